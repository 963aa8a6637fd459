/*
 * Shows member 0's first item and checks which appraisal texts are told, and in what order.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FieldItemShowTest extends FieldItemScene {
    @Test
    public void showingAnItemTellsItsTextsWithTheOneForWhenAllMayEquipIt() throws Exception {
        select(4);
        FieldEngine.waitFor(() -> WindowDataUtility.getTownMenuActionType() == 0);
        // Text 6 is for when no member may equip it, 7 for all, 8 for some.
        assertEquals(List.of(810001, 810002, 810003, 810004, 810005, 810007, 810009), FieldEngine.Messages.shown);
        // Once the texts end, the selected-item menu is the town's open menu again.
        assertEquals(ItemSelectedMenu.getInstance(), WindowDataUtility.getTownOpenedMenu());
    }
}
