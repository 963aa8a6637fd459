package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Per-record view over the native table of messages shown when a surechigai stone is put in.
 * The only instance state is the record number, and every getter is native.
 */
public class DQ7SurechigaiStonePutMessage extends MemBase_Object {
    private int record_;
    private DQ7SurechigaiStonePutMessage(int record) {
        this.record_ = record;
    }

    public static DQ7SurechigaiStonePutMessage getRecord(int record) {
        return new DQ7SurechigaiStonePutMessage(record);
    }

    native public long getMessage();
    native public byte getVocalSound();
}
