/*
 * Checks the app's Utility API calls against ServerStandIn, started once with the default data
 * folder and then with a folder whose minimum version is newer. The server field holds the last
 * instance started, which stopServer stops after the test.
 */
package com.lanretix.selfcare.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.lanretix.selfcare.client.forceupdate.ForceUpdateResult;
import com.lanretix.selfcare.client.model.ExclusionApp;
import com.lanretix.selfcare.client.util.Utility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

/** The app's own client code reaches the stand-in for its servers by host name over trusted HTTPS and reads its answers. */
@RunWith(RobolectricTestRunner.class)
public class ServerStandInTest {

    private ServerStandIn server;

    @After
    public void stopServer() {
        // Null when the test failed before any start returned.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void forceUpdateIsAskedOnlyBelowTheServersMinimum() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();

        // With the default data the answer is status 200, no forced update, and an exclusion list
        // that includes com.example.maps.
        server = ServerStandIn.start(ServerStandIn.DEFAULT_DATA);
        ForceUpdateResult current = Utility.parseForceUpdateResult(Utility.callApiCheckForceUpdate(context).getResponseBody());
        assertEquals(200, current.getStatus());
        assertFalse(current.isForceUpdateVersionUp());
        assertTrue(Utility.parseResult(Utility.callApiGetExclusionAppList().second.getResponseBody()).getDataList()
                .stream().map(ExclusionApp::getPkgName).anyMatch("com.example.maps"::equals));

        // With the newer-version data the same call must ask for a forced update to version
        // 8.0.0.0.
        server = ServerStandIn.start(Paths.get("stubs/host/data-newer-version"));
        ForceUpdateResult older = Utility.parseForceUpdateResult(Utility.callApiCheckForceUpdate(context).getResponseBody());
        assertTrue(older.isForceUpdateVersionUp());
        assertEquals("8.0.0.0", older.getVersion());
    }
}
