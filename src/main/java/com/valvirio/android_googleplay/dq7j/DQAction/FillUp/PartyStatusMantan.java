/*
 * Shared instance with two native calls: one reports whether the action is available, the other
 * runs it and returns a boolean.
 */
package com.valvirio.android_googleplay.dq7j.DQAction.FillUp;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class PartyStatusMantan extends MemBase_Object{
	static PartyStatusMantan inst_ = new PartyStatusMantan();
	static public PartyStatusMantan getSingleton(){
		return inst_; 
	}
	
	public native boolean isEnable();
	public native boolean execute();
}
