/*
 * Exposes the single OK button of the recommend-function dialog and the static inflate and bind
 * entry points for R.layout.scs_dialog_recommend_function. Calls without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Holds the views of scs_dialog_recommend_function (the recommend-function dialog). The layout binds no variables, so
 * only the view references are exposed.
 */
public abstract class ScsDialogRecommendFunctionBinding extends ViewDataBinding {
  @NonNull
  public final Button btOK;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the button is stored as
   * passed.
   */
  public ScsDialogRecommendFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btOK) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOK = btOK;
  }

  @NonNull
  public static ScsDialogRecommendFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the dialog's views to root at once; false leaves root, which may be
    // null, as a source of layout parameters only.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogRecommendFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsDialogRecommendFunctionBinding>inflateInternal(inflater, R.layout.scs_dialog_recommend_function, root, attachToRoot, component);
  }

  @NonNull
  public static ScsDialogRecommendFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root view has no layout parameters from a container until the
    // caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsDialogRecommendFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsDialogRecommendFunctionBinding>inflateInternal(inflater, R.layout.scs_dialog_recommend_function, null, false, component);
  }

  /**
   * Wraps views that already came from this layout rather than inflating another copy.
   */
  public static ScsDialogRecommendFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsDialogRecommendFunctionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScsDialogRecommendFunctionBinding)bind(component, view, R.layout.scs_dialog_recommend_function);
  }
}
