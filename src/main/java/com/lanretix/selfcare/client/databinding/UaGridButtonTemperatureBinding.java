/*
 * Declares the temperature tile binding as nine final view fields: a circular progress button,
 * four guidelines, three image views and a touch-area View. There is no bindable property, so the
 * binding only gives typed access to these views. The static inflate and bind overloads all target
 * R.layout.ua_grid_button_temperature. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.SCSCircularProgressButton;

public abstract class UaGridButtonTemperatureBinding extends ViewDataBinding {

    /**
     * The tile's progress button; callers configure it directly since no data is bound here.
     */
    @NonNull
    public final SCSCircularProgressButton btnTemperature;

    @NonNull
    public final Guideline horizontalGuideLine2;

    @NonNull
    public final Guideline horizontalGuideLine3;

    @NonNull
    public final ImageView imgOverlay;

    @NonNull
    public final ImageView imgOverlayTutorial;

    @NonNull
    public final ImageView imgTileBackground;

    /**
     * A plain View, so callers get only View methods without casting.
     */
    @NonNull
    public final View touchArea;

    @NonNull
    public final Guideline verticalGuideLine2;

    @NonNull
    public final Guideline verticalGuideLine3;

    /**
     * Parameters must arrive in the order the subclass casts them from the bindings array.
     * References are stored unchanged, and _localFieldCount goes to ViewDataBinding.
     */
    public UaGridButtonTemperatureBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SCSCircularProgressButton btnTemperature0,
        Guideline horizontalGuideLine20, Guideline horizontalGuideLine30, ImageView imgOverlay0,
        ImageView imgOverlayTutorial0, ImageView imgTileBackground0, View touchArea0,
        Guideline verticalGuideLine20, Guideline verticalGuideLine30) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTemperature = btnTemperature0;
        this.horizontalGuideLine2 = horizontalGuideLine20;
        this.horizontalGuideLine3 = horizontalGuideLine30;
        this.imgOverlay = imgOverlay0;
        this.imgOverlayTutorial = imgOverlayTutorial0;
        this.imgTileBackground = imgTileBackground0;
        this.touchArea = touchArea0;
        this.verticalGuideLine2 = verticalGuideLine20;
        this.verticalGuideLine3 = verticalGuideLine30;
    }






    @NonNull
    public static UaGridButtonTemperatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
            }
    @NonNull
    public static UaGridButtonTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Fills in the default component and delegates to the overload that returns the view
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
            }


    @NonNull
    @Deprecated
    public static UaGridButtonTemperatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the temperature tile; root and attachToRoot decide attachment
        // to a parent.
        return ViewDataBinding.<UaGridButtonTemperatureBinding>inflateInternal(inflater, R.layout.ua_grid_button_temperature, root, attachToRoot, component);
            }
    @NonNull
    @Deprecated
    public static UaGridButtonTemperatureBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with false returns the tile unattached for the caller to place.
        return ViewDataBinding.<UaGridButtonTemperatureBinding>inflateInternal(inflater, R.layout.ua_grid_button_temperature, null, false, component);
            }


    public static UaGridButtonTemperatureBinding bind(@NonNull View view) {
        // Looks up the binding for an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
            }
    @Deprecated
    public static UaGridButtonTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from ua_grid_button_temperature.
        return (UaGridButtonTemperatureBinding)bind(component, view, R.layout.ua_grid_button_temperature);
            }

}
