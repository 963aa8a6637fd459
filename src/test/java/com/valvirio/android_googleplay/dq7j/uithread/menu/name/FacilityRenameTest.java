package com.valvirio.android_googleplay.dq7j.uithread.menu.name;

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
public class FacilityRenameTest {

    /** A name on the data's banned-word list (あほ) is refused (message 40); another one goes on to the confirmation (21). */
    @Test
    public void bannedNameIsRefusedAndAnotherIsOffered() throws Exception {
        FacilityScene.reset();
                try (GameHost host = FacilityScene.open(17)) {
            FacilityScene.tap(() -> menu.name.g_NameTopMenu.view, 0);
            FacilityScene.tap(() -> menu.name.g_NamePlayerMenu.view, 0);
            FacilityScene.tap("あ");
            FacilityScene.tap("ほ");
            FacilityScene.tap("けってい");
            FacilityScene.until(() -> menu.name.g_NameMenuContext.getMessage() == 40);
            assertEquals("あほ", menu.name.g_NameMenuContext.getName());

            FacilityScene.until(() -> menu.keyboard.g_KeyboardWindow.isOpen());
            FacilityScene.tap("あ");
            FacilityScene.tap("い");
            FacilityScene.tap("けってい");
            FacilityScene.until(() -> menu.name.g_NameMenuContext.getMessage() == 21);
            assertEquals("あい", menu.name.g_NameMenuContext.getName());
        }
    }
}
