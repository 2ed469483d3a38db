/*
 * Holds the four views of the storage grid button layout: a circular progress button, a progress
 * bar and two constraint guidelines, with no bindable variables. The constructor stores them once.
 * The static inflate and bind methods create or attach a binding for scs_grid_button_storage, and
 * the shorter overloads use DataBindingUtil's default component.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.SCSCircularProgressButton;

public abstract class ScsGridButtonStorageBinding extends ViewDataBinding {

    @NonNull
    public final SCSCircularProgressButton btnStorageUsage;

    @NonNull
    public final Guideline horizontalGuideLine;

    @NonNull
    public final ProgressBar progressBarStorageStatus;

    @NonNull
    public final Guideline verticalGuideLine;

    /**
     * Stores each view in the field of the same name. The two Guideline parameters can be swapped
     * without a compile error, so the caller's argument order matters.
     */
    public ScsGridButtonStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SCSCircularProgressButton btnStorageUsage, Guideline horizontalGuideLine,
            ProgressBar progressBarStorageStatus, Guideline verticalGuideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStorageUsage = btnStorageUsage;
        this.horizontalGuideLine = horizontalGuideLine;
        this.progressBarStorageStatus = progressBarStorageStatus;
        this.verticalGuideLine = verticalGuideLine;
    }

    @NonNull
    public static ScsGridButtonStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScsGridButtonStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends in inflateInternal with the scs_grid_button_storage layout id, the
     * same id that bind checks against.
     */
    @NonNull
    @Deprecated
    public static ScsGridButtonStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScsGridButtonStorageBinding>inflateInternal(inflater, R.layout.scs_grid_button_storage, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ScsGridButtonStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScsGridButtonStorageBinding>inflateInternal(inflater, R.layout.scs_grid_button_storage, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from this layout with the default component; the overload
     * below casts the base result to this type.
     */
    public static ScsGridButtonStorageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScsGridButtonStorageBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ScsGridButtonStorageBinding)bind(component, view, R.layout.scs_grid_button_storage);
    }
}
