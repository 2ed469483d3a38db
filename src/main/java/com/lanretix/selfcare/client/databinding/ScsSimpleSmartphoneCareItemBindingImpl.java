/*
 * Binds one smartphone-care list row to its views, using a HomeOperationItem, eight Boolean flags
 * and a notification time string. Each setter stores its value, sets its own bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits under the lock,
 * then recomputes and applies only the views whose inputs changed. Most flags drive one view's
 * visibility: VISIBLE (0) when true, GONE (8) when false or null. The item fills the texts, the
 * icon and the suggestion's visibility, and the additional-information text depends on both the
 * item and isCalculateCache.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.HomeOperationItem;

public class ScsSimpleSmartphoneCareItemBindingImpl extends ScsSimpleSmartphoneCareItemBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps four view ids to slots 16–19 of the bindings array; these views carry no expression
        // but are still handed to the base class, while slots 0–15 are filled by mapBindings from
        // the layout's bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSmartphoneCareTitle, 16);
        sViewsWithIds.put(R.id.viewLine1, 17);
        sViewsWithIds.put(R.id.llReminderContainer, 18);
        sViewsWithIds.put(R.id.btOK2, 19);
    }
    // one bit per bound variable, 0x200 requests a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * These five views are declared here rather than in the base class; the constructor fills them
     * from bindings slots 12, 14, 15, 7 and 8.
     */
    @NonNull
    public final ImageView ivBatch1;
    @NonNull
    public final RelativeLayout rlApplistItem;
    @NonNull
    public final ImageView ivBatch2;
    @NonNull
    public final TextView tvSuggestion;
    @NonNull
    public final RelativeLayout rlClearCache;

    /**
     * Builds a 20-slot view array from the inflated root and hands it to the three-argument
     * constructor.
     */
    public ScsSimpleSmartphoneCareItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ScsSimpleSmartphoneCareItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes localFieldCount 0, since no observable fields are tracked, plus the 15 base-class
        // views by slot; each cast throws ClassCastException if the view at that slot has another
        // type.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (Button) bindings[19]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[18]
            , (ProgressBar) bindings[5]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (View) bindings[17]
            );
        // Clears the tag on each bound view once mapBindings has located it.
        this.btOK.setTag(null);
        this.ivQuestionMark.setTag(null);
        this.ivSmartphoneCareIcon.setTag(null);
        this.llContainer.setTag(null);
        this.llReminderBtn.setTag(null);
        this.ivBatch1 = (ImageView) bindings[12];
        this.ivBatch1.setTag(null);
        this.rlApplistItem = (RelativeLayout) bindings[14];
        this.rlApplistItem.setTag(null);
        this.ivBatch2 = (ImageView) bindings[15];
        this.ivBatch2.setTag(null);
        this.tvSuggestion = (TextView) bindings[7];
        this.tvSuggestion.setTag(null);
        this.rlClearCache = (RelativeLayout) bindings[8];
        this.rlClearCache.setTag(null);
        this.pbLoading.setTag(null);
        this.tvAdditionalInformation.setTag(null);
        this.tvApplistDescription2.setTag(null);
        this.tvReminderText.setTag(null);
        this.tvSmartphoneCareDescription.setTag(null);
        this.tvSmartphoneCareName.setTag(null);
        // Links the root view to this binding; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200 alone; every mask tested in executeBindings includes
     * 0x200, so the next pass recomputes and applies every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setter or
     * invalidateAll until the next pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the matching typed setter; an unlisted id returns false
     * and changes nothing. A value of the wrong type throws ClassCastException at the cast, while
     * null passes through to the setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setIsShowingQuestionMark((Boolean) variable);
        }
        else if (49 == variableId) {
            setIsShowingBatch2((Boolean) variable);
        }
        else if (62 == variableId) {
            setNotificationTime((String) variable);
        }
        else if (63 == variableId) {
            setOperationItem((HomeOperationItem) variable);
        }
        else if (48 == variableId) {
            setIsShowingBatch1((Boolean) variable);
        }
        else if (20 == variableId) {
            setIsApplistItem((Boolean) variable);
        }
        else if (26 == variableId) {
            setIsClearCache((Boolean) variable);
        }
        else if (21 == variableId) {
            setIsCalculateCache((Boolean) variable);
        }
        else if (57 == variableId) {
            setIsUsingReminder((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its own dirty bit under the lock
     * (0x1 here, up to 0x100 for setIsUsingReminder), notify with the same id setVariable uses for
     * it, then request a rebind. Setting an unchanged value still marks it dirty.
     */
    @Override
    public void setIsShowingQuestionMark(@Nullable Boolean IsShowingQuestionMark) {
        this.mIsShowingQuestionMark = IsShowingQuestionMark;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setIsShowingBatch2(@Nullable Boolean IsShowingBatch2) {
        this.mIsShowingBatch2 = IsShowingBatch2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setNotificationTime(@Nullable String notificationTime) {
        this.mNotificationTime = notificationTime;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setOperationItem(@Nullable HomeOperationItem operationItem) {
        this.mOperationItem = operationItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIsShowingBatch1(@Nullable Boolean IsShowingBatch1) {
        this.mIsShowingBatch1 = IsShowingBatch1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setIsApplistItem(@Nullable Boolean IsApplistItem) {
        this.mIsApplistItem = IsApplistItem;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsClearCache(@Nullable Boolean IsClearCache) {
        this.mIsClearCache = IsClearCache;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsCalculateCache(@Nullable Boolean IsCalculateCache) {
        this.mIsCalculateCache = IsCalculateCache;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setIsUsingReminder(@Nullable Boolean IsUsingReminder) {
        this.mIsUsingReminder = IsUsingReminder;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (localFieldCount is 0), so there are no field changes to
     * react to and false is returned.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshotting and clearing under the lock means a setter running during this pass sets
        // its bit in the fresh mDirtyFlags and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every computation below sees one consistent
        // set of values.
        Boolean isShowingQuestionMark = mIsShowingQuestionMark;
        Boolean isShowingBatch2 = mIsShowingBatch2;
        String notificationTime = mNotificationTime;
        HomeOperationItem operationItem = mOperationItem;
        Boolean isShowingBatch1 = mIsShowingBatch1;
        Boolean isApplistItem = mIsApplistItem;
        Boolean isClearCache = mIsClearCache;
        Boolean isCalculateCache = mIsCalculateCache;
        Boolean isUsingReminder = mIsUsingReminder;

        // These defaults stay in place when a block is skipped, but each view is applied only
        // under the same mask, or a narrower one, as its value is computed under, so a default
        // never reaches a view.
        int isShowingQuestionMarkVisibility = 0;
        int isShowingBatch2Visibility = 0;
        int operationItemItemIcon = 0;
        String operationItemAdditionalDescription = null;
        String operationItemTitle = null;
        String operationItemDescription = null;
        String operationItemBtText = null;
        String operationItemSuggestion = null;
        int operationItemSuggestionVisibility = 0;
        int isShowingBatch1Visibility = 0;
        int isApplistItemVisibility = 0;
        int isClearCacheVisibility = 0;
        boolean isCalculateCacheNot = false;
        int isCalculateCacheVisibility = 0;
        int isUsingReminderVisibility = 0;
        boolean hasAdditionalDescription = false;
        int additionalInformationVisibility = 0;

        // safeUnbox turns a null Boolean into false, so an unset flag hides the question mark:
        // null gives false and then 8 (GONE), while true gives 0 (VISIBLE).
        if ((dirtyFlags & 0x201L) != 0) {
            boolean showQuestionMark = ViewDataBinding.safeUnbox(isShowingQuestionMark);
            if ((dirtyFlags & 0x201L) != 0) {
                if (showQuestionMark) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            isShowingQuestionMarkVisibility = showQuestionMark ? 0 : 8;
        }
        if ((dirtyFlags & 0x202L) != 0) {
            boolean showBatch2 = ViewDataBinding.safeUnbox(isShowingBatch2);
            if ((dirtyFlags & 0x202L) != 0) {
                if (showBatch2) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            isShowingBatch2Visibility = showBatch2 ? 0 : 8;
        }
        // With a null item, all texts stay null and the icon id stays 0; the resulting null
        // suggestion also hides tvSuggestion.
        if ((dirtyFlags & 0x208L) != 0) {
            if (operationItem != null) {
                operationItemAdditionalDescription = operationItem.getAdditionalDescription();
                operationItemItemIcon = operationItem.getItemIcon();
                operationItemTitle = operationItem.getTitle();
                operationItemDescription = operationItem.getDescription();
                operationItemBtText = operationItem.getBtText();
                operationItemSuggestion = operationItem.getSuggestion();
            }
            boolean hasSuggestion = operationItemSuggestion != null;
            if ((dirtyFlags & 0x208L) != 0) {
                if (hasSuggestion) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            operationItemSuggestionVisibility = hasSuggestion ? 0 : 8;
        }
        if ((dirtyFlags & 0x210L) != 0) {
            boolean showBatch1 = ViewDataBinding.safeUnbox(isShowingBatch1);
            if ((dirtyFlags & 0x210L) != 0) {
                if (showBatch1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            isShowingBatch1Visibility = showBatch1 ? 0 : 8;
        }
        if ((dirtyFlags & 0x220L) != 0) {
            boolean applistItem = ViewDataBinding.safeUnbox(isApplistItem);
            if ((dirtyFlags & 0x220L) != 0) {
                if (applistItem) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            isApplistItemVisibility = applistItem ? 0 : 8;
        }
        if ((dirtyFlags & 0x240L) != 0) {
            boolean clearCache = ViewDataBinding.safeUnbox(isClearCache);
            if ((dirtyFlags & 0x240L) != 0) {
                if (clearCache) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            isClearCacheVisibility = clearCache ? 0 : 8;
        }
        // This block also runs when only the item changes (0x8), because isCalculateCacheNot feeds
        // the additional-information check below; the progress-bar value is applied only when
        // 0x280 matched.
        if ((dirtyFlags & 0x288L) != 0) {
            boolean calculateCache = ViewDataBinding.safeUnbox(isCalculateCache);
            if ((dirtyFlags & 0x280L) != 0) {
                if (calculateCache) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            isCalculateCacheNot = !calculateCache;
            if ((dirtyFlags & 0x288L) != 0) {
                // Sets 0x800 only when not calculating, and that bit is what allows the additional
                // description to be looked up below.
                if (isCalculateCacheNot) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // the progress bar is only shown while the cache is being calculated
            isCalculateCacheVisibility = (dirtyFlags & 0x280L) != 0 && isCalculateCacheNot ? 8 : 0;
        }
        if ((dirtyFlags & 0x300L) != 0) {
            boolean usingReminder = ViewDataBinding.safeUnbox(isUsingReminder);
            if ((dirtyFlags & 0x300L) != 0) {
                if (usingReminder) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // the reminder button is hidden once a reminder is in use
            isUsingReminderVisibility = usingReminder ? 8 : 0;
        }
        // Re-reads the description from the current item, so the check still works when only
        // isCalculateCache changed and the item block above was skipped.
        if ((dirtyFlags & 0x800L) != 0) {
            if (operationItem != null) {
                operationItemAdditionalDescription = operationItem.getAdditionalDescription();
            }
            hasAdditionalDescription = operationItemAdditionalDescription != null;
        }
        // Example: an item with an additional description and isCalculateCache false give
        // isCalculateCacheNot true, 0x800 set and hasAdditionalDescription true, so
        // tvAdditionalInformation gets 0. With isCalculateCache true, the lookup is skipped, the
        // text gets 8 and pbLoading gets 0.
        if ((dirtyFlags & 0x288L) != 0) {
            // additional information is shown only when not calculating and a description exists
            boolean showAdditionalInformation = isCalculateCacheNot && hasAdditionalDescription;
            if ((dirtyFlags & 0x288L) != 0) {
                if (showAdditionalInformation) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            additionalInformationVisibility = showAdditionalInformation ? 0 : 8;
        }
        // Applied as a group whenever the item changes; the additional-information text is set
        // here even when its visibility keeps it hidden.
        if ((dirtyFlags & 0x208L) != 0) {
            TextViewBindingAdapter.setText(this.btOK, operationItemBtText);
            this.ivSmartphoneCareIcon.setImageResource(operationItemItemIcon);
            TextViewBindingAdapter.setText(this.tvSuggestion, operationItemSuggestion);
            this.tvSuggestion.setVisibility(operationItemSuggestionVisibility);
            TextViewBindingAdapter.setText(this.tvAdditionalInformation, operationItemAdditionalDescription);
            TextViewBindingAdapter.setText(this.tvSmartphoneCareDescription, operationItemDescription);
            TextViewBindingAdapter.setText(this.tvSmartphoneCareName, operationItemTitle);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            this.ivQuestionMark.setVisibility(isShowingQuestionMarkVisibility);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.llReminderBtn.setVisibility(isUsingReminderVisibility);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.ivBatch1.setVisibility(isShowingBatch1Visibility);
        }
        // Both views share the applist flag, so they always show or hide together.
        if ((dirtyFlags & 0x220L) != 0) {
            this.rlApplistItem.setVisibility(isApplistItemVisibility);
            this.tvApplistDescription2.setVisibility(isApplistItemVisibility);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.ivBatch2.setVisibility(isShowingBatch2Visibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.rlClearCache.setVisibility(isClearCacheVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.pbLoading.setVisibility(isCalculateCacheVisibility);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.tvAdditionalInformation.setVisibility(additionalInformationVisibility);
        }
        // The reminder text follows notificationTime directly; a null value is passed on to
        // setText.
        if ((dirtyFlags & 0x204L) != 0) {
            TextViewBindingAdapter.setText(this.tvReminderText, notificationTime);
        }
    }
}
