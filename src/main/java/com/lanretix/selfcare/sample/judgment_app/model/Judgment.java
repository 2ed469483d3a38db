/*
 * Downloads a device-specific judgment table, caches it under the name JudgmentTable.json, and
 * turns it into a JudgementModel map. downloadDataJudgement appends the device model and OS
 * release to the configured URL and hands the fetch to ContentsAsyncTask, whose callback passes
 * the result to saveJudgmentTable. getJudgementModel later reads the file from app file storage
 * through getJsonDataFromSavedFile and maps each "datas" entry's id to its name. readJSONFromAsset
 * separately loads judgement_home.json from the bundled assets.
 */
package com.lanretix.selfcare.sample.judgment_app.model;

import android.content.Context;
import android.os.Build;

import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.common.ContentsAsyncTask;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.service.task.AsyncBase;
import com.lanretix.selfcare.sample.LogUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * ジャッジメントクラス
 * <p>
 * ：当クラスでは、ジャッジメント機能を実現するためのメソッドを提供します。
 */

public class Judgment {
    /**
     * コンストラクタ
     *
     * @param context
     */
    public Judgment(Context context) {
        this.context = context;
    }

    /**
     * Used for the file write, the files-directory lookup and asset access; it is public and
     * non-final, so it can be replaced after construction.
     */
    public Context context;

    /**
     * JudgmentTable.jsonファイルを保存する
     *
     * @param judgmentTableJSON ジャッジメント表のjson文字列
     */
    public final void saveJudgmentTable(String judgmentTableJSON) {
        final String FILE_NAME = "JudgmentTable.json";
        LogUtils.writeFile(this.context, FILE_NAME, judgmentTableJSON);
    }

    /**
     * ジャッジメント表データダウンロード機能を実現します。
     *
     * ：当メソッドを実行した場合以下の処理を行う。
     * 　・ジャッジメント表をダウンロードし、ファイルに保存
     */
    public void downloadDataJudgement() {

        // ジャッジメント表から取得
        String judgement_table_json_url = SCSApplication.getConf().judgmentUrl;
        String model = Build.MODEL;
        String OSver = Build.VERSION.RELEASE;

        // The values are appended as they are. For example, a base X with model "ABC 1" and
        // release "13" gives X?model=ABC 1&OSver=13.
        String judgmentTableUrl = judgement_table_json_url + "?model=" + model;
        if (!OSver.isEmpty()) judgmentTableUrl += "&OSver=" + OSver;

        AsyncBase<URL, Void, String> downloadTask = new ContentsAsyncTask(resultString -> {
            saveJudgmentTable(resultString);
        });

        try {
            SCSApplication.sLog.debug("Menu url=" + judgmentTableUrl);
            URL url = new URL(judgmentTableUrl);
            downloadTask.execute(url);
        } catch (MalformedURLException e) {
            SCSApplication.sLog.debug("Judgment: " + e.getMessage());
        }
    }

    /**
     * ジャッジメント表json文字列を保存したファイルよりJSON文字列を取得する
     *
     * @return ジャッジメント表json文字列
     */
    public String getJsonDataFromSavedFile() {
        String judgmentTableJSON = null;
        String path = context.getFilesDir().getAbsolutePath() + "/" + "JudgmentTable.json";
        File file = new File(path);
        // Returns null, not an empty string, when the file is absent or reading fails;
        // getJudgementModel depends on that null.
        if (file.exists()) {
            try (FileInputStream is = context.openFileInput("JudgmentTable.json");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                StringBuilder text = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // readLine drops line breaks, so a multi-line table is joined into one line;
                    // valid JSON still parses because breaks between tokens are only whitespace.
                    text.append(line);
                }
                judgmentTableJSON = text.toString();
            } catch (IOException e) {
                SCSApplication.sLog.debug("Judgment: " + e.getMessage());
            }
        }
        return judgmentTableJSON;
    }

    /**
     * ジャッジメントModelクラスより情報を返却する
     *
     * @return ジャッジメントModelクラス
     */
    public JudgementModel getJudgementModel() {
        Map<String, String> judgmentMap = new HashMap<>();
        // The model is returned even on failure, with whatever defaults JudgementModel sets. Only
        // a non-empty "datas" array sets the map and clears the not-judgement-table flag.
        JudgementModel judgmentModel = new JudgementModel();
        try {
            String judgmentTableJSON = getJsonDataFromSavedFile();
            if (judgmentTableJSON != null) {
                JSONObject jsonObject = new JSONObject(judgmentTableJSON);
                if (jsonObject.has("datas")) {
                    JSONArray jsonArray = jsonObject.getJSONArray("datas");
                    int length = jsonArray.length();
                    if (length > 0) {
                        for (int index = 0; index < length; index++) {
                            JSONObject item = jsonArray.getJSONObject(index);
                            // A missing name or id, or a non-string value, throws and jumps to the
                            // catch below, so nothing is set on the model. A repeated id keeps the
                            // last name.
                            String message = (String) item.get("name");
                            String key = (String) item.get("id");
                            judgmentMap.put(key, message);
                        }
                        judgmentModel.setJudgementMap(judgmentMap);
                        judgmentModel.setNotJudgementTableJson(false);
                    }
                }
            }
        } catch (Exception e) {
            SCSApplication.sLog.debug("Judgment: " + e.getMessage());
        }
        return judgmentModel;
    }

    /**
     * AssetsからJSONを読み込む
     * @return json
     */
    public String readJSONFromAsset() {
        String json = null;
        try {
            InputStream inputStream = context.getAssets().open("judgement_home.json");
            // The buffer is sized from available() and filled by one read call before being
            // decoded as UTF-8.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return json;
    }
}
