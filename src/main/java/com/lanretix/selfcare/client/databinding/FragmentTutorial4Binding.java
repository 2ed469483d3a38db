/*
 * Declares the typed view references for the fragment_tutorial_4 layout and the static factories
 * that produce them. The inflate overloads inflate R.layout.fragment_tutorial_4 through
 * ViewDataBinding.inflateInternal, while bind attaches to a view tree that is already inflated.
 * The overloads without a component argument fill in DataBindingUtil's default component.
 * FragmentTutorial4BindingImpl passes one view from its bindings array for each constructor
 * parameter, and the constructor only stores them in final fields, so each reference is set once.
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
 * DataBinding-ViewHolder for R.layout.fragment_tutorial_4.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentTutorial4Binding extends ViewDataBinding {

  /**
   * Filled from bindings slot 9 through R.id.gridView. The field order here does not follow slot
   * order, so the constructor parameters are matched by position, not by slot.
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

  /**
   * Receives slot 17. Its resource id is ll_screen_timeout_container, so the field name and the id
   * string differ in spelling; the same holds for llVolumeContainer (slot 11).
   */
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

  /**
   * Receives slot 0, the layout's root view, whose tag the implementation clears after mapping.
   */
  @NonNull
  public final RelativeLayout rlParentContainter;

  @NonNull
  public final SeekBar sbScreenTimeout;

  /**
   * Receives slot 16. Among its neighbours in the id table, tvVolumeValue takes slot 15 and the
   * two volume ImageViews take slots 13 and 14.
   */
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

  @NonNull
  public final View viewMarging;

  @NonNull
  public final View viewMarging1;

  /**
   * Receives slot 2, the lowest slot that is mapped by view id.
   */
  @NonNull
  public final View viewSmartphoneClass;

  /**
   * Binding of the included item_cache_removal layout, taken from slot 3. The implementation
   * registers it as a contained binding and forwards invalidation, pending checks, the lifecycle
   * owner and execution to it.
   */
  @NonNull
  public final ItemCacheRemovalBinding viewDeleteCache;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 1,
   * for viewDeleteCache. viewDeleteCache comes before the three plain View parameters, so callers
   * must keep this exact positional order or the wrong views land in the fields.
   */
  public FragmentTutorial4Binding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull StaticGridView gridView, @NonNull ImageView ivBatterySaver,
      @NonNull ImageView ivDarkMode, @NonNull ImageView ivNightLightMode,
      @NonNull ImageView ivScreenTimeout, @NonNull ImageView ivScreenTimeoutOption,
      @NonNull ImageView ivVolume, @NonNull ImageView ivVolumeOption,
      @NonNull LinearLayout llBottombar, @NonNull LinearLayout llScreenTimeoutContainer,
      @NonNull LinearLayout llVolumeContainer, @NonNull ScrollView nestedView,
      @NonNull RelativeLayout rlBatterySaverContainer,
      @NonNull RelativeLayout rlContainerScreenTimeout,
      @NonNull RelativeLayout rlContainerVolume, @NonNull RelativeLayout rlDarkModeContainer,
      @NonNull RelativeLayout rlNightLightModeContainer,
      @NonNull RelativeLayout rlParentContainter, @NonNull SeekBar sbScreenTimeout,
      @NonNull SeekBar sbVolume, @NonNull SCSToggle switchBatterySaver,
      @NonNull SCSToggle switchDarkMode, @NonNull SCSToggle switchNightLightMode,
      @NonNull BottomMenuItem tutorialBottomDetailedSettings,
      @NonNull BottomMenuItem tutorialBottomHome,
      @NonNull BottomMenuItem tutorialBottomSettings, @NonNull TextView tvScreenTimeoutValue,
      @NonNull TextView tvVolumeValue, ItemCacheRemovalBinding viewDeleteCache,
      @NonNull View viewMarging, @NonNull View viewMarging1, @NonNull View viewSmartphoneClass) {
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

  @NonNull
  public static FragmentTutorial4Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the root's own layout attributes are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns a detached root that the caller must add to
    // a hierarchy itself.
    return ViewDataBinding.<FragmentTutorial4Binding>inflateInternal(inflater, R.layout.fragment_tutorial_4, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent lets the root's layout attributes be resolved against it, and
    // attachToParent decides whether the root is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentTutorial4Binding>inflateInternal(inflater, R.layout.fragment_tutorial_4, parent, attachToParent, bindingComponent);
  }

  public static FragmentTutorial4Binding bind(@NonNull View view) {
    // Creates the binding for a view already inflated from fragment_tutorial_4 without inflating
    // again, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorial4Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id passed is fragment_tutorial_4, and the result is cast to this type on that
    // basis.
    return (FragmentTutorial4Binding)bind(bindingComponent, view, R.layout.fragment_tutorial_4);
  }
}
