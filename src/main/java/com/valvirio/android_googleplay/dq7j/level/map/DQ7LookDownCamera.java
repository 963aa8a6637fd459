/*
 * Wraps a look-down camera record for a floor: the floor id, a target point X, Y, Z, a distance
 * and an X rotation, each read by a native getter; Java holds only the record number.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7LookDownCamera extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7LookDownCamera( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7LookDownCamera getRecord( int record_no )
	{
		return new DQ7LookDownCamera( record_no );
	}

	//	フロア
	public native int getFlootId();
	//	カメラｘ座標
	public native float getTargetX();
	//	カメラｙ座標
	public native float getTargetY();
	//	カメラｚ座標
	public native float getTargetZ();
	//	カメラ距離
	public native float getDistance();
	//	カメラ角度
	public native float getRotateX();

	public static native long getArraySize();
}
