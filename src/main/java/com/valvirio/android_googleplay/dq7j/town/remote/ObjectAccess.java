/*
 * Gives town code static lookups of remote objects: the party leader through PlayerManager, and a
 * placed map object through DQMapManager. Both return null when nothing is found.
 */
package com.valvirio.android_googleplay.dq7j.town.remote;

import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.map.DQMapManager;
import com.valvirio.android_googleplay.dq7j.remote.IRemoteObject;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;

/**
 * タウン中で使うリモートオブジェクトへのアクセスを提供します。
 */
public class ObjectAccess extends MemBase_Object {
	/**
	 * パーティーの先頭のリモートを取得します。
	 * 
	 * @return IRemoteObject	取得できない場合はnull
	 */
	public static IRemoteObject getPCTop() {
		// The initial null is overwritten at once by the lookup of party index 0.
		IRemoteObject rm = null;
		rm = PlayerManager.getInstance().getPartyObject(0);
		// A missing leader is only logged; null is still returned, so every caller must check for
		// it.
		if (rm == null) {
			DebugLog.e("ObjectAccess", "先頭PCのRemoteObjectがnull");
		}
		return rm;
	}

	/**
	 * MapManagerに登録されている、プラスメントのリモートを取得します。
	 * 
	 * @param placement_ID プラスメントのID
	 */
	public static IRemoteObject getMapPlasement(int placement_ID) {
		// Delegates directly, with no logging on null, unlike getPCTop.
		return DQMapManager.getInstance().getRemoteObject(placement_ID);
	}
}
