/*
 * Holds the state that the name menus share through menu.name.g_NameMenuContext: a message number,
 * the chosen top item, the chosen player ID and a name string.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.name;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class NameMenuContext extends MemBase_Object
{
	public int getMessage() { return message_; }
	public void setMessage(int message) { message_ = message; }
	public int getTopItem() { return topItem_; }
	public void setTopItem(int topItem) { topItem_ = topItem; }
	public int getPlayerID() { return playerID_; }
	public void setPlayerID(int playerID) { playerID_ = playerID; }
	public String getName() { return name_; }
	public void setName(String name) { name_ = name; }
	/**
	 * Resets every field to zero or null, so a new session starts with top item 0.
	 */
	public void clear()
	{ 
		message_ = 0; 
		topItem_ = 0;
		playerID_ = 0;
		name_ = null;
	}
	
	private int message_;
	private int topItem_;
	private int playerID_;
	private String name_;
}
