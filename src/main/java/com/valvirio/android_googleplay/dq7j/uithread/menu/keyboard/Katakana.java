/*
 * Holds fixed data for an on-screen key grid: a set of zero-terminated byte labels and one
 * 65-entry table of KeyboardDataRecord values that ties each key slot to its labels, a position
 * and four other slot numbers. The label arrays exist only to be referenced by the table, so the
 * table is the single place where a label meets a slot. Nothing here computes anything and the
 * class keeps no instance state. Callers read the static fields directly, and no initialisation
 * call is needed beyond normal class loading.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * A static container that inherits from MemBase_Object and adds no methods. In the table,
 * CHANGE1_LABEL006 to CHANGE1_LABEL020 go, in order, to records 6 to 20 as their second label.
 * Records 1 to 5 and 21 to 25 in the same five-by-five block leave that slot as NULL_LABEL.
 * Because every field is public static final, the array references cannot be reassigned, but their
 * elements are reachable from any caller.
 */
public class Katakana extends MemBase_Object
{

    // Key labels are null-terminated UTF-8 byte sequences
    public static final byte CHANGE1_LABEL006[] = {
        -29, -126, -84, 0
    };
    public static final byte CHANGE1_LABEL007[] = {
        -29, -126, -82, 0
    };
    public static final byte CHANGE1_LABEL008[] = {
        -29, -126, -80, 0
    };
    public static final byte CHANGE1_LABEL009[] = {
        -29, -126, -78, 0
    };
    public static final byte CHANGE1_LABEL010[] = {
        -29, -126, -76, 0
    };
    public static final byte CHANGE1_LABEL011[] = {
        -29, -126, -74, 0
    };
    public static final byte CHANGE1_LABEL012[] = {
        -29, -126, -72, 0
    };
    public static final byte CHANGE1_LABEL013[] = {
        -29, -126, -70, 0
    };
    public static final byte CHANGE1_LABEL014[] = {
        -29, -126, -68, 0
    };
    public static final byte CHANGE1_LABEL015[] = {
        -29, -126, -66, 0
    };
    public static final byte CHANGE1_LABEL016[] = {
        -29, -125, -128, 0
    };
    public static final byte CHANGE1_LABEL017[] = {
        -29, -125, -126, 0
    };
    public static final byte CHANGE1_LABEL018[] = {
        -29, -125, -123, 0
    };
    public static final byte CHANGE1_LABEL019[] = {
        -29, -125, -121, 0
    };
    public static final byte CHANGE1_LABEL020[] = {
        -29, -125, -119, 0
    };
    /**
     * CHANGE1_LABEL031 to CHANGE1_LABEL035 are the second labels of records 26 to 30, the top row
     * of the right-hand block at y 26, x 148 to 244.
     */
    public static final byte CHANGE1_LABEL031[] = {
        -29, -125, -112, 0
    };
    public static final byte CHANGE1_LABEL032[] = {
        -29, -125, -109, 0
    };
    public static final byte CHANGE1_LABEL033[] = {
        -29, -125, -106, 0
    };
    public static final byte CHANGE1_LABEL034[] = {
        -29, -125, -103, 0
    };
    public static final byte CHANGE1_LABEL035[] = {
        -29, -125, -100, 0
    };
    /**
     * CHANGE2 labels appear only in records 26 to 30, as the third label, beside the CHANGE1 label
     * with the same suffix. Every other record passes NULL_LABEL in that slot.
     */
    public static final byte CHANGE2_LABEL031[] = {
        -29, -125, -111, 0
    };
    public static final byte CHANGE2_LABEL032[] = {
        -29, -125, -108, 0
    };
    public static final byte CHANGE2_LABEL033[] = {
        -29, -125, -105, 0
    };
    public static final byte CHANGE2_LABEL034[] = {
        -29, -125, -102, 0
    };
    public static final byte CHANGE2_LABEL035[] = {
        -29, -125, -99, 0
    };
    /**
     * Equals the number of entries in KATAKANA_KEYBOARD_TABLE, which runs from record 1 to record
     * 65. If entries are added or removed, this constant has to change with them, since nothing
     * ties the two together. With 1-based record numbers, record n sits at array index n - 1, so
     * valid indices are 0 to 64.
     */
    public static final int KATAKANA_KEYBOARD_SIZE = 65;
    /**
     * From record 26 onward, the suffix of a NORMAL label does not match the number of the record
     * that uses it. For example, record 26 shows NORMAL_LABEL031 and record 56 shows
     * NORMAL_LABEL026. Find a key's label through the table, not by the suffix.
     */
    public static final byte NORMAL_LABEL001[] = {
        -29, -126, -94, 0
    };
    public static final byte NORMAL_LABEL002[] = {
        -29, -126, -92, 0
    };
    public static final byte NORMAL_LABEL003[] = {
        -29, -126, -90, 0
    };
    public static final byte NORMAL_LABEL004[] = {
        -29, -126, -88, 0
    };
    public static final byte NORMAL_LABEL005[] = {
        -29, -126, -86, 0
    };
    public static final byte NORMAL_LABEL006[] = {
        -29, -126, -85, 0
    };
    public static final byte NORMAL_LABEL007[] = {
        -29, -126, -83, 0
    };
    public static final byte NORMAL_LABEL008[] = {
        -29, -126, -81, 0
    };
    public static final byte NORMAL_LABEL009[] = {
        -29, -126, -79, 0
    };
    public static final byte NORMAL_LABEL010[] = {
        -29, -126, -77, 0
    };
    public static final byte NORMAL_LABEL011[] = {
        -29, -126, -75, 0
    };
    public static final byte NORMAL_LABEL012[] = {
        -29, -126, -73, 0
    };
    public static final byte NORMAL_LABEL013[] = {
        -29, -126, -71, 0
    };
    public static final byte NORMAL_LABEL014[] = {
        -29, -126, -69, 0
    };
    public static final byte NORMAL_LABEL015[] = {
        -29, -126, -67, 0
    };
    public static final byte NORMAL_LABEL016[] = {
        -29, -126, -65, 0
    };
    public static final byte NORMAL_LABEL017[] = {
        -29, -125, -127, 0
    };
    public static final byte NORMAL_LABEL018[] = {
        -29, -125, -124, 0
    };
    public static final byte NORMAL_LABEL019[] = {
        -29, -125, -122, 0
    };
    public static final byte NORMAL_LABEL020[] = {
        -29, -125, -120, 0
    };
    public static final byte NORMAL_LABEL021[] = {
        -29, -125, -118, 0
    };
    public static final byte NORMAL_LABEL022[] = {
        -29, -125, -117, 0
    };
    public static final byte NORMAL_LABEL023[] = {
        -29, -125, -116, 0
    };
    public static final byte NORMAL_LABEL024[] = {
        -29, -125, -115, 0
    };
    public static final byte NORMAL_LABEL025[] = {
        -29, -125, -114, 0
    };
    /**
     * NORMAL_LABEL026 to NORMAL_LABEL030 belong to records 56 to 60 on the row at y 116, not to
     * records 26 to 30.
     */
    public static final byte NORMAL_LABEL026[] = {
        -29, -126, -95, 0
    };
    public static final byte NORMAL_LABEL027[] = {
        -29, -126, -93, 0
    };
    public static final byte NORMAL_LABEL028[] = {
        -29, -126, -91, 0
    };
    public static final byte NORMAL_LABEL029[] = {
        -29, -126, -89, 0
    };
    public static final byte NORMAL_LABEL030[] = {
        -29, -126, -87, 0
    };
    /**
     * NORMAL_LABEL031 to NORMAL_LABEL035 are the first labels of records 26 to 30, alongside the
     * CHANGE1 and CHANGE2 labels with the same suffixes.
     */
    public static final byte NORMAL_LABEL031[] = {
        -29, -125, -113, 0
    };
    public static final byte NORMAL_LABEL032[] = {
        -29, -125, -110, 0
    };
    public static final byte NORMAL_LABEL033[] = {
        -29, -125, -107, 0
    };
    public static final byte NORMAL_LABEL034[] = {
        -29, -125, -104, 0
    };
    public static final byte NORMAL_LABEL035[] = {
        -29, -125, -101, 0
    };
    /**
     * NORMAL_LABEL036 to NORMAL_LABEL040 go to records 31 to 35, the row at y 44 in the right-hand
     * block.
     */
    public static final byte NORMAL_LABEL036[] = {
        -29, -125, -98, 0
    };
    public static final byte NORMAL_LABEL037[] = {
        -29, -125, -97, 0
    };
    public static final byte NORMAL_LABEL038[] = {
        -29, -125, -96, 0
    };
    public static final byte NORMAL_LABEL039[] = {
        -29, -125, -95, 0
    };
    public static final byte NORMAL_LABEL040[] = {
        -29, -125, -94, 0
    };
    /**
     * NORMAL_LABEL041 to NORMAL_LABEL045 go to records 41 to 45, the row at y 62 in the right-hand
     * block.
     */
    public static final byte NORMAL_LABEL041[] = {
        -29, -125, -87, 0
    };
    public static final byte NORMAL_LABEL042[] = {
        -29, -125, -86, 0
    };
    public static final byte NORMAL_LABEL043[] = {
        -29, -125, -85, 0
    };
    public static final byte NORMAL_LABEL044[] = {
        -29, -125, -84, 0
    };
    public static final byte NORMAL_LABEL045[] = {
        -29, -125, -83, 0
    };
    /**
     * NORMAL_LABEL046 to NORMAL_LABEL050 label records 36, 38, 40, 46 and 50, which make up the
     * row at y 80, x 148 to 244. Those record numbers are not consecutive because records 37, 39,
     * 47 and 49 are the all-zero entries.
     */
    public static final byte NORMAL_LABEL046[] = {
        -29, -125, -92, 0
    };
    public static final byte NORMAL_LABEL047[] = {
        -29, -125, -90, 0
    };
    public static final byte NORMAL_LABEL048[] = {
        -29, -125, -88, 0
    };
    public static final byte NORMAL_LABEL049[] = {
        -29, -125, -81, 0
    };
    public static final byte NORMAL_LABEL050[] = {
        -29, -125, -77, 0
    };
    /**
     * NORMAL_LABEL051 to NORMAL_LABEL054 go to records 51 to 54. NORMAL_LABEL055 goes to record
     * 48, and NORMAL_LABEL056 goes to record 55.
     */
    public static final byte NORMAL_LABEL051[] = {
        -29, -125, -93, 0
    };
    public static final byte NORMAL_LABEL052[] = {
        -29, -125, -91, 0
    };
    public static final byte NORMAL_LABEL053[] = {
        -29, -125, -89, 0
    };
    public static final byte NORMAL_LABEL054[] = {
        -29, -125, -125, 0
    };
    public static final byte NORMAL_LABEL055[] = {
        -29, -125, -78, 0
    };
    public static final byte NORMAL_LABEL056[] = {
        -29, -128, -128, 0
    };
    /**
     * NORMAL_LABEL057 to NORMAL_LABEL060 go to records 61 to 64 at y 116. Their byte sequences
     * begin differently from most of the labels above, so they do not follow the same three-byte
     * pattern.
     */
    public static final byte NORMAL_LABEL057[] = {
        -17, -68, -114, 0
    };
    public static final byte NORMAL_LABEL058[] = {
        -30, -128, -90, 0
    };
    public static final byte NORMAL_LABEL059[] = {
        -17, -68, -97, 0
    };
    public static final byte NORMAL_LABEL060[] = {
        -17, -68, -127, 0
    };
    /**
     * Used only by record 65, the single key at x 282, to the right of both five-column blocks.
     */
    public static final byte NORMAL_LABEL063[] = {
        -29, -125, -68, 0
    };
    /**
     * Java zero-fills this array, and it has the same four-byte length as the labels. It fills
     * every label slot a record does not use. It is also all three labels of records 37, 39, 47
     * and 49.
     */
    public static final byte NULL_LABEL[] = new byte[4];
    /**
     * Each record receives, in order: its 1-based number, three labels (normal, CHANGE1, CHANGE2),
     * a value that is 1 for every entry except records 37, 39, 47 and 49, an x and a y, then four
     * more record numbers. In the left block, x goes 16, 40, 64, 88, 112 (24 apart) and y goes 26,
     * 44, 62, 80, 98 (18 apart). Inside that block, the last four values name the keys to the
     * left, right, above and below. For example, record 7 at (40, 44) lists 6 at (16, 44), 8 at
     * (64, 44), 2 at (40, 26) and 12 at (40, 62).
     */
    public static final KeyboardDataRecord KATAKANA_KEYBOARD_TABLE[] = {
        new KeyboardDataRecord(1, NORMAL_LABEL001, NULL_LABEL, NULL_LABEL, 1, 16, 26, 61, 2, 26, 6), new KeyboardDataRecord(2, NORMAL_LABEL002, NULL_LABEL, NULL_LABEL, 1, 40, 26, 1, 3, 27, 7), new KeyboardDataRecord(3, NORMAL_LABEL003, NULL_LABEL, NULL_LABEL, 1, 64, 26, 2, 4, 28, 8), new KeyboardDataRecord(4, NORMAL_LABEL004, NULL_LABEL, NULL_LABEL, 1, 88, 26, 3, 5, 29, 9), new KeyboardDataRecord(5, NORMAL_LABEL005, NULL_LABEL, NULL_LABEL, 1, 112, 26, 4, 31, 30, 10), new KeyboardDataRecord(6, NORMAL_LABEL006, CHANGE1_LABEL006, NULL_LABEL, 1, 16, 44, 62, 7, 1, 11), new KeyboardDataRecord(7, NORMAL_LABEL007, CHANGE1_LABEL007, NULL_LABEL, 1, 40, 44, 6, 8, 2, 12), new KeyboardDataRecord(8, NORMAL_LABEL008, CHANGE1_LABEL008, NULL_LABEL, 1, 64, 44, 7, 9, 3, 13), new KeyboardDataRecord(9, NORMAL_LABEL009, CHANGE1_LABEL009, NULL_LABEL, 1, 88, 44, 8, 10, 4, 14), new KeyboardDataRecord(10, NORMAL_LABEL010, CHANGE1_LABEL010, NULL_LABEL, 1, 112, 44, 9, 36, 5, 15), new KeyboardDataRecord(11, NORMAL_LABEL011, CHANGE1_LABEL011, NULL_LABEL, 1, 16, 62, 63, 12, 6, 16), new KeyboardDataRecord(12, NORMAL_LABEL012, CHANGE1_LABEL012, NULL_LABEL, 1, 40, 62, 11, 13, 7, 17), new KeyboardDataRecord(13, NORMAL_LABEL013, CHANGE1_LABEL013, NULL_LABEL, 1, 64, 62, 12, 14, 8, 18), new KeyboardDataRecord(14, NORMAL_LABEL014, CHANGE1_LABEL014, NULL_LABEL, 1, 88, 62, 13, 15, 9, 19), new KeyboardDataRecord(15, NORMAL_LABEL015, CHANGE1_LABEL015, NULL_LABEL, 1, 112, 62, 14, 41, 10, 20), new KeyboardDataRecord(16, NORMAL_LABEL016, CHANGE1_LABEL016, NULL_LABEL, 1, 16, 80, 64, 17, 11, 21), new KeyboardDataRecord(17, NORMAL_LABEL017, CHANGE1_LABEL017, NULL_LABEL, 1, 40, 80, 16, 18, 12, 22), new KeyboardDataRecord(18, NORMAL_LABEL018, CHANGE1_LABEL018, NULL_LABEL, 1, 64, 80, 17, 19, 13, 23), new KeyboardDataRecord(19, NORMAL_LABEL019, CHANGE1_LABEL019, NULL_LABEL, 1, 88, 80, 18, 20, 14, 24), new KeyboardDataRecord(20, NORMAL_LABEL020, CHANGE1_LABEL020, NULL_LABEL, 1, 112, 80, 19, 46, 15, 25), new KeyboardDataRecord(21, NORMAL_LABEL021, NULL_LABEL, NULL_LABEL, 1, 16, 98, 65, 22, 16, 26), new KeyboardDataRecord(22, NORMAL_LABEL022, NULL_LABEL, NULL_LABEL, 1, 40, 98, 21, 23, 17, 27), new KeyboardDataRecord(23, NORMAL_LABEL023, NULL_LABEL, NULL_LABEL, 1, 64, 98, 22, 24, 18, 28), new KeyboardDataRecord(24, NORMAL_LABEL024, NULL_LABEL, NULL_LABEL, 1, 88, 98, 23, 25, 19, 29), new KeyboardDataRecord(25, NORMAL_LABEL025, NULL_LABEL, NULL_LABEL, 1, 112, 98, 24, 51, 20, 30), new KeyboardDataRecord(26, NORMAL_LABEL031, CHANGE1_LABEL031, CHANGE2_LABEL031, 1, 148, 26, 5, 32, 56, 36), new KeyboardDataRecord(27, NORMAL_LABEL032, CHANGE1_LABEL032, CHANGE2_LABEL032, 1, 172, 26, 31, 33, 57, 37), new KeyboardDataRecord(28, NORMAL_LABEL033, CHANGE1_LABEL033, CHANGE2_LABEL033, 1, 196, 26, 32, 34, 58, 38), new KeyboardDataRecord(29, NORMAL_LABEL034, CHANGE1_LABEL034, CHANGE2_LABEL034, 1, 220, 26, 33, 35, 59, 39), new KeyboardDataRecord(30, NORMAL_LABEL035, CHANGE1_LABEL035, CHANGE2_LABEL035, 1, 244, 26, 34, 61, 60, 40), new KeyboardDataRecord(31, NORMAL_LABEL036, NULL_LABEL, NULL_LABEL, 1, 148, 44, 10, 37, 31, 41), new KeyboardDataRecord(32, NORMAL_LABEL037, NULL_LABEL, NULL_LABEL, 1, 172, 44, 36, 38, 32, 42), new KeyboardDataRecord(33, NORMAL_LABEL038, NULL_LABEL, NULL_LABEL, 1, 196, 44, 37, 39, 33, 43), new KeyboardDataRecord(34, NORMAL_LABEL039, NULL_LABEL, NULL_LABEL, 1, 220, 44, 38, 40, 34, 44), new KeyboardDataRecord(35, NORMAL_LABEL040, NULL_LABEL, NULL_LABEL, 1, 244, 44, 39, 62, 35, 45), new KeyboardDataRecord(36, NORMAL_LABEL046, NULL_LABEL, NULL_LABEL, 1, 148, 80, 20, 47, 41, 51), new KeyboardDataRecord(37, NULL_LABEL, NULL_LABEL, NULL_LABEL, 0, 0, 0, 0, 0, 0, 0), new KeyboardDataRecord(38, NORMAL_LABEL047, NULL_LABEL, NULL_LABEL, 1, 172, 80, 46, 48, 42, 52), new KeyboardDataRecord(39, NULL_LABEL, NULL_LABEL, NULL_LABEL, 0, 0, 0, 0, 0, 0, 0), new KeyboardDataRecord(40, NORMAL_LABEL048, NULL_LABEL, NULL_LABEL, 1, 196, 80, 47, 49, 43, 53), new KeyboardDataRecord(41, NORMAL_LABEL041, NULL_LABEL, NULL_LABEL, 1, 148, 62, 15, 42, 36, 46), new KeyboardDataRecord(42, NORMAL_LABEL042, NULL_LABEL, NULL_LABEL, 1, 172, 62, 41, 43, 37, 47), new KeyboardDataRecord(43, NORMAL_LABEL043, NULL_LABEL, NULL_LABEL, 1, 196, 62, 42, 44, 38, 48), new KeyboardDataRecord(44, NORMAL_LABEL044, NULL_LABEL, NULL_LABEL, 1, 220, 62, 43, 45, 39, 49), new KeyboardDataRecord(45, NORMAL_LABEL045, NULL_LABEL, NULL_LABEL, 1, 244, 62, 44, 63, 40, 50), new KeyboardDataRecord(46, NORMAL_LABEL049, NULL_LABEL, NULL_LABEL, 1, 220, 80, 48, 50, 44, 54), new KeyboardDataRecord(47, NULL_LABEL, NULL_LABEL, NULL_LABEL, 0, 0, 0, 0, 0, 0, 0), new KeyboardDataRecord(48, NORMAL_LABEL055, NULL_LABEL, NULL_LABEL, 1, 172, 116, 56, 58, 52, 32), new KeyboardDataRecord(49, NULL_LABEL, NULL_LABEL, NULL_LABEL, 0, 0, 0, 0, 0, 0, 0), new KeyboardDataRecord(50, NORMAL_LABEL050, NULL_LABEL, NULL_LABEL, 1, 244, 80, 49, 64, 45, 55), new KeyboardDataRecord(51, NORMAL_LABEL051, NULL_LABEL, NULL_LABEL, 1, 148, 62, 15, 42, 36, 46), new KeyboardDataRecord(52, NORMAL_LABEL052, NULL_LABEL, NULL_LABEL, 1, 172, 62, 41, 43, 37, 47), new KeyboardDataRecord(53, NORMAL_LABEL053, NULL_LABEL, NULL_LABEL, 1, 196, 62, 42, 44, 38, 48), new KeyboardDataRecord(54, NORMAL_LABEL054, NULL_LABEL, NULL_LABEL, 1, 220, 62, 43, 45, 39, 49), new KeyboardDataRecord(55, NORMAL_LABEL056, NULL_LABEL, NULL_LABEL, 1, 244, 62, 44, 63, 40, 50), new KeyboardDataRecord(56, NORMAL_LABEL026, NULL_LABEL, NULL_LABEL, 1, 172, 116, 56, 58, 52, 32), new KeyboardDataRecord(57, NORMAL_LABEL027, NULL_LABEL, NULL_LABEL, 1, 172, 116, 56, 58, 52, 32), new KeyboardDataRecord(58, NORMAL_LABEL028, NULL_LABEL, NULL_LABEL, 1, 196, 116, 57, 59, 53, 33), new KeyboardDataRecord(59, NORMAL_LABEL029, NULL_LABEL, NULL_LABEL, 1, 220, 116, 58, 60, 54, 34), new KeyboardDataRecord(60, NORMAL_LABEL030, NULL_LABEL, NULL_LABEL, 1, 244, 116, 59, 66, 55, 35), new KeyboardDataRecord(61, NORMAL_LABEL057, NULL_LABEL, NULL_LABEL, 1, 172, 116, 56, 58, 52, 32), new KeyboardDataRecord(62, NORMAL_LABEL058, NULL_LABEL, NULL_LABEL, 1, 196, 116, 57, 59, 53, 33), new KeyboardDataRecord(63, NORMAL_LABEL059, NULL_LABEL, NULL_LABEL, 1, 220, 116, 58, 60, 54, 34), new KeyboardDataRecord(64, NORMAL_LABEL060, NULL_LABEL, NULL_LABEL, 1, 244, 116, 59, 66, 55, 35), new KeyboardDataRecord(65, NORMAL_LABEL063, NULL_LABEL, NULL_LABEL, 1, 282, 62, 45, 11, 62, 64)
    };

    /**
     * Empty because all data is static. Constructing an instance only runs MemBase_Object's
     * constructor through the implicit super call, and an instance is not needed to reach the
     * table.
     */
    public Katakana()
    {
    }

}
