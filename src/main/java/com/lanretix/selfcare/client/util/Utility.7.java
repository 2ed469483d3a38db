package com.lanretix.selfcare.client.util;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsDialogRequestAccessibilityBinding;
import com.lanretix.selfcare.client.forceupdate.ForceUpdateResult;
import com.lanretix.selfcare.client.model.AnnouncementUpdateStatus;
import com.lanretix.selfcare.client.model.ExclusionApp;
import com.lanretix.selfcare.client.model.ExclusionAppResponse;
import com.lanretix.selfcare.client.model.TrustedInstallationSource;
import com.lanretix.selfcare.client.model.TrustedInstallationSourceResponse;
import com.lanretix.selfcare.client.model.UntrustedAppInfo;
import com.lanretix.selfcare.client.service.AlarmWorker;
import com.lanretix.selfcare.client.service.broadcast.AlarmReceiver;
import com.lanretix.selfcare.client.view.custom.SCSBaseDialog;
import com.lanretix.selfcare.client.view.custom.SCSCircularProgressButton;
import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Static helpers shared across screens; the class keeps no state besides the two public static
 * fields below.
 */
public class Utility {
    public static ScsDialogRequestAccessibilityBinding requestAccessibilityBinding;
    public static SCSBaseDialog browserNotLaunchDialog;

    public static void loadAndStoreHtmlForNotification(Context context, AnnouncementUpdateStatus status, boolean hasNewNotification, String lastNotificationDate, String htmlAsString) {
        if (htmlAsString != null && !htmlAsString.isEmpty()) {
            Elements imageElements;
            Element doc = Jsoup.parse(htmlAsString);
            boolean displayDialog = status.isDisplayDialog();
            // The old directory is cleared before anything is written, so images from an earlier
            // announcement do not survive next to the new page.
            deleteNotificationHtmlDir(context);
            // Save shared preference
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", hasNewNotification);
            SharedPreferenceUtility.storeString(context, "SPKey_ANNOUNCEMENT_LAST_UPDATE_DATE", lastNotificationDate);
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_DISPLAY_DIALOG", displayDialog);

            // Save all images and change links to local
            imageElements = doc.select("img");
            // Counts every img tag, duplicates included, before any download runs.
            SharedPreferenceUtility.storeInt(context, "SPKey_ANNOUNCEMENT_TOTAL_IMAGES", imageElements.size());
            for (Element image : imageElements) {
                String src = image.attr("src");
                Utility.downloadImageNotificationWeb(context, src);
                String htmlImgFileName = context.getFilesDir().getAbsolutePath() + "/notification_html/"
                        + src.replace("/", "_");
                image.attr("src", "file://" + htmlImgFileName);
            }

            // Save html file local
            String html = doc.html();
            Utility.saveHtmlNotification(context, "Notification.html",
                    html, "notification_html");
            // Download html content finish
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED", true);
            SCSApplication.sLog.debug("loadAndStoreHtmlContentForNotification completed");
        } else {
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED", true);
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false);
        }
    }

    /**
     * Replaces any touch listener already set on the button.
     */
    public static void onButtonTouchAction(View button, View buttonTapped) {
        button.setOnTouchListener((v, event) -> handleButtonTouchEvent(buttonTapped, button, v, event));
    }

    /**
     * Handle touch event Action for button
     * Down: show the tapped overlay and press the button
     * Move: keep pressed while the pointer is inside the button, release otherwise
     * Up inside the button: release and perform button click
     * Cancel: release the button and hide the overlay
     *
     * @param buttonTapped overlay shown while the button is held
     * @param hoverBack    the button being touched
     * @param v            view receiving the touch
     * @param event        touch event
     */
    public static boolean handleButtonTouchEvent(View buttonTapped, View hoverBack, View v, MotionEvent event) {
        // Raw coordinates are screen positions, not positions relative to the touched view.
        int eventX = (int) event.getRawX();
        int eventY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
                hoverBack.setPressed(false);
                buttonTapped.setVisibility(View.GONE);
                break;
            case MotionEvent.ACTION_DOWN:
                buttonTapped.setVisibility(View.VISIBLE);
                hoverBack.setPressed(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (isViewInBounds(hoverBack, eventX, eventY)) {
                    hoverBack.setPressed(true);
                    buttonTapped.setVisibility(View.VISIBLE);
                } else {
                    hoverBack.setPressed(false);
                    buttonTapped.setVisibility(View.GONE);
                }
                break;
            // An ACTION_UP outside the button does nothing here; the last ACTION_MOVE outside it
            // has already released the button and hidden the overlay.
            case MotionEvent.ACTION_UP:
                if (isViewInBounds(hoverBack, eventX, eventY)) {
                    hoverBack.setPressed(false);
                    hoverBack.performClick();
                    buttonTapped.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        // Always consumes the event, so the view's own click handling never runs; a click happens
        // only through performClick on ACTION_UP inside the bounds.
        return true;
    }

    /**
     * use for activate other app by package name
     *
     * @param packageName name of package
     */
    public static void openAppByPackageName(Context context, String packageName) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent != null) {
            context.startActivity(launchIntent);
        } else {
            try {
                // Tries the installed app first, then the store app, then the store web page.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));//market app
            } catch (ActivityNotFoundException anfe) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));//android website
            }
        }
    }

    /**
     * open detail screen for app
     *
     * @param packageName package name of app
     */
    public static void openAppInfo(Context context, String packageName) {
        try {
            SCSApplication.sLog.debug("openAppInfo: " + packageName);
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + packageName));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(intent);
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }
    }

    /**
     * open application list screen
     */
    public static void openAppListScreen(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_APPLICATIONS_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            context.startActivity(intent);
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }
    }

    /**
     * Opens system activity by name.
     */
    public static void openSystemActivity(String name, Context context) {
        try {
            if (name == null || name.isEmpty()) {
                return;
            }

            // The name must be a public static field of Settings; its value is used as the intent
            // action. An unknown name or a failed start is only logged.
            Field field = Settings.class.getField(name);
            Intent intent = new Intent(String.valueOf(field.get(null)));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    /**
     * A failure only logs, and the array is left without this package.
     */
    public static void addPackageCacheSizeJson(JSONArray jsonArray, String packageName, Long cacheSize) {
        JSONObject packageObject = new JSONObject();
        try {
            packageObject.put("packageName", packageName);
            packageObject.put("cacheSize", cacheSize);
            jsonArray.put(packageObject);
        } catch (JSONException e) {
            SCSApplication.sLog.debug("Failed to create JSON object for package: " + packageName + ", Error: " + e.getMessage());
        }
    }

    /**
     * Any failure is logged, and a default ForceUpdateResult is returned instead of null.
     */
    public static ForceUpdateResult parseForceUpdateResult(String result) {
        SCSApplication.sLog.debug("Force update result = " + result);
        ForceUpdateResult updateResult = new ForceUpdateResult();
        try {
            JSONObject json = new JSONObject(result);
            ObjectMapper objectMapper = new ObjectMapper();
            updateResult = objectMapper.readValue(json.toString(), ForceUpdateResult.class);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
        return updateResult;
    }

    /**
     * Parse string to ExclusionAppResponse object
     *
     * @param result input string
     * @return a ExclusionAppResponse object
     */
    public static ExclusionAppResponse parseResult(String result) {
        SCSApplication.sLog.debug("Response json = " + result);
        ExclusionAppResponse serverResponse = new ExclusionAppResponse();
        if (result == null || result.isEmpty()) {
            return serverResponse;
        }

        try {
            JSONObject jsonObject = new JSONObject(result);
            JSONArray datasArray = jsonObject.getJSONArray("datas");
            List<ExclusionApp> listDatas = new ArrayList<>();

            for (int i = 0; i < datasArray.length(); i++) {
                if (datasArray.getJSONObject(i) == null) {
                    continue;
                }

                JSONObject dataJson = datasArray.getJSONObject(i);
                ExclusionApp dataItem = new ExclusionApp();

                // A missing or JSON-null key leaves the field unset.
                if (!dataJson.isNull("app-name")) {
                    dataItem.setAppName(dataJson.getString("app-name"));
                }
                if (!dataJson.isNull("pkg-name")) {
                    dataItem.setPkgName(dataJson.getString("pkg-name"));
                }

                listDatas.add(dataItem);
            }

            serverResponse.setDataList(listDatas);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return serverResponse;
    }

    /**
     * Parses "a=1;b;c=" into {a="1", b="", c=""}. Text after a second '=' is dropped ("k=a=b"
     * gives "a"), a later duplicate key overwrites an earlier one, and an empty input gives one
     * entry with an empty key.
     */
    public static HashMap<String, String> parseSimpleResult(String result) {
        HashMap<String, String> map = new HashMap<>();
        for (String mapping : result.split(";")) {
            String[] keyValuePair = mapping.split("=");
            if (keyValuePair.length == 1) {
                map.put(keyValuePair[0], "");
            } else {
                map.put(keyValuePair[0], keyValuePair[1]);
            }
        }
        return map;
    }

    /**
     * Parse string to TrustedInstallationSourceResponse object
     *
     * @param result input string
     * @return a TrustedInstallationSourceResponse object
     */
    public static TrustedInstallationSourceResponse parseTrustedInstallationSourceResult(String result) {
        SCSApplication.sLog.debug("parseTrustedInstallationSourceResult json = " + result);
        TrustedInstallationSourceResponse supportedBrandResponse = new TrustedInstallationSourceResponse();
        if (result == null || result.isEmpty()) {
            return supportedBrandResponse;
        }

        try {
            JSONObject jsonSBObject = new JSONObject(result);
            JSONArray datasArray = jsonSBObject.getJSONArray("datas");
            List<TrustedInstallationSource> listDatas4 = new ArrayList<>();

            for (int i = 0; i < datasArray.length(); i++) {
                if (datasArray.getJSONObject(i) == null) {
                    continue;
                }
                JSONObject dataJson = datasArray.getJSONObject(i);
                TrustedInstallationSource dataItem = new TrustedInstallationSource();
                if (!dataJson.isNull("pkg-name")) {
                    dataItem.setPkgName(dataJson.getString("pkg-name"));
                }
                listDatas4.add(dataItem);
            }

            supportedBrandResponse.setDataList(listDatas4);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        return supportedBrandResponse;
    }

    /**
     * protect Scs application for owner account of devices.
     */
    public static void protectApplicationForOwner(Context context) {
        // A user that is not the system user gets a dialog that cannot be dismissed and whose only
        // button ends the process.
        boolean isOwner = isSystemUser2(context);
        if (!isOwner) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(R.string.msg_dialog_guest)
                    .setCancelable(false)
                    .setPositiveButton(R.string.msg_dialog_guest_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            System.exit(0);
                        }
                    });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        }
    }

    public static void setButtonUnknownValue(SCSCircularProgressButton buttonProgress, String modelChargeRemainTime) {
        buttonProgress.setUnknownValue(modelChargeRemainTime);
    }

    public static void setButtonProgressLevel1(SCSCircularProgressButton buttonProgress, Context context, float level) {
        buttonProgress.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_1));
        buttonProgress.setProgress(Utility.toProgress(level));
    }

    /**
     * Reconfigure AlarmManager
     *
     * @param context where setup reminder
     */
    public static void reconfigureAlarmManager(Context context) {
        SCSApplication.sLog.debug("reconfigureAlarmManager()");
        String nextReminderTime = SharedPreferenceUtility.loadString(context, "SPKey_REMINDER_TIME_SETUP");
        int daysInterval = SharedPreferenceUtility.loadInt(context, "SPKey_REMINDER_INTERVAL_DAYS");

        // Do not set the alarm when the reminder has not been set up
        if (nextReminderTime != null && !nextReminderTime.isEmpty() && daysInterval != 0) {
            Calendar next = Calendar.getInstance();
            // Must match the pattern reconfigureReminder stores. A stored value that does not
            // parse becomes a RuntimeException in the caller.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPAN);
            try {
                next.setTime(sdf.parse(nextReminderTime));

                // Without the alarm permission nothing is scheduled here and the stored time is
                // not advanced.
                if (PermissionUtility.isAlarmsAndRemindersAllowed(context)) {
                    SCSApplication.sLog.debug("reconfigureAlarmManager(): Set Reminder Alarm");
                    setReminderAlarm(context, next.getTimeInMillis());
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Move an overdue reminder forward by the day interval and schedule it again,
     * with Alarm Manager when allowed, otherwise with a periodic Work Manager request.
     *
     * @param context where setup reminder
     */
    public static void reconfigureReminder(Context context) {
        SCSApplication.sLog.debug("reconfigureReminder()");
        String nextReminderTime = SharedPreferenceUtility.loadString(context, "SPKey_REMINDER_TIME_SETUP");
        int daysInterval = SharedPreferenceUtility.loadInt(context, "SPKey_REMINDER_INTERVAL_DAYS");

        // Do not set the alarm/worker when the reminder has not been set up
        if (nextReminderTime != null && !nextReminderTime.isEmpty() && daysInterval != 0) {
            Calendar next = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPAN);
            try {
                next.setTime(sdf.parse(nextReminderTime));
                Calendar current = Calendar.getInstance();

                // A reminder still in the future is left as it is.
                if (current.after(next)) {
                    // Reminder time is overdue, set the next reminder cycle
                    cancelReminderAlarm(context);
                    WorkManager.getInstance(context).cancelAllWorkByTag("ALARM_WORK_REQUEST");

                    // Steps forward by whole intervals until the time is no longer in the past.
                    // Example: a reminder 10 days overdue with a 3 day interval is advanced 4
                    // times and lands 2 days ahead. Relies on daysInterval being positive.
                    while (current.after(next)) {
                        next.add(Calendar.DATE, daysInterval);
                    }

                    if (PermissionUtility.isAlarmsAndRemindersAllowed(context)) {
                        SCSApplication.sLog.debug("reconfigureReminder(): Using Alarm Manager");
                        setReminderAlarm(context, next.getTimeInMillis());
                    } else {
                        SCSApplication.sLog.debug("reconfigureReminder(): Using Work Manager");
                        // The first run waits until the advanced reminder time, then repeats every
                        // daysInterval days.
                        PeriodicWorkRequest periodicRequest = new PeriodicWorkRequest.Builder(AlarmWorker.class, daysInterval, TimeUnit.DAYS)
                                .setInitialDelay(next.getTimeInMillis() - current.getTimeInMillis(), TimeUnit.MILLISECONDS)
                                .addTag("ALARM_WORK_REQUEST")
                                .build();
                        // KEEP only keeps unfinished work; the same-named work was cancelled
                        // above, so the new request takes its place.
                        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                                "ALARM_WORK_REQUEST",
                                ExistingPeriodicWorkPolicy.KEEP,
                                periodicRequest
                        );
                    }

                    // Stored in the same pattern it is parsed with, so the next call can read it
                    // back.
                    SharedPreferenceUtility.storeString(context, "SPKey_REMINDER_TIME_SETUP",
                            DateTimeUtility.formatDateTime(next, "yyyy-MM-dd HH:mm z"));
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Example: "a/b:c" becomes "a b c".
     */
    public static String regexSpecialCharacter(String str) {
        // [ | ? * & < " : > + [ ] / ' ] - replace these special characters with a space
        return str.replaceAll("[|?*&<\":>+\\[\\]/']", " ");
    }

    /**
     * Removes every occurrence of code and writes the array back even when nothing matched. A
     * missing or empty array is left unchanged.
     */
    public static void removeUnusedFunction(Context context, String code) {
        //get UNUSED_FUNCTIONS array
        String unusedFunctions = SharedPreferenceUtility.loadString(context, "SPKey_UNUSED_FUNCTIONS");
        if (unusedFunctions != null) {
            try {
                //get array
                JSONArray jsonUnusedFunctions = new JSONArray(unusedFunctions);
                // Exit the function if the array is empty
                if (jsonUnusedFunctions.length() == 0)
                    return;
                // Convert JSONArray to List<String>, excluding the code to be removed
                List<String> filteredFunctions = new ArrayList<>();
                for (int i = 0; i < jsonUnusedFunctions.length(); i++) {
                    String func = jsonUnusedFunctions.getString(i);
                    if (!Objects.equals(func, code)) {
                        filteredFunctions.add(func);
                    }
                }
                // Save the updated array back to SharedPreferences
                SharedPreferenceUtility.storeString(context, "SPKey_UNUSED_FUNCTIONS", new JSONArray(filteredFunctions).toString());
            } catch (JSONException je) {
                SCSApplication.sLog.debug(je.getMessage());
            }
        }
    }

    /**
     * Turns the two characters backslash and n into a real line break.
     */
    public static String replaceRemoteConfigNewline(String value) {
        return value.replace("\\n", "\n");
    }
    /**
     * Divides by 1,000,000 when kilo1000 is set, otherwise by 1,048,576, and rounds. Example:
     * 1,500,000 bytes gives "2" or "1". With invisibleWithoutMB, anything below one unit gives "0"
     * even when rounding would give "1" (600,000 with kilo1000).
     */
    public static String roundToMB(long origin, boolean invisibleWithoutMB, boolean kilo1000) {
        double divisor = kilo1000 ? 1e6 : 1024d * 1024d;
        int sizeInMB = (int) Math.round(origin / divisor);
        String sizeInMBString = invisibleWithoutMB ? origin < divisor ? "0" : Integer.toString(sizeInMB) : Integer.toString(sizeInMB);
        return sizeInMBString;
    }


    public static void setButtonProgressLevel2(SCSCircularProgressButton buttonProgress, Context context, float level) {
        buttonProgress.setColor(ContextCompat.getColor(context, R.color.scs_progress_color_2));
        buttonProgress.setProgress(Utility.toProgress(level));
    }

    /**
     * Save Cache Size To Preferences
     */
    public static void saveCacheSizeToPreferences(Context context, HashMap<String, Long> packageCachedSizeMap) {
        // A null context does nothing.
        if (context == null)
            return;
        JSONArray jsonArray = new JSONArray();
        // Add each package with its cache size to the JSON array
        packageCachedSizeMap.forEach((packageName, cacheSize) -> {
            addPackageCacheSizeJson(jsonArray, packageName, cacheSize);
        });
        SharedPreferenceUtility.storeString(context, "SPKey_NON_REMOVABLE_CACHE_SIZE", jsonArray.toString());
    }

    /**
     * Save html data to html file.
     *
     * @param fileName  name of the file, '/' replaced with '_'
     * @param htmlAsset html content to write
     * @param dir       directory under the app's files directory
     */
    public static void saveHtmlNotification(Context context, String fileName, String htmlAsset, String dir) {
        SCSApplication.sLog.debug("saveHtmlNotification fileName: " + fileName);
        // mkdir creates only the last directory level; the files directory already exists.
        File htmlDir = new File(context.getFilesDir(), dir);
        if (!htmlDir.exists()) {
            htmlDir.mkdir();
        }

        try {
            // '/' is replaced so that the name cannot reach into a subdirectory.
            File htmlFile = new File(htmlDir, fileName.replace("/", "_"));
            Writer output = new FileWriter(htmlFile);
            output.append(htmlAsset);
            output.flush();
            output.close();
        } catch (Exception ex) {
            SCSApplication.sLog.debug(ex.getMessage());
        }
    }

    /**
     * save list of untrusted apps
     */
    public static void saveListOfUntrustedApp(Context context, List<UntrustedAppInfo> navigationApps, boolean isSettings) {
        try {
            JSONArray jsonArrayAllApp = new JSONArray();
            for (UntrustedAppInfo appNavigation : navigationApps) {
                JSONObject jsonObjectInfo = new JSONObject();
                // The badge flag is always stored as false when saving from settings.
                boolean isShowingBatch = !isSettings && appNavigation.isShowingBatch();
                jsonObjectInfo.put("packageName", appNavigation.getPackageName());
                jsonObjectInfo.put("isShowingBatch", isShowingBatch);
                jsonArrayAllApp.put(jsonObjectInfo);
            }
            SharedPreferenceUtility.storeString(context, "SPKey_UNTRUSTED_APPS", jsonArrayAllApp.toString());
        } catch (JSONException je) {
            SCSApplication.sLog.debug(je.getMessage());
        }
    }

    public static void sendLocalNotificationBigStyle(Context context, String title, String summary, Intent intent) {
        // Both local notification methods post with id 1, so each one replaces the other.
        removeLocalNotification(context, 1);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            // Creating a channel that already exists does not change its importance.
            NotificationChannel channel = new NotificationChannel(
                    "com.lanretix.selfcare.client",
                    context.getString(R.string.scs_common_app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // with this intent's.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new Notification.Builder(context, "com.lanretix.selfcare.client")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setStyle(new Notification.BigTextStyle().bigText(summary))
                .setSmallIcon(R.drawable.icon)
                .build();
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(1, notification);
    }

    public static void sendLocalNotificationWithoutSound(Context context, String title, String summary, Intent intent) {
        removeLocalNotification(context, 1);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            NotificationChannel channel = new NotificationChannel(
                    "channel_notification_no_sound",
                    context.getString(R.string.scs_common_app_name),
                    NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Notification notification = new Notification.Builder(context, "channel_notification_no_sound")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setContentTitle(title)
                .setContentText(summary)
                .setSmallIcon(R.drawable.icon)
                .build();
        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(1, notification);
    }

    // Set User Property for FireBase
    public static void setFireBaseUserProperty(Context con, String name, String value) {
        // An empty name or value is not sent.
        if (con != null && !name.isEmpty() && !value.isEmpty()) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(con);
            analytics.setUserProperty(name, value);
        }
    }

    @SuppressLint("ScheduleExactAlarm")
    public static void setReminderAlarm(Context context, long timeInMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            // Request code 0 and the same receiver intent on every call, so a new alarm replaces
            // the previous one.
            PendingIntent alarmPendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, AlarmReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            if (PermissionUtility.isAlarmsAndRemindersAllowed(context)) {
                // The exact alarm is set only when the permission is granted; otherwise no alarm
                // is scheduled.
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timeInMillis, alarmPendingIntent);
            }
        }
    }

    public static void setValueBatteryTemperature(Context context, SCSCircularProgressButton buttonProgress, float modelBattThreshold1, String modelChargeRemainTime) {
        // Bands by temperature: below 0 or above 70 is unknown, then [0,20), [20,30), [30,38),
        // [38,50), [50,60) and [60,70] each get their own colour. NaN fails every test and changes
        // nothing. Updates are posted to the button's thread.
        if ((modelBattThreshold1 < 0) || (modelBattThreshold1 > 70))
            buttonProgress.post(() -> setButtonUnknownValue(buttonProgress, modelChargeRemainTime));
        else if (modelBattThreshold1 < 20)
            buttonProgress.post(() -> setButtonProgressLevel1(buttonProgress, context, modelBattThreshold1));
        else if (modelBattThreshold1 < 30)
            buttonProgress.post(() -> setButtonProgressLevel2(buttonProgress, context, modelBattThreshold1));
        else if (modelBattThreshold1 < 38)
            buttonProgress.post(() -> applyColor3Progress(buttonProgress, context, modelBattThreshold1));
        else if (modelBattThreshold1 < 50)
            buttonProgress.post(() -> applyColor4Progress(buttonProgress, context, modelBattThreshold1));
        else if (modelBattThreshold1 < 60)
            buttonProgress.post(() -> applyOrangeProgress(buttonProgress, context, modelBattThreshold1));
        else if (modelBattThreshold1 <= 70)
            buttonProgress.post(() -> applyColor6Progress(modelBattThreshold1, buttonProgress, context));
    }
}
