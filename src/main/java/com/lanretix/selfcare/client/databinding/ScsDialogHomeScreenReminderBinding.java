/*
 * Exposes the reminder dialog's four views and its one bindable value, isNotShowChecked, together
 * with static inflate and bind entry points tied to scs_dialog_home_screen_reminder. The setter is
 * abstract: the subclass stores the value and schedules a rebind, while the getter here just reads
 * the stored field back. Overloads without a component use DataBindingUtil's default one and end
 * in inflateInternal or the inherited bind, which obtain the concrete class through the mapper.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

/**
 * Abstract binding for the home screen reminder dialog layout. It holds the views and the one
 * bindable variable; the Impl subclass turns the variable into the checkbox image.
 */
public abstract class ScsDialogHomeScreenReminderBinding extends ViewDataBinding {

  @NonNull public final TextView btnDialogCancel;

  @NonNull public final TextView btnOpenSettingsApp;

  @NonNull public final LinearLayout checkBoxNotShowMore;

  @NonNull public final ImageView ivCheckBox;

  /**
   * May be null. The Impl subclass unboxes null to false, so an unset value shows the unselected
   * checkbox.
   */
  @Nullable @Bindable protected Boolean mIsNotShowChecked;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0, so
   * the value changes only through the setter.
   */
  public ScsDialogHomeScreenReminderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnDialogCancel, TextView btnOpenSettingsApp,
      LinearLayout checkBoxNotShowMore, ImageView ivCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogCancel = btnDialogCancel;
    this.btnOpenSettingsApp = btnOpenSettingsApp;
    this.checkBoxNotShowMore = checkBoxNotShowMore;
    this.ivCheckBox = ivCheckBox;
  }

  /**
   * An implementation must store the value in mIsNotShowChecked and schedule a rebind; the getter
   * only reads that field back.
   */
  public abstract void setIsNotShowChecked(@Nullable Boolean IsNotShowChecked);

  @Nullable
  public Boolean getIsNotShowChecked() {
    // Returns the stored Boolean unchanged, so a null value stays null here even though it is
    // displayed as unchecked.
    return mIsNotShowChecked;
  }

  @NonNull
  public static ScsDialogHomeScreenReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsDialogHomeScreenReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScsDialogHomeScreenReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScsDialogHomeScreenReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends its layout params; the view is not added
    // to it.
    return ViewDataBinding.<ScsDialogHomeScreenReminderBinding>inflateInternal(inflater, R.layout.scs_dialog_home_screen_reminder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ScsDialogHomeScreenReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScsDialogHomeScreenReminderBinding>inflateInternal(inflater, R.layout.scs_dialog_home_screen_reminder, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ScsDialogHomeScreenReminderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the mapper returning this type for the reminder layout id.
    return (ScsDialogHomeScreenReminderBinding)bind(component, view, R.layout.scs_dialog_home_screen_reminder);
  }
}
