/*
 * Tests the lottery facility (42) in two ways. The first test uses shadows: one party member, a
 * sack whose every slot holds a ticket, a draw fixed at rank 4 with prize 7, and two-line item
 * texts. It waits for the receiver menu, answers no to drawing again and hands the prize to member
 * 1. It then checks the bag got item 7 and sack index 0 was taken. The second test runs the real
 * stratLottery 256000 times and checks each rank's count against its band.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.fukubiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.message.StringObject;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Bag;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Body;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class})
public class FacilityLotteryTest {

    /** One member, counted once the program is up (its status windows divide by his max HP, 0 here). */
    @Implements(PlayerParty.class)
    public static class Member {
        /**
         * Volatile, so the test's write after the scene opens is seen by whatever thread calls
         * getPlayerCharacterCount.
         */
        static volatile int count;

        @Implementation protected int getPartyCount() { return 1; }
        @Implementation protected int getPlayerCharacterCount() { return count; }
    }

    @Implements(PlayerPartyUtility.class)
    public static class Holds {
        /**
         * Every item is reported as held, whatever its number.
         */
        @Implementation protected static boolean haveItem(int item) { return true; }
    }

    /** The sack holds a ticket; what is taken from it is noted. */
    @Implements(HaveItemSack.class)
    public static class Ticket {
        /**
         * Records each index passed to del; cleared before each run because it is static.
         */
        static final List<Integer> taken = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected boolean isItem0(int item) { return true; }
        @Implementation protected int getCount0() { return 1; }
        /**
         * Every index reads as a ticket, while getCount0 reports only one slot.
         */
        @Implementation protected int getItem0(int at) { return FukubikiUtility.FUKUBIKIKEN; }
        @Implementation protected boolean del(int at) { taken.add(at); return true; }
    }

    /** The draw is rank 4, whose prize is item 7. */
    @Implements(FukubikiUtility.class)
    public static class Draw {
        /**
         * The rank is always 4, and getLotteryItem ignores it and returns 7, so the bag must
         * receive exactly [7].
         */
        @Implementation protected static int stratLottery() { return 4; }
        @Implementation protected static int getLotteryItem(int rank) { return 7; }
    }

    /** The engine's texts; an item's description is two lines. */
    @Implements(StringObject.class)
    public static class Text {
        /**
         * Every text lookup gives the same two lines, whatever inst is.
         */
        @Implementation protected String Get(long inst) { return "a\nb"; }
    }

    /** A won prize handed to member 1 on the receiver screen goes into that (living) member's bag, and one ticket is taken. */
    @Test
    @Config(shadows = {Member.class, Holds.class, Ticket.class, Draw.class, Text.class, Bag.class, Body.class})
    public void aPrizeHandedToAMemberGoesInTheBagAndTakesATicket() throws Exception {
        FacilityScene.reset();
        Ticket.taken.clear();
        // The member count stays 0 until open returns and only then becomes 1.
        Member.count = 0;
        Body.hp = 10;
        try (GameHost host = FacilityScene.open(42)) {
            Member.count = 1;
            FacilityScene.until(menu.fukubiki.g_FukubikiTargetMenu::isOpen);
            FacilityScene.Talk.answer = 1; // no to "draw again"
            FacilityScene.tap(null, FukubikiTargetMenu.MEMBER_BUTTON_1);
            // Waits for facility 42 to close, after which the bag and sack records no longer
            // change.
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(42));
            assertEquals(Arrays.asList(7), Bag.added);
            // Index 0 is the only slot getCount0 reports, so one ticket is taken from there.
            assertEquals(Arrays.asList(0), Ticket.taken);
        }
    }

    /** The draw's bands are 1, 2, 8, 16, 32, 128 and 69 in 256. */
    @Test
    public void theDrawFollowsTheBands() {
        // The bands sum to 256 (1+2+8+16+32+128+69), so 1000 rounds of 256 make band b's expected
        // count b × 1000.
        int draws = 256 * 1000;
        // Ranks run 0 to 6; a rank outside that range would throw ArrayIndexOutOfBoundsException
        // here.
        int[] seen = new int[7];
        for (int i = 0; i < draws; i++) {
            seen[FukubikiUtility.stratLottery()]++;
        }
        int[] band = {1, 2, 8, 16, 32, 128, 69};
        for (int r = 0; r < 7; r++) {
            double expected = band[r] * 1000.0;
            // The allowed gap is 6·√expected + 10: for rank 0, expected 1000 gives about 199.7, so
            // counts from 801 to 1199 pass; for rank 5, expected 128000 gives about 2156.6.
            assertFalse("rank " + r + ": " + seen[r], Math.abs(seen[r] - expected) > 6 * Math.sqrt(expected) + 10);
        }
    }
}
