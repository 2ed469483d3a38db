/*
 * Declares the storage-alarm dialog's ten view handles and two bindable values, the
 * remaining-capacity text and whether the don't-show-again box is ticked. Static inflate and bind
 * methods create or attach a binding for the scs_dialog_storage_alarm_check_app_list layout.
 * Callers then set the two values through the abstract setters, which the concrete binding
 * implements by recording a dirty bit and requesting a rebind. Getters only return the last stored
 * value, so both are null until set.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public abstract class ScsDialogStorageAlarmCheckAppListBinding extends ViewDataBinding {
    @NonNull
    public final Button btCheckAppList;

    @NonNull
    public final TextView btnClose;

    @NonNull
    public final LinearLayout checkBoxNotShowMore;

    @NonNull
    public final ImageView ivCheckBox;

    @NonNull
    public final ProgressBar ivIconBar;

    @NonNull
    public final ImageView ivIllustration;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final ConstraintLayout llImageContainer;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final TextView tvTryUsing;

    @Bindable
    protected String mCapacityRemaining;

    /**
     * A Boolean rather than boolean so null is allowed; the concrete binding treats null as false.
     */
    @Bindable
    protected Boolean mIsNotShowChecked;

    /**
     * The subclass casts each slot to the parameter type in this order, so reordering here must be
     * mirrored there.
     */
    public ScsDialogStorageAlarmCheckAppListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btCheckAppList, TextView btnClose,
            LinearLayout checkBoxNotShowMore, ImageView ivCheckBox, ProgressBar ivIconBar,
            ImageView ivIllustration, LinearLayout llBottom, ConstraintLayout llImageContainer,
            ScrollView svContent, TextView tvTryUsing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCheckAppList = btCheckAppList;
        this.btnClose = btnClose;
        this.checkBoxNotShowMore = checkBoxNotShowMore;
        this.ivCheckBox = ivCheckBox;
        this.ivIconBar = ivIconBar;
        this.ivIllustration = ivIllustration;
        this.llBottom = llBottom;
        this.llImageContainer = llImageContainer;
        this.svContent = svContent;
        this.tvTryUsing = tvTryUsing;
    }

    @NonNull
    public static ScsDialogStorageAlarmCheckAppListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScsDialogStorageAlarmCheckAppListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root comes back detached.
        return ViewDataBinding.<ScsDialogStorageAlarmCheckAppListBinding>inflateInternal(inflater, R.layout.scs_dialog_storage_alarm_check_app_list, null, false, component);
    }

    @NonNull
    public static ScsDialogStorageAlarmCheckAppListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScsDialogStorageAlarmCheckAppListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScsDialogStorageAlarmCheckAppListBinding>inflateInternal(inflater, R.layout.scs_dialog_storage_alarm_check_app_list, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated view instead of inflating a new one, using the default component.
     */
    public static ScsDialogStorageAlarmCheckAppListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScsDialogStorageAlarmCheckAppListBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ScsDialogStorageAlarmCheckAppListBinding)bind(component, view, R.layout.scs_dialog_storage_alarm_check_app_list);
    }

    /**
     * Returns the text last set, without consulting any view.
     */
    @Nullable
    public String getCapacityRemaining() {
        return mCapacityRemaining;
    }

    @Nullable
    public Boolean getIsNotShowChecked() {
        return mIsNotShowChecked;
    }

    /**
     * Implementations must store the value and schedule a rebind; the screen changes only after
     * executeBindings runs.
     */
    public abstract void setCapacityRemaining(@Nullable String CapacityRemaining);

    public abstract void setIsNotShowChecked(@Nullable Boolean IsNotShowChecked);
}
