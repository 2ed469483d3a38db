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

    /** Other apps on the stand-in phone: package, installer, cache bytes. */
    public static final Object[][] DEVICE_APPS = {
            {"com.example.mail", "com.android.vending", 48L << 20},
            {"com.example.maps", "com.android.vending", 120L << 20},
            {"com.example.sideloaded", "com.example.unknownstore", 6L << 20},
    };

    public static ExternalDmServiceStandIn dmService;

    @Override
    public void onCreate() {
        installDeviceApps();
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
            shadowOf(getPackageManager()).installPackage(info);
            shadowOf(getPackageManager()).setInstallSourceInfo(packageName, (String) app[1], (String) app[1]);
            StorageStats stats = new StorageStats();
            stats.codeBytes = 30L << 20;
            stats.cacheBytes = (Long) app[2];
            stats.dataBytes = stats.cacheBytes + (10L << 20);
            shadowOf(storage).addStorageStats(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), stats);
        }
    }
}
