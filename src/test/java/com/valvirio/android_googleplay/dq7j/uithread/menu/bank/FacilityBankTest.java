/*
 * Drives the bank through FacilityScene's shadowed engine, talk and purse. The purse's gold and
 * bank balance are set before the facility opens with id 9. Taps go to the menu views the
 * suppliers return at tap time. Each purse call the bank makes is read back from Purse.told as a
 * string.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.bank;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Purse;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, Purse.class})
public class FacilityBankTest {

    /**
     * A deposit is entered in steps and capped at the gold on hand rounded down to 1000 (12345 ->
     * 12000); as it would overflow the bank's 99,999,000, only the 4000 that fits is moved.
     */
    @Test
    public void depositIsCappedByTheGoldOnHandAndByTheBank() throws Exception {
        // Purse's fields are static and outlive one test, so the shared scene state is reset
        // before the values for this test are set.
        FacilityScene.reset();
        Purse.gold = 12345;
        // 99,995,000 plus the 12,000 entered would pass 99,999,000, so the room left is 99,999,000
        // - 99,995,000 = 4000.
        Purse.bank = 99995000;
        try (GameHost host = FacilityScene.open(9)) {
            FacilityScene.tap(() -> menu.bank.g_BankTopMenu.view, BankTopMenu.MENU_DEPOSIT);
            FacilityScene.tap(FacilityScene::top, BankGoldInputMenu.DIGIT_INC_2);
            FacilityScene.tap(FacilityScene::top, BankGoldInputMenu.DIGIT_INC_2);
            assertEquals(12000, menu.bank.g_BankMenuContext.getTransactionValue());
            FacilityScene.tap(FacilityScene::top, BankGoldInputMenu.EXEC);
            // The list is read only once both calls have arrived, so the comparison does not race
            // the bank's handling of EXEC.
            FacilityScene.until(() -> Purse.told.size() == 2);
            assertEquals(Arrays.asList("subGold 4000", "addBank 4000"), Purse.told);
        }
    }
}
