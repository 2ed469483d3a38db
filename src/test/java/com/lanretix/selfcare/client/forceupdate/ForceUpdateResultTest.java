package com.lanretix.selfcare.client.forceupdate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ForceUpdateResultTest {

    private static ForceUpdateResult result(int status, String update) {
        ForceUpdateResult result = new ForceUpdateResult();
        result.setStatus(status);
        result.setUpdate(update);
        return result;
    }

    @Test
    public void onlyAnOkAnswerThatSaysForcedAsksForTheUpdate() {
        assertTrue(result(200, "FORCED").isForceUpdateVersionUp());
        assertFalse(result(200, "none").isForceUpdateVersionUp());
        assertFalse(result(503, "forced").isForceUpdateVersionUp());
        assertTrue(result(0, "").hasError());
        assertFalse(result(200, "").hasError());
    }
}
