/*
 * Stand-in for a phone's activity context (host side, not the app's code). On a phone the base context that
 * Activity.attach hands to attachBaseContext belongs to the activity's display; the one Robolectric makes has none,
 * so getDisplay() would throw. This shadow, named in robolectric.properties, answers with the default display.
 * A phone's storage figures come from the system, the same in every context; Robolectric keeps them in each context's own
 * StorageStatsManager, so here every context answers with the application's, where the host puts them. Alarms likewise:
 * a phone has one alarm service, so an alarm set through an activity is cancelled through a receiver's context; Robolectric
 * keeps a list in each context's AlarmManager, so every context answers with the application's.
 * A receiver registered for a sticky broadcast (the battery's state) gets it on a phone from the main thread's queue, after
 * the registering code has returned; Robolectric calls it at once, inside registerReceiver. Here it is queued, as on a phone.
 */
package com.lanretix.selfcare.standin;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

@Implements(className = ShadowContextImpl.CLASS_NAME, isInAndroidSdk = false)
public class HostContextImpl extends ShadowContextImpl {

    @RealObject
    private Context context;

    @Implementation
    protected Display getDisplay() {
        return ShadowDisplay.getDefaultDisplay();
    }

    @Implementation
    protected Object getSystemService(String name) {
        Application app = RuntimeEnvironment.getApplication();
        if ((Context.STORAGE_STATS_SERVICE.equals(name) || Context.ALARM_SERVICE.equals(name))
                && app != null && app.getBaseContext() != null && Shadow.extract(app.getBaseContext()) != this) {
            return app.getSystemService(name);
        }
        return super.getSystemService(name);
    }

    @Implementation
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        return registerQueuingSticky(receiver, filter, () -> super.registerReceiver(receiver, filter));
    }

    @Implementation
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter, int flags) {
        return registerQueuingSticky(receiver, filter, () -> super.registerReceiver(receiver, filter, flags));
    }

    /** Registers with Robolectric's sticky broadcasts out of sight, then queues each one that matches for the receiver. */
    @SuppressWarnings("unchecked")
    private Intent registerQueuingSticky(BroadcastReceiver receiver, IntentFilter filter, Supplier<Intent> register) {
        if (receiver == null) {
            return register.get();
        }
        Map<String, Intent> sticky;
        try {
            java.lang.reflect.Field field = ShadowInstrumentation.class.getDeclaredField("stickyIntents");
            field.setAccessible(true);
            sticky = (Map<String, Intent>) field.get(Shadow.extract(ShadowInstrumentation.getInstrumentation()));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Map<String, Intent> saved = new LinkedHashMap<>(sticky);
        sticky.clear();
        try {
            register.get();
        } finally {
            sticky.putAll(saved);
        }
        Intent first = null;
        for (Intent intent : saved.values()) {
            if (filter.matchAction(intent.getAction())) {
                first = first == null ? intent : first;
                new Handler(Looper.getMainLooper()).post(() -> deliverSticky(receiver, intent));
            }
        }
        return first;
    }

    private void deliverSticky(BroadcastReceiver receiver, Intent intent) {
        ShadowApplication application = Shadow.extract(RuntimeEnvironment.getApplication());
        if (application.getRegisteredReceivers().stream().noneMatch(wrapper -> wrapper.broadcastReceiver == receiver)) {
            return;
        }
        try {
            java.lang.reflect.Method pending = Class.forName("org.robolectric.shadows.ShadowBroadcastPendingResult")
                    .getDeclaredMethod("createSticky", Intent.class);
            pending.setAccessible(true);
            receiver.setPendingResult((BroadcastReceiver.PendingResult) pending.invoke(null, intent));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        receiver.onReceive(context, intent);
        receiver.setPendingResult(null);
    }
}
