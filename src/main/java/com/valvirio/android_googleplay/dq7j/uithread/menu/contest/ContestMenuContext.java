/*
 * Holds the state of the contest menu: the current and previous message, the selected player and
 * contest type, top-level cursor positions, and three char identifiers. setMessage saves the old
 * message before storing the new one, so getPrevMessage returns the value from one call back.
 * clear returns every field to zero or null.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.contest;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;

public class ContestMenuContext extends MemBase_Object {

    public int  getMessage() { return message_; }
    /**
     * Calling setMessage(5) and then setMessage(7) leaves the message at 7 and the previous
     * message at 5; the first call ever stores the default 0 as the previous message.
     */
    public void setMessage(int message) {
    	prevMessage_ = message_;
    	message_ = message;
    }
    
    public int  getPrevMessage() { return prevMessage_; }
    
	CharacterStatus getPlayer() { return player_; }
	void setPlayer(CharacterStatus player) { player_ = player; }
	
	public int getContestType() { return contestType_; }
	public void setContestType(int type) { contestType_ = type; }
	
    public int  getTopItem() { return topItem_; }
    public void setTopItem(int topItem) { topItem_ = topItem; }
    
    public char getStrengId() { return strengId_; }
    public void setStrengId(char id) { strengId_ = id; }
    
    public char getCoolId() { return coolId_; }
    public void setCoolId(char id) { coolId_ = id; }
    
    public char getBrainsId() { return brainsId_; }
    public void setBrainsId(char id) { brainsId_ = id; }
    
    public int getTopPlayerIndex() { return topPlayerIndex_; }
    public void setTopPlayerIndex(int index) { topPlayerIndex_ = index; }

    public int getTopSection() { return topSection_; }
    public void setTopSection(int section) { topSection_ = section; }

    private int message_;
    private int prevMessage_;
    private int topItem_;
    private CharacterStatus player_;
    private int contestType_;
    private int topPlayerIndex_;
    private char strengId_;
    private char coolId_;
    private char brainsId_;
    private int topSection_;
	
    /**
     * Resets all ten fields, including the previous message and the player reference, so the next
     * setMessage records 0 as the previous message.
     */
    public void clear(){
    	message_ = 0;
    	prevMessage_ = 0;
    	topItem_ = 0;
    	player_ = null;
    	contestType_ = 0;
    	topPlayerIndex_ = 0;
    	topSection_ = 0;
    	strengId_ = 0;
    	coolId_ = 0;
    	brainsId_ = 0;
    }
};
