/*
 * Another copy of the DQ7PlayerLevel1 layout with level, cool, experience, six stats and five
 * normal and battle action pairs. Its native getters and array size are declared separately from
 * the other four classes.
 */
package com.valvirio.android_googleplay.dq7j.level.chara;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7PlayerLevel4 extends MemBase_Object
{
	/**
	 * コンストラクタ
	 * 
	 * @param	record	レコード位置
	 */
	private DQ7PlayerLevel4( int record ){ record_ = record; }
	
	/**
	 * レコードから構造体を取得
	 * 
	 * @param	index	レコード位置
	 * @return			構造体
	 */
	public static DQ7PlayerLevel4 getRecord( int index ){
		// Each call creates a distinct object, and the index is not validated here.
		return new DQ7PlayerLevel4( index );
	}
	
	/**
	 * 配列のサイズを取得
	 * 
	 * @return	配列のサイズ
	 */
	public static native long getArraySize();

	public native short getLevel();
	public native short getCool();
	public native long  getExp();
	public native int   getHP();
	public native int   getMP();
	public native int   getStrength();
	public native int   getAgility();
	public native int   getVitality();
	public native int   getWisdom();
	/**
	 * The first action pair starts here; pair n is getNormalActionn followed by getBattleActionn,
	 * for n from 1 to 5.
	 */
	public native int   getNormalAction1();
	public native int   getBattleAction1();
	public native int   getNormalAction2();
	public native int   getBattleAction2();
	public native int   getNormalAction3();
	public native int   getBattleAction3();
	public native int   getNormalAction4();
	public native int   getBattleAction4();
	public native int   getNormalAction5();
	public native int   getBattleAction5();

	//---------- メモリベースとの連携用関数 ----------//
	private int record_;
}
