/*
 * Concrete binding for row_bluetooth_device that puts the device string into the TextView's text
 * and the selection flag into its enabled state. Each setter stores its value, sets its own dirty
 * bit, notifies observers and requests a rebind. executeBindings then takes and clears the flags
 * under the lock and updates only the properties whose bits are set. invalidateAll sets a third
 * bit that both masks include, so it forces both properties to be applied.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("deprecation")
public class RowBluetoothDeviceBindingImpl extends RowBluetoothDeviceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, only the root is mapped, and that root is the TextView in slot 0.
        sViewsWithIds = null;
    }

    public RowBluetoothDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RowBluetoothDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The root TextView is also the bound view, so its tag is cleared here and then set by
        // setRootTag.
        this.tvBtDeviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to neither variable but is part of both masks in executeBindings, so
                // a full invalidation reapplies both the enabled state and the text.
                mDirtyFlags = 0x4L;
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
        // Ids 35 and 6 match the ids the setters below notify with; any other id leaves state
        // unchanged and returns false. The boolean cast unboxes, so a null or non-Boolean value
        // throws.
        if (35 == variableId) {
            setIsSelected((boolean) variable);
        }
        else if (6 == variableId) {
            setBluetoothDevice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 marks the selection as changed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 35 before the rebind, so listeners see the new value even
        // if the views have not been updated yet.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setBluetoothDevice(@Nullable String BluetoothDevice) {
        this.mBluetoothDevice = BluetoothDevice;
        synchronized(this) {
            // Bit 0x2 marks the device text as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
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
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        java.lang.String bluetoothDevice = mBluetoothDevice;

        // mask1 is 0x1 | 0x4 and mask2 is 0x2 | 0x4. After setIsSelected alone the flags are 0x1,
        // and 0x1 & 0x6 is 0, so only the enabled state is updated.
        long mask1 = 0x5L;
        long mask2 = 0x6L;

        // the row is enabled only while it is not the selected device
        boolean enabled;
        if ((dirtyFlags & mask1) != 0) {
            dirtyFlags |= isSelected ? 0x10L : 0x8L;
            enabled = !isSelected;
        }
        else {
            enabled = false;
        }

        if ((dirtyFlags & mask1) != 0) {
            // Runs only when the selection or a full invalidation is pending, so a text-only
            // change leaves the enabled state untouched.
            this.tvBtDeviceName.setEnabled(enabled);
        }
        if ((dirtyFlags & mask2) != 0) {
            // Runs for flags 0x2 or 0x4; a null device string is handed to the adapter as it is.
            TextViewBindingAdapter.setText(this.tvBtDeviceName, bluetoothDevice);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
