/*
 * Supplies the shared web-view fragment's hooks for a terms-of-use page: the page address, a
 * settings-button handler and two analytics calls. The settings handler opens the app-info screen
 * of a fixed browser package when that package is installed, and the app list when it is not. Both
 * tracking hooks run the base tracking first and then log this screen's own screen view and event.
 */
package com.lanretix.selfcare.client.view.termsofuse;

import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSBaseWebViewFragment;

public class SCSFragmentTermsOfUse extends SCSBaseWebViewFragment {

    @Override
    public void backToPreviousScreen() {
        super.backToPreviousScreen();
    }

    @Override
    public String getURL() {
        // Returned to the base class as a fixed address, so changing the page shown means changing
        // this string.
        return "https://selfcare.example/terms/terms_2.0.html";
    }

    @Override
    public void onClickOpenSettingsAppListener() {
        final String chromePackageName = "com.android.chrome";
        // requireContext throws if the fragment is detached, while the getContext calls below
        // would pass null instead.
        if (Utility.isPackageInstalled(requireContext(), chromePackageName)) {
            Utility.openAppInfo(getContext(), chromePackageName);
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
    public void trackFBScreen() {
        // Base tracking runs before this screen's own codes are logged.
        super.trackFBScreen();
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "027_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "027_000_002_000",
                "term_of_use_screen");
    }

    @Override
    public void trackFBOffline() {
        // The offline variant uses its own code pair but the same screen name as online tracking.
        super.trackFBOffline();
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "028_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "028_000_002_000",
                "term_of_use_screen");
    }
}
