/*
 * Asks native code for a monster group's on-screen rectangle, writing position and size into the
 * two caller-supplied vectors.
 */
package com.valvirio.android_googleplay.dq7j.Character.Party;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.math.Vector2;

public class MonsterPartyUtility extends MemBase_Object{
	
	static public native void getMonsterGroupScreenPosition(int enemyIndex,Vector2 out_position,Vector2 out_size);

}
