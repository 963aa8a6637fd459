/*
 * Reads one special party record through native getters: an int ID and four monster slots. Each
 * slot pairs an int getMonsterIDn with a byte getGroup_countn of the same index. getRecord wraps a
 * record number in a new handle.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7SpecialParty extends MemBase_Object {
	private int record_;

	private DQ7SpecialParty(int record) {
		record_ = record;
	}

	public static DQ7SpecialParty getRecord(int record) {
		return new DQ7SpecialParty(record);
	}

	public static native long getArraySize();

	//! スペシャルパーティID
	public native int getNumber();

	//! モンスター1ID
	public native int getMonsterID1();

	//! モンスター1配置確率
	public native byte getGroup_count1();

	//! モンスター2ID
	public native int getMonsterID2();

	//! モンスター2配置確率
	public native byte getGroup_count2();

	//! モンスター3ID
	public native int getMonsterID3();

	//! モンスター3配置確率
	public native byte getGroup_count3();

	//! モンスター4ID
	public native int getMonsterID4();

	//! モンスター4配置確率
	public native byte getGroup_count4();

}
