/*
 * Reads and writes two debug flags, one for item drops and one for hearts, kept in native code.
 * Each setter stores its flag in a field and registers a callback with
 * UIGLInterface.registerStatusSet that passes the field to the private native setter, while the
 * getters call native code directly.
 */
package com.valvirio.android_googleplay.dq7j.status.character;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;

public class BattleReward extends MemBase_Object
{
	/**
	 * Builds a new instance on each call rather than returning a shared one.
	 */
	public static BattleReward getSingleton()
	{
		return new BattleReward();
	}

	private boolean setDebugItemFlag_flag;
	public void setDebugItemFlag(boolean flag)
	{
		setDebugItemFlag_flag = flag;

		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setDebugItemFlagNative(setDebugItemFlag_flag);}
		});
	}

	private boolean setDebugHeartFlag_flag;
	public void setDebugHeartFlag(boolean flag)
	{
		setDebugHeartFlag_flag = flag;

		UIGLInterface.registerStatusSet(new UserFunc()
		{
			public void run(){setDebugHeartFlagNative(setDebugHeartFlag_flag);}
		});
	}


	/**
	 * 	デバッグ用アイテムドロップフラグセット.
	 */
	private native void setDebugItemFlagNative(boolean flag);
	/**
	 * 	デバッグ用アイテムドロップフラグ取得.
	 */
	public native boolean isDebugItemFlag();

	/**
	 * 	デバッグ用ハートフラグセット.
	 */
	private native void setDebugHeartFlagNative(boolean flag);
	/**
	 * 	デバッグ用ハートフラグ取得.
	 */
	public native boolean isDebugHeartFlag();
}
