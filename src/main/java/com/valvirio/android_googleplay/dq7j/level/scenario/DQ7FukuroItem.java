/*
 * Has the same shape as the other DQ7Fukuro classes, but with 36 numbered item getters instead of
 * eight or one. getRecord stores an index, and every getter is native, so each value comes from
 * outside Java.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7FukuroItem extends MemBase_Object {
    
    /**
     * This is the only instance state. The natives take no arguments, so this index is what sets
     * one instance apart from another.
     */
    private int record_;
    private DQ7FukuroItem(int record) {
        this.record_ = record;
    }
    
    /**
     * Returns a new object on each call, with no caching or bounds check, so an index below zero
     * or past getArraySize reaches the natives unchanged.
     */
    public static DQ7FukuroItem getRecord(int record) {
        return new DQ7FukuroItem(record);
    }
    
    /**
     * getFukuroNum sits beside the 36 numbered getters, but nothing in Java ties its value to how
     * many of them a caller should read.
     */
    native public int    getFukuroNum();
    native public int    getItemID1();
    native public int    getItemID2();
    native public int    getItemID3();
    native public int    getItemID4();
    native public int    getItemID5();
    native public int    getItemID6();
    native public int    getItemID7();
    native public int    getItemID8();
    native public int    getItemID9();
    native public int    getItemID10();
    native public int    getItemID11();
    native public int    getItemID12();
    native public int    getItemID13();
    native public int    getItemID14();
    native public int    getItemID15();
    native public int    getItemID16();
    native public int    getItemID17();
    native public int    getItemID18();
    native public int    getItemID19();
    native public int    getItemID20();
    native public int    getItemID21();
    native public int    getItemID22();
    native public int    getItemID23();
    native public int    getItemID24();
    native public int    getItemID25();
    native public int    getItemID26();
    native public int    getItemID27();
    native public int    getItemID28();
    native public int    getItemID29();
    native public int    getItemID30();
    native public int    getItemID31();
    native public int    getItemID32();
    native public int    getItemID33();
    native public int    getItemID34();
    native public int    getItemID35();
    native public int    getItemID36();
    
    native public static long    getArraySize();
}
