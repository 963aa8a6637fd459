/*
 * Plays the tablet throw-away menu from the engine's start call to its close, and checks what the
 * engine is told to change in the held tablets. Engine calls go through FacilityScene.engine so
 * that they run inside an engine frame. Held shadows SurechigaiStatus: it reports one held tablet
 * and records delete and add calls in the order they are made. The tablet rows are found by
 * walking the visible view tree, and each tap first waits out any window transition.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.SurechigaiStoneListThrowMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, FacilityIminnThrowTest.Held.class})
public class FacilityIminnThrowTest {

    /** One tablet is held; what the engine is told to delete and add is noted. */
    @Implements(SurechigaiStatus.class)
    public static class Held {
        /**
         * The list is static, so the test clears it before use. It is synchronized because the
         * engine side writes to it while the test thread reads it.
         */
        static final List<String> told = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected int getSurechigaiStoneCount() { return 1; }
        @Implementation protected void SurechigaiStoneDeleteNative(int index) { told.add("delete " + index); }
        @Implementation protected void addSurechigaiStoneNative(long addr) { told.add("add"); }
    }

    /**
     * The list shows the received tablet first and the held one after it; marking the held one
     * (row 1) and throwing it away, then saying yes, deletes held tablet 0 and keeps the received one.
     */
    @Test
    public void throwingAHeldTabletKeepsTheReceivedOne() throws Exception {
        FacilityScene.reset();
        Held.told.clear();
        try (GameHost host = GameHost.start()) {
            FacilityScene.engine(() -> UIGLInterface.throwMenuSystemInitialize(1));
            FacilityScene.engine(() -> UIGLInterface.setIminnThrowMenuMainStart(0x1000));
            // Both rows must be shown before any press: row 0 is the received tablet and row 1 is
            // the held one.
            FacilityScene.until(() -> SurechigaiStoneListThrowMenu.getInstance().isOpen() && rows().size() == 2);
            // A row is a StoneListThrowButton ViewGroup, and the tap goes to its first child,
            // which is the button.
            press((BitmapFontButton) rows().get(1).getChildAt(0));
            // button0 is a private field, so it is reached by reflection. The yes that follows
            // comes from Talk.answer, which reset leaves at 0.
            press(ReflectionHelpers.getField(SurechigaiStoneListThrowMenu.getInstance(), "button0"));
            // The menu's close is awaited before the list is read, so the assertion sees every
            // call made during the throw.
            FacilityScene.until(() -> !menu.iminn.g_IminnThrowMenuMain.isOpen());
            // The order is checked too: the delete of held index 0 must come before the add.
            assertEquals(Arrays.asList("delete 0", "add"), Held.told);
        }
    }

    // Builds the list fresh from the root view on each call, so it reflects the current tree in
    // depth-first screen order.
    private static List<ViewGroup> rows() {
        List<ViewGroup> rows = new ArrayList<>();
        collect(UIApplication.getDelegate().rootView, rows);
        return rows;
    }

    private static void collect(View view, List<ViewGroup> rows) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A row is taken whole and not descended into, so buttons inside it are never counted as
        // rows; hidden views and their subtrees were already skipped above.
        if (view instanceof com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.StoneListThrowButton) {
            rows.add((ViewGroup) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), rows);
            }
        }
    }

    // Applies the same rule as FacilityScene's private press: the tap waits until
    // WindowDataUtility's transition flag clears.
    private static void press(BitmapFontButton button) throws InterruptedException {
        FacilityScene.until(() -> !WindowDataUtility.getTransFlag());
        GameHost.tap(button);
    }
}
