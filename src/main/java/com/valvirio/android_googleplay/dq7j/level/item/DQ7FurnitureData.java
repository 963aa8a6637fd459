/*
 * Wraps a row number for a native table and names a set of reaction codes. getRecord builds a new
 * object on each call, and every getter is an instance native.
 */
package com.valvirio.android_googleplay.dq7j.level.item;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7FurnitureData extends MemBase_Object {
	
	/**
	 * The codes run from 0 to 2, and REACTION_MAX is 3, one past the last, so it equals the number
	 * of codes and fits as an array length.
	 */
	public static final int REACTION_STANDARD = 0;
	public static final int REACTION_DISABLE = 1;
	public static final int REACTION_ENABLE = 2;
	public static final int REACTION_MAX = 3;
	
	private int record_;
	private DQ7FurnitureData( int no ) {
		record_ = no;
	}
	public static DQ7FurnitureData getRecord(int no) {
		return new DQ7FurnitureData(no);
	}
	public static native long getArraySize();
	
	public native short getFurnIndex();
	public native int getUid();
	public native short getType();
	public native long getMessage();
	public native int getFlagIndex();
	public native int getOpenIndex();
	public native byte getKey();
	public native byte getScript();
	public native byte getSlot();
	public native int getEncount();
	public native int getGold();
	public native int getItem();
	public native byte getReaction();
}
