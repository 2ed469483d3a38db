/*
 * The start command's host (not the app's code): starts the app under Robolectric as Android would, from the manifest's
 * launcher intent, with the server and DM service stand-ins running, lets it go where it goes, and prints each screen it
 * reaches and writes a PNG of it under target/screens/. Run by the README's start command; options (-D):
 *   start.data=DIR            the server stand-in's data (default stubs/host/data; stubs/host/data-newer-version asks for an update)
 *   start.online=true|false   whether the phone has a network (default true)
 *   start.first=true|false    a first start, or a start after the introduction was finished (default true)
 *   start.dm=true|false       whether the phone has the DM service (default true)
 *   start.system=true|false   whether the app is installed as a system app (default false)
 */
package com.lanretix.selfcare.standin;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        boolean online = Boolean.parseBoolean(System.getProperty("start.online", "true"));
        boolean first = Boolean.parseBoolean(System.getProperty("start.first", "true"));
        if (online) {
            ServerStandIn.start(Path.of(System.getProperty("start.data", "stubs/host/data")));
        } else {
            ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            shadowOf(connectivity).setDefaultNetworkActive(false);
            shadowOf(connectivity).setActiveNetworkInfo(null);
        }
        Phone phone = new Phone();
        if (!first) {
            phone.finishIntroduction();
            System.out.println("(introduction finished; starting again)");
        }
        int[] count = {0};
        phone.onScreen = activity -> {
            System.out.println(Phone.describe(activity));
            File png = new File("target/screens", String.format("%02d-%s.png", ++count[0], activity.getClass().getSimpleName()));
            try {
                Phone.photograph(activity, png);
                System.out.println("  png: " + png);
            } catch (Exception e) {
                System.out.println("  png failed: " + e);
            }
        };
        phone.launch();
        phone.settle(8000, 40000);
    }
}
