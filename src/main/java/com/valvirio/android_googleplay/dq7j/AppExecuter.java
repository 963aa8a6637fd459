/*
 * Callbacks an implementer provides: setup with the shared AppDelegate, execution, teardown.
 */
package com.valvirio.android_googleplay.dq7j;

public interface AppExecuter {
	
	public void onInitialize(AppDelegate dele);
	public void onExecute();
	public void onDestroy();
	
}
