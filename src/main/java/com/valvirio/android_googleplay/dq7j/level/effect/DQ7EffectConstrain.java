/*
 * Wraps a row number for a native table that is read through instance native getters; getRecord
 * makes a new object on each call. The getters come in three groups, translate, rotate and scale,
 * and each group is a byte getter followed by float X, Y and Z getters.
 */
package com.valvirio.android_googleplay.dq7j.level.effect;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7EffectConstrain extends MemBase_Object{
	private int record_;
	private DQ7EffectConstrain( int no ) {
		record_ = no;
	}
	public static DQ7EffectConstrain getRecord(int no) {
		return new DQ7EffectConstrain(no);
	}


	public static native long getArraySize();
	
	public native int getEffectId();
	public native String getParticleName();
	public native String getNodeName();
	
	public native byte getTranslate();
	public native float getTranslateX();
	public native float getTranslateY();
	public native float getTranslateZ();
	public native byte getRotate();
	public native float getRotateX();
	public native float getRotateY();
	public native float getRotateZ();
	public native byte getScale();
	public native float getScaleX();
	public native float getScaleY();
	public native float getScaleZ();
	
}
