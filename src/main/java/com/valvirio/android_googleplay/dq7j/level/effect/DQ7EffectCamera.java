/*
 * Holds a row number, set once through getRecord, for a native table whose camera id and name come
 * from the instance native getters.
 */
package com.valvirio.android_googleplay.dq7j.level.effect;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7EffectCamera extends MemBase_Object{

	private int record_;
	private DQ7EffectCamera( int no ) {
		record_ = no;
	}
	public static DQ7EffectCamera getRecord(int no) {
		return new DQ7EffectCamera(no);
	}

	public static native long getArraySize();
	
	public native int getCameraId(); 
	public native String getName(); 
}
