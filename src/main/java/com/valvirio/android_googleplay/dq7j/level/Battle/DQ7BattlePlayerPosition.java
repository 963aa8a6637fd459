/*
 * Reads one record of a battle position table by index through native getters, giving X, Y, Z and
 * a scale as floats for each of four slots, 1P to 4P. getRecord builds the wrapper and
 * getArraySize is static.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7BattlePlayerPosition extends MemBase_Object {
	private int record_;
	
	private DQ7BattlePlayerPosition(int record) {
		record_ = record;
	}
	
	/**
	 * Makes a new wrapper per call, with no range check on record.
	 */
	public static DQ7BattlePlayerPosition getRecord(int record) {
		return new DQ7BattlePlayerPosition(record);
	}
	
	public static native long getArraySize();
	
	public native short getPlayerPosId();

	public native float getPlayerPosX1P();

	public native float getPlayerPosY1P();

	public native float getPlayerPosZ1P();

	public native float getPlayerScale1P();

	public native float getPlayerPosX2P();

	public native float getPlayerPosY2P();

	public native float getPlayerPosZ2P();

	public native float getPlayerScale2P();

	public native float getPlayerPosX3P();

	public native float getPlayerPosY3P();

	public native float getPlayerPosZ3P();

	public native float getPlayerScale3P();

	public native float getPlayerPosX4P();

	public native float getPlayerPosY4P();

	public native float getPlayerPosZ4P();

	public native float getPlayerScale4P();
	
}
