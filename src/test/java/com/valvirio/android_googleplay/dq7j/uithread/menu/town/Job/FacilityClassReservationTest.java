/*
 * Opens the class reservation facility (47), waits for its list, and reads which class rows are
 * visible by walking the view tree under FacilityScene.top(). One tap on the list's up button
 * checks that the first page wraps to the last.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class})
public class FacilityClassReservationTest {

    /**
     * After "yes" (47) the eleven advanced classes are listed seven to a page; "up" on the first
     * page wraps to the last, which shows the other four.
     */
    @Test
    public void theClassListWrapsToItsLastPage() throws Exception {
        FacilityScene.reset();
        try (GameHost host = FacilityScene.open(47)) {
            TownJobReserveMenuTop list = TownJobReserveMenuTop.getInstance();
            FacilityScene.until(list::isOpen);
            // With 11 classes at 7 a page, the first page holds indexes 0 to 6.
            assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5, 6), shown(FacilityScene.top()));

            // btnUp is private, so it is read by reflection inside a supplier at tap time.
            FacilityScene.tap(() -> ReflectionHelpers.getField(list, "btnUp"), 0);
            // The last page holds the remaining 11 - 7 = 4 rows, indexes 7 to 10.
            assertEquals(Arrays.asList(7, 8, 9, 10), shown(FacilityScene.top()));
        }
    }

    /** The list indexes of the class rows shown. */
    private static List<Integer> shown(View view) {
        List<Integer> rows = new ArrayList<>();
        // A hidden view also hides its subtree, so nothing under it is searched.
        if (view.getVisibility() != View.VISIBLE) {
            return rows;
        }
        // A reserve button counts as one row by its tag, and its children are not searched.
        if (view instanceof TownMenuReserveButton) {
            rows.add(((TownMenuReserveButton) view).getButtonTag());
        } else if (view instanceof ViewGroup) {
            // Children are visited in order, so rows are listed in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows.addAll(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return rows;
    }
}
