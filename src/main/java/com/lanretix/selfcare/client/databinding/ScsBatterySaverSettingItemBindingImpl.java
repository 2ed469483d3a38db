/*
 * Fills a battery saver setting row from a BatterySaverSettingItem. It sets the title,
 * description, current and recommended settings, an optional note, a toggle or a text for the
 * current setting, a learn-more icon, and a status label and backgrounds that switch on whether
 * the recommendation is checked. setItem and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock, reads every getter once and
 * writes all views together. String resources and drawables are resolved through the views' own
 * resources and context on each pass.
 */
package com.lanretix.selfcare.client.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.model.BatterySaverSettingItem;
import com.lanretix.selfcare.client.view.custom.SCSToggle2;

public class ScsBatterySaverSettingItemBindingImpl extends ScsBatterySaverSettingItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barrier and the title layout are found by id, in slots 10 and 11. Slot 0 is the
        // root and slots 1 to 9 hold the other views mapped in the constructor.
        sViewsWithIds.put(R.id.barrier, 10);
        sViewsWithIds.put(R.id.rlSmartphoneCareTitle, 11);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ScsBatterySaverSettingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots cover indices 0 to 11, the highest index cast in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ScsBatterySaverSettingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Barrier) bindings[10]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[11]
            , (LinearLayout) bindings[2]
            , (SCSToggle2) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            );
        // Clears each mapped view's binding tag once it is stored, leaving the tags free.
        this.ivSmartphoneCareIconMore.setTag(null);
        // The ConstraintLayout root from slot 0 is held only in this class, not in the base class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.settingItemLayout.setTag(null);
        this.settingsItemSwitch.setTag(null);
        this.tvCurrentSetting.setTag(null);
        this.tvRecommendStatus.setTag(null);
        this.tvRecommendedSetting.setTag(null);
        this.tvSmartphoneCareDescription.setTag(null);
        this.tvSmartphoneCareName.setTag(null);
        this.tvSmartphoneCareNoted.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and bit 0x1 marks a new item; executeBindings
                // runs its work when either bit is set (mask 0x3).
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
        // Id 58 goes to setItem; any other id returns false and changes nothing.
        if (58 == variableId) {
            setItem((BatterySaverSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BatterySaverSettingItem Item) {
        // The item is not observed, because onFieldChange returns false. Changing fields of the
        // same item shows only after setItem or invalidateAll is called again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 58 before scheduling the rebind.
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
        synchronized(this) {
            // The bits are read and cleared under one lock, so a change made during this pass sets
            // new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each derived value gets a local here. For a null item the getters are skipped, leaving
        // the booleans false and the strings null.
        Drawable itemIsRecommendationCheckedSettingItemSetSettingItemNotSet = null;
        int itemHasToggleOnOffViewGONEViewVISIBLE = 0;
        Drawable itemIsRecommendationCheckedBackgroundGreenButtonRoundBackgroundRedButtonRound = null;
        java.lang.String itemRecommendedSetting = null;
        java.lang.String stringFormatRecommendedSettingItemRecommendedSetting = null;
        int itemHasToggleOnOffViewVISIBLEViewGONE = 0;
        int itemIsLearnMoreEnabledViewVISIBLEViewGONE = 0;
        BatterySaverSettingItem item = mItem;
        boolean itemNotedTextIsEmpty = false;
        java.lang.String itemCurrentSetting = null;
        java.lang.String itemNotedText = null;
        int itemNotedTextIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String itemIsRecommendationCheckedAlreadyChangedRecommendChange = null;
        java.lang.String itemDescription = null;
        boolean itemIsItemSwitchChecked = false;
        java.lang.String itemTitle = null;
        boolean itemHasToggleOnOff = false;
        boolean itemIsLearnMoreEnabled = false;
        boolean itemIsRecommendationChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // All nine getters are read once per pass, and only when the item is non-null.
                if (item != null) {
                    // read item.hasToggleOnOff
                    itemHasToggleOnOff = item.isHasToggleOnOff();
                    // read item.isItemSwitchChecked
                    itemIsItemSwitchChecked = item.isItemSwitchChecked();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.isLearnMoreEnabled
                    itemIsLearnMoreEnabled = item.isLearnMoreEnabled();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.recommendedSetting
                    itemRecommendedSetting = item.getRecommendedSetting();
                    // read item.notedText
                    itemNotedText = item.getNotedText();
                    // read item.isRecommendationChecked
                    itemIsRecommendationChecked = item.isRecommendationChecked();
                    // read item.currentSetting
                    itemCurrentSetting = item.getCurrentSetting();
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
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsLearnMoreEnabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsRecommendationChecked) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read item.hasToggleOnOff ? View.GONE : View.VISIBLE
                    itemHasToggleOnOffViewGONEViewVISIBLE = ((itemHasToggleOnOff) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read item.hasToggleOnOff ? View.VISIBLE : View.GONE
                    itemHasToggleOnOffViewVISIBLEViewGONE = ((itemHasToggleOnOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                    // read item.isLearnMoreEnabled ? View.VISIBLE : View.GONE
                    itemIsLearnMoreEnabledViewVISIBLEViewGONE = ((itemIsLearnMoreEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read String.format(@string/scs_battery_saver_recommended_setting, item.recommendedSetting)
                    stringFormatRecommendedSettingItemRecommendedSetting = java.lang.String.format(tvRecommendedSetting.getResources().getString(R.string.scs_battery_saver_recommended_setting), itemRecommendedSetting);


                    // read item.isRecommendationChecked ? @string/scs_battery_saver_already_changed : @string/scs_battery_saver_recommend_change
                    itemIsRecommendationCheckedAlreadyChangedRecommendChange = ((itemIsRecommendationChecked) ? (tvRecommendStatus.getResources().getString(R.string.scs_battery_saver_already_changed)) : (tvRecommendStatus.getResources().getString(R.string.scs_battery_saver_recommend_change)));
                    // read item.isRecommendationChecked ? @drawable/background_green_button_round : @drawable/background_red_button_round
                    itemIsRecommendationCheckedBackgroundGreenButtonRoundBackgroundRedButtonRound = ((itemIsRecommendationChecked) ? (AppCompatResources.getDrawable(tvRecommendStatus.getContext(), R.drawable.background_green_button_round)) : (AppCompatResources.getDrawable(tvRecommendStatus.getContext(), R.drawable.background_red_button_round)));
                    // read item.isRecommendationChecked ? @drawable/background_battery_saver_item_set : @drawable/background_battery_saver_setting_item_not_set
                    itemIsRecommendationCheckedSettingItemSetSettingItemNotSet = ((itemIsRecommendationChecked) ? (AppCompatResources.getDrawable(settingItemLayout.getContext(), R.drawable.background_battery_saver_item_set)) : (AppCompatResources.getDrawable(settingItemLayout.getContext(), R.drawable.background_battery_saver_setting_item_not_set)));
                        // A null notedText leaves itemNotedTextIsEmpty false, so the note view
                        // becomes VISIBLE with null text. Only an empty string, "", hides it with
                        // GONE.
                        if (itemNotedText != null) {
                        // read item.notedText.isEmpty()
                        itemNotedTextIsEmpty = itemNotedText.isEmpty();
                        }
                    if((dirtyFlags & 0x3L) != 0) {
                        if(itemNotedTextIsEmpty) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read item.notedText.isEmpty() ? View.GONE : View.VISIBLE
                    itemNotedTextIsEmptyViewGONEViewVISIBLE = ((itemNotedTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Nothing is written unless bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // isLearnMoreEnabled true shows the icon; false hides it with GONE.
            this.ivSmartphoneCareIconMore.setVisibility(itemIsLearnMoreEnabledViewVISIBLEViewGONE);
            // The row background is background_battery_saver_item_set when the recommendation is
            // checked and background_battery_saver_setting_item_not_set when it is not.
            ViewBindingAdapter.setBackground(this.settingItemLayout, itemIsRecommendationCheckedSettingItemSetSettingItemNotSet);
            // The checked state comes from isItemSwitchChecked and is applied even when the switch
            // is about to be hidden.
            this.settingsItemSwitch.setChecked(itemIsItemSwitchChecked);
            // The switch and the current-setting text are exclusive. hasToggleOnOff true makes the
            // switch VISIBLE and the text GONE, and false reverses both.
            this.settingsItemSwitch.setVisibility(itemHasToggleOnOffViewVISIBLEViewGONE);
            this.tvCurrentSetting.setVisibility(itemHasToggleOnOffViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvCurrentSetting, itemCurrentSetting);
            // The label reads scs_battery_saver_already_changed when the recommendation is checked
            // and scs_battery_saver_recommend_change otherwise. The string is looked up through
            // tvRecommendStatus's resources.
            TextViewBindingAdapter.setText(this.tvRecommendStatus, itemIsRecommendationCheckedAlreadyChangedRecommendChange);
            // The label's background is background_green_button_round when the recommendation is
            // checked and background_red_button_round otherwise. It is resolved with
            // AppCompatResources from tvRecommendStatus's context.
            ViewBindingAdapter.setBackground(this.tvRecommendStatus, itemIsRecommendationCheckedBackgroundGreenButtonRoundBackgroundRedButtonRound);
            // The text is the scs_battery_saver_recommended_setting resource passed to
            // String.format with recommendedSetting as its argument.
            TextViewBindingAdapter.setText(this.tvRecommendedSetting, stringFormatRecommendedSettingItemRecommendedSetting);
            TextViewBindingAdapter.setText(this.tvSmartphoneCareDescription, itemDescription);
            TextViewBindingAdapter.setText(this.tvSmartphoneCareName, itemTitle);
            // The note's visibility is set from the emptiness test before its text is written, so
            // both come from the same notedText.
            this.tvSmartphoneCareNoted.setVisibility(itemNotedTextIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvSmartphoneCareNoted, itemNotedText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
