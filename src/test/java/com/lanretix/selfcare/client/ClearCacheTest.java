/*
 * Runs end-to-end Robolectric tests of clearing app caches from home. Every test but the
 * coach-mark one starts through home. home serves stubs/host/data with ServerStandIn, makes a
 * fresh Phone and, when asked, a SettingsStandIn, records every intent sent to other apps in
 * elsewhere, and waits for the screen showing Clear. The test then acts as a user through tap,
 * tapId and until, which look in shown dialogs newest first and then the top activity, while
 * Phone.settle lets time pass. installApp puts apps and cache sizes into the shadow storage stats
 * and cache reads them back, so results are checked as bytes left.
 */
package com.lanretix.selfcare.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanretix.selfcare.client.service.ClearCacheAccessibilityService;
import com.lanretix.selfcare.client.view.DisplayOverlayActivity;
import com.lanretix.selfcare.standin.HostApplication;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;
import com.lanretix.selfcare.standin.SettingsStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Clearing app caches from home, with the device's DM service and, without it, through the app's accessibility service
 * working in the Settings stand-in's screens.
 */
@RunWith(RobolectricTestRunner.class)

public class ClearCacheTest {

    /**
     * Maps is the app the assertions expect to keep its cache wherever the server's exclusion list
     * applies.
     */
    private static final String MAIL = "com.example.mail";
    private static final String MAPS = "com.example.maps";
    private static final String SIDELOADED = "com.example.sideloaded";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can stop the server after home has loaded.
     */
    private ServerStandIn server;
    private Phone phone;
    /**
     * Stays null unless home(true) created it, which is why turnOffTheService checks it.
     */
    private SettingsStandIn settings;
    /** What the app asked other apps to show (the share chooser, a browser), besides the Settings screens. */
    private final List<Intent> elsewhere = new ArrayList<>();

    /** The service's own thread would go on posting its timeouts into the next test. */
    @After
    public void turnOffTheService() {
        if (settings != null) {
            settings.disableAccessibilityService();
        }
    }

    @Test
    public void clearsEveryAppThroughDmServiceButTheExcludedOnes() throws Exception {
        // 20L << 20 is 20,971,520 bytes; the widget has no launcher activity, yet the DM service
        // clears it too.
        installApp("com.example.widget", 20L << 20, false);
        Activity home = home(false);
        tap(home, "Clear");
        Activity screen = until(() -> shownId("buttonDeleteCache"), 5000);
        tapId(screen, "buttonDeleteCache");
        // 77.6MB is 74 MiB, 77,594,624 bytes: Mail's 48 MiB, the sideloaded app's 6 MiB and this
        // widget's 20 MiB.
        until(() -> shown("77.6MB freed"), 10000);
        // Every installed app but the server's exclusion list (Maps, the app itself), launchable or not.
        assertEquals(0, cache(MAIL));
        assertEquals(0, cache(SIDELOADED));
        assertEquals(0, cache("com.example.widget"));
        assertEquals(120L << 20, cache(MAPS));

        tapId(phone.top(), "buttonShare");
        phone.settle(500, 2000);
        // The share chooser carries the SEND intent in EXTRA_INTENT; the last captured intent is
        // the chooser because the Share tap was the last thing that opened another app.
        Intent share = elsewhere.get(elsewhere.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("77.6MB"));
    }

    @Test
    public void clearsEveryAppWhenTheExclusionListCannotBeFetched() throws Exception {
        Activity home = home(false);
        // Stopping the server after home has loaded makes the clear's exclusion-list request fail.
        server.stop();
        tap(home, "Clear");
        Activity screen = until(() -> shownId("buttonDeleteCache"), 5000);
        tapId(screen, "buttonDeleteCache");
        // 182.5MB is 174 MiB, 182,452,224 bytes: Maps's 120 MiB is now cleared along with Mail's
        // 48 and the sideloaded app's 6.
        until(() -> shown("182.5MB freed"), 20000);
        assertEquals(0, cache(MAPS));
    }

    @Test
    @Config(application = HostApplication.WithoutDmService.class)
    public void asksForUsageAccessAndTheServiceThenClearsThroughAppInfoScreens() throws Exception {
        Activity home = home(true);
        tap(home, "Clear");
        until(() -> shown("Allow usage access so the app can find cached data."), 3000);
        tapId(phone.top(), "btn_Ok");
        // After Ok the app puts its DisplayOverlayActivity on top; the assertion then checks which
        // screen SettingsStandIn was last asked to open.
        until(() -> phone.top() instanceof DisplayOverlayActivity, 3000);
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, last(settings.opened).getAction());

        // Granting through SettingsStandIn lets the app go on to its next request, the
        // accessibility service.
        settings.allowUsageAccess();
        until(() -> shown("To clear the cache of all apps at once, allow Selfcare to use the accessibility service."), 5000);
        tapId(phone.top(), "btn_Ok");
        until(() -> phone.top() instanceof DisplayOverlayActivity, 3000);
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, last(settings.opened).getAction());

        // The system may interrupt the service's feedback at any time; the service still takes the app's commands after.
        settings.enableAccessibilityService(ClearCacheAccessibilityService.class).onInterrupt();
        Activity screen = until(() -> shownId("buttonDeleteCache"), 5000);
        tapId(screen, "buttonDeleteCache");
        // btContinue is a confirmation shown before the service starts working through the
        // screens.
        until(() -> shownId("btContinue"), 3000);
        tapId(phone.top(), "btContinue");
        // 56.6MB is 54 MiB, 56,623,104 bytes: Mail's 48 MiB plus the sideloaded app's 6 MiB, with
        // Maps still excluded.
        until(() -> shown("56.6MB freed"), 20000);
        // The service went through each app's info screen, Maps being on the server's exclusion list.
        assertEquals(List.of("package:" + MAIL, "package:" + SIDELOADED), appInfoScreens());
        assertEquals(0, cache(MAIL));
        assertEquals(0, cache(SIDELOADED));
        assertEquals(120L << 20, cache(MAPS));
    }

    @Test
    @Config(application = HostApplication.WithoutDmService.class)
    public void clearsOnlyTheChosenApps() throws Exception {
        // 500,000 bytes is under 1 MiB (1,048,576), so this launchable app is left out of the list
        // below.
        installApp("com.example.tiny", 500_000L, true);
        installApp("com.example.widget", 20L << 20, false);
        Activity home = home(true);
        settings.allowUsageAccess();
        settings.enableAccessibilityService(ClearCacheAccessibilityService.class);
        tap(home, "Clear");
        Activity screen = until(() -> shownId("buttonDeleteCache"), 5000);
        tap(screen, "Choose apps to clear  ");
        // Launchable apps with at least 1 MB of cache, largest first, without the excluded ones.
        until(() -> shownId("btClearCache") && shownAppNames().equals(List.of(MAIL, SIDELOADED)), 5000);

        // The row is found by the package name it shows; tap climbs to its clickable row to select
        // it.
        tap(phone.top(), SIDELOADED);
        tapId(phone.top(), "btClearCache");
        until(() -> shownId("btContinue"), 3000);
        tapId(phone.top(), "btContinue");
        // 6L << 20 is 6,291,456 bytes, shown as 6.3MB.
        until(() -> shown("6.3MB freed"), 20000);
        assertEquals(List.of("package:" + SIDELOADED), appInfoScreens());
        assertEquals(0, cache(SIDELOADED));
        // Mail was not chosen, so its 48 MiB stays.
        assertEquals(48L << 20, cache(MAIL));
    }

    @Test
    @Config(application = HostApplication.WithoutDmService.class)
    public void quickClearTakesTheAppsWithTheMostCache() throws Exception {
        Activity home = home(true);
        settings.allowUsageAccess();
        settings.enableAccessibilityService(ClearCacheAccessibilityService.class);
        tap(home, "Clear");
        Activity screen = until(() -> shownId("buttonSmartDeleteCache"), 5000);
        tapId(screen, "buttonSmartDeleteCache");
        // Quick clear needs no choice or Continue tap and, with this data, takes both Mail and the
        // sideloaded app.
        until(() -> shown("56.6MB freed"), 20000);
        assertEquals(List.of("package:" + MAIL, "package:" + SIDELOADED), appInfoScreens());

        // Without the DM service the launcher also offers it; with nothing left to clear it says so.
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        Intent quick = null;
        // Keeps the intent of the shortcut with this id; quick stays null when no shortcut has it.
        for (ShortcutInfo shortcut : shortcuts.getDynamicShortcuts()) {
            quick = shortcut.getId().equals("shortcut_quick_clear") ? shortcut.getIntent() : quick;
        }
        phone.start(quick);
        until(() -> shown("There is no cache to clear."), 20000);
        // Still two app info screens: the second run opened none, since both caches were empty.
        assertEquals(2, appInfoScreens().size());
    }

    @Test
    @Config(application = HostApplication.WithoutDmService.class)
    public void stoppingTheServiceMidwayShowsTheFailure() throws Exception {
        Activity home = home(true);
        settings.allowUsageAccess();
        ClearCacheAccessibilityService service = settings.enableAccessibilityService(ClearCacheAccessibilityService.class);
        tap(home, "Clear");
        Activity screen = until(() -> shownId("buttonDeleteCache"), 5000);
        tapId(screen, "buttonDeleteCache");
        until(() -> shownId("btContinue"), 3000);
        tapId(phone.top(), "btContinue");
        // Time of the Continue tap, against which the 450 ms wait below is measured.
        long continued = android.os.SystemClock.uptimeMillis();
        // Waits for the service's processLayout field to be set before its closeButton is tapped.
        until(() -> service.processLayout != null, 10000);
        // The Stop button of the service's progress overlay, as soon as it shows (a tap counts 400 ms after the last).
        until(() -> android.os.SystemClock.uptimeMillis() >= continued + 450, 1000);
        service.closeButton.performClick();
        until(() -> shownId("back_button_from_fail_dialog"), 5000);
        // Gives a step already in progress time to finish before the counts are read.
        phone.settle(1000, 6000);
        // The stop came at most one app in, and neither cache changed, so no info screen cleared
        // anything.
        assertTrue(appInfoScreens().size() <= 1);
        assertEquals(48L << 20, cache(MAIL));
        assertEquals(6L << 20, cache(SIDELOADED));
    }

    @Test
    public void clearCacheShortcutClearsAtOnce() throws Exception {
        home(false);
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        // Shortcuts are published some time after home shows, so the test waits for the list to
        // fill.
        until(() -> !shortcuts.getDynamicShortcuts().isEmpty(), 3000);
        Intent clear = null;
        for (ShortcutInfo shortcut : shortcuts.getDynamicShortcuts()) {
            clear = shortcut.getId().equals("shortcut_clear_cache") ? shortcut.getIntent() : clear;
        }
        // No tap on the clear screen: the shortcut itself is the user's go-ahead.
        phone.start(clear);
        until(() -> shown("56.6MB freed"), 20000);
        assertEquals(0, cache(MAIL));
    }

    @Test
    public void coachMarkAfterTheTutorialLeadsToTheClear() throws Exception {
        // Launches without finishIntroduction and without the home helper, so the introduction
        // shows first; no SettingsStandIn is made here.
        ServerStandIn.start(Path.of("stubs/host/data"));
        phone = new Phone();
        phone.launch();
        Activity introduction = until(() -> shownId("btnStart"), 20000);
        tapId(introduction, "btnStart");
        // Home first asks for notifications, then shows the tutorial over itself.
        until(() -> Phone.describe(phone.top()).contains("permission dialog"), 20000);
        // Grants the notification permission the app asks for above.
        phone.answerPermissions(true);
        until(() -> shown("Skip"), 5000);
        tap(phone.top(), "Skip");
        until(() -> shownId("rlCoachMarkContainer"), 5000);
        tap(phone.top(), "Clear");
        until(() -> shownId("buttonDeleteCache"), 5000);
    }

    @Test
    @Config(application = HostApplication.WithoutDmService.class)
    public void permissionDetailsOpenEachSettingsScreenAndShowEachState() throws Exception {
        Activity home = home(true);
        // The permission details row is reached through the left drawer.
        openLeftMenu(home);
        tapId(home, "scs_detail_permission_layout");
        until(() -> shownId("btn_usage_access"), 3000);
        // Icons are compared by the resource id they were made from: ic_permission_not_allowed
        // before each grant and ic_permission_allowed after it.
        assertEquals(R.drawable.ic_permission_not_allowed, stateIcon("btn_usage_access"));
        assertEquals(R.drawable.ic_permission_not_allowed, stateIcon("btn_accessibility"));

        tapId(phone.top(), "btn_usage_access");
        until(() -> phone.top() instanceof DisplayOverlayActivity, 3000);
        settings.allowUsageAccess();
        until(() -> shownId("btn_usage_access") && stateIcon("btn_usage_access") == R.drawable.ic_permission_allowed, 3000);

        tapId(phone.top(), "btn_accessibility");
        until(() -> phone.top() instanceof DisplayOverlayActivity, 3000);
        settings.enableAccessibilityService(ClearCacheAccessibilityService.class);
        until(() -> shownId("btn_accessibility") && stateIcon("btn_accessibility") == R.drawable.ic_permission_allowed, 3000);

        // These rows have no grant in SettingsStandIn: any overlay the app puts up is closed, then
        // Settings goes back to the app.
        for (String row : new String[] {"btn_change_setting", "btn_manner_mode", "btn_reminder"}) {
            tapId(phone.top(), row);
            phone.settle(500, 2000);
            if (phone.top() instanceof DisplayOverlayActivity) {
                tapId(phone.top(), "btnClose");
            }
            settings.back();
            until(() -> shownId(row), 3000);
        }
        List<String> actions = new ArrayList<>();
        for (Intent intent : settings.opened) {
            actions.add(intent.getAction());
        }
        // The order of opened actions is the tap order, so each row opened its own settings screen
        // once.
        assertEquals(List.of(Settings.ACTION_USAGE_ACCESS_SETTINGS, Settings.ACTION_ACCESSIBILITY_SETTINGS,
                Settings.ACTION_MANAGE_WRITE_SETTINGS, Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS,
                Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM), actions);
    }

    @Test
    public void secondSuccessAsksForAReviewAndTheFifthForTheQuestionnaire() throws Exception {
        Activity home = home(false);
        List<String> asked = new ArrayList<>();
        // Five clears in a row, noting each prompt together with the run that showed it.
        for (int clear = 1; clear <= 5; clear++) {
            tap(home, "Clear");
            until(() -> shownId("buttonDeleteCache"), 5000);
            tapId(phone.top(), "buttonDeleteCache");
            // Either text marks the result screen.
            until(() -> shown("Cache cleared") || shown("56.6MB freed"), 10000);
            phone.settle(500, 3000);
            if (shownId("btnToReview")) {
                asked.add(clear + ":review");
                tapId(phone.top(), "btnToReview");
                phone.settle(1000, 3000);
            }
            if (shownId("btnGoToSurvey")) {
                asked.add(clear + ":questionnaire");
                tapId(phone.top(), "btnClose");
                phone.settle(500, 2000);
            }
            // Back returns to home, where the reminder dialog may come up.
            tap(phone.top(), "Back");
            until(() -> shown("Clear") && !shownId("buttonDeleteCache"), 5000);
            if (shownId("btnOpenSettingsApp")) {
                asked.add(clear + ":reminder");
                tapId(phone.top(), "btnDialogCancel");
                phone.settle(500, 2000);
            }
        }
        // A review prompt only after the second clear, the questionnaire only after the fifth, and
        // the reminder after every one.
        assertEquals(List.of("1:reminder", "2:review", "2:reminder", "3:reminder", "4:reminder", "5:questionnaire",
                "5:reminder"), asked);
    }

    // ---- the phone and the user ----

    /** Starts the app past its introduction and waits for home; with Settings when the test drives them. */
    private Activity home(boolean withSettings) throws Exception {
        // Each call starts a new server and keeps it in server for the tests that stop it.
        server = ServerStandIn.start(Path.of("stubs/host/data"));
        phone = new Phone();
        // Marking the introduction finished lets launch go straight to home.
        phone.finishIntroduction();
        if (withSettings) {
            // Has to come before the wrap below, which captures whatever onOtherApp holds here and
            // forwards every intent to it after recording.
            settings = new SettingsStandIn(phone);
        }
        java.util.function.Consumer<Intent> toSettings = phone.onOtherApp;
        phone.onOtherApp = intent -> {
            elsewhere.add(intent);
            toSettings.accept(intent);
        };
        phone.launch();
        return until(() -> shown("Clear"), 30000);
    }

    /**
     * App info screens in the order SettingsStandIn opened them, as data strings such as
     * "package:" followed by the package name.
     */
    private List<String> appInfoScreens() {
        List<String> out = new ArrayList<>();
        for (Intent intent : settings.opened) {
            if (Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(intent.getAction())) {
                out.add(intent.getDataString());
            }
        }
        return out;
    }

    private void installApp(String packageName, long cacheBytes, boolean launchable) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        // Only launchable apps get an activity with a MAIN/LAUNCHER filter, which is what a
        // launcher-intent query finds.
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        }
        StorageStats stats = new StorageStats();
        stats.cacheBytes = cacheBytes;
        stats.dataBytes = cacheBytes;
        // Stats are keyed by the default volume, the package and this process's user, the same key
        // cache uses to read them back.
        shadowOf(app.getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), stats);
    }

    private long cache(String packageName) throws Exception {
        return app.getSystemService(StorageStatsManager.class)
                .queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle()).getCacheBytes();
    }

    private static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /** Lets time pass until the condition holds; returns the top activity. */
    private Activity until(BooleanSupplier condition, long maxMillis) {
        for (long passed = 0; passed <= maxMillis; passed += 200) {
            // The condition is only tested once an activity is on top, since roots reads the
            // window of phone.top().
            if (phone.top() != null && condition.getAsBoolean()) {
                return phone.top();
            }
            phone.settle(200, 200);
        }
        throw new AssertionError("timed out on " + (phone.top() == null ? "no screen" : Phone.describe(phone.top())));
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs from newest to oldest and skips closed ones, so a newer dialog's
        // view is found first.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                roots.add(dialogs.get(i).getWindow().getDecorView());
            }
        }
        // The top activity comes last, behind any dialog over it; phone.top() must not be null
        // here.
        roots.add(phone.top().getWindow().getDecorView());
        return roots;
    }

    private boolean shown(String text) {
        for (View root : roots()) {
            if (Phone.texts(root).contains(text)) {
                return true;
            }
        }
        return false;
    }

    private View byId(String idName) {
        // The id is looked up by name in the app's own package; only a view that isShown counts,
        // so a hidden copy is passed over.
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        for (View root : roots()) {
            View view = root.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    private boolean shownId(String idName) {
        return byId(idName) != null;
    }

    /** Taps the view with this id name, in a dialog over the screen first, half a second after the last tap. */
    private void tapId(Activity activity, String idName) {
        // Half a second passes first, so each tap comes after the app's 400 ms guard against a
        // second tap.
        phone.settle(500, 500);
        View view = byId(idName);
        if (view == null) {
            // activity only names the screen in the failure message.
            throw new AssertionError("no " + idName + " on " + Phone.describe(activity));
        }
        view.performClick();
    }

    /** Taps the shown text (its clickable row or button), in a dialog over the screen first. */
    private void tap(Activity activity, String text) {
        phone.settle(500, 500);
        for (View root : roots()) {
            View view = HomeScreenTest.find(root, text);
            if (view != null) {
                // Climbs from the matched text view to the nearest clickable ancestor, so the tap
                // reaches the row or button.
                while (!view.isClickable() && view.getParent() instanceof View) {
                    view = (View) view.getParent();
                }
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no " + text + " on " + Phone.describe(activity));
    }

    private List<String> shownAppNames() {
        List<String> names = new ArrayList<>();
        // Only the RecyclerView's laid-out children are read, in on-screen order.
        ViewGroup list = (ViewGroup) byId("recycler_view");
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvAppName)).getText().toString());
        }
        return names;
    }

    private void openLeftMenu(Activity activity) {
        androidx.drawerlayout.widget.DrawerLayout drawer = findDrawer(activity.getWindow().getDecorView());
        assertNotNull(drawer);
        // Opens without animation, so a short settle is enough.
        drawer.openDrawer(androidx.core.view.GravityCompat.START, false);
        phone.settle(300, 1000);
    }

    /**
     * Depth-first search of the view tree; returns the first DrawerLayout it meets, or null.
     */
    private static androidx.drawerlayout.widget.DrawerLayout findDrawer(View view) {
        if (view instanceof androidx.drawerlayout.widget.DrawerLayout) {
            return (androidx.drawerlayout.widget.DrawerLayout) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.drawerlayout.widget.DrawerLayout found = findDrawer(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The drawable a permission row shows for its state (its first image). */
    private int stateIcon(String rowId) {
        ViewGroup row = (ViewGroup) byId(rowId);
        // The row's first child is taken as the state image; the drawable's shadow reports which
        // resource it was made from.
        android.widget.ImageView icon = (android.widget.ImageView) row.getChildAt(0);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }
}
