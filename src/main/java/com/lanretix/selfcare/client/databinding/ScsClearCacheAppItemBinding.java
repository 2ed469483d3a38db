/*
 * Declares the typed view handles and a nullable ClearCacheAppItem variable for one row of the
 * scs_clear_cache_app_item layout, with static factories that create or attach a binding for that
 * layout. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and
 * every bind overload ends in ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's
 * default component. A concrete subclass assigns the view fields and implements setItem, which
 * stores mItem and schedules a rebind that pushes the item's values onto the views.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.ClearCacheAppItem;

public abstract class ScsClearCacheAppItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ConstraintLayout clearCacheAppItem;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCacheCapacity;

  /**
   * Set by the subclass's setItem and read back by getItem; it stays null until a value is set.
   */
  @Bindable
  protected ClearCacheAppItem mItem;

  public ScsClearCacheAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appIcon, ConstraintLayout clearCacheAppItem, ImageView ivCheckBox,
      TextView tvAppName, TextView tvCacheCapacity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.clearCacheAppItem = clearCacheAppItem;
    this.ivCheckBox = ivCheckBox;
    this.tvAppName = tvAppName;
    this.tvCacheCapacity = tvCacheCapacity;
  }

  /**
   * Implementations store the item, mark the binding dirty and request a rebind; they do not touch
   * the views directly.
   */
  public abstract void setItem(@Nullable ClearCacheAppItem item);

  @Nullable
  public ClearCacheAppItem getItem() {
    return mItem;
  }

  @NonNull
  public static ScsClearCacheAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the result is the same as the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsClearCacheAppItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScsClearCacheAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsClearCacheAppItemBinding>inflateInternal(inflater, R.layout.scs_clear_cache_app_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScsClearCacheAppItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned
    // binding's root view to a parent itself.
    return ViewDataBinding.<ScsClearCacheAppItemBinding>inflateInternal(inflater, R.layout.scs_clear_cache_app_item, null, false, component);
  }

  public static ScsClearCacheAppItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsClearCacheAppItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an already inflated view instead of inflating; the cast relies on that view
    // coming from scs_clear_cache_app_item.
    return (ScsClearCacheAppItemBinding)bind(component, view, R.layout.scs_clear_cache_app_item);
  }
}
