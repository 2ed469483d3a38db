/*
 * Concrete binding for the force-update layout that copies the instruction text into
 * tvInstruction. Setting the text, either directly or through setVariable with id 14, stores it,
 * sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings
 * later takes a snapshot of the bits, clears them, and writes the text if either bit was set.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.view.custom.SCSToolbar;

public class ActivityForceUpdateBindingImpl extends ActivityForceUpdateBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only four views are listed here. Slots 0 (the ScrollView root) and 1 (tvInstruction)
        // carry bound data and are found by their layout tags, giving 6 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ic_force_update, 3);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.btnUpdate, 5);
    }

    public ActivityForceUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityForceUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ImageView) bindings[3]
            , (ScrollView) bindings[0]
            , (SCSToolbar) bindings[2]
            , (TextView) bindings[1]
            );
        this.scrollViewForceUpdate.setTag(null);
        this.tvInstruction.setTag(null);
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
        if (14 == variableId) {
            // A non-String value throws ClassCastException here; null passes through as null text.
            setInstructionText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstructionText(@Nullable String instructionText) {
        this.mInstructionText = instructionText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 14 are told before the rebind is queued.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a set that arrives during a
            // binding pass leaves its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String instructionText = mInstructionText;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the text is
        // written even if it is still null; after a set alone, 0x1 & 0x3 is 1.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvInstruction, instructionText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instructionText
        flag 1 (0x2L): null
    flag mapping end*/
}
