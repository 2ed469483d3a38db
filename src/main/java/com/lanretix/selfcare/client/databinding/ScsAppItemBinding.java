/*
 * Declares the view fields and factory methods for the scs_app_item layout, with an abstract
 * setItem for a subclass to implement. The subclass stores an AppItem in mItem and pushes its
 * values into the views. Callers get an instance either from an inflate method, which builds the
 * layout, or from bind, which wraps an already inflated view, and then hand it an item through
 * setItem.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.AppItem;

public abstract class ScsAppItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appItemLayout;

  @NonNull
  public final ConstraintLayout clApp;

  @NonNull
  public final RelativeLayout ivAppIcon;

  @NonNull
  public final ImageView ivSmartphoneCareIconMore;

  @NonNull
  public final TextView tvAppLastUsedDate;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppStorage;

  @NonNull
  public final View viewLine1;

  /**
   * This field is written only by the subclass's setItem; getItem returns it as is, and it is null
   * until an item has been set.
   */
  @Bindable
  protected AppItem mItem;

  /**
   * Each view argument is stored unchanged in its final field. _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass passes 0.
   */
  public ScsAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appItemLayout, ConstraintLayout clApp, RelativeLayout ivAppIcon,
      ImageView ivSmartphoneCareIconMore, TextView tvAppLastUsedDate, TextView tvAppName,
      TextView tvAppStorage, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appItemLayout = appItemLayout;
    this.clApp = clApp;
    this.ivAppIcon = ivAppIcon;
    this.ivSmartphoneCareIconMore = ivSmartphoneCareIconMore;
    this.tvAppLastUsedDate = tvAppLastUsedDate;
    this.tvAppName = tvAppName;
    this.tvAppStorage = tvAppStorage;
    this.viewLine1 = viewLine1;
  }

  public abstract void setItem(@Nullable AppItem item);

  @Nullable
  public AppItem getItem() {
    return mItem;
  }

  @NonNull
  public static ScsAppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the process-wide default DataBindingComponent from DataBindingUtil, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds R.layout.scs_app_item under root, attaching it only when attachToRoot
    // is true, and returns the binding for its root.
    return ViewDataBinding.<ScsAppItemBinding>inflateInternal(inflater, R.layout.scs_app_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScsAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent passed, the inflated root is not attached anywhere and gets no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsAppItemBinding>inflateInternal(inflater, R.layout.scs_app_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component, instead of building a new
   * layout.
   */
  public static ScsAppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsAppItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of scs_app_item, because the layout id passed here
    // selects which binding class is created.
    return (ScsAppItemBinding)bind(component, view, R.layout.scs_app_item);
  }
}
