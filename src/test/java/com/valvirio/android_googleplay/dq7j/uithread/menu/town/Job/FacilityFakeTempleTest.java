/*
 * Opens the false temple facility (20) with the scripted answer set to 1. It records each message
 * number added to the window and each game flag the engine is told to set. The test waits until
 * the facility has closed, a flag has been set and five messages have been shown, then checks both
 * lists.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.status.game.GameFlag;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.MessageWindow;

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
@Config(shadows = {FacilityScene.Engine.class, FacilityFakeTempleTest.Said.class, FacilityFakeTempleTest.Flags.class})
public class FacilityFakeTempleTest {

    /** The talk of FacilityScene.Talk; the messages shown. */
    @Implements(MessageWindow.class)
    public static class Said extends FacilityScene.Talk {
        static final List<Integer> shown = Collections.synchronizedList(new ArrayList<>());

        /**
         * Records just the message number and drops cnt.
         */
        @Implementation protected void AddMessageNative1(int mess, int cnt) { shown.add(mess); }
    }

    /** The game flags the engine is told to set, as "type index". */
    @Implements(GameFlag.class)
    public static class Flags {
        /**
         * Synchronized because the test polls it in FacilityScene.until while the shadow appends
         * to it.
         */
        static final List<String> set = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected void setNative(int type, int index) { set.add(type + " " + index); }
    }

    /**
     * The false temple (20) speaks its own lines; "no" to its offer ends with 54237 and 54238 and
     * sets local flag 10, which the true temple (18) never sets.
     */
    @Test
    public void refusingTheFalseTempleSetsItsFlag() throws Exception {
        FacilityScene.reset();
        // Set before open(), so the first question already gets this answer.
        FacilityScene.Talk.answer = 1;
        Said.shown.clear();
        Flags.set.clear();
        try (GameHost host = FacilityScene.open(20)) {
            // All three conditions together keep the asserts from running before the talk and the
            // flag write have both finished.
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(20) && !Flags.set.isEmpty() && Said.shown.size() == 5);
            assertEquals(Arrays.asList(54222, 54223, 54224, 54237, 54238), Said.shown);
            assertEquals(Arrays.asList("2 10"), Flags.set);
        }
    }
}
