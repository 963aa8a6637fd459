/*
 * Gives access to one floor-list record, made up of an int floor index, an int area and a
 * floor-name String, each from a native getter, while the object holds only the record number.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7FloorList extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7FloorList( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7FloorList getRecord( int record_no )
	{
		return new DQ7FloorList( record_no );
	}

	//	フロアインデックス
	public native int getFloorIndex();
	//	地域
	public native int getArea();
	//	フロア名文字列
	public native String getFloor();

	public static native long getArraySize();
}
