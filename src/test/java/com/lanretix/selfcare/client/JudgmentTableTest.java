package com.lanretix.selfcare.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanretix.selfcare.client.model.JudgementModel;
import com.lanretix.selfcare.sample.judgment_app.model.Judgment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The judgement table that the splash screen saves in files/JudgmentTable.json, as the app's screens read it. */
@RunWith(RobolectricTestRunner.class)
public class JudgmentTableTest {

    @Test
    public void theSavedTableDecidesEachFeatureElseEachFeatureKeepsItsDefault() {
        Judgment judgment = new Judgment(RuntimeEnvironment.getApplication());
        // No table yet: the defaults (here an ordinary app, not a system app).
        JudgementModel none = judgment.getJudgementModel();
        assertTrue(none.isHasNotJudgementTableJson());
        assertTrue(none.hasNewHomeDeleteCache());
        assertFalse(none.hasNewHomeInternetSettings());
        assertEquals(30, none.getIntervalTimeForChargingAlert());

        // A table turns on what it lists and off what it doesn't; 816's name carries the alert interval.
        judgment.saveJudgmentTable("{\"datas\":[{\"id\":\"805\",\"name\":\"Internet\"},"
                + "{\"id\":\"816\",\"name\":\"Charging alert interval: 45 minutes\"}]}");
        JudgementModel table = judgment.getJudgementModel();
        assertFalse(table.isHasNotJudgementTableJson());
        assertFalse(table.hasNewHomeDeleteCache());
        assertTrue(table.hasNewHomeInternetSettings());
        assertEquals(45, table.getIntervalTimeForChargingAlert());

        // A table with an entry it can't read, or with no entries, is not used at all.
        judgment.saveJudgmentTable("{\"datas\":[{\"id\":\"805\",\"name\":\"Internet\"},{\"id\":\"701\"}]}");
        assertTrue(judgment.getJudgementModel().hasNewHomeDeleteCache());
        judgment.saveJudgmentTable("{\"datas\":[]}");
        assertTrue(judgment.getJudgementModel().isHasNotJudgementTableJson());
    }
}
