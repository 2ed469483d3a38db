/*
 * Declares the abstract binding for the scs_fragment_base_web_view layout. It holds final,
 * non-null references to eight child views: a WebView, a ScrollView, an AppBarLayout, two
 * TextViews, an ImageView, a Button and a ProgressBar. It has no bindable variables, so callers
 * work with the views directly through these fields. inflate creates the view tree from the
 * layout, and bind wraps a tree that already exists. The shorter overloads pass the default
 * binding component to the deprecated ones, which do the actual work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.selfcare.client.R;

public abstract class ScsFragmentBaseWebViewBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ImageView icOffline;

    @NonNull
    public final ScrollView offline;

    @NonNull
    public final ProgressBar rebootProgressBar;

    @NonNull
    public final AppBarLayout toolbar;

    @NonNull
    public final TextView tvMessage1;

    @NonNull
    public final TextView tvMessage2;

    @NonNull
    public final WebView webViewContainer;

    /**
     * Stores the views in the order they are passed. _localFieldCount goes to ViewDataBinding
     * unchanged.
     */
    public ScsFragmentBaseWebViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnRetry, ImageView icOffline, ScrollView offline,
        ProgressBar rebootProgressBar, AppBarLayout toolbar, TextView tvMessage1,
        TextView tvMessage2, WebView webViewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.icOffline = icOffline;
        this.offline = offline;
        this.rebootProgressBar = rebootProgressBar;
        this.toolbar = toolbar;
        this.tvMessage1 = tvMessage1;
        this.tvMessage2 = tvMessage2;
        this.webViewContainer = webViewContainer;
    }

    @NonNull
    public static ScsFragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ScsFragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ScsFragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates through inflateInternal with the fixed layout id, a null parent and no
        // attachment.
        return ViewDataBinding.<ScsFragmentBaseWebViewBinding>inflateInternal(inflater, R.layout.scs_fragment_base_web_view, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ScsFragmentBaseWebViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // Every inflate overload ends in this one or the one above, so each produces the same view
        // tree.
        return ViewDataBinding.<ScsFragmentBaseWebViewBinding>inflateInternal(inflater, R.layout.scs_fragment_base_web_view, parent, attachToParent, bindingComponent);
    }

    public static ScsFragmentBaseWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScsFragmentBaseWebViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from scs_fragment_base_web_view, because the
        // lookup is keyed by that layout id.
        return (ScsFragmentBaseWebViewBinding)bind(bindingComponent, view, R.layout.scs_fragment_base_web_view);
    }
}
