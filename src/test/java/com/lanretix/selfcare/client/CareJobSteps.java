package com.lanretix.selfcare.client;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanretix.selfcare.client.view.SCSHomeFragment;
import com.lanretix.selfcare.standin.Phone;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Predicate;

/** Steps of a user on the phone, shared by the tests of the apps list, reboot, battery saver and temperature jobs. */
final class CareJobSteps {

    private CareJobSteps() {
    }

    /** Lets time pass until the top activity satisfies the condition (at most maxMillis); returns the top. */
    static Activity until(Phone phone, Predicate<Activity> condition, long maxMillis) {
        Activity top = phone.settle(500, 500);
        for (long waited = 0; (top == null || !condition.test(top)) && waited < maxMillis; waited += 500) {
            top = phone.settle(500, 500);
        }
        return top;
    }

    /** Starts the app after the introduction was finished once, and waits for home. */
    static SCSHomeFragment home(Phone phone) {
        phone.finishIntroduction();
        phone.launch();
        until(phone, activity -> shown(activity) instanceof SCSHomeFragment, 30000);
        // Home may still open a dialog or start over once; the user waits until it is still.
        Activity top = phone.settle(2000, 10000);
        settleClick();
        return (SCSHomeFragment) shown(top);
    }

    /** The fragment the app's navigation shows in the activity, or null. */
    static Fragment shown(Activity activity) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            Fragment primary = fragment.getChildFragmentManager().getPrimaryNavigationFragment();
            if (primary != null) {
                return primary;
            }
        }
        return null;
    }

    /** The texts of the dialog on screen, or an empty list. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? Phone.texts(dialog.getWindow().getDecorView()) : List.of();
    }

    /** Taps the view with the id name in the dialog on screen. */
    static void tapInDialog(String idName) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(dialog.getContext().getResources().getIdentifier(idName, "id", dialog.getContext().getPackageName())));
    }

    /** Taps a view as a user does: not faster than the app's double-tap guard lets through. */
    static void tap(View view) {
        settleClick();
        view.performClick();
    }

    /** The app ignores a second tap within 400 ms of the previous one. */
    static void settleClick() {
        try {
            Thread.sleep(450);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
