/*
 * Exposes one table of fixed-size records to Java: getRecord wraps a record number in a new
 * object, and each getter is native, so its value comes from native code per object. getArraySize
 * is static, so it can be called before any record object exists.
 */
package com.valvirio.android_googleplay.dq7j.level.player;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MonsterJobDefence extends MemBase_Object {
// ====================================================================
// Static Function
// ====================================================================
	public static native long getArraySize();
  private int record_;
	/**
	 * The number is stored as given, with no comparison against getArraySize(). Each call builds a
	 * distinct object, so == between two results is false even for the same number.
	 */
	public static DQ7MonsterJobDefence getRecord(final int no){
		return new DQ7MonsterJobDefence(no);
	}
  private DQ7MonsterJobDefence(int no)
  {
    record_ = no;
  }

// ====================================================================
// Argument Function
// ====================================================================
 	public native short  getIndex();
 	public native byte  getJobLevel();
 	/**
 	 * The byte getters from here down return signed Java bytes (-128 to 127), so a stored value of
 	 * 200 would read as -56; mask with 0xFF to widen it without sign.
 	 */
 	public native byte  getDein();
 	public native byte  getMahoton();
 	public native byte  getMahotora();
 	public native byte  getIo();
 	public native byte  getHyado();
 	public native byte  getBagi();
 	public native byte  getBlizzard();
 	public native byte  getRariho();
 	public native byte  getRarihooma();
 	public native byte  getNiframu();
 	public native byte  getRukani();
 	public native byte  getRukanann();
 	public native byte  getManusa();
 	public native byte  getMegannte();
 	public native byte  getMedapani();
 	public native byte  getZaki();
 	public native byte  getFire();
 	public native byte  getParalysis();
 	public native byte  getPoison();
 	public native byte  getTataki();
 	public native byte  getMoudoku();
 	public native byte  getIkkaiyasumi();
 	public native byte  getMera();
 	public native byte  getGira();
}
