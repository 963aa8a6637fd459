/*
 * Reads one record of a battle AI parameter table, chosen by index, with every field fetched by a
 * native getter and only the index held in Java. Callers take a wrapper from getRecord and then
 * call its instance getters; getArraySize is static and needs no record. The AI constants number
 * the action kinds from 0x00 to 0x04.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7AiParam extends MemBase_Object{

	/**
	 * Written once in the constructor and never reassigned, so each wrapper refers to a single
	 * record.
	 */
	private int record_;
		
	private DQ7AiParam(int record) {
		record_ = record;
	}
	
	public static final int	AI_NONE 		= 0x00;			// 行動なし
	public static final int	AI_HEAL 		= 0x01;			// 回復
	public static final int	AI_ATTACK 		= 0x02;			// 攻撃
	public static final int	AI_DEFFENCE 	= 0x03;			// 防御
	public static final int	AI_AID 			= 0x04;				// 補助
	/**
	 * Equal to 5, one past AI_AID at 0x04, so it counts the five action kinds.
	 */
	public static final int	AI_MAX 			= 0x05;			// 最大値
	
	/**
	 * Each call allocates a fresh wrapper with no bounds check on record.
	 */
	public static DQ7AiParam getRecord(int record) {
		return new DQ7AiParam(record);
	}

	public static native long getArraySize();

	/**
	 * Returned bytes are signed: 200 stored reads back as -56, so use value & 0xFF when an
	 * unsigned number is meant.
	 */
	public native byte getAiActionType();
	
	public native byte getJudgeMp();
		
	public native byte getNothingOwnMP();
		
	public native byte getNothingEnemyMP();
		
	public native byte getMoreThanFourRecoverableEntity();
		
	public native byte getMoreThanTwoRecoverableEntity();
		
	public native byte getDefence();
	
	public native byte getActorState();
	
	/**
	 * Shorts are signed 16-bit, from -32768 to 32767; mask with 0xFFFF for an unsigned reading.
	 */
	public native short getNormalBattleResponse1();
	
	public native short getNormalBattleResponse2();
	
	public native short getHeavyBattleResponse1();
	
	public native short getHeavyBattleResponse2();
	
	public native short getBossBattleResponse1();
	
	public native short getBossBattleResponse2();
	
	public native int getActionID();
	
	public native int getSameSystemAction1();
	public native int getSameSystemAction2();
	public native int getSameSystemAction3();
	public native int getSameSystemAction4();
	public native int getSameSystemAction5();
	public native int getSameSystemAction6();
	public native int getSameSystemAction7();
	public native int getSameSystemAction8();
	public native int getSameSystemAction9();
	public native int getSameSystemAction10();
	public native short getTukaunaDamageRate();
	public native int getTukaunaPriorityRate();
	public native short getMakaseroDamageRate();
	public native int getMakaseroPriorityRate();
	public native short getBachiriDamageRate();
	public native int getBachiriPriorityRate();
	public native short getDaijiniDamageRate();
	public native int getDaijiniPriorityRate();
	public native short getGanganDamageRate();
	public native int getGanganPriorityRate();
	
}
