/*
 * Reads the app's current standby bucket from UsageStatsManager and records it as one analytics
 * event per run. The constructor and doWork both make sure the shared logger exists before
 * logging. doWork then fetches the bucket and hands it to handleTrackingFirebase, which picks the
 * event code and name for it. The worker reports success in every case, including when the
 * usage-stats service is unavailable, so WorkManager never retries it.
 */
package com.lanretix.selfcare.client.service;

import android.app.usage.UsageStatsManager;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.util.Utility;

public class AppStandbyStateWorker extends Worker {
    public Context context;

    public AppStandbyStateWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // The worker can be created before the application has set up its logger, so the logger is
        // initialised here on demand rather than assuming sLog is non-null.
        if (SCSApplication.sLog == null) {
            SCSApplication.initLogger(context);
        }
        SCSApplication.sLog.debug("AppStandbyStateWorker");
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        if (SCSApplication.sLog == null) {
            SCSApplication.initLogger(context);
        }
        SCSApplication.sLog.debug("AppStandbyStateWorker doWork()");
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // With no service there is nothing to report, and success is returned so the job is not
        // retried.
        if (usageStatsManager == null) {
            return Result.success();
        }

        int appStandbyBucket = usageStatsManager.getAppStandbyBucket();

        handleTrackingFirebase(context, appStandbyBucket);

        return Result.success();
    }

    /**
     * Maps each of the five listed buckets to its own event code and name. Any other bucket value
     * matches no case and logs nothing beyond the debug line.
     */
    public void handleTrackingFirebase(Context context, int appStandbyBucket) {
        SCSApplication.sLog.debug("handleTrackingFirebase appStandbyBucket:" + appStandbyBucket);
        switch (appStandbyBucket) {
            case UsageStatsManager.STANDBY_BUCKET_ACTIVE:
                Utility.logFireBaseAnalyticsEvent(
                        context,
                        "085_000_002_079",
                        "app_standby_bucket_active");
                break;
            case UsageStatsManager.STANDBY_BUCKET_WORKING_SET:
                Utility.logFireBaseAnalyticsEvent(
                        context,
                        "085_000_002_080",
                        "app_standby_bucket_working_set");
                break;
            case UsageStatsManager.STANDBY_BUCKET_FREQUENT:
                Utility.logFireBaseAnalyticsEvent(
                        context,
                        "085_000_002_081",
                        "app_standby_bucket_frequent");
                break;
            case UsageStatsManager.STANDBY_BUCKET_RARE:
                Utility.logFireBaseAnalyticsEvent(
                        context,
                        "085_000_002_082",
                        "app_standby_bucket_rare");
                break;
            case UsageStatsManager.STANDBY_BUCKET_RESTRICTED:
                Utility.logFireBaseAnalyticsEvent(
                        context,
                        "085_000_002_083",
                        "app_standby_bucket_restricted");
                break;
        }
    }
}
