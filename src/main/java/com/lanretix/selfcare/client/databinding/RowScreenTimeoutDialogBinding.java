/*
 * Declares the binding for the screen timeout dialog row: final references to its radio button,
 * root ConstraintLayout and option title TextView, plus the bindable option whose title fills that
 * TextView. Callers create it through the inflate overloads or wrap an already inflated view with
 * bind. Every overload ends in a call with the row_screen_timeout_dialog layout and a binding
 * component, using the default one when none is given. setOption and the view updates are left to
 * the concrete subclass.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption;

public abstract class RowScreenTimeoutDialogBinding extends ViewDataBinding {

  @NonNull public final RadioButton radioScreenTimeout;
  @NonNull public final ConstraintLayout root;
  @NonNull public final TextView tvScreenTimeOutOption;
  /**
   * Holds the option last passed to setOption; getOption returns it, and it stays null until an
   * option is set.
   */
  @Bindable protected ScreenTimeoutOption mOption;

  public RowScreenTimeoutDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioScreenTimeout, ConstraintLayout root, TextView tvScreenTimeOutOption) {
    // _localFieldCount is the number of observable fields the concrete binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.radioScreenTimeout = radioScreenTimeout;
    this.root = root;
    this.tvScreenTimeOutOption = tvScreenTimeOutOption;
  }

  public abstract void setOption(@Nullable ScreenTimeoutOption option);

  @Nullable
  public ScreenTimeoutOption getOption() {
    return mOption;
  }

  @NonNull
  public static RowScreenTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this overload fits callers that have not set up a custom
    // binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowScreenTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attachment, so the caller must add the returned root view to a parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowScreenTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowScreenTimeoutDialogBinding>inflateInternal(inflater, R.layout.row_screen_timeout_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RowScreenTimeoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root gets no layout parameters from a container during inflation.
    return ViewDataBinding.<RowScreenTimeoutDialogBinding>inflateInternal(inflater, R.layout.row_screen_timeout_dialog, null, false, component);
  }

  public static RowScreenTimeoutDialogBinding bind(@NonNull View view) {
    // Looks up the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowScreenTimeoutDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the row_screen_timeout_dialog layout.
    return (RowScreenTimeoutDialogBinding)bind(component, view, R.layout.row_screen_timeout_dialog);
  }
}
