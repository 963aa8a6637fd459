/*
 * Wraps one record number of a native table, and every field is read through a native getter.
 * getArraySize is static, and getRecord builds a new object for any int without checking it.
 * Besides getId, the record exposes two numbered series of thirty getters each.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7RankingList extends MemBase_Object {
	public native static long getArraySize();
	public native long getId();
	/**
	 * getValue1 to getValue30 are long and start at 1, with no getValue0, so a loop index i maps
	 * to getValue(i + 1).
	 */
	public native long getValue1();
	public native long getValue2();
	public native long getValue3();
	public native long getValue4();
	public native long getValue5();
	public native long getValue6();
	public native long getValue7();
	public native long getValue8();
	public native long getValue9();
	public native long getValue10();
	public native long getValue11();
	public native long getValue12();
	public native long getValue13();
	public native long getValue14();
	public native long getValue15();
	public native long getValue16();
	public native long getValue17();
	public native long getValue18();
	public native long getValue19();
	public native long getValue20();
	public native long getValue21();
	public native long getValue22();
	public native long getValue23();
	public native long getValue24();
	public native long getValue25();
	public native long getValue26();
	public native long getValue27();
	public native long getValue28();
	public native long getValue29();
	public native long getValue30();
	/**
	 * getRank1 to getRank30 return short, narrower than the long values above. They use the same
	 * suffixes 1 to 30, but no Java code here pairs a rank with a value.
	 */
	public native short getRank1();
	public native short getRank2();
	public native short getRank3();
	public native short getRank4();
	public native short getRank5();
	public native short getRank6();
	public native short getRank7();
	public native short getRank8();
	public native short getRank9();
	public native short getRank10();
	public native short getRank11();
	public native short getRank12();
	public native short getRank13();
	public native short getRank14();
	public native short getRank15();
	public native short getRank16();
	public native short getRank17();
	public native short getRank18();
	public native short getRank19();
	public native short getRank20();
	public native short getRank21();
	public native short getRank22();
	public native short getRank23();
	public native short getRank24();
	public native short getRank25();
	public native short getRank26();
	public native short getRank27();
	public native short getRank28();
	public native short getRank29();
	public native short getRank30();

	private int record_;
	private DQ7RankingList(int record) {
		record_ = record;
	}
	/**
	 * Each call gives a distinct object, so two calls with equal numbers are different objects.
	 */
	public static DQ7RankingList getRecord(int record) {
		return new DQ7RankingList(record);
	}
}
