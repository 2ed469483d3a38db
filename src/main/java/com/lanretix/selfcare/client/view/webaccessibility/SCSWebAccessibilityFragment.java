/*
 * Points the base web-view fragment at a fixed accessibility page and fills in its callbacks.
 * Opening settings shows the Chrome app's info screen when that package is installed, otherwise
 * the app list. The cancel and browser-not-launched callbacks do nothing. Screen and offline
 * tracking run the base tracking first, then log Firebase screen and event codes.
 */
package com.lanretix.selfcare.client.view.webaccessibility;

import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSBaseWebViewFragment;

public class SCSWebAccessibilityFragment extends SCSBaseWebViewFragment {
    @Override
    public String getURL() {
        return "https://portal.example/accessibility/index.html";
    }

    @Override
    public void onClickOpenSettingsAppListener() {
        // requireContext throws if the fragment is detached, whereas the getContext calls below
        // would pass null instead.
        if (Utility.isPackageInstalled(requireContext(), "com.android.chrome")) {
            Utility.openAppInfo(getContext(), "com.android.chrome");
        } else {
            Utility.openAppListScreen(getContext());
        }
    }

    @Override
    public void onClickCancelListener() {

    }

    @Override
    public void onBrowserNotLaunchDialogDisplayListener() {

    }

    @Override
    public void trackFBOffline() {
        super.trackFBOffline();
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "189_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "189_000_002_000", "web_accessibility_screen_offline");
    }

    @Override
    public void trackFBScreen() {
        super.trackFBScreen();
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "188_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "188_000_002_000", "web_accessibility_screen");
    }
}
