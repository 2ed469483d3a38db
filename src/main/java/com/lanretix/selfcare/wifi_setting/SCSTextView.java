/*
 * TextView subclass whose selected state is toggled so its text scrolls only while wanted; every
 * constructor leaves it unselected, and startMarquee and stopMarquee flip that state.
 */
package com.lanretix.selfcare.wifi_setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class SCSTextView extends TextView {
    public SCSTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
        // Left unselected at creation, so a new view shows still text until startMarquee is
        // called.
        setSelected(false);
    }

    public SCSTextView(final Context context) {
        super(context);
        initView();
        setSelected(false);
    }

    public SCSTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        initView();
        setSelected(false);
    }

    public final void initView() {
        isInEditMode();
    }

    /** Starts scrolling the text by selecting the view. */
    public void startMarquee() {
        setSelected(true);
    }

    /** Stops scrolling the text by deselecting the view. */
    public void stopMarquee() {
        setSelected(false);
    }
}
