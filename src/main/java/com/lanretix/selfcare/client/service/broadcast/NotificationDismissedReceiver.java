package com.lanretix.selfcare.client.service.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanretix.selfcare.client.util.SharedPreferenceUtility;

/**
 * Receives the dismissal of the charge-alert notification. Like a tap on it, a dismissal starts
 * the back-off that ChargeAlertWorker.shouldSendAlert waits out before the next alert.
 */
public class NotificationDismissedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferenceUtility.storeBoolean(context.getApplicationContext(),
                "SPKey_CHARGE_ALERT_NOTIFICATION_DELETED", true);
        SharedPreferenceUtility.storeLong(context.getApplicationContext(), "SPKey_LAST_NOTIFICATION_TIME",
                System.currentTimeMillis());
    }
}
