/*
 * Shows the privacy policy in the shared WebView fragment, taking its URL from Remote Config. If
 * that URL is unusable, it switches to the offline view instead. It adds screen-specific analytics
 * for online and offline display, and sends the browser-settings action to Chrome's app info or to
 * the app list.
 */
package com.lanretix.selfcare.client.view.privacypolicy;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSBaseWebViewFragment;

/**
 *  プライバシーポリシーフラグメント
 *  SCSBaseWebViewFragmentを継承
 */
public class SCSPrivacyPolicyFragment extends SCSBaseWebViewFragment {


    /**
     * ────────────────────────────────
     *  WebViewへ読み込むURLを返す
     * ────────────────────────────────
     */
    @Override
    public String getURL() {
        return getPrivacyPolicyUrl();
    }

    @Override
    public void trackFBScreen() {
        super.trackFBScreen();
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "029_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "029_000_002_000", "privacy_policy_screen");

    }


    @Override
    public void trackFBOffline() {
        super.trackFBOffline();
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "161_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "161_000_002_000", "privacy_policy_screen_offline");
    }
    /**
     * ────────────────────────────────
     *  Remote ConfigのプライバシーポリシーURLを返す
     *  無効な場合は空文字を返す
     * ────────────────────────────────
     */
    public final String getPrivacyPolicyUrl() {
        // Returns an empty string for a null, empty, placeholder ("privacy_policy_dummy") or
        // invalid URL. For example, the placeholder yields "" and onViewCreated then shows the
        // offline state.
        String remoteConfigUrl = Utility.getFirebaseRemoteConfigOrDefault(getContext(), "privacy_policy_url");
        SCSApplication.sLog.debug("SCSPrivacyPolicyFragment remoteConfigPrivacyPolicyUrl = " + remoteConfigUrl);
        if (remoteConfigUrl == null || remoteConfigUrl.isEmpty() || remoteConfigUrl.equals("privacy_policy_dummy") || !Utility.isValidURL(remoteConfigUrl)) {
            return "";
        }
        return remoteConfigUrl;
    }

    /**
     * ────────────────────────────────
     * オフライン状態の表示を行う
     * ────────────────────────────────
     */
    public final void showOfflineState() {
        // Retry and progress are hidden as well, so an unusable URL leaves only the offline
        // message.
        binding.offline.setVisibility(View.VISIBLE);
        binding.webViewContainer.setVisibility(View.GONE);
        binding.btnRetry.setVisibility(View.GONE);
        binding.rebootProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so the inherited binding already exists.
        if (getPrivacyPolicyUrl().isEmpty()) showOfflineState();
    }


    @Override
    public void onBrowserNotLaunchDialogDisplayListener() {
    }

    @Override
    public void onClickCancelListener() {

    }

    @Override
    public void onClickOpenSettingsAppListener() {
        // Chrome's app info opens only when Chrome is installed; otherwise the app list screen
        // opens.
        if(Utility.isPackageInstalled(requireContext(), "com.android.chrome")) {
            Utility.openAppInfo(getContext(), "com.android.chrome");
        } else {
            Utility.openAppListScreen(getContext());
        }
    }

}
