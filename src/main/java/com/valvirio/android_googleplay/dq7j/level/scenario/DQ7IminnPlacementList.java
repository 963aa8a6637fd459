/*
 * Wraps an index for native getters that return two int ids, three float coordinates and an angle.
 * getRecord stores the index, and nothing is computed in Java.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7IminnPlacementList extends MemBase_Object {
    
    private int record_;
    private DQ7IminnPlacementList(int record) {
        this.record_ = record;
    }
    
    /**
     * Does not check the index.
     */
    public static DQ7IminnPlacementList getRecord(int record) {
        return new DQ7IminnPlacementList(record);
    }
    
    native public int getFloorId();
    native public int getPlaceId();
    native public float getPosX();
    native public float getPosY();
    native public float getPosZ();
    native public float getAngle();
    
    native public static long    getArraySize();
}
