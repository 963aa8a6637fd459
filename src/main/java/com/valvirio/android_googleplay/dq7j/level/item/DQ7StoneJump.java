/*
 * Wraps a row number for a native table; getRecord makes a new object on each call, and every
 * getter is an instance native. The getters form numbered sets: six facility menu indexes with six
 * open flags, and two numbered jump groups, each made of a flag state, a flag number, a floor id
 * and an X, Y, Z position.
 */
package com.valvirio.android_googleplay.dq7j.level.item;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7StoneJump extends MemBase_Object{

	private int record_;

	private DQ7StoneJump( int no ) {
		record_ = no;
	}
	public static DQ7StoneJump getRecord(int no) {
		return new DQ7StoneJump(no);
	}


	public static native long getArraySize();
	
	public native short getPedestalIndex();
	public native int getPedestalMenuIndex();
	public native int getPedestalOpenFlag();
	/**
	 * getFacilityCount is a separate value; nothing here limits reads of the six numbered facility
	 * getters to that count, so all six can be called whatever it returns.
	 */
	public native short getFacilityCount();
	public native int getFacilityMenuIndex1();
	public native int getFacilityMenuIndex2();
	public native int getFacilityMenuIndex3();
	public native int getFacilityMenuIndex4();
	public native int getFacilityMenuIndex5();
	public native int getFacilityMenuIndex6();
	public native int getFacilityOpenFlag1();
	public native int getFacilityOpenFlag2();
	public native int getFacilityOpenFlag3();
	public native int getFacilityOpenFlag4();
	public native int getFacilityOpenFlag5();
	public native int getFacilityOpenFlag6();
	public native byte getJumpFlagState1();
	public native byte getJumpFlagState2();
	public native int getJumpFlagNum1();
	public native int getJumpFlagNum2();
	public native int getJumpFloorID1();
	public native int getJumpFloorID2();
	public native float getPositionX1();
	public native float getPositionY1();
	public native float getPositionZ1();
	public native float getPositionX2();
	public native float getPositionY2();
	public native float getPositionZ2();
}
