/*
 * Stand-in for the device's DM service (com.lanretix.selfcare.external.ExternalDmService), a service of another app on the
 * phone that SCSApplication binds when the app is a system app. It is not the app's code and not the real service: it answers
 * from its own state, and deleteApplicationCacheFiles clears a package's cache in Robolectric's storage stats, as the device would.
 */
package com.lanretix.selfcare.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Process;
import android.os.storage.StorageManager;

import com.lanretix.selfcare.client.descmo.IExternalDescmoHandler;
import com.lanretix.selfcare.client.descmo.IExternalDescmoMethod;
import com.lanretix.selfcare.client.descmo.IExternalDmService;

import java.util.ArrayList;
import java.util.List;

public class ExternalDmServiceStandIn extends IExternalDmService.Stub {

    public static final String PACKAGE = "com.lanretix.selfcare.external";
    public static final String ACTION = PACKAGE + ".ExternalDmService";

    private final Application app;
    private final List<String> handlers = new ArrayList<>(List.of("deleteApplicationCacheFiles"));
    private final IExternalDescmoHandler.Stub handler = new IExternalDescmoHandler.Stub() { };
    private final IExternalDescmoMethod.Stub method = new IExternalDescmoMethod.Stub() {
        @Override
        public boolean deleteApplicationCacheFiles(String packageName) {
            return clearCache(app, packageName);
        }
    };

    private ExternalDmServiceStandIn(Application app) {
        this.app = app;
    }

    /** Lets the app's bindService(action, package) reach a new stand-in; returns it. */
    public static ExternalDmServiceStandIn install(Application app) {
        ExternalDmServiceStandIn service = new ExternalDmServiceStandIn(app);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ACTION).setPackage(PACKAGE), new ComponentName(PACKAGE, ACTION), service);
        return service;
    }

    @Override
    public IBinder getDescmoHandlerBinder() {
        return handler;
    }

    @Override
    public List<String> getDescmoHandlerList() {
        return new ArrayList<>(handlers);
    }

    @Override
    public IBinder getDescmoMethodBinder() {
        return method;
    }

    /**
     * Clears a package's cache as the device does, in Robolectric's storage stats, and adds the bytes to the free space;
     * false when no such package is installed. A package without storage stats here has no cache to clear.
     */
    static boolean clearCache(Application app, String packageName) {
        try {
            app.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        try {
            StorageStatsManager manager = app.getSystemService(StorageStatsManager.class);
            StorageStats old = manager.queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle());
            StorageStats cleared = new StorageStats();
            cleared.codeBytes = old.codeBytes;
            cleared.dataBytes = old.dataBytes - old.cacheBytes;
            cleared.cacheBytes = 0;
            shadowOf(manager).addStorageStats(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle(), cleared);
            shadowOf(manager).setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT,
                    manager.getFreeBytes(StorageManager.UUID_DEFAULT) + old.cacheBytes, manager.getTotalBytes(StorageManager.UUID_DEFAULT));
            return true;
        } catch (PackageManager.NameNotFoundException | java.io.IOException e) {
            return true;
        }
    }
}
