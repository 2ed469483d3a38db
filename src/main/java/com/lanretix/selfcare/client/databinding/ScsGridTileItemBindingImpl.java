/*
 * Concrete binding for the grid tile. mapBindings fills an eight-slot array: slot 0 holds the root
 * FrameLayout and slots 1 to 7 hold the views listed in sViewsWithIds. The constructor casts each
 * slot into the parent's fields. The layout has no variables, so all the state is one dirty bit,
 * set by invalidateAll and cleared by executeBindings. executeBindings writes nothing to the
 * views.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class ScsGridTileItemBindingImpl extends ScsGridTileItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. The constructor's casts read these same
        // indices, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_tile_background, 1);
        sViewsWithIds.put(R.id.horizontal_guide_line, 2);
        sViewsWithIds.put(R.id.vertical_guide_line, 3);
        sViewsWithIds.put(R.id.tvt_tile_title, 4);
        sViewsWithIds.put(R.id.touchArea, 5);
        sViewsWithIds.put(R.id.vertical_guide_line_2, 6);
        sViewsWithIds.put(R.id.ivNoPermission, 7);
    }

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings return true even before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ScsGridTileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at index 0 plus the seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ScsGridTileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view, so a later bind on the same view can
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this class uses.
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
