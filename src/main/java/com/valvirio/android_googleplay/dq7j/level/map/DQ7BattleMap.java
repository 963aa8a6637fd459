/*
 * Represents one record of a battle-map table, holding only the record number in Java; the map
 * index, area and floor strings, day, night and direction flags, rotation, a reference map index
 * and R, G, B correction values are all read through native getters.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7BattleMap extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7BattleMap( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7BattleMap getRecord( int record_no )
	{
		return new DQ7BattleMap( record_no );
	}

	//	マップインデックス
	public native int getMapIndex();
	//	地域文字列
	public native String getArea();
	//	フロア名文字列
	public native String getFloor();
	//	昼で使用
	public native byte getDaytime();
	//	夜で使用
	public native byte getNight();
	//	パーティ方向で使用
	public native byte getFront();
	//	時計回りに回転
	public native byte getClockwise();
	//	反時計回りに回転
	public native byte getCounterclockwise();
	//	マップ回転角度
	public native byte getMapRotate();
	//	挿げ替え参照マップインデックス
	public native int getReferenceMapIndex();
	//	補正値R
	public native short getR();
	//	補正値G
	public native short getG();
	//	補正値B
	public native short getB();

	public static native long getArraySize();
}
