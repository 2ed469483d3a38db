/*
 * Shows the terms of service page in a WebView with JavaScript enabled, and closes the activity
 * when the page closes its window or the up arrow is tapped.
 */
package com.lanretix.selfcare.client.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.lanretix.selfcare.client.R;

/*********************************************************************
 * SCSTermsOfServiceActivity
 */
public class SCSTermsOfServiceActivity extends SCSBaseActivity {

    /*********************************************************************
     * onCreate
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scs_terms_of_service_activity);

        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        WebView webView = findViewById(R.id.scs_terms_webview);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // The page can end this screen by closing its window, for example with window.close() from
        // script.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onCloseWindow(WebView w) {
                finish();
            }
        });
        webView.loadUrl("https://service.example/terms/terms.html");
        webView.getSettings().setBuiltInZoomControls(false);
        // JavaScript is enabled only after loadUrl has been issued.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    /*********************************************************************
     * onOptionsItemSelected
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity, and the item is still passed to the superclass, whose result
        // is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
