/*
 * Gives non-null references to the three views of the dialog_screen_timeout layout: the option
 * list, the close text and the title. The inflate overloads create a new tree from that layout,
 * and the bind overloads wrap an existing one. The forms without a component argument call the
 * deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.R;

public abstract class DialogScreenTimeoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvScreenTimeoutOption;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvScreenTimeoutDialogTitle;

  /**
   * The arguments must be views from one inflated dialog_screen_timeout tree, and the subclass
   * passes them in this parameter order.
   */
  public DialogScreenTimeoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvScreenTimeoutOption, TextView tvClose, TextView tvScreenTimeoutDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvScreenTimeoutOption = rvScreenTimeoutOption;
    this.tvClose = tvClose;
    this.tvScreenTimeoutDialogTitle = tvScreenTimeoutDialogTitle;
  }

  @NonNull
  public static DialogScreenTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScreenTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogScreenTimeoutBinding>inflateInternal(inflater, R.layout.dialog_screen_timeout, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the dialog must place the returned binding's
   * root view itself.
   */
  @NonNull
  public static DialogScreenTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogScreenTimeoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogScreenTimeoutBinding>inflateInternal(inflater, R.layout.dialog_screen_timeout, null, false, component);
  }

  /**
   * The view should be the root of a tree inflated from dialog_screen_timeout, since the returned
   * binding is cast to this type.
   */
  public static DialogScreenTimeoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScreenTimeoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogScreenTimeoutBinding)bind(component, view, R.layout.dialog_screen_timeout);
  }
}
