/*
 * Binds a storage-trouble dialog to three variables: a "not show again" flag, a "storage exceeded"
 * flag and a remaining-capacity string. Each setter stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes a snapshot of those bits and clears them under
 * the object lock, and it writes only to the views whose bits were set. The checked flag picks the
 * checkbox drawable, the exceeded flag shows or hides three views together, and the string goes
 * straight into a text view. The constructor ends with invalidateAll, so the first pass writes
 * every bound view.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lanretix.selfcare.client.R;

public class ScsDialogTroubleStorageBindingImpl extends ScsDialogTroubleStorageBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to slots 6 to 12 of the bindings
        // array. Slots 0 to 5 are the root and the views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llImageContainer, 6);
        sViewsWithIds.put(R.id.ivIllustration, 7);
        sViewsWithIds.put(R.id.ivIconBar, 8);
        sViewsWithIds.put(R.id.svContent, 9);
        sViewsWithIds.put(R.id.btTryUsing, 10);
        sViewsWithIds.put(R.id.llBottom, 11);
        sViewsWithIds.put(R.id.btnClose, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout llStorageExceed;
    @NonNull
    public final android.widget.TextView tvCapacityRemaining;
    @NonNull
    public final android.widget.TextView tvStorageExceed;

    public ScsDialogTroubleStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, covering slots 0 to 12, one for each view this class or its
        // superclass holds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ScsDialogTroubleStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the superclass its nine views by slot. Each cast must match the view type in the
        // layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            );
        // Clears the tags the mapper used to find these views. setRootTag then marks the root with
        // this binding, so later lookups from the root view return it.
        this.checkBoxNotShowMore.setTag(null);
        this.ivCheckBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llStorageExceed = (android.widget.LinearLayout) bindings[1];
        this.llStorageExceed.setTag(null);
        this.tvCapacityRemaining = (android.widget.TextView) bindings[2];
        this.tvCapacityRemaining.setTag(null);
        this.tvStorageExceed = (android.widget.TextView) bindings[3];
        this.tvStorageExceed.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because each mask in executeBindings (0x9, 0xa and 0xc)
                // includes it, so all three view groups are rewritten on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while a setter or invalidateAll has set a bit that executeBindings has
            // not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. A value of the
        // wrong type throws ClassCastException at the cast, and an unknown id changes nothing and
        // returns false.
        if (35 == variableId) {
            setIsNotShowChecked((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setIsStorageExceed((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setCapacityRemaining((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNotShowChecked(@Nullable java.lang.Boolean IsNotShowChecked) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 also sees the new
        // value. Null is allowed and later unboxes to false, which gives the unselected icon.
        this.mIsNotShowChecked = IsNotShowChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsStorageExceed(@Nullable java.lang.Boolean IsStorageExceed) {
        // Sets bit 0x2. For example, true makes the next pass show three views, while false or
        // null hides them with GONE.
        this.mIsStorageExceed = IsStorageExceed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setCapacityRemaining(@Nullable java.lang.String CapacityRemaining) {
        // Sets bit 0x4. The string, null included, is passed unchanged to the text view on the
        // next pass.
        this.mCapacityRemaining = CapacityRemaining;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // The snapshot and clear happen under the lock, so a setter that runs after this point
        // sets its bit again and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the lock is released, so a value set during a pass may be written
        // now and then again on the next pass.
        java.lang.Boolean isNotShowChecked = mIsNotShowChecked;
        java.lang.Boolean isStorageExceed = mIsStorageExceed;
        java.lang.String capacityRemaining = mCapacityRemaining;
        int llStorageExceedJavaLangObjectNullLlStorageExceedVISIBLEllStorageExceedGONE = 0;
        android.graphics.drawable.Drawable checkboxNotShowMoreIvCheckBoxAndroidDrawableIcCheckboxSelectedCheckboxNotShowMoreIvCheckBoxAndroidDrawableIcCheckboxUnselected = null;
        boolean booleanValueUnboxedIsStorageExceed = false;
        boolean booleanValueUnboxedIsNotShowChecked = false;

        // Worked case: after setIsNotShowChecked(true) alone, dirtyFlags is 0x1. Since 0x1 & 0x9
        // is nonzero, the selected drawable is loaded. Since 0x1 & 0xa and 0x1 & 0xc are both
        // zero, visibility and text are left as they were.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read isNotShowChecked
                    booleanValueUnboxedIsNotShowChecked = androidx.databinding.ViewDataBinding.safeUnbox(isNotShowChecked);
            if((dirtyFlags & 0x9L) != 0) {
                if(booleanValueUnboxedIsNotShowChecked) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // The drawable is loaded again through AppCompatResources, using the checkbox
                // view's context, on every pass that has bit 0x1 or 0x8 set.
                if (booleanValueUnboxedIsNotShowChecked) {
                    checkboxNotShowMoreIvCheckBoxAndroidDrawableIcCheckboxSelectedCheckboxNotShowMoreIvCheckBoxAndroidDrawableIcCheckboxUnselected = AppCompatResources.getDrawable(ivCheckBox.getContext(), R.drawable.ic_checkbox_selected);
                } else {
                    checkboxNotShowMoreIvCheckBoxAndroidDrawableIcCheckboxSelectedCheckboxNotShowMoreIvCheckBoxAndroidDrawableIcCheckboxUnselected = AppCompatResources.getDrawable(ivCheckBox.getContext(), R.drawable.ic_checkbox_unselected);
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                    // read isStorageExceed
                    booleanValueUnboxedIsStorageExceed = androidx.databinding.ViewDataBinding.safeUnbox(isStorageExceed);
            if((dirtyFlags & 0xaL) != 0) {
                if(booleanValueUnboxedIsStorageExceed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isStorageExceed ? View.VISIBLE : View.GONE
                llStorageExceedJavaLangObjectNullLlStorageExceedVISIBLEllStorageExceedGONE = ((booleanValueUnboxedIsStorageExceed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // One visibility value drives all three views, so they appear and disappear together.
            this.checkBoxNotShowMore.setVisibility(llStorageExceedJavaLangObjectNullLlStorageExceedVISIBLEllStorageExceedGONE);
            this.llStorageExceed.setVisibility(llStorageExceedJavaLangObjectNullLlStorageExceedVISIBLEllStorageExceedGONE);
            this.tvStorageExceed.setVisibility(llStorageExceedJavaLangObjectNullLlStorageExceedVISIBLEllStorageExceedGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCheckBox, checkboxNotShowMoreIvCheckBoxAndroidDrawableIcCheckboxSelectedCheckboxNotShowMoreIvCheckBoxAndroidDrawableIcCheckboxUnselected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when bit 0x4 or 0x8 is set and writes the string as given.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCapacityRemaining, capacityRemaining);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isNotShowChecked
        flag 1 (0x2L): isStorageExceed
        flag 2 (0x4L): capacityRemaining
        flag 3 (0x8L): null
        flag 4 (0x10L): isNotShowChecked ? @drawable/ic_checkbox_selected : @drawable/ic_checkbox_unselected
        flag 5 (0x20L): isNotShowChecked ? @drawable/ic_checkbox_selected : @drawable/ic_checkbox_unselected
        flag 6 (0x40L): isStorageExceed ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isStorageExceed ? View.VISIBLE : View.GONE
    flag mapping end*/
}
