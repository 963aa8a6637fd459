/*
 * Wraps an index for native getters that return a short index value and four long message values.
 * getRecord only stores the index and does not check it.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7JobTraitMessage extends MemBase_Object {

    private int record_;
    private DQ7JobTraitMessage(int record) {
        this.record_ = record;
    }
    
    public static DQ7JobTraitMessage getRecord(int record) {
        return new DQ7JobTraitMessage(record);
    }
    
    native public short   getIndex();
    native public long getTraitMes();
    native public long getConditionMes();
    native public long getAbilityMes();
    native public long getPracticeSpeedMes();
    
    native public static long    getArraySize();
}
