/*
 * Holds one operation entry: title, an int icon, description, suggestion and button text, plus an
 * additional description and item name that only the setters fill. Every field is public and also
 * has a plain getter and setter.
 */
package com.lanretix.selfcare.client.model;

public class HomeOperationItem {
    public String additionalDescription;
    public String btText;
    public String description;
    public int itemIcon;
    public String itemName;
    public String suggestion;
    public String title;

    /**
     * Leaves every string null and itemIcon at 0.
     */
    public HomeOperationItem(){

    }

    /**
     * Arguments come in the order icon, title, description, suggestion, button text. This
     * constructor leaves itemName and additionalDescription null.
     */
    public HomeOperationItem(int itemIcon, String title, String description, String suggestion, String btText){
        this.title          = title;
        this.itemIcon       = itemIcon;
        this.description    = description;
        this.suggestion     = suggestion;
        this.btText         = btText;
    }

    public String getAdditionalDescription() {
        return additionalDescription;
    }

    public String getBtText() {
        return btText;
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

    public String getSuggestion() {
        return suggestion;
    }

    public String getTitle() {
        return title;
    }

    public void setAdditionalDescription(String additionalDescription) {
        this.additionalDescription = additionalDescription;
    }

    public void setBtText(String btText) {
        this.btText = btText;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
