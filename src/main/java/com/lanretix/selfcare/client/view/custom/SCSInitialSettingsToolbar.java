/*
 * A toolbar for the initial-settings flow that shows a title and a step marker with a progress
 * value. Both come from XML attributes at construction and are pushed into a data-binding layout,
 * which the public setters can later update.
 */
package com.lanretix.selfcare.client.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.databinding.LayoutInitialSettingsToolbarBinding;

public class SCSInitialSettingsToolbar extends LinearLayout {
    /**
     * These strings are the only values that setNumSteps maps to a non-default progress.
     */
    public static final String INITIAL_SETTINGS_STEP_NONE = "NONE";
    public static final String INITIAL_SETTINGS_STEP_1_2 = "1/2";
    public static final String INITIAL_SETTINGS_STEP_2_2 = "2/2";

    public String numSteps;
    public String title;
    public LayoutInitialSettingsToolbarBinding binding;

    public SCSInitialSettingsToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs);
    }

    public final void loadAttributes(AttributeSet attr) {
        // The attributes are read by index, so 0 must be the step attribute and 1 the title in the
        // SCSInitialSettingsToolbar styleable.
        TypedArray typedArray = getContext().obtainStyledAttributes(attr, R.styleable.SCSInitialSettingsToolbar, 0, 0);
        LayoutInflater inflater = LayoutInflater.from(getContext());

        numSteps = typedArray.getString(0);
        // An absent step attribute falls back to "NONE", which gives progress 0.
        if (numSteps == null) {
            numSteps = INITIAL_SETTINGS_STEP_NONE;
        }

        title = typedArray.getString(1);

        // The binding must be inflated before setNumSteps and setTitle, because both write
        // straight to it.
        binding = LayoutInitialSettingsToolbarBinding.inflate(inflater, this, false);
        addView(binding.getRoot());

        setNumSteps(numSteps);
        setTitle(title);
        typedArray.recycle();
    }

    /**
     * The step string must not be null, since a switch on a null String throws
     * NullPointerException. For example "1/2" sets progress 50, "2/2" sets 100, and any other
     * string sets 0.
     */
    public void setNumSteps(String numSteps) {
        binding.setNumStep(numSteps);

        switch (numSteps) {
            case INITIAL_SETTINGS_STEP_NONE:
                binding.setProcess(0);
                break;
            case INITIAL_SETTINGS_STEP_1_2:
                binding.setProcess(50);
                break;
            case INITIAL_SETTINGS_STEP_2_2:
                binding.setProcess(100);
                break;
            default:
                binding.setProcess(0);
        }
    }

    public void setTitle(String title) {
        binding.setTitle(title);
    }

}
