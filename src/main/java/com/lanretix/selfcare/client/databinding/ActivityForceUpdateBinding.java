/*
 * Gives non-null references to the six views of the activity_force_update layout, plus one
 * bindable value, the instruction text. The inflate overloads build a new tree from that layout,
 * and the bind overloads wrap an existing one. The forms without a component argument delegate to
 * the deprecated ones through DataBindingUtil.getDefaultComponent(). getInstructionText reads the
 * stored text; setting it is left to the subclass, which also pushes the text into the view.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.SCSToolbar;

public abstract class ActivityForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView icForceUpdate;

  @NonNull
  public final ScrollView scrollViewForceUpdate;

  @NonNull
  public final SCSToolbar toolbar;

  @NonNull
  public final TextView tvInstruction;

  /**
   * Written only through setInstructionText; null is allowed, and it is what the getter returns
   * before any set.
   */
  @Bindable
  protected String mInstructionText;

  /**
   * In the subclass's slot mapping, scrollViewForceUpdate is the root of the layout, and every
   * argument must come from the same inflated tree.
   */
  public ActivityForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClose, Button btnUpdate, ImageView icForceUpdate, ScrollView scrollViewForceUpdate,
      SCSToolbar toolbar, TextView tvInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnUpdate = btnUpdate;
    this.icForceUpdate = icForceUpdate;
    this.scrollViewForceUpdate = scrollViewForceUpdate;
    this.toolbar = toolbar;
    this.tvInstruction = tvInstruction;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned binding's root
   * view itself.
   */
  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, null, false, component);
  }

  public static ActivityForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForceUpdateBinding)bind(component, view, R.layout.activity_force_update);
  }

  @Nullable
  public String getInstructionText() {
    return mInstructionText;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than writing the
   * TextView immediately.
   */
  public abstract void setInstructionText(@Nullable String instructionText);
}
