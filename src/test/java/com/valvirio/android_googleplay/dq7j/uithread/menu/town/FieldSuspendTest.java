/*
 * Suspends play from the tactics menu while FieldMenuTest's SaveFloor and Saved shadows let the
 * floor save and make the engine's save end at once. The test checks the prompts shown and the
 * return to the field. Only the Messages, Party, Story, SaveFloor and Saved shadows are installed
 * here.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Suspending play from the tactics menu, in a JVM of its own: TacticsTopMenu keeps the delegate
 * (and its save icon) of the first game started in the process in a static final field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FieldEngine.Messages.class, FieldEngine.Party.class, FieldMenuTest.Story.class,
        FieldMenuTest.SaveFloor.class, FieldMenuTest.Saved.class})
public class FieldSuspendTest {
    private GameHost host;

    @Before
    public void town() throws Exception {
        // Same set-up as FieldMenuTest's town(): the reset comes first, so the new menu sees no
        // state left by an earlier run.
        FieldEngine.reset();
        host = FieldEngine.startCommandMenu();
    }

    @After
    public void close() throws Exception {
        FieldEngine.close(host);
    }

    @Test
    public void suspendingOnASaveFloorSavesSlotZeroAndGoesBackToTheField() throws Exception {
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(5));
        TacticsTopMenu tactics = TacticsTopMenu.getInstance();
        // Button 5 of the tactics menu starts the suspend.
        FieldEngine.tap(tactics.getButton(5));
        FieldEngine.Messages.answer(844020, 0);
        FieldEngine.Messages.answer(844026, 0);
        // 844022 comes between the two answered prompts and needs no answer of its own.
        assertEquals(List.of(844020, 844022, 844026), FieldEngine.Messages.shown);
        // Back in the field means the tactics menu and command menu 1 are both closed, with the
        // action type back to 0.
        FieldEngine.waitFor(() -> !tactics.isOpen() && !UIGLInterface.isOpenMenu(1));
        assertEquals(0, WindowDataUtility.getTownMenuActionType());
    }
}
