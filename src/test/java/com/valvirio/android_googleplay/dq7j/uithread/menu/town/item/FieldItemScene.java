package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valvirio.android_googleplay.dq7j.DQAction.UseAction.UseActionParam;
import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.level.Battle.DQ7ActionParam;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7AppriseItem;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveAction;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveEquipment;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.ItemData;
import com.valvirio.android_googleplay.dq7j.status.game.GameFlag;
import com.valvirio.android_googleplay.dq7j.status.menu.MenuActionStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.status.stage.StageAttribute;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.junit.After;
import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The items screen's flows (use, flight, show, give and equip) with the engine's answers set by
 * the test: each test is a class of its own, run in a JVM of its own, since ItemSelectedMenu and
 * the give menus keep the delegate of the first game started in the process (static fields).
 */
@Config(shadows = {FieldEngine.Messages.class, FieldItemScene.Reached.class, FieldItemTest.Bag.class,
        FieldItemTest.Alive.class, FieldItemScene.Members.class, FieldItemScene.Item.class,
        FieldItemScene.Record.class, FieldItemScene.Equip.class, FieldItemScene.Worn.class,
        FieldItemScene.Level.class, FieldItemScene.Action.class, FieldItemScene.Apprise.class,
        FieldItemScene.Noted.class, FieldItemScene.Stage.class, FieldItemScene.Flight.class,
        FieldItemScene.Appraiser.class})
public abstract class FieldItemScene {
    /** What the engine is told: the action's actor and targets, the equipping, the flight. */
    static final List<String> noted = Collections.synchronizedList(new ArrayList<>());

    /** Member n's character is at address 100 + n. */
    @Implements(PlayerParty.class)
    public static class Members extends FieldEngine.Party {
        @Implementation protected long getPlayerDQCharacterNative(int index) { return 100 + index; }
    }

    /** The held slots all hold item `id`. */
    @Implements(ItemData.class)
    public static class Item extends FieldItemTest.Slot {
        static volatile int id;
        @Override @Implementation protected short getIndex(long inst) { return (short) (inst <= held ? id : 0); }
    }

    /** Item n is record n. */
    @Implements(LevelDataUtility.class)
    public static class Level {
        @Implementation protected static int getItemIdToItemListRecord(int itemId) { return itemId; }
    }

    /** Record n is item n; only item `cursed` is cursed. */
    @Implements(DQ7ItemList.class)
    public static class Record extends FieldItemTest.Kind {
        static volatile int cursed;
        @RealObject DQ7ItemList real;
        @Implementation protected int getItemID() { return ReflectionHelpers.getField(real, "record_"); }
        @Implementation protected byte getCurse() { return (byte) (getItemID() == cursed ? 1 : 0); }
    }

    /** Every member may equip every item; equipping is noted. */
    @Implements(HaveStatusInfo.class)
    public static class Equip extends FieldItemTest.Thrown {
        @Implementation protected boolean isEquipEnableNative(int accesser, int itemIndex) { return true; }
        @Implementation protected void setEquipment(int accesser, int itemIndex) { noted.add("equip " + accesser + ":" + itemIndex); }
    }

    /** Each member wears item `id` in every equipment slot. */
    @Implements(HaveEquipment.class)
    public static class Worn {
        static volatile int id;
        @Implementation protected int getEquipmentNative(int accesser, int type) { return id; }
    }

    /** Every item's action targets one ally (direct `direct`, range 1). */
    @Implements(DQ7ActionParam.class)
    public static class Action {
        static volatile int direct;
        @Implementation protected byte getDirect() { return (byte) direct; }
        @Implementation protected byte getRange() { return 1; }
    }

    /** Item appraisal text n is message 810000 + n. */
    @Implements(DQ7AppriseItem.class)
    public static class Apprise {
        @Implementation protected long getMessage1() { return 810001; }
        @Implementation protected long getMessage2() { return 810002; }
        @Implementation protected long getMessage3() { return 810003; }
        @Implementation protected long getMessage4() { return 810004; }
        @Implementation protected long getMessage5() { return 810005; }
        @Implementation protected long getMessage6() { return 810006; }
        @Implementation protected long getMessage7() { return 810007; }
        @Implementation protected long getMessage8() { return 810008; }
        @Implementation protected long getMessage9() { return 810009; }
    }

    /** Notes the used item's actor and target. */
    @Implements(UseActionParam.class)
    public static class Noted {
        @Implementation protected void setActorCharacter(long chara, long adrs) { noted.add("actor " + chara); }
        @Implementation protected void setTargetCharacter(int index, long chara, long adrs) { noted.add("target " + chara); }
    }

    /** The map allows flight. */
    @Implements(StageAttribute.class)
    public static class Stage {
        @Implementation protected boolean isRura() { return true; }
    }

    /** Notes the place flown to. */
    @Implements(MenuActionStatus.class)
    public static class Flight {
        @Implementation protected void setRuraParamNative(int id, boolean animation) { noted.add("fly " + id); }
    }

    /** Member 1 knows appraisal (action 239). */
    @Implements(HaveAction.class)
    public static class Appraiser {
        @Implementation protected int getCountNative(int accesser, long type) { return accesser == 1 ? 1 : 0; }
        @Implementation protected int getActionNative(int accesser, int index, long type) { return 239; }
    }

    /** The places reached (flags of group 0). */
    @Implements(GameFlag.class)
    public static class Reached extends FieldEngine.Flags {
        static volatile Set<Integer> places = Set.of();
        @Implementation protected boolean check(int type, int index) { return type == 0 && places.contains(index); }
    }

    GameHost host;

    @Before
    public void town() throws Exception {
        FieldEngine.reset();
        noted.clear();
        FieldItemTest.Slot.held = 9;
        Item.id = 40;
        FieldItemTest.Kind.kind = 3;
        Record.cursed = -1;
        Worn.id = 0;
        Action.direct = 2;
        host = FieldEngine.startTown();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() throws Exception {
        FieldEngine.close(host);
    }

    /** Opens member 0's first item and taps a button of the selected-item menu. */
    static void select(int button) throws InterruptedException {
        FieldItemTest.openItems();
        FieldEngine.tap(ItemSelectMenu.getInstance().getButton(6));
        FieldEngine.tap(ItemSelectedMenu.getInstance().getButton(button));
    }

    /** Gives member 0's first item to member 1, into his first free slot, and says yes to equipping it. */
    static void giveAndEquip() throws InterruptedException {
        select(2);
        FieldEngine.tap(ItemDeliverMenu.getInstance().getButton(2));
        FieldEngine.tap(ItemDeliverNextMenu.getInstance().getButton(1));
        FieldEngine.Messages.answer(805042, 0);
        FieldEngine.waitFor(() -> WindowDataUtility.getTownMenuActionType() == 0);
    }
}
