/*
 * Wraps an index for native getters that return a monster id, a short home id and three long
 * message ids. getRecord only stores the index.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MonsterParkList extends MemBase_Object {
    
    private int record_;
    private DQ7MonsterParkList(int record) {
        this.record_ = record;
    }
    
    /**
     * Returns a new object on each call, with no bounds check.
     */
    public static DQ7MonsterParkList getRecord(int record) {
        return new DQ7MonsterParkList(record);
    }
    
    native public int    getMonsterID();
    native public short getHomeID();
    native public long getMessageId1();
    native public long getMesasgeId2();
    native public long getMessageId3();
        
    native public static long    getArraySize();
}
