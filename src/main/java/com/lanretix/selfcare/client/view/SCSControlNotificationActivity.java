/*
 * Acts as a screenless trampoline: it takes the intent that launched it from a notification or
 * shortcut, rebuilds it as an intent for the screen returned by getClassToOpenScreen, starts that
 * screen and finishes. buildDestinationIntent copies the shortcut and clear-cache flags across.
 * For each destination it asks the JudgementModel whether that feature is available and forwards
 * INTENT_DESTINATION only when it is. It also sets the app-wide flag that decides whether the
 * recommend-function dialog appears. onCreate checks for announcements when online before building
 * the intent.
 */
package com.lanretix.selfcare.client.view;

import android.content.Intent;
import android.os.Bundle;

import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.util.NetUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.sample.judgment_app.model.Judgment;

public class SCSControlNotificationActivity extends SCSNewUIActivity {

    /**
     * A missing INTENT_DESTINATION extra becomes the string "null" through String.valueOf, so it
     * matches no case and takes the default branch rather than throwing in the switch.
     */
    public final Intent buildDestinationIntent(Intent intent) {
        Intent returnedIntent = new Intent(this, getClassToOpenScreen());
        String intentDestination = String.valueOf(intent.getStringExtra("INTENT_DESTINATION"));
        boolean isFromShortcut = intent.getBooleanExtra("SHORTCUT", false);
        boolean isToSelectClearCache = intent.getBooleanExtra("TO_SELECT_CLEAR_CACHE", false);
        boolean isToQuickClearCache = intent.getBooleanExtra("TO_QUICK_CLEAR_CACHE", false);
        returnedIntent.putExtra("SHORTCUT", isFromShortcut);
        returnedIntent.putExtra("TO_SELECT_CLEAR_CACHE", isToSelectClearCache);
        returnedIntent.putExtra("TO_QUICK_CLEAR_CACHE", isToQuickClearCache);

        // The model is built once per call, and each case below reads only the single availability
        // flag for its own destination.
        JudgementModel judgementModel = new Judgment(this).getJudgementModel();
        switch (intentDestination) {
            case "PrivacyPolicy":
            case "WebAccessibility":
            case "Information":
            case "TermOfUse":
            case "Home":
            // Static information pages are always forwarded, and the recommend dialog is always
            // suppressed for them.
            case "License": {
                SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(false);
                returnedIntent.putExtra("INTENT_DESTINATION", intentDestination);
                break;
            }
            // Feature destinations share one pattern: the dialog flag is the inverse of
            // availability. For example, if the restart feature is present, the flag is false and
            // the destination is forwarded. If it is absent, the flag is true and no destination
            // is sent, so the target screen opens with its own default and may show the dialog.
            case "Reboot": {
                Utility.logFireBaseAnalyticsEvent(this, "163_000_002_137", "shortcut_reboot");
                boolean hasNewHomeSmartphoneRestart = judgementModel.hasNewHomeSmartphoneRestart();
                SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(!hasNewHomeSmartphoneRestart);
                if (hasNewHomeSmartphoneRestart) {
                    returnedIntent.putExtra("INTENT_DESTINATION", intentDestination);
                }

                break;
            }
            case "SoftwareUpdate": {
                boolean hasNewHomeSoftwareUpdate = judgementModel.hasNewHomeSoftwareUpdate();
                SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(!hasNewHomeSoftwareUpdate);
                if (hasNewHomeSoftwareUpdate) {
                    returnedIntent.putExtra("INTENT_DESTINATION", intentDestination);
                }

                break;
            }
            case "BatterySaver": {
                boolean hasNewHomeBatterySaver = judgementModel.hasNewHomeBatterySaver();
                SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(!hasNewHomeBatterySaver);
                if (judgementModel.hasNewHomeBatterySaver()) {
                    returnedIntent.putExtra("INTENT_DESTINATION", intentDestination);
                }

                break;
            }
            case "AppList": {
                boolean hasNewHomeAppList = judgementModel.hasNewHomeAppList();
                SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(!hasNewHomeAppList);
                if (hasNewHomeAppList) {
                    returnedIntent.putExtra("INTENT_DESTINATION", intentDestination);
                }

                break;
            }
            // Only one analytics event is logged, chosen in this precedence order. For example,
            // with both SHORTCUT and TO_QUICK_CLEAR_CACHE true, only shortcut_clear_cache is
            // recorded, and the quick-clear event is skipped.
            case "ClearCache": {
                if (isToSelectClearCache) {
                    Utility.logFireBaseAnalyticsEvent(this, "163_000_002_136", "shortcut_select_clear_cache");
                } else if (isFromShortcut) {
                    Utility.logFireBaseAnalyticsEvent(this, "163_000_002_135", "shortcut_clear_cache");
                } else if (isToQuickClearCache) {
                    Utility.logFireBaseAnalyticsEvent(this, "163_000_002_154", "shortcut_quick_clear_cache");
                }
                boolean hasNewHomeDeleteCache = judgementModel.hasNewHomeDeleteCache();
                SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(!hasNewHomeDeleteCache);
                if (hasNewHomeDeleteCache) {
                    returnedIntent.putExtra("INTENT_DESTINATION", intentDestination);
                }

                break;
            }
            case "UntrustedAppList": {
                Utility.logFireBaseAnalyticsEvent(this, "179_000_002_149",
                        "Home_screen_suspicious_notification_tap");
                boolean hasNewHomeUntrustedAppList = judgementModel.hasNewHomeUntrustedAppList();
                SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(!hasNewHomeUntrustedAppList);
                if (hasNewHomeUntrustedAppList) {
                    returnedIntent.putExtra("INTENT_DESTINATION", intentDestination);
                }

                break;
            }
            case "Temperature": {
                Utility.logFireBaseAnalyticsEvent(this, "174_000_002_147", "charge_alert_notification_tap");
                boolean hasNewHomeBatteryTemperature = judgementModel.hasNewHomeBatteryTemperature();
                SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(!hasNewHomeBatteryTemperature);
                if (hasNewHomeBatteryTemperature) {
                    // The charge-alert state and the current time are saved only when the
                    // temperature screen will actually be opened. When the feature is unavailable,
                    // these preferences are left unchanged.
                    SharedPreferenceUtility.storeBoolean(getApplicationContext(),
                            "SPKey_CHARGE_ALERT_NOTIFICATION_DELETED", true);
                    SharedPreferenceUtility.storeLong(getApplicationContext(), "SPKey_LAST_NOTIFICATION_TIME",
                            System.currentTimeMillis());
                    returnedIntent.putExtra("INTENT_DESTINATION", intentDestination);
                }

                break;
            }
            case "Classroom": {
                boolean hasNewHomeSmartphoneClassroom = judgementModel.hasNewHomeSmartphoneClassroom();
                SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(!hasNewHomeSmartphoneClassroom);
                if (hasNewHomeSmartphoneClassroom) {
                    returnedIntent.putExtra("INTENT_DESTINATION", intentDestination);
                }

                break;
            }
            // Any unknown destination, including the "null" produced by a missing extra, opens the
            // target screen without a destination and suppresses the dialog.
            default: {
                SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(false);
                break;
            }
        }

        // If any of these conditions holds, CLEAR_TASK together with NEW_TASK discards the
        // existing task stack, so the target screen becomes the only screen in a new task.
        // Otherwise, it is pushed onto the current task.
        if (SCSApplication.isAppNotWorking() || SCSApplication.isFromNotificationIncompleteSettings || Utility.isFromValidNotificationIntent(intentDestination)) {
            // Open the destination screen in a fresh task
            returnedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            returnedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return returnedIntent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The announcement check runs only with a network connection and happens before the
        // hand-off below.
        if (NetUtility.isOnline(this)){
            Utility.checkAnnouncementUpdate(this.getApplicationContext());
        }

        // Calling finish right after starting the destination keeps this screenless activity out
        // of the back stack, so pressing back from the destination does not return here.
        startActivity(buildDestinationIntent(this.getIntent()));
        finish();
    }

    @Override
    public void handleBackPressed() {
        finish();
    }
}
