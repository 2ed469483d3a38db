package com.lanretix.selfcare.client.util;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcel;
import android.os.PowerManager;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.view.WindowMetrics;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsDialogRequestAccessibilityBinding;
import com.lanretix.selfcare.client.model.UntrustedAppInfo;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import java.io.File;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utility
{
    /**
     * These dialogs are held statically until the matching hide method sets them back to null.
     */
    public static SCSBaseDialog firstTimeDialog;
    public static SCSBaseDialog browserNotLaunchDialog;
    public static ScsDialogRequestAccessibilityBinding requestAccessibilityBinding;
    public static SCSBaseDialog otherDialog;
    public static Dialog questionnaireDialog;

    /**
     * Divides the diagonal in pixels by the diagonal in inches. For example, 1080x2400 px at xdpi
     * = ydpi = 400 gives about 2631.8 px over 6.58 in, so 400. With equal xdpi and ydpi the result
     * is that value; with unequal ones it is a blend of the two.
     */
    public static int getOriginalDensityDpi(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        /** DPI = √(pixel width² + pixel height²) / screen’s diagonal size **/
        double px = metrics.widthPixels;
        double py = metrics.heightPixels;
        SCSApplication.sLog.debug("getOriginalDensityDpi widthPixels = " + px);
        SCSApplication.sLog.debug("getOriginalDensityDpi heightPixels = " + py);
        SCSApplication.sLog.debug("getOriginalDensityDpi density = " + metrics.density);
        double sx = Math.pow(px / metrics.xdpi, 2);
        double sy = Math.pow(py / metrics.ydpi, 2);
        double screenDiagonal = Math.sqrt(sx + sy);

        double dpiAndroid = Math.sqrt(Math.pow(px, 2) + Math.pow(py, 2));
        return (int) Math.round(dpiAndroid / screenDiagonal);
    }

    /**
     * Physical diagonal in inches from the window size and xdpi/ydpi. For example, 1080 px / 400 =
     * 2.7 in across. Returns 0 when anything throws.
     */
    public static double getInchOfDevice(Activity context) {
        try {
            WindowManager wm = context.getWindowManager();
            Display display;
            if (Build.VERSION.SDK_INT >= 30) {
                display = context.getDisplay();
            } else {
                display = wm.getDefaultDisplay();
            }
            Point point = new Point();
            if (Build.VERSION.SDK_INT >= 30) {
                WindowMetrics wmr = wm.getCurrentWindowMetrics();
                point.x = wmr.getBounds().width();
                point.y = wmr.getBounds().height();
            } else {
                display.getRealSize(point);
            }

            int width;
            int height;
            DisplayMetrics dm;
            width = point.x;
            height = point.y;
            dm = context.getResources().getDisplayMetrics();
            double x = Math.pow(width / dm.xdpi, 2);
            double y = Math.pow(height / dm.ydpi, 2);

            return Math.sqrt(x + y);
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex);
            return 0;
        }
    }

    /**
     * Returns null when the package is not found.
     */
    public static String getInstallerPackageName(PackageManager pm, String packageName) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return pm.getInstallSourceInfo(packageName).getInstallingPackageName();
            } else {
                return pm.getInstallerPackageName(packageName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            SCSApplication.sLog.debug(e.getMessage());
            return null;
        }
    }

    public static String getPathStoredHtml(Context context) {
        return "file://" + context.getFilesDir().getAbsolutePath() + "/notification_html/Notification.html";
    }

    /**
     * From API 30 the path comes straight from getDirectory. Below that the fallbacks run in
     * order, and each one is reached only when the previous one threw or found nothing: reflective
     * getPath, reflective getPathFile, a walk over app directories, and then the parcel layout.
     * Below API 30 it returns null only when all of them fail.
     */
    public static String getStorageVolumePath(Context context, StorageVolume storageVolume) {
        String path;
        if (Build.VERSION.SDK_INT >= 30) {
            path = storageVolume.getDirectory().getAbsolutePath();
            return path;
        } else {
            try {
                Method getPath = storageVolume.getClass().getMethod("getPath");
                return (String) getPath.invoke(storageVolume);
            } catch (Exception e) {
                SCSApplication.sLog.error("getStorageVolumePath: ", e);
            }

            try {
                Method getPathFile = storageVolume.getClass().getMethod("getPathFile");
                File pathFile = (File) getPathFile.invoke(storageVolume);
                return pathFile.getAbsolutePath();
            } catch (Exception e) {
                SCSApplication.sLog.error("getStorageVolumePath: ", e);
            }

            File[] externalFilesDirs = context.getExternalFilesDirs(null);
            for (final File file : externalFilesDirs) {
                StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
                StorageVolume volume = storageManager.getStorageVolume(file);
                // Walks up from the app directory while each parent still resolves to this same
                // volume object, and returns the topmost such directory.
                if (volume != null && volume == storageVolume) {
                    File parentFile = file.getParentFile();
                    File expected = file;
                    while (parentFile != null) {
                        StorageVolume parentStorageVolume = storageManager.getStorageVolume(parentFile);
                        if (parentStorageVolume == null) {
                            break; // End of the valid path
                        }

                        if (parentStorageVolume != storageVolume) {
                            break; // End of the valid path
                        }

                        expected = parentFile;
                        parentFile = parentFile.getParentFile();
                    }

                    return expected.getAbsolutePath();
                }
            }

            try {
                Parcel parcel = Parcel.obtain();
                storageVolume.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                // skip the first string, the path follows it
                parcel.readString();
                String path2 = parcel.readString();
                return path2;
            } catch (Exception e) {
                SCSApplication.sLog.error("getPath: ", e);
            }
        }

        return null;
    }

    public static String getSwitchStatus(boolean on) {
        return on ? "ON" : "OFF";
    }

    /**
     * Returns 0 when the package is not found. The PackageInfoFlags overload is used in the newer
     * branch and the int-flags call in the other.
     */
    public static Long getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pInfo;
            if (isLowerAndroidT()) {
                pInfo = pm.getPackageInfo(context.getPackageName(), 0);
            } else {
                pInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            }

            return pInfo.getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return 0L;
    }

    public static String getNameFileFromUrl(String url) {
        try {
            URL u = new URL(url);
            return new File(u.getPath()).getName();
        } catch (MalformedURLException e) {
            SCSApplication.sLog.debug(e.getMessage());
            return "";
        }
    }

    /**
     * PowerManager.reboot throws SecurityException unless the caller holds the system REBOOT
     * permission.
     */
    public static void rebootDevice(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        pm.reboot("boot");
    }

    /**
     * Returns a fixed 8-character string, one flag per position, so the order of these checks must
     * not change. If all permissions are granted on API 33, the result is "11111011".
     */
    public static String getPermissionBitString(Context context) {
        String permissionBit = "";
        if (PermissionUtility.isAlarmsAndRemindersAllowed(context)) {
            permissionBit += "1";
        } else {
            permissionBit += "0";
        }
        if (isAccessibilityGranted(context)) {
            permissionBit += "1";
        } else {
            permissionBit += "0";
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm.isNotificationPolicyAccessGranted()) {
            permissionBit += "1";
        } else {
            permissionBit += "0";
        }
        if (isUsageAllowed(context)) {
            permissionBit += "1";
        } else {
            permissionBit += "0";
        }
        if (isChangeSettings(context)) {
            permissionBit += "1";
        } else {
            permissionBit += "0";
        }
        // The sixth position is always "0".
        permissionBit += "0";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                permissionBit += "1";
            } else {
                permissionBit += "0";
            }
        } else {
            // Below Android 13 POST_NOTIFICATIONS is not a runtime permission, so this position
            // reports granted.
            permissionBit += "1";
        }
        if (hasPermissions(context, PermissionUtility.getPermissionPhone())) {
            permissionBit += "1";
        } else {
            permissionBit += "0";
        }
        return permissionBit;
    }

    /**
     * Returns "" when there is no active subscription or when a query throws.
     */
    public static String getPhoneNumber(Context context, boolean needFormat) {
        String phoneNumber = "";
        try {
            SubscriptionManager manager = (SubscriptionManager) context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            @SuppressLint("MissingPermission") List<SubscriptionInfo> subscriptionInfos = manager.getActiveSubscriptionInfoList();
            if (subscriptionInfos != null && !subscriptionInfos.isEmpty()) {
                int subscriptionIndex = 0;
                // With several subscriptions, the default subscription is turned into a SIM slot
                // index, and that index is used as the list position. It falls back to 0 when
                // there is no default, below Android Q, or when no slot is found.
                if (subscriptionInfos.size() > 1) {
                    subscriptionIndex = SubscriptionManager.getDefaultSubscriptionId();
                    if (subscriptionIndex != SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            subscriptionIndex = SubscriptionManager.getSlotIndex(subscriptionIndex);
                        } else {
                            subscriptionIndex = 0;
                        }
                        if (subscriptionIndex == SubscriptionManager.INVALID_SIM_SLOT_INDEX) {
                            subscriptionIndex = 0;
                        }
                    } else {
                        subscriptionIndex = 0;
                    }
                }
                if (isLowerAndroidT()) {
                    phoneNumber = subscriptionInfos.get(subscriptionIndex).getNumber();
                } else {
                    phoneNumber = manager.getPhoneNumber(subscriptionInfos.get(subscriptionIndex).getSubscriptionId());
                }
            }

            // Format phone number
            if (needFormat) {
                phoneNumber = formatPhoneNumber(phoneNumber);
            }
            SCSApplication.sLog.debug("Phone number: " + phoneNumber);
        } catch (SecurityException se) {
            SCSApplication.sLog.debug(se.getMessage());
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return phoneNumber;
    }

    /**
     * Returns an empty list for null input. If parsing fails partway, the items read before the
     * failure are kept.
     */
    public static List<UntrustedAppInfo> getSavedListOfUntrustedApp(String json) {
        List<UntrustedAppInfo> untrustedApps = new ArrayList<>();
        if (json != null) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject item = jsonArray.getJSONObject(i);
                    untrustedApps.add(new UntrustedAppInfo(item.getString("packageName"),
                            item.getBoolean("isShowingBatch")));
                }
            } catch (JSONException e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
        return untrustedApps;
    }

    /**
     * Null entries are skipped. Only removable volumes are kept, each path once.
     */
    public static List<String> getSdCardFilesDirPathList(Context context) {
        List<String> pathList = new ArrayList<>();
        File[] externalFilesDirs = context.getExternalFilesDirs(null);
        if (externalFilesDirs == null) {
            return pathList;
        }
        for (File file : externalFilesDirs) {
            if (file != null) {
                try {
                    if (Environment.isExternalStorageRemovable(file)) {
                        String absolutePath = file.getAbsolutePath();
                        if (!pathList.contains(absolutePath)) {
                            pathList.add(absolutePath);
                        }
                    }
                } catch (Exception e) {
                    SCSApplication.sLog.debug(e.getMessage());
                }
            }
        }
        return pathList;
    }

    /**
     * A failed storage-stats query is reported as -1 for both total and free. The map then still
     * gets its SD card entries.
     */
    public static HashMap<String, Long> getSpace(Context context) {
        HashMap<String, Long> spaceMap = new HashMap<>();
        try {
            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            long totalBytes;
            long freeBytes;
            try {
                UUID uuid = StorageManager.UUID_DEFAULT;
                totalBytes = storageStatsManager.getTotalBytes(uuid);
                freeBytes = storageStatsManager.getFreeBytes(uuid);
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
                totalBytes = -1L;
                freeBytes = -1L;
            }
            // On Samsung devices with API 34+, rescale the free space from 1000-based to 1024-based units
            if (Build.MANUFACTURER.equalsIgnoreCase("Samsung") && Build.VERSION.SDK_INT >= 34 && totalBytes != -1L
                    && freeBytes != -1L) {
                // Only the free size is rescaled; the total is kept as reported. The exponent is
                // the number of whole 1000 steps in the value. For example, 64,000,000,000 gives
                // 3, which becomes 64 * 1024^3 = 68,719,476,736. The arithmetic is done in float,
                // so the result carries float rounding.
                double exponent = (int) (Math.log10(freeBytes) / Math.log10(1000.0));
                freeBytes = (long) ((float) freeBytes / (float) Math.pow(1000.0, exponent) * (float) Math.pow(1024.0, exponent));
            }
            spaceMap.put("TOTAL_SPACE", totalBytes);
            spaceMap.put("FREE_SPACE", freeBytes);
            spaceMap.put("SDCARD_TOTAL_SPACE", getSdCardTotalSpace(context));
            spaceMap.put("SDCARD_AVAILABLE", getSdCardAvailableSpace(context));
        } catch (Exception e) {
            // return whatever has been collected so far
        }
        return spaceMap;
    }

    public static Long getStorageUsagePercent(Context context) {
        try {
            StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
            List<StorageVolume> storageVolumes = storageManager.getStorageVolumes();
            StorageStatsManager storageStatsManager = (StorageStatsManager) context.getSystemService(Context.STORAGE_STATS_SERVICE);
            long totalBytes = 0L;
            long freeBytes = 0L;
            // The primary volume is measured through StorageStatsManager, and other volumes
            // through File space on their resolved path. A volume that throws is skipped, and the
            // rest still count.
            for (StorageVolume volume : storageVolumes) {
                try {
                    String storageVolumePath = getStorageVolumePath(context, volume);
                    if (volume.isPrimary()) {
                        UUID uuid = StorageManager.UUID_DEFAULT;
                        totalBytes += storageStatsManager.getTotalBytes(uuid);
                        freeBytes += storageStatsManager.getFreeBytes(uuid);
                        continue;
                    }
                    if (storageVolumePath != null) {
                        File file = new File(storageVolumePath);
                        freeBytes += file.getFreeSpace();
                        totalBytes += file.getTotalSpace();
                    }
                } catch (Exception e) {
                    SCSApplication.sLog.debug(e.getMessage());
                }
            }
            // With total 128e9 and free 32e9 this gives 75. If no volume contributed, 0 * 100.0 /
            // 0 is NaN and Math.round returns 0.
            return Math.round((totalBytes - freeBytes) * 100.0 / totalBytes);
        } catch (Exception e) {
            SCSApplication.sLog.error("getStorageVolumesAccessState: ", e);
            return null;
        }
    }

    /**
     * Returns 0 for a null context or a missing preference. If the JSON fails partway, the sum
     * read so far is returned.
     */
    public static long getTotalPreviousNonRemovableCacheSize(Context context) {
        long totalSize = 0L;
        if (context == null) {
            return 0L;
        }
        String json = SharedPreferenceUtility.loadString(context, "SPKey_NON_REMOVABLE_CACHE_SIZE");
        if (json == null) {
            return 0L;
        }
        try {
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                totalSize += jsonArray.getJSONObject(i).getLong("cacheSize");
            }
        } catch (JSONException e) {
            SCSApplication.sLog.debug("Failed to parse cache size JSON for total calculation: " + e.getMessage());
        }
        return totalSize;
    }

    /**
     * Returns true when context or permissions is null, or when the array is empty. Otherwise it
     * returns false at the first permission that is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The reference is cleared even when the dialog is not showing.
     */
    public static void hideQuestionnaireDialog() {
        if (questionnaireDialog != null) {
            if (questionnaireDialog.isShowing()) {
                questionnaireDialog.cancel();
                questionnaireDialog.dismiss();
            }
            questionnaireDialog = null;
        }
    }

    /**
     * Removes each #...# marker pair and paints the text between them in highlightColor;
     * everything else gets normalColor. The match is non-greedy, so "#a##b#" yields two pairs. An
     * unpaired '#' is left in the text.
     */
    public static CharSequence highlightTextByColor(Context context, CharSequence text, int normalColor, int highlightColor) {
        Pattern pattern = Pattern.compile("#(.*?)#");
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(normalColor), 0, text.length(), 0);
        Matcher matcher = pattern.matcher(text);
        int removedPairs = 0;
        while (matcher.find()) {
            // every earlier match removed two '#' characters from the builder
            int offset = removedPairs * 2;
            int start = matcher.start() - offset;
            int end = matcher.end() - offset;
            builder.setSpan(new ForegroundColorSpan(highlightColor), start + 1, end - 1, 0);
            // After the opening '#' is deleted, the closing '#' moves from end-1 to end-2. For
            // "a#bc#d#e#", the first pass yields "abcd#e#". The second pass has offset 2, start 4
            // and end 7, and yields "abcde".
            builder.delete(start, start + 1);
            builder.delete(end - 2, end - 1);
            removedPairs++;
        }
        return builder;
    }

    public static void storeHtmlNotification(Context context, String htmlText, String optionalName) {
        saveHtmlNotification(context, htmlText, optionalName, "notification_html");
    }

    /**
     * Must run off the main thread because it walks the data directory and queries storage stats.
     * It does nothing when errorCode or itemName is null or empty.
     */
    @WorkerThread
    public static void innerLogFireBaseAnalyticsEventWithFileInfo(Context context, String errorCode, String itemName, String referrer) {
        if (errorCode == null || errorCode.isEmpty()) {
            return;
        }
        if (itemName == null || itemName.isEmpty()) {
            return;
        }
        // Runs outside the try, so an exception while collecting file sizes is not caught here.
        FileSizeInfo maxSizeInfo = collectFilesSizeInfo(context, context.getDataDir());
        try {
            String errorCode2;
            String eventName;
            // The "UA_" or "PA_" prefix goes on the event name and ITEM_ID. ITEM_NAME gets the
            // lowercase form, for example "ua_" + itemName.
            if (isNonPrivApp()) {
                errorCode2 = "UA_".concat(errorCode);
                eventName = "UA_".toLowerCase().concat(itemName);
            } else {
                errorCode2 = "PA_".concat(errorCode);
                eventName = "PA_".toLowerCase().concat(itemName);
            }
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_ID, errorCode2);
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, eventName);
            params.putString("referrer_name", referrer);

            StorageStats stats = context.getSystemService(StorageStatsManager.class).queryStatsForPackage(StorageManager.UUID_DEFAULT, context.getPackageName(), android.os.Process.myUserHandle());

            // User data is reported without the cache, which is reported on its own.
            String userDataField = roundToMB(stats.getDataBytes() - stats.getCacheBytes(), false, true);
            String cacheSizeField = roundToMB(stats.getCacheBytes(), true, true);

            params.putString("user_data_size", userDataField);
            params.putString("cache_size", cacheSizeField);
            params.putString("max_size_file", maxSizeInfo.getName2());
            params.putString("max_size_file_size", maxSizeInfo.getSizeText());
            params.putString("large_size_files_num", maxSizeInfo.getCountText());

            SCSApplication.sLog.debug("innerLogFireBaseAnalyticsEventWithFileInfo bundle = " + params.toString());
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(context);
            // The event is logged under the prefixed error code, not under eventName.
            mFirebaseAnalytics.logEvent(errorCode2, params);

            // Save timestamp when sending analytics
            long nowTime = LocalDateTime.now().atZone(ZoneId.systemDefault()).toEpochSecond();

            SCSApplication.sLog.debug("innerLogFireBaseAnalyticsEventWithFileInfo nowTime = " + nowTime);
            // The timestamp is stored only after logEvent returns without throwing.
            SharedPreferenceUtility.storeLong(context, "SPKey_LAST_SEND_TIME_APP_FILE_INFO", nowTime);
        } catch (Exception ex) {
            SCSApplication.sLog.debug("innerLogFireBaseAnalyticsEventWithFileInfo err e = " + ex.getMessage());
        }
    }

    /**
     * Returns "" when the package is not found.
     */
    public static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pInfo;
        try {
            if (isLowerAndroidT()) {
                pInfo = pm.getPackageInfo(context.getPackageName(), 0);
            } else {
                pInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
            }

            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Returns the referrer host, or "" when anything throws, including when there is no referrer.
     */
    public static String getReferrer(Activity activity) {
        try {
            Uri referrerUri = activity.getReferrer();
            String refHost = referrerUri.getHost();
            return refHost;
        } catch (Exception ex) {
            SCSApplication.sLog.debug("getReferrer " + ex.getMessage());
            return "";
        }
    }

    public static class FileSizeInfo {
        public String name;
        public long size;
        public int count;

        public FileSizeInfo(String fileName, long size, int count) {
            this.name = fileName;
            this.size = size;
            this.count = count;
        }

        public String getName2() {
            return this.name;
        }

        public long getSize() {
            return this.size;
        }

        public int getCount() {
            return this.count;
        }

        public String getCountText() {
            return Integer.toString(this.count);
        }

        public String getSizeText() {
            return roundToMB(this.size, false, false);
        }
    }

    public static boolean isAboveDensity400(Activity activity) {
        boolean isAbove = getDensityDpi(activity) >= 400;
        return isAbove;
    }

    public static boolean isAboveDensity480(Activity activity) {
        boolean isAbove = getDensityDpi(activity) >= 480;
        return isAbove;
    }

    public static Dialog getUsageAccessConfirmationFirstTimeDialog() {
        return firstTimeDialog;
    }

    /**
     * The reference is cleared even when the dialog is not showing.
     */
    public static void hideUsageAccessConfirmationFirstTimeDialog() {
        if (firstTimeDialog != null) {
            if (firstTimeDialog.isShowing()) {
                firstTimeDialog.cancel();
                firstTimeDialog.dismiss();
            }
            firstTimeDialog = null;
        }
    }

    /**
     * JSONObject.isNull is true both for a missing key and for JSON null, so this returns null in
     * both cases instead of throwing.
     */
    public static String getString(org.json.JSONObject json, String key) throws org.json.JSONException {
        if (json.isNull(key)) {
            return null;
        }
        return json.getString(key);
    }

    /**
     * Returns up to limit keys with the highest values, highest first. A limit of 0 or less gives
     * an empty list. Ties follow HashMap iteration order, and a null value makes the sort throw.
     */
    public static <K, V extends Comparable<V>> List<K> getTopKeysByValue(HashMap<K, V> map, int limit) {
        // Convert map entries to a list
        List<Map.Entry<K, V>> entryList = new ArrayList<>(map.entrySet());

        // Sort the list by value in descending order
        entryList.sort(Map.Entry.<K, V>comparingByValue().reversed());

        // Extract the top N keys
        List<K> topKeys = new ArrayList<>();
        for (int i = 0; i < Math.min(limit, entryList.size()); i++) {
            topKeys.add(entryList.get(i).getKey());
        }

        return topKeys;
    }
}
