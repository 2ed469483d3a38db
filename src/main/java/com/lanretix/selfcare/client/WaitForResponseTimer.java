/*
 * Polls StartupActivity's shared startup state on each tick and moves on as soon as every check
 * passes. A tick waits while the force-update result is null, goes offline on a non-200 status and
 * opens the force-update screen when one is required. It then waits for the announcement fetch,
 * its HTML and images, the remote config response and the introduction image. On timeout, the
 * choice rests on the force-update result alone.
 */
package com.lanretix.selfcare.client;

import android.os.CountDownTimer;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;

class WaitForResponseTimer extends CountDownTimer {

    private final StartupActivity startupActivity;

    WaitForResponseTimer(StartupActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        startupActivity = activity;
    }

    public void onTick(long millisUntilFinished) {
        SCSApplication.sLog.debug("Waiting response of api check force update, html content and download images and isRemoteResponse: "
                + startupActivity.isRemoteConfigResponded());

        if (startupActivity.getForceUpdateResult() == null) {
            return;
        }

        // Cancelling before navigating stops further ticks and the onFinish callback.
        if (startupActivity.getForceUpdateResult().getStatus() != 200) {
            cancel();
            startupActivity.startOfflineActivity();
            return;
        }

        if (startupActivity.getForceUpdateResult().isForceUpdateVersionUp()) {
            cancel();
            startupActivity.startForceUpdateActivity();
            return;
        }

        if (SCSApplication.isAnnouncementStatusFetchRunning) {
            return;
        }

        if (!SharedPreferenceUtility.loadBoolean(startupActivity.getApplicationContext(),
                "SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED", false)) {
            return;
        }

        // If SPKey_ANNOUNCEMENT_HAS_NEW_ONE is true and SPKey_ANNOUNCEMENT_TOTAL_IMAGES is 3, two
        // downloaded images keep the timer waiting and three let the check pass; with no new
        // announcement the image count is ignored.
        boolean isHasNewAnnouncement = SharedPreferenceUtility.loadBoolean(startupActivity.getApplicationContext(),
                "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false);
        int totalImages = SharedPreferenceUtility.loadInt(startupActivity.getApplicationContext(),
                "SPKey_ANNOUNCEMENT_TOTAL_IMAGES");
        if (!isHasNewAnnouncement
                || Utility.countDownloadedImagesHtml(startupActivity.getApplicationContext()) >= totalImages) {
            // If remote config has not answered or the introduction image is not yet downloaded,
            // ticking continues until onFinish.
            if (startupActivity.isRemoteConfigResponded()) {
                if (Utility.isImageDownload(FirebaseRemoteConfig.getInstance().getString("Introduction_image"))) {
                    cancel();
                    startupActivity.goToNextScreen(startupActivity);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        // On timeout the presence of a result, its status and its version flag are all checked,
        // in the same order as on each tick.
        SCSApplication.sLog.debug("countDownTimer finish");
        // A timeout with a 200 result and no forced update still reaches goToNextScreen, even if
        // announcements or remote config never finished.
        if (startupActivity.getForceUpdateResult() == null
                || startupActivity.getForceUpdateResult().getStatus() != 200) {
            startupActivity.startOfflineActivity();
        } else if (startupActivity.getForceUpdateResult().isForceUpdateVersionUp()) {
            startupActivity.startForceUpdateActivity();
        } else {
            startupActivity.goToNextScreen(startupActivity);
        }
    }
}
