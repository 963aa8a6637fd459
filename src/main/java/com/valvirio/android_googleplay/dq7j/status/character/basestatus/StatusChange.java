/*
 * Forwards mask-based cleanup and single-bit checks to native code, tagged with the character key
 * given at construction; no status state is kept in Java.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class StatusChange extends MemBase_Object
{
	private int accesser_;
	
	public StatusChange( int accesser )
	{
		accesser_ = accesser;
	}
	public void cleanup(int mask)
	{
		cleanup(accesser_, mask);
	}
	
	public boolean isEnable(int bit)
	{
		return isEnable(accesser_, bit);
	}
	
	private native void cleanup(int accesser, int mask);
	private native boolean isEnable(int accesser, int bit);

}
