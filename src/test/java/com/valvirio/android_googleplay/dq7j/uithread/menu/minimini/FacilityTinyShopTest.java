/*
 * Drives the tiny shop facility (26) twice in one GameHost: first with gold one short of the
 * price, then with exactly the price. FacilityScene's Purse, Goods and Sack shadows hold the price
 * and gold and record what the engine is told. Each round waits for the facility to close before
 * the lists are checked.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.minimini;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Goods;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Purse;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Sack;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, Purse.class, Goods.class, Sack.class})
public class FacilityTinyShopTest {

    /**
     * The price is checked against the gold: short of it, nothing is paid and the scripted
     * failure messages lead into the hand-over, so the shop's fixed item (258) is still given;
     * with enough gold the price is paid.
     */
    @Test
    public void priceIsPaidOnlyWithEnoughGold() throws Exception {
        FacilityScene.reset();
        Goods.price = 50;
        // 49 against a price of 50 is the boundary case, one gold short.
        Purse.gold = 49;
        try (GameHost host = FacilityScene.open(26)) {
            FacilityScene.tap(null, MiniminiShopMenu.ITEM_BUTTON_1);
            // The facility closes only after the hand-over, so waiting for that makes both lists
            // final before they are checked.
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(26));
            assertEquals(Collections.emptyList(), Purse.told);
            assertEquals(Arrays.asList("258x1"), Sack.added);

            Purse.gold = 50;
            // Reopened through FacilityScene.engine instead of a second open(), so the same host
            // carries on.
            FacilityScene.engine(() -> UIGLInterface.openFacility(26));
            FacilityScene.tap(null, MiniminiShopMenu.ITEM_BUTTON_1);
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(26));
            // The first round told the purse nothing, so this single entry is the one charge, of
            // the full 50.
            assertEquals(Arrays.asList("subGold 50"), Purse.told);
            assertEquals(MiniminiShopMenu.STATE_FINISH_MESSAGE, menu.minimini.g_MiniminiShopMenu.state_);
        }
    }
}
