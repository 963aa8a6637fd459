/*
 * Defines numbered timing slots: slot 0 is labelled as the UI thread and slots 1 to 10 as tests.
 * Each slot has a display name, and per-slot tables hold one reading, a running total and a count.
 * Start and End take a slot number.
 */
package com.valvirio.android_googleplay.dq7j.debug;

public class TimeCheck {
    public static int TIME_UITHREAD = 0;   // 親スレッド使用率
    public static int TIME_01 = 1;
    public static int TIME_02 = 2;
    public static int TIME_03 = 3;
    public static int TIME_04 = 4;
    public static int TIME_05 = 5;
    public static int TIME_06 = 6;
    public static int TIME_07 = 7;
    public static int TIME_08 = 8;
    public static int TIME_09 = 9;
    public static int TIME_10 = 10;
    public static int TIME_MAX = 11;

    /**
     * Holds eleven names, one for each index from 0 to TIME_MAX minus 1.
     */
    private static String TimeTypeName[] = {    
        "[UIThread]",
        "time-test-01",
        "time-test-02",
        "time-test-03",
        "time-test-04",
        "time-test-05",
        "time-test-06",
        "time-test-07",
        "time-test-08",
        "time-test-09",
        "time-test-10"
    };

    /**
     * Sized from TIME_MAX when the class initializes, so reassigning the non-final TIME_MAX
     * afterwards does not resize these arrays.
     */
    private static long TimeOne[]   = new long[TIME_MAX];
    private static long TimeAll[]   = new long[TIME_MAX];
    private static long TimeCount[] = new long[TIME_MAX];
    private static boolean init = false;
        
    public static void Init() {
    }

    public static void Start(int Type) {
    }

    public static void End(int Type) {
    }

    public static void Finish() {
    }
}
