/*
 * Gives typed access to the fifteen views of the scs_simple_smartphone_care_item layout and holds
 * nine bindable variables: a HomeOperationItem, seven Boolean flags and a notification time
 * string. Each variable has a concrete getter that returns its protected field and an abstract
 * setter, so storing a value and updating the views is left to a subclass. Getters return null
 * until their setter has run. The static factories bind an existing view or inflate the layout
 * through ViewDataBinding's bind or inflateInternal with R.layout.scs_simple_smartphone_care_item.
 * When no component is given, they use DataBindingUtil.getDefaultComponent().
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.HomeOperationItem;

public abstract class ScsSimpleSmartphoneCareItemBinding extends ViewDataBinding {
  @NonNull
  public final Button btOK;

  @NonNull
  public final Button btOK2;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final ImageView ivSmartphoneCareIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llReminderBtn;

  @NonNull
  public final LinearLayout llReminderContainer;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RelativeLayout rlSmartphoneCareTitle;

  @NonNull
  public final TextView tvAdditionalInformation;

  @NonNull
  public final TextView tvApplistDescription2;

  @NonNull
  public final TextView tvReminderText;

  @NonNull
  public final TextView tvSmartphoneCareDescription;

  @NonNull
  public final TextView tvSmartphoneCareName;

  @NonNull
  public final View viewLine1;

  /**
   * The flags are boxed Boolean, so each can be null as well as true or false. Code that unboxes
   * one must handle null first.
   */
  @Bindable
  protected Boolean mIsApplistItem;

  @Bindable
  protected Boolean mIsCalculateCache;

  @Bindable
  protected Boolean mIsClearCache;

  @Bindable
  protected Boolean mIsShowingBatch1;

  @Bindable
  protected Boolean mIsShowingBatch2;

  @Bindable
  protected Boolean mIsShowingQuestionMark;

  @Bindable
  protected Boolean mIsUsingReminder;

  /**
   * A plain string passed through as given; this class neither parses nor checks its format.
   */
  @Bindable
  protected String mNotificationTime;

  /**
   * Protected so that the subclass setter can write it.
   */
  @Bindable
  protected HomeOperationItem mOperationItem;

  /**
   * Views are matched by position. Several parameters share a type (two Buttons, two ImageViews,
   * three LinearLayouts, five TextViews), so a swapped argument still compiles but wires the wrong
   * view.
   */
  public ScsSimpleSmartphoneCareItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btOK, Button btOK2, ImageView ivQuestionMark,
      ImageView ivSmartphoneCareIcon, LinearLayout llContainer, LinearLayout llReminderBtn,
      LinearLayout llReminderContainer, ProgressBar pbLoading,
      RelativeLayout rlSmartphoneCareTitle, TextView tvAdditionalInformation,
      TextView tvApplistDescription2, TextView tvReminderText, TextView tvSmartphoneCareDescription,
      TextView tvSmartphoneCareName, View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOK = btOK;
    this.btOK2 = btOK2;
    this.ivQuestionMark = ivQuestionMark;
    this.ivSmartphoneCareIcon = ivSmartphoneCareIcon;
    this.llContainer = llContainer;
    this.llReminderBtn = llReminderBtn;
    this.llReminderContainer = llReminderContainer;
    this.pbLoading = pbLoading;
    this.rlSmartphoneCareTitle = rlSmartphoneCareTitle;
    this.tvAdditionalInformation = tvAdditionalInformation;
    this.tvApplistDescription2 = tvApplistDescription2;
    this.tvReminderText = tvReminderText;
    this.tvSmartphoneCareDescription = tvSmartphoneCareDescription;
    this.tvSmartphoneCareName = tvSmartphoneCareName;
    this.viewLine1 = viewLine1;
  }

  @Nullable
  public HomeOperationItem getOperationItem() {
    return mOperationItem;
  }

  /**
   * Abstract, like the other eight setters; the subclass decides how a value reaches the views.
   */
  public abstract void setOperationItem(@Nullable HomeOperationItem operationItem);

  @Nullable
  public Boolean getIsApplistItem() {
    return mIsApplistItem;
  }

  public abstract void setIsApplistItem(@Nullable Boolean isApplistItem);

  @Nullable
  public Boolean getIsCalculateCache() {
    return mIsCalculateCache;
  }

  public abstract void setIsCalculateCache(@Nullable Boolean isCalculateCache);

  @Nullable
  public Boolean getIsClearCache() {
    return mIsClearCache;
  }

  public abstract void setIsClearCache(@Nullable Boolean isClearCache);

  @Nullable
  public Boolean getIsShowingBatch1() {
    return mIsShowingBatch1;
  }

  public abstract void setIsShowingBatch1(@Nullable Boolean isShowingBatch1);

  @Nullable
  public Boolean getIsShowingBatch2() {
    return mIsShowingBatch2;
  }

  public abstract void setIsShowingBatch2(@Nullable Boolean isShowingBatch2);

  @Nullable
  public Boolean getIsShowingQuestionMark() {
    return mIsShowingQuestionMark;
  }

  public abstract void setIsShowingQuestionMark(@Nullable Boolean isShowingQuestionMark);

  @Nullable
  public Boolean getIsUsingReminder() {
    return mIsUsingReminder;
  }

  public abstract void setIsUsingReminder(@Nullable Boolean isUsingReminder);

  @Nullable
  public String getNotificationTime() {
    // Null until setNotificationTime has been called.
    return mNotificationTime;
  }

  public abstract void setNotificationTime(@Nullable String notificationTime);

  public static ScsSimpleSmartphoneCareItemBinding bind(@NonNull View view) {
    // Binds a view that already holds this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsSimpleSmartphoneCareItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ScsSimpleSmartphoneCareItemBinding)bind(component, view, R.layout.scs_simple_smartphone_care_item);
  }

  @NonNull
  public static ScsSimpleSmartphoneCareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsSimpleSmartphoneCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters, and the view joins it only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsSimpleSmartphoneCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, so these two fix the layout id used
    // for inflation.
    return (ScsSimpleSmartphoneCareItemBinding)inflateInternal(inflater, R.layout.scs_simple_smartphone_care_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScsSimpleSmartphoneCareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root view's layout_ attributes are dropped and the view is not
    // attached anywhere.
    return (ScsSimpleSmartphoneCareItemBinding)inflateInternal(inflater, R.layout.scs_simple_smartphone_care_item, null, false, component);
  }
}
