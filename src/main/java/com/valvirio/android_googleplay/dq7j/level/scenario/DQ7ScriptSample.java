package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Holds one record number for native code; getIndex, getFloor, getChapter and getKeyRecord return
 * numbers and getListLabel returns a String, all produced natively, and getRecord stores any int
 * unchecked.
 */
public class DQ7ScriptSample extends MemBase_Object {
	public native static long getArraySize();
	public native long getIndex();
	public native long getFloor();
	public native short getChapter();
	public native byte getKeyRecord();
	public native String getListLabel();

	private int record_;
	private DQ7ScriptSample(int record) {
		record_ = record;
	}
	public static DQ7ScriptSample getRecord(int record) {
		return new DQ7ScriptSample(record);
	}
}
