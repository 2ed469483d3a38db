/*
 * Gives typed access to the re-agreement dialog's three views and offers static entry points that
 * inflate or bind scs_dialog_home_re_agreement. Each overload without a component fetches
 * DataBindingUtil's default component and passes it to the deprecated overload that takes one.
 * That overload ends in ViewDataBinding.inflateInternal or the inherited bind, always with this
 * fixed layout id. The object returned is the concrete subclass that the registered mapper creates
 * for that layout.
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

/**
 * Holds the views of scs_dialog_home_re_agreement (the re-agreement dialog of the home screen). The layout binds no variables, so
 * only the view references are exposed.
 */
public abstract class ScsDialogHomeReAgreementBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnNotAgree;

  @NonNull
  public final TextView tvMessageContent;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl subclass passes 0 because this
   * layout observes no fields.
   */
  public ScsDialogHomeReAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, Button btnNotAgree, TextView tvMessageContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnNotAgree = btnNotAgree;
    this.tvMessageContent = tvMessageContent;
  }

  @NonNull
  public static ScsDialogHomeReAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogHomeReAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout params, and the
    // inflated view is not added to it.
    return ViewDataBinding.<ScsDialogHomeReAgreementBinding>inflateInternal(inflater, R.layout.scs_dialog_home_re_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ScsDialogHomeReAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogHomeReAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflated root gets no layout params from a parent until it is added
    // to one.
    return ViewDataBinding.<ScsDialogHomeReAgreementBinding>inflateInternal(inflater, R.layout.scs_dialog_home_re_agreement, null, false, component);
  }

  public static ScsDialogHomeReAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsDialogHomeReAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for the re-agreement layout id.
    return (ScsDialogHomeReAgreementBinding)bind(component, view, R.layout.scs_dialog_home_re_agreement);
  }
}
