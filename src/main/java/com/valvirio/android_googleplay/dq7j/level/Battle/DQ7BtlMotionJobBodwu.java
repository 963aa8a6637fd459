/*
 * Reads one battle motion record, selected by index, through native getters for motion, camera,
 * effect, sound, alpha and fade data. Java holds only the index; getRecord wraps it, the instance
 * getters answer for that record, and getArraySize is static. The CORRECT constants give target
 * cases 0x00 to 0x03.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7BtlMotionJobBodwu extends MemBase_Object {
	/**
	 * Set once in the constructor and never changed, so the wrapper stays on one record.
	 */
	private int record_;
	
	private DQ7BtlMotionJobBodwu(int record){
		record_ = record;
	}
	
	public static final int CORRECT_NONE	= 0x00;		// 対象がいない
	public static final int CORRECT_SINGLE	= 0x01;		// 対象が単体
	public static final int CORRECT_GROUP	= 0x02;		// 功対象がグループ
	public static final int CORRECT_DIRECT	= 0x03;		// 強制指定
	/**
	 * Equal to 0x04, one past CORRECT_DIRECT, so it counts the four target cases.
	 */
	public static final int CORRECT_MAX		= 0x04;		// 最大値		
	
	/**
	 * Every call allocates a new wrapper; record gets no range check here.
	 */
	public static DQ7BtlMotionJobBodwu getRecord(int record) {
		return new DQ7BtlMotionJobBodwu(record);
	}
	
	public static native long getArraySize();
	public native int getCharacterId();
	public native int getCharacterColorNo();
	public native int getActionId();
	/**
	 * Signed in Java, so a stored value above 127 reads as negative; mask with 0xFF for 0 to 255.
	 */
	public native byte getMotionEnable();
	public native int getMotionNo();
	public native byte getMotionConnection();
	public native short getMotionFrame();
	/**
	 * Java char is unsigned, so this ranges from 0 to 65535.
	 */
	public native char getMotionOffsetPoint();
	public native String getCorrectionNull();
	public native float getOffset();
	public native byte getCameraInterlock();
	public native short getCameraFrame();
	public native short getEffectStartFrame();
	public native short getWaitFrame();
	public native int getMotionCgNo();
	public native short getHitFrame();
	public native short getChaseCameraStart();
	public native short getChaseCameraWait();
	public native short getChaseCameraFrame();
	public native short getChaseCameraEnd();
	public native short getChaseNull();
	public native byte getEffectEnable();
	public native int getEffectNo();
	public native int getEffectColorNo();
	public native int getEffectCameraNo();
	public native float getEffectScale();
	public native String getEffectNull();
	public native byte getSurechigaiScale();
	public native int getSeNo();
	public native short getSeVolume();
	public native byte getWeapon();
	public native byte getPartyAlpha();
	public native byte getWeaponAlpha();
	public native short getPartyAlphaFrame();
	public native short getPartyAlphaWaitFrame();
	public native float getMaxZPos();
	public native short getFadeInFrame();
	public native short getFadeOutFrame();
}
