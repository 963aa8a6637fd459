/*
 * Tests the medal desk, facility 27, with the Purse shadow. The first test adds King, Prizes and
 * Macros: a total of 10 medals and one prize (item 5) costing 13. It expects "MEDALS_TO_GO" to be
 * set to 13 − 10 = 3. The second test opens the desk with no medals in hand and expects no Purse
 * calls. It then sets Purse.medals to 7, reopens the desk in the same host, and expects addMedal 7
 * before subPlayerMedal 7.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.medal;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7MedalPrize;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.status.player.PartyStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Purse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, Purse.class})
public class FacilityMedalTest {

    /** The king holds 10 medals; the first prize, item 5, needs 13. */
    @Implements(PartyStatus.class)
    public static class King extends Purse {
        /**
         * This is the total already given; the medals in hand come from Purse, which King extends.
         */
        @Implementation protected long getMedalCoin() { return 10; }
    }

    @Implements(DQ7MedalPrize.class)
    public static class Prizes {
        /**
         * One prize only, so every medal and item lookup reads that one prize.
         */
        @Implementation protected static long getArraySize() { return 1; }
        @Implementation protected short getMedal() { return 13; }
        @Implementation protected int getItem() { return 5; }
    }

    /** The numbers the talk's macros are given. */
    @Implements(Message.class)
    public static class Macros {
        /**
         * Static, so it must be cleared before each test.
         */
        static final Map<String, Integer> set = new ConcurrentHashMap<>();

        /**
         * A later call with the same name overwrites the value, so only the last number per macro
         * is kept.
         */
        @Implementation protected static void SetMacro3(String name, int num) { set.put(name, num); }
    }

    /** With 10 of the 13 given and none in hand, the king tells that 3 are still to go. */
    @Test
    @Config(shadows = {King.class, Prizes.class, Macros.class})
    public void theMedalsStillToGoAreTold() throws Exception {
        FacilityScene.reset();
        Macros.set.clear();
        try (GameHost host = FacilityScene.open(27)) {
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(27));
            // 13 needed minus 10 given leaves 3.
            assertEquals(Integer.valueOf(3), Macros.set.get("MEDALS_TO_GO"));
        }
    }

    /** With no medal in hand the desk closes after one word; with 7 in hand, all 7 move to the total. */
    @Test
    public void heldMedalsAreHandedOver() throws Exception {
        FacilityScene.reset();
        try (GameHost host = FacilityScene.open(27)) {
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(27));
            // On the first visit, with no medals in hand, no Purse call is noted.
            assertEquals(Collections.emptyList(), Purse.told);

            Purse.medals = 7;
            // The desk is opened again through FacilityScene.engine, with the same host still
            // running.
            FacilityScene.engine(() -> UIGLInterface.openFacility(27));
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(27));
            // The total is raised by 7 before the 7 in hand are subtracted, in that order.
            assertEquals(Arrays.asList("addMedal 7", "subPlayerMedal 7"), Purse.told);
        }
    }
}
