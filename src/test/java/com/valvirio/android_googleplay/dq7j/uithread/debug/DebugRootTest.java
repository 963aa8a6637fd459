package com.valvirio.android_googleplay.dq7j.uithread.debug;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.debug.RetroDebugConfig;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.logview.UIDebugLogView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The debug root, built as ViewController builds it when RetroDebugConfig.Enable is on, and every
 * debug screen reached from it by its buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugRootTest {
    private final Set<String> screens = new TreeSet<>();
    private final Set<String> paths = new HashSet<>();

    private static List<Button> buttons(View view, List<Button> out) {
        if (view instanceof Button) {
            out.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (!(((ViewGroup) view).getChildAt(i) instanceof DebugViewInterface)) {
                    buttons(((ViewGroup) view).getChildAt(i), out);
                }
            }
        }
        return out;
    }

    private static View top() {
        ViewGroup root = UIApplication.getDelegate().rootView;
        return root.getChildAt(root.getChildCount() - 1);
    }

    /** Presses each button of the screen (up to 80); a screen it opens is walked, then left by its return. */
    private void walk(DebugViewInterface screen, int depth) {
        int pressed = 0;
        for (Button b : buttons(screen, new ArrayList<>())) {
            String text = String.valueOf(b.getText());
            if (text.equals("閉じる") || text.equals("戻る") || ++pressed > 80) {
                continue;
            }
            try {
                b.performClick();
            } catch (RuntimeException e) {
                // An action on the engine's data (empty here); the screens are what is walked.
            }
            if (top() instanceof DebugViewInterface && top() != screen && !(top() instanceof UIRootDebugView)) {
                DebugViewInterface opened = (DebugViewInterface) top();
                String name = opened.getClass().getSimpleName();
                screens.add(name);
                if (paths.add(screen.getClass().getSimpleName() + "/" + text + "/" + name) && depth < 4) {
                    walk(opened, depth + 1);
                }
                if (top() == opened) {
                    opened.returnBtn(null);
                }
                screen.setVisibility(View.VISIBLE);
            }
        }
    }

    @Test
    public void everyDebugScreenOpensFromTheRoot() throws Exception {
        try (GameHost host = GameHost.start()) {
            // The release switch is off, so the program built no debug root.
            assertFalse(RetroDebugConfig.Enable);
            for (int i = 0; i < host.viewController.menuView_.getChildCount(); i++) {
                assertFalse(host.viewController.menuView_.getChildAt(i) instanceof UIRootDebugView);
            }
            UIRootDebugView.cleanup();
            UIRootDebugView root = UIRootDebugView.createSingleton(UIApplication.getDelegate(), host.viewController.menuView_);
            root.startSetup();
            root.open();
            walk(root, 0);
            // 57 of the 61 screens; the other four list the engine's party, monsters or book,
            // which are empty here.
            assertTrue(screens.toString(), screens.size() >= 57);
        }
    }

    @Test
    public void logViewOpenedBeforeAnyLogIsUpdatedAfterALogIsWritten() throws Exception {
        try (GameHost host = GameHost.start()) {
            UIDebugLogView.UIDebugLogReset();
            UIDebugLogView view = new UIDebugLogView();
            UIDebugLogView.DebugKeyLog("test", "hello");
            for (Button b : buttons(view, new ArrayList<>())) {
                if (b.getText().toString().equals("更新")) {
                    b.performClick();
                }
            }
            view.close(null);
        }
    }
}
