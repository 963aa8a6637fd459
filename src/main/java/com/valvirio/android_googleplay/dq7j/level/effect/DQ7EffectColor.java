/*
 * Holds a row number given to getRecord for a native table; the instance natives return an effect
 * id, a frame, a byte type and three float color channels.
 */
package com.valvirio.android_googleplay.dq7j.level.effect;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7EffectColor extends MemBase_Object{

	private int record_;
	private DQ7EffectColor( int no ) {
		record_ = no;
	}
	public static DQ7EffectColor getRecord(int no) {
		return new DQ7EffectColor(no);
	}

	public static native long getArraySize();
	
	public native int getEffectId(); 
	public native int getFrame(); 
	public native byte getType(); 
	public native float getColorR(); 
	public native float getColorG(); 
	public native float getColorB(); 
}
