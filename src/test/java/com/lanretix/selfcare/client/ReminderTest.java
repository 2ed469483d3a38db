/*
 * Checks the clear-cache reminder. The reminder screen is reached from home through the left menu,
 * an interval and a time are picked on wheel bottom sheets, and saving is checked three ways: as
 * an exact AlarmManager alarm when exact alarms are allowed, as the unique work
 * "ALARM_WORK_REQUEST" when they are not, and as the time string kept in shared preferences.
 * Firing either one must post notification 1, which leads to ClearCache. A second test calls
 * AlarmReceiver directly on a stored past reminder to check how the next time is found. The static
 * helpers until, launchHome and shown are shared with ShortcutsTest.
 */
package com.lanretix.selfcare.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.aigestudio.wheelpicker.WheelPicker;
import com.lanretix.selfcare.client.service.broadcast.AlarmReceiver;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.view.SCSHomeFragment;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Clear-cache reminders: SCSReminderFragment, the exact alarm or AlarmWorker, AlarmReceiver. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        // Granted up front so that the app's reminder notification can be posted and read back.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The test WorkManager lets the driver below mark the initial delay met, so the work runs
        // without real waiting.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
    }

    @Test
    public void reminderRingsByExactAlarmOrByWorkerAndDeletingItCancelsBoth() throws Exception {
        // With exact alarms allowed, the first save is expected to go through AlarmManager.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Activity activity = openReminderScreen();
        assertTrue(Phone.describe(activity), Phone.describe(activity).contains("SCSReminderFragment"));
        activity.findViewById(id("rlIntervalSetting")).performClick();
        phone.settle(500, 1000);
        pick("single_picker", 19, "tvCompleteButton"); // 14 to 30, then 1 to 13: the 20th is 3
        activity.findViewById(id("rlTimeSetting")).performClick();
        phone.settle(500, 1000);
        ((WheelPicker) ShadowDialog.getLatestDialog().findViewById(id("minute_picker"))).setSelectedItemPosition(3, false);
        pick("hour_picker", 9, "tvCompleteBtn");
        activity.findViewById(id("btnSave")).performClick();
        phone.settle(500, 1000);

        // The confirmation dialog must show the day 14 days from today, above the picked 09:30.
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.DATE, 14);
        String day = new SimpleDateFormat("yyyy/MM/dd", Locale.JAPAN).format(expected.getTime());
        assertTrue(dialogTexts().toString(), dialogTexts().contains(day + " \n09:30"));
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        // peekNextScheduledAlarm leaves the alarm in place; fireAlarm then delivers it as if its
        // time had come.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(day + " 09:30", minutes(alarm.getTriggerAtMs()));
        alarms.fireAlarm(alarm);
        phone.settle(300, 600);
        assertReminderNotification();

        // Without the exact-alarm permission the reminder saved again runs through AlarmWorker. Saved more than one
        // interval after its time, it moves on by whole intervals until it is ahead of now.
        ShadowDialog.getLatestDialog().findViewById(id("btnBack")).performClick();
        phone.settle(500, 1000);
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        // Worked case: five days ago with a 3-day interval steps to two days ago, which is still
        // past, then to tomorrow at the same clock time, the first step ahead of now.
        Calendar past = Calendar.getInstance();
        past.add(Calendar.DATE, -5);
        Calendar next = (Calendar) past.clone();
        next.add(Calendar.DATE, 6);
        // The stored reminder is written directly, and the screen is reopened so that it loads
        // this value before saving.
        storeReminder(past, 3);
        openFromLeftMenu(activity);
        activity.findViewById(id("btnSave")).performClick();
        phone.settle(500, 1000);
        assertEquals(WorkInfo.State.ENQUEUED, reminderWork().getState());
        // Saving has already moved the stored time on to next.
        assertEquals(stored(next), SharedPreferenceUtility.loadString(app, "SPKey_REMINDER_TIME_SETUP"));
        // Earlier notifications are cleared so that the check below sees the one posted when the
        // work runs.
        app.getSystemService(NotificationManager.class).cancelAll();
        WorkManagerTestInitHelper.getTestDriver(app).setInitialDelayMet(reminderWork().getId());
        phone.settle(300, 600);
        assertReminderNotification();

        // Turning the reminder off and saving deletes it: neither the alarm nor the work is left.
        activity.findViewById(id("clReminderContainer")).performClick();
        phone.settle(500, 1000);
        activity.findViewById(id("btnSave")).performClick();
        phone.settle(500, 1000);
        assertNull(alarms.peekNextScheduledAlarm());
        assertEquals(WorkInfo.State.CANCELLED, reminderWork().getState());
        // A deleted reminder leaves an empty time string, not a missing key.
        assertEquals("", SharedPreferenceUtility.loadString(app, "SPKey_REMINDER_TIME_SETUP"));
    }

    /**
     * When the reminder rings, the stored time moves on by whole intervals until it is ahead of now, and the next
     * reminder is set there: as an exact alarm when allowed, else as reminder work; one not yet due is left alone.
     */
    @Test
    public void nextReminderIsTheFirstIntervalStepAheadOfNow() throws Exception {
        Calendar rang = Calendar.getInstance();
        rang.add(Calendar.DATE, -5);
        // The time is fixed at 09:30 so that rang and next both fall on a whole minute.
        rang.set(Calendar.HOUR_OF_DAY, 9);
        rang.set(Calendar.MINUTE, 30);
        Calendar next = (Calendar) rang.clone();
        next.add(Calendar.DATE, 6); // 5 days ago, every 3 days: tomorrow
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        storeReminder(rang, 3);
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        // Compared at minute precision, because the stored string keeps no seconds.
        assertEquals(minutes(next.getTimeInMillis()), minutes(alarms.peekNextScheduledAlarm().getTriggerAtMs()));
        assertEquals(stored(next), SharedPreferenceUtility.loadString(app, "SPKey_REMINDER_TIME_SETUP"));

        // getNextScheduledAlarm removes the alarm, so the null check below only sees what the
        // second call schedules.
        alarms.getNextScheduledAlarm();
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        // Stored again, because the first call moved the stored time on to next.
        storeReminder(rang, 3);
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        assertNull(alarms.peekNextScheduledAlarm());
        WorkInfo work = reminderWork();
        // The work repeats every interval: 3 days in milliseconds.
        assertEquals(TimeUnit.DAYS.toMillis(3), work.getPeriodicityInfo().getRepeatIntervalMillis());
        // The initial delay, added to now, must land on next's minute.
        assertEquals(minutes(next.getTimeInMillis()), minutes(System.currentTimeMillis() + work.getInitialDelayMillis()));
        assertEquals(stored(next), SharedPreferenceUtility.loadString(app, "SPKey_REMINDER_TIME_SETUP"));

        // A reminder still ahead (the alarm rang early) keeps its time and its work.
        new AlarmReceiver().onReceive(app, new Intent(app, AlarmReceiver.class));
        // The same id shows the unique work was neither replaced nor added to.
        assertEquals(work.getId(), reminderWork().getId());
        assertEquals(stored(next), SharedPreferenceUtility.loadString(app, "SPKey_REMINDER_TIME_SETUP"));
    }

    /** Home's "set a reminder" opens the left menu, whose reminder entry opens the reminder screen. */
    private Activity openReminderScreen() throws Exception {
        // finishIntroduction comes before launch, so the app starts on home rather than on the
        // introduction.
        ServerStandIn.start(Path.of("stubs/host/data"));
        phone.finishIntroduction();
        Activity home = launchHome(phone);
        shown(home, SCSHomeFragment.class).binding.layoutClearCacheItem.llReminderBtn.performClick();
        phone.settle(2500, 5000);
        // The home button opens the left menu; the reminder entry in that menu then opens the
        // reminder screen.
        openFromLeftMenu(home);
        return home;
    }

    private void openFromLeftMenu(Activity activity) {
        // The menu is found on the activity's own fragment manager by the ua_main_left_menu id,
        // not inside the navigation host.
        Fragment menu = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(id("ua_main_left_menu"));
        menu.requireView().findViewById(id("scs_reminder_layout")).performClick();
        phone.settle(1000, 3000);
    }

    /** Turns the latest bottom sheet's wheel to this position and taps its complete button. */
    private void pick(String wheel, int position, String complete) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((WheelPicker) sheet.findViewById(id(wheel))).setSelectedItemPosition(position, false);
        sheet.findViewById(id(complete)).performClick();
        phone.settle(500, 1000);
    }

    private List<String> dialogTexts() {
        // Reads the texts under the latest dialog's window, so only the most recently shown dialog
        // counts.
        return Phone.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private WorkInfo reminderWork() throws Exception {
        // get() blocks until WorkManager answers for the unique work name.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("ALARM_WORK_REQUEST").get();
        // Exactly one entry proves the work exists and that saving did not queue a second one.
        assertEquals(1, work.size());
        return work.get(0);
    }

    /** The reminder notification, whose tap leads to clearing the cache. */
    private void assertReminderNotification() {
        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals(app.getString(R.string.scs_home_clear_cache_title), notification.extras.getString(Notification.EXTRA_TITLE));
        // The notification's PendingIntent must carry ClearCache as its INTENT_DESTINATION extra.
        assertEquals("ClearCache", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("INTENT_DESTINATION"));
    }

    private void storeReminder(Calendar time, int days) {
        // Written under the same keys and in the same format that stored() produces, so a value
        // can be both planted and compared.
        SharedPreferenceUtility.storeString(app, "SPKey_REMINDER_TIME_SETUP", stored(time));
        SharedPreferenceUtility.storeInt(app, "SPKey_REMINDER_INTERVAL_DAYS", days);
    }

    private static String stored(Calendar time) {
        // The pattern keeps minutes and a time zone but no seconds, so two times within the same
        // minute give the same string.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm z", Locale.JAPAN).format(time.getTime());
    }

    private static String minutes(long millis) {
        // Formats in the dialog's yyyy/MM/dd date style, so trigger times and expected days
        // compare as text.
        return new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.JAPAN).format(millis);
    }

    /** Lets time pass on the phone until the condition holds (at most maxMillis); returns the top activity. */
    static Activity until(Phone phone, BooleanSupplier condition, long maxMillis) {
        // Time passes in 500 ms steps, so a maxMillis of 60000 allows up to 120 settles; a
        // condition that already holds returns without any time passing.
        for (long passed = 0; passed < maxMillis; passed += 500) {
            // phone.top() is checked for null first, since the conditions given read the top
            // activity.
            if (phone.top() != null && condition.getAsBoolean()) {
                return phone.top();
            }
            phone.settle(500, 500);
        }
        // The failure message names the screen that was last on top, or says that there was none.
        throw new AssertionError("timed out on " + (phone.top() == null ? "no screen" : Phone.describe(phone.top())));
    }

    /** Starts the app from the launcher and waits for home. */
    static Activity launchHome(Phone phone) {
        phone.launch();
        // Both the activity type and its shown fragment must match, because UAMainActivity is on
        // top before home is displayed.
        return until(phone, () -> phone.top() instanceof UAMainActivity && shown(phone.top(), Fragment.class) instanceof SCSHomeFragment,
                60000);
    }

    /** The fragment shown in the activity's navigation host. */
    static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        // The navigation host is found by its resource name; the current destination is the
        // primary navigation fragment of its child fragment manager.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(
                activity.getResources().getIdentifier("ua_main_nav_host", "id", activity.getPackageName()));
        // type.cast throws if a different fragment is shown; passing Fragment.class accepts any.
        return type.cast(host.getChildFragmentManager().getPrimaryNavigationFragment());
    }

    private int id(String name) {
        // getIdentifier returns 0 for an unknown name, so a mistyped id makes findViewById return
        // null.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
