package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * One native row of the title table: getFlag is the game flag that makes the title selectable,
 * 0 when none is needed. Each getRecord call builds an unchecked new handle.
 */
public class DQ7TitleFlag extends MemBase_Object {
	public native static long getArraySize();
	public native int getFlag();

	private int record_;
	private DQ7TitleFlag(int record) {
		record_ = record;
	}
	public static DQ7TitleFlag getRecord(int record) {
		return new DQ7TitleFlag(record);
	}
}
