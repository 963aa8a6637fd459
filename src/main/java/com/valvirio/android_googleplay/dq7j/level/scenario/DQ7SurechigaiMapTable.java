/*
 * Wraps one row of a large map table: getRecord stores an int in a new instance, every instance
 * getter is native, and getArraySize is static. The row exposes numbered base floor ids, with the
 * first thirteen each paired with a permission level, followed by boss, generated and special
 * floor data. The numbering of the base floor getters has gaps, so any code that reaches them by
 * number must handle the gaps. The same nine bearing values and bound as in the special lithograph
 * list are repeated here as separate constants.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7SurechigaiMapTable extends MemBase_Object {
	/**
	 * Private, so getRecord is the only way to create an instance; the offset is stored as given.
	 */
	private DQ7SurechigaiMapTable(int recordOffset) {
		record_ = recordOffset;
	}

	/**
	 * Not read by any Java code here. Apart from inherited state, it is all that tells one
	 * instance from another.
	 */
	private int record_;

	/**
	 * Creates a new object on each call, with no caching and no range check; for example, a
	 * negative int is kept as it is.
	 */
	public static DQ7SurechigaiMapTable getRecord(int record) {
		return new DQ7SurechigaiMapTable(record);
	}

	public native short getId();
	/**
	 * Slots 1 to 13 each have a base floor id followed by a short permission level. From slot 14
	 * on, base floor ids come without a permission level.
	 */
	public native int getBaseFloorId1();
	public native short getPermissionLevel1();
	public native int getBaseFloorId2();
	public native short getPermissionLevel2();
	public native int getBaseFloorId3();
	public native short getPermissionLevel3();
	public native int getBaseFloorId4();
	public native short getPermissionLevel4();
	public native int getBaseFloorId5();
	public native short getPermissionLevel5();
	public native int getBaseFloorId6();
	public native short getPermissionLevel6();
	public native int getBaseFloorId7();
	public native short getPermissionLevel7();
	public native int getBaseFloorId8();
	public native short getPermissionLevel8();
	public native int getBaseFloorId9();
	public native short getPermissionLevel9();
	public native int getBaseFloorId10();
	public native short getPermissionLevel10();
	public native int getBaseFloorId11();
	public native short getPermissionLevel11();
	public native int getBaseFloorId12();
	public native short getPermissionLevel12();
	public native int getBaseFloorId13();
	public native short getPermissionLevel13();
	public static native long getArraySize();

	/**
	 * Base floor ids 14 to 54 are continuous here. Ids 55 and 56 follow further down, then 60 to
	 * 62 and 63 to 69, and there are no getters numbered 57 to 59.
	 */
	public native int getBaseFloorId14();
	public native int getBaseFloorId15();
	public native int getBaseFloorId16();
	public native int getBaseFloorId17();
	public native int getBaseFloorId18();
	public native int getBaseFloorId19();
	public native int getBaseFloorId20();
	public native int getBaseFloorId21();
	public native int getBaseFloorId22();
	public native int getBaseFloorId23();
	public native int getBaseFloorId24();
	public native int getBaseFloorId25();
	public native int getBaseFloorId26();
	public native int getBaseFloorId27();
	public native int getBaseFloorId28();
	public native int getBaseFloorId29();
	public native int getBaseFloorId30();
	public native int getBaseFloorId31();
	public native int getBaseFloorId32();
	public native int getBaseFloorId33();
	public native int getBaseFloorId34();
	public native int getBaseFloorId35();
	public native int getBaseFloorId36();
	public native int getBaseFloorId37();
	public native int getBaseFloorId38();
	public native int getBaseFloorId39();
	public native int getBaseFloorId40();
	public native int getBaseFloorId41();
	public native int getBaseFloorId42();
	public native int getBaseFloorId43();
	public native int getBaseFloorId44();
	public native int getBaseFloorId45();
	public native int getBaseFloorId46();
	public native int getBaseFloorId47();
	public native int getBaseFloorId48();
	public native int getBaseFloorId49();
	public native int getBaseFloorId50();
	public native int getBaseFloorId51();
	public native int getBaseFloorId52();
	public native int getBaseFloorId53();
	public native int getBaseFloorId54();
	/**
	 * Declared long here, while the bearing constants are int. Comparing the two widens the
	 * constant, so no cast is needed.
	 */
	public native long getBossDirection();
	public native int getBossFloorId();
	public native float getBossPositionX();
	public native float getBossPositionY();
	public native float getBossPositionZ();
	public native int getItemTableId();
	public native int getGeneratedAreaId();
	/**
	 * Generated floor ids and names run from 1 to 11 here, one slot more than in the special
	 * lithograph list. A loop shared between the two tables must use each table's own count.
	 */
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
	public native int getGeneratedFloorId11();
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
	public native String getGeneratedFloorName11();
	public native String getBossFloorName();
	/**
	 * There are two special floor ids and two special floor names. Several base floor getters and
	 * getLinkOrder sit between them in the declaration order.
	 */
	public native int getSpecialFloorId1();
	public native int getBaseFloorId55();
	public native int getBaseFloorId56();
	public native int getBaseFloorId60();
	public native int getBaseFloorId61();
	public native int getBaseFloorId62();
	public native short getLinkOrder();
	public native int getSpecialFloorId2();
	public native String getSpecialFloorName1();
	public native String getSpecialFloorName2();
	public native int getBaseFloorId63();
	public native int getBaseFloorId64();
	public native int getBaseFloorId65();
	public native int getBaseFloorId66();
	public native int getBaseFloorId67();
	public native int getBaseFloorId68();
	public native int getBaseFloorId69();

	/**
	 * These are separate fields with the same values as the bearing constants in the special
	 * lithograph list. Code that compares bearings from both tables relies on the two sets staying
	 * equal.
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
	 * One past the last bearing, so valid bearings are 0 to 8 and a range check is 0 <= b <
	 * BEARING_MAX.
	 */
	public static final int BEARING_MAX = 9;
};
