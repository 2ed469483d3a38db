/*
 * Checks, screen by screen rather than as journeys, the rules behind the home screen. They cover
 * which setting rows buildSettingItems yields for a judgement table, and how cache, uptime and
 * storage figures are formatted and coloured. They also cover which maker's update screen
 * actionSystemUpdateSetting opens. Each case builds its host through home(), which first calls
 * HomeScreenTest.usedBefore so no introduction or terms block the fragment. ShadowBuild sets maker
 * and model, ShadowSystemClock moves time, and the package manager's shadow adds activities or
 * clears flags.
 */
package com.lanretix.selfcare.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.lanretix.selfcare.client.model.HomeSettingItem;
import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSHomeFragment;
import com.lanretix.selfcare.client.view.uaview.UAMainActivity;
import com.lanretix.selfcare.standin.HostApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The rules that the home screen's figures, settings list and update button rest on. */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    /**
     * All seven ids; their order is irrelevant because items() copies them into a HashMap.
     */
    private static final List<String> FULL_TABLE = List.of("805", "812", "807", "808", "809", "810", "811");

    @Test
    @Config(application = HostApplication.SystemApp.class)
    public void settingItemsFollowTheJudgementTableTheAppKindAndTheMaker() {
        SCSHomeFragment home = home(MainActivity.class);
        assertEquals(List.of("INTERNET", "MANNER_MODE", "VOLUME", "SCREEN_OFF_TIME", "DARK_THEME", "NIGHT_LIGHT_MODE",
                "AUTO_BRIGHTNESS"), items(home, FULL_TABLE));
        // A table with four of the ids yields exactly those four rows, still in the fixed order,
        // and ids outside the list yield none.
        assertEquals(List.of("MANNER_MODE", "VOLUME", "DARK_THEME", "AUTO_BRIGHTNESS"), items(home, List.of("812", "807", "809", "811")));
        assertEquals(List.of(), items(home, List.of("701", "702", "1011")));
        // Under this manufacturer the night-light row is dropped even with the full table.
        ShadowBuild.setManufacturer("Samsung");
        assertFalse(items(home, FULL_TABLE).contains("NIGHT_LIGHT_MODE"));
        ShadowBuild.setManufacturer("robolectric");
        // Clearing FLAG_SYSTEM in the app's own package info makes it a non-system app, which
        // keeps only the first three rows.
        shadowOf(home.requireContext().getPackageManager()).getInternalMutablePackageInfo(home.requireContext().getPackageName())
                .applicationInfo.flags &= ~ApplicationInfo.FLAG_SYSTEM;
        assertEquals(List.of("INTERNET", "MANNER_MODE", "VOLUME"), items(home, FULL_TABLE));
    }

    @Test
    public void dashboardFiguresAreRoundedAndBanded() {
        SCSHomeFragment home = home(UAMainActivity.class);
        // Sizes are decimal and cut, not rounded. Below 100,000,000 bytes it says less than 100
        // MB; up to a gigabyte it gives whole hundreds (345,678,901 gives 300MB); then one decimal
        // in GB (99,999,999,999 gives 99.9GB). Negative sizes and 100 GB or more give an empty
        // text.
        assertEquals("", home.formatCacheSize(-1));
        assertEquals("less than 100 MB", home.formatCacheSize(0));
        assertEquals("less than 100 MB", home.formatCacheSize(99_999_999));
        assertEquals("100MB", home.formatCacheSize(100_000_000));
        assertEquals("300MB", home.formatCacheSize(345_678_901));
        assertEquals("900MB", home.formatCacheSize(999_999_999));
        assertEquals("1.0GB", home.formatCacheSize(1_000_000_000));
        assertEquals("2.3GB", home.formatCacheSize(2_345_678_901L));
        assertEquals("99.9GB", home.formatCacheSize(99_999_999_999L));
        assertEquals("", home.formatCacheSize(100_000_000_000L));

        int normal = home.requireContext().getColor(R.color.scs_home_current_operating_day_normal);
        // Clock advances add up: 0, 1, 2, 13, 14, then 50 days. The colour stays normal at 13,
        // turns to the first highlight at 14 and to the second by 50.
        assertEquals("0 day since the last restart", days(home, 0));
        assertEquals("1 day since the last restart", days(home, 1));
        assertEquals("2 days since the last restart", days(home, 1));
        assertEquals("13 days since the last restart", days(home, 11));
        assertEquals(normal, home.binding.layoutRebootItem.tvAdditionalInformation.getCurrentTextColor());
        assertEquals("14 days since the last restart", days(home, 1));
        assertEquals(home.requireContext().getColor(R.color.scs_home_current_operating_day_highlight_1),
                home.binding.layoutRebootItem.tvAdditionalInformation.getCurrentTextColor());
        assertEquals("50 days since the last restart", days(home, 36));
        assertEquals(home.requireContext().getColor(R.color.scs_home_current_operating_day_highlight_2),
                home.binding.layoutRebootItem.tvAdditionalInformation.getCurrentTextColor());

        // 254 free of 1000 is 74.6% used. By default the label rounds to 75% while the progress
        // bar truncates to 74. 2 GB free of 64 GB is 3.125% remaining, given as 3.
        home.updateStorageUi(space(1000, 254));
        assertEquals("75% used", home.binding.getUsagePercentStorage());
        assertEquals(74, (int) home.binding.getUsageStorageProgress());
        assertEquals(3L, home.calculateCapacityRemainingPercent(space(64_000_000_000L, 2_000_000_000L)));
        // Under this manufacturer the label truncates to 74% and remaining becomes 4.
        ShadowBuild.setManufacturer("Samsung");
        home.updateStorageUi(space(1000, 254));
        assertEquals("74% used", home.binding.getUsagePercentStorage());
        assertEquals(4L, home.calculateCapacityRemainingPercent(space(64_000_000_000L, 2_000_000_000L)));
        // Totals of -1 make the binding report no capacity.
        home.updateStorageUi(space(-1, -1));
        assertEquals(Boolean.FALSE, home.binding.getHasCapacity());
    }

    @Test
    public void softwareUpdateOpensTheScreenOfTheDevicesMaker() {
        Application app = RuntimeEnvironment.getApplication();
        // usedBefore seeds the unused-function list; opening the update screen must remove
        // SoftwareUpdate from it and keep Reboot.
        HomeScreenTest.usedBefore(true);
        // With no maker activity registered, the default update activity opens; registering one
        // and setting a matching model opens that one instead.
        assertEquals("com.google.android.gms.update.SystemUpdateActivity", systemUpdate(app, "robolectric"));
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.huawei.android.hwouc",
                "com.huawei.android.hwouc.ui.activities.MainEntranceActivity"));
        assertEquals("com.huawei.android.hwouc.ui.activities.MainEntranceActivity", systemUpdate(app, "HWV32"));
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(new ComponentName("com.lge.lgdmsclient",
                "com.lge.lgdmsclient.ui.DmFotaMenu"));
        assertEquals("com.lge.lgdmsclient.ui.DmFotaMenu", systemUpdate(app, "LGV36"));
        String unused = HomeScreenTest.preferences().getString("SPKey_UNUSED_FUNCTIONS", "");
        assertFalse(unused.contains("SoftwareUpdate"));
        assertTrue(unused.contains("Reboot"));
    }

    private static String systemUpdate(Application app, String model) {
        ShadowBuild.setModel(model);
        Utility.actionSystemUpdateSetting(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        // Class name of the activity the action started, or null if it started none.
        return started == null ? null : started.getComponent().getClassName();
    }

    /** The home screen in its host activity, after a first start. */
    private static SCSHomeFragment home(Class<? extends Activity> host) {
        HomeScreenTest.usedBefore(true);
        Activity activity = Robolectric.buildActivity(host).setup().get();
        // setup brings the activity to resumed; idling the main looper runs posted work so the
        // fragment is in place.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return HomeScreenTest.home(activity);
    }

    private static List<String> items(SCSHomeFragment home, List<String> ids) {
        Map<String, String> table = new HashMap<>();
        // Each id maps to itself, so only the keys matter. The model goes straight into the
        // fragment before the rows are built and read back as names.
        ids.forEach(id -> table.put(id, id));
        JudgementModel model = new JudgementModel();
        model.setJudgementMap(table);
        model.setNotJudgementTableJson(false);
        home.judgementModel = model;
        List<String> codes = new ArrayList<>();
        for (HomeSettingItem item : home.buildSettingItems()) {
            codes.add(item.getItemName());
        }
        return codes;
    }

    private static String days(SCSHomeFragment home, int moreDays) {
        // Advances are cumulative within a test.
        ShadowSystemClock.advanceBy(Duration.ofDays(moreDays));
        return home.getOperatingDaysText();
    }

    private static HashMap<String, Long> space(long total, long free) {
        HashMap<String, Long> space = new HashMap<>();
        space.put("TOTAL_SPACE", total);
        space.put("FREE_SPACE", free);
        return space;
    }
}
