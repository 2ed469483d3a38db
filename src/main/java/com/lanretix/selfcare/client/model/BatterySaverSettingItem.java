/*
 * Holds the text and state of one battery-saver setting entry: labels, the current and recommended
 * setting, and flags for a toggle, a learn-more link, the recommendation checkbox and the item
 * switch. The constructor starts the switch in the same state as the recommendation checkbox.
 * After that, the two fields change independently through their setters.
 */
package com.lanretix.selfcare.client.model;

public class BatterySaverSettingItem {
    public String title;
    public String name;
    public String description;
    public boolean hasToggleOnOff;
    public String currentSetting;
    public boolean learnMoreEnabled;
    public boolean recommendationChecked;
    public boolean itemSwitchChecked;
    public String notedText;
    public String recommendedSetting;

    /**
     * The itemName argument is stored in name and read back by getName; itemSwitchChecked has no
     * argument of its own and copies recommendationChecked.
     */
    public BatterySaverSettingItem(String title, String itemName, String description, boolean hasToggleOnOff,
                                   String currentSetting, boolean learnMoreEnabled, boolean recommendationChecked,
                                   String notedText, String recommendedSetting) {
        this.title = title;
        this.name = itemName;
        this.description = description;
        this.hasToggleOnOff = hasToggleOnOff;
        this.currentSetting = currentSetting;
        this.learnMoreEnabled = learnMoreEnabled;
        this.recommendationChecked = recommendationChecked;
        this.itemSwitchChecked = recommendationChecked;
        this.notedText = notedText;
        this.recommendedSetting = recommendedSetting;
    }

    public String getCurrentSetting() {
        return currentSetting;
    }

    public String getDescription() {
        return description;
    }

    public boolean isHasToggleOnOff() {
        return hasToggleOnOff;
    }

    public boolean isItemSwitchChecked() {
        return itemSwitchChecked;
    }

    public boolean isLearnMoreEnabled() {
        return learnMoreEnabled;
    }

    public boolean isRecommendationChecked() {
        return recommendationChecked;
    }

    public String getName() {
        return name;
    }

    public String getNotedText() {
        return notedText;
    }

    public String getRecommendedSetting() {
        return recommendedSetting;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This takes a boxed Boolean and unboxes it, so passing null throws NullPointerException.
     */
    public void setItemSwitchChecked(Boolean itemSwitchChecked) {
        this.itemSwitchChecked = itemSwitchChecked;
    }

    public void setNotedText(String notedText) {
        this.notedText = notedText;
    }

    public void setRecommendationChecked(boolean recommendationChecked) {
        this.recommendationChecked = recommendationChecked;
    }
}
