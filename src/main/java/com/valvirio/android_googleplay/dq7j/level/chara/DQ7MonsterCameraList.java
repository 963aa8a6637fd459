/*
 * Wraps one row of a native camera table through native getters. Each row holds a camera ID, a
 * close-up position and target, a restore position and target, and a byte that enables the
 * restore.
 */
package com.valvirio.android_googleplay.dq7j.level.chara;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MonsterCameraList extends MemBase_Object
{
	/**
	 * コンストラクタ
	 * 
	 * @param	record	レコード位置
	 */
	private DQ7MonsterCameraList( int record ){ record_ = record; }
	
	/**
	 * レコードから構造体を取得
	 * 
	 * @param	index	レコード位置
	 * @return			構造体
	 */
	public static DQ7MonsterCameraList getRecord( int index ){
		// Every call allocates a new object, and the index is not range-checked.
		return new DQ7MonsterCameraList( index );
	}
	
	/**
	 * 配列のサイズを取得
	 * 
	 * @return	配列のサイズ
	 */
	public static native long getArraySize();

	public native short getCameraId();
	public native float getCloseupPosX();
	public native float getCloseupPosY();
	public native float getCloseupPosZ();
	public native float getCloseupTargetX();
	public native float getCloseupTargetY();
	public native float getCloseupTargetZ();
	public native float getRestorePosX();
	public native float getRestorePosY();
	public native float getRestorePosZ();
	public native float getRestoreTargetX();
	public native float getRestoreTargetY();
	public native float getRestoreTargetZ();
	/**
	 * Returned as a signed byte, not a boolean, so the caller decides how nonzero values are read.
	 */
	public native byte  getEnableRestore();

	//---------- メモリベースとの連携用関数 ----------//
	private int record_;
}
