/*
 * Declares the section-header binding: one TextView field plus a bindable SettingItem, with
 * setSetting left for the subclass to implement. Each static inflate and bind overload ends in
 * inflateInternal or bind with R.layout.scs_settings_section_header_item. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() as the component.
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
import com.lanretix.selfcare.client.model.SettingItem;

public abstract class ScsSettingsSectionHeaderItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView settingsSectionHeader;

    @Bindable
    protected SettingItem mSetting;

    /**
     * _localFieldCount goes on to ViewDataBinding; the header view reference is stored as given.
     */
    public ScsSettingsSectionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView settingsSectionHeader0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.settingsSectionHeader = settingsSectionHeader0;
    }


    /**
     * Implementations are expected to store the item and request a rebind so the header text
     * follows it.
     */
    public abstract void setSetting(@Nullable SettingItem Setting);

    @Nullable
    public SettingItem getSetting() {
        return mSetting;
    }


    @NonNull
    public static ScsSettingsSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
    @NonNull
    public static ScsSettingsSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }


    @NonNull
    @Deprecated
    public static ScsSettingsSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the header layout and returns its binding. root and
        // attachToRoot decide whether the new view joins a parent.
        return ViewDataBinding.<ScsSettingsSectionHeaderItemBinding>inflateInternal(inflater, R.layout.scs_settings_section_header_item, root, attachToRoot, component);
            }
    @NonNull
    @Deprecated
    public static ScsSettingsSectionHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the view comes back unattached and the caller must
        // add it.
        return ViewDataBinding.<ScsSettingsSectionHeaderItemBinding>inflateInternal(inflater, R.layout.scs_settings_section_header_item, null, false, component);
            }


    public static ScsSettingsSectionHeaderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
            }
    @Deprecated
    public static ScsSettingsSectionHeaderItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout; the cast relies on the
        // view having come from it.
        return (ScsSettingsSectionHeaderItemBinding)bind(component, view, R.layout.scs_settings_section_header_item);
            }

}
