package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

/**
 * Base binding for scs_fragment_device. Unlike the other screens here, it declares three bindable
 * variables in addition to three LinearLayout views.
 */
public abstract class ScsFragmentDeviceBinding extends ViewDataBinding {

    /**
     * Binds an existing view of this layout with the given binding component.
     * @param root the root view of the layout.
     * @param bindingComponent the binding component to use.
     */
    @Deprecated
    public static ScsFragmentDeviceBinding bind(@NonNull View root,
        @Nullable Object bindingComponent) {
        // The cast assumes root was inflated from scs_fragment_device.
        return (ScsFragmentDeviceBinding)bind(bindingComponent, root,
            R.layout.scs_fragment_device);
    }

    /**
     * Binds an existing view of this layout with the default binding component.
     * @param root the root view of the layout.
     */
    public static ScsFragmentDeviceBinding bind(@NonNull View root) {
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
    public static ScsFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether root receives the hierarchy or only supplies layout params.
        return (ScsFragmentDeviceBinding)inflateInternal(inflater, R.layout.scs_fragment_device,
            root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the layout and binds to it with the default binding component.
     * @param inflater LayoutInflater used to inflate the view hierarchy.
     * @param root View to be viewed as a parent by the inflater.
     * @param attachToRoot whether the inflated hierarchy is attached to root.
     */
    @NonNull
    public static ScsFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent and binds to it with the given binding component.
     * @param inflater LayoutInflater used to inflate the view hierarchy.
     */
    @Deprecated
    @NonNull
    public static ScsFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Without a parent the root view's layout_* attributes from the XML are not applied.
        return (ScsFragmentDeviceBinding)inflateInternal(inflater, R.layout.scs_fragment_device, null, false, bindingComponent);
    }

    /**
     * Inflates the layout without a parent and binds to it with the default binding component.
     * @param inflater LayoutInflater used to inflate the view hierarchy.
     */
    @NonNull
    public static ScsFragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // fields
    @NonNull
    public final android.widget.LinearLayout lnSectionRestart;
    @NonNull
    public final android.widget.LinearLayout lnSectionUpdate;
    @NonNull
    public final android.widget.LinearLayout scsTermsOfServiceLayout;

    // variables
    @Bindable
    protected com.lanretix.selfcare.client.model.JudgementModel mJudgementModel;
    /**
     * The variable fields are protected so a subclass setter can write them. They have no
     * initializer, so each starts as null.
     */
    @Bindable
    protected String mPhoneNumber;
    @Bindable
    protected String mDeviceModel;

    /**
     * View parameters are in alphabetical field order. Three are LinearLayouts, so swapping them
     * compiles without error.
     */
    public ScsFragmentDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout lnSectionRestart
        , android.widget.LinearLayout lnSectionUpdate
        , android.widget.LinearLayout scsTermsOfServiceLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnSectionRestart = lnSectionRestart;
        this.lnSectionUpdate = lnSectionUpdate;
        this.scsTermsOfServiceLayout = scsTermsOfServiceLayout;
    }
    /**
     * Abstract, so the subclass decides how the value is applied. Null is an allowed argument.
     */
    public abstract void setJudgementModel(@Nullable com.lanretix.selfcare.client.model.JudgementModel JudgementModel);
    @Nullable
    public com.lanretix.selfcare.client.model.JudgementModel getJudgementModel() {
        // Returns the field as currently held, null if nothing has been assigned yet.
        return mJudgementModel;
    }
    /**
     * Null is allowed. How the number reaches the views depends on the subclass.
     */
    public abstract void setPhoneNumber(@Nullable String PhoneNumber);
    @Nullable
    public String getPhoneNumber() {
        return mPhoneNumber;
    }
    /**
     * Null is allowed, and getDeviceModel returns the field as currently held.
     */
    public abstract void setDeviceModel(@Nullable String DeviceModel);
    @Nullable
    public String getDeviceModel() {
        return mDeviceModel;
    }
}
