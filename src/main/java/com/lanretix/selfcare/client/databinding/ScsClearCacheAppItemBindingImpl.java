/*
 * Concrete binding for a cache-list row that copies a ClearCacheAppItem's name, cache-size text,
 * icon and checked state onto the row's views. setItem stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later snapshots and
 * clears mDirtyFlags under the lock, and when either bit is set it reads the item once and writes
 * all four values. hasPendingBindings reports whether any bit is still waiting for a pass.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class ScsClearCacheAppItemBindingImpl extends ScsClearCacheAppItemBinding {

    /**
     * Both lookup tables are null, so every one of the five slots is found through the tags that
     * the constructor clears.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    public ScsClearCacheAppItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 5 slots, one per view; the next constructor relies on
        // that size and on the slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ScsClearCacheAppItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 0 is the root ConstraintLayout, 1 appIcon,
        // 2 tvAppName, 3 tvCacheCapacity and 4 ivCheckBox. A cast here throws if the layout puts a
        // different view type at a slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once the views are captured, because their lookup job is done by this
        // point.
        this.appIcon.setTag(null);
        this.clearCacheAppItem.setTag(null);
        this.ivCheckBox.setTag(null);
        this.tvAppName.setTag(null);
        this.tvCacheCapacity.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 is replaced; that is
                // harmless because 0x2 alone already makes executeBindings refresh every view.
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
        // 58 is the id this binding uses for the item variable and matches the id passed to
        // notifyPropertyChanged in setItem. Any other id returns false, so the caller knows the
        // variable was not taken. A value of the wrong type throws at the cast.
        if (58 == variableId) {
            setItem((com.lanretix.selfcare.client.model.ClearCacheAppItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.lanretix.selfcare.client.model.ClearCacheAppItem Item) {
        // The field is stored first and then flagged under the lock. A value stored while a pass
        // runs is picked up either by that pass or by the pass that its flag bit triggers.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 58 changed, then asks for a rebind.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the binding is built with a local field count of 0, so it observes
        // no fields of the item. A change inside the same item shows only after setItem or
        // invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets its bit
        // afresh and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.lanretix.selfcare.client.model.ClearCacheAppItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemCacheCapacityString = null;
        android.graphics.drawable.Drawable ivCheckBoxAndroidDrawableIcCheckboxSelected2ItemIsCheckedIvCheckBoxAndroidDrawableIcCheckboxUnselected = null;
        android.graphics.drawable.Drawable itemAppIcon = null;
        boolean itemIsChecked = false;

        // Mask 0x3 covers bit 0 (item set) and bit 1 (full rebind). For example, the constructor
        // leaves 0x2, a following setItem ORs in 0x1 to give 0x3, and 0x3 & 0x3 = 3, so all views
        // are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep null and false, so both texts and the icon
                // receive null and the checkbox gets the unselected drawable.
                if (item != null) {
                    // read item.isChecked
                    itemIsChecked = item.isChecked();
                    // read item.name
                    itemName = item.getName();
                    // read item.appIcon
                    itemAppIcon = item.getAppIcon();
                    // read item.getCacheCapacityString
                    itemCacheCapacityString = item.getCacheCapacityString();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // checkbox icon for the checked state
                ivCheckBoxAndroidDrawableIcCheckboxSelected2ItemIsCheckedIvCheckBoxAndroidDrawableIcCheckboxUnselected = AppCompatResources.getDrawable(ivCheckBox.getContext(), itemIsChecked ? R.drawable.ic_checkbox_selected_2 : R.drawable.ic_checkbox_unselected);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The app icon is applied as the view's background, not as its image drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.appIcon, itemAppIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckBox, ivCheckBoxAndroidDrawableIcCheckboxSelected2ItemIsCheckedIvCheckBoxAndroidDrawableIcCheckboxUnselected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCacheCapacity, itemCacheCapacityString);
        }
    }
    // bit 0: item changed, bit 1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
