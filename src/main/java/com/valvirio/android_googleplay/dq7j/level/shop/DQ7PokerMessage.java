/*
 * Gives index handles onto a native message table of 17 named rows; each handle's native getters
 * return the row's message value, vocal-sound byte and cursor byte.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7PokerMessage extends MemBase_Object {
	public static final int POKER_MES0 = 0;
	public static final int POKER_MES1 = 1;
	public static final int POKER_MES2 = 2;
	public static final int POKER_MES3 = 3;
	public static final int POKER_MES4 = 4;
	public static final int POKER_MES5 = 5;
	public static final int POKER_MES6 = 6;
	public static final int POKER_MES7 = 7;
	public static final int POKER_MES8 = 8;
	public static final int POKER_MES9 = 9;
	public static final int POKER_MES10 = 10;
	public static final int POKER_MES11 = 11;
	public static final int POKER_MES12 = 12;
	public static final int POKER_MES13 = 13;
	public static final int POKER_MES14 = 14;
	public static final int POKER_MES15 = 15;
	public static final int POKER_MES16 = 16;

	/**
	 * POKER_MES0 to POKER_MES16 span 0 to 16, so 17 rows.
	 */
	public static final int POKER_MAX = 17;

	/**
	 * Holds the index from getRecord; it stays fixed for the handle's life, and Java never reads
	 * it.
	 */
	private int record_;

	public static DQ7PokerMessage getRecord(int index) {
		return new DQ7PokerMessage(index);
	}

	private DQ7PokerMessage(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native long getMessage();
	public native byte getVocalSound();
	public native byte getCursor();
}
