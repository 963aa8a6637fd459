package com.valvirio.android_googleplay.dq7j.uithread.menu.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.level.save.DQ7LoadMessage;
import com.valvirio.android_googleplay.dq7j.savedata.SaveDataAccessController;
import com.valvirio.android_googleplay.dq7j.savedata.ShadowSaveDataAccessController;
import com.valvirio.android_googleplay.dq7j.status.ShadowSystemSaveData;
import com.valvirio.android_googleplay.dq7j.status.SystemSaveData;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.PlayerData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.MessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The title's load menu (throwMenuSystemInitialize(7)): a new adventure named on the kana keyboard
 * and saved, then continued; a banned name refused; a log deleted; the suspend and auto saves
 * resumed; the licences. The engine keeps a slot as its save file, with the hero's name in it,
 * and its summary of a saved slot reads that name back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LoadMenuTest.Yes.class, LoadMenuTest.Hero.class, LoadMenuTest.Saves.class,
        LoadMenuTest.Summary.class, LoadMenuTest.Texts.class})
public class LoadMenuTest {

    /** The player answers every question yes. */
    @Implements(MessageWindow.class)
    public static class Yes extends FieldEngine.Messages {
        @Implementation protected void ReOpenMessageNative(int act) { }
        @Implementation protected void SetMessageActionNative(int act) { }
        @Implementation protected int GetYesNoResult() { return 0; }
    }

    /** The hero's name as the engine is told it. */
    @Implements(PlayerData.class)
    public static class Hero {
        static volatile String name;

        @Implementation protected void setNameString(long inst, String n) { name = n; }
    }

    /** The engine's saves: a save writes the slot's file, at once and with success. */
    @Implements(SaveDataAccessController.class)
    public static class Saves extends ShadowSaveDataAccessController {
        static final List<Integer> loaded = new CopyOnWriteArrayList<>();

        @Implementation protected void startSaveToSaveDataNative(int type) throws Exception {
            Files.write(slot(type).toPath(), Hero.name.getBytes(StandardCharsets.UTF_8));
        }
        @Implementation protected void startLoadFromSaveDataNative(int type) { loaded.add(type); }
        @Implementation protected void removeFromSaveDataNative(int type) { slot(type).delete(); }
        @Implementation protected boolean isEndNative() { return true; }
        @Implementation protected int getResult() { return 1; }
    }

    /** The system save's summary of a slot: the saved hero's name, and a floor once saved. */
    @Implements(SystemSaveData.class)
    public static class Summary extends ShadowSystemSaveData {
        @Implementation protected String getHeroName(int slot) throws Exception {
            return slot(slot).exists() ? new String(Files.readAllBytes(slot(slot).toPath()), StandardCharsets.UTF_8) : "";
        }
        @Implementation protected long getFloorId(int slot) { return slot(slot).exists() ? 1 : 0; }
    }

    /** The load menu's message table: record n holds message 900000 + n. */
    @Implements(DQ7LoadMessage.class)
    public static class Texts {
        @RealObject DQ7LoadMessage real;

        @Implementation protected long getMessage() { return 900000 + (int) ReflectionHelpers.getField(real, "record_"); }
    }

    static File slot(int type) {
        return new File(UIApplication.getDelegate().getSaveDirectoryPath(), String.format("save%03d.bin", type));
    }

    @Before
    public void reset() {
        FieldEngine.reset();
        Saves.loaded.clear();
        Hero.name = null;
        // Each test's game starts in a fresh process: the auto-save that the last test's game
        // queued at its pause never reached a GL frame, and would keep the saves "busy".
        ReflectionHelpers.setStaticField(SaveDataAccessController.class, "isWork_", false);
    }

    /** From the title's top menu, "new adventure" into slot 1, then the given name on the keyboard. */
    private static void nameNewAdventure(String... kana) throws InterruptedException {
        UIGLInterface.throwMenuSystemInitialize(7);
        FacilityScene.tap(null, 2);
        FacilityScene.until(menu.system.g_LogMenu::isOpen);
        FacilityScene.tap(null, 0);
        FacilityScene.until(menu.keyboard.g_KeyboardWindow::isOpen);
        for (String k : kana) {
            FacilityScene.tap(k);
        }
        FacilityScene.tap("けってい");
    }

    @Test
    public void aNewAdventureIsNamedSavedThenContinued() throws Exception {
        try (GameHost host = GameHost.start()) {
            assertFalse(slot(1).exists());
            nameNewAdventure("ゆ", "う");
            FacilityScene.until(slot(1)::exists);
            // The save icon turns for at least 30 frames of the save.
            View icon = UIApplication.getDelegate().saveIcon.getView();
            assertEquals(View.VISIBLE, icon.getVisibility());
            FacilityScene.until(() -> icon.getVisibility() != View.VISIBLE);
            FacilityScene.until(() -> !menu.system.g_MessageWindow.isOpen());
            assertTrue(FieldEngine.Messages.shown.contains(900004));
            assertEquals("ゆう", Hero.name);

            // The engine comes back to the load part; "continue" now lists the saved hero.
            UIGLInterface.throwMenuSystemTerminate();
            UIGLInterface.throwMenuSystemInitialize(7);
            FacilityScene.tap(null, 0);
            FacilityScene.until(menu.system.g_LogMenu::isOpen);
            FacilityScene.tap("　1 ：ゆう");
            FacilityScene.until(() -> Saves.loaded.contains(1));
            assertFalse(menu.system.g_LogMenu.isOpen());
        }
    }

    @Test
    public void aBannedNameIsRefusedAndTheKeyboardComesBack() throws Exception {
        try (GameHost host = GameHost.start()) {
            nameNewAdventure("あ", "ほ");
            FacilityScene.until(() -> FieldEngine.Messages.shown.contains(900007));
            FacilityScene.until(menu.keyboard.g_KeyboardWindow::isOpen);
            assertFalse(FieldEngine.Messages.shown.contains(900004));
            assertFalse(slot(1).exists());
        }
    }

    /** A slot the engine saved before, under the hero's name. */
    private static void saved(int type, String hero) throws Exception {
        Files.write(slot(type).toPath(), hero.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void aLogIsDeletedOnceConfirmed() throws Exception {
        try (GameHost host = GameHost.start()) {
            saved(1, "ゆう");
            UIGLInterface.throwMenuSystemInitialize(7);
            FacilityScene.tap(null, 3);
            FacilityScene.tap("　1 ：ゆう");
            FacilityScene.until(() -> !slot(1).exists());
            FacilityScene.until(menu.load.g_LoadTopMenu::isOpen);
            assertEquals(List.of(900013, 900015, 900016), FieldEngine.Messages.shown);
        }
    }

    @Test
    public void theSuspendAndAutoSavesResumeFromTheirOwnSlots() throws Exception {
        try (GameHost host = GameHost.start()) {
            saved(0, "ゆう");
            saved(4, "ゆう");
            UIGLInterface.throwMenuSystemInitialize(7);
            FacilityScene.tap(null, 1);
            FacilityScene.tap(" ゆう");
            FacilityScene.until(() -> Saves.loaded.contains(0));
            UIGLInterface.throwMenuSystemTerminate();
            UIGLInterface.throwMenuSystemInitialize(7);
            FacilityScene.tap(null, 4);
            FacilityScene.tap(" ゆう");
            FacilityScene.until(() -> Saves.loaded.contains(4));
            assertEquals(List.of(0, 4), Saves.loaded);
        }
    }

    @Test
    public void theLicenceTextScrollsWithItsThumbThenCloses() throws Exception {
        try (GameHost host = GameHost.start()) {
            UIGLInterface.throwMenuSystemInitialize(7);
            FacilityScene.tap(null, 5);
            LoadLicenseMenu licence = menu.load.g_LoadLicenseMenu;
            FacilityScene.until(() -> licence.state_ == LoadLicenseMenu.STATE_NONE);
            float text = licence.license1.getTranslationY();
            float thumb = licence.slideView.getTranslationY();
            long t = SystemClock.uptimeMillis();
            licence.scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 30, 20, 0));
            licence.scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 30, 320, 0));
            licence.scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 30, 320, 0));
            assertTrue(licence.slideView.getTranslationY() > thumb);
            assertTrue(licence.license1.getTranslationY() < text);
            FieldEngine.tap(licence.returnButton);
            FacilityScene.until(() -> !licence.isOpen());
        }
    }
}
