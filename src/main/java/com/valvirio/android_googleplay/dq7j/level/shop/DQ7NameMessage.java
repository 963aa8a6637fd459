/*
 * Provides per-index access to a native message table with 41 named rows. getRecord stores the
 * index in a new handle, and that handle's native getters return the row's message value,
 * vocal-sound byte and cursor byte. No Java state beyond the index is kept.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7NameMessage extends MemBase_Object {
	public static final int NAME_MES0 = 0;
	public static final int NAME_MES1 = 1;
	public static final int NAME_MES2 = 2;
	public static final int NAME_MES3 = 3;
	public static final int NAME_MES4 = 4;
	public static final int NAME_MES5 = 5;
	public static final int NAME_MES6 = 6;
	public static final int NAME_MES7 = 7;
	public static final int NAME_MES8 = 8;
	public static final int NAME_MES9 = 9;
	public static final int NAME_MES10 = 10;
	public static final int NAME_MES11 = 11;
	public static final int NAME_MES12 = 12;
	public static final int NAME_MES13 = 13;
	public static final int NAME_MES14 = 14;
	public static final int NAME_MES15 = 15;
	public static final int NAME_MES16 = 16;
	public static final int NAME_MES17 = 17;
	public static final int NAME_MES18 = 18;
	public static final int NAME_MES19 = 19;
	public static final int NAME_MES20 = 20;
	public static final int NAME_MES21 = 21;
	public static final int NAME_MES22 = 22;
	public static final int NAME_MES23 = 23;
	public static final int NAME_MES24 = 24;
	public static final int NAME_MES25 = 25;
	public static final int NAME_MES26 = 26;
	public static final int NAME_MES27 = 27;
	public static final int NAME_MES28 = 28;
	public static final int NAME_MES29 = 29;
	public static final int NAME_MES30 = 30;
	public static final int NAME_MES31 = 31;
	public static final int NAME_MES32 = 32;
	public static final int NAME_MES33 = 33;
	public static final int NAME_MES34 = 34;
	public static final int NAME_MES35 = 35;
	public static final int NAME_MES36 = 36;
	public static final int NAME_MES37 = 37;
	public static final int NAME_MES38 = 38;
	public static final int NAME_MES39 = 39;
	public static final int NAME_MES40 = 40;

	/**
	 * Unlike the count constants in the other tables here, this one ends in an underscore; it
	 * equals 41, one past NAME_MES40.
	 */
	public static final int NAME_MAX_ = 41;

	private int record_;

	/**
	 * Any int is accepted, including negatives or values of 41 and up; the Java side does no
	 * bounds check, so range checking is up to callers.
	 */
	public static DQ7NameMessage getRecord(int index) {
		return new DQ7NameMessage(index);
	}

	private DQ7NameMessage(int index) {
		record_ = index;
	}

	/**
	 * Static, so it needs no handle; its result is a long, while NAME_MAX_ is an int.
	 */
	public native static long getArraySize();

	public native long getMessage();
	public native byte getVocalSound();
	public native byte getCursor();
}
