/*
 * Reads and changes the device settings behind the app's setting toggles: dark theme, adaptive
 * brightness, battery saver, adaptive connectivity, ringer (manner) mode, night light, refresh
 * rate and screen timeout, plus a low-storage check. Most settings have an is...Available probe
 * that repeats the getter's read and discards the value, a getter that maps the raw value to a
 * boolean, and a setter that reports success. Most failures are caught and turned into false, 0,
 * MANNER_STATUS_ERROR or nothing, often after a debug log. setAdaptiveConnection and
 * setScreenSleepTimeout have no catch, so their exceptions reach the caller.
 */
package com.lanretix.selfcare.client.util;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import com.lanretix.selfcare.client.SCSApplication;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;

public class SettingUtility {

    /**
     * Returned by getMannerModeStatus for any ringer mode other than silent, vibrate or normal, or
     * when the lookup throws.
     */
    public static final String MANNER_STATUS_ERROR = "ERROR";

    /**
     * Placeholder that setScreenSleepTimeout replaces with the seconds count when it builds its
     * analytics parameter.
     */
    public static final String REPLACE_SLEEP_TIME = "Time";

    public static boolean isDarkThemeAvailable(Context context) {
        try {
            // The value is unused; availability means only that reading the configuration did not
            // throw.
            int uiMode = context.getResources().getConfiguration().uiMode;
            return true;
        } catch (Exception e) {
            SCSApplication.sLog.debug(Log.getStackTraceString(e));
            return false;
        }
    }

    public static boolean getDarkThemeActive(Context context) {
        try {
            int uiMode = context.getResources().getConfiguration().uiMode;
            // uiMode also packs the UI mode type, so only the masked night bits are compared.
            return (uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        } catch (Exception e) {
            SCSApplication.sLog.debug(Log.getStackTraceString(e));
            return false;
        }
    }

    public static boolean setDarkThemeActive(Context context, boolean active) {
        // Below API 29 nothing is attempted and the result is false. On API 29 and later, true
        // means setNightMode returned without throwing; a null manager or an exception gives
        // false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            try {
                UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                if (uiModeManager != null) {
                    if (active) {
                        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_YES);
                    } else {
                        uiModeManager.setNightMode(UiModeManager.MODE_NIGHT_NO);
                    }
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    public static boolean isAdaptiveBrightnessAvailable(Context context) {
        try {
            // Settings.System.getInt without a default throws SettingNotFoundException when the
            // key is absent, which this probe reports as unavailable.
            int adaptiveState = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
            return true;
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return false;
        }
    }

    public static boolean getAdaptiveBrightnessActive(Context context) {
        try {
            int adaptiveState = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
            // Any value other than automatic, including manual, reads as off.
            return adaptiveState == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC;
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return false;
        }
    }

    public static boolean setAdaptiveBrightnessActive(Context context, boolean on) {
        try {
            if (on) {
                // The boolean returned by putInt is ignored, so the method returns true unless a
                // write throws, for example a SecurityException when the app may not modify system
                // settings.
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
            } else {
                Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isPowerSaverAvailable(Context context) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            boolean isPowerSaveMode = powerManager.isPowerSaveMode();
            return true;
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return false;
        }
    }

    public static boolean isPowerSaverModeOn(Context context) {
        try {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return powerManager.isPowerSaveMode();
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return false;
        }
    }

    public static boolean getBatterySaverActive(Context context) {
        try {
            // Reads the global "low_power" key with a default of 0, so an absent key counts as off
            // and only the value 1 counts as on.
            int  powerSaveStatus = Settings.Global.getInt(context.getContentResolver(), "low_power", 0);
            return powerSaveStatus == 1;
        } catch (Exception e) {
            SCSApplication.sLog.debug(Log.getStackTraceString(e));
            return false;
        }
    }

    public static boolean setBatterySaverActive(Context context, boolean on) {
        try {
            // From API 29 PowerManager's setPowerSaveModeEnabled is invoked through reflection and
            // its boolean result is returned. A missing method or a refused call throws and ends
            // as false. Earlier versions write "low_power" directly and report true unless that
            // write throws.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
                Method powerSaveModeEnabledMethod =
                        PowerManager.class.getMethod("setPowerSaveModeEnabled", boolean.class);
                return (boolean) powerSaveModeEnabledMethod.invoke(powerManager, on);
            } else {
                if (on) {
                    Settings.Global.putInt(context.getContentResolver(), "low_power", 1);
                } else {
                    Settings.Global.putInt(context.getContentResolver(), "low_power", 0);
                }
                return true;
            }
        }
        catch (Exception e) {
            return false;
        }
    }

    public static boolean isAdaptiveConnectionAvailable(Context context) {
        try {
            // The string read is discarded, so the probe returns true unless the resolver call
            // itself throws.
            String adaptiveState = Settings.Secure.getString(context.getContentResolver(), "adaptive_connectivity_enabled");
            return true;
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return false;
        }
    }

    public static boolean getAdaptiveConnection(Context context) {
        try {
            String adaptiveState = Settings.Secure.getString(context.getContentResolver(), "adaptive_connectivity_enabled");
            // Objects.equals tolerates null, so an unset key reads as off rather than throwing.
            return Objects.equals(adaptiveState, "1");
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return false;
        }
    }

    public static boolean setAdaptiveConnection(Context context, boolean on) {
        String newState;
        if (on) {
            newState = "1";
        } else {
            newState = "0";
        }
        // Returns putString's own result; exceptions from the write are not caught here.
        return Settings.Secure.putString(context.getContentResolver(), "adaptive_connectivity_enabled", newState);
    }

    public static boolean isMannerModeActive(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int mode = audioManager.getRingerMode();
            // Silent and vibrate both count as manner mode; only normal ringing reads as off.
            return mode == AudioManager.RINGER_MODE_VIBRATE || mode == AudioManager.RINGER_MODE_SILENT;
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return false;
        }
    }

    public static boolean setMannerModeActive(Context context, boolean on) {
        int mannerMode;

        // Turning manner mode on selects vibrate, never silent; turning it off restores normal
        // ringing.
        if (on)
            mannerMode = AudioManager.RINGER_MODE_VIBRATE;
        else
            mannerMode = AudioManager.RINGER_MODE_NORMAL;
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            audioManager.setRingerMode(mannerMode);
            return true;
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return false;
        }
    }

    public static String getMannerModeStatus(Context context) {
        try {
            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            int mode = audioManager.getRingerMode();

            // Silent and vibrate map to "ON" and normal maps to "OFF". Any other value falls out
            // of the switch to MANNER_STATUS_ERROR.
            switch (mode) {
                case AudioManager.RINGER_MODE_SILENT:
                case AudioManager.RINGER_MODE_VIBRATE:
                    return "ON";
                case AudioManager.RINGER_MODE_NORMAL:
                    return "OFF";
            }
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
        return MANNER_STATUS_ERROR;
    }

    public static boolean getNightLightActive(Context context) {
        try {
            // getInt without a default throws when the key is absent, which is caught and read as
            // off; only 1 counts as on.
            return Settings.Secure.getInt(context.getContentResolver(), "night_display_activated") == 1;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void setNightLightActive(Context context, boolean nightLight) {
        try {
            if (nightLight) {
                 // Write failures are swallowed, so callers get no signal whether the change took
                 // effect.
                 Settings.Secure.putInt(context.getContentResolver(), "night_display_activated", 1);
            } else {
                Settings.Secure.putInt(context.getContentResolver(), "night_display_activated", 0);
            }
        } catch (Exception e) {
            // ignore error
        }
    }

    public static boolean isRefreshRateAvailable(Activity activity) {
        try {
            Display display;
            // Uses the WindowManager's default display when Utility.isLowerAndroidR() is true and
            // the activity's own display otherwise. A null display throws and is caught as
            // unavailable.
            if (Utility.isLowerAndroidR()) {
                WindowManager mWindowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                display = mWindowManager.getDefaultDisplay();
            } else {
                display = activity.getDisplay();
            }
            float refreshRate = display.getRefreshRate();
            return true;
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return false;
        }
    }

    public static int getRefreshRate(Activity activity) {
        try {
            float refreshRate;
            Display display;
            if (Utility.isLowerAndroidR()) {
                WindowManager mWindowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
                display = mWindowManager.getDefaultDisplay();
            } else {
                display = activity.getDisplay();
            }
            refreshRate = display.getRefreshRate();
            SCSApplication.sLog.debug("getRefreshRate " + refreshRate);
            // The cast truncates toward zero: 59.94 Hz becomes 59 and 120.0 becomes 120. A return
            // of 0 signals a failure.
            int refreshIntRate = (int)refreshRate;
            return refreshIntRate;
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return 0;
        }
    }

    public static boolean isScreenSleepTimeoutAvailable(Context context) {
        try {
            // With a default of 0 a missing key does not throw, so unavailability reflects only
            // errors from the resolver.
            int adaptiveState = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0);
            return true;
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
            return false;
        }
    }

    public static int getScreenSleepTimeout(Context context) {
        try {
            int timeout = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0);
            // The setting is stored in milliseconds, and integer division drops the remainder:
            // 30000 gives 30 and 15500 gives 15.
            return (timeout / 1000);
        } catch (Exception e) {
            return 0;
        }
    }

    public static void setScreenSleepTimeout(Context context, int seconds) {
        SCSApplication.sLog.debug("" + seconds);
        // Replaces "Time" inside "screen_timeout_Times", so 30 seconds yields the parameter
        // "screen_timeout_30s".
        Utility.logFireBaseAnalyticsEvent(context, "036_106_002_127",
                "screen_timeout_Times".replace(REPLACE_SLEEP_TIME, String.valueOf(seconds)));
        // Converts back to milliseconds; any value above 2147483 seconds overflows the int
        // product.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, (seconds * 1000));
    }

    public static boolean isSmartphoneCapacityLow( boolean isCapacityRuleEnabled, HashMap<String, Long> storageInfos )
    {

        // GB_SMALL is 3,000,000,000 bytes (decimal) and GB_LARGE is 3 × 1024³ = 3,221,225,472
        // bytes (binary).
        final long GB = 1024L * 1024L * 1024L;
        final long GB_SMALL = 3000000000L;
        final long GB_LARGE = 3L * GB;

        // Both keys must be present: a missing entry yields null, and unboxing it into long throws
        // NullPointerException. A value of -1 marks a size as unknown.
        long totalSpace = storageInfos.get("TOTAL_SPACE");
        long availableSpace = storageInfos.get("FREE_SPACE");
        SCSApplication.sLog.debug("isSmartphoneCapacityLow() totalSpace = " + totalSpace);
        SCSApplication.sLog.debug("isSmartphoneCapacityLow() available = " + availableSpace);

        boolean isAvailable = totalSpace != -1 && availableSpace != -1;

        // check smartphone free capacity space against threshold capacity
        // if the free space is more than threshold return false, otherwise true

        if (isAvailable && isCapacityRuleEnabled)
        {
            // Samsung devices use a binary 3 GB threshold
            if (android.os.Build.MANUFACTURER.equalsIgnoreCase("Samsung"))
            {
                // Example: 3,100,000,000 free bytes counts as low here (at most 3,221,225,472) but
                // not on other devices (above 3,000,000,000).
                return (availableSpace <= GB_LARGE);
            }

            if (availableSpace <= GB_SMALL ) {
                return true;
            }
        }

        // Reached when either size is -1, the rule is disabled, or free space is above the
        // non-matching manufacturer threshold.
        return false;
    }

}
