/*
 * Holds one shared MessageSystem, created when the class is first initialised.
 */
package com.valvirio.android_googleplay.dq7j.uithread.message;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class message extends MemBase_Object{
	public static MessageSystem g_Message = new MessageSystem();
}
