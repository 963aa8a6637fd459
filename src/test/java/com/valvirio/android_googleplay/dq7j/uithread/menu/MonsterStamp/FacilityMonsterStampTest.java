/*
 * Checks that opening the monster stamp facility (type 45) turns unexchanged stamps into lottery
 * tickets. A shadow of BattleResult answers the card lookups: slots below 14 report monster 1, and
 * a shared sorted set records every slot flagged as exchanged. The test clears that set and the
 * scene, opens the facility, and waits for the stamp menu to close. It then compares what the sack
 * received and which slots were flagged.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterStamp;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.status.battle.BattleResult;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Sack;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, Sack.class,
        FacilityMonsterStampTest.Card.class})
public class FacilityMonsterStampTest {

    /** A stamp card whose first 14 slots hold a stamp, none exchanged yet; the slots marked exchanged. */
    @Implements(BattleResult.class)
    public static class Card {
        /**
         * Static because Robolectric creates its own shadow instances. The synchronized wrapper
         * lets the test read the flags written while the menu runs.
         */
        static final Set<Integer> changed = Collections.synchronizedSet(new TreeSet<>());

        /**
         * Index 13 is the last stamped slot; 14 and above return 0, the value for an empty slot.
         */
        @Implementation protected int getStampMonsterId(int index) { return index < 14 ? 1 : 0; }
        @Implementation protected boolean isStampChangeFlag(int index) { return changed.contains(index); }
        /**
         * The flag argument is ignored, so any call adds the index, even one passing false.
         */
        @Implementation protected void setStampChangeFlag(int index, boolean flag) { changed.add(index); }
    }

    /**
     * 14 unexchanged stamps give 14 / 6 = 2 lottery tickets (item 454) into the sack; the 12
     * lowest stamped slots are marked exchanged and the 2 left over stay for later.
     */
    @Test
    public void everySixStampsGiveATicket() throws Exception {
        // Both resets come first because the scene and the shadow's set are static and survive
        // from earlier tests.
        FacilityScene.reset();
        Card.changed.clear();
        try (GameHost host = FacilityScene.open(45)) {
            // The menu closing marks the end of the exchange, so the sack and flags are checked
            // only after it.
            FacilityScene.until(() -> !menu.stamp.g_MonsterStampMenuMain.isOpen());
            assertEquals(Arrays.asList("454x2"), Sack.added);
            assertEquals(new TreeSet<>(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11)), Card.changed);
        }
    }
}
