/*
 * Checks, under Robolectric, that with a four-member party an item chosen from the field item list
 * and used on the fourth member is noted as actor 100 and target 103. It also checks that the town
 * menu action type reads 1 during the use and returns to 0, after which the item list reopens.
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
public class FieldItemUseTest extends FieldItemScene {
    @Test
    public void anItemUsedOnTheFourthMemberActsOnHimAndTheListReopens() throws Exception {
        FieldEngine.Party.count = 4;
        FieldItemTest.Kind.kind = 6;
        select(1);
        ItemUseMenu use = ItemUseMenu.getInstance();
        // Three targets on the first page; the fourth member is alone on the second.
        FieldEngine.tap(use.getButton(5));
        // Button 1 on the second page is the only member there, the fourth one, whom noted records
        // as target 103.
        FieldEngine.tap(use.getButton(1));
        assertEquals(1, WindowDataUtility.getTownMenuActionType());
        // The record and the reopened list are checked only once the action type falls back from 1
        // to 0.
        FieldEngine.waitFor(() -> WindowDataUtility.getTownMenuActionType() == 0);
        assertEquals(List.of("actor 100", "target 103"), noted);
        assertTrue(ItemSelectMenu.getInstance().isOpen());
    }
}
