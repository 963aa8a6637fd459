/*
 * Wraps a row number for a native table: getRecord builds a new object holding the number on each
 * call, and the instance natives return an item id and nine long message values.
 */
package com.valvirio.android_googleplay.dq7j.level.item;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7AppriseItem extends MemBase_Object {

	private int record_;

	private DQ7AppriseItem(int no) {
		record_ = no;
	}

	public static DQ7AppriseItem getRecord(int no) {
		return new DQ7AppriseItem( no );
	}

	public static native long getArraySize();

	public native int getItemID();
	public native long getMessage1();
	public native long getMessage2();
	public native long getMessage3();
	public native long getMessage4();
	public native long getMessage5();
	public native long getMessage6();
	public native long getMessage7();
	public native long getMessage8();
	public native long getMessage9();
}
