/*
 * Shows a web page whose address each subclass supplies through getURL, and switches between that
 * page and an offline panel with a retry button. The WebViewClient records the current URL and
 * whether the start page is showing. It sets loadFailed when the current or start URL errors, and
 * onPageFinished reads that flag to choose which panel is visible. A connectivity callback,
 * registered in onViewCreated and unregistered in onDestroyView, enables or disables retry as
 * networks appear and vanish, and retry reloads through loadInitialUrl. isGoBackPrevious and
 * goBackWebView give back-navigation access to the web history.
 */
package com.lanretix.selfcare.client.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsFragmentBaseWebViewBinding;
import com.lanretix.selfcare.client.util.NetUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

/**
 * Subclasses must supply getURL. The fragment also passes itself as the listener to
 * Utility.showBrowserNotLaunchDialog.
 */
public abstract class SCSBaseWebViewFragment extends Fragment implements Utility.DialogBrowserNotLaunchListener {
    public NavController navController;
    protected ScsFragmentBaseWebViewBinding binding;
    /**
     * Any URL containing this substring is handed to an external browser instead of loading in the
     * WebView. The field is public, so it can be replaced.
     */
    public String externalUrlPattern = "au.com/support/inquiry/";

    public ConnectivityManager.NetworkCallback networkCallback;
    /**
     * Set by loadInitialUrl, onPageStarted and shouldOverrideUrlLoading. The error callbacks
     * compare against it to decide whether a failure belongs to the page itself.
     */
    public String currentUrl = "";
    /**
     * Set by the error callbacks and read in onPageFinished and isGoBackPrevious. loadInitialUrl
     * and goBackWebView clear it.
     */
    public boolean loadFailed;
    public abstract String getURL();

    // Check whether is start webView page.
    public boolean atStartPage;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // UAMainActivity is tested first. A context of any other type leaves no host reference
        // set.
        if (context instanceof UAMainActivity){
            UAMainActivity activity = (UAMainActivity) context;
            activity.setAttachedFragment(this);
        }else if (context instanceof MainActivity){
            MainActivity activity = (MainActivity) context;
            activity.setAttachedFragment(this);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Without a system WebView no layout is inflated; the fragment pops itself off the back
        // stack and returns no view.
        if (Utility.isSystemWebViewAvailable(getContext())) {
            binding = ScsFragmentBaseWebViewBinding.inflate(inflater, container, false);
            return binding.getRoot();
        }else{
            backToPreviousScreen();
            return null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            // This lookup throws when the view is not inside a navigation host. navController then
            // stays null, which onCloseWindow checks.
            navController = Navigation.findNavController(view);
        }catch (Exception e){
            SCSApplication.sLog.debug(e.getMessage());
        }
        // The clients must be installed before the first load so they receive that load's
        // callbacks.
        setupWebView();
        if (NetUtility.isOnline(SCSApplication.getInstance().getBaseContext())) {
            loadInitialUrl();
        } else {
            binding.offline.setVisibility(View.VISIBLE);
            binding.webViewContainer.setVisibility(View.GONE);
            // While offline the retry button starts disabled; the network callback enables it once
            // a network becomes available.
            setRetryButtonEnabledOnUi(false);
            setRetryClickListener();
            trackFBOffline();
        }

        // Observer network change
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Network callbacks are not delivered on the main thread, which is why both handlers go
        // through setRetryButtonEnabledOnUi.
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                setRetryButtonEnabledOnUi(true);
            }
            @Override
            public void onLost(Network network) {
                super.onLost(network);
                setRetryButtonEnabledOnUi(false);
            }
        };

        // Registration failures are only logged. onDestroyView tolerates unregistering in the same
        // way.
        try {
            ConnectivityManager connectivityManager =  (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.registerNetworkCallback(builder.build(), networkCallback);
        }catch (Exception ex){
            SCSApplication.sLog.debug(ex.getMessage());
        }
    }

    public void goBackWebView(){
        // Clearing the flag stops the page reached by going back from being treated as failed in
        // onPageFinished.
        loadFailed = false;
        binding.webViewContainer.goBack();
    }

    public boolean isGoBackPrevious() {
        // Web history is offered only after a successful load on a page other than the start page.
        // Otherwise the history is wiped and false is returned. For example, after a failed load
        // two pages deep, the history is cleared and the caller gets false instead of going back
        // into a broken page.
        if (!loadFailed && !atStartPage) {
            return binding.webViewContainer.canGoBack();
        }
        binding.webViewContainer.clearHistory();
        return false;
    }

    public void backToPreviousScreen() {
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {

        binding.webViewContainer.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                SCSApplication.sLog.debug("onPageFinished");

                // Check if load failed, then show offline layout
                if (loadFailed){
                    binding.offline.setVisibility(View.VISIBLE);
                    binding.webViewContainer.setVisibility(View.GONE);

                    // Retry is enabled only if the device is online at this moment; afterwards the
                    // network callback keeps it updated.
                    setRetryButtonEnabledOnUi(NetUtility.isOnline(SCSApplication.getInstance().getBaseContext()));
                    setRetryClickListener();
                }else{
                    binding.webViewContainer.setVisibility(View.VISIBLE);
                    binding.offline.setVisibility(View.GONE);
                }
            }
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                SCSApplication.sLog.debug("onPageStarted url " + url);
                currentUrl = url;
                // A redirect or link back to getURL also counts as the start page, which makes
                // isGoBackPrevious return false there.
                atStartPage = url.equalsIgnoreCase(getURL());
            }
            @Override
            public void onReceivedError (WebView view, WebResourceRequest request, WebResourceError error){
                super.onReceivedError(view,request,error);
                String requestUrl = request.getUrl().toString();
                SCSApplication.sLog.debug("onReceivedError url: " + requestUrl + " - status: " + error.getErrorCode());
                // Only errors for the current URL or the start URL count. A failing image or
                // script on the page, for example, leaves loadFailed false and the page stays
                // visible.
                if (currentUrl.equalsIgnoreCase(requestUrl) || requestUrl.equalsIgnoreCase(getURL())){
                    loadFailed = true;
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                SCSApplication.sLog.debug("onReceivedHttpError url: " + request.getUrl() + " - status: " + errorResponse.getStatusCode());
                String urlString = request.getUrl().toString();
                if (currentUrl.equalsIgnoreCase(urlString) || urlString.equalsIgnoreCase(getURL())){
                    loadFailed = true;
                }
            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                SCSApplication.sLog.debug("shouldOverrideUrlLoading url " + request.getUrl());
                currentUrl = request.getUrl().toString();

                // This is a plain substring match on the whole URL, so the pattern may appear
                // anywhere in it, including the query.
                if (currentUrl.contains(externalUrlPattern)){
                    // Launch external browser app
                    Intent webIntent = new Intent(Intent.ACTION_VIEW);
                    webIntent.setData(Uri.parse(currentUrl));

                    // A null result means no installed app handles the intent. In that case, and
                    // when startActivity throws, the dialog is shown instead.
                    if (webIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        try {
                            startActivity(webIntent);
                        }catch (Exception ex){
                            SCSApplication.sLog.debug(ex.getMessage());
                            Utility.showBrowserNotLaunchDialog(requireActivity(), SCSBaseWebViewFragment.this);
                        }
                    }else{
                        Utility.showBrowserNotLaunchDialog(requireActivity(), SCSBaseWebViewFragment.this);
                    }
                    // Returning true stops the WebView from loading the external URL itself.
                    return true;
                }

                // The default implementation returns false, so the WebView loads every other URL
                // itself.
                return super.shouldOverrideUrlLoading(view,request);
            }
        });

        binding.webViewContainer.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView window) {
                // This runs when the page closes its window through script. Without a
                // navController, after a successful load the fragment manager pops the fragment.
                // In every other case Utility.customPopBackStack is used.
                if (navController == null && !loadFailed) {
                    backToPreviousScreen();
                } else {
                    Utility.customPopBackStack(navController);
                }
            }
        });
        binding.webViewContainer.getSettings().setBuiltInZoomControls(false);
        binding.webViewContainer.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    public void onDestroyView() {
        SCSApplication.sLog.debug("onDestroyView WebView destroy");
        try {
            binding.webViewContainer.stopLoading();
            // Loading a blank page after stopping clears the current page before the WebView is
            // destroyed.
            binding.webViewContainer.loadUrl("about:blank");
            binding.webViewContainer.destroy();
        }catch (Exception ex){
            SCSApplication.sLog.debug(ex.getMessage());
        }
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }catch (Exception ex){
            SCSApplication.sLog.debug(ex.getMessage());
        }
        // The reference is cleared even if unregistering failed.
        networkCallback = null;

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // trackFBScreen runs on every resume, not only the first. The hook does nothing here.
        trackFBScreen();
    }

    public void trackFBScreen(){}

    /**
     * Called only on the offline path of onViewCreated. Subclasses may override it; it does
     * nothing here.
     */
    public void trackFBOffline(){};

    public final void setRetryClickListener() {
        binding.btnRetry.setOnClickListener(this::onRetryClicked);
    }

    public final void onRetryClicked(View view) {
        // Clicks rejected by Utility.isSafeClick are ignored entirely, with no reload.
        if (!Utility.isSafeClick()) return;
        // The button stays disabled with a spinner until applyRetryButtonState runs again, from
        // the network callback or from onPageFinished after a failed load.
        resetRetryButton();
        loadInitialUrl();
    }

    private void resetRetryButton() {
        binding.btnRetry.setEnabled(false);
        binding.rebootProgressBar.setVisibility(View.VISIBLE);
        binding.btnRetry.setText("");
        binding.btnRetry.setBackgroundResource(R.drawable.background_gray_outline);
    }
    
    private void setRetryButtonEnabledOnUi(boolean enabled) {
        Activity activity = getActivity();
        if (activity != null) {
            // getActivity returns null when the fragment is detached, so a network event arriving
            // then only logs.
            activity.runOnUiThread(() -> applyRetryButtonState(enabled));
        } else {
            SCSApplication.sLog.debug("setButtonEnable activity null");
        }
    }

    public final void applyRetryButtonState(boolean enabled) {
        // Both branches hide the progress bar and restore the label; only the enabled state and
        // the background differ.
        if (enabled) {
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

    public final void loadInitialUrl() {
        loadFailed = false;
        currentUrl = getURL();
        // Clearing history makes the reloaded start page the first entry, so back navigation
        // cannot return to pages from before the retry.
        binding.webViewContainer.clearHistory();
        // If the URL is invalid nothing loads, and the visible panel stays as it was.
        if (Utility.isValidURL(currentUrl)) {
            binding.webViewContainer.loadUrl(getURL());
        }
    }

}
