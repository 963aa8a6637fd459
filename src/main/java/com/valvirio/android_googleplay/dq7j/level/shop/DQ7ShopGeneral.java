/*
 * Wraps an index into a native record table. The handle from getRecord reads an int area, a short
 * id, seven int item slots, and a message type returned as a short, not as a byte like in the
 * casino, church and inn tables.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ShopGeneral extends MemBase_Object {
	private int record_;

	public static DQ7ShopGeneral getRecord(int index) {
		return new DQ7ShopGeneral(index);
	}

	private DQ7ShopGeneral(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native int getArea();
	public native short getMsgType();
	public native short getID();
	public native int getItem1();
	public native int getItem2();
	public native int getItem3();
	public native int getItem4();
	public native int getItem5();
	public native int getItem6();
	public native int getItem7();
}
