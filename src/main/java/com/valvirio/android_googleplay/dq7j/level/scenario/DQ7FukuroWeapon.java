/*
 * The narrowest of the DQ7Fukuro classes, with a single numbered item getter. getRecord stores an
 * index, and every getter is native.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7FukuroWeapon extends MemBase_Object {
    
    private int record_;
    private DQ7FukuroWeapon(int record) {
        this.record_ = record;
    }
    
    /**
     * Does not check the index.
     */
    public static DQ7FukuroWeapon getRecord(int record) {
        return new DQ7FukuroWeapon(record);
    }
    
    native public int    getFukuroNum();
    native public int    getItemID1();
    
    native public static long    getArraySize();
}
