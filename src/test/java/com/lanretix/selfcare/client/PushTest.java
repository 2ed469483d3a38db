/*
 * Feeds push messages into SCFirebaseMessagingService.handleIntent and takes the intent saved in
 * the one notification it posts; the Phone then starts it as a tap would. setUp serves
 * stubs/host/data, grants the notification permission and marks the app's process as cached, so a
 * push becomes a notification. One test expects the introduction's initial-setting dialog before
 * the introduction is done and the classroom page after. The other opens each destination while
 * home runs, then switches to data without the classroom and expects home with the
 * recommend-function dialog. shows judges arrival from Phone.describe of the top screen.
 */
package com.lanretix.selfcare.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Process;

import com.lanretix.selfcare.client.service.SCFirebaseMessagingService;
import com.lanretix.selfcare.client.view.introduction.SCSIntroductionActivity;
import com.lanretix.selfcare.sample.judgment_app.model.Judgment;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Path;
import java.util.List;

/** Push messages: SCFirebaseMessagingService's notification, StartupActivity, SCSControlNotificationActivity, home. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Phone phone = new Phone();

    @Before
    public void setUp() throws Exception {
        // The second test later switches to stubs/host/data-no-classroom.
        ServerStandIn.start(Path.of("stubs/host/data"));
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        // The app is not in front when its pushes come, so Firebase shows them as notifications.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null);
        // IMPORTANCE_CACHED puts the app's only listed process in the background.
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
    }

    /**
     * A push that names a screen, tapped while the app is closed: before the introduction is done the introduction says
     * so; afterwards the app opens that screen.
     */
    @Test
    public void pushOpensItsScreenOnceTheIntroductionIsDone() {
        phone.start(tapPush("Classroom"));
        Activity introduction = ReminderTest.until(phone, () -> phone.top() instanceof SCSIntroductionActivity, 40000);
        // Before the introduction is done, the top screen is the introduction and the latest
        // dialog carries the initial-setting message; btOK closes it.
        assertTrue(Phone.describe(introduction), dialogTexts().contains(app.getString(R.string.scs_dialog_initial_setting_message)));
        ShadowDialog.getLatestDialog().findViewById(id("btOK")).performClick();
        phone.settle(500, 1000);
        // Closing the task's activities and marking the introduction done make the next tap a
        // fresh start that reaches the named screen.
        introduction.finishAffinity();
        phone.finishIntroduction();

        phone.start(tapPush("Classroom"));
        Activity classroom = ReminderTest.until(phone, () -> Phone.describe(phone.top()).contains("SCSSmartPhoneClassroomFragment"), 40000);
        String url = shadowOf(LeftMenuTest.webView(classroom.getWindow().getDecorView())).getLastLoadedUrl();
        // The classroom page's visible WebView must have loaded a URL under the movie path.
        assertTrue(url, url.startsWith("https://school.example/movie/"));
    }

    /**
     * Each destination a push can name, tapped while the app runs in the background, opens its screen or dialog; one whose
     * feature the judgement table turns off opens home with the recommend-function dialog.
     */
    @Test
    public void eachDestinationOpensItsScreen() throws Exception {
        phone.finishIntroduction();
        ReminderTest.launchHome(phone);
        String[][] destinations = {
                {"Home", "SCSHomeFragment"},
                {"Reboot", app.getString(R.string.scs_dialog_not_allowed_permissions_text1)},
                {"SoftwareUpdate", app.getString(R.string.scs_dialog_navigate_settings_text1)},
                {"BatterySaver", "SCSBatterySaverFragment"},
                {"AppList", "SCSAppsListFragment"},
                {"UntrustedAppList", app.getString(R.string.scs_untrusted_app_list_title)},
                {"ClearCache", "SCSClearCacheFragment"},
                {"Temperature", "SCSTemperatureDetailFragment"},
                {"Classroom", "SCSSmartPhoneClassroomFragment"},
                {"Information", "SCSNotificationFragment"},
                {"TermOfUse", "SCSFragmentTermsOfUse"},
                {"PrivacyPolicy", "SCSPrivacyPolicyFragment"},
                {"WebAccessibility", "SCSWebAccessibilityFragment"},
                {"License", "SCSLicensesFragment"},
        };
        // Each destination pairs a push name with the fragment name or dialog text that shows it
        // arrived.
        for (String[] destination : destinations) {
            phone.start(tapPush(destination[0]));
            // A null from settle means no activity is on top, so the condition stays false and
            // until keeps trying.
            ReminderTest.until(phone, () -> phone.settle(1500, 6000) != null && shows(destination[1]), 20000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // An open dialog is dismissed so its text cannot satisfy the next destination's check.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        // The next start's judgement table has no smartphone classroom.
        ServerStandIn.start(Path.of("stubs/host/data-no-classroom"));
        phone.start(tapPush("Home"));
        // Waits until the saved judgement model no longer has the smartphone classroom, before the
        // Classroom push is tried.
        ReminderTest.until(phone, () -> !new Judgment(app).getJudgementModel().hasNewHomeSmartphoneClassroom(), 20000);
        phone.start(tapPush("Classroom"));
        ReminderTest.until(phone, () -> shows(app.getString(R.string.scs_dialog_recommend_function_text1)), 20000);
        // The classroom push falls back to home, and the recommend-function dialog shows over it.
        assertTrue(Phone.describe(phone.top()), Phone.describe(phone.top()).contains("SCSHomeFragment"));
    }

    /** Whether the top screen shows this fragment in its navigation host, or this text (in a dialog over it too). */
    private boolean shows(String fragmentOrText) {
        String screen = Phone.describe(phone.top());
        // && binds tighter than ||. A name starting with SCS must directly follow NavHostFragment
        // in the description, so SCSHomeFragment matches only "[NavHostFragment,
        // SCSHomeFragment,". Any other string, such as a dialog text, may appear anywhere.
        return screen.contains("[NavHostFragment, " + fragmentOrText + ",") || !fragmentOrText.startsWith("SCS") && screen.contains(fragmentOrText);
    }

    /** Firebase delivers a push naming a destination; returns what tapping its notification starts. */
    private Intent tapPush(String destination) {
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        // nanoTime gives each push its own message id, so no two pushes share one.
        message.putExtra("google.message_id", "0:" + System.nanoTime());
        message.putExtra("gcm.n.e", "1");
        message.putExtra("gcm.n.title", "Selfcare");
        message.putExtra("gcm.n.body", destination);
        // The body and the DestinationScreen extra both carry the destination name.
        message.putExtra("DestinationScreen", destination);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Cancelling first makes the one notification counted below the one this push posted.
        notifications.cancelAll();
        Robolectric.buildService(SCFirebaseMessagingService.class).create().get().handleIntent(message);
        List<Notification> posted = shadowOf(notifications).getAllNotifications();
        assertEquals(1, posted.size());
        // The content intent's saved Intent is what tapping the notification would start.
        return shadowOf(posted.get(0).contentIntent).getSavedIntent();
    }

    private List<String> dialogTexts() {
        // Texts under the latest dialog's decor view, used to recognise the initial-setting
        // dialog.
        return Phone.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private int id(String name) {
        // getIdentifier returns 0 for a name with no such id.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
