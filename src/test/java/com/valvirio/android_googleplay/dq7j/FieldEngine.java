package com.valvirio.android_googleplay.dq7j;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.valvirio.android_googleplay.dq7j.glthread.siren.game.GamePartManager;
import com.valvirio.android_googleplay.dq7j.status.game.GameFlag;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.MessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.System.ShadowMessageWindow;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The engine's side of the field tests: what it is told (messages, flags, pad state) is noted, and
 * what it holds for a scene (party size, yes/no answer, pad enabled in the field) is set by the test.
 */
public final class FieldEngine {
    private FieldEngine() {
    }

    /**
     * Notes the message numbers the engine is asked to show. A question (actions 4 to 7) is not
     * done until the player answers yes (0) or no (1); a newly opened text clears the answer.
     */
    @Implements(MessageWindow.class)
    public static class Messages extends ShadowMessageWindow {
        public static final List<Integer> shown = Collections.synchronizedList(new ArrayList<>());
        public static volatile int yesNo = -1;
        static volatile boolean asking;
        public static final AtomicInteger keys = new AtomicInteger();

        @Implementation protected void setKeyNative(boolean flag) { keys.incrementAndGet(); }
        @Implementation protected void AddMessageNative0(int mess) { shown.add(mess); }
        @Implementation protected void AddMessageNative1(int mess, int cnt) { shown.add(mess); }
        @Implementation protected void OpenMessageNative() { yesNo = -1; }
        @Implementation protected void ReOpenMessageNative(int act) { yesNo = -1; }
        @Implementation protected void SetMessageActionNative(int act) { asking = act >= 4 && act <= 7; }
        @Implementation protected boolean isStatEndNative() { return !asking; }
        @Implementation protected int GetYesNoResult() { return yesNo; }

        /** The player answers the question once its text is shown and the window asks (the GL thread sets both, in turn). */
        public static void answer(int question, int choice) throws InterruptedException {
            waitFor(() -> shown.contains(question) && asking);
            yesNo = choice;
            asking = false;
        }
    }

    /** Notes the game flags set, as "type:index". */
    @Implements(GameFlag.class)
    public static class Flags {
        public static final List<String> set = Collections.synchronizedList(new ArrayList<>());

        @Implementation protected void setNative(int type, int index) { set.add(type + ":" + index); }
    }

    /** The party the engine holds. */
    @Implements(PlayerParty.class)
    public static class Party {
        public static volatile int count = 2;

        @Implementation protected int getPartyCount() { return count; }
    }

    /** The field part: each frame the engine enables the pad while the hero may walk. */
    @Implements(GamePartManager.class)
    public static class Field {
        public static volatile boolean walking;

        @Implementation protected static void run(boolean drawDisable) {
            if (walking) {
                UIGLInterface.setPadEnable(true);
            }
        }
    }

    /** Notes the pad state the engine receives each frame. */
    @Implements(UIGLInterface.class)
    public static class Pad {
        public static final List<String> keys = Collections.synchronizedList(new ArrayList<>());
        public static volatile float axisX, axisY, swipe;

        @Implementation protected static void padUpdate(int[] buttonState, float x, float y, float r) {
            for (int i = 0; i < buttonState.length; i++) {
                if (buttonState[i] == 1) {
                    keys.add("key" + i);
                }
            }
            axisX = x;
            axisY = y;
            swipe = r;
        }
    }

    /** Clears what the previous test noted and set, and the town menus' pending action it left. */
    public static void reset() {
        ownHost = null;
        WindowDataUtility.setTownMenuActionType(0);
        Messages.shown.clear();
        Messages.yesNo = -1;
        Messages.asking = false;
        Messages.keys.set(0);
        Flags.set.clear();
        Party.count = 2;
        Field.walking = false;
        Pad.keys.clear();
    }

    /** Starts the game and, as the engine does, enters the field (town) part. */
    public static GameHost startTown() throws Exception {
        GameHost host = GameHost.start();
        UIGLInterface.throwMenuSystemInitialize(1);
        return host;
    }

    /** Starts the town part and opens the field command menu, as the engine does after the root icon's pad key 5. */
    public static GameHost startCommandMenu() throws Exception {
        GameHost host = startTown();
        UIGLInterface.openMenu(1);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    private static GameHost ownHost;

    /** Stops the GL thread's own frames with the surface, so that the test runs each frame itself. */
    public static void ownFrames(GameHost host) throws InterruptedException {
        ownHost = host;
        host.activity.pause();
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(2);
        }
    }

    /**
     * Ends the game as Android would, with the GL thread first brought to rest by the paused surface,
     * so that it is not in a frame (holding the frame lock) when the activity is destroyed.
     */
    public static void close(GameHost host) throws InterruptedException {
        if (ownHost == null) {
            ownFrames(host);
        }
        ownHost = null;
        host.close();
    }

    /** One GL frame: the handshake, then the game's frame, which ends in ViewController.update. */
    public static void frame(GameHost host) {
        UIGLInterface.synchronism();
        ((Retro7Executer) ReflectionHelpers.getField(host.viewController, "executer_")).onExecute();
    }

    /** Lets frames run (each ends in ViewController.update) until the condition holds, for at most 60 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        GameHost.waitUntil(condition, 60000, () -> {
            if (ownHost != null) {
                frame(ownHost);
            } else {
                GameHost.idle();
            }
        }, () -> "messages " + Messages.shown);
    }

    /** The player's tap on the shown button with this tag under root, once the last tap's transition is over. */
    public static void tap(View root, int tag) throws InterruptedException {
        BitmapFontButton button = GameHost.find(root, tag);
        assertNotNull("no button " + tag, button);
        tap(button);
    }

    /** The player's tap on a button, once the previous tap's transition is over. */
    public static void tap(BitmapFontButton button) throws InterruptedException {
        waitFor(() -> !WindowDataUtility.getTransFlag());
        GameHost.tap(button);
    }
}
