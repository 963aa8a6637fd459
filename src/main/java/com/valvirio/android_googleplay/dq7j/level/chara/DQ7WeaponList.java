/*
 * Wraps a row number for a native-backed table: getRecord puts the number in a new object, and
 * every getter is an instance native, implemented outside Java, that is called on that object.
 */
package com.valvirio.android_googleplay.dq7j.level.chara;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7WeaponList extends MemBase_Object{

	private int record_;

	private DQ7WeaponList( int no ) {
		record_ = no;
	}
	/**
	 * no is stored exactly as given; this method does not consult getArraySize.
	 */
	public static DQ7WeaponList getRecord(int no) {
		return new DQ7WeaponList(no);
	}
	
	public static native long getArraySize();
	
	public native int getWeaponIndex();
	public native int getStartEffectNo(); 
	public native int getAttackEffectNo(); 
	public native short getDummyWeaponNo();
	public native float getF_scaleX();
	public native float getF_scaleY();
	public native float getF_scaleZ();
	public native float getB_scaleX();
	public native float getB_scaleY();
	public native float getB_scaleZ();
	public native float getT_scaleX();
	public native float getT_scaleY();
	public native float getT_scaleZ();
	public native int getSeNo();
	public native String getCgIndex();
	public native byte getAttribute();
	
}
