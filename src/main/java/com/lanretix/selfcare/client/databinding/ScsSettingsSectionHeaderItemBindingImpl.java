/*
 * Writes a SettingItem's title into the section header's TextView. setSetting and invalidateAll
 * mark bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the flags
 * under the lock, and when bit 0x1 or 0x2 was set it passes the title to the text adapter. The
 * title is null when no setting is present.
 */
package com.lanretix.selfcare.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScsSettingsSectionHeaderItemBindingImpl extends ScsSettingsSectionHeaderItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout has no views that are found only by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll narrows the flags to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public ScsSettingsSectionHeaderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at index 0 and the header TextView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ScsSettingsSectionHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag used to find the header during mapping.
        this.settingsSectionHeader.setTag(null);
        setRootTag(root);
        // Queues the first bind, so the header text is written even before any setting is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidate rewrites the title.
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
        // Only id 58 is accepted as the setting; any other id returns false.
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
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 58, so listeners on the bindable setting property are told.
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nested changes to the item are not observed, so only a new setSetting refreshes the
        // header.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent setSetting from
            // being lost; it sets a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.lanretix.selfcare.client.model.SettingItem setting = this.mSetting;
        java.lang.String settingItemTitle = null;

        // For example, after setSetting alone, 0x1 & 0x3 = 1, which is nonzero, so the title is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            // read setting != null ? setting.itemTitle : null
            settingItemTitle = setting != null ? setting.getItemTitle() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives null when setting was null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.settingsSectionHeader, settingItemTitle);
        }
    }
}
