/*
 * Opens facility 28 twice in one host: picking the first top item and "えらぶ" with Body's hp as
 * reset must end at message 20 with the top menu open again. With Body.hp at 50, the same taps
 * must reach the section menu with message 6.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.contest;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Body;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, Body.class})
public class FacilityContestTest {

    /** A fallen member may not enter (message 4, back to the top); a living one goes on to the section choice. */
    @Test
    public void onlyALivingMemberMayEnter() throws Exception {
        FacilityScene.reset();
        try (GameHost host = FacilityScene.open(28)) {
            FacilityScene.tap(FacilityScene::top, 0);
            FacilityScene.tap("えらぶ");
            // Both conditions must hold at once: the message is 20 and the top menu is open again.
            FacilityScene.until(() -> menu.contest.g_ContestMenuContext.getMessage() == 20 && menu.contest.g_ContestTopMenu.isOpen());

            // Only hp changes between the two tries, so it alone decides whether the member may
            // enter.
            Body.hp = 50;
            FacilityScene.tap(FacilityScene::top, 0);
            FacilityScene.tap("えらぶ");
            FacilityScene.until(() -> menu.contest.g_ContestSectionMenu.isOpen());
            assertEquals(6, menu.contest.g_ContestMenuContext.getMessage());
        }
    }
}
