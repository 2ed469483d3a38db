/*
 * Concrete binding for the battery saver layout: it maps the view tree into a six-slot array,
 * hands the views to the base constructor and keeps a dirty-flag word for rebinding. The layout
 * has no variables or expressions, so a rebind only clears the flags. invalidateAll marks the flag
 * and requestRebind schedules executeBindings. hasPendingBindings reports true until that pass has
 * run.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.R;

public class ScsFragmentBatterySaverBindingImpl extends ScsFragmentBatterySaverBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, which is why the
        // NestedScrollView is read from bindings[0] below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.batterySaverTitleProgress, 1);
        sViewsWithIds.put(R.id.rlTitle, 2);
        sViewsWithIds.put(R.id.tvBatterySaverTitle, 3);
        sViewsWithIds.put(R.id.tvBatterySaverDescription, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    public ScsFragmentBatterySaverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slot 0 plus the id slots 1 to 5. A smaller size would leave the
        // indices read below out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ScsFragmentBatterySaverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the marker tag the layout put on the root for mapping. setRootTag then stores
        // this binding on the root so bind can find it again.
        this.nestedScrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here, and any nonzero value counts as pending in
                // hasPendingBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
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
            // With no expressions there is nothing to apply, so clearing the flags is the whole
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
