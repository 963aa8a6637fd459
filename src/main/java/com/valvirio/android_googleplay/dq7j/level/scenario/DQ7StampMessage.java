/*
 * Wraps one row of a message table whose fields are read by native methods. getRecord stores an
 * int in a new instance, the three instance getters are native, and getArraySize is static, so it
 * needs no instance. The STAMP_MES constants number 33 entries from 0 to 32, and STAMP_MAX equals
 * that count.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7StampMessage extends MemBase_Object {
	/**
	 * Private, so instances come only from getRecord, which passes its argument through unchanged.
	 */
	private DQ7StampMessage(int recordOffset) {
		record_ = recordOffset;
	}

	/**
	 * Never read in Java; it is the only per-instance state this class adds.
	 */
	private int record_;

	/**
	 * No caching and no range check: each call returns a new object holding the given int.
	 */
	public static DQ7StampMessage getRecord(int record) {
		return new DQ7StampMessage(record);
	}

	public native long getMessage();
	public native byte getVocal();
	public native byte getCursor();
	public static native long getArraySize();

	/**
	 * Equal to the number of STAMP_MES values, and each constant equals its own suffix. So a loop
	 * with i = 0; i < STAMP_MAX visits STAMP_MES0 through STAMP_MES32.
	 */
	public static final int STAMP_MAX = 33;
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
};
