/*
 * Gives typed access to the views of the scs_home_setting_item layout and holds one bindable
 * variable, a HomeSettingItem. setItem is abstract, so a subclass stores the item in mItem and
 * schedules the view update. getItem just returns that field. The static factories bind an
 * existing view or inflate the layout, and all of them end in ViewDataBinding's bind or
 * inflateInternal with R.layout.scs_home_setting_item. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.HomeSettingItem;
import com.lanretix.selfcare.client.view.custom.SCSToggle2;

public abstract class ScsHomeSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSmartphoneCareIcon;

  @NonNull
  public final ImageView ivSmartphoneCareIconMore;

  @NonNull
  public final RelativeLayout rlSmartphoneCareTitle;

  @NonNull
  public final LinearLayout settingItemLayout;

  @NonNull
  public final SCSToggle2 settingsItemSwitch;

  @NonNull
  public final TextView tvSmartphoneCareDescription;

  @NonNull
  public final TextView tvSmartphoneCareName;

  /**
   * Protected so that the subclass's setItem can write it. It stays null until setItem runs, and
   * null is an accepted value.
   */
  @Bindable
  protected HomeSettingItem mItem;

  /**
   * Views are matched by position. Two ImageViews and two TextViews share a type, so swapping them
   * would still compile but would wire the wrong view.
   */
  public ScsHomeSettingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSmartphoneCareIcon, ImageView ivSmartphoneCareIconMore,
      RelativeLayout rlSmartphoneCareTitle, LinearLayout settingItemLayout,
      SCSToggle2 settingsItemSwitch, TextView tvSmartphoneCareDescription,
      TextView tvSmartphoneCareName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSmartphoneCareIcon = ivSmartphoneCareIcon;
    this.ivSmartphoneCareIconMore = ivSmartphoneCareIconMore;
    this.rlSmartphoneCareTitle = rlSmartphoneCareTitle;
    this.settingItemLayout = settingItemLayout;
    this.settingsItemSwitch = settingsItemSwitch;
    this.tvSmartphoneCareDescription = tvSmartphoneCareDescription;
    this.tvSmartphoneCareName = tvSmartphoneCareName;
  }

  /**
   * Left to the subclass, which decides how a new item reaches the views.
   */
  public abstract void setItem(@Nullable HomeSettingItem item);

  @Nullable
  public HomeSettingItem getItem() {
    return mItem;
  }

  public static ScsHomeSettingItemBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that already holds this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsHomeSettingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScsHomeSettingItemBinding)bind(component, view, R.layout.scs_home_setting_item);
  }

  @NonNull
  public static ScsHomeSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsHomeSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout parameters, and the new view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsHomeSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScsHomeSettingItemBinding)inflateInternal(inflater, R.layout.scs_home_setting_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScsHomeSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used here, so the root view's layout_ attributes have nothing to resolve
    // against and are dropped.
    return (ScsHomeSettingItemBinding)inflateInternal(inflater, R.layout.scs_home_setting_item, null, false, component);
  }
}
