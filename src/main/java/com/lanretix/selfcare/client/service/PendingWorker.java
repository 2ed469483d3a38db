/*
 * Worker with no work of its own: every run returns success at once, so scheduling it only creates
 * a WorkManager job that completes immediately.
 */
package com.lanretix.selfcare.client.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class PendingWorker extends Worker {

    public PendingWorker(
            @NonNull Context context,
            @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
