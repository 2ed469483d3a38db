/*
 * Shows the splash screen with a ripple animation while startup work runs in parallel: a
 * force-update API call on an RxJava io thread, a Firebase Remote Config fetch with a real-time
 * update listener, and Clarity setup. A launch intent carrying INTENT_DESTINATION is handed to the
 * notification activity, and an offline start goes to the offline screen. One second after
 * creation, a Timer task either opens the force-update screen or starts a five-second
 * WaitForResponseTimer on the main thread. That timer reads forceUpdateResult and
 * remoteConfigResponded through package-private accessors to pick the next screen. Once the
 * activity has been stopped, onResume navigates directly instead of waiting.
 */
package com.lanretix.selfcare.client;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.lanretix.selfcare.client.forceupdate.ForceUpdateResult;
import com.lanretix.selfcare.client.util.IDMNetworkConnection;
import com.lanretix.selfcare.client.util.NetUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSControlNotificationActivity;
import com.lanretix.selfcare.client.view.SCSNewUIActivity;
import com.lanretix.selfcare.client.view.SCSOfflineActivity;
import com.lanretix.selfcare.client.view.forceupdate.ForceUpdateActivity;
import com.microsoft.clarity.Clarity;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.models.ApplicationFramework;
import com.microsoft.clarity.models.LogLevel;
import com.skyfishjy.library.RippleBackground;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Collections;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Splash screen opened when the app launches.
 *
 */
public class StartupActivity extends SCSNewUIActivity {

    /**
     * Static, so it outlives any one instance; it is built only when null and is cleared in
     * onDestroy after the registration is removed, so the next instance creates a fresh one.
     */
    private static ConfigUpdateListener configUpdateListener;
    /**
     * Cancelled in onStop, handleBackPressed and onDestroy; a cancelled java.util.Timer cannot
     * schedule again, and nothing here reschedules it.
     */
    private Timer splashTimer = null;
    /**
     * Stays true until the first onStop; onResume uses it so a return after a stop calls
     * goToNextScreen at once, while the first resume does nothing.
     */
    private boolean isInForeground = true;
    private RippleBackground rippleBackground;
    /**
     * Holds the force-update subscription; disposing it in onDestroy stops a late response from
     * reaching setForceUpdateResult.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * False while a fetch is pending; true once it completes, whether it succeeded or failed, or
     * once starting it throws. WaitForResponseTimer reads it.
     */
    private boolean remoteConfigResponded;
    private ConfigUpdateListenerRegistration configUpdateRegistration = null;
    /**
     * Null until the force-update response is parsed, and stays null when offline or when the call
     * or parsing fails; the countdown keeps waiting on null but opens the offline screen if it is
     * still null at timeout.
     */
    private ForceUpdateResult forceUpdateResult;
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A launch carrying INTENT_DESTINATION is forwarded to SCSControlNotificationActivity
        // unless the application reports it is not working; every other launch turns on the
        // untrusted app list check.
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey("INTENT_DESTINATION") && !SCSApplication.isAppNotWorking()) {
            // String.valueOf turns a missing or null extra into the text "null" instead of a null
            // reference.
            String destination = String.valueOf(getIntent().getExtras().getString("INTENT_DESTINATION"));
            Intent i = new Intent(this, SCSControlNotificationActivity.class);
            i.putExtra("INTENT_DESTINATION", destination);
            startActivity(i);
            finish();
        } else {
            SCSApplication.shouldCheckUntrustedAppList = true;
        }

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this order has
        // to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.scs_activity_splashscreen);
        applyWindowInsets(findViewById(R.id.rl_splashscreen_container));
        SCSApplication.isFromSplashScreen = true;
        // API 30 and later hide the status bar through WindowInsetsController; older versions use
        // the full-screen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Online starts the announcement, force-update and JSON work; offline opens
        // SCSOfflineActivity and finishes, so no force-update result is requested.
        if (NetUtility.isOnline(this)) {
            Utility.checkAnnouncementUpdate(getApplicationContext());
            requestForceUpdateCheck();
            downloadJudgementJson();
        } else {
            Intent i = new Intent(this, SCSOfflineActivity.class);
            startActivity(i);
            finish();
        }

        rippleBackground = findViewById(R.id.scs_ripple_background);
        if (splashTimer == null) {
            splashTimer = new Timer();
        }

        // Runs on the Timer's own background thread after 1000 ms: if the force-update result has
        // already arrived and requires an update, that screen opens now; otherwise the countdown
        // is posted to the main thread.
        TimerTask splashTask = new TimerTask() {

            @Override
            public void run() {
                SCSApplication.sLog.debug("Splash screen animation 1000 seconds");
                if (forceUpdateResult != null && forceUpdateResult.isForceUpdateVersionUp()) {
                    startForceUpdateActivity();
                } else {
                    postStartCountdown();
                }
            }
        };
        splashTimer.schedule(splashTask, 1000);
        rippleBackground.startRippleAnimation();
        Utility.createNotificationStorageLowWorker(SCSApplication.getInstance().getApplicationContext());

        // The fetch starts before the listener is registered, so the first answer comes from this
        // call; later updates refetch through the listener.
        fetchRemoteConfig();
        initFirebaseConfigListener();
        initClarity();

        // Clarity is initialised on every start but paused unless SPKey_CLARITY_STATUS is true; a
        // missing key reads as false, so recording stays paused by default.
        if (!SharedPreferenceUtility.loadBoolean(getApplicationContext(),
                "SPKey_CLARITY_STATUS", false)) {
            Clarity.pause();
        }
    }

    /**
     * Each real-time update refetches, which sets remoteConfigResponded back to false until that
     * fetch completes. The returned registration is kept so onDestroy can remove it.
     */
    private void initFirebaseConfigListener() {
        if (configUpdateListener == null) {
            configUpdateListener = new ConfigUpdateListener() {
                @Override
                public void onUpdate(@NonNull ConfigUpdate configUpdate) {
                    SCSApplication.sLog.debug("initFirebaseConfigListener onUpdate()" + configUpdate.getUpdatedKeys());
                    fetchRemoteConfig();
                }

                @Override
                public void onError(FirebaseRemoteConfigException error) {
                    SCSApplication.sLog.debug("initFirebaseConfigListener onError(): " + error.getMessage());
                }
            };
        }
        configUpdateRegistration = FirebaseRemoteConfig.getInstance().addOnConfigUpdateListener(configUpdateListener);
    }

    /**
     * Uses the release project ID only when BUILD_TYPE is exactly "release"; every other build
     * type gets the debug one.
     */
    private void initClarity() {
        String projId = "YOUR_CLARITY_DEBUG_PROJECT_ID";
        if ("release".equals(BuildConfig.BUILD_TYPE)) {
            projId = "YOUR_CLARITY_PROJECT_ID";
        }
        SCSApplication.sLog.debug("Clarity Project ID: " + projId);

        // Create a ClarityConfig object
        ClarityConfig clarityConfig = new ClarityConfig(projId, null, LogLevel.None, false,
                true, Collections.singletonList("*"), ApplicationFramework.Native,
                Collections.emptyList(), Collections.emptyList(), false, null);
        Clarity.initialize(SCSApplication.getInstance().getApplicationContext(), clarityConfig);
    }

    /**
     * True when the application wants the recommend-function dialog shown or the launch intent
     * names a destination; either case makes goToNextScreen open getClassToOpenScreen instead of
     * taking the superclass path.
     */
    private boolean hasPendingDestination() {
        return SCSApplication.getInstance().isNeedToShowRecommendFunctionDialog() ||
                (getIntent() != null && getIntent().getExtras() != null
                        && getIntent().getExtras().containsKey("INTENT_DESTINATION"));
    }

    /**
     * Cancelling first stops the one-second splash task from firing after finish; a running
     * countdown is cancelled by onStop.
     */
    @Override
    public void handleBackPressed() {
        splashTimer.cancel();
        finish();
    }

    @Override
    public void onDestroy() {
        // The registration is removed before the static listener is cleared, and the listener is
        // cleared only when a registration existed.
        if (configUpdateRegistration != null) {
            configUpdateRegistration.remove();
            configUpdateRegistration = null;
            if (configUpdateListener != null) {
                configUpdateListener = null;
            }
        }
        splashTimer.cancel();
        splashTimer.purge();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        disposables.dispose();
        rippleBackground.stopRippleAnimation();
        super.onDestroy();
    }

    /**
     * Analytics events are logged on every resume; navigation happens here only after the activity
     * has been stopped once.
     */
    @Override
    public void onResume() {
        super.onResume();
        Utility.logFireBaseAnalyticsScreenTracking(this, "001_000_001_000");
        Utility.logFireBaseAnalyticsEventWithFileInfo(getApplicationContext(), "001_000_002_000", "splash_screen", Utility.getReferrer(this));

        if (!isInForeground) {
            goToNextScreen(this);
        }
    }

    /**
     * If the stop comes within the first second, the splash task never runs. A running countdown
     * also stops ticking, so the next onResume picks the screen without waiting for the responses.
     */
    @Override
    public void onStop() {
        splashTimer.cancel();
        isInForeground = false;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onStop();
    }

    /**
     * Checked exceptions are not caught here; Maybe.fromCallable turns them into an onError
     * signal.
     */
    private IDMNetworkConnection.ServerResponse callForceUpdateApi() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        return Utility.callApiCheckForceUpdate(this);
    }

    private static ForceUpdateResult parseForceUpdateResponse(final IDMNetworkConnection.ServerResponse response) {
        return Utility.parseForceUpdateResult(response.getResponseBody());
    }

    private void setForceUpdateResult(ForceUpdateResult forceUpdateResult) {
        this.forceUpdateResult = forceUpdateResult;
    }

    ForceUpdateResult getForceUpdateResult() {
        return forceUpdateResult;
    }

    boolean isRemoteConfigResponded() {
        return remoteConfigResponded;
    }

    void startForceUpdateActivity() {
        Intent i = new Intent(StartupActivity.this, ForceUpdateActivity.class);
        i.putExtra("version", forceUpdateResult.getVersion());
        i.putExtra("url", forceUpdateResult.getUrl());
        startActivity(i);
        finish();
    }

    void startOfflineActivity() {
        startActivity(new Intent(this, SCSOfflineActivity.class));
        finish();
    }

    /**
     * The response is fetched and parsed on an io thread and delivered on the main thread. A
     * callable that returns null makes the Maybe complete empty, and a null from parsing becomes
     * an error; in both cases setForceUpdateResult is never called and the countdown ends in the
     * offline screen.
     */
    @SuppressLint("CheckResult")
    private void requestForceUpdateCheck() {
        if (!NetUtility.isOnline(this)) {
            setForceUpdateResult(null);
            return;
        }

        // This catch only sees failures while the chain is built; errors from the call itself go
        // to printStackTrace.
        try {
            disposables.add(Maybe.fromCallable(this::callForceUpdateApi)
                    .map(StartupActivity::parseForceUpdateResponse)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setForceUpdateResult, Throwable::printStackTrace)
            );
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    /**
     * Resets the responded flag before each fetch; the minimum fetch interval is read only for the
     * log line.
     */
    private void fetchRemoteConfig() {
        try {
            remoteConfigResponded = false;
            long cacheExpiration =
                    FirebaseRemoteConfig.getInstance().getInfo().getConfigSettings().getMinimumFetchIntervalInSeconds();
            SCSApplication.sLog.debug("getFirebaseRemoteConfig getMinimumFetchIntervalInSeconds:" + cacheExpiration);
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(this::onRemoteConfigFetched);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            // A failure before the fetch starts counts as a response, so the countdown does not
            // wait for a completion that will never come.
            remoteConfigResponded = true;
        }
    }

    /**
     * Marks a response for both outcomes. Images are downloaded only after a successful fetch, and
     * the introduction image only while the improved introduction is not marked finished.
     */
    private void onRemoteConfigFetched(@NonNull Task<Boolean> task) {
        remoteConfigResponded = true;
        if (task.isSuccessful()) {
            SCSApplication.sLog.debug("getFirebaseRemoteConfig fetch successfully");
            if (!SharedPreferenceUtility.loadBoolean(SCSApplication.getInstance(), "SPKey_IS_FINISHED_INTRODUCTION_IMPROVED", false)) {
                // Download Introduction image
                Utility.downloadImageFirebaseRemoteConfig("Introduction_image");
            }
            // Download request accessibility image
            Utility.downloadImageFirebaseRemoteConfig("request_accessibility_image");
            // Download setting screen accessibility image
            Utility.downloadImageFirebaseRemoteConfig("setting_screen_accessibility_image");
            // Download clear cache before image
            Utility.downloadImageFirebaseRemoteConfig("clearcache_before_image");
            // Download clear cache success image
            Utility.downloadImageFirebaseRemoteConfig("clearcache_success_image");
        } else {
            SCSApplication.sLog.debug("getFirebaseRemoteConfig fetch fail");
        }
    }

    private void startCountdown() {
        // 5000 ms with a 500 ms interval gives about ten ticks, each rechecking every condition;
        // then onFinish decides if no tick has navigated.
        countDownTimer = new WaitForResponseTimer(this, 5000, 500);
        countDownTimer.start();
    }

    private void postStartCountdown() {
        // The main looper is used because CountDownTimer delivers ticks through a Handler and the
        // splash task runs on the Timer thread.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(this::startCountdown);
    }

    /**
     * Copies the destination and the three boolean flags, each defaulting to false, only when the
     * intent carries INTENT_DESTINATION; when only the recommend-dialog flag is set, the target
     * opens with no extras.
     */
    @Override
    public void goToNextScreen(Activity activity) {
        if (hasPendingDestination()) {
            SCSApplication.isFromNotificationIncompleteSettings = true;
            final Intent i = new Intent(this, getClassToOpenScreen());
            if (getIntent() != null && getIntent().getExtras() != null
                    && getIntent().getExtras().containsKey("INTENT_DESTINATION")) {
                final String destination = String.valueOf(getIntent().getExtras().getString("INTENT_DESTINATION"));
                final boolean fromShortcut = getIntent().getBooleanExtra("SHORTCUT", false);
                final boolean toSelectClearCache = getIntent().getBooleanExtra("TO_SELECT_CLEAR_CACHE", false);
                final boolean toQuickClearCache = getIntent().getBooleanExtra("TO_QUICK_CLEAR_CACHE", false);
                i.putExtra("INTENT_DESTINATION", destination);
                i.putExtra("SHORTCUT", fromShortcut);
                i.putExtra("TO_SELECT_CLEAR_CACHE", toSelectClearCache);
                i.putExtra("TO_QUICK_CLEAR_CACHE", toQuickClearCache);
            }
            startActivity(i);
            finish();
        } else {
            super.goToNextScreen(activity);
        }
    }
}
