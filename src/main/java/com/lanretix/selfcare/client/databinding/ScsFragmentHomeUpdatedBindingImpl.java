/*
 * Wires a home screen layout to its data: each setter stores one value, ORs one bit into a shared
 * dirty-flag word under the object lock and asks for a rebind, and executeBindings later turns the
 * accumulated bits into view updates. The constructor maps the inflated view tree into 47 slots,
 * registers six included item bindings and calls invalidateAll, so the first pass rebinds
 * everything. executeBindings snapshots and clears the flags, derives section and row visibilities
 * from a JudgementModel's feature checks plus the capacity inputs, and writes text, progress,
 * visibility and operation items. It then runs the six child bindings after their items are set.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds the derived view state for one inflated home layout; all mutable binding state lives in
 * the two flag words and the variable fields, guarded by synchronizing on this instance.
 */
public class ScsFragmentHomeUpdatedBindingImpl extends ScsFragmentHomeUpdatedBinding  {

    /**
     * Declares six copies of the same care-item layout as includes parented under slot 15, filling
     * binding slots 24 to 29; the constructor hands these slots to the superclass as
     * ScsSimpleSmartphoneCareItemBinding objects.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 30 to 46; these views are found by id only, and the constructor
     * passes them through without clearing their tags because no expression writes to them.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 47 here must match the slot count given to mapBindings in the constructor, or the
        // include and id slots would fall outside the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(15, 
            new String[] {"scs_simple_smartphone_care_item", "scs_simple_smartphone_care_item", "scs_simple_smartphone_care_item", "scs_simple_smartphone_care_item", "scs_simple_smartphone_care_item", "scs_simple_smartphone_care_item"},
            new int[] {24, 25, 26, 27, 28, 29},
            new int[] {com.lanretix.selfcare.client.R.layout.scs_simple_smartphone_care_item, com.lanretix.selfcare.client.R.layout.scs_simple_smartphone_care_item,
                com.lanretix.selfcare.client.R.layout.scs_simple_smartphone_care_item, com.lanretix.selfcare.client.R.layout.scs_simple_smartphone_care_item,
                com.lanretix.selfcare.client.R.layout.scs_simple_smartphone_care_item, com.lanretix.selfcare.client.R.layout.scs_simple_smartphone_care_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.nestedScrollContainer, 30);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.deviceInfoContainer, 31);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.anchor, 32);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivPhoneNumberNotGet, 33);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivIconMore, 34);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivSmartphoneCareIcon, 35);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tvSmartphoneCareName, 36);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivSmartphoneCareIconMore, 37);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.rvSettings, 38);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.layoutLearnSmartPhone, 39);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivLearnSmartphoneLeft, 40);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivLearnSmartphoneCenter, 41);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.ivLearnSmartphoneRight, 42);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.clContent, 43);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.iconLearnSmartPhone, 44);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.tvMessageClassroom, 45);
        sViewsWithIds.put(com.lanretix.selfcare.client.R.id.viewPreventTouch, 46);
    }
    /**
     * Bits 0x1 to 0x20 mark changes in the six included bindings, 0x40 to 0x100000 mark one
     * variable each, 0x200000 means rebind everything, and higher bits record which branch a
     * derived condition took in executeBindings; the initial -1 is replaced by invalidateAll
     * before the constructor returns.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second flag word for derived branch bits that do not fit in mDirtyFlags; 0x80 here makes
     * executeBindings re-read the phone-number flag.
     */
    public long mDirtyFlagsExtra = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final android.widget.TextView mboundView18;
    @NonNull
    public final android.widget.RelativeLayout mboundView19;
    @NonNull
    public final android.widget.TextView mboundView20;
    /**
     * Hidden when isSettingListEmpty unboxes to true; a null value leaves it visible.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView22;
    /**
     * Driven by the classroom check alone.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView23;

    /**
     * Resolves all 47 slots once from the root and the static include and id tables, then
     * delegates to the array-taking constructor.
     */
    public ScsFragmentHomeUpdatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    public ScsFragmentHomeUpdatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields and lines up with the six cases 0 to 5 in
        // onFieldChange, one per included item binding.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) bindings[27]
            , (com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) bindings[28]
            , (com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) bindings[29]
            , (com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) bindings[25]
            , (com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) bindings[26]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[46]
            );
        // Views that carry expressions have the tag used while mapping cleared, so the tag is free
        // for other use after binding.
        this.determinateBar.setTag(null);
        this.ivIconDevice.setTag(null);
        // Registering each include as a contained binding ties it to this binding's lifecycle and
        // dirty tracking, which onFieldChange relies on.
        setContainedBinding(this.layoutAppsListItem);
        setContainedBinding(this.layoutBatterySaverItem);
        setContainedBinding(this.layoutCheckBatteryStatusItem);
        setContainedBinding(this.layoutClearCacheItem);
        setContainedBinding(this.layoutRebootItem);
        setContainedBinding(this.layoutUpdateSoftwareItem);
        this.llSmartphoneCareContainer.setTag(null);
        this.llTroubleStorage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.RelativeLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.rlSmartphoneCareTitle.setTag(null);
        this.tvCapacityTotal.setTag(null);
        this.tvCapacityUsed.setTag(null);
        this.tvLabelCapacity.setTag(null);
        this.tvLabelMannerMode.setTag(null);
        this.tvLabelModel.setTag(null);
        this.tvLabelPhone.setTag(null);
        this.tvMannerMode.setTag(null);
        this.tvModel.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.viewLine1.setTag(null);
        // The root tag must be set before invalidateAll schedules the first pass, so the binding
        // can be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the everything bit is set because each mask tested in executeBindings
                // includes 0x200000, so one bit forces every view update; the extra word is
                // cleared since its bits are derived within a pass.
                mDirtyFlags = 0x200000L;
                mDirtyFlagsExtra = 0x0L;
        }
        // Children are invalidated too, so their own views also refresh when the parent later runs
        // executeBindingsOn.
        layoutClearCacheItem.invalidateAll();
        layoutRebootItem.invalidateAll();
        layoutUpdateSoftwareItem.invalidateAll();
        layoutAppsListItem.invalidateAll();
        layoutBatterySaverItem.invalidateAll();
        layoutCheckBatteryStatusItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Flags are read under the same lock the setters use, so a bit set on another thread is
        // seen; children are checked outside the lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        if (layoutClearCacheItem.hasPendingBindings()) {
            return true;
        }
        if (layoutRebootItem.hasPendingBindings()) {
            return true;
        }
        if (layoutUpdateSoftwareItem.hasPendingBindings()) {
            return true;
        }
        if (layoutAppsListItem.hasPendingBindings()) {
            return true;
        }
        if (layoutBatterySaverItem.hasPendingBindings()) {
            return true;
        }
        if (layoutCheckBatteryStatusItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it does not own so the caller can tell the variable was not
        // applied; a value of the wrong type fails the cast and throws ClassCastException.
        boolean variableSet = true;
        if (41 == variableId) {
            setIsSettingListEmpty((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setBatterySaverItem((com.lanretix.selfcare.client.model.HomeOperationItem) variable);
        }
        else if (72 == variableId) {
            setUsageStorageProgress((java.lang.Integer) variable);
        }
        else if (5 == variableId) {
            setCheckBatteryStatusItem((com.lanretix.selfcare.client.model.HomeOperationItem) variable);
        }
        else if (10 == variableId) {
            setFreeStorage((java.lang.String) variable);
        }
        else if (70 == variableId) {
            setUpdateSoftwareItem((com.lanretix.selfcare.client.model.HomeOperationItem) variable);
        }
        else if (60 == variableId) {
            setMannerMode((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setRebootItem((com.lanretix.selfcare.client.model.HomeOperationItem) variable);
        }
        else if (59 == variableId) {
            setJudgementModel((com.lanretix.selfcare.client.model.JudgementModel) variable);
        }
        else if (9 == variableId) {
            setDeviceModel((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setAppsListItem((com.lanretix.selfcare.client.model.HomeOperationItem) variable);
        }
        else if (71 == variableId) {
            setUsagePercentStorage((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setHasCapacity((java.lang.Boolean) variable);
        }
        else if (6 == variableId) {
            setClearCacheItem((com.lanretix.selfcare.client.model.HomeOperationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSettingListEmpty(@Nullable Boolean IsSettingListEmpty) {
        // Every setter follows the same order: store the value, OR its own bit under the lock,
        // notify listeners, then request a rebind. For example, setPhoneNumber sets 0x2000, which
        // matches the mask 0x202000 and updates tvPhoneNumber on the next pass.
        this.mIsSettingListEmpty = IsSettingListEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setBatterySaverItem(@Nullable com.lanretix.selfcare.client.model.HomeOperationItem BatterySaverItem) {
        this.mBatterySaverItem = BatterySaverItem;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setUsageStorageProgress(@Nullable Integer UsageStorageProgress) {
        this.mUsageStorageProgress = UsageStorageProgress;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setCheckBatteryStatusItem(@Nullable com.lanretix.selfcare.client.model.HomeOperationItem CheckBatteryStatusItem) {
        this.mCheckBatteryStatusItem = CheckBatteryStatusItem;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFreeStorage(@Nullable String FreeStorage) {
        this.mFreeStorage = FreeStorage;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setUpdateSoftwareItem(@Nullable com.lanretix.selfcare.client.model.HomeOperationItem UpdateSoftwareItem) {
        this.mUpdateSoftwareItem = UpdateSoftwareItem;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMannerMode(@Nullable String MannerMode) {
        this.mMannerMode = MannerMode;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setRebootItem(@Nullable com.lanretix.selfcare.client.model.HomeOperationItem RebootItem) {
        this.mRebootItem = RebootItem;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setJudgementModel(@Nullable com.lanretix.selfcare.client.model.JudgementModel JudgementModel) {
        this.mJudgementModel = JudgementModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setDeviceModel(@Nullable String DeviceModel) {
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setAppsListItem(@Nullable com.lanretix.selfcare.client.model.HomeOperationItem AppsListItem) {
        this.mAppsListItem = AppsListItem;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setUsagePercentStorage(@Nullable String UsagePercentStorage) {
        this.mUsagePercentStorage = UsagePercentStorage;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setHasCapacity(@Nullable Boolean HasCapacity) {
        this.mHasCapacity = HasCapacity;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClearCacheItem(@Nullable com.lanretix.selfcare.client.model.HomeOperationItem ClearCacheItem) {
        this.mClearCacheItem = ClearCacheItem;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each of the six includes, so their observed data follows the
        // fragment's lifecycle like the parent's does.
        super.setLifecycleOwner(lifecycleOwner);
        layoutClearCacheItem.setLifecycleOwner(lifecycleOwner);
        layoutRebootItem.setLifecycleOwner(lifecycleOwner);
        layoutUpdateSoftwareItem.setLifecycleOwner(lifecycleOwner);
        layoutAppsListItem.setLifecycleOwner(lifecycleOwner);
        layoutBatterySaverItem.setLifecycleOwner(lifecycleOwner);
        layoutCheckBatteryStatusItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which included binding reported the change; any id outside 0 to 5 is
        // ignored and reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutClearCacheItem((com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) object, fieldId);
            case 1 :
                return onChangeLayoutRebootItem((com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) object, fieldId);
            case 2 :
                return onChangeLayoutUpdateSoftwareItem((com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) object, fieldId);
            case 3 :
                return onChangeLayoutAppsListItem((com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) object, fieldId);
            case 4 :
                return onChangeLayoutBatterySaverItem((com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) object, fieldId);
            case 5 :
                return onChangeLayoutCheckBatteryStatusItem((com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutClearCacheItem(com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding LayoutClearCacheItem, int fieldId) {
        // Only field id 0 counts as a change; it sets the child's bit so hasPendingBindings
        // reports true and the next pass runs executeBindingsOn for that child.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutRebootItem(com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding LayoutRebootItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutUpdateSoftwareItem(com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding LayoutUpdateSoftwareItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutAppsListItem(com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding LayoutAppsListItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutBatterySaverItem(com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding LayoutBatterySaverItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLayoutCheckBatteryStatusItem(com.lanretix.selfcare.client.databinding.ScsSimpleSmartphoneCareItemBinding LayoutCheckBatteryStatusItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlagsExtra = 0;
        // Taking and zeroing the flags in one locked step means a setter that runs during binding
        // sets a fresh bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlagsExtra = mDirtyFlagsExtra;
            mDirtyFlagsExtra = 0;
        }
        // Fields are copied to locals once so the whole pass works from one consistent set of
        // values even if a setter runs midway.
        java.lang.Boolean isSettingListEmpty = mIsSettingListEmpty;
        com.lanretix.selfcare.client.model.HomeOperationItem batterySaverItem = mBatterySaverItem;
        java.lang.Integer usageStorageProgress = mUsageStorageProgress;
        com.lanretix.selfcare.client.model.HomeOperationItem checkBatteryStatusItem = mCheckBatteryStatusItem;
        java.lang.String freeStorage = mFreeStorage;
        com.lanretix.selfcare.client.model.HomeOperationItem updateSoftwareItem = mUpdateSoftwareItem;
        java.lang.String mannerMode = mMannerMode;
        java.lang.String phoneNumber = mPhoneNumber;
        com.lanretix.selfcare.client.model.HomeOperationItem rebootItem = mRebootItem;
        com.lanretix.selfcare.client.model.JudgementModel judgementModel = mJudgementModel;
        java.lang.String deviceModel = mDeviceModel;
        com.lanretix.selfcare.client.model.HomeOperationItem appsListItem = mAppsListItem;
        java.lang.String usagePercentStorage = mUsagePercentStorage;
        java.lang.Boolean hasCapacity = mHasCapacity;
        com.lanretix.selfcare.client.model.HomeOperationItem clearCacheItem = mClearCacheItem;
        // 0x200040 combines the setting-list bit with the everything bit; the same pattern,
        // variable bit plus 0x200000, gates every later update.
        long settingListDirty = dirtyFlags & 0x200040L;
        int viewGone = 8;
        int settingListVisibility;
        if (settingListDirty != 0) {
            // safeUnbox turns null into false, so a missing value keeps the setting list visible.
            boolean settingListEmpty = ViewDataBinding.safeUnbox(isSettingListEmpty);
            // the high dirty bits record which branch each conditional expression took
            if (settingListDirty != 0) {
                // These high bits are written so later steps can test which way a condition went;
                // some are read back further down to decide whether another model check is needed.
                dirtyFlags |= settingListEmpty ? 576460752303423488L : 288230376151711744L;
            }
            if (settingListEmpty) {
                settingListVisibility = 8;
            } else {
                settingListVisibility = 0;
            }
        } else {
            settingListVisibility = 0;
        }
        // A null progress unboxes to 0, and the value is only computed when it will be applied at
        // the progress bar.
        int usageStorageProgressValue = (dirtyFlags & 0x200100L) != 0 ? ViewDataBinding.safeUnbox(usageStorageProgress) : 0;
        boolean hasNewHomeDeleteCache;
        boolean hasNewHomeMannerModeStatus;
        boolean hasNewHomeDealWithSymptom;
        boolean hasNewHomeSmartphoneRestart;
        boolean hasNewHomeModel;
        boolean hasNewHomePhoneNumber;
        boolean hasNewHomeSoftwareUpdate;
        boolean hasNewHomeSmartphoneCapacity;
        int updateSoftwareVisibility;
        int appsListVisibility;
        int clearCacheVisibility;
        int batterySaverVisibility;
        int rebootVisibility;
        int batteryTemperatureVisibility;
        int classroomVisibility;
        int dealWithSymptomVisibility;
        int mannerModeVisibility;
        int modelVisibility;
        int phoneNumberVisibility;
        // 0x288000 covers judgementModel, hasCapacity and the everything bit; the inner 0x208000
        // test drops hasCapacity, so a capacity-only change skips the per-item flag reads.
        if ((dirtyFlags & 0x288000L) != 0) {
            long judgementDirty = dirtyFlags & 0x208000L;
            if (judgementDirty != 0) {
                boolean hasNewHomeSmartphoneClassroom;
                boolean hasNewHomeBatterySaver;
                boolean hasNewHomeBatteryTemperature;
                boolean hasNewHomeAppList;
                // A null model makes every check false, which hides each row and label driven by
                // these flags.
                if (judgementModel != null) {
                    hasNewHomeDeleteCache = judgementModel.hasNewHomeDeleteCache();
                    hasNewHomeSmartphoneClassroom = judgementModel.hasNewHomeSmartphoneClassroom();
                    hasNewHomeMannerModeStatus = judgementModel.hasNewHomeMannerModeStatus();
                    hasNewHomeDealWithSymptom = judgementModel.hasNewHomeDealWithSymptom();
                    hasNewHomeBatterySaver = judgementModel.hasNewHomeBatterySaver();
                    hasNewHomeSmartphoneRestart = judgementModel.hasNewHomeSmartphoneRestart();
                    hasNewHomeBatteryTemperature = judgementModel.hasNewHomeBatteryTemperature();
                    hasNewHomeModel = judgementModel.hasNewHomeModel();
                    hasNewHomeAppList = judgementModel.hasNewHomeAppList();
                    hasNewHomePhoneNumber = judgementModel.hasNewHomePhoneNumber();
                    hasNewHomeSoftwareUpdate = judgementModel.hasNewHomeSoftwareUpdate();
                } else {
                    hasNewHomeDeleteCache = false;
                    hasNewHomeSmartphoneClassroom = false;
                    hasNewHomeMannerModeStatus = false;
                    hasNewHomeDealWithSymptom = false;
                    hasNewHomeBatterySaver = false;
                    hasNewHomeSmartphoneRestart = false;
                    hasNewHomeBatteryTemperature = false;
                    hasNewHomeModel = false;
                    hasNewHomeAppList = false;
                    hasNewHomePhoneNumber = false;
                    hasNewHomeSoftwareUpdate = false;
                }
                if (judgementDirty != 0) {
                    long extraFlag;
                    if (hasNewHomeDeleteCache) {
                        dirtyFlags |= 0x8000000000000L;
                        extraFlag = 512L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                        extraFlag = 256L;
                    }
                    dirtyFlagsExtra |= extraFlag;
                }
                if ((dirtyFlags & 0x208000L) != 0) {
                    dirtyFlags |= hasNewHomeSmartphoneClassroom ? 36028797018963968L : 18014398509481984L;
                }
                if ((dirtyFlags & 0x208000L) != 0) {
                    if (hasNewHomeMannerModeStatus) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                long symptomDirty = dirtyFlags & 0x208000L;
                if (symptomDirty != 0) {
                    dirtyFlagsExtra |= hasNewHomeDealWithSymptom ? 32L : 16L;
                }
                if (symptomDirty != 0) {
                    dirtyFlags |= hasNewHomeBatterySaver ? 536870912L : 268435456L;
                }
                long restartDirty = dirtyFlags & 0x208000L;
                if (restartDirty != 0) {
                    dirtyFlagsExtra |= hasNewHomeSmartphoneRestart ? 2048L : 1024L;
                }
                if (restartDirty != 0) {
                    dirtyFlagsExtra |= hasNewHomeBatteryTemperature ? 8192L : 4096L;
                }
                if (restartDirty != 0) {
                    if (hasNewHomeModel) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x208000L) != 0) {
                    dirtyFlags |= hasNewHomeAppList ? 9007199254740992L : 4503599627370496L;
                }
                if ((dirtyFlags & 0x208000L) != 0) {
                    if (hasNewHomePhoneNumber) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0x208000L) != 0 || (dirtyFlagsExtra & 0x80L) != 0) {
                    if (hasNewHomePhoneNumber) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if ((dirtyFlags & 0x208000L) != 0) {
                    dirtyFlags |= hasNewHomeSoftwareUpdate ? 8796093022208L : 4398046511104L;
                }
                // Per-item visibilities are taken from the raw model checks here, before the
                // cascading overrides further down change the local booleans.
                clearCacheVisibility = hasNewHomeDeleteCache ? 0 : 8;
                classroomVisibility = hasNewHomeSmartphoneClassroom ? 0 : 8;
                mannerModeVisibility = hasNewHomeMannerModeStatus ? 0 : 8;
                dealWithSymptomVisibility = hasNewHomeDealWithSymptom ? 0 : 8;
                batterySaverVisibility = hasNewHomeBatterySaver ? 0 : 8;
                rebootVisibility = hasNewHomeSmartphoneRestart ? 0 : 8;
                batteryTemperatureVisibility = hasNewHomeBatteryTemperature ? 0 : 8;
                modelVisibility = hasNewHomeModel ? 0 : 8;
                appsListVisibility = hasNewHomeAppList ? 0 : 8;
                phoneNumberVisibility = hasNewHomePhoneNumber ? 0 : 8;
                updateSoftwareVisibility = hasNewHomeSoftwareUpdate ? 0 : 8;
            } else {
                // These defaults are never applied, because the visibility block further down is
                // gated by the same 0x208000 mask that failed here.
                clearCacheVisibility = 0;
                hasNewHomeDeleteCache = false;
                classroomVisibility = 0;
                hasNewHomeMannerModeStatus = false;
                hasNewHomeDealWithSymptom = false;
                batterySaverVisibility = 0;
                hasNewHomeSmartphoneRestart = false;
                batteryTemperatureVisibility = 0;
                hasNewHomeModel = false;
                appsListVisibility = 0;
                hasNewHomePhoneNumber = false;
                hasNewHomeSoftwareUpdate = false;
                mannerModeVisibility = 0;
                dealWithSymptomVisibility = 0;
                rebootVisibility = 0;
                modelVisibility = 0;
                phoneNumberVisibility = 0;
                updateSoftwareVisibility = 0;
            }
            // Read outside the judgement branch because a hasCapacity-only change also needs this
            // flag to decide the capacity views.
            if (judgementModel != null) {
                hasNewHomeSmartphoneCapacity = judgementModel.hasNewHomeSmartphoneCapacity();
            } else {
                hasNewHomeSmartphoneCapacity = false;
            }
            // A true capacity flag sets 0x2000000000, allowing hasCapacity to be unboxed, and
            // extra bit 0x80, forcing the phone-number re-read below.
            if ((dirtyFlags & 0x288000L) != 0) {
                if (hasNewHomeSmartphoneCapacity) {
                    dirtyFlags |= 0x2000000000L;
                    dirtyFlagsExtra |= 0x80L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                    dirtyFlagsExtra |= 0x40L;
                }
            }
        } else {
            classroomVisibility = 0;
            appsListVisibility = 0;
            dealWithSymptomVisibility = 0;
            updateSoftwareVisibility = 0;
            clearCacheVisibility = 0;
            batterySaverVisibility = 0;
            rebootVisibility = 0;
            batteryTemperatureVisibility = 0;
            hasNewHomeDeleteCache = false;
            hasNewHomeMannerModeStatus = false;
            hasNewHomeDealWithSymptom = false;
            hasNewHomeSmartphoneRestart = false;
            hasNewHomeModel = false;
            hasNewHomePhoneNumber = false;
            hasNewHomeSoftwareUpdate = false;
            mannerModeVisibility = 0;
            hasNewHomeSmartphoneCapacity = false;
            modelVisibility = 0;
            phoneNumberVisibility = 0;
        }
        // On a capacity-only pass the phone flag was left false by the default branch, so it is
        // read again from the model here when the capacity check passed.
        long phoneRecheckDirty = dirtyFlagsExtra & 0x80L;
        if (phoneRecheckDirty != 0) {
            if (judgementModel != null) {
                hasNewHomePhoneNumber = judgementModel.hasNewHomePhoneNumber();
            }
            if ((dirtyFlags & 0x208000L) != 0) {
                if (hasNewHomePhoneNumber) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x208000L) != 0 || phoneRecheckDirty != 0) {
                if (hasNewHomePhoneNumber) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        boolean hasCapacityValue;
        // hasCapacity is only unboxed when the capacity check passed; null or a failed check gives
        // false.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            hasCapacityValue = ViewDataBinding.safeUnbox(hasCapacity);
        } else {
            hasCapacityValue = false;
        }
        long restartGroupDirty = dirtyFlags & 0x208000L;
        boolean showDeviceInfo = true;
        if (restartGroupDirty != 0) {
            // Starts a cascade: a visible delete-cache row implies restart, restart implies
            // software update, and software update implies deal-with-symptom. With only
            // delete-cache true, the reboot row stays gone (rebootVisibility came from the raw
            // flag) while both section containers show.
            if (hasNewHomeDeleteCache) {
                hasNewHomeSmartphoneRestart = true;
            }
            if (restartGroupDirty != 0) {
                dirtyFlags |= hasNewHomeSmartphoneRestart ? Long.MIN_VALUE : 4611686018427387904L;
            }
        } else {
            hasNewHomeSmartphoneRestart = false;
        }
        long capacityDirty = dirtyFlags & 0x288000L;
        int capacityVisibility;
        // Capacity views need both the model's capacity check and hasCapacity to be true; for
        // example a true check with hasCapacity null gives 8 and hides them.
        if (capacityDirty != 0) {
            boolean showCapacity;
            if (hasNewHomeSmartphoneCapacity) {
                showCapacity = hasCapacityValue;
            } else {
                showCapacity = false;
            }
            if (capacityDirty != 0) {
                dirtyFlags |= showCapacity ? 2305843009213693952L : 1152921504606846976L;
            }
            capacityVisibility = showCapacity ? 0 : 8;
        } else {
            capacityVisibility = 0;
        }
        long updateGroupDirty = dirtyFlags & 0x208000L;
        int maintenanceVisibility;
        if (updateGroupDirty != 0) {
            if (hasNewHomeSmartphoneRestart) {
                hasNewHomeSoftwareUpdate = true;
            }
            if (updateGroupDirty != 0) {
                // This constant sets two bits at once, recording the software-update branch for
                // two downstream conditions.
                dirtyFlags |= hasNewHomeSoftwareUpdate ? 8623489024L : 4311744512L;
            }
            maintenanceVisibility = hasNewHomeSoftwareUpdate ? 0 : 8;
        } else {
            maintenanceVisibility = 0;
            hasNewHomeSoftwareUpdate = false;
        }
        // Bit 0x400000000 is set when the phone check is false, so the model flag is re-read here
        // for the capacity-only path where it had been left false.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (judgementModel != null) {
                hasNewHomeModel = judgementModel.hasNewHomeModel();
            }
            if ((dirtyFlags & 0x208000L) != 0) {
                if (hasNewHomeModel) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
        }
        long modelGroupDirty = dirtyFlags & 0x208000L;
        // Outside a judgement or phone-recheck pass the model flag is forced false; otherwise a
        // visible phone number counts as model info. With phone true and model false, tvModel
        // stays hidden via modelVisibility, yet the device block still treats model info as
        // present.
        if (modelGroupDirty == 0 && phoneRecheckDirty == 0) {
            hasNewHomeModel = false;
        } else {
            if (hasNewHomePhoneNumber) {
                hasNewHomeModel = true;
            }
            if (modelGroupDirty != 0 || phoneRecheckDirty != 0) {
                if (hasNewHomeModel) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x208000L) != 0) {
                dirtyFlags |= hasNewHomeModel ? 549755813888L : 274877906944L;
            }
        }
        long careGroupDirty = dirtyFlags & 0x208000L;
        boolean modelOrCapacity;
        int smartphoneCareVisibility;
        // smartphoneCareVisibility uses the cascaded deal-with-symptom flag, unlike
        // dealWithSymptomVisibility, so the care container can show while its title row is hidden.
        if (careGroupDirty != 0) {
            if (hasNewHomeSoftwareUpdate) {
                hasNewHomeDealWithSymptom = true;
            }
            if (hasNewHomeModel) {
                modelOrCapacity = true;
            } else {
                modelOrCapacity = hasNewHomeSmartphoneCapacity;
            }
            if (careGroupDirty != 0) {
                dirtyFlags |= hasNewHomeDealWithSymptom ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0x208000L) != 0) {
                dirtyFlags |= modelOrCapacity ? 35184372088832L : 17592186044416L;
            }
            smartphoneCareVisibility = hasNewHomeDealWithSymptom ? 0 : 8;
        } else {
            smartphoneCareVisibility = 0;
            modelOrCapacity = false;
        }
        // Bit 0x40000000 marks that the model flag ended false, so the manner-mode check is
        // re-read to decide the device block.
        if ((dirtyFlags & 0x40000000L) != 0) {
            if (judgementModel != null) {
                hasNewHomeMannerModeStatus = judgementModel.hasNewHomeMannerModeStatus();
            }
            if ((dirtyFlags & 0x208000L) != 0) {
                if (hasNewHomeMannerModeStatus) {
                    dirtyFlags |= 0x200000000000000L;
                } else {
                    dirtyFlags |= 0x100000000000000L;
                }
            }
        }
        long deviceGroupDirty = dirtyFlags & 0x208000L;
        int deviceIconVisibility;
        boolean hasDeviceInfo;
        // The device icon is hidden only when the model group was recomputed and neither model nor
        // manner-mode info exists; on a phone-recheck-only pass the computed 0 is never applied.
        if (deviceGroupDirty == 0 && phoneRecheckDirty == 0) {
            deviceIconVisibility = 0;
            hasDeviceInfo = false;
        } else {
            if (hasNewHomeModel) {
                hasDeviceInfo = true;
            } else {
                hasDeviceInfo = hasNewHomeMannerModeStatus;
            }
            deviceIconVisibility = deviceGroupDirty != 0 && !hasDeviceInfo ? 8 : 0;
        }
        long capacityLineDirty = dirtyFlags & 0x288000L;
        if (capacityLineDirty != 0) {
            // Reuses hasDeviceInfo for the divider: it stays true only if device info exists and
            // the capacity check passed, and bit 0x800000000000 then allows hasCapacity to be
            // unboxed below.
            if (!hasNewHomeSmartphoneCapacity) {
                hasDeviceInfo = false;
            }
            if (capacityLineDirty != 0) {
                if (hasDeviceInfo) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
        } else {
            hasDeviceInfo = false;
        }
        long deviceInfoDirty = dirtyFlags & 0x208000L;
        int deviceInfoVisibility;
        // showDeviceInfo starts true and drops to the manner-mode check only when neither model
        // nor capacity info applies; for example model false, capacity false, manner mode false
        // gives 8.
        if (deviceInfoDirty != 0) {
            if (!modelOrCapacity) {
                showDeviceInfo = hasNewHomeMannerModeStatus;
            }
            if (deviceInfoDirty != 0) {
                dirtyFlags |= showDeviceInfo ? 2199023255552L : 1099511627776L;
            }
            deviceInfoVisibility = showDeviceInfo ? 0 : 8;
        } else {
            deviceInfoVisibility = 0;
        }
        boolean hasCapacityForLine = (dirtyFlags & 0x800000000000L) != 0 ? ViewDataBinding.safeUnbox(hasCapacity) : hasCapacityValue;
        long capacityBindDirty = dirtyFlags & 0x288000L;
        // The divider shows only when device info, the capacity check and hasCapacity are all
        // true; with hasCapacity false it takes the value of viewGone, 8.
        int capacityLineVisibility = capacityBindDirty != 0 ? ((hasDeviceInfo && hasCapacityForLine) ? 0 : viewGone) : 0;
        if ((dirtyFlags & 0x200100L) != 0) {
            this.determinateBar.setProgress(usageStorageProgressValue);
        }
        // Applied whenever judgementModel, hasCapacity or the everything bit changed, so capacity
        // views react to a hasCapacity change alone.
        if (capacityBindDirty != 0) {
            this.determinateBar.setVisibility(capacityVisibility);
            this.llTroubleStorage.setVisibility(capacityVisibility);
            this.tvCapacityTotal.setVisibility(capacityVisibility);
            this.tvCapacityUsed.setVisibility(capacityVisibility);
            this.tvLabelCapacity.setVisibility(capacityVisibility);
            this.viewLine1.setVisibility(capacityLineVisibility);
        }
        // All visibilities from the model's checks are applied together here, so a change in
        // hasCapacity alone never reaches these views.
        if ((dirtyFlags & 0x208000L) != 0) {
            this.ivIconDevice.setVisibility(deviceIconVisibility);
            this.layoutAppsListItem.getRoot().setVisibility(appsListVisibility);
            this.layoutBatterySaverItem.getRoot().setVisibility(batterySaverVisibility);
            this.layoutCheckBatteryStatusItem.getRoot().setVisibility(batteryTemperatureVisibility);
            this.layoutClearCacheItem.getRoot().setVisibility(clearCacheVisibility);
            this.layoutRebootItem.getRoot().setVisibility(rebootVisibility);
            this.layoutUpdateSoftwareItem.getRoot().setVisibility(updateSoftwareVisibility);
            this.llSmartphoneCareContainer.setVisibility(smartphoneCareVisibility);
            this.mboundView1.setVisibility(deviceInfoVisibility);
            this.mboundView16.setVisibility(maintenanceVisibility);
            this.mboundView17.setVisibility(maintenanceVisibility);
            this.mboundView18.setVisibility(dealWithSymptomVisibility);
            this.mboundView19.setVisibility(dealWithSymptomVisibility);
            this.mboundView20.setVisibility(dealWithSymptomVisibility);
            this.mboundView23.setVisibility(classroomVisibility);
            this.rlSmartphoneCareTitle.setVisibility(dealWithSymptomVisibility);
            this.tvLabelMannerMode.setVisibility(mannerModeVisibility);
            this.tvLabelModel.setVisibility(modelVisibility);
            this.tvLabelPhone.setVisibility(phoneNumberVisibility);
            this.tvMannerMode.setVisibility(mannerModeVisibility);
            this.tvModel.setVisibility(modelVisibility);
            this.tvPhoneNumber.setVisibility(phoneNumberVisibility);
        }
        // Each include gets its item only when that item's setter bit or the everything bit is
        // set; the value may be null.
        if ((dirtyFlags & 0x220000L) != 0) {
            this.layoutAppsListItem.setOperationItem(appsListItem);
        }
        if ((dirtyFlags & 0x200080L) != 0) {
            this.layoutBatterySaverItem.setOperationItem(batterySaverItem);
        }
        if ((dirtyFlags & 0x200200L) != 0) {
            this.layoutCheckBatteryStatusItem.setOperationItem(checkBatteryStatusItem);
        }
        if ((dirtyFlags & 0x300000L) != 0) {
            this.layoutClearCacheItem.setOperationItem(clearCacheItem);
        }
        if ((dirtyFlags & 0x204000L) != 0) {
            this.layoutRebootItem.setOperationItem(rebootItem);
        }
        if ((dirtyFlags & 0x200800L) != 0) {
            this.layoutUpdateSoftwareItem.setOperationItem(updateSoftwareItem);
        }
        if ((dirtyFlags & 0x200040L) != 0) {
            this.mboundView22.setVisibility(settingListVisibility);
        }
        if ((dirtyFlags & 0x200400L) != 0) {
            TextViewBindingAdapter.setText(this.tvCapacityTotal, freeStorage);
        }
        if ((dirtyFlags & 0x240000L) != 0) {
            TextViewBindingAdapter.setText(this.tvCapacityUsed, usagePercentStorage);
        }
        if ((dirtyFlags & 0x201000L) != 0) {
            TextViewBindingAdapter.setText(this.tvMannerMode, mannerMode);
        }
        if ((dirtyFlags & 0x210000L) != 0) {
            TextViewBindingAdapter.setText(this.tvModel, deviceModel);
        }
        if ((dirtyFlags & 0x202000L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneNumber, phoneNumber);
        }
        // Children run after their operation items and root visibilities are set above, so they
        // bind the values from this pass.
        executeBindingsOn(layoutClearCacheItem);
        executeBindingsOn(layoutRebootItem);
        executeBindingsOn(layoutUpdateSoftwareItem);
        executeBindingsOn(layoutAppsListItem);
        executeBindingsOn(layoutBatterySaverItem);
        executeBindingsOn(layoutCheckBatteryStatusItem);
    }

}
