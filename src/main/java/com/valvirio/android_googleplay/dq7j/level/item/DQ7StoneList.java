/*
 * Wraps a row number for a native table, but keeps one shared instance instead of making an object
 * per call: getRecord writes the number into inst_ and returns it. Every getter is an instance
 * native on that object, and the STONE_COLOR constants are not read here.
 */
package com.valvirio.android_googleplay.dq7j.level.item;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7StoneList extends MemBase_Object{
	
	/**
	 * The colors run from 0 to 5; STONE_COLOR_MAX is 6, the count including NONE and UNDEFINED.
	 */
	public static final int STONE_COLOR_NONE = 0; 
	public static final int STONE_COLOR_YELLOW = 1;
	public static final int STONE_COLOR_GREEN = 2; 
	public static final int STONE_COLOR_RED = 3; 
	public static final int STONE_COLOR_BLUE = 4; 
	public static final int STONE_COLOR_UNDEFINED = 5; 
	public static final int STONE_COLOR_MAX = 6; 

	private int record_;

	/**
	 * Created when the class initializes and reused by every getRecord call.
	 */
	private static DQ7StoneList inst_ = new DQ7StoneList();
	private DQ7StoneList( ) {
	}
	/**
	 * Because the same object is returned each time, calling getRecord(3) and then getRecord(5)
	 * leaves both references holding 5, so read what is needed from one row before asking for the
	 * next.
	 */
	public static DQ7StoneList getRecord(int no) {
		inst_.record_ = no;
		return inst_;
	}

	public static native long getArraySize();
		
	
	public native short getIndex();
	public native short getPedestalIndex() ;
	public native short getStoneIndex();
	public native byte getColor();
	public native byte getSize();
	public native String getCgIndex();
	public native int getPlaceID();
	public native int getFloorID1();
	public native int getFloorID2();
	public native int getFloorID3();
	public native int getFloorID4();
	public native int getAreaID1();
	public native int getAreaID2();
	public native int getAreaID3();
	public native int getAreaID4();
	
	public native long getMessage();
	public native int getHavingFlag();
	public native int getFlagNumA();
	public native int getFlagNumB();
	public native byte getFlagStateA();
	public native byte getFlagStateB();
	public native byte getType();
	public native byte getRadarControl();
	public native int getFloorNumber();
}
