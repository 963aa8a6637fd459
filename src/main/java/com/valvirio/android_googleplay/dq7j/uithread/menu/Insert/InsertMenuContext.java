/*
 * Holds the cursor positions for the stone-placing menus: the top look or put choice, the own or
 * received stone choice, the position in the stone list, and a message value. clear resets all
 * four to zero.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class InsertMenuContext extends MemBase_Object {
	private int message_;
	public static final int MENU_LOOK = 0;
	public static final int MENU_PUT = 1;
	public static final int MENU_MAX = 2;
	
	private int topItem_;

	private int stoneTypeItem_;
	public static final int MENU_SELECT_MY_STONE = 0;
	public static final int MENU_SELECT_SURECHIGAI_STONE = 1;
	public static final int MENU_SELECT_MAX = 2;
	
	private int stoneListItem_;
	

	
	public void clear(){
		message_ = 0;
		topItem_ = 0;
		stoneTypeItem_ = 0;
		stoneListItem_ = 0;
	}
	
	
	public int getMessage(){ return message_; }
	public void setMessage(int message){ message_ = message; }

	
	public int getTopItem(){ return topItem_; }
	public void setTopItem(int topItem){ topItem_ = topItem; }
	
	public int getStoneTypeItem(){ return stoneTypeItem_; }
	// maps the menu selection to the surechigai status stone type (1: own, 2: surechigai)
	public int getStoneTypeItemAsSSType(){
		// Only MENU_SELECT_SURECHIGAI_STONE maps to 2; MENU_SELECT_MY_STONE and any other value
		// give 1, which matches the types that CreateList accepts.
		int type = 1;
		if(stoneTypeItem_ == MENU_SELECT_SURECHIGAI_STONE){
			type = 2;
		}
		
		return type;
	}
	public void setStoneTypeItem(int stoneTypeItem){ stoneTypeItem_ = stoneTypeItem; }

	
	public int getStoneListItem(){ return stoneListItem_; }
	public void setStoneListItem(int stoneListItem){ stoneListItem_ = stoneListItem; }

}
