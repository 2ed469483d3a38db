/*
 * Stand-in for a phone's activity context (host side, not the app's code). On a phone the base context that
 * Activity.attach hands to attachBaseContext belongs to the activity's display; the one Robolectric makes has none,
 * so getDisplay() would throw. This shadow, named in robolectric.properties, answers with the default display.
 */
package com.lanretix.selfcare.standin;

import android.view.Display;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDisplay;

@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class HostContextImpl extends ShadowContextImpl {

    @Implementation
    protected Display getDisplay() {
        return ShadowDisplay.getDefaultDisplay();
    }
}
