/*
 * Binds the home screen layout to variables passed in through setVariable or the typed setters.
 * Four setters store their value, OR a bit into mDirtyFlags, notify listeners and schedule a
 * rebind, and the other five setters only store their value. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The badge flag shows or hides
 * the caution image, the judgement model shows or hides seven feature sections, and two strings
 * fill the volume and screen-timeout labels. The setters, invalidateAll, hasPendingBindings and
 * executeBindings all touch mDirtyFlags inside synchronized(this).
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.R;

public class ScsFragmentHomeBindingImpl extends ScsFragmentHomeBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by resource ID and get fixed slots 11 to 33 in
     * the bindings array. Slots 0 to 10 hold the root and the views with expressions, which are
     * found through their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.gridView goes to slot 11, and bindings[11] is the first view passed to
        // the superclass, cast to StaticGridView. If a slot number changes here, the matching
        // index in the constructor has to change as well.
        sViewsWithIds.put(R.id.gridView, 11);
        sViewsWithIds.put(R.id.viewMargingBelowGrid, 12);
        sViewsWithIds.put(R.id.viewDeleteCache, 13);
        sViewsWithIds.put(R.id.imageView, 14);
        sViewsWithIds.put(R.id.textView, 15);
        sViewsWithIds.put(R.id.ivSmartphoneClass, 16);
        sViewsWithIds.put(R.id.tvSmartphoneClass, 17);
        sViewsWithIds.put(R.id.viewMarging1, 18);
        sViewsWithIds.put(R.id.rlContainerVolume, 19);
        sViewsWithIds.put(R.id.ivVolume, 20);
        sViewsWithIds.put(R.id.ivVolumeOption, 21);
        sViewsWithIds.put(R.id.sbVolume, 22);
        sViewsWithIds.put(R.id.rlContainerScreenTimeout, 23);
        sViewsWithIds.put(R.id.ivScreenTimeout, 24);
        sViewsWithIds.put(R.id.ivScreenTimeoutOption, 25);
        sViewsWithIds.put(R.id.sbScreenTimeout, 26);
        sViewsWithIds.put(R.id.viewMarging, 27);
        sViewsWithIds.put(R.id.ivNightLightMode, 28);
        sViewsWithIds.put(R.id.switchNightLightMode, 29);
        sViewsWithIds.put(R.id.ivBatterySaver, 30);
        sViewsWithIds.put(R.id.switchBatterySaver, 31);
        sViewsWithIds.put(R.id.ivDarkMode, 32);
        sViewsWithIds.put(R.id.switchDarkMode, 33);
    }

    public ScsFragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the length of the bindings array: the highest slot used is 33, so the slots run
        // from 0 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public ScsFragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, which matches onFieldChange
        // always returning false. Each cast assumes the layout's view type at that slot, and a
        // mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.lanretix.selfcare.client.view.custom.StaticGridView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.SeekBar) bindings[26]
            , (android.widget.SeekBar) bindings[22]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[31]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[33]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // The eleven views in slots 0 to 10 were located through their binding tags, and those
        // tags are cleared once the views are held.
        this.imvCaution.setTag(null);
        this.llScreenTimeoutContainer.setTag(null);
        this.llVolumeContainer.setTag(null);
        this.nestedView.setTag(null);
        this.rlBatterySaverContainer.setTag(null);
        this.rlDarkModeContainer.setTag(null);
        this.rlDeleteCache.setTag(null);
        this.rlNightLightModeContainer.setTag(null);
        this.tvScreenTimeoutValue.setTag(null);
        this.tvVolumeValue.setTag(null);
        this.viewSmartphoneClass.setTag(null);
        // Marks the root as belonging to this binding, so the binding can be looked up later from
        // the root view.
        setRootTag(root);
        // This runs last, so the first executeBindings works from variables that are all still
        // null. That pass hides the caution image and all seven sections, and it gives both labels
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x200 alone is enough because every mask in executeBindings
        // includes it, so all four view groups are refreshed and any bits already set add nothing.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it at once, so several setter calls in a
        // row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a setter or invalidateAll has run since the last
            // executeBindings, which resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known int variable ID routes to its typed setter. A wrong object type throws
        // ClassCastException at the cast, and null passes straight through to the setter. For
        // example, setVariable(67, "50") calls setVolumeValue and returns true, while ID 1 falls
        // to the else branch and returns false.
        boolean variableSet = true;
        if (37 == variableId) {
            setIsShowBadge((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setBatteryTemperature((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setScreenTimeoutValue((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setBrightnessValue((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setHasExternalService((java.lang.Boolean) variable);
        }
        else if (59 == variableId) {
            setJudgementModel((com.lanretix.selfcare.client.model.JudgementModel) variable);
        }
        else if (67 == variableId) {
            setVolumeValue((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setHasStoragePermission((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setStoragePercent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to act on.
        return false;
    }

    @Override
    public void setIsShowBadge(@Nullable java.lang.Boolean IsShowBadge) {
        // The field is written before its dirty bit is set under the lock. Any pass that sees the
        // bit therefore also sees the new value.
        this.mIsShowBadge = IsShowBadge;
        synchronized(this) {
            // Bit 0x1 is tested with mask 0x201, which guards the caution image's visibility.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that variable 37 changed.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setBatteryTemperature(@Nullable java.lang.String BatteryTemperature) {
        // Only stores the value. No dirty bit, notification or rebind follows, and executeBindings
        // never reads this field.
        this.mBatteryTemperature = BatteryTemperature;
    }
    @Override
    public void setScreenTimeoutValue(@Nullable java.lang.String ScreenTimeoutValue) {
        this.mScreenTimeoutValue = ScreenTimeoutValue;
        synchronized(this) {
            // Bit 0x4 is tested with mask 0x204 before tvScreenTimeoutValue gets its text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setBrightnessValue(@Nullable java.lang.String BrightnessValue) {
        this.mBrightnessValue = BrightnessValue;
    }
    @Override
    public void setHasExternalService(@Nullable java.lang.Boolean HasExternalService) {
        this.mHasExternalService = HasExternalService;
    }
    @Override
    public void setJudgementModel(@Nullable com.lanretix.selfcare.client.model.JudgementModel JudgementModel) {
        this.mJudgementModel = JudgementModel;
        synchronized(this) {
            // Bit 0x20 drives the visibility of all seven sections through mask 0x220.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setVolumeValue(@Nullable java.lang.String VolumeValue) {
        this.mVolumeValue = VolumeValue;
        synchronized(this) {
            // Bit 0x40 is tested with mask 0x240, which updates tvVolumeValue only.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setHasStoragePermission(@Nullable java.lang.Boolean HasStoragePermission) {
        this.mHasStoragePermission = HasStoragePermission;
    }
    @Override
    public void setStoragePercent(@Nullable java.lang.String StoragePercent) {
        this.mStoragePercent = StoragePercent;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs during this pass sets
        // fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once, after the bits are taken, so each view group uses a
        // single value even if a setter changes the field meanwhile.
        java.lang.Boolean isShowBadge = mIsShowBadge;
        java.lang.String screenTimeoutValue = mScreenTimeoutValue;
        com.lanretix.selfcare.client.model.JudgementModel judgementModel = mJudgementModel;
        boolean booleanHasHomeVolume = false;
        boolean isShowBadgeValue = false;
        java.lang.String volumeValue = mVolumeValue;
        // The visibility locals start at 0, which equals View.VISIBLE. Each one is reassigned
        // inside the same mask block that guards its setVisibility call.
        int imvCautionVISIBLEImvCautionGONE = 0;
        boolean judgementModelHasHomeDarkTheme = false;
        boolean judgementModelHasHomeClearCache = false;
        int llVolumeContainerVISIBLEGONE = 0;
        int llScreenTimeoutContainerVISIBLEGONE = 0;
        int viewSmartphoneClassVISIBLEGONE = 0;
        boolean judgementModelHasHomeNightLight = false;
        boolean judgementModelHasHomeScreenTimeout = false;
        int rlDarkModeContainerVISIBLEGONE = 0;
        int rlBatterySaverContainerVISIBLEGONE = 0;
        boolean judgementModelHasHomeBatterySaver = false;
        boolean judgementModelHasHomeSmartPhoneClass = false;

        // Runs when the badge bit 0x1 or the rebind-all bit 0x200 is set. After setVolumeValue
        // alone, dirtyFlags is 0x40, so this block is skipped.
        if ((dirtyFlags & 0x201L) != 0) {



                // read isShowBadge.booleanValue(), false when null
                isShowBadgeValue = androidx.databinding.ViewDataBinding.safeUnbox(isShowBadge);
            if((dirtyFlags & 0x201L) != 0) {
                if(isShowBadgeValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read isShowBadge.booleanValue() ? View.VISIBLE : View.GONE
                imvCautionVISIBLEImvCautionGONE = ((isShowBadgeValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x220 is the model bit or rebind-all, so one model change recomputes every section
        // together.
        if ((dirtyFlags & 0x220L) != 0) {



                // With a null model every flag stays false, so all seven sections end up GONE.
                if (judgementModel != null) {
                    // read judgementModel.hasNewHomeVolumeSettings()
                    booleanHasHomeVolume = judgementModel.hasNewHomeVolumeSettings();
                    // read judgementModel.hasNewHomeDarkTheme()
                    judgementModelHasHomeDarkTheme = judgementModel.hasNewHomeDarkTheme();
                    // read judgementModel.hasNewHomeDeleteCache()
                    judgementModelHasHomeClearCache = judgementModel.hasNewHomeDeleteCache();
                    // read judgementModel.hasNewHomeNightLightMode()
                    judgementModelHasHomeNightLight = judgementModel.hasNewHomeNightLightMode();
                    // read judgementModel.hasNewHomeTimeScreenOff()
                    judgementModelHasHomeScreenTimeout = judgementModel.hasNewHomeTimeScreenOff();
                    // read judgementModel.hasNewHomeBatterySaver()
                    judgementModelHasHomeBatterySaver = judgementModel.hasNewHomeBatterySaver();
                    // read judgementModel.hasNewHomeSmartphoneClassroom()
                    judgementModelHasHomeSmartPhoneClass = judgementModel.hasNewHomeSmartphoneClassroom();
                }
            if((dirtyFlags & 0x220L) != 0) {
                if(booleanHasHomeVolume) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x220L) != 0) {
                if(judgementModelHasHomeDarkTheme) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x220L) != 0) {
                if(judgementModelHasHomeClearCache) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x220L) != 0) {
                if(judgementModelHasHomeNightLight) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x220L) != 0) {
                if(judgementModelHasHomeScreenTimeout) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x220L) != 0) {
                if(judgementModelHasHomeBatterySaver) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x220L) != 0) {
                if(judgementModelHasHomeSmartPhoneClass) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


                // read judgementModel.hasNewHomeVolumeSettings() ? View.VISIBLE : View.GONE
                llVolumeContainerVISIBLEGONE = ((booleanHasHomeVolume) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read judgementModel.hasNewHomeSmartphoneClassroom() ? View.VISIBLE : View.GONE
                viewSmartphoneClassVISIBLEGONE = ((judgementModelHasHomeSmartPhoneClass) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read judgementModel.hasNewHomeDarkTheme() ? View.VISIBLE : View.GONE
                rlDarkModeContainerVISIBLEGONE = ((judgementModelHasHomeDarkTheme) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read judgementModel.hasNewHomeTimeScreenOff() ? View.VISIBLE : View.GONE
                llScreenTimeoutContainerVISIBLEGONE = ((judgementModelHasHomeScreenTimeout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read judgementModel.hasNewHomeBatterySaver() ? View.VISIBLE : View.GONE
                rlBatterySaverContainerVISIBLEGONE = ((judgementModelHasHomeBatterySaver) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, setVolumeValue("30") leaves only 0x40 set, so this is the only one of the
        // four view groups that runs.
        if ((dirtyFlags & 0x240L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVolumeValue, volumeValue);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            this.imvCaution.setVisibility(imvCautionVISIBLEImvCautionGONE);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.llScreenTimeoutContainer.setVisibility(llScreenTimeoutContainerVISIBLEGONE);
            this.llVolumeContainer.setVisibility(llVolumeContainerVISIBLEGONE);
            this.rlBatterySaverContainer.setVisibility(rlBatterySaverContainerVISIBLEGONE);
            this.rlDarkModeContainer.setVisibility(rlDarkModeContainerVISIBLEGONE);
            // These two sections read the model's flags directly. Like the others, they are GONE
            // when the model is null.
            this.rlDeleteCache.setVisibility(judgementModelHasHomeClearCache ? android.view.View.VISIBLE : android.view.View.GONE);
            this.rlNightLightModeContainer.setVisibility(judgementModelHasHomeNightLight ? android.view.View.VISIBLE : android.view.View.GONE);
            this.viewSmartphoneClass.setVisibility(viewSmartphoneClassVISIBLEGONE);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScreenTimeoutValue, screenTimeoutValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowBadge
        flag 2 (0x4L): screenTimeoutValue
        flag 5 (0x20L): judgementModel
        flag 6 (0x40L): volumeValue
        flag 9 (0x200L): null
    flag mapping end*/
}
