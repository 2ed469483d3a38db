/*
 * Draws a ring in the background colour, with an arc starting at the top and running clockwise in
 * the progress colour; the arc's length follows a progress value from 0 to 100. setProgress and
 * setColor record the currently shown value as the starting point and post an animation towards
 * the new value. The animator callbacks update progress, sweepAngle or progressColor and redraw,
 * and onDraw recomputes the geometry from the view size on each frame.
 */
package com.lanretix.selfcare.client.view.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lanretix.selfcare.client.R;

@SuppressWarnings("SuspiciousNameCombination")
public class CircularProgressBar extends View {

    public CircularProgressBar(Context context) {
        super(context);
        initPaint();
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, 0, 0);
        backgroundColor = ContextCompat.getColor(getContext(), R.color.scs_circular_progress_bar_default_color);

        progressColor = ContextCompat.getColor(getContext(), R.color.scs_progress_color_1);
        // The stroke width comes from styleable index 0, falling back to 7 dp converted to pixels.
        strokeWidth = a.getDimension(0, (float) dpToPx(7));
        a.recycle();
        initPaint();
    }

    /**
     * Rounds half up to whole pixels. At density 2.625, 7 dp gives 18.375 plus 0.5, truncated to
     * 18.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * getContext().getApplicationContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.SQUARE);
        paint.setStyle(Paint.Style.STROKE);

        arcBounds = new RectF();
        innerBounds = new RectF();
    }

    public Paint paint;

    public RectF arcBounds;
    public RectF innerBounds;

    /**
     * Android angles run clockwise from three o'clock, so 270 puts the arc's start at twelve
     * o'clock.
     */
    public final int startAngle = 270;
    public float previousProgress = 0.0f;
    public float progress = 0.0f;
    public float sweepAngle = 0.0f;
    public int backgroundColor;
    public int progressColor;
    public int fromColor;

    public float strokeWidth;

    public final void onColorUpdate(ValueAnimator animator) {
        progressColor = (int) animator.getAnimatedValue();
        invalidate();
    }

    public ValueAnimator colorAnimator;

    /**
     * Cancels a running colour animation, then fades over 300 ms from fromColor, the colour shown
     * when setColor was called.
     */
    public final void animateColorTo(int value) {
        if (colorAnimator != null && colorAnimator.isRunning()) {
            colorAnimator.cancel();
        }

        colorAnimator = ValueAnimator.ofArgb(fromColor, value);
        colorAnimator.setDuration(300L);
        colorAnimator.addUpdateListener(this::onColorUpdate);
        colorAnimator.start();
    }

    public final void onProgressUpdate(ValueAnimator animator) {
        progress = (float) animator.getAnimatedValue();
        // Maps progress from 0 to 100 onto degrees, so 25 gives a 90-degree arc.
        sweepAngle = (progress / 100.0f) * 360.0f;
        invalidate();
    }

    public ValueAnimator progressAnimator;

    /**
     * Starts from previousProgress, the value shown when setProgress was called, so an interrupted
     * animation continues from where it visibly stopped. The animation runs over 1500 ms.
     */
    public final void animateProgressTo(float value) {
        if (progressAnimator != null && progressAnimator.isRunning()) {
            progressAnimator.cancel();
        }

        progressAnimator = ValueAnimator.ofFloat(previousProgress, value);
        progressAnimator.setDuration(1500L);
        progressAnimator.addUpdateListener(this::onProgressUpdate);
        progressAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Centres a circle on the smaller side and keeps the stroke inside the view. For a 100 by
        // 100 view with stroke 10: diameter 80, radius 40, bounds from 5 to 95. The stroke
        // straddles the bounds, so it covers 0 to 100.
        float diameter = (getWidth() < getHeight() ? getWidth() : getHeight()) - (strokeWidth * 2);
        float radius = diameter / 2;
        float leftPos = (getWidth() - strokeWidth) / 2 - radius;
        float topPos = (getHeight() - strokeWidth) / 2 - radius;
        float rightPos = (getWidth() - strokeWidth) / 2 - radius + strokeWidth + diameter;
        float bottomPos = (getHeight() - strokeWidth) / 2 - radius + strokeWidth + diameter;

        arcBounds.set(leftPos, topPos, rightPos, bottomPos);
        innerBounds.set(arcBounds.left + strokeWidth - 1, arcBounds.top + strokeWidth - 1, arcBounds.right - strokeWidth + 1, arcBounds.bottom - strokeWidth + 1);
        paint.setColor(backgroundColor);
        canvas.drawArc(arcBounds, startAngle, 360, false, paint);
        paint.setColor(progressColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawArc(arcBounds, startAngle, sweepAngle, false, paint);
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        invalidate();
    }

    @SuppressWarnings("unused")
    public void setColor(int value) {
        fromColor = progressColor;
        // Posting defers the animation to the view's message queue. The start colour is captured
        // now, but the animator is built later.
        post(() -> animateColorTo(value));
    }

    public void setProgress(float value) {
        // Captures the displayed value, which may be mid-animation, as the start of the next
        // animation.
        previousProgress = progress;
        post(() -> animateProgressTo(value));
    }
}
