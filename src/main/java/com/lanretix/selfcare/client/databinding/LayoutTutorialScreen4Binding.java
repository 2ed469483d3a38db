/*
 * Exposes the views of layout_tutorial_screen_4 as typed final fields: three RelativeLayout
 * containers, three ImageViews, three SCSToggle switches and one plain point view. An instance
 * comes from the inflate overloads, which create the layout, or from bind, which wraps a view
 * already inflated from it. The overloads without a component supply the default one and forward
 * to the deprecated overloads that take a component. A concrete subclass finds the views and hands
 * them to the constructor in its parameter order, which is not the order the subclass numbers them
 * in.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.SCSToggle;

/**
 * Binding classes for layout layout_tutorial_screen_4
 */
public abstract class LayoutTutorialScreen4Binding extends ViewDataBinding {
@NonNull
public final ImageView ivBatterySaver;

@NonNull
public final ImageView ivDarkMode;

@NonNull
public final ImageView ivNightLightMode;

@NonNull
public final RelativeLayout rlBatterySaverContainer;

@NonNull
public final RelativeLayout rlDarkModeContainer;

@NonNull
public final RelativeLayout rlNightLightModeContainer;

@NonNull
public final SCSToggle switchBatterySaver;

@NonNull
public final SCSToggle switchDarkMode11;

@NonNull
public final SCSToggle switchNightLightMode;

@NonNull
public final View viewTutorialPoint;

    /**
     * Arguments are positional: the icons, then the containers, then the switches, each group in
     * battery saver, dark mode, night light order, and last the point view. Swapping two arguments
     * of the same type would still compile but would store the wrong view in a field.
     */
    public LayoutTutorialScreen4Binding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBatterySaver, ImageView ivDarkMode,
        ImageView ivNightLightMode, RelativeLayout rlBatterySaverContainer,
        RelativeLayout rlDarkModeContainer, RelativeLayout rlNightLightModeContainer,
        SCSToggle switchBatterySaver, SCSToggle switchDarkMode11, SCSToggle switchNightLightMode,
        View viewTutorialPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBatterySaver = ivBatterySaver;
        this.ivDarkMode = ivDarkMode;
        this.ivNightLightMode = ivNightLightMode;
        this.rlBatterySaverContainer = rlBatterySaverContainer;
        this.rlDarkModeContainer = rlDarkModeContainer;
        this.rlNightLightModeContainer = rlNightLightModeContainer;
        this.switchBatterySaver = switchBatterySaver;
        this.switchDarkMode11 = switchDarkMode11;
        this.switchNightLightMode = switchNightLightMode;
        this.viewTutorialPoint = viewTutorialPoint;
    }
    @NonNull
    public static LayoutTutorialScreen4Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent by way of the component-taking overload below, using the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutTutorialScreen4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTutorialScreen4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates layout_tutorial_screen_4; the large variant has its own binding type and
        // is never returned here.
        return ViewDataBinding.<LayoutTutorialScreen4Binding>inflateInternal(inflater, R.layout.layout_tutorial_screen_4, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutTutorialScreen4Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated root detached.
        return ViewDataBinding.<LayoutTutorialScreen4Binding>inflateInternal(inflater, R.layout.layout_tutorial_screen_4, null, false, component);
    }

    public static LayoutTutorialScreen4Binding bind(@NonNull View view) {
        // Binds with the default component through the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutTutorialScreen4Binding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of a layout_tutorial_screen_4 inflation, because the result is
        // cast to this type.
        return (LayoutTutorialScreen4Binding)bind(component, view, R.layout.layout_tutorial_screen_4);
    }
}
