/*
 * Reads rows of a native message table through per-index handles. The constructor is private, so
 * getRecord is the only way to build one, and each handle's native getters give the row's message
 * value, sound byte and cursor byte.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7GiftMessage extends MemBase_Object {
	public static final int GIFT_MES0 = 0;
	public static final int GIFT_MES1 = 1;
	public static final int GIFT_MES2 = 2;
	public static final int GIFT_MES3 = 3;
	public static final int GIFT_MES4 = 4;
	public static final int GIFT_MES5 = 5;
	public static final int GIFT_MES6 = 6;
	public static final int GIFT_MES7 = 7;
	public static final int GIFT_MES8 = 8;
	public static final int GIFT_MES9 = 9;
	public static final int GIFT_MES10 = 10;
	public static final int GIFT_MES11 = 11;
	public static final int GIFT_MES12 = 12;
	public static final int GIFT_MES13 = 13;
	public static final int GIFT_MES14 = 14;
	public static final int GIFT_MES15 = 15;
	public static final int GIFT_MES16 = 16;
	public static final int GIFT_MES17 = 17;
	public static final int GIFT_MES18 = 18;
	public static final int GIFT_MES19 = 19;
	public static final int GIFT_MES20 = 20;
	public static final int GIFT_MES21 = 21;
	public static final int GIFT_MES22 = 22;
	public static final int GIFT_MES23 = 23;

	/**
	 * GIFT_MES0 to GIFT_MES23 span 0 to 23, so the table has 24 named rows.
	 */
	public static final int GIFT_MAX = 24;

	/**
	 * Set once in the private constructor and never changed, so a handle always refers to the
	 * index it was made with.
	 */
	private int record_;

	public static DQ7GiftMessage getRecord(int index) {
		return new DQ7GiftMessage(index);
	}

	private DQ7GiftMessage(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native long getGiftMessage();
	public native byte getMessageSound();
	public native byte getCursor();
}
