/*
 * Uses the same handle pattern as DQ7BarMessage: getRecord wraps an index in a new object, and
 * native getters return the message as a long plus the vocal sound and cursor as signed bytes.
 * RANKING_MES0 to RANKING_MES25 name 26 indices, and RANKING_MAX is their count. The static
 * getArraySize gives a natively reported length that nothing here links to RANKING_MAX.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ContestMessage extends MemBase_Object {

    /**
     * Each constant equals its suffix, so RANKING_MES25 = 25 is the last valid name and the
     * sequence has no gaps.
     */
    public static final int RANKING_MES0 = 0;
    public static final int RANKING_MES1 = 1;
    public static final int RANKING_MES2 = 2;
    public static final int RANKING_MES3 = 3;
    public static final int RANKING_MES4 = 4;
    public static final int RANKING_MES5 = 5;
    public static final int RANKING_MES6 = 6;
    public static final int RANKING_MES7 = 7;
    public static final int RANKING_MES8 = 8;
    public static final int RANKING_MES9 = 9;
    public static final int RANKING_MES10 = 10;
    public static final int RANKING_MES11 = 11;
    public static final int RANKING_MES12 = 12;
    public static final int RANKING_MES13 = 13;
    public static final int RANKING_MES14 = 14;
    public static final int RANKING_MES15 = 15;
    public static final int RANKING_MES16 = 16;
    public static final int RANKING_MES17 = 17;
    public static final int RANKING_MES18 = 18;
    public static final int RANKING_MES19 = 19;
    public static final int RANKING_MES20 = 20;
    public static final int RANKING_MES21 = 21;
    public static final int RANKING_MES22 = 22;
    public static final int RANKING_MES23 = 23;
    public static final int RANKING_MES24 = 24;
    public static final int RANKING_MES25 = 25;
    /**
     * Count of named indices (26), usable as an exclusive loop bound; getRecord does not enforce
     * it.
     */
    public static final int RANKING_MAX = 26;

    private DQ7ContestMessage(int inRecord)
    {
        record_ = inRecord;
    }

    public static DQ7ContestMessage getRecord(int inRecord)
    {
        return new DQ7ContestMessage(inRecord);
    }

    public native long getMessage();

    public native byte getVocalSound();

    public native byte getCursor();

    public static native long getArraySize();

    private int record_;
}
