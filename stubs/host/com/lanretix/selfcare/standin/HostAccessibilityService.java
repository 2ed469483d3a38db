/*
 * Shadow of AccessibilityService (the host, not the app's code): on a phone the system hands an enabled service its
 * configuration through its connection, which Robolectric has not; this keeps the service's info as the system would.
 */
package com.lanretix.selfcare.standin;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAccessibilityService;

@Implements(AccessibilityService.class)
public class HostAccessibilityService extends ShadowAccessibilityService {

    private AccessibilityServiceInfo info = new AccessibilityServiceInfo();

    @Implementation
    protected AccessibilityServiceInfo getServiceInfo() {
        return info;
    }

    @Implementation
    protected void setServiceInfo(AccessibilityServiceInfo info) {
        this.info = info;
    }
}
