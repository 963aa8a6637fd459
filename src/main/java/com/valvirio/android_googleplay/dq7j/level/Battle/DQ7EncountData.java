/*
 * Reads one encounter record through native getters. getRecord wraps a record number, and each
 * field comes from native code: the tile ID and level, eight pattern values, flags, the BGM number
 * and twelve monster slots lettered A to L. Each slot is read with a matching trio, getRatioX,
 * getMaxX and getMonsterX, so code that walks the slots calls the same three getters for each
 * letter. getRatioSum returns a short, which is wide enough to hold twelve byte-sized ratios added
 * together, at most 12 × 127 = 1524.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Every ratio, max and flag getter returns a Java byte, which is signed, so a native value above
 * 127 would arrive negative. A caller that needs the range 0 to 255 must mask the value with &
 * 0xFF.
 */
public class DQ7EncountData extends MemBase_Object
{
	/**
	 * Holds the record number for this handle and is the object's only Java state.
	 */
	private int record_;
	private DQ7EncountData(int record) { record_ = record; }

	/**
	 * Allocates a new handle on each call, with no caching and no range check on the int.
	 */
	public static DQ7EncountData getRecord(int record) { return new DQ7EncountData(record); }

	/**
	 * A static size query that needs no handle.
	 */
	public static native long getArraySize();

	//! 遭遇ID
	public native int getTileID();

	//! 遭遇レベル
	public native short getTileLevel();
	
	//! スペシャルパーティ
	public native short getSpecialParty();	
	
	//! 攻撃確率
	public native short getPattern1();	
	
	//! 攻撃確率
	public native short getPattern2();	
	
	//! 攻撃確率
	public native short getPattern3();	
	
	//! 攻撃確率
	public native short getPattern4();	
	
	//! 攻撃確率
	public native short getPattern5();
	
	//! 攻撃確率
	public native short getPattern6();	
	
	//! 攻撃確率
	public native short getPattern7();	
	
	//! 攻撃確率
	public native short getPattern8();

	//! 初撃変動値
	public native byte getFirstAttack();
	
	//! 相手を固定
    public native byte getStandard();
	//! グループ２
	public native byte getGroup2();

	//! グループ３
	public native byte getGroup3();	
	
	//! グループ４
	public native byte getGroup4();
	
	//! BGMNo
	public native short getBgm();
	
	//! ラティオパーティクル
	public native byte getRatioParticul();
	
	//! 逃げる
	public native byte getEscape();
	
	//! 強制イベントへ
	public native byte getEvent();
	
	//! ボスフラグ
	public native byte getBossFlag();

	//! モンスターA遭遇率
	public native byte getRatioA();
	
	//! モンスターA最大出現数
	public native byte getMaxA();
	
	//! モンスターAID
	public native int getMonsterA();
	
	//! モンスターB遭遇率
	public native byte getRatioB();
	
	//! モンスターB最大出現数
	public native byte getMaxB();
	
	//! モンスターBID
	public native int getMonsterB();
	
	//! モンスターC遭遇率
	public native byte getRatioC();
	
	//! モンスターC最大出現数
	public native byte getMaxC();
	
	//! モンスターCID
	public native int getMonsterC();
	
	//! モンスターD遭遇率
	public native byte getRatioD();
	
	//! モンスターD最大出現数
	public native byte getMaxD();
	
	//! モンスターDID
	public native int getMonsterD();
	
	//! モンスターE遭遇率
	public native byte getRatioE();
	
	//! モンスターE最大出現数
	public native byte getMaxE();
	
	//! モンスターEID
	public native int getMonsterE();
	
	//! モンスターF遭遇率
	public native byte getRatioF();
	
	//! モンスターF最大出現数
	public native byte getMaxF();
	
	//! モンスターFID
	public native int getMonsterF();	

	//! モンスターG遭遇率
	public native byte getRatioG();
	
	//! モンスターG最大出現数
	public native byte getMaxG();
	
	//! モンスターGID
	public native int getMonsterG();
	
	//! モンスターH遭遇率
	public native byte getRatioH();
	
	//! モンスターH最大出現数
	public native byte getMaxH();
	
	//! モンスターHID
	public native int getMonsterH();
	
	//! モンスターI遭遇率
	public native byte getRatioI();
	
	//! モンスターI最大出現数
	public native byte getMaxI();
	
	//! モンスターIID
	public native int getMonsterI();
	
	//! モンスターJ遭遇率
	public native byte getRatioJ();
	
	//! モンスターJ最大出現数
	public native byte getMaxJ();
	
	//! モンスターJID
	public native int getMonsterJ();
	
	//! モンスターK遭遇率
	public native byte getRatioK();
	
	//! モンスターK最大出現数
	public native byte getMaxK();
	
	//! モンスターKID
	public native int getMonsterK();
	
	//! モンスターL遭遇率
	public native byte getRatioL();
	
	//! モンスターL最大出現数
	public native byte getMaxL();

	//! モンスターLID
	public native int getMonsterL();
    
    //! 遭遇率合計
    public native short getRatioSum();
}
