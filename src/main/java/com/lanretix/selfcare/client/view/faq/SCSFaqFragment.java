/*
 * Web view screen that supplies the FAQ address and callbacks to SCSBaseWebViewFragment. When the
 * user asks to open settings, it opens the app info page of a hard-coded browser package if that
 * package is installed, and otherwise the app list. It adds its own analytics events on top of the
 * base tracking for both the online and offline screens.
 */
package com.lanretix.selfcare.client.view.faq;

import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSBaseWebViewFragment;

public class SCSFaqFragment extends SCSBaseWebViewFragment {

    @Override
    public String getURL() {
        return "https://help.example/faq/index.html";
    }

    @Override
    public void onClickCancelListener() {
    }

    @Override
    public void onClickOpenSettingsAppListener() {
        // Installed: go straight to that package's app info page. Otherwise fall back to the
        // general app list.
        if (Utility.isPackageInstalled(requireContext(), "com.android.chrome")) {
            String packageName = "com.android.chrome";
            Utility.openAppInfo(getContext(), packageName);
        } else {
            // Chrome is not installed: open the app list screen
            Utility.openAppListScreen(getContext());
        }
    }

    @Override
    public void onBrowserNotLaunchDialogDisplayListener() {
    }

    @Override
    public void trackFBOffline() {
        // Base tracking runs first, then this screen's own offline events are logged.
        super.trackFBOffline();

        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "160_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "160_000_002_000", "FAQ_screen_offline");
    }

    @Override
    public void trackFBScreen() {
        // Base tracking runs first, then the FAQ screen events are logged.
        super.trackFBScreen();

        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "159_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "159_000_002_000", "FAQ_screen");
    }
}
