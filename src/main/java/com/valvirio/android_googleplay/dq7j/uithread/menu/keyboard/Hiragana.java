/*
 * Defines constant data only: four-byte, zero-terminated labels and a 65-entry table of
 * KeyboardDataRecord values built from them once, when the class initializes. Each record takes
 * one NORMAL_ label. It also takes a CHANGE1_ and CHANGE2_ label where it has them, and NULL_LABEL
 * fills every empty slot. After the labels come a flag byte, two int values and four byte values.
 * No methods run here; other code reads the public fields by class name, mainly the table and its
 * size constant.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Declares only static constants, so no instance is needed to reach any of its data.
 */
public class Hiragana extends MemBase_Object
{
  /**
   * Equals the number of entries in HIRAGANA_KEYBOARD_TABLE, which holds 65 records numbered 1 to
   * 65 in array order, so record n sits at index n - 1; adding or removing a record needs this
   * value changed to match.
   */
  public static final int HIRAGANA_KEYBOARD_SIZE = 65;
  /**
   * Each NORMAL_ label is three non-zero bytes followed by a zero byte. Java bytes are signed, so
   * -29 here is the unsigned byte 227 (256 - 29). The number in a label's name is not always the
   * number of the record that uses it, but labels 001 to 025 do go to records 1 to 25 in the same
   * order.
   */
  public static final byte[] NORMAL_LABEL001 = { -29, -127, -126, 0 };
  public static final byte[] NORMAL_LABEL002 = { -29, -127, -124, 0 };
  public static final byte[] NORMAL_LABEL003 = { -29, -127, -122, 0 };
  public static final byte[] NORMAL_LABEL004 = { -29, -127, -120, 0 };
  public static final byte[] NORMAL_LABEL005 = { -29, -127, -118, 0 };
  /**
   * From NORMAL_LABEL006 to NORMAL_LABEL020 each label has a CHANGE1_ partner with the same
   * number, and records 6 to 20 carry both, with NULL_LABEL as their third label.
   */
  public static final byte[] NORMAL_LABEL006 = { -29, -127, -117, 0 };
  public static final byte[] NORMAL_LABEL007 = { -29, -127, -115, 0 };
  public static final byte[] NORMAL_LABEL008 = { -29, -127, -113, 0 };
  public static final byte[] NORMAL_LABEL009 = { -29, -127, -111, 0 };
  public static final byte[] NORMAL_LABEL010 = { -29, -127, -109, 0 };
  public static final byte[] NORMAL_LABEL011 = { -29, -127, -107, 0 };
  public static final byte[] NORMAL_LABEL012 = { -29, -127, -105, 0 };
  public static final byte[] NORMAL_LABEL013 = { -29, -127, -103, 0 };
  public static final byte[] NORMAL_LABEL014 = { -29, -127, -101, 0 };
  public static final byte[] NORMAL_LABEL015 = { -29, -127, -99, 0 };
  public static final byte[] NORMAL_LABEL016 = { -29, -127, -97, 0 };
  public static final byte[] NORMAL_LABEL017 = { -29, -127, -95, 0 };
  public static final byte[] NORMAL_LABEL018 = { -29, -127, -92, 0 };
  public static final byte[] NORMAL_LABEL019 = { -29, -127, -90, 0 };
  public static final byte[] NORMAL_LABEL020 = { -29, -127, -88, 0 };
  public static final byte[] NORMAL_LABEL021 = { -29, -127, -86, 0 };
  public static final byte[] NORMAL_LABEL022 = { -29, -127, -85, 0 };
  public static final byte[] NORMAL_LABEL023 = { -29, -127, -84, 0 };
  public static final byte[] NORMAL_LABEL024 = { -29, -127, -83, 0 };
  public static final byte[] NORMAL_LABEL025 = { -29, -127, -82, 0 };
  /**
   * Labels 026 to 030 are not used by records 26 to 30; they fill records 56 to 60, near the end
   * of the table.
   */
  public static final byte[] NORMAL_LABEL026 = { -29, -127, -127, 0 };
  public static final byte[] NORMAL_LABEL027 = { -29, -127, -125, 0 };
  public static final byte[] NORMAL_LABEL028 = { -29, -127, -123, 0 };
  public static final byte[] NORMAL_LABEL029 = { -29, -127, -121, 0 };
  public static final byte[] NORMAL_LABEL030 = { -29, -127, -119, 0 };
  /**
   * Labels 031 to 035 fill records 26 to 30, the only records that carry both a CHANGE1_ and a
   * CHANGE2_ label. Labels 036 to 040 then fill records 31 to 35.
   */
  public static final byte[] NORMAL_LABEL031 = { -29, -127, -81, 0 };
  public static final byte[] NORMAL_LABEL032 = { -29, -127, -78, 0 };
  public static final byte[] NORMAL_LABEL033 = { -29, -127, -75, 0 };
  public static final byte[] NORMAL_LABEL034 = { -29, -127, -72, 0 };
  public static final byte[] NORMAL_LABEL035 = { -29, -127, -69, 0 };
  public static final byte[] NORMAL_LABEL036 = { -29, -127, -66, 0 };
  public static final byte[] NORMAL_LABEL037 = { -29, -127, -65, 0 };
  /**
   * From NORMAL_LABEL038 the middle byte is -126 rather than -127, and the last byte restarts from
   * -128, so byte order and label number no longer follow each other across this step.
   */
  public static final byte[] NORMAL_LABEL038 = { -29, -126, -128, 0 };
  public static final byte[] NORMAL_LABEL039 = { -29, -126, -127, 0 };
  public static final byte[] NORMAL_LABEL040 = { -29, -126, -126, 0 };
  /**
   * Labels 041 to 045 go to records 41 to 45, while 046, 047 and 048 sit earlier, on records 36,
   * 38 and 40, around the all-zero records 37 and 39.
   */
  public static final byte[] NORMAL_LABEL041 = { -29, -126, -119, 0 };
  public static final byte[] NORMAL_LABEL042 = { -29, -126, -118, 0 };
  public static final byte[] NORMAL_LABEL043 = { -29, -126, -117, 0 };
  public static final byte[] NORMAL_LABEL044 = { -29, -126, -116, 0 };
  public static final byte[] NORMAL_LABEL045 = { -29, -126, -115, 0 };
  public static final byte[] NORMAL_LABEL046 = { -29, -126, -124, 0 };
  public static final byte[] NORMAL_LABEL047 = { -29, -126, -122, 0 };
  public static final byte[] NORMAL_LABEL048 = { -29, -126, -120, 0 };
  /**
   * NORMAL_LABEL049 is used by record 46 and NORMAL_LABEL050 by record 50; labels 051 to 054 then
   * match records 51 to 54 one for one.
   */
  public static final byte[] NORMAL_LABEL049 = { -29, -126, -113, 0 };
  public static final byte[] NORMAL_LABEL050 = { -29, -126, -109, 0 };
  public static final byte[] NORMAL_LABEL051 = { -29, -126, -125, 0 };
  public static final byte[] NORMAL_LABEL052 = { -29, -126, -123, 0 };
  public static final byte[] NORMAL_LABEL053 = { -29, -126, -121, 0 };
  /**
   * Its middle byte is -127 again, unlike the labels declared around it.
   */
  public static final byte[] NORMAL_LABEL054 = { -29, -127, -93, 0 };
  /**
   * NORMAL_LABEL055 goes to record 48, and NORMAL_LABEL056 to record 55.
   */
  public static final byte[] NORMAL_LABEL055 = { -29, -126, -110, 0 };
  public static final byte[] NORMAL_LABEL056 = { -29, -128, -128, 0 };
  /**
   * Labels 057 to 060 fill records 61 to 64 and, unlike every label from 001 to 056, do not start
   * with -29.
   */
  public static final byte[] NORMAL_LABEL057 = { -17, -68, -114, 0 };
  public static final byte[] NORMAL_LABEL058 = { -30, -128, -90, 0 };
  public static final byte[] NORMAL_LABEL059 = { -17, -68, -97, 0 };
  public static final byte[] NORMAL_LABEL060 = { -17, -68, -127, 0 };
  /**
   * Used only by record 65, the only record whose first int value is 282, above the 244 reached by
   * every other record.
   */
  public static final byte[] NORMAL_LABEL063 = { -29, -125, -68, 0 };
  /**
   * Four zero bytes. The table passes it for every label slot a record does not use. It is also
   * all three labels of records 37, 39, 47 and 49, whose numeric fields are all zero too.
   */
  public static final byte[] NULL_LABEL = { 0, 0, 0, 0 };
  /**
   * Each CHANGE1_ label equals the NORMAL_ label with the same number except that its third byte
   * is one higher. For example, NORMAL_LABEL006 has -117 and CHANGE1_LABEL006 has -116.
   */
  public static final byte[] CHANGE1_LABEL006 = { -29, -127, -116, 0 };
  public static final byte[] CHANGE1_LABEL007 = { -29, -127, -114, 0 };
  public static final byte[] CHANGE1_LABEL008 = { -29, -127, -112, 0 };
  public static final byte[] CHANGE1_LABEL009 = { -29, -127, -110, 0 };
  public static final byte[] CHANGE1_LABEL010 = { -29, -127, -108, 0 };
  public static final byte[] CHANGE1_LABEL011 = { -29, -127, -106, 0 };
  public static final byte[] CHANGE1_LABEL012 = { -29, -127, -104, 0 };
  public static final byte[] CHANGE1_LABEL013 = { -29, -127, -102, 0 };
  public static final byte[] CHANGE1_LABEL014 = { -29, -127, -100, 0 };
  public static final byte[] CHANGE1_LABEL015 = { -29, -127, -98, 0 };
  public static final byte[] CHANGE1_LABEL016 = { -29, -127, -96, 0 };
  public static final byte[] CHANGE1_LABEL017 = { -29, -127, -94, 0 };
  public static final byte[] CHANGE1_LABEL018 = { -29, -127, -91, 0 };
  public static final byte[] CHANGE1_LABEL019 = { -29, -127, -89, 0 };
  public static final byte[] CHANGE1_LABEL020 = { -29, -127, -87, 0 };
  /**
   * CHANGE1_LABEL031 to 035 go to records 26 to 30, next to the CHANGE2_ labels of the same
   * number; for these, the third byte is one above NORMAL_ (-81 becomes -80).
   */
  public static final byte[] CHANGE1_LABEL031 = { -29, -127, -80, 0 };
  public static final byte[] CHANGE1_LABEL032 = { -29, -127, -77, 0 };
  public static final byte[] CHANGE1_LABEL033 = { -29, -127, -74, 0 };
  public static final byte[] CHANGE1_LABEL034 = { -29, -127, -71, 0 };
  public static final byte[] CHANGE1_LABEL035 = { -29, -127, -68, 0 };
  /**
   * Each CHANGE2_ label is the same-numbered NORMAL_ label with its third byte two higher. For
   * example, NORMAL_LABEL031 has -81 and CHANGE2_LABEL031 has -79. Only numbers 031 to 035 have
   * one.
   */
  public static final byte[] CHANGE2_LABEL031 = { -29, -127, -79, 0 };
  public static final byte[] CHANGE2_LABEL032 = { -29, -127, -76, 0 };
  public static final byte[] CHANGE2_LABEL033 = { -29, -127, -73, 0 };
  public static final byte[] CHANGE2_LABEL034 = { -29, -127, -70, 0 };
  public static final byte[] CHANGE2_LABEL035 = { -29, -127, -67, 0 };
  /**
   * Each record passes its number, the NORMAL_, CHANGE1_ and CHANGE2_ labels, a flag, two ints and
   * four bytes, in that order. The flag is 1 everywhere except records 37, 39, 47 and 49, which
   * are all zero. In records 1 to 25 the ints step by 24 (16 to 112) and 18 (26 to 98), in rows of
   * five. The four bytes give previous, next, fifth-previous and fifth-next numbers, so record 7
   * holds 6, 8, 2, 12. At edges they use label numbers instead. Record 5 holds 31, and
   * NORMAL_LABEL031 is on record 26, which shares its second int, 26.
   */
  public static final KeyboardDataRecord[] HIRAGANA_KEYBOARD_TABLE = { new KeyboardDataRecord((byte)1, NORMAL_LABEL001, NULL_LABEL, NULL_LABEL, (byte)1, 16, 26, (byte)61, (byte)2, (byte)26, (byte)6), new KeyboardDataRecord((byte)2, NORMAL_LABEL002, NULL_LABEL, NULL_LABEL, (byte)1, 40, 26, (byte)1, (byte)3, (byte)27, (byte)7), new KeyboardDataRecord((byte)3, NORMAL_LABEL003, NULL_LABEL, NULL_LABEL, (byte)1, 64, 26, (byte)2, (byte)4, (byte)28, (byte)8), new KeyboardDataRecord((byte)4, NORMAL_LABEL004, NULL_LABEL, NULL_LABEL, (byte)1, 88, 26, (byte)3, (byte)5, (byte)29, (byte)9), new KeyboardDataRecord((byte)5, NORMAL_LABEL005, NULL_LABEL, NULL_LABEL, (byte)1, 112, 26, (byte)4, (byte)31, (byte)30, (byte)10), new KeyboardDataRecord((byte)6, NORMAL_LABEL006, CHANGE1_LABEL006, NULL_LABEL, (byte)1, 16, 44, (byte)62, (byte)7, (byte)1, (byte)11), new KeyboardDataRecord((byte)7, NORMAL_LABEL007, CHANGE1_LABEL007, NULL_LABEL, (byte)1, 40, 44, (byte)6, (byte)8, (byte)2, (byte)12), new KeyboardDataRecord((byte)8, NORMAL_LABEL008, CHANGE1_LABEL008, NULL_LABEL, (byte)1, 64, 44, (byte)7, (byte)9, (byte)3, (byte)13), new KeyboardDataRecord((byte)9, NORMAL_LABEL009, CHANGE1_LABEL009, NULL_LABEL, (byte)1, 88, 44, (byte)8, (byte)10, (byte)4, (byte)14), new KeyboardDataRecord((byte)10, NORMAL_LABEL010, CHANGE1_LABEL010, NULL_LABEL, (byte)1, 112, 44, (byte)9, (byte)36, (byte)5, (byte)15), new KeyboardDataRecord((byte)11, NORMAL_LABEL011, CHANGE1_LABEL011, NULL_LABEL, (byte)1, 16, 62, (byte)63, (byte)12, (byte)6, (byte)16), new KeyboardDataRecord((byte)12, NORMAL_LABEL012, CHANGE1_LABEL012, NULL_LABEL, (byte)1, 40, 62, (byte)11, (byte)13, (byte)7, (byte)17), new KeyboardDataRecord((byte)13, NORMAL_LABEL013, CHANGE1_LABEL013, NULL_LABEL, (byte)1, 64, 62, (byte)12, (byte)14, (byte)8, (byte)18), new KeyboardDataRecord((byte)14, NORMAL_LABEL014, CHANGE1_LABEL014, NULL_LABEL, (byte)1, 88, 62, (byte)13, (byte)15, (byte)9, (byte)19), new KeyboardDataRecord((byte)15, NORMAL_LABEL015, CHANGE1_LABEL015, NULL_LABEL, (byte)1, 112, 62, (byte)14, (byte)41, (byte)10, (byte)20), new KeyboardDataRecord((byte)16, NORMAL_LABEL016, CHANGE1_LABEL016, NULL_LABEL, (byte)1, 16, 80, (byte)64, (byte)17, (byte)11, (byte)21), new KeyboardDataRecord((byte)17, NORMAL_LABEL017, CHANGE1_LABEL017, NULL_LABEL, (byte)1, 40, 80, (byte)16, (byte)18, (byte)12, (byte)22), new KeyboardDataRecord((byte)18, NORMAL_LABEL018, CHANGE1_LABEL018, NULL_LABEL, (byte)1, 64, 80, (byte)17, (byte)19, (byte)13, (byte)23), new KeyboardDataRecord((byte)19, NORMAL_LABEL019, CHANGE1_LABEL019, NULL_LABEL, (byte)1, 88, 80, (byte)18, (byte)20, (byte)14, (byte)24), new KeyboardDataRecord((byte)20, NORMAL_LABEL020, CHANGE1_LABEL020, NULL_LABEL, (byte)1, 112, 80, (byte)19, (byte)46, (byte)15, (byte)25), new KeyboardDataRecord((byte)21, NORMAL_LABEL021, NULL_LABEL, NULL_LABEL, (byte)1, 16, 98, (byte)65, (byte)22, (byte)16, (byte)26), new KeyboardDataRecord((byte)22, NORMAL_LABEL022, NULL_LABEL, NULL_LABEL, (byte)1, 40, 98, (byte)21, (byte)23, (byte)17, (byte)27), new KeyboardDataRecord((byte)23, NORMAL_LABEL023, NULL_LABEL, NULL_LABEL, (byte)1, 64, 98, (byte)22, (byte)24, (byte)18, (byte)28), new KeyboardDataRecord((byte)24, NORMAL_LABEL024, NULL_LABEL, NULL_LABEL, (byte)1, 88, 98, (byte)23, (byte)25, (byte)19, (byte)29), new KeyboardDataRecord((byte)25, NORMAL_LABEL025, NULL_LABEL, NULL_LABEL, (byte)1, 112, 98, (byte)24, (byte)51, (byte)20, (byte)30), new KeyboardDataRecord((byte)26, NORMAL_LABEL031, CHANGE1_LABEL031, CHANGE2_LABEL031, (byte)1, 148, 26, (byte)5, (byte)32, (byte)56, (byte)36), new KeyboardDataRecord((byte)27, NORMAL_LABEL032, CHANGE1_LABEL032, CHANGE2_LABEL032, (byte)1, 172, 26, (byte)31, (byte)33, (byte)57, (byte)37), new KeyboardDataRecord((byte)28, NORMAL_LABEL033, CHANGE1_LABEL033, CHANGE2_LABEL033, (byte)1, 196, 26, (byte)32, (byte)34, (byte)58, (byte)38), new KeyboardDataRecord((byte)29, NORMAL_LABEL034, CHANGE1_LABEL034, CHANGE2_LABEL034, (byte)1, 220, 26, (byte)33, (byte)35, (byte)59, (byte)39), new KeyboardDataRecord((byte)30, NORMAL_LABEL035, CHANGE1_LABEL035, CHANGE2_LABEL035, (byte)1, 244, 26, (byte)34, (byte)61, (byte)60, (byte)40), new KeyboardDataRecord((byte)31, NORMAL_LABEL036, NULL_LABEL, NULL_LABEL, (byte)1, 148, 44, (byte)10, (byte)37, (byte)31, (byte)41), new KeyboardDataRecord((byte)32, NORMAL_LABEL037, NULL_LABEL, NULL_LABEL, (byte)1, 172, 44, (byte)36, (byte)38, (byte)32, (byte)42), new KeyboardDataRecord((byte)33, NORMAL_LABEL038, NULL_LABEL, NULL_LABEL, (byte)1, 196, 44, (byte)37, (byte)39, (byte)33, (byte)43), new KeyboardDataRecord((byte)34, NORMAL_LABEL039, NULL_LABEL, NULL_LABEL, (byte)1, 220, 44, (byte)38, (byte)40, (byte)34, (byte)44), new KeyboardDataRecord((byte)35, NORMAL_LABEL040, NULL_LABEL, NULL_LABEL, (byte)1, 244, 44, (byte)39, (byte)62, (byte)35, (byte)45), new KeyboardDataRecord((byte)36, NORMAL_LABEL046, NULL_LABEL, NULL_LABEL, (byte)1, 148, 80, (byte)20, (byte)47, (byte)41, (byte)51), new KeyboardDataRecord((byte)37, NULL_LABEL, NULL_LABEL, NULL_LABEL, (byte)0, 0, 0, (byte)0, (byte)0, (byte)0, (byte)0), new KeyboardDataRecord((byte)38, NORMAL_LABEL047, NULL_LABEL, NULL_LABEL, (byte)1, 172, 80, (byte)46, (byte)48, (byte)42, (byte)52), new KeyboardDataRecord((byte)39, NULL_LABEL, NULL_LABEL, NULL_LABEL, (byte)0, 0, 0, (byte)0, (byte)0, (byte)0, (byte)0), new KeyboardDataRecord((byte)40, NORMAL_LABEL048, NULL_LABEL, NULL_LABEL, (byte)1, 196, 80, (byte)47, (byte)49, (byte)43, (byte)53), new KeyboardDataRecord((byte)41, NORMAL_LABEL041, NULL_LABEL, NULL_LABEL, (byte)1, 148, 62, (byte)15, (byte)42, (byte)36, (byte)46), new KeyboardDataRecord((byte)42, NORMAL_LABEL042, NULL_LABEL, NULL_LABEL, (byte)1, 172, 62, (byte)41, (byte)43, (byte)37, (byte)47), new KeyboardDataRecord((byte)43, NORMAL_LABEL043, NULL_LABEL, NULL_LABEL, (byte)1, 196, 62, (byte)42, (byte)44, (byte)38, (byte)48), new KeyboardDataRecord((byte)44, NORMAL_LABEL044, NULL_LABEL, NULL_LABEL, (byte)1, 220, 62, (byte)43, (byte)45, (byte)39, (byte)49), new KeyboardDataRecord((byte)45, NORMAL_LABEL045, NULL_LABEL, NULL_LABEL, (byte)1, 244, 62, (byte)44, (byte)63, (byte)40, (byte)50), new KeyboardDataRecord((byte)46, NORMAL_LABEL049, NULL_LABEL, NULL_LABEL, (byte)1, 220, 80, (byte)48, (byte)50, (byte)44, (byte)54), new KeyboardDataRecord((byte)47, NULL_LABEL, NULL_LABEL, NULL_LABEL, (byte)0, 0, 0, (byte)0, (byte)0, (byte)0, (byte)0), new KeyboardDataRecord((byte)48, NORMAL_LABEL055, NULL_LABEL, NULL_LABEL, (byte)1, 172, 116, (byte)56, (byte)58, (byte)52, (byte)32), new KeyboardDataRecord((byte)49, NULL_LABEL, NULL_LABEL, NULL_LABEL, (byte)0, 0, 0, (byte)0, (byte)0, (byte)0, (byte)0), new KeyboardDataRecord((byte)50, NORMAL_LABEL050, NULL_LABEL, NULL_LABEL, (byte)1, 244, 80, (byte)49, (byte)64, (byte)45, (byte)55), new KeyboardDataRecord((byte)51, NORMAL_LABEL051, NULL_LABEL, NULL_LABEL, (byte)1, 148, 62, (byte)15, (byte)42, (byte)36, (byte)46), new KeyboardDataRecord((byte)52, NORMAL_LABEL052, NULL_LABEL, NULL_LABEL, (byte)1, 172, 62, (byte)41, (byte)43, (byte)37, (byte)47), new KeyboardDataRecord((byte)53, NORMAL_LABEL053, NULL_LABEL, NULL_LABEL, (byte)1, 196, 62, (byte)42, (byte)44, (byte)38, (byte)48), new KeyboardDataRecord((byte)54, NORMAL_LABEL054, NULL_LABEL, NULL_LABEL, (byte)1, 220, 62, (byte)43, (byte)45, (byte)39, (byte)49), new KeyboardDataRecord((byte)55, NORMAL_LABEL056, NULL_LABEL, NULL_LABEL, (byte)1, 244, 62, (byte)44, (byte)63, (byte)40, (byte)50), new KeyboardDataRecord((byte)56, NORMAL_LABEL026, NULL_LABEL, NULL_LABEL, (byte)1, 172, 116, (byte)56, (byte)58, (byte)52, (byte)32), new KeyboardDataRecord((byte)57, NORMAL_LABEL027, NULL_LABEL, NULL_LABEL, (byte)1, 172, 116, (byte)56, (byte)58, (byte)52, (byte)32), new KeyboardDataRecord((byte)58, NORMAL_LABEL028, NULL_LABEL, NULL_LABEL, (byte)1, 196, 116, (byte)57, (byte)59, (byte)53, (byte)33), new KeyboardDataRecord((byte)59, NORMAL_LABEL029, NULL_LABEL, NULL_LABEL, (byte)1, 220, 116, (byte)58, (byte)60, (byte)54, (byte)34), new KeyboardDataRecord((byte)60, NORMAL_LABEL030, NULL_LABEL, NULL_LABEL, (byte)1, 244, 116, (byte)59, (byte)66, (byte)55, (byte)35), new KeyboardDataRecord((byte)61, NORMAL_LABEL057, NULL_LABEL, NULL_LABEL, (byte)1, 172, 116, (byte)56, (byte)58, (byte)52, (byte)32), new KeyboardDataRecord((byte)62, NORMAL_LABEL058, NULL_LABEL, NULL_LABEL, (byte)1, 196, 116, (byte)57, (byte)59, (byte)53, (byte)33), new KeyboardDataRecord((byte)63, NORMAL_LABEL059, NULL_LABEL, NULL_LABEL, (byte)1, 220, 116, (byte)58, (byte)60, (byte)54, (byte)34), new KeyboardDataRecord((byte)64, NORMAL_LABEL060, NULL_LABEL, NULL_LABEL, (byte)1, 244, 116, (byte)59, (byte)66, (byte)55, (byte)35), new KeyboardDataRecord((byte)65, NORMAL_LABEL063, NULL_LABEL, NULL_LABEL, (byte)1, 282, 62, (byte)45, (byte)11, (byte)62, (byte)64) };
}
