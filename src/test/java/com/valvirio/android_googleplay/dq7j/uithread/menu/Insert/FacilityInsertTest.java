package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7SurechigaiStonePutMessage;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, FacilityInsertTest.Lines.class})
public class FacilityInsertTest {

    /** The pedestal's messages the desk asks the engine for, by record. */
    @Implements(DQ7SurechigaiStonePutMessage.class)
    public static class Lines {
        static final List<Integer> shown = Collections.synchronizedList(new ArrayList<>());
        @RealObject DQ7SurechigaiStonePutMessage real;

        @Implementation protected long getMessage() {
            shown.add(ReflectionHelpers.<Integer>getField(real, "record_"));
            return 0;
        }
    }

    /**
     * With no tablet on the pedestal, "place a tablet" goes straight to the type choice (19); one's
     * own tablets being none, the desk says so (18), then 17 and back to the top menu.
     */
    @Test
    public void placingWithNoOwnTabletReturnsToTheTop() throws Exception {
        FacilityScene.reset();
        Lines.shown.clear();
        try (GameHost host = FacilityScene.open(41)) {
            FacilityScene.tap("台座に石版をおく");
            FacilityScene.tap(FacilityScene::top, 0);
            FacilityScene.until(() -> Lines.shown.size() == 4 && InsertTopMenu.getInstance().isOpen());
            assertEquals(Arrays.asList(13, 19, 18, 17), Lines.shown);
        }
    }
}
