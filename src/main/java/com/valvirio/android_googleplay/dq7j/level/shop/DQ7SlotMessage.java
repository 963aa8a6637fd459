/*
 * Wraps one record of a native slot message table. getRecord stores the index, and the native
 * getters for message, vocal sound and cursor take no arguments. SLOT_MES0 to SLOT_MES9 name
 * indices 0 to 9, and SLOT_MAX, 10, is their count.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7SlotMessage extends MemBase_Object {

	/** slot_messageEnum */
    public static final int SLOT_MES0  = 0;
    public static final int SLOT_MES1  = 1;
    public static final int SLOT_MES2  = 2;
    public static final int SLOT_MES3  = 3;
    public static final int SLOT_MES4  = 4;
    public static final int SLOT_MES5  = 5;
    public static final int SLOT_MES6  = 6;
    public static final int SLOT_MES7  = 7;
    public static final int SLOT_MES8  = 8;
    public static final int SLOT_MES9  = 9;
    public static final int SLOT_MAX = 10;

	/**
	 * Returns a new wrapper on each call and does not check the index.
	 */
	public static DQ7SlotMessage getRecord(int record) {
		return new DQ7SlotMessage(record);
	}

    public native long getMessage();
    public native byte getVocalSound();
    public native byte getCursor();

	private int record_;

    public static native long getArraySize();

	private DQ7SlotMessage(int record) {
		record_ = record;
	}
}
