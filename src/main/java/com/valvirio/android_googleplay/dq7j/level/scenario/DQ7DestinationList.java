/*
 * Gives access to records through handles built by getRecord. Each record has an ID, a destination
 * ID and two entry groups with identical getter shapes: a floor ID, a reserve flag, a flag, X, Y
 * and Z positions, and an angle as floats.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7DestinationList extends MemBase_Object {

    private DQ7DestinationList(int inRecord)
    {
        record_ = inRecord;
    }

    public static DQ7DestinationList getRecord(int inRecord)
    {
        return new DQ7DestinationList(inRecord);
    }

    public native short getId();

    public native int getDestId();

    public native int getDestFroorId1();

    public native int getFlagReserve1();

    public native int getFlag1();

    public native float getPosX1();

    public native float getPosY1();

    public native float getPosZ1();

    public native float getAngle1();

    /**
     * Starts the second group, which mirrors getDestFroorId1 and the getters after it one for one.
     */
    public native int getDestFroorId2();

    public native int getFlagReserve2();

    public native int getFlag2();

    public native float getPosX2();

    public native float getPosY2();

    public native float getPosZ2();

    public native float getAngle2();

    public static native long getArraySize();

    private int record_;
}
