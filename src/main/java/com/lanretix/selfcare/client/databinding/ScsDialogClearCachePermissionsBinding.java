/*
 * Holds the view handles of the scs_dialog_clear_cache_permissions layout, including the OK and
 * cancel texts, two containers, a scroll view and the accessibility message, along with a nullable
 * Integer step number. Static factories inflate or attach a binding for that layout. Every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the shorter overloads use
 * DataBindingUtil's default component. The subclass implements setStepNumber, whose value decides
 * which of the two steps is highlighted.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public abstract class ScsDialogClearCachePermissionsBinding extends ViewDataBinding {
  /**
   * btnCancel and btnOk are TextViews, not Buttons.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ScrollView svDescriptionContainer;

  @NonNull
  public final TextView tvMessageAccessibility;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as a plain View.
   */
  @NonNull
  public final View viewLine1;

  /**
   * The current step, read by the subclass on each rebind; null and any value other than 1 or 2
   * leave both steps inactive.
   */
  @Bindable
  protected Integer mStepNumber;

  public ScsDialogClearCachePermissionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk, LinearLayout llBottom,
      LinearLayout llTop, ScrollView svDescriptionContainer, TextView tvMessageAccessibility,
      TextView tvTitle, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.svDescriptionContainer = svDescriptionContainer;
    this.tvMessageAccessibility = tvMessageAccessibility;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  /**
   * Implementations store the step, flag the binding dirty and request a rebind.
   */
  public abstract void setStepNumber(@Nullable Integer stepNumber);

  @Nullable
  public Integer getStepNumber() {
    return mStepNumber;
  }

  @NonNull
  public static ScsDialogClearCachePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsDialogClearCachePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScsDialogClearCachePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsDialogClearCachePermissionsBinding>inflateInternal(inflater, R.layout.scs_dialog_clear_cache_permissions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScsDialogClearCachePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (null root, attachToRoot false); the caller must attach the returned root
    // view.
    return ViewDataBinding.<ScsDialogClearCachePermissionsBinding>inflateInternal(inflater, R.layout.scs_dialog_clear_cache_permissions, null, false, component);
  }

  public static ScsDialogClearCachePermissionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsDialogClearCachePermissionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to an already inflated view; the cast relies on that view coming from this layout.
    return (ScsDialogClearCachePermissionsBinding)bind(component, view, R.layout.scs_dialog_clear_cache_permissions);
  }
}
