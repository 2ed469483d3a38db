/*
 * Shows the offline screen and decides when the app may move on. A network callback drives the
 * retry button: it disables the button when a network is lost, and when one appears it enables the
 * button and starts background work (announcement check, judgement JSON download, remote config
 * fetch with image downloads). Tapping retry runs the force-update check on an IO thread and
 * handles the result on the main thread. The outcome is to open the update screen, re-enable
 * retry, or wait at most about 5 seconds from the tap for downloads before calling goToNextScreen.
 * The remoteResponse flag and countDownTimer are shared by the fetch, the result handler, the
 * countdown and the lifecycle methods.
 */
package com.lanretix.selfcare.client.view;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsActivityOfflineBinding;
import com.lanretix.selfcare.client.forceupdate.ForceUpdateResult;
import com.lanretix.selfcare.client.util.IDMNetworkConnection;
import com.lanretix.selfcare.client.util.NetUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.forceupdate.ForceUpdateActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

public class SCSOfflineActivity extends SCSNewUIActivity {

    /**
     * Set in onCreate; every button update reads it, so methods that touch the UI need onCreate to
     * have run.
     */
    public ScsActivityOfflineBinding binding;
    /**
     * Kept so onDestroy can unregister the same callback instance that onCreate registered.
     */
    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Non-null only while a post-check wait is pending: cleared when a tick or onFinish navigates
     * and in onDestroy, but kept after onStop so onStart can start it again.
     */
    public CountDownTimer countDownTimer;
    /**
     * False while a remote config fetch is in flight; set true when the fetch completes, whether
     * it succeeds or fails, or when starting it throws. The countdown can only navigate early once
     * it is true.
     */
    public boolean remoteResponse;
    /**
     * Holds the force-update subscription so onDestroy can dispose it and the result handler does
     * not run after the activity is gone.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    // Updates the retry button on the UI thread, since network callbacks arrive on another thread
    public final void postRetryButtonState(final boolean enabled) {
        runOnUiThread(() -> updateRetryButton(enabled));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.scs_activity_offline);
        addCustomStatusBarView(this, binding.getRoot());
        applyWindowInsets(binding.getRoot());

        binding.btnClose.setOnClickListener(this::onCloseClicked);
        binding.btnRetry.setOnClickListener(this::onRetryClicked);

        // Sets the initial state from a direct connectivity check, before any callback arrives.
        postRetryButtonState(NetUtility.isOnline(this));

        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                super.onAvailable(network);
                // Each new network restarts background downloads; the countdown's early exit later
                // depends on the announcement flags in shared preferences and on the introduction
                // image.
                Utility.checkAnnouncementUpdate(SCSOfflineActivity.this.getApplicationContext());
                SCSOfflineActivity.this.downloadJudgementJson();
                postRetryButtonState(true);
                fetchRemoteConfig();
            }

            @Override
            public void onLost(@NonNull Network network) {
                super.onLost(network);
                postRetryButtonState(false);
            }
        };

        // Registration failures are only logged; the retry button then keeps the state set from
        // isOnline above.
        try {
            ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            connMgr.registerNetworkCallback(builder.build(), networkCallback);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    /**
     * Resets remoteResponse, then fetches and activates remote config asynchronously. The
     * completion listener sets the flag back to true on either outcome, so the countdown's
     * introduction-image check runs after a failed fetch too.
     */
    private void fetchRemoteConfig() {
        try {
            remoteResponse = false;
            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            mFirebaseRemoteConfig
                    .fetchAndActivate()
                    .addOnCompleteListener(task -> {
                        remoteResponse = true;
                        if (task.isSuccessful()) {
                            SCSApplication.sLog.debug("getFirebaseRemoteConfig fetch successfully");
                            boolean isFinishedIntroductionImage = SharedPreferenceUtility.loadBoolean(SCSApplication.getInstance(),
                                    "SPKey_IS_FINISHED_INTRODUCTION_IMPROVED", false);
                            // The introduction image is downloaded only until the introduction has
                            // been marked finished; the two accessibility images are downloaded
                            // after every successful fetch.
                            if (!isFinishedIntroductionImage) {
                                Utility.downloadImageFirebaseRemoteConfig("Introduction_image");
                            }
                            Utility.downloadImageFirebaseRemoteConfig("request_accessibility_image");
                            Utility.downloadImageFirebaseRemoteConfig("setting_screen_accessibility_image");
                        } else {
                            SCSApplication.sLog.debug("getFirebaseRemoteConfig fetch fail");
                        }
                    });
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            remoteResponse = true;
        }
    }

    private void onCloseClicked(final View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(this, "003_000_002_008", "end_screen_button_close");
        Utility.showExitAppConfirmDialog(this);
    }

    public final void onRetryClicked(final View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(this, "003_000_002_007", "end_screen_button_retry");
        checkForceUpdate();
    }

    /**
     * Shows the loading state, then runs the API call and parsing on an IO thread and delivers the
     * result on the main thread. The timestamp is taken before subscribing, so the measured
     * duration includes network time.
     */
    private void checkForceUpdate() {
        showRetryLoading();
        try {
            long timestamp = System.currentTimeMillis();
            disposables.add(Single.fromCallable(this::callApi)
                    .map(SCSOfflineActivity::parseForceUpdateResult)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            forceUpdateResult -> handleForceUpdateResult(timestamp, forceUpdateResult),
                            // No answer (callApi gives null when the server can't be reached) is a null result.
                            error -> handleForceUpdateResult(timestamp, null)
                    ));
        } catch (Exception exception) {
            // Only a failure while building the chain reaches here; the button is restored so the
            // user can try again.
            SCSApplication.sLog.debug(exception.getMessage());
            postRetryButtonState(true);
        }
    }

    public final IDMNetworkConnection.ServerResponse callApi() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        return Utility.callApiCheckForceUpdate(this);
    }

    /**
     * Runs inside map, where RxJava signals an error for a null return, so if the parser returns
     * null the result is also handled as null.
     */
    public static ForceUpdateResult parseForceUpdateResult(IDMNetworkConnection.ServerResponse response) {
        return Utility.parseForceUpdateResult(response.getResponseBody());
    }

    /**
     * Any result other than status 200, including null, re-enables retry. A status of 200 with a
     * required update replaces this screen with the update screen. Otherwise the rest of a 5000 ms
     * budget from the tap goes to the countdown: a check that took 1200 ms starts a 3800 ms
     * countdown, and one that took 5000 ms or more navigates at once.
     */
    public final void handleForceUpdateResult(final long timestamp, final ForceUpdateResult forceUpdateResult) {
        if (forceUpdateResult == null) {
            postRetryButtonState(true);
        } else if (forceUpdateResult.getStatus() == 200) {
            if (forceUpdateResult.isForceUpdateVersionUp()) {
                openForceUpdateScreen(forceUpdateResult.getVersion(), forceUpdateResult.getUrl());
            } else {
                long duration = System.currentTimeMillis() - timestamp;
                if (duration >= 5000L) {
                    goToNextScreen(this);
                } else {
                    startCountDown(5000L - duration);
                }
            }
        } else {
            postRetryButtonState(true);
        }
    }

    public final void openForceUpdateScreen(final String version, final String url) {
        Intent intent = new Intent(this, ForceUpdateActivity.class);
        intent.putExtra("version", version);
        intent.putExtra("url", url);
        startActivity(intent);
        // Finishes this activity so it is not left behind the update screen.
        finish();
    }

    /**
     * Both branches hide the spinner and restore the label that showRetryLoading cleared; only the
     * enabled state and the background differ.
     */
    public final void updateRetryButton(final boolean isOnline) {
        if (isOnline) {
            binding.btnRetry.setEnabled(true);
            binding.rebootProgressBar.setVisibility(View.INVISIBLE);
            binding.btnRetry.setText(getString(R.string.scs_offline_retry_button));
            binding.btnRetry.setBackgroundResource(R.drawable.background_orange_button_round_2);
        } else {
            binding.btnRetry.setEnabled(false);
            binding.rebootProgressBar.setVisibility(View.INVISIBLE);
            binding.btnRetry.setText(getString(R.string.scs_offline_retry_button));
            binding.btnRetry.setBackgroundResource(R.drawable.background_gray_outline);
        }
    }

    /**
     * Replaces any running countdown, then checks every 500 ms whether the downloads are ready so
     * navigation can happen before time runs out. A tick does nothing while the announcement HTML
     * is unfinished, while a new announcement has fewer downloaded images than its total, or while
     * remote config has not answered or the introduction image is missing. onFinish navigates
     * regardless.
     */
    public final void startCountDown(final long time) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time, 500) {
            @Override
            public void onTick(final long millisUntilFinished) {
                SCSApplication.sLog.debug("Waiting html content and download images and isRemoteResponse: " + remoteResponse);
                if (SharedPreferenceUtility.loadBoolean(getApplicationContext(), "SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED", false)) {
                    boolean isHasNewOne = SharedPreferenceUtility.loadBoolean(getApplicationContext(),
                            "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", false);
                    int totalHtmlImage = SharedPreferenceUtility.loadInt(getApplicationContext(),
                            "SPKey_ANNOUNCEMENT_TOTAL_IMAGES");

                    if (isHasNewOne) {
                        int currentTotal = Utility.countDownloadedImagesHtml(getApplicationContext());
                        // For example, with a total of 4 images and 3 downloaded, this tick waits
                        // and the next one checks again.
                        if (currentTotal < totalHtmlImage) {
                            return;
                        }
                    }

                    if (remoteResponse) {
                        String remoteImagesIntroductionPath = FirebaseRemoteConfig.getInstance().getString("Introduction_image");
                        boolean isDownloadIntroductionImage = Utility.isImageDownload(remoteImagesIntroductionPath);

                        if (isDownloadIntroductionImage) {
                            // Cancels the timer and clears the field before navigating, so
                            // onFinish cannot navigate a second time and onStart cannot restart
                            // it.
                            cancel();
                            countDownTimer = null;
                            goToNextScreen(SCSOfflineActivity.this);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                SCSApplication.sLog.debug("countDownTimer finish");
                countDownTimer = null;
                goToNextScreen(SCSOfflineActivity.this);
            }
        };
        countDownTimer.start();
    }

    /**
     * Disables retry and shows the spinner in place of the label while the check runs;
     * updateRetryButton undoes all four changes.
     */
    public final void showRetryLoading() {
        binding.btnRetry.setEnabled(false);
        binding.rebootProgressBar.setVisibility(View.VISIBLE);
        binding.btnRetry.setText("");
        binding.btnRetry.setBackgroundResource(R.drawable.background_gray_outline);
    }

    @Override
    public void handleBackPressed() {
        Utility.showExitAppConfirmDialog(SCSOfflineActivity.this);
    }

    @Override
    public void onDestroy() {
        // Unregisters the callback, stops the countdown and disposes the check, so none of them
        // can update the UI or navigate after the activity is destroyed.
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        connMgr.unregisterNetworkCallback(networkCallback);

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utility.logFireBaseAnalyticsScreenTracking(this, "003_000_001_000");
        Utility.logFireBaseAnalyticsEventWithReferrer(this, "003_000_002_000", "offline_screen", Utility.getReferrer(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Restarts a countdown that onStop stopped while the screen was hidden.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public void onStop() {
        // Stops the timer so it does not navigate while the screen is hidden. onStart restarts it
        // when the screen returns.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onStop();
    }
}
