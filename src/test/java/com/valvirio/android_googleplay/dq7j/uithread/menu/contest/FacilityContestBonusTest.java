/*
 * Checks the score recorded when a member enters the looks contest. The bonus table, the worn
 * items, the member's looks and the recorded entries are all shadows, so the score depends only on
 * the fixed values here. Bonuses reads the real object's record_ field on each call, so its
 * getters answer for whichever row record_ holds at that moment. Entries collects every status
 * passed to setEntryStatus, and the test waits on that list for the score.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.contest;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7ContestBonus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItem;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.game.StoryStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Body;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, Body.class,
        FacilityContestBonusTest.Bonuses.class, FacilityContestBonusTest.Worn.class,
        FacilityContestBonusTest.Looks.class, FacilityContestBonusTest.Entries.class})
public class FacilityContestBonusTest {

    /** The bonus table: id, bonus and the items (0 ends the list) of each record. */
    @Implements(DQ7ContestBonus.class)
    public static class Bonuses {
        /**
         * Row i of ID, BONUS and ITEMS describe the same record. Each ITEMS row has four slots,
         * and a 0 ends the list early.
         */
        static final int[] ID = {1, 2, 30};
        /**
         * Record 2's bonus of 100 does not count, because item 11 is not worn.
         */
        static final long[] BONUS = {5, 100, 50};
        static final int[][] ITEMS = {{10, 0, 0, 0}, {10, 11, 0, 0}, {10, 12, 13, 14}};
        @RealObject DQ7ContestBonus real;

        /**
         * record_ is read on every call, not cached, so a getter follows the real object's current
         * row.
         */
        private int record() { return ReflectionHelpers.<Integer>getField(real, "record_"); }

        /**
         * Must equal the length of the three arrays above, because record() indexes them directly.
         */
        @Implementation protected static long getArraySize() { return 3; }
        @Implementation protected short getId() { return (short) ID[record()]; }
        @Implementation protected long getBonus() { return BONUS[record()]; }
        @Implementation protected int getItemId1() { return ITEMS[record()][0]; }
        @Implementation protected int getItemId2() { return ITEMS[record()][1]; }
        @Implementation protected int getItemId3() { return ITEMS[record()][2]; }
        @Implementation protected int getItemId4() { return ITEMS[record()][3]; }
    }

    /** The member wears items 10, 12, 13 and 14. */
    @Implements(HaveItem.class)
    public static class Worn {
        @Implementation protected boolean isEquipmentInAllItemNative(int acc, int item) {
            // Item 11 is missing from this list, which is what leaves record 2 out of the sum.
            return Arrays.asList(10, 12, 13, 14).contains(item);
        }
    }

    /** The member's own good looks. */
    @Implements(HaveStatusInfo.class)
    public static class Looks {
        /**
         * Any member and argument give 100, the base of the score.
         */
        @Implementation protected short getCoolNative(int acc, int item) { return 100; }
    }

    /** The scores the engine is told to record. */
    @Implements(StoryStatus.class)
    public static class Entries {
        /**
         * A synchronized list, since it is written by the engine's call and read by the test's
         * wait loop.
         */
        static final List<Integer> recorded = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected void setEntryStatus(int status, int member, int section) { recorded.add(status); }
    }

    /**
     * Entering the looks contest records 100 + 5 (item 10 worn) + 0 (item 11 missing) + 50 - 30
     * (record 30, all four items worn) = 125.
     */
    @Test
    public void theLooksEntryAddsTheEquipmentBonus() throws Exception {
        FacilityScene.reset();
        Body.hp = 50;
        // The list is static, so it is emptied before the facility opens, and no earlier entry can
        // satisfy the wait.
        Entries.recorded.clear();
        try (GameHost host = FacilityScene.open(28)) {
            FacilityScene.tap(FacilityScene::top, 0);
            // Taps are found by the button's label text here, not by a view tag.
            FacilityScene.tap("えらぶ");
            FacilityScene.until(() -> menu.contest.g_ContestSectionMenu.isOpen());
            FacilityScene.tap("カッコよさ");
            // The wait ends at the first recorded score, and exactly one is expected.
            FacilityScene.until(() -> !Entries.recorded.isEmpty());
            assertEquals(Arrays.asList(125), Entries.recorded);
        }
    }
}
