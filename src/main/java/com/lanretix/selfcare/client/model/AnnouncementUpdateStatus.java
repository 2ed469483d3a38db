/*
 * Plain holder pairing a last-updated string with a flag for showing a dialog; the no-argument
 * constructor leaves lastUpdated null and displayDialog false.
 */
package com.lanretix.selfcare.client.model;

public class AnnouncementUpdateStatus {

    public String lastUpdated;
    public boolean displayDialog;

    public AnnouncementUpdateStatus() {
    }

    public AnnouncementUpdateStatus(String lastUpdated, boolean displayDialog) {
        this.lastUpdated = lastUpdated;
        this.displayDialog = displayDialog;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public boolean isDisplayDialog() {
        return displayDialog;
    }

    public void setDisplayDialog(boolean displayDialog) {
        this.displayDialog = displayDialog;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
