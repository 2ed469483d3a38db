package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;

/**
 * Binds the temperature detail layout. Only tvTempStatus shows bound data. CPU and battery
 * temperature are stored but drive no view.
 */
public class ScsFragmentTemperatureDetailBindingImpl extends ScsFragmentTemperatureDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 are reached by ID only. Slot 0 is the root ScrollView and slot 1 is
        // tvTempStatus, found through its tag. That makes 4 slots in all.
        sViewsWithIds.put(R.id.gridView_temperature, 2);
        sViewsWithIds.put(R.id.btn_battery_usage, 3);
    }
    @NonNull
    public final android.widget.ScrollView mboundView0;

    public ScsFragmentTemperatureDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ScsFragmentTemperatureDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.lanretix.selfcare.client.view.custom.StaticGridView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTempStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the "rebind all" bit. executeBindings tests 0x9, which is
                // tempStatus | all.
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
        boolean variableSet = true;
        if (61 == variableId) {
            setTempStatus((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setCpuTemp((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setBatteryTemp((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTempStatus(@Nullable java.lang.String TempStatus) {
        this.mTempStatus = TempStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setCpuTemp(@Nullable java.lang.String CpuTemp) {
        // Stored without a dirty bit or rebind, so the view never reflects it.
        this.mCpuTemp = CpuTemp;
    }
    @Override
    public void setBatteryTemp(@Nullable java.lang.String BatteryTemp) {
        this.mBatteryTemp = BatteryTemp;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tempStatus = mTempStatus;

        // Runs when tempStatus changed or on a full rebind. A null status is passed to the adapter
        // as-is.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempStatus, tempStatus);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tempStatus
        flag 3 (0x8L): null
    flag mapping end*/
}
