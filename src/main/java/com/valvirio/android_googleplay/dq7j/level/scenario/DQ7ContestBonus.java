/*
 * Wraps one record index, stored unchecked by getRecord, for native getters that return an ID, a
 * bonus value as a long and four item IDs, while the static getArraySize reports a length without
 * needing a handle.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ContestBonus extends MemBase_Object {

    private DQ7ContestBonus(int inRecord)
    {
        record_ = inRecord;
    }

    public static DQ7ContestBonus getRecord(int inRecord)
    {
        return new DQ7ContestBonus(inRecord);
    }

    public native short getId();

    public native long getBonus();

    public native int getItemId1();

    public native int getItemId2();

    public native int getItemId3();

    public native int getItemId4();

    public static native long getArraySize();

    private int record_;
}
