/*
 * Declares the typed handle for a bottom-menu item layout: an icon ImageView, a label TextView and
 * the ConstraintLayout root, each set once in the constructor. The static inflate overloads create
 * a new view tree from layout_bottom_menu_item through ViewDataBinding.inflateInternal. bind wraps
 * a view that already exists. The overloads without a component supply DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBottomMenuItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView tvLabel;


    /**
     * Here root is the item's ConstraintLayout, while _root is the view the base class records as
     * the binding root.
     */
    public LayoutBottomMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon, ConstraintLayout root, TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.root = root;
        this.tvLabel = tvLabel;
    }

    @NonNull
    public static LayoutBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; attachToRoot decides whether the new tree is added to
        // the parent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutBottomMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root
        , boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixed here picks the concrete binding class that inflateInternal creates.
        return ViewDataBinding.inflateInternal(layoutInflater, com.lanretix.selfcare.client.R.layout.layout_bottom_menu_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static LayoutBottomMenuItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object bindingComponent) {
        // Inflates detached, with a null parent and no attachment, so no parent layout parameters
        // are applied.
        return ViewDataBinding.inflateInternal(layoutInflater, com.lanretix.selfcare.client.R.layout.layout_bottom_menu_item, null, false, bindingComponent);
    }

    public static LayoutBottomMenuItemBinding bind(@NonNull View view) {
        // Uses the default component for an already-inflated view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBottomMenuItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from layout_bottom_menu_item.
        return (LayoutBottomMenuItemBinding)bind(bindingComponent, view, com.lanretix.selfcare.client.R.layout.layout_bottom_menu_item);
    }
}
