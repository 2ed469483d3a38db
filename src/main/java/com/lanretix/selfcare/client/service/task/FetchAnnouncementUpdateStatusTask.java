package com.lanretix.selfcare.client.service.task;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lanretix.selfcare.client.BuildConfig;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.common.ContentsAsyncTask;
import com.lanretix.selfcare.client.model.AnnouncementUpdateStatus;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;

import java.net.URL;

/**
 * Fetches the announcement status, a JSON object such as {"lastUpdated":"2025-01-31","displayDialog":true},
 * and hands it to Utility.loadAndStoreHtmlContentForNotification, which downloads a newer
 * announcement. SCSApplication.isAnnouncementStatusFetchRunning is true from execute until the
 * status has been handed on.
 */
public class FetchAnnouncementUpdateStatusTask extends AsyncBase<Void, Void, AnnouncementUpdateStatus> {

    public Context context;

    public FetchAnnouncementUpdateStatusTask(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected void onPreExecute() {
        SCSApplication.isAnnouncementStatusFetchRunning = true;
    }

    /**
     * Returns null when the status cannot be fetched or read.
     */
    @Override
    protected AnnouncementUpdateStatus doInBackground(Void... params) {
        try {
            String body = new ContentsAsyncTask(null).doInBackground(new URL(BuildConfig.URL_ANNOUNCEMENT_UPDATE_STATUS));
            return new ObjectMapper().readValue(body, AnnouncementUpdateStatus.class);
        } catch (Exception e) {
            SCSApplication.sLog.debug("FetchAnnouncementUpdateStatusTask: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(AnnouncementUpdateStatus status) {
        if (status != null) {
            Utility.loadAndStoreHtmlContentForNotification(context, status);
        } else {
            // Nothing to download: the waiting screens go on without a new announcement.
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED", true);
            SharedPreferenceUtility.storeBoolean(context, "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false);
        }
        SCSApplication.isAnnouncementStatusFetchRunning = false;
    }
}
