/*
 * Implements the toggle binding by locating five views. Slots 1 to 4 are found by resource id, and
 * slot 0 is the LinearLayout kept in mboundView0. The checked value is only stored in its field:
 * setIsChecked sets no dirty bit, and executeBindings just clears the bits. The views therefore
 * stay as inflated, and the state is read back through getIsChecked. Bit 0x2 is the full-refresh
 * bit set by invalidateAll.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;

public class LayoutScsToggle2BindingImpl extends LayoutScsToggle2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array; slot 0 is absent because it is not looked up by
        // id.
        sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.viewToggleBackground, 2);
        sViewsWithIds.put(R.id.viewToggleThumb, 3);
        sViewsWithIds.put(R.id.viewTouch, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutScsToggle2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 5 covers slots 0 to 4, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutScsToggle2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is kept in its own field because the base class has no parameter for it; its tag
        // is then cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 25 maps to isChecked; a null value throws NullPointerException when unboxed, and any
        // other id returns false.
        if (25 == variableId) {
            setIsChecked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsChecked(boolean IsChecked) {
        // This only assigns the field, without a dirty bit, property notification or rebind
        // request.
        this.mIsChecked = IsChecked;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
