package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Per-record view over the native surechigai message table. The only instance state is the
 * record number, and every getter is native.
 */
public class DQ7SurechigaiMessage extends MemBase_Object {
    private int record_;
    private DQ7SurechigaiMessage(int record) {
        this.record_ = record;
    }

    public static DQ7SurechigaiMessage getRecord(int record) {
        return new DQ7SurechigaiMessage(record);
    }

    native public long getMessage();
    native public byte getVocalSound();

    native public static long getArraySize();
}
