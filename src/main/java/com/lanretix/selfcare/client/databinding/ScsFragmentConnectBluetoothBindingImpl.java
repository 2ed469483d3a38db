/*
 * Binds the Bluetooth connection screen: a toggle, two device lists, progress bars and text views.
 * The static id table assigns each view a slot, and mapBindings fills a 16-entry array from the
 * inflated root. The second constructor casts each slot to its widget type in the parent's field
 * order, then registers the binding on the root. Only then does it call invalidateAll. The binding
 * has no variables or observed fields, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class ScsFragmentConnectBluetoothBindingImpl extends ScsFragmentConnectBluetoothBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fifteen ids take slots 1 to 15. With slot 0 for the root LinearLayout, the array passed
        // to mapBindings has 16 entries.
        sViewsWithIds.put(R.id.rlBluetoothContainer, 1);
        sViewsWithIds.put(R.id.ivBluetooth, 2);
        sViewsWithIds.put(R.id.switchBluetooth, 3);
        sViewsWithIds.put(R.id.tvConnectBluetoothInstruction, 4);
        sViewsWithIds.put(R.id.tvBluetoothDescriptionLink, 5);
        sViewsWithIds.put(R.id.tvBluetoothDescriptionDetails, 6);
        sViewsWithIds.put(R.id.barrier, 7);
        sViewsWithIds.put(R.id.tvConnectedBtTitle, 8);
        sViewsWithIds.put(R.id.rvConnectedBtDevices, 9);
        sViewsWithIds.put(R.id.tvAvailableBtTitle, 10);
        sViewsWithIds.put(R.id.rvBtDevices, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.tvLinearLayout, 13);
        sViewsWithIds.put(R.id.tvBtNext, 14);
        sViewsWithIds.put(R.id.nextProgressBar, 15);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ScsFragmentConnectBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ScsFragmentConnectBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order. For example,
        // barrier from slot 7 comes first and tvLinearLayout from slot 13 last. Each cast throws
        // ClassCastException if the view in that slot is of another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This call comes last, so every field is assigned before the rebind is requested.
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
        // Reports success for any variable id without storing the value. The binding has no
        // variable fields to hold it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so a change callback never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is no expression to evaluate, so a rebind only resets the flag.
            // hasPendingBindings then reports false until invalidateAll sets the flag to 1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
