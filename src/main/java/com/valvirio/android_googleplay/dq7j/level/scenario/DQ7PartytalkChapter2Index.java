/*
 * Wraps one record number given unchecked to getRecord; getOffset, getDataCount and getFloor
 * return native int values, and getArraySize is static.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7PartytalkChapter2Index extends MemBase_Object {
	public native static long getArraySize();
	public native int getOffset();
	public native int getDataCount();
	public native int getFloor();

	private int record_;
	private DQ7PartytalkChapter2Index(int record) {
		record_ = record;
	}
	public static DQ7PartytalkChapter2Index getRecord(int record) {
		return new DQ7PartytalkChapter2Index(record);
	}

}
