/*
 * Exposes records through objects holding just a number. Native getters return flag data, a
 * character id, a direction, a float X/Y/Z position, a save place, a floor, and three vehicle
 * position values.
 */
package com.valvirio.android_googleplay.dq7j.level.save;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MapChurch extends MemBase_Object {
// ====================================================================
// Static Function
// ====================================================================
	public static native long getArraySize();
  private int record_;
	/**
	 * The number is passed through unchecked, and each call yields a separate object.
	 */
	public static DQ7MapChurch getRecord(final int no){
		return new DQ7MapChurch(no);
	}
  private DQ7MapChurch(int no)
  {
    record_ = no;
  }

// ====================================================================
// Argument Function
// ====================================================================
 	public native byte  getFlagState();
 	public native int  getFlagCondition();
 	public native byte  getLoadOnly();
 	public native int  getCheckflag();
 	public native int  getSettingflag();
 	public native long  getCharacterID();
 	public native int  getDirection();
 	/**
 	 * The position is three separate float getters, so a caller combines them itself.
 	 */
 	public native float  getPlayerX();
 	public native float  getPlayerY();
 	public native float  getPlayerZ();
 	public native short  getSavePlace();
 	public native int  getFloor();
 	/**
 	 * The A, B and C positions are all signed shorts.
 	 */
 	public native short  getVehiclesPosA();
 	public native short  getVehiclesPosB();
 	public native short  getVehiclesPosC();
}
