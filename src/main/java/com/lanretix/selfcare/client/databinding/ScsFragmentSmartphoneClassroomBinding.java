/*
 * Holds the views of the smartphone classroom screen and three nullable state flags for error,
 * loading and timeout. The views are a WebView inside a ScrollView, two progress bars, an offline
 * icon, two message texts and a retry button. The flag setters are abstract, while the getters
 * return the protected field directly, so a reader sees whatever was last stored, including null.
 * Static factories inflate scs_fragment_smartphone_classroom or attach to an existing view,
 * passing the default component when none is given.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public abstract class ScsFragmentSmartphoneClassroomBinding extends ViewDataBinding {

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ImageView ivIconOffline;

    @NonNull
    public final ProgressBar pbLoading;

    @NonNull
    public final ProgressBar rebootProgressBar;

    @NonNull
    public final ScrollView scrollViewSmartPhoneClass;

    @NonNull
    public final TextView tvMessage1;

    @NonNull
    public final TextView tvMessage2;

    @NonNull
    public final WebView webViewSmartPhoneClass;

    /**
     * These three fields start null because the constructor never assigns them, so getter callers
     * must treat null as a possible state distinct from false.
     */
    @Bindable
    protected Boolean mHasError;

    @Bindable
    protected Boolean mIsLoading;

    @Bindable
    protected Boolean mIsTimeOut;

    /**
     * Views must arrive in this parameter order; two ProgressBars and two TextViews share types,
     * so a swap would compile and silently bind the wrong view.
     */
    public ScsFragmentSmartphoneClassroomBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnRetry, ImageView ivIconOffline, ProgressBar pbLoading,
        ProgressBar rebootProgressBar, ScrollView scrollViewSmartPhoneClass, TextView tvMessage1,
        TextView tvMessage2, WebView webViewSmartPhoneClass) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.ivIconOffline = ivIconOffline;
        this.pbLoading = pbLoading;
        this.rebootProgressBar = rebootProgressBar;
        this.scrollViewSmartPhoneClass = scrollViewSmartPhoneClass;
        this.tvMessage1 = tvMessage1;
        this.tvMessage2 = tvMessage2;
        this.webViewSmartPhoneClass = webViewSmartPhoneClass;
    }

    /**
     * Each abstract setter pairs with the getter below it, which reads the matching protected
     * field.
     */
    public abstract void setHasError(@Nullable Boolean hasError);

    @Nullable
    public Boolean getHasError() {
        return mHasError;
    }

    public abstract void setIsLoading(@Nullable Boolean isLoading);

    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setIsTimeOut(@Nullable Boolean isTimeOut);

    @Nullable
    public Boolean getIsTimeOut() {
        return mIsTimeOut;
    }

    @NonNull
    public static ScsFragmentSmartphoneClassroomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; attachToRoot decides whether root receives the inflated
        // tree.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScsFragmentSmartphoneClassroomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For a view already inflated from the classroom layout rather than a fresh inflation.
     */
    public static ScsFragmentSmartphoneClassroomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScsFragmentSmartphoneClassroomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties these factories to scs_fragment_smartphone_classroom.
        return ViewDataBinding.<ScsFragmentSmartphoneClassroomBinding>inflateInternal(inflater, R.layout.scs_fragment_smartphone_classroom, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ScsFragmentSmartphoneClassroomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, inflation cannot apply a parent's layout params to the root.
        return ViewDataBinding.<ScsFragmentSmartphoneClassroomBinding>inflateInternal(inflater, R.layout.scs_fragment_smartphone_classroom, null, false, component);
    }

    @Deprecated
    public static ScsFragmentSmartphoneClassroomBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast succeeds only for the root of a classroom layout.
        return (ScsFragmentSmartphoneClassroomBinding)bind(component, view, R.layout.scs_fragment_smartphone_classroom);
    }
}
