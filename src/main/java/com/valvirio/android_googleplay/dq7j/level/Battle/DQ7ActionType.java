/*
 * Reads one record of a battle action-type table, chosen by index, through native getters; Java
 * keeps only the index. getRecord makes the wrapper, and each instance getter then answers for
 * that record, while the static getArraySize needs none. The PATTERN constants number the patterns
 * from 0x00 to 0x09.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ActionType extends MemBase_Object {
	/**
	 * Set only by the constructor and never changed afterwards, so a wrapper stays bound to one
	 * index for its whole life.
	 */
	private int record_;
	
	private DQ7ActionType(int record){
		record_ = record;
	}
	
	public static final int	PATTERN_NONE		= 0x00;		// 行動しない
	public static final int	PATTERN_ONE			= 0x01;		// １回しか攻撃しない
	public static final int	PATTERN_TYPEA		= 0x02;		// ＨＰ全快まで回復
	public static final int	PATTERN_TYPEB		= 0x03;		// 半分以下になるまで回復
	public static final int	PATTERN_TYPEC		= 0x04;		// １分後に反撃
	public static final int	PATTERN_END			= 0x05;		// ラウンド終了
	public static final int	PATTERN_WALK		= 0x06;		// 歩く
	public static final int	PATTERN_FLOOR		= 0x07;		// ３Ｆ゛だけの特別処理
	public static final int	PATTERN_ROUND_END	= 0x08;
	public static final int	PATTERN_MINUTE_30	= 0x09;		// 30分以降パターン
	/**
	 * At 0x0A this is one past the last code 0x09, so it serves as the pattern count, ten.
	 */
	public static final int	PATTERN_MAX			= 0x0A;		// 最大値				
	
	/**
	 * Builds a new wrapper on every call and does no range check on record, so equal indexes give
	 * distinct objects.
	 */
	public static DQ7ActionType getRecord(int record) {
		return new DQ7ActionType(record);
	}
	
	public static native long getArraySize();
	public native int getPattern();
	public native short getTypeID();
	/**
	 * Java bytes are signed, so a stored value above 127 reads as negative; mask with 0xFF to get
	 * 0 to 255.
	 */
	public native byte getLive();
	public native byte getBeing();
	public native byte getParalyse();
	public native byte getSleep();
	public native byte getSleepNull();
	public native byte getConfuse();
	public native byte getVenom();
	public native byte getChillyWave();
	public native byte getSpiritSong();
	public native char getAppointment();
	public native byte getTurnFirst();
	public native short getTurn();
	public native byte getTurnLast();
	public native byte getTurnEndWithRecovery();
	public native byte getCharge();
	public native byte getRound();
	public native byte getTurnRest();
	public native byte getFriendRest();
	public native short getMotionNo();
	public native byte getMotionConnection();
	public native byte getMotionCorrection();
	public native byte getMotionInsert();
	public native byte getTargetCharacterDivision();
	public native short getWaitFrame();
	public native short getHitFrame();
	public native short getActionTypeDivision();
	public native int getEffectNo();
	public native short getEffectStartFrame();
	public native float getEfftctScale();
	public native String getEffectNull();
	public native byte getDamageDivision();
	public native short getChaseNull();
	public native int getSeNo();
	public native short getSeVolume();
}
