/*
 * Holds one timeout choice: its value in seconds and the display title, which the row layout reads
 * through setOption.
 */
package com.lanretix.selfcare.client.view.dialog.screentimeout;

public class ScreenTimeoutOption {
    public int value;
    public String title;

    public ScreenTimeoutOption(int value, String title) {
        this.value = value;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getValue() {
        return value;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
