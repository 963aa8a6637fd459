/*
 * One map-camera record tying a floor and area number to a player position, a camera position and
 * angle, and an image file name String; every value comes from a native getter and the Java object
 * keeps only the record number.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MapCamera extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7MapCamera( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7MapCamera getRecord( int record_no )
	{
		return new DQ7MapCamera( record_no );
	}

	//	フロア番号
	public native int getFloorNo();
	//	エリア番号
	public native int getAreaNo();
	//	フラグ番号（用途不明）
	public native int getFlagNo();
	//	プレイヤーのX
	public native float getPlayerPosX();
	//	プレイヤーのY
	public native float getPlayerPosY();
	//	プレイヤーのZ
	public native float getPlayerPosZ();
	//	カメラのX
	public native float getCameraPosX();
	//	カメラのY
	public native float getCameraPosY();
	//	カメラのZ
	public native float getCameraPosZ();
	//	カメラの角度
	public native float getCameraRotate();
	//	画像名
	public native String getImageFile();

	public static native long getArraySize();
}
