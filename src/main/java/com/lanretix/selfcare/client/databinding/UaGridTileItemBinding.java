/*
 * Gives typed access to the views of the ua_grid_tile_item layout and creates that binding either
 * by inflating the layout or by binding a view already inflated from it. Each inflate and bind
 * overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * component-taking twin. Those twins forward R.layout.ua_grid_tile_item to the ViewDataBinding
 * helpers, which return a concrete binding whose constructor fills the view fields.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

/**
 * View fields are final and assigned once by a subclass constructor, so one binding instance stays
 * tied to the one view tree it was built from.
 */
public abstract class UaGridTileItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline horizontalGuideLine1;

  @NonNull
  public final Guideline horizontalGuideLine2;

  @NonNull
  public final ImageView imgOverlay;

  @NonNull
  public final ImageView imgOverlayTutorial;

  @NonNull
  public final ImageView imgTileBackground;

  @NonNull
  public final ImageView ivTileIcon;

  @NonNull
  public final View touchArea;

  @NonNull
  public final TextView tvtTileTitle;

  @NonNull
  public final FrameLayout vTileIcon;

  @NonNull
  public final Guideline verticalGuideLine1;

  @NonNull
  public final Guideline verticalGuideLine2;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, and the view arguments are stored in the
   * same-named fields as given.
   */
  public UaGridTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline horizontalGuideLine1, Guideline horizontalGuideLine2, ImageView imgOverlay,
      ImageView imgOverlayTutorial, ImageView imgTileBackground, ImageView ivTileIcon,
      View touchArea, TextView tvtTileTitle, FrameLayout vTileIcon, Guideline verticalGuideLine1,
      Guideline verticalGuideLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalGuideLine1 = horizontalGuideLine1;
    this.horizontalGuideLine2 = horizontalGuideLine2;
    this.imgOverlay = imgOverlay;
    this.imgOverlayTutorial = imgOverlayTutorial;
    this.imgTileBackground = imgTileBackground;
    this.ivTileIcon = ivTileIcon;
    this.touchArea = touchArea;
    this.tvtTileTitle = tvtTileTitle;
    this.vTileIcon = vTileIcon;
    this.verticalGuideLine1 = verticalGuideLine1;
    this.verticalGuideLine2 = verticalGuideLine2;
  }

  @NonNull
  public static UaGridTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so adapters registered through
    // DataBindingUtil.setDefaultComponent apply to this tile.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UaGridTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tile is added to root; with false, root only supplies
    // layout parameters for the tile's top view and the caller adds it later.
    return ViewDataBinding.<UaGridTileItemBinding>inflateInternal(inflater, R.layout.ua_grid_tile_item, root, attachToRoot, component);
  }

  @NonNull
  public static UaGridTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UaGridTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the tile detached, so its top-level layout
    // parameters have no parent to resolve against until the caller adds it to a container.
    return ViewDataBinding.<UaGridTileItemBinding>inflateInternal(inflater, R.layout.ua_grid_tile_item, null, false, component);
  }

  public static UaGridTileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UaGridTileItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the top of a tree inflated from ua_grid_tile_item, and the generic
    // binding result is cast to this type.
    return (UaGridTileItemBinding)bind(component, view, R.layout.ua_grid_tile_item);
  }
}
