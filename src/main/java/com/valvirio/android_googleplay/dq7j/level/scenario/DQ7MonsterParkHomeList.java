/*
 * Wraps an index for native getters that return a short id, six numbered floor ids, an item id and
 * two long flag values. getRecord stores the index and checks nothing.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MonsterParkHomeList extends MemBase_Object {
    
    private int record_;
    private DQ7MonsterParkHomeList(int record) {
        this.record_ = record;
    }
    
    public static DQ7MonsterParkHomeList getRecord(int record) {
        return new DQ7MonsterParkHomeList(record);
    }
    
    /**
     * The id is a short, narrower than the int floor ids returned beside it.
     */
    native public short    getId();
    native public int getFloorId1();
    native public int getFloorId2();
    native public int getFloorId3();
    native public int getFloorId4();
    native public int getFloorId5();
    native public int getFloorId6();
    native public int getItemId();
    native public long getStayFlag();
    native public long getGiveFlag();
        
    native public static long   getArraySize();
}
