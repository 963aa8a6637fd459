/*
 * One world-atlas offset record: area, floor, place and flag values as longs, float X and Z
 * offsets and a scale, and an int disable flag, each from a native getter, with the record number
 * as the only Java state.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7WorldAtlasOffset extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7WorldAtlasOffset( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7WorldAtlasOffset getRecord( int record_no )
	{
		return new DQ7WorldAtlasOffset( record_no );
	}

	//	愛称ID
	public native long getAreaID();
	//	フロアID
	public native long getFloorID();
	//	Offset座標X
	public native float getOffsetX();
	//	Offset座標Z
	public native float getOffsetZ();
	//	おおきさか倍率
	public native float getScale();
	//	表示フラグ
	public native long getFlag();
	//	無効フラグ
	public native int getDelFlag();
	//	プレイスNo.
	public native long getPlaceNo();

	public static native long getArraySize();
}
