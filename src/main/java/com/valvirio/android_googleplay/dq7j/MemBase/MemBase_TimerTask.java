/*
 * TimerTask base counted by MemBase between construction and finalization.
 */
package com.valvirio.android_googleplay.dq7j.MemBase;

import java.util.TimerTask;

public class MemBase_TimerTask extends TimerTask {
	
    protected MemBase_TimerTask() {
        MemBase.AddClass(this);
    }
    @Override
    protected void finalize() throws Throwable
    {
        MemBase.DelClass(this);
        super.finalize();
    }

	/**
	 * Empty body; subclasses override it to give the task work.
	 */
	@Override
	public void run() {
	}    
}
