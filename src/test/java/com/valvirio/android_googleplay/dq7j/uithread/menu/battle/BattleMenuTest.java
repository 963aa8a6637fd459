/*
 * Plays the battle command menus through the engine's per-frame update and a player's taps. The
 * engine side is replaced by Robolectric shadows: two members, and every member can act. Tactics
 * sit in a static array, each of two monster groups holds one monster, and there is an escape flag
 * and stored speed and BGM values. setUp resets those statics, starts the host, opens battle menu
 * 4 and runs one main update. Each frame() then records the menu context's state whenever it
 * changes, so a test can compare the phases a round went through. Taps go through
 * BattleCasinoHost, which waits out the previous tap's transition first.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import static com.valvirio.android_googleplay.dq7j.uithread.menu.battle.BattleCasinoHost.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.Battle.BattleSystem.Actor.BattleActorManager;
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterParty;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.game.OptionStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The party's and the members' command input, as the engine drives it each frame, for a party of
 * two who can both act (the hero, index 1, and a companion, index 2) against two monster groups.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BattleMenuTest.Party.class, BattleMenuTest.Able.class, BattleMenuTest.Orders.class,
        BattleMenuTest.Index.class, BattleMenuTest.Monsters.class, BattleMenuTest.Escape.class,
        BattleMenuTest.Options.class})
public class BattleMenuTest {
    /** The battle the engine holds. */
    @Implements(PlayerParty.class)
    public static class Party {
        /**
         * All three counts are 2, so both members count as the party, as player characters and as
         * player characters with battle NPCs.
         */
        @Implementation protected int getPartyCount() { return 2; }
        @Implementation protected int getPlayerCharacterCount() { return 2; }
        @Implementation protected int getPlayerCharacterWithBattleNpcCount() { return 2; }
    }

    @Implements(HaveStatusInfo.class)
    public static class Able {
        /**
         * Every member can act whatever the accessor, so no member is skipped when commands are
         * taken.
         */
        @Implementation protected boolean isActionEnable(int accesser) { return true; }
    }

    /** Each member's tactics (5, "follow orders", is the player's to command) and full HP. */
    @Implements(HaveStatus.class)
    public static class Orders {
        /**
         * Indexed by accessor, so accessors 0 to 3 fit. setUp fills every slot with 5, and a
         * tactics tap writes its slot here.
         */
        static int[] tactics = new int[4];
        @Implementation protected void setCommandNatieve(int accesser, int type) { tactics[accesser] = type; }
        @Implementation protected int getCommandNative(int accesser) { return tactics[accesser]; }
        @Implementation protected short getHpMaxNative(int accesser) { return 100; }
    }

    @Implements(CharacterStatus.class)
    public static class Index {
        /**
         * Adding one maps accessor 0 to the hero's index 1 and accessor 1 to the companion's index
         * 2.
         */
        @Implementation protected int getIndexNative(int accesser) { return accesser + 1; }
    }

    /** Monster i is alone in group i. */
    @Implements(MonsterParty.class)
    public static class Monsters {
        @Implementation protected int getCount() { return 2; }
        /**
         * The sort index is the group, and only groups 0 and 1 hold a monster (one each); any
         * higher group is empty.
         */
        @Implementation protected int getGroup(int sortIndex) { return sortIndex; }
        @Implementation protected int getMonsterCountInGroup(int group) { return group < 2 ? 1 : 0; }
    }

    @Implements(BattleActorManager.class)
    public static class Escape {
        /**
         * Static, so it keeps its value from one test to the next unless setUp clears it; the run
         * test's escape goes through it.
         */
        static boolean escape;
        @Implementation protected void setEscapeNative(boolean flag) { escape = flag; }
        @Implementation protected boolean isEscape() { return escape; }
    }

    @Implements(OptionStatus.class)
    public static class Options {
        /**
         * Both values are static and are set in setUp; getBgmVolume hands bgm back cast to char.
         */
        static int speed;
        static int bgm;
        @Implementation protected int getBattleSpeed() { return speed; }
        @Implementation protected void setBattleSpeed(int s) { speed = s; }
        @Implementation protected char getBgmVolume() { return (char) bgm; }
        @Implementation protected void setBgmVolume(int v) { bgm = v; }
    }

    // The distinct states in the order they were seen; frames that stay in one state add nothing.
    private final List<Integer> phases = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // The shadow statics are set before the host starts, so the engine's first reads already
        // see follow-orders tactics, no escape, speed 1 and BGM 2.
        Arrays.fill(Orders.tactics, 5);
        Escape.escape = false;
        Options.speed = 1;
        Options.bgm = 2;
        BattleCasinoHost.start();
        UIGLInterface.throwMenuSystemInitialize(2);
        UIGLInterface.openBattleMenu(4);
        UIGLInterface.BattleMenuMain_Update();
        // The state after the first main update becomes the first entry; the tests expect it to be
        // PARTY_COMMAND.
        record();
    }

    @After
    public void tearDown() throws Exception {
        BattleCasinoHost.stop();
    }

    private void record() {
        int state = menu.battle.g_BattleMenuContext.getState();
        // An empty list takes any state. After that, a state is appended only when it differs from
        // the last one.
        if (phases.isEmpty() || phases.get(phases.size() - 1) != state) {
            phases.add(state);
        }
    }

    /** One engine frame of the battle menus. */
    private void frame() {
        UIGLInterface.BattleMenu_Update();
        record();
    }

    private void endRound() {
        // At most ten frames are given for the round to report its end; the assertion after the
        // loop turns a round that never ends into a failure, not a hang.
        for (int i = 0; i < 10 && !UIGLInterface.isEndBattleMenuMain(); i++) {
            frame();
        }
        assertTrue(UIGLInterface.isEndBattleMenuMain());
        // Closing is done by the test, as the engine would do it, and the main menu must report
        // closed afterwards.
        UIGLInterface.closeBattleMenuMain();
        assertFalse(menu.battle.g_BattleMenuMain.isOpen());
    }

    @Test
    public void fightAttacksRememberTheTargetAndTheRoundRunsThePhasesInOrder() throws Exception {
        // The status strip shows the two members.
        assertTrue(menu.common.g_CommonStatusWindowGroup.getChild(1).isOpen());
        assertFalse(menu.common.g_CommonStatusWindowGroup.getChild(2).isOpen());
        frame();
        tap(menu.battle.g_BattleTopMenu.view, 0);                       // fight
        frame();
        frame();
        frame();
        // Current player 0 is the hero, accessor 0.
        assertEquals(0, menu.battle.g_BattleMenuContext.getCurrentPlayer());
        tap(menu.battle.g_BattleCommandMenu.view, BattleCommandMenu.ATTACK_BUTTON);
        assertTrue(menu.battle.g_BattleTargetMonsterMenu.isOpen());
        assertEquals(0, menu.battle.g_BattleTargetMonsterMenu.getTargetCursor());
        // The first tap on group 1 only moves the cursor from 0. The second tap on the same group
        // takes it.
        tap(menu.battle.g_BattleTargetMonsterMenu.view, 1);              // moves to group 1
        tap(menu.battle.g_BattleTargetMonsterMenu.view, 1);              // and takes it
        frame();
        // Taking a target ends the hero's command, so after a frame the companion, player 1, is
        // current.
        assertEquals(1, menu.battle.g_BattleMenuContext.getCurrentPlayer());

        // The companion steps back; the hero's attack offers the group taken before.
        frame();
        tap(menu.battle.g_BattleCommandMenu.view, BattleCommandMenu.RETURN_BUTTON);
        frame();
        assertEquals(0, menu.battle.g_BattleMenuContext.getCurrentPlayer());
        frame();
        tap(menu.battle.g_BattleCommandMenu.view, BattleCommandMenu.ATTACK_BUTTON);
        // The cursor starts on group 1, the group taken before, not on group 0 as it did the first
        // time.
        assertEquals(1, menu.battle.g_BattleTargetMonsterMenu.getTargetCursor());
        tap(menu.battle.g_BattleTargetMonsterMenu.view, 4);              // decide
        frame();
        frame();
        // The companion defends, which ends the second member's command; endRound then waits for
        // the menu to report the end.
        tap(menu.battle.g_BattleCommandMenu.view, BattleCommandMenu.DEFFENCE_BUTTON);
        endRound();

        // The sequence goes PARTY_COMMAND to PARTY_COMMAND_END to PLAYER_COMMAND to
        // PLAYER_COMMAND_END. It then passes through CAMERA_MOVE and CAMERA_MOVE_END to NONE, with
        // no state repeated, because record() drops repeats.
        assertEquals(Arrays.asList(BattleMenuContext.PARTY_COMMAND, BattleMenuContext.PARTY_COMMAND_END,
                BattleMenuContext.PLAYER_COMMAND, BattleMenuContext.PLAYER_COMMAND_END,
                BattleMenuContext.CAMERA_MOVE, BattleMenuContext.CAMERA_MOVE_END, BattleMenuContext.NONE), phases);
    }

    @Test
    public void aSpellKindTheMemberHasNoneOfIsRefusedWithAMessageAndTheKindsComeBack() throws Exception {
        frame();
        tap(menu.battle.g_BattleTopMenu.view, 0);
        frame();
        frame();
        frame();
        tap(menu.battle.g_BattleCommandMenu.view, BattleCommandMenu.MAGIC_BUTTON);
        // The damage kind is refused: message window 1 opens and the kinds menu is hidden, not
        // closed.
        tap(menu.battle.g_BattleActionEffectMenu.view, BattleActionEffectMenu.DAMAGE_BUTTON);
        assertTrue(UIGLInterface.isOpenBattleMenu(1));
        assertEquals(View.INVISIBLE, menu.battle.g_BattleActionEffectMenu.view.getVisibility());

        // The message waits for the player's key, then the kinds are shown again.
        UIGLInterface.BattleMessage_Update();
        UIGLInterface.BattleMessage_Update();
        // Two message updates come before the OK key, and that key is what closes window 1.
        UIGLInterface.BattleMessageWindow_execcuteKeyInputOK();
        assertFalse(UIGLInterface.isOpenBattleMenu(1));
        frame();
        assertEquals(View.VISIBLE, menu.battle.g_BattleActionEffectMenu.view.getVisibility());
        // One frame after the message, the kinds menu is visible again and no spell list has been
        // opened.
        assertFalse(menu.battle.g_BattleMagicAndSkillMenu.isOpen());
    }

    @Test
    public void groupNamesThatWouldOverlapAreMovedApartAndKeptOnScreen() throws Exception {
        frame();
        tap(menu.battle.g_BattleTopMenu.view, 0);
        frame();
        frame();
        frame();                                                         // the names open with the commands
        frame();
        frame();
        // Both groups stand at the screen's corner (the engine gives no place): the upper name is
        // lifted 16 px a pass until clear (4 passes), then both are lowered back onto the screen.
        assertEquals(68f, menu.battle.g_BattleMonsterNameWindowGroup.getChild(0).getYpos(), 0f);
        assertEquals(4f, menu.battle.g_BattleMonsterNameWindowGroup.getChild(1).getYpos(), 0f);
        assertEquals(16f, menu.battle.g_BattleMonsterNameWindowGroup.getChild(1).getXpos(), 0f);
    }

    @Test
    public void tacticsSetTheCompanionsOrdersAndRunSkipsTheMembersCommands() throws Exception {
        frame();
        tap(menu.battle.g_BattleTopMenu.view, 1);                       // tactics
        assertTrue(menu.battle.g_BattleTacticsMenu.isOpen());
        // Only the companion has tactics to set, so tag 0 in this menu is the companion, accessor
        // 1.
        tap(menu.battle.g_BattleTacticsMenu.view, 0);                   // the companion (the hero has none)
        tap(menu.battle.g_BattleTacticsSelectMenu.view, 0);             // "attack all out", tactics 0
        // The tactics shadow is written at accessor 1 and the hero's slot, accessor 0, keeps its
        // 5.
        assertEquals(0, Orders.tactics[1]);
        assertEquals(5, Orders.tactics[0]);
        tap(menu.battle.g_BattleTacticsMenu.view, 4);                   // back
        assertTrue(menu.battle.g_BattleTopMenu.isVisible());

        // Run ends the command phase at once. The phases below skip PARTY_COMMAND_END and
        // PLAYER_COMMAND and go straight to PLAYER_COMMAND_END.
        tap(menu.battle.g_BattleTopMenu.view, 3);                       // run
        endRound();
        assertEquals(Arrays.asList(BattleMenuContext.PARTY_COMMAND, BattleMenuContext.PLAYER_COMMAND_END,
                BattleMenuContext.CAMERA_MOVE, BattleMenuContext.CAMERA_MOVE_END, BattleMenuContext.NONE), phases);
    }

    @Test
    public void settingsKeepTheChosenSpeedAndVolume() throws Exception {
        frame();
        tap(menu.battle.g_BattleTopMenu.view, 2);                       // settings
        tap(menu.battle.g_BattleSettingTopMenu.view, 0);                // speed
        tap(menu.battle.g_BattleSettingSpeedMenu.view, 2);              // moves to 2
        // The speed is written only on the decide tap, after the cursor was moved to 2.
        tap(menu.battle.g_BattleSettingSpeedMenu.view, 3);              // decide
        assertEquals(2, Options.speed);
        tap(menu.battle.g_BattleSettingTopMenu.view, 1);                // volume
        // Unlike speed, the volume is written on the level tap itself, with no decide.
        tap(menu.battle.g_BattleSettingVolumeMenu.view, 4);             // BGM level 4, heard at once
        assertEquals(4, Options.bgm);
        tap(menu.battle.g_BattleSettingVolumeMenu.view, 11);            // back
        tap(menu.battle.g_BattleSettingTopMenu.view, 2);                // back
        assertTrue(menu.battle.g_BattleTopMenu.isVisible());
    }
}
