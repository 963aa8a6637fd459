/*
 * Checks which calls reach the looks-ranking flag when facility scene 30 opens. Robolectric
 * shadows replace the board's 30th score, every party entry score and the game-flag setters. Flags
 * notes only calls whose index is ContestMenuUtility.COOL_RANKIN_FLAG, as "set" or "remove" plus
 * the type. The test clears that record, opens the scene, waits until two calls are noted, then
 * checks their order.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.contest;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7RankingList;
import com.valvirio.android_googleplay.dq7j.status.game.GameFlag;
import com.valvirio.android_googleplay.dq7j.status.game.StoryStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;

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
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class,
        FacilityContestCoolRankingTest.Board.class, FacilityContestCoolRankingTest.Entries.class,
        FacilityContestCoolRankingTest.Flags.class})
public class FacilityContestCoolRankingTest {

    /** The board's 30th score. */
    @Implements(DQ7RankingList.class)
    public static class Board {
        /**
         * The board's 30th score is the only one shadowed here, and it is the bar the member's 50
         * is measured against.
         */
        @Implementation protected long getValue30() { return 40; }
    }

    /** The second member has 50 in the looks section (2); nobody has any other score. */
    @Implements(StoryStatus.class)
    public static class Entries {
        @Implementation protected int getEntryStatus(int member, int section) {
            // Only the pair (member 1, section 2) gives 50; for example, getEntryStatus(0, 2) and
            // getEntryStatus(1, 0) both give 0.
            return member == 1 && section == 2 ? 50 : 0;
        }
    }

    /** What the engine is told about the looks-ranking flag. */
    @Implements(GameFlag.class)
    public static class Flags {
        /**
         * Static, so it outlives each test and must be cleared before opening; it is a
         * synchronized list, so the shadowed calls' adds and the polling reads are serialized.
         */
        static final List<String> told = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected void setNative(int type, int index) { note("set", type, index); }
        @Implementation protected void removeNative(int type, int index) { note("remove", type, index); }

        private static void note(String what, int type, int index) {
            // Calls for any other flag index leave told unchanged, so the test counts only this
            // flag's calls.
            if (index == ContestMenuUtility.COOL_RANKIN_FLAG) {
                told.add(what + " " + type);
            }
        }
    }

    /**
     * Only the looks ranking (30) works out its own flag: it is cleared, then set because a member's
     * 50 beats the board's 30th place (40).
     */
    @Test
    public void aMemberAboveThe30thPlaceSetsTheLooksFlag() throws Exception {
        // Resets the shared scene and the flag record first, so nothing from an earlier run is
        // counted.
        FacilityScene.reset();
        Flags.told.clear();
        try (GameHost host = FacilityScene.open(30)) {
            // Waits for exactly two noted calls; the assertion then requires "remove 0" before
            // "set 0", both with type 0.
            FacilityScene.until(() -> Flags.told.size() == 2);
            assertEquals(Arrays.asList("remove 0", "set 0"), Flags.told);
        }
    }
}
