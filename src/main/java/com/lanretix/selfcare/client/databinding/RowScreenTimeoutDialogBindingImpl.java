/*
 * Fills the screen timeout row from its option. setOption stores the option, marks flag 0x1 dirty
 * and schedules a rebind, and executeBindings later writes the option's title into the title
 * TextView. Flag 0x2 stands for a full rebind and is the state right after construction.
 * mDirtyFlags is read and written under the object's lock, while the view update runs outside it
 * on a snapshot.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;

public class RowScreenTimeoutDialogBindingImpl extends RowScreenTimeoutDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the radio button is found by id. Slot 0, the root, and slot 1, the title view, are
        // located by their binding tags, so the array holds 3 entries.
        sViewsWithIds.put(R.id.radioScreenTimeout, 2);
    }

    public RowScreenTimeoutDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RowScreenTimeoutDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags used for that lookup are cleared once the views are mapped.
        this.root.setTag(null);
        this.tvScreenTimeOutOption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending flag with the full-rebind flag alone.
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
        // 64 is the id of the option property, the same id setOption passes to
        // notifyPropertyChanged; any other id returns false.
        if (64 == variableId) {
            setOption((com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 64 are told of the change before the rebind is scheduled.
        notifyPropertyChanged(64);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setOption call made during this
            // pass sets a fresh flag and is bound on the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String optionTitle = null;
        com.lanretix.selfcare.client.view.dialog.screentimeout.ScreenTimeoutOption option = mOption;

        // The mask 0x3 covers the option flag and the full-rebind flag. Right after construction
        // the flags are 0x2, and 0x2 & 0x3 is 2, so the title is written even though no option has
        // been set.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null option leaves optionTitle null, so the TextView is given null text.
                if (option != null) {
                    // read option.title
                    optionTitle = option.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScreenTimeOutOption, optionTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
