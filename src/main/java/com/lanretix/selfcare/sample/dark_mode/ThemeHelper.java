/*
 * Maps the three stored UI-mode strings to AppCompat night modes and persists the effective
 * choice. applyTheme sets the process-wide default night mode and saves the mode through
 * SharedPreferenceUtility. isDarkTheme reads that saved value back and consults the system
 * configuration only when it is the system-default string.
 */
package com.lanretix.selfcare.sample.dark_mode;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.lanretix.selfcare.client.util.SharedPreferenceUtility;

public class ThemeHelper {

    /**
     * Apply Theme for scs-client
     *
     * @param context   the context
     * @param uiModePref the mode value
     */
    public static void applyTheme(Context context, @NonNull String uiModePref) {
        // A null argument throws NullPointerException in this string switch.
        switch (uiModePref) {
            // Unknown strings are handled like DEFAULT_MODE. Below API 29 (Q) the stored value
            // becomes LIGHT_MODE instead, so a later isDarkTheme returns false even though System
            // default was requested.
            case DEFAULT_MODE:
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    SharedPreferenceUtility.setUIModePref(context, DEFAULT_MODE);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                } else {
                    SharedPreferenceUtility.setUIModePref(context, LIGHT_MODE);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                break;
            case LIGHT_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                SharedPreferenceUtility.setUIModePref(context, LIGHT_MODE);
                break;
            case DARK_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                SharedPreferenceUtility.setUIModePref(context, DARK_MODE);
                break;
        }
    }

    /**
     * Checks if Theme is Dark.
     *
     * @param context the context
     * @return true if Theme is Dark, false otherwise
     */
    public static boolean isDarkTheme(Context context) {
        String uiModePref = SharedPreferenceUtility.loadUIModePref(context);
        // An empty stored value, meaning applyTheme has not saved a mode, reads as light.
        if (uiModePref.isEmpty()) {
            return false;
        } else if (uiModePref.equals(DEFAULT_MODE)) {
            // Check System Default Dark Mode is ON or not
            return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        } else return uiModePref.equals(DARK_MODE);
    }

    /**
     * These exact strings serve both as switch labels and as the saved preference values, so
     * renaming one stops previously saved preferences from matching.
     */
    public static final String DEFAULT_MODE = "System default";
    public static final String LIGHT_MODE = "Light";
    public static final String DARK_MODE = "Dark";
}
