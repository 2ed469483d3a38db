/*
 * A ViewPager that measures itself twice, fixing its height to whatever the first pass produced.
 */
package com.lanretix.selfcare.client.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class SCSViewPagerWrapper extends ViewPager {
    public SCSViewPagerWrapper(@NonNull Context context) {
        super(context);
    }

    public SCSViewPagerWrapper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The second pass keeps the width spec but passes that height as an EXACTLY spec, so
        // children are measured against a fixed height rather than the parent's original height
        // mode.
        int height = getMeasuredHeight();
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
