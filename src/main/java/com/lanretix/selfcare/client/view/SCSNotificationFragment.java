/*
 * Shows a stored announcement HTML file in a WebView and reloads it once its images are
 * downloaded. onViewCreated sets up the WebView, loads the path from Utility.getPathStoredHtml,
 * and compares the count of downloaded images with the stored total. When images are missing, a
 * CountDownTimer polls that count and reloads the page when all have arrived or time runs out.
 * Closing the page's window pops the back stack.
 */
package com.lanretix.selfcare.client.view;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsFragmentNotificationBinding;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;

public class SCSNotificationFragment extends Fragment {
    private NavController navController;
    private ScsFragmentNotificationBinding binding;
    /**
     * Created only when images are still missing; otherwise it stays null, which onDestroy checks.
     */
    private CountDownTimer loader;

    public SCSNotificationFragment() {
        // Required empty public constructor
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (Utility.isSystemWebViewAvailable(getContext())) {
            binding = ScsFragmentNotificationBinding.inflate(inflater, container, false);
            return binding.getRoot();
        } else {
            // Returning null after popping leaves the fragment without a view, so onViewCreated
            // and its use of binding do not run.
            requireActivity().getSupportFragmentManager().popBackStack();
            return null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If no NavController is found, the exception is logged and navController stays null. The
        // close callback then falls back to popping the activity's fragment back stack.
        try {
            navController = Navigation.findNavController(view);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
        binding.webViewNotification.getSettings().setBuiltInZoomControls(false);
        binding.webViewNotification.getSettings().setJavaScriptEnabled(true);
        binding.webViewNotification.getSettings().setAllowFileAccess(true);
        binding.webViewNotification.getSettings().setLoadWithOverviewMode(true);
        binding.webViewNotification.getSettings().setUseWideViewPort(true);
        binding.webViewNotification.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView view) {
                Utility.logFireBaseAnalyticsEvent(getContext(), "145_000_002_016",
                        "informed_screen_back_button");
                if (navController != null) {
                    Utility.customPopBackStack(navController);
                } else requireActivity().getSupportFragmentManager().popBackStack();
            }
        });

        String linkPath = Utility.getPathStoredHtml(getActivity());
        binding.webViewNotification.loadUrl(linkPath);

        int total = SharedPreferenceUtility.loadInt(getActivity(), "SPKey_ANNOUNCEMENT_TOTAL_IMAGES");
        int imageCounter = Utility.countDownloadedImagesHtml(getActivity());
        // For example, a total of 5 with 3 images present starts the timer and shows the spinner.
        // With all 5 present the page is left as loaded and no timer is used.
        if (imageCounter < total){
            binding.pbLoading.setVisibility(View.VISIBLE);
           // Runs for up to 10 s and checks every 500 ms, which is about 20 checks before
           // onFinish.
           loader = new CountDownTimer(10000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    int counter = Utility.countDownloadedImagesHtml(getActivity());
                    // cancel() stops further ticks and skips onFinish, so the page reloads once
                    // here rather than twice.
                    if (counter >= total) {
                        cancel();
                        binding.webViewNotification.reload();
                        binding.pbLoading.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFinish() {
                    // On timeout the page is reloaded with whatever images exist, and the spinner
                    // is hidden.
                    binding.webViewNotification.reload();
                    binding.pbLoading.setVisibility(View.GONE);
                }
            };
            loader.start();
        }
    }


    @Override
    public void onDestroy() {
        // Stops a still-running timer so that its callbacks do not touch the binding after the
        // fragment is destroyed.
        if (loader != null){
            loader.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "145_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "145_000_002_000",
                "informed_screen");
    }
}
