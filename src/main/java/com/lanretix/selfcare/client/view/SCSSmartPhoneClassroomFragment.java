/*
 * Shows a web-based smartphone classroom in a WebView and switches the screen between page,
 * loading, error-with-retry and timeout states through binding flags. WebViewClient callbacks
 * track the current URL, whether the start page is showing and whether the main load failed. That
 * failure flag and the timeout timer decide what onPageFinished or TimeoutTimer shows. A network
 * callback, registered in onViewCreated and released in onDestroyView, enables or disables retry
 * as connectivity changes. FullScreenChromeClient moves video into the decor view in landscape
 * with hidden system bars, and goBack or a second show request leaves that mode.
 */
package com.lanretix.selfcare.client.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsFragmentSmartphoneClassroomBinding;
import com.lanretix.selfcare.client.util.NetUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

/**
 * スマートフォン教室画面
 */
public class SCSSmartPhoneClassroomFragment extends Fragment {

    public ScsFragmentSmartphoneClassroomBinding binding;

    public Snackbar snackbar;

    /**
     * Set while a full-screen custom view is showing. goBack reads it to leave full screen instead
     * of navigating back.
     */
    public boolean fullScreen;

    /**
     * Set when an HTTP error hits the current or start URL. It makes onPageStarted keep the error
     * panel and onPageFinished show it. loadStartUrl and goBack clear it.
     */
    public boolean loadFailed;

    /**
     * True while the page that started matches startUrl, ignoring case. isGoBackPrevious then
     * reports no history.
     */
    public boolean atStartPage;

    public String startUrl;

    public String currentUrl = "";

    public ConnectivityManager.NetworkCallback networkCallback;

    public CountDownTimer timeoutTimer;

    /**
     * Total wait in milliseconds (12 seconds) before TimeoutTimer marks the load as timed out.
     */
    private static final long TIMEOUT_INTERVAL = 12000;

    /**
     * Tick interval in milliseconds. The ticks do nothing, so only the total interval matters.
     */
    private static final long TIMEOUT_COUNT = 500;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registers with whichever host activity type is attached. Any other host gets no
        // reference to this fragment.
        if(context instanceof UAMainActivity) {
            ((UAMainActivity) context).setAttachedFragment(this);
        } else if (context instanceof MainActivity) {
            ((MainActivity) context).setAttachedFragment(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs here because onCreate follows onAttach, so getActivity already returns the host
        // that resolveStartUrl casts.
        resolveStartUrl();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Without a usable system WebView, the fragment removes itself and returns no view.
        // onViewCreated is then not called, and binding stays null.
        if (Utility.isSystemWebViewAvailable(getContext())){
            binding = ScsFragmentSmartphoneClassroomBinding.inflate(inflater, container, false);
            return binding.getRoot();
        } else {
            requireActivity().getSupportFragmentManager().popBackStack();
            return null;
        }

    }

    @Override
    public void onDetach() {
        // The timer is cancelled first so that onFinish cannot touch the binding of a detached
        // fragment.
        cancelTimeoutTimer();
        try {
            // binding is null when no view was inflated. The catch turns that, or any destroy
            // failure, into a log line.
            binding.webViewSmartPhoneClass.destroy();
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // The callback registered for this view is released with it. A new view registers its own.
        // Unregistering throws if the callback was never registered or is null. The exception is
        // only logged so that destroying the view continues.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context
                    .CONNECTIVITY_SERVICE);
            connectivityManager.unregisterNetworkCallback(networkCallback);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
        networkCallback = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs the screen and an event each time the fragment resumes, not only on first display.
        Utility.logFireBaseAnalyticsScreenTracking(getContext(), "098_000_001_000");
        Utility.logFireBaseAnalyticsEvent(getContext(), "098_000_002_000", "au_classroom_webview");
    }

    public final void exitCustomView() {
        // Leaves full screen through the same path the WebView itself uses, which tells the page
        // the view was hidden.
        binding.webViewSmartPhoneClass.getWebChromeClient().onHideCustomView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupWebView();

        binding.btnRetry.setOnClickListener(this::onRetryClicked);
        // The error panel starts visible when offline, before any load is attempted.
        binding.setHasError(!NetUtility.isOnline(SCSApplication.getInstance().getBaseContext()));

        if (NetUtility.isOnline(SCSApplication.getInstance().getBaseContext())) {
            loadStartUrl();
        } else {
            // when no internet from the start
            updateRetryState(false);
        }

        // The callback matches networks with either cellular or Wi-Fi transport.
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                super.onAvailable(network);
                SCSApplication.sLog.debug("Network onAvailable");

                // update state for retry button
                updateRetryState(true);
            }

            @Override
            public void onLost(@NonNull Network network) {
                super.onLost(network);
                SCSApplication.sLog.debug("Network onLost");

                // update state for retry button
                updateRetryState(NetUtility.isOnline(SCSApplication.getInstance().getBaseContext()));
            }
        };

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getActivity()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A failed registration is only logged. The screen then keeps the retry state set
            // above.
            connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    public final void resolveStartUrl() {
        // The cast target depends on this flag, so the host must be UAMainActivity when it is true
        // and MainActivity otherwise, or the cast fails.
        boolean isNonPriv = Utility.isNonPrivApp();
        boolean useBasio4 = (isNonPriv ? ((UAMainActivity) getActivity()).getJudgementModel() :
                ((MainActivity) getActivity()).getJudgementModel()).hasNewHomeSmartphoneClassroomBasio4();
        // The judgement model's check picks one of two fixed start pages.
        startUrl = useBasio4 ? "https://school.example/movie/basio/?medid=app&serial=self-care&srcid=060"
                : "https://school.example/movie/?medid=app&serial=self-care&srcid=059";
    }

    public final void loadStartUrl() {
        // A fresh load starts without the previous failure, so onPageStarted can clear the error
        // panel again.
        loadFailed = false;

        prepareLoad();

        SCSApplication.sLog.debug("Load url: " + startUrl);
        currentUrl = startUrl;
        // History is cleared so that back navigation cannot return to pages from before this
        // reload.
        binding.webViewSmartPhoneClass.clearHistory();
        binding.webViewSmartPhoneClass.loadUrl(startUrl);
    }

    public final void prepareLoad() {
        binding.setIsTimeOut(false);

        // Posting to the main looper builds the CountDownTimer on the main thread, whose looper
        // then drives its callbacks, so onFinish may update the binding.
        new Handler(Looper.getMainLooper()).post(this::startTimeoutTimer);
    }

    public final void startTimeoutTimer() {
        timeoutTimer = new TimeoutTimer(this, TIMEOUT_INTERVAL, TIMEOUT_COUNT);
        timeoutTimer.start();
    }

    public final void cancelTimeoutTimer() {
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
            timeoutTimer = null;
        }
    }

    public void goBack() {
        loadFailed = false;
        if (fullScreen) {
            // Leaves full screen after 500 ms instead of navigating the page back.
            new Handler(Looper.getMainLooper()).postDelayed(this::exitCustomView, 500);
        } else {
            binding.webViewSmartPhoneClass.goBack();
        }
    }

    public boolean isGoBackPrevious() {

        // After a failed load or on the start page, history is wiped and false is returned, so
        // back is not handled inside the WebView.
        if (loadFailed || atStartPage) {
            binding.webViewSmartPhoneClass.clearHistory();
            return false;
        } else {
            return binding.webViewSmartPhoneClass.canGoBack();
        }
    }

    public final void hideSystemBars() {
        WindowInsetsControllerCompat windowInsetsControllerCompat =
                WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView());
        // Hidden bars can be revealed briefly by a swipe and then hide again.
        windowInsetsControllerCompat.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        windowInsetsControllerCompat.hide(WindowInsetsCompat.Type.systemBars());
    }

    public final void showSystemBars() {
        WindowInsetsControllerCompat windowInsetsControllerCompat =
                WindowCompat.getInsetsController(requireActivity().getWindow(), requireActivity().getWindow().getDecorView());
        windowInsetsControllerCompat.show(WindowInsetsCompat.Type.systemBars());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        binding.webViewSmartPhoneClass.setWebChromeClient(new FullScreenChromeClient());
        binding.webViewSmartPhoneClass.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                SCSApplication.sLog.debug("onReceivedError " + error.getErrorCode());
                // Error code -1 is WebViewClient.ERROR_UNKNOWN, and errors from subresources are
                // ignored. Only main-frame failures switch the screen to the error state.
                if (error.getErrorCode() == -1 || !request.isForMainFrame()) {
                    return;
                }

                binding.setIsLoading(false);
                binding.setHasError(true);
                updateRetryState(NetUtility.isOnline(SCSApplication.getInstance().getBaseContext()));

                // The timer stops here because the failure is already shown and must not be
                // replaced by the timeout state.
                cancelTimeoutTimer();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                SCSApplication.sLog.debug("onReceivedHttpError url: " + request.getUrl() + " - status: " + errorResponse.getStatusCode());
                String url = request.getUrl().toString();
                // An HTTP status error does not stop the page from finishing. Marking loadFailed
                // lets onPageFinished show the error panel instead. currentUrl.contains also
                // matches when the failing URL is a prefix of the current one.
                if (currentUrl.contains(url) || url.equals(startUrl)) {
                    loadFailed = true;
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                SCSApplication.sLog.debug("shouldOverrideUrlLoading url " + request.getUrl());
                // Returning true stops the WebView from loading any link to this host. Every other
                // link is recorded and loaded normally.
                if ("www.youtube.com".equalsIgnoreCase(request.getUrl().getHost())) {
                    return true;
                } else {
                    currentUrl = request.getUrl().toString();
                    return super.shouldOverrideUrlLoading(view, request);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                SCSApplication.sLog.debug("onPageStarted");
                // After a failed load the error panel stays and no loading indicator appears, even
                // as a new page starts.
                if (!loadFailed) {
                    binding.setHasError(false);
                    binding.setIsLoading(true);
                }
                currentUrl = url;
                atStartPage = url.equalsIgnoreCase(startUrl);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                SCSApplication.sLog.debug("onPageFinished");
                // A page that finished after an HTTP error shows the error panel, and the retry
                // state follows the current connectivity.
                if (loadFailed) {
                    binding.setIsLoading(false);
                    binding.setHasError(true);
                    updateRetryState(NetUtility.isOnline(SCSApplication.getInstance().getBaseContext()));
                } else {
                    binding.setHasError(false);
                    binding.setIsLoading(false);
                }

                // The timer stops on every finish, success or failure, so a completed load never
                // turns into a timeout.
                cancelTimeoutTimer();
            }
        });

        binding.webViewSmartPhoneClass.getSettings().setBuiltInZoomControls(false);
        binding.webViewSmartPhoneClass.getSettings().setJavaScriptEnabled(true);
    }

    private void updateRetryState(final boolean isNetworkAvailable) {
        // A detached fragment has no activity to post to, so the update is dropped.
        if (getActivity() == null) return;

        getActivity().runOnUiThread(() -> {
            if (isNetworkAvailable) {
                applyRetryState(true);
            } else {
                applyRetryState(false);
            }
        });
    }

    /**
     * Both branches restore the button label and hide the progress bar left by showRetryLoading.
     * Only the offline branch disables the button and logs analytics.
     */
    private void applyRetryState(boolean isNetworkAvailable) {
        if (isNetworkAvailable) {
            binding.btnRetry.setEnabled(true);
            binding.rebootProgressBar.setVisibility(View.INVISIBLE);
            binding.btnRetry.setText(getString(R.string.scs_offline_retry_button));
            binding.btnRetry.setBackgroundResource(R.drawable.background_orange_button_round_2);
        } else {
            binding.btnRetry.setEnabled(false);
            binding.rebootProgressBar.setVisibility(View.INVISIBLE);
            binding.btnRetry.setText(getString(R.string.scs_offline_retry_button));
            binding.btnRetry.setBackgroundResource(R.drawable.background_gray_outline);

            Utility.logFireBaseAnalyticsScreenTracking(getContext(), "099_000_001_000");
            Utility.logFireBaseAnalyticsEvent(getContext(), "099_000_002_000", "au_classroom_offline_inactive");
        }
    }

    private void onRetryClicked(View v) {

        // Guard calls are dropped when Utility.isSafeClick returns false, so one quick series of
        // taps starts only one reload.
        if (!Utility.isSafeClick()) {
            return;
        }

        Utility.logFireBaseAnalyticsEvent(getContext(), "099_000_002_007", "au_classroom_offline_inactive_button_retry");
        showRetryLoading();
        loadStartUrl();
    }

    /**
     * The button shows a spinner instead of text while the reload runs, and it stays disabled
     * until applyRetryState runs again.
     */
    private void showRetryLoading() {
        binding.btnRetry.setEnabled(false);
        binding.rebootProgressBar.setVisibility(View.VISIBLE);
        binding.btnRetry.setText("");
        binding.btnRetry.setBackgroundResource(R.drawable.background_gray_outline);
    }

    public class FullScreenChromeClient extends WebChromeClient {

        public View customView;

        public CustomViewCallback customViewCallback;

        @Override
        public Bitmap getDefaultVideoPoster() {
            // The video poster is a new 10x10 bitmap whose pixels start transparent, shown before
            // playback begins.
            return Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // A second show request while a view is already up exits full screen instead of
            // stacking views.
            if (customView != null) {
                onHideCustomView();
                return;
            }

            customView = view;
            customViewCallback = callback;
            fullScreen = true;

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            ((FrameLayout) getActivity().getWindow().getDecorView()).addView(customView, lp);
            // Bars hide and the screen turns to landscape after 250 ms, and the exit hint appears
            // after 2000 ms.
            new Handler(Looper.getMainLooper()).postDelayed(this::enterFullScreen, 250);
            new Handler(Looper.getMainLooper()).postDelayed(this::showExitGuidance, 2000);
        }

        @Override
        public void onHideCustomView() {
            fullScreen = false;
            if (customViewCallback != null) {
                // Tells the WebView the custom view is gone. Clearing the callback makes a second
                // hide call skip this.
                customViewCallback.onCustomViewHidden();
                customViewCallback = null;
            }
            // Restoring the window is posted to the WebView's queue, so it runs after the current
            // callback returns.
            binding.webViewSmartPhoneClass.post(this::exitFullScreen);
        }

        public final void enterFullScreen() {
            hideSystemBars();
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        public final void exitFullScreen() {
            showSystemBars();
            // A hint still on screen is dismissed so it does not outlive the video view it was
            // anchored to.
            if (snackbar != null) {
                if (snackbar.isShown()) {
                    snackbar.dismiss();
                }
                snackbar = null;
            }
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ((FrameLayout) getActivity().getWindow().getDecorView()).removeView(customView);
            customView = null;
        }

        public final void showExitGuidance() {
            // The snackbar is anchored to customView. If full screen ended before the 2000 ms
            // delay, customView is null, and any exception from that or from the layout cast is
            // only logged.
            try {
                snackbar = Snackbar.make(customView,
                        getString(R.string.scs_smartphone_classroom_exit_full_screen_guidance), Snackbar.LENGTH_LONG);

                View snackbarView = snackbar.getView();
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                params.width = FrameLayout.LayoutParams.WRAP_CONTENT;

                TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                if (textView != null) {
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
                    textView.setTextColor(ContextCompat.getColor(getActivity(), R.color
                            .SCS_SNACKBAR_ACTION_TEXT_COLOR));
                }

                snackbarView.setLayoutParams(params);
                snackbarView.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable
                        .background_customized_snackbar));
                snackbar.show();
            } catch (Exception e) {
                SCSApplication.sLog.debug(e.getMessage());
            }
        }
    }

}
