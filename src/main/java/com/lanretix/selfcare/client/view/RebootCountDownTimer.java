/*
 * Waits out a fixed delay for SCSRebootFragment, ignoring ticks; when it ends, it re-enables the
 * fragment's execute button through the static helper and then calls Utility.actionReboot with the
 * fragment's context.
 */
package com.lanretix.selfcare.client.view;

import android.os.CountDownTimer;

import com.lanretix.selfcare.client.util.Utility;

public class RebootCountDownTimer extends CountDownTimer {

    private final SCSRebootFragment fragment;

    public RebootCountDownTimer(SCSRebootFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
        // Do nothing
    }

    @Override
    public void onFinish() {
        SCSRebootFragment.setRebootButtonStateStatic(fragment, Boolean.TRUE);
        Utility.actionReboot(fragment.getContext());
    }
}
