package com.lanretix.selfcare.client;

import static com.lanretix.selfcare.client.CareJobSteps.dialogTexts;
import static com.lanretix.selfcare.client.CareJobSteps.home;
import static com.lanretix.selfcare.client.CareJobSteps.shown;
import static com.lanretix.selfcare.client.CareJobSteps.tap;
import static com.lanretix.selfcare.client.CareJobSteps.tapInDialog;
import static com.lanretix.selfcare.client.CareJobSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanretix.selfcare.client.model.TrustedInstallationSource;
import com.lanretix.selfcare.client.model.UntrustedAppInfo;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSAppsListFragment;
import com.lanretix.selfcare.client.view.SCSHomeFragment;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;
import com.lanretix.selfcare.standin.SettingsStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppsListTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Home's Apps list shows the installed apps with last use and size; an app's row leads through the confirm dialog to its
     * info screen, where the user uninstalls it, and it has left the list on return; Battery usage opens the system's screen.
     */
    @Test
    public void listsAppsAndSendsTheUserToDeleteOne() throws Exception {
        ServerStandIn.start(Path.of("stubs/host/data"));
        Phone phone = new Phone();
        SettingsStandIn settings = new SettingsStandIn(phone);
        // Usage access is granted first, so home opens the list directly without the prompt tested
        // in asksForUsageAccessWhenItIsMissing.
        settings.allowUsageAccess();
        // Hooked before home opens so that every intent sent to other apps in this test is
        // recorded.
        List<Intent> otherApps = recordOtherApps(phone);
        SCSHomeFragment home = home(phone);

        tap(home.binding.layoutAppsListItem.btOK);
        // Four rows are expected on this phone: mail, sideloaded, maps and Selfcare, as the
        // assertion after the uninstall shows.
        Activity list = until(phone, activity -> rows(activity).size() == 4, 10000);
        // The expected date is computed the way the row formats it, two hours before now. For
        // example, a run at 01:00 expects the previous day's date.
        String lastUsed = new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.JAPAN)
                .format(new java.util.Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(2)));
        // A row's texts come in the order name, last-use date, size.
        assertEquals(List.of("com.example.mail", lastUsed, "92.27MB"), Phone.texts(row(list, "com.example.mail")));

        tap(row(list, "com.example.sideloaded"));
        assertTrue(dialogTexts().toString(), dialogTexts().toString().contains("com.example.sideloaded"));
        tapInDialog("btContinue");
        phone.settle(500, 2000);
        Intent info = settings.opened.get(settings.opened.size() - 1);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, info.getAction());
        assertEquals("package:com.example.sideloaded", info.getDataString());
        // Removes the package and sends ACTION_PACKAGE_REMOVED, as the system does when a user
        // uninstalls in Settings.
        uninstall("com.example.sideloaded");
        settings.back();
        // Waits for the list to drop to three rows after returning from Settings.
        list = until(phone, activity -> rows(activity).size() == 3, 5000);
        assertEquals(List.of("com.example.mail", "com.example.maps", "Selfcare"), rows(list));
        // The stored untrusted list must lose the app as well as the screen.
        assertFalse(SharedPreferenceUtility.loadString(app, "SPKey_UNTRUSTED_APPS").contains("com.example.sideloaded"));

        // The battery button also passes through a continue dialog before it leaves the app.
        tap(list.findViewById(R.id.btn_battery_consumption));
        tapInDialog("btContinue");
        phone.settle(500, 2000);
        // The newest recorded intent to another app must open the system's battery usage summary.
        assertEquals(Intent.ACTION_POWER_USAGE_SUMMARY, otherApps.get(otherApps.size() - 1).getAction());
    }

    /**
     * The first home checks the installed apps against the trusted installation sources of the server and posts notification
     * 1 for the app from another store; its tap opens the apps list of untrusted apps.
     */
    @Test
    public void untrustedAppNotificationOpensTheUntrustedList() throws Exception {
        ServerStandIn.start(Path.of("stubs/host/data"));
        Phone phone = new Phone();
        // Finishing the introduction runs the first home, which checks the installed apps against
        // the server's sources and posts notification 1.
        phone.finishIntroduction();

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertTrue(notification != null);
        // Sending the content intent stands in for the user's tap on the notification.
        notification.contentIntent.send();
        Activity top = until(phone, activity -> shown(activity) instanceof SCSAppsListFragment && rows(activity).size() == 1, 30000);
        // The list was opened in its untrusted mode, so only the sideloaded app is listed.
        assertTrue(shown(top).requireArguments().getBoolean("isUntrustedAppList"));
        assertEquals(List.of("com.example.sideloaded"), rows(top));
    }

    /** Without usage access, home asks for it before the list, and the list sends the user back once it is gone. */
    @Test
    public void asksForUsageAccessWhenItIsMissing() throws Exception {
        ServerStandIn.start(Path.of("stubs/host/data"));
        Phone phone = new Phone();
        SettingsStandIn settings = new SettingsStandIn(phone);
        // MODE_IGNORED denies usage-stats access for this app's uid, which makes home prompt
        // instead of opening the list.
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        SCSHomeFragment home = home(phone);

        tap(home.binding.layoutAppsListItem.btOK);
        phone.settle(500, 2000);
        assertTrue(dialogTexts().toString(), dialogTexts().size() > 0);
        tapInDialog("btn_Ok");
        phone.settle(500, 2000);
        // The prompt's OK button leads to the system usage-access screen.
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.opened.get(settings.opened.size() - 1).getAction());
        settings.allowUsageAccess();
        settings.back();
        // Access granted in Settings lets the list load on return, without tapping home again.
        Activity list = until(phone, activity -> rows(activity).size() == 4, 10000);
        // Access is withdrawn while the app is in the background, so the list must notice on
        // resume.
        phone.leave();
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        phone.comeBack();
        phone.settle(500, 2000);
        assertTrue(dialogTexts().toString(), dialogTexts().size() > 0);
        // The dialog shown on resume sends the user back to home.
        tapInDialog("btOK");
        until(phone, activity -> shown(activity) instanceof SCSHomeFragment, 5000);
    }

    /**
     * Each sort option orders by its own field, newest or largest first, with unknown values last; the untrusted list has
     * install date first and last use second.
     */
    @Test
    public void sortOptionsOrderByTheirField() throws Exception {
        ServerStandIn.start(Path.of("stubs/host/data"));
        // A second untrusted app: installed by com.example.unknownstore, last used 100 hours ago,
        // installed and updated 5 days ago.
        install("com.example.sideloaded2", "com.example.unknownstore", 100, 5, 5);
        Phone phone = new Phone();
        SCSHomeFragment home = home(phone);

        tap(home.binding.layoutAppsListItem.btOK);
        Activity list = until(phone, activity -> rows(activity).size() == 5, 10000);
        // Selfcare is last in each full order asserted in this test, and sideloaded2, used 100
        // hours ago, falls behind the apps used more recently.
        assertEquals(List.of("com.example.mail", "com.example.sideloaded", "com.example.maps", "com.example.sideloaded2", "Selfcare"),
                rows(list));
        // Only the first three rows are checked for this option.
        sortBy(phone, list, 1);
        assertEquals(List.of("com.example.maps", "com.example.mail", "com.example.sideloaded"), rows(list).subList(0, 3));
        sortBy(phone, list, 2);
        // sideloaded2, installed 5 days ago, leads this order.
        assertEquals(List.of("com.example.sideloaded2", "com.example.sideloaded", "com.example.maps", "com.example.mail", "Selfcare"),
                rows(list));
        sortBy(phone, list, 3);
        assertEquals(List.of("com.example.sideloaded", "com.example.sideloaded2", "com.example.mail", "com.example.maps", "Selfcare"),
                rows(list));
        // Option 0 brings mail back to the top, as in the opening order.
        sortBy(phone, list, 0);
        assertEquals("com.example.mail", rows(list).get(0));

        list.onBackPressed();
        Activity top = until(phone, activity -> shown(activity) instanceof SCSHomeFragment, 5000);
        // btOK2 opens the untrusted list, holding only the two sideloaded apps.
        tap(((SCSHomeFragment) shown(top)).binding.layoutAppsListItem.btOK2);
        list = until(phone, activity -> shown(activity) instanceof SCSAppsListFragment && rows(activity).size() == 2, 10000);
        assertEquals(List.of("com.example.sideloaded2", "com.example.sideloaded"), rows(list));
        sortBy(phone, list, 1);
        // In the untrusted list option 1 reorders the two apps: sideloaded2, used 100 hours ago,
        // moves behind sideloaded.
        assertEquals(List.of("com.example.sideloaded", "com.example.sideloaded2"), rows(list));
    }

    /** An app counts as untrusted only when it is no system app and its installer is on no trusted source list. */
    @Test
    public void trustedSourceCheck() throws Exception {
        // The source name is written in capitals, yet mail still counts as trusted against it in
        // the check below.
        TrustedInstallationSource store = new TrustedInstallationSource();
        store.setPkgName("COM.ANDROID.VENDING");
        List<TrustedInstallationSource> sources = List.of(store);
        ApplicationInfo sideloaded = app.getPackageManager().getApplicationInfo("com.example.sideloaded", 0);
        assertTrue(Utility.isAppInstalledFromOutsidePlayStore(app.getPackageManager(), sideloaded, sources));
        assertFalse(Utility.isAppInstalledFromOutsidePlayStore(app.getPackageManager(),
                app.getPackageManager().getApplicationInfo("com.example.mail", 0), sources));
        // With an empty source list, sideloaded is not reported as untrusted.
        assertFalse(Utility.isAppInstalledFromOutsidePlayStore(app.getPackageManager(), sideloaded, List.of()));
        // Marking the same app as a system app removes it from the untrusted result even with the
        // source list.
        sideloaded.flags |= ApplicationInfo.FLAG_SYSTEM;
        assertFalse(Utility.isAppInstalledFromOutsidePlayStore(app.getPackageManager(), sideloaded, sources));
        // An app with no installer recorded is not reported as untrusted.
        install("com.example.noinstaller", null, 1, 1, 1);
        assertFalse(Utility.isAppInstalledFromOutsidePlayStore(app.getPackageManager(),
                app.getPackageManager().getApplicationInfo("com.example.noinstaller", 0), sources));

        // Only an app not seen before raises the notice; one that was uninstalled does not.
        SCSHomeFragment home = new SCSHomeFragment();
        List<UntrustedAppInfo> saved = List.of(new UntrustedAppInfo("a", false), new UntrustedAppInfo("b", true));
        // The saved list lost a but gained nothing new, so the result is unchanged.
        assertTrue(home.isUntrustedListUnchanged(saved, List.of(new UntrustedAppInfo("b", true))));
        // c was not in the saved list, so the result is changed.
        assertFalse(home.isUntrustedListUnchanged(saved, List.of(new UntrustedAppInfo("a", false), new UntrustedAppInfo("c", true))));
    }

    private List<Intent> recordOtherApps(Phone phone) {
        List<Intent> intents = new ArrayList<>();
        java.util.function.Consumer<Intent> settings = phone.onOtherApp;
        phone.onOtherApp = intent -> {
            intents.add(intent);
            settings.accept(intent);
        };
        return intents;
    }

    private void setUsageAccess(int mode) {
        // Sets the GET_USAGE_STATS mode for this app's uid and package, which the screens read as
        // usage access granted or denied.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** Another app on the phone, installed by the installer package, with its last use (hours ago), install and update (days ago). */
    private void install(String packageName, String installer, int usedHoursAgo, int installedDaysAgo, int updatedDaysAgo) {
        long now = System.currentTimeMillis();
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = packageName;
        // Install and update times count back in whole days from one now. For example,
        // installedDaysAgo 5 gives now minus 432000000 ms.
        info.firstInstallTime = now - TimeUnit.DAYS.toMillis(installedDaysAgo);
        info.lastUpdateTime = now - TimeUnit.DAYS.toMillis(updatedDaysAgo);
        shadowOf(app.getPackageManager()).installPackage(info);
        // A launcher activity is registered so the app counts as a launchable app on this phone.
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // The installer is also recorded as the initiating package; null leaves the app with no
        // known installer.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(packageName, installer, installer);
        // The usage record spans install time to now, with its last use usedHoursAgo before now.
        shadowOf(app.getSystemService(UsageStatsManager.class)).addUsageStats(UsageStatsManager.INTERVAL_BEST,
                ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName).setFirstTimeStamp(info.firstInstallTime)
                        .setLastTimeStamp(now).setLastTimeUsed(now - TimeUnit.HOURS.toMillis(usedHoursAgo)).build());
    }

    /** The user uninstalls an app in Settings: it is gone, and the system tells the apps. */
    private void uninstall(String packageName) {
        shadowOf(app.getPackageManager()).deletePackage(packageName);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + packageName)));
    }

    /** Opens the sort menu and picks the option at the position. */
    private void sortBy(Phone phone, Activity list, int position) {
        tap(list.findViewById(R.id.btSort));
        phone.settle(300, 1000);
        // The sort menu is read from the most recent popup window, so it must be the last popup
        // shown.
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        RecyclerView options = menu.findViewById(R.id.sortRecyclerView);
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // position must be an option visible in the menu.
        tap(options.findViewHolderForAdapterPosition(position).itemView);
        phone.settle(300, 1000);
    }

    /** The names of the rows of the list on screen, in order. */
    private static List<String> rows(Activity activity) {
        List<String> names = new ArrayList<>();
        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        // An empty result instead of an error lets until keep waiting while another screen is
        // still on top.
        if (recycler == null || !(shown(activity) instanceof SCSAppsListFragment)) {
            return names;
        }
        // Only attached children are read, so rows scrolled off screen are not counted.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            List<String> texts = Phone.texts(recycler.getChildAt(i));
            // A row's name is taken as its first text; a row with no text gives an empty name.
            names.add(texts.isEmpty() ? "" : texts.get(0));
        }
        return names;
    }

    private static View row(Activity activity, String name) {
        RecyclerView recycler = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (Phone.texts(recycler.getChildAt(i)).contains(name)) {
                return recycler.getChildAt(i);
            }
        }
        // Fails with the current row names, so a test run shows what the list held instead.
        throw new AssertionError(name + " not in " + rows(activity));
    }
}
