/*
 * Wraps one record number whose seven fields come from native getters. getPrizeId,
 * getChampionFlag, getExtraPrizeId and getScriptFlag return long, while getId, getRankingType and
 * getChampion return short. getRecord takes any int unchecked.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7PrizeList extends MemBase_Object {
	public native static long getArraySize();
	public native short getId();
	public native long getPrizeId();
	public native long getChampionFlag();
	public native long getExtraPrizeId();
	public native short getRankingType();
	public native long getScriptFlag();
	public native short getChampion();

	private int record_;
	private DQ7PrizeList(int record) {
		record_ = record;
	}
	public static DQ7PrizeList getRecord(int record) {
		return new DQ7PrizeList(record);
	}
}
