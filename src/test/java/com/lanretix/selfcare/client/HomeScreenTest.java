/*
 * Plays the home screen's jobs end to end. Each test picks server data with ServerStandIn.start,
 * sets or leaves empty the app's shared preferences, launches through Phone and taps visible texts
 * as a user would. usedBefore writes what a finished first start leaves, and openHome polls until
 * SCSNewUIActivity hosts a resumed SCSHomeFragment. find and tap walk the view tree by exact text;
 * dialogWith searches Robolectric's shown dialogs, newest first. HomeRulesTest reuses usedBefore,
 * preferences and home, so changes here reach it too.
 */
package com.lanretix.selfcare.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.UiModeManager;
import android.app.usage.StorageStatsManager;
import android.content.Intent;
import android.media.AudioManager;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.lanretix.selfcare.client.view.SCSHomeFragment;
import com.lanretix.selfcare.client.view.introduction.SCSIntroductionActivity;
import com.lanretix.selfcare.client.view.SCSNewUIActivity;
import com.lanretix.selfcare.standin.HostApplication;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;
import com.lanretix.selfcare.standin.SettingsStandIn;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** The home screen's jobs, from the launcher, as a user meets them. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Server data for the tests that need no special case.
     */
    private static final Path DATA = Path.of("stubs/host/data");

    @Test
    public void firstStartShowsTheTutorialAndTheLeftMenuShowsItAgain() throws Exception {
        // No usedBefore here, so preferences are empty and the app takes the first-start path
        // through the introduction.
        ServerStandIn.start(DATA);
        Phone phone = new Phone();
        phone.launch();
        Activity introduction = phone.settle(100, 100);
        // Up to 40000 ms in 100 ms steps, as the splash waits for the servers before the
        // introduction.
        for (int waited = 0; !(introduction instanceof SCSIntroductionActivity) && waited < 40000; waited += 100) {
            introduction = phone.settle(100, 100);
        }
        tap(introduction.getWindow().getDecorView(), "Agree and start");
        Activity home = openHome(phone);
        // Refusing the OS permission request must not stop the tutorial guide.
        phone.answerPermissions(false);
        phone.settle(1000, 3000);
        assertTrue(texts(home).contains("Home screen guide"));
        // Taps Next until it is no longer shown, whatever the guide's page count.
        while (find(home.getWindow().getDecorView(), "Next") != null) {
            tap(home.getWindow().getDecorView(), "Next");
            phone.settle(500, 1000);
        }
        tap(home.getWindow().getDecorView(), "Get started");
        phone.settle(1000, 2000);
        assertFalse(texts(home).contains("Home screen guide"));
        // Closing the guide brings the clear-cache hint and badges on the clear-cache and battery
        // rows.
        assertNotNull(dialogWith("Tap here to clear the cache of your apps."));
        SCSHomeFragment fragment = home(home);
        assertEquals(Boolean.TRUE, fragment.binding.layoutClearCacheItem.getIsShowingBatch1());
        assertEquals(Boolean.TRUE, fragment.binding.layoutCheckBatteryStatusItem.getIsShowingBatch1());

        // A new launch must not show the guide again; the left menu's about item reopens it, and
        // Skip closes it.
        home.finishAffinity();
        phone.settle(500, 2000);
        phone.launch();
        home = openHome(phone);
        assertFalse(texts(home).contains("Home screen guide"));
        home.findViewById(R.id.scs_about_au_selfcare_layout).performClick();
        phone.settle(1000, 2000);
        assertTrue(texts(home).contains("Home screen guide"));
        tap(home.getWindow().getDecorView(), "Skip");
        phone.settle(500, 1000);
        assertFalse(texts(home).contains("Home screen guide"));
    }

    @Test
    public void consentAgreedThenTheDashboardShowsThePhoneItsNumberAndItsCache() throws Exception {
        ServerStandIn.start(DATA);
        // Consent not yet agreed, so the updated-terms dialog opens over the home screen.
        usedBefore(false);
        Phone phone = new Phone();
        SettingsStandIn settings = new SettingsStandIn(phone);
        phone.launch();
        Activity home = openHome(phone);
        // Agreeing sets the consent flag and leaves the not-agreed flag false; Back then dismisses
        // whichever dialog is left showing.
        tap(dialogWith("Updated terms").getWindow().getDecorView(), "Agree");
        phone.settle(1000, 2000);
        assertTrue(preferences().getBoolean("SPKey_CLARITY_STATUS", false));
        assertFalse(preferences().getBoolean("SPKey_NOT_AGREE_CLARITY", false));
        dialogWith().onBackPressed();
        phone.settle(500, 1000);
        List<String> shown = texts(home);
        // The texts list is the failure message; the model name robolectric shows, and cache reads
        // -- while usage access is missing.
        assertTrue(shown.toString(), shown.contains("robolectric"));
        assertTrue(shown.toString(), shown.contains("50% used"));
        assertTrue(shown.toString(), shown.contains("0 day since the last restart"));
        assertTrue(shown.toString(), shown.contains("Cache: --"));

        SCSHomeFragment fragment = home(home);
        // The number stays -- until the phone permission is granted. A refusal brings the Check
        // permission dialog back; a grant fills the number and closes it.
        assertEquals("--", fragment.binding.getPhoneNumber());
        fragment.binding.ivPhoneNumberNotGet.performClick();
        phone.settle(500, 1000);
        tap(dialogWith("Check permission").getWindow().getDecorView(), "Check permission");
        phone.settle(500, 1000);
        phone.answerPermissions(false);
        phone.settle(500, 1000);
        tap(dialogWith("Check permission").getWindow().getDecorView(), "Check permission");
        phone.settle(500, 1000);
        phone.answerPermissions(true);
        phone.settle(1000, 2000);
        assertEquals("090-1234-5678", fragment.binding.getPhoneNumber());
        assertNull(dialogWith("Check permission"));

        // Without usage access the question mark leads, through OK, to the usage-access settings
        // recorded by SettingsStandIn.
        fragment.binding.layoutClearCacheItem.ivQuestionMark.performClick();
        phone.settle(500, 1000);
        tap(dialogWith("Allow usage access for this app in the Settings app.").getWindow().getDecorView(), "OK");
        phone.settle(500, 1000);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.opened.get(settings.opened.size() - 1).getAction());
        // Once access is allowed the cache is measured, and the same question mark now opens an
        // explanation instead.
        settings.allowUsageAccess();
        phone.settle(1500, 4000);
        assertTrue(texts(home).contains("Cache: less than 100 MB"));

        fragment.binding.layoutClearCacheItem.ivQuestionMark.performClick();
        phone.settle(500, 1000);
        Dialog explanation = dialogWith("This is the size of the cache that can be cleared now.");
        tap(explanation.getWindow().getDecorView(), "Close");
        phone.settle(500, 1000);
        assertFalse(explanation.isShowing());
    }

    @Test
    @Config(application = HostApplication.SystemApp.class)
    public void quickSettingsChangeThePhonesSettings() throws Exception {
        // This data has no announcements; the push extra sends the app to Information, which shows
        // the empty-notice dialog.
        ServerStandIn.start(Path.of("stubs/host/data-no-announcement"));
        usedBefore(true);
        Phone phone = new Phone();
        List<Intent> otherApps = new ArrayList<>();
        // Each intent for another app is recorded and the phone leaves the app, so backFrom can
        // return to it with a cancelled result.
        phone.onOtherApp = intent -> {
            otherApps.add(intent);
            phone.leave();
        };
        Intent push = new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class);
        push.putExtra("INTENT_DESTINATION", "Information");
        phone.start(push);
        Activity home = openHome(phone);
        tap(dialogWith("There are no notices.").getWindow().getDecorView(), "Close");
        phone.settle(500, 1000);
        assertNull(dialogWith("There are no notices."));

        // Under HostApplication.SystemApp all seven rows show, each found by title and climbed to
        // a clickable row.
        for (String title : new String[]{"Internet", "Silent mode", "Volume", "Screen timeout", "Dark theme", "Night light",
                "Adaptive brightness"}) {
            assertNotNull(title, row(home, title));
        }
        row(home, "Internet").performClick();
        phone.settle(500, 1000);
        backFrom(phone, otherApps.get(otherApps.size() - 1));
        row(home, "Internet").performClick();
        phone.settle(500, 1000);
        backFrom(phone, otherApps.get(otherApps.size() - 1));
        row(home, "Volume").performClick();
        phone.settle(500, 1000);
        backFrom(phone, otherApps.get(otherApps.size() - 1));
        // Three clicks give three intents; the second and third must be the internet and volume
        // panels.
        assertEquals(3, otherApps.size());
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, otherApps.get(1).getAction());
        assertEquals(Settings.Panel.ACTION_VOLUME, otherApps.get(2).getAction());

        row(home, "Screen timeout").performClick();
        phone.settle(500, 1000);
        // Picking 1 minute writes 60000 ms to SCREEN_OFF_TIMEOUT and closes the dialog.
        tap(dialogWith("1 minute").getWindow().getDecorView(), "1 minute");
        phone.settle(500, 1000);
        assertEquals(60000, Settings.System.getInt(home.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 0));
        assertNull(dialogWith("1 minute"));

        // One click on each of these rows must leave night mode on, night display activated at 1
        // and brightness automatic.
        row(home, "Dark theme").performClick();
        phone.settle(500, 1000);
        row(home, "Night light").performClick();
        phone.settle(500, 1000);
        row(home, "Adaptive brightness").performClick();
        phone.settle(500, 1000);
        assertEquals(UiModeManager.MODE_NIGHT_YES, home.getSystemService(UiModeManager.class).getNightMode());
        assertEquals(1, Settings.Secure.getInt(home.getContentResolver(), "night_display_activated", 0));
        assertEquals(Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC,
                Settings.System.getInt(home.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, -1));

        // Silent mode needs Do Not Disturb access: Allow opens the policy-access settings, and
        // after the grant the ringer turns to vibrate and the binding shows ON.
        row(home, "Silent mode").performClick();
        phone.settle(500, 1000);
        tap(dialogWith("Do Not Disturb access needed").getWindow().getDecorView(), "Allow");
        phone.settle(500, 1000);
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, otherApps.get(otherApps.size() - 1).getAction());
        shadowOf(home.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
        home = phone.settle(1500, 4000);
        assertEquals(AudioManager.RINGER_MODE_VIBRATE, home.getSystemService(AudioManager.class).getRingerMode());
        assertEquals("ON", home(home).binding.getMannerMode());
    }

    @Test
    public void consentRefusedThenTheAnnouncementAndTheStorageDialogs() throws Exception {
        ServerStandIn.start(DATA);
        usedBefore(false);
        StorageStatsManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageStatsManager.class);
        // 2 GB free of 64 GB is 3.125%, which the storage alarm shows as 3%.
        shadowOf(storage).setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, 2_000_000_000L, 64_000_000_000L);
        Phone phone = new Phone();
        List<Intent> otherApps = new ArrayList<>();
        phone.onOtherApp = otherApps::add;
        phone.launch();
        Activity home = openHome(phone);
        SCSHomeFragment fragment = home(home);
        // Refusing consent sets the not-agreed flag, keeps consent false and leaves the
        // announcement dialog showing.
        tap(dialogWith("Updated terms").getWindow().getDecorView(), "Disagree");
        phone.settle(1000, 2000);
        assertTrue(preferences().getBoolean("SPKey_NOT_AGREE_CLARITY", false));
        assertFalse(preferences().getBoolean("SPKey_CLARITY_STATUS", false));
        assertTrue(fragment.announcementDialog.isShowing());

        // Dismissing the announcement brings the storage alarm. Do not show again, then Close,
        // stores the flag that keeps it away.
        fragment.announcementDialog.onBackPressed();
        phone.settle(1000, 2000);
        Dialog alarm = dialogWith("Free storage: 3%");
        tap(alarm.getWindow().getDecorView(), "Do not show again");
        phone.settle(500, 1000);
        tap(alarm.getWindow().getDecorView(), "Close");
        phone.settle(500, 1000);
        assertFalse(alarm.isShowing());
        assertTrue(preferences().getBoolean("SPKey_DIALOG_STORAGE_ALARM_NOT_SHOW_MORE", false));

        // The storage help dialog closes either way: through the link to the storage management
        // app, which is recorded as another app, or through Close.
        fragment.binding.llTroubleStorage.performClick();
        phone.settle(1000, 2000);
        tap(dialogWith("Apps you no longer use can be removed to free up space.").getWindow().getDecorView(),
                "Try the storage management app");
        phone.settle(500, 1000);
        assertEquals("market://details?id=com.lanretix.android.mamoru", otherApps.get(otherApps.size() - 1).getDataString());
        assertNull(dialogWith("Apps you no longer use can be removed to free up space."));
        fragment.binding.llTroubleStorage.performClick();
        phone.settle(1000, 2000);
        tap(dialogWith("Apps you no longer use can be removed to free up space.").getWindow().getDecorView(), "Close");
        phone.settle(500, 1000);
        assertNull(dialogWith("Apps you no longer use can be removed to free up space."));
    }

    @Test
    public void troubleLinkAndSoftwareUpdateOpenTheirScreens() throws Exception {
        ServerStandIn.start(DATA);
        // Consent agreed, so Back just dismisses the first dialog, and the update row starts with
        // its badge.
        usedBefore(true);
        Phone phone = new Phone();
        List<Intent> otherApps = new ArrayList<>();
        phone.onOtherApp = otherApps::add;
        phone.launch();
        Activity home = openHome(phone);
        dialogWith().onBackPressed();
        phone.settle(500, 1000);
        SCSHomeFragment fragment = home(home);
        assertEquals(Boolean.TRUE, fragment.binding.layoutUpdateSoftwareItem.getIsShowingBatch1());

        tap(home.getWindow().getDecorView(), "Trouble check");
        phone.settle(500, 1000);
        assertEquals("https://support.example/smt/category.html", otherApps.get(otherApps.size() - 1).getDataString());

        // Opening the update screen clears that row's badge, leaves a badge on the reboot row and
        // removes SoftwareUpdate from the unused list.
        fragment.binding.layoutUpdateSoftwareItem.btOK.performClick();
        phone.settle(500, 1000);
        assertEquals("com.google.android.gms.update.SystemUpdateActivity",
                otherApps.get(otherApps.size() - 1).getComponent().getClassName());
        assertEquals(Boolean.FALSE, fragment.binding.layoutUpdateSoftwareItem.getIsShowingBatch1());
        assertEquals(Boolean.TRUE, fragment.binding.layoutRebootItem.getIsShowingBatch1());
        assertFalse(preferences().getString("SPKey_UNUSED_FUNCTIONS", "").contains("SoftwareUpdate"));

        // With the browser's intent filter cleared nothing takes the link, so no app is recorded
        // and an error dialog appears.
        shadowOf(home.getPackageManager()).clearIntentFilterForActivity(
                new android.content.ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main"));
        int opened = otherApps.size();
        tap(home.getWindow().getDecorView(), "Trouble check");
        phone.settle(500, 1000);
        assertEquals(opened, otherApps.size());
        assertNotNull(dialogWith("The browser could not be opened. Check the browser app in the Settings app."));
    }

    // --- helpers -------------------------------------------------------------------------------------------------------

    static android.content.SharedPreferences preferences() {
        // Mode 0 is MODE_PRIVATE; the file name must match what the app itself reads.
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.lanretix.selfcare.client", 0);
    }

    /**
     * What the first start leaves for the next one: the introduction and terms finished, the tutorial seen, the OS's
     * permission popup asked once, the unused-function list, and the analytics consent (agreed or not yet asked, as after
     * an update that brings the consent).
     */
    static void usedBefore(boolean consentAgreed) {
        // commit writes synchronously, so the values are stored before the app starts and reads
        // them.
        preferences().edit()
                .putBoolean("SPKey_IS_FINISHED_INTRODUCTION_IMPROVED", true)
                .putBoolean("SPKey_IS_FINISHED_TERM_OF_USE", true)
                .putBoolean("SPKey_CLARITY_STATUS", consentAgreed)
                .putInt("SPKey_DISPLAY_TUTORIAL_VERSION", 1)
                .putBoolean("SPKey_IS_REQUEST_PERMISSION_OS_POPUP_BEFORE", true)
                .putString("SPKey_UNUSED_FUNCTIONS", new JSONArray(List.of("ClearCache", "Reboot", "SoftwareUpdate", "AppList",
                        "BatterySaver", "Temperature")).toString())
                .commit();
    }

    /** Waits until the app shows its home screen (after the splash, which waits for the servers) and returns it. */
    static Activity openHome(Phone phone) {
        // At most 40000 ms. The fragment must be resumed, not just attached, before the extra
        // settle lets it draw and load.
        for (int waited = 0; waited < 40000; waited += 100) {
            Activity top = phone.settle(100, 100);
            if (top instanceof SCSNewUIActivity && home(top) != null && home(top).isResumed()) {
                phone.settle(1000, 2000);
                return top;
            }
        }
        // Names the activity on top, to show where the app stopped.
        throw new AssertionError("no home screen: " + Phone.describe(phone.top()));
    }

    /** The user presses Back in another app's screen that the app opened for a result (a settings panel). */
    static void backFrom(Phone phone, Intent intent) {
        // Delivers a cancelled result for that intent to the top activity, then returns the phone
        // to the app.
        shadowOf(phone.top()).receiveResult(intent, Activity.RESULT_CANCELED, null);
        phone.comeBack();
        phone.settle(500, 1000);
    }

    static SCSHomeFragment home(Activity activity) {
        return fragment(((FragmentActivity) activity).getSupportFragmentManager(), SCSHomeFragment.class);
    }

    static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        // Depth first: each fragment's children are searched before the next fragment, and the
        // first match wins.
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T inner = fragment(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static List<String> texts(Activity activity) {
        return Phone.texts(activity.getWindow().getDecorView());
    }

    /** The shown dialog that shows the text (any shown dialog for no text), or null. */
    static Dialog dialogWith(String... text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, so a later dialog with the same text wins. Only the first text given is
        // used; with none, any showing dialog matches.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && (text.length == 0 || find(dialog.getWindow().getDecorView(), text[0]) != null)) {
                return dialog;
            }
        }
        return null;
    }

    /** The shown TextView with exactly this text under a view, or null. */
    static View find(View view, String text) {
        // isShown is false when the view or any ancestor is hidden, so hidden subtrees are skipped
        // whole.
        if (!view.isShown()) {
            return null;
        }
        // Whole-text match of the characters, not a substring.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text as a finger does: the nearest view around it that takes taps. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        // Text views often take no taps themselves; climbing the parents reaches the row or button
        // that does.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The row of the home's settings list with this title. */
    static View row(Activity home, String title) {
        View view = find(home.getWindow().getDecorView(), title);
        // Unlike tap, gives null instead of failing when the title is missing or no ancestor View
        // takes taps.
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }
}
