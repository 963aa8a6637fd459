/*
 * Opens facility 11, the prize counter, with DQ7ShopCasino's first shelf fixed at item 100 and a
 * 30-coin price. With no coins set, the counter closes without touching the purse. After 100 coins
 * are set and it is reopened, buying for member 1 records subCoin 30 and puts item 100 in the bag.
 * FacilityScene.reset() clears the shared shadow state before the scene opens.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ShopCasino;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Bag;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Goods;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Purse;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, FacilityScene.Party.class, Purse.class, Goods.class, Bag.class,
        FacilityPrizeCounterTest.Prizes.class})
public class FacilityPrizeCounterTest {

    /** The prize counter's first shelf. */
    @Implements(DQ7ShopCasino.class)
    public static class Prizes {
        /**
         * Item 100 is what Bag.added must hold after the purchase.
         */
        @Implementation protected int getItem1() { return 100; }
    }

    /** With no coin the counter says so and closes; with 100 coins a 30-coin prize is paid in coins. */
    @Test
    public void prizeIsPaidInCoins() throws Exception {
        FacilityScene.reset();
        FacilityScene.Party.count = 1;
        Goods.price = 30;
        Goods.kind = 6;
        try (GameHost host = FacilityScene.open(11)) {
            // No coins are set yet, so the counter closes by itself; the wait is on that close,
            // and Purse.told must still be empty.
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(11));
            assertEquals(Collections.emptyList(), Purse.told);

            Purse.coins = 100;
            // The counter is reopened from the engine side now that 100 coins are held.
            FacilityScene.engine(() -> UIGLInterface.openFacility(11));
            FacilityScene.tap(() -> menu.town.g_TownShopItemMenu.view, 1);
            FacilityScene.tap(() -> menu.town.g_TownShopBuyTargetMenu.view, 1);
            // Waits for both the coin payment and the bag entry, so neither list is compared half
            // filled.
            FacilityScene.until(() -> !Purse.told.isEmpty() && !Bag.added.isEmpty());
            assertEquals(Arrays.asList("subCoin 30"), Purse.told);
            assertEquals(Arrays.asList(100), Bag.added);
        }
    }
}
