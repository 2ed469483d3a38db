/*
 * Locates all the reminder views in one pass and hands them to the base class. With no variables
 * and no observed fields, binding work here reduces to clearing the dirty flag. The constructor
 * maps twenty slots using sViewsWithIds, tags the root and calls invalidateAll, which sets
 * mDirtyFlags to 0x1 and requests a rebind. executeBindings then zeroes the flag, and
 * hasPendingBindings reports false until the next invalidateAll.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class ScsFragmentReminderBindingImpl extends ScsFragmentReminderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every non-root view appears here with its slot, 1 to 19, and slot 0 is left for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitleContent, 1);
        sViewsWithIds.put(R.id.clReminderContainer, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.tvSmartphoneCareName, 4);
        sViewsWithIds.put(R.id.tgBtn, 5);
        sViewsWithIds.put(R.id.clSettingContainer, 6);
        sViewsWithIds.put(R.id.tvSettingTitle, 7);
        sViewsWithIds.put(R.id.rlDateSetting, 8);
        sViewsWithIds.put(R.id.tvDate, 9);
        sViewsWithIds.put(R.id.ivArrowIconDate, 10);
        sViewsWithIds.put(R.id.rlTimeSetting, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.ivArrowIconTime, 13);
        sViewsWithIds.put(R.id.rlIntervalSetting, 14);
        sViewsWithIds.put(R.id.tvInterval, 15);
        sViewsWithIds.put(R.id.ivArrowIconInterval, 16);
        sViewsWithIds.put(R.id.clButtonContainer, 17);
        sViewsWithIds.put(R.id.btnCancel, 18);
        sViewsWithIds.put(R.id.btnSave, 19);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ScsFragmentReminderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: index 0 for the root RelativeLayout plus the nineteen listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ScsFragmentReminderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not by index: for example,
        // R.id.btnCancel maps to 18, and bindings[18] becomes the first view argument, btnCancel.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle2) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because the other views are found through their ids in
        // sViewsWithIds rather than by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, marks a full refresh, since there is no variable bit to
                // preserve.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false once executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for every id, including ids this binding does
        // not define.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; only the pending state is cleared, under the same lock the other
            // methods use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
