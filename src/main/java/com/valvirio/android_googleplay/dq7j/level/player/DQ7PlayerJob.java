/*
 * Gives Java read access to one record table through objects that carry only a record number. The
 * static getRecord creates the object, and every native getter then answers for that record. The
 * getters form eight level blocks, each reading experience, a job count, two Normal values and
 * eleven Battle values. After the blocks come paired Rate and Bonus values, followed by float
 * size, offset and shadow figures. getArraySize is static and needs no instance.
 */
package com.valvirio.android_googleplay.dq7j.level.player;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7PlayerJob extends MemBase_Object {
// ====================================================================
// Static Function
// ====================================================================
	public static native long getArraySize();
  /**
   * This is the only per-instance field; it is set once in the private constructor and has no
   * setter, so a record object never switches to another record.
   */
  private int record_;
	/**
	 * The constructor is private, so this is the only way to obtain an instance. The number is not
	 * range-checked here, and each call returns a new object even when the number repeats.
	 */
	public static DQ7PlayerJob getRecord(final int no){
		return new DQ7PlayerJob(no);
	}
  private DQ7PlayerJob(int no)
  {
    record_ = no;
  }

// ====================================================================
// Argument Function
// ====================================================================
 	public native short  getIndex();
 	public native short  getJobType();
 	/**
 	 * Unlike the short identifiers above, this returns an int.
 	 */
 	public native int  getMonsterID();
 	public native short  getHpBonus();
 	public native short  getMpBonus();
 	/**
 	 * Each level block has the same fifteen getters in the same order: Exp, JobNum, Normal1 to
 	 * Normal2 and Battle1 to Battle11. So eight blocks give 8 × 15 = 120 getters. Lv1Exp alone is
 	 * a signed byte: 130 stored would read as -126 unless masked with 0xFF.
 	 */
 	public native byte  getLv1Exp();
 	/**
 	 * Each JobNum getter returns an int, while the Normal and Battle getters next to it return
 	 * shorts.
 	 */
 	public native int  getLv1JobNum();
 	public native short  getLv1Normal1();
 	public native short  getLv1Normal2();
 	public native short  getLv1Battle1();
 	public native short  getLv1Battle2();
 	public native short  getLv1Battle3();
 	public native short  getLv1Battle4();
 	public native short  getLv1Battle5();
 	public native short  getLv1Battle6();
 	public native short  getLv1Battle7();
 	public native short  getLv1Battle8();
 	public native short  getLv1Battle9();
 	public native short  getLv1Battle10();
 	public native short  getLv1Battle11();
 	/**
 	 * Lv2Exp through Lv7Exp are shorts, a wider range than Lv1Exp's byte, but a value above 32767
 	 * would still read as negative.
 	 */
 	public native short getLv2Exp();
 	public native int  getLv2JobNum();
 	public native short  getLv2Normal1();
 	public native short  getLv2Normal2();
 	public native short  getLv2Battle1();
 	public native short  getLv2Battle2();
 	public native short  getLv2Battle3();
 	public native short  getLv2Battle4();
 	public native short  getLv2Battle5();
 	public native short  getLv2Battle6();
 	public native short  getLv2Battle7();
 	public native short  getLv2Battle8();
 	public native short  getLv2Battle9();
 	public native short  getLv2Battle10();
 	public native short  getLv2Battle11();
 	public native short getLv3Exp();
 	public native int  getLv3JobNum();
 	public native short  getLv3Normal1();
 	public native short  getLv3Normal2();
 	public native short  getLv3Battle1();
 	public native short  getLv3Battle2();
 	public native short  getLv3Battle3();
 	public native short  getLv3Battle4();
 	public native short  getLv3Battle5();
 	public native short  getLv3Battle6();
 	public native short  getLv3Battle7();
 	public native short  getLv3Battle8();
 	public native short  getLv3Battle9();
 	public native short  getLv3Battle10();
 	public native short  getLv3Battle11();
 	public native short getLv4Exp();
 	public native int  getLv4JobNum();
 	public native short  getLv4Normal1();
 	public native short  getLv4Normal2();
 	public native short  getLv4Battle1();
 	public native short  getLv4Battle2();
 	public native short  getLv4Battle3();
 	public native short  getLv4Battle4();
 	public native short  getLv4Battle5();
 	public native short  getLv4Battle6();
 	public native short  getLv4Battle7();
 	public native short  getLv4Battle8();
 	public native short  getLv4Battle9();
 	public native short  getLv4Battle10();
 	public native short  getLv4Battle11();
 	public native short getLv5Exp();
 	public native int  getLv5JobNum();
 	public native short  getLv5Normal1();
 	public native short  getLv5Normal2();
 	public native short  getLv5Battle1();
 	public native short  getLv5Battle2();
 	public native short  getLv5Battle3();
 	public native short  getLv5Battle4();
 	public native short  getLv5Battle5();
 	public native short  getLv5Battle6();
 	public native short  getLv5Battle7();
 	public native short  getLv5Battle8();
 	public native short  getLv5Battle9();
 	public native short  getLv5Battle10();
 	public native short  getLv5Battle11();
 	public native short getLv6Exp();
 	public native int  getLv6JobNum();
 	public native short  getLv6Normal1();
 	public native short  getLv6Normal2();
 	public native short  getLv6Battle1();
 	public native short  getLv6Battle2();
 	public native short  getLv6Battle3();
 	public native short  getLv6Battle4();
 	public native short  getLv6Battle5();
 	public native short  getLv6Battle6();
 	public native short  getLv6Battle7();
 	public native short  getLv6Battle8();
 	public native short  getLv6Battle9();
 	public native short  getLv6Battle10();
 	public native short  getLv6Battle11();
 	public native short getLv7Exp();
 	public native int  getLv7JobNum();
 	public native short  getLv7Normal1();
 	public native short  getLv7Normal2();
 	public native short  getLv7Battle1();
 	public native short  getLv7Battle2();
 	public native short  getLv7Battle3();
 	public native short  getLv7Battle4();
 	public native short  getLv7Battle5();
 	public native short  getLv7Battle6();
 	public native short  getLv7Battle7();
 	public native short  getLv7Battle8();
 	public native short  getLv7Battle9();
 	public native short  getLv7Battle10();
 	public native short  getLv7Battle11();
 	/**
 	 * Only the eighth block widens Exp to int, so caller code that treats every Exp as a short
 	 * would truncate this one.
 	 */
 	public native int getLv8Exp();
 	public native int  getLv8JobNum();
 	public native short  getLv8Normal1();
 	public native short  getLv8Normal2();
 	public native short  getLv8Battle1();
 	public native short  getLv8Battle2();
 	public native short  getLv8Battle3();
 	public native short  getLv8Battle4();
 	public native short  getLv8Battle5();
 	public native short  getLv8Battle6();
 	public native short  getLv8Battle7();
 	public native short  getLv8Battle8();
 	public native short  getLv8Battle9();
 	public native short  getLv8Battle10();
 	public native short  getLv8Battle11();
 	/**
 	 * Cool, Wisdom, Agility, Strength and Vitality each have a Rate and a Bonus getter. Hp and Mp
 	 * have only a Rate, so any code looping over stats in pairs must handle those two separately.
 	 */
 	public native short  getCoolRate();
 	public native short  getCoolBonus();
 	public native short  getWisdomRate();
 	public native short  getWisdomBonus();
 	public native short  getAgilityRate();
 	public native short  getAgilityBonus();
 	/**
 	 * HpRate has no matching HpBonus getter.
 	 */
 	public native short  getHpRate();
 	public native short  getStrengthRate();
 	public native short  getStrengthBonus();
 	public native short  getVitalityRate();
 	public native short  getVitalityBonus();
 	/**
 	 * MpRate, like HpRate, stands without a Bonus.
 	 */
 	public native short  getMpRate();
 	/**
 	 * The remaining getters return floats. The shadow group repeats the X/Z and offset pattern of
 	 * the size group.
 	 */
 	public native float  getScale();
 	public native float  getSizeX();
 	public native float  getSizeZ();
 	public native float  getOffsetZ();
 	public native float  getOffsetX();
 	public native float  getSizeH();
 	public native float  getShadowX();
 	public native float  getShadowZ();
 	public native float  getShadowOffsetX();
 	public native float  getShadowOffsetZ();
}
