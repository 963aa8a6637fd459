/*
 * Shared sound constants: a silent value of 0, two type values, and DQ7_DS_NO_ sound numbers for
 * the big ship, the carpet and flying.
 */
package com.valvirio.android_googleplay.dq7j.sound;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7Sound extends MemBase_Object {
	
	public static final int DQ7_SILENT = 0;	// 無音

	public static final int SOUND_SFX_TYPE = 10;
	
	public static final int SOUND_TYPE_CALC = 100;
	
	
	public static final int DQ7_DS_NO_BIG_SHIP		= 21 ;		// 大型船
	public static final int DQ7_DS_NO_CARPET		= 28 ;		// じゅうたん
	public static final int DQ7_DS_NO_FLY			= 29 ;

}
