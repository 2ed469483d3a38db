/*
 * Stand-in for the phone's permission dialog (host side, not the app's code). Android shows one permission request at a
 * time: a request made while one is open is answered at once with empty arrays, a cancellation. Robolectric keeps only
 * the last request; this shadow, named in robolectric.properties, keeps the open one for Phone.answerPermissions.
 */
package com.lanretix.selfcare.standin;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;

@Implements(Activity.class)
public class HostActivity extends ShadowActivity {

    @RealObject
    private Activity activity;
    private PermissionsRequest open;

    @Implementation
    @Override
    protected void requestPermissions(String[] permissions, int requestCode) {
        if (open != null) {
            activity.onRequestPermissionsResult(requestCode, new String[0], new int[0]);
            return;
        }
        super.requestPermissions(permissions, requestCode);
        open = getLastRequestedPermission();
    }

    @Implementation(minSdk = 35)
    @Override
    protected void requestPermissions(String[] permissions, int requestCode, int deviceId) {
        if (open != null) {
            activity.onRequestPermissionsResult(requestCode, new String[0], new int[0]);
            return;
        }
        super.requestPermissions(permissions, requestCode, deviceId);
        open = getLastRequestedPermission();
    }

    /** The permissions that the open permission dialog asks for, or null when none is open. */
    String[] asked() {
        return open == null ? null : open.requestedPermissions;
    }

    /** The open permission request, which the user now answers; null when none is open. */
    PermissionsRequest answer() {
        PermissionsRequest request = open;
        open = null;
        return request;
    }
}
