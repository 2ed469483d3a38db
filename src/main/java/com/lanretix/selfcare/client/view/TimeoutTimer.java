/*
 * Counts down one WebView load in the smartphone classroom fragment. When the time runs out
 * without cancellation, it switches that fragment's binding to the timeout and error state.
 */
package com.lanretix.selfcare.client.view;

import android.os.CountDownTimer;

import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.databinding.ScsFragmentSmartphoneClassroomBinding;

/**
 * WebViewタイムアウト用のタイマー
 */
public class TimeoutTimer extends CountDownTimer {

    private final SCSSmartPhoneClassroomFragment fragment;

    public TimeoutTimer(SCSSmartPhoneClassroomFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        SCSApplication.sLog.debug("WebView timeout");
        ScsFragmentSmartphoneClassroomBinding binding = fragment.binding;
        // The timeout flag and the error flag are both set, so the screen shows an error in its
        // timeout form. Ticks do nothing.
        binding.setIsTimeOut(true);
        fragment.binding.setHasError(true);
    }
}
