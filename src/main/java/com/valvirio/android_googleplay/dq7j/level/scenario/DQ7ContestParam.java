/*
 * Holds a record index for native getters that return one parameter set. Each set has an ID,
 * several long values, assumption flags A to D as longs, boolean flags A to D and 1 to 5, and
 * three short board values. getRecord creates a new unchecked handle per call.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ContestParam extends MemBase_Object {

    private DQ7ContestParam(int inRecord)
    {
        record_ = inRecord;
    }

    public static DQ7ContestParam getRecord(int inRecord)
    {
        return new DQ7ContestParam(inRecord);
    }

    public native short getId();

    public native long getBekku();

    public native long getRose();

    public native long getAzumofu();

    public native long getChishikinoboushi();

    public native long getHatEvent();

    public native long getAssumptionFlagA();

    public native long getAssumptionFlagB();

    public native long getAssumptionFlagC();

    public native long getAssumptionFlagD();

    /**
     * These return Java booleans, unlike the getAssumptionFlag getters above that return longs, so
     * they carry only true or false.
     */
    public native boolean getFlagA();

    public native boolean getFlagB();

    public native boolean getFlagC();

    public native boolean getFlagD();

    public native boolean getFlag1();

    public native boolean getFlag2();

    public native boolean getFlag3();

    public native boolean getFlag4();

    public native boolean getFlag5();

    public native short getCoolBoard();

    public native short getStrengBoard();

    public native short getBrainsBoard();

    public static native long getArraySize();

    private int record_;
}
