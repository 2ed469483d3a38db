/*
 * Builds the permission lists the app checks and tests them against runtime grants. The list
 * getters vary by API level or by Utility.isNonPrivApp(). The is...Allowed checks pass those lists
 * to verifyAndRecordPermissions, which also appends each granted permission to a
 * shared-preferences string. isAlarmsAndRemindersAllowed asks AlarmManager instead.
 */
package com.lanretix.selfcare.client.util;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

public class PermissionUtility {

    public static String[] getPermissionNotifications() {
        // POST_NOTIFICATIONS is included only on API 33 and later. Below that the array is empty,
        // and verifyAndRecordPermissions returns true for an empty array.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                new String[]{ Manifest.permission.POST_NOTIFICATIONS } : new String[]{};
    }

    public static String[] checkPermissionAll() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                new String[]{ Manifest.permission.POST_NOTIFICATIONS } : new String[]{};
    }

    public static String[] getPermissionPhone() {
        String[] permissionList;
        // When isNonPrivApp() is false only READ_PHONE_STATE is checked; when it is true
        // READ_PHONE_NUMBERS is added.
        if (!Utility.isNonPrivApp()) {
            permissionList = new String[]{
                    Manifest.permission.READ_PHONE_STATE
            };
        } else {
            permissionList = new String[]{
                    Manifest.permission.READ_PHONE_NUMBERS,
                    Manifest.permission.READ_PHONE_STATE
            };
        }
        return permissionList;
    }

    public static boolean isNotificationsPermissionAllowed(Context context) {
        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(context);
        // Short-circuit: if app notifications are switched off, the grant check and its recording
        // never run.
        return managerCompat.areNotificationsEnabled() &&
                verifyAndRecordPermissions(context, getPermissionNotifications());
    }

    public static boolean isAlarmsAndRemindersAllowed(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // From API 31 exact alarms depend on a user setting; earlier versions always report
            // true.
            return alarmManager.canScheduleExactAlarms();
        } else {
            return true;
        }
    }

    public static boolean isAllPermissionAllowed(Context context) {
        return verifyAndRecordPermissions(context, checkPermissionAll());
    }

    public static boolean isPhonePermissionAllowed(Context context) {
        return verifyAndRecordPermissions(context, getPermissionPhone());
    }

    public static boolean verifyAndRecordPermissions(Context context, String[] permissions) {
        boolean verify = true;

        // The loop never stops at a denial, so every granted entry is still recorded even when the
        // overall result is false.
        for (String permission : permissions) {
            int result = context.checkSelfPermission(permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                verify = false;
            } else {
                // Record permissions status.
                String permissionRationale =
                        SharedPreferenceUtility.loadString(context, "SPKEY_PERMISSIONS_RATIONALE");
                if (permissionRationale == null) {
                    permissionRationale = "";
                }
                // Names are concatenated with no separator and deduplicated by substring search.
                // For example, granting READ_PHONE_STATE and then POST_NOTIFICATIONS stores the
                // two full permission names back to back.
                if (!(permissionRationale.contains(permission))) {
                    SharedPreferenceUtility.storeString(context, "SPKEY_PERMISSIONS_RATIONALE",
                            permissionRationale.concat(permission));
                }
            }
        }
        return verify;
    }
}
