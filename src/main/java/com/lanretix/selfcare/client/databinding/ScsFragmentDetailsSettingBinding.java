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
 * Base binding for scs_fragment_details_setting, exposing its single RecyclerView that has an id.
 */
public abstract class ScsFragmentDetailsSettingBinding extends ViewDataBinding {

    /**
     * Binds an existing view of this layout with the given binding component.
     * @param root the root view of the layout.
     * @param bindingComponent the binding component to use.
     */
    @Deprecated
    public static ScsFragmentDetailsSettingBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // The cast assumes root came from scs_fragment_details_setting, the layout id passed with
        // it.
        return (ScsFragmentDetailsSettingBinding)bind(bindingComponent, root,
            R.layout.scs_fragment_details_setting);
    }

    /**
     * Binds an existing view of this layout with the default binding component.
     * @param root the root view of the layout.
     */
    public static ScsFragmentDetailsSettingBinding bind(@NonNull View root) {
        // The default component is null unless one was set on DataBindingUtil, and null is
        // accepted here.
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
    public static ScsFragmentDetailsSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether root receives the hierarchy or only lends its layout
        // params.
        return (ScsFragmentDetailsSettingBinding)inflateInternal(inflater, R.layout.scs_fragment_details_setting,
            root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and binds to it with the default binding component.
     * @param inflater LayoutInflater used to inflate the view hierarchy.
     * @param root View to be viewed as a parent by the inflater.
     * @param attachToRoot whether the inflated hierarchy is attached to root.
     */
    @NonNull
    public static ScsFragmentDetailsSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent and binds to it with the given binding component.
     * @param inflater LayoutInflater used to inflate the view hierarchy.
     */
    @Deprecated
    @NonNull
    public static ScsFragmentDetailsSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflating without a parent drops the root view's layout_* attributes from the XML.
        return (ScsFragmentDetailsSettingBinding)inflateInternal(inflater, R.layout.scs_fragment_details_setting, null, false, bindingComponent);
    }

    /**
     * Inflates the layout without a parent and binds to it with the default binding component.
     * @param inflater LayoutInflater used to inflate the view hierarchy.
     */
    @NonNull
    public static ScsFragmentDetailsSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // fields
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDetailsSetting;

    /**
     * rvDetailsSetting must be the RecyclerView with id rvDetailsSetting from this layout. It is
     * stored as given.
     */
    public ScsFragmentDetailsSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvDetailsSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDetailsSetting = rvDetailsSetting;
    }
}
