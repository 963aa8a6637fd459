/*
 * Wraps a row number for a native table whose only field getter, getFloor, is an instance native
 * that returns a long.
 */
package com.valvirio.android_googleplay.dq7j.level.item;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7FurnitureList extends MemBase_Object {

	private int record_;

	private DQ7FurnitureList(int no) {
		record_ = no;
	}

	public static DQ7FurnitureList getRecord(int no) {
		return new DQ7FurnitureList(no);
	}

	public static native long getArraySize();

	public native long getFloor();
	
}
