package com.lanretix.selfcare.client.model;

/**
 * Carries one tutorial target: a tile name with a float position and an int width and height,
 * exposed both as public fields and through getters and setters.
 */
public class UATutorialItem {

    public float x;
    public float y;
    public String tileName;
    public int tileWidth;
    public int tileHeight;

    public UATutorialItem() {
    }

    public UATutorialItem(String tileName, float x, float y, int tileWidth, int tileHeight) {
        this.tileName = tileName;
        this.x = x;
        this.y = y;
        this.tileWidth = tileWidth;
        this.tileHeight = tileHeight;
    }

    /**
     * Only the name is set; x and y start at 0.0f and width and height at 0, which read the same
     * as a real tile at the origin with no size.
     */
    public UATutorialItem(String tileName) {
        this.tileName = tileName;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getTileName() {
        return tileName;
    }

    public int getTileWidth() {
        return tileWidth;
    }

    public int getTileHeight() {
        return tileHeight;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void setTileName(String tileName) {
        this.tileName = tileName;
    }

    public void setTileWidth(int tileWidth) {
        this.tileWidth = tileWidth;
    }

    public void setTileHeight(int tileHeight) {
        this.tileHeight = tileHeight;
    }
}
