/*
 * Gives member 0's item to member 1 and answers yes to equipping it, while member 1 wears item 77,
 * the one item Record marks cursed, in every slot.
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
public class FieldItemCurseTest extends FieldItemScene {
    @Test
    public void anItemGivenIsNotEquippedWhileTheReceiverWearsACursedOne() throws Exception {
        Worn.id = 77;
        Record.cursed = 77;
        giveAndEquip();
        // After the equip question 805042, message 805497 is shown and no setEquipment call is
        // noted, so the given item stays off.
        assertEquals(List.of(805016, 805042, 805497), FieldEngine.Messages.shown);
        assertEquals(List.of(), noted);
        assertTrue(ItemSelectMenu.getInstance().isOpen());
    }
}
