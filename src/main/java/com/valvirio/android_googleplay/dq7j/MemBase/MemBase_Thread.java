/*
 * Thread base counted by MemBase from construction until the garbage collector finalizes it.
 */
package com.valvirio.android_googleplay.dq7j.MemBase;

public class MemBase_Thread extends Thread {
    public MemBase_Thread()
    {
    	MemBase.AddClass( this );
    }
    
    @Override
    protected void finalize() throws Throwable
    {
    	MemBase.DelClass( this );
    	super.finalize();
    }
    
}
