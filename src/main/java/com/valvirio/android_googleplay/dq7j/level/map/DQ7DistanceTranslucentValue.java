/*
 * Wraps one record pairing a floor with an integer distance, both read natively; the Java object
 * stores nothing but the record number set when getRecord constructs it.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7DistanceTranslucentValue extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7DistanceTranslucentValue( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7DistanceTranslucentValue getRecord( int record_no )
	{
		return new DQ7DistanceTranslucentValue( record_no );
	}

	//	フロア
	public native int getFloor();
	//	距離
	public native int getDistance();

	public static native long getArraySize();
}
