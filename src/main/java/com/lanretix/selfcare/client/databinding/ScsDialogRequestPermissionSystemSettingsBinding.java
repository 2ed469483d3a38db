/*
 * Declares the view handles of the system-settings permission dialog and the factories that create
 * its binding. Each inflate overload ends in inflateInternal with the same layout resource, the
 * shorter ones filling in the default component from DataBindingUtil, while bind wraps a view that
 * is already inflated. The layout has no variables, so the class only holds views and exposes
 * nothing to set.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public abstract class ScsDialogRequestPermissionSystemSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btProceed;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ScrollView svDescriptionContainer;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewLine1;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches; the view
     * arguments arrive already cast from the mapped slot array, in this order.
     */
    public ScsDialogRequestPermissionSystemSettingsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView btProceed, TextView btnCancel, LinearLayout llBottom,
            ScrollView svDescriptionContainer, TextView tvTitle, View viewLine1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btProceed = btProceed;
        this.btnCancel = btnCancel;
        this.llBottom = llBottom;
        this.svDescriptionContainer = svDescriptionContainer;
        this.tvTitle = tvTitle;
        this.viewLine1 = viewLine1;
    }

    @NonNull
    public static ScsDialogRequestPermissionSystemSettingsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScsDialogRequestPermissionSystemSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, with no layout params
        // taken from a parent.
        return ViewDataBinding.<ScsDialogRequestPermissionSystemSettingsBinding>inflateInternal(inflater, R.layout.scs_dialog_request_permission_system_settings, null, false, component);
    }

    @NonNull
    public static ScsDialogRequestPermissionSystemSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root may be null; only when root is non-null and attachToRoot is true is the inflated
        // view added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScsDialogRequestPermissionSystemSettingsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScsDialogRequestPermissionSystemSettingsBinding>inflateInternal(inflater, R.layout.scs_dialog_request_permission_system_settings, root, attachToRoot, component);
    }

    public static ScsDialogRequestPermissionSystemSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScsDialogRequestPermissionSystemSettingsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The component goes first here to match the parameter order of ViewDataBinding.bind, and
        // the result is cast back to this type for the caller.
        return (ScsDialogRequestPermissionSystemSettingsBinding)bind(component, view, R.layout.scs_dialog_request_permission_system_settings);
    }
}
