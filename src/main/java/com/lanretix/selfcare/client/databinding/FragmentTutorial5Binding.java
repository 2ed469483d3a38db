/*
 * Holds typed references to the views of the fragment_tutorial_5 layout, plus the nested
 * ItemCacheRemovalBinding, so callers reach widgets without looking them up by id. Each static
 * bind and inflate entry point ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_tutorial_5. A concrete subclass such as FragmentTutorial5BindingImpl pulls the
 * views out of the inflated tree and hands them to the constructor. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 * Every field is final and set once in the constructor, so the references never change for the
 * life of the binding.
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
public abstract class FragmentTutorial5Binding extends ViewDataBinding {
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
   * A nested binding, not a View. The subclass registers it as a contained binding, so its
   * invalidation and pending work travel together with this binding's own.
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
   * Parameters run in the same order as the fields, so a subclass must pass each view in exactly
   * this position. _localFieldCount reserves listener slots in ViewDataBinding;
   * FragmentTutorial5BindingImpl passes 1, which is the slot for viewDeleteCache.
   */
  public FragmentTutorial5Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
    // The super call must come first. It stores the root and sizes the listener slots before any
    // field is assigned.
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
   * The view is expected to be the root of an already inflated fragment_tutorial_5. Binding
   * happens against the default component.
   */
  @NonNull
  public static FragmentTutorial5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorial5Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the layout id resolves to a binding of this type. Passing a view from
    // another layout does not yield a FragmentTutorial5Binding.
    return (FragmentTutorial5Binding)bind(component, view, R.layout.fragment_tutorial_5);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentTutorial5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The usual form inside a fragment's onCreateView is a container with attachToParent false. The
   * parent then supplies layout params, but the fragment attaches the view later.
   */
  @NonNull
  public static FragmentTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds the resulting tree in one step, so the
    // returned binding already holds every view.
    return (FragmentTutorial5Binding)inflateInternal(inflater, R.layout.fragment_tutorial_5, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTutorial5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater builds no layout params for the root from its XML layout
    // attributes, and nothing is attached.
    return (FragmentTutorial5Binding)inflateInternal(inflater, R.layout.fragment_tutorial_5, null, false, component);
  }
}
