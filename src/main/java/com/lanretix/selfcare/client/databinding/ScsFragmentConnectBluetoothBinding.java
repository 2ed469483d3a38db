package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

/**
 * Base binding for scs_fragment_connect_bluetooth. It holds fifteen non-null view references set
 * once in the constructor.
 */
public abstract class ScsFragmentConnectBluetoothBinding extends ViewDataBinding {

    /**
     * Binds an existing view of this layout with the given binding component.
     * @param root the root view of the layout.
     * @param bindingComponent the binding component to use.
     */
    @Deprecated
    public static ScsFragmentConnectBluetoothBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from scs_fragment_connect_bluetooth. A view from
        // another layout maps to a different binding class.
        return (ScsFragmentConnectBluetoothBinding)bind(bindingComponent, root,
            R.layout.scs_fragment_connect_bluetooth);
    }

    /**
     * Binds an existing view of this layout with the default binding component.
     * @param root the root view of the layout.
     */
    public static ScsFragmentConnectBluetoothBinding bind(@NonNull View root) {
        // Uses the default component from DataBindingUtil, which is null unless one was
        // registered.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds to it with the given binding component.
     * @param inflater LayoutInflater used to inflate the view hierarchy.
     * @param root View to be viewed as a parent by the inflater.
     * @param attachToRoot whether the inflated hierarchy is attached to root.
     * @param bindingComponent the binding component to use.
     */
    @Deprecated
    @NonNull
    public static ScsFragmentConnectBluetoothBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout params and the caller must add the
        // returned root view itself.
        return (ScsFragmentConnectBluetoothBinding)inflateInternal(inflater, R.layout.scs_fragment_connect_bluetooth,
            root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and binds to it with the default binding component.
     * @param inflater LayoutInflater used to inflate the view hierarchy.
     * @param root View to be viewed as a parent by the inflater.
     * @param attachToRoot whether the inflated hierarchy is attached to root.
     */
    @NonNull
    public static ScsFragmentConnectBluetoothBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent and binds to it with the given binding component.
     * @param inflater LayoutInflater used to inflate the view hierarchy.
     */
    @Deprecated
    @NonNull
    public static ScsFragmentConnectBluetoothBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Without a parent the root view's layout_* attributes are not applied. Prefer the
        // overload taking a parent when those matter.
        return (ScsFragmentConnectBluetoothBinding)inflateInternal(inflater, R.layout.scs_fragment_connect_bluetooth, null, false, bindingComponent);
    }

    /**
     * Inflates the layout without a parent and binds to it with the default binding component.
     * @param inflater LayoutInflater used to inflate the view hierarchy.
     */
    @NonNull
    public static ScsFragmentConnectBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // fields
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final android.widget.ImageView ivBluetooth;
    /**
     * nextProgressBar and progressBar share a type, so mixing them up compiles but drives the
     * wrong spinner.
     */
    @NonNull
    public final android.widget.ProgressBar nextProgressBar;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.RelativeLayout rlBluetoothContainer;
    /**
     * rvBtDevices and rvConnectedBtDevices are both RecyclerViews. Giving one the other's adapter
     * compiles without error.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBtDevices;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvConnectedBtDevices;
    @NonNull
    public final com.lanretix.selfcare.client.view.custom.SCSToggle switchBluetooth;
    @NonNull
    public final android.widget.TextView tvAvailableBtTitle;
    @NonNull
    public final android.widget.TextView tvBluetoothDescriptionDetails;
    @NonNull
    public final android.widget.TextView tvBluetoothDescriptionLink;
    /**
     * Declared as Button despite the tv prefix. Code treating it as a TextView still works because
     * Button extends TextView.
     */
    @NonNull
    public final android.widget.Button tvBtNext;
    @NonNull
    public final android.widget.TextView tvConnectBluetoothInstruction;
    @NonNull
    public final android.widget.TextView tvConnectedBtTitle;
    /**
     * Despite the tv prefix this is a LinearLayout, not a text view.
     */
    @NonNull
    public final android.widget.LinearLayout tvLinearLayout;

    /**
     * Parameters are ordered alphabetically by field name, not by layout position. Callers must
     * keep this order, because swapping two of the same type still compiles.
     */
    public ScsFragmentConnectBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.ImageView ivBluetooth
        , android.widget.ProgressBar nextProgressBar
        , android.widget.ProgressBar progressBar
        , android.widget.RelativeLayout rlBluetoothContainer
        , androidx.recyclerview.widget.RecyclerView rvBtDevices
        , androidx.recyclerview.widget.RecyclerView rvConnectedBtDevices
        , com.lanretix.selfcare.client.view.custom.SCSToggle switchBluetooth
        , android.widget.TextView tvAvailableBtTitle
        , android.widget.TextView tvBluetoothDescriptionDetails
        , android.widget.TextView tvBluetoothDescriptionLink
        , android.widget.Button tvBtNext
        , android.widget.TextView tvConnectBluetoothInstruction
        , android.widget.TextView tvConnectedBtTitle
        , android.widget.LinearLayout tvLinearLayout
    ) {
        // _localFieldCount is the number of observable fields tracked. The implementation passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.ivBluetooth = ivBluetooth;
        this.nextProgressBar = nextProgressBar;
        this.progressBar = progressBar;
        this.rlBluetoothContainer = rlBluetoothContainer;
        this.rvBtDevices = rvBtDevices;
        this.rvConnectedBtDevices = rvConnectedBtDevices;
        this.switchBluetooth = switchBluetooth;
        this.tvAvailableBtTitle = tvAvailableBtTitle;
        this.tvBluetoothDescriptionDetails = tvBluetoothDescriptionDetails;
        this.tvBluetoothDescriptionLink = tvBluetoothDescriptionLink;
        this.tvBtNext = tvBtNext;
        this.tvConnectBluetoothInstruction = tvConnectBluetoothInstruction;
        this.tvConnectedBtTitle = tvConnectedBtTitle;
        this.tvLinearLayout = tvLinearLayout;
    }
}
