/*
 * Wraps Android SharedPreferences access for the app, storing String, boolean, int and long values
 * in the private preference file named by SPName. Each typed store and load method first scans
 * allowedKeys linearly; for a key not in that array it logs an error and either writes nothing or
 * returns a fixed fallback without touching storage. The theme helpers, delete and clear go
 * straight to SPName without that check, while the SourceURI pair uses a second file named by
 * SELFCARE_DOWNLOAD_PACKAGE and accepts any key. Writes use apply, so a later read in the same
 * process sees the new value at once while the disk write completes in the background.
 */
package com.lanretix.selfcare.client.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.lanretix.selfcare.client.SCSApplication;

import timber.log.Timber;

public class SharedPreferenceUtility {

    /** アプリ内のSharedPreference名 */
    public static final String SPName = "com.lanretix.selfcare.client",
    SELFCARE_DOWNLOAD_PACKAGE = "selfcare.download.package";

    /** 利用規約に同意したかどうかのフラグ */
    public static final String SPKEY_IS_FINISHED_TERM_OF_USE = "SPKey_IS_FINISHED_TERM_OF_USE";

    /** はじめて起動したかどうかのフラグ */
    public static final String SPKEY_IS_FIRST_OPEN_APP = "SPKey_IS_FIRST_OPEN_APP";

    /** イントロダクション画面を開いたかのフラグ */
    public static final String SPKEY_IS_FINISHED_INTRODUCTION = "SPKey_IS_FINISHED_INTRODUCTION_IMPROVED";

    /** UUID **/
    public static final String SPKEY_UUID = "SPKey_UUID";

    /** UIモード(テーマ)の設定 */
    public static final String SPKEY_THEME_PREF = "SPKey_THEME_PREF";

    /** パーミッション許可の説明画面をすでに開いたかどうかのフラグ */
    public static final String SPKEY_PERMISSIONS_RATIONALE = "SPKEY_PERMISSIONS_RATIONALE";

    /**パーミッション許可の説明画面で見るマークをタップしたかどうかのフラグ**/
    public static final String SPKEY_IS_ACCEPTED_ABRIDGEMENT = "SPKEY_IS_ACCEPTED_ABRIDGEMENT";

    /**パーミッション許可の説明画面で初めて見るマークをタップしたかどうかのフラグ**/
    public static final String SPKEY_IS_ACCEPTED_ABRIDGEMENT_FIRST_TIME = "SPKEY_IS_ACCEPTED_ABRIDGEMENT_FIRST_TIME";

    /**端末の保存容量クリア完了の回数**/
    public static final String SPKey_COUNT_CLEAR_CACHE_COMPLETED = "SPKey_COUNT_CLEAR_CACHE_COMPLETED";

    /**保存した設定ファイルのバージョンを保持する**/
    public static final String SPKey_SAVE_SETTING_CONF_VERSION = "SPKey_SAVE_SETTING_CONF_VERSION";

    /** チュートリアルを表示すべきか判定するためのバージョン **/
    public static final String SPKey_DISPLAY_TUTORIAL_VERSION = "SPKey_DISPLAY_TUTORIAL_VERSION";

    /**保存容量アラーム機能スイッチ(表示しないONのときtrue)**/
    public static final String SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE = "SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE";

    /**保存容量クリア機能のダイアログ表示スイッチ(次回以降表示しないONのときtrue)
     */
    public static final String SPKey_DIALOG_CONFIRM_CLEAR_CACHE_NOT_SHOW_MORE = "SPKey_DIALOG_CONFIRM_CLEAR_CACHE_NOT_SHOW_MORE";

    /** 保存容量アラームの通知を表示した回数 **/
    public static final String SPKey_COUNT_NOTIFICATION_STORAGE_DISPLAYED = "SPKey_COUNT_NOTIFICATION_STORAGE_DISPLAYED";

    /**保存容量クリア機能のチェックボックスの状態**/
    public static final String SPKey_CLEAR_CACHE_CHECKBOX_ALL = "SPKey_CLEAR_CACHE_CHECKBOX_ALL";

    /** 保存容量クリア機能の選択したアプリ一覧 **/
    public static final String SPKey_CLEAR_CACHE_APPS_CHECKED = "SPKey_CLEAR_CACHE_APPS_CHECKED";

    /** ホーム画面のリマインダーダイアログで「次回から表示しない」がチェックされたかどうかのフラグ **/
    public static final String SPKey_DIALOG_HOME_REMINDER_NOT_SHOW_MORE = "SPKey_DIALOG_HOME_REMINDER_NOT_SHOW_MORE";

    /**アナウンスが最後に更新した日時**/
    public static final String SPKey_ANNOUNCEMENT_LAST_UPDATE_DATE = "SPKey_ANNOUNCEMENT_LAST_UPDATE_DATE";

    /**未読のアナウンスがある場合、ダイアログを表示するか**/
     public static final String SPKey_ANNOUNCEMENT_DISPLAY_DIALOG = "SPKey_ANNOUNCEMENT_DISPLAY_DIALOG";

    /**新しいアナウンスがあるかないか**/
    public static final String SPKey_ANNOUNCEMENT_HAS_NEW_ONE = "SPKey_ANNOUNCEMENT_HAS_NEW_ONE";

    /**アナウンスのイメージ数**/
    public static final String SPKey_ANNOUNCEMENT_TOTAL_IMAGES = "SPKey_ANNOUNCEMENT_TOTAL_IMAGES";

    /**アナウンスのHTMLダウンロードの完了フラグ**/
    public static final String SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED = "SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED";

    /** 電話権限を禁止か許可フラグ */
    public static final String SPKey_PHONE_PERMISSION_STATUS = "SPKey_PHONE_PERMISSION_STATUS";

    /** ダークテーマ状態を保存する */
    public static final String SPKey_DARK_THEME_STATUS = "SPKey_DARK_THEME_STATUS";

    /** バッテリーセーバー状態を保存する */
    public static final String SPKey_BATTERY_SAVER_STATUS = "SPKey_BATTERY_SAVER_STATUS";

    /** clarityの初期化が呼ばれたかどうかのフラグ */
    public static final String SPKey_CLARITY_STATUS = "SPKey_CLARITY_STATUS";
    /** clarity 不同意フラグ */
    public static final String SPKey_NOT_AGREE_CLARITY = "SPKey_NOT_AGREE_CLARITY";

    /**　ホーム画面のリストのポジション　*/
    public static final String SPKey_HOME_CURRENT_LIST_POSITION = "SPKey_HOME_CURRENT_LIST_POSITION";

    /**　バッテリーセーバー画面のリストのポジション　**/
    public static final String SPKey_BATTERY_SAVER_CURRENT_LIST_POSITION = "SPKey_BATTERY_SAVER_CURRENT_LIST_POSITION";

    /**　バッテリー機能のアイテムのトラッキング情報 **/
    public static final String SPKey_BATTERY_ITEM_TRACKING = "SPKey_BATTERY_ITEM_TRACKING";

    /** リマインダーの時間設定 */
    public static final String SPKey_REMINDER_TIME_SETUP = "SPKey_REMINDER_TIME_SETUP";
    /** リマインダーの間隔日数 */
    public static final String SPKey_REMINDER_INTERVAL_DAYS = "SPKey_REMINDER_INTERVAL_DAYS";
    /**通知設定ダイアログから詳細設定画面を開いたときのフラグ
     * */
    public static final String SPKey_NOTIFICATION_NONE_DIALOG_FROM_DETAIL_PERMISSION_DIALOG = "SPKey_NOTIFICATION_NONE_DIALOG_FROM_DETAIL_PERMISSION_DIALOG";
    // 充電アラートの WorkManager が設定済みかどうかのフラグ
    public static final String SPKey_CHARGE_ALERT_WORK_MANAGER_SETUP = "SPKey_CHARGE_ALERT_WORK_MANAGER_SETUP";
    /** 充電アラート通知が削除されたかどうかのフラグ */
    public static final String SPKey_CHARGE_ALERT_NOTIFICATION_DELETED = "SPKey_CHARGE_ALERT_NOTIFICATION_DELETED";
    /** 最終通知表示時刻 **/
    public static final String SPKey_LAST_NOTIFICATION_TIME = "SPKey_LAST_NOTIFICATION_TIME";
    /** 充電中かどうかのフラグ **/
    public static final String SPKey_CHARGING_FLAG = "SPKey_CHARGING_FLAG";
    /** パーミッション許可要求をOS側からすでにしたかどうかのフラグ */
    public static final String SPKey_IS_REQUEST_PERMISSION_OS_POPUP_BEFORE = "SPKey_IS_REQUEST_PERMISSION_OS_POPUP_BEFORE";

    /** 信頼されていないアプリ */
    public static final String SPKey_UNTRUSTED_APPS = "SPKey_UNTRUSTED_APPS";
    /** 未使用機能の情報 */
    public static final String SPKey_UNUSED_FUNCTIONS = "SPKey_UNUSED_FUNCTIONS";
    /** 削除できないキャッシュの容量を保持する */
    public static final String SPKey_NON_REMOVABLE_CACHE_SIZE = "SPKey_NON_REMOVABLE_CACHE_SIZE";
    /** 保存容量クリアが途中で停止したかどうかのフラグ */
    public static final String SPKey_CLEAR_CACHE_STOPPED_MIDWAY = "SPKey_CLEAR_CACHE_STOPPED_MIDWAY";
    /** アプリファイル情報を送信した時間 */
    public static final String SPKey_LAST_SEND_TIME_APP_FILE_INFO = "SPKey_LAST_SEND_TIME_APP_FILE_INFO";

    /**
     * 外部参照を許可するKeyを追加する場合は、
     * 以下の配列に追加すること。
     */
    public static final String[] allowedKeys = {SPKEY_IS_FIRST_OPEN_APP,
                                                    SPKEY_IS_FINISHED_INTRODUCTION,
                                                    SPKEY_IS_FINISHED_TERM_OF_USE,
                                                    SPKEY_PERMISSIONS_RATIONALE,
                                                    SPKEY_IS_ACCEPTED_ABRIDGEMENT,
                                                    SPKEY_IS_ACCEPTED_ABRIDGEMENT_FIRST_TIME,
                                                    SPKey_COUNT_CLEAR_CACHE_COMPLETED,
                                                    SPKey_SAVE_SETTING_CONF_VERSION,
                                                    SPKey_DISPLAY_TUTORIAL_VERSION,
                                                    SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE,
                                                    SPKey_DIALOG_CONFIRM_CLEAR_CACHE_NOT_SHOW_MORE,
                                                    SPKey_COUNT_NOTIFICATION_STORAGE_DISPLAYED,
                                                    SPKey_CLEAR_CACHE_CHECKBOX_ALL,
                                                    SPKey_CLEAR_CACHE_APPS_CHECKED,
                                                    SPKey_DIALOG_HOME_REMINDER_NOT_SHOW_MORE,
                                                    SPKey_ANNOUNCEMENT_LAST_UPDATE_DATE,
                                                    SPKey_ANNOUNCEMENT_DISPLAY_DIALOG,
                                                    SPKey_ANNOUNCEMENT_HAS_NEW_ONE,
                                                    SPKey_ANNOUNCEMENT_TOTAL_IMAGES,
                                                    SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED,
                                                    SPKey_PHONE_PERMISSION_STATUS,
                                                    SPKey_DARK_THEME_STATUS,
                                                    SPKey_BATTERY_SAVER_STATUS,
                                                    SPKey_CLARITY_STATUS,
                                                    SPKey_NOT_AGREE_CLARITY,
                                                    SPKey_HOME_CURRENT_LIST_POSITION,
                                                    SPKey_BATTERY_SAVER_CURRENT_LIST_POSITION,
                                                    SPKey_BATTERY_ITEM_TRACKING,
                                                    SPKey_REMINDER_TIME_SETUP,
                                                    SPKey_REMINDER_INTERVAL_DAYS,
                                                    SPKey_NOTIFICATION_NONE_DIALOG_FROM_DETAIL_PERMISSION_DIALOG,
                                                    SPKey_CHARGE_ALERT_WORK_MANAGER_SETUP,
                                                    SPKey_CHARGE_ALERT_NOTIFICATION_DELETED,
                                                    SPKey_LAST_NOTIFICATION_TIME,
                                                    SPKey_CHARGING_FLAG,
                                                    SPKey_IS_REQUEST_PERMISSION_OS_POPUP_BEFORE,
                                                    SPKey_UNTRUSTED_APPS,
                                                    SPKey_UNUSED_FUNCTIONS,
                                                    SPKey_NON_REMOVABLE_CACHE_SIZE,
                                                    SPKey_CLEAR_CACHE_STOPPED_MIDWAY,
                                                    SPKey_LAST_SEND_TIME_APP_FILE_INFO,
    };

    /**
     * String型の値をSharedPreferencesに保存する。
     * @param context
     * @param key SPKEY_IS_FIRST_OPEN_APP 等のキー名称
     * @param value 設定値
     */
    public static void storeString(Context context, String key, String value) {
        // Allowlist check by linear scan: equals is called on each array entry with the key as
        // argument, so a null key fails every comparison and is rejected instead of throwing; the
        // same loop is repeated in every typed accessor, so a new key must be added to allowedKeys
        // or all of them will refuse it.
        boolean isAllowed = false;
        for(String allowedKey: allowedKeys) {
            if(allowedKey.equals(key)) {
                isAllowed = true;
                break;
            }
        }
        if(!isAllowed){
            // A rejected key is logged with its name and the method returns before opening the
            // file, so the caller gets no exception and the value is dropped.
            SCSApplication.sLog.error("Shared Preference\u4fdd\u5b58\u3067\u8a31\u53ef\u3055\u308c\u305f\u30ad\u30fc\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002 key = " + key);
            return;
        }

        // MODE_PRIVATE keeps the file readable only by this app; getSharedPreferences hands back
        // the same cached instance for the same name, so opening it on every call does not reread
        // the file.
        SharedPreferences pref = context.getSharedPreferences(SPName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor =  pref.edit();

        //SharedPreferencesにString型の値を書き込む
        editor.putString(key, value);
        // apply updates the in-memory map immediately and writes to disk asynchronously, so a
        // following loadString sees the new value even before it is persisted.
        editor.apply();
    }

    /**
     * SharedPreferencesに保存されている値を取得する。
     * @param context
     * @param key SPKEY_IS_FIRST_OPEN_APP 等のキー名称
     * @return 設定値を返す
     */
    public static String loadString(Context context, String key){
        boolean isAllowed = false;
        for(String allowedKey: allowedKeys) {
            if(allowedKey.equals(key)) {
                isAllowed = true;
                break;
            }
        }
        if(!isAllowed) {
            SCSApplication.sLog.error("Shared Preference\u4fdd\u5b58\u3067\u8a31\u53ef\u3055\u308c\u305f\u30ad\u30fc\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002 key = " + key);
            // Returns null for a rejected key, the same as for an allowed key that was never
            // stored, so callers cannot tell the two cases apart and must handle null either way.
            return null;
        }

        SharedPreferences pref = context.getSharedPreferences(SPName, Activity.MODE_PRIVATE);

        //SharedPreferencesからString型の値を読み込む
        return pref.getString(key, null);
    }

    /**
     * String型の値をSharedPreferencesに保存する。
     * @param context
     * @param key キー名称
     * @param value 設定値
     */
    public static void storeStringSourceURI(Context context, String key, String value) {
        SharedPreferences pref;
        SharedPreferences.Editor editor;

        // Uses the SELFCARE_DOWNLOAD_PACKAGE file rather than SPName and skips the allowedKeys
        // check, so any key name is accepted here; clear() does not empty this file.
        pref = context.getSharedPreferences(SELFCARE_DOWNLOAD_PACKAGE, Activity.MODE_PRIVATE);
        editor =  pref.edit();

        //SharedPreferencesにString型の値を書き込む
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * SharedPreferencesに保存されている値を取得する。
     * @param context
     * @param key キー名称
     * @return 設定値を返す
     */
    public static String loadStringSourceURI(Context context, String key){
        SharedPreferences pref;

        // A missing key comes back as an empty string here, not null as in loadString, so an
        // absent entry is detected with isEmpty rather than a null check.
        pref = context.getSharedPreferences(SELFCARE_DOWNLOAD_PACKAGE, Activity.MODE_PRIVATE);

        //SharedPreferencesからString型の値を読み込む
        return pref.getString(key, "");
    }

    /**
     * Boolean型の値をSharedPreferencesに保存する。
     * @param context
     * @param key SPKEY_IS_FIRST_OPEN_APP 等のキー名称
     * @param value 設定値
     */
    public static void storeBoolean(Context context, String key, boolean value) {
        // Same allowlist scan as storeString; a rejected boolean is logged and discarded.
        boolean isAllowed = false;
        for(String allowedKey: allowedKeys) {
            if(allowedKey.equals(key)) {
                isAllowed = true;
                break;
            }
        }
        if(!isAllowed) {
            SCSApplication.sLog.error("Shared Preference\u4fdd\u5b58\u3067\u8a31\u53ef\u3055\u308c\u305f\u30ad\u30fc\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002 key = " + key);
            return;
        }

        // Booleans share the SPName file with the other typed values, so one key name must always
        // be written and read with the same type.
        SharedPreferences pref = context.getSharedPreferences(SPName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor =  pref.edit();

        //SharedPreferencesにBoolean型の値を書き込む
        editor.putBoolean(key, value);
        editor.apply();

    }

    /**
     * SharedPreferencesに保存されている値を取得する。(デフォルト値はtrue)
     * @param context
     * @param key SPKEY_IS_FIRST_OPEN_APP 等のキー名称
     * @return 設定値を返す
     */
    public static boolean loadBoolean(Context context, String key){
        // Defaults to true, so an allowed flag never stored reads as set; for example
        // loadBoolean(context, SPKEY_IS_FIRST_OPEN_APP) returns true on a fresh install until
        // false has been stored.
        return loadBoolean(context, key, true);
    }

    /**
     * SharedPreferencesに保存されている値を取得する。
     * @param context
     * @param key SPKEY_IS_FIRST_OPEN_APP 等のキー名称
     * @return 設定値を返す
     */
    public static boolean loadBoolean(Context context, String key, boolean defaultValue){
        // The overload every boolean read goes through; defaultValue is returned both for rejected
        // keys and for allowed keys not yet stored.
        boolean isAllowed = false;
        for(String allowedKey: allowedKeys) {
            if(allowedKey.equals(key)) {
                isAllowed = true;
                break;
            }
        }
        if(!isAllowed) {
            Timber.e("Shared Preference\u4fdd\u5b58\u3067\u8a31\u53ef\u3055\u308c\u305f\u30ad\u30fc\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002 key = " + key);
            // A rejected key yields the caller's default rather than false, matching what an unset
            // allowed key returns; this path logs through Timber while storeBoolean logs through
            // SCSApplication.sLog.
            return defaultValue;
        }

        SharedPreferences pref = context.getSharedPreferences(SPName, Activity.MODE_PRIVATE);

        //SharedPreferencesからBoolean型の値を読み込む
        return pref.getBoolean(key, defaultValue);
    }

    /**
     * Writes the theme without the allowlist scan; SPKEY_THEME_PREF is not in allowedKeys, so
     * storeString would refuse it and this method writes it instead.
     */
    public static void setUIModePref(@NonNull Context context, String value) {
        SharedPreferences pref = context.getSharedPreferences(SPName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor =  pref.edit();
        //SharedPreferencesにString型の値を書き込む
        editor.putString(SPKEY_THEME_PREF, value);
        editor.apply();
        // The message is logged right after apply is queued, so it confirms the in-memory edit,
        // not that the value has reached disk.
        SCSApplication.sLog.debug("setUIModePref success: " + value);
    }

    public static String loadUIModePref(@NonNull Context context) {
        // With no theme stored this returns the empty default rather than null.
        return loadUIModePref(context, "");
    }

    public static String loadUIModePref(@NonNull Context context, String defaultValue) {
        SharedPreferences pref = context.getSharedPreferences(SPName, Activity.MODE_PRIVATE);
        // The preference is read twice, once for the debug log and once for the return; both reads
        // hit the same in-memory map, so they agree unless another thread writes in between.
        SCSApplication.sLog.debug("loadUIModePref success: " + pref.getString(SPKEY_THEME_PREF, defaultValue));
        return pref.getString(SPKEY_THEME_PREF, defaultValue);
    }

    /**
     * Int型の値をSharedPreferencesに保存する。
     * @param context
     * @param key SPKey_COUNT_CLEAR_CACHE_COMPLETED 等のキー名称
     * @param value 設定値
     */
    public static void storeInt(Context context, String key, int value) {
        // Same allowlist gate as the other store methods; counter keys such as
        // SPKey_COUNT_CLEAR_CACHE_COMPLETED pass it because they are listed in allowedKeys.
        boolean isAllowed = false;
        for (String allowedKey : allowedKeys) {
            if (allowedKey.equals(key)) {
                isAllowed = true;
                break;
            }
        }
        if (!isAllowed) {
            Timber.e("Shared Preference\u4fdd\u5b58\u3067\u8a31\u53ef\u3055\u308c\u305f\u30ad\u30fc\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002 key = " + key);
            return;
        }

        SharedPreferences pref = context.getSharedPreferences(SPName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        //SharedPreferencesにInt型の値を書き込む
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * SharedPreferencesに保存されている値を取得する。
     *
     * @param context
     * @param key     SPKey_COUNT_CLEAR_CACHE_COMPLETED 等のキー名称
     * @return 設定値を返す
     */
    public static int loadInt(Context context, String key) {
        boolean isAllowed = false;
        for (String allowedKey : allowedKeys) {
            if (allowedKey.equals(key)) {
                isAllowed = true;
                break;
            }
        }
        if (!isAllowed) {
            Timber.e("Shared Preference\u4fdd\u5b58\u3067\u8a31\u53ef\u3055\u308c\u305f\u30ad\u30fc\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002 key = " + key);
            // Zero is both the rejection result and the default for a missing key, so a counter
            // never stored reads 0; for example a first loadInt with
            // SPKey_COUNT_CLEAR_CACHE_COMPLETED returns 0, and after storeInt with 3 it returns 3.
            return 0;
        }

        SharedPreferences pref = context.getSharedPreferences(SPName, Activity.MODE_PRIVATE);

        //SharedPreferencesからInt型の値を読み込む
        return pref.getInt(key, 0);
    }

    /**
     * Long型の値をSharedPreferencesに保存する。
     * @param context
     * @param key SPKEY_IS_FIRST_OPEN_APP 等のキー名称
     * @param value 設定値
     */
    public static void storeLong(Context context, String key, long value) {
        boolean isAllowed = false;
        for(String allowedKey: allowedKeys) {
            if(allowedKey.equals(key)) {
                isAllowed = true;
                break;
            }
        }
        if(!isAllowed) {
            Timber.e("Shared Preference\u4fdd\u5b58\u3067\u8a31\u53ef\u3055\u308c\u305f\u30ad\u30fc\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002 key = " + key);
            return;
        }

        SharedPreferences pref = context.getSharedPreferences(SPName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor =  pref.edit();

        //SharedPreferencesにLong型の値を書き込む
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * SharedPreferencesに保存されている値を取得する。
     * @param context
     * @param key SPKEY_IS_FIRST_OPEN_APP 等のキー名称
     * @return 設定値を返す
     */
    public static long loadLong(Context context, String key){
        boolean isAllowed = false;
        for(String allowedKey: allowedKeys) {
            if(allowedKey.equals(key)) {
                isAllowed = true;
                break;
            }
        }
        if(!isAllowed) {
            Timber.e("Shared Preference\u4fdd\u5b58\u3067\u8a31\u53ef\u3055\u308c\u305f\u30ad\u30fc\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002 key = " + key);
            // Rejected keys return 0, the same value getLong gives below for an absent key, so a
            // time key never stored reads as 0.
            return 0;
        }

        // A key must be read with the type it was written with: a key written by storeInt and read
        // here makes getLong throw ClassCastException, since SharedPreferences does not convert
        // between int and long.
        SharedPreferences pref = context.getSharedPreferences(SPName, Activity.MODE_PRIVATE);

        //SharedPreferencesからLong型の値を読み込む
        return pref.getLong(key, 0);
    }

    /**
     * SharedPreferencesから指定キーを削除する。
     * @param context
     * @param key
     */
    public static void delete(Context context, String key){
        // Removes one key from the SPName file without the allowedKeys check, so it can drop
        // SPKEY_THEME_PREF or any other entry; removing an absent key has no effect.
        SharedPreferences pref = context.getSharedPreferences(SPName, Activity.MODE_PRIVATE);

        //SharedPreferencesを削除する
        pref.edit().remove(key).apply();
    }

    /**
     * SharedPreferencesを全て削除する。
     * @param context
     */
    public static void clear(Context context){
        // Empties every key in the SPName file, theme included, so reads fall back to their
        // defaults afterwards, such as true from the two-argument loadBoolean; the
        // SELFCARE_DOWNLOAD_PACKAGE file used by the SourceURI methods is left untouched.
        SharedPreferences pref = context.getSharedPreferences(SPName, Activity.MODE_PRIVATE);

        //全てのSharedPreferencesを削除する
        pref.edit().clear().apply();
    }

}
