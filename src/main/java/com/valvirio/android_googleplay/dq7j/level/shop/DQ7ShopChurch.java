/*
 * Wraps an index into a native record table; the handle from getRecord reads an int area, short
 * id, message-type byte, two booleans and an int flag number.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ShopChurch extends MemBase_Object {
	private int record_;

	public static DQ7ShopChurch getRecord(int index) {
		return new DQ7ShopChurch(index);
	}

	private DQ7ShopChurch(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native int getArea();
	public native short getID();
	public native byte getMsgType();
	public native boolean getSaveFlag();
	public native boolean getFlagState();
	public native int getFlagNum();
}
