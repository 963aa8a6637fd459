/*
 * Holds the surechigai menu selections as plain integers plus one word-string object; the other
 * menu classes share it through a global instance. The setters only store values, except
 * setMessage, which first copies the current message into the previous slot so one step of history
 * is kept. clear resets every field, and the constructor calls it so a new context starts in that
 * state. It uses -1 for the home, job, character and free-word ids and 1 for the save data type.
 * The free word can be set directly or built from the stored prefix and suffix ids.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;

public class SurechigaiMenuContext extends MemBase_Object {
	
	/**
	 * Top menu entry indices run from 0 to 3, and MENU_MAX is their count.
	 */
	public static final int MENU_SEACH = 0;
	public static final int MENU_LOOK = 1;
	public static final int MENU_INTERNET = 2;
	public static final int MENU_THROW = 3;
	public static final int MENU_MAX = 4;

	/**
	 * Stone choice indices; MENU_SELECT_MAX is the number of choices.
	 */
	public static final int MENU_SELECT_MY_STONE = 0;
	public static final int MENU_SELECT_SURECHIGAI_STONE = 1;
	public static final int MENU_SELECT_MAX = 2;
	
	public SurechigaiMenuContext() {
		this.clear();
	}
	
	/**
	 * freeWord_ is already built here because field initializers run before the constructor body
	 * calls this method.
	 */
	public void clear() {
		message_ = 0;
		prevMessage_ = 0;
		saveMessage_ = 0;
		topItem_ = 0;
		leaderItem_ = 0;
		selectStoneItem_ = 0;
		listItem_ = 0;
		leaderMonster_ = 0;
		sub1Monster_ = 0;
		sub2Monster_ = 0;
		leaderMonsterMenu_ = 0;
		sub1MonsterMenu_ = 0;
		sub2MonsterMenu_ = 0;
		homeId_ = -1;
		jobId_ = -1;
		charaId_ = -1;
		shapeId_ = 0;
		talkId_ = 0;
		freeWord_.Clear();
		saveDataType_ = 1;
		freewordPrefixId_ = -1;
		freewordSuffixId_ = -1;
	}
	
	public int getMessage() { return message_; }
	/**
	 * prevMessage_ is overwritten even when the same value is set twice, so setting 5 twice leaves
	 * both the current and the previous message at 5.
	 */
	public void setMessage(int message) {
		prevMessage_ = message_;
		message_ = message;
	}
	
	public int getPrevMessage() { return prevMessage_; }
	
	public int getSaveMessage() { return saveMessage_; }
	public void setSaveMessage(int message) { saveMessage_ = message; }
	
	public void setTopItem(int top) { topItem_ = top; }
	public int getTopItem() { return topItem_; }
	
	public void setLeaderItem(int leader) { leaderItem_ = leader; }
	public int getLeaderItem() { return leaderItem_; }
	
	public void setSelectStoneItem(int select) { selectStoneItem_ = select; }
	public int getSelectStoneItem() { return selectStoneItem_; }
	/**
	 * Maps the stone choice to a 1-based type: 0 gives 1, 1 gives 2, and any other value also
	 * gives 1.
	 */
	public int getSelectStoneItemAsSSType() {
		int type = 1;
		if (selectStoneItem_ == 1) type++;
		return type;
	}
	
	public void setListItem(int list) { listItem_ = list; }
	public int getListItem() { return listItem_; }
	
	public void setLeaderMonsterId(int id) { leaderMonster_ = id; }
	public int getLeaderMonsterId() { return leaderMonster_; }
	
	public void setSub1MonsterId(int id) { sub1Monster_ = id; }
	public int getSub1MonsterId() { return sub1Monster_; }
	
	public void setSub2MonsterId(int id) { sub2Monster_ = id; }
	public int getSub2MonsterId() { return sub2Monster_; }
	
	public void setLeaderMonsterMenuId(int id) { leaderMonsterMenu_ = id; }
	public int getLeaderMonsterMenuId() { return leaderMonsterMenu_; }
	
	public void setSub1MonsterMenuId(int id) { sub1MonsterMenu_ = id; }
	public int getSub1MonsterMenuId() { return sub1MonsterMenu_; }
	
	public void setSub2MonsterMenuId(int id) { sub2MonsterMenu_ = id; }
	public int getSub2MonsterMenuId() { return sub2MonsterMenu_; }
	
	public void setHomeId(int id) { homeId_ = id; }
	public int getHomeId() { return homeId_; }
	
	public void setJobId(int id) { jobId_ = id; }
	public int getJobId() { return jobId_; }
	
	public void setCharaId(int id) { charaId_ = id; }
	public int getCharaId() { return charaId_; }
	
	public void setShapeId(int id) { shapeId_ = id; }
	public int getShapeId() { return shapeId_; }
	
	public void setTalkId(int id) { talkId_ = id; }
	public int getTalkId() { return talkId_; }
	
	public void setFreeWordPrefixId(int fwid) { freewordPrefixId_ = fwid; }
	public void setFreeWordSuffixId(int fwid) { freewordSuffixId_ = fwid; }
	public int getFreeWordPrefixId() { return freewordPrefixId_; }
	public int getFreeWordSuffixId() { return freewordSuffixId_; }
	
	/**
	 * Call after both free-word ids are set. Each id is turned into text under word type 930000,
	 * and the two texts are joined prefix first, replacing the current free word.
	 */
	public void setFreeWordFromId() {
		MacroVariable strPrefix = new MacroVariable();
		MacroVariable strSuffix = new MacroVariable();
		strPrefix.Set(930000, freewordPrefixId_);
		strSuffix.Set(930000, freewordSuffixId_);
		freeWord_.Set(strPrefix.GetText() + strSuffix.GetText());
	}
	private WordStringObject freeWord_ = new WordStringObject();
	public String getFreeWord() { return freeWord_.Get(); }
	public void setFreeWord(String word) { freeWord_.Set(word); }
	public void clearFreeWord() { freeWord_.Clear(); }
	
	public int getSaveDataType() { return saveDataType_; }
	public void setSaveDataType(int type) { saveDataType_ = type; }
	
	/**
	 * prevMessage_ holds the value message_ had before the last setMessage call, while
	 * saveMessage_ changes only through its own setter.
	 */
	private int message_;
	private int prevMessage_;
	private int saveMessage_;
	
	private int topItem_;
	private int leaderItem_;
	private int selectStoneItem_;
	private int listItem_;
	
	/**
	 * Monster ids for the leader and the two sub slots; 0 is the cleared value, and the member
	 * menu treats it as an empty slot.
	 */
	private int leaderMonster_;
	private int sub1Monster_;
	private int sub2Monster_;
	
	/**
	 * Menu ids paired with the three monster slots, used by the member menu as the index for the
	 * displayed member name.
	 */
	private int leaderMonsterMenu_;
	private int sub1MonsterMenu_;
	private int sub2MonsterMenu_;
	
	private int homeId_;
	private int jobId_;
	private int charaId_;
	private int shapeId_;
	private int talkId_;
	
	private int saveDataType_;
	
	private int freewordPrefixId_;
	private int freewordSuffixId_;
}
