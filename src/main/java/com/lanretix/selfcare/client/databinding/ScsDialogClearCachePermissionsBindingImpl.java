/*
 * Concrete binding for a two-step permission dialog that turns an Integer step number into
 * highlights. Step 1 activates the first circle, colors its label and shows stepOneMessage; step 2
 * does the same for the second circle, its label and tvMessageAccessibility. setStepNumber stores
 * the value, ORs dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings snapshots and clears the flags under the lock, computes six view values from one
 * step value, then applies them together.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class ScsDialogClearCachePermissionsBindingImpl extends ScsDialogClearCachePermissionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven id entries fill slots 7 to 13 by id lookup. Slots 0 to 6 are the tagged views whose
     * tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.viewLine1, 8);
        sViewsWithIds.put(R.id.llBottom, 9);
        sViewsWithIds.put(R.id.btn_Ok, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
        sViewsWithIds.put(R.id.sv_description_container, 12);
        sViewsWithIds.put(R.id.llTop, 13);
    }
    /**
     * The six views below are kept only in this class: the root, plus five step views, four of
     * which are restyled and one shown or hidden by executeBindings.
     */
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView stepOneCircle;
    @NonNull
    public final android.widget.TextView stepTwoCircle;
    @NonNull
    public final android.widget.TextView stepOneLabel;
    @NonNull
    public final android.widget.TextView stepTwoLabel;
    @NonNull
    public final android.widget.TextView stepOneMessage;

    public ScsDialogClearCachePermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: seven tagged views and the seven id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ScsDialogClearCachePermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base arguments take slot 11 btnCancel, 10 btnOk, 9 llBottom, 13 llTop, 12 the scroll
        // view, 5 tvMessageAccessibility, 7 tvTitle and 8 viewLine1. A view of the wrong type at
        // any of these slots throws at the cast.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Slots 0 to 4 and 6 go to this class's own fields; slot 5 has already gone to the base
        // class.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stepOneCircle = (android.widget.TextView) bindings[1];
        this.stepOneCircle.setTag(null);
        this.stepTwoCircle = (android.widget.TextView) bindings[2];
        this.stepTwoCircle.setTag(null);
        this.stepOneLabel = (android.widget.TextView) bindings[3];
        this.stepOneLabel.setTag(null);
        this.stepTwoLabel = (android.widget.TextView) bindings[4];
        this.stepTwoLabel.setTag(null);
        this.stepOneMessage = (android.widget.TextView) bindings[6];
        this.stepOneMessage.setTag(null);
        // tvMessageAccessibility belongs to the base class but is tagged too, so its tag is
        // cleared here as well.
        this.tvMessageAccessibility.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending flags; 0x2 alone makes the next pass recompute all six
                // values.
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
        // 67 is this variable's id, the same one announced by notifyPropertyChanged in
        // setStepNumber; other ids return false.
        if (67 == variableId) {
            setStepNumber((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStepNumber(@Nullable java.lang.Integer StepNumber) {
        this.mStepNumber = StepNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so only setStepNumber or invalidateAll causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a concurrent setStepNumber is not lost: its bit
        // survives for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer stepNumber = mStepNumber;

        boolean stepNumberInt1 = false;
        boolean stepNumberInt2 = false;
        int stepNumberViewGONEStepNumberViewVISIBLE = 0;
        int dynamicColorScsSpColorTextStepOneLabelAndroidColorSUBCOLORK60StepOneLabelAndroidColorScsSpColorTextViewStepOneLabelAndroidColorSUBCOLORK60 = 0;
        android.graphics.drawable.Drawable stepNumberInt2Int0StepTwoCircleAndroidDrawableBackgroundCircleStepActiveStepTwoCircleAndroidDrawableBackgroundCircleStepDisable = null;
        android.graphics.drawable.Drawable stepNumberInt1Int0StepOneCircleAndroidDrawableBackgroundCircleStepActiveStepOneCircleAndroidDrawableBackgroundCircleStepDisable = null;
        int dynamicColorScsSpColorTextStepTwoLabelAndroidColorSUBCOLORK60StepTwoLabelAndroidColorScsSpColorTextViewStepTwoLabelAndroidColorSUBCOLORK60 = 0;
        int stepNumberViewGONEStepNumberViewVISIBLE2 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(stepNumber)
                int stepNumberValue = ViewDataBinding.safeUnbox(stepNumber);
                // safeUnbox maps a null step to 0, so null, 0, 3 or any other value leave both
                // flags false. Both circles then get the disabled background, both labels
                // SUB_COLOR_K60, and both messages GONE.
                stepNumberInt1 = stepNumberValue == 1;
                stepNumberInt2 = stepNumberValue == 2;
            if((dirtyFlags & 0x3L) != 0) {
                if(stepNumberInt1) {
                        dirtyFlags |= 0x2a0L;
                }
                else {
                        dirtyFlags |= 0x150L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stepNumberInt2) {
                        dirtyFlags |= 0x2808L;
                }
                else {
                        dirtyFlags |= 0x1404L;
                }
            }


                // step 1: message shown, circle and label highlighted
                stepNumberViewGONEStepNumberViewVISIBLE2 = stepNumberInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
                // Each drawable is loaded anew from the circle's own context on every pass that
                // reaches this point.
                stepNumberInt1Int0StepOneCircleAndroidDrawableBackgroundCircleStepActiveStepOneCircleAndroidDrawableBackgroundCircleStepDisable = stepNumberInt1 ?
                    AppCompatResources.getDrawable(stepOneCircle.getContext(), R.drawable.background_circle_step_active)
                    : AppCompatResources.getDrawable(stepOneCircle.getContext(), R.drawable.background_circle_step_disable);
                // getColorFromResource resolves the color int through the label's context.
                dynamicColorScsSpColorTextStepOneLabelAndroidColorSUBCOLORK60StepOneLabelAndroidColorScsSpColorTextViewStepOneLabelAndroidColorSUBCOLORK60 = stepNumberInt1 ?
                    ViewDataBinding.getColorFromResource(stepOneLabel, R.color.scs_sp_color_text)
                    : ViewDataBinding.getColorFromResource(stepOneLabel, R.color.SUB_COLOR_K60);
                // step 2: accessibility message shown, circle and label highlighted
                stepNumberInt2Int0StepTwoCircleAndroidDrawableBackgroundCircleStepActiveStepTwoCircleAndroidDrawableBackgroundCircleStepDisable = stepNumberInt2 ?
                    AppCompatResources.getDrawable(stepTwoCircle.getContext(), R.drawable.background_circle_step_active)
                    : AppCompatResources.getDrawable(stepTwoCircle.getContext(), R.drawable.background_circle_step_disable);
                // Example: step 2 makes tvMessageAccessibility VISIBLE, the second circle active
                // and stepTwoLabel scs_sp_color_text. Step one's flag is false, so stepOneMessage
                // is GONE and its circle disabled.
                stepNumberViewGONEStepNumberViewVISIBLE = stepNumberInt2 ? android.view.View.VISIBLE : android.view.View.GONE;
                dynamicColorScsSpColorTextStepTwoLabelAndroidColorSUBCOLORK60StepTwoLabelAndroidColorScsSpColorTextViewStepTwoLabelAndroidColorSUBCOLORK60 = stepNumberInt2 ?
                    ViewDataBinding.getColorFromResource(stepTwoLabel, R.color.scs_sp_color_text)
                    : ViewDataBinding.getColorFromResource(stepTwoLabel, R.color.SUB_COLOR_K60);
        }
        // All six views are written in one block from values computed off a single snapshot of the
        // step, so one pass never mixes highlights from two different step values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stepOneCircle, stepNumberInt1Int0StepOneCircleAndroidDrawableBackgroundCircleStepActiveStepOneCircleAndroidDrawableBackgroundCircleStepDisable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.stepTwoCircle, stepNumberInt2Int0StepTwoCircleAndroidDrawableBackgroundCircleStepActiveStepTwoCircleAndroidDrawableBackgroundCircleStepDisable);
            this.stepOneLabel.setTextColor(dynamicColorScsSpColorTextStepOneLabelAndroidColorSUBCOLORK60StepOneLabelAndroidColorScsSpColorTextViewStepOneLabelAndroidColorSUBCOLORK60);
            this.stepTwoLabel.setTextColor(dynamicColorScsSpColorTextStepTwoLabelAndroidColorSUBCOLORK60StepTwoLabelAndroidColorScsSpColorTextViewStepTwoLabelAndroidColorSUBCOLORK60);
            // GONE rather than INVISIBLE, so a hidden message takes no space in the layout.
            this.stepOneMessage.setVisibility(stepNumberViewGONEStepNumberViewVISIBLE2);
            this.tvMessageAccessibility.setVisibility(stepNumberViewGONEStepNumberViewVISIBLE);
        }
    }
    // bit 0: stepNumber changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
