/*
 * Gives index handles onto a native message table of nine named rows; the native getters return
 * each row's message value, vocal-sound byte and cursor byte.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MiniminiMessage extends MemBase_Object {
	public static final int MINIMINI_MES0 = 0;
	public static final int MINIMINI_MES1 = 1;
	public static final int MINIMINI_MES2 = 2;
	public static final int MINIMINI_MES3 = 3;
	public static final int MINIMINI_MES4 = 4;
	public static final int MINIMINI_MES5 = 5;
	public static final int MINIMINI_MES6 = 6;
	public static final int MINIMINI_MES7 = 7;
	public static final int MINIMINI_MES8 = 8;

	/**
	 * MINIMINI_MES0 to MINIMINI_MES8 give 0 to 8, hence 9.
	 */
	public static final int MINIMINI_MAX = 9;

	private int record_;

	/**
	 * Returns a fresh, unchecked handle on each call.
	 */
	public static DQ7MiniminiMessage getRecord(int index) {
		return new DQ7MiniminiMessage(index);
	}

	private DQ7MiniminiMessage(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native long getMessage();
	public native byte getVocalSound();
	public native byte getCursor();
}
