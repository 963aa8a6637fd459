/*
 * Holds the church menu's shared state: the current speaker, the chosen party member, the price,
 * the selected service and the save flags. The church menu screens read and write it through
 * simple accessors.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.church;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;

public class ChurchMenuContext extends MemBase_Object
{
	static final int TALKER_NONE = 0;
	static final int TALKER_PRIEST = 1;
	static final int TALKER_SISTER = 2;
	static final int TALKER_CHIEF = 3;
	static final int TALKER_ORACLE = 4;
	static final int TALKER_DESERT = 5;

	int     talker_;
	boolean save_;
	int     message_;
	int     prevMessage_;
	CharacterStatus player_;
	int      cost_;
	/**
	 * Index of the chosen top-level service; ChurchPlayerMenu uses it to pick its heading label.
	 */
	int      topItem_;
	int		 saveDataType_;
	
	public void clear()
	{
		talker_ = TALKER_NONE;
		// After a reset saving is allowed by default, and every other field returns to zero or
		// null.
		save_ = true;
		message_ = 0;
		prevMessage_ = 0;
		player_ = null;
		cost_ = 0;
		topItem_ = 0;
		saveDataType_ = 0;
	}
	
	public int getTalker() {return talker_;}
	public void setTalker(int talker) {talker_ = talker;}
	public boolean canSave() {return save_;}
	public void setSave(boolean save) {save_ = save;}
	public int getMessage() {return message_;}
	/**
	 * Keeps the outgoing value, so getPrevMessage returns the message shown before the current
	 * one.
	 */
	void setMessage(int message) {prevMessage_ = message_; message_ = message;}
	int getPrevMessage() {return prevMessage_;}
	CharacterStatus getPlayer() {return player_;}
	void setPlayer(CharacterStatus player) {player_ = player;}
	public int getCost() {return cost_;}
	public void setCost(int cost) {cost_ = cost;}
	int getSaveDataType() {return saveDataType_;}
	void setSaveDataType(int type) {saveDataType_ = type;}
	int getTopItem() { return topItem_; }
	void setTopItem(int topItem) { topItem_ = topItem; }
	
}
