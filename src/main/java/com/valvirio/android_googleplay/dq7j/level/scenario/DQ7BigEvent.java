/*
 * Wraps a record index in a handle whose native getters return a caption, a floor, five numbered
 * groups of area, local and global flag values, two removed-NPC values and a shop flag ID.
 * getRecord allocates a fresh handle on each call without checking the index. getArraySize is
 * static, so it can be read without a handle.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7BigEvent extends MemBase_Object {

    private DQ7BigEvent(int inRecord)
    {
        record_ = inRecord;
    }

    public static DQ7BigEvent getRecord(int inRecord)
    {
        return new DQ7BigEvent(inRecord);
    }

    public native String getCaption();

    public native int getFloor();

    public native int getAreaFlag1();

    public native int getLocalFlag1();

    public native int getGlobalFlag1();

    /**
     * Only flag groups 1 and 2 have a removed-NPC getter; it returns a signed Java short, so mask
     * with 0xFFFF if the value is to be treated as unsigned.
     */
    public native short getRemovedNpc1();

    public native int getAreaFlag2();

    public native int getLocalFlag2();

    public native int getGlobalFlag2();

    public native short getRemovedNpc2();

    public native int getAreaFlag3();

    public native int getLocalFlag3();

    public native int getGlobalFlag3();

    public native int getAreaFlag4();

    public native int getLocalFlag4();

    public native int getGlobalFlag4();

    public native int getAreaFlag5();

    public native int getLocalFlag5();

    public native int getGlobalFlag5();

    public native int getFlagShopID();

    public static native long getArraySize();

    private int record_;
}
