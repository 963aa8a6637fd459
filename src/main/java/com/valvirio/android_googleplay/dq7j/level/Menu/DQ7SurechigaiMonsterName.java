package com.valvirio.android_googleplay.dq7j.level.Menu;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Single-field record. The Java object holds only the index, and getId reads through native code
 * on each call.
 */
public class DQ7SurechigaiMonsterName extends MemBase_Object
{
	/**
	 * コンストラクタ
	 * 
	 * @param	record	レコード位置
	 */
	private DQ7SurechigaiMonsterName( int record ){ record_ = record; }
	
	/**
	 * レコードから構造体を取得
	 * 
	 * @param	index	レコード位置
	 * @return			構造体
	 */
	public static DQ7SurechigaiMonsterName getRecord( int index ){
		return new DQ7SurechigaiMonsterName( index );
	}
	
	/**
	 * 配列のサイズを取得
	 * 
	 * @return	配列のサイズ
	 */
	public static native long getArraySize();

	public native int  getId();

	//---------- メモリベースとの連携用関数 ----------//
	private int record_;
}
