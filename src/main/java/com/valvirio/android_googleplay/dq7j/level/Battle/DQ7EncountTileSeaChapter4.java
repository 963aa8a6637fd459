/*
 * Reads one row of a second sea encounter table laid out like DQ7EncountTileSea. getRecord wraps a
 * record number, and getColumn1 to getColumn16 are native int getters. The two classes share no
 * Java code, and each has its own native getters.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7EncountTileSeaChapter4 extends MemBase_Object {
    private int record_;

    private DQ7EncountTileSeaChapter4(int record) {
        record_ = record;
    }

    /**
     * Allocates a new handle on every call and accepts any int without a range check.
     */
    public static DQ7EncountTileSeaChapter4 getRecord(int record) {
        return new DQ7EncountTileSeaChapter4(record);
    }

    public static native long getArraySize();


    //! 遭遇エリアID
    public native int getColumn1();

    public native int getColumn2();

    public native int getColumn3();

    public native int getColumn4();

    public native int getColumn5();

    public native int getColumn6();

    public native int getColumn7();

    public native int getColumn8();

    public native int getColumn9();

    public native int getColumn10();

    public native int getColumn11();

    public native int getColumn12();

    public native int getColumn13();

    public native int getColumn14();

    public native int getColumn15();

    public native int getColumn16();

}
