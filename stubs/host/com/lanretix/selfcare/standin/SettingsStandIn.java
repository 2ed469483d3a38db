/*
 * Stand-in for the phone's Settings app (com.android.settings) under Robolectric (the host, not the app's code). Its
 * screens come in front of the app when the app opens them (through Phone.onOtherApp); the user's switches in them are
 * the methods below. To an enabled accessibility service it sends, as the system does, the window events and node trees
 * of an app's info screen and of its storage screen, laid out as AOSP's (a recycler_view of rows with title and summary,
 * the app's name in the header, the Clear cache button), and it does what the service taps: the Storage & cache row opens
 * the storage screen, Clear cache clears the app's cache. It needs the host shadows HostAccessibilityNodeInfo and
 * HostAccessibilityService.
 */
package com.lanretix.selfcare.standin;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.usage.StorageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityRecord;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SettingsStandIn {

    public static final String PACKAGE = "com.android.settings";
    /** The Settings strings that an accessibility service may read from this package, as AOSP's English ones. */
    private static final Map<String, String> STRINGS = Map.of(
            "storage_settings_for_app", "Storage & cache",
            "storage_settings", "Storage",
            "clear_cache_btn_text", "Clear cache");
    private static final String[] SCREENS = {
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Settings.ACTION_USAGE_ACCESS_SETTINGS,
            Settings.ACTION_ACCESSIBILITY_SETTINGS, Settings.ACTION_MANAGE_WRITE_SETTINGS,
            Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, Settings.ACTION_APP_NOTIFICATION_SETTINGS,
            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
    };

    private final Application app = RuntimeEnvironment.getApplication();
    private final Phone phone;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Each screen the app opened, in order. */
    public final List<Intent> opened = new ArrayList<>();
    private org.robolectric.android.controller.ServiceController<? extends AccessibilityService> bound;
    private AccessibilityService service;

    /**
     * Installs Settings on the phone and lets it answer the app's intents for its screens. The app's usage access starts
     * off, as on a phone where the app was just installed.
     */
    public SettingsStandIn(Phone phone) {
        this.phone = phone;
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PACKAGE;
        info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName settings = new ComponentName(PACKAGE, PACKAGE + ".Settings");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(settings);
        for (String action : SCREENS) {
            IntentFilter filter = new IntentFilter(action);
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, filter);
            IntentFilter forPackage = new IntentFilter(action);
            forPackage.addCategory(Intent.CATEGORY_DEFAULT);
            forPackage.addDataScheme("package");
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(settings, forPackage);
        }
        Resources strings = new Resources(app.getAssets(), app.getResources().getDisplayMetrics(),
                app.getResources().getConfiguration()) {
            @Override
            public int getIdentifier(String name, String defType, String defPackage) {
                String prefix = PACKAGE + ":string/";
                return name.startsWith(prefix) && STRINGS.containsKey(name.substring(prefix.length()))
                        ? id(name.substring(prefix.length())) : 0;
            }
        };
        ShadowPackageManager.resources.put(PACKAGE, strings);
        STRINGS.forEach((name, text) -> shadowOf(app.getPackageManager()).addStringResource(PACKAGE, id(name), text));
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_DEFAULT);
        phone.onOtherApp = this::open;
    }

    private static int id(String name) {
        return 0x7f140000 + List.copyOf(new java.util.TreeSet<>(STRINGS.keySet())).indexOf(name);
    }

    private void open(Intent intent) {
        if (!java.util.Arrays.asList(SCREENS).contains(intent.getAction())) {
            return;
        }
        opened.add(intent);
        phone.leave();
        if (Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(intent.getAction()) && intent.getData() != null) {
            String packageName = intent.getData().getSchemeSpecificPart();
            main.postDelayed(() -> showAppInfo(packageName), 300);
        }
    }

    /** The user turns on usage access for the app in its settings screen. */
    public void allowUsageAccess() {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    /** The user turns on the app's accessibility service; the system binds it. Returns the running service. */
    public <T extends AccessibilityService> T enableAccessibilityService(Class<T> type) {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                new ComponentName(app, type).flattenToString());
        org.robolectric.android.controller.ServiceController<T> controller = Robolectric.buildService(type).create();
        T started = controller.get();
        bound = controller;
        service = started;
        try {
            java.lang.reflect.Method connected = AccessibilityService.class.getDeclaredMethod("onServiceConnected");
            connected.setAccessible(true);
            connected.invoke(started);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return started;
    }

    /** The user turns the accessibility service off (or the test ends): the system unbinds and destroys it. */
    public void disableAccessibilityService() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, "");
        if (bound != null) {
            bound.get().onUnbind(new Intent());
            bound.destroy();
            bound = null;
            service = null;
        }
    }

    /** The user leaves Settings with Back: the app comes to the front again. */
    public void back() {
        phone.comeBack();
    }

    private String label(String packageName) {
        try {
            return app.getPackageManager().getApplicationInfo(packageName, 0).loadLabel(app.getPackageManager()).toString();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    private String cacheSize(String packageName) {
        try {
            long bytes = app.getSystemService(StorageStatsManager.class)
                    .queryStatsForPackage(StorageManager.UUID_DEFAULT, packageName, Process.myUserHandle()).getCacheBytes();
            return Formatter.formatShortFileSize(app, bytes);
        } catch (Exception e) {
            return "0 B";
        }
    }

    /** App info: the header with the app's name, then rows; Storage & cache opens the storage screen. */
    private void showAppInfo(String packageName) {
        AccessibilityNodeInfo list = node(null, "androidx.recyclerview.widget.RecyclerView", PACKAGE + ":id/recycler_view");
        AccessibilityNodeInfo root = screen(packageName, list);
        row(list, "Notifications", "On");
        row(list, "Permissions", "No permissions requested");
        AccessibilityNodeInfo storage = row(list, STRINGS.get("storage_settings_for_app"),
                cacheSize(packageName) + " used in internal storage");
        row(list, "Open by default", "No defaults set");
        shadowOf(storage).setOnPerformActionListener((action, arguments) -> {
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                main.postDelayed(() -> showStorage(packageName), 300);
            }
            return true;
        });
        send(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, root);
    }

    /** Storage: sizes, then the Clear storage and Clear cache buttons; Clear cache clears the app's cache. */
    private void showStorage(String packageName) {
        AccessibilityNodeInfo list = node(null, "androidx.recyclerview.widget.RecyclerView", PACKAGE + ":id/recycler_view");
        AccessibilityNodeInfo root = screen(packageName, list);
        row(list, "App size", "30 MB");
        row(list, "Cache", cacheSize(packageName));
        AccessibilityNodeInfo buttons = node(null, "android.widget.LinearLayout", null);
        shadowOf(list).addChild(buttons);
        AccessibilityNodeInfo clearStorage = node(buttons, "android.widget.Button", PACKAGE + ":id/button1");
        clearStorage.setText("Clear storage");
        clearStorage.setClickable(true);
        AccessibilityNodeInfo clearCache = node(buttons, "android.widget.Button", PACKAGE + ":id/button2");
        clearCache.setText(STRINGS.get("clear_cache_btn_text"));
        clearCache.setClickable(true);
        shadowOf(clearCache).setOnPerformActionListener((action, arguments) -> {
            if (action == AccessibilityNodeInfo.ACTION_CLICK) {
                ExternalDmServiceStandIn.clearCache(app, packageName);
                main.postDelayed(() -> send(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, root), 100);
            }
            return true;
        });
        send(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, root);
        main.postDelayed(() -> send(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED, root), 100);
    }

    private AccessibilityNodeInfo screen(String packageName, AccessibilityNodeInfo list) {
        AccessibilityNodeInfo root = node(null, "android.widget.FrameLayout", null);
        AccessibilityNodeInfo header = node(root, "android.widget.TextView", PACKAGE + ":id/entity_header_title");
        header.setText(label(packageName));
        shadowOf(root).addChild(list);
        return root;
    }

    private static AccessibilityNodeInfo row(AccessibilityNodeInfo list, String title, String summary) {
        AccessibilityNodeInfo row = node(list, "android.widget.LinearLayout", null);
        row.setClickable(true);
        node(row, "android.widget.TextView", "android:id/title").setText(title);
        node(row, "android.widget.TextView", "android:id/summary").setText(summary);
        return row;
    }

    private static AccessibilityNodeInfo node(AccessibilityNodeInfo parent, String className, String viewId) {
        AccessibilityNodeInfo node = AccessibilityNodeInfo.obtain();
        node.setPackageName(PACKAGE);
        node.setClassName(className);
        node.setViewIdResourceName(viewId);
        node.setVisibleToUser(true);
        node.setEnabled(true);
        if (parent != null) {
            shadowOf(parent).addChild(node);
        }
        return node;
    }

    /** Sends a window event of the shown screen to the enabled service, as the system does. */
    private void send(int type, AccessibilityNodeInfo root) {
        if (service == null) {
            return;
        }
        shadowOf(service).setRootInActiveWindow(root);
        AccessibilityEvent event = AccessibilityEvent.obtain(type);
        event.setPackageName(PACKAGE);
        event.setClassName("com.android.settings.SubSettings");
        ((ShadowAccessibilityRecord) Shadow.extract(event)).setSourceNode(root);
        service.onAccessibilityEvent(event);
    }
}
