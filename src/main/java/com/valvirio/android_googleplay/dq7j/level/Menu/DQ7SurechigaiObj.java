package com.valvirio.android_googleplay.dq7j.level.Menu;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7SurechigaiObj extends MemBase_Object
{
	/**
	 * コンストラクタ
	 * 
	 * @param	record	レコード位置
	 */
	private DQ7SurechigaiObj( int record ){ record_ = record; }
	
	/**
	 * レコードから構造体を取得
	 * 
	 * @param	index	レコード位置
	 * @return			構造体
	 */
	public static DQ7SurechigaiObj getRecord( int index ){
		return new DQ7SurechigaiObj( index );
	}
	
	/**
	 * 配列のサイズを取得
	 * 
	 * @return	配列のサイズ
	 */
	public static native long getArraySize();

	/**
	 * getID returns a short and getCharacterID an int. They are distinct fields despite the
	 * similar names.
	 */
	public native short getID();
	public native int   getCharacterID();

	//---------- メモリベースとの連携用関数 ----------//
	private int record_;
}
