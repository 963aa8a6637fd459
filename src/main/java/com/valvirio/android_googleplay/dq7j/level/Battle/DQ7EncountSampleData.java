/*
 * Reads one encounter sample record through native getters: the encounter and group numbers, an
 * int monster ID, a placement number and the byte from getFront. getRecord wraps the record number
 * in a new handle.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7EncountSampleData extends MemBase_Object {
	private int record_;

	private DQ7EncountSampleData(int record) {
		record_ = record;
	}

	public static DQ7EncountSampleData getRecord(int record) {
		return new DQ7EncountSampleData(record);
	}

	public static native long getArraySize();

	//! 遭遇対象ID
	public native short getEncountNo();

	//! 遭遇グループ番号
	public native short getGroupNo();

	//! モンスターID
	public native int getMonsterNo();

	//! 配置ID
	public native short getPosNo();

	//! 前衛後衛
	public native byte getFront();
}
