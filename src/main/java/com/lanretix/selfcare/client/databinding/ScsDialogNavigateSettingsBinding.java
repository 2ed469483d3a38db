/*
 * Gives typed access to the navigate-settings dialog's single btOK button and offers static
 * inflate and bind helpers for scs_dialog_navigate_settings. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or the inherited bind with the fixed layout id. The registered
 * mapper chooses the concrete subclass that is returned.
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
 * Holds the views of scs_dialog_navigate_settings (the dialog that sends the user to the settings). The layout binds no variables, so
 * only the view references are exposed.
 */
public abstract class ScsDialogNavigateSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btOK;

  /**
   * The Impl subclass passes 0 for _localFieldCount because the layout observes no fields.
   */
  public ScsDialogNavigateSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOK = btOK;
  }

  @NonNull
  public static ScsDialogNavigateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; the parent and attach choice are passed through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogNavigateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends its layout params without adding the view.
    return ViewDataBinding.<ScsDialogNavigateSettingsBinding>inflateInternal(inflater, R.layout.scs_dialog_navigate_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ScsDialogNavigateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogNavigateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and the caller must add it.
    return ViewDataBinding.<ScsDialogNavigateSettingsBinding>inflateInternal(inflater, R.layout.scs_dialog_navigate_settings, null, false, component);
  }

  public static ScsDialogNavigateSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsDialogNavigateSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper producing this type for the navigate-settings layout id.
    return (ScsDialogNavigateSettingsBinding)bind(component, view, R.layout.scs_dialog_navigate_settings);
  }
}
