/*
 * Concrete binding for the display overlay layout, which has views but no bound expressions. The
 * static sViewsWithIds table gives each view id its slot in the bindings array that mapBindings
 * fills from the inflated tree. The constructor casts those slots into the parent's fields.
 * Because no variables or observed fields exist, executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class ActivityDisplayOverlayBindingImpl extends ActivityDisplayOverlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids start at 1; with eight ids, the array
        // passed to mapBindings has 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacer, 1);
        sViewsWithIds.put(R.id.llMessageContainer, 2);
        sViewsWithIds.put(R.id.iv_settings_accessibility, 3);
        sViewsWithIds.put(R.id.pbSettingsAccessibilityLoading, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
        sViewsWithIds.put(R.id.tvMessageGuide, 6);
        sViewsWithIds.put(R.id.llBottom, 7);
        sViewsWithIds.put(R.id.btnClose, 8);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public ActivityDisplayOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityDisplayOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent constructor's parameter order; for example,
        // btnClose is slot 8 and spacer is slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (ProgressBar) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flag value with 0x1 and requests a rebind,
        // so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // With no observed fields the switch has no cases, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
