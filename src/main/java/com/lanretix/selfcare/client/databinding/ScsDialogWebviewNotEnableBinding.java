/*
 * Declares the view fields and factory methods for a dialog shown when web view is not enabled. It
 * has a title, a message, two dividers, and two text views used as the cancel and open-settings
 * actions. The inflate overloads build the layout through ViewDataBinding.inflateInternal, using
 * the default component unless one is passed, and the bind overloads wrap a view already inflated
 * from this layout. The concrete subclass finds the views and hands them to the constructor.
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

public abstract class ScsDialogWebviewNotEnableBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDialogCancel;

  @NonNull
  public final TextView btnOpenSettingsApp;

  @NonNull
  public final TextView tvBrowserNotLaunchTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Stores the six views in final fields in the order given; the subclass must pass them in this
   * order.
   */
  public ScsDialogWebviewNotEnableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDialogCancel, TextView btnOpenSettingsApp,
      TextView tvBrowserNotLaunchTitle, TextView tvMessage, View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancel = btnDialogCancel;
    this.btnOpenSettingsApp = btnOpenSettingsApp;
    this.tvBrowserNotLaunchTitle = tvBrowserNotLaunchTitle;
    this.tvMessage = tvMessage;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  @NonNull
  public static ScsDialogWebviewNotEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogWebviewNotEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsDialogWebviewNotEnableBinding>inflateInternal(inflater, R.layout.scs_dialog_webview_not_enable, root, attachToRoot, component);
  }

  @NonNull
  public static ScsDialogWebviewNotEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogWebviewNotEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsDialogWebviewNotEnableBinding>inflateInternal(inflater, R.layout.scs_dialog_webview_not_enable, null, false, component);
  }

  public static ScsDialogWebviewNotEnableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsDialogWebviewNotEnableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared bind result to this type, using this dialog's layout id.
    return (ScsDialogWebviewNotEnableBinding)bind(component, view, R.layout.scs_dialog_webview_not_enable);
  }
}
