/*
 * Single shared access point for the player party: party counts and character handles come from
 * native code, and each handle is wrapped in a fresh DQCharacter together with the index that was
 * asked for.
 */
package com.valvirio.android_googleplay.dq7j.status.player;

import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;

public class PlayerParty extends MemBase_Object {
	
	public static PlayerParty getInstance(){
		return instance;	
	}
	
	private native long getPlayerDQCharacterNative(int index);
	private native long getPlayerDQCharacterNativeWithAllNpc(int index);
	
	public native int getPlayerCharacterCount();
	public native int getPlayerCharacterWithAllNpcCount();
	public native int getPlayerCharacterWithBattleNpcCount();
	public native int getPartyCount();
	public native void updateMenuViewInfo();

	private static PlayerParty instance = new PlayerParty();
	
	/**
	 * Status objects for slots 0 to 3 are created once at class load and reused; getPlayerStatus
	 * builds a new one for any other index, including negatives.
	 */
	private static CharacterStatus ps0 = new CharacterStatus(0);
	private static CharacterStatus ps1 = new CharacterStatus(1);
	private static CharacterStatus ps2 = new CharacterStatus(2);
	private static CharacterStatus ps3 = new CharacterStatus(3);
	
	public CharacterStatus getPlayerStatus(final int index)
	{ 
		CharacterStatus ret = null;
		if(index == 0){
			ret = ps0;
		}else if(index == 1){
			ret = ps1;
		}else if(index == 2){
			ret = ps2;
		}else if(index == 3){
			ret = ps3;	
		}else{
			ret =new CharacterStatus(index);
		}
		return ret;
	}
	
	/**
	 * The native call returns a long handle; a new wrapper is made on each call, so two calls
	 * never return the same object.
	 */
	public DQCharacter getPlayerDQCharacter(final int index){
		DQCharacter sc = new DQCharacter(getPlayerDQCharacterNative(index),index);
		return sc;
	}

	public DQCharacter getPlayerDQCharacterWithAllNpc(final int index){
		DQCharacter sc = new DQCharacter(getPlayerDQCharacterNativeWithAllNpc(index),index);
		return sc;
	}
}
