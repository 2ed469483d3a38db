/*
 * Notified with an action type and the switch's new on/off state.
 */
package com.lanretix.selfcare.client.callback;

public interface SettingItemSwitchChangedListener {
    void onSwitchStateChanged(String actionType, boolean switchState);
}
