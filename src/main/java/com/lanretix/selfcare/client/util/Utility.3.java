package com.lanretix.selfcare.client.util;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Icon;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsDialogRequestAccessibilityBinding;
import com.lanretix.selfcare.client.forceupdate.ForceUpdateRequest;
import com.lanretix.selfcare.client.model.TrustedInstallationSource;
import com.lanretix.selfcare.client.service.AlarmWorker;
import com.lanretix.selfcare.client.service.CheckStorageWorker;
import com.lanretix.selfcare.client.service.PendingWorker;
import com.lanretix.selfcare.client.service.broadcast.AlarmReceiver;
import com.lanretix.selfcare.client.service.task.FetchAnnouncementUpdateStatusTask;
import com.lanretix.selfcare.client.view.SCSControlNotificationActivity;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import com.lanretix.selfcare.sample.judgment_app.model.Judgment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utility {
    public static SCSBaseDialog webViewNotEnableDialog;
    public static SCSBaseDialog requestAccessibilityDialog;
    public static ScsDialogRequestAccessibilityBinding accessibilityDialogBinding;
    public static SCSBaseDialog notificationNoneDialog;
    public static SCSBaseDialog browserNotLaunchDialog;
	
	/**
	 * Decodes standard Base64 by hand. Each group of four characters becomes three bytes. For
	 * example, "TWFu" maps to 19, 22, 5 and 46, which gives the bytes 77, 97 and 110. The array
	 * holds len * 3 / 4 + 1 entries, and any entry that no group fills stays 0.
	 */
	public static byte[] base64Decode(final String base64) {
        int len = 0;
        byte[] d;

        len = base64.length();
        
        int[] bytes = new int[len];

        d = new byte[(len * 3 / 4) + 1];

        // Any character other than A-Z, a-z, 0-9, '+' and '/' keeps the value 0. This includes '='
        // padding and whitespace, and those characters still count toward len.
        for (int i = 0; i < len; i += 1) {
            char c = base64.charAt(i);
            if ((('A' <= c) && (c <= 'Z'))) {
                bytes[i] = (c - 'A');
            } else if ((('a' <= c) && (c <= 'z'))) {
                bytes[i] = (c - 'a' + 26);
            } else if ((('0' <= c) && (c <= '9'))) {
                bytes[i] = c - '0' + 52;
            } else if (c == '+') {
                bytes[i] = 62;
            } else if (c == '/') {
                bytes[i] = 63;
            }
        }

        int i = 0; // position in int[] bytes
        int j = 0; // position in byte[] d

        // All characters except the last four must be decoded.
        for (; i < len - 4; i += 4, j += 3) {
            // The two parts of each output byte use separate bits, so += works like a bitwise OR.
            // The byte cast keeps only the low eight bits.
            d[j] = (byte) ((bytes[i] & 63) << 2);
            d[j] += (byte) ((bytes[i + 1] & 0x30) >>> 4);

            d[j + 1] = (byte) ((bytes[i + 1] & 15) << 4);
            d[j + 1] += (byte) ((bytes[i + 2] & 0x3c) >>> 2);

            d[j + 2] = (byte) ((bytes[i + 2] & 3) << 6);
            d[j + 2] += (byte) (bytes[i + 3] & 63);
        }

        // handle the remaining characters
        switch (len % 4) {
            case 0:
                // There are no additional characters.
                d[j] = (byte) ((bytes[i] & 63) << 2);
                d[j] += (byte) ((bytes[i + 1] & 0x30) >>> 4);

                d[j + 1] = (byte) ((bytes[i + 1] & 15) << 4);
                d[j + 1] += (byte) ((bytes[i + 2] & 0x3c) >>> 2);

                d[j + 2] = (byte) ((bytes[i + 2] & 3) << 6);
                d[j + 2] += (byte) (bytes[i + 3] & 63);
                break;

            case 2:
                // There is one additional character.  This tells us that
                // the file was (3 * i) + 1 bytes long, the last two bits
                // being reserved.

                d[j] = (byte) ((bytes[i] & 63) << 2);
                d[j] += (byte) ((bytes[i + 1] & 0x30) >>> 4);
                break;

            case 3:
                // There are two additional characters.  This tells us that
                // the file was (3 * i) + 2 bytes long, the last four bits
                // being reserved.

                d[j] = (byte) ((bytes[i] & 63) << 2);
                d[j] += (byte) ((bytes[i + 1] & 0x30) >>> 4);

                d[j + 1] = (byte) ((bytes[i + 1] & 15) << 4);
                d[j + 1] += (byte) ((bytes[i + 2] & 0x3c) >>> 2);
                break;
            // A remainder of 1 means one leftover character, which is not decoded.
            default:
                break;
        }

        return d;
    }

    /**
     * Base64文字列をデコードする。
     *
     * @param base64 デコード対象文字列。
     * @return デコード済文字列
     */
    public static String base64DecodeToString(final String base64) {
        return new String(base64Decode(base64));
    }
    
    public static String convertSizeStorage(long sizeByte) {
        try {
            if (sizeByte <= 0) {
                return "0B";
            }

            final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
            int index;
            int base = 1000;

            if (Build.MANUFACTURER.equalsIgnoreCase("Samsung")) {
                base = 1024;
            }

            // This is the whole-number log of sizeByte in the chosen base. For example, 1,500,000
            // with base 1000 gives index 2 and the result "1.50MB". A size of 1000^5 or more gives
            // index 5, which is past the units array, so the catch returns "".
            index = (int) (Math.log10(sizeByte) / Math.log10(base));

            return new StringBuilder()
                    .append(String.format("%.2f", sizeByte / Math.pow(base, index)))
                    .append(units[index])
                    .toString();
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());

            return "";
        }

    }
    
    public static Notification buildingNotification(Context context, String title, String contentLarge, Intent intent) {
        //Channel
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            String channelId = "com.lanretix.selfcare.client";
            // The channel id must match the one passed to the builder below. Creating a channel
            // whose id already exists does not add a second one.
            NotificationChannel channel = new NotificationChannel(channelId, context.getString(R.string.scs_common_app_name), NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        // Request code 0 with FLAG_UPDATE_CURRENT means every notification built here with a
        // filter-equal intent shares one PendingIntent. The newest extras replace the earlier
        // ones.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,  PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "com.lanretix.selfcare.client");
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        builder.setContentTitle(title);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle(builder);
        if (contentLarge != null) {
            // The first line becomes the collapsed text, and every line, the first included, goes
            // into the expanded inbox list.
            String[] lineList = contentLarge.split("\n");
            for (int i = 0; i < lineList.length; i++) {
                if (i == 0) {
                    builder.setContentText(lineList[i]);
                }

                inboxStyle.addLine(lineList[i]);
            }
        }
        builder.setSmallIcon(R.drawable.icon);

        return inboxStyle.build();
    }
    
    //parse untrust source and check
    public static boolean matchesAnySource(@NonNull String packageName, List<TrustedInstallationSource> trustedInstallationSources) {
        // With no source list at all, every package counts as a match.
        if (trustedInstallationSources == null || trustedInstallationSources.isEmpty()) {
            return true;
        }
        
        boolean isMatch = trustedInstallationSources.stream().anyMatch(source -> isSamePackageName(packageName, source));

        return isMatch;
    }
    
    /*
    ----------
        API
    ----------
    NETWORK
    */

    public static Pair<Boolean, IDMNetworkConnection.ServerResponse> callApiGetExclusionAppList() {
        try {
            Uri.Builder buildUrl = new Uri.Builder();
            buildUrl.scheme("https").authority("selfcare-api.example").appendEncodedPath("ecc/index.php");
            buildUrl.appendQueryParameter("model", Build.MODEL).appendQueryParameter("osversion", String.valueOf(Build.VERSION.RELEASE));
            DMNetworkConnection mANConn = new DMNetworkConnection();
            IDMNetworkConnection.ServerResponse mOutDMResponse = mANConn.get(buildUrl.build().toString());

            // The flag is true whenever get() returns, even when the response is null. Any
            // exception gives (false, null).
            return new Pair<>(true, mOutDMResponse);
        } catch (Exception e) {
        }

        return new Pair<>(false, null);
    }

    public static Pair<Boolean, IDMNetworkConnection.ServerResponse> callApiGetTrustedInstallationSource() {
        try {
            Uri.Builder buildUrl = new Uri.Builder();
            buildUrl.scheme("https").authority("selfcare-api.example").appendEncodedPath("untrust/index.php");
            buildUrl.appendQueryParameter("model", Build.MODEL).appendQueryParameter("osversion", String.valueOf(Build.VERSION.RELEASE));
            DMNetworkConnection mANConn = new DMNetworkConnection();
            IDMNetworkConnection.ServerResponse mOutDMResponse = mANConn.get(buildUrl.build().toString());

            return new Pair<>(true, mOutDMResponse);
        } catch (Exception e) {
        }

        return new Pair<>(false, null);
    }

    public static IDMNetworkConnection.ServerResponse callApiCheckForceUpdate(Context context) throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        try {
            ForceUpdateRequest apiCheckForceUpdateVersion = new ForceUpdateRequest(Utility.getVersionCode(context), Utility.getVersionName(context), Build.MODEL, Build.VERSION.RELEASE);
            DMNetworkConnection mANConn = new DMNetworkConnection();
            return mANConn.get(apiCheckForceUpdateVersion.buildUrlForceUpdateVersion());
        } catch (IOException e) {
            // Only IOException is turned into a null return. The declared security exceptions
            // reach the caller.
            SCSApplication.sLog.debug(e.getMessage());
        }
        return null;
    }

    public static void closeNotificationNoneDialog() {
        if (notificationNoneDialog != null) {
            if (notificationNoneDialog.isShowing()) {
                notificationNoneDialog.cancel();
                // cancel() runs before dismiss() so that any cancel listener fires. The field is
                // cleared even when the dialog is not showing, so the next use starts from a fresh
                // dialog.
                notificationNoneDialog.dismiss();
            }

            notificationNoneDialog = null;
        }
    }

    public static void closeBrowserNotLaunchDialog() {
        if (browserNotLaunchDialog != null) {
            if (browserNotLaunchDialog.isShowing()) {
                browserNotLaunchDialog.cancel();
                browserNotLaunchDialog.dismiss();
            }

            browserNotLaunchDialog = null;
        }
    }

    public static void closeRequestAccessibilityDialog() {
        if (requestAccessibilityDialog != null) {
            if (requestAccessibilityDialog.isShowing()) {
                requestAccessibilityDialog.cancel();
                requestAccessibilityDialog.dismiss();
            }
            requestAccessibilityDialog  = null;
        }
    }

    public static CharSequence colorBackground(Context context, CharSequence charSequence) {
        Pattern pattern = Pattern.compile("#(.*?)#");
        SpannableStringBuilder spanned = new SpannableStringBuilder(charSequence);
        spanned.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.scs_intro_color_primary)), 0, charSequence.length(), 0);
        Matcher matcher = pattern.matcher(charSequence);
        int count = 0;

        while (matcher.find()) {
            // Each earlier match has already removed two '#' characters from spanned, so the
            // matcher's offsets into the original text move left by 2 * count. For example,
            // "ab#cd#ef" becomes "abcdef" with "cd" in the secondary color.
            int start = matcher.start() - 2 * count;
            final int end = matcher.end() - 2 * count;
            spanned.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.scs_intro_color_secondary)), start + 1, end - 1, 0);
            // The opening '#' is deleted first. That is why the closing '#' is found at end - 2
            // rather than end - 1.
            spanned.delete(start, start + 1);
            spanned.delete(end - 2, end - 1);
            count += 1;
        }

        return spanned;
    }

    public static void cancelReminderAlarm(Context context) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // AlarmManager.cancel only removes an alarm whose PendingIntent matches this one by intent
        // and request code 0.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        if (am != null && pi != null) {
            am.cancel(pi);
        }
    }

    public static void cancelNotificationStorageLow(Context context) {
        SCSApplication.sLog.debug("cancelNotificationStorageLow");
        SharedPreferenceUtility.delete(context, "SPKey_COUNT_NOTIFICATION_STORAGE_DISPLAYED");
        try {
            WorkManager.getInstance(context).cancelUniqueWork("NOTIFICATION_STORAGE_WORK_REQUEST");
        } catch (Exception e) {
            SCSApplication.sLog.debug("cancelNotificationStorageLow WorkManager is not initialized properly: " + e.toString());
        }
    }

    /**
     * Only the stored record is deleted. Notifications that are already shown are left in place.
     */
    public static void cancelUntrustedAppNotification(Context context) {
        // clean record
        SharedPreferenceUtility.delete(context, "SPKey_UNTRUSTED_APPS");
    }

    /**
     * Overwrites the private copy of the asset file every time it is called.
     */
    public static void copyConfig(Context context) {
        try {
            InputStream inputStream = context.getAssets().open("SelfcareSettingConf.cfg");
            FileOutputStream outputStream = context.openFileOutput("SelfcareSettingConf.cfg", Context.MODE_PRIVATE);
            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) >= 0) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
            inputStream.close();
            // The version is stored only after the copy finishes. If the copy fails, the
            // previously stored version stays as it was.
            SharedPreferenceUtility.storeInt(context, "SPKey_SAVE_SETTING_CONF_VERSION", 70907073);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public static void createNotificationStorageLowWorker(Context context) {
        int mTimesDisplay = SharedPreferenceUtility.loadInt(context, "SPKey_COUNT_NOTIFICATION_STORAGE_DISPLAYED");
        if (mTimesDisplay < 3 && new Judgment(context).getJudgementModel().hasNewHomeSmartphoneCapacity()) {
            SCSApplication.sLog.debug("createNotificationStorageLowWorker");
            // Notifies on a 30-day period after a 30-day first delay. This only happens while the
            // display count is below 3.
            PeriodicWorkRequest mPeriodicWorkRequest = new PeriodicWorkRequest.Builder(CheckStorageWorker.class, 30L, TimeUnit.DAYS)
                    .setInitialDelay(30L, TimeUnit.DAYS)
                    .addTag("NOTIFICATION_STORAGE_WORK_REQUEST")
                    .build();

            try {
                // KEEP means calling this again does not restart the 30-day delay. The unique name
                // must match the one cancelled in cancelNotificationStorageLow.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork("NOTIFICATION_STORAGE_WORK_REQUEST", ExistingPeriodicWorkPolicy.KEEP, mPeriodicWorkRequest);
            } catch (Exception e) {
                SCSApplication.sLog.debug("WorkManager is not initialized properly: " + e.toString());
            }
        }
    }

    public static int countDownloadedImagesHtml(Context context) {
        final File file = new File(context.getFilesDir(), "notification_html");
        if (!file.exists()) {
            return 0;
        }

        int size = file.listFiles().length;
        // One directory entry is left out of the count. An empty directory gives 0.
        return size == 0 ? 0 : size - 1;
    }

    public static void checkAnnouncementUpdate(Context context) {
        if(SCSApplication.isAnnouncementStatusFetchRunning) return;
        try {new FetchAnnouncementUpdateStatusTask(context).execute();} catch (Exception e) {SCSApplication.sLog.debug(e.getMessage());}
        
    }
    
    public static void createPendingRequestWorker(Context context) {
        SCSApplication.sLog.debug("Start Pending Worker");
        // With a 3650-day initial delay, the first run is about ten years away. KEEP leaves a
        // request that is already queued as it is.
        PeriodicWorkRequest mPeriodicWorkRequest =
                new PeriodicWorkRequest.Builder(PendingWorker.class, 24L, TimeUnit.HOURS)
                        .setInitialDelay(3650L, TimeUnit.DAYS)
                        .build();
        try {
            WorkManager.getInstance(context).enqueueUniquePeriodicWork("PENDING_WORK_REQUEST", ExistingPeriodicWorkPolicy.KEEP, mPeriodicWorkRequest);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }
    
    public static void checkToReverseAlarmManagerAndWorkManager(Context context) {
        SCSApplication.sLog.debug("checkToReverseAlarmManagerAndWorkManager()");
        // CHECK NOTIFICATION
        if (!PermissionUtility.isNotificationsPermissionAllowed(context)) {
            return;
        }

        final String timeSetFromSP = SharedPreferenceUtility.loadString(context, "SPKey_REMINDER_TIME_SETUP");
        int repeatDay = SharedPreferenceUtility.loadInt(context, "SPKey_REMINDER_INTERVAL_DAYS");
        // The zero check also keeps the loop below from running forever.
        if (timeSetFromSP == null || timeSetFromSP.isEmpty() || repeatDay == 0) {
            return;
        }

        Calendar calendar = Calendar.getInstance();
        final DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPAN);
        try {
            SCSApplication.sLog.debug("checkToReverseAlarmManagerAndWorkManager() isAlarmsAndRemindersAllowed: " + PermissionUtility.isAlarmsAndRemindersAllowed(context));
            // The stored time must match "yyyy-MM-dd HH:mm z". A parse failure is rethrown
            // unchecked.
            calendar.setTime(sdf.parse(timeSetFromSP));
            Calendar currentCalendar = Calendar.getInstance();
            // Moves the stored time forward in steps of repeatDay until it is in the future. For
            // example, a time 5 days ago with a 3-day interval is advanced twice and ends up 1 day
            // ahead.
            while (currentCalendar.after(calendar)) {
                calendar.add(Calendar.DATE, repeatDay);
            }
            if (PermissionUtility.isAlarmsAndRemindersAllowed(context) ) {
                // Work under this tag is cancelled before the exact alarm is set, so the reminder
                // is not delivered through both paths.
                WorkManager.getInstance(context).cancelAllWorkByTag("ALARM_WORK_REQUEST");
                setReminderAlarm(context, calendar.getTimeInMillis());
            } else {
                long TIME_URE_TEST_MODE = 0;
                // BUILD PERIODIC
                TIME_URE_TEST_MODE = calendar.getTimeInMillis() - currentCalendar.getTimeInMillis();
                // The initial delay is the number of milliseconds until the next occurrence, and
                // the period is repeatDay days. With KEEP, a worker already queued under this name
                // keeps its old schedule.
                PeriodicWorkRequest mPeriodicWorkRequest =
                        new PeriodicWorkRequest.Builder(AlarmWorker.class, repeatDay, TimeUnit.DAYS)
                                .setInitialDelay(TIME_URE_TEST_MODE, TimeUnit.MILLISECONDS)
                                .addTag("ALARM_WORK_REQUEST")
                                .build();
                WorkManager.getInstance(context).enqueueUniquePeriodicWork("ALARM_WORK_REQUEST", ExistingPeriodicWorkPolicy.KEEP, mPeriodicWorkRequest);
                // Only this branch writes the advanced time back to storage.
                SharedPreferenceUtility.storeString(context, "SPKey_REMINDER_TIME_SETUP", DateTimeUtility.formatDateTime(calendar, "yyyy-MM-dd HH:mm z"));
            }
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
    }

    public static void checkHideRequestAccessibilityDialog(Context context) {
        if (requestAccessibilityDialog != null && requestAccessibilityDialog.isShowing() && Utility.isAccessibilityGranted(context)) {
            requestAccessibilityDialog.cancel();
            requestAccessibilityDialog.dismiss();
            requestAccessibilityDialog = null;
        }
    }

    public static void checkToHideWebViewNotEnableDialog(Context context) {
        if (Utility.isSystemWebViewAvailable(context) && webViewNotEnableDialog != null) {
            if (webViewNotEnableDialog.isShowing()) {
                webViewNotEnableDialog.cancel();
                webViewNotEnableDialog.dismiss();
            }
            webViewNotEnableDialog = null;
        }
    }

    public static boolean customPopBackStack(final NavController navController) {
        int id = R.id.uaHomeFragment;
        if (Utility.isNonPrivApp()) {
            id = R.id.uaHomeFragment;
        } else {
            id = R.id.homeFragment;
        }
        // Returns false when there is no current destination or the user is already on the home
        // screen. In that case the caller has to handle back itself.
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != id) {
            return navController.popBackStack();
        }
        return false;
    }

    public static void createNotificationChannel(Context context) {
        SCSApplication.sLog.debug("createNotificationChannel");
        final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            final NotificationChannel channel = new NotificationChannel("com.lanretix.selfcare.client", context.getString(R.string.scs_common_app_name), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static Configuration createConfigurationPreventChangingDisplaySize(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        configuration.fontScale = 1.0f;
        //Set new Dpi density value at max-10
        int iDefaultDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
        // By default the density is set 10 below the stable device density. Font scale is fixed at
        // 1.0, so the user's font size setting has no effect here.
        int iSetDpi = iDefaultDpi - 10;

        if (hasMultipleResolutions(context)) {
            SCSApplication.sLog.debug("createConfigurationPreventChangingDisplaySize MODEL = " + android.os.Build.MODEL);
            int originalDensityDpi = getOriginalDensityDpi(context);
            // The original density is used only when the stable density is higher by at least 100.
            // For example, stable 560 and original 420 give 420, while stable 460 and original 420
            // give 450.
            if (iDefaultDpi > originalDensityDpi && iDefaultDpi - originalDensityDpi >= 100) {
                iSetDpi = originalDensityDpi;
            }
        }

        SCSApplication.sLog.debug("createConfigurationPreventChangingDisplaySize iSetDpi = " + iSetDpi);
        configuration.densityDpi = iSetDpi;
        return configuration;
    }

    public static void cancelChargeAlertNotification(Context context) {
        // The flag is reset before the tagged work is cancelled. If cancelling throws, the flag is
        // already false.
        SharedPreferenceUtility.storeBoolean(context, "SPKey_CHARGE_ALERT_WORK_MANAGER_SETUP", false);
        WorkManager.getInstance(context).cancelAllWorkByTag("CHARGE_ALERT_WORK_REQUEST");
    }
    
    public static ShortcutInfo createShortcut(Context context, String shortId, int icon, int shortLabel) {
        Intent intent = new Intent(context, SCSControlNotificationActivity.class);
        intent.setAction("android.intent.action.MAIN");
        // NEW_TASK with CLEAR_TASK makes each launch from a shortcut start a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        
        switch (shortId) {
            case "shortcut_reboot":
                intent.putExtra("INTENT_DESTINATION", "Reboot");
                intent.putExtra("SHORTCUT", true);
                break;
            case "shortcut_quick_clear":
                intent.putExtra("INTENT_DESTINATION", "ClearCache");
                intent.putExtra("TO_QUICK_CLEAR_CACHE", true);
                break;
            case "shortcut_select_clear_cache":
                intent.putExtra("INTENT_DESTINATION", "ClearCache");
                intent.putExtra("TO_SELECT_CLEAR_CACHE", true);
                break;
            case "shortcut_clear_cache":
                intent.putExtra("INTENT_DESTINATION", "ClearCache");
                intent.putExtra("SHORTCUT", true);
                break;
            // An unknown shortId still builds a shortcut, but its intent has no destination extra.
            default:
                break;
        }
        return new ShortcutInfo.Builder(context, shortId)
                .setIcon(Icon.createWithResource(context, icon))
                .setShortLabel(context.getString(shortLabel))
                .setIntent(intent)
                .build();
    }
    
    public static boolean isMannerModePermissionAllowed(Context context) {
        try {
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Any failure, including a null manager, is reported as not granted.
            return notificationManager.isNotificationPolicyAccessGranted();
        } catch (Exception e) {
            SCSApplication.sLog.debug("isMannerModePermissionAllow() " + e.getMessage());
        }
        return false;
    }
}
