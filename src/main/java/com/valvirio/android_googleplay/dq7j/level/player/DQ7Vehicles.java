/*
 * Wraps a record number in an object whose native getters read one record each: a short id, long
 * place numbers, float X/Y/Z positions, and two flag number and state pairs. getRecord is the only
 * constructor path, and getArraySize is static.
 */
package com.valvirio.android_googleplay.dq7j.level.player;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7Vehicles extends MemBase_Object {
// ====================================================================
// Static Function
// ====================================================================
	public static native long getArraySize();
  private int record_;
	/**
	 * There is no range check against getArraySize(), and each call allocates a fresh object.
	 */
	public static DQ7Vehicles getRecord(final int no){
		return new DQ7Vehicles(no);
	}
  private DQ7Vehicles(int no)
  {
    record_ = no;
  }

// ====================================================================
// Argument Function
// ====================================================================
 	public native short  getId();
 	/**
 	 * The place numbers in this file are Java longs, while the floor and surface ids are ints.
 	 */
 	public native long  getVehiclePlaceNo();
 	public native float  getVehicleX();
 	public native float  getVehicleY();
 	public native float  getVehicleZ();
 	public native long  getShipPlaceNo();
 	public native long  getPiratePlaceNo();
 	public native int  getFloorNum();
 	/**
 	 * Flag groups 1 and 2 are each read as an int number plus a signed byte state.
 	 */
 	public native int  getFlagNum1();
 	public native byte  getFlagState1();
 	public native int  getFloorId1();
 	public native int  getFloorId2();
 	public native int  getSurfaceId1();
 	public native int  getSurfaceId2();
 	public native int  getFlagNum2();
 	public native byte  getFlagState2();
 	/**
 	 * The flying-stone group repeats the place number and X/Y/Z triple, and it adds a long floor
 	 * number.
 	 */
 	public native long  getFlyingStonePlaceNo();
 	public native long  getFlyingStoneFloorNo();
 	public native float  getFlyingStoneX();
 	public native float  getFlyingStoneY();
 	public native float  getFlyingStoneZ();
}
