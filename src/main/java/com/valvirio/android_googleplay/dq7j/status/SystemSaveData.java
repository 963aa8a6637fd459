/*
 * Exposes save data through native methods. The getters query native code directly, while the two
 * setters queue their native call as a UserFunc through UIGLInterface.registerStatusSet.
 * initialize() is empty, so clear() does nothing here.
 */
package com.valvirio.android_googleplay.dq7j.status;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class SystemSaveData extends StatusBase {
	@Override
	public void initialize(){};
	
	public static final int SAVE_DATA_COUNT = 5;

	public void setLastLoad( final int index ){
		UIGLInterface.registerStatusSet(new UserFunc() { 
				public void run() {	setLastLoadNative(index);   }
		});
	}

	/**
	 * The suid is stored in a field first, and the queued callback reads that field when it runs.
	 */
	public void setSilSuid(final int suid){
		setSilSuid_index = suid;
		UIGLInterface.registerStatusSet(new UserFunc() { 
				public void run() {	setSilSuidNative(setSilSuid_index); }
		});
	}
	
	public native String getUUID();
	public native int getCuidHigh();
	public native int getCuidLow();

	public native byte[] getSilFriendCode();
	public native int    getSilSuid();

	private native void setSilSuidNative(int index);
	private int setSilSuid_index;

	public native int getLastSave();
	public native int getLastLoad();
	private native void setLastLoadNative(int index);
	
	/**
	 * Each per-slot query takes a save index and is answered by native code.
	 */
	public native String  getHeroName( int index );
	public native int     getLevel( int index );
	public native long    getPlayTime( int index );
	public native long    getFloorId( int index );
	public native boolean isEndingFlag( int index );
}
