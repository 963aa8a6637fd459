/*
 * Exposes one record per handle: getRecord stores an index, and native getters on the handle
 * return an event name, a floor, five area, five local and five global flag values, a joined-NPC
 * value and a shop flag ID. Apart from the index, no state is kept in Java, and the static
 * getArraySize needs no handle.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7BossFlag extends MemBase_Object {

    private DQ7BossFlag(int inRecord)
    {
        record_ = inRecord;
    }

    public static DQ7BossFlag getRecord(int inRecord)
    {
        return new DQ7BossFlag(inRecord);
    }

    public native String getEventName();

    public native int getFloor();

    public native int getAreaFlag1();

    public native int getAreaFlag2();

    public native int getAreaFlag3();

    public native int getAreaFlag4();

    public native int getAreaFlag5();

    public native int getLocalFlag1();

    public native int getLocalFlag2();

    public native int getLocalFlag3();

    public native int getLocalFlag4();

    public native int getLocalFlag5();

    public native int getGlobalFlag1();

    public native int getGlobalFlag2();

    public native int getGlobalFlag3();

    public native int getGlobalFlag4();

    public native int getGlobalFlag5();

    /**
     * This is the only short getter in the class; Java short is signed, so use & 0xFFFF to read it
     * as unsigned.
     */
    public native short getJoinNpc();

    public native int getFlagShopId();

    public static native long getArraySize();

    private int record_;
}
