package com.valvirio.android_googleplay.dq7j.MemBase;

/**
 * Counted from construction until finalized, under the concrete subclass's simple name.
 */
public class MemBase_Object {
	public MemBase_Object(){
		MemBase.AddClass( this );
	}
	@Override
	protected void finalize() throws Throwable {
		MemBase.DelClass( this );
		super.finalize();
	}
}
