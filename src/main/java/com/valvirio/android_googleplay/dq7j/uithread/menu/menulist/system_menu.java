/*
 * Declares integer identifiers in the 942000 block, one static constant per entry, with no methods
 * and no state. Each value is 942000 plus the number in the constant's name, so
 * DQ7MENULIST_SYSTEM_7_SAIGONOKUGIRIMOZIRETU is 942000 + 7 = 942007 and DQ7MENULIST_SYSTEM_112_ is
 * 942000 + 112 = 942112.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.menulist;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Extends MemBase_Object but adds no instance fields, only static final ints, so the values can be
 * read without creating an object.
 */
public class system_menu extends MemBase_Object{
	public static final int DQ7MENULIST_SYSTEM_1_KORONN 				= 942001; // 0:コロンをつける？[00]
	public static final int DQ7MENULIST_SYSTEM_2_PURASU 				= 942002; // 0:プラスをつける？[00]
	public static final int DQ7MENULIST_SYSTEM_3_MAINASU 				= 942003; // 　:、マイナスをつける？[00]
	public static final int DQ7MENULIST_SYSTEM_4_KAKERU 				= 942004; // 　:＊　　をつける？[00]
	public static final int DQ7MENULIST_SYSTEM_5_SURASSYU 				= 942005; // 　:／　　をつける？[00]
	public static final int DQ7MENULIST_SYSTEM_6_KUGIRIMOZIRETU 		= 942006; // 　:区切り文字列[00]
	public static final int DQ7MENULIST_SYSTEM_7_SAIGONOKUGIRIMOZIRETU  = 942007; // 　:最後の区切り文字列[00]
	/**
	 * Names that end right after the number carry no descriptive word, but their values still
	 * follow the 942000-plus-number rule, here 942000 + 8 = 942008.
	 */
	public static final int DQ7MENULIST_SYSTEM_8_ 						= 942008;
	public static final int DQ7MENULIST_SYSTEM_9_ 						= 942009;
	public static final int DQ7MENULIST_SYSTEM_10_ 						= 942010;
	public static final int DQ7MENULIST_SYSTEM_11_ 						= 942011;
	public static final int DQ7MENULIST_SYSTEM_12_ 						= 942012;
	public static final int DQ7MENULIST_SYSTEM_13_ 						= 942013;
	/**
	 * Numbering jumps from 13 to 99, so no constant in this class has a value from 942014 through
	 * 942098.
	 */
	public static final int DQ7MENULIST_SYSTEM_99_TESUTOTOUROKU 		= 942099; // テスト登録debug
	public static final int DQ7MENULIST_SYSTEM_100_DEBAGGUSEKIBANNHAKKENNSYA = 942100;
	public static final int DQ7MENULIST_SYSTEM_101_DEBAGGUSEKIBANNHAISINNSYA = 942101;
	public static final int DQ7MENULIST_SYSTEM_102_DEBAGGUSEKIBANNHURI_WA_DO    = 942102;
	public static final int DQ7MENULIST_SYSTEM_103_                     = 942103;
	public static final int DQ7MENULIST_SYSTEM_104_                     = 942104;
	/**
	 * Values 942105 through 942109 are consecutive named entries, while 942103, 942104 and 942110
	 * to 942112 around them have no descriptive word.
	 */
	public static final int DQ7MENULIST_SYSTEM_105_HITORI               = 942105;
	public static final int DQ7MENULIST_SYSTEM_106_HUTARI               = 942106;
	public static final int DQ7MENULIST_SYSTEM_107_NINN                  = 942107;
	public static final int DQ7MENULIST_SYSTEM_108_ZINN                   = 942108;
	public static final int DQ7MENULIST_SYSTEM_109_ZININN                     = 942109;
	public static final int DQ7MENULIST_SYSTEM_110_                    = 942110;
	public static final int DQ7MENULIST_SYSTEM_111_                    = 942111;
	public static final int DQ7MENULIST_SYSTEM_112_                    = 942112;
}
