/*
 * Eager singleton whose getPlayerData asks native code for the record address at index and wraps
 * it in a new PlayerData, also using index as its key; each call yields a fresh wrapper.
 */
package com.valvirio.android_googleplay.dq7j.status.character.basestatus;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class PlayerDataContainer extends MemBase_Object
{
	private static PlayerDataContainer	instance = new PlayerDataContainer();
	
	public static PlayerDataContainer getInstance() { return instance; }
	
	public PlayerData getPlayerData( int index )
	{
		long addr = getPlayerDataAddress( index );
		return new PlayerData( addr, index );
	}
	
	
	private native long getPlayerDataAddress( int index);
}
