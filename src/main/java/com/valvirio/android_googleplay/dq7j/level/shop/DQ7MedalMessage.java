/*
 * Gives per-index access to a native message table: getRecord wraps an index, and the native
 * getters read that row's message value, vocal-sound byte and cursor byte.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MedalMessage extends MemBase_Object {
	public static final int MEDAL_MES0 = 0;
	public static final int MEDAL_MES1 = 1;
	public static final int MEDAL_MES2 = 2;
	public static final int MEDAL_MES3 = 3;
	public static final int MEDAL_MES4 = 4;
	public static final int MEDAL_MES5 = 5;
	public static final int MEDAL_MES6 = 6;
	public static final int MEDAL_MES7 = 7;
	public static final int MEDAL_MES8 = 8;
	public static final int MEDAL_MES9 = 9;
	public static final int MEDAL_MES10 = 10;
	public static final int MEDAL_MES11 = 11;
	public static final int MEDAL_MES12 = 12;
	public static final int MEDAL_MES13 = 13;
	public static final int MEDAL_MES14 = 14;
	public static final int MEDAL_MES15 = 15;

	/**
	 * One past MEDAL_MES15, so the valid named indices are 0 to 15.
	 */
	public static final int MEDAL_MAX = 16;

	private int record_;

	public static DQ7MedalMessage getRecord(int index) {
		return new DQ7MedalMessage(index);
	}

	private DQ7MedalMessage(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native long getMessage();
	/**
	 * Returned as a signed byte rather than a boolean, so a stored value of 200 would read as -56.
	 */
	public native byte getVocalSound();
	public native byte getCursor();
}
