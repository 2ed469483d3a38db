/*
 * Composite button that inflates a layout holding an icon, title, value and unit text and a
 * circular progress bar, and fills them from XML attributes. It draws its own pressed state from
 * touches on an inner touch area. The touch handler swaps the icon and shadow as the finger moves
 * in and out of the area, and on release inside the area it triggers the click supplied through
 * setClickedListener. Progress and colour calls go to the inner progress bar. An unknown-value
 * mode shows placeholder text and a separate icon until the next progress update.
 */
package com.lanretix.selfcare.client.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.databinding.LayoutViewScsProgressBarBinding;
import com.lanretix.selfcare.client.util.Utility;

public class SCSCircularProgressButton extends FrameLayout {

    /**
     * readAttributes must run first, because it creates the binding that bindTouchListener uses.
     */
    public SCSCircularProgressButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        bindTouchListener();
    }

    public final void bindTouchListener() {
        binding.touchArea.setOnTouchListener(this::onTouch);
    }

    public Drawable normalIcon;
    public Drawable pressedIcon;
    public Drawable unknownIcon;
    public String title;
    public String value;
    public String unit;
    public LayoutViewScsProgressBarBinding binding;
    public boolean isUnknownValue = false;

    /**
     * The numeric indexes are positions in the SCSCircularProgressButton styleable array. The
     * inflated layout is attached here, and the initial texts and normal icon are set from the
     * attributes.
     */
    public final void readAttributes(@SuppressWarnings("TypeMayBeWeakened") AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SCSCircularProgressButton, 0, 0);
        normalIcon = a.getDrawable(1);
        pressedIcon = a.getDrawable(0);
        unknownIcon = a.getDrawable(4);
        title = a.getString(2);
        value = a.getString(5);
        unit = a.getString(3);
        binding = LayoutViewScsProgressBarBinding.inflate(LayoutInflater.from(getContext()), this, false);
        addView(binding.getRoot());
        binding.ivSrc.setImageDrawable(normalIcon);
        binding.tvTitle.setText(title);
        binding.tvValue.setText(value);
        binding.tvUnit.setText(unit);
        a.recycle();
    }

    /**
     * Raw coordinates are screen positions; they are passed to Utility.isViewInBounds together
     * with the touch area. Returning true consumes every event, so the touch area's own click
     * handling does not run. The click happens only through performClick on release.
     */
    public final boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                binding.bgShadow.setVisibility(View.INVISIBLE);
                binding.ivSrc.setImageDrawable(pressedIcon);
                break;
            // Moving out of the area shows the normal look and clears the pressed state. Moving
            // back in restores the pressed look.
            case MotionEvent.ACTION_MOVE:
                if (Utility.isViewInBounds(binding.touchArea, x, y)) {
                    binding.bgShadow.setVisibility(View.INVISIBLE);
                    binding.touchArea.setPressed(true);
                    binding.ivSrc.setImageDrawable(pressedIcon);
                } else {
                    binding.bgShadow.setVisibility(View.VISIBLE);
                    binding.touchArea.setPressed(false);
                    binding.ivSrc.setImageDrawable(normalIcon);
                }
                break;
            // A cancelled gesture restores the shadow. It shows the unknown icon while an unknown
            // value is set, and the normal icon otherwise.
            case MotionEvent.ACTION_CANCEL:
                binding.bgShadow.setVisibility(View.VISIBLE);
                binding.ivSrc.setImageDrawable(isUnknownValue ? unknownIcon : normalIcon);
                binding.bgShadow.setVisibility(View.VISIBLE);
                break;

            // A release outside the area performs no click and changes no view state here.
            case MotionEvent.ACTION_UP:
                if (Utility.isViewInBounds(binding.touchArea, x, y)) {
                    binding.touchArea.performClick();
                    binding.bgShadow.setVisibility(View.VISIBLE);
                    binding.ivSrc.setImageDrawable(normalIcon);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Leaves unknown mode. setProgress posts this so that a real value replaces the placeholder
     * icon.
     */
    public final void restoreNormalIcon() {
        if (isUnknownValue) {
            isUnknownValue = false;
            binding.ivSrc.setImageDrawable(normalIcon);
        }
    }

    /**
     * Moves the left and right guidelines to 0 and 0.95 of the width with a white background, and
     * to 0.05 and 1.0 otherwise.
     */
    public void fitCenter(boolean hasWhiteBackground) {
        final float guidePercentLess = hasWhiteBackground ? 0 : 0.05f;
        final float guidePercentMore = hasWhiteBackground ? 0.95f : 1.0f;
        binding.leftGuideLine.setGuidelinePercent(guidePercentLess);
        binding.rightGuideLine.setGuidelinePercent(guidePercentMore);
        invalidate();
    }

    public void resetBackground() {
        binding.ivSrc.setImageDrawable(normalIcon);
    }

    /**
     * Clickability is expressed by showing or hiding the touch area and its shadow, not through
     * the frame's own clickable flag.
     */
    @SuppressWarnings("RedundantIfStatement")
    @Override
    public void setClickable(boolean clickable) {
        if (!clickable) {
            binding.bgShadow.setVisibility(View.INVISIBLE);
            binding.touchArea.setVisibility(View.GONE);
        } else {
            binding.bgShadow.setVisibility(View.VISIBLE);
            binding.touchArea.setVisibility(VISIBLE);
        }
    }

    public void setClickedListener(OnClickListener onClickListener) {
        binding.touchArea.setOnClickListener(onClickListener);
    }

    public void setColor(int value) {
        binding.circularProgressBar.setColor(value);
    }

    public void setProgress(float value) {
        binding.circularProgressBar.setProgress(value);
        post(this::restoreNormalIcon);
    }

    public void setProgressBackgroundColor(int color) {
        binding.circularProgressBar.setBackgroundColor(color);
    }

    /**
     * Only hides the title; passing true leaves its visibility unchanged.
     */
    public void setShowTitle(boolean ableShow) {
        if (!ableShow) {
            binding.tvTitle.setVisibility(GONE);
        }
    }

    public void setTextSizeDL() {
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fontsize_xs_14));
        binding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fontsize_s));
        binding.tvUnit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.fontsize_s));
    }

    public void setTitle(String text) {
        binding.tvTitle.setText(text);
    }

    public void setTitleColor(@ColorInt int color) {
        binding.tvTitle.setTextColor(color);
    }

    /**
     * Enters unknown mode. The value text is blank for the TILE_BUTTON_TEMP tag and two dashes
     * otherwise, and the unknown icon stays until restoreNormalIcon runs.
     */
    @SuppressWarnings("unused")
    public void setUnknownValue(String tag) {
        isUnknownValue = true;
        title = "--";
        if (tag.equals("TILE_BUTTON_TEMP")) {
            binding.tvValue.setText("");
        } else {
            binding.tvValue.setText("--");
        }
        binding.ivSrc.setImageDrawable(unknownIcon);
    }

    public void setValue(String text) {
        binding.tvValue.setText(text);
    }

    @SuppressWarnings("unused")
    public void showUnit(boolean ableShow) {
        if (ableShow) {
            binding.tvUnit.setVisibility(VISIBLE);
        } else {
            binding.tvUnit.setVisibility(GONE);
        }
    }
}
