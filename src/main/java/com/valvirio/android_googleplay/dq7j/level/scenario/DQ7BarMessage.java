/*
 * Gives Java code read access to a table of records through a lightweight handle. getRecord wraps
 * an integer index in a new object, and the native instance getters are then called on that object
 * to return a message value as a long, plus a vocal sound and a cursor value as bytes. The BAR_MES
 * constants name each index from 0 to 154, and BAR_MAX gives their count of 155. The static
 * getArraySize reports a length from native code. The handle holds only the index, so no record
 * data is stored or cached on the Java side and every read is a native call.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Instances can only be created through getRecord because the constructor is private; no member
 * inherited from MemBase_Object is used by code in this class.
 */
public class DQ7BarMessage extends MemBase_Object {

    /**
     * The names run from BAR_MES0 = 0 to BAR_MES154 = 154, each equal to its numeric suffix with
     * no gaps, so a caller may pass either the constant or the plain int to getRecord; for example
     * BAR_MES12 and 12 select the same index.
     */
    public static final int BAR_MES0 = 0;
    public static final int BAR_MES1 = 1;
    public static final int BAR_MES2 = 2;
    public static final int BAR_MES3 = 3;
    public static final int BAR_MES4 = 4;
    public static final int BAR_MES5 = 5;
    public static final int BAR_MES6 = 6;
    public static final int BAR_MES7 = 7;
    public static final int BAR_MES8 = 8;
    public static final int BAR_MES9 = 9;
    public static final int BAR_MES10 = 10;
    public static final int BAR_MES11 = 11;
    public static final int BAR_MES12 = 12;
    public static final int BAR_MES13 = 13;
    public static final int BAR_MES14 = 14;
    public static final int BAR_MES15 = 15;
    public static final int BAR_MES16 = 16;
    public static final int BAR_MES17 = 17;
    public static final int BAR_MES18 = 18;
    public static final int BAR_MES19 = 19;
    public static final int BAR_MES20 = 20;
    public static final int BAR_MES21 = 21;
    public static final int BAR_MES22 = 22;
    public static final int BAR_MES23 = 23;
    public static final int BAR_MES24 = 24;
    public static final int BAR_MES25 = 25;
    public static final int BAR_MES26 = 26;
    public static final int BAR_MES27 = 27;
    public static final int BAR_MES28 = 28;
    public static final int BAR_MES29 = 29;
    public static final int BAR_MES30 = 30;
    public static final int BAR_MES31 = 31;
    public static final int BAR_MES32 = 32;
    public static final int BAR_MES33 = 33;
    public static final int BAR_MES34 = 34;
    public static final int BAR_MES35 = 35;
    public static final int BAR_MES36 = 36;
    public static final int BAR_MES37 = 37;
    public static final int BAR_MES38 = 38;
    public static final int BAR_MES39 = 39;
    public static final int BAR_MES40 = 40;
    public static final int BAR_MES41 = 41;
    public static final int BAR_MES42 = 42;
    public static final int BAR_MES43 = 43;
    public static final int BAR_MES44 = 44;
    public static final int BAR_MES45 = 45;
    public static final int BAR_MES46 = 46;
    public static final int BAR_MES47 = 47;
    public static final int BAR_MES48 = 48;
    public static final int BAR_MES49 = 49;
    public static final int BAR_MES50 = 50;
    public static final int BAR_MES51 = 51;
    public static final int BAR_MES52 = 52;
    public static final int BAR_MES53 = 53;
    public static final int BAR_MES54 = 54;
    public static final int BAR_MES55 = 55;
    public static final int BAR_MES56 = 56;
    public static final int BAR_MES57 = 57;
    public static final int BAR_MES58 = 58;
    public static final int BAR_MES59 = 59;
    public static final int BAR_MES60 = 60;
    public static final int BAR_MES61 = 61;
    public static final int BAR_MES62 = 62;
    public static final int BAR_MES63 = 63;
    public static final int BAR_MES64 = 64;
    public static final int BAR_MES65 = 65;
    public static final int BAR_MES66 = 66;
    public static final int BAR_MES67 = 67;
    public static final int BAR_MES68 = 68;
    public static final int BAR_MES69 = 69;
    public static final int BAR_MES70 = 70;
    public static final int BAR_MES71 = 71;
    public static final int BAR_MES72 = 72;
    public static final int BAR_MES73 = 73;
    public static final int BAR_MES74 = 74;
    public static final int BAR_MES75 = 75;
    public static final int BAR_MES76 = 76;
    public static final int BAR_MES77 = 77;
    public static final int BAR_MES78 = 78;
    public static final int BAR_MES79 = 79;
    public static final int BAR_MES80 = 80;
    public static final int BAR_MES81 = 81;
    public static final int BAR_MES82 = 82;
    public static final int BAR_MES83 = 83;
    public static final int BAR_MES84 = 84;
    public static final int BAR_MES85 = 85;
    public static final int BAR_MES86 = 86;
    public static final int BAR_MES87 = 87;
    public static final int BAR_MES88 = 88;
    public static final int BAR_MES89 = 89;
    public static final int BAR_MES90 = 90;
    public static final int BAR_MES91 = 91;
    public static final int BAR_MES92 = 92;
    public static final int BAR_MES93 = 93;
    public static final int BAR_MES94 = 94;
    public static final int BAR_MES95 = 95;
    public static final int BAR_MES96 = 96;
    public static final int BAR_MES97 = 97;
    public static final int BAR_MES98 = 98;
    public static final int BAR_MES99 = 99;
    public static final int BAR_MES100 = 100;
    public static final int BAR_MES101 = 101;
    public static final int BAR_MES102 = 102;
    public static final int BAR_MES103 = 103;
    public static final int BAR_MES104 = 104;
    public static final int BAR_MES105 = 105;
    public static final int BAR_MES106 = 106;
    public static final int BAR_MES107 = 107;
    public static final int BAR_MES108 = 108;
    public static final int BAR_MES109 = 109;
    public static final int BAR_MES110 = 110;
    public static final int BAR_MES111 = 111;
    public static final int BAR_MES112 = 112;
    public static final int BAR_MES113 = 113;
    public static final int BAR_MES114 = 114;
    public static final int BAR_MES115 = 115;
    public static final int BAR_MES116 = 116;
    public static final int BAR_MES117 = 117;
    public static final int BAR_MES118 = 118;
    public static final int BAR_MES119 = 119;
    public static final int BAR_MES120 = 120;
    public static final int BAR_MES121 = 121;
    public static final int BAR_MES122 = 122;
    public static final int BAR_MES123 = 123;
    public static final int BAR_MES124 = 124;
    public static final int BAR_MES125 = 125;
    public static final int BAR_MES126 = 126;
    public static final int BAR_MES127 = 127;
    public static final int BAR_MES128 = 128;
    public static final int BAR_MES129 = 129;
    public static final int BAR_MES130 = 130;
    public static final int BAR_MES131 = 131;
    public static final int BAR_MES132 = 132;
    public static final int BAR_MES133 = 133;
    public static final int BAR_MES134 = 134;
    public static final int BAR_MES135 = 135;
    public static final int BAR_MES136 = 136;
    public static final int BAR_MES137 = 137;
    public static final int BAR_MES138 = 138;
    public static final int BAR_MES139 = 139;
    public static final int BAR_MES140 = 140;
    public static final int BAR_MES141 = 141;
    public static final int BAR_MES142 = 142;
    public static final int BAR_MES143 = 143;
    public static final int BAR_MES144 = 144;
    public static final int BAR_MES145 = 145;
    public static final int BAR_MES146 = 146;
    public static final int BAR_MES147 = 147;
    public static final int BAR_MES148 = 148;
    public static final int BAR_MES149 = 149;
    public static final int BAR_MES150 = 150;
    public static final int BAR_MES151 = 151;
    public static final int BAR_MES152 = 152;
    public static final int BAR_MES153 = 153;
    public static final int BAR_MES154 = 154;
    /**
     * One past the last named index: indices 0 through 154 give 155 entries, so for (int i = 0; i
     * < BAR_MAX; i++) visits every BAR_MES value exactly once. Nothing in this class ties this
     * constant to getArraySize, so the two are separate sources of a count.
     */
    public static final int BAR_MAX = 155;

    /**
     * Only stores the index and does no validation, leaving getRecord as the single entry point.
     */
    private DQ7BarMessage(int inRecord)
    {
        record_ = inRecord;
    }

    /**
     * Allocates a new wrapper on every call, with no caching and no range check, so getRecord(3)
     * called twice yields two distinct objects both holding 3, and an index such as -1 or 155 is
     * accepted and stored exactly as given.
     */
    public static DQ7BarMessage getRecord(int inRecord)
    {
        return new DQ7BarMessage(inRecord);
    }

    /**
     * The value comes entirely from native code and arrives as a signed 64-bit Java long.
     */
    public native long getMessage();

    /**
     * A Java byte is signed, so a returned value with the high bit set arrives negative; for
     * example 200 reads as -56, and getVocalSound() & 0xFF recovers the 0 to 255 range.
     */
    public native byte getVocalSound();

    /**
     * The same signed-byte rule as getVocalSound applies, so mask with 0xFF before treating the
     * result as unsigned.
     */
    public native byte getCursor();

    /**
     * Being static, it needs no record handle and can be called before any getRecord call; it
     * returns a long, so narrowing it to compare with int indices such as BAR_MAX needs an
     * explicit cast.
     */
    public static native long getArraySize();

    /**
     * Set once in the constructor and never reassigned or read by Java code in this class, so each
     * wrapper keeps the index it was created with for its whole life.
     */
    private int record_;
}
