package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import static com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleCasinoHost.pumpUntil;
import static com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleCasinoHost.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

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

import java.util.Arrays;
import java.util.List;

/** The lucky panel from the question in town to the way back, played by taps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CasinoEngine.Purse.class, CasinoEngine.Answers.class, CasinoEngine.Parts.class,
        CasinoEngine.Lucky.class})
public class CasinoLuckyTest {
    @Before
    public void setUp() throws Exception {
        CasinoEngine.reset(50);
        BattleCasinoHost.start();
    }

    @After
    public void tearDown() throws Exception {
        BattleCasinoHost.stop();
    }

    /** Turns panel i over once the board takes a tap again. */
    private void flip(int i) throws InterruptedException {
        LuckyMainMenu board = menu.casino.g_LuckyMainMenu;
        pumpUntil(() -> board.panelButtons_.get(i).getVisibility() == View.VISIBLE
                && (board.getMode() == LuckyMainMenu.LUCKY_MODE_FIRST_SELECT || board.getMode() == LuckyMainMenu.LUCKY_MODE_GAME));
        tap(board.view, i);
    }

    @Test
    public void theGameCostsOneBetPairsWinPrizesAChanceAddsATurnAndTheBoardOpensAtTheEnd() throws Exception {
        UIGLInterface.LuckyRoot_Open();
        pumpUntil(() -> CasinoEngine.parts.equals(List.of("casino 2")));
        UIGLInterface.throwMenuSystemInitialize(8);
        UIGLInterface.LuckyMainMenu_Open();

        // Six turns to find pairs; the bet is taken at the first panel turned.
        flip(0);
        assertEquals(40, CasinoEngine.coins);
        flip(1);                                                        // matches: its prize is kept
        for (int i : new int[] {2, 3, 4, 7}) {
            flip(i);
        }
        // Three turns for the rest, two panels a turn; the chance panel gives one more.
        flip(5);
        pumpUntil(() -> CasinoEngine.Lucky.turns == 4);
        flip(6);                                                        // shuffle
        for (int i = 8; i < 16; i++) {
            flip(i);
        }
        CasinoEngine.answer = 1;                                        // no new game
        pumpUntil(() -> CasinoEngine.parts.contains("town"));

        boolean[] all = new boolean[20];
        Arrays.fill(all, true);
        assertArrayEquals(all, CasinoEngine.Lucky.front);
        assertArrayEquals(new int[] {101, 0, 0, 0, 0, 0, 0, 0, 0}, menu.casino.g_LuckyItemWindow.itemId_);
        assertEquals(40, CasinoEngine.coins);
    }
}
