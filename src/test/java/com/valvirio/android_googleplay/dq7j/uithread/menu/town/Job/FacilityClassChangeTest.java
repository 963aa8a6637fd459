package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7JobMessage;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Body;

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
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, Body.class,
        FacilityClassChangeTest.Said.class})
public class FacilityClassChangeTest {

    /** The temple's messages shown, by record. */
    @Implements(DQ7JobMessage.class)
    public static class Said {
        static final List<Integer> records = Collections.synchronizedList(new ArrayList<>());
        @RealObject DQ7JobMessage real;

        @Implementation protected long getFlamenMessage() {
            records.add(ReflectionHelpers.<Integer>getField(real, "record_"));
            return 0;
        }
    }

    /**
     * At the temple (18) the first member, fallen, is turned away (20, 21) and the priest asks
     * again (23, then 3 and the member list); living, the member hears 4 and gets the class list.
     */
    @Test
    public void onlyALivingMemberMayChangeClass() throws Exception {
        FacilityScene.reset();
        Said.records.clear();
        try (GameHost host = FacilityScene.open(18)) {
            FacilityScene.tap("えらぶ");
            FacilityScene.until(() -> Said.records.size() == 7
                    && TownJobCharacterMenu.getInstance().isOpen());

            Body.hp = 50;
            FacilityScene.tap("えらぶ");
            FacilityScene.until(() -> TownJobClassMenu.getInstance().isOpen());
            assertEquals(Arrays.asList(1, 2, 3, 20, 21, 23, 3, 4), Said.records);
        }
    }
}
