package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Holds one record number for native code with the same five getters and return types as
 * DQ7ScriptSample, getListLabel returning a String, and getRecord storing any int without a check.
 */
public class DQ7ScriptSampleList extends MemBase_Object {
	public native static long getArraySize();
	public native long getIndex();
	public native long getFloor();
	public native short getChapter();
	public native byte getKeyRecord();
	public native String getListLabel();

	private int record_;
	private DQ7ScriptSampleList(int record) {
		record_ = record;
	}
	public static DQ7ScriptSampleList getRecord(int record) {
		return new DQ7ScriptSampleList(record);
	}
}
