/*
 * Binding base for row_bluetooth_device, which has one TextView and two bindable values: a device
 * string and a selected flag. The getters read the protected fields directly. The setters are
 * abstract, so the concrete subclass stores each value, marks it dirty and schedules the rebind
 * that updates the TextView. Instances come from inflate or bind, and the short overloads supply
 * the default binding component.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

/**
 * Binding classes for layout row_bluetooth_device
 */
public abstract class RowBluetoothDeviceBinding extends ViewDataBinding {
/**
 * Kept as a plain String; the subclass shows it as the TextView's text and may receive null.
 */
@Bindable
protected String mBluetoothDevice;

/**
 * Stays false until setIsSelected is called; the subclass uses it to decide whether the TextView
 * is enabled.
 */
@Bindable
protected boolean mIsSelected;

@NonNull
public final TextView tvBtDeviceName;

    /**
     * Receives the root TextView found by the subclass; the field is final, so it never changes
     * afterwards.
     */
    public RowBluetoothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvBtDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtDeviceName = tvBtDeviceName;
    }
    @NonNull
    public static RowBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this overload or the one below with row_bluetooth_device
        // fixed as the layout.
        return ViewDataBinding.<RowBluetoothDeviceBinding>inflateInternal(inflater, R.layout.row_bluetooth_device, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static RowBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<RowBluetoothDeviceBinding>inflateInternal(inflater, R.layout.row_bluetooth_device, null, false, component);
    }

    public static RowBluetoothDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowBluetoothDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a row_bluetooth_device inflation, because the result is
        // cast to this type.
        return (RowBluetoothDeviceBinding)bind(component, view, R.layout.row_bluetooth_device);
    }

    @Nullable
    public String getBluetoothDevice() {
        // Returns the last value given to setBluetoothDevice, or null if none has been set.
        return mBluetoothDevice;
    }

    public boolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * Implementations must mark the value dirty so that the next executeBindings applies it to the
     * TextView.
     */
    public abstract void setBluetoothDevice(@Nullable String bluetoothDevice);

    public abstract void setIsSelected(boolean isSelected);

}
