/*
 * Wraps one row of a native character table covering name, shape, shadow, spacing, culling and
 * size values. Every getter is native, and the wrapper stores just the record position passed to
 * getRecord.
 */
package com.valvirio.android_googleplay.dq7j.level.chara;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7CharaList extends MemBase_Object
{
	/**
	 * TALK_OBJ_NG is 0, TALK_OBJ_OK is 1 and TALK_OBJ_MAX is 2, the count of values; nothing in
	 * this class ties them to a getter.
	 */
	public static final int TALK_OBJ_NG = 0;
	public static final int TALK_OBJ_OK = 1;
	public static final int TALK_OBJ_MAX = 2;

	/**
	 * コンストラクタ
	 * 
	 * @param	record	レコード位置
	 */
	private DQ7CharaList( int record ){ record_ = record; }
	
	/**
	 * レコードから構造体を取得
	 * 
	 * @param	index	レコード位置
	 * @return			構造体
	 */
	public static DQ7CharaList getRecord( int index ){
		// Does no index validation and no reuse, so each call returns a distinct object.
		return new DQ7CharaList( index );
	}
	
	/**
	 * 配列のサイズを取得
	 * 
	 * @return	配列のサイズ
	 */
	public static native long getArraySize();

	/**
	 * The motion character ID comes back as a 64-bit long and the character ID as an int, so
	 * storing the first in an int field would truncate it.
	 */
	public native long  getMotionCharacterId();
	public native int   getCharacterId();
	// 名前
	public native String getName();
	// キャラクターの形状
	public native byte  getShape();
	// キャラクターのサイズ
	public native float getRadius();
	// 影の大きさ
	public native float getShadowX();
	public native float getShadowZ();
	// 影の表示位置のズレ
	public native float getShadowOffsetX();
	public native float getShadowOffsetZ();
	// 表示スケール
	public native float getScale();
	// 位置のズレ
	public native float getOffsetZ();
	// 前方スペース
	public native float getFrontSpace();
	// 後方スペース
	public native float getBackSpace();
	public native byte  getSound();
	// 斜面
	public native byte  getSlantDetection();
	// 話しかけ
	public native byte  getTalk();
	// 見下げ補正
	public native byte  getLookDownDisable();
	// Lip
	public native byte  getLipsync();
	// 目パチ
	public native byte  getEyewink();
	// カリング半径
	public native float getCullingX();
	public native float getCullingY();
	public native float getCullingZ();
	public native float getCullingOffsetX();
	public native float getCullingOffsetZ();
	// 大きさ
	public native float getSizeR();
	public native float getSizeH();
	public native float getSizeZ();

	//---------- メモリベースとの連携用関数 ----------//
	private int record_;
}
