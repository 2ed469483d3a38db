/*
 * Gives typed access to the seven views of the scs_grid_tile_item layout. Instances are made
 * either by binding a view that is already inflated or by inflating the layout. Every factory ends
 * in ViewDataBinding's bind or inflateInternal with R.layout.scs_grid_tile_item. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). The view fields are set once
 * in the constructor and never reassigned.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public abstract class ScsGridTileItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline horizontalGuideLine;

  @NonNull
  public final ImageView imgTileBackground;

  @NonNull
  public final ImageView ivNoPermission;

  @NonNull
  public final View touchArea;

  @NonNull
  public final TextView tvtTileTitle;

  @NonNull
  public final Guideline verticalGuideLine;

  @NonNull
  public final Guideline verticalGuideLine2;

  /**
   * Receives view references that a subclass has already looked up. _localFieldCount goes to the
   * superclass, which sizes its observed-field tracking from it.
   */
  public ScsGridTileItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline horizontalGuideLine, ImageView imgTileBackground, ImageView ivNoPermission,
      View touchArea, TextView tvtTileTitle, Guideline verticalGuideLine,
      Guideline verticalGuideLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalGuideLine = horizontalGuideLine;
    this.imgTileBackground = imgTileBackground;
    this.ivNoPermission = ivNoPermission;
    this.touchArea = touchArea;
    this.tvtTileTitle = tvtTileTitle;
    this.verticalGuideLine = verticalGuideLine;
    this.verticalGuideLine2 = verticalGuideLine2;
  }

  /**
   * Binds to a view that already holds this layout, using the default binding component.
   */
  public static ScsGridTileItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsGridTileItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding made for R.layout.scs_grid_tile_item being of this type.
    return (ScsGridTileItemBinding)bind(component, view, R.layout.scs_grid_tile_item);
  }

  @NonNull
  public static ScsGridTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsGridTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and the new view is added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsGridTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScsGridTileItemBinding)inflateInternal(inflater, R.layout.scs_grid_tile_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScsGridTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the root view's layout_ attributes have no parent to resolve
    // against, so they are dropped.
    return (ScsGridTileItemBinding)inflateInternal(inflater, R.layout.scs_grid_tile_item, null, false, component);
  }
}
