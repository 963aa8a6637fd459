/*
 * Wraps an index for three native getters, a short id and two long message values, plus the static
 * getArraySize. getRecord only stores the index and does not check it.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7JobChangeReserveMessage extends MemBase_Object {

    private int record_;
    private DQ7JobChangeReserveMessage(int record) {
        this.record_ = record;
    }
    
    public static DQ7JobChangeReserveMessage getRecord(int record) {
        return new DQ7JobChangeReserveMessage(record);
    }
    
    native public short     getId();
    native public long getMessage();
    native public long getReserveMessage();
    
    native public static long    getArraySize();
}
