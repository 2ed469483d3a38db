/*
 * Stand-in for the phone around the app under Robolectric (the host, not the app's code). Before Application.onCreate,
 * Android runs the content providers of the manifest (Firebase's and androidx.startup's initialisers), and the device holds
 * other apps with their caches and, on a system-app build, the DM service of another app. Robolectric does none of this,
 * so this subclass of the app's own SCSApplication, named in robolectric.properties, does it and then starts the app as usual.
 */
package com.lanretix.selfcare.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Process;
import android.os.storage.StorageManager;

import com.lanretix.selfcare.client.SCSApplication;

import org.robolectric.Robolectric;

public class HostApplication extends SCSApplication {

    /**
     * Other apps on the stand-in phone: package, installer, cache bytes, and how long ago it was last used (hours), installed
     * and updated (days).
     */
    public static final Object[][] DEVICE_APPS = {
            {"com.example.mail", "com.android.vending", 48L << 20, 2, 400, 7},
            {"com.example.maps", "com.android.vending", 120L << 20, 50, 200, 90},
            {"com.example.sideloaded", "com.example.unknownstore", 6L << 20, 10, 30, 1},
    };

    public static ExternalDmServiceStandIn dmService;

    @Override
    public void onCreate() {
        // Android names the app's process after its package when the manifest names none; Robolectric leaves it null, and
        // WorkManager then takes this for a secondary process and runs no work.
        getApplicationInfo().processName = getPackageName();
        installDeviceApps();
        installPhoneParts();
        installWebView();
        installBattery();
        if (systemApp()) {
            shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).applicationInfo.flags
                    |= ApplicationInfo.FLAG_SYSTEM;
        }
        if (withDmService()) {
            dmService = ExternalDmServiceStandIn.install(this);
        }
        runManifestProviders();
        super.onCreate();
    }

    /** Whether the phone has the DM service: -Dstart.dm (default true); tests without it use {@link WithoutDmService}. */
    protected boolean withDmService() {
        return Boolean.parseBoolean(System.getProperty("start.dm", "true"));
    }

    /** Whether the app is installed as a system app: -Dstart.system (default false); tests use {@link SystemApp}. */
    protected boolean systemApp() {
        return Boolean.parseBoolean(System.getProperty("start.system", "false"));
    }

    /** The phone without the DM service. */
    public static class WithoutDmService extends HostApplication {
        @Override
        protected boolean withDmService() {
            return false;
        }
    }

    /** The app installed as a system app, beside the DM service. */
    public static class SystemApp extends HostApplication {
        @Override
        protected boolean systemApp() {
            return true;
        }
    }

    private void runManifestProviders() {
        forgetSingletons();
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers == null) {
                return;
            }
            for (ProviderInfo provider : info.providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class),
                        provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Each test starts the app as a new process would, but Robolectric keeps in the JVM the singletons that an earlier
     * test's providers set up for its own application: WorkManager (it would run this test's work in that application's
     * files) and androidx.startup's initialiser (it would not set WorkManager up again). They are dropped here, so the
     * manifest's providers set them up for this application. (FirebaseApp stays: dropped, its Remote Config no longer answers.)
     * So are the local broadcast registry, which would still deliver to the earlier test's receivers, and the app's flags in
     * SCSApplication's static fields, which a new process starts at false or null.
     */
    private static void forgetSingletons() {
        try {
            for (String name : new String[] {"sDefaultInstance", "sDelegatedInstance"}) {
                java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            java.lang.reflect.Field initializer = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
            initializer.setAccessible(true);
            initializer.set(null, null);
            java.lang.reflect.Field broadcasts =
                    androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
            broadcasts.setAccessible(true);
            broadcasts.set(null, null);
            for (java.lang.reflect.Field flag : SCSApplication.class.getDeclaredFields()) {
                if (java.lang.reflect.Modifier.isStatic(flag.getModifiers()) && !java.lang.reflect.Modifier.isFinal(flag.getModifiers())) {
                    flag.setAccessible(true);
                    flag.set(null, flag.getType() == boolean.class ? (Object) false : null);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The SIM's phone number, which the app reads once it holds the phone permissions. */
    public static final String PHONE_NUMBER = "09012345678";

    /**
     * Other parts that come with a phone: a SIM with a number (unreadable without the phone permissions), a browser for
     * web links, Google Play services' system update screen, and the night light setting (off).
     */
    private void installPhoneParts() {
        android.telephony.SubscriptionManager subscriptions = getSystemService(android.telephony.SubscriptionManager.class);
        shadowOf(subscriptions).setActiveSubscriptionInfos(org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
                .newBuilder().setId(1).setSimSlotIndex(0).setNumber(PHONE_NUMBER).buildSubscriptionInfo());
        shadowOf(subscriptions).setPhoneNumber(1, PHONE_NUMBER);
        shadowOf(subscriptions).setReadPhoneStatePermission(false);
        shadowOf(subscriptions).setReadPhoneNumbersPermission(false);
        android.content.ComponentName browser = new android.content.ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main");
        shadowOf(getPackageManager()).addActivityIfNotPresent(browser);
        android.content.IntentFilter web = new android.content.IntentFilter(android.content.Intent.ACTION_VIEW);
        web.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        web.addCategory(android.content.Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("http");
        web.addDataScheme("https");
        shadowOf(getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(getPackageManager()).addActivityIfNotPresent(
                new android.content.ComponentName("com.google.android.gms", "com.google.android.gms.update.SystemUpdateActivity"));
        android.provider.Settings.Secure.putInt(getContentResolver(), "night_display_activated", 0);
    }

    /** The OS lets the app read the SIM's number once the user grants it the phone permissions. */
    static void phonePermissionsGranted(android.content.Context context, String... permissions) {
        if (java.util.Arrays.asList(permissions).contains(android.Manifest.permission.READ_PHONE_STATE)) {
            android.telephony.SubscriptionManager subscriptions = context.getSystemService(android.telephony.SubscriptionManager.class);
            shadowOf(subscriptions).setReadPhoneStatePermission(true);
            shadowOf(subscriptions).setReadPhoneNumbersPermission(true);
        }
    }

    private void installDeviceApps() {
        StorageStatsManager storage = getSystemService(StorageStatsManager.class);
        for (Object[] app : DEVICE_APPS) {
            String packageName = (String) app[0];
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            info.applicationInfo.name = packageName;
            info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
            long now = System.currentTimeMillis();
            info.firstInstallTime = now - java.util.concurrent.TimeUnit.DAYS.toMillis((Integer) app[4]);
            info.lastUpdateTime = now - java.util.concurrent.TimeUnit.DAYS.toMillis((Integer) app[5]);
            shadowOf(getPackageManager()).installPackage(info);
            long lastUsed = now - java.util.concurrent.TimeUnit.HOURS.toMillis((Integer) app[3]);
            shadowOf(getSystemService(android.app.usage.UsageStatsManager.class)).addUsageStats(
                    android.app.usage.UsageStatsManager.INTERVAL_BEST,
                    org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(packageName)
                            .setFirstTimeStamp(info.firstInstallTime).setLastTimeStamp(now).setLastTimeUsed(lastUsed).build());
            // A launcher entry, as the apps a user installs have: the cache screens list only launchable apps.
            android.content.ComponentName main = new android.content.ComponentName(packageName, packageName + ".MainActivity");
            shadowOf(getPackageManager()).addActivityIfNotPresent(main);
            android.content.IntentFilter launcher = new android.content.IntentFilter(android.content.Intent.ACTION_MAIN);
            launcher.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
            shadowOf(getPackageManager()).addIntentFilterForActivity(main, launcher);
            shadowOf(getPackageManager()).setInstallSourceInfo(packageName, (String) app[1], (String) app[1]);
            StorageStats stats = new StorageStats();
            stats.codeBytes = 30L << 20;
            stats.cacheBytes = (Long) app[2];
            stats.dataBytes = stats.cacheBytes + (10L << 20);
            shadowOf(storage).addStorageStats(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), stats);
        }
    }

    /** The battery's state, which the system keeps as a sticky broadcast: 30.5 degrees, 80 %, not charging. */
    private void installBattery() {
        sendStickyBroadcast(new android.content.Intent(android.content.Intent.ACTION_BATTERY_CHANGED)
                .putExtra(android.os.BatteryManager.EXTRA_TEMPERATURE, 305)
                .putExtra(android.os.BatteryManager.EXTRA_STATUS, android.os.BatteryManager.BATTERY_STATUS_DISCHARGING)
                .putExtra(android.os.BatteryManager.EXTRA_PLUGGED, 0)
                .putExtra(android.os.BatteryManager.EXTRA_LEVEL, 80)
                .putExtra(android.os.BatteryManager.EXTRA_SCALE, 100));
    }

    /** The system WebView, which every phone has: the app looks for it before it opens a web page. */
    private void installWebView() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.webview";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
        shadowOf(getPackageManager()).installPackage(info);
    }
}
