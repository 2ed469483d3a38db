/*
 * Tests two pieces of the app's background work under Robolectric. It uses the test WorkManager
 * and a shadow of FirebaseAnalytics whose logEvent only records event names in a static list.
 * setUp runs before each test to install the test WorkManager and empty that list, which would
 * otherwise keep events from an earlier test. The standby test sets the bucket, lets the app
 * enqueue its unique work, then has the test driver run it. The image test serves files through
 * ServerStandIn, gives the key a Remote Config default, waits for that asynchronous call with
 * await, then requests the image twice.
 */
package com.lanretix.selfcare.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageStatsManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lanretix.selfcare.client.service.DownloadImageWorker;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.standin.ServerStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Background work: AppStandbyStateWorker's report of the standby bucket, DownloadImageWorker's Remote Config images. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BackgroundWorkersTest.RecordedAnalytics.class, instrumentedPackages = "com.google.firebase.analytics.FirebaseAnalytics")
public class BackgroundWorkersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Has to run before any WorkManager.getInstance in a test; the helper's default executor
        // runs enqueued work on the calling thread, so work has finished when the call that
        // triggers it returns.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        RecordedAnalytics.events.clear();
    }

    /** The standby work that the app schedules reports the bucket the system put the app in. */
    @Test
    public void standbyWorkReportsTheBucket() throws Exception {
        shadowOf(app.getSystemService(UsageStatsManager.class)).setCurrentAppStandbyBucket(UsageStatsManager.STANDBY_BUCKET_RARE);
        ((SCSApplication) app).checkAppStandbyState();
        // get() blocks on the future; the test takes the first entry under the unique name the app
        // enqueued with.
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("APP_STANDBY_WORKER").get();
        // Periodic work waits for its period in the test WorkManager; marking the delay met runs
        // the worker now, so its event is logged before the assertion.
        WorkManagerTestInitHelper.getTestDriver(app).setPeriodDelayMet(work.get(0).getId());
        assertTrue(RecordedAnalytics.events.toString(), RecordedAnalytics.events.contains("UA_085_000_002_082"));
    }

    /** A Remote Config image is saved under its key's name; once saved it is not downloaded again. */
    @Test
    public void remoteConfigImageIsStoredOnce() throws Exception {
        ServerStandIn.start(Path.of("stubs/host/data-remote-config"));
        String url = "https://service.example/remoteconfig/introduction.png";
        await(FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("Introduction_image", url)));
        Utility.downloadImageFirebaseRemoteConfig("Introduction_image");
        // File.length is 0 for a file that does not exist, so a positive length means the worker
        // wrote bytes at exactly this path.
        File image = new File(app.getFilesDir(), "firebase_remote_config/introduction_introduction.png");
        assertTrue(image.getPath(), image.length() > 0);
        assertTrue(Utility.isImageDownload(url));

        Utility.downloadImageFirebaseRemoteConfig("Introduction_image");
        // Counting the work tagged with the worker's class name shows that the second call
        // enqueued no download once the image was on disk.
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosByTag(DownloadImageWorker.class.getName()).get().size());
    }

    /**
     * Polls every 50 ms for at most 10 s, idling the main looper each round so callbacks posted
     * there can finish the task; it returns either way and leaves any failure to later assertions.
     */
    private static void await(Task<?> task) throws InterruptedException {
        for (int waited = 0; !task.isComplete() && waited < 10000; waited += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Keeps the names of the Firebase Analytics events the app logs. */
    @Implements(FirebaseAnalytics.class)
    public static class RecordedAnalytics {
        /**
         * Static because Robolectric makes a shadow per FirebaseAnalytics instance; all of them
         * add to this one list, which setUp clears.
         */
        static final List<String> events = new ArrayList<>();

        @Implementation
        protected void logEvent(String name, Bundle params) {
            events.add(name);
        }
    }
}
