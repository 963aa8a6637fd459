package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Wraps one record number of a native table whose fields are all returned by native getters, with
 * getArraySize static and getRecord storing any int unchecked. Most fields are int ids, including
 * five getSetMonsterId and four getItemId getters.
 */
public class DQ7SpecialLithographEncounter extends MemBase_Object {
	public native static long getArraySize();
	public native int getEncountId();
	public native int getTileId();
	public native int getSetMonsterId1();
	public native int getSetMonsterId2();
	public native int getSetMonsterId3();
	public native int getSetMonsterId4();
	public native int getSetMonsterId5();
	public native int getSubMonsterId1();
	public native int getSubMonsterId2();
	public native int getBossMonsterId();
	public native int getLeaderMonsterId();
	public native int getNigeruId();
	/**
	 * These four getters are the only ones in the record that return float; every other getter
	 * returns an integer type.
	 */
	public native float getSize();
	public native float getExpScale();
	public native float getParamHPMP();
	public native float getParamNotHPMP();
	public native int getItemId1();
	public native int getItemId2();
	public native int getItemId3();
	public native int getItemId4();
	/**
	 * getRete1 together with getRate2 to getRate5 makes five short getters, one more than the four
	 * getItemId getters above.
	 */
	public native short getRete1();
	public native short getRate2();
	public native short getRate3();
	public native short getRate4();
	public native short getRate5();
	/**
	 * The last three fields return byte, and so widen to int in comparisons with int values.
	 */
	public native byte getZaki();
	public native byte getNifuramu();
	public native byte getMagic();

	private int record_;
	private DQ7SpecialLithographEncounter(int record) {
		record_ = record;
	}
	public static DQ7SpecialLithographEncounter getRecord(int record) {
		return new DQ7SpecialLithographEncounter(record);
	}
}
