/*
 * Each handle from getRecord selects one record by index. Its native getters return an event
 * number, followed by one byte for each of fifty-four class names, from getHero through getThief.
 * Because each value has its own getter, looking one up from a class number needs the caller to
 * map that number to a method. The static getArraySize reports the record count natively without
 * needing a handle.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7EventJob extends MemBase_Object {

    private DQ7EventJob(int inRecord)
    {
        record_ = inRecord;
    }

    public static DQ7EventJob getRecord(int inRecord)
    {
        return new DQ7EventJob(inRecord);
    }

    /**
     * Returned as a signed short read from the record; no Java code compares it with the index
     * passed to getRecord.
     */
    public native short getEventNo();

    /**
     * Every class getter from here on returns a signed Java byte, so a raw value of 128 or more
     * arrives negative; for example 130 reads as -126, so apply & 0xFF before using it as an
     * unsigned count or index.
     */
    public native byte getHero();

    public native byte getFighter();

    public native byte getMagician();

    public native byte getPriest();

    public native byte getSlime();

    public native byte getTenchi();

    public native byte getMariner();

    public native byte getDancer();

    public native byte getAndreal();

    public native byte getMajinBudo();

    public native byte getDanbiramucho();

    public native byte getLizardMan();

    public native byte getEvilEsterk();

    public native byte getNijikujyaku();

    public native byte getGigaMutie();

    public native byte getDeathMachine();

    public native byte getPirate();

    public native byte getComedian();

    public native byte getGleeman();

    public native byte getPaladin();

    public native byte getGrappler();

    public native byte getProtoKiller();

    public native byte getRippusu();

    public native byte getPastor();

    public native byte getGolem();

    public native byte getDarkBishop();

    public native byte getSage();

    public native byte getDragoSlime();

    public native byte getHanaKawasemi();

    public native byte getBasaka();

    public native byte getEvilTurtle();

    public native byte getSuperStar();

    public native byte getBattleMaster();

    public native byte getCurseLamp();

    public native byte getIdoMajin();

    public native byte getMonsterTrainer();

    public native byte getMagicalFighter();

    public native byte getGodHand();

    public native byte getRoseBattler();

    public native byte getCosmoPhantom();

    public native byte getMimic();

    public native byte getHoimiSlime();

    public native byte getFlyingDevil();

    public native byte getShinigamiKizoku();

    public native byte getKusattaShitai();

    public native byte getKimera();

    public native byte getPlatinumKing();

    public native byte getDanceJewel();

    public native byte getBombRock();

    public native byte getThunderRat();

    public native byte getGyaosu();

    public native byte getHellBattler();

    public native byte getGeryuon();

    public native byte getThief();

    /**
     * Static and handle-free; to visit every record, loop i from 0 while i is less than this size,
     * calling getRecord(i) for each.
     */
    public static native long getArraySize();

    private int record_;
}
