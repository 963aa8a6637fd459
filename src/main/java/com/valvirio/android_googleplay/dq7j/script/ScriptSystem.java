/*
 * Singleton switch for the script system: isEnable reads native state at once, while setEnable
 * wraps setEnableNative in a UserFunc handed to UIGLInterface.registerStatusSet instead of calling
 * it directly.
 */
package com.valvirio.android_googleplay.dq7j.script;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class ScriptSystem extends MemBase_Object {
	
	private static ScriptSystem instance = new ScriptSystem();
	public static ScriptSystem getSingleton() { return instance; }
	
	public native boolean isEnable();
	public void setEnable(final boolean flag) {
		UIGLInterface.registerStatusSet( new UserFunc() {
			public void run() {
				setEnableNative(flag);
			}
		});
	}
	public native void setEnableNative(final boolean flag);
	
}
