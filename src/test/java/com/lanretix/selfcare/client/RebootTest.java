/*
 * Drives the reboot item on home in two setups. As an ordinary app, the item raises an
 * accessibility permission dialog, whose OK opens the system's accessibility settings; once the
 * service is enabled the reboot screen appears, and its button makes the service perform the
 * power-dialog global action. As a system app (HostApplication.SystemApp), the same button leads
 * straight to a PowerManager reboot, but only after a countdown. Time on the Phone passes only
 * through settle and the wait helpers, so each assertion comes after enough settling for the step
 * it checks.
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

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.os.PowerManager;
import android.provider.Settings;

import com.lanretix.selfcare.client.service.ClearCacheAccessibilityService;
import com.lanretix.selfcare.client.view.SCSHomeFragment;
import com.lanretix.selfcare.client.view.SCSRebootFragment;
import com.lanretix.selfcare.standin.HostApplication;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;
import com.lanretix.selfcare.standin.SettingsStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.file.Path;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RebootTest {

    /** An ordinary app asks for the accessibility service first, then has it open the system's power dialog. */
    @Test
    public void ordinaryAppOpensPowerDialogThroughAccessibilityService() throws Exception {
        // Both tests start ServerStandIn on the same data directory before the Phone and home are
        // built.
        ServerStandIn.start(Path.of("stubs/host/data"));
        Phone phone = new Phone();
        SettingsStandIn settings = new SettingsStandIn(phone);
        SCSHomeFragment home = home(phone);

        tap(home.binding.layoutRebootItem.btOK);
        phone.settle(1000, 3000);
        // The failure message is the whole list of dialog texts, so a wrong dialog shows what
        // appeared instead.
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Allow accessibility"));
        tapInDialog("btn_Ok");
        phone.settle(1000, 3000);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.opened.get(settings.opened.size() - 1).getAction());
        // The returned service instance is the one whose shadow later records the global actions
        // performed.
        ClearCacheAccessibilityService service = settings.enableAccessibilityService(ClearCacheAccessibilityService.class);
        Activity top = until(phone, activity -> shown(activity) instanceof SCSRebootFragment, 10000);

        tap(top.findViewById(R.id.scs_power_button_exe));
        phone.settle(500, 2000);
        // Comparing whole lists also fails if the power dialog was asked for twice or any other
        // global action was performed.
        assertEquals(List.of(AccessibilityService.GLOBAL_ACTION_POWER_DIALOG), shadowOf(service).getGlobalActionsPerformed());
    }

    /** A system app counts down three seconds, then reboots through PowerManager. */
    @Test
    @Config(application = HostApplication.SystemApp.class)
    public void systemAppRebootsAfterCountdown() throws Exception {
        ServerStandIn.start(Path.of("stubs/host/data"));
        Phone phone = new Phone();
        SCSHomeFragment home = home(phone);

        tap(home.binding.layoutRebootItem.btOK);
        // No permission dialog is expected here: the reboot screen itself is awaited right after
        // the tap.
        Activity top = until(phone, activity -> shown(activity) instanceof SCSRebootFragment, 5000);
        tap(top.findViewById(R.id.scs_power_button_exe));
        PowerManager power = top.getSystemService(PowerManager.class);
        // At 2.5 s, still inside the three-second countdown, no reboot may have been asked for
        // yet.
        phone.settle(2500, 2500);
        assertEquals(List.of(), shadowOf(power).getRebootReasons());
        // Another 1.5 s brings the total to 4 s, past the countdown; a short real-time sleep
        // follows before the reasons are read.
        phone.settle(1500, 1500);
        Thread.sleep(300);
        assertEquals(List.of("boot"), shadowOf(power).getRebootReasons());
    }
}
