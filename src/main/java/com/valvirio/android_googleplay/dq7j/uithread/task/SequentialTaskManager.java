/*
 * Holds a native instance handle in inst_ and forwards execute() to the native execute(long) with
 * that handle.
 */
package com.valvirio.android_googleplay.dq7j.uithread.task;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class SequentialTaskManager extends MemBase_Object
{
	/** インスタンス */
	protected long inst_;
	
	/** Access */
	public long getAddress(){ return inst_; }
	
	/**
	 * The constructor leaves inst_ at its default of 0.
	 */
	public SequentialTaskManager(){}
	
	/** 実行 */
	public boolean execute(){ return execute(inst_); }
	public native boolean execute(long inst);
}
