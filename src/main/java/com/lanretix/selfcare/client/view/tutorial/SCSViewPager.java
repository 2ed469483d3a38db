/*
 * A ViewPager that ignores touch input for 500 ms after each finger lift, so one swipe cannot be
 * followed at once by another. onTouchEvent clears canTouchAgain on ACTION_UP and posts a
 * main-thread task that sets it back. While the flag is false, both interception and touch
 * handling return false, so events are not consumed by the pager.
 */
package com.lanretix.selfcare.client.view.tutorial;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class SCSViewPager extends ViewPager {

    /**
     * Shared between both touch methods and the delayed reset task.
     */
    public boolean canTouchAgain = true;

    public SCSViewPager(@NonNull Context context) {
        super(context);
    }

    public SCSViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private void enableTouchAgain() {
        canTouchAgain = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so the superclass is not consulted while touch is blocked.
        return canTouchAgain && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canTouchAgain) {
            return false;
        }

        if (ev.getAction() == MotionEvent.ACTION_UP) {
            canTouchAgain = false;

            // Posting on the main looper runs the reset on the UI thread. Each ACTION_UP that
            // arrives while touch is enabled schedules one reset.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                SCSViewPager.this.enableTouchAgain();
            }, 500);
        }

        return super.onTouchEvent(ev);
    }
}
