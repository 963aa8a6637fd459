package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7JobMessage;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Body;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Party;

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
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, Body.class, Party.class,
        FacilityClassChangeTest.Said.class, FacilityClassChangeTest.Change.class})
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

    /** The class changes the engine is told, as "member class". */
    @Implements(HaveStatusInfo.class)
    public static class Change {
        static final List<String> told = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected void changeJobNative(int acc, int job, boolean isDebug) { told.add(acc + " " + job); }
    }

    /**
     * At the temple (18) the first member, fallen, is turned away (20, 21) and the priest asks
     * again (23, then 3 and the member list); living, the second member hears 4 and gets the class
     * list, and the sixth class picked and confirmed is the one the engine changes that member to.
     */
    @Test
    public void onlyALivingMemberMayChangeClass() throws Exception {
        FacilityScene.reset();
        Party.count = 2;
        Said.records.clear();
        Change.told.clear();
        try (GameHost host = FacilityScene.open(18)) {
            FacilityScene.tap("えらぶ");
            FacilityScene.until(() -> Said.records.size() == 7
                    && TownJobCharacterMenu.getInstance().isOpen());

            Body.hp = 50;
            FacilityScene.tap(FacilityScene::top, 1);
            FacilityScene.tap("えらぶ");
            FacilityScene.until(() -> TownJobClassMenu.getInstance().isOpen());
            assertEquals(Arrays.asList(1, 2, 3, 20, 21, 23, 3, 4), Said.records);

            FacilityScene.tap(FacilityScene::top, 5);
            FacilityScene.tap("けってい");
            FacilityScene.until(() -> !Change.told.isEmpty());
            assertEquals(Arrays.asList("1 6"), Change.told);
        }
    }
}
