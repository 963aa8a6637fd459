/*
 * Checks that the inn charges its price once per party member. The engine, talk, party and purse
 * come from FacilityScene's shadows, and Bill fixes the price. The stay is tried twice in one
 * game, first with too little gold and then with exactly enough, and the purse's record of gold
 * calls tells the two outcomes apart.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.inn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ShopInn;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Purse;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, FacilityScene.Party.class, Purse.class, FacilityInnTest.Bill.class})
public class FacilityInnTest {

    /** The inn's price per guest. */
    @Implements(DQ7ShopInn.class)
    public static class Bill {
        @Implementation protected short getBill() { return 10; }
    }

    /** Three members at 10 each: 29 gold is refused and the inn closes; with 30 the stay is paid. */
    @Test
    public void stayIsBilledPerLivingMember() throws Exception {
        FacilityScene.reset();
        // Three members at 10 gold each make a bill of 30, so 29 is one short.
        FacilityScene.Party.count = 3;
                Purse.gold = 29;
        try (GameHost host = FacilityScene.open(7)) {
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(7));
            // When the stay is refused, no gold call is recorded.
            assertTrue(Purse.told.isEmpty());

            Purse.gold = 30;
            // Facility 7 is opened again from the engine side, because the refused stay closed it.
            FacilityScene.engine(() -> UIGLInterface.openFacility(7));
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(7));
            // There is exactly one call, taking the full 30 from the purse.
            assertEquals(Arrays.asList("addGold -30"), Purse.told);
            assertEquals(10, menu.town.g_TownMenuInfo.getInnState());
        }
    }
}
