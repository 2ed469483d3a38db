/*
 * Concrete left menu binding that finds the layout's views, records which bound values changed in
 * a bit mask, and writes only those changes when the binding framework runs executeBindings. Each
 * tracked setter stores its value, sets its dirty bit under the object lock, notifies property
 * listeners and requests a rebind. executeBindings snapshots and clears the mask, turns each
 * Boolean flag into VISIBLE or GONE, and updates just the views whose bits are set. invalidateAll
 * sets the full-rebind bit so every update path runs once after construction, and setVariable
 * routes values to setters by numeric id.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class ScsFragmentLeftMenuBindingImpl extends ScsFragmentLeftMenuBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 to 26 of the bindings array; slots 0 to 8 hold the views that the
     * constructor reads by index and whose tags it clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svLeftMenuContainer, 9);
        sViewsWithIds.put(R.id.scs_menu_left, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.viewLine1, 12);
        sViewsWithIds.put(R.id.scs_notification_layout, 13);
        sViewsWithIds.put(R.id.tvNew, 14);
        sViewsWithIds.put(R.id.viewLine2, 15);
        sViewsWithIds.put(R.id.scs_about_au_selfcare_layout, 16);
        sViewsWithIds.put(R.id.viewLine3, 17);
        sViewsWithIds.put(R.id.scs_faq_layout, 18);
        sViewsWithIds.put(R.id.viewLine6, 19);
        sViewsWithIds.put(R.id.scs_survey_layout, 20);
        sViewsWithIds.put(R.id.viewLine7, 21);
        sViewsWithIds.put(R.id.scs_main_app_version_label, 22);
        sViewsWithIds.put(R.id.scs_sub_terms_of_service_layout, 23);
        sViewsWithIds.put(R.id.scs_sub_privacy_policy_layout, 24);
        sViewsWithIds.put(R.id.scs_sub_web_accessibility_layout, 25);
        sViewsWithIds.put(R.id.scs_sub_license_layout, 26);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Slots 6 to 8; all three share one visibility value computed from mIsDisableButtons.
     */
    @NonNull
    public final android.view.View buttonsGroupViewA;
    @NonNull
    public final android.view.View buttonsGroupViewB;
    @NonNull
    public final android.view.View buttonsGroupViewC;
    // dirty bits: 0x4 isReminderVisible, 0x8 isDisableButtons, 0x10 curVerApp,
    // 0x20 isShowDetailPermissionDialog, 0x40 full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root hierarchy and fills a 27-entry array, finding slots 9 to 26
     * through sViewsWithIds.
     */
    public ScsFragmentLeftMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ScsFragmentLeftMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent constructor expects, so the slot numbers here
        // must match sViewsWithIds or a field gets the wrong view or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[21]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is reset to null once the view is held in a field.
        this.rootLayout.setTag(null);
        this.buttonsGroupViewA = (android.view.View) bindings[6];
        this.buttonsGroupViewA.setTag(null);
        this.buttonsGroupViewB = (android.view.View) bindings[7];
        this.buttonsGroupViewB.setTag(null);
        this.buttonsGroupViewC = (android.view.View) bindings[8];
        this.buttonsGroupViewC.setTag(null);
        this.scsDetailPermissionLayout.setTag(null);
        this.scsMainAppVersion.setTag(null);
        this.scsReminderLayout.setTag(null);
        this.viewLine4.setTag(null);
        this.viewLine5.setTag(null);
        // Associates the root view with this binding so the library can later find the binding
        // from the view.
        setRootTag(root);
        // Forces a first pass in which every view driven by a bound value is written, even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x40 alone matches every mask executeBindings tests
                // (0x44, 0x48, 0x50, 0x60), so earlier bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters use, so the check sees bits set by a setter on
        // another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for ids 2, 8, 27, 40, 43 and 69 and false otherwise; a value of the wrong
        // type throws ClassCastException, and a null for id 2 throws NullPointerException when
        // unboxed to boolean.
        boolean variableSet = true;
        if (40 == variableId) {
            setIsReminderVisible((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setIsDisableButtons((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setCurVerApp((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setIsShowDetailPermissionDialog((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAuSettingEnable((boolean) variable);
        }
        else if (69 != variableId) {
            variableSet = false;
        } else {
            setUpdateDate((java.lang.String) variable);
        }
        return variableSet;
    }

    /**
     * Bit 0x10 makes the next executeBindings rewrite scsMainAppVersion's text; the id passed to
     * notifyPropertyChanged matches the one setVariable uses for this value.
     */
    @Override
    public void setCurVerApp(@Nullable java.lang.String CurVerApp) {
        this.mCurVerApp = CurVerApp;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and executeBindings never reads mUpdateDate.
     */
    @Override
    public void setUpdateDate(@Nullable java.lang.String UpdateDate) {
        this.mUpdateDate = UpdateDate;
    }
    /**
     * Bit 0x4 refreshes scsReminderLayout and viewLine5 on the next pass.
     */
    @Override
    public void setIsReminderVisible(@Nullable java.lang.Boolean ReminderVisible) {
        this.mIsReminderVisible = ReminderVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x8 refreshes the three buttons group views on the next pass.
     */
    @Override
    public void setIsDisableButtons(@Nullable java.lang.Boolean DisableButtons) {
        this.mIsDisableButtons = DisableButtons;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x20 refreshes scsDetailPermissionLayout and viewLine4 on the next pass.
     */
    @Override
    public void setIsShowDetailPermissionDialog(@Nullable java.lang.Boolean ShowDetailPermissionDialog) {
        this.mIsShowDetailPermissionDialog = ShowDetailPermissionDialog;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Only stores the value; no dirty bit is set and executeBindings never reads it.
     */
    @Override
    public void setAuSettingEnable(boolean AuSettingEnable) {
        this.mAuSettingEnable = AuSettingEnable;
    }

    /**
     * Returns false because the binding watches no observable fields, matching the local field
     * count of 0 passed to the base class.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isReminderVisible = mIsReminderVisible;
        java.lang.Boolean isDisableButtons = mIsDisableButtons;
        java.lang.String curVerApp = mCurVerApp;
        int isReminderVisibleScsReminderLayoutAndroidViewVisibilityViewGONE = 0;
        int isDisableButtonsButtonsGroupVisibility = 0;
        boolean isDisableButtonsSafeUnbox = false;
        int isShowDetailPermissionDialogScsDetailPermissionLayoutAndroidViewVisibilityViewGONE = 0;
        boolean isReminderVisibleSafeUnbox = false;
        java.lang.Boolean isShowDetailPermissionDialog = mIsShowDetailPermissionDialog;
        boolean isShowDetailPermissionDialogSafeUnbox = false;

        // 0x44 is the reminder bit 0x4 or the full-rebind bit 0x40. For example, after
        // setIsReminderVisible(null), safeUnbox yields false and the visibility becomes GONE.
        if ((dirtyFlags & 0x44L) != 0) {
            isReminderVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isReminderVisible);


            if ((dirtyFlags & 0x44L) != 0) {
                if (isReminderVisibleSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                isReminderVisibleScsReminderLayoutAndroidViewVisibilityViewGONE = ((isReminderVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x48 is the buttons bit 0x8 or full rebind; true gives VISIBLE and false or null gives
        // GONE.
        if ((dirtyFlags & 0x48L) != 0) {
            isDisableButtonsSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isDisableButtons);


            if ((dirtyFlags & 0x48L) != 0) {
                if (isDisableButtonsSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                isDisableButtonsButtonsGroupVisibility = ((isDisableButtonsSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x60 is the detail permission bit 0x20 or full rebind; null is treated as false and
        // gives GONE.
        if ((dirtyFlags & 0x60L) != 0) {
            isShowDetailPermissionDialogSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowDetailPermissionDialog);


            if ((dirtyFlags & 0x60L) != 0) {
                if (isShowDetailPermissionDialogSafeUnbox) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                isShowDetailPermissionDialogScsDetailPermissionLayoutAndroidViewVisibilityViewGONE = ((isShowDetailPermissionDialogSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All three group views get the same visibility computed above.
        if ((dirtyFlags & 0x48L) != 0) {

            this.buttonsGroupViewA.setVisibility(isDisableButtonsButtonsGroupVisibility);
            this.buttonsGroupViewB.setVisibility(isDisableButtonsButtonsGroupVisibility);
            this.buttonsGroupViewC.setVisibility(isDisableButtonsButtonsGroupVisibility);
        }
        // The layout and its separator viewLine4 are shown and hidden together.
        if ((dirtyFlags & 0x60L) != 0) {

            this.scsDetailPermissionLayout.setVisibility(isShowDetailPermissionDialogScsDetailPermissionLayoutAndroidViewVisibilityViewGONE);
            this.viewLine4.setVisibility(isShowDetailPermissionDialogScsDetailPermissionLayoutAndroidViewVisibilityViewGONE);
        }
        // 0x50 is the version bit 0x10 or full rebind; TextViewBindingAdapter.setText compares
        // against the current text and skips the update when nothing changed.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scsMainAppVersion, curVerApp);
        }
        // The reminder layout and its separator viewLine5 are shown and hidden together.
        if ((dirtyFlags & 0x44L) != 0) {

            this.scsReminderLayout.setVisibility(isReminderVisibleScsReminderLayoutAndroidViewVisibilityViewGONE);
            this.viewLine5.setVisibility(isReminderVisibleScsReminderLayoutAndroidViewVisibilityViewGONE);
        }
    }
}
