/*
 * Exercises the dialogue windows the engine opens in the field through UIGLInterface: queued
 * messages, the yes/no window, the keyword and deity choice menus, the party change and a
 * confirmation menu. Each test runs in a town started by FieldEngine, whose shadows record shown
 * messages and set flags. The test idles the main looper first and closes the host afterwards. A
 * test drives the UI by tapping views found by tag under the root view. It then polls with
 * FieldEngine.waitFor until the engine side shows the result, usually as a string such as "2:33"
 * in Flags.set.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.FieldEngine;
import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/** The dialogue window and the choices the engine's scripts open in the field. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FieldEngine.Messages.class, FieldEngine.Party.class, FieldEngine.Flags.class, FieldDialogTest.Members.class})
public class FieldDialogTest {
    /** The hero (1) with the companions 2, 4 and 5 in party slots 0 to 3. */
    @Implements(CharacterStatus.class)
    public static class Members {
        /**
         * Maps party slot to character index; the array lookup throws for any slot outside 0 to 3.
         */
        @Implementation protected int getIndexNative(int accesser) { return new int[] {1, 2, 4, 5}[accesser]; }
    }

    private GameHost host;

    @Before
    public void town() throws Exception {
        // Reset comes before startTown so static shadow state from an earlier test is gone when
        // the town starts.
        FieldEngine.reset();
        host = FieldEngine.startTown();
        // Idling runs the UI work posted while starting, so windows exist before a test touches
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void close() throws Exception {
        // Runs even when a test fails, so the next test never inherits an open host.
        FieldEngine.close(host);
    }

    @Test
    public void messagesAddedInOneFrameAreAllShownInOrder() throws Exception {
        MessageWindow window = menu.system.g_MessageWindow;
        window.OpenMessage();
        window.AddMessage(844030, 1);
        window.AddMessage(844032, 2);
        window.AddMessage(844034);
        // Waiting for all three before comparing lets the window show them over frames; the order
        // check shows the variants with and without a count keep call order.
        FieldEngine.waitFor(() -> FieldEngine.Messages.shown.size() == 3);
        assertEquals(List.of(844030, 844032, 844034), FieldEngine.Messages.shown);
    }

    @Test
    public void theYesNoWindowReportsTheAnswerAndCloses() throws Exception {
        UIGLInterface.YesNoWindowOpen();
        assertTrue(UIGLInterface.isYesNoWindowOpen());
        // While open the stat stays NONE; only the tap changes it.
        assertEquals(UIYesNoWindow.YESNO_STAT.YESNO_STAT_NONE, UIGLInterface.getYesNoWindowStat());
        FieldEngine.tap(menu.system.g_YesNoWindow.NoButton);
        assertFalse(UIGLInterface.isYesNoWindowOpen());
        // The answer is still readable after the window closes, so the engine can poll it then.
        assertEquals(UIYesNoWindow.YESNO_STAT.YESNO_STAT_NO, UIGLInterface.getYesNoWindowStat());
    }

    @Test
    public void theChosenKeywordSetsItsFlag() throws Exception {
        UIGLInterface.SelectMenu_Open(0);
        View root = UIApplication.getDelegate().rootView;
        FieldEngine.waitFor(() -> GameHost.find(root, 2) != null);
        // The four arguments are flags, one per button position; tag 2 is the third position, so
        // 33 is the flag expected.
        assertFalse(UIGLInterface.SelectMenu_isEnd(31, 32, 33, 34));
        FieldEngine.tap(root, 2);
        assertTrue(UIGLInterface.SelectMenu_isEnd(31, 32, 33, 34));
        FieldEngine.waitFor(() -> FieldEngine.Flags.set.contains("2:33"));
    }

    @Test
    public void theDeitysQuestionsSetTheFlagOfTheChosenCategoryAndItem() throws Exception {
        View root = UIApplication.getDelegate().rootView;
        UIGLInterface.KamisamaSelectMenu1_Open();
        FieldEngine.waitFor(() -> {
            // Execute is called on each poll so the menu keeps being stepped until button 3
            // exists.
            UIGLInterface.KamisamaSelectMenu1_Execute();
            return GameHost.find(root, 3) != null;
        });
        FieldEngine.tap(root, 3);
        // Tag 3 is the fourth of 41 to 45, so 44 is expected among the flags.
        assertTrue(UIGLInterface.KamisamaSelectMenu1_isEnd(41, 42, 43, 44, 45));

        // Three stones and three fixed items; button 4 holds item 122.
        UIGLInterface.KamisamaSelectMenu2_Open();
        FieldEngine.waitFor(() -> {
            UIGLInterface.KamisamaSelectMenu2_Execute();
            return GameHost.find(root, 4) != null;
        });
        FieldEngine.tap(root, 4);
        // Tag 4 is the fifth of 51 to 56, so 55 is expected beside 44.
        assertTrue(UIGLInterface.KamisamaSelectMenu2_isEnd(51, 52, 53, 54, 55, 56));
        FieldEngine.waitFor(() -> FieldEngine.Flags.set.containsAll(List.of("2:44", "2:55")));
    }

    /** The engine opens the party change with flags 21 to 25, and its update runs until it shows. */
    private static PartyChangeMenu openPartyChange() throws Exception {
        PartyChangeMenu change = menu.system.g_PartyChangeMenu;
        UIGLInterface.PartyChangeMenu_Open(21, 22, 23, 24, 25);
        // The looper is idled so the open request runs before Update is polled.
        shadowOf(Looper.getMainLooper()).idle();
        FieldEngine.waitFor(() -> {
            // Update is stepped on every poll, since the menu becomes visible only through it.
            UIGLInterface.PartyChangeMenu_Update();
            return change.getVisible();
        });
        return change;
    }

    @Test
    public void theCompanionChosenToLeaveSetsTheirFlag() throws Exception {
        // A count of 4 fills every party slot so each member button exists.
        FieldEngine.Party.count = 4;
        PartyChangeMenu change = openPartyChange();
        FieldEngine.tap(UIApplication.getDelegate().rootView, PartyChangeMenu.BUTTON_MEMBER2);
        FieldEngine.tap(UIApplication.getDelegate().rootView, PartyChangeMenu.BUTTON_DECIDE);
        assertTrue(UIGLInterface.PartyChangeMenu_isEnd());
        // Flag 23 is the third of the five passed to the open call.
        FieldEngine.waitFor(() -> FieldEngine.Flags.set.contains("2:23"));
    }

    @Test
    public void theBackKeyComesBackToItsHandlerAfterThePartyChangeIsCancelled() throws Exception {
        FieldEngine.Party.count = 4;
        AtomicBoolean handled = new AtomicBoolean();
        // Pushed before the menu opens, so it sits under the party change on the back key's stack.
        AppBackKey.pushCallBack(new PushButton() {
            @Override
            public void pushed(BitmapFontButton button) {
                handled.set(true);
            }
        });
        PartyChangeMenu change = openPartyChange();
        // The first back press is taken by the party change and only cancels it.
        AppBackKey.onBackPressed(host.activity.get());
        FieldEngine.waitFor(() -> !change.isOpen());
        assertFalse(handled.get());
        // The second press, with the menu closed, reaches the pushed handler.
        AppBackKey.onBackPressed(host.activity.get());
        FieldEngine.waitFor(handled::get);
        // Popped so the handler does not stay on the stack for later tests.
        AppBackKey.popCallBack();
    }

    @Test
    public void aConfirmationSetsItsFlagOnYesOnly() throws Exception {
        UIGLInterface.SimpleMenu_Open(1, 900100, 1, 1, 2, 77, 0);
        assertFalse(UIGLInterface.SimpleMenu_isEnd());
        // Answer 0 to message 900100 is "yes", which ends the menu and sets flag 77.
        FieldEngine.Messages.answer(900100, 0);
        FieldEngine.waitFor(UIGLInterface::SimpleMenu_isEnd);
        FieldEngine.waitFor(() -> FieldEngine.Flags.set.contains("2:77"));
        // The engine closes the window after the choice, which clears the answer.
        FieldEngine.Messages.yesNo = -1;

        UIGLInterface.SimpleMenu_Open(1, 900102, 1, 1, 2, 78, 1);
        // Answer 1 is "no" here.
        FieldEngine.Messages.answer(900102, 1);
        FieldEngine.waitFor(UIGLInterface::SimpleMenu_isEnd);
        // Two extra frames give the engine a chance to act before asserting flag 78 stays unset.
        host.frames(2);
        assertFalse(FieldEngine.Flags.set.contains("2:78"));
    }
}
