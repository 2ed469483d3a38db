/*
 * Drives the force-update path end to end, then checks its rules in isolation. The first test
 * points ServerStandIn at data whose answer asks for a newer version and launches through Phone.
 * It waits with until for ForceUpdateActivity, then works the update button, Back and the close
 * button against the dialog that exitDialog finds. The second test builds ForceUpdateResult values
 * directly and through Utility.parseForceUpdateResult. The @After method restarts the default data
 * so the next test starts clean.
 */
package com.lanretix.selfcare.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.lanretix.selfcare.client.forceupdate.ForceUpdateResult;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.forceupdate.ForceUpdateActivity;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Path;

/** The force-update screen, where the servers' answer asks for a newer version than the app's. */
@RunWith(RobolectricTestRunner.class)
public class ForceUpdateTest {

    /**
     * Used only to resolve string resources, so expected texts follow the resources.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs after every test, even a failing one, so data chosen by one test never reaches the
     * next.
     */
    @After
    public void defaultServers() throws IOException {
        ServerStandIn.start(ServerStandIn.DEFAULT_DATA);
    }

    @Test
    public void forceUpdateShowsBothVersionsOpensTheUpdateAndOtherwiseOnlyLetsTheUserExit() throws IOException {
        ServerStandIn.start(Path.of("stubs/host/data-newer-version"));
        Phone phone = new Phone();
        phone.launch();
        // If until runs out of time on another screen, this cast throws, so a missing force-update
        // screen fails here.
        ForceUpdateActivity screen = (ForceUpdateActivity) until(phone, ForceUpdateActivity.class);
        assertTrue(Phone.texts(screen.getWindow().getDecorView())
                .contains(app.getString(R.string.scs_force_update_instruction, "8.0.0.0", "7.9.7.73")));

        // Updating opens the store page with ACTION_VIEW but leaves the force-update screen on
        // top.
        screen.binding.btnUpdate.performClick();
        Intent update = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, update.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanretix.selfcare.client", update.getDataString());
        assertEquals(screen, phone.settle(500, 500));

        // Back raises the exit dialog; its negative button dismisses the dialog and keeps the
        // screen.
        screen.getOnBackPressedDispatcher().onBackPressed();
        exitDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(screen, phone.settle(500, 500));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The positive button leaves the app, so settle is expected to give back no activity at
        // all.
        screen.binding.btnClose.performClick();
        exitDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertNull(phone.settle(500, 2000));
    }

    /** Only an OK answer that says "forced" asks for the update; an answer that can't be read is an error. */
    @Test
    public void onlyAnOkAnswerThatSaysForcedAsksForTheUpdate() {
        // "FORCED" counts regardless of case, but status 503 overrides it. Status 0 is an error
        // while 200 with an empty update is not, so the error follows the status.
        assertTrue(result(200, "FORCED").isForceUpdateVersionUp());
        assertFalse(result(200, "none").isForceUpdateVersionUp());
        assertFalse(result(503, "forced").isForceUpdateVersionUp());
        assertTrue(result(0, "").hasError());
        assertFalse(result(200, "").hasError());

        ForceUpdateResult forced = Utility.parseForceUpdateResult(
                "{\"status\":200,\"message\":\"\",\"update\":\"forced\",\"version\":\"8.0.0.0\",\"url\":\"https://example.com/u\"}");
        assertTrue(forced.isForceUpdateVersionUp());
        assertEquals("8.0.0.0", forced.getVersion());
        assertEquals("https://example.com/u", forced.getUrl());
        // Non-JSON text and null both give a result flagged as an error instead of throwing.
        assertTrue(Utility.parseForceUpdateResult("<html>Service unavailable</html>").hasError());
        assertTrue(Utility.parseForceUpdateResult(null).hasError());
    }

    private static ForceUpdateResult result(int status, String update) {
        ForceUpdateResult result = new ForceUpdateResult();
        result.setStatus(status);
        result.setUpdate(update);
        return result;
    }

    /** The screen of that class once it is on top, after a moment to draw (used by the other start-job tests too). */
    static Activity until(Phone phone, Class<? extends Activity> screen) {
        // Polls in 100 ms steps for at most 30000 ms (300 rounds); on timeout it returns whatever
        // is on top.
        for (int waited = 0; waited < 30000 && !screen.isInstance(phone.top()); waited += 100) {
            phone.settle(100, 100);
        }
        // Then a moment for it to draw (data binding sets its texts on the next frame).
        return phone.settle(500, 500);
    }

    private AlertDialog exitDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Fails unless the latest dialog is a showing AlertDialog with the exit text.
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertTrue(Phone.texts(dialog.getWindow().getDecorView()).contains(app.getString(R.string.scs_dialog_exit_app_content)));
        return (AlertDialog) dialog;
    }
}
