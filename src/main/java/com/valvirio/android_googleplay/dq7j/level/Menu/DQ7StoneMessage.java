/*
 * Wraps one record of a native table with eight flag state and number pairs, a message count and
 * two short IDs. All of them are read through native getters, and the object stores only its
 * record position.
 */
package com.valvirio.android_googleplay.dq7j.level.Menu;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7StoneMessage extends MemBase_Object
{
	/**
	 * コンストラクタ
	 * 
	 * @param	record	レコード位置
	 */
	private DQ7StoneMessage( int record ){ record_ = record; }
	
	/**
	 * レコードから構造体を取得
	 * 
	 * @param	index	レコード位置
	 * @return			構造体
	 */
	public static DQ7StoneMessage getRecord( int index ){
		// Returns a new object every time, and the index is not validated here.
		return new DQ7StoneMessage( index );
	}
	
	/**
	 * 配列のサイズを取得
	 * 
	 * @return	配列のサイズ
	 */
	public static native long getArraySize();

	public native long  getMessageNum();
	public native byte  getFlagState1();
	public native int  getFlagNum1();
	public native byte  getFlagState2();
	public native int  getFlagNum2();
	public native byte  getFlagState3();
	public native int  getFlagNum3();
	public native byte  getFlagState4();
	public native int  getFlagNum4();
	public native byte  getFlagState5();
	public native int  getFlagNum5();
	public native byte  getFlagState6();
	public native int  getFlagNum6();
	public native byte  getFlagState7();
	public native int  getFlagNum7();
	public native byte  getFlagState8();
	public native int  getFlagNum8();
	public native byte  getMessageCount();
	/**
	 * Both IDs are signed shorts, so values above 32767 come back negative unless masked with
	 * 0xFFFF.
	 */
	public native short getHavingStoneID();
	public native short getStoneHintID();

	//---------- メモリベースとの連携用関数 ----------//
	private int record_;
}
