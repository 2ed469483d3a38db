package com.lanretix.selfcare.client.util;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.work.WorkManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsDialogRequestAccessibilityBinding;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Utility {
    public static final String DDF = "DDF";
    public static final String EXPONENT = "AQAB";
    /**
     * Separate ids let the charge alert be posted or cancelled without touching the default
     * notification.
     */
    public static final int DEFAULT_NOTIFICATION_ID = 1;
    public static final int CHARGE_ALERT_NOTIFICATION_ID = 2;
    public static long lastSafeClickTime = 0;
    public static long lastToggleSafeClickTime = 0;
    public static SCSBaseDialog webViewNotEnableDialog;
    public static SCSBaseDialog webViewNotInstalledDialog;
    public static Map<String, String> sDefaultFirebaseRemoteConfig;
    public static SCSBaseDialog baseDialog;
    public static SCSBaseDialog recommendFunctionDialog;
    public static SCSBaseDialog accessibilityDialog;
    public static ScsDialogRequestAccessibilityBinding requestAccessibilityBinding;
    public static SCSBaseDialog notificationNoneDialog;
    public static SCSBaseDialog notYetAllowPermissionsDialog;
    public static SCSBaseDialog browserNotLaunchDialog;

    public static Dialog questionnaireDialog;

    public interface DialogCallback {
        void onClickOKButtonDialog(String screenName);
        void onClickBackButtonDialog(String screenName);
    }

    public interface DialogAccessibilityCallback {
        void onAccessibilityDialogDisplayListener(String screenName);

        void onClickOkButtonListener(String screenName);
        void onClickCancelButtonListener(String screenName);
    }

    public interface DialogNotificationNoneCallback {
        void onNotificationNoneDialogDisplayListener();
        void onClickCheckPermissionButtonListener();
        void onClickBackButtonListener();
    }

    public interface DialogBrowserNotLaunchListener {
        void onBrowserNotLaunchDialogDisplayListener();

        void onClickOpenSettingsAppListener();
        void onClickCancelListener();
    }

    public interface DialogQuestionnaireListener {
        void onQuestionnaireDialogDisplayListener();

        void onClickGoToSurveyListener();
        void onClickCloseListener();
    }

    public static void showExitAppConfirmDialog(Activity activity) {
        showExitAppConfirmDialog(activity, "CommonEndScreen");
    }

    public static void showExitAppConfirmDialog(final Activity activity, final String screenType) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Any screenType other than "CommonEndScreen" gets the restriction message and the 080_
        // analytics ids.
        if (screenType.equals("CommonEndScreen")) {
            builder.setMessage(activity.getResources().getString(R.string.scs_dialog_exit_app_content));
        } else {
            // 080_000_xxx_xxx:スマートパス制限確認ポップアップ
            builder.setMessage(activity.getResources().getString(R.string.scs_sp_abridgement_not_allow_confirmation_content_dialog));
        }

        builder.setPositiveButton(R.string.scs_common_yes,
                (dialogInterface, which) -> onExitAppConfirmYesClicked(screenType, activity, dialogInterface, which));

        builder.setNegativeButton(R.string.scs_common_no,
                (dialogInterface, which) -> onExitAppConfirmNoClicked(screenType, activity, dialogInterface, which));

        // The buttons and window only exist once the dialog is shown, so the width and button
        // colours are set after show().
        AlertDialog alert = builder.create();
        alert.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        alert.setIcon(R.mipmap.ic_launcher);
        alert.setTitle(R.string.scs_dialog_exit_app_title);
        alert.show();

        Rect displayRectangle = new Rect();
        Window window = activity.getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        // Limits the dialog to 95% of the activity's visible width. A 1080px frame gives 1026px.
        // The height follows the content.
        alert.getWindow().setLayout((int) (displayRectangle.width() * 0.95f), ViewGroup.LayoutParams.WRAP_CONTENT);

        // -2 is DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE.
        Button btnAlertCancel = alert.getButton(-2);
        btnAlertCancel.setTextColor(ContextCompat.getColor(activity, R.color.scs_dialog_exit_app_button));
        Button btnAlertOk = alert.getButton(-1);
        btnAlertOk.setTextColor(ContextCompat.getColor(activity, R.color.scs_dialog_exit_app_button));

        // Screen and event tracking are logged only if the dialog actually appeared.
        if (alert.isShowing()) {
            if (screenType.equals("CommonEndScreen")) {
                Utility.logFireBaseAnalyticsScreenTracking(activity, "002_000_001_000");
                Utility.logFireBaseAnalyticsEvent(activity, "002_000_002_000", "end_screen");
            } else {
                // 080_000_xxx_xxx:スマートパス制限確認ポップアップ
                Utility.logFireBaseAnalyticsScreenTracking(activity, "080_000_001_000");
                Utility.logFireBaseAnalyticsEvent(activity, "080_000_002_000", "sp_permission_dialog");
            }
        }
    }

    public static void onExitAppConfirmYesClicked(String screenType, Activity activity, DialogInterface dialogInterface, int which) {
        if (screenType.equals("CommonEndScreen")) {
            Utility.logFireBaseAnalyticsEvent(activity, "002_000_002_005", "end_screen_button_yes");
        } else {
            Utility.logFireBaseAnalyticsEvent(activity, "080_000_002_005", "sp_permission_dialog_button_yes");
        }
        SCSApplication.getInstance().setNavGraph(false);
        // When isLowerAndroidR() is true, finishes every activity in the task. Otherwise only this
        // activity is finished.
        if (Utility.isLowerAndroidR()) {
            activity.finishAffinity();
        } else {
            activity.finish();
        }
    }

    public static void onExitAppConfirmNoClicked(String screenType, Activity activity, DialogInterface dialogInterface, int which) {
        if (screenType.equals("CommonEndScreen")) {
            Utility.logFireBaseAnalyticsEvent(activity, "002_000_002_006", "end_screen_button_no");
        } else {
            // 080_000_xxx_xxx:スマートパス制限確認ポップアップ
            Utility.logFireBaseAnalyticsEvent(activity, "080_000_002_006", "sp_permission_dialog_button_no");
        }
        dialogInterface.dismiss();
    }

    public static String base64Encode(String str) {
        // Any failure, including a null string, yields "" instead of an exception.
        try {
            return base64Encode(str.getBytes("UTF-8"));
        } catch (Exception e) {
            return "";
        }
    }

    public static String base64Encode(byte[] bytes) {
        // An empty array gives "" without padding.
        if (bytes.length == 0) {
            return "";
        } else {
            char[] alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray();


            // Sized for one index per 6 bits plus one, so it always holds the output. For 4 bytes
            // the size is 6, and the loop plus the tail write exactly 6 indices.
            int i = bytes.length * 4 / 3 + 1;
            int[] base64 = new int[i];
            int toByte0 = bytes.length - 3;
            StringBuilder stringBuilder = new StringBuilder("");
            int j = 0;
            int k;
            // Encodes whole 3-byte groups but stops before the last 1 to 3 bytes, which the tail
            // branches below handle. With exactly 3 bytes the loop does not run and the %3==0
            // branch encodes them.
            for(k = 0; j < toByte0; j += 3) {
                base64[k++] = (bytes[j] & 252) >>> 2;
                base64[k++] = ((bytes[j] & 3) << 4) + ((bytes[j + 1] & 240) >>> 4);
                base64[k++] = ((bytes[j + 1] & 15) << 2) + ((bytes[j + 2] & 192) >>> 6);
                // '?' is 63, so this keeps the low 6 bits of the third byte.
                base64[k++] = bytes[j + 2] & '?';
            }
            // Encodes the bytes the loop left over. For "Man" (3 bytes) this writes the indices of
            // "TWFu"; one leftover byte gives 2 characters and two give 3.
            if(bytes.length % 3 == 0) {
                base64[k++] = (bytes[j] & 252) >>> 2;
                base64[k++] = ((bytes[j] & 3) << 4) + ((bytes[j + 1] & 240) >>> 4);
                base64[k++] = ((bytes[j + 1] & 15) << 2) + ((bytes[j + 2] & 192) >>> 6);
                base64[k++] = bytes[j + 2] & '?';
            } else if(bytes.length % 3 == 1) {
                base64[k++] = (bytes[j] & 252) >>> 2;
                base64[k++] = (bytes[j] & 3) << 4;
            } else if(bytes.length % 3 == 2) {
                base64[k++] = (bytes[j] & 252) >>> 2;
                base64[k++] = ((bytes[j] & 3) << 4) + ((bytes[j + 1] & 240) >>> 4);
                base64[k++] = (bytes[j + 1] & 15) << 2;
            }

            for(int x = 0; x < k; ++x) {
                stringBuilder.append(alphabet[base64[x]]);
            }
            // Pads to a multiple of 4. Two characters get "==", three get "=", and four get
            // nothing.
            int m = (4 - stringBuilder.length() % 4) % 4;

            for(int n = 0; n < m; ++n) {
                stringBuilder.append("=");
            }
            return stringBuilder.toString();
        }
    }

    public static void sendLocalNotification(Context ctx, String strTitle, String strContent, Intent intent) {
        sendLocalNotification(ctx, strTitle, strContent, intent, DEFAULT_NOTIFICATION_ID);
    }

    public static void sendLocalNotification(Context ctx, String strTitle, String strContent, Intent intent, int notifyId) {
        // Cancels first so the same id is replaced. If building returns null, the old notification
        // is still gone and nothing new is posted.
        removeLocalNotification(ctx, notifyId);

        Notification notification = buildingNotification(ctx, strTitle, strContent, intent);
        if (notification == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager)  ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notifyId, notification);
    }

    public static void removeLocalNotification(Context ctx) {
        NotificationManager notificationManager = (NotificationManager)  ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    public static void removeLocalNotification(Context ctx, int notifyId) {
        NotificationManager notificationManager = (NotificationManager)  ctx.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notifyId);
    }
    public static void cancelAlarmNotification(Context ctx) {
        cancelAlarmNotification(ctx, false);
    }
    public static void cancelAlarmNotification(Context ctx, boolean isDeleted) {
        // A null context is a no-op, and no preferences or work are touched.
        if (ctx == null) {
            return;
        }
        SCSApplication.sLog.debug("cancelAlarmNotification()");

        // isDeleted removes both reminder keys. Otherwise they are kept but reset to "" and 0.
        if (isDeleted) {
            SharedPreferenceUtility.delete(ctx, "SPKey_REMINDER_TIME_SETUP");
            SharedPreferenceUtility.delete(ctx, "SPKey_REMINDER_INTERVAL_DAYS");
        } else {
            SharedPreferenceUtility.storeString(ctx, "SPKey_REMINDER_TIME_SETUP", "");
            SharedPreferenceUtility.storeInt(ctx, "SPKey_REMINDER_INTERVAL_DAYS", 0);
        }

        cancelReminderAlarm(ctx);

        // Also cancels queued reminder work, not only the alarm.
        WorkManager.getInstance(ctx).cancelAllWorkByTag("ALARM_WORK_REQUEST");
    }

    public static int getHeightScreen(Context context) {
        return getHeightScreen(context, false);
    }

    public static int getHeightScreen(Context context, boolean isPaddingBottom) {
        WindowManager windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // On R and later, the height excludes navigation bar and cutout insets even when those
        // bars are hidden. With bounds 2400, top 80 and bottom 130, this gives 2190, or 2270 with
        // isPaddingBottom, which subtracts only the bottom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            Insets insets = windowMetrics.getWindowInsets()
                    .getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars()
                            | WindowInsets.Type.displayCutout());
            int verticalInsets = insets.top + insets.bottom;
            Rect bound = windowMetrics.getBounds();
            return isPaddingBottom ? bound.height() - insets.bottom : bound.height() - verticalInsets;
        } else {
            Display display = windowManager.getDefaultDisplay();
            Point size = new Point();
            // Before R, getRealSize includes system decorations and getSize leaves them out.
            if (isPaddingBottom) {
                display.getRealSize(size);
                return size.y;
            }

            display.getSize(size);
            return size.y;
        }
    }

    public static int getWidthPixel(Activity activity) {
        if (Utility.isLowerAndroidR()) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            return metrics.widthPixels;
        } else {
            // Subtracts left and right system bar insets, which matter when a navigation bar sits
            // at the side in landscape.
            final WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
            final Insets windowInsets = windowMetrics.getWindowInsets()
                                                     .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return windowMetrics.getBounds().width() - windowInsets.left - windowInsets.right;
        }
    }

    public static int getWidthPixel(WindowManager windowManager) {
        if (Utility.isLowerAndroidR()) {
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            return metrics.widthPixels;
        } else {
            final WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            final Insets windowInsets = windowMetrics.getWindowInsets()
                                                     .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            return windowMetrics.getBounds().width() - windowInsets.left - windowInsets.right;
        }
    }

    /**
     * Log event was android app type and item id
     * @param context Context
     * @param itemId String
     * @param itemName String
     */
    public static void logFireBaseAnalyticsEvent(Context context, String itemId, String itemName) {
        if (itemId == null || itemId.isEmpty() || itemName == null || itemName.isEmpty()) {
            return;
        }

        // Prefixes both values with the app type. The name prefix is lowercased, so
        // "002_000_002_000" / "end_screen" becomes "UA_002_000_002_000" / "ua_end_screen".
        if (Utility.isNonPrivApp()) {
            itemId = "UA_".concat(itemId);
            itemName = "UA_".toLowerCase().concat(itemName);
        } else {
            itemId = "PA_".concat(itemId);
            itemName = "PA_".toLowerCase().concat(itemName);
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        // The suffix check runs after prefixing, which does not affect it. Only ids ending
        // "_002_000" carry the granted_permissions bit string.
        if (itemId.endsWith("_002_000")) {
            bundle.putString("granted_permissions", Utility.getPermissionBitString(context));
        }
        // The prefixed item id is also used as the Firebase event name.
        firebaseAnalytics.logEvent(itemId, bundle);
    }

    /**
     * Log event was android app type and item id
     * @param context Context
     * @param groupId String
     * @param itemId String
     * @param itemName String
     */
    public static void logFireBaseAnalyticsEvent(Context context, String groupId, String itemId, String itemName) {
        if (context == null || itemId == null || itemId.isEmpty() || itemName == null || itemName.isEmpty()) {
            return;
        }

        if (Utility.isNonPrivApp()) {
            itemId = "UA_".concat(itemId);
            itemName = "UA_".toLowerCase().concat(itemName);
        } else {
            itemId = "PA_".concat(itemId);
            itemName = "PA_".toLowerCase().concat(itemName);
        }

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        if (itemId.endsWith("_002_000")) {
            bundle.putString("granted_permissions", Utility.getPermissionBitString(context));
        }
        firebaseAnalytics.logEvent(itemId, bundle);
    }

    /**
     * Log event was android app type and item id
     * @param context Context
     * @param itemId String
     * @param itemName String
     */
    public static void logFireBaseAnalyticsEventWithAppName(Context context, String itemId, String itemName, String searchTerm1, String searchTerm2) {
        if (context == null || itemId == null || itemId.isEmpty() || itemName == null || itemName.isEmpty()) {
            return;
        }

        if (Utility.isNonPrivApp()) {
            itemId = "UA_".concat(itemId);
            itemName = "UA_".toLowerCase().concat(itemName);
        } else {
            itemId = "PA_".concat(itemId);
            itemName = "PA_".toLowerCase().concat(itemName);
        }

        // Replacement happens after prefixing and swaps every "AppName" in the name. A null term
        // becomes the text "null" through concatenation.
        itemName = itemName.replace("AppName", searchTerm1+"_"+searchTerm2);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        firebaseAnalytics.logEvent(itemId, bundle);
    }

    /**
     * Log event was android app type and item id
     * @param context Context
     * @param itemId String
     * @param itemName String
     */
    public static void logFireBaseAnalyticsEventWithAppName(Context context, String itemId, String itemName, String searchTerm) {
        if (context == null || itemId == null || itemId.isEmpty() || itemName == null || itemName.isEmpty()) {
            return;
        }

        if (Utility.isNonPrivApp()) {
            itemId = "UA_".concat(itemId);
            itemName = "UA_".toLowerCase().concat(itemName);
        } else {
            itemId = "PA_".concat(itemId);
            itemName = "PA_".toLowerCase().concat(itemName);
        }

        itemName = itemName.replace("AppName", searchTerm);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        firebaseAnalytics.logEvent(itemId, bundle);
    }

    /**
     * Log event was android app type and item id
     * @param context Context
     * @param itemId String
     * @param itemName String
     */
    public static void logFireBaseAnalyticsEventWithAppName(Context context, String itemId, String itemName,String searchTerm1, String searchTerm2, String searchTerm) {
        if (context == null || itemId == null || itemId.isEmpty() || itemName == null || itemName.isEmpty()) {
            return;
        }

        if (Utility.isNonPrivApp()) {
            itemId = "UA_".concat(itemId);
            itemName = "UA_".toLowerCase().concat(itemName);
        } else {
            itemId = "PA_".concat(itemId);
            itemName = "PA_".toLowerCase().concat(itemName);
        }

        // Only searchTerm1 and searchTerm2 go into the name. searchTerm is sent separately as
        // search_term.
        itemName = itemName.replace("AppName", searchTerm1+"_"+searchTerm2);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putString("item_name", itemName);
        bundle.putString("search_term", searchTerm);
        firebaseAnalytics.logEvent(itemId, bundle);
    }

    public static void onBrowserNotLaunchCancelClicked(DialogBrowserNotLaunchListener listener, View view) {
        // Ignores the click when isSafeClick() returns false. browserNotLaunchDialog must already
        // be assigned.
        if (!isSafeClick()) {
            return;
        }
        listener.onClickCancelListener();
        browserNotLaunchDialog.cancel();
        browserNotLaunchDialog.dismiss();
    }

    public static void onBrowserNotLaunchOpenSettingsClicked(DialogBrowserNotLaunchListener listener, View view) {
        // Ignores the click when isSafeClick() returns false. browserNotLaunchDialog must already
        // be assigned.
        if (!isSafeClick()) {
            return;
        }
        listener.onClickOpenSettingsAppListener();
        browserNotLaunchDialog.cancel();
        browserNotLaunchDialog.dismiss();
    }

    public static void onNotYetAllowPermissionsOkClicked(Activity activity, boolean checkUsageAccess, DialogCallback callback, View view) {
        if (!isSafeClick()) {
            return;
        }
        logFireBaseAnalyticsEvent(activity, "156_000_002_003", "not_yet_allow_permissions_dialog_ok_button");
        notYetAllowPermissionsDialog.cancel();
        notYetAllowPermissionsDialog.dismiss();
        // The first-time usage access dialog follows only when the caller asks for it, it was not
        // confirmed before, and no ext handler is set.
        if (checkUsageAccess && isFirstTimeConfirmUsageAccess(activity) && SCSApplication.getInstance().getExtHandler() == null) {
            showUsageAccessConfirmationFirstTimeDialog(activity, callback, "CLEAR_CACHE");
        }
    }

    public static void onNotificationNoneBackClicked(DialogNotificationNoneCallback callback, View view) {
        if (!isSafeClick()) {
            return;
        }
        // The listener is told only after notificationNoneDialog has been closed.
        notificationNoneDialog.dismiss();
        notificationNoneDialog.cancel();
        callback.onClickBackButtonListener();
    }

    public static void onNotificationNoneCheckPermissionClicked(DialogNotificationNoneCallback callback, View view) {
        if (!isSafeClick()) {
            return;
        }
        // The dialog is left open here, and the callback decides what happens next.
        callback.onClickCheckPermissionButtonListener();
    }

    public static void onQuestionnaireCloseClicked(DialogQuestionnaireListener listener, View view) {
        if (!isSafeClick()) {
            return;
        }
        listener.onClickCloseListener();
        questionnaireDialog.cancel();
        questionnaireDialog.dismiss();
    }

    public static void onQuestionnaireGoToSurveyClicked(DialogQuestionnaireListener listener, View view) {
        if (!isSafeClick()) {
            return;
        }
        // The questionnaire dialog is not closed here, unlike on close.
        listener.onClickGoToSurveyListener();
    }

    public static void onRecommendFunctionOkClicked(Activity activity, DialogCallback callback, View view) {
        if (!isSafeClick()) {
            return;
        }
        logFireBaseAnalyticsEvent(activity, "157_000_002_003", "recommend_function_dialog_ok_button");
        recommendFunctionDialog.cancel();
        recommendFunctionDialog.dismiss();
        // The callback is optional and receives an empty screen name.
        if (callback != null) {
            callback.onClickOKButtonDialog("");
        }
    }

    /**
     * Shows the downloaded request-accessibility image, or flags it as missing when the file does not exist.
     */
    public static void loadRequestAccessibilityImage(Activity activity, AtomicBoolean imageNotFound, String value) {
        // The loading flag is set only when the remote-config file exists. A missing file sets
        // imageNotFound and leaves the binding untouched.
        String filePathOfFirebaseRemoteConfig = getFilePathOfFirebaseRemoteConfig("request_accessibility_image");
        File file = new File(filePathOfFirebaseRemoteConfig);
        if (file.exists()) {
            requestAccessibilityBinding.setIsShowLoading(Boolean.TRUE);
            displayImage(activity, file.getAbsolutePath(), requestAccessibilityBinding.ivRequestAccessibility, new MainThreadSvgCallback());
        } else {
            imageNotFound.set(true);
        }
    }

    /**
     * accessibilityDialog must already hold the message view, or the lookup fails.
     */
    public static void setAccessibilityMessage(String message) {
        ((TextView) accessibilityDialog.findViewById(R.id.tv_accessibility_message))
                .setText(replaceRemoteConfigNewline(message));
    }

    public static ScsDialogRequestAccessibilityBinding getRequestAccessibilityBinding() {
        return requestAccessibilityBinding;
    }

    /**
     * requestAccessibilityBinding must be set before this is called.
     */
    public static void setAccessibilityOkButtonText(String text) {
        requestAccessibilityBinding.btnOk.setText(replaceRemoteConfigNewline(text));
    }

    /**
     * Converts a temperature value into a percentage.
     */
    public static float calculateTemperaturePercent(float temperature) {
        // This equals temperature × 1.5, so 10 gives 15 and anything above about 66.7 exceeds 100.
        // The result is not clamped.
        float percent = temperature * 5.4F / 360.0F * 100.0F;
        SCSApplication.sLog.debug("calculateTemperaturePercent = " + percent);
        return percent;
    }

    public static void onAccessibilityCancelClicked(DialogAccessibilityCallback callback, String screenName, View view) {
        if (!isSafeClick()) {
            return;
        }
        // The callback runs before the dialog is closed.
        callback.onClickCancelButtonListener(screenName);
        accessibilityDialog.cancel();
        accessibilityDialog.dismiss();
    }

    public static File zipFiles(ArrayList<String> sourceFilePaths, String zipFilePath) {
        byte[] buffer = new byte[1024];

        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(
                    new FileOutputStream(zipFilePath));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

        try {
            for (String sourceFilePath : sourceFilePaths) {
                FileInputStream fis = new FileInputStream(
                        sourceFilePath);
                // Each entry is named by the text after the last "/", so folders are flattened.
                // Two sources with the same file name make putNextEntry throw and the method
                // return null.
                String fileName = sourceFilePath.substring(sourceFilePath.lastIndexOf("/") + 1);

                zos.putNextEntry(new ZipEntry(fileName));

                int lenRead;
                // Copies in 1024-byte chunks until read() returns -1.
                while ((lenRead = fis.read(buffer)) != -1) {
                    zos.write(buffer, 0, lenRead);
                }
                fis.close();
                zos.closeEntry();
            }
            // close the zip output stream
            zos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // On any read or write failure the method returns null instead of the file.
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        // Returns a fresh File for the path, and only after the stream closed without error.
        return new File(zipFilePath);
    }
}
