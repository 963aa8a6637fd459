package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Giving an item, in a JVM of its own: ItemSelectedMenu keeps the delegate of the first game
 * started in the process (a static final field), so a second game in the same JVM cannot use it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FieldEngine.Messages.class, FieldEngine.Party.class, FieldEngine.Flags.class,
        FieldItemTest.Bag.class, FieldItemTest.Slot.class, FieldItemTest.Kind.class, FieldItemTest.Thrown.class,
        FieldItemTest.Alive.class})
public class FieldItemGiveTest {
    private GameHost host;

    @Before
    public void town() throws Exception {
        FieldEngine.reset();
        FieldItemTest.Slot.held = 9;
        FieldItemTest.Thrown.slots.clear();
        host = FieldEngine.startTown();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() throws Exception {
        FieldEngine.close(host);
    }

    @Test
    public void anItemGivenToTheSackLeavesTheBagAndTheListReopens() throws Exception {
        FieldItemTest.openItems();
        FieldEngine.tap(ItemSelectMenu.getInstance().getButton(8));
        FieldEngine.tap(ItemSelectedMenu.getInstance().getButton(2));
        ItemDeliverMenu deliver = ItemDeliverMenu.getInstance();
        // Two members on the first page; the sack is the first target of the second.
        FieldEngine.tap(deliver.getButton(3));
        FieldEngine.tap(deliver.getButton(1));
        assertEquals(2, WindowDataUtility.getTownMenuActionType());
        FieldEngine.waitFor(() -> WindowDataUtility.getTownMenuActionType() == 0);
        assertEquals(List.of(805028), FieldEngine.Messages.shown);
        assertEquals(List.of(2), FieldItemTest.Thrown.slots);
        assertTrue(ItemSelectMenu.getInstance().isOpen());
    }
}
