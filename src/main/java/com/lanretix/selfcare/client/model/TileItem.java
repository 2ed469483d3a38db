/*
 * Holds the display data for one tile: title text and colour, icon and background, a type string,
 * a tile name, a value string, a loading status, icon padding and a tutorial state. Fields are
 * public and also exposed through getters and setters, so callers can build an item with one
 * constructor and fill in or change the rest later. tileState starts as NORMAL on every
 * construction path, and other fields keep Java defaults (null or 0) unless a constructor sets
 * them.
 */
package com.lanretix.selfcare.client.model;

/**
 * タイルアイテムデータクラス
 */
public class TileItem {

    public String itemTitle;
    public int itemTitleColor;
    /**
     * Boxed so it can stay null when no icon is given, as with the six-argument constructor.
     */
    public Integer itemIcon;
    public String itemType;
    public Integer itemBackground;
    public String itemTileName;
    public String itemValue;
    public String loadingStatus;
    public int iconPadding;
    public TileState tileState = TileState.NORMAL;

    public TileItem() {
    }

    /**
     * Sets only the tile name; every other field keeps its default.
     */
    public TileItem(String itemTileName) {
        this.itemTileName = itemTileName;
    }

    /**
     * Leaves itemIcon null and itemTitleColor and iconPadding at 0.
     */
    public TileItem(String itemTitle, Integer itemBackground, String itemType, String itemTileName, String itemValue, String loadingStatus) {
        this.itemTitle = itemTitle;
        this.itemBackground = itemBackground;
        this.itemType = itemType;
        this.itemTileName = itemTileName;
        this.itemValue = itemValue;
        this.loadingStatus = loadingStatus;
    }

    /**
     * The imageUrl argument is stored in itemValue, since there is no separate image URL field;
     * iconPadding stays 0.
     */
    public TileItem(String itemTitle, int itemTitleColor, Integer itemBackground, Integer itemIcon, String itemType, String itemTileName, String imageUrl, String loadingStatus) {
        this.itemTitle = itemTitle;
        this.itemTitleColor = itemTitleColor;
        this.itemBackground = itemBackground;
        this.itemIcon = itemIcon;
        this.itemType = itemType;
        this.itemTileName = itemTileName;
        this.itemValue = imageUrl;
        this.loadingStatus = loadingStatus;
    }

    /**
     * Same as the eight-argument constructor, with iconPadding set as well.
     */
    public TileItem(String itemTitle, int itemTitleColor, Integer itemBackground, Integer itemIcon,
                    String itemType, String itemTileName, String imageUrl, String loadingStatus, int iconPadding) {
        this.itemTitle = itemTitle;
        this.itemTitleColor = itemTitleColor;
        this.itemBackground = itemBackground;
        this.itemIcon = itemIcon;
        this.itemType = itemType;
        this.itemTileName = itemTileName;
        this.itemValue = imageUrl;
        this.loadingStatus = loadingStatus;
        this.iconPadding = iconPadding;
    }

    public int getIconPadding() {
        return iconPadding;
    }

    public Integer getItemBackground() {
        return itemBackground;
    }

    public Integer getItemIcon() {
        return itemIcon;
    }

    public String getItemTileName() {
        return itemTileName;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public int getItemTitleColor() {
        return itemTitleColor;
    }

    public String getItemType() {
        return itemType;
    }

    public String getItemValue() {
        return itemValue;
    }

    /**
     * 読込ステータス
     */
    public String getLoadingStatus() {
        return loadingStatus;
    }

    public TileState getTileState() {
        return tileState;
    }

    public void setIconPadding(int iconPadding) {
        this.iconPadding = iconPadding;
    }

    public void setItemBackground(Integer itemBackground) {
        this.itemBackground = itemBackground;
    }

    public void setItemIcon(Integer itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setItemTileName(String itemTileName) {
        this.itemTileName = itemTileName;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public void setItemTitleColor(int itemTitleColor) {
        this.itemTitleColor = itemTitleColor;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }

    public void setLoadingStatus(String loadingStatus) {
        this.loadingStatus = loadingStatus;
    }

    /**
     * チュートリアルの進行度の設定
     */
    public void setTileState(TileState tileState) {
        // Replaces the tile's tutorial state, which is NORMAL until this is called.
        this.tileState = tileState;
    }
}
