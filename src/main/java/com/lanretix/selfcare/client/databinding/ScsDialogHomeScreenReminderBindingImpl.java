/*
 * Maps the reminder dialog's views into five slots and draws the checkbox image from
 * isNotShowChecked. setIsNotShowChecked, called directly or through setVariable with id 35, stores
 * the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock; if either bit is set, it picks the selected or
 * unselected drawable and puts it on ivCheckBox. Setters and the binding pass share dirtyFlags, so
 * each read and write of the field happens inside synchronized(this).
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

/**
 * Turns mIsNotShowChecked into the ivCheckBox image. No other view depends on a variable.
 */
public class ScsDialogHomeScreenReminderBindingImpl extends ScsDialogHomeScreenReminderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is ivCheckBox, both found by their tags. The id'd views
        // fill slots 2 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBoxNotShowMore, 2);
        sViewsWithIds.put(R.id.btnDialogCancel, 3);
        sViewsWithIds.put(R.id.btnOpenSettingsApp, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // represents whether the bindings are dirty
    public long dirtyFlags = -1L;

    public ScsDialogHomeScreenReminderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ScsDialogHomeScreenReminderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order: slot 3 becomes btnDialogCancel, slot
        // 4 btnOpenSettingsApp, slot 2 checkBoxNotShowMore and slot 1 ivCheckBox.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // ivCheckBox and the root carried marker tags only so that mapBindings could find them;
        // these lines clear both tags, and setRootTag then records this binding on the root.
        this.ivCheckBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass draws the checkbox even if no value is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks mIsNotShowChecked as changed and bit 0x2 a full invalidation.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows the value was not taken; a value that is
        // not a Boolean fails the cast with a ClassCastException.
        if (35 == variableId) {
            setIsNotShowChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNotShowChecked(@Nullable Boolean IsNotShowChecked) {
        this.mIsNotShowChecked = IsNotShowChecked;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both bits survive until the next
            // pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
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
            // Copying and zeroing inside the lock means that a setter running during this pass
            // sets a fresh bit and gets its own rebind, and its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isNotShowChecked = mIsNotShowChecked;
        android.graphics.drawable.Drawable checkBoxDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns null into false: after setIsNotShowChecked(null), the pass draws
                // ic_checkbox_unselected, while Boolean.TRUE draws ic_checkbox_selected.
                if (androidx.databinding.ViewDataBinding.safeUnbox(isNotShowChecked)) {
                    checkBoxDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckBox.getContext(), com.lanretix.selfcare.client.R.drawable.ic_checkbox_selected);
                }
                else {
                    checkBoxDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckBox.getContext(), com.lanretix.selfcare.client.R.drawable.ic_checkbox_unselected);
                }
        }
        // The mask is the same as above, so the drawable is applied only when it was computed;
        // with neither bit set, the current image is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckBox, checkBoxDrawable);
        }
    }
}
