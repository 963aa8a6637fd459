/*
 * Tries to discard member 0's first item while every held slot holds item 77, the cursed one.
 * Equipped answers isSpell with true for every item.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.ItemData;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FieldItemCursedDiscardTest.Equipped.class)
public class FieldItemCursedDiscardTest extends FieldItemScene {
    /** Every held item is worn. */
    @Implements(ItemData.class)
    public static class Equipped extends FieldItemScene.Item {
        @Implementation protected boolean isSpell(long inst) { return true; }
    }

    @Test
    public void aWornCursedItemIsNotThrownAwayAndTheListComesBackAfterTheCurseIsTold() throws Exception {
        Item.id = 77;
        Record.cursed = 77;
        select(5);
        // Button 5 of the selected-item menu sets town action type 14 here, where the uncursed
        // discard in FieldItemTest gets 6.
        assertEquals(14, WindowDataUtility.getTownMenuActionType());
        FieldEngine.waitFor(() -> WindowDataUtility.getTownMenuActionType() == 0);
        // Only 805497 is shown and execThrow is never called, so no slot leaves the bag. The
        // action type returns to 0 and the item list opens again.
        assertEquals(List.of(805497), FieldEngine.Messages.shown);
        assertEquals(List.of(), FieldItemTest.Thrown.slots);
        assertTrue(ItemSelectMenu.getInstance().isOpen());
    }
}
