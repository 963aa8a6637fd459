/*
 * Wraps one terrain-type record: a type number, an R, G, B colour code as shorts, and byte flags
 * for walking, carpet and stone riding or flight, and two boat kinds, all from native getters;
 * Java keeps only the record number.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7TerrainTypeList extends MemBase_Object
{
	//定数
	public static final int CHECKMARK_NONE = 0;
	public static final int CHECKMARK_OK = 1;
	public static final int CHECKMARK_MAX = 2;

	private int record_ = 0;

	//コンストラクタ
	private DQ7TerrainTypeList( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7TerrainTypeList getRecord( int record_no )
	{
		return new DQ7TerrainTypeList( record_no );
	}

	//	地形種別番号
	public native short getNo();
	//	赤色地形種別系RGBコード
	public native short getColorR();
	//	緑色地形種別系RGBコード
	public native short getColorG();
	//	青色地形種別系RGBコード
	public native short getColorB();
	//	ふつうに歩ける
	public native byte getWalk();
	//	空飛ぶ絨毯に乗れる
	public native byte getRideCarpet();
	//	空飛ぶ絨毯で飛べる
	public native byte getFlyingCarpet();
	//	空飛ぶ石に乗れる
	public native byte getRideStone();
	//	空飛ぶ石で飛べる
	public native byte getFlyingStone();
	//	航空帆船で滑れる
	public native byte getPirateBoat();
	//	船で進める
	public native byte getBoat();

	public static native long getArraySize();
}
