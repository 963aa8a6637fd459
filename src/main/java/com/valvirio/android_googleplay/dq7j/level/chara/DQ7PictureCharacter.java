/*
 * Wraps one row of a native table through native getters. Each row pairs an ID and a referenced
 * player ID with old and current field bytes and up to four placement area numbers.
 */
package com.valvirio.android_googleplay.dq7j.level.chara;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7PictureCharacter extends MemBase_Object
{
	/**
	 * コンストラクタ
	 * 
	 * @param	record	レコード位置
	 */
	private DQ7PictureCharacter( int record ){ record_ = record; }
	
	/**
	 * レコードから構造体を取得
	 * 
	 * @param	index	レコード位置
	 * @return			構造体
	 */
	public static DQ7PictureCharacter getRecord( int index ){
		// Returns a fresh wrapper, and the index is not validated.
		return new DQ7PictureCharacter( index );
	}
	
	/**
	 * 配列のサイズを取得
	 * 
	 * @return	配列のサイズ
	 */
	public static native long getArraySize();

	public native short getId();
	public native short getReferencePlayerId();
	// フィールド移動用データ(前フィールドのデータ)
	public native byte getFieldOld();
	// フィールド移動用データ(現在フィールドのデータ)
	public native byte getFieldNow();
	// 絵画面に出す時に使用する配置エリア番号(MAX4)
	public native int getCharaAreaNumber1();
	/**
	 * The four area getters are numbered 1 to 4, matching the MAX4 noted above, and there is no
	 * fifth slot.
	 */
	public native int getCharaAreaNumber2();
	public native int getCharaAreaNumber3();
	public native int getCharaAreaNumber4();

	//---------- メモリベースとの連携用関数 ----------//
	private int record_;
}
