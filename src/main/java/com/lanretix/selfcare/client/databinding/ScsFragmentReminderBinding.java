/*
 * Exposes the nineteen views of the reminder settings layout as final fields and provides static
 * factories that inflate scs_fragment_reminder or attach to a view already inflated from it. The
 * views cover a title area, an on/off toggle, date, time and interval rows with arrow icons, and
 * cancel and save buttons. No bindable variable is declared, so nothing here writes view content.
 * Factories without a component argument pass the default component to their deprecated
 * counterparts, which hand the layout id to ViewDataBinding.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.SCSToggle2;

public abstract class ScsFragmentReminderBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final ConstraintLayout clButtonContainer;

    /**
     * Typed as RelativeLayout even though its prefix matches the ConstraintLayout fields, so
     * casting it to ConstraintLayout would fail.
     */
    @NonNull
    public final RelativeLayout clReminderContainer;

    @NonNull
    public final ConstraintLayout clSettingContainer;

    @NonNull
    public final ImageView ivArrowIconDate;

    @NonNull
    public final ImageView ivArrowIconInterval;

    @NonNull
    public final ImageView ivArrowIconTime;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout rlDateSetting;

    @NonNull
    public final RelativeLayout rlIntervalSetting;

    @NonNull
    public final RelativeLayout rlTimeSetting;

    /**
     * Custom toggle type from the app's own view package; its behaviour is defined there, not by
     * this binding.
     */
    @NonNull
    public final SCSToggle2 tgBtn;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvInterval;

    @NonNull
    public final TextView tvSettingTitle;

    @NonNull
    public final TextView tvSmartphoneCareName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitleContent;

    /**
     * The argument order, not the names, decides which view lands in which field; many parameters
     * share a type, so a swapped argument would still compile.
     */
    public ScsFragmentReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnCancel, Button btnSave, ConstraintLayout clButtonContainer,
        RelativeLayout clReminderContainer, ConstraintLayout clSettingContainer,
        ImageView ivArrowIconDate, ImageView ivArrowIconInterval, ImageView ivArrowIconTime,
        LinearLayout linearLayout, RelativeLayout rlDateSetting, RelativeLayout rlIntervalSetting,
        RelativeLayout rlTimeSetting, SCSToggle2 tgBtn, TextView tvDate, TextView tvInterval,
        TextView tvSettingTitle, TextView tvSmartphoneCareName, TextView tvTime,
        TextView tvTitleContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.clButtonContainer = clButtonContainer;
        this.clReminderContainer = clReminderContainer;
        this.clSettingContainer = clSettingContainer;
        this.ivArrowIconDate = ivArrowIconDate;
        this.ivArrowIconInterval = ivArrowIconInterval;
        this.ivArrowIconTime = ivArrowIconTime;
        this.linearLayout = linearLayout;
        this.rlDateSetting = rlDateSetting;
        this.rlIntervalSetting = rlIntervalSetting;
        this.rlTimeSetting = rlTimeSetting;
        this.tgBtn = tgBtn;
        this.tvDate = tvDate;
        this.tvInterval = tvInterval;
        this.tvSettingTitle = tvSettingTitle;
        this.tvSmartphoneCareName = tvSmartphoneCareName;
        this.tvTime = tvTime;
        this.tvTitleContent = tvTitleContent;
    }

    @NonNull
    public static ScsFragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot true adds the new tree to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScsFragmentReminderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds to a view already inflated from the reminder layout, for callers that inflate it
     * themselves.
     */
    public static ScsFragmentReminderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScsFragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties every factory here to scs_fragment_reminder, so the three
        // layout-based factories must stay in step.
        return ViewDataBinding.<ScsFragmentReminderBinding>inflateInternal(inflater, R.layout.scs_fragment_reminder, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ScsFragmentReminderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root view gets no parent-derived layout params until it is
        // added somewhere.
        return ViewDataBinding.<ScsFragmentReminderBinding>inflateInternal(inflater, R.layout.scs_fragment_reminder, null, false, component);
    }

    @Deprecated
    public static ScsFragmentReminderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view is the root of a reminder layout.
        return (ScsFragmentReminderBinding)bind(component, view, R.layout.scs_fragment_reminder);
    }
}
