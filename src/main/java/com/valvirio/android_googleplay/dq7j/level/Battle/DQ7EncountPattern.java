/*
 * Reads one placement pattern record. getRecord wraps a record number, and the native getters
 * return a short pattern ID plus twenty-one byte positions, getPos1 to getPos21.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Each position has its own getter rather than an index, so code that walks the positions must
 * call all 21 by name. As Java bytes, the values are signed.
 */
public class DQ7EncountPattern extends MemBase_Object {
	private int record_;

	private DQ7EncountPattern(int record) {
		record_ = record;
	}

	/**
	 * Returns a fresh handle on each call, and the int is not checked in Java.
	 */
	public static DQ7EncountPattern getRecord(int record) {
		return new DQ7EncountPattern(record);
	}

	public static native long getArraySize();

	//! 配置パターンID
	public native short getPatternId();

	//! 配置1
	public native byte getPos1();

	//! 配置2
	public native byte getPos2();

	//! 配置3
	public native byte getPos3();

	//! 配置4
	public native byte getPos4();

	//! 配置5
	public native byte getPos5();

	//! 配置6
	public native byte getPos6();

	//! 配置7
	public native byte getPos7();

	//! 配置8
	public native byte getPos8();

	//! 配置9
	public native byte getPos9();

	//! 配置10
	public native byte getPos10();

	//! 配置11
	public native byte getPos11();

	//! 配置12
	public native byte getPos12();

	//! 配置13
	public native byte getPos13();

	//! 配置14
	public native byte getPos14();

	//! 配置15
	public native byte getPos15();

	//! 配置16
	public native byte getPos16();

	//! 配置17
	public native byte getPos17();

	//! 配置18
	public native byte getPos18();

	//! 配置19
	public native byte getPos19();

	//! 配置20
	public native byte getPos20();

	//! 配置21
	public native byte getPos21();
}
