/*
 * Wraps one large world-atlas offset record, made up of a map file name String, a long floor id,
 * int X and Y offsets and a long invalid flag, all read natively; Java stores only the record
 * number.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7WorldAtlasOffsetLarge extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7WorldAtlasOffsetLarge( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7WorldAtlasOffsetLarge getRecord( int record_no )
	{
		return new DQ7WorldAtlasOffsetLarge( record_no );
	}

	//	世界図ファイル
	public native String getFileName();
	//	フロアID
	public native long getFloorID();
	//	Offset座標X
	public native int getOffsetX();
	//	Offset座標Y
	public native int getOffsetY();
	//	無効フラグ
	public native long getInvalidFlag();

	public static native long getArraySize();
}
