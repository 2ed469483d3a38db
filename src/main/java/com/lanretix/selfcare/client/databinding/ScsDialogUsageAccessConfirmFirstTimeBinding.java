/*
 * Declares the view fields and factory methods for a first-time usage-access confirmation dialog,
 * which has a title, a message, a divider, and back and OK buttons. The inflate overloads build
 * the layout through ViewDataBinding.inflateInternal, while the bind overloads wrap a view already
 * inflated from the same layout. Both return this abstract type, and its concrete subclass
 * supplies the views to the constructor.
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

public abstract class ScsDialogUsageAccessConfirmFirstTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btBack;

  @NonNull
  public final Button btOK;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine1;

  /**
   * Receives views already found by the subclass and keeps them in final fields without checking
   * them for null.
   */
  public ScsDialogUsageAccessConfirmFirstTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btBack, Button btOK, TextView tvMessage, TextView tvTitle,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btOK = btOK;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static ScsDialogUsageAccessConfirmFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogUsageAccessConfirmFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsDialogUsageAccessConfirmFirstTimeBinding>inflateInternal(inflater, R.layout.scs_dialog_usage_access_confirm_first_time, root, attachToRoot, component);
  }

  @NonNull
  public static ScsDialogUsageAccessConfirmFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout parameters from a parent are
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogUsageAccessConfirmFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsDialogUsageAccessConfirmFirstTimeBinding>inflateInternal(inflater, R.layout.scs_dialog_usage_access_confirm_first_time, null, false, component);
  }

  public static ScsDialogUsageAccessConfirmFirstTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsDialogUsageAccessConfirmFirstTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type; the layout id ties the lookup to this dialog's layout.
    return (ScsDialogUsageAccessConfirmFirstTimeBinding)bind(component, view, R.layout.scs_dialog_usage_access_confirm_first_time);
  }
}
