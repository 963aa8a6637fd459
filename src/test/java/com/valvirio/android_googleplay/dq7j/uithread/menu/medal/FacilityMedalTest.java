package com.valvirio.android_googleplay.dq7j.uithread.menu.medal;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Purse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, Purse.class})
public class FacilityMedalTest {

    /** With no medal in hand the desk closes after one word; with 7 in hand, all 7 move to the total. */
    @Test
    public void heldMedalsAreHandedOver() throws Exception {
        FacilityScene.reset();
        try (GameHost host = FacilityScene.open(27)) {
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(27));
            assertEquals(Collections.emptyList(), Purse.told);

            Purse.medals = 7;
            FacilityScene.engine(() -> UIGLInterface.openFacility(27));
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(27));
            assertEquals(Arrays.asList("addMedal 7", "subPlayerMedal 7"), Purse.told);
        }
    }
}
