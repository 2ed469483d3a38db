/*
 * Implements the toolbar binding, which turns three variables into view updates. Each setter
 * stores its value, ORs in its dirty bit (process 0x1, numStep 0x2, title 0x4), notifies observers
 * and requests a rebind; invalidateAll instead sets 0x8. executeBindings takes a snapshot of the
 * flags under the lock, then updates only the views whose bit, or the 0x8 bit, is present.
 * Progress drives both the bar's value and whether container mboundView1 is shown.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutInitialSettingsToolbarBindingImpl extends LayoutInitialSettingsToolbarBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both maps are null, so mapBindings fills all five slots from views tagged for binding,
        // not from ids.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * All bits are set until invalidateAll replaces them with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public LayoutInitialSettingsToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root LinearLayout, the RelativeLayout container, the progress bar
        // and the two labels.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutInitialSettingsToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, hence 0; slots 2 to 4 fill the superclass's view
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.pbSettingsChart.setTag(null);
        this.tvSettingChartStep.setTag(null);
        this.tvSettingChartTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in each mask used by executeBindings (0x9, 0xa, 0xc), so a
                // full invalidation refreshes all three views.
                mDirtyFlags = 0x8L;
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
        // Routes an id to the setter that notifies with the same id; an unknown id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (55 == variableId) {
            setProcess((Integer) variable);
        }
        else if (51 == variableId) {
            setNumStep((String) variable);
        }
        else if (62 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProcess(@Nullable Integer Process) {
        this.mProcess = Process;
        synchronized(this) {
            // Bit 0x1 makes the next bind update both the container's visibility and the bar's
            // progress.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the property changed before the rebind is scheduled.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setNumStep(@Nullable String NumStep) {
        this.mNumStep = NumStep;
        synchronized(this) {
            // Bit 0x2 limits the next bind to the step label, unless other bits are set too.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 limits the next bind to the title label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever schedules a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // It starts at 0, which is View.VISIBLE, so only the zero case below needs to change it.
        int processVisibility = 0;
        int processValue;
        boolean processNotZero;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter call during binding
            // sets fresh bits and triggers a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer process = mProcess;
        java.lang.String numStep = mNumStep;
        java.lang.String title = mTitle;
        // 0x9 means either process changed (0x1) or a full invalidation (0x8). For example,
        // setProcess(40) gives flags 0x1, processValue 40 and visibility VISIBLE, while
        // setProcess(null) or setProcess(0) gives processValue 0 and visibility GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                // a null process counts as 0
                processValue = safeUnbox(process);
                processNotZero = processValue != 0;
            // Records the branch taken in the local copy only, 0x20 for non-zero and 0x10 for
            // zero; mDirtyFlags is left as it is.
            if((dirtyFlags & 0x9L) != 0) {
                if(processNotZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the container is shown only while there is progress
                if (!processNotZero) {
                    processVisibility = android.view.View.GONE;
                }
        }
        else {
            // This value is only written to a view under the same 0x9 mask, so outside that case
            // it is never used.
            processValue = 0;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Visibility and progress are set together, so the container never shows a stale
            // value. For example, with flags 0x4 from setTitle alone this block is skipped.
            this.mboundView1.setVisibility(processVisibility);
            this.pbSettingsChart.setProgress(processValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is numStep (0x2) or a full invalidation (0x8); a null numStep is passed to the
            // adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingChartStep, numStep);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is title (0x4) or a full invalidation (0x8).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSettingChartTitle, title);
        }
    }
}
