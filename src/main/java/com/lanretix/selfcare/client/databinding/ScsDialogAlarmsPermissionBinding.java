/*
 * Holds the ten view handles of the scs_dialog_alarms_permission layout and a nullable Boolean
 * variable, with static factories that inflate or attach a binding for that layout. Every inflate
 * overload ends in ViewDataBinding.inflateInternal and every bind overload in
 * ViewDataBinding.bind. The shorter forms use DataBindingUtil's default component. The subclass
 * fills the view fields from its slot array and implements setIsAlarmPermissionAllowed, whose
 * value decides whether clAlarmMessageContainer is shown.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public abstract class ScsDialogAlarmsPermissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  /**
   * Typed as a TextView, unlike btnBack, which is a Button.
   */
  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final ConstraintLayout clAlarmMessageContainer;

  @NonNull
  public final TextView tvMessage2;

  @NonNull
  public final TextView tvMessage3;

  @NonNull
  public final TextView tvMessage4;

  @NonNull
  public final TextView tvMessage5;

  @NonNull
  public final TextView tvMessage6;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Nullable flag; the subclass treats null the same as false when it chooses the container's
   * visibility.
   */
  @Bindable
  protected Boolean mIsAlarmPermissionAllowed;

  public ScsDialogAlarmsPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, TextView btnSetting,
      ConstraintLayout clAlarmMessageContainer, TextView tvMessage2, TextView tvMessage3,
      TextView tvMessage4, TextView tvMessage5, TextView tvMessage6, TextView tvTitle,
      TextView tvTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.clAlarmMessageContainer = clAlarmMessageContainer;
    this.tvMessage2 = tvMessage2;
    this.tvMessage3 = tvMessage3;
    this.tvMessage4 = tvMessage4;
    this.tvMessage5 = tvMessage5;
    this.tvMessage6 = tvMessage6;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind rather than
   * changing views directly.
   */
  public abstract void setIsAlarmPermissionAllowed(@Nullable Boolean isAlarmPermissionAllowed);

  @Nullable
  public Boolean getIsAlarmPermissionAllowed() {
    return mIsAlarmPermissionAllowed;
  }

  @NonNull
  public static ScsDialogAlarmsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsDialogAlarmsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScsDialogAlarmsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what ties these factories to this binding type.
    return ViewDataBinding.<ScsDialogAlarmsPermissionBinding>inflateInternal(inflater, R.layout.scs_dialog_alarms_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScsDialogAlarmsPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false: the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ScsDialogAlarmsPermissionBinding>inflateInternal(inflater, R.layout.scs_dialog_alarms_permission, null, false, component);
  }

  public static ScsDialogAlarmsPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsDialogAlarmsPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on that view coming from
    // scs_dialog_alarms_permission.
    return (ScsDialogAlarmsPermissionBinding)bind(component, view, R.layout.scs_dialog_alarms_permission);
  }
}
