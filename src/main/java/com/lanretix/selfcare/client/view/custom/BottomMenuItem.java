/*
 * A single bottom-bar entry built from a data-binding layout. It shows a label and an icon picked
 * by position, and it shows selection through the root view's selected state.
 */
package com.lanretix.selfcare.client.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.databinding.LayoutBottomMenuItemBinding;

public class BottomMenuItem extends FrameLayout {
    public LayoutBottomMenuItemBinding binding;

    public BottomMenuItem(@NonNull Context context) {
        super(context);

        inflateLayout();
    }

    public BottomMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        inflateLayout();
    }

    /**
     * The layout is inflated with attachToRoot false and then added by hand. Both constructors
     * call this, so the binding exists before any setter runs.
     */
    public final void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = LayoutBottomMenuItemBinding.inflate(inflater, this, false);
        addView(binding.getRoot());
    }

    /**
     * Selection is applied to the binding root, so any selected-state drawables in that layout
     * react to it.
     */
    public void setMenuSelected(boolean selected) {
        binding.root.setSelected(selected);
    }

    /**
     * Positions 0, 1 and 2 map to home, settings and configurations. Any other value leaves the
     * text and icon as they were, which is the layout's default on a fresh item.
     */
    public void setPosition(int position) {
        switch (position) {
            case 0:
                binding.tvLabel.setText(getContext().getString(R.string.bottom_bar_home));
                binding.ivIcon.setImageResource(R.drawable.ic_bottom_menu_home);
                break;

            case 1:
                binding.tvLabel.setText(getContext().getString(R.string.bottom_bar_settings));
                binding.ivIcon.setImageResource(R.drawable.ic_bottom_menu_settings);
                break;

            case 2:
                binding.tvLabel.setText(getContext().getString(R.string.bottom_bar_configurations));
                binding.ivIcon.setImageResource(R.drawable.ic_bottom_menu_detailed_settings);
                break;

            default:
                break;
        }
    }
}
