/*
 * Reads one record of an effect message table. getRecord wraps a record number in a new handle,
 * and each getter is a native method, so the values come from native code. Most getters return
 * long; getTypeID returns short and getAction returns int.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7EffectMessage  extends MemBase_Object {
	private int record_;

	private DQ7EffectMessage(int record) {
		record_ = record;
	}

	/**
	 * Returns a new handle on each call, and no range check is done in Java.
	 */
	public static DQ7EffectMessage getRecord(int record) {
		return new DQ7EffectMessage(record);
	}

	public static native long getArraySize();

	//! 種類別ID
	public native short getTypeID();

	//! どうぐ/まほう/ぼうぎょ名
	public native int getAction();

	//! 種類改竄時の元の状態
	public native long getOriginalCondMsg();

	//! 状態異常
	public native long getConditionMsg();

	//! さわれる/まわりこめる
	public native long getBifurcatioMsgId();

	//! 二重成功
	public native long getSuperimposedValidMsg();

	//! 二重失敗
	public native long getSuperimposedInvalidMsg();

	//! プレイヤー起こすアクション
	public native long getPlayerCondMsg();

	//! プレイヤー起こりされるアクション
	public native long getMonsterCondMsg();

	//! プレイヤー起こすアクション成功
	public native long getPlayerSuccessMsg();

	//! 起こりされるアクション成功
	public native long getMonsterSuccessMsg();

	//! プレイヤー起こすアクション失敗
	public native long getPlayerMissMsg();

	//! 起こりされるアクション失敗
	public native long getMonsterMissMsg();

	//! 自然終了
	public native long getNaturalClearMsg();

}
