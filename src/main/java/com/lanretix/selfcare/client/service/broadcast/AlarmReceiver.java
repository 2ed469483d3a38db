package com.lanretix.selfcare.client.service.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSControlNotificationActivity;

/**
 * Receives the clear-cache reminder, from the exact alarm or from AlarmWorker. It posts the
 * reminder notification, whose tap opens the clear-cache screen, and schedules the next reminder.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (SCSApplication.sLog == null) {
            SCSApplication.initLogger(context);
        }
        SCSApplication.sLog.debug("AlarmReceiver onReceive");
        Intent destinationIntent = new Intent(context, SCSControlNotificationActivity.class);
        destinationIntent.putExtra("INTENT_DESTINATION", "ClearCache");
        Utility.sendLocalNotification(context, context.getString(R.string.scs_home_clear_cache_title),
                context.getString(R.string.scs_home_clear_cache_description), destinationIntent);
        // The reminder time that just passed is moved on by the day interval and scheduled again.
        Utility.reconfigureReminder(context);
    }
}
