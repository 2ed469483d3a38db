/*
 * Binds the licenses layout, which exposes a single WebView, and provides the same inflate and
 * bind entry points as the other bindings. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind
 * with R.layout.scs_fragment_licenses. It declares no bindable values, so it only gives typed
 * access to the view.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

/**
 * Obtained through inflate or bind, which return the binding the library registers for the
 * licenses layout.
 */
abstract public class ScsFragmentLicensesBinding extends ViewDataBinding {
  @NonNull
  public final WebView licenceWebview;

  /**
   * The WebView comes from the subclass's bindings array and is stored once here.
   */
  public ScsFragmentLicensesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView licenceWebview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.licenceWebview = licenceWebview;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ScsFragmentLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no layout params until added to a container.
   */
  @NonNull
  public static ScsFragmentLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsFragmentLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsFragmentLicensesBinding>inflateInternal(inflater, R.layout.scs_fragment_licenses, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScsFragmentLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsFragmentLicensesBinding>inflateInternal(inflater, R.layout.scs_fragment_licenses, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from the licenses layout instead of inflating a new one.
   */
  public static ScsFragmentLicensesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsFragmentLicensesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScsFragmentLicensesBinding)bind(component, view, R.layout.scs_fragment_licenses);
  }
}
