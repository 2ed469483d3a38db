package com.lanretix.selfcare.client.model;

/**
 * Holds the data for one settings row: a title and a name, an optional icon value, and boxed flags
 * for visibility, error state, section-header role and switch state. Every field is public and
 * also has a get/set pair. Because the flags are Boolean rather than boolean, any flag never set
 * reads as null.
 */
public class SettingItem {
    public String title;
    public Integer icon;
    public Boolean visible;
    public Boolean error;
    public Boolean sectionHeader;
    public Boolean switchChecked;
    public String name;

    /**
     * Leaves every field null; callers fill them through the setters or the public fields.
     */
    public SettingItem(){}

    public SettingItem(String title, Integer icon, Boolean visible, Boolean error, Boolean sectionHeader, Boolean switchChecked, String name) {
        this.title = title;
        this.icon = icon;
        this.visible = visible;
        this.error = error;
        this.sectionHeader = sectionHeader;
        this.switchChecked = switchChecked;
        this.name = name;
    }

    /**
     * Suits header-style rows; icon, error, switchChecked and name stay null here.
     */
    public SettingItem(String title, Boolean visible, Boolean sectionHeader) {
        this.title = title;
        this.visible = visible;
        this.sectionHeader = sectionHeader;
    }

    public String getItemTitle() {
        return title;
    }

    /**
     * Returns the boxed value, so writing if (item.getItemVisible()) throws NullPointerException
     * when visible was never set; the other Boolean getters behave the same.
     */
    public Boolean getItemVisible() {
        return visible;
    }

    public Integer getItemIcon() {
        return icon;
    }

    public Boolean getItemError() {
        return error;
    }

    public Boolean getSectionHeader() {
        return sectionHeader;
    }

    public Boolean getItemSwitchChecked() {
        return switchChecked;
    }

    public String getItemName() {
        return name;
    }

    public void setItemTitle(String title) {
        this.title = title;
    }

    public void setItemVisible(Boolean visible) {
        this.visible = visible;
    }

    public void setItemIcon(Integer icon) {
        this.icon = icon;
    }

    public void setItemError(Boolean error) {
        this.error = error;
    }

    public void setSectionHeader(Boolean isHeader) {
        this.sectionHeader = isHeader;
    }

    public void setItemSwitchChecked(Boolean switchChecked) {
        this.switchChecked = switchChecked;
    }

    public void setItemName(String name) {
        this.name = name;
    }
}
