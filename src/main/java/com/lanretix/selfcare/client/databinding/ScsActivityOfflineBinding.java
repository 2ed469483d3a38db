/*
 * Declares the binding for the offline screen as final references to its views. These are an app
 * bar holding a custom toolbar, an offline icon, two message texts, close and retry buttons, and a
 * progress bar. It carries no bindable variables, so it only gives callers typed access to these
 * views. The inflate overloads create the views from the scs_activity_offline layout, and bind
 * wraps a view already inflated from it. Each overload falls through to one that takes an explicit
 * binding component.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.SCSToolbar;

public abstract class ScsActivityOfflineBinding extends ViewDataBinding {

  @NonNull public final Button btnClose;
  @NonNull public final Button btnRetry;
  @NonNull public final ImageView icOffline;
  @NonNull public final SCSToolbar mainToolbar;
  @NonNull public final ProgressBar rebootProgressBar;
  @NonNull public final AppBarLayout toolbar;
  @NonNull public final TextView tvMessage1;
  @NonNull public final TextView tvMessage2;

  /**
   * Views must be passed in this parameter order; each is stored unchanged in its final field.
   */
  public ScsActivityOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnRetry, ImageView icOffline, SCSToolbar mainToolbar,
      ProgressBar rebootProgressBar, AppBarLayout toolbar, TextView tvMessage1, TextView tvMessage2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.icOffline = icOffline;
    this.mainToolbar = mainToolbar;
    this.rebootProgressBar = rebootProgressBar;
    this.toolbar = toolbar;
    this.tvMessage1 = tvMessage1;
    this.tvMessage2 = tvMessage2;
  }

  @NonNull
  public static ScsActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the inflated root is added
    // to the given parent or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsActivityOfflineBinding>inflateInternal(inflater, R.layout.scs_activity_offline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScsActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument variant with a null parent and attachToRoot false.
    return ViewDataBinding.<ScsActivityOfflineBinding>inflateInternal(inflater, R.layout.scs_activity_offline, null, false, component);
  }

  public static ScsActivityOfflineBinding bind(@NonNull View view) {
    // Looks up the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsActivityOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the scs_activity_offline layout.
    return (ScsActivityOfflineBinding)bind(component, view, R.layout.scs_activity_offline);
  }
}
