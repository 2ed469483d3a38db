/*
 * Declares the typed binding for the home fragment layout: final references to its views, fixed by
 * the constructor, and nine @Bindable values that feed the layout. The static inflate and bind
 * methods are the entry points. Each one resolves to ViewDataBinding's inflateInternal or bind
 * with R.layout.scs_fragment_home and returns the result as this type, using the default component
 * unless one is passed. Getters read the protected fields directly, while every setter is
 * abstract, so the concrete instance returned by the factories decides how a new value is stored
 * and when the views refresh.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.view.custom.SCSToggle;
import com.lanretix.selfcare.client.view.custom.StaticGridView;

/**
 * Abstract because its setters have no body, so any instance is always of a subclass that supplies
 * them.
 */
public abstract class ScsFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final StaticGridView gridView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imvCaution;

  @NonNull
  public final ImageView ivBatterySaver;

  @NonNull
  public final ImageView ivDarkMode;

  @NonNull
  public final ImageView ivNightLightMode;

  @NonNull
  public final ImageView ivScreenTimeout;

  @NonNull
  public final ImageView ivScreenTimeoutOption;

  @NonNull
  public final ImageView ivSmartphoneClass;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final ImageView ivVolumeOption;

  @NonNull
  public final LinearLayout llScreenTimeoutContainer;

  @NonNull
  public final LinearLayout llVolumeContainer;

  @NonNull
  public final ScrollView nestedView;

  @NonNull
  public final RelativeLayout rlBatterySaverContainer;

  @NonNull
  public final RelativeLayout rlContainerScreenTimeout;

  @NonNull
  public final RelativeLayout rlContainerVolume;

  @NonNull
  public final RelativeLayout rlDarkModeContainer;

  @NonNull
  public final RelativeLayout rlDeleteCache;

  @NonNull
  public final RelativeLayout rlNightLightModeContainer;

  /**
   * The seek bars and the three SCSToggle switches are exposed only as references; no listeners
   * are attached here, so wiring them up falls to the code that owns the binding.
   */
  @NonNull
  public final SeekBar sbScreenTimeout;

  @NonNull
  public final SeekBar sbVolume;

  @NonNull
  public final SCSToggle switchBatterySaver;

  @NonNull
  public final SCSToggle switchDarkMode;

  @NonNull
  public final SCSToggle switchNightLightMode;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvScreenTimeoutValue;

  @NonNull
  public final TextView tvSmartphoneClass;

  @NonNull
  public final TextView tvVolumeValue;

  @NonNull
  public final ConstraintLayout viewDeleteCache;

  @NonNull
  public final View viewMarging;

  @NonNull
  public final View viewMarging1;

  @NonNull
  public final View viewMargingBelowGrid;

  @NonNull
  public final ConstraintLayout viewSmartphoneClass;

  @Bindable
  protected String mBatteryTemperature;

  @Bindable
  protected String mBrightnessValue;

  /**
   * These are Boolean wrappers, not boolean, so null is a possible value; unboxing a getter's
   * result without a null check throws NullPointerException.
   */
  @Bindable
  protected Boolean mHasExternalService;

  @Bindable
  protected Boolean mHasStoragePermission;

  @Bindable
  protected Boolean mIsShowBadge;

  @Bindable
  protected JudgementModel mJudgementModel;

  @Bindable
  protected String mScreenTimeoutValue;

  @Bindable
  protected String mStoragePercent;

  @Bindable
  protected String mVolumeValue;

  /**
   * Callers pass the arguments by position, so they must follow this exact order; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  public ScsFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StaticGridView gridView, ImageView imageView, ImageView imvCaution, ImageView ivBatterySaver,
      ImageView ivDarkMode, ImageView ivNightLightMode, ImageView ivScreenTimeout,
      ImageView ivScreenTimeoutOption, ImageView ivSmartphoneClass, ImageView ivVolume,
      ImageView ivVolumeOption, LinearLayout llScreenTimeoutContainer,
      LinearLayout llVolumeContainer, ScrollView nestedView, RelativeLayout rlBatterySaverContainer,
      RelativeLayout rlContainerScreenTimeout, RelativeLayout rlContainerVolume,
      RelativeLayout rlDarkModeContainer, RelativeLayout rlDeleteCache,
      RelativeLayout rlNightLightModeContainer, SeekBar sbScreenTimeout, SeekBar sbVolume,
      SCSToggle switchBatterySaver, SCSToggle switchDarkMode, SCSToggle switchNightLightMode,
      TextView textView, TextView tvScreenTimeoutValue, TextView tvSmartphoneClass,
      TextView tvVolumeValue, ConstraintLayout viewDeleteCache, View viewMarging, View viewMarging1,
      View viewMargingBelowGrid, ConstraintLayout viewSmartphoneClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.imageView = imageView;
    this.imvCaution = imvCaution;
    this.ivBatterySaver = ivBatterySaver;
    this.ivDarkMode = ivDarkMode;
    this.ivNightLightMode = ivNightLightMode;
    this.ivScreenTimeout = ivScreenTimeout;
    this.ivScreenTimeoutOption = ivScreenTimeoutOption;
    this.ivSmartphoneClass = ivSmartphoneClass;
    this.ivVolume = ivVolume;
    this.ivVolumeOption = ivVolumeOption;
    this.llScreenTimeoutContainer = llScreenTimeoutContainer;
    this.llVolumeContainer = llVolumeContainer;
    this.nestedView = nestedView;
    this.rlBatterySaverContainer = rlBatterySaverContainer;
    this.rlContainerScreenTimeout = rlContainerScreenTimeout;
    this.rlContainerVolume = rlContainerVolume;
    this.rlDarkModeContainer = rlDarkModeContainer;
    this.rlDeleteCache = rlDeleteCache;
    this.rlNightLightModeContainer = rlNightLightModeContainer;
    this.sbScreenTimeout = sbScreenTimeout;
    this.sbVolume = sbVolume;
    this.switchBatterySaver = switchBatterySaver;
    this.switchDarkMode = switchDarkMode;
    this.switchNightLightMode = switchNightLightMode;
    this.textView = textView;
    this.tvScreenTimeoutValue = tvScreenTimeoutValue;
    this.tvSmartphoneClass = tvSmartphoneClass;
    this.tvVolumeValue = tvVolumeValue;
    this.viewDeleteCache = viewDeleteCache;
    this.viewMarging = viewMarging;
    this.viewMarging1 = viewMarging1;
    this.viewMargingBelowGrid = viewMargingBelowGrid;
    this.viewSmartphoneClass = viewSmartphoneClass;
  }

  @NonNull
  public static ScsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated layout is also added
    // to it; otherwise root may be null.
    return ViewDataBinding.<ScsFragmentHomeBinding>inflateInternal(inflater, R.layout.scs_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static ScsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScsFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view's layout_* attributes have no container to resolve against
    // until the view is added somewhere.
    return ViewDataBinding.<ScsFragmentHomeBinding>inflateInternal(inflater, R.layout.scs_fragment_home, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static ScsFragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from scs_fragment_home, whose layout id is passed so bind can
    // pick the matching binding.
    return (ScsFragmentHomeBinding)bind(component, view, R.layout.scs_fragment_home);
  }

  /**
   * Each getter returns the stored reference without copying, so a JudgementModel obtained here is
   * the same object the binding reads.
   */
  @Nullable
  public String getBatteryTemperature() {
    return mBatteryTemperature;
  }

  @Nullable
  public String getBrightnessValue() {
    return mBrightnessValue;
  }

  @Nullable
  public Boolean getHasExternalService() {
    return mHasExternalService;
  }

  @Nullable
  public Boolean getHasStoragePermission() {
    return mHasStoragePermission;
  }

  @Nullable
  public Boolean getIsShowBadge() {
    return mIsShowBadge;
  }

  @Nullable
  public JudgementModel getJudgementModel() {
    return mJudgementModel;
  }

  @Nullable
  public String getScreenTimeoutValue() {
    return mScreenTimeoutValue;
  }

  @Nullable
  public String getStoragePercent() {
    return mStoragePercent;
  }

  @Nullable
  public String getVolumeValue() {
    return mVolumeValue;
  }

  /**
   * There is no body here, so storing the value and refreshing views falls to the subclass; a
   * getter sees a new value only after that subclass writes the protected field.
   */
  public abstract void setBatteryTemperature(@Nullable String batteryTemperature);

  public abstract void setBrightnessValue(@Nullable String brightnessValue);

  public abstract void setHasExternalService(@Nullable Boolean hasExternalService);

  public abstract void setHasStoragePermission(@Nullable Boolean hasStoragePermission);

  public abstract void setIsShowBadge(@Nullable Boolean isShowBadge);

  public abstract void setJudgementModel(@Nullable JudgementModel judgementModel);

  public abstract void setScreenTimeoutValue(@Nullable String screenTimeoutValue);

  public abstract void setStoragePercent(@Nullable String storagePercent);

  public abstract void setVolumeValue(@Nullable String volumeValue);
}
