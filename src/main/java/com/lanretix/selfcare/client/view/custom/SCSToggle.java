/*
 * An on/off switch built from a background image, a thumb view and a touch view that slides with
 * the thumb. A click animates the thumb across the view's width, and the checked state flips, the
 * background changes and the listener fires when that animation starts. The programmatic setters
 * change the state at once and post a redraw that does not notify the listener.
 */
package com.lanretix.selfcare.client.view.custom;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.databinding.LayoutScsToggleBinding;
import com.lanretix.selfcare.client.util.OnToggleCheckedChangeListener;

public class SCSToggle extends FrameLayout implements Animator.AnimatorListener {

    /**
     * checked is the logical state, animating blocks re-entrant clicks, and readonly turns a click
     * into a report of the current state.
     */
    public boolean checked = false;
    public boolean animating = false;
    public boolean readonly = false;
    public OnToggleCheckedChangeListener listener;
    public LayoutScsToggleBinding binding;
    public SCSToggle(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
        setupClickListener();
    }

    public static void updateBackgroundOf(SCSToggle toggle) {
        toggle.updateBackground();
    }

    public static void animateThumbOf(SCSToggle toggle, boolean with_animation) {
        toggle.animateThumb(with_animation);
    }

    /**
     * Saving and restoring only this view's own state keeps the inflated children's state out of
     * the container.
     */
    @Override
    public void dispatchRestoreInstanceState(SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    @Override
    public void dispatchSaveInstanceState(SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    public final void loadAttributes(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SCSToggle);
        // The attributes are read by index: 0 is readonly and 1 is checked.
        checked = typedArray.getBoolean(1,false);
        readonly = typedArray.getBoolean(0,false);
        typedArray.recycle();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutScsToggleBinding.inflate(inflater,this,false);
        addView(binding.getRoot());
        // Thumb positions depend on getWidth, so the first placement waits for a layout with a
        // non-zero size. The listener then removes itself so this runs once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (getWidth() > 0 && getHeight() > 0) {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    updateBackgroundOf(SCSToggle.this);
                    animateThumbOf(SCSToggle.this, false);
                }
            }
        });
    }

    public final void setupClickListener() {
        setOnClickListener(v -> {
            // A read-only toggle never changes. The listener receives the unchanged checked value.
            if (readonly) {
                if (listener != null) {
                    listener.onCheckedChanged(SCSToggle.this,checked);
                }
            } else {
                // A click during a running animation is ignored, so the state cannot flip twice
                // mid-slide.
                if (!animating) {
                    binding.viewTouch.setPressed(true);
                    postAnimate();
                }
            }
        });
    }

    public boolean isChecked() {
        return checked;
    }

    public final void updateBackground() {
        binding.viewToggleBackground.setImageResource(checked ? R.drawable.ic_bg_toggle_on : R.drawable.ic_bg_toggle_off);
    }

    public final void animateThumb(boolean with_animation) {
        // A duration of 0 moves the thumb straight to its end position.
        final int animation_duration = with_animation ? 500 : 0;
        animating = false;
        binding.viewToggleThumb.clearAnimation();
        binding.viewTouch.clearAnimation();
        // The listener is cleared, so this slide never triggers onAnimationStart and never flips
        // checked or notifies the listener. When checked, the thumb moves to width minus thumb
        // width: a 100 px toggle with a 40 px thumb puts it at x = 60, otherwise at 0.
        binding.viewToggleThumb.animate()
                .setListener(null)
                .x(checked ? (getWidth()-binding.viewToggleThumb.getWidth()) : 0)
                .setDuration(animation_duration).start();
        binding.viewTouch.animate()
          .x(checked ? (getWidth()-binding.viewToggleThumb.getWidth()) : 0)
          .setDuration(animation_duration).start();
    }

    /**
     * Posting defers the slide to the UI queue instead of running it inside the click handler.
     */
    public final void postAnimate() {
        post(() -> animateToggle());
    }

    private void animateToggle() {
        // The target is computed from the opposite of checked, because checked only flips in
        // onAnimationStart. Going from off to on therefore slides to the right edge.
        float toX = !checked ? (getWidth()-binding.viewToggleThumb.getWidth()) : 0;
        binding.viewToggleThumb.clearAnimation();
        binding.viewTouch.clearAnimation();
        // Only the thumb's animator gets this object as listener, so the state change and callback
        // happen once per click, not once per animated view.
        binding.viewToggleThumb.animate()
                .x(toX)
                .setDuration(500)
                .setListener(this)
                .start();
        binding.viewTouch.animate()
                .x(toX)
                .setDuration(500)
                .start();
    }

    private void resetWithoutAnimation() {
        updateBackground();
        animateThumb(false);
    }

    private void resetWithAnimation() {
        updateBackground();
        animateThumb(true);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        animating = false;
    }

    /**
     * This is where a user-driven change takes effect: the state flips, the background updates,
     * and the listener gets the new value.
     */
    @Override
    public void onAnimationStart(Animator animator) {
        animating = true;
        checked = !checked;
        updateBackground();
        if (listener != null) {
            listener.onCheckedChanged(SCSToggle.this,checked);
        }
    }
    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }

    /**
     * The state changes immediately, but the redraw is posted. The listener is not called, so code
     * can set the value without echoing it back.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        post(() -> resetWithoutAnimation());
    }

    /**
     * Same as setChecked, but the thumb slides over 500 ms. The listener is still not called.
     */
    public void setCheckedWithAnimation(boolean checked) {
        this.checked = checked;
        post(() -> resetWithAnimation());
    }

    public void setOnCheckedChangeListener(OnToggleCheckedChangeListener listener) {
        this.listener = listener;
    }
}
