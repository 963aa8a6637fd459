/*
 * Wraps one row of a natively held message table by index: getRecord builds a lightweight handle
 * that stores only the index, and the native instance getters return that row's message value,
 * vocal-sound flag and cursor byte.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7BankMessage extends MemBase_Object {
	public static final int BANK_MES0 = 0;
	public static final int BANK_MES1 = 1;
	public static final int BANK_MES2 = 2;
	public static final int BANK_MES3 = 3;
	public static final int BANK_MES4 = 4;
	public static final int BANK_MES5 = 5;
	public static final int BANK_MES6 = 6;
	public static final int BANK_MES7 = 7;
	public static final int BANK_MES8 = 8;
	public static final int BANK_MES9 = 9;
	public static final int BANK_MES10 = 10;
	public static final int BANK_MES11 = 11;
	public static final int BANK_MES12 = 12;
	public static final int BANK_MES13 = 13;
	public static final int BANK_MES14 = 14;
	public static final int BANK_MES15 = 15;
	public static final int BANK_MES16 = 16;
	public static final int BANK_MES17 = 17;
	public static final int BANK_MES18 = 18;
	public static final int BANK_MES19 = 19;
	public static final int BANK_MES20 = 20;
	public static final int BANK_MES21 = 21;
	public static final int BANK_MES22 = 22;

	/**
	 * One past the last constant: BANK_MES0 to BANK_MES22 give indices 0 to 22, so 23 entries.
	 */
	public static final int BANK_MAX = 23;

	private int record_;

	/**
	 * Makes a new handle on every call and does not check index against BANK_MAX or getArraySize.
	 */
	public static DQ7BankMessage getRecord(int index) {
		return new DQ7BankMessage(index);
	}

	private DQ7BankMessage(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native long getMessage();
	public native boolean getVocalSound();
	public native byte getCursor();
}
