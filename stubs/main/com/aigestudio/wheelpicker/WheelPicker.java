/*
 * Stand-in for com.aigestudio.wheelpicker.WheelPicker (the WheelPicker library), which no package
 * registry here serves. Written from what SCSReminderFragment calls on it: a vertical wheel that
 * draws a list of items, scrolls with drag and fling, comes to rest on one item, keeps the selected
 * position and tells a listener when the user's scrolling settles on another item.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A vertical wheel of items whose whole state is one scroll offset. Drags move offsetY within 0 to
 * (size − 1) × itemHeight. A release either flings through the Scroller with its end rounded to a
 * whole item, or snaps to the nearest item. computeScroll advances the Scroller frame by frame
 * until settle rounds the offset to an item and stores it as the selection. The listener runs only
 * when a scroll the user started ends on a different item. Text size, the five visible rows and
 * the colour are fixed here: the constructor reads no attributes from the layout, only the theme's
 * primary text colour.
 */
public class WheelPicker extends View {

    /** Called when a scroll started by the user comes to rest on another item. */
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    /** Items shown at once when the layout leaves the height to the view. */
    private static final int VISIBLE_ITEMS = 5;

    private static final int SNAP_DURATION = 250;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final int itemHeight;
    private final int textColor;

    private List<Object> data = Collections.emptyList();
    private OnItemSelectedListener onItemSelectedListener;
    private VelocityTracker velocityTracker;

    /** Scroll distance in pixels; position * itemHeight when the wheel rests on an item. */
    private int offsetY;
    /** The item the wheel last came to rest on. */
    private int selectedItemPosition;
    private float downY;
    private float lastY;
    private boolean dragging;
    /** True while a scroll that the user started is still running. */
    private boolean userScroll;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        scroller = new Scroller(context);

        TypedArray a = context.obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
        textColor = a.getColor(0, Color.BLACK);
        a.recycle();

        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(textColor);
        linePaint.setAlpha(60);
        linePaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        itemHeight = Math.round(textSize * 2.2f);
    }

    /** Shows the given items; the selected position stays where it was, moved into the new range. */
    public void setData(List<?> list) {
        data = list == null ? Collections.emptyList() : new ArrayList<Object>(list);
        int position = clamp(getCurrentItemPosition());
        scroller.forceFinished(true);
        userScroll = false;
        selectedItemPosition = position;
        offsetY = position * itemHeight;
        requestLayout();
        invalidate();
    }

    /** Moves the wheel to the given item, at once or by scrolling; the listener is not called. */
    public void setSelectedItemPosition(int position, boolean animated) {
        position = clamp(position);
        scroller.forceFinished(true);
        userScroll = false;
        selectedItemPosition = position;
        if (animated) {
            scroller.startScroll(0, offsetY, 0, position * itemHeight - offsetY, SNAP_DURATION);
        } else {
            offsetY = position * itemHeight;
        }
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /** The item at the centre of the wheel now, also while it moves. */
    public int getCurrentItemPosition() {
        return clamp(Math.round(offsetY / (float) itemHeight));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        onItemSelectedListener = listener;
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private int maxOffset() {
        return Math.max(0, data.size() - 1) * itemHeight;
    }

    private int centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = textPaint.measureText("00");
        for (Object item : data) {
            textWidth = Math.max(textWidth, textPaint.measureText(String.valueOf(item)));
        }
        int width = Math.round(textWidth) + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerY = centerY();
        int half = itemHeight / 2;
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        canvas.drawLine(left, centerY - half, right, centerY - half, linePaint);
        canvas.drawLine(left, centerY + half, right, centerY + half, linePaint);
        if (data.isEmpty()) {
            return;
        }

        canvas.save();
        canvas.clipRect(left, getPaddingTop(), right, getHeight() - getPaddingBottom());
        float x = (left + right) / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int reach = (getHeight() / 2) / itemHeight + 1;
        int first = Math.max(0, offsetY / itemHeight - reach);
        int last = Math.min(data.size() - 1, offsetY / itemHeight + reach + 1);
        for (int i = first; i <= last; i++) {
            float itemCenter = centerY + i * itemHeight - offsetY;
            float distance = Math.abs(itemCenter - centerY) / itemHeight;
            textPaint.setColor(textColor);
            if (distance >= 0.5f) {
                // items away from the centre fade out
                float fade = Math.max(0.15f, 0.5f - 0.12f * (distance - 0.5f));
                textPaint.setAlpha(Math.round(Color.alpha(textColor) * fade));
            }
            canvas.drawText(String.valueOf(data.get(i)), x, itemCenter + baselineShift, textPaint);
        }
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // keep a scrolling parent (bottom sheet) from taking the drag
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    dragging = true;
                } else {
                    dragging = false;
                }
                downY = event.getY();
                lastY = downY;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    offsetY = Math.max(0, Math.min(maxOffset(),
                            offsetY + Math.round(lastY - event.getY())));
                    invalidate();
                }
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                userScroll = true;
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                    int velocity = Math.round(velocityTracker.getYVelocity());
                    if (Math.abs(velocity) > minFlingVelocity) {
                        scroller.fling(0, offsetY, 0, -velocity, 0, 0, 0, maxOffset());
                        scroller.setFinalY(clamp(Math.round(scroller.getFinalY() / (float) itemHeight))
                                * itemHeight);
                        invalidate();
                    } else {
                        scrollToItem(getCurrentItemPosition());
                    }
                } else {
                    // a tap moves the tapped item to the centre
                    performClick();
                    scrollToItem(clamp(Math.round((offsetY + event.getY() - centerY())
                            / (float) itemHeight)));
                }
                endTouch();
                return true;
            case MotionEvent.ACTION_CANCEL:
                userScroll = dragging;
                scrollToItem(getCurrentItemPosition());
                endTouch();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void endTouch() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void scrollToItem(int position) {
        int dy = position * itemHeight - offsetY;
        if (dy == 0) {
            settle();
        } else {
            scroller.startScroll(0, offsetY, 0, dy, SNAP_DURATION);
            invalidate();
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            offsetY = scroller.getCurrY();
            if (scroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    /** The wheel is at rest: keep its item and, after a user's scroll, report a new one. */
    private void settle() {
        int position = getCurrentItemPosition();
        offsetY = position * itemHeight;
        boolean changed = position != selectedItemPosition;
        selectedItemPosition = position;
        if (userScroll && changed && onItemSelectedListener != null && !data.isEmpty()) {
            onItemSelectedListener.onItemSelected(this, data.get(position), position);
        }
        userScroll = false;
    }
}
