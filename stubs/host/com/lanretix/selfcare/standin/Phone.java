/*
 * Stand-in for the phone's launcher and activity manager under Robolectric (the host, not the app's code): it starts the
 * app from the manifest's launcher intent, starts each activity the app asks for, pauses the one below and destroys the
 * ones that finish, and lets time pass for the app's timers and background work. It can describe and photograph a screen.
 */
package com.lanretix.selfcare.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class Phone {

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();
    /** Told of each activity once it has been on top for half a second. */
    public java.util.function.Consumer<Activity> onScreen = activity -> { };
    /**
     * Told of each intent that the app starts for another app (a settings screen, the browser, a chooser). The app's
     * screen stays as it is unless the receiver calls {@link #leave()}, as another app's screen in front of it would.
     */
    public java.util.function.Consumer<Intent> onOtherApp = intent -> { };
    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services =
            new java.util.HashMap<>();
    private Activity shown;

    {
        // Frames come as the clock moves, as on a phone. With Robolectric's own vsync every frame moves the clock on, so
        // under an endless animation (the app's progress spinner) the looper never becomes idle.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER intent. */
    public Activity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(intent);
    }

    /**
     * Goes through the introduction once as a user does, with its Start button, then closes the app; the next launch goes
     * on past it. Returns the screen that the Start button opened.
     */
    public Activity finishIntroduction() {
        launch();
        int start = app.getResources().getIdentifier("btnStart", "id", app.getPackageName());
        Activity introduction = settle(3000, 20000);
        // The splash can wait its full response timer (about six seconds) before it goes on to the introduction.
        for (int waited = 0; introduction.findViewById(start) == null && waited < 10000; waited += 500) {
            introduction = settle(500, 500);
        }
        introduction.findViewById(start).performClick();
        Activity next = settle(3000, 20000);
        next.finishAffinity();
        settle(500, 2000);
        return next;
    }

    /**
     * Starts an activity of the app from an explicit intent, as Android does for startActivity: with CLEAR_TOP the
     * activities above an instance of it finish, and a singleTop one (by flag or manifest) gets onNewIntent instead.
     */
    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> existing = null;
            for (ActivityController<? extends Activity> controller : stack) {
                if (type.isInstance(controller.get()) && !controller.get().isFinishing()) {
                    existing = controller;
                }
            }
            boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
            if (existing != null && (clearTop || existing == stack.get(stack.size() - 1))) {
                while (clearTop && stack.get(stack.size() - 1) != existing) {
                    ActivityController<? extends Activity> above = stack.remove(stack.size() - 1);
                    (stopped.remove(above) ? above : above.pause().stop()).destroy();
                }
                if (singleTop(intent)) {
                    if (stopped.remove(existing)) {
                        existing.restart();
                        existing.newIntent(intent).resume();
                    } else {
                        existing.newIntent(intent);
                    }
                    return existing.get();
                }
                if (clearTop) {
                    stack.remove(existing);
                    (stopped.remove(existing) ? existing : existing.pause().stop()).destroy();
                }
            }
            Activity top = top();
            if (top != null && stopped.add(controllerOf(top))) {
                controllerOf(top).pause().stop();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            stack.add(controller);
            controller.setup();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean singleTop(Intent intent) {
        try {
            return (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                    || app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                    == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TOP;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Another app's screen comes in front of the app: its top activity pauses and stops. */
    public void leave() {
        Activity top = top();
        if (top != null && stopped.add(controllerOf(top))) {
            controllerOf(top).pause().stop();
        }
    }

    /** The user comes back to the app (Back from another app's screen): its top activity restarts and resumes. */
    public void comeBack() {
        Activity top = top();
        if (top != null && stopped.remove(controllerOf(top))) {
            controllerOf(top).restart().resume();
        }
    }

    /**
     * The user answers the open permission dialog over the app (Allow or Don't allow): the app's screen pauses under the
     * dialog, gets the result and resumes, as on a phone. Granted phone permissions let the app read the SIM's number.
     */
    public void answerPermissions(boolean allow) {
        Activity top = top();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
                ((HostActivity) org.robolectric.shadow.api.Shadow.extract(top)).answer();
        if (request == null) {
            throw new IllegalStateException("no permission request is open");
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, allow ? android.content.pm.PackageManager.PERMISSION_GRANTED
                : android.content.pm.PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf(app).grantPermissions(request.requestedPermissions);
            HostApplication.phonePermissionsGranted(app, request.requestedPermissions);
        }
        controllerOf(top).pause();
        top.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        controllerOf(top).resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets time pass in steps of 100 ms, on the main looper's clock and in real time for background threads, starting each
     * activity the app asks for, until no activity has started for quietMillis or maxMillis have passed. Returns the top.
     */
    public Activity settle(long quietMillis, long maxMillis) {
        long quiet = 0;
        for (long passed = 0; passed < maxMillis && quiet < quietMillis; passed += 100, quiet += 100) {
            sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (startPending()) {
                quiet = 0;
            }
            if (quiet == 500 && top() != null && top() != shown) {
                shown = top();
                onScreen.accept(shown);
            }
        }
        return top();
    }

    private boolean startPending() {
        boolean started = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
                started = true;
            } else {
                onOtherApp.accept(next);
            }
        }
        startServices();
        for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
            if (controller.get().isFinishing()) {
                boolean wasTop = controller == stack.get(stack.size() - 1);
                stack.remove(controller);
                if (stopped.remove(controller)) {
                    controller.destroy();
                } else {
                    controller.pause().stop().destroy();
                }
                if (wasTop && !stack.isEmpty() && stopped.remove(stack.get(stack.size() - 1))) {
                    stack.get(stack.size() - 1).restart().resume();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return started;
    }

    /** Starts each service of the app that it asks for (one instance per class) and destroys the ones it stops. */
    private void startServices() {
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(app.getPackageName())) {
                continue;
            }
            String name = next.getComponent().getClassName();
            try {
                if (!services.containsKey(name)) {
                    services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), next).create());
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            services.get(name).withIntent(next).startCommand(0, services.size());
        }
        while ((next = shadowOf(app).getNextStoppedService()) != null) {
            if (next.getComponent() != null && services.containsKey(next.getComponent().getClassName())) {
                services.remove(next.getComponent().getClassName()).destroy();
            }
        }
        services.values().removeIf(service -> {
            if (shadowOf(service.get()).isStoppedBySelf()) {
                service.destroy();
                return true;
            }
            return false;
        });
    }

    /** The activity on top of the app's stack, or null when every activity has finished. */
    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    private ActivityController<? extends Activity> controllerOf(Activity activity) {
        for (ActivityController<? extends Activity> controller : stack) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        throw new IllegalArgumentException(activity.toString());
    }

    /** What a person sees: the activity, its shown fragments, the texts on screen and in a dialog over it. */
    public static String describe(Activity activity) {
        StringBuilder out = new StringBuilder("screen: ").append(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            List<String> fragments = new ArrayList<>();
            collectFragments(((FragmentActivity) activity).getSupportFragmentManager(), fragments);
            out.append("\n  fragments: ").append(fragments);
        }
        out.append("\n  texts: ").append(texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("\n  dialog: ").append(texts(dialog.getWindow().getDecorView()));
        }
        String[] asked = ((HostActivity) org.robolectric.shadow.api.Shadow.extract(activity)).asked();
        if (asked != null) {
            out.append("\n  permission dialog: ").append(java.util.Arrays.toString(asked));
        }
        return out.toString();
    }

    private static void collectFragments(FragmentManager manager, List<String> out) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment.isVisible()) {
                out.add(fragment.getClass().getSimpleName());
                collectFragments(fragment.getChildFragmentManager(), out);
            }
        }
    }

    /** The non-empty texts of the shown TextViews under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collectTexts(view, out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Writes a PNG of the activity's window (needs Robolectric's native graphics to hold real pixels). */
    public static void photograph(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
