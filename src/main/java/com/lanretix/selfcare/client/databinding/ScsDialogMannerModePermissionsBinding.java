/*
 * Gives typed access to the manner-mode permission dialog's two text buttons and offers static
 * ways to inflate or bind scs_dialog_manner_mode_permissions. Each overload without a component
 * fills in DataBindingUtil's default component and forwards to the deprecated overload that takes
 * one. That overload calls ViewDataBinding.inflateInternal or the inherited bind with the fixed
 * layout id. The mapper decides which concrete subclass comes back.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

/**
 * Holds the views of scs_dialog_manner_mode_permissions (the manner-mode permission dialog). The layout binds no variables, so
 * only the view references are exposed.
 */
public abstract class ScsDialogMannerModePermissionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * The Impl subclass passes 0 for _localFieldCount, since the layout observes no fields.
   */
  public ScsDialogMannerModePermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
  }

  @NonNull
  public static ScsDialogMannerModePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogMannerModePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params for the inflated view.
    return ViewDataBinding.<ScsDialogMannerModePermissionsBinding>inflateInternal(inflater, R.layout.scs_dialog_manner_mode_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ScsDialogMannerModePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogMannerModePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root where it
    // is needed.
    return ViewDataBinding.<ScsDialogMannerModePermissionsBinding>inflateInternal(inflater, R.layout.scs_dialog_manner_mode_permissions, null, false, component);
  }

  public static ScsDialogMannerModePermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsDialogMannerModePermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this type for the manner-mode layout id.
    return (ScsDialogMannerModePermissionsBinding)bind(component, view, R.layout.scs_dialog_manner_mode_permissions);
  }
}
