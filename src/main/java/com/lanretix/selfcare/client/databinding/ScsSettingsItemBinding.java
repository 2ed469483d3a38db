/*
 * Declares the views of one settings list item, its single bindable SettingItem, and the inflate
 * and bind entry points for the scs_settings_item layout. setSetting is left to the subclass.
 * getSetting just returns mSetting, so it reflects a new item only if the subclass's setSetting
 * writes that field. The public overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.SettingItem;
import com.lanretix.selfcare.client.view.custom.SCSToggle;

public abstract class ScsSettingsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconError;

  @NonNull
  public final View itemOverlay;

  @NonNull
  public final LinearLayout settingItemLayout;

  @NonNull
  public final ImageView settingsItemIcon;

  @NonNull
  public final SCSToggle settingsItemSwitch;

  @NonNull
  public final TextView settingsItemTitle;

  /**
   * Stays null until a subclass writes it, and getSetting returns it as it is.
   */
  @Bindable
  protected SettingItem mSetting;

  /**
   * The argument order is fixed, and each view field is final and set once here.
   */
  public ScsSettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconError, View itemOverlay, LinearLayout settingItemLayout,
      ImageView settingsItemIcon, SCSToggle settingsItemSwitch, TextView settingsItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconError = iconError;
    this.itemOverlay = itemOverlay;
    this.settingItemLayout = settingItemLayout;
    this.settingsItemIcon = settingsItemIcon;
    this.settingsItemSwitch = settingsItemSwitch;
    this.settingsItemTitle = settingsItemTitle;
  }

  /**
   * A null item is allowed, as the annotation states.
   */
  public abstract void setSetting(@Nullable SettingItem setting);

  @Nullable
  public SettingItem getSetting() {
    return mSetting;
  }

  @NonNull
  public static ScsSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent.
    return ViewDataBinding.<ScsSettingsItemBinding>inflateInternal(inflater, R.layout.scs_settings_item, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ScsSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is attached nowhere.
    return ViewDataBinding.<ScsSettingsItemBinding>inflateInternal(inflater, R.layout.scs_settings_item, null, false, component);
  }

  public static ScsSettingsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsSettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ScsSettingsItemBinding)bind(component, view, R.layout.scs_settings_item);
  }
}
