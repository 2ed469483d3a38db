/*
 * Concrete binding for layout_tutorial_screen_4_large that maps ten id-bearing views to array
 * slots, passes them to the parent constructor and keeps one dirty flag. The slot table and
 * constructor mirror LayoutTutorialScreen4BindingImpl. With no variables to bind, the rebind cycle
 * that invalidateAll starts ends with executeBindings only clearing the flag.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

@SuppressWarnings("deprecation")
public class LayoutTutorialScreen4LargeBindingImpl extends LayoutTutorialScreen4LargeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 10, and the root ConstraintLayout takes slot 0, so 11 slots are
        // needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlNightLightModeContainer, 1);
        sViewsWithIds.put(R.id.ivNightLightMode, 2);
        sViewsWithIds.put(R.id.switchNightLightMode, 3);
        sViewsWithIds.put(R.id.rlBatterySaverContainer, 4);
        sViewsWithIds.put(R.id.ivBatterySaver, 5);
        sViewsWithIds.put(R.id.switchBatterySaver, 6);
        sViewsWithIds.put(R.id.rlDarkModeContainer, 7);
        sViewsWithIds.put(R.id.ivDarkMode, 8);
        sViewsWithIds.put(R.id.switchDarkMode11, 9);
        sViewsWithIds.put(R.id.viewTutorialPoint, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTutorialScreen4LargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 must exceed the highest slot in sViewsWithIds by at least one, so that
        // every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LayoutTutorialScreen4LargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts reorder slots into the parent's parameter order: slot 8, from ivDarkMode, goes
        // second, and slot 10, from viewTutorialPoint, goes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[6]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[9]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[3]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still pending.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so clearing the flags is the whole rebind and lets
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
