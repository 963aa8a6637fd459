/*
 * Wraps one row of an item table behind a stored int, with every field read through a native
 * getter. Slots 1 to 10 pair an odds value with an item id, and ten level limits use the same
 * numbering. Pot and box groups each add item odds, low and high gold, and gold odds.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7SurechigaiItemList extends MemBase_Object {
	private DQ7SurechigaiItemList(int recordOffset) {
		record_ = recordOffset;
	}

	private int record_;

	/**
	 * Returns a new instance on each call, with no caching and no range check.
	 */
	public static DQ7SurechigaiItemList getRecord(int record) {
		return new DQ7SurechigaiItemList(record);
	}

	/**
	 * Slots 1 to 10 each come as an odds getter followed by an item id getter. The ten level-limit
	 * getters later in the class use the same slot numbers.
	 */
	public native short getItemTableId();
	public native short getOdds1();
	public native int getItemId1();
	public native short getOdds2();
	public native int getItemId2();
	public native short getOdds3();
	public native int getItemId3();
	public native short getOdds4();
	public native int getItemId4();
	public native short getOdds5();
	public native int getItemId5();
	public native short getOdds6();
	public native int getItemId6();
	public native short getOdds7();
	public native int getItemId7();
	public native short getOdds8();
	public native int getItemId8();
	public native short getOdds9();
	public native int getItemId9();
	public native short getOdds10();
	public native int getItemId10();
	public native short getPotItemOdds();
	/**
	 * The pot and box groups have the same shape: item odds, a low and a high gold value (both
	 * long), and gold odds.
	 */
	public native long getPotGoldLow();
	public native long getPotGoldHigh();
	public native short getPotGoldOdds();
	public native short getLimitLevel1();
	public native short getLimitLevel2();
	public native short getLimitLevel3();
	public native short getLimitLevel4();
	public native short getLimitLevel5();
	public native short getLimitLevel6();
	public native short getLimitLevel7();
	public native short getLimitLevel8();
	public native short getLimitLevel9();
	public native short getLimitLevel10();
	public native short getBoxItemOdds();
	public native long getBoxGoldLow();
	public native long getBoxGoldHigh();
	public native short getBoxGoldOdds();
	/**
	 * Static, like its counterparts in the other tables, so it can be called without a record.
	 */
	public static native long getArraySize();
};
