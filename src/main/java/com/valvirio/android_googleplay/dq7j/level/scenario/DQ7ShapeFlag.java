/*
 * Wraps one record number unchecked and reads its short getID and int getFlag and getCharacterID
 * from native code, with getArraySize callable statically.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ShapeFlag extends MemBase_Object {
	public native static long getArraySize();
	public native short getID();
	public native int getFlag();
	public native int getCharacterID();

	private int record_;
	private DQ7ShapeFlag(int record) {
		record_ = record;
	}
	public static DQ7ShapeFlag getRecord(int record) {
		return new DQ7ShapeFlag(record);
	}
}
