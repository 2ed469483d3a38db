/*
 * Declares the typed handle for the initial-settings toolbar: three views and three bindable
 * values, the step label, a progress amount and a title. The fields mNumStep, mProcess and mTitle
 * are set only through the abstract setters, which the implementation overrides to store the
 * value, mark it dirty and request a rebind. The getters return the stored values unchanged. The
 * static inflate and bind factories work like those of the other layout bindings, inflating
 * layout_initial_settings_toolbar or wrapping a view made from it.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInitialSettingsToolbarBinding extends ViewDataBinding {

    @Bindable
    protected String mNumStep;

    @Bindable
    protected Integer mProcess;

    @Bindable
    protected String mTitle;

    @NonNull
    public final ProgressBar pbSettingsChart;

    @NonNull
    public final TextView tvSettingChartStep;

    @NonNull
    public final TextView tvSettingChartTitle;


    /**
     * Subclasses pass the progress bar, step label and title label in this order.
     */
    public LayoutInitialSettingsToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar pbSettingsChart, TextView tvSettingChartStep, TextView tvSettingChartTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbSettingsChart = pbSettingsChart;
        this.tvSettingChartStep = tvSettingChartStep;
        this.tvSettingChartTitle = tvSettingChartTitle;
    }

    @NonNull
    public static LayoutInitialSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot decides whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutInitialSettingsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutInitialSettingsToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id selects the concrete binding that inflateInternal returns.
        return ViewDataBinding.inflateInternal(layoutInflater, com.lanretix.selfcare.client.R.layout.layout_initial_settings_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutInitialSettingsToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.inflateInternal(layoutInflater, com.lanretix.selfcare.client.R.layout.layout_initial_settings_toolbar, null, false, bindingComponent);
    }

    public static LayoutInitialSettingsToolbarBinding bind(@NonNull View view) {
        // Uses the default component for an already-inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutInitialSettingsToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from layout_initial_settings_toolbar.
        return (LayoutInitialSettingsToolbarBinding)bind(bindingComponent, view, com.lanretix.selfcare.client.R.layout.layout_initial_settings_toolbar);
    }

    /**
     * The implementation stores the value, sets dirty bit 0x2 and requests a rebind.
     */
    public abstract void setNumStep(@Nullable String NumStep);

    @Nullable
    public String getNumStep() {
        return mNumStep;
    }

    /**
     * The implementation stores the value and sets dirty bit 0x1; a null argument is allowed.
     */
    public abstract void setProcess(@Nullable Integer Process);

    @Nullable
    public Integer getProcess() {
        return mProcess;
    }

    /**
     * The implementation stores the value and sets dirty bit 0x4.
     */
    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }
}
