/*
 * Holds final typed references to the views of the fragment_tutorial_7 layout and offers static
 * factories that inflate or bind that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_tutorial_7, and each bind overload ends
 * in ViewDataBinding.bind for a view that already exists. The constructor only stores what a
 * subclass passes in, so view lookup and dirty-flag handling live in the subclass,
 * FragmentTutorial7BindingImpl.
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

/**
 * Abstract, so an instance always comes from the factories below or from a subclass that supplies
 * every view.
 */
public abstract class FragmentTutorial7Binding extends ViewDataBinding {
  /**
   * Custom grid view; FragmentTutorial7BindingImpl fills it from binding slot 9.
   */
  @NonNull
  public final StaticGridView gridView;

  @NonNull
  public final ImageView ivBatterySaver;

  @NonNull
  public final ImageView ivDarkMode;

  @NonNull
  public final ImageView ivMessage;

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

  /**
   * Two bottom bars exist side by side, llBottombar from slot 4 and llBottombar1 from slot 34.
   */
  @NonNull
  public final LinearLayout llBottombar;

  @NonNull
  public final LinearLayout llBottombar1;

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
  public final SeekBar sbScreenTimeout;

  @NonNull
  public final SeekBar sbVolume;

  /**
   * The three toggles are custom SCSToggle views, not platform switches, so their state is read
   * through that class.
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
  public final BottomMenuItem tutorialBottomHome1;

  @NonNull
  public final BottomMenuItem tutorialBottomSettings;

  @NonNull
  public final TextView tvScreenTimeoutValue;

  @NonNull
  public final TextView tvVolumeValue;

  /**
   * Not a view but the binding of the included cache-removal layout. The subclass forwards
   * invalidation, lifecycle and executeBindings to it.
   */
  @NonNull
  public final ItemCacheRemovalBinding viewDeleteCache;

  /**
   * Plain View references with no widget type, filled from slots 23, 10 and 2 in that order.
   */
  @NonNull
  public final View viewMarging;

  @NonNull
  public final View viewMarging1;

  @NonNull
  public final View viewSmartphoneClass;

  /**
   * Parameter order is the contract with subclasses: each argument is assigned to the field of the
   * same name. _localFieldCount tells ViewDataBinding how many observed local fields to track.
   */
  public FragmentTutorial7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StaticGridView gridView, ImageView ivBatterySaver, ImageView ivDarkMode, ImageView ivMessage,
      ImageView ivNightLightMode, ImageView ivScreenTimeout, ImageView ivScreenTimeoutOption,
      ImageView ivVolume, ImageView ivVolumeOption, LinearLayout llBottombar,
      LinearLayout llBottombar1, LinearLayout llScreenTimeoutContainer, LinearLayout llVolumeContainer,
      ScrollView nestedView, RelativeLayout rlBatterySaverContainer,
      RelativeLayout rlContainerScreenTimeout, RelativeLayout rlContainerVolume,
      RelativeLayout rlDarkModeContainer, RelativeLayout rlNightLightModeContainer,
      SeekBar sbScreenTimeout, SeekBar sbVolume, SCSToggle switchBatterySaver, SCSToggle switchDarkMode,
      SCSToggle switchNightLightMode, BottomMenuItem tutorialBottomDetailedSettings,
      BottomMenuItem tutorialBottomHome, BottomMenuItem tutorialBottomHome1,
      BottomMenuItem tutorialBottomSettings, TextView tvScreenTimeoutValue, TextView tvVolumeValue,
      ItemCacheRemovalBinding viewDeleteCache, View viewMarging, View viewMarging1,
      View viewSmartphoneClass) {
    // ViewDataBinding records the component and root and sizes its observed-field table before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridView = gridView;
    this.ivBatterySaver = ivBatterySaver;
    this.ivDarkMode = ivDarkMode;
    this.ivMessage = ivMessage;
    this.ivNightLightMode = ivNightLightMode;
    this.ivScreenTimeout = ivScreenTimeout;
    this.ivScreenTimeoutOption = ivScreenTimeoutOption;
    this.ivVolume = ivVolume;
    this.ivVolumeOption = ivVolumeOption;
    this.llBottombar = llBottombar;
    this.llBottombar1 = llBottombar1;
    this.llScreenTimeoutContainer = llScreenTimeoutContainer;
    this.llVolumeContainer = llVolumeContainer;
    this.nestedView = nestedView;
    this.rlBatterySaverContainer = rlBatterySaverContainer;
    this.rlContainerScreenTimeout = rlContainerScreenTimeout;
    this.rlContainerVolume = rlContainerVolume;
    this.rlDarkModeContainer = rlDarkModeContainer;
    this.rlNightLightModeContainer = rlNightLightModeContainer;
    this.sbScreenTimeout = sbScreenTimeout;
    this.sbVolume = sbVolume;
    this.switchBatterySaver = switchBatterySaver;
    this.switchDarkMode = switchDarkMode;
    this.switchNightLightMode = switchNightLightMode;
    this.tutorialBottomDetailedSettings = tutorialBottomDetailedSettings;
    this.tutorialBottomHome = tutorialBottomHome;
    this.tutorialBottomHome1 = tutorialBottomHome1;
    this.tutorialBottomSettings = tutorialBottomSettings;
    this.tvScreenTimeoutValue = tvScreenTimeoutValue;
    this.tvVolumeValue = tvVolumeValue;
    this.viewDeleteCache = viewDeleteCache;
    this.viewMarging = viewMarging;
    this.viewMarging1 = viewMarging1;
    this.viewSmartphoneClass = viewSmartphoneClass;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true, the new tree is added to
   * root immediately.
   */
  @NonNull
  public static FragmentTutorial7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit component; root supplies layout params to the inflated tree even when
   * attachToRoot is false.
   */
  @Deprecated
  @NonNull
  public static FragmentTutorial7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorial7Binding>inflateInternal(inflater, R.layout.fragment_tutorial_7, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout_ attributes on the inflated root are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static FragmentTutorial7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorial7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorial7Binding>inflateInternal(inflater, R.layout.fragment_tutorial_7, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_tutorial_7 tree, since the lookup is
   * keyed to that layout id.
   */
  public static FragmentTutorial7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorial7Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the data binding library returning the binding class it maps to
    // fragment_tutorial_7.
    return (FragmentTutorial7Binding)bind(component, view, R.layout.fragment_tutorial_7);
  }
}
