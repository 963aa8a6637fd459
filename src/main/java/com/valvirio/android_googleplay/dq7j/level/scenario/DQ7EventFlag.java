/*
 * Maps an integer record index to a handle whose native getters return one event-flag record. The
 * record holds an index value, a return-church value, two NPC values, eighteen int flags, six int
 * wait flags and twenty-five byte town flags. getRecord never caches or range-checks, so nothing
 * in Java keeps the index below getArraySize.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7EventFlag extends MemBase_Object {

    private DQ7EventFlag(int inRecord)
    {
        record_ = inRecord;
    }

    public static DQ7EventFlag getRecord(int inRecord)
    {
        return new DQ7EventFlag(inRecord);
    }

    /**
     * Returns an int read through native code; no Java code compares it with the record_ index the
     * handle was built from.
     */
    public native int getIndex();

    public native short getReturnChurch();

    public native short getNPC1();

    public native short getNPC2();

    /**
     * Flag1 to Flag18 are separate getters rather than an indexed array, so choosing one by number
     * requires a switch or lookup in the caller.
     */
    public native int getFlag1();

    public native int getFlag2();

    public native int getFlag3();

    public native int getFlag4();

    public native int getFlag5();

    public native int getFlag6();

    public native int getFlag7();

    public native int getFlag8();

    public native int getFlag9();

    public native int getFlag10();

    public native int getFlag11();

    public native int getFlag12();

    public native int getFlag13();

    public native int getFlag14();

    public native int getFlag15();

    public native int getFlag16();

    public native int getFlag17();

    public native int getFlag18();

    public native int getWaitFlag1();

    public native int getWaitFlag2();

    public native int getWaitFlag3();

    public native int getWaitFlag4();

    public native int getWaitFlag5();

    public native int getWaitFlag6();

    /**
     * Town flags are Java bytes and therefore signed; a raw value of 255 reads as -1, so mask with
     * 0xFF when comparing against unsigned data.
     */
    public native byte getTownFlag1();

    public native byte getTownFlag2();

    public native byte getTownFlag3();

    public native byte getTownFlag4();

    public native byte getTownFlag5();

    public native byte getTownFlag6();

    public native byte getTownFlag7();

    public native byte getTownFlag8();

    public native byte getTownFlag9();

    public native byte getTownFlag10();

    public native byte getTownFlag11();

    public native byte getTownFlag12();

    public native byte getTownFlag13();

    public native byte getTownFlag14();

    public native byte getTownFlag15();

    public native byte getTownFlag16();

    public native byte getTownFlag17();

    public native byte getTownFlag18();

    public native byte getTownFlag19();

    public native byte getTownFlag20();

    public native byte getTownFlag21();

    public native byte getTownFlag22();

    public native byte getTownFlag23();

    public native byte getTownFlag24();

    public native byte getTownFlag25();

    public static native long getArraySize();

    private int record_;
}
