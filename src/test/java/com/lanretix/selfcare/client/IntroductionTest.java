/*
 * Drives the introduction screen on Robolectric. A fresh Phone is launched until
 * SCSIntroductionActivity is on top. Its terms-of-use and privacy links are tapped through their
 * ClickableSpans, Back raises the exit dialog, and Start leads on. The first test checks three
 * agreement flags in shared preferences and that Yes on home's exit dialog leaves no activity. The
 * second test runs as a system app for a user who is not the owner and expects MainActivity's
 * guest blocking dialog. Both start from the servers set in the @Before method.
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
import android.os.UserManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.view.SCSTermOfUsePermissionActivity;
import com.lanretix.selfcare.client.view.introduction.SCSIntroductionActivity;
import com.lanretix.selfcare.client.view.privacypolicy.SCSPrivacyPolicyFragment;
import com.lanretix.selfcare.client.view.termsofuse.SCSFragmentTermsOfUse;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;
import com.lanretix.selfcare.standin.HostApplication;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** The introduction with its terms and privacy links and its Start button, the guest block, and Back asking to exit. */
@RunWith(RobolectricTestRunner.class)
public class IntroductionTest {

    /**
     * Application context used to read the expected strings and the shared preference flags.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void servers() throws IOException {
        // Runs before each test, so each one starts with the servers serving DEFAULT_DATA.
        ServerStandIn.start(ServerStandIn.DEFAULT_DATA);
    }

    @Test
    public void introductionOpensTheTermsAndPrivacyThenStartStoresTheAgreementAndOpensHome() {
        Phone phone = new Phone();
        phone.launch();
        // The cast relies on until returning the activity of the class it was asked to wait for.
        SCSIntroductionActivity introduction = (SCSIntroductionActivity) ForceUpdateTest.until(phone, SCSIntroductionActivity.class);
        // Remote Config has no introduction values here, so the screen keeps its own.
        assertEquals(app.getString(R.string.scs_introduction_header_1), introduction.binding.tvInstructionHeader.getText().toString());
        assertEquals(app.getString(R.string.scs_introduction_message_1), introduction.binding.tvInstructionMessage.getText().toString());

        // Taps the span over the terms-of-use words in the second message line; tapLink requires
        // exactly one clickable span there.
        tapLink(introduction.binding.tvInstructionMessage2, app.getString(R.string.scs_introduction_terms_of_use));
        SCSTermOfUsePermissionActivity terms = (SCSTermOfUsePermissionActivity) phone.settle(1000, 5000);
        // Both links open SCSTermOfUsePermissionActivity, and the fragment tag tells which
        // document it hosts: TERMS_OF_SERVICE here, PRIVACY_POLICY for the other link.
        assertTrue(terms.getSupportFragmentManager().findFragmentByTag("TERMS_OF_SERVICE") instanceof SCSFragmentTermsOfUse);
        terms.getOnBackPressedDispatcher().onBackPressed();
        // assertEquals on activities compares the instance, so Back must return to this very
        // introduction, not a new one.
        assertEquals(introduction, phone.settle(1000, 5000));

        tapLink(introduction.binding.tvInstructionMessage2, app.getString(R.string.scs_introduction_privacy_policy));
        SCSTermOfUsePermissionActivity privacy = (SCSTermOfUsePermissionActivity) phone.settle(1000, 5000);
        assertTrue(privacy.getSupportFragmentManager().findFragmentByTag("PRIVACY_POLICY") instanceof SCSPrivacyPolicyFragment);
        privacy.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(introduction, phone.settle(1000, 5000));

        // Back on the introduction asks to exit; the negative button closes the dialog and leaves
        // the introduction ready for Start.
        introduction.getOnBackPressedDispatcher().onBackPressed();
        AlertDialog exit = exitDialog();
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        phone.settle(500, 500);
        assertFalse(exit.isShowing());

        // For an ordinary app, Start leads to UAMainActivity and stores the flags checked below.
        introduction.binding.btnStart.performClick();
        Activity home = phone.settle(3000, 20000);
        assertEquals(UAMainActivity.class, home.getClass());
        // Each flag is read with false as its default, so a missing key fails the assertion
        // instead of passing.
        assertTrue(SharedPreferenceUtility.loadBoolean(app, "SPKey_IS_FINISHED_INTRODUCTION_IMPROVED", false));
        assertTrue(SharedPreferenceUtility.loadBoolean(app, "SPKey_IS_FINISHED_TERM_OF_USE", false));
        assertTrue(SharedPreferenceUtility.loadBoolean(app, "SPKey_CLARITY_STATUS", false));

        // Back on home asks to exit too, and Yes closes the app.
        ((UAMainActivity) home).getOnBackPressedDispatcher().onBackPressed();
        exitDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With the app closed no activity is left, so settle is expected to return null.
        assertNull(phone.settle(500, 2000));
    }

    /** A system app's Start opens MainActivity, where a user other than the device's owner gets only the blocking dialog. */
    @Test
    @Config(application = HostApplication.SystemApp.class)
    public void systemAppOpensMainActivityWhichBlocksAUserOtherThanTheOwner() {
        // Marks the current user as not the system user before launch, so the app sees a user
        // other than the owner.
        shadowOf(app.getSystemService(UserManager.class)).setIsSystemUser(false);
        Phone phone = new Phone();
        phone.launch();
        SCSIntroductionActivity introduction = (SCSIntroductionActivity) ForceUpdateTest.until(phone, SCSIntroductionActivity.class);
        introduction.binding.btnStart.performClick();
        Activity home = phone.settle(3000, 20000);
        assertEquals(MainActivity.class, home.getClass());
        Dialog blocking = ShadowDialog.getLatestDialog();
        assertTrue(blocking.isShowing());
        // Phone.texts collects the texts under the dialog's decor view, and one of them must be
        // the guest message.
        assertTrue(Phone.texts(blocking.getWindow().getDecorView()).contains(app.getString(R.string.msg_dialog_guest)));
    }

    /**
     * The cast needs the view to hold styled text, and the count check rejects both a missing span
     * and overlapping spans over the link's first occurrence.
     */
    private static void tapLink(TextView view, String link) {
        Spanned text = (Spanned) view.getText();
        int start = text.toString().indexOf(link);
        ClickableSpan[] spans = text.getSpans(start, start + link.length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
    }

    /**
     * Returns the latest dialog only after checking that it is a showing AlertDialog with the
     * exit-app message, so callers press buttons on the right dialog.
     */
    private AlertDialog exitDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertTrue(Phone.texts(dialog.getWindow().getDecorView()).contains(app.getString(R.string.scs_dialog_exit_app_content)));
        return (AlertDialog) dialog;
    }
}
