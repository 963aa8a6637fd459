/*
 * Exposes debug switches kept in native code; the script-draw trigger can be set and read back,
 * the battle-map flag only set.
 */
package com.valvirio.android_googleplay.dq7j.status.debug;

import com.valvirio.android_googleplay.dq7j.status.StatusBase;

public class DebugStatus extends StatusBase{

	public DebugStatus(){
		initialize();
	}
	
	public void initialize(){
		
	}
	public native void setDrawScriptTrigger(boolean on);
	public native boolean isDrawScriptTrigger();
	public native void setDebugBattleMapFlag(boolean on);
}
