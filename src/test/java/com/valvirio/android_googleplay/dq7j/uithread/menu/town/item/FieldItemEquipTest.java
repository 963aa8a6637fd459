/*
 * Gives member 0's uncursed item 40 to member 1 and answers yes to equipping it.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FieldItemEquipTest extends FieldItemScene {
    @Test
    public void anItemGivenIsEquippedFromTheSlotWhereTheReceiverHoldsIt() throws Exception {
        giveAndEquip();
        assertEquals(List.of(805016, 805042, 805045), FieldEngine.Messages.shown);
        // setEquipment receives accesser 1 with item index 0, the receiver's slot, and 805045
        // follows the yes.
        assertEquals(List.of("equip 1:0"), noted);
        assertTrue(ItemSelectMenu.getInstance().isOpen());
    }
}
