package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FieldItemFlightTest extends FieldItemScene {
    @Test
    public void theFlightItemListsTheReachedPlacesAndFliesToTheScriptsNumberOfTheChosenOne() throws Exception {
        FieldItemTest.Kind.kind = 6;
        Item.id = 235;
        Action.direct = 0;
        Reached.places = Set.of(2, 5, 9, 13, 25);
        select(1);
        ItemUseFlightMenu flight = ItemUseFlightMenu.getInstance();
        // Four places a page; the fifth reached, place 25, is number 28 to the script.
        FieldEngine.tap(flight.getButton(5));
        FieldEngine.tap(flight.getButton(0));
        FieldEngine.waitFor(() -> WindowDataUtility.getTownMenuActionType() == 0);
        // The flight is told on the GL thread, the action on the main one.
        assertEquals(List.of("actor 100", "fly 28", "target 100"), noted.stream().sorted().toList());
    }
}
