/*
 * Reads the app's dynamic shortcuts from ShortcutManager, keyed by id, and checks which ids are
 * published with and without the DM service, the second case through
 * HostApplication.WithoutDmService. In the first test, each shortcut's intent is started on a
 * Phone, and ReminderTest.until waits for the screen it leads to, matched against the text of
 * Phone.describe.
 */
package com.lanretix.selfcare.client;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.os.Looper;

import com.lanretix.selfcare.standin.HostApplication;
import com.lanretix.selfcare.standin.Phone;
import com.lanretix.selfcare.standin.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

/** Launcher shortcuts: Utility.setupShortcuts publishes them as the DM service allows; each opens its flow. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** With the DM service: clear all, select and reboot (no quick clear), each opening its screen. */
    @Test
    public void shortcutsWithTheDmServiceOpenTheirFlows() throws Exception {
        ServerStandIn.start(Path.of("stubs/host/data"));
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Phone phone = new Phone();
        phone.finishIntroduction();
        Map<String, ShortcutInfo> shortcuts = published();
        // Set equality requires these three ids and no others, so a published quick-clear shortcut
        // fails the test.
        assertEquals(Set.of("shortcut_clear_cache", "shortcut_select_clear_cache", "shortcut_reboot"), shortcuts.keySet());

        phone.start(shortcuts.get("shortcut_select_clear_cache").getIntent());
        // The match includes the fragment list's opening, so it holds only when
        // SCSClearCacheApplicationListFragment sits next to the NavHostFragment.
        ReminderTest.until(phone, () -> Phone.describe(phone.top()).contains("[NavHostFragment, SCSClearCacheApplicationListFragment,"), 40000);
        // An ordinary app reboots through the accessibility service, which is off: its permission dialog.
        phone.start(shortcuts.get("shortcut_reboot").getIntent());
        // Both conditions must hold: home is shown, and the permission dialog's text is on screen.
        ReminderTest.until(phone, () -> Phone.describe(phone.top()).contains("[NavHostFragment, SCSHomeFragment,")
                && Phone.describe(phone.top()).contains(app.getString(R.string.scs_dialog_not_allowed_permissions_text1)), 20000);
        phone.start(shortcuts.get("shortcut_clear_cache").getIntent());
        ReminderTest.until(phone, () -> Phone.describe(phone.top()).contains("[NavHostFragment, SCSClearCacheFragment,"), 20000);
    }

    /** Without the DM service the quick clear shortcut is published too. */
    @Test
    @Config(application = HostApplication.WithoutDmService.class)
    public void quickClearShortcutOnlyWithoutTheDmService() throws Exception {
        // Polls for up to 10000 ms, counted in 100 ms rounds, until any shortcut is published;
        // each round lets real time pass and also runs main-looper tasks due in the next 100 ms.
        for (int waited = 0; published().isEmpty() && waited < 10000; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(Set.of("shortcut_clear_cache", "shortcut_quick_clear", "shortcut_select_clear_cache", "shortcut_reboot"),
                published().keySet());
        // Comparing with Boolean.TRUE requires a boolean true extra; a string "true" would not
        // match.
        assertEquals(Boolean.TRUE, published().get("shortcut_quick_clear").getIntent().getExtras().get("TO_QUICK_CLEAR_CACHE"));
    }

    private Map<String, ShortcutInfo> published() {
        // toMap throws IllegalStateException if two shortcuts share an id.
        return app.getSystemService(ShortcutManager.class).getDynamicShortcuts().stream()
                .collect(Collectors.toMap(ShortcutInfo::getId, Function.identity()));
    }
}
