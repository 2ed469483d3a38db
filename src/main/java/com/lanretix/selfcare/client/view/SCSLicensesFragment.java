/*
 * Shows the bundled license HTML page in a WebView, or backs out of the screen when no system
 * WebView is available. When a view is inflated, onViewCreated looks up the NavController and
 * loadLicenseWebView sets up and loads the page, picking the dark asset under a dark theme.
 * Screen-tracking analytics are logged on every resume.
 */
package com.lanretix.selfcare.client.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanretix.selfcare.client.databinding.ScsFragmentLicensesBinding;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.sample.dark_mode.ThemeHelper;

public class SCSLicensesFragment extends Fragment {

    /**
     * Default asset. loadLicenseWebView replaces it with the dark variant, and on this instance it
     * is never set back.
     */
    private String licenseUrl = "file:///android_asset/Licence.html";
    private ScsFragmentLicensesBinding binding;
    private NavController navController;

    public SCSLicensesFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning null after popping the back stack leaves the fragment without a view, so
        // onViewCreated does not run, and neither does loadLicenseWebView with its use of binding.
        if (Utility.isSystemWebViewAvailable(getContext())) {
            binding = ScsFragmentLicensesBinding.inflate(inflater, container, false);
            return binding.getRoot();
        } else {
            backToPreviousScreen();
            return null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "030_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "030_000_002_000", "license_screen");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept for the close-window callback, which pops the navigation back stack through it.
        navController = Navigation.findNavController(view);
        loadLicenseWebView();
    }

    private void loadLicenseWebView() {
        if (ThemeHelper.isDarkTheme(getContext()))
            licenseUrl = "file:///android_asset/Licence-dark.html";
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to another app.
        binding.licenceWebview.setWebViewClient(new WebViewClient());
        // Fires when the page asks to close its window, which is treated as leaving this screen.
        binding.licenceWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                Utility.customPopBackStack(navController);
            }
        });
        binding.licenceWebview.getSettings().setBuiltInZoomControls(false);
        binding.licenceWebview.getSettings().setJavaScriptEnabled(false);
        // false clears only the in-memory cache and leaves cached files on disk.
        binding.licenceWebview.clearCache(false);
        binding.licenceWebview.loadUrl(licenseUrl);
    }

    private void backToPreviousScreen() {
        FragmentManager manager = getParentFragmentManager();
        manager.popBackStack();
    }
}
