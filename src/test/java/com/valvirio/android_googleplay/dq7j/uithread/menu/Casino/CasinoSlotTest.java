/*
 * Drives the slot machine through the same UIGLInterface calls the engine makes, with
 * CasinoEngine's shadows in place of the engine and BattleCasinoHost pumping frames and delivering
 * taps. Each test sets the slot id and opens the menu. It then waits for the view to show or close
 * and reads the coins and the bet back from CasinoEngine and the menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import static com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleCasinoHost.pumpUntil;
import static com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleCasinoHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleCasinoHost;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The slot machine as the engine opens it in the casino part, played by taps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CasinoEngine.Purse.class, CasinoEngine.Answers.class, CasinoEngine.Parts.class,
        CasinoEngine.Slot.class})
public class CasinoSlotTest {
    @Before
    public void setUp() throws Exception {
        // Engine state is reset to 25 coins before the host starts; the first test's sums (two
        // 10-coin bets leave 5) depend on that starting purse.
        CasinoEngine.reset(25);
        BattleCasinoHost.start();
        UIGLInterface.throwMenuSystemInitialize(8);
    }

    @After
    public void tearDown() throws Exception {
        BattleCasinoHost.stop();
    }

    @Test
    public void betsAreTakenTheWinPaidAndTheStakeRefundedOnLeaving() throws Exception {
        SlotMainMenu slot = menu.casino.g_SlotMainMenu;
        UIGLInterface.SlotMainMenu_setSlotId(3);                        // 10 coins a bet
        UIGLInterface.SlotMainMenu_Open();
        pumpUntil(() -> slot.view.getVisibility() == View.VISIBLE);

        tap(slot.view, 1);
        tap(slot.view, 1);
        // The third bet fails because 25 - 2 × 10 = 5 is under the 10-coin bet, so betCoin_ stays
        // at 2 and the purse is not touched.
        tap(slot.view, 1);                                             // 5 coins left: refused
        assertEquals(2, slot.betCoin_);
        assertEquals(5, CasinoEngine.coins);
        tap(slot.view, 2);                                             // one bet back
        // 5 + 10 = 15: taking a bet back returns its coins at once.
        assertEquals(15, CasinoEngine.coins);

        // The spin pays 40, counted in coin by coin; "again?" is answered yes, which stakes the
        // same bet once more.
        tap(slot.view, 3);
        // The count-in and the restaked bet are done before the view shows again: 15 + 40 = 55,
        // less the 10 staked again, gives 45 with one bet on.
        pumpUntil(() -> slot.view.getVisibility() == View.VISIBLE);
        assertEquals(45, CasinoEngine.coins);
        assertEquals(1, slot.betCoin_);

        tap(slot.view, 4);                                             // leave: the stake comes back
        // The menu closes first; 45 plus the 10-coin stake gives 55.
        pumpUntil(() -> !slot.isOpen());
        assertEquals(55, CasinoEngine.coins);
        // The return to town is awaited on its own, not assumed to have happened by the time the
        // menu closes.
        pumpUntil(() -> CasinoEngine.parts.contains("town"));
    }

    @Test
    public void withNoCoinsTheMachineSaysSoAndSendsThePartyBack() throws Exception {
        // This is set after setUp's reset, so the machine opens with an empty purse.
        CasinoEngine.coins = 0;
        UIGLInterface.SlotMainMenu_setSlotId(12);
        UIGLInterface.SlotMainMenu_Open();
        // No tap is made: the menu has to close by itself.
        pumpUntil(() -> !menu.casino.g_SlotMainMenu.isOpen());
        assertFalse(menu.casino.g_SlotMainMenu.view.getVisibility() == View.VISIBLE);
        // This uses equals, not contains, so town must be the only part entered.
        pumpUntil(() -> CasinoEngine.parts.equals(List.of("town")));
    }
}
