/*
 * Tests the battery temperature screen and ChargeAlertWorker under Robolectric. Battery state
 * reaches both through the sticky ACTION_BATTERY_CHANGED broadcast that battery() sends, so each
 * reads whatever was sent last; the charge alert is notification 2. The first test walks the app
 * from the home screen to the temperature screen, its explanation dialog, support link and alert
 * toggle, then fires the scheduled work with WorkManager's test driver. The second runs the worker
 * directly, once per runWorker call, to check the thresholds and the back-off after a dismissal.
 */
package com.lanretix.selfcare.client;

import static com.lanretix.selfcare.client.CareJobSteps.dialogTexts;
import static com.lanretix.selfcare.client.CareJobSteps.home;
import static com.lanretix.selfcare.client.CareJobSteps.shown;
import static com.lanretix.selfcare.client.CareJobSteps.tap;
import static com.lanretix.selfcare.client.CareJobSteps.tapInDialog;
import static com.lanretix.selfcare.client.CareJobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestDriver;
import androidx.work.testing.TestWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.lanretix.selfcare.client.service.ChargeAlertWorker;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.view.SCSHomeFragment;
import com.lanretix.selfcare.client.view.SCSTemperatureDetailFragment;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TemperatureTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    /**
     * The temperature screen shows the battery's temperature and charging state, explains the temperature and links to the
     * support page; its toggle schedules the charge alert, which posts notification 2 while the hot battery charges, and
     * a tap on it opens the screen again.
     */
    @Test
    public void showsTemperatureAndAlertsWhileChargingHot() throws Exception {
        ServerStandIn.start(Path.of("stubs/host/data"));
        // WorkManager's test driver stands in for the phone's job scheduler, whose time does not pass here.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, WorkManagerTestInitHelper.ExecutorsMode.PRESERVE_EXECUTORS);
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // 412 tenths of a degree is the 41.2 °C the screen must show, while charging.
        battery(412, true);
        // A readable charging current of 1,500,000 µA (1.5 A); later Integer.MIN_VALUE takes the
        // unreadable branch.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, 1500000);
        Phone phone = new Phone();
        List<Intent> otherApps = new ArrayList<>();
        // Intents handed to other apps are recorded, so the support link's URL can be read back.
        phone.onOtherApp = otherApps::add;
        SCSHomeFragment home = home(phone);

        tap(home.binding.layoutCheckBatteryStatusItem.btOK);
        Activity top = until(phone, activity -> shown(activity) instanceof SCSTemperatureDetailFragment, 5000);
        phone.settle(4000, 4000);
        List<String> texts = Phone.texts(top.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("41.2 °C") && texts.contains("A little high") && texts.contains("Normal"));

        View status = ((ViewGroup) top.findViewById(R.id.tvTempStatusContainer)).getChildAt(0);
        // The status text need not start at its parent's left edge.
        status.offsetLeftAndRight(status.getWidth());
        CareJobSteps.settleClick();
        long now = SystemClock.uptimeMillis();
        // Only an ACTION_UP is dispatched, at view coordinates one pixel inside the right edge;
        // the dialog must then be open.
        status.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, status.getWidth() - 1, 1, 0));
        assertFalse(dialogTexts().isEmpty());
        tapInDialog("btnClose");
        // The tap goes to the text's parent, not to the text view itself.
        tap((View) top.findViewById(R.id.tvChargingCheckButtonText).getParent());
        phone.settle(300, 500);
        assertEquals("https://support.example/trouble-check/smt/dengen/detail3_1_1.html", otherApps.get(otherApps.size() - 1).getDataString());

        // The toggle enqueues the unique work CHARGE_ALERT_WORK_REQUEST.
        tap(top.findViewById(R.id.tgBtn));
        phone.settle(1000, 2000);
        WorkInfo work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("CHARGE_ALERT_WORK_REQUEST").get().get(0);
        assertEquals(WorkInfo.State.ENQUEUED, work.getState());
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
        // Both waits are skipped so the periodic work runs now; at 41.2 °C and charging (40 or
        // more) it posts notification 2.
        driver.setInitialDelayMet(work.getId());
        driver.setPeriodDelayMet(work.getId());
        phone.settle(1000, 1000);
        Notification alert = shadowOf(notifications).getNotification(2);
        assertNotNull(alert);

        // Sending the alert's content intent must reopen the temperature screen; the wait allows
        // up to 20 seconds.
        alert.contentIntent.send();
        top = until(phone, activity -> shown(activity) instanceof SCSTemperatureDetailFragment, 20000);
        assertTrue(shown(top) instanceof SCSTemperatureDetailFragment);
        assertTrue(SharedPreferenceUtility.loadBoolean(app, "SPKey_CHARGE_ALERT_NOTIFICATION_DELETED", false));

        // A phone that cannot read the current answers Integer.MIN_VALUE: the next check says it cannot tell.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW, Integer.MIN_VALUE);
        // Unplugging and plugging in again, with a settle after each, makes the screen check the
        // current again, which now cannot be read.
        battery(412, false);
        phone.settle(2000, 2000);
        battery(412, true);
        phone.settle(9000, 9000);
        assertEquals(app.getString(R.string.scs_temp_charge_check_text_title_not_available),
                ((TextView) top.findViewById(R.id.tvChargingCheckTitle)).getText().toString());
    }

    /**
     * The alert goes out at 40 degrees or more while charging and is removed below 37; once the user has dismissed it, the
     * next one waits three hours and for the phone to have been unplugged in between.
     */
    @Test
    public void chargeAlertThresholdsAndBackOff() throws Exception {
        // 39.9 °C while charging stays below the 40 °C threshold.
        battery(399, true);
        runWorker();
        assertNull(shadowOf(notifications).getNotification(2));
        // 40.0 °C without charging posts nothing: both conditions are needed.
        battery(400, false);
        runWorker();
        assertNull(shadowOf(notifications).getNotification(2));
        battery(400, true);
        runWorker();
        Notification alert = shadowOf(notifications).getNotification(2);
        assertNotNull(alert);
        // 37.0 °C keeps the alert; it is removed only below 37, here at 36.9.
        battery(370, false);
        runWorker();
        assertNotNull(shadowOf(notifications).getNotification(2));
        battery(369, false);
        runWorker();
        assertNull(shadowOf(notifications).getNotification(2));

        battery(450, true);
        runWorker();
        assertNotNull(shadowOf(notifications).getNotification(2));
        notifications.cancel(2);
        // Cancelling and then sending the delete intent acts like a user swipe; idling the main
        // looper lets its receiver run before the next check.
        alert.deleteIntent.send();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        runWorker();
        assertNull("dismissed, still on the same charge", shadowOf(notifications).getNotification(2));
        // Unplugging and plugging in again meets one condition, but the three hours have not yet
        // passed.
        battery(450, false);
        runWorker();
        battery(450, true);
        runWorker();
        assertNull("unplugged since, but within three hours", shadowOf(notifications).getNotification(2));
        // Moving the last alert time back exactly three hours meets the wait, so the next run
        // posts again.
        SharedPreferenceUtility.storeLong(app, "SPKey_LAST_NOTIFICATION_TIME", System.currentTimeMillis() - TimeUnit.HOURS.toMillis(3));
        runWorker();
        assertNotNull("three hours later", shadowOf(notifications).getNotification(2));
    }

    /** The phone's battery state, as the system's sticky broadcast gives it: tenths of a degree, and charging or not. */
    private void battery(int tenthsOfDegree, boolean charging) {
        // Sticky, so receivers registered later still get this state; plugged is AC when charging
        // and 0 otherwise, level 50 of 100.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, tenthsOfDegree)
                .putExtra(BatteryManager.EXTRA_STATUS, charging ? BatteryManager.BATTERY_STATUS_CHARGING : BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, charging ? BatteryManager.BATTERY_PLUGGED_AC : 0)
                .putExtra(BatteryManager.EXTRA_LEVEL, 50)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
    }

    private void runWorker() {
        // doWork runs on the test's thread and its result is ignored; each call builds a new
        // worker.
        TestWorkerBuilder.from(app, ChargeAlertWorker.class, Executors.newSingleThreadExecutor()).build().doWork();
    }
}
