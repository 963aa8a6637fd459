/*
 * Wraps one party member's native record. inst_ addresses the record for the name, default name,
 * cursed-name and job-level calls, while accesser_ only seeds the HaveJob helper. Both name
 * setters copy the string into a field and defer the native write through
 * UIGLInterface.registerStatusSet; the getters read native data directly.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class PlayerData extends MemBase_Object
{
	private long							inst_;
	private	int								accesser_;
	private HaveJob							haveJob_;
	
	public PlayerData( long inst, int accesser )
	{
		inst_		= inst;
		accesser_	= accesser;
		
		haveJob_	= new HaveJob(accesser_);
	}
	
	/**
	 * new String(name) throws NullPointerException on null. The task reads setNameString_name when
	 * it runs, so a second call made before then changes what the first task writes.
	 */
	public	void setNameString( final String name )
	{
		setNameString_name = new String(name);
        UIGLInterface.registerStatusSet( new UserFunc() { public void run() { setNameString( inst_, setNameString_name ); } } );
	}
	public	String getNameString() { return getNameString( inst_ ); }

	/**
	 * Same deferral as setNameString, using its own field.
	 */
	public	void setDefaultNameString( final String defaultName )
	{
		setDefaultNameString_name = new String(defaultName);
        UIGLInterface.registerStatusSet( new UserFunc() { public void run() { setDefaultNameString( inst_, setDefaultNameString_name ); } } );
	}
	public	String getDefaultNameString() { return getDefaultNameString( inst_ ); }
	
	public	boolean isCursedName() { return isCursedName( inst_ ); }
	public	void setCursedName( boolean flag ) { setCursedName( inst_, flag ); }
	
	public HaveJob getHaveJob()
	{
		return haveJob_;
	}
	
	/**
	 * Reads the level through inst_, not through the haveJob_ helper keyed by accesser_.
	 */
	public int getJobLevel( int job ) { return getJobLevel( inst_, job ); }
	
	private native void	setNameString( long inst_, String name );
	private native String getNameString( long inst_ );
	private native void setDefaultNameString( long inst_, String defaultName  );
	private native String getDefaultNameString( long inst_ );
	private native boolean isCursedName( long inst_ );
	private native void setCursedName( long inst_, boolean flag );
	
	private native int getJobLevel( long inst_, int job );
	
	private String setNameString_name;
	private String setDefaultNameString_name;
}
