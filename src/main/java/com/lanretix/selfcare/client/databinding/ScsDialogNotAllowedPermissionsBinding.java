/*
 * Gives typed access to the btOK button of the dialog shown while permissions are not allowed, and
 * offers static inflate and bind helpers for scs_dialog_not_allowed_permissions. Overloads without
 * a component forward DataBindingUtil's default component to the deprecated variants. Those
 * variants call ViewDataBinding.inflateInternal or the inherited bind with the fixed layout id,
 * and the mapper picks the concrete subclass.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

/**
 * Holds the views of scs_dialog_not_allowed_permissions (the dialog shown while permissions are not yet allowed). The layout binds no variables, so
 * only the view references are exposed.
 */
public abstract class ScsDialogNotAllowedPermissionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btOK;

  /**
   * _localFieldCount is 0 from the Impl subclass, as the layout observes no fields.
   */
  public ScsDialogNotAllowedPermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOK = btOK;
  }

  @NonNull
  public static ScsDialogNotAllowedPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogNotAllowedPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the view stays detached.
    return ViewDataBinding.<ScsDialogNotAllowedPermissionsBinding>inflateInternal(inflater, R.layout.scs_dialog_not_allowed_permissions, root, attachToRoot, component);
  }

  @NonNull
  public static ScsDialogNotAllowedPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogNotAllowedPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<ScsDialogNotAllowedPermissionsBinding>inflateInternal(inflater, R.layout.scs_dialog_not_allowed_permissions, null, false, component);
  }

  public static ScsDialogNotAllowedPermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsDialogNotAllowedPermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this type for the not-allowed-permissions layout id.
    return (ScsDialogNotAllowedPermissionsBinding)bind(component, view, R.layout.scs_dialog_not_allowed_permissions);
  }
}
