/*
 * Wraps an index into a native record table. Each row has an int area, a short id, message-type
 * and reserve bytes, seven int item slots with one getter apiece, and a long flag, all read
 * through native getters.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ShopCasino extends MemBase_Object {
	private int record_;

	public static DQ7ShopCasino getRecord(int index) {
		return new DQ7ShopCasino(index);
	}

	private DQ7ShopCasino(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native int getArea();
	public native short getID();
	public native byte getMsgType();
	public native byte getReserve();
	public native int getItem1();
	public native int getItem2();
	public native int getItem3();
	public native int getItem4();
	public native int getItem5();
	public native int getItem6();
	public native int getItem7();
	public native long getFlag();
}
