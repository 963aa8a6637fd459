/*
 * Exercises the items screen with member 0 holding item 40 in the first nine bag slots: Bag places
 * slot n at address n + 1, and Slot reports item 40 for any address up to held. Kind gives each
 * item type 3 and a getThrow of 1, Alive gives each member 20 HP, and Thrown records the index
 * passed to each execThrow. town() resets these values and idles the main looper before any tap.
 * FieldItemScene and FieldItemGiveTest reuse these shadows and openItems.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItem;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.ItemData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The items screen and the flows that follow it, with member 0 holding some items of one kind. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FieldEngine.Messages.class, FieldEngine.Party.class, FieldEngine.Flags.class,
        FieldItemTest.Bag.class, FieldItemTest.Slot.class, FieldItemTest.Kind.class, FieldItemTest.Thrown.class,
        FieldItemTest.Alive.class})
public class FieldItemTest {
    /** Slot n of a bag is at address n + 1. */
    @Implements(HaveItem.class)
    public static class Bag {
        @Implementation protected long getItemDataAddress(int acc, int add) { return add + 1; }
    }

    /** The first `held` slots hold an item. */
    @Implements(ItemData.class)
    public static class Slot {
        static volatile int held;
        /**
         * With held at 9, addresses 1 to 9 (slots 0 to 8) hold item 40, and slot 9 onward reads as
         * empty.
         */
        @Implementation protected short getIndex(long inst) { return (short) (inst <= held ? 40 : 0); }
    }

    /** Every item is of this kind (3 helmet), may be thrown away and sold. */
    @Implements(DQ7ItemList.class)
    public static class Kind {
        static volatile int kind = 3;
        @Implementation protected int getType() { return kind; }
        @Implementation protected byte getThrow() { return 1; }
    }

    /** Notes the slots the engine throws away. */
    @Implements(HaveStatusInfo.class)
    public static class Thrown {
        /**
         * Synchronized and cleared in town(), since tests read it after waiting on work that may
         * finish on another thread.
         */
        static final List<Integer> slots = Collections.synchronizedList(new ArrayList<>());
        @Implementation protected void execThrow(int accesser, int itemIndex) { slots.add(itemIndex); }
    }

    /** Every member is alive. */
    @Implements(HaveStatus.class)
    public static class Alive {
        @Implementation protected short getHpNative(int accesser) { return 20; }
    }

    private GameHost host;

    @Before
    public void town() throws Exception {
        FieldEngine.reset();
        Slot.held = 9;
        Thrown.slots.clear();
        host = FieldEngine.startTown();
        // Idling runs the work posted during start-up, so the town menu exists before the first
        // tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() throws Exception {
        FieldEngine.close(host);
    }

    // Opens menu 1 and taps its top button 0, which every caller then treats as the items screen.
    static void openItems() throws InterruptedException {
        UIGLInterface.openMenu(1);
        FieldEngine.tap(menu.town.g_TownTopMenu.getButton(0));
    }

    /** The page label, the last "n／m" shown (the members' HP／MP labels come before it). */
    private static String page() {
        String page = "";
        for (String text : GameHost.texts(UIApplication.getDelegate().rootView)) {
            if (text.contains("／")) {
                // Fullwidth and ASCII spaces are stripped, so "１／３" matches however it is padded.
                // If no text holds the slash, the method returns an empty string.
                page = text.replace("　", "").replace(" ", "");
            }
        }
        return page;
    }

    @Test
    public void nineItemsMakeThreePagesOfFourThatWrapAround() throws Exception {
        openItems();
        ItemSelectMenu items = ItemSelectMenu.getInstance();
        assertTrue(items.isOpen());
        assertEquals("１／３", page());
        // Nine items at four a page make three pages. Button 13 on page 1 wraps back to page 3,
        // and button 12 on page 3 wraps forward to page 1.
        FieldEngine.tap(items.getButton(13));
        assertEquals("３／３", page());
        FieldEngine.tap(items.getButton(12));
        assertEquals("１／３", page());
    }

    @Test
    public void sortingAnEmptySackTellsSoAndTheListComesBack() throws Exception {
        openItems();
        ItemSelectMenu items = ItemSelectMenu.getInstance();
        FieldEngine.tap(items.getButton(15));
        // Button 15 hides the list view while message 805081 is told, and the view is shown again
        // after it.
        assertEquals(View.INVISIBLE, items.view.getVisibility());
        FieldEngine.waitFor(() -> items.view.getVisibility() == View.VISIBLE);
        assertEquals(List.of(805081), FieldEngine.Messages.shown);
    }

    @Test
    public void aDiscardedItemLeavesTheBagOnceAndTheListReopens() throws Exception {
        openItems();
        // Button 7 opens the second item, slot 1. Discarding it sets action type 6 for question
        // 805058, the answer 0 confirms, 805060 follows, and execThrow runs once with index 1.
        FieldEngine.tap(ItemSelectMenu.getInstance().getButton(7));
        FieldEngine.tap(ItemSelectedMenu.getInstance().getButton(5));
        assertEquals(6, WindowDataUtility.getTownMenuActionType());
        FieldEngine.Messages.answer(805058, 0);
        FieldEngine.waitFor(() -> WindowDataUtility.getTownMenuActionType() == 0);
        assertEquals(List.of(805058, 805060), FieldEngine.Messages.shown);
        assertEquals(List.of(1), Thrown.slots);
        assertTrue(ItemSelectMenu.getInstance().isOpen());
    }

    @Test
    public void anOfferingAtAGraveSetsTheFlagOfItsKind() throws Exception {
        // The offering list started from the engine stays unfinished until an item is picked.
        // Tapping button 6 ends it and closes the list, and the flag set later comes to hold
        // "2:1003", which contains the fourth value passed.
        UIGLInterface.startItemDispMenu(1000, 1001, 1002, 1003, 1004, 1005, 1006, 1007);
        assertFalse(UIGLInterface.isEndItemDispMenu());
        shadowOf(Looper.getMainLooper()).idle();
        FieldEngine.tap(ItemSelectMenu.getInstance().getButton(6));
        assertTrue(UIGLInterface.isEndItemDispMenu());
        assertFalse(ItemSelectMenu.getInstance().isOpen());
        FieldEngine.waitFor(() -> FieldEngine.Flags.set.contains("2:1003"));
    }
}
