/*
 * Decides on each run whether to warn the user about low phone storage. doWork reads the judgement
 * model and a "don't show again" preference. When the feature is on and not opted out, it sends at
 * most three notifications while storage stays low and clears the stored count once storage is no
 * longer low. Otherwise it cancels the unique work named NOTIFICATION_STORAGE_WORK_REQUEST.
 */
package com.lanretix.selfcare.client.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.StartupActivity;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.util.SettingUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.sample.judgment_app.model.Judgment;

public class CheckStorageWorker extends Worker {
    public Context context;

    public CheckStorageWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // The logger is initialised on demand because the worker may be constructed before the
        // application has done so.
        if (SCSApplication.sLog == null) {
            SCSApplication.initLogger(context);
        }
        SCSApplication.sLog.debug("CheckStorageWorker");
        this.context = context;
    }

    public final void sendStorageNotification() {
        String title = SCSApplication.getInstance().getString(R.string.scs_notification_trouble_storage_title);
        String message = SCSApplication.getInstance().getString(R.string.scs_notification_trouble_storage_message);
        Intent intentStartupActivity = new Intent(SCSApplication.getInstance(), StartupActivity.class);
        Utility.sendLocalNotificationBigStyle(SCSApplication.getInstance(), title, message, intentStartupActivity);
    }

    @NonNull
    @Override
    public Result doWork() {
        if (SCSApplication.sLog == null) {
            SCSApplication.initLogger(context);
        }
        SCSApplication.sLog.debug("CheckStorageWorker doWork()");
        JudgementModel judgementModel = new Judgment(context).getJudgementModel();

        boolean isDialogCapacityLowNotShowMore = SharedPreferenceUtility.loadBoolean(context, "SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE", false);
        if (judgementModel.hasNewHomeSmartphoneCapacity() && !isDialogCapacityLowNotShowMore) {
            int countNotificationDisplayed = SharedPreferenceUtility.loadInt(context, "SPKey_COUNT_NOTIFICATION_STORAGE_DISPLAYED");
            SCSApplication.sLog.debug("CheckStorageWorker countNotificationDisplayed = " + countNotificationDisplayed);

            if (SettingUtility.isSmartphoneCapacityLow(judgementModel.hasNewHomeSmartphoneCapacity(), Utility.getSpace(context))) {
                // Example: a stored count of 2 becomes 3 and one more notification is sent; with 3
                // stored, nothing is sent until the count is cleared.
                if (countNotificationDisplayed < 3) { // Number of notification is 3
                    countNotificationDisplayed++;
                    SharedPreferenceUtility.storeInt(context, "SPKey_COUNT_NOTIFICATION_STORAGE_DISPLAYED", countNotificationDisplayed);
                    sendStorageNotification();
                }
            } else {
                // Deleting the key lets the next low-storage episode start a fresh count of
                // notifications.
                SharedPreferenceUtility.delete(context, "SPKey_COUNT_NOTIFICATION_STORAGE_DISPLAYED");
            }

        } else {
            SCSApplication.sLog.debug("CheckStorageWorker JudgementJson off");

            // A failed cancellation is only logged, and the run still reports success.
            try {
                WorkManager.getInstance(context).cancelUniqueWork("NOTIFICATION_STORAGE_WORK_REQUEST");
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }

        return Result.success();
    }
}
