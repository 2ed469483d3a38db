/*
 * Holds typed references to every view with an id in the fragment_tutorial_8 layout, plus the
 * binding for an included cache-removal item, and offers static factories that produce such a
 * binding. The class is abstract: each factory inflates the layout or looks up an already inflated
 * view through the data binding library, which builds the concrete subclass and passes each view
 * to the constructor. The bind and inflate overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overloads marked deprecated, so only
 * those two methods touch the layout resource id.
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
 * Callers get views through these public final fields instead of findViewById; the fields are
 * assigned once in the constructor and cannot be reassigned.
 */
public abstract class FragmentTutorial8Binding extends ViewDataBinding {
  /**
   * The field types must match the view classes declared in the layout, because the subclass casts
   * each looked-up view to the type of the matching constructor parameter, and a mismatch throws
   * ClassCastException during construction.
   */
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
  public final BottomMenuItem tutorialBottomSettings;

  @NonNull
  public final TextView tvScreenTimeoutValue;

  @NonNull
  public final TextView tvVolumeValue;

  /**
   * This is a nested binding object rather than a View; its own fields give access to the included
   * layout's views.
   */
  @NonNull
  public final ItemCacheRemovalBinding viewDeleteCache;

  /**
   * Plain View fields such as the two margin views and viewSmartphoneClass are typed only as View,
   * so any widget-specific calls need a cast.
   */
  @NonNull
  public final View viewMarging;

  @NonNull
  public final View viewMarging1;

  @NonNull
  public final View viewSmartphoneClass;

  /**
   * The parameters arrive in the same order as the fields, and each is stored unchanged;
   * _localFieldCount tells the base class how many observable slots the subclass will watch.
   */
  public FragmentTutorial8Binding(Object _bindingComponent, View _root, int _localFieldCount,
      StaticGridView gridView, ImageView ivBatterySaver, ImageView ivDarkMode,
      ImageView ivNightLightMode, ImageView ivScreenTimeout, ImageView ivScreenTimeoutOption,
      ImageView ivVolume, ImageView ivVolumeOption, LinearLayout llBottombar,
      LinearLayout llScreenTimeoutContainer, LinearLayout llVolumeContainer, ScrollView nestedView,
      RelativeLayout rlBatterySaverContainer, RelativeLayout rlContainerScreenTimeout,
      RelativeLayout rlContainerVolume, RelativeLayout rlDarkModeContainer,
      RelativeLayout rlNightLightModeContainer, SeekBar sbScreenTimeout, SeekBar sbVolume,
      SCSToggle switchBatterySaver, SCSToggle switchDarkMode, SCSToggle switchNightLightMode,
      BottomMenuItem tutorialBottomDetailedSettings, BottomMenuItem tutorialBottomHome,
      BottomMenuItem tutorialBottomSettings, TextView tvScreenTimeoutValue, TextView tvVolumeValue,
      ItemCacheRemovalBinding viewDeleteCache, View viewMarging, View viewMarging1,
      View viewSmartphoneClass) {
    // The base class must be initialised before the fields are set, since it records the root view
    // and binding component that the factory methods rely on.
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
   * Binds an already inflated view whose root is the fragment_tutorial_8 layout, using the default
   * component; passing a view from another layout makes the cast in the delegate fail.
   */
  public static FragmentTutorial8Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters, and a null root gives none.
   */
  @NonNull
  public static FragmentTutorial8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.bind, which builds the binding for the given layout id; the
   * result is cast to this type because the lookup returns the base type.
   */
  @Deprecated
  public static FragmentTutorial8Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTutorial8Binding)bind(component, view, R.layout.fragment_tutorial_8);
  }

  /**
   * All inflating variants end here or in the two-argument form below; both pass
   * R.layout.fragment_tutorial_8, so the returned binding always matches this class's fields.
   */
  @Deprecated
  @NonNull
  public static FragmentTutorial8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTutorial8Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_8, root, attachToRoot, component);
  }

  /**
   * Shortcut for inflating without a parent: it forwards with the default component and, through
   * the next overload, a null root and attachToRoot false.
   */
  @NonNull
  public static FragmentTutorial8Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the caller must add binding.getRoot() to a container
   * itself.
   */
  @Deprecated
  @NonNull
  public static FragmentTutorial8Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTutorial8Binding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_8, null, false, component);
  }
}
