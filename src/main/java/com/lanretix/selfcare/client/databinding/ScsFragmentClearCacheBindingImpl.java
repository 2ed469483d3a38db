/*
 * Drives a clear-cache screen's views from four nullable Boolean flags. Each setter, called
 * directly or through setVariable, stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the instance lock. It turns each
 * changed flag into a visibility or enabled value, with null counting as false through safeUnbox,
 * and applies only the view updates whose bit was set. The constructor takes the views from the
 * array that mapBindings fills, clears their tags and calls invalidateAll. That sets bit 0x10,
 * which lies in every group mask, so the first pass writes every bound view.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;

/**
 * The view fields passed to super and the mIs... values are inherited from the superclass; this
 * class itself declares only rootLayout and the two scroll views.
 */
public class ScsFragmentClearCacheBindingImpl extends ScsFragmentClearCacheBinding {

    /**
     * No included layouts, so null is what mapBindings receives for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 18 are filled by ID lookup; the constructor reads every slot from 0 to 18,
        // so the size 19 passed to mapBindings must stay one above the highest slot used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_delete_cache_remote_config, 10);
        sViewsWithIds.put(R.id.image_delete_cache, 11);
        sViewsWithIds.put(R.id.title_delete_cache, 12);
        sViewsWithIds.put(R.id.description_delete_cache, 13);
        sViewsWithIds.put(R.id.rl_container, 14);
        sViewsWithIds.put(R.id.clButtonContainer, 15);
        sViewsWithIds.put(R.id.imgView, 16);
        sViewsWithIds.put(R.id.tvNoCacheTitle, 17);
        sViewsWithIds.put(R.id.tvNoCacheMessage, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ScrollView scrollNoCache;
    @NonNull
    public final android.widget.ScrollView scrollClearCache;

    public ScsFragmentClearCacheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 19-slot array, which the array
        // constructor below then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ScsFragmentClearCacheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are bound, which is why
        // onFieldChange can always return false; each cast must match the view type at that slot
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            );
        this.buttonBackToHomeScreen.setTag(null);
        this.buttonDeleteCache.setTag(null);
        this.buttonShare.setTag(null);
        this.buttonSmartDeleteCache.setTag(null);
        this.ivQuestionMark.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollClearCache = (android.widget.ScrollView) bindings[1];
        this.scrollClearCache.setTag(null);
        this.scrollNoCache = (android.widget.ScrollView) bindings[7];
        this.scrollNoCache.setTag(null);
        this.pbLoading.setTag(null);
        this.tvChooseAppToClear.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // Must come last: it schedules the first executeBindings only after every view field is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; since the masks 0x11, 0x12, 0x14 and 0x18
                // all contain 0x10, the next executeBindings refreshes every view even if no
                // variable was set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including 0x10 from invalidateAll, counts as pending until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable ID to the matching setter; the IDs are the same numbers each
        // setter passes to notifyPropertyChanged. An unknown ID returns false and changes nothing,
        // a non-Boolean value makes the cast throw ClassCastException, and null passes through to
        // the setter.
        boolean variableSet = true;
        if (34 == variableId) {
            setIsNoCacheToClear((Boolean) variable);
        }
        else if (47 == variableId) {
            setIsShowSmartDeleteButton((Boolean) variable);
        }
        else if (46 == variableId) {
            setIsShowProgressBar((Boolean) variable);
        }
        else if (28 == variableId) {
            setIsDoneClearCache((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNoCacheToClear(@Nullable Boolean IsNoCacheToClear) {
        // The value is stored before the bit is set, so a pass that sees bit 0x1 also reads this
        // value; the other three setters follow the same steps with bits 0x2, 0x4 and 0x8.
        this.mIsNoCacheToClear = IsNoCacheToClear;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear the change now, while requestRebind only schedules
        // executeBindings instead of running it here.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setIsShowSmartDeleteButton(@Nullable Boolean IsShowSmartDeleteButton) {
        this.mIsShowSmartDeleteButton = IsShowSmartDeleteButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setIsShowProgressBar(@Nullable Boolean IsShowProgressBar) {
        this.mIsShowProgressBar = IsShowProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setIsDoneClearCache(@Nullable Boolean IsDoneClearCache) {
        this.mIsDoneClearCache = IsDoneClearCache;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there is no observed field whose change
        // could need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running meanwhile leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once; everything below works from these copies.
        java.lang.Boolean isNoCacheToClear = mIsNoCacheToClear;
        java.lang.Boolean isShowSmartDeleteButton = mIsShowSmartDeleteButton;
        java.lang.Boolean isShowProgressBar = mIsShowProgressBar;
        java.lang.Boolean isDoneClearCache = mIsDoneClearCache;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowProgressBar = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxNotIsShowProgressBar = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowProgressBarAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int isNoCacheToClearScrollClearCacheAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowSmartDeleteButtonViewGoneViewVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsDoneClearCacheViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsNoCacheToClear = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowSmartDeleteButton = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDoneClearCache = false;
        int isNoCacheToClearScrollClearCacheAndroidViewViewVISIBLEAndroidViewViewGONE1 = 0;

        // Bit 0x1 or 0x10 means isNoCacheToClear needs applying. Example: TRUE gives
        // scrollClearCache GONE and scrollNoCache VISIBLE; FALSE or null gives the reverse, so
        // exactly one of the two scroll views shows.
        if ((dirtyFlags & 0x11L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isNoCacheToClear)
                    androidxDatabindingViewDataBindingSafeUnboxIsNoCacheToClear = androidx.databinding.ViewDataBinding.safeUnbox(isNoCacheToClear);
                if((dirtyFlags & 0x11L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsNoCacheToClear) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isNoCacheToClear) ? View.GONE : View.VISIBLE
                    isNoCacheToClearScrollClearCacheAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsNoCacheToClear) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isNoCacheToClear) ? View.VISIBLE : View.GONE
                    isNoCacheToClearScrollClearCacheAndroidViewViewVISIBLEAndroidViewViewGONE1 = ((androidxDatabindingViewDataBindingSafeUnboxIsNoCacheToClear) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: TRUE yields VISIBLE, FALSE or null yields GONE, and the same value goes to both
        // buttonSmartDeleteCache and ivQuestionMark below.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowSmartDeleteButton)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowSmartDeleteButton = androidx.databinding.ViewDataBinding.safeUnbox(isShowSmartDeleteButton);
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShowSmartDeleteButton) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowSmartDeleteButton) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsShowSmartDeleteButtonViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxIsShowSmartDeleteButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // One flag gives two results: the progress bar visibility and its negation for enabling
        // controls. Example: TRUE makes pbLoading VISIBLE and passes false to every setEnabled and
        // setClickable call below; null counts as false, so the bar is GONE and the controls stay
        // usable.
        if ((dirtyFlags & 0x14L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowProgressBar)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowProgressBar = androidx.databinding.ViewDataBinding.safeUnbox(isShowProgressBar);
                if((dirtyFlags & 0x14L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShowProgressBar) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowProgressBar) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsShowProgressBarAndroidViewViewVISIBLEAndroidViewViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowProgressBar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(!isShowProgressBar)
                    androidxDatabindingViewDataBindingSafeUnboxNotIsShowProgressBar = androidx.databinding.ViewDataBinding.safeUnbox(Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxIsShowProgressBar));
        }
        // isDoneClearCache controls only buttonShare's visibility: TRUE gives VISIBLE, FALSE or
        // null gives GONE.
        if ((dirtyFlags & 0x18L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isDoneClearCache)
                    androidxDatabindingViewDataBindingSafeUnboxIsDoneClearCache = androidx.databinding.ViewDataBinding.safeUnbox(isDoneClearCache);
                if((dirtyFlags & 0x18L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsDoneClearCache) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isDoneClearCache) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsDoneClearCacheViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsDoneClearCache) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes run only for groups whose bit was taken above, so one setter call touches
        // only the views tied to its own flag.
        if ((dirtyFlags & 0x18L) != 0) {

            this.buttonShare.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsDoneClearCacheViewVISIBLEViewGONE);
        }
        // buttonShare is written here as well: its enabled state follows the progress flag while
        // its visibility follows isDoneClearCache, so the two change independently.
        if ((dirtyFlags & 0x14L) != 0) {

            this.buttonBackToHomeScreen.setEnabled(androidxDatabindingViewDataBindingSafeUnboxNotIsShowProgressBar);
            this.buttonDeleteCache.setEnabled(androidxDatabindingViewDataBindingSafeUnboxNotIsShowProgressBar);
            this.buttonShare.setEnabled(androidxDatabindingViewDataBindingSafeUnboxNotIsShowProgressBar);
            this.buttonSmartDeleteCache.setEnabled(androidxDatabindingViewDataBindingSafeUnboxNotIsShowProgressBar);
            this.pbLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowProgressBarAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.tvChooseAppToClear.setClickable(androidxDatabindingViewDataBindingSafeUnboxNotIsShowProgressBar);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.buttonSmartDeleteCache.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowSmartDeleteButtonViewGoneViewVisible);
            this.ivQuestionMark.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowSmartDeleteButtonViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.scrollClearCache.setVisibility(isNoCacheToClearScrollClearCacheAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.scrollNoCache.setVisibility(isNoCacheToClearScrollClearCacheAndroidViewViewVISIBLEAndroidViewViewGONE1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
