/*
 * Declares the typed view fields of the terms-of-use permission layout and the static ways to get
 * an instance. The inflate overloads inflate that layout, and the bind overloads attach to a view
 * that is already inflated. The public forms without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding. The layout has no bindable variable, so the binding holds only views.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public abstract class ScsFragmentTermOfUsePermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnTermOfService;

  @NonNull
  public final ImageView imgPrivacyLayer;

  @NonNull
  public final ImageView imgTermOfUseLayer;

  @NonNull
  public final ConstraintLayout layoutTermOfUse;

  @NonNull
  public final TextView tvIntroduction;

  /**
   * The argument order is fixed, and the subclass passes the views in exactly this order. Each
   * final field is set once here.
   */
  public ScsFragmentTermOfUsePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, Button btnDisagree, TextView btnPrivacyPolicy,
      TextView btnTermOfService, ImageView imgPrivacyLayer, ImageView imgTermOfUseLayer,
      ConstraintLayout layoutTermOfUse, TextView tvIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnTermOfService = btnTermOfService;
    this.imgPrivacyLayer = imgPrivacyLayer;
    this.imgTermOfUseLayer = imgTermOfUseLayer;
    this.layoutTermOfUse = layoutTermOfUse;
    this.tvIntroduction = tvIntroduction;
  }

  @NonNull
  public static ScsFragmentTermOfUsePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, since the overloads that take a component
    // are deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsFragmentTermOfUsePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsFragmentTermOfUsePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. parent may be null when
    // nothing is attached.
    return ViewDataBinding.<ScsFragmentTermOfUsePermissionBinding>inflateInternal(inflater, R.layout.scs_fragment_term_of_use_permission, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ScsFragmentTermOfUsePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is attached nowhere.
    return ViewDataBinding.<ScsFragmentTermOfUsePermissionBinding>inflateInternal(inflater, R.layout.scs_fragment_term_of_use_permission, null, false, component);
  }

  public static ScsFragmentTermOfUsePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsFragmentTermOfUsePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ScsFragmentTermOfUsePermissionBinding)bind(component, view, R.layout.scs_fragment_term_of_use_permission);
  }
}
