/*
 * Binds one settings row by pushing a SettingItem's icon, checked state and title into the row's
 * views. The constructor maps the row's view tree into a seven-slot array and passes the slots to
 * the parent's typed fields. setSetting and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the instance lock; if either low
 * bit was set, it reads the item and writes the three views. With a null setting, safeUnbox turns
 * the missing values into an unchecked switch and icon resource 0, and the title is null.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;

public class ScsSettingsItemBindingImpl extends ScsSettingsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no bound expression are found by id and get fixed slots 4, 5 and 6 in the
        // bindings array. Slot 0 is the root, and slots 1 to 3 hold the icon, title and switch,
        // which the constructor untags.
        sViewsWithIds.put(R.id.setting_item_layout, 4);
        sViewsWithIds.put(R.id.itemOverlay, 5);
        sViewsWithIds.put(R.id.iconError, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before any bind. The
     * constructor replaces this at once through invalidateAll. Bit 0x1 marks a new setting and bit
     * 0x2 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public ScsSettingsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array: the root plus the six child slots read in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ScsSettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observed local fields, which matches onFieldChange always returning
        // false. The casts must follow the parent's parameter order: error icon from slot 6,
        // overlay from slot 5, layout from slot 4, icon from slot 1, switch from slot 3 and title
        // from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // These tags only served to locate the views during mapping, so clearing them leaves each
        // view's tag free.
        this.mboundView0.setTag(null);
        this.settingsItemIcon.setTag(null);
        this.settingsItemSwitch.setTag(null);
        this.settingsItemTitle.setTag(null);
        // Links the root view back to this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first bind; without it the views keep their layout defaults until a
        // setting arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 still passes the 0x3 mask, so all three views are
                // rewritten even if no setting was ever given.
                mDirtyFlags = 0x2L;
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
        // 58 is the variable id this binding accepts for the setting. Any other id returns false,
        // telling the caller the value was not taken.
        if (58 == variableId) {
            setSetting((com.lanretix.selfcare.client.model.SettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable com.lanretix.selfcare.client.model.SettingItem Setting) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // item.
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 58, so observers of the bindable setting property hear of the
        // change.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside an existing SettingItem never trigger a
        // rebind; only another setSetting call does.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setSetting that arrives during this pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer settingItemIcon = null;
        java.lang.Boolean settingItemSwitchChecked = null;
        boolean settingItemSwitchCheckedJavaLangObjectNullBooleanUnboxed = false;
        java.lang.String settingItemTitle = null;
        com.lanretix.selfcare.client.model.SettingItem setting = this.mSetting;
        int androidxDatabindingViewDataBindingSafeUnboxSettingItemIcon = 0;

        // The 0x3 mask covers both bits. For example, after invalidateAll alone, 0x2 & 0x3 = 2,
        // which is nonzero, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {
            // read setting != null ? setting.itemTitle : null
            settingItemTitle = ((setting != null) ? (setting.getItemTitle()) : (null));
            // read setting != null ? setting.itemSwitchChecked : null
            settingItemSwitchChecked = ((setting != null) ? (setting.getItemSwitchChecked()) : (null));
            // read setting != null ? setting.itemIcon : null
            settingItemIcon = ((setting != null) ? (setting.getItemIcon()) : (null));


            // read androidx.databinding.ViewDataBinding.safeUnbox(setting != null ? setting.itemSwitchChecked : null)
            settingItemSwitchCheckedJavaLangObjectNullBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(settingItemSwitchChecked);
            // read androidx.databinding.ViewDataBinding.safeUnbox(setting != null ? setting.itemIcon : null)
            androidxDatabindingViewDataBindingSafeUnboxSettingItemIcon = androidx.databinding.ViewDataBinding.safeUnbox(settingItemIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null icon, safeUnbox yields 0, and that 0 is what setImageResource receives.
            this.settingsItemIcon.setImageResource(androidxDatabindingViewDataBindingSafeUnboxSettingItemIcon);
            this.settingsItemSwitch.setChecked(settingItemSwitchCheckedJavaLangObjectNullBooleanUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsItemTitle, settingItemTitle);
        }
    }
}
