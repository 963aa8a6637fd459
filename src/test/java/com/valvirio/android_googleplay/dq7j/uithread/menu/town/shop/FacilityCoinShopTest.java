/*
 * Runs the coin counter opened as facility 10 through FacilityScene's shadows and checks that the
 * coins offered are capped both by the gold held and by the coin limit. The purse calls are
 * recorded in Purse.told in the order subGold, then addCoin.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Purse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, Purse.class})
public class FacilityCoinShopTest {

    /**
     * Coins cost 20 gold: 1019 gold affords at most 50, and holding 9,999,990 of the 9,999,999
     * cap leaves room for 9, so the offer drops to 9 coins for 180 gold.
     */
    @Test
    public void coinCountIsCappedByTheGoldAndByTheCoinLimit() throws Exception {
        FacilityScene.reset();
        Purse.gold = 1019;
        Purse.coins = 9999990;
        try (GameHost host = FacilityScene.open(10)) {
            // Three taps at position 4 and one at 1 set the amount, and a tap at 11 confirms; with
            // both caps applied the amount comes to 9 × 20 = 180 gold.
            for (int i = 0; i < 3; i++) {
                FacilityScene.tap(FacilityScene::top, 4);
            }
            FacilityScene.tap(FacilityScene::top, 1);
            FacilityScene.tap(FacilityScene::top, 11);
            // Waits until both purse calls are recorded before their order is compared.
            FacilityScene.until(() -> Purse.told.size() == 2);
            assertEquals(Arrays.asList("subGold 180", "addCoin 9"), Purse.told);
        }
    }
}
