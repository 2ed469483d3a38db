/*
 * Shows the introduction screen and fills its image, header, message and start button from
 * Firebase Remote Config when all four Introduction keys exist, otherwise from bundled resources.
 * onCreate binds the layout, reads the left-menu flag and notification destination, wires the
 * terms and privacy links, then loads the remote content; Utility.displayImage reports back
 * through the SVG loader callbacks, and a failure swaps in the defaults. Opening the terms or
 * privacy screen needs the system WebView. When WebView is disabled, the settings button starts a
 * 200 ms polling loop on the main-thread handler; once WebView is available, the loop sets
 * webViewCheckPending and relaunches this activity so onResume reopens the pending screen. The
 * start button stores completion flags, then either returns result 2 to the left menu or calls
 * goToNextScreen.
 */
package com.lanretix.selfcare.client.view.introduction;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsActivityIntroductionBinding;
import com.lanretix.selfcare.client.util.ClickSpan;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSNewUIActivity;
import com.lanretix.selfcare.client.view.SCSTermOfUsePermissionActivity;
import com.microsoft.clarity.Clarity;

import java.io.File;
import java.util.Arrays;
import java.util.Optional;
import java.util.Set;

public class SCSIntroductionActivity extends SCSNewUIActivity implements Utility.SVGLoaderCallback {
    public ScsActivityIntroductionBinding binding;
    public boolean openFromLeftMenu;
    public boolean fromNotification;
    public static final String KEY_OPEN_FROM_LEFT_MENU = "open_from_left_menu";

    // 画面の高さ閾値
    public final int screenHeightThreshold = 1800;

    /**
     * Set by the polling runnable once WebView is available; onResume consumes it once, clearing
     * it before reopening the requested screen.
     */
    public boolean webViewCheckPending = false;
    /**
     * Tag of the screen last requested in openTermsOfUseScreen, kept across the WebView settings
     * round-trip and reset to empty after onResume uses it.
     */
    public String pendingTermsTag = "";

    /**
     * Shared by the polling runnable, the settings click, onResume and onDestroy, so any of them
     * can cancel the loop.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * By Android's flag rules, CLEAR_TOP with SINGLE_TOP reuses an instance already in the task
     * and clears activities above it, bringing the user back here so onResume can act on
     * webViewCheckPending.
     */
    private void relaunchSelf() {
        Intent intent = new Intent(this, SCSIntroductionActivity.class);
        intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
        );
        startActivity(intent);
    }

    /**
     * Reposts itself every 200 ms until WebView reports available, then stops, raises the pending
     * flag and relaunches; it keeps running until available or cancelled.
     */
    public Runnable webViewCheckRunnable = new Runnable() {
        @Override
        public void run() {
            SCSApplication.sLog.debug("runnableEnableWebView " + Utility.isSystemWebViewAvailable(getApplicationContext()));
            boolean available = Utility.isSystemWebViewAvailable(getApplicationContext());
            if (available) {
                // Drops any extra copy still queued, so the loop ends even if it had been posted
                // twice.
                handler.removeCallbacks(this);
                webViewCheckPending = true;
                relaunchSelf();
            } else {
                handler.postDelayed(this, 200);
            }
        }
    };

    /**
     * Only screens whose pixel height is at most screenHeightThreshold (1800) get a message
     * container fixed at 240dp, converted to pixels for the current density. For example, a 1600
     * px screen is clamped and a 1920 px screen keeps the layout height. It needs binding, so it
     * runs right after setContentView.
     */
    public final void adjustMessageContainerHeight() {
        int screenHeight = Utility.getHeightPixel(this);
        if (screenHeight <= screenHeightThreshold) {
            // 240dpにllMessageContainerの高さを設定
            ViewGroup.LayoutParams layoutParams = binding.llMessageContainer.getLayoutParams();
            layoutParams.height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    240, getResources().getDisplayMetrics());
            binding.llMessageContainer.setLayoutParams(layoutParams);
        }
    }

    /**
     * Posting to the main looper defers the reset until the current call returns, including when
     * it is reached from the image loader's failure callback.
     */
    public final void showDefaultContentDelayed() {
        new Handler(Looper.getMainLooper()).post(this::showDefaultContent);
    }

    /**
     * Firebase Remote Config からのイントロダクション画面用コンテンツ取得
     */
    public final void loadRemoteConfigContent() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Set<String> remoteKeys = config.getKeysByPrefix("Introduction");
        // If any of the four keys is missing, nothing remote is applied and the defaults are
        // shown.
        boolean allFound = remoteKeys.containsAll(
                Arrays.asList(
                        "Introduction_title_text",
                        "Introduction_body_text",
                        "Introduction_button_text",
                        "Introduction_image"
                )
        );
        if (allFound) {
            // An empty image entry keeps the bundled background but still applies the remote
            // texts. A non-empty entry whose file is not on disk falls back to the full defaults
            // and skips the texts through the return.
            String details = Utility.getFirebaseRemoteConfigContent(this, "Introduction_image");
            if (details != null && !details.isEmpty()) {
                String imagePath = Utility.getFilePathOfFirebaseRemoteConfig("Introduction_image");
                File destinationFile = new File(imagePath);
                if (destinationFile.exists()) {
                    // Passing this as the callback routes the load result to handleSuccessCallback
                    // or handleFailedCallback.
                    Utility.displayImage(this, destinationFile.getAbsolutePath(), binding.backgroundIntroductionImage, this);
                } else {
                    showDefaultContentDelayed();
                    return;
                }
            } else {
                binding.backgroundIntroductionImage.setImageResource(R.drawable.background_activity_introduction);
            }
            // Each text is applied only when non-null; a null leaves the view as it was, which for
            // the header is the string set in onCreate.
            Optional.ofNullable(Utility.getFirebaseRemoteConfigContent(this, "Introduction_title_text"))
                    .ifPresent(this::applyRemoteTitle);
            Optional.ofNullable(Utility.getFirebaseRemoteConfigContent(this, "Introduction_body_text"))
                    .ifPresent(this::applyRemoteBody);
            Optional.ofNullable(Utility.getFirebaseRemoteConfigContent(this, "Introduction_button_text"))
                    .ifPresent(this::applyRemoteButtonText);
        } else {
            showDefaultContentDelayed();
        }
    }

    /**
     * デフォルトコンテンツ表示
     */
    public final void showDefaultContent() {
        binding.backgroundIntroductionImage.setImageResource(R.drawable.background_activity_introduction);
        binding.tvInstructionHeader.setText(R.string.scs_introduction_header_1);
        binding.tvInstructionMessage.setText(R.string.scs_introduction_message_1);
        binding.btnStart.setText(R.string.scs_introduction_bt_start);
    }

    public final void applyRemoteTitle(String text) {
        binding.tvInstructionHeader.setText(
                Utility.replaceRemoteConfigNewline(text)
        );
    }

    public final void applyRemoteBody(String text) {
        binding.tvInstructionMessage.setText(
                Utility.replaceRemoteConfigNewline(text)
        );
    }

    public final void applyRemoteButtonText(String text) {
        binding.btnStart.setText(
                Utility.replaceRemoteConfigNewline(text)
        );
    }

    /**
     * Cancels any queued run before posting, so only one polling loop runs, then opens the WebView
     * package's app info while polling continues.
     */
    public final void onWebViewSettingsClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(
                SCSApplication.getInstance().getApplicationContext(),
                "154_000_002_107",
                "webview_disable_dialog1_run_settings_button"
        );
        // リトライタイマー起動
        handler.removeCallbacks(webViewCheckRunnable);
        handler.post(webViewCheckRunnable);

        Utility.openAppInfo(this, "com.google.android.webview");
    }

    @Override
    public void handleBackPressed() {
        // From the left menu, result 2 returns control to the caller; otherwise the user is asked
        // whether to exit the app.
        if (openFromLeftMenu) {
            setResult(2);
            finish();
        }
        else {
            Utility.showExitAppConfirmDialog(this);
        }
    }

    /**
     * A failed image load resets all four views to defaults, replacing any remote texts already
     * applied.
     */
    @Override
    public void handleFailedCallback() {
        SCSApplication.sLog.debug("handleFailedCallback");
        showDefaultContentDelayed();
    }

    @Override
    public void handleSuccessCallback() {
        SCSApplication.sLog.debug("handleSuccessCallback");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.scs_activity_introduction);
        adjustMessageContainerHeight();

        addCustomStatusBarView(this, binding.getRoot());
        applyWindowInsets(binding.getRoot());

        // Sets a default header early; loadRemoteConfigContent may replace it at the end of
        // onCreate.
        binding.tvInstructionHeader.setText(R.string.scs_introduction_header_1);

        try {
            Bundle bundleExtra = getIntent().getExtras();
            // Without extras, openFromLeftMenu stays false and the screen behaves as the
            // first-launch introduction.
            if (bundleExtra != null){
                openFromLeftMenu = bundleExtra.getBoolean(KEY_OPEN_FROM_LEFT_MENU);
            }
        }
        catch (NullPointerException e) {
            SCSApplication.sLog.debug(e.getMessage());
        }

        String destination = getIntent().getStringExtra("INTENT_DESTINATION");

        // The recommend-function dialog takes priority over the notification dialog and is shown
        // once, because the flag is cleared right away. The notification path sets
        // fromNotification, which onResume uses to attach the referrer to analytics.
        if (SCSApplication.getInstance().isNeedToShowRecommendFunctionDialog()){
            Utility.showRecommendFunctionDialog(this, null);
            SCSApplication.getInstance().setIsNeedToShowRecommendFunctionDialog(false);
        }
        else if (Utility.isFromValidNotificationIntent(destination)) {
            fromNotification = true;
            displayNotCompletedInitialSettingDialog(destination);
        }

        SCSApplication.sLog.debug("SCSIntroductionActivity isFromNotificationIncompleteSettings = " + SCSApplication.isFromNotificationIncompleteSettings);
        // Treated as coming from the splash screen unless the launch came from the
        // incomplete-settings notification.
        SCSApplication.isFromSplashScreen = (!SCSApplication.isFromNotificationIncompleteSettings);

        int linkColor = ContextCompat.getColor(this, R.color.scs_introduction_message_text_link);
        // Both link phrases become clickable spans inside the same TextView, using the same link
        // color.
        ClickSpan.click(binding.tvInstructionMessage2, this.getString(R.string.scs_introduction_terms_of_use), false, this::onTermsOfServiceClicked, linkColor);
        ClickSpan.click(binding.tvInstructionMessage2, this.getString(R.string.scs_introduction_privacy_policy), false, this::onPrivacyPolicyClicked, linkColor);

        binding.btnStart.setOnClickListener(this::onStartButtonClicked);
        loadRemoteConfigContent();
    }

    /**
     * 利用規約ボタンクリック処理
     */
    public final void onTermsOfServiceClicked() {
        if (!Utility.isSafeClick()) {
            return;
        }
        Utility.logFireBaseAnalyticsEvent(this, "006_000_002_011", "terms_of_use_permission_screen_button_terms_of_service");
        openTermsOfUseScreen("TERMS_OF_SERVICE");
    }

    /**
     * プライバシーポリシーボタンクリック処理
     */
    public final void onPrivacyPolicyClicked() {
        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(this, "006_000_002_012", "terms_of_use_permission_screen_button_privacy_policy");
        openTermsOfUseScreen("PRIVACY_POLICY");
    }

    /**
     * Startボタンクリックで次画面に遷移
     */
    public final void onStartButtonClicked(View view) {
        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(this,
                "005_000_002_010",
                "Introduction_screen_button_start"
        );

        // Stores the introduction and terms flags as done and the Clarity status as true before
        // resuming Clarity, all before leaving the screen.
        SharedPreferenceUtility.storeBoolean(this, "SPKey_IS_FINISHED_INTRODUCTION_IMPROVED", true);
        SharedPreferenceUtility.storeBoolean(this, "SPKey_IS_FINISHED_TERM_OF_USE", true);
        SharedPreferenceUtility.storeBoolean(this, "SPKey_CLARITY_STATUS", true);
        Clarity.resume();
        // 画面を終了し、前の画面（左メニュー画面）に戻る
        if (openFromLeftMenu) {
            // Result 2 signals the left-menu caller; finish runs on both branches.
            setResult(2);
        }
        else {
            goToNextScreen(this);
        }
        finish();
    }

    /**
     * Stores the tag first so the disabled-WebView path can reopen the same screen later. When
     * WebView is available, a null or empty tag opens nothing. An installed but disabled WebView
     * gets a dialog with a settings button; a missing WebView gets the not-installed dialog.
     */
    public final void openTermsOfUseScreen(String tag) {
        pendingTermsTag = tag;
        if (Utility.isSystemWebViewAvailable(this)) {
            if (pendingTermsTag == null || pendingTermsTag.isEmpty()) {
                return;
            }
            Intent intent = new Intent(this, SCSTermOfUsePermissionActivity.class);
            intent.putExtra("FRAGMENT_TAG", pendingTermsTag);
            startActivity(intent);
        }
        else {
            if (Utility.isPackageInstalled(this, "com.google.android.webview")) {
                Utility.showWebViewNotEnableDialog(this, settingsClickListener);
            }
            else {
                Utility.showWebViewNotInstalledDialog(this);
            }
        }
    }

    public View.OnClickListener settingsClickListener = this::onWebViewSettingsClicked;

    // ダイアログ破棄用
    @Override
    public void onDestroy() {
        // Dismisses both WebView dialogs and stops polling so the runnable cannot relaunch after
        // the activity is gone.
        Utility.destroyWebViewNotEnableDialog();
        Utility.destroyWebViewNotInstalledDialog();
        handler.removeCallbacks(webViewCheckRunnable);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The first-open flag defaults to true when it was never stored. It selects the
        // introduction event IDs over the side-menu ones.
        if (SharedPreferenceUtility.loadBoolean(this, "SPKey_IS_FIRST_OPEN_APP", true)) {
            Utility.logFireBaseAnalyticsScreenTracking(this, "005_000_001_000");
            if(fromNotification) {
                Utility.logFireBaseAnalyticsEventWithReferrer(this, "005_000_002_000", "introduction_screen", Utility.getReferrer(this));
            } else {
                Utility.logFireBaseAnalyticsEvent(this, "005_000_002_000", "introduction_screen");
            }
        }
        else {
            Utility.logFireBaseAnalyticsScreenTracking(this, "032_000_001_000");
            if(fromNotification){
                Utility.logFireBaseAnalyticsEventWithReferrer(this, "032_000_002_000", "sidemenu_introduction_screen", Utility.getReferrer(this));
            }else{
                Utility.logFireBaseAnalyticsEvent(this, "032_000_002_000", "sidemenu_introduction_screen");
            }
        }

        try {
            // Returning to the screen ends any polling loop still running.
            handler.removeCallbacks(webViewCheckRunnable);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
        Utility.checkToHideWebViewNotEnableDialog(this);

        // The flag is cleared before reopening so a later resume does not open the screen again;
        // the tag is cleared afterwards because openTermsOfUseScreen rewrites it.
        if (webViewCheckPending) {
            webViewCheckPending = false;
            openTermsOfUseScreen(pendingTermsTag);
            pendingTermsTag = "";
        }
    }
}
