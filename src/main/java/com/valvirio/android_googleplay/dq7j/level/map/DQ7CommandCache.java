/*
 * Wraps one record of a table whose only field is a floor number, read by a native getter; Java
 * keeps just the record number given to getRecord.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7CommandCache extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7CommandCache( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7CommandCache getRecord( int record_no )
	{
		return new DQ7CommandCache( record_no );
	}

	//	フロア
	public native int getFloor();

	public static native long getArraySize();
}
