/*
 * Wraps one RGB-code record, made up of a short index and float R, G and B values, read through
 * native getters while Java stores only the record number passed to getRecord.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7RgbCode extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7RgbCode( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7RgbCode getRecord( int record_no )
	{
		return new DQ7RgbCode( record_no );
	}

	//	No
	public native short getIndex();
	//	色 R
	public native float getColorR();
	//	色 G
	public native float getColorG();
	//	色 B
	public native float getColorB();

	public static native long getArraySize();
}
