/*
 * Gives menu code a per-record view of a native table through getRecord. Native getters return
 * three IDs, nine numbered action and motion pairs, a battle condition code and a byte, while the
 * object itself stores only the record position.
 */
package com.valvirio.android_googleplay.dq7j.level.Menu;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MonsterBookList extends MemBase_Object
{
	/**
	 * The BATTLE_CONDITION codes run from 0 to 3, and MAX is 4, one past the last code. It
	 * therefore equals their count and suits array sizing or bound tests.
	 */
	public static final int BATTLE_CONDITION_NONE	= 0;
	public static final int BATTLE_CONDITION_NORMAL	= 1;
	public static final int BATTLE_CONDITION_CHECK	= 2;
	public static final int BATTLE_CONDITION_BOSS	= 3;
	public static final int BATTLE_CONDITION_MAX	= 4;

	/**
	 * コンストラクタ
	 * 
	 * @param	record	レコード位置
	 */
	private DQ7MonsterBookList( int record ){ record_ = record; }
	
	/**
	 * レコードから構造体を取得
	 * 
	 * @param	index	レコード位置
	 * @return			構造体
	 */
	public static DQ7MonsterBookList getRecord( int index ){
		// There is no bounds check and no caching: every call allocates a new object for whatever
		// index is passed.
		return new DQ7MonsterBookList( index );
	}
	
	/**
	 * 配列のサイズを取得
	 * 
	 * @return	配列のサイズ
	 */
	public static native long getArraySize();

	public native int   getAiueoId();
	public native int   getMonsterId();
	public native int   getNumId();
	
	public native int   getActionID1();
	public native int   getMotionID1();
	public native int   getActionID2();
	public native int   getMotionID2();
	public native int   getActionID3();
	public native int   getMotionID3();
	public native int   getActionID4();
	public native int   getMotionID4();
	public native int   getActionID5();
	public native int   getMotionID5();
	public native int   getActionID6();
	public native int   getMotionID6();
	public native int   getActionID7();
	public native int   getMotionID7();
	public native int   getActionID8();
	public native int   getMotionID8();
	public native int   getActionID9();
	public native int   getMotionID9();
	/**
	 * The short widens to int without loss, so it compares directly with the int BATTLE_CONDITION
	 * constants above.
	 */
	public native short getBattleCondition();

	public native byte  getSpMonster();

	//---------- メモリベースとの連携用関数 ----------//
	private int record_;
}
