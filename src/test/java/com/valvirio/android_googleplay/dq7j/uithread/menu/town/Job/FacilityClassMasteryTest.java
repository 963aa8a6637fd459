/*
 * Opens the class-mastery facility (46) twice in one host, with every member shadowed into the
 * same class. Each mastery message the engine reads is recorded by its record number. The first
 * round has no class and the second has class 5, and each round waits for the main menu to close
 * before the sequence is compared.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import static org.junit.Assert.assertEquals;

import com.valvirio.android_googleplay.dq7j.GameHost;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7JobLevelMessage;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveJob;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene;
import com.valvirio.android_googleplay.dq7j.uithread.menu.FacilityScene.Party;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {FacilityScene.Engine.class, FacilityScene.Talk.class, Party.class,
        FacilityClassMasteryTest.Job.class, FacilityClassMasteryTest.Said.class})
public class FacilityClassMasteryTest {

    /** Every member's class. */
    @Implements(HaveJob.class)
    public static class Job {
        /**
         * Volatile, so a class set between rounds is seen by the thread that calls the shadow.
         */
        static volatile int job;

        /**
         * The member index is ignored, so all members share the class.
         */
        @Implementation protected int getJobNative(int acc) { return job; }
    }

    /** The mastery messages shown, by record. */
    @Implements(DQ7JobLevelMessage.class)
    public static class Said {
        /**
         * Synchronized because the shadow appends to it while the test polls with
         * FacilityScene.until.
         */
        static final List<Integer> records = Collections.synchronizedList(new ArrayList<>());
        @RealObject DQ7JobLevelMessage real;

        @Implementation protected long getMessage() {
            // Reads the private record_ field by reflection and returns 0 as the message, so only
            // the order of records is checked.
            records.add(ReflectionHelpers.<Integer>getField(real, "record_"));
            return 0;
        }
    }

    /**
     * With no member in a class the talk ends after "nobody has changed class" (6); with two
     * members in a class below level 8, each hears what is left to the next level (4), then 7.
     */
    @Test
    public void eachMemberInAClassHearsTheWayToTheNextLevel() throws Exception {
        FacilityScene.reset();
        Party.count = 2;
        // Class 0 is the case where no member has a class.
        Job.job = 0;
        Said.records.clear();
        try (GameHost host = FacilityScene.open(46)) {
            // The main menu closing marks the end of the talk, so the list is complete.
            FacilityScene.until(() -> !menu.town.g_JobLevelMenuMain.isOpen());
            assertEquals(Arrays.asList(1, 6), Said.records);

            // Cleared between rounds, so the second comparison holds only the second visit.
            Said.records.clear();
            Job.job = 5;
            FacilityScene.engine(() -> UIGLInterface.openFacility(46));
            FacilityScene.until(() -> !menu.town.g_JobLevelMenuMain.isOpen());
            // Two members give the two 4s between 2 and 7.
            assertEquals(Arrays.asList(1, 2, 4, 4, 7), Said.records);
        }
    }
}
