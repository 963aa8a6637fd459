/*
 * Holds the record number of one row in a floor-only table; the floor comes from a native getter,
 * and getArraySize is the table's static native size query.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7DistanceTranslucent extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7DistanceTranslucent( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7DistanceTranslucent getRecord( int record_no )
	{
		return new DQ7DistanceTranslucent( record_no );
	}

	//	フロア
	public native int getFloor();

	public static native long getArraySize();
}
