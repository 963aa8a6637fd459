package com.valvirio.android_googleplay.dq7j.uithread.menu.SpSave;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.level.save.DQ7SpecialSaveMessage;
import com.valvirio.android_googleplay.dq7j.savedata.SaveDataAccessController;
import com.valvirio.android_googleplay.dq7j.savedata.ShadowSaveDataAccessController;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.MessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilitySpecialSaveWriteTest.Shown.class,
        FacilitySpecialSaveWriteTest.Table.class, FacilitySpecialSaveWriteTest.Saves.class})
public class FacilitySpecialSaveWriteTest {

    /** The table's text for record n is 900000 + n (the table holds records 0 to 31). */
    @Implements(DQ7SpecialSaveMessage.class)
    public static class Table {
        @RealObject DQ7SpecialSaveMessage real;

        @Implementation protected static long getArraySize() { return 32; }
        @Implementation protected long getMessage1() { return 900000 + ReflectionHelpers.<Integer>getField(real, "record_"); }
    }

    /** The texts the engine is told to show, in order; answers as FacilityScene.Talk. */
    @Implements(MessageWindow.class)
    public static class Shown extends FacilityScene.Talk {
        static final List<Integer> texts = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected void AddMessageNative1(int mess, int cnt) { texts.add(mess); }
    }

    /** The engine's saves: the slots saved to and removed; a save ends at once with the given result. */
    @Implements(SaveDataAccessController.class)
    public static class Saves extends ShadowSaveDataAccessController {
        static final List<String> told = Collections.synchronizedList(new ArrayList<>());
        static volatile int result;

        @Implementation protected void startSaveToSaveDataNative(int type) { told.add("save " + type); }
        @Implementation protected void removeFromSaveDataNative(int type) { told.add("remove " + type); }
        @Implementation protected boolean isEndNative() { return true; }
        @Implementation protected int getResult() { return result; }
    }

    /** Opens the prelude save (23), says yes to saving and picks the slot with the given tag (0 is slot 1). */
    static GameHost pick(int tag, int result) throws Exception {
        FacilityScene.reset();
        Shown.texts.clear();
        Saves.told.clear();
        Saves.result = result;
        GameHost host = FacilityScene.open(23);
        new File(UIApplication.getDelegate().getSaveDirectoryPath(), "save002.bin").createNewFile();
        FacilityScene.until(() -> menu.system.g_LogMenu.isOpen());
        FacilityScene.tap(FacilityScene::top, tag);
        return host;
    }

    /**
     * After "yes" to saving (2) and the slot list's message (32): slot 2 holds data, so picking it
     * asks to overwrite (33); "yes" shows the saving message (4), clears slot 4 and saves to slot 2;
     * once that ends with success, "start over?" (6) is asked, and "yes" ends the script and the
     * facility.
     */
    @Test
    public void pickingAUsedSlotOverwritesItAndAsksToStartOver() throws Exception {
        try (GameHost host = pick(1, 1)) {
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(23));
            assertEquals(Arrays.asList("remove 4", "save 2"), Saves.told);
            assertEquals(Arrays.asList(900002, 844065, 844067, 900004, 900006), Shown.texts);
        }
    }
}
