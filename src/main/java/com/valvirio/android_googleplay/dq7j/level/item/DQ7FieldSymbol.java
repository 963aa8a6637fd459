/*
 * Wraps a row number for a native table; getRecord creates a new object on each call, and the
 * instance natives return symbol, floor and flag ids and a float X and Z position.
 */
package com.valvirio.android_googleplay.dq7j.level.item;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7FieldSymbol extends MemBase_Object{

	private int record_;

	private DQ7FieldSymbol( int no ) {
		record_ = no;
	}
	public static DQ7FieldSymbol getRecord(int no) {
		return new DQ7FieldSymbol(no);
	}


	public static native long getArraySize();
	
	public native short getSymbolID();
	public native int getWorldFloorID();
	public native float getPosX();
	public native float getPosZ();
	public native int getInvisibleBiginFlag();
	public native int getInvisibleEndFlag();
	public native int getLinkFloorID();
}
