/*
 * Java front for native map selection state: every method is native, so the current map group,
 * type, index and name are held and stepped outside Java. The static methods read area and floor
 * list entries by group and index.
 */
package com.valvirio.android_googleplay.dq7j.uithread.utility;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * マップ名、階層の制御
 *
 */
public class MapName extends MemBase_Object {
	
	public static native String getAreaListMember(int groupIndex, int index, boolean isNear);
	
	public static native String getFloorListMember(int groupIndex, int index, boolean isNear);
	
	public native byte getMapType();
	
	public native void setMapTypeIndex(int index);
	
	public native int getMapIndex();
	
	public native void setMapIndex(int index);
	
	public native String getMapName();
	
	public native int getMapTypeIndex();
	
	public native int getMapGroupIndex();
	
	public native void setMapGroupIndex(int index);
	
	public native String getMapGroup();
	
	public native void nextMapGroup();
	
	public native void backMapGroup();
	
	public native void nextMapType();
	
	public native void backMapType();
	
	public native void nextMapName();
	
	public native void backMapName();
}
