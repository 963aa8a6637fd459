/*
 * The smallest of these wrappers: getRecord stores an index in a new object, and the native
 * getMessage is its only instance getter. The index is not checked.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7JobReserveMessage extends MemBase_Object {

    private int record_;
    private DQ7JobReserveMessage(int record) {
        this.record_ = record;
    }
    
    public static DQ7JobReserveMessage getRecord(int record) {
        return new DQ7JobReserveMessage(record);
    }
    
    native public long    getMessage();
    
    native public static long    getArraySize();
}
