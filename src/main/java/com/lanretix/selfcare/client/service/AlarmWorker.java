/*
 * Runs as a WorkManager job whose only effect is to send an explicit broadcast to AlarmReceiver in
 * this app and report success. Any work behind that broadcast happens in the receiver, not here.
 */
package com.lanretix.selfcare.client.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lanretix.selfcare.client.service.broadcast.AlarmReceiver;

public class AlarmWorker extends Worker {

    public AlarmWorker(
            @NonNull Context applicationContext,
            @NonNull WorkerParameters workerParams) {
        super(applicationContext, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Intent alarmIntent = new Intent(getApplicationContext(), AlarmReceiver.class);
        getApplicationContext().sendBroadcast(alarmIntent);
        return Result.success();
    }
}
