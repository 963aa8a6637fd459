package com.valvirio.android_googleplay.dq7j.uithread.menu.SpSave;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, FacilitySpecialSaveTest.Said.class})
public class FacilitySpecialSavePreludeTest {

    /**
     * The save after the prelude (23): "yes" to saving (2) leads to the slot list; leaving it asks
     * for data to give up (8), and "no" there ends the script, which this type's end test waits for.
     */
    @Test
    public void leavingTheSlotListAsksForDataToGiveUp() throws Exception {
        FacilityScene.reset();
        FacilitySpecialSaveTest.Said.records.clear();
        try (GameHost host = FacilityScene.open(23)) {
            FacilityScene.until(() -> menu.system.g_LogMenu.isOpen());
            FacilityScene.Talk.answer = 1;
            FacilityScene.tap(FacilityScene::top, 7);
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(23));
            assertEquals(Arrays.asList(2, 8), FacilitySpecialSaveTest.Said.records);
        }
    }
}
