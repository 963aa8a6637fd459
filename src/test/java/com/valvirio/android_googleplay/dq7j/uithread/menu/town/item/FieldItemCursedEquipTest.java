/*
 * Equips member 0's first item from the items screen when that item is 77, the cursed one. Leveled
 * lets every member meet every item's level, on top of Equip's permission for every item.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = FieldItemCursedEquipTest.Leveled.class)
public class FieldItemCursedEquipTest extends FieldItemScene {
    /** Every member is of the level every item asks. */
    @Implements(HaveStatusInfo.class)
    public static class Leveled extends FieldItemScene.Equip {
        @Implementation protected boolean isEquipEnableLevelNative(int accesser, int itemIndex) { return true; }
    }

    @Test
    public void aCursedItemEquippedFromTheItemsScreenIsPutOnWithTheCurseToldAndTheListComesBack() throws Exception {
        Item.id = 77;
        Record.cursed = 77;
        select(3);
        // Button 3 sets town action type 13 and stores the cursed id 77 while the curse is being
        // told.
        assertEquals(13, WindowDataUtility.getTownMenuActionType());
        assertEquals(77, WindowDataUtility.getCurseItemId());
        FieldEngine.waitFor(() -> WindowDataUtility.getTownMenuActionType() == 0);
        assertEquals(List.of(805481), FieldEngine.Messages.shown);
        // The item is still put on, as accesser 0 and item index 0, and once the action ends the
        // stored curse id goes back to -1.
        assertEquals(List.of("equip 0:0"), noted);
        assertEquals(-1, WindowDataUtility.getCurseItemId());
        assertTrue(ItemSelectMenu.getInstance().isOpen());
    }
}
