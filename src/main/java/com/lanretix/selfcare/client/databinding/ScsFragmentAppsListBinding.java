/*
 * Declares the abstract binding for the scs_fragment_apps_list layout. It holds a final, non-null
 * reference to each listed child view, plus five nullable Boolean state variables that drive those
 * views' visibility. A subclass supplies the setters, which store the value and schedule a rebind.
 * The getters here only return the stored field, so they give back null until a value is set.
 * Callers get an instance through inflate, which builds the view tree from the layout, or through
 * bind, which wraps a view tree that already exists.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.R;

/**
 * View fields are assigned once in the constructor and are final, so a reference read once keeps
 * pointing at the same view for as long as this binding exists.
 */
public abstract class ScsFragmentAppsListBinding extends ViewDataBinding {
    @NonNull
    public final View anchor;

    @NonNull
    public final Button btSort;

    @NonNull
    public final Button btnBatteryConsumption;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ConstraintLayout ctBottomLayout;

    @NonNull
    public final ImageView ivIconOffline;

    @NonNull
    public final ImageView ivNoUntrustedApp;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final ProgressBar pbLoadingMore;

    @NonNull
    public final ProgressBar pbUntrustedLoading;

    @NonNull
    public final ProgressBar rebootProgressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvAppMessage;

    @NonNull
    public final TextView tvConnectionError;

    @NonNull
    public final TextView tvConnectionError2;

    @NonNull
    public final TextView tvHeaderTitle1;

    @NonNull
    public final TextView tvHeaderTitle2;

    @NonNull
    public final TextView tvMessage2;

    @NonNull
    public final TextView tvUntrustedMessage;

    @NonNull
    public final View vAppIconName;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewSpacing;

    /**
     * These state fields are protected so the subclass setters can write them. Each may be null,
     * which the subclass's binding step unboxes to false.
     */
    @Bindable
    protected Boolean mHasError;

    @Bindable
    protected Boolean mIsEmptyUntrustedAppList;

    @Bindable
    protected Boolean mIsShowBatteryUsage;

    @Bindable
    protected Boolean mIsShowLoading;

    @Bindable
    protected Boolean mIsUntrustedLoading;

    /**
     * The views arrive already resolved from the inflated tree, in this parameter order.
     * _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public ScsFragmentAppsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View anchor, Button btSort, Button btnBatteryConsumption, Button btnRetry,
        ConstraintLayout clTitle, ConstraintLayout ctBottomLayout, ImageView ivIconOffline,
        ImageView ivNoUntrustedApp, ProgressBar pbLoading, ProgressBar pbLoadingMore,
        ProgressBar pbUntrustedLoading, ProgressBar rebootProgressBar, RecyclerView recyclerView,
        NestedScrollView scrollView, TextView tvAppMessage, TextView tvConnectionError,
        TextView tvConnectionError2, TextView tvHeaderTitle1, TextView tvHeaderTitle2,
        TextView tvMessage2, TextView tvUntrustedMessage, View vAppIconName, View viewLine2,
        View viewSpacing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor = anchor;
        this.btSort = btSort;
        this.btnBatteryConsumption = btnBatteryConsumption;
        this.btnRetry = btnRetry;
        this.clTitle = clTitle;
        this.ctBottomLayout = ctBottomLayout;
        this.ivIconOffline = ivIconOffline;
        this.ivNoUntrustedApp = ivNoUntrustedApp;
        this.pbLoading = pbLoading;
        this.pbLoadingMore = pbLoadingMore;
        this.pbUntrustedLoading = pbUntrustedLoading;
        this.rebootProgressBar = rebootProgressBar;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvAppMessage = tvAppMessage;
        this.tvConnectionError = tvConnectionError;
        this.tvConnectionError2 = tvConnectionError2;
        this.tvHeaderTitle1 = tvHeaderTitle1;
        this.tvHeaderTitle2 = tvHeaderTitle2;
        this.tvMessage2 = tvMessage2;
        this.tvUntrustedMessage = tvUntrustedMessage;
        this.vAppIconName = vAppIconName;
        this.viewLine2 = viewLine2;
        this.viewSpacing = viewSpacing;
    }

    /**
     * The subclass implements this by storing the value, marking it dirty and requesting a rebind.
     * Passing null hides the error view exactly as false does.
     */
    public abstract void setHasError(@Nullable Boolean hasError);

    /**
     * Returns the stored value without unboxing, so null means either that nothing was set or that
     * null was passed.
     */
    @Nullable
    public Boolean getHasError() {
        return mHasError;
    }

    public abstract void setIsEmptyUntrustedAppList(@Nullable Boolean isEmptyUntrustedAppList);

    @Nullable
    public Boolean getIsEmptyUntrustedAppList() {
        return mIsEmptyUntrustedAppList;
    }

    public abstract void setIsShowBatteryUsage(@Nullable Boolean isShowBatteryUsage);

    @Nullable
    public Boolean getIsShowBatteryUsage() {
        return mIsShowBatteryUsage;
    }

    public abstract void setIsShowLoading(@Nullable Boolean isShowLoading);

    @Nullable
    public Boolean getIsShowLoading() {
        return mIsShowLoading;
    }

    public abstract void setIsUntrustedLoading(@Nullable Boolean isUntrustedLoading);

    @Nullable
    public Boolean getIsUntrustedLoading() {
        return mIsUntrustedLoading;
    }

    /**
     * Uses the default binding component and no parent, so the returned root is not attached to
     * any ViewGroup.
     */
    @NonNull
    public static ScsFragmentAppsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, the parent only supplies layout parameters for the root. With
     * true, the root is also added to the parent.
     */
    @NonNull
    public static ScsFragmentAppsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The one-argument overload ends here. It inflates through ViewDataBinding.inflateInternal
     * with a null parent and no attachment.
     */
    @Deprecated
    @NonNull
    public static ScsFragmentAppsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return ViewDataBinding.<ScsFragmentAppsListBinding>inflateInternal(inflater, R.layout.scs_fragment_apps_list, null, false, bindingComponent);
    }

    /**
     * The three-argument overload ends here. The layout id is fixed, so every inflate path yields
     * the same view tree.
     */
    @Deprecated
    @NonNull
    public static ScsFragmentAppsListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ScsFragmentAppsListBinding>inflateInternal(inflater, R.layout.scs_fragment_apps_list, parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps a view tree that was already inflated from this layout, using the default binding
     * component.
     */
    public static ScsFragmentAppsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScsFragmentAppsListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view came from scs_fragment_apps_list, because the lookup
        // is keyed by that layout id.
        return (ScsFragmentAppsListBinding)bind(bindingComponent, view, R.layout.scs_fragment_apps_list);
    }
}
