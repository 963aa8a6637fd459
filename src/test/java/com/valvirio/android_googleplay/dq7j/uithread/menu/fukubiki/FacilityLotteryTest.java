package com.valvirio.android_googleplay.dq7j.uithread.menu.fukubiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class})
public class FacilityLotteryTest {

    /** Without a ticket the lottery says so and closes; the draw's bands are 1, 2, 8, 16, 32, 128 and 69 in 256. */
    @Test
    public void noTicketClosesAndTheDrawFollowsTheBands() throws Exception {
        FacilityScene.reset();
        try (GameHost host = FacilityScene.open(42)) {
            assertEquals(42, UIGLInterface.isExecFacility());
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(42));
            assertEquals(0, FukubikiUtility.getFukubikiCount());
        }
        int draws = 256 * 1000;
        int[] seen = new int[7];
        for (int i = 0; i < draws; i++) {
            seen[FukubikiUtility.stratLottery()]++;
        }
        int[] band = {1, 2, 8, 16, 32, 128, 69};
        for (int r = 0; r < 7; r++) {
            double expected = band[r] * 1000.0;
            assertFalse("rank " + r + ": " + seen[r], Math.abs(seen[r] - expected) > 6 * Math.sqrt(expected) + 10);
        }
    }
}
