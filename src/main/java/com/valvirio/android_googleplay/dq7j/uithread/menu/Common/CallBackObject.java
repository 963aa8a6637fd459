package com.valvirio.android_googleplay.dq7j.uithread.menu.Common;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * close() does nothing unless a subclass overrides it.
 */
public abstract class CallBackObject extends MemBase_Object
{
	// should override in child class
	public void close(){};
}
