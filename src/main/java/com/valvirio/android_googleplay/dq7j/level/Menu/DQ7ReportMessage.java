/*
 * Wraps one record of a native table through native getters, while Java holds only the record
 * position. Beside eight flag state and number pairs it carries a message number and count, plus
 * menu, hint, division and chapter values.
 */
package com.valvirio.android_googleplay.dq7j.level.Menu;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ReportMessage extends MemBase_Object
{
	/**
	 * コンストラクタ
	 * 
	 * @param	record	レコード位置
	 */
	private DQ7ReportMessage( int record ){ record_ = record; }
	
	/**
	 * レコードから構造体を取得
	 * 
	 * @param	index	レコード位置
	 * @return			構造体
	 */
	public static DQ7ReportMessage getRecord( int index ){
		// Creates a new wrapper per call without comparing index with getArraySize.
		return new DQ7ReportMessage( index );
	}
	
	/**
	 * 配列のサイズを取得
	 * 
	 * @return	配列のサイズ
	 */
	public static native long getArraySize();

	public native long getMessageNum();
	public native byte getFlagState1();
	public native int getFlagNum1();
	public native byte getFlagState2();
	public native int getFlagNum2();
	public native byte getFlagState3();
	public native int getFlagNum3();
	public native byte getFlagState4();
	public native int getFlagNum4();
	public native byte getFlagState5();
	public native int getFlagNum5();
	public native byte getFlagState6();
	public native int getFlagNum6();
	public native byte getFlagState7();
	public native int getFlagNum7();
	public native byte getFlagState8();
	public native int getFlagNum8();
	public native byte getMessageCount();
	/**
	 * getMenuID is a 64-bit long while getChapter is a signed byte, so code that narrows or
	 * compares these values must respect the different widths.
	 */
	public native long getMenuID();
	public native int getGlobalHintID();
	public native int getDivision();
	public native byte getChapter();

	//---------- メモリベースとの連携用関数 ----------//
	private int record_;
}
