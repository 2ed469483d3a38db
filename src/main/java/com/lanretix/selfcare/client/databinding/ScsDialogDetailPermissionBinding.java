/*
 * Declares typed handles for the views of the scs_dialog_detail_permission layout and the bindable
 * state an implementation renders into them. That state is a nullable JudgementModel, a nullable
 * Boolean HasExternalService and ten primitive boolean flags. Each getter returns its stored
 * field, and each setter is abstract so the implementing class can store the value and schedule a
 * rebind together. The static inflate and bind overloads resolve that implementation from the
 * layout id through ViewDataBinding, using the default DataBindingComponent when none is given.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.JudgementModel;

@SuppressWarnings("unused")
public abstract class ScsDialogDetailPermissionBinding extends ViewDataBinding {

  /**
   * Seven of the btn-prefixed fields are LinearLayout containers; btnOk is the only Button, so
   * these rows cannot be cast to Button.
   */
  @NonNull public final LinearLayout btnAccessibility;

  @NonNull public final LinearLayout btnChangeSetting;

  @NonNull public final LinearLayout btnMannerMode;

  @NonNull public final LinearLayout btnNotifications;

  @NonNull public final Button btnOk;

  @NonNull public final LinearLayout btnPhone;

  @NonNull public final LinearLayout btnReminder;

  @NonNull public final LinearLayout btnUsageAccess;

  /**
   * The ic fields and the img…Layer fields are separate ImageView handles, seven of each.
   */
  @NonNull public final ImageView icAccessibility;

  @NonNull public final ImageView icChangeSetting;

  @NonNull public final ImageView icMannerMode;

  @NonNull public final ImageView icNotifications;

  @NonNull public final ImageView icPhone;

  @NonNull public final ImageView icReminder;

  @NonNull public final ImageView icUsageAccess;

  @NonNull public final ImageView imgAccessibilityLayer;

  @NonNull public final ImageView imgAlarmsLayer;

  @NonNull public final ImageView imgChangeSettingLayer;

  @NonNull public final ImageView imgMannerModeLayer;

  @NonNull public final ImageView imgNotificationsLayer;

  @NonNull public final ImageView imgPhoneLayer;

  @NonNull public final ImageView imgUsageAccessLayer;

  /**
   * The only ConstraintLayout handle among the fields.
   */
  @NonNull public final ConstraintLayout layoutSpecialPermission;

  @NonNull public final LinearLayout llBottom;

  @NonNull public final ScrollView scrollView;

  @NonNull public final TextView tvAccessibility;

  @NonNull public final TextView tvChangeSetting;

  @NonNull public final TextView tvIntroduction;

  @NonNull public final TextView tvMannerMode;

  @NonNull public final TextView tvNotifications;

  @NonNull public final TextView tvPhone;

  @NonNull public final TextView tvReminder;

  @NonNull public final TextView tvUsageAccess;

  /**
   * JudgementModel and HasExternalService are reference types that may be null, and their getters
   * return them unchanged, so readers need a null check.
   */
  @Nullable @Bindable protected JudgementModel mJudgementModel;

  @Nullable @Bindable protected Boolean mHasExternalService;

  /**
   * The primitive flags start as false, so a fresh binding reports false for each and a flag that
   * was never set cannot be told apart from one set to false.
   */
  @Bindable protected boolean mIsNotificationsAllowed;

  @Bindable protected boolean mIsPhonePermissionAllowed;

  @Bindable protected boolean mIsMannerModeAllowed;

  @Bindable protected boolean mIsUsageAccessAllowed;

  @Bindable protected boolean mIsAccessibilityAllowed;

  @Bindable protected boolean mIsRemindAllowed;

  @Bindable protected boolean mIsChangeSystemAllowed;

  @Bindable protected boolean mIsPrivApp;

  @Bindable protected boolean mIsAllowAlarmsShowing;

  @Bindable protected boolean mIsAllowNotificationsShowing;

  /**
   * The implementing class passes 33 views after the three base arguments, in exactly this order,
   * so a change to the layout's view set must update both this signature and that call.
   */
  public ScsDialogDetailPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnAccessibility, LinearLayout btnChangeSetting,
      LinearLayout btnMannerMode, LinearLayout btnNotifications, Button btnOk,
      LinearLayout btnPhone, LinearLayout btnReminder, LinearLayout btnUsageAccess,
      ImageView icAccessibility, ImageView icChangeSetting, ImageView icMannerMode,
      ImageView icNotifications, ImageView icPhone, ImageView icReminder, ImageView icUsageAccess,
      ImageView imgAccessibilityLayer, ImageView imgAlarmsLayer, ImageView imgChangeSettingLayer,
      ImageView imgMannerModeLayer, ImageView imgNotificationsLayer, ImageView imgPhoneLayer,
      ImageView imgUsageAccessLayer, ConstraintLayout layoutSpecialPermission, LinearLayout llBottom,
      ScrollView scrollView, TextView tvAccessibility, TextView tvChangeSetting,
      TextView tvIntroduction, TextView tvMannerMode, TextView tvNotifications, TextView tvPhone,
      TextView tvReminder, TextView tvUsageAccess) {
    // The local field count comes from the implementation and tells the base class how many
    // observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccessibility = btnAccessibility;
    this.btnChangeSetting = btnChangeSetting;
    this.btnMannerMode = btnMannerMode;
    this.btnNotifications = btnNotifications;
    this.btnOk = btnOk;
    this.btnPhone = btnPhone;
    this.btnReminder = btnReminder;
    this.btnUsageAccess = btnUsageAccess;
    this.icAccessibility = icAccessibility;
    this.icChangeSetting = icChangeSetting;
    this.icMannerMode = icMannerMode;
    this.icNotifications = icNotifications;
    this.icPhone = icPhone;
    this.icReminder = icReminder;
    this.icUsageAccess = icUsageAccess;
    this.imgAccessibilityLayer = imgAccessibilityLayer;
    this.imgAlarmsLayer = imgAlarmsLayer;
    this.imgChangeSettingLayer = imgChangeSettingLayer;
    this.imgMannerModeLayer = imgMannerModeLayer;
    this.imgNotificationsLayer = imgNotificationsLayer;
    this.imgPhoneLayer = imgPhoneLayer;
    this.imgUsageAccessLayer = imgUsageAccessLayer;
    this.layoutSpecialPermission = layoutSpecialPermission;
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.tvAccessibility = tvAccessibility;
    this.tvChangeSetting = tvChangeSetting;
    this.tvIntroduction = tvIntroduction;
    this.tvMannerMode = tvMannerMode;
    this.tvNotifications = tvNotifications;
    this.tvPhone = tvPhone;
    this.tvReminder = tvReminder;
    this.tvUsageAccess = tvUsageAccess;
  }

  /**
   * Abstract so the implementation can pair storing mJudgementModel with its rebind; the getter
   * below only returns whatever the last call stored.
   */
  public abstract void setJudgementModel(@Nullable JudgementModel JudgementModel);

  @Nullable
  public JudgementModel getJudgementModel() {
    return mJudgementModel;
  }

  /**
   * Accepts true, false or null; how null is rendered is left to the implementation.
   */
  public abstract void setHasExternalService(@Nullable Boolean HasExternalService);

  @Nullable
  public Boolean getHasExternalService() {
    return mHasExternalService;
  }

  /**
   * The parameter is primitive, so passing a null Boolean from Java unboxes and throws
   * NullPointerException before this runs.
   */
  public abstract void setIsNotificationsAllowed(boolean IsNotificationsAllowed);

  public boolean getIsNotificationsAllowed() {
    return mIsNotificationsAllowed;
  }

  public abstract void setIsPhonePermissionAllowed(boolean IsPhonePermissionAllowed);

  public boolean getIsPhonePermissionAllowed() {
    return mIsPhonePermissionAllowed;
  }

  public abstract void setIsMannerModeAllowed(boolean IsMannerModeAllowed);

  public boolean getIsMannerModeAllowed() {
    return mIsMannerModeAllowed;
  }

  public abstract void setIsUsageAccessAllowed(boolean IsUsageAccessAllowed);

  public boolean getIsUsageAccessAllowed() {
    return mIsUsageAccessAllowed;
  }

  public abstract void setIsAccessibilityAllowed(boolean IsAccessibilityAllowed);

  public boolean getIsAccessibilityAllowed() {
    return mIsAccessibilityAllowed;
  }

  public abstract void setIsRemindAllowed(boolean IsRemindAllowed);

  public boolean getIsRemindAllowed() {
    return mIsRemindAllowed;
  }

  public abstract void setIsChangeSystemAllowed(boolean IsChangeSystemAllowed);

  public boolean getIsChangeSystemAllowed() {
    return mIsChangeSystemAllowed;
  }

  /**
   * Like the other flags, this is a primitive, so it cannot hold null and reads false until set.
   */
  public abstract void setIsPrivApp(boolean IsPrivApp);

  public boolean getIsPrivApp() {
    return mIsPrivApp;
  }

  /**
   * The two Showing flags are stored like the Allowed flags; only the implementation decides what
   * each changes in the views.
   */
  public abstract void setIsAllowAlarmsShowing(boolean IsAllowAlarmsShowing);

  public boolean getIsAllowAlarmsShowing() {
    return mIsAllowAlarmsShowing;
  }

  public abstract void setIsAllowNotificationsShowing(boolean IsAllowNotificationsShowing);

  public boolean getIsAllowNotificationsShowing() {
    return mIsAllowNotificationsShowing;
  }

  @NonNull
  public static ScsDialogDetailPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent; with attachToRoot true the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsDialogDetailPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsDialogDetailPermissionBinding bind(@NonNull View view) {
    // The view must be the root of this same layout, because binding is resolved by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScsDialogDetailPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal picks the concrete binding class for this layout id and returns it already
    // mapped.
    return ViewDataBinding.<ScsDialogDetailPermissionBinding>inflateInternal(inflater, R.layout.scs_dialog_detail_permission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScsDialogDetailPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsDialogDetailPermissionBinding>inflateInternal(inflater, R.layout.scs_dialog_detail_permission, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ScsDialogDetailPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id selects this binding's implementation.
    return (ScsDialogDetailPermissionBinding)bind(component, view, R.layout.scs_dialog_detail_permission);
  }
}
