package com.lanretix.selfcare.client;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    @Test
    public void starts() {
        Activity activity = Robolectric.buildActivity(StartupActivity.class).setup().get();
        assertNotNull(activity);
    }
}
