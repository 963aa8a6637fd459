/*
 * Pairs the DARMA_MES constants with a wrapper for native getters. getRecord stores an index, and
 * getCursor, getFozMessage, getFlamenMessage and getMessageSound read through natives with no
 * arguments. DARMA_MES0 through DARMA_MES25 hold 0 to 25, and DARMA_MAX holds 26.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7JobMessage extends MemBase_Object {
    /**
     * Declared in text order, so DARMA_MES10 follows DARMA_MES1 and DARMA_MES2 comes after
     * DARMA_MES19. The values run from 0 to 25 with no gaps.
     */
    public static final int DARMA_MES0 = 0;
    public static final int DARMA_MES1 = 1;
    public static final int DARMA_MES10 = 10;
    public static final int DARMA_MES11 = 11;
    public static final int DARMA_MES12 = 12;
    public static final int DARMA_MES13 = 13;
    public static final int DARMA_MES14 = 14;
    public static final int DARMA_MES15 = 15;
    public static final int DARMA_MES16 = 16;
    public static final int DARMA_MES17 = 17;
    public static final int DARMA_MES18 = 18;
    public static final int DARMA_MES19 = 19;
    public static final int DARMA_MES2 = 2;
    public static final int DARMA_MES20 = 20;
    public static final int DARMA_MES21 = 21;
    public static final int DARMA_MES22 = 22;
    public static final int DARMA_MES23 = 23;
    public static final int DARMA_MES24 = 24;
    public static final int DARMA_MES25 = 25;
    public static final int DARMA_MES3 = 3;
    public static final int DARMA_MES4 = 4;
    public static final int DARMA_MES5 = 5;
    public static final int DARMA_MES6 = 6;
    public static final int DARMA_MES7 = 7;
    public static final int DARMA_MES8 = 8;
    public static final int DARMA_MES9 = 9;
    /**
     * The count of DARMA_MES names (25 - 0 + 1 = 26), so it serves as an exclusive upper bound
     * when looping over them.
     */
    public static final int DARMA_MAX = 26;

    private int record_;
    private DQ7JobMessage(int record) {
        this.record_ = record;
    }
    
    public static DQ7JobMessage getRecord(int record) {
        return new DQ7JobMessage(record);
    }
    
    native public byte getCursor();
    native public long getFozMessage();
    native public long getFlamenMessage();
    native public byte getMessageSound();
    
    native public static long getArraySize();
}
