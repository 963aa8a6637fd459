/*
 * One fog record: an index, an R, G, B fog colour as floats, near and far switch distances from
 * getMin and getMax, and a short shape type, all read natively while Java keeps only the record
 * number.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7FogData extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7FogData( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7FogData getRecord( int record_no )
	{
		return new DQ7FogData( record_no );
	}

	//	No
	public native short getIndex();
	//	フォグカラーR
	public native float getColorR();
	//	フォグカラーG
	public native float getColorG();
	//	フォグカラーB
	public native float getColorB();
	//	ふぉぐきりかえるきょり 【近】
	public native float getMin();
	//	ふぉぐきりかえるきょり 【遠】
	public native float getMax();
	//	フォグ形状
	public native short getType();

	public static native long getArraySize();
}
