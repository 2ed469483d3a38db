package com.lanretix.selfcare.client.service.task;

import com.lanretix.selfcare.client.view.ProgressInfo;

/**
 * 非同期タスクのイベントリスナ
 */
public interface AsyncTaskListener {
    /**
     * 非同期タスクが終了したときに呼び出されます。
     *
     * @param errorCode エラーコード
     */
    void onFinished(Integer errorCode);

    /**
     * 非同期タスクの進捗更新時に呼び出されます。
     *
     * @param progressInfo 進捗情報
     */
    void onProgressUpdate(ProgressInfo progressInfo);
}
