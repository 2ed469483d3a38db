/*
 * Implements the apps-list binding: it finds the layout's views, keeps the five Boolean states,
 * and turns them into visibility changes. Each setter stores its value, ORs one bit into
 * mDirtyFlags (0x1 battery usage, 0x2 empty untrusted list, 0x4 loading, 0x8 untrusted loading,
 * 0x10 error) and requests a rebind. invalidateAll sets 0x20, which every mask in executeBindings
 * includes. executeBindings takes and clears the flags under the object lock, then updates only
 * the views whose inputs are marked dirty. Reads and writes of mDirtyFlags all happen inside
 * synchronized blocks on this object.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class ScsFragmentAppsListBindingImpl extends ScsFragmentAppsListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 13–27 are filled by id here,
        // while slots 0–12 hold the root and the views not listed in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vAppIconName, 13);
        sViewsWithIds.put(R.id.tvHeaderTitle1, 14);
        sViewsWithIds.put(R.id.tvHeaderTitle2, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.pbLoadingMore, 17);
        sViewsWithIds.put(R.id.viewLine2, 18);
        sViewsWithIds.put(R.id.tvMessage2, 19);
        sViewsWithIds.put(R.id.btn_battery_consumption, 20);
        sViewsWithIds.put(R.id.tvUntrustedMessage, 21);
        sViewsWithIds.put(R.id.ivNoUntrustedApp, 22);
        sViewsWithIds.put(R.id.ivIconOffline, 23);
        sViewsWithIds.put(R.id.tvConnectionError, 24);
        sViewsWithIds.put(R.id.tvConnectionError2, 25);
        sViewsWithIds.put(R.id.btnRetry, 26);
        sViewsWithIds.put(R.id.rebootProgressBar, 27);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ScrollView errorScrollView;
    @NonNull
    public final android.view.View loadingView;
    @NonNull
    public final android.widget.ScrollView untrustedScrollView;

    /**
     * 28 is the size of the bindings array, one slot for every index from 0 to 27 used in the
     * constructor below.
     */
    public ScsFragmentAppsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast relies on the slot order set by sViewsWithIds and the layout. A view of another
     * type at a slot throws ClassCastException here, during construction.
     */
    public ScsFragmentAppsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[7]
            );
        // Tags are cleared on every view taken from slots 0–12, none of which appear in
        // sViewsWithIds.
        this.anchor.setTag(null);
        this.btSort.setTag(null);
        this.clTitle.setTag(null);
        this.ctBottomLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorScrollView = (android.widget.ScrollView) bindings[12];
        this.errorScrollView.setTag(null);
        this.loadingView = (android.view.View) bindings[6];
        this.loadingView.setTag(null);
        this.untrustedScrollView = (android.widget.ScrollView) bindings[9];
        this.untrustedScrollView.setTag(null);
        this.pbLoading.setTag(null);
        this.pbUntrustedLoading.setTag(null);
        this.scrollView.setTag(null);
        this.tvAppMessage.setTag(null);
        this.viewSpacing.setTag(null);
        // invalidateAll runs last, after every view field is assigned, so the first rebind can
        // reach all the views it updates.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every condition mask of executeBindings (0x21, 0x22, 0x24,
                // 0x28, 0x30, 0x3a), so the next pass recomputes every visibility. Assigning
                // rather than ORing drops bits set earlier, but those are covered by 0x20 anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags, and becomes
            // true again after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. For a
        // matched id, a value that is not a Boolean makes the cast throw ClassCastException.
        if (42 == variableId) {
            setIsShowBatteryUsage((Boolean) variable);
        }
        else if (29 == variableId) {
            setIsEmptyUntrustedAppList((Boolean) variable);
        }
        else if (45 == variableId) {
            setIsShowLoading((Boolean) variable);
        }
        else if (54 == variableId) {
            setIsUntrustedLoading((Boolean) variable);
        }
        else if (12 == variableId) {
            setHasError((Boolean) variable);
        }
        else {
            // An unmatched id returns false and leaves every state field untouched.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowBatteryUsage(@Nullable Boolean IsShowBatteryUsage) {
        // Null is stored as is. executeBindings unboxes it to false, so null hides ctBottomLayout
        // and viewSpacing.
        this.mIsShowBatteryUsage = IsShowBatteryUsage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then schedules the rebind that applies the
        // new visibility.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsEmptyUntrustedAppList(@Nullable Boolean IsEmptyUntrustedAppList) {
        // Bit 0x2 feeds both the untrusted scroll view (mask 0x22) and the combined hide-content
        // check (mask 0x3a).
        this.mIsEmptyUntrustedAppList = IsEmptyUntrustedAppList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsShowLoading(@Nullable Boolean IsShowLoading) {
        // Bit 0x4 appears only in mask 0x24, so this state affects only loadingView and pbLoading.
        this.mIsShowLoading = IsShowLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setIsUntrustedLoading(@Nullable Boolean IsUntrustedLoading) {
        // Bit 0x8 reaches pbUntrustedLoading through mask 0x28 and the hide-content check through
        // mask 0x3a.
        this.mIsUntrustedLoading = IsUntrustedLoading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setHasError(@Nullable Boolean HasError) {
        // Bit 0x10 reaches errorScrollView through mask 0x30 and the hide-content check through
        // mask 0x3a.
        this.mHasError = HasError;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so there is never a tracked field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // State fields are read once into locals, so every derived value in this pass works from
        // the same snapshot.
        java.lang.Boolean isShowBatteryUsage = mIsShowBatteryUsage;
        java.lang.Boolean isEmptyUntrustedAppList = mIsEmptyUntrustedAppList;
        java.lang.Boolean isShowLoading = mIsShowLoading;
        java.lang.Boolean isUntrustedLoading = mIsUntrustedLoading;
        java.lang.Boolean hasError = mHasError;
        // Visibility locals start at 0 (View.VISIBLE) and hideContent starts at true. Each one is
        // applied to a view only under a mask whose bits guarantee it was assigned in this pass.
        int ctBottomLayoutVDVisibility = 0;
        boolean isEmptyUntrustedAppListBoolean = false;
        int untrustedScrollViewVDVisibility = 0;
        boolean isShowLoadingBoolean = false;
        int loadingViewVDVisibility = 0;
        boolean isUntrustedLoadingBoolean = false;
        int pbUntrustedLoadingApjavaLangBooleanRAVisibleVDGONE = 0;
        boolean hasErrorBoolean = false;
        int errorScrollViewVDVisibility = 0;
        boolean emptyOrUntrustedLoading = false;
        boolean hideContent = true;
        int anchorVDVisibility = 0;

        if ((dirtyFlags & 0x21L) != 0) {
                // read isShowBatteryUsage
                boolean isShowBatteryUsageBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowBatteryUsage);
            if((dirtyFlags & 0x21L) != 0) {
                if(isShowBatteryUsageBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read isShowBatteryUsage ? View.VISIBLE : View.GONE
                ctBottomLayoutVDVisibility = ((isShowBatteryUsageBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: if only setIsUntrustedLoading ran, dirtyFlags is 0x8. Since 0x8 & 0x3a is
        // non-zero, the empty-list value is read here too, because the hide-content result depends
        // on it.
        if ((dirtyFlags & 0x3aL) != 0) {
                // read isEmptyUntrustedAppList
                isEmptyUntrustedAppListBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isEmptyUntrustedAppList);
            if((dirtyFlags & 0x3aL) != 0) {
                if(isEmptyUntrustedAppListBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(isEmptyUntrustedAppListBoolean) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
                // read isEmptyUntrustedAppList ? View.VISIBLE : View.GONE
                untrustedScrollViewVDVisibility = ((dirtyFlags & 0x22L) != 0 && !isEmptyUntrustedAppListBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                // read isShowLoading
                isShowLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowLoading);
            if((dirtyFlags & 0x24L) != 0) {
                if(isShowLoadingBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read isShowLoading ? View.VISIBLE : View.GONE
                loadingViewVDVisibility = ((isShowLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
                // read isUntrustedLoading
                isUntrustedLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isUntrustedLoading);
            if((dirtyFlags & 0x28L) != 0) {
                if(isUntrustedLoadingBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read isUntrustedLoading ? View.VISIBLE : View.GONE
                pbUntrustedLoadingApjavaLangBooleanRAVisibleVDGONE = ((isUntrustedLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // read hasError
                hasErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasError);
            if((dirtyFlags & 0x30L) != 0) {
                if(hasErrorBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read hasError ? View.VISIBLE : View.GONE
                errorScrollViewVDVisibility = ((hasErrorBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // the untrusted loading state is needed when the list is not empty
        if ((dirtyFlags & 0x40L) != 0) {
                // Bit 0x40 was set above whenever the list is not empty. So untrusted loading is
                // read here even when only 0x2 or 0x10 is dirty and the 0x28 block was skipped,
                // leaving the local false.
                isUntrustedLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isUntrustedLoading);
            if((dirtyFlags & 0x28L) != 0) {
                if(isUntrustedLoadingBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        if ((dirtyFlags & 0x3aL) != 0) {
                // read isEmptyUntrustedAppList ? true : isUntrustedLoading
                emptyOrUntrustedLoading = ((isEmptyUntrustedAppListBoolean) ? (true) : (isUntrustedLoadingBoolean));
            if((dirtyFlags & 0x3aL) != 0) {
                if(emptyOrUntrustedLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // the error state is needed when the list is neither empty nor loading
        if ((dirtyFlags & 0x400L) != 0) {
                // Bit 0x400 marks that neither the empty list nor untrusted loading settled the
                // result. hasError must then be read even when only 0x2 or 0x8 is dirty.
                hasErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hasError);
            if((dirtyFlags & 0x30L) != 0) {
                if(hasErrorBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        if ((dirtyFlags & 0x3aL) != 0) {
                // read (isEmptyUntrustedAppList || isUntrustedLoading) ? true : hasError
                hideContent = ((emptyOrUntrustedLoading) ? (true) : (hasErrorBoolean));
            if((dirtyFlags & 0x3aL) != 0) {
                if(hideContent) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                anchorVDVisibility = ((hideContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // These five content views share one visibility, so they always appear or hide
            // together.
            this.anchor.setVisibility(anchorVDVisibility);
            this.btSort.setVisibility(anchorVDVisibility);
            this.clTitle.setVisibility(anchorVDVisibility);
            this.scrollView.setVisibility(anchorVDVisibility);
            this.tvAppMessage.setVisibility(anchorVDVisibility);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.ctBottomLayout.setVisibility(ctBottomLayoutVDVisibility);
            this.viewSpacing.setVisibility(ctBottomLayoutVDVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.errorScrollView.setVisibility(errorScrollViewVDVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The loading, error and content visibilities are computed independently. More than
            // one of them can therefore be VISIBLE at once, for example loading and error
            // together.
            this.loadingView.setVisibility(loadingViewVDVisibility);
            this.pbLoading.setVisibility(loadingViewVDVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.untrustedScrollView.setVisibility(untrustedScrollViewVDVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.pbUntrustedLoading.setVisibility(pbUntrustedLoadingApjavaLangBooleanRAVisibleVDGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
