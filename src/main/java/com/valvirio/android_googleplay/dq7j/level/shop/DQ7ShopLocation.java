/*
 * Wraps an index into a native table. Each row holds an int area and paired short values for the
 * general, item, weapon, weapon-and-armor, church, bank, casino, inn, armor and bar slots. It also
 * holds two flag-state bytes and two int flag numbers.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ShopLocation extends MemBase_Object {
	private int record_;

	public static DQ7ShopLocation getRecord(int index) {
		return new DQ7ShopLocation(index);
	}

	private DQ7ShopLocation(int index) {
		record_ = index;
	}

	public native static long getArraySize();

	public native int getArea();
	public native short getGeneral1();
	public native short getGeneral2();
	public native short getItem1();
	public native short getItem2();
	public native short getWeapon1();
	public native short getWeapon2();
	public native short getWeaponAndArmor1();
	public native short getWeaponAndArmor2();
	public native short getChurch1();
	public native short getChurch2();
	public native short getBank1();
	public native short getBank2();
	public native short getCasino1();
	public native short getCasino2();
	public native short getInn1();
	public native short getInn2();
	public native short getArmor1();
	public native short getArmor2();
	public native short getBar1();
	public native short getBar2();
	/**
	 * The flag-state and flag-number getters come in pairs 1 and 2, following the same two-slot
	 * pattern as the shop getters above.
	 */
	public native byte getFlagState1();
	public native byte getFlagState2();
	public native int getFlagNum1();
	public native int getFlagNum2();
}
