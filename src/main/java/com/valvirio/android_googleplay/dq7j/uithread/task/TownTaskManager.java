/*
 * Exposes native start and end calls for tasks picked by integer id, two of which are named as
 * constants here. Instances carry no Java state.
 */
package com.valvirio.android_googleplay.dq7j.uithread.task;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class TownTaskManager extends MemBase_Object
{
	/** タスクID(メニュー：モンスタースタンプ) */
	public static final int TASK_MENU_MONSTER_STAMP	= 38;
	
	/** タスクID(メニュー：メニューバー) */
	public static final int TASK_MENU_BAR = 39;
	
	/** インスタンスの取得 */
	public static TownTaskManager getInstance()
	{
		// Returns a new object on every call rather than a shared one.
		return new TownTaskManager();
	}
	
	/** タスクの開始 */
	public native void startTask(int id);
	
	/** タスクの終了 */
	public native void endTask(int id);
}
