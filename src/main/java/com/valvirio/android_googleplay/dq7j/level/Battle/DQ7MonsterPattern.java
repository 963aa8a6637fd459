/*
 * Reads one monster placement record. getRecord wraps a record number, and native getters return a
 * short pattern number, two Strings and four float coordinates, X and Z for a front row and a back
 * row.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MonsterPattern extends MemBase_Object {
	private int record_;

	private DQ7MonsterPattern(int record) {
		record_ = record;
	}

	public static DQ7MonsterPattern getRecord(int record) {
		return new DQ7MonsterPattern(record);
	}

	public static native long getArraySize();

	//! 配置パターン番号
	public native short getPattern();

	//! 平面前球場
	public native String getFldNullFront();

	//! 平面後球場
	public native String getFldNullBack();

	//! 前列X
	public native float getFrontPosX();

	//! 前列Z
	public native float getFrontPosZ();

	//! 後列X
	public native float getBackPosX();

	//! 後列Z
	public native float getBackPosZ();
}
