/*
 * Finds the reboot layout's views once, records which inputs changed as bits in mDirtyFlags, and
 * fills the three power-cycle text views with string resources chosen by isUserApp. setIsUserApp
 * sets bit 0x1, invalidateAll sets bit 0x2, and each of them then requests a rebind.
 * executeBindings later takes and clears the bits under the object's lock and, when either bit is
 * set, writes either the _ua strings or the default strings. A null isUserApp counts as false.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanretix.selfcare.client.R;

public class ScsFragmentRebootBindingImpl extends ScsFragmentRebootBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids that carry no binding expression to their slot in the bindings array; the
        // three text views take slots 1 to 3 without being listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scs_power_button_cancel, 4);
        sViewsWithIds.put(R.id.scs_power_button_exe, 5);
        sViewsWithIds.put(R.id.rebootProgressBar, 6);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ScsFragmentRebootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root ScrollView, 1 to 3 for the text views and 4 to 6 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ScsFragmentRebootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Registers 0 observable fields, and onFieldChange below likewise never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the root and the three text views so the tags used to locate them
        // during mapping do not stay on the views.
        this.mboundView0.setTag(null);
        this.tvPowerCycle.setTag(null);
        this.tvPowerCycleInstruction1.setTag(null);
        this.tvPowerCycleInstruction2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind, so the texts
        // are set even if setIsUserApp is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing can drop bit 0x1, which changes nothing because
                // executeBindings tests both bits together with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, and again after any
            // setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 56 is the same id setIsUserApp passes to notifyPropertyChanged; any other id returns
        // false so the caller knows nothing was set, and a non-Boolean value would fail the cast.
        if (56 == variableId) {
            setIsUserApp((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsUserApp(@Nullable Boolean IsUserApp) {
        // The field is written before the flag is raised, so any rebind that sees bit 0x1 reads
        // the new value.
        this.mIsUserApp = IsUserApp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under id 56, then schedules the rebind that applies the new
        // texts.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so a setter that runs after this
            // point raises a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isUserApp = mIsUserApp;
        java.lang.String tvPowerCycle1UaAndroidTvPowerCycle1Utf8 = null;
        java.lang.String boolean1tvPowerCycleTvPowerCycleUa = null;
        java.lang.String tvPowerCycleInstruction1AndroidTvPowerCycleInstruction1Ua = null;
        boolean isUserAppBoolean0 = false;

        // Mask 0x3 covers both a setIsUserApp change (0x1) and a full refresh (0x2); for example,
        // after setIsUserApp(true) the flags are 0x1, the test passes and the _ua strings are
        // chosen.
        if ((dirtyFlags & 0x3L) != 0) {



                // The unboxing is guarded, so null leaves isUserAppBoolean0 false and selects the
                // default strings.
                if (isUserApp != null) {
                    isUserAppBoolean0 = isUserApp;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isUserAppBoolean0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // Each string is resolved through the target text view's own Resources, so the
                // current configuration's translations are used.
                tvPowerCycle1UaAndroidTvPowerCycle1Utf8 = ((isUserAppBoolean0) ? (tvPowerCycle.getResources().getString(R.string.scs_power_content_1_ua)) : (tvPowerCycle.getResources().getString(R.string.scs_power_content_1)));
                boolean1tvPowerCycleTvPowerCycleUa = ((isUserAppBoolean0) ? (tvPowerCycleInstruction2.getResources().getString(R.string.scs_power_content_3_ua)) : (tvPowerCycleInstruction2.getResources().getString(R.string.scs_power_content_3)));
                tvPowerCycleInstruction1AndroidTvPowerCycleInstruction1Ua = ((isUserAppBoolean0) ? (tvPowerCycleInstruction1.getResources().getString(R.string.scs_power_content_2_ua)) : (tvPowerCycleInstruction1.getResources().getString(R.string.scs_power_content_2)));
        }
        // Uses the same mask as the computation above, so setText only runs when the strings were
        // just computed and never receives the initial nulls from a skipped computation.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvPowerCycle, tvPowerCycle1UaAndroidTvPowerCycle1Utf8);
            TextViewBindingAdapter.setText(this.tvPowerCycleInstruction1, tvPowerCycleInstruction1AndroidTvPowerCycleInstruction1Ua);
            TextViewBindingAdapter.setText(this.tvPowerCycleInstruction2, boolean1tvPowerCycleTvPowerCycleUa);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
