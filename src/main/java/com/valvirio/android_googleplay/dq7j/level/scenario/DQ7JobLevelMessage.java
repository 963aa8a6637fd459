/*
 * Wraps an index for native getters that return a long message and two byte values. getRecord
 * stores the index and does not check it.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7JobLevelMessage extends MemBase_Object {

    private int record_;
    private DQ7JobLevelMessage(int record) {
        this.record_ = record;
    }
    
    public static DQ7JobLevelMessage getRecord(int record) {
        return new DQ7JobLevelMessage(record);
    }
    
    native public long      getMessage();
    /**
     * Signed byte, so mask with 0xFF to read 0 to 255.
     */
    native public byte   getVoice();
    native public byte getCursor();
    
    native public static long    getArraySize();
}
