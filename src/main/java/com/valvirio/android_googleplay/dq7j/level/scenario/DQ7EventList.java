/*
 * Wraps an index for native getters that return one event-list record. The record holds an index,
 * a caption, a chapter, a floor name and number, a player, five equipment IDs, gold, a level and
 * two job values. The CHARACTER constants run from 0 to 6, and CHARACTER_MAX = 7 gives their
 * count.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7EventList extends MemBase_Object {

    /**
     * CHARACTER_NONE = 0 reserves zero for no character, so the six named characters take the
     * values 1 to 6.
     */
    public static final int CHARACTER_NONE = 0;
    public static final int CHARACTER_HERO = 1;
    public static final int CHARACTER_MALIBELL = 2;
    public static final int CHARACTER_KEAFA = 3;
    public static final int CHARACTER_GABO = 4;
    public static final int CHARACTER_MELBIN = 5;
    public static final int CHARACTER_AILA = 6;
    public static final int CHARACTER_MAX = 7;

    private DQ7EventList(int inRecord)
    {
        record_ = inRecord;
    }

    public static DQ7EventList getRecord(int inRecord)
    {
        return new DQ7EventList(inRecord);
    }

    public native int getIndex();

    public native String getCaption();

    public native byte getChapter();

    public native String getFloor();

    public native byte getPlayer();

    public native int getFloorNum();

    public native int getWeapon();

    public native int getShield();

    public native int getArmor();

    public native int getHelmet();

    public native int getAccessory();

    public native long getGold();

    public native short getLevel();

    public native short getNowJob();

    public native short getPlayerJob();

    public static native long getArraySize();

    private int record_;
}
