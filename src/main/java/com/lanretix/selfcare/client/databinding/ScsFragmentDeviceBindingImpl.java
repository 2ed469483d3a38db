/*
 * Keeps the device screen's views in step with three bound values: a JudgementModel whose four
 * yes/no answers decide which sections are shown, plus device-model and phone-number strings shown
 * as text. Each setter stores its value, sets its own bit in mDirtyFlags under the object's lock
 * and requests a rebind. executeBindings later takes and clears those bits in one step and updates
 * only the views whose inputs changed. Bit 0x1 is the judgement model, 0x2 the device model, 0x4
 * the phone number and 0x8 a full refresh set by invalidateAll, so the constructor's call to
 * invalidateAll makes the first pass update every view.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ScsFragmentDeviceBindingImpl extends ScsFragmentDeviceBinding {

    /**
     * Both are null and are passed to mapBindings, so the layout has no included layouts and no
     * id-only views to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.view.View mboundView10;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.view.View mboundView8;
    /**
     * Pending-change bits, read and written only inside synchronized(this) in the methods shown;
     * the -1 start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ScsFragmentDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 11 bound views into an array indexed 0 to 10, which
        // the second constructor unpacks by position.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ScsFragmentDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false; array slots 9, 7 and 2 go to the base class.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Each captured view's tag is cleared once the view is held in a field, and the root gets
        // its binding tag from setRootTag.
        this.lnSectionRestart.setTag(null);
        this.lnSectionUpdate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.scsTermsOfServiceLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view reflects the current values before anything
        // else changes them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and 0x8 alone is enough because every test in
                // executeBindings (0x9, 0xa, 0xc) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a requested rebind has not yet run executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 59 = judgementModel, 9 = deviceModel, 65 = phoneNumber
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (59 == variableId) {
            setJudgementModel((com.lanretix.selfcare.client.model.JudgementModel) variable);
        }
        else if (9 == variableId) {
            setDeviceModel((java.lang.String) variable);
        }
        else if (65 == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJudgementModel(@Nullable com.lanretix.selfcare.client.model.JudgementModel JudgementModel) {
        // The field is written before the bit is set, so a rebind triggered by the bit reads the
        // new value; id 59 matches the one setVariable uses.
        this.mJudgementModel = JudgementModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setDeviceModel(@Nullable java.lang.String DeviceModel) {
        this.mDeviceModel = DeviceModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot-and-clear under the lock means a setter called during this pass sets a fresh
        // bit, which the next pass handles instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanretix.selfcare.client.model.JudgementModel judgementModel = mJudgementModel;
        boolean jContactAndRestart = false;
        boolean jContactDevicePhoneNumber = false;
        boolean jContactDevicePhoneNumber1 = false;
        int JviewJContactDevicePhoneNumberViewGONEInt = 0;
        boolean jContactAndSoftwareUpdate1 = false;
        boolean jContactDeviceModel1 = false;
        boolean jContactAndRestart1 = false;
        int JviewJContactAndSoftwareUpdateViewGONEInt = 0;
        java.lang.String deviceModel1 = mDeviceModel;
        java.lang.String phoneNumber1 = mPhoneNumber;
        int JviewJContactAndRestartViewGONEInt = 0;
        int JviewJContactDeviceModelViewGONEInt = 0;
        int JviewJContactAndRestartOrUpdateViewGONEInt = 0;
        int JviewJContactDevicePhoneNumberOrModelViewGONEInt = 0;

        // Visibility work runs only when the judgement model changed or a full refresh is due; a
        // device-model or phone-number change on its own leaves every visibility as it was.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null model all four answers stay false, so every section below ends up
                // GONE.
                if (judgementModel != null) {
                    // read judgementModel.hasNewHomePhoneNumber()
                    jContactDevicePhoneNumber1 = judgementModel.hasNewHomePhoneNumber();
                    // read judgementModel.hasNewHomeModel()
                    jContactDeviceModel1 = judgementModel.hasNewHomeModel();

                    // read judgementModel.hasNewHomeSmartphoneRestart()
                    jContactAndRestart1 = judgementModel.hasNewHomeSmartphoneRestart();
                    // read judgementModel.hasNewHomeSoftwareUpdate()
                    jContactAndSoftwareUpdate1 = judgementModel.hasNewHomeSoftwareUpdate();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(jContactDevicePhoneNumber1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        if (((dirtyFlags & 0x9L) != 0)) {
            if(jContactDeviceModel1) {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x2000L;
            }
            else {
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x1000L;
            }
        }
        if (((dirtyFlags & 0x9L) != 0)) {
            if(jContactAndRestart1) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
        }
        if (((dirtyFlags & 0x9L) != 0)) {
            if(jContactAndSoftwareUpdate1) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x8000L;
            }
            else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x4000L;
            }
        }
            // Each answer maps straight to VISIBLE or GONE for the views tied to that single
            // answer.
            if(jContactDevicePhoneNumber1) {
                    JviewJContactDevicePhoneNumberViewGONEInt = android.view.View.VISIBLE;
            }
            else {
                    JviewJContactDevicePhoneNumberViewGONEInt = android.view.View.GONE;
            }
            if(jContactDeviceModel1) {
                    JviewJContactDeviceModelViewGONEInt = android.view.View.VISIBLE;
            }
            else {
                    JviewJContactDeviceModelViewGONEInt = android.view.View.GONE;
            }
            if(jContactAndRestart1) {
                    JviewJContactAndRestartViewGONEInt = android.view.View.VISIBLE;
            }
            else {
                    JviewJContactAndRestartViewGONEInt = android.view.View.GONE;
            }
            if(jContactAndSoftwareUpdate1) {
                    JviewJContactAndSoftwareUpdateViewGONEInt = android.view.View.VISIBLE;
            }
            else {
                    JviewJContactAndSoftwareUpdateViewGONEInt = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // combined visibilities: shown when either of the two flags is set
            jContactAndRestart = jContactAndRestart1 || jContactAndSoftwareUpdate1;
            jContactDevicePhoneNumber = jContactDevicePhoneNumber1 || jContactDeviceModel1;
            if(jContactAndRestart) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
            if(jContactDevicePhoneNumber) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if(jContactAndRestart) {
                    JviewJContactAndRestartOrUpdateViewGONEInt = android.view.View.VISIBLE;
            }
            else {
                    JviewJContactAndRestartOrUpdateViewGONEInt = android.view.View.GONE;
            }
            if(jContactDevicePhoneNumber) {
                    JviewJContactDevicePhoneNumberOrModelViewGONEInt = android.view.View.VISIBLE;
            }
            else {
                    JviewJContactDevicePhoneNumberOrModelViewGONEInt = android.view.View.GONE;
            }
        }

        // Example: a model reporting only a smartphone restart shows lnSectionRestart,
        // mboundView10 and mboundView6 (restart OR update) and hides lnSectionUpdate, mboundView8,
        // mboundView1, mboundView4 and scsTermsOfServiceLayout.
        if (((dirtyFlags & 0x9L) != 0)) {

            this.lnSectionRestart.setVisibility(JviewJContactAndRestartViewGONEInt);
            this.lnSectionUpdate.setVisibility(JviewJContactAndSoftwareUpdateViewGONEInt);
            this.mboundView1.setVisibility(JviewJContactDevicePhoneNumberOrModelViewGONEInt);
            this.mboundView10.setVisibility(JviewJContactAndRestartViewGONEInt);
            this.mboundView4.setVisibility(JviewJContactDevicePhoneNumberViewGONEInt);
            this.mboundView6.setVisibility(JviewJContactAndRestartOrUpdateViewGONEInt);
            this.mboundView8.setVisibility(JviewJContactAndSoftwareUpdateViewGONEInt);
            this.scsTermsOfServiceLayout.setVisibility(JviewJContactDeviceModelViewGONEInt);
        }
        // 0xa is the device-model bit or the full-refresh bit, so this text is rewritten on its
        // own change or on invalidateAll, never on a model or phone-number change alone.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deviceModel1);
        }
        // 0xc is the phone-number bit or the full-refresh bit, so a device-model or judgement
        // change alone leaves this text untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, phoneNumber1);
        }
    }
}
