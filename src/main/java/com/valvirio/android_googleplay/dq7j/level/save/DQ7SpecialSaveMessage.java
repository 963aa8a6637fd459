/*
 * Provides record objects for a second message table through native getCursor, getVocalSound and
 * getMessage1. It defines forty int constants, SPECIAL_SAVE_MES0 to SPECIAL_SAVE_MES39, valued 0
 * to 39, plus a count constant. getRecord is the only way to create an instance, because the
 * constructor is private, and getArraySize is static.
 */
package com.valvirio.android_googleplay.dq7j.level.save;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7SpecialSaveMessage extends MemBase_Object {
// ====================================================================
// Static Function
// ====================================================================
	public static native long getArraySize();
  private int record_;
	/**
	 * The number is neither range-checked nor cached: two calls with 3 give two different objects
	 * that hold the same value.
	 */
	public static DQ7SpecialSaveMessage getRecord(final int no){
		return new DQ7SpecialSaveMessage(no);
	}
  private DQ7SpecialSaveMessage(int no)
  {
    record_ = no;
  }
  /**
   * Each constant's value equals its suffix, counting up by one from 0, so SPECIAL_SAVE_MES39 is
   * 39.
   */
  public static final int SPECIAL_SAVE_MES0=0;
  public static final int SPECIAL_SAVE_MES1=1;
  public static final int SPECIAL_SAVE_MES2=2;
  public static final int SPECIAL_SAVE_MES3=3;
  public static final int SPECIAL_SAVE_MES4=4;
  public static final int SPECIAL_SAVE_MES5=5;
  public static final int SPECIAL_SAVE_MES6=6;
  public static final int SPECIAL_SAVE_MES7=7;
  public static final int SPECIAL_SAVE_MES8=8;
  public static final int SPECIAL_SAVE_MES9=9;
  public static final int SPECIAL_SAVE_MES10=10;
  public static final int SPECIAL_SAVE_MES11=11;
  public static final int SPECIAL_SAVE_MES12=12;
  public static final int SPECIAL_SAVE_MES13=13;
  public static final int SPECIAL_SAVE_MES14=14;
  public static final int SPECIAL_SAVE_MES15=15;
  public static final int SPECIAL_SAVE_MES16=16;
  public static final int SPECIAL_SAVE_MES17=17;
  public static final int SPECIAL_SAVE_MES18=18;
  public static final int SPECIAL_SAVE_MES19=19;
  public static final int SPECIAL_SAVE_MES20=20;
  public static final int SPECIAL_SAVE_MES21=21;
  public static final int SPECIAL_SAVE_MES22=22;
  public static final int SPECIAL_SAVE_MES23=23;
  public static final int SPECIAL_SAVE_MES24=24;
  public static final int SPECIAL_SAVE_MES25=25;
  public static final int SPECIAL_SAVE_MES26=26;
  public static final int SPECIAL_SAVE_MES27=27;
  public static final int SPECIAL_SAVE_MES28=28;
  public static final int SPECIAL_SAVE_MES29=29;
  public static final int SPECIAL_SAVE_MES30=30;
  public static final int SPECIAL_SAVE_MES31=31;
  public static final int SPECIAL_SAVE_MES32=32;
  public static final int SPECIAL_SAVE_MES33=33;
  public static final int SPECIAL_SAVE_MES34=34;
  public static final int SPECIAL_SAVE_MES35=35;
  public static final int SPECIAL_SAVE_MES36=36;
  public static final int SPECIAL_SAVE_MES37=37;
  public static final int SPECIAL_SAVE_MES38=38;
  public static final int SPECIAL_SAVE_MES39=39;
  /**
   * SPECIAL_SAVE_MAX is 40, one past the last named value, so a loop i < SPECIAL_SAVE_MAX covers
   * all forty names. Nothing in the shown code ties these constants to getArraySize() or to the
   * number given to getRecord.
   */
  public static final int SPECIAL_SAVE_MAX=40;

// ====================================================================
// ArgumentFunction
// ====================================================================
 	public native byte  getCursor();
 	public native byte  getVocalSound();
 	/**
 	 * This class reads its message as a long through getMessage1, which is the only message getter
 	 * here.
 	 */
 	public native long  getMessage1();
}
