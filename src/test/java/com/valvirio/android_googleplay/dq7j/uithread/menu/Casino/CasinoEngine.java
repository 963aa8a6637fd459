package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import com.valvirio.android_googleplay.dq7j.Casino.Lucky.LuckyManager;
import com.valvirio.android_googleplay.dq7j.Casino.Poker.PokerManager;
import com.valvirio.android_googleplay.dq7j.Casino.Slot.SlotManager;
import com.valvirio.android_googleplay.dq7j.glthread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.status.player.PartyStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.MessageWindow;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The casino state the engine holds for the casino tests: the purse, the player's yes/no answers,
 * the games' outcomes, and the part changes the engine is asked for.
 */
public final class CasinoEngine {
    static long coins;
    static int answer;
    /** Written on the GL thread, which passes the part changes on to the engine. */
    static final List<String> parts = new CopyOnWriteArrayList<>();

    static void reset(long purse) {
        coins = purse;
        answer = 0;
        parts.clear();
        Poker.reset();
        Lucky.reset();
    }

    /** The purse; the sack's name stays empty, as the engine's stand-in has it. */
    @Implements(PartyStatus.class)
    public static class Purse {
        @Implementation protected long getCasinoCoin() { return coins; }
        @Implementation protected void setCasinoCoin(long c) { coins = c; }
        @Implementation protected void addCasinoCoin(int c) { coins += c; }
        @Implementation protected String getSackNameString() { return ""; }
    }

    /** Each message is shown at once; a yes/no question gets the player's answer (0 yes, 1 no). */
    @Implements(MessageWindow.class)
    public static class Answers {
        @Implementation protected boolean isStatEndNative() { return true; }
        @Implementation protected int GetYesNoResult() { return answer; }
    }

    @Implements(PartUtility.class)
    public static class Parts {
        @Implementation protected static void startCasino(int type) { parts.add("casino " + type); }
        @Implementation protected static void startTown(int frame, int mode) { parts.add("town"); }
    }

    /** The reels stop at once and pay 40 coins. */
    @Implements(SlotManager.class)
    public static class Slot {
        @Implementation protected boolean runningSlot() { return true; }
        @Implementation protected int getResultAllCoin() { return 40; }
    }

    /**
     * Every hand scores (judged 2) and pays twice the bet; the high/low guess is always right, the
     * picked card loses when selectResult is 1.
     */
    @Implements(PokerManager.class)
    public static class Poker {
        static int bet;
        static int won;
        static int doubleUpType;
        static int selectResult;
        static boolean[] held = new boolean[5];
        static final List<Integer> redrawn = new ArrayList<>();

        static void reset() {
            bet = 0;
            won = 0;
            doubleUpType = 0;
            selectResult = 0;
            held = new boolean[5];
            redrawn.clear();
        }

        @Implementation protected void setBetCoin(int e) { bet = e; }
        @Implementation protected int getBetCoin() { return bet; }
        @Implementation protected void setGetCoin(int c) { won = c; }
        @Implementation protected int getGetCoin() { return won; }
        @Implementation protected int judgementCombination() { return 2; }
        @Implementation protected int getMultiple() { return 2; }
        @Implementation protected int getDoubleUpType() { return doubleUpType; }
        @Implementation protected int getSelectCardResult() { return selectResult; }
        @Implementation protected void setSelectCardFlag(int card, boolean select) { held[card] = select; }
        @Implementation protected boolean getSelectCardFlag(int card) { return held[card]; }
        @Implementation protected void reverseSelectCardFlag(int card) { held[card] = !held[card]; }
        @Implementation protected void dealCard2(int card) { redrawn.add(card); }
    }

    /**
     * Panels cost 10 coins a game. Panel 1 matches an earlier one, panel 5 is a chance panel, panel
     * 6 a shuffle panel; the prize under panel i is item 100 + i.
     */
    @Implements(LuckyManager.class)
    public static class Lucky {
        static int turns;
        static boolean[] front = new boolean[20];

        static void reset() {
            turns = 0;
            front = new boolean[20];
        }

        @Implementation protected int getBetCoin() { return 10; }
        @Implementation protected void setTurnCount(int c) { turns = c; }
        @Implementation protected int getTurnCount() { return turns; }
        @Implementation protected void subTurnCount() { turns--; }
        @Implementation protected boolean isFrontFlag(int i) { return front[i]; }
        @Implementation protected void setFrontFlag(int i, boolean f) { front[i] = f; }
        @Implementation protected boolean judgementCombination(int i) { return i == 1; }
        @Implementation protected int getPanelPrize(int i) { return 100 + i; }
        @Implementation protected int getPanelNum(int i) { return i == 5 ? 116 : i == 6 ? 117 : i; }
    }
}
