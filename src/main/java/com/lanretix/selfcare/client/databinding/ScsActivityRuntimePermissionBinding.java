/*
 * Holds the views of the runtime permission screen, from the agree button and header toolbar to
 * the two description texts, together with two bindable inputs: the isOS13 flag and a detail
 * string. Static factories inflate scs_activity_runtime_permission or bind an already inflated
 * view, and they return a subclass that implements both setters. The short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads, which call
 * inflateInternal or bind with the fixed layout id.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.SCSInitialSettingsToolbar;

abstract public class ScsActivityRuntimePermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final AppCompatImageView ivPermissionBackground;

  @NonNull
  public final SCSInitialSettingsToolbar pbHeader;

  @NonNull
  public final ScrollView svDescriptionContainer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionMoreDetails;

  @NonNull
  public final View viewLine;

  /**
   * Read by the subclass to choose which description string tvDescription shows. When it is
   * unboxed there, null counts as false.
   */
  @Bindable
  protected Boolean mIsOS13;

  /**
   * Shown in tvDescriptionMoreDetails as given, with no resource lookup.
   */
  @Bindable
  protected String mDescriptionDetail;

  /**
   * Keeps the views located by the subclass in public final fields. The parameter order must match
   * the casts that pass them in.
   */
  public ScsActivityRuntimePermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, ConstraintLayout clContainer,
      AppCompatImageView ivPermissionBackground, SCSInitialSettingsToolbar pbHeader,
      ScrollView svDescriptionContainer, TextView tvDescription, TextView tvDescriptionMoreDetails,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.clContainer = clContainer;
    this.ivPermissionBackground = ivPermissionBackground;
    this.pbHeader = pbHeader;
    this.svDescriptionContainer = svDescriptionContainer;
    this.tvDescription = tvDescription;
    this.tvDescriptionMoreDetails = tvDescriptionMoreDetails;
    this.viewLine = viewLine;
  }

  /**
   * Setting this only queues a change, and the description text is swapped during the next
   * executeBindings.
   */
  public abstract void setIsOS13(@Nullable Boolean isOS13);

  @Nullable
  public Boolean getIsOS13() {
    return mIsOS13;
  }

  /**
   * Records the value and requests a rebind. When bindings run, only the more-details text is
   * touched.
   */
  public abstract void setDescriptionDetail(@Nullable String DescriptionDetail);

  @Nullable
  public String getDescriptionDetail() {
    return mDescriptionDetail;
  }

  @NonNull
  public static ScsActivityRuntimePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsActivityRuntimePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as the component overload with a null root, attachToRoot
    // false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ScsActivityRuntimePermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsActivityRuntimePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated screen.
    return ViewDataBinding.<ScsActivityRuntimePermissionBinding>inflateInternal(inflater, R.layout.scs_activity_runtime_permission, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScsActivityRuntimePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsActivityRuntimePermissionBinding>inflateInternal(inflater, R.layout.scs_activity_runtime_permission, null, false, component);
  }

  @Deprecated
  public static ScsActivityRuntimePermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library build the binding for that layout, and the result is narrowed
    // to this type.
    return (ScsActivityRuntimePermissionBinding)bind(component, view, R.layout.scs_activity_runtime_permission);
  }
}
