/*
 * Gives typed access to the three views of layout_scs_toggle: a background ImageView, a thumb view
 * and a touch view. An instance comes from an inflate overload, which creates the layout, or from
 * bind, which wraps a view already inflated from it. The shorter overloads add the default binding
 * component and forward to the deprecated ones that take it explicitly. A concrete subclass finds
 * the views and passes them to the constructor.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

/**
 * Binding classes for layout layout_scs_toggle
 */
public abstract class LayoutScsToggleBinding extends ViewDataBinding {
@NonNull
public final ImageView viewToggleBackground;

@NonNull
public final View viewToggleThumb;

@NonNull
public final View viewTouch;

    /**
     * Takes views that a subclass has already located; the fields are final, so these references
     * stay fixed for the life of the binding.
     */
    public LayoutScsToggleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView viewToggleBackground, View viewToggleThumb,
        View viewTouch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewToggleBackground = viewToggleBackground;
        this.viewToggleThumb = viewToggleThumb;
        this.viewTouch = viewTouch;
    }
    @NonNull
    public static LayoutScsToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutScsToggleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutScsToggleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or below with layout_scs_toggle fixed as the layout, so
        // only the parent, attach flag and component vary.
        return ViewDataBinding.<LayoutScsToggleBinding>inflateInternal(inflater, R.layout.layout_scs_toggle, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutScsToggleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and no attaching, so the returned root has no parent.
        return ViewDataBinding.<LayoutScsToggleBinding>inflateInternal(inflater, R.layout.layout_scs_toggle, null, false, component);
    }

    public static LayoutScsToggleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutScsToggleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from layout_scs_toggle, because the result is cast to this type.
        return (LayoutScsToggleBinding)bind(component, view, R.layout.layout_scs_toggle);
    }
}
