/*
 * Wraps one index for native lookups: getRecord stores it, and getFukuroNum, the eight numbered
 * item getters and the static getArraySize are all native, so no value is computed in Java.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7FukuroArmor extends MemBase_Object {

    private int record_;
    private DQ7FukuroArmor(int record) {
        this.record_ = record;
    }
    
    /**
     * Builds a new object per call and does not check the index.
     */
    public static DQ7FukuroArmor getRecord(int record) {
        return new DQ7FukuroArmor(record);
    }
    
    native public int    getFukuroNum();
    native public int    getItemID1();
    native public int    getItemID2();
    native public int    getItemID3();
    native public int    getItemID4();
    native public int    getItemID5();
    native public int    getItemID6();
    native public int    getItemID7();
    native public int    getItemID8();
        
    native public static long getArraySize();
}
