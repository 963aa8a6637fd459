/*
 * Exposes one row of a native table through a Java object whose only declared state is its record
 * position. Every field getter is native, so nothing is read or cached in Java, and eight flag
 * state and number pairs lead to a message count and a hint ID.
 */
package com.valvirio.android_googleplay.dq7j.level.Menu;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7HermitMessage extends MemBase_Object
{
	/**
	 * コンストラクタ
	 * 
	 * @param	record	レコード位置
	 */
	private DQ7HermitMessage( int record ){ record_ = record; }
	
	/**
	 * レコードから構造体を取得
	 * 
	 * @param	index	レコード位置
	 * @return			構造体
	 */
	public static DQ7HermitMessage getRecord( int index ){
		// Each call builds a fresh wrapper, and index is never compared with getArraySize here, so
		// a negative or too-large value still yields an object.
		return new DQ7HermitMessage( index );
	}
	
	/**
	 * 配列のサイズを取得
	 * 
	 * @return	配列のサイズ
	 */
	public static native long getArraySize();

	public native long  getMessageNum();
	/**
	 * Java bytes are signed, so a stored state above 127 reads back negative; mask with 0xFF to
	 * get the unsigned value.
	 */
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
	public native short getHermitHintID();
	
	//---------- メモリベースとの連携用関数 ----------//
	private int record_;
}
