/*
 * Concrete binding for the web-view-not-enabled dialog. It fills a seven-slot array from the
 * layout, passes six views to the superclass in constructor order and keeps the root LinearLayout.
 * There are no variables or observable fields, so one dirty bit marks only the pending first pass,
 * and executeBindings writes to no view.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;

public class ScsDialogWebviewNotEnableBindingImpl extends ScsDialogWebviewNotEnableBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBrowserNotLaunchTitle, 1);
        sViewsWithIds.put(R.id.viewLine1, 2);
        // Slot 3 is looked up by the id tv_message, and that view becomes the superclass's
        // tvMessage field.
        sViewsWithIds.put(R.id.tv_message, 3);
        sViewsWithIds.put(R.id.viewLine2, 4);
        sViewsWithIds.put(R.id.btnDialogCancel, 5);
        sViewsWithIds.put(R.id.btnOpenSettingsApp, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ScsDialogWebviewNotEnableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ScsDialogWebviewNotEnableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is all this class tracks, since no view depends on data.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The class has no variable setters, so nothing is stored and the result is true for
            // any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, so hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
