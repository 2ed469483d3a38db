/*
 * Concrete binding for ua_grid_tile_item that finds the root and the eleven id-bearing views once
 * at construction and hands them to the abstract parent. The layout binds no variables or
 * observable fields, so its rebind cycle only tracks a dirty flag. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports it, and executeBindings clears it without touching
 * any view.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class UaGridTileItemBindingImpl extends UaGridTileItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; ids use slots 1 to 11
        // and the constructor reads slot 0 as the root, which is why 12 slots are requested.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_tile_background, 1);
        sViewsWithIds.put(R.id.horizontal_guide_line_1, 2);
        sViewsWithIds.put(R.id.horizontal_guide_line_2, 3);
        sViewsWithIds.put(R.id.vertical_guide_line_1, 4);
        sViewsWithIds.put(R.id.vertical_guide_line_2, 5);
        sViewsWithIds.put(R.id.tvt_tile_title, 6);
        sViewsWithIds.put(R.id.touchArea, 7);
        sViewsWithIds.put(R.id.vTileIcon, 8);
        sViewsWithIds.put(R.id.ivTileIcon, 9);
        sViewsWithIds.put(R.id.img_overlay, 10);
        sViewsWithIds.put(R.id.img_overlay_tutorial, 11);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public UaGridTileItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot registered for that id above, in the parent constructor's parameter
     * order; for example img_tile_background was put at 1, so bindings[1] becomes
     * imgTileBackground. Changing a slot number in one place but not the other gives a field the
     * wrong view or fails the cast. The 0 local field count matches the absence of observable
     * fields.
     */
    public UaGridTileItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root before setRootTag attaches this binding to root, so a later
        // bind on the same view can return this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces one initial pass through the cycle, so hasPendingBindings reports true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables.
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
            // Reports success for any variableId and keeps nothing, so setting a variable never
            // changes the views.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change here ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after super returns but before the constructor body, so the all-ones
     * value holds only until invalidateAll in the constructor sets it to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
