/*
 * Binds the notification layout, exposing a ProgressBar and a WebView as typed fields and offering
 * the usual inflate and bind entry points. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind
 * with R.layout.scs_fragment_notification. It declares no bindable values, so callers drive both
 * views directly through the fields.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

/**
 * Obtained through inflate or bind, which return the binding the library registers for the
 * notification layout.
 */
abstract public class ScsFragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final WebView webViewNotification;

  /**
   * The views must be passed in this order, progress bar first and WebView second, which is the
   * reverse of their slot numbers in the subclass.
   */
  public ScsFragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbLoading, WebView webViewNotification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbLoading = pbLoading;
    this.webViewNotification = webViewNotification;
  }

  /**
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ScsFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no layout params until added to a container.
   */
  @NonNull
  public static ScsFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsFragmentNotificationBinding>inflateInternal(inflater, R.layout.scs_fragment_notification, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScsFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsFragmentNotificationBinding>inflateInternal(inflater, R.layout.scs_fragment_notification, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from the notification layout instead of inflating a new one.
   */
  public static ScsFragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsFragmentNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScsFragmentNotificationBinding)bind(component, view, R.layout.scs_fragment_notification);
  }
}
