/*
 * Holds a layout resource id and a rotation value, both set by the constructor and changeable
 * through setters. It also holds two views, point and extraPoint, which stay null until their
 * setters are called. Getters return each field as stored.
 */
package com.lanretix.selfcare.client.view.tutorial;

import android.view.View;

public class TutorialItem {
    public int resLayout;

    public int rotation;

    public View point;

    public View extraPoint;

    public TutorialItem(int resLayout, int rotation) {
        this.resLayout = resLayout;
        this.rotation = rotation;
    }

    public View getExtraPoint() {
        return extraPoint;
    }

    public View getPoint() {
        return point;
    }

    public int getResLayout() {
        return resLayout;
    }

    public int getRotation() {
        return rotation;
    }

    public void setExtraPoint(View extraPoint) {
        this.extraPoint = extraPoint;
    }

    public void setPoint(View point) {
        this.point = point;
    }

    public void setResLayout(int resLayout) {
        this.resLayout = resLayout;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }
}
