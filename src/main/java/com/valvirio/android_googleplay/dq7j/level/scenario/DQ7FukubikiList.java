/*
 * Provides handles over records that each hold an ID, a name ID and a prize ID, all read through
 * native getters after getRecord wraps an index. The STAMP_MES constants name indices 0 to 32, and
 * STAMP_MAX = 33 gives their count, although no method here takes or checks them. getArraySize
 * reports a length from native code.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7FukubikiList extends MemBase_Object {

    /**
     * Each constant equals its suffix, so STAMP_MES32 = 32 is the last named value and the range
     * has no gaps.
     */
    public static final int STAMP_MES0 = 0;
    public static final int STAMP_MES1 = 1;
    public static final int STAMP_MES2 = 2;
    public static final int STAMP_MES3 = 3;
    public static final int STAMP_MES4 = 4;
    public static final int STAMP_MES5 = 5;
    public static final int STAMP_MES6 = 6;
    public static final int STAMP_MES7 = 7;
    public static final int STAMP_MES8 = 8;
    public static final int STAMP_MES9 = 9;
    public static final int STAMP_MES10 = 10;
    public static final int STAMP_MES11 = 11;
    public static final int STAMP_MES12 = 12;
    public static final int STAMP_MES13 = 13;
    public static final int STAMP_MES14 = 14;
    public static final int STAMP_MES15 = 15;
    public static final int STAMP_MES16 = 16;
    public static final int STAMP_MES17 = 17;
    public static final int STAMP_MES18 = 18;
    public static final int STAMP_MES19 = 19;
    public static final int STAMP_MES20 = 20;
    public static final int STAMP_MES21 = 21;
    public static final int STAMP_MES22 = 22;
    public static final int STAMP_MES23 = 23;
    public static final int STAMP_MES24 = 24;
    public static final int STAMP_MES25 = 25;
    public static final int STAMP_MES26 = 26;
    public static final int STAMP_MES27 = 27;
    public static final int STAMP_MES28 = 28;
    public static final int STAMP_MES29 = 29;
    public static final int STAMP_MES30 = 30;
    public static final int STAMP_MES31 = 31;
    public static final int STAMP_MES32 = 32;
    /**
     * Exclusive bound: indices 0 through 32 give 33 entries. getRecord accepts any int, so this
     * bound applies only if callers check it themselves.
     */
    public static final int STAMP_MAX = 33;

    private DQ7FukubikiList(int inRecord)
    {
        record_ = inRecord;
    }

    public static DQ7FukubikiList getRecord(int inRecord)
    {
        return new DQ7FukubikiList(inRecord);
    }

    /**
     * Returns the ID as a signed short, while the name and prize IDs below are ints.
     */
    public native short getId();

    public native int getNameId();

    public native int getPrizeId();

    public static native long getArraySize();

    private int record_;
}
