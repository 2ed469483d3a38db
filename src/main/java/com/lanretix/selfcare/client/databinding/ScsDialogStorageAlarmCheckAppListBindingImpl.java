/*
 * Drives the storage-alarm dialog from two values: isNotShowChecked picks the checkbox drawable
 * and capacityRemaining fills the text view at slot 1. The setters and setVariable store a value,
 * set its dirty bit under the object's lock, notify the property id and request a rebind.
 * executeBindings takes and clears the bits in one locked step and updates only the views whose
 * bits are set. The constructor maps a twelve-slot view tree and ends with invalidateAll so both
 * views are set on the first pass.
 */
package com.lanretix.selfcare.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanretix.selfcare.client.R;

public class ScsDialogStorageAlarmCheckAppListBindingImpl extends ScsDialogStorageAlarmCheckAppListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view ids mapped to their index in the bindings array
    static {
        // Slots 0 to 2, the root, the capacity text and the checkbox image, are found by tag, so
        // only slots 3 to 11 appear here.
        sViewsWithIds.put(R.id.llImageContainer, 3);
        sViewsWithIds.put(R.id.ivIllustration, 4);
        sViewsWithIds.put(R.id.ivIconBar, 5);
        sViewsWithIds.put(R.id.svContent, 6);
        sViewsWithIds.put(R.id.btCheckAppList, 7);
        sViewsWithIds.put(R.id.tvTryUsing, 8);
        sViewsWithIds.put(R.id.checkBoxNotShowMore, 9);
        sViewsWithIds.put(R.id.llBottom, 10);
        sViewsWithIds.put(R.id.btnClose, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView1;

    public ScsDialogStorageAlarmCheckAppListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ScsDialogStorageAlarmCheckAppListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[5]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[3]
            , (ScrollView) bindings[6]
            , (TextView) bindings[8]
            );
        // Clears the tags on the three bound views once mapping has found them.
        this.ivCheckBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, which both the 0x5 and 0x6 masks in executeBindings
                // include, so a full refresh redoes both the drawable and the text.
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
        // 35 is the variable id of isNotShowChecked, 4 that of capacityRemaining
        if (35 == variableId) {
            setIsNotShowChecked((Boolean) variable);
        }
        else if (4 == variableId) {
            setCapacityRemaining((String) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNotShowChecked(@Nullable Boolean IsNotShowChecked) {
        this.mIsNotShowChecked = IsNotShowChecked;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setCapacityRemaining(@Nullable String CapacityRemaining) {
        this.mCapacityRemaining = CapacityRemaining;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags were taken, so a setter that runs during this pass
        // leaves its bit set and is applied on the next rebind.
        Boolean isNotShowChecked = mIsNotShowChecked;
        String capacityRemaining = mCapacityRemaining;
        Drawable ivCheckBoxAndroidDrawableIcCheckboxSelectedCheckboxUnselected = null;

        // Example: setIsNotShowChecked(true) leaves 0x1, which matches 0x5, so
        // ic_checkbox_selected is loaded; null or false unbox to false and pick
        // ic_checkbox_unselected.
        if ((dirtyFlags & 0x5L) != 0) {
            // read isNotShowChecked
            boolean isNotShowCheckedUnboxed = ViewDataBinding.safeUnbox(isNotShowChecked);
            if((dirtyFlags & 0x5L) != 0) {
                if(isNotShowCheckedUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read isNotShowChecked ? @drawable/ic_checkbox_selected : @drawable/ic_checkbox_unselected
            ivCheckBoxAndroidDrawableIcCheckboxSelectedCheckboxUnselected = isNotShowCheckedUnboxed ? AppCompatResources.getDrawable(ivCheckBox.getContext(), R.drawable.ic_checkbox_selected) : AppCompatResources.getDrawable(ivCheckBox.getContext(), R.drawable.ic_checkbox_unselected);
        }
        // The drawable is resolved through AppCompatResources with the checkbox's own context and
        // applied only under the same mask it was computed for, so a capacity-only change leaves
        // the image as it was.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivCheckBox, ivCheckBoxAndroidDrawableIcCheckboxSelectedCheckboxUnselected);
        }
        // setCapacityRemaining("12 GB") alone gives 0x2, which matches 0x6 but not 0x5, so only
        // the text changes; TextViewBindingAdapter.setText skips the update when the text is
        // unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, capacityRemaining);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNotShowChecked
        flag 1 (0x2L): capacityRemaining
        flag 2 (0x4L): null
        flag 3 (0x8L): isNotShowChecked ? @drawable/ic_checkbox_selected : @drawable/ic_checkbox_unselected
        flag 4 (0x10L): isNotShowChecked ? @drawable/ic_checkbox_selected : @drawable/ic_checkbox_unselected
    flag mapping end*/
}
