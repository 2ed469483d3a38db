/*
 * Declares the view handles and the bindable menu item for the row_details_setting_menu layout,
 * plus static factories that inflate that layout or bind an existing view. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.row_details_setting_menu,
 * so callers receive a concrete subclass that implements setMenu. The shorter overloads only fill
 * in DataBindingUtil.getDefaultComponent() as the component.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.detailssetting.model.DetailsSettingMenuItem;

abstract public class RowDetailsSettingMenuBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final View menuItemArea;

  @NonNull
  public final TextView tvMenuTitle;

  @NonNull
  public final TextView tvSectionLabel;

  /**
   * Last item given to setMenu. The subclass writes it and reads it when refreshing the row, and
   * getMenu returns it unchanged, so it is null until a menu is set.
   */
  @Bindable
  protected DetailsSettingMenuItem mMenu;

  public RowDetailsSettingMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivMenuIcon, View menuItemArea, TextView tvMenuTitle,
      TextView tvSectionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivMenuIcon = ivMenuIcon;
    this.menuItemArea = menuItemArea;
    this.tvMenuTitle = tvMenuTitle;
    this.tvSectionLabel = tvSectionLabel;
  }

  /**
   * Implementations store the item and request a rebind. The views change only when pending
   * bindings execute, not during this call.
   */
  public abstract void setMenu(@Nullable DetailsSettingMenuItem menu);

  @Nullable
  public DetailsSettingMenuItem getMenu() {
    return mMenu;
  }

  @NonNull
  public static RowDetailsSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowDetailsSettingMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, because the component overload passes a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static RowDetailsSettingMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowDetailsSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated row.
    return ViewDataBinding.<RowDetailsSettingMenuBinding>inflateInternal(inflater, R.layout.row_details_setting_menu, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowDetailsSettingMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowDetailsSettingMenuBinding>inflateInternal(inflater, R.layout.row_details_setting_menu, null, false, component);
  }

  @Deprecated
  public static RowDetailsSettingMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is then
    // narrowed to this type.
    return (RowDetailsSettingMenuBinding)bind(component, view, R.layout.row_details_setting_menu);
  }
}
