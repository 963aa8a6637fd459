/*
 * Wraps a native address in inst_. The public constructor stores it through setAddr, and getAddr
 * returns it.
 */
package com.valvirio.android_googleplay.dq7j.status;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class StructureObjectBase extends MemBase_Object{

	protected long inst_ = 0;

	/**
	 * Private, so any caller or subclass must supply an address.
	 */
	private StructureObjectBase(){
		super();
	};

	public StructureObjectBase(long addr){
		super();
		setAddr(addr);
	};

	protected void setAddr(long addr){
		inst_ = addr;
	};

	public long getAddr(){
		return inst_;
	};

}
