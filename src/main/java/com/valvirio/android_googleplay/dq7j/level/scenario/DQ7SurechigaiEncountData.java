/*
 * Wraps one row of an encounter table behind a stored int. Tile, monster, rate, item and scale
 * fields are exposed only through native getters. Instances come from getRecord, and getArraySize
 * is static, so it needs no instance.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7SurechigaiEncountData extends MemBase_Object {
	/**
	 * Private, so getRecord is the only way in; the int is kept unchanged.
	 */
	private DQ7SurechigaiEncountData(int recordOffset) {
		record_ = recordOffset;
	}

	private int record_;

	/**
	 * Each call makes a new object, with no caching and no bounds check on the argument.
	 */
	public static DQ7SurechigaiEncountData getRecord(int record) {
		return new DQ7SurechigaiEncountData(record);
	}

	public native int getBossMonsterId();
	public static native long getArraySize();

	public native int getTableId();
	public native byte getZaki();
	public native byte getMagic();
	public native byte getNifuramu();
	/**
	 * This row has six tile ids, five set monster ids, five rates, six item ids and six item
	 * rates. Because the counts differ, a loop sized for one group does not fit the others.
	 */
	public native int getTileId1();
	public native int getTileId2();
	public native int getTileId3();
	public native int getTileId4();
	public native int getTileId5();
	public native int getTileId6();
	public native int getSetMonsterId1();
	public native int getSetMonsterId2();
	public native int getSetMonsterId3();
	public native int getSetMonsterId4();
	public native int getSetMonsterId5();
	public native int getSelectMonsterId();
	public native int getNigeruId();
	public native short getRate1();
	public native short getRate2();
	public native short getRate3();
	public native short getRate4();
	public native short getRate5();
	public native float getParamHpMp();
	public native float getParamNotHpMp();
	public native int getItemId1();
	public native int getItemId2();
	public native int getItemId3();
	public native int getItemId4();
	public native int getItemId5();
	public native int getItemId6();
	public native short getItemRate1();
	public native short getItemRate2();
	public native short getItemRate3();
	public native short getItemRate4();
	public native short getItemRate5();
	public native short getItemRate6();
	public native float getExpScale();
	public native float getSize();
};
