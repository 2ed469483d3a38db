/*
 * Declares the typed handle for the third tutorial fragment layout: final fields for the toggles,
 * seek bars, value labels, grid, bottom menu items and containers that have an id, plus the
 * binding of the included cache removal item. The inflate and bind factories hand off to the data
 * binding library, which builds the concrete subclass, maps the views and passes them to the
 * constructor in a fixed parameter order. The class holds no listeners and no logic, so all
 * behaviour for these views comes from whatever code holds the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.BottomMenuItem;
import com.lanretix.selfcare.client.view.custom.SCSToggle;
import com.lanretix.selfcare.client.view.custom.StaticGridView;

public abstract class FragmentTutorial3Binding extends ViewDataBinding {
  @NonNull
  public final StaticGridView gridView;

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
  public final ImageView ivVolume;

  @NonNull
  public final ImageView ivVolumeOption;

  @NonNull
  public final LinearLayout llBottombar;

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
  public final RelativeLayout rlNightLightModeContainer;

  @NonNull
  public final RelativeLayout rlParentContainter;

  /**
   * Exposed without any listener attached here; the caller handles range and progress changes.
   */
  @NonNull
  public final SeekBar sbScreenTimeout;

  @NonNull
  public final SeekBar sbVolume;

  /**
   * This class only stores the toggle instance and sets no state on it.
   */
  @NonNull
  public final SCSToggle switchBatterySaver;

  @NonNull
  public final SCSToggle switchDarkMode;

  @NonNull
  public final SCSToggle switchNightLightMode;

  @NonNull
  public final BottomMenuItem tutorialBottomDetailedSettings;

  @NonNull
  public final BottomMenuItem tutorialBottomHome;

  @NonNull
  public final BottomMenuItem tutorialBottomSettings;

  @NonNull
  public final TextView tvScreenTimeoutValue;

  @NonNull
  public final TextView tvVolumeValue;

  /**
   * A nested binding rather than a view; the included layout's own views and invalidation are
   * reached through it.
   */
  @NonNull
  public final ItemCacheRemovalBinding viewDeleteCache;

  @NonNull
  public final View viewMarging;

  @NonNull
  public final View viewMarging1;

  @NonNull
  public final View viewSmartphoneClass;

  /**
   * Each argument is assigned to the field with the same name, so the parameter order is the
   * contract a subclass must follow when it passes the mapped views in.
   */
  public FragmentTutorial3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StaticGridView gridView, ImageView ivBatterySaver, ImageView ivDarkMode,
      ImageView ivNightLightMode, ImageView ivScreenTimeout, ImageView ivScreenTimeoutOption,
      ImageView ivVolume, ImageView ivVolumeOption, LinearLayout llBottombar,
      LinearLayout llScreenTimeoutContainer, LinearLayout llVolumeContainer, ScrollView nestedView,
      RelativeLayout rlBatterySaverContainer, RelativeLayout rlContainerScreenTimeout,
      RelativeLayout rlContainerVolume, RelativeLayout rlDarkModeContainer,
      RelativeLayout rlNightLightModeContainer, RelativeLayout rlParentContainter, SeekBar sbScreenTimeout,
      SeekBar sbVolume, SCSToggle switchBatterySaver, SCSToggle switchDarkMode,
      SCSToggle switchNightLightMode, BottomMenuItem tutorialBottomDetailedSettings,
      BottomMenuItem tutorialBottomHome, BottomMenuItem tutorialBottomSettings,
      TextView tvScreenTimeoutValue, TextView tvVolumeValue, ItemCacheRemovalBinding viewDeleteCache,
      View viewMarging, View viewMarging1, View viewSmartphoneClass) {
    // The base class receives only the component, the root and the field count; the views are
    // stored in the fields below.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.ivBatterySaver = ivBatterySaver;
    this.ivDarkMode = ivDarkMode;
    this.ivNightLightMode = ivNightLightMode;
    this.ivScreenTimeout = ivScreenTimeout;
    this.ivScreenTimeoutOption = ivScreenTimeoutOption;
    this.ivVolume = ivVolume;
    this.ivVolumeOption = ivVolumeOption;
    this.llBottombar = llBottombar;
    this.llScreenTimeoutContainer = llScreenTimeoutContainer;
    this.llVolumeContainer = llVolumeContainer;
    this.nestedView = nestedView;
    this.rlBatterySaverContainer = rlBatterySaverContainer;
    this.rlContainerScreenTimeout = rlContainerScreenTimeout;
    this.rlContainerVolume = rlContainerVolume;
    this.rlDarkModeContainer = rlDarkModeContainer;
    this.rlNightLightModeContainer = rlNightLightModeContainer;
    this.rlParentContainter = rlParentContainter;
    this.sbScreenTimeout = sbScreenTimeout;
    this.sbVolume = sbVolume;
    this.switchBatterySaver = switchBatterySaver;
    this.switchDarkMode = switchDarkMode;
    this.switchNightLightMode = switchNightLightMode;
    this.tutorialBottomDetailedSettings = tutorialBottomDetailedSettings;
    this.tutorialBottomHome = tutorialBottomHome;
    this.tutorialBottomSettings = tutorialBottomSettings;
    this.tvScreenTimeoutValue = tvScreenTimeoutValue;
    this.tvVolumeValue = tvVolumeValue;
    this.viewDeleteCache = viewDeleteCache;
    this.viewMarging = viewMarging;
    this.viewMarging1 = viewMarging1;
    this.viewSmartphoneClass = viewSmartphoneClass;
  }

  /**
   * Inflates R.layout.fragment_tutorial_3 under the given parent with DataBindingUtil's default
   * component, which is null unless one was set.
   */
  @NonNull
  public static FragmentTutorial3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and attachToRoot false: the root view comes back detached and without layout params
   * from a parent.
   */
  @NonNull
  public static FragmentTutorial3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorial3Binding>inflateInternal(inflater, R.layout.fragment_tutorial_3, null, false, component);
  }

  /**
   * Every inflate overload ends in inflateInternal with the same layout id, so the object returned
   * is whatever subclass the library maps to that layout.
   */
  @Deprecated
  @NonNull
  public static FragmentTutorial3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorial3Binding>inflateInternal(inflater, R.layout.fragment_tutorial_3, root, attachToRoot, component);
  }

  /**
   * Creates the binding for a view tree that already exists, instead of inflating a new one.
   */
  public static FragmentTutorial3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorial3Binding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding, hence the cast; the layout id selects
    // which binding class is built.
    return (FragmentTutorial3Binding)bind(component, view, R.layout.fragment_tutorial_3);
  }
}
