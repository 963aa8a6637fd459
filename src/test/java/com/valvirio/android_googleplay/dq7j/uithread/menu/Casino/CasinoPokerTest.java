/*
 * Plays poker by taps through its menus on the host started in setUp, while the CasinoEngine
 * shadows supply the purse, the yes/no answers, the part changes and PokerManager. Each test
 * starts with a purse of 15. The first test follows a whole game: the dealer's question in town,
 * the bet, held cards, the draw, a won high/low double-up, the counting of winnings and the return
 * to town. The second test makes the card-pick double-up lose and checks that the next game's
 * stake is capped at the coins left.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import static com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleCasinoHost.pumpUntil;
import static com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleCasinoHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Poker from the dealer's question in town to the way back, played by taps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CasinoEngine.Purse.class, CasinoEngine.Answers.class, CasinoEngine.Parts.class,
        CasinoEngine.Poker.class})
public class CasinoPokerTest {
    @Before
    public void setUp() throws Exception {
        // A purse of 15 means a bet of 10 leaves 5, and winnings of 40 later bring it to 45.
        CasinoEngine.reset(15);
        BattleCasinoHost.start();
    }

    @After
    public void tearDown() throws Exception {
        BattleCasinoHost.stop();
    }

    @Test
    public void aBetOfAtMostTenIsTakenHeldCardsStayAndAWonDoubleUpPaysTwice() throws Exception {
        // In town the dealer asks; "yes" asks the engine for the casino part.
        UIGLInterface.PokerRoot_Open();
        pumpUntil(() -> CasinoEngine.parts.equals(List.of("casino 0")));
        // After "yes" has asked for the casino part, the root reports game mode.
        assertEquals(PokerRoot.POKER_MENU_MODE_GAME, UIGLInterface.PokerRoot_getGameMode());

        UIGLInterface.throwMenuSystemInitialize(8);
        UIGLInterface.PokerBetCoin_Open();
        PokerBetCoin bet = menu.casino.g_PokerBetCoin;
        pumpUntil(() -> bet.menuView_.getVisibility() == View.VISIBLE);
        tap(bet.menuView_, 1);                                          // +10
        tap(bet.menuView_, 4);                                          // -1
        tap(bet.menuView_, 3);                                          // +1
        // Trace: +10 sets the bet to 10, -1 takes it to 9 and +1 brings it back to 10; the purse
        // reads 15 - 10 = 5, so coins move with each step of the bet.
        assertEquals(10, CasinoEngine.Poker.bet);
        assertEquals(5, CasinoEngine.coins);
        tap(bet.menuView_, 3);                                          // past 10 no coin is taken: the deal starts
        // The extra +1 leaves both the bet and the purse unchanged.
        assertEquals(10, CasinoEngine.Poker.bet);
        assertEquals(5, CasinoEngine.coins);

        PokerMainMenu table = menu.casino.g_PokerMainMenu;
        pumpUntil(() -> table.button_.get(5).getVisibility() == View.VISIBLE);
        // Cards 0 and 2 are tapped to hold them, so the draw redraws the other three: 1, 3 and 4.
        tap(table.view, 0);
        tap(table.view, 2);
        tap(table.view, 5);                                             // draw
        assertEquals(List.of(1, 3, 4), CasinoEngine.Poker.redrawn);

        // The hand pays bet x 2 = 20; the double-up is taken, and "high" wins twice that.
        PokerHiAndLow hiLo = menu.casino.g_PokerHiAndLow;
        pumpUntil(() -> hiLo.isOpen() && hiLo.button_.get(0).getVisibility() == View.VISIBLE);
        // The bet now reads 20: the hand pays 10 times getMultiple's 2, and that amount is the
        // stake for the double-up.
        assertEquals(20, CasinoEngine.Poker.bet);
        CasinoEngine.answer = 1;                                        // no more double-ups, no new game
        tap(hiLo.view, 0);
        pumpUntil(() -> !hiLo.isOpen());
        // In the shadow the high/low guess always wins, so the 20 staked doubles to 40.
        assertEquals(40, CasinoEngine.Poker.won);

        // The winnings are counted into the purse; a tap ends the count.
        pumpUntil(() -> CasinoEngine.coins == 45);
        // Tapping the table's hidden button ends the count; the purse already reads 45 = 5 + 40.
        tap(table.hiddenButton_, 6);
        pumpUntil(() -> CasinoEngine.parts.contains("town"));
        assertEquals(45, CasinoEngine.coins);
        assertTrue(!table.isOpen() && !bet.isOpen());
    }

    @Test
    public void aLostCardPickTakesTheWinningsAndTheNextGameStakesNoMoreThanThePurse() throws Exception {
        // doubleUpType 1 sends the double-up to the card pick, and selectResult 1 makes the picked
        // card lose.
        CasinoEngine.Poker.doubleUpType = 1;
        CasinoEngine.Poker.selectResult = 1;
        UIGLInterface.throwMenuSystemInitialize(8);
        UIGLInterface.PokerBetCoin_Open();
        PokerBetCoin bet = menu.casino.g_PokerBetCoin;
        pumpUntil(() -> bet.menuView_.getVisibility() == View.VISIBLE);
        // +10 and then the deal: the bet is 10 and the purse is left with 5.
        tap(bet.menuView_, 1);
        tap(bet.menuView_, 5);                                          // deal
        PokerMainMenu table = menu.casino.g_PokerMainMenu;
        pumpUntil(() -> table.button_.get(5).getVisibility() == View.VISIBLE);
        tap(table.view, 5);

        PokerSelectCard pick = menu.casino.g_PokerSelectCard;
        pumpUntil(() -> pick.isOpen() && pick.button_.get(0).getVisibility() == View.VISIBLE);
        tap(pick.view, 2);
        pumpUntil(() -> !pick.isOpen());
        // The lost pick takes all the winnings, leaving 0.
        assertEquals(0, CasinoEngine.Poker.won);

        // "Again?" yes: the stake of 10 is cut to the 5 coins left.
        pumpUntil(() -> bet.menuView_.getVisibility() == View.VISIBLE);
        // The answer is still 0 from the reset, which means yes, so a new game starts; its stake
        // of 10 is cut to the 5 coins left, which empties the purse.
        assertEquals(5, CasinoEngine.Poker.bet);
        assertEquals(0, CasinoEngine.coins);
    }
}
