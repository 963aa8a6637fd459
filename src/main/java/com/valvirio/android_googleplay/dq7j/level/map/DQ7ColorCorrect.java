/*
 * Wraps a colour-correction record that pairs an int floor and an int time with CLUT, fog and
 * background-colour numbers returned as shorts, all from native getters; Java keeps only the
 * record number.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ColorCorrect extends MemBase_Object
{
	//定数
	public static final int TIME_DEFAULT = 0;
	public static final int TIME_SEAL = 1;
	public static final int TIME_NIGHT = 2;
	public static final int TIME_AFFTERNOON = 3;
	public static final int TIME_MORNING = 4;
	public static final int TIME_MAX = 5;

	private int record_ = 0;

	//コンストラクタ
	private DQ7ColorCorrect( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7ColorCorrect getRecord( int record_no )
	{
		return new DQ7ColorCorrect( record_no );
	}

	//	CLUTナンバー
	public native short getClut();
	//	フォグ
	public native short getFog();
	//	背景色
	public native short getBackcolor();
	//	フロア
	public native int getFloor();
	//	時間帯
	public native int getTime();

	public static native long getArraySize();
}
