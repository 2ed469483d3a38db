/*
 * Declares the typed handle for the cache-removal item layout: five view references set once in
 * the constructor, plus static factories. The inflate methods build the view tree from
 * item_cache_removal through ViewDataBinding.inflateInternal. bind wraps a view that already
 * exists. The non-deprecated overloads only fill in DataBindingUtil's default component and call
 * the deprecated ones that do the work.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCacheRemovalBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final RelativeLayout rlDeleteCache;

    @NonNull
    public final TextView textView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewDeleteCache;


    /**
     * The subclass passes views in this exact parameter order. _localFieldCount is how many
     * observable fields the subclass watches.
     */
    public ItemCacheRemovalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, ImageView ivBadge, RelativeLayout rlDeleteCache, TextView textView
        , androidx.constraintlayout.widget.ConstraintLayout viewDeleteCache
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.ivBadge = ivBadge;
        this.rlDeleteCache = rlDeleteCache;
        this.textView = textView;
        this.viewDeleteCache = viewDeleteCache;
    }

    @NonNull
    public static ItemCacheRemovalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCacheRemovalBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCacheRemovalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout is inflated and its binding created. When attachToRoot is true, the new tree
        // is added to root. When attachToRoot is false, root is only used for layout parameters.
        return ViewDataBinding.inflateInternal(layoutInflater, com.lanretix.selfcare.client.R.layout.item_cache_removal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemCacheRemovalBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the returned tree is detached and has no parent
        // layout parameters.
        return ViewDataBinding.inflateInternal(layoutInflater, com.lanretix.selfcare.client.R.layout.item_cache_removal, null, false, bindingComponent);
    }

    public static ItemCacheRemovalBinding bind(@NonNull View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCacheRemovalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if the view was inflated from item_cache_removal, since that layout
        // id selects which binding class is created.
        return (ItemCacheRemovalBinding)bind(bindingComponent, view, com.lanretix.selfcare.client.R.layout.item_cache_removal);
    }
}
