/*
 * Sets a native result-message flag, deferred through the UI interface.
 */
package com.valvirio.android_googleplay.dq7j.DQAction.UseAction;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class UseActionMessage extends MemBase_Object{
	
	/**
	 * The flag is captured in a UserFunc given to registerStatusSet, so the native setter runs
	 * when that function runs, not during this call.
	 */
	public static void setResultMessageEnable(final boolean flag){
        UIGLInterface.registerStatusSet(new UserFunc() {
            @Override
            public void run() {
            	UseActionMessage.setResultMessageEnableNative(flag);
            }
        });
	}
	private native static void setResultMessageEnableNative(boolean flag);

}
