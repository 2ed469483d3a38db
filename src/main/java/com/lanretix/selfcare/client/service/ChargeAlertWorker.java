/*
 * Checks the battery once per run and posts a high-importance custom notification when the device
 * is charging at 40 °C or more. doWork reads the sticky battery broadcast and asks shouldSendAlert
 * whether another alert is allowed. If so, sendAlertNotification records analytics and preference
 * flags, and showNotification then builds and posts the notification. The shared preference flags
 * track whether an alert was already raised during the current charge and whether the last one was
 * dismissed. The notification is removed once the temperature falls below 37 °C.
 */
package com.lanretix.selfcare.client.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.service.broadcast.NotificationDismissedReceiver;
import com.lanretix.selfcare.client.util.Constants;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSControlNotificationActivity;

public class ChargeAlertWorker extends Worker {

    /**
     * Minimum gap after a dismissed alert before another can be shown: 3 × 60 × 60 × 1000 =
     * 10,800,000 ms.
     */
    public final long notificationIntervalMillis = 3 * 60 * 60 * 1000; // 3 hours
    /**
     * Status used when no battery broadcast is available. It matches neither charging status, so
     * the run is treated as not charging.
     */
    public final int defaultBatteryStatus = -1;
    public final int defaultTemperature = 0;
    /**
     * Lower bound for clearing the alert. It sits below the 40 °C trigger in doWork, so a reading
     * of 38 °C neither raises a new alert nor removes one already shown.
     */
    public final int temperatureThreshold = 37;

    public ChargeAlertWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Builds the broadcast fired when the user swipes the notification away, carrying its id to
     * NotificationDismissedReceiver. The notification id doubles as the request code.
     */
    public final PendingIntent createDeleteIntent(Context context) {
        Intent intent = new Intent(context, NotificationDismissedReceiver.class);
        intent.putExtra(Constants.NOTIFICATION_ID, Utility.CHARGE_ALERT_NOTIFICATION_ID);
        return PendingIntent.getBroadcast(context.getApplicationContext(), Utility.CHARGE_ALERT_NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public final void sendAlertNotification() {
        SCSApplication.sLog.debug("sendAlertNotification trigger!");
        Utility.logFireBaseAnalyticsScreenTracking(getApplicationContext(), "174_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getApplicationContext(), "174_000_002_000", "charge_alert_notification");
        // Marks that an alert was raised during this charge. doWork clears the flag on a run that
        // sees the device not charging, and shouldSendAlert consults it after a dismissal.
        SharedPreferenceUtility.storeBoolean(getApplicationContext(), "SPKey_CHARGING_FLAG", true);
        SharedPreferenceUtility.storeBoolean(getApplicationContext(), "SPKey_CHARGE_ALERT_NOTIFICATION_DELETED", false);
        Intent destinationIntent = new Intent(getApplicationContext(), SCSControlNotificationActivity.class);
        destinationIntent.putExtra("INTENT_DESTINATION", "Temperature");
        showNotification(getApplicationContext(), destinationIntent);
    }

    public final boolean shouldSendAlert() {
        if (Utility.isNotificationVisible(getApplicationContext(), 2)) {
            return false;
        }
        boolean canShow = SharedPreferenceUtility.loadBoolean(getApplicationContext(), "SPKey_CHARGE_ALERT_NOTIFICATION_DELETED", false);
        boolean isCharging = SharedPreferenceUtility.loadBoolean(getApplicationContext(), "SPKey_CHARGING_FLAG", false);
        long lastNotificationTime = SharedPreferenceUtility.loadLong(getApplicationContext(), "SPKey_LAST_NOTIFICATION_TIME");
        // When the dismissed flag is set, a new alert needs both a full 3-hour gap since the
        // stored time and a cleared charging flag; without that flag the answer is simply true.
        // Example: with the dismissed flag true, 2 h since the stored time gives false, and 3 h or
        // more gives true only after an unplugged run has cleared the charging flag.
        if (canShow) {
            return (System.currentTimeMillis() - lastNotificationTime >= notificationIntervalMillis) && (!isCharging);
        } else {
            return true;
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = getApplicationContext().registerReceiver(null, intentFilter);
        float temperature = defaultTemperature;
        int status = defaultBatteryStatus;
        if (batteryStatus != null) {
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 405 becomes 40.5f, which
            // meets the 40 °C trigger.
            temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10.0f;
            status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, defaultBatteryStatus);
        }
        // A device that is plugged in and full reports FULL, so both statuses count as being on
        // the charger.
        boolean isCharging = (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL);
        SCSApplication.sLog.debug("isCharging: " + isCharging);
        if (isCharging) {
            if (temperature >= 40 && shouldSendAlert()) {
                this.sendAlertNotification();
            }
        } else {
            // reset flag
            SharedPreferenceUtility.storeBoolean(getApplicationContext(), "SPKey_CHARGING_FLAG", false);
        }
        // This runs whatever the charging state, so an alert posted earlier disappears once the
        // battery cools below 37 °C, even after unplugging.
        if (temperature < temperatureThreshold) {
            Utility.removeLocalNotification(getApplicationContext(), 2);
        }
        return Result.success();
    }

    public final void showNotification(Context context, Intent destinationIntent) {
        RemoteViews contentViewBigText = new RemoteViews(context.getPackageName(), R.layout.scs_custom_battery_alert_notification_layout_expanded);
        RemoteViews contentViewSmallText = new RemoteViews(context.getPackageName(), R.layout.scs_custom_battery_alert_notification_layout_small);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (mNotificationManager != null) {
            // Re-creating an existing channel id does not duplicate it, so this runs on every post
            // to make sure the channel exists before the builder refers to it.
            NotificationChannel channel = new NotificationChannel("com.lanretix.selfcare.client", context.getString(R.string.scs_common_app_name), NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(channel);
        }
        destinationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, Constants.NOTIFICATION_REQUEST_CODE_CHARGE_ALERT, destinationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // setOnlyAlertOnce keeps sound and vibration from repeating when the same id is posted
        // again. Auto-cancel removes the notification on tap, and the delete intent fires on
        // dismissal.
        Notification notification = new Notification.Builder(context, "com.lanretix.selfcare.client")
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.icon)
                .setStyle(new Notification.DecoratedCustomViewStyle())
                .setCustomContentView(contentViewSmallText)
                .setCustomBigContentView(contentViewBigText)
                .setDeleteIntent(createDeleteIntent(context))
                .setOnlyAlertOnce(true)
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(Utility.CHARGE_ALERT_NOTIFICATION_ID, notification);
    }
}
