/*
 * Checks how the special-save facility of type 24 routes its talk when the player leaves the slot
 * list. The Said shadow of DQ7SpecialSaveMessage logs a record number each time a message text is
 * fetched, so the list shows the order of messages. The test starts with answer 1, switches it to
 * 0 once the slot list is open, and taps tag 7 to leave. It then waits for the facility to close.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.SpSave;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.level.save.DQ7SpecialSaveMessage;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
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
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, FacilitySpecialSaveTest.Said.class})
public class FacilitySpecialSaveTest {

    /** The special save messages shown, by record (the table holds records 0 to 31). */
    @Implements(DQ7SpecialSaveMessage.class)
    public static class Said {
        /**
         * Static and synchronized so records logged by each shadow instance during the talk land
         * in one list the test can read afterwards.
         */
        static final List<Integer> records = Collections.synchronizedList(new ArrayList<>());
        @RealObject DQ7SpecialSaveMessage real;

        @Implementation protected static long getArraySize() { return 32; }

        @Implementation protected long getMessage1() {
            // The record comes from the real object's private record_ field by reflection, and 0
            // is returned as the text value for every record.
            records.add(ReflectionHelpers.<Integer>getField(real, "record_"));
            return 0;
        }
    }

    /**
     * The unused-panel save (24): "no" to saving (20) asks whether to stop (21), "no" again leads to
     * the slot list; leaving the list asks 21 once more, and "yes" there closes the talk.
     */
    @Test
    public void leavingTheSlotListAsksAgainWhetherToStop() throws Exception {
        FacilityScene.reset();
        Said.records.clear();
        // Answer 1 is "no", which carries the flow past questions 20 and 21 to the slot list.
        FacilityScene.Talk.answer = 1;
        try (GameHost host = FacilityScene.open(24)) {
            FacilityScene.until(() -> menu.system.g_LogMenu.isOpen());
            // Changed to 0 ("yes") only after the list is open, so the second 21 is answered yes
            // and closes the talk.
            FacilityScene.Talk.answer = 0;
            // Tag 7 is the button the special-save tests use to leave the slot list.
            FacilityScene.tap(FacilityScene::top, 7);
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(24));
            assertEquals(Arrays.asList(20, 21, 21), Said.records);
        }
    }
}
