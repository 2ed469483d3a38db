package com.lanretix.selfcare.client.util;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.graphics.drawable.PictureDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.ImageView;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.common.ContentsAsyncTask;
import com.lanretix.selfcare.client.model.AnnouncementUpdateStatus;
import com.lanretix.selfcare.client.model.TrustedInstallationSource;
import com.lanretix.selfcare.client.service.ClearCacheAccessibilityService;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.List;

public class Utility {

    //region Fields
    public static long lastSafeClickTime;
    public static long lastToggleSafeClickTime;

    public static Dialog questionnaireDialog;

    //endregion

    //region Interfaces
    public interface SVGLoaderCallback {
        void handleSuccessCallback();
        void handleFailedCallback();
    }
    //endregion

    //region View Functions
    public static boolean isViewInBounds(View view, int x, int y) {
        Rect outRect = new Rect();
        int[] location = new int[2];
        // The drawing rect is in the view's own coordinates. Shifting it by the on-screen location
        // means x and y must be screen coordinates.
        view.getDrawingRect(outRect);
        view.getLocationOnScreen(location);
        outRect.offset(location[0], location[1]);
        return outRect.contains(x, y);
    }

    public static boolean isToggleSafeClick() {
        // 400 ms debounce window. The timestamp moves only when a click is accepted, so rapid
        // tapping cannot extend the window. For example, 1000 is accepted, 1300 is rejected (300
        // is not over 400) and 1401 is accepted. Toggles keep their own timestamp, so a toggle tap
        // never blocks an ordinary click or the reverse.
        if (System.currentTimeMillis() - lastToggleSafeClickTime > 400L) {
            lastToggleSafeClickTime = System.currentTimeMillis();
            return true;
        }

        return false;
    }

    public static boolean isSafeClick() {
        // Same 400 ms rule as isToggleSafeClick, but with its own timestamp. The static fields are
        // shared by every screen in the process.
        if (System.currentTimeMillis() - lastSafeClickTime > 400L) {
            lastSafeClickTime = System.currentTimeMillis();
            return true;
        }

        return false;
    }

    //endregion

    public static boolean isQuestionnaireDialogShowing() {
        // A null field means no questionnaire dialog has been set.
        return questionnaireDialog != null && questionnaireDialog.isShowing();
    }

    public static boolean isBigDevice(Activity activity) {
        // The mask isolates the size bits of screenLayout. Any one of the four conditions is
        // enough to count as big.
        int screenSize = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        // 1-small, 2-Normal, 3-large, 4-XLarge
        if (screenSize == Configuration.SCREENLAYOUT_SIZE_LARGE || screenSize == Configuration.SCREENLAYOUT_SIZE_XLARGE || getInchOfDevice(activity) >= 7.0 || getWidthPixel(activity) > 1440) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isSystemWebViewAvailable(Context context) {
        // The WebView package must be both installed and enabled.
        boolean isWebviewAvailable = isPackageInstalled(context, "com.google.android.webview") && isPackageEnable(context, "com.google.android.webview");

        // On Android 9 Chrome can also provide the WebView implementation
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P)
            return isWebviewAvailable || (isPackageInstalled(context, "com.android.chrome") && isPackageEnable(context, "com.android.chrome"));
        else
            return isWebviewAvailable;
    }

    public static boolean isPackageEnable(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {

            // Android 13 added the ApplicationInfoFlags overload; older versions take plain int
            // flags.
            if (isLowerAndroidT()) {
                return pm.getApplicationInfo(packageName, 0).enabled;
            } else {
                return pm.getApplicationInfo(packageName,PackageManager.ApplicationInfoFlags.of(0)).enabled;
            }

        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return false;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        try {

            if (isLowerAndroidT()) {
                context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            } else {
                context.getPackageManager().getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_ACTIVITIES));
            }

            return true;
        } catch (PackageManager.NameNotFoundException e) {
            SCSApplication.sLog.debug("Application not installed on device.");
            return false;
        }
    }

    public static boolean isUsageAllowed(Context context) {
        if (context == null) {
            return false;
        }

        PackageManager packageManager = context.getPackageManager();

        ApplicationInfo applicationInfo;

        try {
            if (isLowerAndroidT()) {
                applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 0);
            } else {
                applicationInfo = packageManager.getApplicationInfo(context.getPackageName(),PackageManager.ApplicationInfoFlags.of(0));
            }

            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);

            int mode;

            // From Android Q onward, unsafeCheckOpNoThrow takes the place of checkOpNoThrow for
            // the same check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
            } else {
                mode = appOpsManager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, applicationInfo.uid, applicationInfo.packageName);
            }

            // A non-privileged app needs an explicit MODE_ALLOWED. A system or updated-system app
            // also accepts MODE_DEFAULT.
            if (isNonPrivApp()) {
                return (mode == AppOpsManager.MODE_ALLOWED);
            } else {
                return (mode == AppOpsManager.MODE_ALLOWED) || (mode == AppOpsManager.MODE_DEFAULT);
            }


        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isChangeSettings(Context context) {
        return Settings.System.canWrite(context);
    }

    public static boolean isPhonePermissionAllowed(Context context) {
        return PermissionUtility.isPhonePermissionAllowed(context);
    }

    public static boolean isAllowedRegisterDevice(Context context) {

        try {
            // With no active subscription, the number is never read. A SecurityException from
            // either call also yields false.
            if (((SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE)).getActiveSubscriptionInfoCount() == 0) {
                return false;
            }

            String number = Utility.getPhoneNumber(context, false);
            return number != null && !number.isEmpty() && Utility.isMccMncKddi(context);
        } catch (SecurityException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return false;
    }

    public static boolean isMccMncKddi(Context context) {
        String mccMnc = getSimOperator(context);
        // The fixed value is on the left, so a null operator string simply returns false.
        return "44050".equals(mccMnc) || "44051".equals(mccMnc) || "44054".equals(mccMnc);
    }

    public static boolean isNonPrivApp() {
        // Samsung devices on Android 9 are always treated as non-privileged
        if (Build.MANUFACTURER.equalsIgnoreCase("Samsung") && Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
            return true;
        }

        // Starts as non-privileged and stays so if the lookup throws. Only the SYSTEM or
        // UPDATED_SYSTEM_APP flag turns it off.
        boolean isNonPrivApp = true;
        Context applicationContext = SCSApplication.getInstance().getApplicationContext();
        try {
            ApplicationInfo applicationInfo;
            if (isLowerAndroidT()) {
                applicationInfo = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), 0);
            } else {
                applicationInfo = applicationContext.getPackageManager().getApplicationInfo(applicationContext.getPackageName(), PackageManager.ApplicationInfoFlags.of(0));
            }

            int flags = applicationInfo.flags;
            if ((flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                    || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) {
                isNonPrivApp = false;
            }
        } catch (Exception e) {
            // keep treating the app as non-privileged
        }
        return isNonPrivApp;
    }

    public static boolean isAppInstalledFromOutsidePlayStore(PackageManager manager, ApplicationInfo info, List<TrustedInstallationSource> list) {
        // System apps and apps with no installer recorded are never reported as coming from
        // outside.
        if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
            return false;
        }

        String installerPackageName = getInstallerPackageName(manager, info.packageName);
        if (installerPackageName == null) {
            return false;
        }

        return !isTrustedInstallationSource(installerPackageName, list);
    }

    public static boolean matchesTrustedSource(String packageName, TrustedInstallationSource source) {
        return packageName.equalsIgnoreCase(source.getPkgName());
    }

    public static boolean isAccessibilityGranted(Context context) {
        try {
            String settingValue = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
            if (settingValue != null) {
                ComponentName expectedComponentName = new ComponentName(context, ClearCacheAccessibilityService.class);
                // The setting is a colon-separated list of flattened component names. Entries that
                // fail to unflatten give null and are skipped.
                TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
                splitter.setString(settingValue);

                while (splitter.hasNext()) {
                    String componentNameString = splitter.next();
                    ComponentName enabledService = ComponentName.unflattenFromString(componentNameString);

                    SCSApplication.sLog.debug("isAccessibilityGranted expected = " + expectedComponentName + ", enabled = " + enabledService);
                    if (enabledService != null && enabledService.equals(expectedComponentName))
                        return true;
                }
            }
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return false;
    }

    public static boolean isAllSpecialPermissionAccessed(Context context) {
        return Settings.canDrawOverlays(context) && Settings.System.canWrite(context)
                && isUsageAllowed(context) && isMannerModePermissionAllowed(context);
    }

    public static boolean isRequestPermissionNotLimited(Activity activity, String[] permissions) {
        SCSApplication.sLog.debug("Check shouldShowRequestPermissionRationale");
        boolean permissionsNotLimited = false;

        // The stored value joins permission names with no separator and is tested with contains().
        // A permission that is not granted counts as requestable if the rationale is shown now
        // (and it is recorded), or if it was never recorded before. One that was recorded earlier
        // but no longer gets a rationale is treated as not requestable. Granted permissions are
        // skipped, and an empty array returns false.
        String permissionsRationaleString = SharedPreferenceUtility.loadString(activity, "SPKEY_PERMISSIONS_RATIONALE");
        if (permissionsRationaleString == null) {
            permissionsRationaleString = "";
        }

        for (String permission : permissions) {
            SCSApplication.sLog.debug(permission + " : " + activity.shouldShowRequestPermissionRationale(permission));
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    if (!permissionsRationaleString.contains(permission)) {
                        permissionsRationaleString = permissionsRationaleString.concat(permission);
                        SharedPreferenceUtility.storeString(activity, "SPKEY_PERMISSIONS_RATIONALE", permissionsRationaleString);
                    }
                    permissionsNotLimited = true;
                } else if (!permissionsRationaleString.contains(permission)) {
                    SCSApplication.sLog.debug(permission + " : FIRST time");
                    permissionsNotLimited = true;
                }
            }
        }

        return permissionsNotLimited;
    }

    public static boolean isFirstTimeConfirmUsageAccess(Context context) {
        // All four conditions must hold: neither acceptance flag set, a privileged app, and usage
        // access already granted.
        return !SharedPreferenceUtility.loadBoolean(SCSApplication.getInstance(), "SPKEY_IS_ACCEPTED_ABRIDGEMENT", false)
                && !SharedPreferenceUtility.loadBoolean(SCSApplication.getInstance(), "SPKEY_IS_ACCEPTED_ABRIDGEMENT_FIRST_TIME", false)
                && !isNonPrivApp() && isUsageAllowed(context);
    }

    public static boolean isRequiredShowNotificationNoneDialog(Context context) {
        // True when a charge alert or reminder time is set up but notifications are not permitted.
        return (SharedPreferenceUtility.loadBoolean(context, "SPKey_CHARGE_ALERT_WORK_MANAGER_SETUP", false)
                || !TextUtils.isEmpty(SharedPreferenceUtility.loadString(context, "SPKey_REMINDER_TIME_SETUP")))
                && !PermissionUtility.isNotificationsPermissionAllowed(context);
    }

    public static boolean isFromValidNotificationIntent(String screen) {
        // Exact, case-sensitive match against the screens a notification may open; null is
        // rejected.
        return screen != null && (screen.equals("Home") || screen.equals("Reboot") || screen.equals("AppList")
                || screen.equals("UntrustedAppList") || screen.equals("BatterySaver") || screen.equals("Temperature")
                || screen.equals("Classroom") || screen.equals("Information") || screen.equals("TermOfUse")
                || screen.equals("PrivacyPolicy") || screen.equals("WebAccessibility") || screen.equals("License")
                || screen.equals("SoftwareUpdate") || screen.equals("ClearCache"));
    }

    public static boolean isImageDownload(String url) {
        String nameFile = getNameFileFromUrl(url);

        String parentPath = SCSApplication.getInstance().getApplicationContext().getFilesDir().getAbsolutePath() + "/firebase_remote_config";
        // listFiles returns null when the folder is absent. A file counts only if its name
        // contains the URL's file name and it is non-empty, so a zero-length file counts as not
        // downloaded.
        File[] internalFiles = new File(parentPath).listFiles();

        if (nameFile == null || internalFiles == null) {
            return false;
        } else {
            for (File file : internalFiles) {
                if (file.getName().contains(nameFile) && file.length() > 0) {
                    return true;
                }
            }

            return false;
        }
    }

    public static boolean isLowerAndroidT() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean isLowerAndroidR() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.R;
    }

    public static boolean isHigherAndroidR() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean isRequireUpdateNewConfig(Context context){
        // Any stored version below this constant forces the config update. Raising the constant
        // re-triggers it on every device holding a smaller value.
        return 70907073 > SharedPreferenceUtility.loadInt(context, "SPKey_SAVE_SETTING_CONF_VERSION");
    }

    public static boolean isRequireShowTutorial(Context context){
        // Same scheme: a stored tutorial version below 1 means the tutorial is shown.
        return 1 > SharedPreferenceUtility.loadInt(context, "SPKey_DISPLAY_TUTORIAL_VERSION");
    }

    public static void loadAndStoreHtmlContentForNotification(Context context, AnnouncementUpdateStatus announcementUpdateStatus){
        SCSApplication.sLog.debug("loadAndStoreHtmlContentForNotification");

        try {
            String lastUpdate = announcementUpdateStatus.getLastUpdated();
            // The download starts only when the stored date is earlier than the status's
            // lastUpdated. The finished flag is cleared before the async load begins.
            boolean hasCategory = isDateBefore(SharedPreferenceUtility.loadString(context, "SPKey_ANNOUNCEMENT_LAST_UPDATE_DATE"),
                                                lastUpdate);

            if (hasCategory) {
                SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED", false);
                ContentsAsyncTask contentsAsyncTask = new ContentsAsyncTask(html -> loadAndStoreHtmlForNotification(context, announcementUpdateStatus, hasCategory, lastUpdate, html));
                contentsAsyncTask.execute(new URL("https://announcements.example/notice/index.html"));
            } else {
                SCSApplication.sLog.debug("loadAndStoreHtmlContentForNotification there is no update");
            }
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            // Any exception here leaves the finished flag true and no new announcement flagged.
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED", true);
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false);
        }
    }

    public static boolean isValidURL(String targetURL) {
        // Both the URLUtil check and the WEB_URL pattern must accept the string.
        return URLUtil.isValidUrl(targetURL) && Patterns.WEB_URL.matcher(targetURL).matches();
    }

    public static boolean isNotificationVisible(Context context, int id) {
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] notifications = mNotificationManager.getActiveNotifications();
        String packageName = context.getPackageName();
        for (StatusBarNotification notification : notifications) {
            // Both the id and this app's package name must match.
            if (notification.getId() == id && notification.getPackageName().equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static void logFireBaseAnalyticsEventWithFileInfo(Context context, String id, String name, String fileInfoSuffix) {
        // The suffix is sent as the referrer_name parameter.
        logFireBaseAnalyticsEventWithReferrer(context, id, name, fileInfoSuffix);
    }

    public static void logFireBaseAnalyticsEventWithReferrer(Context context, String id, String name, String referrer) {
        if (id == null || id.isEmpty() || name == null || name.isEmpty()) {
            return;
        }

        // Non-privileged and privileged events are kept apart by prefix: uppercase on the id,
        // lowercase on the name. For example, id "001" and name "Home" become "UA_001" and
        // "ua_Home".
        if (isNonPrivApp()) {
            id = "UA_" + id;
            name = "UA_".toLowerCase() + name;
        } else {
            id = "PA_" + id;
            name = "PA_".toLowerCase() + name;
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString("referrer_name", referrer);

        firebaseAnalytics.logEvent(id, bundle);
    }

    public static void logFireBaseAnalyticsScreenTracking(Context context, String screenName) {
        // Logged as a screen_view event. The screen name takes the uppercase UA_ or PA_ prefix.
        if (context == null || screenName == null || screenName.isEmpty()) {
            return;
        }
        if (isNonPrivApp()) {
            screenName = "UA_" + screenName;
        } else {
            screenName = "PA_" + screenName;
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public static void handleRemoteConfigFetch(Task task) {
        if (task.isSuccessful()) {
            SCSApplication.sLog.debug("getFirebaseRemoteConfigNow fetch successfully");
        } else {
            SCSApplication.sLog.debug("getFirebaseRemoteConfigNow fetch fail");
        }
        // The cache time is reset whether or not the fetch succeeded.
        SCSApplication.getInstance().setDefaultFirebaseRemoteConfigCacheTime(true);
    }

    public static PictureDrawable loadSvgDrawable(String url, SVGLoaderCallback callback) {
        return parseSvgFile(url, callback);

    }

    public static void setSvgImageToView(ImageView imageView, SVGLoaderCallback callback, PictureDrawable drawable) {
        // Exactly one callback runs, so callback must not be null.
        if (drawable != null) {
            imageView.setImageDrawable(drawable);

            callback.handleSuccessCallback();
        } else {
            callback.handleFailedCallback();
        }
    }

    public static void logFireBaseAnalyticsEventWithStorageInfo(Context context, String id, String name, String fileInfoSuffix, HashMap<String, Long> storageInfo) {
        if (context == null || id == null || id.isEmpty() || name == null || name.isEmpty()) {
            return;
        }

        if (isNonPrivApp()) {
            id = "UA_" + id;
            name = "UA_".toLowerCase() + name;
        } else {
            id = "PA_" + id;
            name = "PA_".toLowerCase() + name;
        }

        String replace = "StorageInfo";
        // The prefix is already applied, so the "StorageInfo" placeholder must sit in the caller's
        // name. A missing map key prints as "null". For example, suffix "clean" with TOTAL 100,
        // SDCARD_TOTAL 0, FREE 40 and no SDCARD_AVAILABLE gives "clean_100_0_40_null".
        String storage = fileInfoSuffix +
                "_" +
                String.valueOf(storageInfo.get("TOTAL_SPACE")) +
                "_" +
                String.valueOf(storageInfo.get("SDCARD_TOTAL_SPACE")) +
                "_" +
                String.valueOf(storageInfo.get("FREE_SPACE")) +
                "_" +
                String.valueOf(storageInfo.get("SDCARD_AVAILABLE"));
        name = name.replace(replace, storage);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        firebaseAnalytics.logEvent(id, bundle);
    }

    public static void logFireBaseAnalyticsEventWithTimeoutCause(Context context, String id, String name, String appName, String appVersion, String searchTerm, String timeoutCause) {
        if (context == null || id == null || id.isEmpty() || name == null || name.isEmpty()) {
            return;
        }

        if (isNonPrivApp()) {
            id = "UA_" + id;
            name = "UA_".toLowerCase() + name;
        } else {
            id = "PA_" + id;
            name = "PA_".toLowerCase() + name;
        }
        String replace = "AppName";
        String app = appName +
                "_" + appVersion;
        // "AppName" becomes appName_appVersion, e.g. "Maps" and "2.1" give "Maps_2.1". A null part
        // prints as "null".
        name = name.replace(replace, app);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);

        // timeout_cause is added only when it is non-empty.
        if (timeoutCause != null && !timeoutCause.isEmpty()) {
            bundle.putString("timeout_cause", timeoutCause);
        }

        firebaseAnalytics.logEvent(id, bundle);
    }

    public static void logFireBaseAnalyticsEventWithStoppageCause(Context context, String id, String name, String fileInfoSuffix) {
        if (id == null || id.isEmpty() || name == null || name.isEmpty()) {
            return;
        }

        if (isNonPrivApp()) {
            id = "UA_" + id;
            name = "UA_".toLowerCase() + name;
        } else {
            id = "PA_" + id;
            name = "PA_".toLowerCase() + name;
        }
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        Bundle bundle = new Bundle();

        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);

        if (!fileInfoSuffix.isEmpty()) {
            bundle.putString("stoppage_cause", fileInfoSuffix);
        }

        // The suffix test runs on the prefixed id, which only changes the start, so both UA_ and
        // PA_ variants match.
        if (id.endsWith("_002_000")) {
            bundle.putString("granted_permissions", getPermissionBitString(context));
        }

        firebaseAnalytics.logEvent(id, bundle);
    }


}
