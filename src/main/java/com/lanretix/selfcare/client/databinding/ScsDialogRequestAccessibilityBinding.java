/*
 * Exposes the nine views of the request-accessibility dialog and one nullable Boolean variable.
 * Its static inflate and bind methods all resolve to R.layout.scs_dialog_request_accessibility;
 * the overloads without a component add DataBindingUtil.getDefaultComponent(). The variable's
 * setter is abstract, so how a new value reaches the views belongs to the concrete subclass. The
 * getter here only returns the stored field.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

/**
 * Abstract binding for the request-accessibility dialog layout. The one bindable variable decides
 * whether the loading bar shows while the remote image loads.
 */
public abstract class ScsDialogRequestAccessibilityBinding extends ViewDataBinding {

  @NonNull public final TextView btnCancel;

  @NonNull public final TextView btnOk;

  /**
   * The image view of the dialog; nothing in this class loads content into it.
   */
  @NonNull public final ImageView ivRequestAccessibility;

  @NonNull public final LinearLayout llBottom;

  @NonNull public final ProgressBar pbLoading;

  @NonNull public final ScrollView svDescriptionContainer;

  @NonNull public final TextView tvAccessibilityMessage;

  @NonNull public final TextView tvTitle;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull public final View viewLine1;

  /**
   * May be null; the Impl subclass unboxes null to false and hides the loading bar.
   */
  @Nullable @Bindable protected Boolean mIsShowLoading;

  /**
   * The nine views must be passed in this exact order. Several share the type TextView, so a swap
   * would compile but bind the wrong view.
   */
  public ScsDialogRequestAccessibilityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk, ImageView ivRequestAccessibility,
      LinearLayout llBottom, ProgressBar pbLoading, ScrollView svDescriptionContainer,
      TextView tvAccessibilityMessage, TextView tvTitle, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivRequestAccessibility = ivRequestAccessibility;
    this.llBottom = llBottom;
    this.pbLoading = pbLoading;
    this.svDescriptionContainer = svDescriptionContainer;
    this.tvAccessibilityMessage = tvAccessibilityMessage;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
  }

  /**
   * Callers outside the subclass set the flag here, because mIsShowLoading is protected.
   */
  public abstract void setIsShowLoading(@Nullable Boolean IsShowLoading);

  /**
   * Returns the value last stored. A binding whose flag was never set, or was set to null, gives
   * null here rather than false.
   */
  @Nullable
  public Boolean getIsShowLoading() {
    return mIsShowLoading;
  }

  @NonNull
  public static ScsDialogRequestAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root may be null and only supplies layout parameters for the
    // dialog's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsDialogRequestAccessibilityBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views without any parent, so the caller attaches binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsDialogRequestAccessibilityBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout. No new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScsDialogRequestAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsDialogRequestAccessibilityBinding>inflateInternal(inflater, R.layout.scs_dialog_request_accessibility, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScsDialogRequestAccessibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsDialogRequestAccessibilityBinding>inflateInternal(inflater, R.layout.scs_dialog_request_accessibility, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ScsDialogRequestAccessibilityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScsDialogRequestAccessibilityBinding)bind(component, view, R.layout.scs_dialog_request_accessibility);
  }
}
