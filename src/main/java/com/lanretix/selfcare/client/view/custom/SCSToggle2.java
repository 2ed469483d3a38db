/*
 * A two-state switch built from an inflated layout: a background image, a status label, and a
 * thumb with a touch view that slides along with it. A tap animates the thumb, and when the
 * animation starts it flips the state and notifies the listener. In instant-toggle mode a tap only
 * reports the current state, and the caller changes it through setChecked or
 * setCheckedWithAnimation. Thumb positions depend on measured widths, so the first placement waits
 * for a real size and later ones are posted.
 */
package com.lanretix.selfcare.client.view.custom;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.databinding.LayoutScsToggle2Binding;
import com.lanretix.selfcare.client.util.OnToggleCheckedChangeListener;

public class SCSToggle2 extends FrameLayout implements Animator.AnimatorListener {

    public LayoutScsToggle2Binding binding;

    public boolean checked = false;
    public boolean animating = false;
    public boolean instantToggle = false;

    public OnToggleCheckedChangeListener checkedChangeListener;

    public SCSToggle2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
        setupClickListener();
    }

    /**
     * Only this view's own state is frozen and thawed. The inflated children, whose ids repeat in
     * every instance of the layout, store nothing under shared keys.
     */
    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        super.dispatchThawSelfOnly(container);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        super.dispatchFreezeSelfOnly(container);
    }

    public final void initAttributes(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SCSToggle);
        // Read by index from the SCSToggle styleable: index 1 is the initial checked state and
        // index 0 is instant-toggle mode, both false by default.
        this.checked = typedArray.getBoolean(1, false);
        this.instantToggle = typedArray.getBoolean(0, false);
        typedArray.recycle();

        // Layout
        binding = LayoutScsToggle2Binding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Before the view has a size the thumb destination would compute as zero. The
                // listener removes itself, so this first placement runs once and without
                // animation.
                if (getWidth() > 0 && getHeight() > 0) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    updateViews();
                    moveThumb(false);
                }
            }
        });
    }

    public final void setupClickListener() {
        setOnClickListener(this::onToggleClicked);
    }

    public final void onToggleClicked(View v) {
        // The state is not flipped here; the listener receives the unchanged value.
        if (this.instantToggle) {
            if (this.checkedChangeListener != null) {
                this.checkedChangeListener.onCheckedChanged(this, this.checked);
            }
        } else {
            // Taps during a running flip are ignored, so two animations never stack.
            if (!this.animating) {
                binding.viewTouch.setPressed(true);
                startAnimation();
            }
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public final void applyChecked() {
        updateViews();
        moveThumb(false);
    }

    public final void applyCheckedAnimated() {
        updateViews();
        moveThumb(true);
    }

    public final void animateToggle() {
        // The target comes from the state before the flip, because checked changes only in
        // onAnimationStart. With a 200 px background and an 80 px thumb, an unchecked toggle
        // slides to x 120.
        float xDest = !checked ? binding.viewToggleBackground.getWidth() - binding.viewToggleThumb.getWidth() : 0;

        binding.viewToggleThumb.clearAnimation();
        binding.viewTouch.clearAnimation();

        // Only the thumb animation carries this listener, so each flip fires one start and one end
        // callback.
        binding.viewToggleThumb.animate()
                .x(xDest)
                .setDuration(500)
                .setListener(this)
                .start();
        binding.viewTouch.animate()
                .x(xDest)
                .setDuration(500)
                .start();
    }

    public final void updateViews() {
        int background = R.drawable.ic_bg_toggle_off_2;
        String action = "OFF";

        if (checked) {
            background = R.drawable.ic_bg_toggle_on_2;
            action = "ON";
        }

        binding.viewToggleBackground.setImageResource(background);
        binding.tvStatus.setText(action);
    }

    public final void moveThumb(boolean animated) {
        long animTime = animated ? 500 : 0;
        float xDest = checked ? binding.viewToggleBackground.getWidth() - binding.viewToggleThumb.getWidth() : 0;
        binding.viewToggleThumb.clearAnimation();
        binding.viewTouch.clearAnimation();
        animating = false;
        // Clearing the listener stops programmatic moves from reaching onAnimationStart, which
        // would flip the state again and notify.
        binding.viewToggleThumb.animate()
                .setListener(null)
                .x(xDest)
                .setDuration(animTime)
                .start();
        binding.viewTouch.animate()
                .x(xDest)
                .setDuration(animTime)
                .start();
    }

    public final void startAnimation() {
        post(this::animateToggle);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The state flips and the listener is called as the thumb starts moving, not when it
        // arrives.
        animating = true;
        checked = !checked;
        updateViews();

        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animating = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * Stores the state at once and posts the view update and thumb move. The change listener is
     * not called.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        post(this::applyChecked);
    }

    public void setCheckedWithAnimation(boolean checked) {
        this.checked = checked;
        post(this::applyCheckedAnimated);
    }

    public void setOnCheckedChangeListener(@Nullable OnToggleCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
    }
}
