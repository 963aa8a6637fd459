/*
 * Wraps an index into a native record table; the handle from getRecord reads an int area, a short
 * id, a message-type byte and a short bill.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ShopInn extends MemBase_Object {
	private int record_;

	public static DQ7ShopInn getRecord(int index) {
		return new DQ7ShopInn(index);
	}

	private DQ7ShopInn(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native int getArea();
	public native short getID();
	public native byte getMsgType();
	public native short getBill();
}
