/*
 * Declares the typed view handles and bindable state for the left menu layout, plus the static
 * factories that inflate that layout or attach to an already inflated one. Each public final view
 * field is filled once by the constructor from views the subclass finds, while the m-prefixed
 * fields hold values the subclass pushes into views during a rebind. Setters are abstract so the
 * subclass decides which value changes mark views for refresh; the getters here only read the
 * stored fields. The inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that do the work.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Instances come from inflate or bind, which ask the data binding library for the binding
 * registered for R.layout.scs_fragment_left_menu and cast it to this type.
 */
abstract public class ScsFragmentLeftMenuBinding extends ViewDataBinding {
  /**
   * Each view handle is assigned once in the constructor and never reassigned, so it stays tied to
   * the view hierarchy this binding was created for.
   */
  @NonNull
  public final LinearLayout scsAboutAuSelfcareLayout;

  @NonNull
  public final LinearLayout scsDetailPermissionLayout;

  @NonNull
  public final LinearLayout scsFaqLayout;

  @NonNull
  public final TextView scsMainAppVersion;

  @NonNull
  public final TextView scsMainAppVersionLabel;

  @NonNull
  public final ConstraintLayout scsMenuLeft;

  @NonNull
  public final LinearLayout scsNotificationLayout;

  @NonNull
  public final LinearLayout scsReminderLayout;

  @NonNull
  public final LinearLayout scsSubLicenseLayout;

  @NonNull
  public final LinearLayout scsSubPrivacyPolicyLayout;

  @NonNull
  public final LinearLayout scsSubTermsOfServiceLayout;

  @NonNull
  public final LinearLayout scsSubWebAccessibilityLayout;

  @NonNull
  public final LinearLayout scsSurveyLayout;

  @NonNull
  public final ScrollView svLeftMenuContainer;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTitle;

  /**
   * Separator views; the subclass drives viewLine4 from the detail permission flag and viewLine5
   * from the reminder flag, while the rest keep their layout visibility.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @NonNull
  public final View viewLine7;

  /**
   * Backing values read by the subclass's executeBindings; the boxed Boolean fields may hold null,
   * which safeUnbox turns into false, so null hides the views that a flag controls.
   */
  @Bindable
  protected String mCurVerApp;

  @Bindable
  protected String mUpdateDate;

  @Bindable
  protected Boolean mIsReminderVisible;

  @Bindable
  protected Boolean mIsDisableButtons;

  @Bindable
  protected Boolean mIsShowDetailPermissionDialog;

  /**
   * Primitive, so unlike the Boolean fields above it starts as false and can never be null.
   */
  @Bindable
  protected boolean mAuSettingEnable;

  /**
   * _localFieldCount tells the base class how many observable fields it watches; the subclass
   * passes 0. The views must arrive in exactly this parameter order, since each is stored in the
   * field of the same name.
   */
  public ScsFragmentLeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout scsAboutAuSelfcareLayout, LinearLayout scsDetailPermissionLayout,
      LinearLayout scsFaqLayout, TextView scsMainAppVersion, TextView scsMainAppVersionLabel,
      ConstraintLayout scsMenuLeft, LinearLayout scsNotificationLayout,
      LinearLayout scsReminderLayout, LinearLayout scsSubLicenseLayout,
      LinearLayout scsSubPrivacyPolicyLayout, LinearLayout scsSubTermsOfServiceLayout,
      LinearLayout scsSubWebAccessibilityLayout, LinearLayout scsSurveyLayout,
      ScrollView svLeftMenuContainer, TextView tvNew, TextView tvTitle, View viewLine1,
      View viewLine2, View viewLine3, View viewLine4, View viewLine5, View viewLine6,
      View viewLine7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scsAboutAuSelfcareLayout = scsAboutAuSelfcareLayout;
    this.scsDetailPermissionLayout = scsDetailPermissionLayout;
    this.scsFaqLayout = scsFaqLayout;
    this.scsMainAppVersion = scsMainAppVersion;
    this.scsMainAppVersionLabel = scsMainAppVersionLabel;
    this.scsMenuLeft = scsMenuLeft;
    this.scsNotificationLayout = scsNotificationLayout;
    this.scsReminderLayout = scsReminderLayout;
    this.scsSubLicenseLayout = scsSubLicenseLayout;
    this.scsSubPrivacyPolicyLayout = scsSubPrivacyPolicyLayout;
    this.scsSubTermsOfServiceLayout = scsSubTermsOfServiceLayout;
    this.scsSubWebAccessibilityLayout = scsSubWebAccessibilityLayout;
    this.scsSurveyLayout = scsSurveyLayout;
    this.svLeftMenuContainer = svLeftMenuContainer;
    this.tvNew = tvNew;
    this.tvTitle = tvTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
    this.viewLine7 = viewLine7;
  }

  /**
   * Implementations store the value; whether a view refresh follows depends on the subclass, which
   * only does so for some of these setters.
   */
  public abstract void setCurVerApp(@Nullable String curVerApp);

  @Nullable
  public String getCurVerApp() {
    return mCurVerApp;
  }

  public abstract void setUpdateDate(@Nullable String updateDate);

  @Nullable
  public String getUpdateDate() {
    return mUpdateDate;
  }

  public abstract void setIsReminderVisible(@Nullable Boolean isReminderVisible);

  @Nullable
  public Boolean getIsReminderVisible() {
    return mIsReminderVisible;
  }

  public abstract void setIsDisableButtons(@Nullable Boolean isDisableButtons);

  @Nullable
  public Boolean getIsDisableButtons() {
    return mIsDisableButtons;
  }

  public abstract void setIsShowDetailPermissionDialog(
      @Nullable Boolean isShowDetailPermissionDialog);

  @Nullable
  public Boolean getIsShowDetailPermissionDialog() {
    return mIsShowDetailPermissionDialog;
  }

  public abstract void setAuSettingEnable(boolean auSettingEnable);

  public boolean getAuSettingEnable() {
    return mAuSettingEnable;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the returned binding's root view
   * is not added to it.
   */
  @NonNull
  public static ScsFragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view has no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ScsFragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScsFragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which is why the single-argument inflate never attaches the
    // view.
    return ViewDataBinding.<ScsFragmentLeftMenuBinding>inflateInternal(inflater, R.layout.scs_fragment_left_menu, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ScsFragmentLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScsFragmentLeftMenuBinding>inflateInternal(inflater, R.layout.scs_fragment_left_menu, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated from the left menu layout instead of inflating a new
   * one.
   */
  public static ScsFragmentLeftMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScsFragmentLeftMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding, so the cast narrows it to this layout's type.
    return (ScsFragmentLeftMenuBinding)bind(component, view, R.layout.scs_fragment_left_menu);
  }
}
