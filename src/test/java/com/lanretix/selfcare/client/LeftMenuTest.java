/*
 * Walks the home screen's left menu. With the notification permission granted and the introduction
 * marked done, home is launched and its announcement dialog is dismissed. Each entry is then
 * tapped in turn: assertPage checks the fragment on top and the URL its visible WebView last
 * loaded, then presses Back. The survey entry is checked twice, first against the intent handed to
 * another app and then, with Chrome removed, against the dialog shown instead. Last, the network
 * is cut to check the offline layout and Retry. tap, back and assertPage share the phone and the
 * otherApps list.
 */
package com.lanretix.selfcare.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanretix.selfcare.client.view.SCSHomeFragment;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** The left menu (SCSLeftMenuFragment): where each entry goes, the app version, the web pages and their offline path. */
@RunWith(RobolectricTestRunner.class)
public class LeftMenuTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Phone phone = new Phone();
    /**
     * Intents the phone hands to other apps, collected through onOtherApp; the last one is the
     * survey page sent to the browser.
     */
    private final List<Intent> otherApps = new ArrayList<>();

    @Test
    public void eachEntryOpensItsScreenAndTheWebPagesLoad() throws Exception {
        // This test serves stubs/host/data rather than DEFAULT_DATA.
        ServerStandIn.start(Path.of("stubs/host/data"));
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        phone.onOtherApp = otherApps::add;
        // Marks the introduction as done so launchHome reaches home instead of the introduction.
        phone.finishIntroduction();
        Activity home = ReminderTest.launchHome(phone);
        // Waits for the home fragment's announcement dialog; if until times out it returns null,
        // announcement stays null and the next line fails the test.
        Dialog announcement = ReminderTest.until(phone, () -> ReminderTest.shown(home, SCSHomeFragment.class).announcementDialog != null,
                30000) == null ? null : ReminderTest.shown(home, SCSHomeFragment.class).announcementDialog;
        // Back dismisses the announcement so the following taps reach the menu.
        announcement.onBackPressed();
        // The menu is the fragment with id ua_main_left_menu in home's fragment manager; ids are
        // found by resource name through id.
        Fragment menu = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(id("ua_main_left_menu"));
        assertEquals("7.9.7.73", ((TextView) menu.requireView().findViewById(id("scsMainAppVersion"))).getText().toString());

        assertPage(menu, "scs_faq_layout", "SCSFaqFragment", "https://help.example/faq/index.html");
        assertPage(menu, "scs_sub_terms_of_service_layout", "SCSFragmentTermsOfUse", "https://selfcare.example/terms/terms_2.0.html");
        assertPage(menu, "scs_sub_privacy_policy_layout", "SCSPrivacyPolicyFragment", "https://selfcare.example/privacy/privacy_policy.html");
        assertPage(menu, "scs_sub_web_accessibility_layout", "SCSWebAccessibilityFragment", "https://portal.example/accessibility/index.html");
        // The license page is loaded from the app's assets, not from a server.
        assertPage(menu, "scs_sub_license_layout", "SCSLicensesFragment", "file:///android_asset/Licence.html");
        // The permission entry opens a dialog fragment instead of a web page, so only its name in
        // the description is checked before Back.
        tap(menu, "scs_detail_permission_layout");
        assertTrue(Phone.describe(home), Phone.describe(home).contains("SCSDialogDetailPermission"));
        back();

        // The survey: its questionnaire dialog, then the survey page in the browser, or the dialog that no browser opened.
        tap(menu, "scs_survey_layout");
        ShadowDialog.getLatestDialog().findViewById(id("btnGoToSurvey")).performClick();
        phone.settle(500, 1000);
        // With a browser present, the survey URL leaves the app as an intent, captured last in
        // otherApps.
        assertEquals("https://survey.example/q/a/sample?i=000000", otherApps.get(otherApps.size() - 1).getDataString());
        // With Chrome's activity removed, the same taps show the dialog offering
        // btnOpenSettingsApp instead of sending an intent.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName("com.android.chrome", "com.google.android.apps.chrome.Main"));
        tap(menu, "scs_survey_layout");
        ShadowDialog.getLatestDialog().findViewById(id("btnGoToSurvey")).performClick();
        phone.settle(500, 1000);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(id("btnOpenSettingsApp")).isShown());
        // Cancel closes that dialog so the menu can be tapped again.
        ShadowDialog.getLatestDialog().findViewById(id("btnDialogCancel")).performClick();
        phone.settle(500, 1000);

        // Offline, a web page shows the offline layout; Retry works once the network is back.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        // The current network info is saved so it can be restored; setting none makes the device
        // look offline.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(menu, "scs_faq_layout");
        Activity top = phone.top();
        assertEquals(View.VISIBLE, top.findViewById(id("offline")).getVisibility());
        assertFalse(top.findViewById(id("btnRetry")).isEnabled());
        // While offline the page's WebView has loaded nothing.
        assertNull(shadowOf((WebView) top.findViewById(id("webViewContainer"))).getLastLoadedUrl());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Restoring the shadow's network does not tell the app, so each registered callback gets
        // onAvailable by hand.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        phone.settle(300, 600);
        top.findViewById(id("btnRetry")).performClick();
        // Retry loads the same FAQ URL that the online visit loaded.
        assertEquals("https://help.example/faq/index.html", shadowOf((WebView) top.findViewById(id("webViewContainer"))).getLastLoadedUrl());
        back();

        tap(menu, "scs_about_au_selfcare_layout");
        // The last entry opens the tutorial fragment rather than a web page.
        assertTrue(Phone.describe(home), Phone.describe(home).contains("TutorialHomeUpdatedFragment"));
    }

    private void assertPage(Fragment menu, String entry, String fragment, String url) {
        tap(menu, entry);
        Activity top = phone.top();
        // The description of the top activity is also the failure message, so a failure shows what
        // was on top instead.
        assertTrue(Phone.describe(top), Phone.describe(top).contains(fragment));
        assertEquals(url, shadowOf(webView(top.getWindow().getDecorView())).getLastLoadedUrl());
        back();
    }

    private void tap(Fragment menu, String entry) {
        menu.requireView().findViewById(id(entry)).performClick();
        // Each tap lets the phone settle before anything is checked.
        phone.settle(1000, 3000);
    }

    private void back() {
        ((ComponentActivity) phone.top()).getOnBackPressedDispatcher().onBackPressed();
        phone.settle(1000, 3000);
    }

    /**
     * Depth-first search that returns the first WebView that isShown, skipping hidden ones, or
     * null when none is visible; PushTest uses it too.
     */
    static WebView webView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int id(String name) {
        // getIdentifier returns 0 for a name with no such id.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
