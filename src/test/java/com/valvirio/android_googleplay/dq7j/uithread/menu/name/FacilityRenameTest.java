/*
 * Renames the sack at the naming facility (17) by tapping the name menus and keyboard keys through
 * FacilityScene, while a PartyStatus shadow records each name the engine is told to write. The
 * first name typed is refused and stays in the name context. Once the keyboard window is open
 * again, a second name is typed, confirmed and recorded.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.name;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.status.player.PartyStatus;
import com.valvirio.android_googleplay.dq7j.status.player.ShadowPartyStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, FacilityRenameTest.Sack.class})
public class FacilityRenameTest {

    /** The names the engine is told to give the sack. */
    @Implements(PartyStatus.class)
    public static class Sack extends ShadowPartyStatus {
        /**
         * Static, so it is cleared at the start of the test; synchronized because the test polls
         * it in FacilityScene.until while the shadow appends to it.
         */
        static final List<String> named = Collections.synchronizedList(new ArrayList<>());

        /**
         * As a Robolectric implementation it replaces the real method, so the name is only
         * recorded.
         */
        @Implementation protected void setSackNameString(String name) { named.add(name); }
    }

    /** A name on the data's banned-word list (あほ) for the sack is refused (message 40); another one, confirmed, is the sack's new name. */
    @Test
    public void bannedNameIsRefusedAndAnotherIsWritten() throws Exception {
        FacilityScene.reset();
        Sack.named.clear();
                try (GameHost host = FacilityScene.open(17)) {
            // The views are passed as suppliers, so each one is looked up only when its tap runs,
            // after its menu has opened.
            FacilityScene.tap(() -> menu.name.g_NameTopMenu.view, 0);
            FacilityScene.tap(() -> menu.name.g_NamePlayerMenu.view, 0);
            FacilityScene.tap("あ");
            FacilityScene.tap("ほ");
            FacilityScene.tap("けってい");
            // The refusal arrives after the taps return, so the test polls for message 40 instead
            // of asserting at once.
            FacilityScene.until(() -> menu.name.g_NameMenuContext.getMessage() == 40);
            assertEquals("あほ", menu.name.g_NameMenuContext.getName());

            FacilityScene.until(() -> menu.keyboard.g_KeyboardWindow.isOpen());
            FacilityScene.tap("あ");
            FacilityScene.tap("い");
            FacilityScene.tap("けってい");
            FacilityScene.until(() -> !Sack.named.isEmpty());
            // Exactly one entry shows that the refused name never reached setSackNameString.
            assertEquals(Arrays.asList("あい"), Sack.named);
        }
    }
}
