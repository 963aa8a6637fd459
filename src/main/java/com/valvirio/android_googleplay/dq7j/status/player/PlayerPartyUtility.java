/*
 * Static helpers for the player party: lookups by character index over the list that includes all
 * NPCs, and equipment changes that are queued through UIGLInterface.registerStatusSet rather than
 * run at once.
 */
package com.valvirio.android_googleplay.dq7j.status.player;

import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;

public class PlayerPartyUtility extends MemBase_Object{
	
	public static native int getLeaderIndex();
	public static native boolean isExecMinadein();
	public static native int getPartyPositionArrayIndex(int index);
	public static native int giveItem(int itemId);
	public static native boolean haveItem(int itemId);
	
	/**
	 * Scans the all-NPC list in order and stops at the first character whose status index equals
	 * playerId, fetching that slot again to return it; returns null when none matches or the list
	 * is empty.
	 */
	public static DQCharacter getCharacterForIndex(final int playerId){
		PlayerParty party = PlayerParty.getInstance();
		DQCharacter character = null;
		int count = party.getPlayerCharacterWithAllNpcCount();
		for(int i = 0; i < count; i++){
			final CharacterStatus cs = party.getPlayerDQCharacterWithAllNpc(i).getCharacterStatus();
			if(cs.getIndex() == playerId){
				character = party.getPlayerDQCharacterWithAllNpc(i);
				break;
			}
		}
		return character;
	}
	public static CharacterStatus getCharacterStatusForIndex(final int playerId){
		// A null character passes through as a null status rather than throwing.
		DQCharacter character = getCharacterForIndex(playerId);
		CharacterStatus status = null;
		if(character != null){
			status = character.getCharacterStatus();
		}
		return status;
	}


	/**
	 * Both indexes are captured in the closure and passed to the native change when the queued
	 * UserFunc runs; shield changes follow the same path.
	 */
	public static void changeBattleWeapon(final int playerIndex,final int itemIndex){
		UserFunc userFunc = new UserFunc() {
			@Override
			public void run() {
				changeBattleWeaponNative(playerIndex,itemIndex);
			}
		};
		UIGLInterface.registerStatusSet(userFunc);
	}
	public static void changeBattleShield(final int playerIndex,final int itemIndex){
		UserFunc userFunc = new UserFunc() {
			@Override
			public void run() {
				changeBattleShieldNative(playerIndex,itemIndex);
			}
		};
		UIGLInterface.registerStatusSet(userFunc);
	}

	public static native void changeBattleWeaponNative(int playerIndex,int itemIndex);

	public static native void changeBattleShieldNative(int playerIndex,int itemIndex);
}
