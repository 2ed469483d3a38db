/*
 * Drives the app's battery saver screen under Robolectric with Phone, ServerStandIn and the user
 * steps from CareJobSteps. The first test catches intents whose action starts with
 * android.settings. and checks that opening the battery saver settings leaves the app's activity
 * stopped. It then turns power saving on as the system would and expects the app to return to the
 * screen with the row showing ON. The second test runs as a system app with shadowed power and UI
 * mode settings, where tapping a row changes the setting with no dialog. item finds a row by its
 * visible title.
 */
package com.lanretix.selfcare.client;

import static com.lanretix.selfcare.client.CareJobSteps.dialogTexts;
import static com.lanretix.selfcare.client.CareJobSteps.home;
import static com.lanretix.selfcare.client.CareJobSteps.shown;
import static com.lanretix.selfcare.client.CareJobSteps.tap;
import static com.lanretix.selfcare.client.CareJobSteps.tapInDialog;
import static com.lanretix.selfcare.client.CareJobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.lanretix.selfcare.client.adapter.BatterySaverSettingAdapter;
import com.lanretix.selfcare.client.databinding.ScsBatterySaverSettingItemBinding;
import com.lanretix.selfcare.client.view.SCSBatterySaverFragment;
import com.lanretix.selfcare.client.view.SCSHomeFragment;
import com.lanretix.selfcare.standin.HostApplication;
import com.lanretix.selfcare.standin.HostSystemSettings;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BatterySaverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Where the table sends the user to the settings screen, BatteryService watches the setting there and brings the app
     * back to the battery saver screen once the user has changed it.
     */
    @Test
    public void settingsScreenRouteBringsTheAppBackWhenTheSettingChanges() throws Exception {
        ServerStandIn.start(Path.of("stubs/host/data-battery-saver-screens"));
        Phone phone = new Phone();
        List<Intent> settingsScreens = new ArrayList<>();
        // Phone hands over intents meant for other apps; settings screens are recorded and each
        // one triggers phone.leave(), which the CREATED check below relies on.
        phone.onOtherApp = intent -> {
            // String.valueOf turns a null action into "null", which fails the prefix test instead
            // of throwing.
            if (String.valueOf(intent.getAction()).startsWith("android.settings.")) {
                settingsScreens.add(intent);
                phone.leave();
            }
        };
        SCSHomeFragment home = home(phone);

        tap(home.binding.layoutBatterySaverItem.btOK);
        Activity top = until(phone, activity -> shown(activity) instanceof SCSBatterySaverFragment, 5000);
        SCSBatterySaverFragment screen = (SCSBatterySaverFragment) shown(top);
        tap(item(screen, "Battery saver").settingItemLayout);
        // The row's tap opens a confirmation dialog; confirming it with btOK sends the app to the
        // settings screen.
        tapInDialog("btOK");
        phone.settle(500, 1000);
        // Takes the most recent settings intent that was captured.
        assertEquals(Settings.ACTION_BATTERY_SAVER_SETTINGS, settingsScreens.get(settingsScreens.size() - 1).getAction());
        // CREATED means stopped but not destroyed: the app is still alive behind the settings
        // screen.
        assertEquals(Lifecycle.State.CREATED, ((FragmentActivity) top).getLifecycle().getCurrentState());

        turnOnBatterySaverInSettings();
        // top is taken afresh, since the app may come back in another activity instance; RESUMED
        // shows it is in front again.
        top = until(phone, activity -> ((FragmentActivity) activity).getLifecycle().getCurrentState() == Lifecycle.State.RESUMED, 5000);
        assertTrue(shown(top) instanceof SCSBatterySaverFragment);
        phone.settle(500, 1000);
        assertTrue(Phone.texts(item((SCSBatterySaverFragment) shown(top), "Battery saver").getRoot()).contains("ON"));
    }

    /** A system app switches battery saver and the dark theme itself, and reports no failure when they took effect. */
    @Test
    @Config(application = HostApplication.SystemApp.class, shadows = {HostSystemSettings.Power.class, HostSystemSettings.UiMode.class})
    public void systemAppChangesSettingsDirectly() throws Exception {
        ServerStandIn.start(Path.of("stubs/host/data"));
        Phone phone = new Phone();
        SCSHomeFragment home = home(phone);

        tap(home.binding.layoutBatterySaverItem.btOK);
        Activity top = until(phone, activity -> shown(activity) instanceof SCSBatterySaverFragment, 5000);
        SCSBatterySaverFragment screen = (SCSBatterySaverFragment) shown(top);
        tap(item(screen, "Battery saver").settingItemLayout);
        phone.settle(1000, 1000);
        assertEquals(List.of(), dialogTexts());
        assertTrue(Phone.texts(item(screen, "Battery saver").getRoot()).contains("ON"));
        tap(item(screen, "Dark theme").settingItemLayout);
        phone.settle(1000, 1000);
        assertEquals(List.of(), dialogTexts());
    }

    /** The user switches battery saver on in the system's settings screen; the system tells the apps. */
    private void turnOnBatterySaverInSettings() {
        // Sets all three signs of the change, PowerManager.isPowerSaveMode, the low_power global
        // setting and the broadcast, so the app sees the same state whichever one it reads.
        shadowOf(app.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        Settings.Global.putInt(app.getContentResolver(), "low_power", 1);
        app.sendBroadcast(new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED));
    }

    /** The row of the setting with the title. */
    private static ScsBatterySaverSettingItemBinding item(SCSBatterySaverFragment screen, String title) {
        // Only rows laid out on screen have a view holder, so the search covers what the
        // RecyclerView has bound.
        for (int position = 0; position < screen.binding.recyclerView.getAdapter().getItemCount(); position++) {
            ScsBatterySaverSettingItemBinding item = BatterySaverSettingAdapter.SettingsItemViewHolder.getBinding(
                    (BatterySaverSettingAdapter.SettingsItemViewHolder) screen.binding.recyclerView.findViewHolderForAdapterPosition(position));
            if (Phone.texts(item.getRoot()).contains(title)) {
                return item;
            }
        }
        // Fails the test with the missing title as the message.
        throw new AssertionError(title);
    }
}
