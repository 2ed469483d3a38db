/*
 * Maps the inflated confirm-clear-cache view tree into a 12-slot array, hands the slots to the
 * parent's fields and marks everything dirty so the first pass draws the checkbox. Setting
 * IsNotShowChecked, either directly or through setVariable with id 35, sets a dirty bit and
 * requests a rebind. executeBindings then takes and clears the bits under the lock and picks the
 * selected or unselected drawable for ivCheckBox. A null value unboxes to false, so it shows the
 * unselected image.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class ScsDialogConfirmClearCacheBindingImpl extends ScsDialogConfirmClearCacheBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array. Slot 0 is the root, and slot 1
        // (ivCheckBox) is absent here because mapBindings finds it by its binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.viewLine1, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.ivClearCacheGuide, 5);
        sViewsWithIds.put(R.id.tvMessage, 6);
        sViewsWithIds.put(R.id.tvMessage2, 7);
        sViewsWithIds.put(R.id.checkBoxNotShowMore, 8);
        sViewsWithIds.put(R.id.llBottom, 9);
        sViewsWithIds.put(R.id.btCancel, 10);
        sViewsWithIds.put(R.id.btContinue, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // represents whether the bindings are dirty
    public long dirtyFlags = -1L;

    public ScsDialogConfirmClearCacheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of binding slots, indices 0 to 11, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ScsDialogConfirmClearCacheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // Clears the binding tags the layout placed on bound views once mapping has used them.
        this.ivCheckBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings draws the checkbox even if IsNotShowChecked is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which drops a pending 0x1 bit; 0x2 alone still passes
                // the 0x3 mask in executeBindings.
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
        // 35 is the id this class also passes to notifyPropertyChanged for IsNotShowChecked. A
        // non-Boolean variable makes the cast throw ClassCastException, and any other id returns
        // false.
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
            dirtyFlags |= 0x1L;
        }
        // The field is already assigned, so property listeners notified here read the new value.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can dirty these bindings.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs concurrently either lands
        // before the snapshot or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isNotShowChecked = mIsNotShowChecked;
        boolean isNotShowCheckedValue = false;
        android.graphics.drawable.Drawable checkBoxDrawable = null;

        // Either a value change (0x1) or a full invalidation (0x2) re-resolves the drawable. For
        // example, after invalidateAll with the value true, dirtyFlags is 0x2, the test passes and
        // ic_checkbox_selected is loaded.
        if ((dirtyFlags & 0x3L) != 0) {

                    // safeUnbox turns null into false, so an unset value selects the unselected
                    // drawable.
                    isNotShowCheckedValue = androidx.databinding.ViewDataBinding.safeUnbox(isNotShowChecked);
            if((dirtyFlags & 0x3L) != 0) {
                if(isNotShowCheckedValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                if (isNotShowCheckedValue) {
                    checkBoxDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckBox.getContext(), com.lanretix.selfcare.client.R.drawable.ic_checkbox_selected);
                }
                else {
                    checkBoxDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCheckBox.getContext(), com.lanretix.selfcare.client.R.drawable.ic_checkbox_unselected);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same condition as the block above, so checkBoxDrawable has been resolved
            // whenever it is applied.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckBox, checkBoxDrawable);
        }
    }
}
