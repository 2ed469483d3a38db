/*
 * Binds the clear cache application list layout. Two Boolean variables become the enabled state of
 * the clear button, the colour of the third message text and the drawable of the select-all check
 * box. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings then takes and clears the flag word under the object lock, and recomputes only
 * the views whose inputs are flagged. Bit 0x1 marks the app value, 0x2 the select-all value and
 * 0x4 a full refresh.
 */
package com.lanretix.selfcare.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.R;

public class ScsFragmentClearCacheApplicationListBindingImpl extends ScsFragmentClearCacheApplicationListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 13 are found by id. Slots 0 to 3 hold the root, ivCheckBox, tvMessage3 and
        // btClearCache, which are the views that carry expressions and are located through their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMessage1, 4);
        sViewsWithIds.put(R.id.llCheckSelectAll, 5);
        sViewsWithIds.put(R.id.llHeader, 6);
        sViewsWithIds.put(R.id.tvHeader, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.viewLine2, 10);
        sViewsWithIds.put(R.id.clBottom, 11);
        sViewsWithIds.put(R.id.tvMessage2, 12);
        sViewsWithIds.put(R.id.pbLoading, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ScsFragmentClearCacheApplicationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13 read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ScsFragmentClearCacheApplicationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (ProgressBar) bindings[13]
            , (RecyclerView) bindings[9]
            , (NestedScrollView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (View) bindings[10]
            );
        // Clears the marker tags used during mapping from the views that carry expressions.
        this.btClearCache.setTag(null);
        this.ivCheckBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMessage3.setTag(null);
        setRootTag(root);
        // Forces the first pass to apply both values, even before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value of the
                // field. Bit 0x4 alone is enough, because both masks checked in executeBindings
                // include it.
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
        // Returns false for any other id. The two ids handled match the ones the setters pass to
        // notifyPropertyChanged.
        if (19 == variableId) {
            setIsAppCheckBoxChecked((Boolean) variable);
        }
        else if (24 == variableId) {
            setIsCheckBoxChecked((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAppCheckBoxChecked(@Nullable Boolean IsAppCheckBoxChecked) {
        // Only the flag update is synchronized. executeBindings reads this field after it has
        // taken the flags.
        this.mIsAppCheckBoxChecked = IsAppCheckBoxChecked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // Several setter calls before the next pass merge into one, because their bits accumulate
        // in mDirtyFlags.
        super.requestRebind();
    }
    @Override
    public void setIsCheckBoxChecked(@Nullable Boolean IsCheckBoxChecked) {
        this.mIsCheckBoxChecked = IsCheckBoxChecked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing in one locked step means a setter that runs during this
            // pass sets fresh bits and leads to another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isAppCheckBoxChecked = mIsAppCheckBoxChecked;
        Boolean isCheckBoxChecked = mIsCheckBoxChecked;
        boolean isCheckBoxCheckedBoolean = false;
        Drawable isCheckBoxCheckedIvCheckBoxAndroidDrawableIcCheckboxSelected2IvCheckBoxAndroidDrawableIcCheckboxUnselected = null;
        boolean isAppCheckBoxCheckedBoolean = false;
        int isAppCheckBoxCheckedTvMessage3AndroidColorClearCacheAppListAppChosenTextColorTvMessage3AndroidColorClearCacheAppListNoAppChosenTextColor = 0;

        // Mask 0x5 is the app bit or the full-refresh bit. For example,
        // setIsAppCheckBoxChecked(true) alone leaves the flags at 0x1, so this block runs and the
        // 0x6 blocks are skipped, leaving the check box drawable unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

                    // safeUnbox turns null into false, so an unset value disables the button and
                    // uses the no-app-chosen colour.
                    isAppCheckBoxCheckedBoolean = ViewDataBinding.safeUnbox(isAppCheckBoxChecked);
            if((dirtyFlags & 0x5L) != 0) {
                if(isAppCheckBoxCheckedBoolean) {
                        // These bits only record which branch was taken in the local copy; nothing
                        // later in the pass reads them.
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }
                if(isAppCheckBoxCheckedBoolean) {
                    isAppCheckBoxCheckedTvMessage3AndroidColorClearCacheAppListAppChosenTextColorTvMessage3AndroidColorClearCacheAppListNoAppChosenTextColor = ViewDataBinding.getColorFromResource(tvMessage3, R.color.clear_cache_app_list_app_chosen_text_color);
                }
                else {
                    isAppCheckBoxCheckedTvMessage3AndroidColorClearCacheAppListAppChosenTextColorTvMessage3AndroidColorClearCacheAppListNoAppChosenTextColor = ViewDataBinding.getColorFromResource(tvMessage3, R.color.clear_cache_app_list_no_app_chosen_text_color);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                    // Null is treated as unchecked here as well.
                    isCheckBoxCheckedBoolean = ViewDataBinding.safeUnbox(isCheckBoxChecked);
            if((dirtyFlags & 0x6L) != 0) {
                if(isCheckBoxCheckedBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                    // The drawable is loaded with the check box's own context, so it resolves
                    // against that view's theme.
                    isCheckBoxCheckedIvCheckBoxAndroidDrawableIcCheckboxSelected2IvCheckBoxAndroidDrawableIcCheckboxUnselected = isCheckBoxCheckedBoolean ? AppCompatResources.getDrawable(ivCheckBox.getContext(), R.drawable.ic_checkbox_selected_2) : AppCompatResources.getDrawable(ivCheckBox.getContext(), R.drawable.ic_checkbox_unselected);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views take the same unboxed value, so the button state and the message colour
            // stay in step.
            this.btClearCache.setEnabled(isAppCheckBoxCheckedBoolean);
            this.tvMessage3.setTextColor(isAppCheckBoxCheckedTvMessage3AndroidColorClearCacheAppListAppChosenTextColorTvMessage3AndroidColorClearCacheAppListNoAppChosenTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs on the first pass and whenever the select-all value changes.
            ImageViewBindingAdapter.setImageDrawable(this.ivCheckBox, isCheckBoxCheckedIvCheckBoxAndroidDrawableIcCheckboxSelected2IvCheckBoxAndroidDrawableIcCheckboxUnselected);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
