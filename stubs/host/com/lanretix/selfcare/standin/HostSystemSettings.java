/*
 * Stand-ins for the settings that only a system app may change directly (host side, not the app's code). On a phone a
 * system app holding DEVICE_POWER turns battery saver on through PowerManager.setPowerSaveModeEnabled, and one holding
 * MODIFY_DAY_NIGHT_MODE switches the dark theme through UiModeManager.setNightMode; the system's state and the apps'
 * configuration follow. Robolectric's PowerManager has no such method, and its UiModeManager leaves the configuration as it
 * is. A test names these shadows in @Config(shadows = ...).
 */
package com.lanretix.selfcare.standin;

import android.app.Application;
import android.app.UiModeManager;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowUIModeManager;

public class HostSystemSettings {

    private HostSystemSettings() {
    }

    /** Battery saver: the mode, the global setting and the system's broadcast change together. */
    @Implements(PowerManager.class)
    public static class Power extends ShadowPowerManager {

        @Implementation
        protected boolean setPowerSaveModeEnabled(boolean enabled) {
            Application app = RuntimeEnvironment.getApplication();
            setIsPowerSaveMode(enabled);
            Settings.Global.putInt(app.getContentResolver(), "low_power", enabled ? 1 : 0);
            app.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
            return true;
        }
    }

    /** Dark theme: the night mode and the configuration's night bits change together. */
    @Implements(UiModeManager.class)
    public static class UiMode extends ShadowUIModeManager {

        @Implementation
        @Override
        protected void setNightMode(int mode) {
            super.setNightMode(mode);
            RuntimeEnvironment.setQualifiers(mode == UiModeManager.MODE_NIGHT_YES ? "+night" : "+notnight");
        }
    }
}
