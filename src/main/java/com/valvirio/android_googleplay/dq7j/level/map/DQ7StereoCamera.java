/*
 * One stereo-camera record: a short type number plus float factor and depth values, all read
 * natively, with the record number as the object's only Java state.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7StereoCamera extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7StereoCamera( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7StereoCamera getRecord( int record_no )
	{
		return new DQ7StereoCamera( record_no );
	}

	//	種類番号
	public native short getTypeNo();
	//	フラクタ 視差の量
	public native float getFactor();
	//	デプス 被写界深度
	public native float getDepth();

	public static native long getArraySize();
}
