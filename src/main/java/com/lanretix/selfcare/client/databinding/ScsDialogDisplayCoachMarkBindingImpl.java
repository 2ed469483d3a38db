package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds the coach-mark dialog: the clear-cache item is handed on to the included care item, which
 * draws it in the same place as on the home screen.
 */
public class ScsDialogDisplayCoachMarkBindingImpl extends ScsDialogDisplayCoachMarkBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which also is clContainer. It hosts the included item, bound into
        // slot 1. rlCoachMarkContainer is found by id in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"scs_simple_smartphone_care_item"},
            new int[] {1},
            new int[] {com.lanretix.selfcare.client.R.layout.scs_simple_smartphone_care_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rlCoachMarkContainer, 2);
    }
    /**
     * Bit 0x1 marks the included binding, 0x2 the clearCacheItem variable and 0x4 a full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    public ScsDialogDisplayCoachMarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ScsDialogDisplayCoachMarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the included binding, case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.clContainer.setTag(null);
        setContainedBinding(this.layoutClearCacheItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutClearCacheItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutClearCacheItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setClearCacheItem((com.lanretix.selfcare.client.model.HomeOperationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClearCacheItem(@Nullable com.lanretix.selfcare.client.model.HomeOperationItem ClearCacheItem) {
        this.mClearCacheItem = ClearCacheItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutClearCacheItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutClearCacheItem((com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutClearCacheItem(com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding LayoutClearCacheItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanretix.selfcare.client.model.HomeOperationItem clearCacheItem = mClearCacheItem;

        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutClearCacheItem.setOperationItem(clearCacheItem);
        }
        executeBindingsOn(layoutClearCacheItem);
    }
    /* flag mapping
        flag 0 (0x1L): layoutClearCacheItem
        flag 1 (0x2L): clearCacheItem
        flag 2 (0x4L): null
    flag mapping end*/
}
