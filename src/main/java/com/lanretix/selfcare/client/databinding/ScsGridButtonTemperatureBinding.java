/*
 * Holds the single circular progress button of the temperature grid button layout, with no
 * bindable variables. The constructor stores it once. The static inflate and bind methods create
 * or attach a binding for scs_grid_button_temperature, with the shorter overloads supplying
 * DataBindingUtil's default component.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.SCSCircularProgressButton;

public abstract class ScsGridButtonTemperatureBinding extends ViewDataBinding {

    @NonNull
    public final SCSCircularProgressButton btnTemperature;

    /**
     * Passes the root and local field count to ViewDataBinding and keeps the button as a final
     * field.
     */
    public ScsGridButtonTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SCSCircularProgressButton btnTemperature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTemperature = btnTemperature;
    }

    @NonNull
    public static ScsGridButtonTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScsGridButtonTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both component overloads end in inflateInternal with the scs_grid_button_temperature layout
     * id that bind also uses.
     */
    @NonNull
    @Deprecated
    public static ScsGridButtonTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ScsGridButtonTemperatureBinding>inflateInternal(inflater, R.layout.scs_grid_button_temperature, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ScsGridButtonTemperatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScsGridButtonTemperatureBinding>inflateInternal(inflater, R.layout.scs_grid_button_temperature, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from this layout; the overload below casts the base result to
     * this type.
     */
    public static ScsGridButtonTemperatureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScsGridButtonTemperatureBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ScsGridButtonTemperatureBinding)bind(component, view, R.layout.scs_grid_button_temperature);
    }
}
