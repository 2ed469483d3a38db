/*
 * Declares the binding for the terms of use permission screen as three final references: an app
 * bar, the custom toolbar inside it, and a FrameLayout container. It has no bindable variables and
 * only gives callers typed access to these views. The inflate overloads create the views from the
 * scs_activity_term_of_use_permission layout, and bind wraps a view already inflated from it. Each
 * overload resolves to one taking an explicit binding component, using the default one when none
 * is given.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.SCSToolbar;

public abstract class ScsActivityTermOfUsePermissionBinding extends ViewDataBinding {

  @NonNull public final FrameLayout container;
  @NonNull public final AppBarLayout mainAppbar;
  @NonNull public final SCSToolbar mainToolbar;

  /**
   * Views must be passed as container, app bar, then toolbar; each is stored unchanged in its
   * final field.
   */
  public ScsActivityTermOfUsePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, AppBarLayout mainAppbar, SCSToolbar mainToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainAppbar = mainAppbar;
    this.mainToolbar = mainToolbar;
  }

  @NonNull
  public static ScsActivityTermOfUsePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is added to the given parent; when it is false
    // the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsActivityTermOfUsePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsActivityTermOfUsePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsActivityTermOfUsePermissionBinding>inflateInternal(inflater, R.layout.scs_activity_term_of_use_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScsActivityTermOfUsePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsActivityTermOfUsePermissionBinding>inflateInternal(inflater, R.layout.scs_activity_term_of_use_permission, null, false, component);
  }

  public static ScsActivityTermOfUsePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsActivityTermOfUsePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the scs_activity_term_of_use_permission layout.
    return (ScsActivityTermOfUsePermissionBinding)bind(component, view, R.layout.scs_activity_term_of_use_permission);
  }
}
