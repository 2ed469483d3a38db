/*
 * Declares the view fields and factory methods for the scs_battery_saver_setting_item layout, with
 * an abstract setItem for a subclass to implement. The subclass stores a BatterySaverSettingItem
 * and pushes its values into the views. Instances come from inflate, which builds the layout, or
 * from bind, which wraps an inflated view. The eleven view fields are fixed at construction and
 * never reassigned.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.BatterySaverSettingItem;
import com.lanretix.selfcare.client.view.custom.SCSToggle2;

public abstract class ScsBatterySaverSettingItemBinding extends ViewDataBinding {
  /**
   * The Barrier is a ConstraintLayout helper that positions other views; it is stored so callers
   * can reach it like the other views.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivSmartphoneCareIconMore;

  @NonNull
  public final RelativeLayout rlSmartphoneCareTitle;

  @NonNull
  public final LinearLayout settingItemLayout;

  /**
   * SCSToggle2 is the app's own toggle view; the subclass sets its checked state and its
   * visibility from the item.
   */
  @NonNull
  public final SCSToggle2 settingsItemSwitch;

  @NonNull
  public final TextView tvCurrentSetting;

  @NonNull
  public final TextView tvRecommendStatus;

  @NonNull
  public final TextView tvRecommendedSetting;

  @NonNull
  public final TextView tvSmartphoneCareDescription;

  @NonNull
  public final TextView tvSmartphoneCareName;

  @NonNull
  public final TextView tvSmartphoneCareNoted;

  /**
   * Held as the bound item; it is written only through the subclass's setItem, and getItem returns
   * it unchanged, null until set.
   */
  @Bindable
  protected BatterySaverSettingItem mItem;

  /**
   * Each view argument is stored in its matching final field. _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass passes 0.
   */
  public ScsBatterySaverSettingItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView ivSmartphoneCareIconMore,
      RelativeLayout rlSmartphoneCareTitle, LinearLayout settingItemLayout,
      SCSToggle2 settingsItemSwitch, TextView tvCurrentSetting, TextView tvRecommendStatus,
      TextView tvRecommendedSetting, TextView tvSmartphoneCareDescription,
      TextView tvSmartphoneCareName, TextView tvSmartphoneCareNoted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivSmartphoneCareIconMore = ivSmartphoneCareIconMore;
    this.rlSmartphoneCareTitle = rlSmartphoneCareTitle;
    this.settingItemLayout = settingItemLayout;
    this.settingsItemSwitch = settingsItemSwitch;
    this.tvCurrentSetting = tvCurrentSetting;
    this.tvRecommendStatus = tvRecommendStatus;
    this.tvRecommendedSetting = tvRecommendedSetting;
    this.tvSmartphoneCareDescription = tvSmartphoneCareDescription;
    this.tvSmartphoneCareName = tvSmartphoneCareName;
    this.tvSmartphoneCareNoted = tvSmartphoneCareNoted;
  }

  public abstract void setItem(@Nullable BatterySaverSettingItem item);

  @Nullable
  public BatterySaverSettingItem getItem() {
    return mItem;
  }

  @NonNull
  public static ScsBatterySaverSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsBatterySaverSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds R.layout.scs_battery_saver_setting_item under root, attaching it only
    // when attachToRoot is true, and returns the binding for its root.
    return ViewDataBinding.<ScsBatterySaverSettingItemBinding>inflateInternal(inflater, R.layout.scs_battery_saver_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScsBatterySaverSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsBatterySaverSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsBatterySaverSettingItemBinding>inflateInternal(inflater, R.layout.scs_battery_saver_setting_item, null, false, component);
  }

  public static ScsBatterySaverSettingItemBinding bind(@NonNull View view) {
    // Wraps an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsBatterySaverSettingItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding class, so the view is expected to be that
    // layout's root.
    return (ScsBatterySaverSettingItemBinding)bind(component, view, R.layout.scs_battery_saver_setting_item);
  }
}
