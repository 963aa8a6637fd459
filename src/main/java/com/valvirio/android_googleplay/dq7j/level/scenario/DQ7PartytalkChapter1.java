/*
 * Gives Java code a handle on one numbered record of a table held in native code. getRecord wraps
 * an int, and every instance getter is native, so the field values come from outside Java.
 * getArraySize is static, so it can be called before any record is chosen. The int constants below
 * form closed runs of codes, each starting at 0 and ending with a MAX value one past its last
 * code.
 */
package com.valvirio.android_googleplay.dq7j.level.scenario;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7PartytalkChapter1 extends MemBase_Object {
	/**
	 * Returns a long, so a caller looping over record numbers must narrow the count to int before
	 * passing it to getRecord.
	 */
	public native static long getArraySize();
	/**
	 * Returns int here, while the getAlivepc of every other partytalk table in this package
	 * returns short.
	 */
	public native int getAlivepc();
	public native long getMessage();
	public native int getStart();
	public native int getEnd();
	public native int getFloor();
	/**
	 * The byte-returning getters widen to int when compared with the int constants below; every
	 * constant fits in a byte, the largest being 38.
	 */
	public native byte getPriority();
	public native byte getPattern();
	public native byte getCondition1();
	public native byte getCondition2();
	public native byte getConduct();
	public native byte getSystem();
	public native byte getDelete();
	public native int getFormat();
	public native long getValue0();
	public native long getValue1();
	public native long getValue2();
	public native long getValue3();
	public native short getValue4();

	/**
	 * This is the only state an instance holds, and no Java code here reads it, so any use of it
	 * is left to the native getters.
	 */
	private int record_;
	private DQ7PartytalkChapter1(int record) {
		record_ = record;
	}
	/**
	 * Each call builds a new object and stores any int unchecked, negative included, so
	 * getRecord(5) called twice gives two distinct objects that both hold 5.
	 */
	public static DQ7PartytalkChapter1 getRecord(int record) {
		return new DQ7PartytalkChapter1(record);
	}

	/**
	 * Codes run from 0 to 37, and MAX is 38, so a loop with c < TALK_ALIVE_PC_MAX visits all 38
	 * codes including NONE.
	 */
	public static final int TALK_ALIVE_PC_MAX = 38;
	public static final int TALK_ALIVE_PC_NONE = 0;
	public static final int TALK_ALIVE_PC_HERO = 1;
	public static final int TALK_ALIVE_PC_MARIBERU = 2;
	public static final int TALK_ALIVE_PC_KIFA = 3;
	public static final int TALK_ALIVE_PC_GABO = 4;
	public static final int TALK_ALIVE_PC_MERUBIN = 5;
	public static final int TALK_ALIVE_PC_AIRA = 6;
	public static final int TALK_ALIVE_PC_MATIRUDA = 7;
	public static final int TALK_ALIVE_PC_HANK = 8;
	public static final int TALK_ALIVE_PC_KIKORI = 9;
	public static final int TALK_ALIVE_PC_FURARU = 10;
	public static final int TALK_ALIVE_PC_KASHIM = 11;
	public static final int TALK_ALIVE_PC_ZAJI = 12;
	public static final int TALK_ALIVE_PC_FOZ = 13;
	public static final int TALK_ALIVE_PC_HADHITO = 14;
	public static final int TALK_ALIVE_PC_ROYAKUSHI = 15;
	public static final int TALK_ALIVE_PC_SAIDO = 16;
	public static final int TALK_ALIVE_PC_KAIZOKU = 17;
	public static final int TALK_ALIVE_PC_YOZEF = 18;
	/**
	 * The suffix repeats the value and sets this name apart from TALK_ALIVE_PC_KIKORI at 9;
	 * FURARU24 and MERUBIN37 do the same against 10 and 5.
	 */
	public static final int TALK_ALIVE_PC_KIKORI19 = 19;
	public static final int TALK_ALIVE_PC_TORAD = 20;
	public static final int TALK_ALIVE_PC_ARUMAN = 21;
	public static final int TALK_ALIVE_PC_JAN = 22;
	public static final int TALK_ALIVE_PC_DATU = 23;
	public static final int TALK_ALIVE_PC_FURARU24 = 24;
	public static final int TALK_ALIVE_PC_GAKUSHA = 25;
	public static final int TALK_ALIVE_PC_PEPE = 26;
	public static final int TALK_ALIVE_PC_SURATTI = 27;
	public static final int TALK_ALIVE_PC_BURUJIO = 28;
	public static final int TALK_ALIVE_PC_TYORO = 29;
	public static final int TALK_ALIVE_PC_SHIBURU = 30;
	public static final int TALK_ALIVE_PC_FIRIA = 31;
	public static final int TALK_ALIVE_PC_RUKASU = 32;
	public static final int TALK_ALIVE_PC_SHINPU = 33;
	public static final int TALK_ALIVE_PC_YOHAN = 34;
	public static final int TALK_ALIVE_PC_PAMIRA = 35;
	public static final int TALK_ALIVE_PC_SEFANA = 36;
	public static final int TALK_ALIVE_PC_MERUBIN37 = 37;

	/**
	 * Codes run from 0 to 10 and MAX is 11; INTO_FLOOR and INTO_FLOOR_2 are separate codes, 9 and
	 * 10.
	 */
	public static final int TALK_PRIORITY_NONE = 0;
	public static final int TALK_PRIORITY_MESSAGE = 1;
	public static final int TALK_PRIORITY_GET_ITEM = 2;
	public static final int TALK_PRIORITY_USE_ITEM = 3;
	public static final int TALK_PRIORITY_ADD_PLAYER = 4;
	public static final int TALK_PRIORITY_OPEN_BOX = 5;
	public static final int TALK_PRIORITY_RETURN_BATTLE = 6;
	public static final int TALK_PRIORITY_ESCAPE_BATTLE = 7;
	public static final int TALK_PRIORITY_WIN_BATTLE = 8;
	public static final int TALK_PRIORITY_INTO_FLOOR = 9;
	public static final int TALK_PRIORITY_INTO_FLOOR_2 = 10;
	public static final int TALK_PRIORITY_MAX = 11;

	/**
	 * MESSAGEn equals n for 1 to 8, so MAX 9 counts nine codes with NONE.
	 */
	public static final int TALK_PATTERN_NONE = 0;
	public static final int TALK_PATTERN_MESSAGE1 = 1;
	public static final int TALK_PATTERN_MESSAGE2 = 2;
	public static final int TALK_PATTERN_MESSAGE3 = 3;
	public static final int TALK_PATTERN_MESSAGE4 = 4;
	public static final int TALK_PATTERN_MESSAGE5 = 5;
	public static final int TALK_PATTERN_MESSAGE6 = 6;
	public static final int TALK_PATTERN_MESSAGE7 = 7;
	public static final int TALK_PATTERN_MESSAGE8 = 8;
	public static final int TALK_PATTERN_MAX = 9;

	/**
	 * Codes run from 1 to 6 in ON and OFF pairs, with ON odd and its OFF the next even value, for
	 * example AREA_ON 3 and AREA_OFF 4.
	 */
	public static final int TALK_CONDITION_NONE = 0;
	public static final int TALK_CONDITION_GLOBAL_ON = 1;
	public static final int TALK_CONDITION_GLOBAL_OFF = 2;
	public static final int TALK_CONDITION_AREA_ON = 3;
	public static final int TALK_CONDITION_AREA_OFF = 4;
	public static final int TALK_CONDITION_LOCAL_ON = 5;
	public static final int TALK_CONDITION_LOCAL_OFF = 6;
	public static final int TALK_CONDITION_BEFORE_GET_ITEM = 7;
	public static final int TALK_CONDITION_AFTER_GET_ITEM = 8;
	public static final int TALK_CONDITION_ALIVE_PC = 9;
	public static final int TALK_CONDITION_DEATH_PC = 10;
	public static final int TALK_CONDITION_FIRST_PC = 11;
	public static final int TALK_CONDITION_CHECK_EXIT = 12;
	public static final int TALK_CONDITION_MAX = 13;

	/**
	 * Codes 1 to 6 match the condition codes, but later ones differ: AFTER_GET_ITEM is 10 here
	 * against 8 there, and BEFORE_GET_ITEM is 11 against 7, so a value from one set can't be
	 * reused as the other.
	 */
	public static final int TALK_CONDUCT_NONE = 0;
	public static final int TALK_CONDUCT_GLOBAL_ON = 1;
	public static final int TALK_CONDUCT_GLOBAL_OFF = 2;
	public static final int TALK_CONDUCT_AREA_ON = 3;
	public static final int TALK_CONDUCT_AREA_OFF = 4;
	public static final int TALK_CONDUCT_LOCAL_ON = 5;
	public static final int TALK_CONDUCT_LOCAL_OFF = 6;
	public static final int TALK_CONDUCT_YESNO = 7;
	public static final int TALK_CONDUCT_CONDITION_GLOBAL_ON = 8;
	public static final int TALK_CONDUCT_CONDITION_GLOBAL_OFF = 9;
	public static final int TALK_CONDUCT_AFTER_GET_ITEM = 10;
	public static final int TALK_CONDUCT_BEFORE_GET_ITEM = 11;
	public static final int TALK_CONDUCT_ALIVE_PC = 12;
	public static final int TALK_CONDUCT_WINDOW_ACTION = 13;
	public static final int TALK_CONDUCT_SUPPLEMENT_MESSAGE = 14;
	public static final int TALK_CONDUCT_MAX = 15;

	/**
	 * Codes run from 0 to 4, and MAX 5 is one past the last.
	 */
	public static final int TALK_SYSTEM_NONE = 0;
	public static final int TALK_SYSTEM_MESSAGE1 = 1;
	public static final int TALK_SYSTEM_MESSAGE2 = 2;
	public static final int TALK_SYSTEM_MESSAGE3 = 3;
	public static final int TALK_SYSTEM_MESSAGE4 = 4;
	public static final int TALK_SYSTEM_MAX = 5;
}
