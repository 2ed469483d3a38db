/*
 * Watches for the dark theme or battery saver setting to differ from a baseline saved in shared
 * preferences, and opens the main screen when it does. onStartCommand loads the baseline and a
 * tracking item, then starts statusChecker, which polls every 200 ms on the main looper.
 * onConfigurationChanged runs the same check at once. After a change is seen the activity is
 * launched and polling is not rescheduled, and onDestroy cancels any pending poll.
 */
package com.lanretix.selfcare.client.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.lanretix.selfcare.client.MainActivity;
import com.lanretix.selfcare.client.SCSApplication;
import com.lanretix.selfcare.client.util.SettingUtility;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;

public class BatteryService extends Service {

    public boolean darkThemeActive;
    public boolean batterySaverActive;
    public String itemTracking;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable statusChecker = new Runnable() {
        @Override
        public void run() {
            // Clearing pending posts first keeps a single polling chain, even when onStartCommand
            // posts this runnable again while one is already queued.
            handler.removeCallbacks(statusChecker);
            SCSApplication.sLog.debug("isBatterySaverActive BatteryService: " + batterySaverActive
                    + " -- current value battery saver: " + SettingUtility.isPowerSaverModeOn(SCSApplication.getInstance().getApplicationContext()));
            SCSApplication.sLog.debug("isDarkThemeActive BatteryService: " + darkThemeActive
                    + " -- current value dark theme: " + SettingUtility.getDarkThemeActive(SCSApplication.getInstance().getApplicationContext()));
            if (hasSettingsChanged()) {
                launchMainActivity();
            } else {
                handler.postDelayed(statusChecker, 200);
            }
        }
    };

    public final boolean hasSettingsChanged() {
        // Reports a change only when a tracking item was stored. With a null or empty item this
        // stays false, so polling continues every 200 ms until the service is destroyed.
        return itemTracking != null &&
                !itemTracking.isEmpty() && (darkThemeActive != SettingUtility.getDarkThemeActive(SCSApplication.getInstance().getApplicationContext()) ||
                batterySaverActive != SettingUtility.getBatterySaverActive(SCSApplication.getInstance().getApplicationContext()));
    }

    public final void launchMainActivity() {
        try {
            Class<?> clazz = null;
            // Chooses the activity class by app variant: UAMainActivity when
            // Utility.isNonPrivApp() is true, MainActivity otherwise.
            if (Utility.isNonPrivApp()) {
                clazz = UAMainActivity.class;
            } else {
                clazz = MainActivity.class;
            }
            Intent intent = new Intent(BatteryService.this, clazz);
            intent.putExtra("INTENT_TYPE_BATTERY_SERVICE", "BATTERY_SAVER");
            // NEW_TASK is needed because a service has no activity task of its own. CLEAR_TOP
            // removes any activities above an existing instance of the target.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } catch (Exception e) {
            SCSApplication.sLog.debug(e.getMessage());
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (hasSettingsChanged()) {
            launchMainActivity();
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(statusChecker);
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        SCSApplication.sLog.debug("Register new battery service");
        // Each start replaces the baseline with the values saved in preferences, and both flags
        // default to false, so comparisons are made against the latest stored state.
        batterySaverActive = SharedPreferenceUtility.loadBoolean(this, "SPKey_BATTERY_SAVER_STATUS", false);
        darkThemeActive = SharedPreferenceUtility.loadBoolean(this, "SPKey_DARK_THEME_STATUS", false);
        itemTracking = SharedPreferenceUtility.loadString(this, "SPKey_BATTERY_ITEM_TRACKING");
        handler.post(statusChecker);
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;

    }
}
