/*
 * Wraps an index into a native table whose size only getArraySize reports; the handle's getters
 * return an int item, a short medal value and an id byte.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MedalPrize extends MemBase_Object {
	private int record_;

	public static DQ7MedalPrize getRecord(int index) {
		return new DQ7MedalPrize(index);
	}

	private DQ7MedalPrize(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native int getItem();
	public native short getMedal();
	public native byte getId();
}
