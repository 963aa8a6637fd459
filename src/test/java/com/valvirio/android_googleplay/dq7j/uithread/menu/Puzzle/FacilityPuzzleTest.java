package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7StoneJump;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.GameFlag;
import com.valvirio.android_googleplay.dq7j.status.menu.PuzzleStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, FacilityPuzzleTest.Leader.class})
public class FacilityPuzzleTest {

    /** The party's leader stands on the map (the puzzle notes where it started). */
    @Implements(PlayerManager.class)
    public static class Leader {
        @Implementation protected long getPartyObjectNative(int no) { return 1; }
    }

    /** Once set (after the start), every flag the engine holds is set. */
    static volatile boolean opened;

    @Implements(GameFlag.class)
    public static class Opened {
        @Implementation protected boolean check(int type, int index) { return opened; }
    }

    /** The current pedestal has one facility. */
    @Implements(DQ7StoneJump.class)
    public static class OneFacility {
        @Implementation protected short getFacilityCount() { return 1; }
    }

    /**
     * At a fixed pedestal (type 32 = pedestal 19) the flow starts with the question 850004 instead
     * of the hermit's 850002; answering no stops the puzzle and the facility ends.
     */
    @Test
    public void aFixedPedestalAsksFirstAndNoEndsIt() throws Exception {
        FacilityScene.reset();
        FacilityScene.Talk.answer = 1;
        try (GameHost host = FacilityScene.open(32)) {
            PuzzleStatus puzzle = GlobalStatus.getPuzzleStatus();
            assertEquals(19, puzzle.getPedestal());
            assertTrue(UIGLInterface.isOpenFacility(32));
            FacilityScene.engine(() -> {
                UIGLInterface.openFacility(100);
                puzzle.changeNext();
            });
            assertEquals(850004, puzzle.getMessage());
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(32));
            assertFalse(menu.puzzle.g_PuzzleMessageWindow.isOpen());
        }
    }

    /**
     * The facility window, set up and opened, draws the open facility's name (the engine's text,
     * empty here) into a label on the screen; closed, it hides that label.
     */
    @Test
    @Config(shadows = {Opened.class, OneFacility.class})
    public void theFacilityWindowShowsAnOpenFacilitysName() throws Exception {
        FacilityScene.reset();
        opened = false;
        try (GameHost host = GameHost.start()) {
            opened = true;
            View root = UIApplication.getDelegate().rootView;
            int shown = GameHost.texts(root).size();
            PuzzleFacilityWindow window = new PuzzleFacilityWindow();
            window.setup(host.viewController);
            window.Open();
            window.onDraw();
            assertEquals(shown + 1, GameHost.texts(root).size());
            window.Close();
            assertEquals(shown, GameHost.texts(root).size());
        }
    }
}
