/*
 * Like DQ7IminnPlacementList, wraps an index for native getters that return ids, level and rank
 * values, three float coordinates and an angle. getRecord only stores the index.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7IminnPosition extends MemBase_Object {
    
    private int record_;
    private DQ7IminnPosition(int record) {
        this.record_ = record;
    }
    
    public static DQ7IminnPosition getRecord(int record) {
        return new DQ7IminnPosition(record);
    }
    
    native public int     getId();
    native public int     getFloorId();
    native public short   getActionPtn();
    native public short   getLevel();
    native public int     getRank();
    /**
     * Signed byte: values above 127 read as negative, so mask with 0xFF before comparing.
     */
    native public byte    getGeihinnkann();
    native public float   getPosX();
    native public float   getPosY();
    native public float   getPosZ();
    native public float   getAngle();
    
    native public static long    getArraySize();
}
