/*
 * Gives Java code read access to one row of a table whose fields are all read by native methods.
 * The static getRecord wraps an int in a new instance, and every instance getter is declared
 * native, so the only per-row state the Java side keeps is that int. No getter has a Java body, so
 * results, value ranges and what happens for a bad record are all decided outside this class.
 * getArraySize is static, so it can be called before any record is built. Numbered fields come as
 * separate getters, one per slot, and the file ends with nine bearing values plus a bound.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7SpecialLithographList extends MemBase_Object {
	/**
	 * Private, so getRecord is the only way to create an instance; the offset is stored unchanged,
	 * with no check or adjustment.
	 */
	private DQ7SpecialLithographList(int recordOffset) {
		record_ = recordOffset;
	}

	/**
	 * No Java code here reads this field. Apart from inherited state, it is all that tells one
	 * instance from another for the native getters.
	 */
	private int record_;

	/**
	 * Builds a fresh object on each call, with no caching and no range check. Calling it twice
	 * with 5 gives two distinct objects that both hold 5, and a negative value is accepted as it
	 * is.
	 */
	public static DQ7SpecialLithographList getRecord(int record) {
		return new DQ7SpecialLithographList(record);
	}

	public native int getBossFloorId();
	public native float getBossPositionX();
	public native float getBossPositionY();
	public native float getBossPositionZ();
	public native String getBossFloorName();
	public native short getLimitLevel();
	public native byte getCharaId();
	public static native long getArraySize();

	public native int getBossDirection();
	/**
	 * Generated floor ids and generated floor names each run from slot 1 to 10, and there is no
	 * indexed getter. Code that walks all slots has to call each getter by its number.
	 */
	public native int getGeneratedAreaId();
	public native int getGeneratedFloorId1();
	public native int getGeneratedFloorId2();
	public native int getGeneratedFloorId3();
	public native int getGeneratedFloorId4();
	public native int getGeneratedFloorId5();
	public native int getGeneratedFloorId6();
	public native int getGeneratedFloorId7();
	public native int getGeneratedFloorId8();
	public native int getGeneratedFloorId9();
	public native int getGeneratedFloorId10();
	public native int getFinderMonsterId();
	public native int getFinderId();
	public native String getGeneratedFloorName1();
	public native String getGeneratedFloorName2();
	public native String getGeneratedFloorName3();
	public native String getGeneratedFloorName4();
	public native String getGeneratedFloorName5();
	public native String getGeneratedFloorName6();
	public native String getGeneratedFloorName7();
	public native String getGeneratedFloorName8();
	public native String getGeneratedFloorName9();
	public native String getGeneratedFloorName10();
	public native int getObj();
	public native int getId();
	public native int getNameId();
	public native int getEncountId();
	public native int getTalkId();
	public native int getItemTableId();
	public native short getSpeciaWord1();
	public native short getSpecialWord2();
	public native short getReserve();
	public native short getMapTableId();
	public native short getLinkOrder();
	public native byte getJobId();
	public native byte getHomeId();
	public native int getOwnerId();
	public native byte getLimitFlagState();
	public native int getLimitFlagNum();
	public native int getControlFlag();
	public native byte getSend();
	/**
	 * Slots 1 to 10 each have four getters: a base floor id, an encount byte, a bgm and a
	 * battlefloor. Slot 11 has no encount getter, so a loop over these groups cannot treat the
	 * last slot like the others.
	 */
	public native int getBaseFloorId1();
	public native byte getEncount1();
	public native int getBgm1();
	public native int getBattlefloor1();
	public native int getBaseFloorId2();
	public native byte getEncount2();
	public native int getBgm2();
	public native int getBattlefloor2();
	public native int getBaseFloorId3();
	public native byte getEncount3();
	public native int getBgm3();
	public native int getBattlefloor3();
	public native int getBaseFloorId4();
	public native byte getEncount4();
	public native int getBgm4();
	public native int getBattlefloor4();
	public native int getBaseFloorId5();
	public native byte getEncount5();
	public native int getBgm5();
	public native int getBattlefloor5();
	public native int getBaseFloorId6();
	public native byte getEncount6();
	public native int getBgm6();
	public native int getBattlefloor6();
	public native int getBaseFloorId7();
	public native byte getEncount7();
	public native int getBgm7();
	public native int getBattlefloor7();
	public native int getBaseFloorId8();
	public native byte getEncount8();
	public native int getBgm8();
	public native int getBattlefloor8();
	public native int getBaseFloorId9();
	public native byte getEncount9();
	public native int getBgm9();
	public native int getBattlefloor9();
	public native int getBaseFloorId10();
	public native byte getEncount10();
	public native int getBgm10();
	public native int getBattlefloor10();
	public native int getBaseFloorId11();
	public native int getBgm11();
	public native int getBattlefloor11();
	public native byte getUseMapTable();
	public native byte getUseSpecialName();
	public native long getFreeWord();

	/**
	 * The eight directions go round the compass in order starting at south, so each value is 45
	 * degrees from its neighbours.
	 */
	public static final int BEARING_NONE = 0;	// 初期状態
	public static final int BEARING_SOUTH = 1;	// 南
	public static final int BEARING_SOUTH_EAST = 2;	// 南東
	public static final int BEARING_EAST = 3;	// 東
	public static final int BEARING_NORTH_EASET = 4;	// 北東
	public static final int BEARING_NORTH = 5;	// 北
	public static final int BEARING_NORTH_WEST = 6;	// 北西
	public static final int BEARING_WEST = 7;	// 西
	public static final int BEARING_SOUTH_WEST = 8;	// 南西
	/**
	 * One past the last bearing, so a valid value b satisfies 0 <= b < BEARING_MAX. That gives
	 * nine values, 0 to 8.
	 */
	public static final int BEARING_MAX = 9;
};
