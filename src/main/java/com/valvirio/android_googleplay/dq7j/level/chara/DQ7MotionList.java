/*
 * Wraps one row of a native motion table through native getters. Each row holds a motion number, a
 * switch byte, blend, acceleration, mouth and eye shorts, and a name string.
 */
package com.valvirio.android_googleplay.dq7j.level.chara;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MotionList extends MemBase_Object
{
	/**
	 * コンストラクタ
	 * 
	 * @param	record	レコード位置
	 */
	private DQ7MotionList( int record ){ record_ = record; }
	
	/**
	 * レコードから構造体を取得
	 * 
	 * @param	index	レコード位置
	 * @return			構造体
	 */
	public static DQ7MotionList getRecord( int index ){
		// Does no caching or range check and returns a new object per call.
		return new DQ7MotionList( index );
	}
	
	/**
	 * 配列のサイズを取得
	 * 
	 * @return	配列のサイズ
	 */
	public static native long getArraySize();

	public native int getMotionNo();
	public native byte  getSwitch();
	public native short getBlend();
	public native short getAccele();
	public native short getMouth3D();
	public native short getMouth2D();
	public native short getEye();
	public native String getName();

	//---------- メモリベースとの連携用関数 ----------//
	private int record_;
}
