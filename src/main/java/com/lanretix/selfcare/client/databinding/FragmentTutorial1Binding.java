/*
 * Holds final, typed references to the views of the fragment_tutorial_1 layout, with the same set
 * of members as FragmentTutorial10Binding. The difference is that every factory here uses
 * R.layout.fragment_tutorial_1. inflate creates a new view tree through
 * ViewDataBinding.inflateInternal, and bind attaches to a tree that already exists. Overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent() and then delegate to the
 * deprecated forms. Fields are assigned only in the constructor, which a concrete subclass calls
 * after it has resolved each view, so a caller can read them directly once a factory returns.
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
 * Instances come only from inflate or bind; the abstract constructor needs a subclass that
 * supplies the already-found views.
 */
public abstract class FragmentTutorial1Binding extends ViewDataBinding {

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
     * The nested binding for an included cache-removal layout, not a plain view. Its inner widgets
     * are reached through its own fields or getRoot().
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
     * _localFieldCount is passed to ViewDataBinding, which sizes its array of field listeners from
     * it. The other arguments are copied into same-named final fields. Because runs of parameters
     * share a type, such as eight ImageViews, the caller's argument order alone decides which view
     * lands in which field.
     */
    public FragmentTutorial1Binding(Object _bindingComponent, View _root, int _localFieldCount, StaticGridView gridView,
            ImageView ivBatterySaver, ImageView ivDarkMode, ImageView ivMessage, ImageView ivNightLightMode,
            ImageView ivScreenTimeout, ImageView ivScreenTimeoutOption, ImageView ivVolume,
            ImageView ivVolumeOption, LinearLayout llBottombar, LinearLayout llScreenTimeoutContainer,
            LinearLayout llVolumeContainer, ScrollView nestedView, RelativeLayout rlBatterySaverContainer,
            RelativeLayout rlContainerScreenTimeout, RelativeLayout rlContainerVolume,
            RelativeLayout rlDarkModeContainer, RelativeLayout rlNightLightModeContainer, SeekBar sbScreenTimeout,
            SeekBar sbVolume, SCSToggle switchBatterySaver, SCSToggle switchDarkMode, SCSToggle switchNightLightMode,
            BottomMenuItem tutorialBottomDetailedSettings, BottomMenuItem tutorialBottomHome,
            BottomMenuItem tutorialBottomSettings, TextView tvScreenTimeoutValue, TextView tvVolumeValue,
            ItemCacheRemovalBinding viewDeleteCache, View viewMarging, View viewMarging1, View viewSmartphoneClass
    ) {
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
     * Inflates fragment_tutorial_1 using root's layout parameters. When attachToRoot is true, the
     * new tree is also added to root.
     */
    @Deprecated
    @NonNull
    public static FragmentTutorial1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic in its return type, so the result is typed as
        // FragmentTutorial1Binding here without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_1, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and with the default component. The root view therefore carries no
     * parent layout parameters until it is attached.
     */
    @NonNull
    public static FragmentTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the four-argument overload, but with the default component filled in.
     */
    @NonNull
    public static FragmentTutorial1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTutorial1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so the tree is returned detached and without
        // parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial_1, null, false, component);
    }

    @Deprecated
    public static FragmentTutorial1Binding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the inherited bind(Object, View, int) with fragment_tutorial_1. The cast is
        // valid only when view is the root of a tree inflated from that layout.
        return (FragmentTutorial1Binding) bind(component, view, R.layout.fragment_tutorial_1);
    }

    public static FragmentTutorial1Binding bind(@NonNull View view) {
        // Binds an existing fragment_tutorial_1 root view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
