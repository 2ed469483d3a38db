/*
 * A ViewPager whose user swiping can be switched off: when pagingEnabled is false, both touch
 * handlers return false, so the pager neither intercepts nor consumes gestures. setCurrentItem is
 * not overridden, so code can still change pages.
 */
package com.lanretix.selfcare.client.view.tutorial;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class SCSDisableSwipeViewPager extends ViewPager {

    /**
     * Public and starts true, so the pager swipes normally until setPagingEnabled(false) or a
     * direct write.
     */
    public boolean pagingEnabled = true;

    public SCSDisableSwipeViewPager(@NonNull Context context) {
        super(context);
    }

    public SCSDisableSwipeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets the touch go on to child views rather than starting a page drag.
        if (pagingEnabled) return super.onInterceptTouchEvent(event);
        else return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (pagingEnabled) return super.onTouchEvent(event);
        else return false;
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
