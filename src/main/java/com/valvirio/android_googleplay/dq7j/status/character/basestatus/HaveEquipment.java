/*
 * Wraps a character's native equipment data, reached through the int handle accesser_, with
 * queries for equipped items, stat values and special equipment per stat. Only resetEquipment
 * changes state, and it goes through UIGLInterface.registerStatusSet; every other method calls its
 * native method directly and returns the result unchanged. The special-equipment queries come in
 * two kinds: the isEquipmentSpecial and getEquipmentSpecial forms take no item and use the handle
 * alone, while the isSpecial and getSpecial forms also take an itemIndex. Every get form among
 * them takes a stat value as a short and returns a short from native code.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class HaveEquipment extends MemBase_Object {
    /**
     * Handle set by the constructor, never reassigned, and passed first to every native call.
     */
    private int accesser_;

    public HaveEquipment(int num) {
        accesser_ = num;
    }
    public native void resetEquipmentNative(int accesser,int itemIndex);
    /**
     * resetEquipment stores itemIndex here and the queued callback reads it when it runs, so two
     * calls before the callback runs both send the later index.
     */
    private int resetEquipment_itemIndex;
    public void resetEquipment(int itemIndex){
        resetEquipment_itemIndex = itemIndex;
        UIGLInterface.registerStatusSet(new UserFunc() {
            
            public void run() {
                resetEquipmentNative(accesser_, resetEquipment_itemIndex);
            }
        });
    }
    public native int getEquipmentNative(int accesser,int type);
    /**
     * Delegates to the two-argument form with index 0.
     */
    public int getEquipment(int type) {
        return getEquipment(type,0);
    }
    public int getEquipment(int type, int index) {
        return getEquipmentNative(accesser_,type);
    }
    public native boolean isEquipmentNative(int accesser,int itemIndex);
    public boolean isEquipment(int itemIndex) {
        return isEquipmentNative(accesser_,itemIndex);
    }
    
    /**
     * Each stat getter returns native code's short for this handle as is; nothing is cached, so
     * every call goes into native code.
     */
    public native short getAttackNative(int accesser);
    public short getAttack() { return getAttackNative(accesser_); }
    public native short getDefenceNative(int accesser);
    public short getDefence() { return getDefenceNative(accesser_); }
    public native short getStrengthNative(int accesser);
    public short getStrength() { return getStrengthNative(accesser_); }
    public native short getAgilityNative(int accesser);
    public short getAgility() { return getAgilityNative(accesser_); }
    public native short getWisdomNative(int accesser);
    public short getWisdom() { return getWisdomNative(accesser_); }
    public native short getCoolNative(int accesser);
    public short getCool() { return getCoolNative(accesser_); }
    /**
     * These four checks take no item index and depend on the handle alone.
     */
    public native boolean isEquipmentSpecialEquipmentForDefenceNative(int accesser);
    public boolean isEquipmentSpecialEquipmentForDefence() { return isEquipmentSpecialEquipmentForDefenceNative(accesser_); }
    public native boolean isEquipmentSpecialEquipmentForAgilityNative(int accesser);
    public boolean isEquipmentSpecialEquipmentForAgility() { return isEquipmentSpecialEquipmentForAgilityNative(accesser_); }
    public native boolean isEquipmentSpecialEquipmentForWisdomNative(int accesser);
    public boolean isEquipmentSpecialEquipmentForWisdom() { return isEquipmentSpecialEquipmentForWisdomNative(accesser_); }
    public native boolean isEquipmentSpecialEquipmentForStrengthNative(int accesser);
    public boolean isEquipmentSpecialEquipmentForStrength() { return isEquipmentSpecialEquipmentForStrengthNative(accesser_); }
    /**
     * Each takes a stat value as a short, passes it with the handle, and returns the short that
     * native code gives back for it.
     */
    public native short getEquipmentSpecialEquipmentForDefenceNative(int accesser, short defence);
    public short getEquipmentSpecialEquipmentForDefence(short defence) { return getEquipmentSpecialEquipmentForDefenceNative(accesser_, defence); }
    public native short getEquipmentSpecialEquipmentForAgilityNative(int accesser, short agility);
    public short getEquipmentSpecialEquipmentForAgility(short agility) { return getEquipmentSpecialEquipmentForAgilityNative(accesser_, agility); }
    public native short getEquipmentSpecialEquipmentForWisdomNative(int accesser, short wisdom);
    public short getEquipmentSpecialEquipmentForWisdom(short wisdom) { return getEquipmentSpecialEquipmentForWisdomNative(accesser_, wisdom); }
    public native short getEquipmentSpecialEquipmentForStrengthNative(int accesser, short strength);
    public short getEquipmentSpecialEquipmentForStrength(short strength) { return getEquipmentSpecialEquipmentForStrengthNative(accesser_, strength); }
    
    /**
     * These checks also take itemIndex, which the four checks above do not.
     */
    public native boolean isSpecialEquipmentForDefenceNative(int accesser, int itemIndex);
    public boolean isSpecialEquipmentForDefence(int itemIndex) { return isSpecialEquipmentForDefenceNative(accesser_, itemIndex); }
    public native boolean isSpecialEquipmentForAgilityNative(int accesser, int itemIndex);
    public boolean isSpecialEquipmentForAgility(int itemIndex) { return isSpecialEquipmentForAgilityNative(accesser_, itemIndex); }
    public native boolean isSpecialEquipmentForWisdomNative(int accesser, int itemIndex);
    public boolean isSpecialEquipmentForWisdom(int itemIndex) { return isSpecialEquipmentForWisdomNative(accesser_, itemIndex); }
    public native boolean isSpecialEquipmentForStrengthNative(int accesser, int itemIndex);
    public boolean isSpecialEquipmentForStrength(int itemIndex) { return isSpecialEquipmentForStrengthNative(accesser_, itemIndex); }
    
    /**
     * The defence form names its short argument attack, while the other three name it after their
     * own stat; native code receives it as given.
     */
    public native short getSpecialEquipmentForDefenceNative(int accesser, int itemIndex, short attack);
	public short getSpecialEquipmentForDefence(int itemIndex, short attack) {
		return getSpecialEquipmentForDefenceNative(accesser_, itemIndex, attack);
	}
	public native short getSpecialEquipmentForAgilityNative(int accesser, int itemIndex, short agility);
	public short getSpecialEquipmentForAgility(int itemIndex, short agility) {
		return getSpecialEquipmentForAgilityNative(accesser_, itemIndex, agility);
	}
	public native short getSpecialEquipmentForWisdomNative(int accesser, int itemIndex, short wisdom);
	public short getSpecialEquipmentForWisdom(int itemIndex, short wisdom) {
		return getSpecialEquipmentForWisdomNative(accesser_, itemIndex, wisdom);
	}
	public native short getSpecialEquipmentForStrengthNative(int accesser, int itemIndex, short strength);
	public short getSpecialEquipmentForStrength(int itemIndex, short strength) {
		return getSpecialEquipmentForStrengthNative(accesser_, itemIndex, strength);
	}
}
