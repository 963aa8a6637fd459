/*
 * Exposes one record of a native shop message table to Java. getRecord wraps a record index in a
 * new object, and each native getter is an instance method with no arguments, so the only
 * Java-visible input it has is the record_ index stored on that object. The SHOP_MES constants
 * name indices 0 to 39, and getArraySize reports the table length from the native side.
 */
package com.valvirio.android_googleplay.dq7j.level.shop;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ShopMessage extends MemBase_Object {

    /** shop_messageEnum */
    public static final int SHOP_MES0 = 0;
    public static final int SHOP_MES1 = 1;
    public static final int SHOP_MES2 = 2;
    public static final int SHOP_MES3 = 3;
    public static final int SHOP_MES4 = 4;
    public static final int SHOP_MES5 = 5;
    public static final int SHOP_MES6 = 6;
    public static final int SHOP_MES7 = 7;
    public static final int SHOP_MES8 = 8;
    public static final int SHOP_MES9 = 9;
    public static final int SHOP_MES10 = 10;
    public static final int SHOP_MES11 = 11;
    public static final int SHOP_MES12 = 12;
    public static final int SHOP_MES13 = 13;
    public static final int SHOP_MES14 = 14;
    public static final int SHOP_MES15 = 15;
    public static final int SHOP_MES16 = 16;
    public static final int SHOP_MES17 = 17;
    public static final int SHOP_MES18 = 18;
    public static final int SHOP_MES19 = 19;
    public static final int SHOP_MES20 = 20;
    public static final int SHOP_MES21 = 21;
    public static final int SHOP_MES22 = 22;
    public static final int SHOP_MES23 = 23;
    public static final int SHOP_MES24 = 24;
    public static final int SHOP_MES25 = 25;
    public static final int SHOP_MES26 = 26;
    public static final int SHOP_MES27 = 27;
    public static final int SHOP_MES28 = 28;
    public static final int SHOP_MES29 = 29;
    public static final int SHOP_MES30 = 30;
    public static final int SHOP_MES31 = 31;
    public static final int SHOP_MES32 = 32;
    public static final int SHOP_MES33 = 33;
    public static final int SHOP_MES34 = 34;
    public static final int SHOP_MES35 = 35;
    public static final int SHOP_MES36 = 36;
    public static final int SHOP_MES37 = 37;
    public static final int SHOP_MES38 = 38;
    public static final int SHOP_MES39 = 39;
    /**
     * One past SHOP_MES39, so it equals the number of SHOP_MES constants, 40.
     */
    public static final int SHOP_MAX = 40;

    /**
     * Does no range check and caches nothing: each call allocates a fresh wrapper, and an index at
     * or beyond getArraySize is stored unchanged.
     */
    public static DQ7ShopMessage getRecord(int record) {
        return new DQ7ShopMessage(record);
    }

    /**
     * These getters take no parameters, so which record they read can only come from the object's
     * own state.
     */
    public native long getYorozuMessage();
    public native long getWeaponMessage();
    public native long getArmorMessage();
    public native long getWeaponArmerMessage();
    public native long getAnimalMessage();
    public native long getItemMessage();
    public native byte getMessageSound();
    public native byte getCursor();

    /**
     * Set once in the constructor; no Java code here changes it afterwards.
     */
    private int record_;

    public static native long getArraySize();

    /**
     * Private, so getRecord is the only way to obtain an instance.
     */
    private DQ7ShopMessage(int record) {
        record_ = record;
    }
}
