package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterPark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.status.stage.AreaInfo;
import com.valvirio.android_googleplay.dq7j.status.stage.StageInfo;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class,
        FacilityMonsterParkTest.Stage.class, FacilityMonsterParkTest.Area.class})
public class FacilityMonsterParkTest {

    /** The party stands on floor 100, which no destination leads to. */
    @Implements(StageInfo.class)
    public static class Stage {
        @Implementation protected int getFloorId() { return 100; }
    }

    /** The park area the engine is told to set up (1-based). */
    @Implements(AreaInfo.class)
    public static class Area {
        static volatile int place;

        @Implementation protected void setupMonsterPark(int placeId) { place = placeId; }
    }

    /**
     * The first tap on a habitat only selects it, the second confirms; after the greeting and a
     * "yes" the park sets up the third habitat as area 3 (cursor + 1) and closes.
     */
    @Test
    public void confirmedHabitatIsSetUpOneBased() throws Exception {
        FacilityScene.reset();
        Area.place = 0;
        try (GameHost host = FacilityScene.open(43)) {
            FacilityScene.until(() -> MonsterParkHabitatSelect.getInstance().isOpen());
            FacilityScene.tap(FacilityScene::top, 2);
            FacilityScene.until(() -> MonsterParkHabitatSelect.getInstance().getCursor() == 2);
            FacilityScene.tap(FacilityScene::top, 2);
            FacilityScene.until(() -> !menu.park.g_MonsterParkMenuMain.isOpen());
            assertEquals(3, Area.place);
            assertFalse(MonsterParkHabitatSelect.getInstance().isOpen());
        }
    }
}
