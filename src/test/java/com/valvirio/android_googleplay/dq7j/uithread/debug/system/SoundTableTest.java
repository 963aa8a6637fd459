/*
 * Plays the sound debug screens under Robolectric and checks the combined SE table built from the
 * six source tables in SE_TABLES: its size, its ascending ID order and where the SFX block lands.
 * It also checks that the select screen shows a button for every entry, and uses reflection to
 * test the SFX table against the public static fields of the sound class. setUp builds an
 * activity, an AppDelegate with a MenuView root, UIApplication and UIGLInterface. tearDown
 * destroys the last two in reverse order.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.sound.sound;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The sound test screen's SE table: every source table copied in, sorted by ID, and listed whole.
 */
@RunWith(RobolectricTestRunner.class)
public class SoundTableTest {
    /**
     * These six tables' lengths are summed to give the expected size of the combined table;
     * BgmIdTable and MeIdTable are not among them.
     */
    private static final SoundIDTable[][] SE_TABLES = {
            UISystemSoundDebugUtility.SeBaseIdTable, UISystemSoundDebugUtility.SeMatIdTable,
            UISystemSoundDebugUtility.SeMomIdTable, UISystemSoundDebugUtility.SePcmIdTable,
            UISystemSoundDebugUtility.SeSfxIdTable, UISystemSoundDebugUtility.SeWepIdTable };

    private AppDelegate delegate;

    @Before
    public void setUp() {
        // setup() takes the activity through its lifecycle before its window manager's display is
        // handed to the delegate.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        delegate = new AppDelegate(activity.getWindowManager().getDefaultDisplay(), activity);
        // The root view is set on the delegate before the delegate is passed to
        // UIApplication.initialize.
        delegate.rootView = new MenuView(activity);
        UIApplication.initialize(delegate);
        // The screen stops all sound on opening, which queues calls for the GL thread.
        UIGLInterface.initialize(null);
    }

    @After
    public void tearDown() {
        // Teardown runs in the reverse of setup's order, GL interface first.
        UIGLInterface.destroy();
        UIApplication.destroy();
    }

    @Test
    public void soundScreenSortsEverySeEntryById() {
        // The assertions below read static fields of UISystemSoundDebug that this construction is
        // expected to have filled.
        new UISystemSoundDebug();

        int total = 0;
        for (SoundIDTable[] table : SE_TABLES) {
            total += table.length;
        }
        // The combined table must hold exactly the sum of the source lengths, so no entry is
        // dropped or added during the merge.
        assertEquals(total, UISystemSoundDebug.SETABLE_SIZE);
        assertEquals(total, UISystemSoundDebug.SeIdTable.length);
        // Starting at 1 compares each entry with the one before it; equal IDs pass, so the order
        // need only be non-decreasing, and index 0 is dereferenced by the first comparison.
        for (int i = 1; i < total; i++) {
            assertNotNull(UISystemSoundDebug.SeIdTable[i]);
            assertTrue(UISystemSoundDebug.SeIdTable[i - 1].ID <= UISystemSoundDebug.SeIdTable[i].ID);
        }
        // The SFX block lands between the base block (up to 321) and the PCM block (from 2000).
        int first = indexOf(UISystemSoundDebugUtility.SeSfxIdTable[0].fileName);
        // If the first SFX name sits at index k, then k - 1 must be the last base entry and k plus
        // the SFX length must be the first PCM entry; both hold only if the SFX block stays
        // contiguous after sorting.
        assertEquals("SND_SE_FTS_022", UISystemSoundDebug.getSeFileName(first - 1));
        assertEquals("SND_SE_PCM_001",
                UISystemSoundDebug.getSeFileName(first + UISystemSoundDebugUtility.SeSfxIdTable.length));
    }

    @Test
    public void selectScreenListsTheWholeSeTable() {
        new UISystemSoundDebug();
        UISystemSoundSelectDebug select = new UISystemSoundSelectDebug(UISystemSoundDebug.SOUND_SE);

        // Runs the main looper's queued tasks over 10 seconds of simulated time, so the buttons
        // are in place before the view tree is walked.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);

        List<Button> buttons = new ArrayList<>();
        collectButtons(select, buttons);
        // Collecting the labels in a set ignores their order and any duplicates; the loop below
        // needs only each SE file name to appear on some button.
        Set<String> labels = new HashSet<>();
        for (Button b : buttons) {
            labels.add(b.getText().toString());
        }
        for (int i = 0; i < UISystemSoundDebug.SETABLE_SIZE; i++) {
            assertTrue(labels.contains(UISystemSoundDebug.getSeFileName(i)));
        }
    }

    @Test
    public void sfxTableHoldsTheSoundIdsNoOtherTableLists() throws Exception {
        // Gathers the file names of every non-SFX table, BGM and ME included, so that the SFX
        // entries can be shown to overlap none of them.
        Set<String> elsewhere = new HashSet<>();
        for (SoundIDTable[] table : new SoundIDTable[][] {
                UISystemSoundDebugUtility.BgmIdTable, UISystemSoundDebugUtility.MeIdTable,
                UISystemSoundDebugUtility.SeBaseIdTable, UISystemSoundDebugUtility.SeMatIdTable,
                UISystemSoundDebugUtility.SeMomIdTable, UISystemSoundDebugUtility.SePcmIdTable,
                UISystemSoundDebugUtility.SeWepIdTable }) {
            for (SoundIDTable e : table) {
                elsewhere.add(e.fileName);
            }
        }
        Set<String> sfx = new HashSet<>();
        for (SoundIDTable e : UISystemSoundDebugUtility.SeSfxIdTable) {
            // The file name is the failure message, so a failure names the duplicated entry.
            assertFalse(e.fileName, elsewhere.contains(e.fileName));
            // The name is the value played, so it must be the sound class's value for that id.
            assertEquals(e.fileName, sound.class.getField(e.fileName).getInt(null), e.name);
            sfx.add(e.fileName);
        }
        // This is the reverse check: every public static SND_SE_ or SND_SFX_ field of sound that
        // no other table lists must appear in the SFX table.
        for (Field f : sound.class.getFields()) {
            String n = f.getName();
            if (Modifier.isStatic(f.getModifiers()) && (n.startsWith("SND_SE_") || n.startsWith("SND_SFX_"))
                    && !elsewhere.contains(n)) {
                assertTrue(n, sfx.contains(n));
            }
        }
    }

    /**
     * Searches the combined table linearly by file name and returns the first match's index, or -1
     * if none matches.
     */
    private static int indexOf(String fileName) {
        for (int i = 0; i < UISystemSoundDebug.SETABLE_SIZE; i++) {
            if (UISystemSoundDebug.getSeFileName(i).equals(fileName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Walks the view tree depth-first and collects each Button; any other ViewGroup has its
     * children visited in order.
     */
    private static void collectButtons(View v, List<Button> out) {
        if (v instanceof Button) {
            out.add((Button) v);
        } else if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectButtons(g.getChildAt(i), out);
            }
        }
    }
}
