/*
 * One record of a camera-parameter table: the Java side stores the record number, and every camera
 * value is a native float getter: distance, tilt, field of view, near and far planes, target
 * height, and the name-display factor and depth.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7CameraParam extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7CameraParam( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7CameraParam getRecord( int record_no )
	{
		return new DQ7CameraParam( record_no );
	}

	//	No
	public native short getParamNo();
	//	ターゲットとカメラの距離
	public native float getDistance();
	//	傾き角度
	public native float getRotateX();
	//	視野の広さ
	public native float getFovY();
	//	OPEN
	public native float getCameraNear();
	//	CLOSE
	public native float getCameraFar();
	//	ターゲットの座標Y
	public native float getTargetY();
	//	ネーム表示時のカメラ倍率
	public native float getFactor();
	//	ネーム表示時のカメラ回転
	public native float getDepth();

	public static native long getArraySize();
}
