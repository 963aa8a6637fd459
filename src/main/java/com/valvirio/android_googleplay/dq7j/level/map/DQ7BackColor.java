/*
 * Gives per-record access to a back-colour table whose rows hold an index and four R, G, B
 * triples; the object stores just the record number and each getter is native.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7BackColor extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7BackColor( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7BackColor getRecord( int record_no )
	{
		return new DQ7BackColor( record_no );
	}

	/**
	 * The colour getters come in numbered sets 1 to 4, each set an R, G and B short.
	 */
	public native short getIndex();
	public native short getColorR1();
	public native short getColorG1();
	public native short getColorB1();
	public native short getColorR2();
	public native short getColorG2();
	public native short getColorB2();
	public native short getColorR3();
	public native short getColorG3();
	public native short getColorB3();
	public native short getColorR4();
	public native short getColorG4();
	public native short getColorB4();

	public static native long getArraySize();
}
