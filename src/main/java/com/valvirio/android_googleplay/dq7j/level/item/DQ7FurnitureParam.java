/*
 * Names furniture kinds as int codes and wraps a row number for a native table read by instance
 * natives. getRecord builds a new object on each call, and no method here reads the codes, so
 * nothing in this class ties a code to a row.
 */
package com.valvirio.android_googleplay.dq7j.level.item;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7FurnitureParam extends MemBase_Object{
	
	/**
	 * The codes run without gaps from FURNITURE_NONE at 0 up to 61, so each value from 0 through
	 * 61 names exactly one kind; FURNITURE_SLOT1 through FURNITURE_SLOT4 take 1 to 4, matching
	 * their suffixes.
	 */
	public static final int FURNITURE_NONE = 0; 
	public static final int FURNITURE_SLOT1 = 1; 
	public static final int FURNITURE_SLOT2 = 2; 
	public static final int FURNITURE_SLOT3 = 3; 
	public static final int FURNITURE_SLOT4 = 4; 
	public static final int FURNITURE_DGZOU1 = 5; 
	public static final int FURNITURE_LIONZOU1 = 6; 
	public static final int FURNITURE_MAJINZOU1 = 7; 
	public static final int FURNITURE_MAJINZOU2 = 8; 
	public static final int FURNITURE_MGMZOU1 = 9; 
	public static final int FURNITURE_MGMZOU2 = 10; 
	public static final int FURNITURE_MGMZOU3 = 11; 
	public static final int FURNITURE_SENSIZOU1 = 12; 
	public static final int FURNITURE_KENJAZOU1 = 13; 
	public static final int FURNITURE_PORGAN = 14; 
	public static final int FURNITURE_HIKIDASHI1 = 15; 
	public static final int FURNITURE_KYODAI1 = 16; 
	public static final int FURNITURE_KAGAMI01 = 17; 
	public static final int FURNITURE_HUKURO2 = 18; 
	public static final int FURNITURE_KEN01 = 19; 
	public static final int FURNITURE_ONO01 = 20; 
	public static final int FURNITURE_TATE01 = 21; 
	public static final int FURNITURE_YOROI01 = 22; 
	public static final int FURNITURE_YOROI02 = 23; 
	public static final int FURNITURE_YOROI03 = 24; 
	public static final int FURNITURE_HONDANA1 = 25; 
	public static final int FURNITURE_HONDANA2 = 26; 
	public static final int FURNITURE_BKDANA1 = 27; 
	public static final int FURNITURE_SAKADANA1 = 28; 
	public static final int FURNITURE_DISHDANA1 = 29; 
	public static final int FURNITURE_TANSU1 = 30; 
	public static final int FURNITURE_TANSU2 = 31; 
	public static final int FURNITURE_BOOK02 = 32; 
	public static final int FURNITURE_E01 = 33; 
	public static final int FURNITURE_E02 = 34; 
	public static final int FURNITURE_E03 = 35; 
	public static final int FURNITURE_MSGKB01 = 36; 
	public static final int FURNITURE_MSGKB02 = 37; 
	public static final int FURNITURE_LARKGM01 = 38; 
	public static final int FURNITURE_MGMTUE = 39; 
	public static final int FURNITURE_CURLING1 = 40; 
	public static final int FURNITURE_TARU01 = 41; 
	public static final int FURNITURE_TUBO01 = 42; 
	public static final int FURNITURE_HAKA01 = 43; 
	public static final int FURNITURE_HAKA02 = 44; 
	public static final int FURNITURE_HAKA03 = 45; 
	public static final int FURNITURE_SEKIHI01 = 46; 
	public static final int FURNITURE_DOKURO01 = 47; 
	public static final int FURNITURE_NULLIDO = 48; 
	public static final int FURNITURE_KUWASUKI01 = 49; 
	public static final int FURNITURE_RAKU01 = 50; 
	public static final int FURNITURE_RAKU02 = 51; 
	public static final int FURNITURE_KABEGAMI01 = 52; 
	public static final int FURNITURE_RAKU03 = 53; 
	public static final int FURNITURE_REVER = 54; 	
	public static final int FURNITURE_TBOX01 = 55; 
	public static final int FURNITURE_GROUND = 56; 
	public static final int FURNITURE_WATER = 57; 
	public static final int FURNITURE_BOTTOM = 58; 
	public static final int FURNITURE_FLYINGBED = 59; 
	public static final int FURNITURE_CARPET = 60; 
	public static final int FURNITURE_PEGASUS = 61; 
	/**
	 * FURNITURE_MAX is one past the last code, 61 + 1 = 62, so it equals the number of codes
	 * including NONE and works as an array length or as an exclusive upper bound in a loop.
	 */
	public static final int FURNITURE_MAX = 62; 
	
	/**
	 * This is the only per-object state; it is set once in the constructor, and no setter changes
	 * it later.
	 */
	private int record_;
	private DQ7FurnitureParam( int no ) {
		record_ = no;
	}
	/**
	 * Accepts any int, including negatives, without comparing it to getArraySize; a new object is
	 * returned each time, so comparing two results with == is always false.
	 */
	public static DQ7FurnitureParam getRecord(int no) {
		return new DQ7FurnitureParam(no);
	}
	public static native long getArraySize();
	
	public native int getCommonId();
	public native byte getAnimation();
	public native int getSound();
	/**
	 * The message getters return long, while the other ids here are int, short or byte, so a
	 * caller that stores a message value in an int has to cast and may narrow it.
	 */
	public native long getNormalMsg();
	public native long getCheckMsg();
	public native long getBackMsg();
	public native short getCheckIcon();
	public native byte getBroken();
	public native long getNothingMsg();
	public native long getMonsterMsg();
	
}
