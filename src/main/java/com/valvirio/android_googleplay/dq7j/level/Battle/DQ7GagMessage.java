/*
 * Reads one message record. Its single native getter, getMessage, returns a long, getRecord wraps
 * a record number in a new handle, and getArraySize reports the table's size. The JOKE_MES
 * constants number 71 entries, from 0 to 70, and JOKE_MAX, which is 71, is their count, so it
 * serves as an exclusive bound or as an array length.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7GagMessage extends MemBase_Object {
	private int record_;

	private DQ7GagMessage(int record) {
		record_ = record;
	}

	/**
	 * Creates a new handle on each call with no check, so a caller may pass one of the JOKE_MES
	 * values or any other int.
	 */
	public static DQ7GagMessage getRecord(int record) {
		return new DQ7GagMessage(record);
	}

	/**
	 * Static, so the table size can be compared with JOKE_MAX without creating a handle.
	 */
	public static native long getArraySize();

	//! メッセージID
	public native long getMessage();

	/**
	 * Each JOKE_MESn equals n, so a constant can stand in for its index. Nothing in this class
	 * ties these constants to getRecord, so callers decide whether they are used as record
	 * numbers.
	 */
	public static final int JOKE_MES0 = 0;
	public static final int JOKE_MES1 = 1;
	public static final int JOKE_MES2 = 2;
	public static final int JOKE_MES3 = 3;
	public static final int JOKE_MES4 = 4;
	public static final int JOKE_MES5 = 5;
	public static final int JOKE_MES6 = 6;
	public static final int JOKE_MES7 = 7;
	public static final int JOKE_MES8 = 8;
	public static final int JOKE_MES9 = 9;
	public static final int JOKE_MES10 = 10;
	public static final int JOKE_MES11 = 11;
	public static final int JOKE_MES12 = 12;
	public static final int JOKE_MES13 = 13;
	public static final int JOKE_MES14 = 14;
	public static final int JOKE_MES15 = 15;
	public static final int JOKE_MES16 = 16;
	public static final int JOKE_MES17 = 17;
	public static final int JOKE_MES18 = 18;
	public static final int JOKE_MES19 = 19;
	public static final int JOKE_MES20 = 20;
	public static final int JOKE_MES21 = 21;
	public static final int JOKE_MES22 = 22;
	public static final int JOKE_MES23 = 23;
	public static final int JOKE_MES24 = 24;
	public static final int JOKE_MES25 = 25;
	public static final int JOKE_MES26 = 26;
	public static final int JOKE_MES27 = 27;
	public static final int JOKE_MES28 = 28;
	public static final int JOKE_MES29 = 29;
	public static final int JOKE_MES30 = 30;
	public static final int JOKE_MES31 = 31;
	public static final int JOKE_MES32 = 32;
	public static final int JOKE_MES33 = 33;
	public static final int JOKE_MES34 = 34;
	public static final int JOKE_MES35 = 35;
	public static final int JOKE_MES36 = 36;
	public static final int JOKE_MES37 = 37;
	public static final int JOKE_MES38 = 38;
	public static final int JOKE_MES39 = 39;
	public static final int JOKE_MES40 = 40;
	public static final int JOKE_MES41 = 41;
	public static final int JOKE_MES42 = 42;
	public static final int JOKE_MES43 = 43;
	public static final int JOKE_MES44 = 44;
	public static final int JOKE_MES45 = 45;
	public static final int JOKE_MES46 = 46;
	public static final int JOKE_MES47 = 47;
	public static final int JOKE_MES48 = 48;
	public static final int JOKE_MES49 = 49;
	public static final int JOKE_MES50 = 50;
	public static final int JOKE_MES51 = 51;
	public static final int JOKE_MES52 = 52;
	public static final int JOKE_MES53 = 53;
	public static final int JOKE_MES54 = 54;
	public static final int JOKE_MES55 = 55;
	public static final int JOKE_MES56 = 56;
	public static final int JOKE_MES57 = 57;
	public static final int JOKE_MES58 = 58;
	public static final int JOKE_MES59 = 59;
	public static final int JOKE_MES60 = 60;
	public static final int JOKE_MES61 = 61;
	public static final int JOKE_MES62 = 62;
	public static final int JOKE_MES63 = 63;
	public static final int JOKE_MES64 = 64;
	public static final int JOKE_MES65 = 65;
	public static final int JOKE_MES66 = 66;
	public static final int JOKE_MES67 = 67;
	public static final int JOKE_MES68 = 68;
	public static final int JOKE_MES69 = 69;
	public static final int JOKE_MES70 = 70;

	/**
	 * Equals the number of JOKE_MES constants, since 0 to 70 is 71 values. A loop such as for (i =
	 * 0; i < JOKE_MAX; i++) visits JOKE_MES0 through JOKE_MES70, and adding a constant means
	 * raising this value.
	 */
	public static final int JOKE_MAX = 71;
}
