/*
 * Follows a dirty-bit cycle: each of six tracked setters stores its value, sets one bit in
 * mDirtyFlags, notifies listeners of its variable ID and schedules a rebind. executeBindings takes
 * and clears the bits under the lock and then updates only the groups whose mask matches. Each
 * mask combines its variables' bits with 0x40, so a single setter refreshes only the views that
 * depend on it. The charging-check views read two Boolean flags together, so a change to either
 * one reruns that whole group.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;

/**
 * Binds the temperature detail layout: the temperature status text, the two sections that the
 * judgement table switches on, and the parts of the charging check that the check's state shows
 * or hides. cpuTemp is stored but drives no view.
 */
public class ScsFragmentTemperatureDetailBindingImpl extends ScsFragmentTemperatureDetailBinding  {

    /**
     * The layout includes no other layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 16 are reached by ID only. Slot 0 is the root ScrollView and slots 1 to 8 are
        // the views with expressions, found through their tags. That makes 17 slots in all.
        sViewsWithIds.put(R.id.tvTempTitle, 9);
        sViewsWithIds.put(R.id.tvTempStatusContainer, 10);
        sViewsWithIds.put(R.id.gridView_temperature, 11);
        sViewsWithIds.put(R.id.btn_battery_usage, 12);
        sViewsWithIds.put(R.id.tgBtn, 13);
        sViewsWithIds.put(R.id.tvChargingCheckTitle, 14);
        sViewsWithIds.put(R.id.tvChargingCheckButtonText, 15);
        sViewsWithIds.put(R.id.ivArrowIconDate, 16);
    }
    /**
     * The root (slot 0) and the two section containers (slots 2 and 3) are not passed to the
     * superclass, so this class holds them itself.
     */
    @NonNull
    public final android.widget.ScrollView mboundView0;
    /**
     * Shown only when the judgement model reports the charging alert.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    /**
     * Shown only when the judgement model reports the charging check.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public ScsFragmentTemperatureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, covering slots 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ScsFragmentTemperatureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange returns false. Each
        // index must match the slot given to that view, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (com.lanretix.selfcare.client.view.custom.StaticGridView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle2) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // These views were found through their binding tags, and the tags are cleared now that the
        // views are held.
        this.ivChargingCheckImage.setTag(null);
        this.llChargingCheckButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.pbLoading.setTag(null);
        this.tvChargingCheckStatus.setTag(null);
        this.tvListOfCause.setTag(null);
        this.tvTempStatus.setTag(null);
        // Lets the binding be looked up later from the root view.
        setRootTag(root);
        // The first pass runs with every variable null. It hides both sections, the progress bar
        // and the list of causes, and it shows the result image, the status text and the check
        // button. tvTempStatus gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, the "rebind all" bit. Each mask in executeBindings includes it.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays non-zero until executeBindings takes and clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable ID routes to its setter, and an unknown ID returns false. For
        // example, setVariable(30, Boolean.TRUE) calls setIsJudgingBatteryStatus and returns true.
        // A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (68 == variableId) {
            setTempStatus((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setCpuTemp((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setJudgementModel((com.lanretix.selfcare.client.model.JudgementModel) variable);
        }
        else if (30 == variableId) {
            setIsJudgingBatteryStatus((java.lang.Boolean) variable);
        }
        else if (53 == variableId) {
            setIsUnavailableBatteryStatus((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setIsShowListOfCause((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setIsChargingStatus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void setTempStatus(@Nullable java.lang.String TempStatus) {
        this.mTempStatus = TempStatus;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x41, which sets the status text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setCpuTemp(@Nullable java.lang.String CpuTemp) {
        // Only stores the value. No dirty bit, notification or rebind follows.
        this.mCpuTemp = CpuTemp;
    }
    @Override
    public void setJudgementModel(@Nullable com.lanretix.selfcare.client.model.JudgementModel JudgementModel) {
        this.mJudgementModel = JudgementModel;
        synchronized(this) {
            // Bit 0x2 feeds mask 0x42, which sets the two sections' visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setIsJudgingBatteryStatus(@Nullable java.lang.Boolean IsJudgingBatteryStatus) {
        this.mIsJudgingBatteryStatus = IsJudgingBatteryStatus;
        synchronized(this) {
            // Bit 0x4 feeds mask 0x4c, which it shares with the unavailable flag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setIsUnavailableBatteryStatus(@Nullable java.lang.Boolean IsUnavailableBatteryStatus) {
        this.mIsUnavailableBatteryStatus = IsUnavailableBatteryStatus;
        synchronized(this) {
            // Bit 0x8 also feeds mask 0x4c, so the charging-check group reruns on either flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setIsShowListOfCause(@Nullable java.lang.Boolean IsShowListOfCause) {
        this.mIsShowListOfCause = IsShowListOfCause;
        synchronized(this) {
            // Bit 0x10 feeds mask 0x50, which sets the list-of-causes visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setIsChargingStatus(@Nullable java.lang.Boolean IsChargingStatus) {
        this.mIsChargingStatus = IsChargingStatus;
        synchronized(this) {
            // Bit 0x20 feeds mask 0x60, which sets the check button's visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing happen in one locked step, so a setter running meanwhile sets
            // fresh bits that lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tempStatus = mTempStatus;
        com.lanretix.selfcare.client.model.JudgementModel judgementModel = mJudgementModel;
        // Both flags are unboxed up front, with null read as false, because the charging-check
        // block needs both whichever bit triggered it.
        boolean isJudging = androidx.databinding.ViewDataBinding.safeUnbox(mIsJudgingBatteryStatus);
        boolean isUnavailable = androidx.databinding.ViewDataBinding.safeUnbox(mIsUnavailableBatteryStatus);
        // These GONE defaults stand when the model is null.
        int chargingAlertVisibility = View.GONE;
        int chargingCheckVisibility = View.GONE;

        // A null judgementModel hides both sections.
        if ((dirtyFlags & 0x42L) != 0) {
            if (judgementModel != null) {
                chargingAlertVisibility = judgementModel.hasBatteryHealthChargingAlert() ? View.VISIBLE : View.GONE;
                chargingCheckVisibility = judgementModel.hasBatteryHealthChargingCheck() ? View.VISIBLE : View.GONE;
            }
            this.mboundView2.setVisibility(chargingAlertVisibility);
            this.mboundView3.setVisibility(chargingCheckVisibility);
        }
        // While the check runs the progress bar stands in for the result image, unless the check
        // is unavailable, which shows its own image. The status text shows only for a result.
        if ((dirtyFlags & 0x4cL) != 0) {
            // Judging true and unavailable false gives progress VISIBLE, image GONE and status
            // GONE. Both true gives progress GONE, image VISIBLE and status GONE. Both false shows
            // the image and the status.
            boolean showProgress = isJudging && !isUnavailable;
            this.pbLoading.setVisibility(showProgress ? View.VISIBLE : View.GONE);
            this.ivChargingCheckImage.setVisibility(showProgress ? View.GONE : View.VISIBLE);
            this.tvChargingCheckStatus.setVisibility(isJudging || isUnavailable ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // Null reads as false, so the list stays hidden until it is set to true.
            this.tvListOfCause.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mIsShowListOfCause) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The logic is inverted: the button is hidden while the charging status is true, and
            // shown when it is false or null.
            this.llChargingCheckButton.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(mIsChargingStatus) ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempStatus, tempStatus);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tempStatus
        flag 1 (0x2L): judgementModel
        flag 2 (0x4L): isJudgingBatteryStatus
        flag 3 (0x8L): isUnavailableBatteryStatus
        flag 4 (0x10L): isShowListOfCause
        flag 5 (0x20L): isChargingStatus
        flag 6 (0x40L): null
    flag mapping end*/
}
