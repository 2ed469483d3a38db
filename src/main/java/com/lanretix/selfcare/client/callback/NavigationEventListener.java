/*
 * Receives navigation requests as an action type, optionally with Bundle parameters.
 */
package com.lanretix.selfcare.client.callback;

import android.os.Bundle;

public interface NavigationEventListener {
    void onSetNavigationDestination(String actionType, Bundle param);
    void onSetNavigationDestination(String actionType);
}
