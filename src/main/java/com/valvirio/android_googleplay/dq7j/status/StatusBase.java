/*
 * Common base for objects registered in GlobalStatus, reset through initialize().
 */
package com.valvirio.android_googleplay.dq7j.status;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public abstract class StatusBase extends MemBase_Object {
	public abstract void initialize();
}
