/*
 * Wraps a row number for a native table; the instance natives return a model id and name, plus two
 * float X, Y, Z scale triples, one named for towns and one for battle.
 */
package com.valvirio.android_googleplay.dq7j.level.item;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7EventModelList extends MemBase_Object{
	
	private int record_;

	private DQ7EventModelList( int no ) {
		record_ = no;
	}
	public static DQ7EventModelList getRecord(int no) {
		return new DQ7EventModelList(no);
	}


	public static native long getArraySize();
	
	public native int getEventModelId();
	public native String getEventModelName();
	public native float getScaleTownX();
	public native float getScaleTownY();
	public native float getScaleTownZ();
	public native float getScaleBattleX();
	public native float getScaleBattleY();
	public native float getScaleBattleZ();
	
}
