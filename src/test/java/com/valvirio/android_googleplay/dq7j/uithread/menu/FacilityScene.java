package com.valvirio.android_googleplay.dq7j.uithread.menu;


import android.view.View;
import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.glthread.siren.game.GamePartManager;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.level.shop.DQ7ShopGeneral;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItem;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PartyStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.status.player.ShadowPartyStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.MessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.ShadowMessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * The engine's part for the facility tests: the program is started, the town part is entered and
 * a facility is opened as the engine does (openFacility); what the engine holds for the scene
 * (gold, a shop's goods, a bag's fill, a member's level and HP) is set by the test, and what it is
 * told to change (gold paid, items added) is noted.
 */
public final class FacilityScene {
    private FacilityScene() {
    }

    /** Starts the program in the town part and opens the facility of the given type. */
    public static GameHost open(int type) throws Exception {
        GameHost host = GameHost.start();
        engine(() -> UIGLInterface.throwMenuSystemInitialize(1));
        engine(() -> UIGLInterface.openFacility(type));
        return host;
    }

    /** Makes the engine's call on the GL thread, in its next frame, and waits until it is made. */
    public static void engine(Runnable call) throws InterruptedException {
        AtomicBoolean made = new AtomicBoolean();
        Engine.calls.add(() -> {
            call.run();
            made.set(true);
        });
        until(made::get);
    }

    /** The engine's frame: it makes the calls the test gives it. */
    @Implements(GamePartManager.class)
    public static class Engine {
        static final Queue<Runnable> calls = new ConcurrentLinkedQueue<>();

        @Implementation protected static void run(boolean drawDisable) {
            for (Runnable call; (call = calls.poll()) != null; ) {
                call.run();
            }
        }
    }

    public static void until(BooleanSupplier condition) throws InterruptedException {
        GameHost.pumpUntil(condition);
    }

    /** Taps the first shown button with the given tag under the given view (the whole screen if null). */
    public static void tap(Supplier<View> root, int tag) throws InterruptedException {
        Supplier<View> from = root != null ? root : () -> UIApplication.getDelegate().rootView;
        until(() -> find(from.get(), b -> b.tag == tag) != null);
        press(find(from.get(), b -> b.tag == tag));
    }

    /** The screen's topmost window: the view last added to the root. */
    public static View top() {
        ViewGroup root = UIApplication.getDelegate().rootView;
        return root.getChildAt(root.getChildCount() - 1);
    }

    /** Taps the shown button whose title begins with the given text (a key's title is its kana). */
    public static void tap(String title) throws InterruptedException {
        View from = UIApplication.getDelegate().rootView;
        until(() -> find(from, b -> b.getTitle() != null && b.getTitle().startsWith(title)) != null);
        press(find(from, b -> b.getTitle() != null && b.getTitle().startsWith(title)));
    }

    /** The player's tap on a button, once the previous tap's transition is over. */
    private static void press(BitmapFontButton button) throws InterruptedException {
        until(() -> !WindowDataUtility.getTransFlag());
        GameHost.tap(button);
    }

    private static BitmapFontButton find(View view, java.util.function.Predicate<BitmapFontButton> match) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof BitmapFontButton && match.test((BitmapFontButton) view)) {
            return (BitmapFontButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                BitmapFontButton b = find(((ViewGroup) view).getChildAt(i), match);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    /** Every message the engine shows ends at once; the player's answer to a yes/no is the given one (0 yes, 1 no). */
    @Implements(MessageWindow.class)
    public static class Talk extends ShadowMessageWindow {
        public static volatile int answer;

        @Implementation protected int GetYesNoResult() { return answer; }
    }

    /** The party's size. */
    @Implements(PlayerParty.class)
    public static class Party {
        public static volatile int count;

        @Implementation protected int getPartyCount() { return count; }
    }

    /** Gold, bank, coins and medals the engine holds; what it is told to take or give. */
    @Implements(PartyStatus.class)
    public static class Purse extends ShadowPartyStatus {
        public static volatile long gold, bank, coins, medals;
        public static final List<String> told = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected long getGold() { return gold; }
        @Implementation protected long getBankMoney() { return bank; }
        @Implementation protected long getCasinoCoin() { return coins; }
        @Implementation protected long getPlayerMedalCoin() { return medals; }
        @Implementation protected void subGold(long g) { told.add("subGold " + g); }
        @Implementation protected void addGold(int g) { told.add("addGold " + g); }
        @Implementation protected void addBankMoney(long g) { told.add("addBank " + g); }
        @Implementation protected void subBankMoney(long g) { told.add("subBank " + g); }
        @Implementation protected void addCasinoCoin(int c) { told.add("addCoin " + c); }
        @Implementation protected void subCasinoCoin(long c) { told.add("subCoin " + c); }
        @Implementation protected void addMedalCoin(long m) { told.add("addMedal " + m); }
        @Implementation protected void subPlayerMedalCoin(long m) { told.add("subPlayerMedal " + m); }
    }

    /** A shop whose first shelf holds the given item. */
    @Implements(DQ7ShopGeneral.class)
    public static class Shelf {
        public static volatile int item;

        @Implementation protected int getItem1() { return item; }
    }

    /** Every item's record: its price and kind. */
    @Implements(DQ7ItemList.class)
    public static class Goods {
        public static volatile long price;
        public static volatile int kind;

        @Implementation protected long getBuyPrice() { return price; }
        @Implementation protected long getCasino() { return price; }
        @Implementation protected int getSellPrice() { return (int) price; }
        @Implementation protected int getType() { return kind; }
    }

    /** A member's bag: how many items it holds; the items added to it. */
    @Implements(HaveItem.class)
    public static class Bag {
        public static volatile int count;
        public static final List<Integer> added = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected int getCount(int acc) { return count; }
        @Implementation protected int addNative(int acc, int item) { added.add(item); return 0; }
    }

    /** The party's sack: the items added to it, as "item x count". */
    @Implements(HaveItemSack.class)
    public static class Sack {
        public static final List<String> added = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected int add0(int item, int num) { added.add(item + "x" + num); return 0; }
        @Implementation protected int add1(int item) { added.add(item + "x1"); return 0; }
    }

    /** Every member's level and HP. */
    @Implements(HaveStatus.class)
    public static class Body {
        public static volatile int level;
        public static volatile short hp;

        @Implementation protected int getLevelNative(int acc) { return level; }
        @Implementation protected short getHpNative(int acc) { return hp; }
    }

    /** Clears what the previous test set and noted. */
    public static void reset() {
        Engine.calls.clear();
        Talk.answer = 0;
        Party.count = 0;
        Purse.gold = Purse.bank = Purse.coins = Purse.medals = 0;
        Purse.told.clear();
        Shelf.item = 0;
        Goods.price = 0;
        Goods.kind = 0;
        Bag.count = 0;
        Bag.added.clear();
        Sack.added.clear();
        Body.level = 0;
        Body.hp = 0;
    }
}
