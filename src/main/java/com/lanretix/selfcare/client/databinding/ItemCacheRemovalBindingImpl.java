/*
 * Implements the cache-removal item binding for a layout with no variables and no observed fields.
 * mapBindings fills five slots: slot 0 is the root RelativeLayout, found without an id, and slots
 * 1 to 4 come from sViewsWithIds. The constructor hands these to the superclass in order. The only
 * dirty state is the bit 0x1 set by invalidateAll, and executeBindings simply clears it.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCacheRemovalBindingImpl extends ItemCacheRemovalBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Each id goes to a fixed slot; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.viewDeleteCache, 1);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.imageView, 2);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.textView, 3);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivBadge, 4);
    }
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ItemCacheRemovalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 must equal the highest slot used (4) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemCacheRemovalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local fields means nothing is observed, which is why onFieldChange always returns
        // false. Slot 0 becomes rlDeleteCache and slot 1 becomes the ConstraintLayout field
        // viewDeleteCache.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the root's lookup tag now that the view has been mapped.
        this.rlDeleteCache.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit stands for a full rebind; no other bit is ever set.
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
            // There are no variables, so any id is reported as accepted and nothing is stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so binding only clears the pending state that
            // hasPendingBindings checks.
            mDirtyFlags = 0;
        }
    }
}
