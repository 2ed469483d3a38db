/*
 * Draws an indeterminate spinner: a full ring in the highlight colour, with an arc in the stroke
 * colour that grows, then shrinks from its tail, while it rotates. buildAnimatorSet makes one
 * grow-then-shrink step, and resetAnimation chains count such steps and rebuilds the chain when it
 * ends. The update callbacks write startAngle, sweepAngle and arcOffset, which onDraw reads. The
 * animation runs while the view is attached and visible, and drawing happens only when
 * indeterminate is set.
 */
package com.lanretix.selfcare.client.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.lanretix.selfcare.client.R;

public class CircularInfinityProgressBar extends View {

    /**
     * Number of grow-and-shrink steps per cycle; 720 degrees are split evenly among them.
     */
    public final int count = 3;
    public int thickness;
    public float startAngle;
    public int strokeColor;
    public int highlightColor;
    public boolean indeterminate;
    public AnimatorSet animatorSet;

    public Paint paint;
    public RectF bounds;
    public float sweepAngle;
    public float arcOffset;

    public CircularInfinityProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs);
    }

    /**
     * Builds one step of two 666 ms phases. Phase one grows the sweep from 15 to 255 degrees while
     * arcOffset moves half a step. Phase two advances startAngle by 240 degrees, which shrinks the
     * sweep back to 15, while arcOffset moves the other half. Example with count 3 and offsetCount
     * 1: the step angle is 240 and the initial start is 150. arcOffset goes 240 to 360, then 360
     * to 480, and startAngle goes 150 to 390.
     */
    public final AnimatorSet buildAnimatorSet(float offsetCount) {
        final float initialStartAngle = -90.0f + (240.0f * offsetCount);

        final ValueAnimator sweepAnim = ValueAnimator.ofFloat(15.0f, 255.0f);
        sweepAnim.setDuration(666L);
        sweepAnim.setInterpolator(new DecelerateInterpolator(1));
        sweepAnim.addUpdateListener(this::onSweepUpdate);

        final float anglePerTrigger = 720.0f / count;

        float firstOffset = offsetCount * anglePerTrigger;
        float secondOffset = (offsetCount + 0.5f) * anglePerTrigger;

        final ValueAnimator firstOffsetAnim = ValueAnimator.ofFloat(firstOffset, secondOffset);
        firstOffsetAnim.setDuration(666L);
        firstOffsetAnim.setInterpolator(new LinearInterpolator());
        firstOffsetAnim.addUpdateListener(this::onFirstOffsetUpdate);

        final ValueAnimator startAngleAnim = ValueAnimator.ofFloat(initialStartAngle, initialStartAngle + 255.0f - 15.0f);
        startAngleAnim.setDuration(666L);
        startAngleAnim.setInterpolator(new DecelerateInterpolator(1));
        startAngleAnim.addUpdateListener(animator -> onStartAngleUpdate(initialStartAngle, animator));

        secondOffset = (offsetCount + 1.0f) * anglePerTrigger;
        // Starts where the first offset animator ends, so the arc keeps turning without a jump
        // between phases.
        final ValueAnimator secondOffsetAnim = ValueAnimator.ofFloat(firstOffset + anglePerTrigger / 2, secondOffset);
        secondOffsetAnim.setDuration(666L);
        secondOffsetAnim.setInterpolator(new LinearInterpolator());
        secondOffsetAnim.addUpdateListener(this::onSecondOffsetUpdate);

        final AnimatorSet result = new AnimatorSet();
        result.play(sweepAnim).with(firstOffsetAnim);
        // Phase two waits for the first offset animator. Both phase-one animators share one
        // duration, so phase two also follows the sweep growth.
        result.play(startAngleAnim).with(secondOffsetAnim).after(firstOffsetAnim);

        return result;
    }

    public final void initialize(@SuppressWarnings("TypeMayBeWeakened") AttributeSet attrs) {
        readAttributes(attrs);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        applyPaintStyle(false);
        bounds = new RectF();
    }

    public final void readAttributes(@SuppressWarnings("TypeMayBeWeakened") AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircularInfinityProgressBar, 0, 0);
        thickness = a.getDimensionPixelSize(1, getResources().getDimensionPixelSize(R.dimen.thickness_infinity_progress_bar));
        indeterminate = a.getBoolean(0, false);
        startAngle = -90.0f;
        strokeColor = ContextCompat.getColor(getContext(), R.color.infinity_progress_color);
        highlightColor = ContextCompat.getColor(getContext(), R.color.scs_circular_progress_bar_default_color);
        a.recycle();
    }

    public final void onSweepUpdate(ValueAnimator animation) {
        sweepAngle = (float) animation.getAnimatedValue();
        invalidate();
    }

    /**
     * No invalidate here; the sweep listener running in the same phase triggers the redraw.
     */
    public final void onFirstOffsetUpdate(ValueAnimator animation) {
        arcOffset = (float) animation.getAnimatedValue();
    }

    /**
     * Holds the arc's head still while its tail advances. As startAngle rises by d above its
     * initial value, the sweep is 255 minus d, reaching 15 when d is 240.
     */
    public final void onStartAngleUpdate(float initialStartAngle, ValueAnimator animation) {
        startAngle = (float) animation.getAnimatedValue();
        sweepAngle = 255.0f - startAngle + initialStartAngle;
        invalidate();
    }

    public final void onSecondOffsetUpdate(ValueAnimator animation) {
        arcOffset = (float) animation.getAnimatedValue();
    }

    /**
     * The highlight branch changes only the colour. The full ring is therefore still drawn with
     * the stroke style and width from the last non-highlight call, which initialize makes first.
     */
    public final void applyPaintStyle(Boolean opaque) {
        if (opaque) {
            paint.setColor(highlightColor);
        } else {
            paint.setColor(strokeColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(thickness);
            paint.setStrokeCap(Paint.Cap.BUTT);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        startAnimation();
    }

    @Override
    public void onDetachedFromWindow() {
        stopAnimation();

        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draws the background ring first, then the moving arc. The stroke paint, including the
        // current thickness, is reapplied on every frame.
        if (indeterminate) {
            applyPaintStyle(true);
            canvas.drawArc(bounds, 0, 360, false, paint);

            applyPaintStyle(false);
            canvas.drawArc(bounds, startAngle + arcOffset, sweepAngle, false, paint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The bounds are a square of the smaller side, inset by thickness on each edge from the
        // top-left. For 100 by 80 with thickness 6, the bounds run from 6,6 to 74,74.
        final int size = Math.min(w, h);
        bounds.set(thickness, thickness, size - thickness, size - thickness);
    }

    /**
     * Each rebuild restarts from a 15-degree sweep. It then plays count steps with offsets 0, 1
     * and 2, each started after the previous one.
     */
    public void resetAnimation() {
        sweepAngle = 15.0f;
        animatorSet = new AnimatorSet();

        AnimatorSet innerAnimatorSet = null;
        for (int i = 0; i < count; ++i) {
            final AnimatorSet a = buildAnimatorSet(i);
            final AnimatorSet.Builder builder = animatorSet.play(a);

            if (innerAnimatorSet != null) {
                builder.after(innerAnimatorSet);
            }

            innerAnimatorSet = a;
        }

        // Cancelling an AnimatorSet also delivers onAnimationEnd, so the flag stops a cancelled
        // cycle from rebuilding itself. An uncancelled end starts a fresh cycle, which keeps the
        // spinner running.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            public boolean cancelled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled)
                    resetAnimation();
            }
        });

        animatorSet.start();
    }

    public void setIndeterminate(boolean indeterminate) {
        this.indeterminate = indeterminate;
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

        // Showing the view starts a fresh cycle, and hiding it cancels the running one.
        switch (visibility) {
            case VISIBLE:
                startAnimation();
                break;

            case GONE:
            case INVISIBLE:
                stopAnimation();
                break;
            default:
                break;
        }
    }

    /**
     * Cancels any running cycle first, so two chains do not drive the same fields.
     */
    public void startAnimation() {
        stopAnimation();
        resetAnimation();
    }

    public void stopAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }
}
