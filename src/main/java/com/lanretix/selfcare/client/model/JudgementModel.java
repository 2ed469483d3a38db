/*
 * Answers, one method per judgement ID, whether a feature or home tile is enabled. It does this by
 * looking up numeric string keys in a map that callers install with setJudgementMap and
 * setNotJudgementTableJson. Except for hasNewHomeSmartphoneClassroomBasio4, each method reads the
 * map only when notJudgementTableJson is false and the map is non-null. Otherwise it returns a
 * fixed default of true, false, 30 or isPrivApp(), depending on the method. Several methods first
 * gate on Utility.isNonPrivApp or on Android 10 (Q), and hasNewHomeBatterySaver combines its own
 * key with eleven other checks. Because the flag starts as true, the map is ignored until
 * setNotJudgementTableJson(false) is called.
 */
package com.lanretix.selfcare.client.model;

import android.os.Build;

import com.lanretix.selfcare.client.util.Utility;

import java.util.Map;

/**
 * ジャッジメントModel
 */
public class JudgementModel {

    /**
     * プライベートアプリかどうかのチェック
     *
     * @return プライベートアプリ：true、一般アプリ：false
     */
    public final boolean isPrivApp() {
        // Inverse of Utility.isNonPrivApp; many checks below use it as their fallback when no
        // table is active, so by default only privileged apps get those features.
        return !Utility.isNonPrivApp();
    }

    /**
     * judgementJsonファイルの存在チェック（judgementJsonファイルがない場合はjudgementMapを利用しない）
     */
    public boolean notJudgementTableJson = true;

    /**
     * Json型ではなくMap型でjudgementJsonファイルを持つ
     * {judgeId1=ture, judgeId2=ture・・・}
     */
    protected Map<String, String> judgementMap;

    /**
     * 充電アラート通知間隔取得処理
     * 【JudgementId】816
     *
     * @return 充電アラート通知の表示間隔
     */
    public int getIntervalTimeForChargingAlert() {
        // Stays empty unless the table is active and holds key 816, so a missing key still reaches
        // the extraction below with an empty string.
        String str = "";
        // Without an active, loaded table nothing is parsed and the interval is the fixed 30.
        if (!notJudgementTableJson && judgementMap != null) {
            if (judgementMap.containsKey("816")) {
                str = judgementMap.get("816");
            }
        } else {
            return 30;
        }
        // The map holds the value for 816 as a string, so the number is taken out of it by
        // Utility.extractFirstNumberFromString rather than read as an int.
        return Utility.extractFirstNumberFromString(str);
    }

    /**
     * AUTO 接続調整 有無取得
     * 【JudgementId】1071
     *
     * @return AUTO 接続調整有効:true、無効:false
     */
    public boolean hasAutoAdjustConnectionProgram() {
        // A non-privileged app never gets this feature, whatever the table says; a privileged app
        // with no table gets it by default.
        if (Utility.isNonPrivApp()) {
            return false;
        }
        if (!notJudgementTableJson && judgementMap != null) {
            // Only the presence of key 1071 matters; its value is never read, and this holds for
            // every boolean check in this class.
            return judgementMap.containsKey("1071");
        } else {
            return true;
        }
    }

    /**
     * AUTO 輝度調整 有無取得
     * 【JudgementId】1061
     *
     * @return AUTO 輝度調整有効:true、無効:false
     */
    public boolean hasAutoAdjustScreenBrightnessProgram() {
        // With no active table the result is isPrivApp(), so only privileged apps get automatic
        // brightness by default.
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("1061");
        } else {
            return isPrivApp();
        }
    }

    /**
     * バッテリーヘルス充電アラートの有効無効
     * 【JudgementId】815
     *
     * @return バッテリーヘルス充電アラート有効:true、無効:false
     */
    public boolean hasBatteryHealthChargingAlert() {
        // Presence of key 815 enables the alert; without a table, privileged apps get it.
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("815");
        } else {
            return isPrivApp();
        }
    }

    /**
     * バッテリーヘルス充電確認での表示
     * 【JudgementId】814
     *
     * @return バッテリーヘルス充電確認有効:true、無効:false
     */
    public boolean hasBatteryHealthChargingCheck() {
        // Same pattern as the alert check above, keyed on 814.
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("814");
        } else {
            return isPrivApp();
        }
    }

    /**
     * バッテリーセーバー OS機能 有無取得
     * 【JudgementId】1012
     *
     * @return バッテリーセーバー非プライベートアプリ有効:true、無効:false
     */
    public boolean hasBatterySaverAccessibility() {
        // This is the opposite gate from hasBatterySaverProgram: the OS-feature variant applies
        // only to non-privileged apps, so a privileged app returns false before the table is
        // looked at.
        if (!Utility.isNonPrivApp()) {
            return false;
        }
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("1012");
        } else {
            return isPrivApp();
        }
    }

    /**
     * バッテリーセーバー 有無取得
     * 【JudgementId】1011
     *
     * @return バッテリーセーバーは有効：true、無効：false
     */
    public boolean hasBatterySaverProgram() {
        // Only privileged apps run the in-app battery saver, and with no table they get it by
        // default.
        if (Utility.isNonPrivApp()) {
            return false;
        }
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("1011");
        } else {
            return true;
        }
    }

    /**
     * バッテリーセーバー 画面遷移 有無取得
     * 【JudgementId】1013
     *
     * @return バッテリーセーバー非プライベートアプリ有効:true、無効:false
     */
    public boolean hasBatterySaverScreenTransition() {
        // All three conditions must hold; a non-privileged app without an active table gets false
        // rather than a default.
        if (Utility.isNonPrivApp() && !notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("1013");
        } else {
            return false;
        }
    }

    /**
     * バッテリー使用量 OS機能 有無取得
     * 【JudgementId】1001
     *
     * @return バッテリー使用量有効:true、無効:false
     */
    public boolean hasBatteryUsageBatteryUsageAccessibility() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("1001");
        } else {
            return isPrivApp();
        }
    }

    /**
     * バッテリー使用量 Android API 有無取得
     * 【JudgementId】1002
     *
     * @return バッテリー使用量有効:true、無効:false
     */
    public boolean hasBatteryUsageBatteryUsageAndroidApi() {
        // Unlike the OS-feature variant above, this defaults to false with no table, so it is on
        // only when key 1002 is listed.
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("1002");
        } else {
            return false;
        }
    }

    /**
     * In-Appダークモード OS機能 有無取得
     * 【JudgementId】1032
     *
     * @return Inアプリダークモード非プライベートアプリ有効:true、無効:false
     */
    public boolean hasDarkThemeAccessibility() {
        // Requires both a non-privileged app and Android 10 (Q) or later; anything else returns
        // false before the map is consulted.
        if (Utility.isNonPrivApp() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!notJudgementTableJson && judgementMap != null) {
                return judgementMap.containsKey("1032");
            } else {
                return isPrivApp();
            }
        } else {
            return false;
        }
    }

    /**
     * In-Appダークモード 有無取得
     * 【JudgementId】1031
     *
     * @return Inアプリダークモード非プライベートアプリ有効:true、無効:false
     */
    public boolean hasDarkThemeProgram() {
        // Mirror of hasDarkThemeAccessibility for privileged apps on Q or later, defaulting to
        // true when no table is active.
        if (!Utility.isNonPrivApp() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (!notJudgementTableJson && judgementMap != null) {
                return judgementMap.containsKey("1031");
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * In-Appダークモード 画面遷移 有無取得
     * 【JudgementId】1033
     *
     * @return Inアプリダークモード非プライベートアプリ有効:true、無効:false
     */
    public boolean hasDarkThemeScreenTransition() {
        // Short-circuit evaluation touches the map only after the app, flag and null checks pass;
        // below Q the result is always false.
        if (Utility.isNonPrivApp() && !notJudgementTableJson && judgementMap != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return judgementMap.containsKey("1033");
        } else {
            return false;
        }
    }

    /**
     * 最近アクセスしたアプリ表示機能取得
     * 【JudgementId】801
     *
     * @return 最近アクセスしたアプリ表示機能の有効無効
     */
    public boolean hasNewHomeAppList() {
        // With no active table the recent-apps list is shown for every app, privileged or not.
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("801");
        } else {
            return true;
        }
    }

    /**
     * 輝度自動調整設定のタイルの表示機能有効無効判断
     * 【JudgementId】811
     *
     * @return 輝度自動調整設定のタイルの表示機能の有効無効
     */
    public boolean hasNewHomeAutoBrightnessSettings() {
        // Key 811 decides when the table is active; otherwise only privileged apps show the tile.
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("811");
        } else {
            return isPrivApp();
        }
    }

    /**
     * チューニングタイルの表示機能有無判定
     * 【JudgementId】705
     *
     * @return 各チューニング設定を行う機能が全て無効の場合のみ、タイルを非表示にする
     */
    public boolean hasNewHomeBatterySaver() {
        if (!notJudgementTableJson && judgementMap != null) {
            // Key 705 alone is not enough: at least one tuning feature must also be enabled, so
            // the tile is hidden when every tuning check returns false. If 705 is missing none of
            // those checks run, and the OR chain stops at the first one that returns true.
            return judgementMap.containsKey("705") && (hasBatterySaverProgram() || hasBatterySaverAccessibility() || hasBatterySaverScreenTransition() || hasRefreshRateAccessibility() || hasRefreshRateScreenTransition() || hasDarkThemeProgram() || hasDarkThemeAccessibility() || hasDarkThemeScreenTransition() || hasScreenOffTimeProgram() || hasAutoAdjustScreenBrightnessProgram() || hasAutoAdjustConnectionProgram());
        } else {
            // Without a table the tuning checks are skipped entirely and only isPrivApp() decides.
            return isPrivApp();
        }
    }

    /**
     * アプリ起動時のバッテリー最適化有無取得
     * 【JudgementId】804
     *
     * @return アプリの起動有効:true、無効:false
     */
    public boolean hasNewHomeBatterySaverTransition() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("804");
        } else {
            return isPrivApp();
        }
    }

    /**
     * バッテリータイルオプション表示取得
     * 【JudgementId】802
     *
     * @return バッテリータイルオプションの有効無効
     */
    public boolean hasNewHomeBatteryTemperature() {
        // Defaults to true for every app when no table is active.
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("802");
        } else {
            return true;
        }
    }

    /**
     * ダークジャッジメントID
     * 【JudgementId】809
     *
     * @return ダークモード表示の有効無効
     */
    public boolean hasNewHomeDarkTheme() {
        // Below Android 10 (Q) the dark theme tile is never shown, even if key 809 is listed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false;
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("809");
        } else {
            return isPrivApp();
        }
    }

    /**
     * 弊社窓口ジャッジメントID
     * 【JudgementId】704
     *
     * @return バッテリ・発熱対策
     */
    public boolean hasNewHomeDealWithSymptom() {
        // Key 704 decides when the table is active; otherwise the entry is shown for every app.
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("704");
        } else {
            return true;
        }
    }

    /**
     * キャッシュクリアジャッジメントID
     * 【JudgementId】701
     *
     * @return キャッシュ削除
     */
    public boolean hasNewHomeDeleteCache() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("701");
        } else {
            return true;
        }
    }

    /**
     * 通信タイルの表示機能有無判定
     * 【JudgementId】805
     *
     * @return データ通信の有効無効
     */
    public boolean hasNewHomeInternetSettings() {
        // Same API-level gate as hasNewHomeDarkTheme, applied before the table is looked at.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return false;
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("805");
        } else {
            return isPrivApp();
        }
    }

    /**
     * マナーモード設定ジャッジメントID
     * 【JudgementId】812
     *
     * @return マナーモード設定の有効無効
     */
    public boolean hasNewHomeMannerModeSettings() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("812");
        } else {
            return true;
        }
    }

    /**
     * マナーモードジャッジメントID
     * 【JudgementId】605
     *
     * @return マナーモードの有効無効
     */
    public boolean hasNewHomeMannerModeStatus() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("605");
        } else {
            return true;
        }
    }

    /**
     * モデルジャッジメントID
     * 【JudgementId】602
     *
     * @return モデル番号
     */
    public boolean hasNewHomeModel() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("602");
        } else {
            return true;
        }
    }

    /**
     * ナイトライトジャッジメントID
     * 【JudgementId】810
     *
     * @return ナイトライトモード表示の有効無効
     */
    public boolean hasNewHomeNightLightMode() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("810");
        } else {
            return isPrivApp();
        }
    }

    /**
     * 電話番号ジャッジメントID
     * 【JudgementId】601
     *
     * @return 電話番号
     */
    public boolean hasNewHomePhoneNumber() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("601");
        } else {
            return true;
        }
    }

    /**
     * キャッシュクリア通知ジャッジメントID
     * 【JudgementId】508
     *
     * @return キャッシュクリア通知の有効無効
     */
    public boolean hasNewHomeReminderClearCache() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("508");
        } else {
            return isPrivApp();
        }
    }

    /**
     * 端末使用容量ジャッジメントID
     * 【JudgementId】603
     *
     * @return 端末使用容量の有効無効
     */
    public boolean hasNewHomeSmartphoneCapacity() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("603");
        } else {
            return true;
        }
    }

    /**
     * スマホ教室アプリ番号ジャッジメントID
     * 【JudgementId】901, 902
     *
     * @return 901 または 902 が存在する場合 true
     */
    public boolean hasNewHomeSmartphoneClassroom() {
        if (!notJudgementTableJson && judgementMap != null) {
            // Either classroom ID enables the entry; with no active table it defaults to true.
            return judgementMap.containsKey("901") || judgementMap.containsKey("902");
        } else {
            return true;
        }
    }

    /**
     * スマホ教室アプリ番号ジャッジメントID
     * 【JudgementId】902
     *
     * @return 902 が存在する場合 true
     */
    public boolean hasNewHomeSmartphoneClassroomBasio4() {
        // Unlike the other checks, this ignores notJudgementTableJson and reads the map whenever
        // one has been set; with no map it returns false.
        if (judgementMap != null) {
            return judgementMap.containsKey("902");
        } else {
            return false;
        }
    }

    /**
     * 再起動ジャッジメントID
     * 【JudgementId】702
     *
     * @return 再起動
     */
    public boolean hasNewHomeSmartphoneRestart() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("702");
        } else {
            return true;
        }
    }

    /**
     * ソフトウェアアップデートジャッジメントID
     * 【JudgementId】703
     *
     * @return ソフトウェアアップデート
     */
    public boolean hasNewHomeSoftwareUpdate() {
        // Key 703 decides when the table is active; otherwise only privileged apps see the update
        // entry.
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("703");
        } else {
            return isPrivApp();
        }
    }

    /**
     * 画面オフまでの時間設定のタイルの表示機能有効無効判断
     * 【JudgementId】808
     *
     * @return 画面オフまでの時間設定のタイルの表示機能の有効無効
     */
    public boolean hasNewHomeTimeScreenOff() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("808");
        } else {
            return isPrivApp();
        }
    }

    /**
     * 非信頼アプリリストのタイルの表示機能有効無効判断
     * 【JudgementId】813
     *
     * @return 非信頼アプリリストタイルの表示機能の有効無効
     */
    public boolean hasNewHomeUntrustedAppList() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("813");
        } else {
            return isPrivApp();
        }
    }

    /**
     * 音量設定のタイルの表示機能有効無効判断
     * 【JudgementId】807
     *
     * @return 音量設定のタイルの表示機能の有効無効
     */
    public boolean hasNewHomeVolumeSettings() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("807");
        } else {
            return isPrivApp();
        }
    }

    /**
     * リフレッシュレート OS機能 有無取得
     * 【JudgementId】1022
     *
     * @return リフレッシュレートOS機能有効:true、無効:false
     */
    public boolean hasRefreshRateAccessibility() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("1022");
        } else {
            return isPrivApp();
        }
    }

    /**
     * リフレッシュレート 画面遷移 有無取得
     * 【JudgementId】1023
     *
     * @return リフレッシュレートOS機能画面遷移有効:true、無効:false
     */
    public boolean hasRefreshRateScreenTransition() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("1023");
        } else {
            // Defaults to false, so the refresh-rate screen transition is off unless key 1023 is
            // listed in an active table.
            return false;
        }
    }

    /**
     * 画面オフまでの時間設定  有無取得
     * 【JudgementId】1041
     *
     * @return 画面オフまでの時間設定有効:true、無効:false
     */
    public boolean hasScreenOffTimeProgram() {
        if (!notJudgementTableJson && judgementMap != null) {
            return judgementMap.containsKey("1041");
        } else {
            return isPrivApp();
        }
    }

    /**
     * Returns the raw flag; true, its initial value, means every check except
     * hasNewHomeSmartphoneClassroomBasio4 ignores the map.
     */
    public boolean isHasNotJudgementTableJson() {
        return notJudgementTableJson;
    }

    /**
     * Stores the reference as given; later changes to that map are seen by every subsequent check.
     */
    public void setJudgementMap(Map<String, String> judgementMap) {
        this.judgementMap = judgementMap;
    }

    /**
     * Pass false to make the checks read the map, or true to fall back to the built-in defaults.
     */
    public void setNotJudgementTableJson(boolean notJudgementTableJson) {
        this.notJudgementTableJson = notJudgementTableJson;
    }

}
