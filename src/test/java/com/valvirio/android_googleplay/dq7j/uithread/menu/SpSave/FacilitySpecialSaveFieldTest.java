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
public class FacilitySpecialSaveFieldTest {

    /**
     * The field-panel save (25) tells (22) before it asks (23); "yes" leads to the slot list, and
     * leaving it goes to this type's own 24 and 25, where "yes" closes the talk.
     */
    @Test
    public void leavingTheSlotListGoesToTheFieldQuestion() throws Exception {
        FacilityScene.reset();
        FacilitySpecialSaveTest.Said.records.clear();
        try (GameHost host = FacilityScene.open(25)) {
            FacilityScene.until(() -> menu.system.g_LogMenu.isOpen());
            FacilityScene.tap(FacilityScene::top, 7);
            FacilityScene.until(() -> !UIGLInterface.isOpenFacility(25));
            assertEquals(Arrays.asList(22, 23, 24, 25), FacilitySpecialSaveTest.Said.records);
        }
    }
}
