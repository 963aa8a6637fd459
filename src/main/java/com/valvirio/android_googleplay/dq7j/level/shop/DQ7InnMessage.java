/*
 * Wraps an index into a native table of seven named message rows; each handle's native getters
 * return three long message values (normal, animal and maid), plus a sound byte and a cursor byte.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7InnMessage extends MemBase_Object {
	public static final int INN_MES0 = 0;
	public static final int INN_MES1 = 1;
	public static final int INN_MES2 = 2;
	public static final int INN_MES3 = 3;
	public static final int INN_MES4 = 4;
	public static final int INN_MES5 = 5;
	public static final int INN_MES6 = 6;

	/**
	 * Count of rows, INN_MES0 to INN_MES6.
	 */
	public static final int INN_MAX = 7;

	private int record_;

	public static DQ7InnMessage getRecord(int index) {
		return new DQ7InnMessage(index);
	}

	private DQ7InnMessage(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native long getNormalInn();
	public native long getAnimalInn();
	public native long getMaidInn();
	public native byte getMessageSound();
	public native byte getCursor();
}
