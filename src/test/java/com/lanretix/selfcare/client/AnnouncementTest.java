package com.lanretix.selfcare.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanretix.selfcare.client.view.SCSHomeFragment;
import com.lanretix.selfcare.client.view.custom.SCSToolbar;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/** Announcements: fetched and stored at the start, shown by home's dialog and the left menu's SCSNotificationFragment. */
@RunWith(RobolectricTestRunner.class)
public class AnnouncementTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fetchedAnnouncementShowsOnHomeWithBadgeAndInTheLeftMenu() throws Exception {
        // Every request in this test is answered from the files under stubs/host/data, which the
        // image byte checks below compare against.
        ServerStandIn.start(Path.of("stubs/host/data"));
        // Granted up front so that notifications may be posted during the first start.
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Phone phone = new Phone();
        phone.finishIntroduction();
        // The first start stored stored the announcement page with its images, their links turned to the saved files.
        File dir = new File(app.getFilesDir(), "notification_html");
        String page = Files.readString(new File(dir, "Notification.html").toPath());
        assertTrue(page, page.contains("New home screen tiles"));
        for (String image : new String[] {"notice_1.png", "notice_2.png"}) {
            assertTrue(page, page.contains("src=\"file://" + new File(dir, image).getAbsolutePath() + "\""));
            assertArrayEquals(image, Files.readAllBytes(Path.of("stubs/host/data/notice", image)), Files.readAllBytes(new File(dir, image).toPath()));
        }

        ReminderTest.launchHome(phone);
        // Polls until home's fragment holds a showing announcement dialog, giving up after a limit
        // of 30000.
        Activity home = ReminderTest.until(phone, () -> announcementDialog(phone.top()) != null, 30000);
        Dialog dialog = announcementDialog(home);
        String stored = "file://" + new File(dir, "Notification.html").getAbsolutePath();
        // The dialog must load the saved file URL; a page loaded from anywhere else would fail
        // this check.
        assertEquals(stored, shadowOf((WebView) dialog.findViewById(id("webViewNotification"))).getLastLoadedUrl());
        SCSToolbar toolbar = home.findViewById(id("main_toolbar"));
        Fragment menu = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(id("ua_main_left_menu"));
        assertEquals(View.VISIBLE, toolbar.newIconView.getVisibility());
        assertEquals(View.VISIBLE, menu.requireView().findViewById(id("tvNew")).getVisibility());

        // Closing the dialog marks the announcement as read.
        dialog.onBackPressed();
        phone.settle(500, 1000);
        assertEquals(View.GONE, toolbar.newIconView.getVisibility());
        assertEquals(View.GONE, menu.requireView().findViewById(id("tvNew")).getVisibility());

        // The same saved page must reach the notification screen opened from the left menu.
        menu.requireView().findViewById(id("scs_notification_layout")).performClick();
        Activity shown = phone.settle(1000, 3000);
        assertTrue(Phone.describe(shown), Phone.describe(shown).contains("SCSNotificationFragment"));
        assertEquals(stored, shadowOf((WebView) shown.findViewById(id("webViewNotification"))).getLastLoadedUrl());
    }

    /**
     * Gives null for a dialog that exists but is no longer showing, so the polling above waits for
     * a visible one.
     */
    private static Dialog announcementDialog(Activity activity) {
        Dialog dialog = ReminderTest.shown(activity, SCSHomeFragment.class).announcementDialog;
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * getIdentifier returns 0 for an unknown name, so a renamed layout id makes the lookups below
     * find no view.
     */
    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }
}
