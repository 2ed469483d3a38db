/*
 * Declares the trouble-storage dialog's nine view handles and three bindable values: the
 * remaining-capacity text, the don't-show-again state and isStorageExceed. Static inflate and bind
 * methods create or attach a binding for the scs_dialog_trouble_storage layout. Callers then
 * supply the three values through the abstract setters, which the concrete binding for that layout
 * must implement. Getters return the stored values without touching any view, so each is null
 * until its setter runs.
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

public abstract class ScsDialogTroubleStorageBinding extends ViewDataBinding {
    @NonNull
    public final Button btTryUsing;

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

    @Bindable
    protected String mCapacityRemaining;

    @Bindable
    protected Boolean mIsNotShowChecked;

    @Bindable
    protected Boolean mIsStorageExceed;

    /**
     * Holds views only; the three values are not parameters and start null. The view arguments
     * must arrive in this order, already cast to these types.
     */
    public ScsDialogTroubleStorageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btTryUsing, TextView btnClose,
            LinearLayout checkBoxNotShowMore, ImageView ivCheckBox, ProgressBar ivIconBar,
            ImageView ivIllustration, LinearLayout llBottom, ConstraintLayout llImageContainer,
            ScrollView svContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btTryUsing = btTryUsing;
        this.btnClose = btnClose;
        this.checkBoxNotShowMore = checkBoxNotShowMore;
        this.ivCheckBox = ivCheckBox;
        this.ivIconBar = ivIconBar;
        this.ivIllustration = ivIllustration;
        this.llBottom = llBottom;
        this.llImageContainer = llImageContainer;
        this.svContent = svContent;
    }

    @NonNull
    public static ScsDialogTroubleStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScsDialogTroubleStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached from any view group.
        return ViewDataBinding.<ScsDialogTroubleStorageBinding>inflateInternal(inflater, R.layout.scs_dialog_trouble_storage, null, false, component);
    }

    @NonNull
    public static ScsDialogTroubleStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ScsDialogTroubleStorageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScsDialogTroubleStorageBinding>inflateInternal(inflater, R.layout.scs_dialog_trouble_storage, root, attachToRoot, component);
    }

    /**
     * Attaches a binding to an existing inflated view of this layout rather than inflating a new
     * one.
     */
    public static ScsDialogTroubleStorageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScsDialogTroubleStorageBinding bind(@NonNull View view, @Nullable Object component) {
        return (ScsDialogTroubleStorageBinding)bind(component, view, R.layout.scs_dialog_trouble_storage);
    }

    @Nullable
    public String getCapacityRemaining() {
        return mCapacityRemaining;
    }

    @Nullable
    public Boolean getIsNotShowChecked() {
        return mIsNotShowChecked;
    }

    /**
     * Returns null until setIsStorageExceed has been called.
     */
    @Nullable
    public Boolean getIsStorageExceed() {
        return mIsStorageExceed;
    }

    /**
     * Each setter must store its value and request a rebind; the views change only when the
     * bindings are next executed.
     */
    public abstract void setCapacityRemaining(@Nullable String CapacityRemaining);

    public abstract void setIsNotShowChecked(@Nullable Boolean IsNotShowChecked);

    public abstract void setIsStorageExceed(@Nullable Boolean IsStorageExceed);
}
