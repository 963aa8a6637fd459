/*
 * Provides record objects for a message table, each with a native cursor, sound and message
 * getter. It also declares int constants that name nineteen positions, 0 to 18, plus a count.
 */
package com.valvirio.android_googleplay.dq7j.level.save;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7LoadMessage extends MemBase_Object {
// ====================================================================
// Static Function
// ====================================================================
	public static native long getArraySize();
  private int record_;
	/**
	 * The number is kept unchecked, and a new object is returned on every call.
	 */
	public static DQ7LoadMessage getRecord(final int no){
		return new DQ7LoadMessage(no);
	}
  private DQ7LoadMessage(int no)
  {
    record_ = no;
  }
  /**
   * The constants rise by one from 0, so LOAD_MES5 is 5 and each name equals its own suffix.
   */
  public static final int LOAD_MES0=0;
  public static final int LOAD_MES1=1;
  public static final int LOAD_MES2=2;
  public static final int LOAD_MES3=3;
  public static final int LOAD_MES4=4;
  public static final int LOAD_MES5=5;
  public static final int LOAD_MES6=6;
  public static final int LOAD_MES7=7;
  public static final int LOAD_MES8=8;
  public static final int LOAD_MES9=9;
  public static final int LOAD_MES10=10;
  public static final int LOAD_MES11=11;
  public static final int LOAD_MES12=12;
  public static final int LOAD_MES13=13;
  public static final int LOAD_MES14=14;
  public static final int LOAD_MES15=15;
  public static final int LOAD_MES16=16;
  public static final int LOAD_MES17=17;
  public static final int LOAD_MES18=18;
  /**
   * LOAD_MAX is one past the last named value, LOAD_MES18 = 18, so a loop i < LOAD_MAX visits all
   * nineteen.
   */
  public static final int LOAD_MAX=19;

// ====================================================================
// Argument Function
// ====================================================================
 	public native byte  getCursor();
 	public native byte  getVocalSound();
 	/**
 	 * getMessage returns a 64-bit long rather than a byte.
 	 */
 	public native long  getMessage();
}
