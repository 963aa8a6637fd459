/*
 * Wraps one record number that getRecord stores unchecked; getOffset, getDataCount and getFloor
 * return native int values, and getArraySize needs no instance.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7PartytalkChapterEndingIndex extends MemBase_Object {
	public native static long getArraySize();
	public native int getOffset();
	public native int getDataCount();
	public native int getFloor();

	private int record_;
	private DQ7PartytalkChapterEndingIndex(int record) {
		record_ = record;
	}
	public static DQ7PartytalkChapterEndingIndex getRecord(int record) {
		return new DQ7PartytalkChapterEndingIndex(record);
	}

}
