/*
 * Checks that the desk facility (type 38) starts a search only once three monsters have been sent.
 * Two shadows feed it. Lines logs each desk message record the code fetches. Sent decides whether
 * a monster id was sent by comparing it with a count the test changes between taps. The test taps
 * the top menu's first button twice and waits each time for the expected menu before checking the
 * log. The log keeps growing across both taps.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7SurechigaiMessage;
import com.valvirio.android_googleplay.dq7j.status.battle.BattleResult;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;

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
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class,
        FacilitySurechigaiTest.Lines.class, FacilitySurechigaiTest.Sent.class})
public class FacilitySurechigaiTest {

    /** The desk's messages the engine is asked for, by record. */
    @Implements(DQ7SurechigaiMessage.class)
    public static class Lines {
        /**
         * Cleared only at the start, so the second assertion still contains the first tap's three
         * records.
         */
        static final List<Integer> shown = Collections.synchronizedList(new ArrayList<>());
        @RealObject DQ7SurechigaiMessage real;

        @Implementation protected static long getArraySize() { return 200; }
        /**
         * The record is read from the real object's private record_ field, and 0 is returned as
         * the text value.
         */
        @Implementation protected long getMessage() {
            shown.add(ReflectionHelpers.<Integer>getField(real, "record_"));
            return 0;
        }
    }

    /** Monsters 1..count have been sent out. */
    @Implements(BattleResult.class)
    public static class Sent {
        static volatile int count;

        /**
         * Any id up to count counts as sent, so with count 2 ids 1 and 2 pass and 3 fails.
         */
        @Implementation protected boolean isMonsterSend(int id) { return id <= count; }
    }

    /**
     * A search needs three monsters sent: with two the desk explains (138) and goes back to the
     * top (24); with three it asks (30, 31) and, on "no" to the explanation, goes to the leader choice.
     */
    @Test
    public void aSearchNeedsThreeMonsters() throws Exception {
        FacilityScene.reset();
        Lines.shown.clear();
        // Answer 1 is "no", which after the explanation leads on to the leader choice instead of
        // back to the top.
        FacilityScene.Talk.answer = 1;
        Sent.count = 2;
        try (GameHost host = FacilityScene.open(38)) {
            FacilityScene.tap(FacilityScene::top, 0);
            // Waiting for both the third record and the reopened top menu makes sure the return to
            // 24 has finished before the list is compared.
            FacilityScene.until(() -> Lines.shown.size() == 3 && SurechigaiTopMenu.getInstance().isOpen());
            assertEquals(Arrays.asList(24, 138, 24), Lines.shown);

            // Raised between taps; the check runs when the search is picked, so the second tap
            // sees three monsters.
            Sent.count = 3;
            FacilityScene.tap(FacilityScene::top, 0);
            FacilityScene.until(() -> SurechigaiSearchMemberMenu.getInstance().isOpen());
            // Records 30, 31 and 32 are appended after the first tap's 24, 138, 24 by the time the
            // member menu is open.
            assertEquals(Arrays.asList(24, 138, 24, 30, 31, 32), Lines.shown);
        }
    }
}
