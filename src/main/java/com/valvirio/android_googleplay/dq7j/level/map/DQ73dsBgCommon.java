/*
 * Wraps one numbered record of a background-common table: the Java object keeps only the record
 * number, and every data getter and the static size query are native, so all field values come
 * from native code.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ73dsBgCommon extends MemBase_Object
{
	//定数
	public static final int CHECKMARK_NONE = 0;
	public static final int CHECKMARK_OK = 1;
	public static final int CHECKMARK_MAX = 2;

	private int record_ = 0;

	//コンストラクタ
	private DQ73dsBgCommon( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ73dsBgCommon getRecord( int record_no )
	{
		// A new wrapper is built on every call and record_no is not range-checked in Java, so two
		// calls with the same number give two distinct objects.
		return new DQ73dsBgCommon( record_no );
	}

	//	背景共通指定番号
	public native int getBgCommonNum();
	//	壁移動アニメーション
	public native byte getAnimFlag();
	//	カベヌケ
	public native byte getBearFlag();
	//	ブレイク
	public native byte getBreakFlag();
	//	乗る系
	public native byte getCheckFlag();
	//	横 入れない地形
	public native byte getStopSideFlag();
	//	横 歩ける地形
	public native byte getWalkSideFlag();

	public static native long getArraySize();
}
