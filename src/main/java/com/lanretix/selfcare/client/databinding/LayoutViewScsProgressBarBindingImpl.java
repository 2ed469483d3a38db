/*
 * Binds the progress bar layout's views to typed fields, with no bound variables and no
 * expressions. A static table gives ten view ids slots 1 to 10 of an 11-slot array. The first
 * constructor fills that array from the inflated root through mapBindings. The second constructor
 * hands the views to the superclass and keeps slot 0, the root ConstraintLayout, in mboundView0.
 * The dirty flags only record whether a binding pass is pending, because there is nothing to write
 * into the views.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;

public class LayoutViewScsProgressBarBindingImpl extends LayoutViewScsProgressBarBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here is the index the second constructor reads for that view; slot 0 is
        // kept for the root, so the array size passed below is 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_shadow, 1);
        sViewsWithIds.put(R.id.left_guide_line, 2);
        sViewsWithIds.put(R.id.bottom_guide_line, 3);
        sViewsWithIds.put(R.id.right_guide_line, 4);
        sViewsWithIds.put(R.id.circularProgressBar, 5);
        sViewsWithIds.put(R.id.iv_src, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvValue, 8);
        sViewsWithIds.put(R.id.tvUnit, 9);
        sViewsWithIds.put(R.id.touchArea, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutViewScsProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns 11 entries indexed as in
        // sViewsWithIds, with the root itself at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutViewScsProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass's parameter order rather than by index, so bindings[10],
        // the touch area, is the seventh view argument; the 0 is the number of observable fields
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.lanretix.selfcare.client.view.custom.CircularProgressBar) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a binding pass pending, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means a full rebind; it replaces the all-ones starting
                // value.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable field is watched, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables to apply, a binding pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
