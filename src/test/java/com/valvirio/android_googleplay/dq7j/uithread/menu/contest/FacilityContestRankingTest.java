/*
 * Opens facility scene 29 with the board's top three scores at 300, 200 and 100 and member 0's
 * strength at 150, then looks for labels in one marked colour. collect walks the view tree
 * depth-first from the root, visiting children in index order, and gathers the text of each
 * BitmapFontLabel whose colour matches exactly. The test repeats the walk until at least one
 * marked label appears. It then expects exactly two marked labels, the first reading convStrFull("
 * 3．").
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.contest;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7RankingList;
import com.valvirio.android_googleplay.dq7j.status.game.StoryStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class,
        FacilityContestRankingTest.Board.class, FacilityContestRankingTest.Entries.class})
public class FacilityContestRankingTest {

    /** The board's first three scores; the others are 0. */
    @Implements(DQ7RankingList.class)
    public static class Board {
        @Implementation protected long getValue1() { return 300; }
        @Implementation protected long getValue2() { return 200; }
        @Implementation protected long getValue3() { return 100; }
    }

    /** The party's scores: the first member has 150 in the strength section (0), nobody has any other. */
    @Implements(StoryStatus.class)
    public static class Entries {
        @Implementation protected int getEntryStatus(int member, int section) {
            return member == 0 && section == 0 ? 150 : 0;
        }
    }

    /**
     * The strength ranking (29) slots the member's 150 in third place, between 200 and 100, and
     * marks that row.
     */
    @Test
    public void aMemberIsRankedAmongTheBoard() throws Exception {
        FacilityScene.reset();
        // The marked row's colour, fully opaque; labels match only if getTextColor equals this int
        // exactly, alpha included.
        int marked = Color.argb(255, 0, 150, 200);
        List<String> rows = new ArrayList<>();
        try (GameHost host = FacilityScene.open(29)) {
            FacilityScene.until(() -> {
                // Each poll starts from an empty list, so labels from an earlier walk are not
                // counted twice.
                rows.clear();
                collect(UIApplication.getDelegate().rootView, marked, rows);
                return !rows.isEmpty();
            });
            // rows.get(0) is the first marked label in depth-first order, and its text must equal
            // convStrFull(" 3．"), the place 150 takes below 300 and 200.
            assertEquals(BitmapFontInfo.convStrFull(" 3．"), rows.get(0));
            // Exactly two labels carry the marked colour.
            assertEquals(2, rows.size());
        }
    }

    /** The texts of the labels drawn in the given colour. */
    private static void collect(View view, int color, List<String> texts) {
        // Labels in any other colour, and views that are not BitmapFontLabel, add nothing.
        if (view instanceof BitmapFontLabel && ((BitmapFontLabel) view).getTextColor() == color) {
            texts.add(((BitmapFontLabel) view).getText());
        }
        // Any ViewGroup is searched through all its children, so labels nested at any depth are
        // found.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), color, texts);
            }
        }
    }
}
