/*
 * Wraps a row number for a native table; getRecord makes a new object on each call, and every
 * getter, including the String ones, is an instance native implemented outside Java.
 */
package com.valvirio.android_googleplay.dq7j.level.effect;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7EffectList extends MemBase_Object{

	
	private int record_;
	private DQ7EffectList( int no ) {
		record_ = no;
	}
	/**
	 * The number is stored as given; this method never checks it against getArraySize.
	 */
	public static DQ7EffectList getRecord(int no) {
		return new DQ7EffectList(no);
	}

	public static native long getArraySize();
	
	public native int getEffectId(); 
	public native short getFrame(); 
	public native String getParticleName(); 
	public native String getModelName(); 
	public native short getScale(); 
	public native short getConstrain(); 
	public native float getPosition(); 
	public native float getOffsetP(); 
	public native float getOffsetM(); 
	public native float getCullX(); 
	public native float getCullY(); 
	public native float getCullZ(); 
	public native float getCullOffsetX(); 
	public native float getCullOffsetY(); 
	public native float getCullOffsetZ(); 
	public native byte getCollisionContrast();
	
}
