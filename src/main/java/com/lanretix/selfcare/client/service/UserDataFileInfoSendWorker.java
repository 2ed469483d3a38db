/*
 * Forwards three strings from its input data to Utility.innerLogFireBaseAnalyticsEventWithFileInfo
 * and reports success.
 */
package com.lanretix.selfcare.client.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lanretix.selfcare.client.util.Utility;

public class UserDataFileInfoSendWorker extends Worker {
    public final Context context;

    /**
     * Keys for reading the item id, item name and referrer from input data. A key absent from the
     * data yields null, which is passed on as is.
     */
    public static String GA_ITEM_ID = "ga_item_id";
    public static String GA_ITEM_NAME = "ga_item_name";
    public static String GA_REFERRER = "referrer";

    public UserDataFileInfoSendWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
    }

    @NonNull
    @Override
    public Result doWork() {
        String gaItemId = getInputData().getString(GA_ITEM_ID);
        String gaItemName = getInputData().getString(GA_ITEM_NAME);
        String gaReferrer = getInputData().getString(GA_REFERRER);

        Utility.innerLogFireBaseAnalyticsEventWithFileInfo(context, gaItemId, gaItemName, gaReferrer);

        return Result.success();
    }
}
