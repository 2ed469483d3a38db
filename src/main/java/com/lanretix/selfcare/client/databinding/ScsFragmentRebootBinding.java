/*
 * Holds typed references to the six views of the reboot layout and a nullable isUserApp flag, and
 * offers static factories that either inflate the scs_fragment_reboot layout or attach to a view
 * already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart. That counterpart hands the
 * layout id to ViewDataBinding, which does the actual inflate or bind, while setIsUserApp is left
 * to a subclass.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public abstract class ScsFragmentRebootBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar rebootProgressBar;

    @NonNull
    public final Button scsPowerButtonCancel;

    @NonNull
    public final Button scsPowerButtonExe;

    @NonNull
    public final TextView tvPowerCycle;

    @NonNull
    public final TextView tvPowerCycleInstruction1;

    @NonNull
    public final TextView tvPowerCycleInstruction2;

    /**
     * Backing value for getIsUserApp; it starts null because the constructor never assigns it, so
     * readers must handle null as well as true and false.
     */
    @Bindable
    protected Boolean mIsUserApp;

    public ScsFragmentRebootBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar rebootProgressBar, Button scsPowerButtonCancel, Button scsPowerButtonExe,
        TextView tvPowerCycle, TextView tvPowerCycleInstruction1,
        TextView tvPowerCycleInstruction2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rebootProgressBar = rebootProgressBar;
        this.scsPowerButtonCancel = scsPowerButtonCancel;
        this.scsPowerButtonExe = scsPowerButtonExe;
        this.tvPowerCycle = tvPowerCycle;
        this.tvPowerCycleInstruction1 = tvPowerCycleInstruction1;
        this.tvPowerCycleInstruction2 = tvPowerCycleInstruction2;
    }

    /**
     * Implementations write mIsUserApp, and getIsUserApp below reads it back unchanged.
     */
    public abstract void setIsUserApp(@Nullable Boolean isUserApp);

    @Nullable
    public Boolean getIsUserApp() {
        return mIsUserApp;
    }

    @NonNull
    public static ScsFragmentRebootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not have one; with attachToRoot true the
        // inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScsFragmentRebootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to a view already inflated from the reboot layout instead of inflating a new one.
     */
    public static ScsFragmentRebootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScsFragmentRebootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML this binding reads; renaming the layout means changing it
        // here and in the other two layout-based factories.
        return ViewDataBinding.<ScsFragmentRebootBinding>inflateInternal(inflater, R.layout.scs_fragment_reboot, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ScsFragmentRebootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with no parent and no attach, so no parent layout params
        // are applied to the root.
        return ViewDataBinding.<ScsFragmentRebootBinding>inflateInternal(inflater, R.layout.scs_fragment_reboot, null, false, component);
    }

    @Deprecated
    public static ScsFragmentRebootBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of scs_fragment_reboot; a view from another layout
        // will not produce this type.
        return (ScsFragmentRebootBinding)bind(component, view, R.layout.scs_fragment_reboot);
    }
}
