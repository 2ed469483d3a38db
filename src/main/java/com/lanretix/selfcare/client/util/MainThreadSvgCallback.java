/*
 * Runs each loader outcome on the main thread: success shows ivRequestAccessibility, failure
 * removes it with GONE, and both clear the loading flag on the binding.
 */
package com.lanretix.selfcare.client.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class MainThreadSvgCallback implements Utility.SVGLoaderCallback {

    @Override
    public void handleSuccessCallback() {
        // Views may only change on the UI thread, so the work is posted to the main Looper; called
        // directly, the static methods below do not switch threads.
        new Handler(Looper.getMainLooper()).post( ()-> {
            showRequestAccessibility();
        });
    }

    @Override
    public void handleFailedCallback() {
        new Handler(Looper.getMainLooper()).post( ()-> {
            hideRequestAccessibility();
        });
    }

    public static void showRequestAccessibility() {
        Utility.getBinding().setIsShowLoading(false);
        Utility.getBinding().ivRequestAccessibility.setVisibility(View.VISIBLE);
    }

    public static void hideRequestAccessibility() {
        Utility.getBinding().setIsShowLoading(false);
        Utility.getBinding().ivRequestAccessibility.setVisibility(View.GONE);
    }

}
