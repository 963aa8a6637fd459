/*
 * Reads one row of a sea encounter table. getRecord wraps a record number in a new handle, and the
 * native getters getColumn1 to getColumn16 return the row's sixteen int cells.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7EncountTileSea extends MemBase_Object {
    private int record_;

    private DQ7EncountTileSea(int record) {
        record_ = record;
    }

    /**
     * There is no caching, so each call allocates a new object for the given number.
     */
    public static DQ7EncountTileSea getRecord(int record) {
        return new DQ7EncountTileSea(record);
    }

    /**
     * Static, so the row count can be read before any handle is made.
     */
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
