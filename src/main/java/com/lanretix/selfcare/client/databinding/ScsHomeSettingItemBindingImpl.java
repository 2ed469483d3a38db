/*
 * Concrete binding for a setting row that copies a HomeSettingItem into the row's views. In
 * mDirtyFlags, bit 0x1 marks a new item and bit 0x2 marks invalidate-all. setItem and
 * invalidateAll each set their bit and ask for a rebind. executeBindings takes and clears the
 * flags under the object lock before it reads the item. When either bit is set, it pushes the
 * icon, title, description and switch state to the views, and hasToggleOnOff decides whether the
 * switch or the more icon is shown, never both.
 */
package com.lanretix.selfcare.client.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.HomeSettingItem;

public class ScsHomeSettingItemBindingImpl extends ScsHomeSettingItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title container is found by id, at slot 6. Slots 0 to 5 come from views the
        // layout marks for binding, and the constructor clears their tags once they are mapped.
        sViewsWithIds.put(R.id.rlSmartphoneCareTitle, 6);
    }
    public long mDirtyFlags = -1L;

    public ScsHomeSettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 5 for the marked views plus slot 6 for the title container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ScsHomeSettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.lanretix.selfcare.client.view.custom.SCSToggle2) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivSmartphoneCareIcon.setTag(null);
        this.ivSmartphoneCareIconMore.setTag(null);
        this.settingItemLayout.setTag(null);
        this.settingsItemSwitch.setTag(null);
        this.tvSmartphoneCareDescription.setTag(null);
        this.tvSmartphoneCareName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit. executeBindings tests 0x3, so this bit alone
                // forces a full update.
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
        // 58 is the same id this class passes to notifyPropertyChanged for the item. Any other id
        // is reported as not handled.
        if (58 == variableId) {
            setItem((com.lanretix.selfcare.client.model.HomeSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable HomeSettingItem Item) {
        // The field is written before the flag, so the rebind that follows reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps any invalidate-all bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setItem that arrives during the
        // update sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDescription = null;
        int itemIcon = 0;
        int ivSmartphoneCareIconMoreVisibility = 0;
        java.lang.String itemTitle = null;
        boolean itemItemSwitchChecked = false;
        int settingsItemSwitchVisibility = 0;
        boolean itemHasToggleOnOff = false;
        // Read once into a local so every view in this pass comes from the same item.
        com.lanretix.selfcare.client.model.HomeSettingItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults apply: texts null, icon 0, switch unchecked and
                // hasToggleOnOff false. The more icon is then VISIBLE and the switch is GONE.
                if (item != null) {
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.itemIcon
                    itemIcon = item.getItemIcon();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.itemSwitchChecked
                    itemItemSwitchChecked = item.getItemSwitchChecked();
                    // read item.hasToggleOnOff
                    itemHasToggleOnOff = item.isHasToggleOnOff();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemHasToggleOnOff) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.hasToggleOnOff ? View.GONE : View.VISIBLE
                ivSmartphoneCareIconMoreVisibility = ((itemHasToggleOnOff) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read item.hasToggleOnOff ? View.VISIBLE : View.GONE
                settingsItemSwitchVisibility = ((itemHasToggleOnOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: an item with hasToggleOnOff true makes the more icon GONE and the switch
        // VISIBLE, checked per getItemSwitchChecked().
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivSmartphoneCareIcon.setImageResource(itemIcon);
            this.ivSmartphoneCareIconMore.setVisibility(ivSmartphoneCareIconMoreVisibility);
            this.settingsItemSwitch.setChecked(itemItemSwitchChecked);
            this.settingsItemSwitch.setVisibility(settingsItemSwitchVisibility);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartphoneCareDescription, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartphoneCareName, itemTitle);
        }
    }
}
