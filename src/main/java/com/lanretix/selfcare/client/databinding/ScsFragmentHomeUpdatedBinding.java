/*
 * Declares the abstract data-binding class for a home screen layout. It has one final field per
 * view or included item binding, a protected @Bindable field per layout variable with a getter for
 * each, and abstract setters left to a subclass. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then stores the views it is handed in a fixed
 * parameter order. Callers obtain instances through the static inflate and bind methods. All of
 * them name R.layout.scs_fragment_home_updated and differ only in parent, attach flag and
 * component.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.HomeOperationItem;
import com.lanretix.selfcare.client.model.JudgementModel;

/**
 * Abstract: every setter is left to a subclass, while the stored values and their getters live
 * here.
 */
public abstract class ScsFragmentHomeUpdatedBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View anchor;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ProgressBar determinateBar;

  @NonNull
  public final ConstraintLayout deviceInfoContainer;

  @NonNull
  public final ImageView iconLearnSmartPhone;

  @NonNull
  public final ImageView ivIconDevice;

  @NonNull
  public final ImageView ivIconMore;

  @NonNull
  public final ImageView ivLearnSmartphoneCenter;

  @NonNull
  public final ImageView ivLearnSmartphoneLeft;

  @NonNull
  public final ImageView ivLearnSmartphoneRight;

  @NonNull
  public final ImageView ivPhoneNumberNotGet;

  @NonNull
  public final ImageView ivSmartphoneCareIcon;

  @NonNull
  public final ImageView ivSmartphoneCareIconMore;

  /**
   * Each of the six item fields is a separate ScsSimpleSmartphoneCareItemBinding object rather
   * than a View, all of the same included binding type.
   */
  @NonNull
  public final ScsSimpleSmartphoneCareItemBinding layoutAppsListItem;

  @NonNull
  public final ScsSimpleSmartphoneCareItemBinding layoutBatterySaverItem;

  @NonNull
  public final ScsSimpleSmartphoneCareItemBinding layoutCheckBatteryStatusItem;

  @NonNull
  public final ScsSimpleSmartphoneCareItemBinding layoutClearCacheItem;

  @NonNull
  public final ConstraintLayout layoutLearnSmartPhone;

  @NonNull
  public final ScsSimpleSmartphoneCareItemBinding layoutRebootItem;

  @NonNull
  public final ScsSimpleSmartphoneCareItemBinding layoutUpdateSoftwareItem;

  @NonNull
  public final LinearLayout llSmartphoneCareContainer;

  @NonNull
  public final RelativeLayout llTroubleStorage;

  @NonNull
  public final NestedScrollView nestedScrollContainer;

  @NonNull
  public final RelativeLayout rlSmartphoneCareTitle;

  @NonNull
  public final RecyclerView rvSettings;

  @NonNull
  public final TextView tvCapacityTotal;

  @NonNull
  public final TextView tvCapacityUsed;

  @NonNull
  public final TextView tvLabelCapacity;

  @NonNull
  public final TextView tvLabelMannerMode;

  @NonNull
  public final TextView tvLabelModel;

  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvMannerMode;

  @NonNull
  public final TextView tvMessageClassroom;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSmartphoneCareName;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewPreventTouch;

  @Bindable
  protected HomeOperationItem mAppsListItem;

  @Bindable
  protected HomeOperationItem mBatterySaverItem;

  @Bindable
  protected HomeOperationItem mCheckBatteryStatusItem;

  @Bindable
  protected HomeOperationItem mClearCacheItem;

  @Bindable
  protected String mDeviceModel;

  @Bindable
  protected String mFreeStorage;

  /**
   * Boolean and Integer wrappers rather than primitives, so null is a possible value distinct from
   * false or 0, and any code unboxing them must allow for it.
   */
  @Bindable
  protected Boolean mHasCapacity;

  @Bindable
  protected Boolean mIsSettingListEmpty;

  @Bindable
  protected JudgementModel mJudgementModel;

  @Bindable
  protected String mMannerMode;

  @Bindable
  protected String mPhoneNumber;

  @Bindable
  protected HomeOperationItem mRebootItem;

  @Bindable
  protected HomeOperationItem mUpdateSoftwareItem;

  @Bindable
  protected String mUsagePercentStorage;

  @Bindable
  protected Integer mUsageStorageProgress;

  /**
   * Subclasses must pass the views in exactly this parameter order; the values are stored without
   * checks, and because the fields are final each view stays fixed for the binding's lifetime.
   */
  public ScsFragmentHomeUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View anchor, ConstraintLayout clContent, ProgressBar determinateBar,
      ConstraintLayout deviceInfoContainer, ImageView iconLearnSmartPhone, ImageView ivIconDevice,
      ImageView ivIconMore, ImageView ivLearnSmartphoneCenter, ImageView ivLearnSmartphoneLeft,
      ImageView ivLearnSmartphoneRight, ImageView ivPhoneNumberNotGet, ImageView ivSmartphoneCareIcon,
      ImageView ivSmartphoneCareIconMore, ScsSimpleSmartphoneCareItemBinding layoutAppsListItem,
      ScsSimpleSmartphoneCareItemBinding layoutBatterySaverItem,
      ScsSimpleSmartphoneCareItemBinding layoutCheckBatteryStatusItem,
      ScsSimpleSmartphoneCareItemBinding layoutClearCacheItem, ConstraintLayout layoutLearnSmartPhone,
      ScsSimpleSmartphoneCareItemBinding layoutRebootItem,
      ScsSimpleSmartphoneCareItemBinding layoutUpdateSoftwareItem, LinearLayout llSmartphoneCareContainer,
      RelativeLayout llTroubleStorage, NestedScrollView nestedScrollContainer,
      RelativeLayout rlSmartphoneCareTitle, RecyclerView rvSettings, TextView tvCapacityTotal,
      TextView tvCapacityUsed, TextView tvLabelCapacity, TextView tvLabelMannerMode,
      TextView tvLabelModel, TextView tvLabelPhone, TextView tvMannerMode, TextView tvMessageClassroom,
      TextView tvModel, TextView tvPhoneNumber, TextView tvSmartphoneCareName, View viewLine1,
      View viewPreventTouch) {
    // ViewDataBinding receives the component, the root view and how many observable fields the
    // subclass tracks before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchor = anchor;
    this.clContent = clContent;
    this.determinateBar = determinateBar;
    this.deviceInfoContainer = deviceInfoContainer;
    this.iconLearnSmartPhone = iconLearnSmartPhone;
    this.ivIconDevice = ivIconDevice;
    this.ivIconMore = ivIconMore;
    this.ivLearnSmartphoneCenter = ivLearnSmartphoneCenter;
    this.ivLearnSmartphoneLeft = ivLearnSmartphoneLeft;
    this.ivLearnSmartphoneRight = ivLearnSmartphoneRight;
    this.ivPhoneNumberNotGet = ivPhoneNumberNotGet;
    this.ivSmartphoneCareIcon = ivSmartphoneCareIcon;
    this.ivSmartphoneCareIconMore = ivSmartphoneCareIconMore;
    this.layoutAppsListItem = layoutAppsListItem;
    this.layoutBatterySaverItem = layoutBatterySaverItem;
    this.layoutCheckBatteryStatusItem = layoutCheckBatteryStatusItem;
    this.layoutClearCacheItem = layoutClearCacheItem;
    this.layoutLearnSmartPhone = layoutLearnSmartPhone;
    this.layoutRebootItem = layoutRebootItem;
    this.layoutUpdateSoftwareItem = layoutUpdateSoftwareItem;
    this.llSmartphoneCareContainer = llSmartphoneCareContainer;
    this.llTroubleStorage = llTroubleStorage;
    this.nestedScrollContainer = nestedScrollContainer;
    this.rlSmartphoneCareTitle = rlSmartphoneCareTitle;
    this.rvSettings = rvSettings;
    this.tvCapacityTotal = tvCapacityTotal;
    this.tvCapacityUsed = tvCapacityUsed;
    this.tvLabelCapacity = tvLabelCapacity;
    this.tvLabelMannerMode = tvLabelMannerMode;
    this.tvLabelModel = tvLabelModel;
    this.tvLabelPhone = tvLabelPhone;
    this.tvMannerMode = tvMannerMode;
    this.tvMessageClassroom = tvMessageClassroom;
    this.tvModel = tvModel;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSmartphoneCareName = tvSmartphoneCareName;
    this.viewLine1 = viewLine1;
    this.viewPreventTouch = viewPreventTouch;
  }

  /**
   * The setter is abstract so a subclass decides how a new value reaches the views; the getter
   * below returns only what was last stored in the field.
   */
  public abstract void setAppsListItem(@Nullable HomeOperationItem appsListItem);

  @Nullable
  public HomeOperationItem getAppsListItem() {
    return mAppsListItem;
  }

  public abstract void setBatterySaverItem(@Nullable HomeOperationItem batterySaverItem);

  @Nullable
  public HomeOperationItem getBatterySaverItem() {
    return mBatterySaverItem;
  }

  public abstract void setCheckBatteryStatusItem(@Nullable HomeOperationItem checkBatteryStatusItem);

  @Nullable
  public HomeOperationItem getCheckBatteryStatusItem() {
    return mCheckBatteryStatusItem;
  }

  public abstract void setClearCacheItem(@Nullable HomeOperationItem clearCacheItem);

  @Nullable
  public HomeOperationItem getClearCacheItem() {
    return mClearCacheItem;
  }

  public abstract void setDeviceModel(@Nullable String deviceModel);

  /**
   * Returns null until a model string has been set.
   */
  @Nullable
  public String getDeviceModel() {
    return mDeviceModel;
  }

  public abstract void setFreeStorage(@Nullable String freeStorage);

  @Nullable
  public String getFreeStorage() {
    return mFreeStorage;
  }

  public abstract void setHasCapacity(@Nullable Boolean hasCapacity);

  @Nullable
  public Boolean getHasCapacity() {
    return mHasCapacity;
  }

  public abstract void setIsSettingListEmpty(@Nullable Boolean isSettingListEmpty);

  /**
   * Returns the wrapper as stored, so a caller that unboxes a null value here gets a
   * NullPointerException.
   */
  @Nullable
  public Boolean getIsSettingListEmpty() {
    return mIsSettingListEmpty;
  }

  public abstract void setJudgementModel(@Nullable JudgementModel judgementModel);

  /**
   * Returns the field's reference directly, so the caller sees the same object the binding holds.
   */
  @Nullable
  public JudgementModel getJudgementModel() {
    return mJudgementModel;
  }

  public abstract void setMannerMode(@Nullable String mannerMode);

  @Nullable
  public String getMannerMode() {
    return mMannerMode;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  public abstract void setRebootItem(@Nullable HomeOperationItem rebootItem);

  @Nullable
  public HomeOperationItem getRebootItem() {
    return mRebootItem;
  }

  public abstract void setUpdateSoftwareItem(@Nullable HomeOperationItem updateSoftwareItem);

  @Nullable
  public HomeOperationItem getUpdateSoftwareItem() {
    return mUpdateSoftwareItem;
  }

  public abstract void setUsagePercentStorage(@Nullable String usagePercentStorage);

  @Nullable
  public String getUsagePercentStorage() {
    return mUsagePercentStorage;
  }

  public abstract void setUsageStorageProgress(@Nullable Integer usageStorageProgress);

  /**
   * Null until set; unboxing it directly to int throws NullPointerException while it is null.
   */
  @Nullable
  public Integer getUsageStorageProgress() {
    return mUsageStorageProgress;
  }

  @NonNull
  public static ScsFragmentHomeUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsFragmentHomeUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScsFragmentHomeUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsFragmentHomeUpdatedBinding>inflateInternal(inflater, R.layout.scs_fragment_home_updated, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScsFragmentHomeUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsFragmentHomeUpdatedBinding>inflateInternal(inflater, R.layout.scs_fragment_home_updated, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one, using the default component.
   */
  public static ScsFragmentHomeUpdatedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsFragmentHomeUpdatedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding returned for this layout ID is cast to this class; a binding of any
    // other type makes the cast throw ClassCastException.
    return (ScsFragmentHomeUpdatedBinding)bind(component, view, R.layout.scs_fragment_home_updated);
  }
}
