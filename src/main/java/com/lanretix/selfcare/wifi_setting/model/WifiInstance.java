/*
 * Holds one Wi-Fi network's details as strings, with a selection flag that defaults to false.
 * getName builds the display label from ssid and frequency, adding a band suffix, and ignores the
 * name field set through setName.
 */
package com.lanretix.selfcare.wifi_setting.model;

public class WifiInstance {

    public String ssid;
    public String bssid;
    public String name;
    public String security;
    /**
     * Static and non-final, so these suffixes are shared by every instance and a change affects
     * all labels.
     */
    public static String twoGhzSuffix = " [2.4 GHz]";
    public static String fiveGhzSuffix = " [5 GHz]";
    public String rssi;
    public String frequency;

    public Boolean isSelected = false;

    public String getBssid() {
        return bssid;
    }

    public String getFrequency() {
        return frequency;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public String getName() {
        String displayName = ssid;

        try {
            // E.g. "5200" gives ssid + " [5 GHz]" and "2437" gives ssid + " [2.4 GHz]"; "5900"
            // matches neither and keeps the bare ssid, as does a null or non-numeric frequency,
            // which is caught here.
            int frequencyNumber = Integer.parseInt(frequency);
            // 5 GHz:5180 ~ 5875
            if (frequencyNumber > 5179 && frequencyNumber < 5876) {
                displayName = ssid + fiveGhzSuffix;
            } else if (frequencyNumber > 2399 && frequencyNumber < 2501) {
                // 2.4 GHz:2400 ~ 2500
                displayName = ssid + twoGhzSuffix;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return displayName;
    }

    public String getRssi() {
        return rssi;
    }

    public String getSecurity() {
        return security;
    }

    public String getSsid() {
        return ssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setIsSelected(Boolean selected) {
        this.isSelected = selected;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRssi(String rssi) {
        this.rssi = rssi;
    }

    public void setSecurity(String security) {
        this.security = security;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
