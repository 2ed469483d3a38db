/*
 * Holds one settings entry: title, an int icon, item name, description, whether it shows an on/off
 * toggle and that toggle's checked state, with plain getters and setters.
 */
package com.lanretix.selfcare.client.model;

public class HomeSettingItem {
    public String description;
    public boolean hasToggleOnOff;
    public int itemIcon;
    public String itemName;
    public boolean itemSwitchChecked;
    public String title;

    /**
     * Leaves every string null, itemIcon at 0 and both flags false.
     */
    public HomeSettingItem(){

    }

    /**
     * Arguments come in the order title, icon, toggle flag, checked state, name, description,
     * which differs from HomeOperationItem, where the icon comes first.
     */
    public HomeSettingItem(String title, int itemIcon, boolean hasToggleOnOff, boolean itemSwitchChecked, String itemName, String description){
        this.title                  = title;
        this.itemIcon               = itemIcon;
        this.hasToggleOnOff         = hasToggleOnOff;
        this.itemSwitchChecked      = itemSwitchChecked;
        this.itemName               = itemName;
        this.description            = description;
    }

    public String getDescription() {
        return description;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public String getItemName() {
        return itemName;
    }

    public boolean getItemSwitchChecked() {
        return itemSwitchChecked;
    }

    public String getTitle() {
        return title;
    }

    public boolean isHasToggleOnOff() {
        return hasToggleOnOff;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHasToggleOnOff(boolean hasToggleOnOff) {
        this.hasToggleOnOff = hasToggleOnOff;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    /**
     * This takes a boxed Boolean, so passing null throws NullPointerException on unboxing.
     */
    public void setItemSwitchChecked(Boolean itemSwitchChecked) {
        this.itemSwitchChecked = itemSwitchChecked;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
