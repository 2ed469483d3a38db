/*
 * Receives broadcasts and, for the SHOW_TOAST_BACKGROUND action, shows the EXTRA_MSG string extra
 * as a short toast. Every broadcast is first logged through SCSApplication.sLog, and initLogger is
 * called first if that logger is still null.
 */
package com.lanretix.selfcare.sample.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lanretix.selfcare.client.SCSApplication;

/**
 * ログ制御アラームのレシーバ
 *
 * トースト表示の通知を受け取り、
 * 受け取ったメッセージをトーストで表示する。
 *
 */
public class LogControlAlarmReceiver extends BroadcastReceiver {

    /**
     * The exact action string that triggers a toast; any other action is only logged.
     */
    public static final String ACTION_SHOW_TOAST_BACKGROUND = "android.intent.action.SHOW_TOAST_BACKGROUND";

    /**
     * onReceiveメソッド
     *
     * :  トースト表示のアクションを受け取った場合には、
     *    EXTRA_MSGのメッセージをトーストで表示する
     * @param context Intentを受け取ったアプリケーションコンテキスト
     * @param intent アプリケーションコンポーネント間のメッセージオブジェクト
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        String actionName = intent.getAction();
        
        // Without this check, the debug call below would throw NullPointerException whenever the
        // receiver runs before the logger exists.
        if (SCSApplication.sLog == null) {
            SCSApplication.initLogger(context);
        }

        SCSApplication.sLog.debug("!!!!!LogControlAlarmReceiver onReceive action = " + actionName);

        // トースト表示のアクションの場合
        if (actionName != null && actionName.equals(ACTION_SHOW_TOAST_BACKGROUND)) {

            Toast toast = Toast.makeText(context, intent.getStringExtra(EXTRA_MSG), Toast.LENGTH_SHORT);
            toast.show();

        }

    }

    public static final String EXTRA_MSG = "EXTRA_MSG";
}
