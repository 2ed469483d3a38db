/*
 * Gives typed access to the views of the fragment_tutorial_6 layout, with the same set of fields
 * and the same constructor order as FragmentTutorial5Binding. The nested ItemCacheRemovalBinding
 * is held alongside them. The static bind and inflate helpers call ViewDataBinding's bind or
 * inflateInternal with R.layout.fragment_tutorial_6, and a concrete subclass casts the mapped
 * views into this constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that accept one. All
 * references are final, assigned once, and stay fixed afterwards.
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

@SuppressWarnings("unused")
public abstract class FragmentTutorial6Binding extends ViewDataBinding {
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
   * Holds the binding of an included layout rather than a view, so callers reach its widgets
   * through this object.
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
   * Arguments are assigned positionally to fields of the same name and order. A subclass that
   * passes two views in swapped positions would give callers the wrong widget. _localFieldCount
   * sizes ViewDataBinding's listener slots for observed local fields.
   */
  public FragmentTutorial6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StaticGridView gridView, ImageView ivBatterySaver, ImageView ivDarkMode, ImageView ivMessage,
      ImageView ivNightLightMode, ImageView ivScreenTimeout, ImageView ivScreenTimeoutOption,
      ImageView ivVolume, ImageView ivVolumeOption, LinearLayout llBottombar,
      LinearLayout llBottombar1, LinearLayout llScreenTimeoutContainer,
      LinearLayout llVolumeContainer, ScrollView nestedView, RelativeLayout rlBatterySaverContainer,
      RelativeLayout rlContainerScreenTimeout, RelativeLayout rlContainerVolume,
      RelativeLayout rlDarkModeContainer, RelativeLayout rlNightLightModeContainer,
      SeekBar sbScreenTimeout, SeekBar sbVolume, SCSToggle switchBatterySaver,
      SCSToggle switchDarkMode, SCSToggle switchNightLightMode,
      BottomMenuItem tutorialBottomDetailedSettings, BottomMenuItem tutorialBottomHome,
      BottomMenuItem tutorialBottomHome1, BottomMenuItem tutorialBottomSettings,
      TextView tvScreenTimeoutValue, TextView tvVolumeValue, ItemCacheRemovalBinding viewDeleteCache,
      View viewMarging, View viewMarging1, View viewSmartphoneClass) {
    // Must precede the assignments. It records the root and the component in ViewDataBinding.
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
   * Expects the root of an inflated fragment_tutorial_6 and binds it against the default
   * component.
   */
  @NonNull
  public static FragmentTutorial6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorial6Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on R.layout.fragment_tutorial_6 resolving to a binding of this type. A view
    // from another layout does not produce a FragmentTutorial6Binding.
    return (FragmentTutorial6Binding)bind(component, view, R.layout.fragment_tutorial_6);
  }

  /**
   * The result is not attached to any parent, so its root must be added to a hierarchy by the
   * caller.
   */
  @NonNull
  public static FragmentTutorial6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a container with attachToParent false gives the root layout params taken from that
   * container while leaving the attaching to the caller.
   */
  @NonNull
  public static FragmentTutorial6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorial6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and binds it in one call, so every field is populated on return.
    return (FragmentTutorial6Binding)inflateInternal(inflater, R.layout.fragment_tutorial_6, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTutorial6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means LayoutInflater creates no layout params for the root from its XML
    // attributes, and the view stays detached.
    return (FragmentTutorial6Binding)inflateInternal(inflater, R.layout.fragment_tutorial_6, null, false, component);
  }
}
