/*
 * Declares the view fields and factory methods for a dialog shown when web view is not installed;
 * it holds only a message text and a back button. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from this
 * layout. Each returns this abstract type, and the concrete subclass supplies the two views.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public abstract class ScsDialogWebviewNotInstalledBinding extends ViewDataBinding {
  @NonNull
  public final Button btBack;

  @NonNull
  public final TextView tvMessage;

  /**
   * Keeps the two views passed in by the subclass in final fields, in parameter order.
   */
  public ScsDialogWebviewNotInstalledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btBack, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ScsDialogWebviewNotInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogWebviewNotInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsDialogWebviewNotInstalledBinding>inflateInternal(inflater, R.layout.scs_dialog_webview_not_installed, root, attachToRoot, component);
  }

  @NonNull
  public static ScsDialogWebviewNotInstalledBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogWebviewNotInstalledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsDialogWebviewNotInstalledBinding>inflateInternal(inflater, R.layout.scs_dialog_webview_not_installed, null, false, component);
  }

  public static ScsDialogWebviewNotInstalledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsDialogWebviewNotInstalledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the shared bind result to this type, using this dialog's layout id.
    return (ScsDialogWebviewNotInstalledBinding)bind(component, view, R.layout.scs_dialog_webview_not_installed);
  }
}
