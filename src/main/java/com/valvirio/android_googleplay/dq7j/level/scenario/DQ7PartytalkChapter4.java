/*
 * Holds one record number for a native table whose fields come only from native getters, with
 * getArraySize static so it needs no record. Its getters match those of the second and third
 * chapter tables.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7PartytalkChapter4 extends MemBase_Object {
	public native static long getArraySize();
	public native short getAlivepc();
	public native long getMessage();
	public native int getStart();
	public native int getEnd();
	public native int getFloor();
	public native byte getPriority();
	public native byte getPattern();
	public native byte getCondition1();
	public native byte getCondition2();
	public native byte getConduct();
	public native byte getSystem();
	public native byte getDelete();
	public native int getFormat();
	public native long getValue0();
	public native long getValue1();
	public native long getValue2();
	public native long getValue3();
	public native short getValue4();

	private int record_;
	private DQ7PartytalkChapter4(int record) {
		record_ = record;
	}
	/**
	 * Makes a fresh object on every call and keeps any int as given, negative included, with no
	 * Java-side check.
	 */
	public static DQ7PartytalkChapter4 getRecord(int record) {
		return new DQ7PartytalkChapter4(record);
	}
}
