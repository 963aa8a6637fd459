/*
 * Fronts a native string object: each method passes the handle held in inst_ to its native
 * counterpart, so every call acts on whatever native object that handle names.
 */
package com.valvirio.android_googleplay.dq7j.message;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class StringObject extends MemBase_Object
{
	protected long inst_;
	
	public long getAddress()
	{
		return inst_;
	}
	public void Clear()
	{
		Clear(inst_);
	}
	public void Append(final String str)
	{
		Append(inst_, str);
	}
	public void Set(final String str)
	{
		Set(inst_, str);
	}
	public String Get()
	{
		return Get(inst_);
	}
   	private native void Clear(long inst);
   	private native void Append(long inst, String str);
   	private native void Set(long inst, String str);
   	private native String Get(long inst);
  
}
