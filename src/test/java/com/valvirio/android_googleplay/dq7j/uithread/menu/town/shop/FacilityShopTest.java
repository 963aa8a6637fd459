/*
 * Buys from facility 1, a shop, through FacilityScene's shadows. scene() fixes one member, shelf
 * item 100 at 30 gold, kind 6 and a bag already holding 10 items before each test.
 * buyFiveForMember walks the talk, item and member screens. The first test runs it twice: the gold
 * is refused at 149 and accepted at 150, with two items going to the bag and three to the sack.
 * The second test swaps in a one-line item text and looks for it on the member screen.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.message.ShadowStringObject;
import com.valvirio.android_googleplay.dq7j.message.StringObject;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Bag;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Goods;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Purse;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Sack;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Shelf;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, FacilityScene.Party.class, Purse.class, Shelf.class, Goods.class, Bag.class, Sack.class})
public class FacilityShopTest {

    @Before
    public void scene() {
        FacilityScene.reset();
        FacilityScene.Party.count = 1;
        Shelf.item = 100;
        Goods.price = 30;
        Goods.kind = 6;
        // Ten items held leave room for 2 in the 12-item bag, so of 5 bought, 2 go to the bag and
        // 3 to the sack as one entry, 100x3.
        Bag.count = 10;
    }

    /** Opens the weapon shop, picks 5 of the first item and hands them to member 1. */
    private static void buyFiveForMember() throws InterruptedException {
        FacilityScene.tap("かいにきた");
        // Four taps at position 8 take the amount to 5, and 5 × 30 = 150 gold is the total
        // asserted next.
        for (int i = 0; i < 4; i++) {
            FacilityScene.tap(() -> menu.town.g_TownShopItemMenu.view, 8);
        }
        assertEquals(150, menu.town.g_MenuTrade.getSelectDispItem().getItemTotalMoney());
        FacilityScene.tap(() -> menu.town.g_TownShopItemMenu.view, 1);
        FacilityScene.tap(() -> menu.town.g_TownShopBuyTargetMenu.view, 1);
    }

    /** Too little gold is refused and nothing changes hands; with enough, the 12-item bag fills and the rest goes to the sack. */
    @Test
    public void buyChecksTheGoldThenFillsTheBagAndPutsTheRestInTheSack() throws Exception {
        Purse.gold = 149;
        try (GameHost host = FacilityScene.open(1)) {
            buyFiveForMember();
            // Shop state 3 follows the refusal, and nothing reached the bag, the sack or the
            // purse.
            FacilityScene.until(() -> menu.town.g_TownMenuInfo.getShopState() == 3);
            assertEquals(0, Bag.added.size() + Sack.added.size() + Purse.told.size());

            Purse.gold = 150;
            buyFiveForMember();
            // State 6 with two bag entries marks the purchase as done; the purse is charged once
            // for all five items.
            FacilityScene.until(() -> menu.town.g_TownMenuInfo.getShopState() == 6 && Bag.added.size() == 2);
            assertEquals(Arrays.asList(100, 100), Bag.added);
            assertEquals(Arrays.asList("100x3"), Sack.added);
            assertEquals(Arrays.asList("subGold 150"), Purse.told);
        }
    }

    /** The engine's texts; this item's description is one line. */
    @Implements(StringObject.class)
    public static class OneLine extends ShadowStringObject {
        /**
         * Every engine text read returns this one line, so the description has a single line.
         */
        @Implementation protected String Get(long inst) { return "つよい けん"; }
    }

    /** A one-line description is shown in the description window of the member screen. */
    @Test
    @Config(shadows = OneLine.class)
    public void aOneLineDescriptionIsShownOnTheMemberScreen() throws Exception {
        try (GameHost host = FacilityScene.open(1)) {
            FacilityScene.tap("かいにきた");
            FacilityScene.tap(() -> menu.town.g_TownShopItemMenu.view, 1);
            // Waits for the member screen to be drawn before its labels are searched.
            FacilityScene.until(() -> menu.town.g_TownShopBuyTargetMenu.isDrawed);
            // The description window's first line sits at x 14.
            ViewGroup screen = menu.town.g_TownShopBuyTargetMenu.view;
            String shown = null;
            // The search stops at the first label found at x 14.
            for (int i = 0; i < screen.getChildCount() && shown == null; i++) {
                if (screen.getChildAt(i) instanceof BitmapFontLabel && screen.getChildAt(i).getTranslationX() == 14) {
                    shown = ((BitmapFontLabel) screen.getChildAt(i)).getText();
                }
            }
            assertEquals("つよい けん", shown);
        }
    }
}
