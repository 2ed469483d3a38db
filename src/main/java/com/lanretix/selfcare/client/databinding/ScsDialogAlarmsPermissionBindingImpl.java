/*
 * Concrete binding for the alarms-permission dialog. Its one data-driven effect is hiding
 * clAlarmMessageContainer when isAlarmPermissionAllowed is true and showing it otherwise. The
 * setter stores the Boolean, ORs dirty bit 0x1 and requests a rebind, while invalidateAll sets bit
 * 0x2. executeBindings snapshots and clears the flags under a lock and applies the visibility when
 * either bit is set. The other views are only captured from the slot array.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class ScsDialogAlarmsPermissionBindingImpl extends ScsDialogAlarmsPermissionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps nine view ids to slots 2 to 10, which mapBindings fills by id lookup. Slots 0 and 1,
     * the root and clAlarmMessageContainer, are the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvMessage2, 3);
        sViewsWithIds.put(R.id.tvMessage3, 4);
        sViewsWithIds.put(R.id.tvMessage4, 5);
        sViewsWithIds.put(R.id.tvMessage5, 6);
        sViewsWithIds.put(R.id.tvTitle2, 7);
        sViewsWithIds.put(R.id.tvMessage6, 8);
        sViewsWithIds.put(R.id.btnSetting, 9);
        sViewsWithIds.put(R.id.btnBack, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ScsDialogAlarmsPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: two tagged views plus the nine id entries above. The next constructor reads
        // all of them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ScsDialogAlarmsPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is btnBack, 9 btnSetting, 1 the container, 3 to 6 tvMessage2 to tvMessage5, 8
        // tvMessage6, 2 tvTitle and 7 tvTitle2. Argument order must follow the base constructor,
        // not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.clAlarmMessageContainer.setTag(null);
        // The root ConstraintLayout is kept only here, since the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x2 alone is enough for the next pass
                // to reapply the visibility.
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
        // 16 is the id used for this variable and matches notifyPropertyChanged below. Unknown ids
        // return false and leave the binding unchanged.
        if (16 == variableId) {
            setIsAlarmPermissionAllowed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAlarmPermissionAllowed(@Nullable java.lang.Boolean IsAlarmPermissionAllowed) {
        this.mIsAlarmPermissionAllowed = IsAlarmPermissionAllowed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (local field count 0), so only the setter or invalidateAll
        // starts a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter call during this pass
        // leaves its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean isAlarmPermissionAllowed = mIsAlarmPermissionAllowed;
        int isAlarmPermissionAllowedViewGONEIsAlarmPermissionAllowedViewVISIBLE = 0;

        // Either bit 0x1 (value set) or 0x2 (full rebind) is enough to recompute the visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(isAlarmPermissionAllowed)
                isAlarmPermissionAllowed = ViewDataBinding.safeUnbox(isAlarmPermissionAllowed);
            if((dirtyFlags & 0x3L) != 0) {
                if(isAlarmPermissionAllowed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read ViewDataBinding.safeUnbox(isAlarmPermissionAllowed) ? View.GONE : View.VISIBLE
                isAlarmPermissionAllowedViewGONEIsAlarmPermissionAllowedViewVISIBLE = ((isAlarmPermissionAllowed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: true gives View.GONE, so the container takes no space; false or null
            // (unboxed to false) give View.VISIBLE.
            this.clAlarmMessageContainer.setVisibility(isAlarmPermissionAllowedViewGONEIsAlarmPermissionAllowedViewVISIBLE);
        }
    }
    // bit 0: isAlarmPermissionAllowed changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
