/*
 * Drives the church with a one-member party whose shadowed body is level 5 with 0 HP, so the
 * member is dead. The scene is opened as facility 8. The same resurrection is tried with gold one
 * short of the fee, then with exactly the fee. Purse.told records the purse calls the church
 * makes, so an empty list means nothing was taken.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.church;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Body;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Purse;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, FacilityScene.Party.class, Purse.class, Body.class})
public class FacilityChurchTest {

    /** Picks resurrection for member 1 and answers yes to the fee. */
    private static void resurrectMember() throws InterruptedException {
        // Tag 3 on the church's top menu, then tag 1 on the member list.
        FacilityScene.tap(() -> menu.church.g_ChurchTopMenu.view, 3);
        FacilityScene.tap(() -> menu.church.g_ChurchPlayerMenu.view, 1);
    }

    /** The fee for a level-5 dead member is ((5*5+10)/10)*10 = 30; 29 gold is refused, 30 is paid. */
    @Test
    public void resurrectionFeeIsCheckedAgainstTheGoldThenPaid() throws Exception {
        FacilityScene.reset();
        FacilityScene.Party.count = 1;
                Body.level = 5;
        Body.hp = 0;
        Purse.gold = 29;
        try (GameHost host = FacilityScene.open(8)) {
            // isExecFacility reports the id the scene was opened with.
            assertEquals(8, UIGLInterface.isExecFacility());
            resurrectMember();
            // The wait needs both the worked-out cost of 30 and the top menu open again, so it
            // passes only once the refusal has led back to the top menu.
            FacilityScene.until(() -> menu.church.g_ChurchMenuContext.getCost() == 30 && menu.church.g_ChurchTopMenu.isOpen());
            // With 29 gold against a fee of 30, nothing was taken from the purse.
            assertTrue(Purse.told.isEmpty());

            // Gold equal to the fee is enough; one more than the refusal above.
            Purse.gold = 30;
            resurrectMember();
            FacilityScene.until(() -> !Purse.told.isEmpty());
            assertEquals(Arrays.asList("subGold 30"), Purse.told);
        }
    }
}
