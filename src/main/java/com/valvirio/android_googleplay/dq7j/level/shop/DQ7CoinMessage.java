/*
 * Exposes rows of a native message table through index handles: getRecord wraps an index, and each
 * handle's native getters return the row's message value, a sound byte and a cursor byte.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7CoinMessage extends MemBase_Object {
	public static final int COIN_MES0 = 0;
	public static final int COIN_MES1 = 1;
	public static final int COIN_MES2 = 2;
	public static final int COIN_MES3 = 3;
	public static final int COIN_MES4 = 4;
	public static final int COIN_MES5 = 5;
	public static final int COIN_MES6 = 6;
	public static final int COIN_MES7 = 7;
	public static final int COIN_MES8 = 8;
	public static final int COIN_MES9 = 9;
	public static final int COIN_MES10 = 10;
	public static final int COIN_MES11 = 11;
	public static final int COIN_MES12 = 12;

	/**
	 * Count of the COIN_MES indices 0 to 12, one more than the highest.
	 */
	public static final int COIN_MAX = 13;

	private int record_;

	/**
	 * No range check; each call returns a new object.
	 */
	public static DQ7CoinMessage getRecord(int index) {
		return new DQ7CoinMessage(index);
	}

	private DQ7CoinMessage(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native long getCoinMessage();
	public native byte getMessageSound();
	public native byte getCursor();
}
