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
 * Base binding for scs_fragment_bluetooth_pairing_complete. It holds the two views that have ids
 * and the bind and inflate entry points for them.
 */
public abstract class ScsFragmentBluetoothPairingCompleteBinding extends ViewDataBinding {

    /**
     * Binds an existing view of this layout with the given binding component.
     * @param root the root view of the layout.
     * @param bindingComponent the binding component to use.
     */
    @Deprecated
    public static ScsFragmentBluetoothPairingCompleteBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from scs_fragment_bluetooth_pairing_complete, since
        // that layout id selects the binding class.
        return (ScsFragmentBluetoothPairingCompleteBinding)bind(bindingComponent, root,
            R.layout.scs_fragment_bluetooth_pairing_complete);
    }

    /**
     * Binds an existing view of this layout with the default binding component.
     * @param root the root view of the layout.
     */
    public static ScsFragmentBluetoothPairingCompleteBinding bind(@NonNull View root) {
        // Passes whatever component DataBindingUtil holds as default, which is null unless one was
        // set.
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
    public static ScsFragmentBluetoothPairingCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new hierarchy is added to root. With false, root only
        // supplies layout params for the inflated root view.
        return (ScsFragmentBluetoothPairingCompleteBinding)inflateInternal(inflater, R.layout.scs_fragment_bluetooth_pairing_complete,
            root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and binds to it with the default binding component.
     * @param inflater LayoutInflater used to inflate the view hierarchy.
     * @param root View to be viewed as a parent by the inflater.
     * @param attachToRoot whether the inflated hierarchy is attached to root.
     */
    @NonNull
    public static ScsFragmentBluetoothPairingCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent and binds to it with the given binding component.
     * @param inflater LayoutInflater used to inflate the view hierarchy.
     */
    @Deprecated
    @NonNull
    public static ScsFragmentBluetoothPairingCompleteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // With no parent, the root view's layout_* attributes from the XML have nothing to resolve
        // against and are not applied.
        return (ScsFragmentBluetoothPairingCompleteBinding)inflateInternal(inflater, R.layout.scs_fragment_bluetooth_pairing_complete, null, false, bindingComponent);
    }

    /**
     * Inflates the layout without a parent and binds to it with the default binding component.
     * @param inflater LayoutInflater used to inflate the view hierarchy.
     */
    @NonNull
    public static ScsFragmentBluetoothPairingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // fields
    @NonNull
    public final android.widget.Button tvBtDone;
    @NonNull
    public final android.widget.TextView tvPairingStatus;

    /**
     * _localFieldCount is the number of observable fields this binding tracks. The implementation
     * in this package passes 0.
     */
    public ScsFragmentBluetoothPairingCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button tvBtDone
        , android.widget.TextView tvPairingStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBtDone = tvBtDone;
        this.tvPairingStatus = tvPairingStatus;
    }
}
