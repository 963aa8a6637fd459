/*
 * Names item-kind and equip codes and wraps a row number for a native table, read by instance
 * natives whose return types range from byte to long. getRecord builds a new object on each call,
 * and no method here reads the constants.
 */
package com.valvirio.android_googleplay.dq7j.level.item;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7ItemList extends MemBase_Object{

	/**
	 * The ITEMKIND codes run from 0 to 12 with no gaps; ITEMKIND_MAX is 13, one past
	 * ITEMKIND_DEBUG, so it counts all kinds and bounds a loop such as for (k = 0; k <
	 * ITEMKIND_MAX; k++).
	 */
	public static final int ITEMKIND_NONE = 0;
	public static final int ITEMKIND_WEAPON = 1;
	public static final int ITEMKIND_ARMOR = 2;
	public static final int ITEMKIND_HELMET = 3;
	public static final int ITEMKIND_SHIELD = 4;
	public static final int ITEMKIND_ACCESSORY = 5;
	public static final int ITEMKIND_TOOL = 6;
	public static final int ITEMKIND_KEY = 7;
	public static final int ITEMKIND_SPECIALTY = 8;
	public static final int ITEMKIND_IMPORTANT = 9;
	public static final int ITEMKIND_ETC = 10;
	public static final int ITEMKIND_LITHOGRAPH = 11;
	public static final int ITEMKIND_DEBUG = 12;
	public static final int ITEMKIND_MAX = 13;
	
	/**
	 * The EQUIP codes run from 0 to 5, and EQUIP_MAX is 6, the count including EQUIP_NONE.
	 */
	public static final int EQUIP_NONE = 0;
	public static final int EQUIP_OFFENSE = 1;
	public static final int EQUIP_DEFENCE = 2;
	public static final int EQUIP_AGILITY = 3;
	public static final int EQUIP_INTELLIGENCE = 4;
	public static final int EQUIP_BEAUTY = 5;
	public static final int EQUIP_MAX = 6;
	
	private int record_;

	private DQ7ItemList( int no ) {
		record_ = no;
	}
	/**
	 * no is stored as given; it is not checked against getArraySize.
	 */
	public static DQ7ItemList getRecord(int no) {
		return new DQ7ItemList(no);
	}

	public static native long getArraySize();
	
	public native short getCommentID();
	public native int getNameSort(); 
	public native short getCommentType(); 
	public native short getEquipLevel(); 
	/**
	 * The byte getters return Java's signed byte, which ranges from -128 to 127, so a raw 200
	 * would arrive as -56 unless it is masked with & 0xFF.
	 */
	public native byte getMiss(); 
	public native short getSamall(); 
	public native byte getImportant(); 
	public native byte getThrow(); 
	public native byte getProtagonist(); 
	public native byte getGabo(); 
	public native byte getChange1(); 
	public native byte getChange2(); 
	public native byte getChange3(); 
	public native short getEffect1(); 
	public native short getEffect1ForGabo(); 
	public native short getEffect2(); 
	public native byte getFixedDamage(); 
	public native int getBattleAction(); 
	public native byte getMorever(); 		
	public native int getAdditionalEffect(); 
	public native int getItemID(); 
	public native long getCasino(); 
	public native int getAction(); 
	public native byte getCurse(); 
	public native byte getMaking(); 
	/**
	 * The buy price comes back as a long while getSellPrice returns an int, so comparing the two
	 * widens the int first.
	 */
	public native long getBuyPrice(); 
	public native long getCommentMsg(); 
	public native byte getHubukiDefence(); 
	public native int getType(); 
	public native int getTypeSort(); 
	public native byte getOrderby(); 
	public native short getEffect3(); 
	public native byte getWhip(); 		
	public native byte getTsunamiDefence(); 
	public native byte getHealHp(); 
	public native byte getHonohDefence(); 
	public native byte getBagiDefence(); 
	public native byte getGiraDefence(); 
	public native byte getHealMp(); 
	public native byte getSell(); 
	public native byte getKifa(); 
	public native byte getIoDefence(); 
	public native byte getHyadoDefence(); 
	public native byte getLost(); 
	public native byte getMulti(); 
	public native byte getMariberu(); 
	public native byte getMerubin(); 
	public native byte getReduceValue(); 
	public native byte getMeraDefence(); 
	public native byte getAira(); 
	public native byte getDamage(); 
	public native long getMenuMes(); 
	public native int getSellPrice(); 	
}
