/*
 * Exposes one shared party of battle monsters whose data lives in native code. Each query passes a
 * sort index or group index straight through, and characters come back as DQCharacter wrappers
 * around a native address.
 */
package com.valvirio.android_googleplay.dq7j.Character.Party;

import com.valvirio.android_googleplay.dq7j.Character.DQCharacter;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class MonsterParty extends MemBase_Object{
	
	private static MonsterParty instance = new MonsterParty();
	
	static public MonsterParty getInstance(){
		return instance;
	}

	/**
	 * Pairs the native address for this slot with the same sort index, so the wrapper keeps the
	 * slot it came from.
	 */
	public DQCharacter getCharacter(int sortIndex){
		return new DQCharacter(getCharacterNative(sortIndex),sortIndex);
	}
	public void del(DQCharacter chara){
		del(chara.getAddres());
	}
	
	private native long getCharacterNative(int sortIndex);
	private native void del(long adrs);
	public native int getCount();
	public native int getGroup(int sortIndex);
	public native boolean isDeath(int sortIndex);
	public native boolean isStatusChangeEnable(int sortIndex, int statusType, int changeType);
	public native int getMonsterCountInGroup(int groupIndex);
	public native int getMonsterIndexInGroup(int groupIndex);
	public native int getMosyasIndex(int groupIndex,int invokerIndex);

}
