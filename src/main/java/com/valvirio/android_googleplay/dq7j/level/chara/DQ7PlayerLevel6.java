/*
 * Wraps a row number for a table read by native code: getRecord stores the number, getArraySize is
 * a static native, and each getter is an instance native implemented outside Java.
 */
package com.valvirio.android_googleplay.dq7j.level.chara;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7PlayerLevel6 extends MemBase_Object{

	private int record_;
	private DQ7PlayerLevel6( int no ) {
		record_ = no;
	}
	/**
	 * Each call builds a new object, so two calls with the same no give distinct objects; no is
	 * not compared with getArraySize.
	 */
	public static DQ7PlayerLevel6 getRecord(int no) {
		return new DQ7PlayerLevel6(no);
	}
	public static native long getArraySize();
	
	public native short getLevel();
	public native long getExp();
	public native short getCool();
	public native int getHP();
	public native int getMP();
	public native int getStrength();
	public native int getAgility(); 
	public native int getVitality(); 
	public native int getWisdom();
	public native int getNormalAction1(); 
	public native int getBattleAction1(); 
	public native int getNormalAction2(); 
	public native int getBattleAction2(); 
	public native int getNormalAction3(); 
	public native int getBattleAction3(); 
	public native int getNormalAction4(); 
	public native int getBattleAction4(); 
	public native int getNormalAction5(); 
	public native int getBattleAction5(); 
}
