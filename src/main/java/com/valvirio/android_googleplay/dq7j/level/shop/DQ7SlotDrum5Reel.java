/*
 * Wraps one record of a native five-reel slot drum table, identified by an index held in the
 * object. It carries the same SLOTNAME and SLOT_IMAGE values as DQ7SlotDrum3Reel and adds getDrum4
 * and getDrum5. getRecord creates the wrapper, and every getter is a native read with no
 * arguments, so record_ is its only Java-visible input.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7SlotDrum5Reel extends MemBase_Object {

    /* 1-10 */
    public static final int SLOTNAME_1TO10DRUM_1 = 1;
    public static final int SLOTNAME_1TO10DRUM_2 = 2;
    public static final int SLOTNAME_1TO10DRUM_3 = 3;
    public static final int SLOTNAME_1TO10DRUM_4 = 4;
    /* 100 */
    public static final int SLOTNAME_100DRUM = 5;
    /* 1 */
    public static final int SLOTNAME_1DRUM_1 = 6;
    public static final int SLOTNAME_1DRUM_2 = 7;
    public static final int SLOTNAME_1DRUM_3 = 8;
    public static final int SLOTNAME_1DRUM_4 = 9;
    public static final int SLOTNAME_1DRUM_5 = 10;
    /* NONE */
    public static final int SLOTNAME_NONE = 0;
    public static final int SLOTNAME_MAX = 11;

    /**
     * Symbol codes 0 to 9, with SLOT_IMAGE_MAX = 10 as their count.
     */
    public static final int SLOT_IMAGE_SEVEN = 0;
    public static final int SLOT_IMAGE_BAR = 1;
    public static final int SLOT_IMAGE_CROWN = 2;
    public static final int SLOT_IMAGE_RING = 3;
    public static final int SLOT_IMAGE_SWORD = 4;
    public static final int SLOT_IMAGE_POT = 5;
    public static final int SLOT_IMAGE_CHERRY = 6;
    public static final int SLOT_IMAGE_WATERMELON = 7;
    public static final int SLOT_IMAGE_BELL = 8;
    public static final int SLOT_IMAGE_LIME = 9;
    public static final int SLOT_IMAGE_MAX = 10;

    /**
     * A new wrapper on each call; no bounds check against getArraySize.
     */
    public static DQ7SlotDrum5Reel getRecord(int record) {
        return new DQ7SlotDrum5Reel(record);
    }

    public native short getName();
    public native short getDrum1();
    public native short getDrum2();
    public native short getDrum3();
    public native short getDrum4();
    public native short getDrum5();

    private int record_;

    public static native long getArraySize();

    private DQ7SlotDrum5Reel(int record) {
        record_ = record;
    }
}
