/*
 * Gives Java access to indexed values through native methods: getRecord wraps an index in a new
 * object, and the getters on that object take no arguments, so the stored index is the only
 * per-instance input they have on the Java side. The int constants give names to the values 0
 * through 30.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7FukubikiMessage extends MemBase_Object {
    /**
     * Values run without gaps from 0 to 30 but are declared in text order, so LOTTERY_MES10 comes
     * before LOTTERY_MES2. Go by the value, not the position.
     */
    public static final int LOTTERY_MES0 = 0;
    public static final int LOTTERY_MES1 = 1;
    public static final int LOTTERY_MES10 = 10;
    public static final int LOTTERY_MES11 = 11;
    public static final int LOTTERY_MES12 = 12;
    public static final int LOTTERY_MES13 = 13;
    public static final int LOTTERY_MES14 = 14;
    public static final int LOTTERY_MES15 = 15;
    public static final int LOTTERY_MES16 = 16;
    public static final int LOTTERY_MES17 = 17;
    public static final int LOTTERY_MES18 = 18;
    public static final int LOTTERY_MES19 = 19;
    public static final int LOTTERY_MES2 = 2;
    public static final int LOTTERY_MES20 = 20;
    public static final int LOTTERY_MES21 = 21;
    public static final int LOTTERY_MES22 = 22;
    public static final int LOTTERY_MES23 = 23;
    public static final int LOTTERY_MES24 = 24;
    public static final int LOTTERY_MES25 = 25;
    public static final int LOTTERY_MES26 = 26;
    public static final int LOTTERY_MES27 = 27;
    public static final int LOTTERY_MES28 = 28;
    public static final int LOTTERY_MES29 = 29;
    public static final int LOTTERY_MES3 = 3;
    public static final int LOTTERY_MES30 = 30;
    public static final int LOTTERY_MES4 = 4;
    public static final int LOTTERY_MES5 = 5;
    public static final int LOTTERY_MES6 = 6;
    public static final int LOTTERY_MES7 = 7;
    public static final int LOTTERY_MES8 = 8;
    public static final int LOTTERY_MES9 = 9;
    /**
     * One past LOTTERY_MES30 and equal to the count of LOTTERY_MES names (30 - 0 + 1 = 31), so a
     * loop from LOTTERY_MES0 while below LOTTERY_MAX visits each name once.
     */
    public static final int LOTTERY_MAX = 31;
    
    private int record_;
    private DQ7FukubikiMessage(int record) {
        this.record_ = record;
    }
    
    /**
     * Creates a new object on every call and does not check the index.
     */
    public static DQ7FukubikiMessage getRecord(int record) {
        return new DQ7FukubikiMessage(record);
    }
    
    native public long    getMessage();
    native public byte    getVocal();
    native public byte    getCursor();
    
    native public static long    getArraySize();
}
