/*
 * Builds the list of up to 99 stones that a stone menu shows, read from the global surechigai
 * status, and records which list index is the sending stone and which is the trade stone.
 * CreateList sets the form and type, clears the list and fills it from either the own stones or
 * the received stones. The add and insert methods fill the parallel item and color arrays. The
 * insert methods also move the two marked indices so they still point at the same entries.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.MySurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.OtherSurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class CommonStoneMenuInfo extends MemBase_Object {

	/**
	 * Bounds both parallel arrays; every add and insert asserts that itemCount_ is below it before
	 * writing.
	 */
	private static final int ITEM_COUNT_MAX = 99;
	private SurechigaiData items_[] = new SurechigaiData[ITEM_COUNT_MAX];
	private long colors_[] = new long[ITEM_COUNT_MAX];
	private int itemCount_;
	/**
	 * sendingItem_ and tradeItem_ are list indices, with -1 meaning no entry is marked.
	 */
	private int sendingItem_;
	private int tradeItem_;
	private int form_;
	private int type_;

	
	/**
	 * Any type other than 1 or 2 is reported through DebugLog.ASSERT, and the list stays empty
	 * because it was cleared above.
	 */
	public void CreateList(int form,int type){
		form_ = form;
		type_ = type;
		this.clearItems();
		sendingItem_ = -1;
		tradeItem_ = -1;

		// type 1: own stones, type 2: stones received by surechigai
		switch(type){
		case 1:
	    	this.clearItems();
			int num = GlobalStatus.getSurechigaiStatus().getMyStoneCount();
			int i;
	    	int index=0;
	    	for(i=0;i<num;i++){
	    		MySurechigaiStone stone =  GlobalStatus.getSurechigaiStatus().getMyStone(i);
	    		SurechigaiData data = SurechigaiUtility.getSurechigaiData(stone);
				this.addItem(data);
				// Each stone is appended in order, so index equals i here. If several stones are
				// marked, the last one wins: with stones 1 and 3 both sending, sendingItem_ ends
				// as 3.
				if(GlobalStatus.getSurechigaiStatus().isSendingStone(1,i) == true){
					this.setSendingItem(index);
				}
				if(GlobalStatus.getSurechigaiStatus().isTradeStone(1,i) == true){
					this.setTradeItem(index);
				}
	    		index++;
	    	}
			break;
		case 2:
	    	this.clearItems();
			num = GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount();
	    	index=0;
	    	for(i=0;i<num;i++){
	    		OtherSurechigaiStone stone =  GlobalStatus.getSurechigaiStatus().getSurechigaiStone(i);
	    		SurechigaiData data = SurechigaiUtility.getSurechigaiData(stone);
				this.addItem(data);
				if(GlobalStatus.getSurechigaiStatus().isSendingStone(2,i) == true){
					this.setSendingItem(index);
				}
				if(GlobalStatus.getSurechigaiStatus().isTradeStone(2,i) == true){
					this.setTradeItem(index);
				}
				index++;
	    	}
			break;
		default:
			DebugLog.ASSERT(false,"unexpected surechigai stone type!!!");
			break;
		}
	}

	
	
	/**
	 * Resets all 99 slots, not just the used ones, so colors fall back to FONT_COLOR_LIGHT. The
	 * sending and trade marks are left as they are.
	 */
	public void clearItems(){
		for(int i=0;i<ITEM_COUNT_MAX;i++){
			items_[i] = null;
	    	colors_[i] = menu.FONT_COLOR_LIGHT;
		}
		itemCount_ = 0;
	}
	
	
	/**
	 * Appends at itemCount_; the slot's color keeps whatever value clearItems or an earlier insert
	 * left there.
	 */
	public void addItem(SurechigaiData data){
		DebugLog.ASSERT(itemCount_<ITEM_COUNT_MAX,"cannot add item anymore!!!");
		items_[itemCount_] = data;
        itemCount_++;
	}
	void addItemWithColor(SurechigaiData data,long color){
		DebugLog.ASSERT(itemCount_<ITEM_COUNT_MAX,"cannot add item anymore!!!");
		items_[itemCount_] = data;
		colors_[itemCount_] = color;
        itemCount_++;
	}
	
	public void insertItem(int cursor,SurechigaiData data){
		DebugLog.ASSERT(itemCount_<ITEM_COUNT_MAX,"cannot add item anymore!!!");
		// Shifts every slot from the last one down to cursor+1, unused ones included. Example:
		// with a count of 3 and a cursor of 1, the entries at 1 and 2 move to 2 and 3, and data
		// goes into slot 1.
		int i=ITEM_COUNT_MAX-1;
		while(i>cursor){
			items_[i] = items_[i-1]; 
			i--;
		}
		items_[cursor] = data;
		itemCount_++;
		
		// Each marked index at or after cursor is raised by one, and -1 stays -1.
		if(sendingItem_!=-1 && sendingItem_>=cursor){
			sendingItem_++;
		}
		if(tradeItem_!=-1 && tradeItem_>=cursor){
			tradeItem_++;
		}
		
	}
	public void insertItemWithColor(int cursor,SurechigaiData data,long color){
		DebugLog.ASSERT(itemCount_<ITEM_COUNT_MAX,"cannot add item anymore!!!");
		int i=ITEM_COUNT_MAX-1;
		while(i>cursor){
			items_[i] = items_[i-1]; 
			colors_[i] = colors_[i-1]; 
			i--;
		}
		items_[cursor] = data;
		colors_[cursor] = color;
		itemCount_++;
		
		if(sendingItem_!=-1 && sendingItem_>=cursor){
			sendingItem_++;
		}
		if(tradeItem_!=-1 && tradeItem_>=cursor){
			tradeItem_++;
		}
		
	}
	
	
	public int getItemCount(){
		return itemCount_;
	}
	
	/**
	 * A cursor at or past itemCount_ returns null instead of a stale slot.
	 */
	public SurechigaiData getSelectedItem(int cursor){
		SurechigaiData data = null;
		if(cursor<itemCount_){
			data = items_[cursor];
		}
		return data;
	}

	public int getSendingItem(){
		return sendingItem_;
	}
	public void setSendingItem(int item){
		sendingItem_ = item;
	}
	public int getTradeItem(){
		return tradeItem_;
	}
	public void setTradeItem(int item){
		tradeItem_ = item;
	}
	
	public int getForm(){
		return form_;
	}
	public int getType(){
		return type_;
	}
	public void setFormType(int form,int type){
		form_ = form;
		type_ = type;
	}
}
