/*
 * Starts the app with no network and the servers stopped, and expects SCSOfflineActivity with
 * Retry disabled. Back and Close each ask to exit, and No keeps the screen. The test then restores
 * the network and calls every registered callback, so Retry is enabled. It shows that Retry stays
 * on this screen while the servers are down, then restarts them so Retry reaches the introduction.
 * The @After method restarts the servers with DEFAULT_DATA so later tests do not find them
 * stopped.
 */
package com.lanretix.selfcare.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;

import com.lanretix.selfcare.client.view.SCSOfflineActivity;
import com.lanretix.selfcare.client.view.introduction.SCSIntroductionActivity;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** The offline screen: a start without a network, then the network and the servers coming back. */
@RunWith(RobolectricTestRunner.class)
public class OfflineTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void serversBack() throws IOException {
        ServerStandIn.start(ServerStandIn.DEFAULT_DATA);
    }

    @Test
    public void offlineScreenRetriesOnceTheNetworkIsBackAndGoesOnWhenTheServersAnswer() throws IOException {
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Clears both the default-network flag and the active network info, so the app sees no
        // network at all.
        shadowOf(connectivity).setDefaultNetworkActive(false);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // Starts and at once stops the servers, so nothing answers when the app launches.
        ServerStandIn.start(ServerStandIn.DEFAULT_DATA).stop();
        Phone phone = new Phone();
        phone.launch();
        SCSOfflineActivity offline = (SCSOfflineActivity) ForceUpdateTest.until(phone, SCSOfflineActivity.class);
        assertFalse(offline.binding.btnRetry.isEnabled());

        offline.getOnBackPressedDispatcher().onBackPressed();
        exitDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        phone.settle(500, 500);
        offline.binding.btnClose.performClick();
        exitDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // assertEquals compares the instance, so No on both prompts must keep this very screen.
        assertEquals(offline, phone.settle(500, 500));

        // The network is back, the servers not yet: Retry stays on this screen and can be tapped again.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        shadowOf(connectivity).setDefaultNetworkActive(true);
        // The shadow change alone does not notify the app, so each callback's onAvailable is
        // called by hand.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        phone.settle(500, 500);
        assertTrue(offline.binding.btnRetry.isEnabled());
        offline.binding.btnRetry.performClick();
        // With the servers still down, Retry leaves this same screen on top and the button is
        // enabled afterwards for another try.
        assertEquals(offline, phone.settle(2000, 2000));
        assertTrue(offline.binding.btnRetry.isEnabled());

        ServerStandIn.start(ServerStandIn.DEFAULT_DATA);
        offline.binding.btnRetry.performClick();
        // Once the servers answer, Retry leads on to the introduction.
        assertEquals(SCSIntroductionActivity.class, ForceUpdateTest.until(phone, SCSIntroductionActivity.class).getClass());
    }

    /**
     * Returns the latest dialog after checking that it is a showing AlertDialog with the exit-app
     * message.
     */
    private AlertDialog exitDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertTrue(Phone.texts(dialog.getWindow().getDecorView()).contains(app.getString(R.string.scs_dialog_exit_app_content)));
        return (AlertDialog) dialog;
    }
}
