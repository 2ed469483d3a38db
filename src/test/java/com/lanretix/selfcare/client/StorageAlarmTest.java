/*
 * Tests the low-storage notification work through WorkManager's test driver under Robolectric.
 * setUp gives each test a test WorkManager and a disk reporting 2 GB free of 64 GB. storageWork
 * looks up the single work under the unique name NOTIFICATION_STORAGE_WORK_REQUEST, and
 * setFreeStorage changes what the shadowed StorageStatsManager reports between runs. The first
 * test reaches the work through the app's start; the second enqueues it directly, fires each run
 * by hand and checks notification 1 after it.
 */
package com.lanretix.selfcare.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.StorageStatsManager;
import android.os.storage.StorageManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestDriver;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.lanretix.selfcare.client.util.SharedPreferenceUtility;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.sample.judgment_app.model.Judgment;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** The storage alarm: CheckStorageWorker's low-storage notification. */
@RunWith(RobolectricTestRunner.class)
public class StorageAlarmTest {

    /**
     * 1L << 30 is 1,073,741,824 bytes; the long shift keeps 64 * GB from overflowing an int.
     */
    private static final long GB = 1L << 30;
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    @Before
    public void setUp() throws Exception {
        // The default test mode runs work on the calling thread, so each setInitialDelayMet or
        // setPeriodDelayMet call finishes the run before the next assertion.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        // 2 GB free is the low state both tests expect to raise the alarm; 10 GB later counts as
        // recovered.
        setFreeStorage(2 * GB);
    }

    /** The storage work that the start schedules posts the low-storage notification, whose tap starts the app. */
    @Test
    public void storageWorkFromTheStartNotifiesWhenStorageIsLow() throws Exception {
        ServerStandIn.start(Path.of("stubs/host/data"));
        Phone phone = new Phone();
        phone.launch();
        phone.settle(7000, 40000);

        WorkInfo work = storageWork();
        // The work waits 30 days before its first run; setInitialDelayMet skips that wait so the
        // worker runs at once.
        assertEquals(TimeUnit.DAYS.toMillis(30), work.getInitialDelayMillis());
        WorkManagerTestInitHelper.getTestDriver(app).setInitialDelayMet(work.getId());
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals(app.getString(R.string.scs_notification_trouble_storage_title), notification.extras.getString(Notification.EXTRA_TITLE));
        // The notification's PendingIntent keeps the intent it launches, which must name
        // StartupActivity.
        assertEquals(StartupActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /**
     * The notification goes out at most three times while storage stays low; once storage recovers the count starts
     * again. Without the judgement table's capacity item the work cancels itself.
     */
    @Test
    public void notifiesAtMostThreeTimesUntilStorageRecovers() throws Exception {
        // The worker reads this table; the last step shows that without its capacity item the work
        // cancels itself.
        new Judgment(app).saveJudgmentTable(Files.readString(Path.of("stubs/host/data/judgment/default.json")));
        Utility.createNotificationStorageLowWorker(app);
        UUID id = storageWork().getId();
        TestDriver driver = WorkManagerTestInitHelper.getTestDriver(app);
        driver.setInitialDelayMet(id);
        // Runs 2 to 4: each pass checks that the previous run posted, clears it, then fires the
        // next run. Runs 1, 2 and 3 post (count 3); run 4, fired on the last pass, posts nothing.
        for (int run = 2; run <= 4; run++) {
            assertNotNull(shadowOf(notifications).getNotification(1));
            // Without clearing, a notification left over from the previous run would hide whether
            // the next one posted.
            notifications.cancelAll();
            driver.setPeriodDelayMet(id);
        }
        assertNull(shadowOf(notifications).getNotification(1));
        assertEquals(3, SharedPreferenceUtility.loadInt(app, "SPKey_COUNT_NOTIFICATION_STORAGE_DISPLAYED"));

        // With 10 GB free the run posts nothing and resets the count, so the following low run at
        // 2 GB posts again.
        setFreeStorage(10 * GB);
        driver.setPeriodDelayMet(id);
        assertNull(shadowOf(notifications).getNotification(1));
        setFreeStorage(2 * GB);
        driver.setPeriodDelayMet(id);
        assertNotNull(shadowOf(notifications).getNotification(1));

        // A table whose only item is 701 lacks the capacity item the worker looks for.
        new Judgment(app).saveJudgmentTable("{\"datas\":[{\"id\":\"701\",\"name\":\"Clear cache\"}]}");
        driver.setPeriodDelayMet(id);
        // Cancelled work stays listed under its unique name, so storageWork still finds exactly
        // one.
        assertEquals(WorkInfo.State.CANCELLED, storageWork().getState());
    }

    private WorkInfo storageWork() throws Exception {
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("NOTIFICATION_STORAGE_WORK_REQUEST").get();
        assertEquals(1, work.size());
        return work.get(0);
    }

    /**
     * Only the default volume's free bytes change; the total stays at 64 GB.
     */
    private void setFreeStorage(long free) {
        shadowOf(app.getSystemService(StorageStatsManager.class))
                .setStorageDeviceFreeAndTotalBytes(StorageManager.UUID_DEFAULT, free, 64 * GB);
    }
}
