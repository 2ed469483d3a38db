/*
 * Connects the temperature tile layout to its binding fields with no data binding. The constructor
 * locates each child by id into a ten-slot array, passes the slots to the parent in parameter
 * order, tags the root and calls invalidateAll. That sets bit 0x1 and requests a rebind.
 * executeBindings only clears mDirtyFlags, so hasPendingBindings then returns false.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class UaGridButtonTemperatureBindingImpl extends UaGridButtonTemperatureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every child is looked up by id into slots 1 to 9, with the root FrameLayout at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_tile_background, 1);
        sViewsWithIds.put(R.id.horizontal_guide_line_2, 2);
        sViewsWithIds.put(R.id.vertical_guide_line_2, 3);
        sViewsWithIds.put(R.id.horizontal_guide_line_3, 4);
        sViewsWithIds.put(R.id.vertical_guide_line_3, 5);
        sViewsWithIds.put(R.id.btnTemperature, 6);
        sViewsWithIds.put(R.id.img_overlay, 7);
        sViewsWithIds.put(R.id.img_overlay_tutorial, 8);
        sViewsWithIds.put(R.id.touchArea, 9);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * -1 marks the binding as pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public UaGridButtonTemperatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public UaGridButtonTemperatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent's parameter order, not in index order. For example, slot 6,
        // the progress button, is first and slot 9, the touch area, is seventh.
        super(bindingComponent, root, 0
            , (com.lanretix.selfcare.client.view.custom.SCSCircularProgressButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared, since the children were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variables or expressions are tracked.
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
        // Returns true for every id and discards the value.
        return true;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all this pass does; no view is written.
            mDirtyFlags = 0;
        }
    }
}
