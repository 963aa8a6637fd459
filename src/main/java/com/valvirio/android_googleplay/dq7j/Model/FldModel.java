/*
 * Singleton bridge to native field data; node lookups come back wrapped in a new NodeObject.
 */
package com.valvirio.android_googleplay.dq7j.Model;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class FldModel extends MemBase_Object {
	/**
	 * Built when the class loads, so it is counted by MemBase only if isMemoryDebug was already
	 * set by then.
	 */
	private static FldModel inst_ = new FldModel();
	
	public static FldModel getInstance(){
		return inst_;
	}

	public native int getCountByBgCommon( int bgCommonNum );
	
	public NodeObject getNodeObjectByBgCommon( int bgCommonNum , int index ){
		return new NodeObject( getNodeObjectByBgCommonNative( bgCommonNum , index ) );
	}
	
	private native long getNodeObjectByBgCommonNative( int bgCommonNum , int index );
}
