/*
 * Forwards two boolean switches to native code. Each setter wraps its native call in a UserFunc
 * passed to UIGLInterface.registerStatusSet, so the native call happens when that callback runs,
 * not inside the setter. initialize() is empty, so GlobalStatus.clear() leaves this object
 * unchanged.
 */
package com.valvirio.android_googleplay.dq7j.status;

import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class SymbolEncountStatus extends StatusBase {
	@Override
	public void initialize(){};
	
	public void setPopUpValid( final boolean flag ){
		UIGLInterface.registerStatusSet(new UserFunc() { 
			public void run() { setPopUpValidNative(flag);}
		});
	}
	
	public void setEncountValid( final boolean flag ){
		UIGLInterface.registerStatusSet(new UserFunc() { 
			public void run() { setEncountValidNative(flag);}
		});
	}
	
	private native void setPopUpValidNative( boolean flag );
	private native void setEncountValidNative( boolean flag );
}
