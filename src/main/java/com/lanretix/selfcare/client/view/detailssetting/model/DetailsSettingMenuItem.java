/*
 * Holds the display data for one details-setting menu row: resource IDs for the title, icon and
 * section label, an int option code for the click action, and a visibility flag. The constructor
 * sets all five values. The fields are public, so callers can read or change them directly as well
 * as through the getters and setters.
 */
package com.lanretix.selfcare.client.view.detailssetting.model;

public class DetailsSettingMenuItem {
    public int titleRes;
    public int drawableRes;
    public int sectionLabelRes;
    public int option;
    public boolean visible;

    /**
     * 画面表示項目
     *
     * @param titleRes         画面表示テキストのリソースID
     * @param drawableRes      drawable id
     * @param sectionLabelRes  画面表示テキストのリソースID
     * @param option           クリック時の動作
     * @param visible          表示フラグ
     * */
    public DetailsSettingMenuItem(int titleRes,
                                  int drawableRes,
                                  int sectionLabelRes,
                                  int option,
                                  boolean visible)
    {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.sectionLabelRes = sectionLabelRes;
        this.option = option;
        this.visible = visible;
    }

    public int getDrawableRes() {
        return drawableRes;
    }


    public int getOption() {
        return option;
    }

    public int getSectionLabelRes() {
        return sectionLabelRes;
    }

    /**
     * Returns titleRes, the same value getTitleRes returns; the class has no separate title field.
     */
    public int getTitle() {
        return titleRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public void setOption(int option) {
        this.option = option;
    }

    public void setSectionLabelRes(int sectionLabelRes) {
        this.sectionLabelRes = sectionLabelRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
