package com.valvirio.android_googleplay.dq7j.uithread.menu.SpSave;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilitySpecialSaveWriteTest.Shown.class,
        FacilitySpecialSaveWriteTest.Table.class, FacilitySpecialSaveWriteTest.Saves.class})
public class FacilitySpecialSaveFailTest {

    /**
     * Slot 3 is empty, so picking it saves there at once (4) with no question; a save that ends
     * without success shows the failure message (5) and halts the menu, the facility still open.
     */
    @Test
    public void aFailedSaveToAnEmptySlotShowsTheFailureAndHalts() throws Exception {
        try (GameHost host = FacilitySpecialSaveWriteTest.pick(2, 0)) {
            FacilityScene.until(() -> ReflectionHelpers.<Boolean>getField(menu.spsave.g_SpecialSaveMenuMain, "stop_"));
            assertEquals(Arrays.asList("remove 4", "save 3"), FacilitySpecialSaveWriteTest.Saves.told);
            assertEquals(Arrays.asList(900002, 844065, 900004, 900005), FacilitySpecialSaveWriteTest.Shown.texts);
            assertTrue(UIGLInterface.isOpenFacility(23));
        }
    }
}
