/*
 * Reads one encounter tile record. getRecord wraps a record number, and native getters return a
 * floor name, three short tile IDs and a long floor ID.
 */
package com.valvirio.android_googleplay.dq7j.level.Battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7EncountTile extends MemBase_Object
{
	private int record_;
	private DQ7EncountTile(int record) { record_ = record; }

	public static DQ7EncountTile getRecord(int record) { return new DQ7EncountTile(record); }

	public static native long getArraySize();

    /**
     * The only getter in this class that returns a String; the others return numbers.
     */
    public native String getFloorName();
	
	//! 遭遇エリアID
	public native short getTileId();
    
	//! 遭遇エリアID	
	public native short getTileId_chapter4();
    
	//! 遭遇エリアID	
	public native short getTileId_dark();    
			
	//! ユニークID
	public native long getFloorID();

}
