package com.lanretix.selfcare.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanretix.selfcare.client.forceupdate.ForceUpdateResult;
import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.view.introduction.SCSIntroductionActivity;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

/** The splash screen: what it fetches before it goes on, and how its wait decides where to go. */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    private static final Path REMOTE_CONFIG_DATA = Path.of("stubs/host/data-remote-config");

    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * The first start fetches the judgement table, the announcement and Remote Config with its picture, then goes on to the
     * introduction; the next start's introduction shows Remote Config's texts and picture.
     */
    @Test
    public void splashFetchesWhatTheAppNeedsAndTheNextStartShowsTheRemoteConfigIntroduction() throws Exception {
        ServerStandIn.start(REMOTE_CONFIG_DATA);
        Phone phone = new Phone();
        phone.launch();
        Activity first = phone.settle(8000, 30000);
        assertEquals(SCSIntroductionActivity.class, first.getClass());
        File files = app.getFilesDir();
        // The server's table, read line by line.
        assertEquals(Files.readString(ServerStandIn.DEFAULT_DATA.resolve("judgment/default.json")).replace("\n", ""),
                Files.readString(new File(files, "JudgmentTable.json").toPath()));
        for (String name : new String[]{"Notification.html", "notice_1.png", "notice_2.png"}) {
            assertTrue(name, new File(files, "notification_html/" + name).length() > 0);
        }
        assertEquals("2025-01-31", SharedPreferenceUtility.loadString(app, "SPKey_ANNOUNCEMENT_LAST_UPDATE_DATE"));
        File picture = new File(files, "firebase_remote_config/introduction_introduction.png");
        for (int waited = 0; waited < 20000 && picture.length() == 0; waited += 500) {
            phone.settle(500, 500);
        }
        assertTrue(picture.length() > 0);

        first.finishAffinity();
        phone.settle(500, 1000);
        phone.launch();
        SCSIntroductionActivity introduction = (SCSIntroductionActivity) phone.settle(3000, 20000);
        assertEquals("Welcome (from Remote Config)", introduction.binding.tvInstructionHeader.getText().toString());
        assertEquals("Start", introduction.binding.btnStart.getText().toString());
        // The downloaded picture (the screen's own is a shape).
        assertTrue(introduction.binding.backgroundIntroductionImage.getDrawable() instanceof BitmapDrawable);
    }

    /** The wait's decisions on each tick and when its time is up, from the answers the splash screen holds. */
    @Test
    public void waitGoesOnOnlyOnceEveryAnswerIsInElseWhereTheAnswersLead() throws Exception {
        Splash splash = new Splash();
        WaitForResponseTimer wait = new WaitForResponseTimer(splash, 5000, 500);
        // No answer from the force-update check yet: it waits, and at the end goes to the offline screen.
        wait.onTick(4500);
        assertNull(splash.went);
        wait.onFinish();
        assertEquals("offline", splash.went);

        assertEquals("offline", splash.tick(wait, answer(503, "")));
        assertEquals("force update", splash.tick(wait, answer(200, "forced")));

        // No update: it waits for the announcement, its pictures, Remote Config and the introduction picture.
        ForceUpdateResult none = answer(200, "none");
        SCSApplication.isAnnouncementStatusFetchRunning = true;
        assertNull(splash.tick(wait, none));
        SCSApplication.isAnnouncementStatusFetchRunning = false;
        assertNull(splash.tick(wait, none));
        SharedPreferenceUtility.storeBoolean(app, "SPKey_ANNOUNCEMENT_DOWNLOAD_HTML_CONTENT_FINISHED", true);
        SharedPreferenceUtility.storeBoolean(app, "SPKey_ANNOUNCEMENT_HAS_NEW_ONE", true);
        SharedPreferenceUtility.storeInt(app, "SPKey_ANNOUNCEMENT_TOTAL_IMAGES", 2);
        write("notification_html/Notification.html");
        write("notification_html/notice_1.png");
        splash.remoteConfigAnswered = true;
        assertNull(splash.tick(wait, none));
        write("notification_html/notice_2.png");
        splash.remoteConfigAnswered = false;
        assertNull(splash.tick(wait, none));
        splash.remoteConfigAnswered = true;
        String picture = "https://service.example/remoteconfig/introduction.png";
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("Introduction_image", picture));
        for (int waited = 0; waited < 5000 && !picture.equals(FirebaseRemoteConfig.getInstance().getString("Introduction_image"));
                waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(splash.tick(wait, none));
        write("firebase_remote_config/introduction_introduction.png");
        assertEquals("next", splash.tick(wait, none));

        // When the time is up, an answer without update goes on; a failed check or a forced update, come after the
        // last tick, still leads where a tick would.
        splash.went = null;
        wait.onFinish();
        assertEquals("next", splash.went);
        splash.result = answer(503, "");
        wait.onFinish();
        assertEquals("offline", splash.went);
        splash.result = answer(200, "forced");
        wait.onFinish();
        assertEquals("force update", splash.went);
    }

    /**
     * Under Robolectric, Firebase's Remote Config outlives the app from one test to the next: what an earlier test fetched
     * or set is dropped first, as for a new install, and what this one did is dropped after.
     */
    @Before
    @After
    public void forgetRemoteConfig() throws InterruptedException {
        Task<Void> reset = FirebaseRemoteConfig.getInstance().reset();
        for (int waited = 0; waited < 5000 && !reset.isComplete(); waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static ForceUpdateResult answer(int status, String update) {
        ForceUpdateResult result = new ForceUpdateResult();
        result.status = status;
        result.update = update;
        return result;
    }

    private void write(String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1});
    }

    /** The splash screen's answers as the wait reads them, and where the wait sends it. */
    private class Splash extends StartupActivity {
        ForceUpdateResult result;
        boolean remoteConfigAnswered;
        String went;

        String tick(WaitForResponseTimer wait, ForceUpdateResult answer) {
            result = answer;
            went = null;
            wait.onTick(4500);
            return went;
        }

        @Override
        ForceUpdateResult getForceUpdateResult() {
            return result;
        }

        @Override
        boolean isRemoteConfigResponded() {
            return remoteConfigAnswered;
        }

        @Override
        void startOfflineActivity() {
            went = "offline";
        }

        @Override
        void startForceUpdateActivity() {
            went = "force update";
        }

        @Override
        public void goToNextScreen(Activity activity) {
            went = "next";
        }

        @Override
        public Context getApplicationContext() {
            return app;
        }
    }
}
