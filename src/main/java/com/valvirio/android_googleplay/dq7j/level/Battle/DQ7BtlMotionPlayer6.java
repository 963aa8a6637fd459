/*
 * Reads one record of a battle motion table. getRecord wraps a record number in a new handle, and
 * every getter is a native instance method, so all field values come from native code rather than
 * from Java state. getArraySize is static and needs no handle, so a caller can ask for the table's
 * size before choosing a record number. The CORRECT_* constants are plain ints for callers, and no
 * code in this class reads them.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7BtlMotionPlayer6 extends MemBase_Object {
	/**
	 * Correction kinds are numbered 0 to 3. CORRECT_MAX is 4, one past the last kind, so it works
	 * as a count or as an exclusive loop bound, as in for (k = CORRECT_NONE; k < CORRECT_MAX;
	 * k++).
	 */
	public static final int CORRECT_NONE   = 0;
	public static final int CORRECT_SINGLE = 1;
	public static final int CORRECT_GROUP  = 2;
	public static final int CORRECT_DIRECT = 3;
	public static final int CORRECT_MAX    = 4;

	/**
	 * Holds the record number passed to getRecord and is the object's only Java state, so two
	 * handles made with the same number hold equal state.
	 */
	private int record_;

	private DQ7BtlMotionPlayer6(int record) {
		record_ = record;
	}

	/**
	 * Builds a fresh handle on every call, with no caching and no range check, so any int,
	 * including a negative one, is accepted here. The constructor is private, which makes this the
	 * only way to obtain an instance.
	 */
	public static DQ7BtlMotionPlayer6 getRecord(int record) {
		return new DQ7BtlMotionPlayer6(record);
	}

	/**
	 * Static, so it can be called before any handle exists; its long result must be narrowed to
	 * int before it can be passed to getRecord.
	 */
	public static native long getArraySize();

	//! 行動ID
	public native int getActionId();

	//! モーショNo
	public native int getMotionNo();

	//! モーションON/OFF
	public native byte getMotionEnable();

	//! カメラ連動
	public native byte getCameraInterlock();

	//! カメラNo
	public native short getCameraFrame();

	//! モーション連結
	public native byte getMotionConnection();

	//! オフセット補正
	public native char getMotionOffsetPoint();

	//! カメラ距離補正
	public native float getOffset();

	//! カメラ距離補正（Zが最大）
	public native float getMaxZPos();

	//! モーションフレーム数
	public native short getMotionFrame();

	//! フレーム
	public native short getHitFrame();

	//! シルエットＣＧ番号
	public native int getMotionCgNo();

	//! 待機フレーム
	public native short getWaitFrame();

	//! 武器表示フラグ
	public native byte getWeapon();

	//! 武器透過フラグ
	public native byte getWeaponAlpha();


	//! 待機切替フレーム
	public native short getChaseCameraFrame();

	//! 待機補正値開始フレーム
	public native short getChaseCameraStart();

	//! 待機補正値終了フレーム
	public native short getChaseCameraEnd();

	//! 待機補正終了待機
	public native short getChaseCameraWait();

	//! 待機補正値
	public native short getChaseNull();


	//! SE再生時間
	public native short getSeVolume();

	//! SE番号
	public native int getSeNo();


	//! エフェクトON
	public native byte getEffectEnable();

	//! エフェクト指定フレーム
	public native short getEffectStartFrame();

	//! エフェクト番号
	public native int getEffectNo();

	//! エフェクトカメラ番号
	public native int getEffectCameraNo();

	//! エフェクトカラー番号
	public native int getEffectColorNo();

	//! エフェクト補正値
	public native String getEffectNull();

	//! エフェクト補正値倍率
	public native float getEffectScale();


	//! キャラクター表示フラグ
	public native int getCharacterId();

	//! キャラカラーNo
	public native int getCharacterColorNo();

	//! 前ズレ補正値
	public native String getCorrectionNull();

	//! 補正値倍率
	public native byte getSurechigaiScale();

	//! パーティ透過フラグ
	public native byte getPartyAlpha();

	//! パーティ透過フレーム
	public native short getFadeInFrame();

	//! パーティ透過待ちフレーム
	public native short getPartyAlphaFrame();

	//! パーティ透過待ちフレーム
	public native short getPartyAlphaWaitFrame();

	//! パーティ透過待ちフレーム
	public native short getFadeOutFrame();
}
