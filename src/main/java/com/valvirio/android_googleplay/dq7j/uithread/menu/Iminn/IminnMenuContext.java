/*
 * Plain holder of menu state: the current and previous message plus top, type and list item
 * values. setMessage moves the old message into the previous slot before storing the new one, so
 * getPrevMessage reports the value from one call back.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class IminnMenuContext extends MemBase_Object{
	public static final int MENU_LOOK=0;
	public static final int MENU_DELETE=1;
	public static final int MENU_CALL=2;
	public static final int MENU_BACK=3;
	public static final int MENU_SELECT_TYPE_NOMAL = 0;
	public static final int MENU_SELECT_TYPE_GEIHINNKANN = 1;
	
	private int message_ = 0;
	private int prevMessage_ = 0;
	private int topItem_ = 0;
	private int typeItem_ = 0;
	private int listItem_ = 0;
	
	/**
	 * Resets every field except the list item, which keeps its value.
	 */
	public void clear(){
		this.message_ = 0;
		this.prevMessage_ = 0;
		this.topItem_ = 0;
		this.typeItem_ = 0;
	}
	public int getMessage()
	{
		return message_;
	}
	
	public void setMessage(int val)
	{
		// Saving first is what keeps the previous slot one step behind; e.g. setMessage(2) then
		// setMessage(3) leaves 3 current and 2 previous.
		this.prevMessage_ = this.message_;
		this.message_ = val;
	}
	
	public int getPrevMessage()
	{
		return prevMessage_;
	}
	
	public void setTopItem(int val)
	{
		this.topItem_ = val;
	}
	
	public int getTopItem()
	{
		return topItem_;
	}
	
	public void setTypeItem(int val)
	{
		this.typeItem_ = val;
	}
	
	public int getTypeItem()
	{
		return typeItem_;
	}
	public void setListItem(int val)
	{
		this.listItem_ = val;
	}
	public int getListItem()
	{
		return listItem_;
	}
}
