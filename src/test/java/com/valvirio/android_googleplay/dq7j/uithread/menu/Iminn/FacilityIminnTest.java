package com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class})
public class FacilityIminnTest {

    /**
     * With no new monster and the hall not yet spoken of, the registry greets (44) and offers its
     * choices; taking a monster to the contest with none to take is refused (46), and the talk goes
     * back to the choices through 47.
     */
    @Test
    public void contestWithNoMonsterIsRefused() throws Exception {
        FacilityScene.reset();
        try (GameHost host = FacilityScene.open(39)) {
            FacilityScene.until(() -> IminnTopMenu.getInstance().isOpen());
            assertEquals(44, menu.iminn.g_IminnMenuContext.getMessage());
            FacilityScene.tap(FacilityScene::top, 0);
            FacilityScene.until(() -> menu.iminn.g_IminnMenuContext.getMessage() == 47 && IminnTopMenu.getInstance().isOpen());
            assertEquals(46, menu.iminn.g_IminnMenuContext.getPrevMessage());
            assertEquals(IminnMenuMain.MENU_STATE_TOP, menu.iminn.g_IminnMenuMain.getMenuState());
        }
    }
}
