/*
 * Drives the Surechigai menu flow as a per-frame state machine. onUpdate dispatches on menuState_
 * to the handler for the current screen: message window, top menu, monster pickers, stone type and
 * list menus, stone info, log menu, save message or save writing. Most handlers run a two-step
 * cycle on currentMenuState_. In STOP they open their widget and run a start hook; in RUN they
 * wait for the widget to close, run the ok or cancel hook for result 1 or 2, run the end hook and
 * return to STOP. Those hooks, and the message end routines, choose the next screen by setting
 * menuState_ and, for message screens, a message id in the shared
 * menu.surechigai.g_SurechigaiMenuContext. start() or seachMenuStart() must run before onUpdate,
 * and end() resets the state, clears the context and closes the member list and this menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.Menu.DQ7SurechigaiMonsterName;
import com.valvirio.android_googleplay.dq7j.level.save.DQ7SpecialSaveMessage;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7SurechigaiMessage;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.GameStatus;
import com.valvirio.android_googleplay.dq7j.status.game.MySurechigaiStone;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.message.message;

import java.util.ArrayList;

/**
 * One menu session: menuState_ picks the screen and currentMenuState_ its phase, while the choices
 * made so far (message ids, monster ids, stone item, save slot) live in
 * menu.surechigai.g_SurechigaiMenuContext rather than in this object.
 */
public class SurechigaiMenuMain extends MemBase_Object {
	/**
	 * Values for menuState_. onUpdate has no case for MENU_STATE_NONE or
	 * MENU_STATE_SEND_STONE_LIST, and MENU_STATE_MAPCHANGE and MENU_STATE_STOP run no work, so in
	 * those two the menu stays idle until start(), seachMenuStart() or end() is called.
	 */
	public static final int MENU_STATE_NONE				= 0;//どのメニューステートでもない
	public static final int MENU_STATE_MESSAGE			= 1;//ただのメッセージ
	public static final int MENU_STATE_TOP				= 2;//トップメニュー
	public static final int MENU_STATE_LEADER			= 3;//リーダー
	public static final int MENU_STATE_SUB1				= 4;//モンスター達
	public static final int MENU_STATE_SUB2				= 5;//モンスター達
	public static final int MENU_STATE_THROW_STONE_TYPE	= 6;//石充てタイプ選択
	public static final int MENU_STATE_LOOK_STONE_TYPE	= 7;//石見るタイプ選択
	public static final int MENU_STATE_THROW_STONE_LIST	= 8;//石充て
	public static final int MENU_STATE_LOOK_STONE_LIST	= 9;//石見る
	public static final int MENU_STATE_SEND_STONE_LIST	= 10;//発信
	public static final int MENU_STATE_MAPCHANGE		= 11;//マップ変更
	public static final int MENU_STATE_LOG				= 12;//ログメニュー
	public static final int MENU_STATE_SAVE_MESSAGE		= 13;//ログメッセージ
	public static final int MENU_STATE_WRITING			= 14;//書き込み中
	public static final int MENU_STATE_STOP				= 15;//停止
	public static final int MENU_STATE_SERCH_STONE_INFO	= 16;//石情報
	public static final int MENU_STATE_MAX				= 17;
	
	private static final int BAR_FIRSTTALK_FLAG = 3655;		// バーの初回会話終了フラグ
	
	/**
	 * Phase of the current screen: STOP means its widget still has to be opened and its start hook
	 * run on the next update, RUN means it is waiting for the widget to finish; NONE is only the
	 * initial value and what end() sets.
	 */
	private static final int CURRENTMENU_STATE_NONE	= 0;
	private static final int CURRENTMENU_STATE_STOP	= 1;
	private static final int CURRENTMENU_STATE_RUN	= 2;
	
	/**
	 * Written by the ok, cancel and message end hooks while currentMenuState_ is still RUN; the
	 * update handler then sets STOP, so the screen just chosen begins in its STOP branch on the
	 * next update.
	 */
	private int menuState_	= MENU_STATE_NONE;	// 現在のメニューステートの種類
	private int currentMenuState_ = CURRENTMENU_STATE_NONE;	// サブメニューの進行状態
	private boolean reentry_ = false;

	/**
	 * Set by onOpen and cleared by onClose; start() and seachMenuStart() call Open() only when
	 * isOpen() reports false.
	 */
	private boolean Open_ = false;
	
	public SurechigaiMenuMain(){
		
	}
	public void onOpen(){
		Open_ = true;
		
	}
	/**
	 * Requests a garbage collection before clearing Open_; end() and endSurechigaiMessage81 both
	 * reach this through Close().
	 */
	public void onClose(){
		System.gc();
		Open_ = false;
	}
	public void onDraw(){
		
	}
	/**
	 * Runs only the handler for the current menuState_; when a handler changes menuState_, the new
	 * screen's handler first runs on the following call, not within this one.
	 */
	public void onUpdate(){
		
		switch(menuState_){
		case MENU_STATE_MESSAGE:
			updateMessageWindow();
			break;
		case MENU_STATE_TOP:
			updateSurechigaiTopMenu();
			break;
		case MENU_STATE_LEADER:
			updateSurechigaiLeaderMenu();
			break;
		case MENU_STATE_SUB1:
			updateSurechigaiSub1Menu();
			break;
		case MENU_STATE_SUB2:
			updateSurechigaiSub2Menu();
			break;
		case MENU_STATE_THROW_STONE_TYPE:
			updateSurechigaiThrowStoneTypeMenu();
			break;
		case MENU_STATE_LOOK_STONE_TYPE:
			updateSurechigaiLookStoneTypeMenu();
			break;
		case MENU_STATE_THROW_STONE_LIST:
			updateSurechigaiThrowStoneListMenu();
			break;
		case MENU_STATE_LOOK_STONE_LIST:
			updateSurechigaiLookStoneListMenu();
			break;
		// Set only by endSurechigaiMessage43 after the search has been started; nothing here moves
		// on from it.
		case MENU_STATE_MAPCHANGE:
		break;
		case MENU_STATE_LOG:
			updateLogMenu();
			break;
		case MENU_STATE_SAVE_MESSAGE:
			updateSaveMessageWindow();
			break;
		// Polls the save controller and the sound manager instead of a widget, so
		// currentMenuState_ is not used in this state.
		case MENU_STATE_WRITING:
			updateWritingSave();
			break;
		case MENU_STATE_STOP:
			break;
		case MENU_STATE_SERCH_STONE_INFO:
			updateSearchStoneInfoMenu();
			break;
		// onUpdate must only run after start() or seachMenuStart(); in MENU_STATE_NONE, which
		// end() sets, it reaches this assertion.
		default:
			DebugLog.ASSERT(false, "unexpected menu!!!");
			break;
		}
	}
	/**
	 * Begins a session from a cleared context at message 24. On the first update the STOP branch
	 * of updateMessageWindow shows message 24, whose end routine switches to the top menu.
	 */
	public void start(){
		menu.surechigai.g_SurechigaiMenuContext.clear();
		reentry_ = false;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(24);
		if(!isOpen()){
			Open();
		}
		// STOP rather than RUN, so the next onUpdate opens the message window and calls
		// startMessageWindow instead of waiting on a window that was never started.
		currentMenuState_ = CURRENTMENU_STATE_STOP;
		menuState_ = MENU_STATE_MESSAGE;
	}
	/**
	 * Shows message 46, which chains to 47 and then the stone info screen, after marking
	 * setReturnFromSurechigaiSearch on the Surechigai status. Unlike start(), the context is not
	 * cleared, so the leader and sub monster ids and menu ids picked before the search are still
	 * there when endSurechigaiMessage47 builds the stone and when message 61 repeats the search.
	 */
	public void seachMenuStart(){
		GlobalStatus.getSurechigaiStatus().setReturnFromSurechigaiSearch();
		menu.surechigai.g_SurechigaiMenuContext.setMessage(46);
		if(!isOpen()){
			Open();
		}
		currentMenuState_ = CURRENTMENU_STATE_STOP;
		menuState_ = MENU_STATE_MESSAGE;
	}

	/**
	 * Both state fields go back to NONE before the context is cleared; the message window is not
	 * closed here, which is why endSurechigaiMessage25 and endSurechigaiMessage58 close it before
	 * calling end().
	 */
	public void end(){
		currentMenuState_ = CURRENTMENU_STATE_NONE;
		menuState_ = MENU_STATE_NONE;
		menu.surechigai.g_SurechigaiMenuContext.clear();
		SurechigaiSearchMemberMenu.getInstance().Close();
		Close();
	}
	/**
	 * Exposes menuState_, for example MENU_STATE_MAPCHANGE, which this class sets only in
	 * endSurechigaiMessage43 and never leaves by itself.
	 */
	public int getMenuState(){
		return menuState_;
	}
	public void Open(){
		onOpen();
	}
	public void Close(){
		onClose();
	}
	public boolean isOpen(){
		return Open_;
	}
	/**
	 * Static, so one buffer is shared by every instance; setMessageMacro overwrites it with the
	 * formatted play time each time a message starts.
	 */
	static MessageStringObject	messStrObj = new MessageStringObject();
	/**
	 * Maps a Surechigai message id to the text number the window needs. Ids below the
	 * DQ7SurechigaiMessage table size read that row's getMessage(); id 163 at or past the table
	 * end gets a fixed number; any other id past the end returns 0. Example: with a 200-row table,
	 * id 24 reads row 24 and id 163 also reads row 163, because the size test is checked first.
	 */
	private int getMessageNum(int message){
		int size = (int)DQ7SurechigaiMessage.getArraySize();
		int messageNum = 0;
		if(message<size){
			DQ7SurechigaiMessage record = DQ7SurechigaiMessage.getRecord(message);
			messageNum = (int)record.getMessage();
		}
		else if(message == 163){
			messageNum = 837344;
		}
		
		return messageNum;
	}
	/**
	 * Same lookup for the save messages, reading getMessage1() from DQ7SpecialSaveMessage; there
	 * is no fallback, so the id must be a row of that table.
	 */
	private int getSaveMessageNum(int message){
		DQ7SpecialSaveMessage record = DQ7SpecialSaveMessage.getRecord(message);
		int messageNum = (int)record.getMessage1();
		
		return messageNum;
	}

	/**
	 * Refreshes every macro the message text can use, from the context and the system save data.
	 * startMessageWindow and startSaveMessageWindow both call it before adding a message, so each
	 * message sees the names and save slot chosen up to that point.
	 */
	private void setMessageMacro(){
		WordStringObject str = new WordStringObject();
		
		//M0:モンスター０
		str.SetWordTypeID(956000, menu.surechigai.g_SurechigaiMenuContext.getLeaderMonsterMenuId());
		MessageMacro.SET_MACRO_LEAD_M_NAME(str.Get());
		
		//M1:サブモンスター１
		str.SetWordTypeID(956000, menu.surechigai.g_SurechigaiMenuContext.getSub1MonsterMenuId());
		MessageMacro.SET_MACRO_SUB_M_NAME(str.Get());
		
		//M2:サブモンスター２
		str.SetWordTypeID(956000, menu.surechigai.g_SurechigaiMenuContext.getSub2MonsterMenuId());
		MessageMacro.SET_MACRO_SUB_M_NAME2(str.Get());
		
		//G0:セーブデータID
		int saveID = menu.surechigai.g_SurechigaiMenuContext.getSaveDataType();
		MessageMacro.SET_MACRO_SAVE_ID(saveID);

		//G1:主人公の名前
		String heroName = GlobalStatus.getSystemSaveData().getHeroName(saveID);
		MessageMacro.SET_MACRO_LOG_HERO(heroName);
		
		//G2:プレイ時間
		int playTime = (int)GlobalStatus.getSystemSaveData().getPlayTime(saveID);
		int hour = GameStatus.EXTRACT_HOUR(playTime);
		int minute = GameStatus.EXTRACT_MINUTE(playTime);
		WordStringObject colon = new WordStringObject();
		colon.SetMenuListID(942001);
		messStrObj.Set(String.format("%d%s%02d",hour,colon.Get(),minute));
		MessageMacro.SET_MACRO_PLAY_TIME(messStrObj.Get());
		
		//フリースペース
		MessageMacro.SET_MACRO_FREE_WORD("\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a\uff0a");
	}
	/**
	 * Message screen cycle: STOP opens the shared message window if needed and starts the message
	 * held in the context; RUN waits for isStatEnd, then endMessageWindow sets either the next
	 * message id or a new menuState_. When only the id changes, menuState_ stays MESSAGE and the
	 * following STOP pass starts the next message in the same window.
	 */
	private void updateMessageWindow(){
		switch(currentMenuState_){
		case CURRENTMENU_STATE_STOP:
			if(menu.system.g_MessageWindow.isOpen() == false){
				menu.system.g_MessageWindow.onOpen();
			}
			startMessageWindow();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if(menu.system.g_MessageWindow.isStatEnd()){
				endMessageWindow();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		default:
			DebugLog.ASSERT(false,"unexpected menu state!!!");
			break;
		}
	}
	/**
	 * Top menu cycle: result 1 runs okSurechigaiTopMenu, result 2 runs cancelSurechigaiTopMenu,
	 * and any other result only runs the empty end hook, leaving menuState_ at TOP so the menu is
	 * opened again on the next update.
	 */
	private void updateSurechigaiTopMenu() {
		switch (currentMenuState_) {
		case CURRENTMENU_STATE_STOP:
			if (SurechigaiTopMenu.getInstance().isOpen() == false) {
				SurechigaiTopMenu.getInstance().Open();
			}
			startSurechigaiTopMenu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if (SurechigaiTopMenu.getInstance().isOpen() == false) {
				switch (SurechigaiTopMenu.getInstance().getResult()) {
				case 1:
					okSurechigaiTopMenu();
					break;
				case 2:
					cancelSurechigaiTopMenu();
					break;
				default:
					break;
				}
				// The end hook and the switch back to STOP come after ok or cancel, so whatever
				// menuState_ they chose is entered through its STOP branch.
				endSurechigaiTopMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		default:
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}
	}
	
	/**
	 * The leader, first sub and second sub pickers share the SurechigaiSearchMenu instance and
	 * differ only in their hooks; SurechigaiSearchMemberMenu stays open across all three, being
	 * opened once and then refreshed with Update().
	 */
	private void updateSurechigaiLeaderMenu() {
		switch (currentMenuState_) {
		case CURRENTMENU_STATE_STOP:
			if (SurechigaiSearchMenu.getInstance().isOpen() == false) {
				SurechigaiSearchMenu.getInstance().Open();
			}
			startSurechigaiLeaderMenu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if (SurechigaiSearchMenu.getInstance().isOpen() == false) {
				switch (SurechigaiSearchMenu.getInstance().getResult()) {
				case 1:
					okSurechigaiLeaderMenu();
					break;
				case 2:
					cancelSurechigaiLeaderMenu();
					break;
				default:
					break;
				}
				endSurechigaiLeaderMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		default:
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}
	}

	/**
	 * Same cycle as the leader picker, but ok stores the first sub monster and cancel steps back
	 * to the leader picker through messages 35 and 32.
	 */
	private void updateSurechigaiSub1Menu() {
		switch (currentMenuState_) {
		case CURRENTMENU_STATE_STOP:
			if (SurechigaiSearchMenu.getInstance().isOpen() == false) {
				SurechigaiSearchMenu.getInstance().Open();
			}
			startSurechigaiSub1Menu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if (SurechigaiSearchMenu.getInstance().isOpen() == false) {
				switch (SurechigaiSearchMenu.getInstance().getResult()) {
				case 1:
					okSurechigaiSub1Menu();
					break;
				case 2:
					cancelSurechigaiSub1Menu();
					break;
				default:
					break;
				}
				endSurechigaiSub1Menu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		default:
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}
	}

	/**
	 * Same cycle again for the second sub monster; cancel steps back to the first sub picker
	 * through messages 38 and 34.
	 */
	private void updateSurechigaiSub2Menu() {
		switch (currentMenuState_) {
		case CURRENTMENU_STATE_STOP:
			if (SurechigaiSearchMenu.getInstance().isOpen() == false) {
				SurechigaiSearchMenu.getInstance().Open();
			}
			startSurechigaiSub2Menu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if (SurechigaiSearchMenu.getInstance().isOpen() == false) {
				switch (SurechigaiSearchMenu.getInstance().getResult()) {
				case 1:
					okSurechigaiSub2Menu();
					break;
				case 2:
					cancelSurechigaiSub2Menu();
					break;
				default:
					break;
				}
				endSurechigaiSub2Menu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		default:
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}
	}
	/**
	 * Stone type picker reached from message 111; it shares SurechigaiSelectStoneMenu with the
	 * look type picker, and its ok hook stores the cursor as the selected stone item that the
	 * throw list and endSurechigaiMessage68 read later.
	 */
	private void updateSurechigaiThrowStoneTypeMenu() {
		switch (currentMenuState_) {
		case CURRENTMENU_STATE_STOP:
			if (SurechigaiSelectStoneMenu.getInstance().isOpen() == false) {
				SurechigaiSelectStoneMenu.getInstance().Open();
			}
			startSurechigaiThrowStoneTypeMenu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if (SurechigaiSelectStoneMenu.getInstance().isOpen() == false) {
				switch (SurechigaiSelectStoneMenu.getInstance().getResult()) {
				case 1:
					okSurechigaiThrowStoneTypeMenu();
					break;
				case 2:
					cancelSurechigaiThrowStoneTypeMenu();
					break;
				default:
					break;
				}
				endSurechigaiThrowStoneTypeMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		default:
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}
	}
	/**
	 * Stone type picker reached from message 70; ok leads through message 72 to the look list,
	 * cancel through 29 to the top menu.
	 */
	private void updateSurechigaiLookStoneTypeMenu() {
		switch (currentMenuState_) {
		case CURRENTMENU_STATE_STOP:
			if (SurechigaiSelectStoneMenu.getInstance().isOpen() == false) {
				SurechigaiSelectStoneMenu.getInstance().Open();
			}
			startSurechigaiLookStoneTypeMenu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if (SurechigaiSelectStoneMenu.getInstance().isOpen() == false) {
				switch (SurechigaiSelectStoneMenu.getInstance().getResult()) {
				case 1:
					okSurechigaiLookStoneTypeMenu();
					break;
				case 2:
					cancelSurechigaiLookStoneTypeMenu();
					break;
				default:
					break;
				}
				endSurechigaiLookStoneTypeMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		default:
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}
	}
	/**
	 * Unlike the other handlers, STOP first checks for a suspended list and resumes it; in that
	 * case neither CreateList nor the start hook runs, so the earlier list and its marks stay as
	 * they were.
	 */
	void updateSurechigaiThrowStoneListMenu()
	{
		switch( currentMenuState_ )
		{
		case CURRENTMENU_STATE_STOP:
		
			if( SurechigaiStoneListThrowMenu.getInstance().isSuspend() == true )
			{
				SurechigaiStoneListThrowMenu.getInstance().Resume();
			}
			else
			{
				if( SurechigaiStoneListThrowMenu.getInstance().isOpen() == false )
				{
					// The list is built from the selected stone item only when the menu is not
					// already open, and before Open(); the first argument 2 is what differs from
					// the look list, which passes 1.
					menu.common.g_CommonStoneMenuInfo.CreateList(
					2,
					menu.surechigai.g_SurechigaiMenuContext.getSelectStoneItemAsSSType());
				
					SurechigaiStoneListThrowMenu.getInstance().Open();
				}
			
				startSurechigaiThrowStoneListMenu();
			}
			currentMenuState_ = CURRENTMENU_STATE_RUN;

			break;

		case CURRENTMENU_STATE_RUN:

			// Result 1 goes to okSurechigaiThrowStoneListMenu, which reads the list cursor as its
			// code; result 2 returns through message 50 to the top menu.
			if( SurechigaiStoneListThrowMenu.getInstance().isOpen() == false )
			{
				switch( SurechigaiStoneListThrowMenu.getInstance().getResult() )
				{
				case 1:
					okSurechigaiThrowStoneListMenu();
					break;
				case 2:
					cancelSurechigaiThrowStoneListMenu();
					break;
				default:
					break;
				}

				endSurechigaiThrowStoneListMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}

			break;

		default:

			DebugLog.ASSERT( false, "unexpected menu state!!!" );
			break;
		}
	}
	/**
	 * Read-only list: RUN reads no result, so every close goes through
	 * cancelSurechigaiLookStoneListMenu to message 50 and then the top menu.
	 */
	private void updateSurechigaiLookStoneListMenu() {
		switch (currentMenuState_) {
		case CURRENTMENU_STATE_STOP:
			if (SurechigaiStoneListLookMenu.getInstance().isOpen() == false) {
				menu.common.g_CommonStoneMenuInfo.CreateList(
						1,
						menu.surechigai.g_SurechigaiMenuContext
								.getSelectStoneItemAsSSType());

				SurechigaiStoneListLookMenu.getInstance().Open();
			}
			startSurechigaiLookStoneListMenu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if (SurechigaiStoneListLookMenu.getInstance().isOpen() == false) {
				cancelSurechigaiLookStoneListMenu();
				endSurechigaiLookStoneListMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		default:
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}
	}
	/**
	 * Completion is polled with isFinish rather than isOpen, and okLogMenu and cancelLogMenu each
	 * call Close() themselves. A result other than 1 or 2 skips both, so Close() is not called and
	 * the next STOP pass finds the menu still open and only reruns startLogMenu.
	 */
	private void updateLogMenu(){
		switch(currentMenuState_){
		case CURRENTMENU_STATE_STOP:
			if(menu.system.g_LogMenu.isOpen() == false){
				menu.system.g_LogMenu.Open();
			}
			startLogMenu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if(menu.system.g_LogMenu.isFinish()){
				switch(menu.system.g_LogMenu.getResult()){
				case 1:
					okLogMenu();
					break;
				case 2:
					cancelLogMenu();
					break;
				default:
					break;
				}
				endLogMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		default:
			DebugLog.ASSERT(false,"unexpected menu state!!!");
			break;
		}
	}
	/**
	 * Same cycle as updateMessageWindow, but for the save message id in the context, started and
	 * ended through startSaveMessageWindow and endSaveMessageWindow.
	 */
	private void updateSaveMessageWindow(){
		switch(currentMenuState_){
		case CURRENTMENU_STATE_STOP:
			if(menu.system.g_MessageWindow.isOpen() == false){
				menu.system.g_MessageWindow.onOpen();
			}
			startSaveMessageWindow();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if(menu.system.g_MessageWindow.isStatEnd()){
				endSaveMessageWindow();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		default:
			DebugLog.ASSERT(false,"unexpected menu state!!!");
			break;
		}
	}
	
	/**
	 * Entered from endSaveMessage4 once the write, the interrupt sound and the save icon have been
	 * started. It moves on only when the save controller reports isEnd and the sound manager
	 * reports isEndMe together, so neither message below starts while either is still running.
	 * Result 1 leads to message 146 and then 81; any other result shows save message 5, which
	 * returns to message 24.
	 */
	private void updateWritingSave(){
		if(savedata.g_SaveDataAccessController.isEnd()
			&& DQSoundManager.getInstance().isEndMe()){
			// The save icon opened in endSaveMessage4 is closed in both outcomes.
			UIApplication.getDelegate().saveIcon.Close();
			if(savedata.g_SaveDataAccessController.getResult() == 1 ){
				menu.surechigai.g_SurechigaiMenuContext.setMessage(146);
				menuState_ = MENU_STATE_MESSAGE;
				
			}
			else
			{
				menu.surechigai.g_SurechigaiMenuContext.setSaveMessage(5);
				menuState_ = MENU_STATE_SAVE_MESSAGE;
			}
		}
	}
	/**
	 * Shows the stone built by endSurechigaiMessage47; result 1 adds it with addMyStone, result 2
	 * goes to the GetYesNoResult steps of messages 60 and 61 instead.
	 */
	private void updateSearchStoneInfoMenu() {
		switch (currentMenuState_) {
		case CURRENTMENU_STATE_STOP:
			if (SurechigaiSearchStoneInfoMenu.getInstance().isOpen() == false) {
				// The form type is set only when the menu is not yet open, and before Open(), so
				// it is in place when the menu opens.
				menu.common.g_CommonStoneMenuInfo.setFormType(
						12,
						1);
				SurechigaiSearchStoneInfoMenu.getInstance().Open();
			}
			startSearchStoneInfoMenu();
			currentMenuState_ = CURRENTMENU_STATE_RUN;
			break;
		case CURRENTMENU_STATE_RUN:
			if (SurechigaiSearchStoneInfoMenu.getInstance().isOpen() == false) {
				switch (SurechigaiSearchStoneInfoMenu.getInstance().getResult()) {
				case 1:
					okSearchStoneInfoMenu();
					break;
				case 2:
					cancelSearchStoneInfoMenu();
					break;
				default:
					break;
				}
				endSearchStoneInfoMenu();
				currentMenuState_ = CURRENTMENU_STATE_STOP;
			}
			break;
		default:
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}
	}
	private void startSurechigaiTopMenu(){
		
	}
	private void endSurechigaiTopMenu(){
		
	}
	/**
	 * Stores the cursor as the top item, which endSurechigaiMessage112 and 113 read later, and
	 * picks the first message for each entry: 0 checks monsters and stones, 1 and 3 check the
	 * total stone count, 2 checks BAR_FIRSTTALK_FLAG. Every handled entry sets menuState_ to
	 * MESSAGE; any other cursor value leaves it at TOP, so the top menu opens again.
	 */
	private void okSurechigaiTopMenu(){
		int item = SurechigaiTopMenu.getInstance().getCursor();
		menu.surechigai.g_SurechigaiMenuContext.setTopItem(item);
		
		switch(item){
		case 0:
			// なげるタグ
			GlobalStatus.getBattleResult().updateSendMonster();
			// Counts monsters for ids 1 to 600: one for each id where isMonsterSend is true, plus,
			// for each of the 10 park house slots holding that id, its attach count minus one.
			// Example: id 7 sent and placed in one house slot with attach count 3 gives 1 + 2 = 3,
			// which alone meets the threshold below.
			int monsterCount = 0;
			for(int i=1 ; i<601 ; i++)
			{
				monsterCount+=GlobalStatus.getBattleResult().isMonsterSend(i)?1:0;
				for(int j=0 ; j<10 ; j++)
				{
					int houseMonsterID = GlobalStatus.getStageInfo().getMonsterParkHouseId(j);
					if(houseMonsterID == i)
					{
						int houseMonsterCount = GlobalStatus.getBattleResult().getMonsterAttachCount(houseMonsterID);
						monsterCount +=(houseMonsterCount-1);
					}
				}
			}
			// Three or more: with the have-stone flag set, 16 or more own stones leads to messages
			// 26 to 28, fewer to 32 and the leader picker; without the flag, message 30 leads to
			// the choice in 31. Fewer than three: game flag 1119 chooses between 139 and 138, and
			// both end back at message 24.
			if(monsterCount >= 3){
				if(GlobalStatus.getSurechigaiStatus().isHaveStoneFlag()){
					if(GlobalStatus.getSurechigaiStatus().getMyStoneCount() >= 16){
						menuState_ = MENU_STATE_MESSAGE;
						menu.surechigai.g_SurechigaiMenuContext.setMessage(26);
					}
					else{
						menuState_ = MENU_STATE_MESSAGE;
						menu.surechigai.g_SurechigaiMenuContext.setMessage(32);
					}
				}
				else{
					menuState_ = MENU_STATE_MESSAGE;
					menu.surechigai.g_SurechigaiMenuContext.setMessage(30);
				}
			}
			else{
				if(GlobalStatus.getGameFlag().check(0 , 1119))
				{
					menuState_ = MENU_STATE_MESSAGE;
					menu.surechigai.g_SurechigaiMenuContext.setMessage(139);
				}
				else
				{
					menuState_ = MENU_STATE_MESSAGE;
					menu.surechigai.g_SurechigaiMenuContext.setMessage(138);
				}
			}
			break;
		case 1:
			// みるタグ
			if(GlobalStatus.getSurechigaiStatus().getTotalStoneCount() != 0){
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(70);
			}
			else{
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(71);
			}
			break;
		case 2:
			// 受信するタグ
			if(GlobalStatus.getGameFlag().check(0, BAR_FIRSTTALK_FLAG)){
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(80);
			}
			else{
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(73);
			}
			break;
		case 3:
			// 発信するタグ
			if(GlobalStatus.getSurechigaiStatus().getTotalStoneCount() != 0){
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(111);
			}
			else{
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(71);
			}
			break;
		default:
			break;
		}
	}
	/**
	 * Message 25's end routine closes the window and calls end(), so cancelling the top menu ends
	 * the session.
	 */
	private void cancelSurechigaiTopMenu(){
		
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(25);
	}

	/**
	 * Clears all three monster ids every time the leader picker starts, then opens
	 * SurechigaiSearchMemberMenu or refreshes it if it is already open.
	 */
	private void startSurechigaiLeaderMenu(){
		menu.surechigai.g_SurechigaiMenuContext.setLeaderMonsterId(0);
		menu.surechigai.g_SurechigaiMenuContext.setSub1MonsterId(0);
		menu.surechigai.g_SurechigaiMenuContext.setSub2MonsterId(0);
		if(SurechigaiSearchMemberMenu.getInstance().isOpen() == false){
			SurechigaiSearchMemberMenu.getInstance().Open();
		}
		else{
			SurechigaiSearchMemberMenu.getInstance().Update();
		}

	}
	private void endSurechigaiLeaderMenu(){
		
	}
	/**
	 * Turns the picker cursor into a park monster id, stores it, then finds the first
	 * DQ7SurechigaiMonsterName row with that id and stores the row index as the leader menu id
	 * used by the name macro. If no row matches, the leader menu id keeps its earlier value.
	 */
	private void okSurechigaiLeaderMenu(){
		int item = SurechigaiSearchMenu.getInstance().getCursor();
		int mid = SurechigaiMenuUtility.getParkMonsterId(item);
		
		menu.surechigai.g_SurechigaiMenuContext.setLeaderMonsterId(mid);
		int arraySize = (int)DQ7SurechigaiMonsterName.getArraySize();
		for(int i=0 ; i<arraySize;i++){
			if(mid == DQ7SurechigaiMonsterName.getRecord(i).getId()){
				menu.surechigai.g_SurechigaiMenuContext.setLeaderMonsterMenuId(i);
				break;
			}
		}
		
		// Refreshed after the ids change; message 33 then leads through 34 to the first sub
		// picker.
		SurechigaiSearchMemberMenu.getInstance().Update();
		
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(33);
	}
	/**
	 * Closes the member list, which startSurechigaiLeaderMenu opens again next time; message 29
	 * returns through 24 to the top menu.
	 */
	private void cancelSurechigaiLeaderMenu(){
		SurechigaiSearchMemberMenu.getInstance().Close();
		
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(29);
	}
	private void startSurechigaiSub1Menu(){
		
		if(SurechigaiSearchMemberMenu.getInstance().isOpen() == false){
			SurechigaiSearchMemberMenu.getInstance().Open();
		}
		else{
			SurechigaiSearchMemberMenu.getInstance().Update();
		}
		
	}
	private void endSurechigaiSub1Menu(){
		
	}
	/**
	 * Same lookup as the leader, but the row index is moved one further when the leader has the
	 * same monster id. Example: leader and first sub both with monster id 100, whose first row is
	 * 40: the leader menu id is 40 and the first sub menu id becomes 41.
	 */
	private void okSurechigaiSub1Menu(){
		int item = SurechigaiSearchMenu.getInstance().getCursor();
		int mid = SurechigaiMenuUtility.getParkMonsterId(item);
		
		menu.surechigai.g_SurechigaiMenuContext.setSub1MonsterId(mid);
		int arraySize = (int)DQ7SurechigaiMonsterName.getArraySize();
		for(int i=0 ; i<arraySize;i++){
			if(mid == DQ7SurechigaiMonsterName.getRecord(i).getId()){
				int nicknameId = i;
				if(menu.surechigai.g_SurechigaiMenuContext.getLeaderMonsterId() == mid){
					nicknameId++;
				}
				menu.surechigai.g_SurechigaiMenuContext.setSub1MonsterMenuId(nicknameId);
				break;
			}
		}
		
		SurechigaiSearchMemberMenu.getInstance().Update();
		
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(36);
	}
	/**
	 * Clears only the leader id; message 35 leads to 32, whose end routine clears all three ids
	 * and reopens the leader picker.
	 */
	private void cancelSurechigaiSub1Menu(){
		
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(35);
		menu.surechigai.g_SurechigaiMenuContext.setLeaderMonsterId(0);
	}
	private void startSurechigaiSub2Menu(){
		
		if(SurechigaiSearchMemberMenu.getInstance().isOpen() == false){
			SurechigaiSearchMemberMenu.getInstance().Open();
		}else{
			SurechigaiSearchMemberMenu.getInstance().Update();
		}
		
	}
	private void endSurechigaiSub2Menu(){
		
	}
	/**
	 * Adds one to the row index for each earlier pick with the same monster id. Example: shared id
	 * whose first row is 40: leader, first sub and second sub all matching gives 42 for the second
	 * sub; only the leader matching gives 41.
	 */
	private void okSurechigaiSub2Menu(){

		int item = SurechigaiSearchMenu.getInstance().getCursor();
		int mid = SurechigaiMenuUtility.getParkMonsterId(item);

		menu.surechigai.g_SurechigaiMenuContext.setSub2MonsterId(mid);
		int arraySize = (int)DQ7SurechigaiMonsterName.getArraySize();
		for(int i=0 ; i<arraySize;i++){
			if(mid == DQ7SurechigaiMonsterName.getRecord(i).getId()){
				int nicknameId = i;
				if(menu.surechigai.g_SurechigaiMenuContext.getLeaderMonsterId() == mid){
					nicknameId++;
				}
				if(menu.surechigai.g_SurechigaiMenuContext.getSub1MonsterId() == mid){
					nicknameId++;
				}
				menu.surechigai.g_SurechigaiMenuContext.setSub2MonsterMenuId(nicknameId);
				break;
			}
		}

		SurechigaiSearchMemberMenu.getInstance().Update();
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(39);
	}
	/**
	 * Clears the first sub's id and goes through messages 38 and 34 back to the first sub picker,
	 * so that monster is picked again.
	 */
	private void cancelSurechigaiSub2Menu(){
		

		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(38);
		menu.surechigai.g_SurechigaiMenuContext.setSub1MonsterId(0);
	}
	
	private void startSearchStoneInfoMenu(){
		
	}
	private void endSearchStoneInfoMenu(){
		
	}
	/**
	 * Adds the stone returned by SurechigaiMenuUtility.getCreatedStone to the own stones; message
	 * 49 then checks the have-stone flag.
	 */
	private void okSearchStoneInfoMenu(){
		
		MySurechigaiStone stone = SurechigaiMenuUtility.getCreatedStone();
		GlobalStatus.getSurechigaiStatus().addMyStone(stone);
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(49);
	}
	/**
	 * Message 60 reads GetYesNoResult: result 0 goes on to 61, anything else to 29 and the top
	 * menu without calling addMyStone.
	 */
	private void cancelSearchStoneInfoMenu(){
		
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(60);
	}
	/**
	 * Resets the home, job and chara ids to -1 and clears the free word each time the picker
	 * starts; the throw type start hook does the same.
	 */
	private void startSurechigaiLookStoneTypeMenu(){
		menu.surechigai.g_SurechigaiMenuContext.setHomeId(-1);
		menu.surechigai.g_SurechigaiMenuContext.setJobId(-1);
		menu.surechigai.g_SurechigaiMenuContext.setCharaId(-1);
		menu.surechigai.g_SurechigaiMenuContext.clearFreeWord();
	}
	private void endSurechigaiLookStoneTypeMenu(){
		
	}
	/**
	 * Cursor 0 tests the own stones and 1 the Surechigai stones; a non-empty list leads to message
	 * 72 and the look list, an empty own list to 71 and an empty Surechigai list to 131, both of
	 * which end at message 50.
	 */
	private void okSurechigaiLookStoneTypeMenu(){

		int item = SurechigaiSelectStoneMenu.getInstance().getCursor();
		menu.surechigai.g_SurechigaiMenuContext.setSelectStoneItem(item);
		switch(item){
		case 0:
			// じぶん
			if(GlobalStatus.getSurechigaiStatus().getMyStoneCount() != 0){
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(72);
			}
			else{
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(71);
			}
			break;
		case 1:
			// すれちがい
			if(GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount() != 0){
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(72);
			}
			else{
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(131);
			}
			break;
		default:
			break;
		}
		
	}
	private void cancelSurechigaiLookStoneTypeMenu(){
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(29);
	}


	private void startSurechigaiThrowStoneTypeMenu(){
		menu.surechigai.g_SurechigaiMenuContext.setHomeId(-1);
		menu.surechigai.g_SurechigaiMenuContext.setJobId(-1);
		menu.surechigai.g_SurechigaiMenuContext.setCharaId(-1);
		menu.surechigai.g_SurechigaiMenuContext.clearFreeWord();
	}
	private void endSurechigaiThrowStoneTypeMenu(){
		
	}
	/**
	 * Mirrors the look picker but uses message 112, whose end routine opens the throw list when
	 * the top item is 0 or 3.
	 */
	private void okSurechigaiThrowStoneTypeMenu(){

		int item = SurechigaiSelectStoneMenu.getInstance().getCursor();
		menu.surechigai.g_SurechigaiMenuContext.setSelectStoneItem(item);
		switch(item){
		case 0:
			// じぶん
			if(GlobalStatus.getSurechigaiStatus().getMyStoneCount() != 0){
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(112);
			}
			else{
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(71);
			}
			break;
		case 1:
			// すれちがい
			if(GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount() != 0){
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(112);
			}
			else{
				menuState_ = MENU_STATE_MESSAGE;
				menu.surechigai.g_SurechigaiMenuContext.setMessage(131);
			}
			break;
		default:
			break;
		}

	}
	private void cancelSurechigaiThrowStoneTypeMenu(){
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(29);
	}

	private void startSurechigaiLookStoneListMenu(){
		
	}
	private void endSurechigaiLookStoneListMenu(){
		
	}
	private void okSurechigaiLookStoneListMenu(){
		
	}
	private void cancelSurechigaiLookStoneListMenu(){
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(50);
	}
	private void startSurechigaiThrowStoneListMenu(){
		
	}
	private void endSurechigaiThrowStoneListMenu(){
		
	}
	/**
	 * A cursor code of 1 goes to message 113, which reopens the throw list; any other value goes
	 * to message 66, the first of two GetYesNoResult steps (66 then 67) that must both give 0
	 * before endSurechigaiMessage68 deletes the marked stones.
	 */
	private void okSurechigaiThrowStoneListMenu(){
		int resultCode = SurechigaiStoneListThrowMenu.getInstance().getCursor();
		if( resultCode == 1 )
		{
			//・石を投げる指示をだす
			menuState_ = MENU_STATE_MESSAGE;
			menu.surechigai.g_SurechigaiMenuContext.setMessage(113);
		}
		else
		{
			//・投げない指示をだす
			menuState_ = MENU_STATE_MESSAGE;
			menu.surechigai.g_SurechigaiMenuContext.setMessage(66);
		}
	}
	private void cancelSurechigaiThrowStoneListMenu(){
		
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(50);
	}
	/**
	 * Sets log menu type 2 on every run, also when the menu was left open from the previous run.
	 */
	private void startLogMenu(){
		menu.system.g_LogMenu.setLogmenuType(2);
	}
	private void endLogMenu(){
		
	}
	/**
	 * Stores the chosen slot as the save data type read by setMessageMacro and endSaveMessage4. An
	 * occupied slot asks through 144 or 145 depending on its ending flag; both go to save message
	 * 4 on result 0 and back to 143 and the log menu otherwise. An empty slot goes straight to
	 * save message 4.
	 */
	private void okLogMenu(){
		int type = menu.system.g_LogMenu.getSelectedItem();
		menu.surechigai.g_SurechigaiMenuContext.setSaveDataType(type);
		if(savedata.g_SaveDataAccessController.isExistOnSaveData(type)){
			menu.system.g_LogMenu.Close();
			menuState_ = MENU_STATE_MESSAGE;
			if(GlobalStatus.getSystemSaveData().isEndingFlag(type) )
			{
				menu.surechigai.g_SurechigaiMenuContext.setMessage(144);
			}
			else
			{
				menu.surechigai.g_SurechigaiMenuContext.setMessage(145);
			}
		}
		else{
			menu.system.g_LogMenu.Close();
			menuState_ = MENU_STATE_SAVE_MESSAGE;
			menu.surechigai.g_SurechigaiMenuContext.setSaveMessage(4);
		}
	}
	private void cancelLogMenu(){
		menu.system.g_LogMenu.Close();
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(29);
	}
	/**
	 * Sets the macros, picks the voice setting, then calls the start routine for the id. Voice is
	 * on unless the row's vocal sound is 0; id 163 past the table end forces it on; any other id
	 * past the end leaves the previous voice setting in place.
	 */
	private void startMessageWindow(){
		setMessageMacro();
		
		int size = (int)DQ7SurechigaiMessage.getArraySize();
		int message_ = menu.surechigai.g_SurechigaiMenuContext.getMessage();
		
		if(message_<size){
			DQ7SurechigaiMessage record = DQ7SurechigaiMessage.getRecord(message_);
			boolean voice = true;
			if(record.getVocalSound()==0)
			{
				voice = false;
			}
			message.g_Message.enableVoice(voice);
		}
		else if(message_ == 163){
			message.g_Message.enableVoice(true);
		}
		
		// Ids with no case here, such as 48 or 59, reach DebugLog.ASSERT and start no message, so
		// the end routines must only set ids listed in this switch.
		switch(message_){
		case 10:
			startSurechigaiMessage10();
			break;
		case 11:
			startSurechigaiMessage11();
			break;
		case 12:
			startSurechigaiMessage12();
			break;
		case 13:
			startSurechigaiMessage13();
			break;
		case 14:
			startSurechigaiMessage14();
			break;
		case 15:
			startSurechigaiMessage15();
			break;
		case 16:
			startSurechigaiMessage16();
			break;
		case 17:
			startSurechigaiMessage17();
			break;
		case 18:
			startSurechigaiMessage18();
			break;
		case 19:
			startSurechigaiMessage19();
			break;
		case 20:
			startSurechigaiMessage20();
			break;
		case 21:
			startSurechigaiMessage21();
			break;
		case 22:
			startSurechigaiMessage22();
			break;
		case 23:
			startSurechigaiMessage23();
			break;
		case 24:
			startSurechigaiMessage24();
			break;
		case 25:
			startSurechigaiMessage25();
			break;
		case 26:
			startSurechigaiMessage26();
			break;
		case 27:
			startSurechigaiMessage27();
			break;
		case 28:
			startSurechigaiMessage28();
			break;
		case 29:
			startSurechigaiMessage29();
			break;
		case 30:
			startSurechigaiMessage30();
			break;
		case 31:
			startSurechigaiMessage31();
			break;
		case 32:
			startSurechigaiMessage32();
			break;
		case 33:
			startSurechigaiMessage33();
			break;
		case 34:
			startSurechigaiMessage34();
			break;
		case 35:
			startSurechigaiMessage35();
			break;
		case 36:
			startSurechigaiMessage36();
			break;
		case 37:
			startSurechigaiMessage37();
			break;
		case 38:
			startSurechigaiMessage38();
			break;
		case 39:
			startSurechigaiMessage39();
			break;
		case 40:
			startSurechigaiMessage40();
			break;
		case 41:
			startSurechigaiMessage41();
			break;
		case 42:
			startSurechigaiMessage42();
			break;
		case 43:
			startSurechigaiMessage43();
			break;
		case 44:
			startSurechigaiMessage44();
			break;
		case 45:
			startSurechigaiMessage45();
			break;
		case 46:
			startSurechigaiMessage46();
			break;
		case 47:
			startSurechigaiMessage47();
			break;
		case 49:
			startSurechigaiMessage49();
			break;
		case 50:
			startSurechigaiMessage50();
			break;
		case 51:
			startSurechigaiMessage51();
			break;
		case 52:
			startSurechigaiMessage52();
			break;
		case 53:
			startSurechigaiMessage53();
			break;
		case 54:
			startSurechigaiMessage54();
			break;
		case 55:
			startSurechigaiMessage55();
			break;
		case 56:
			startSurechigaiMessage56();
			break;
		case 57:
			startSurechigaiMessage57();
			break;
		case 58:
			startSurechigaiMessage58();
			break;
		case 60:
			startSurechigaiMessage60();
			break;
		case 61:
			startSurechigaiMessage61();
			break;
		case 62:
			startSurechigaiMessage62();
			break;
		case 66:
			startSurechigaiMessage66();
			break;
		case 67:
			startSurechigaiMessage67();
			break;
		case 68:
			startSurechigaiMessage68();
			break;
		case 70:
			startSurechigaiMessage70();
			break;
		case 71:
			startSurechigaiMessage71();
			break;
		case 72:
			startSurechigaiMessage72();
			break;
		case 73:
			startSurechigaiMessage73();
			break;
		case 74:
			startSurechigaiMessage74();
			break;
		case 75:
			startSurechigaiMessage75();
			break;
		case 76:
			startSurechigaiMessage76();
			break;
		case 77:
			startSurechigaiMessage77();
			break;
		case 78:
			startSurechigaiMessage78();
			break;
		case 79:
			startSurechigaiMessage79();
			break;
		case 80:
			startSurechigaiMessage80();
			break;
		case 81:
			startSurechigaiMessage81();
			break;
		case 111:
			startSurechigaiMessage111();
			break;
		case 112:
			startSurechigaiMessage112();
			break;
		case 113:
			startSurechigaiMessage113();
			break;
		case 115:
			startSurechigaiMessage115();
			break;
		case 131:
			startSurechigaiMessage131();
			break;
		case 138:
			startSurechigaiMessage138();
			break;
		case 139:
			startSurechigaiMessage139();
			break;
		case 140:
			startSurechigaiMessage140();
			break;
		case 141:
			startSurechigaiMessage141();
			break;
		case 143:
			startSurechigaiMessage143();
			break;
		case 144:
			startSurechigaiMessage144();
			break;
		case 145:
			startSurechigaiMessage145();
			break;
		case 146:
			startSurechigaiMessage146();
			break;
		case 176:
			startSurechigaiMessage176();
			break;
		default:
			DebugLog.ASSERT(false,"unexpected surechigai message!!!");
			break;
		}
	}
	/**
	 * Each start routine fetches the text number, prepares the window with ReOpenMessage or
	 * OpenMessage, adds the message and sets an action code. Every routine that sets action 5 has
	 * an end routine that reads GetYesNoResult.
	 */
	private void startSurechigaiMessage10(){
		int messageNum = getMessageNum(10);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
		
	}
	private void startSurechigaiMessage11(){
		
		int messageNum = getMessageNum(11);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage12(){
		int messageNum = getMessageNum(12);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage13(){
		int messageNum = getMessageNum(13);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage14(){
		int messageNum = getMessageNum(14);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage15(){
		int messageNum = getMessageNum(15);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage16(){
		int messageNum = getMessageNum(16);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage17(){
		int messageNum = getMessageNum(17);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage18(){
		int messageNum = getMessageNum(18);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		// Action 8 is used by 18 to 21 and 23 here, and by all three save messages.
		menu.system.g_MessageWindow.SetMessageAction(8);
	}
	private void startSurechigaiMessage19(){
		int messageNum = getMessageNum(19);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(8);
	}
	private void startSurechigaiMessage20(){
		int messageNum = getMessageNum(20);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(8);
	}
	private void startSurechigaiMessage21(){
		int messageNum = getMessageNum(21);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(8);
	}
	private void startSurechigaiMessage22(){
		int messageNum = getMessageNum(22);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage23(){
		int messageNum = getMessageNum(23);
		// Messages 23, 24, 25, 32 and 34 to 39 call OpenMessage() where the others call
		// ReOpenMessage().
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(8);
	}
	private void startSurechigaiMessage24(){
		int messageNum = getMessageNum(24);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		// Every message started with action 0 (24, 32, 34, 37, 50, 70, 81, 111, 143) leaves the
		// message screen when it ends: its end routine switches menuState_ or, for 81, hands
		// control to the bar menu.
		menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void startSurechigaiMessage25(){
		int messageNum = getMessageNum(25);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		// Action 3 is used only by 25 and 58, the two messages whose end routines close the window
		// and call end().
		menu.system.g_MessageWindow.SetMessageAction(3);
	}
	private void startSurechigaiMessage26(){
		int messageNum = getMessageNum(26);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage27(){
		int messageNum = getMessageNum(27);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage28(){
		int messageNum = getMessageNum(28);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		// Action 5 here pairs with the GetYesNoResult read in endSurechigaiMessage28.
		menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void startSurechigaiMessage29(){
		int messageNum = getMessageNum(29);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage30(){
		int messageNum = getMessageNum(30);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage31(){
		int messageNum = getMessageNum(31);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		// Message 31 also has an end routine that reads GetYesNoResult, but it is started with
		// action 7 rather than 5.
		menu.system.g_MessageWindow.SetMessageAction(7);
	}
	private void startSurechigaiMessage32(){
		int messageNum = getMessageNum(32);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void startSurechigaiMessage33(){
		int messageNum = getMessageNum(33);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage34(){
		int messageNum = getMessageNum(34);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void startSurechigaiMessage35(){
		int messageNum = getMessageNum(35);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	private void startSurechigaiMessage36(){
		int messageNum = getMessageNum(36);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage37(){
		int messageNum = getMessageNum(37);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void startSurechigaiMessage38(){
		int messageNum = getMessageNum(38);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	private void startSurechigaiMessage39(){
		int messageNum = getMessageNum(39);
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	private void startSurechigaiMessage40(){
		int messageNum = getMessageNum(40);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage41(){
		// Opens SurechigaiSearchMemberMenu when it is not open before showing the message;
		// endSurechigaiMessage43 closes it on result 0.
		if(SurechigaiSearchMemberMenu.getInstance().isOpen() == false){
			SurechigaiSearchMemberMenu.getInstance().Open();
		}
		int messageNum = getMessageNum(41);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void startSurechigaiMessage42(){
		int messageNum = getMessageNum(42);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	private void startSurechigaiMessage43(){
		int messageNum = getMessageNum(43);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	private void startSurechigaiMessage44(){
		int messageNum = getMessageNum(44);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	private void startSurechigaiMessage45(){
		int messageNum = getMessageNum(45);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	private void startSurechigaiMessage46(){
		int messageNum = getMessageNum(46);
		// ReOpenMessage(1), as used by 146 and the save messages, instead of 0.
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage47(){
		int messageNum = getMessageNum(47);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	private void startSurechigaiMessage49(){
		int messageNum = getMessageNum(49);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	private void startSurechigaiMessage50(){
		int messageNum = getMessageNum(50);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void startSurechigaiMessage51(){
		int messageNum = getMessageNum(51);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage52(){
		int messageNum = getMessageNum(52);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage53(){
		int messageNum = getMessageNum(53);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage54(){
		int messageNum = getMessageNum(54);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage55(){
		int messageNum = getMessageNum(55);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage56(){
		int messageNum = getMessageNum(56);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage57(){
		int messageNum = getMessageNum(57);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage58(){
		int messageNum = getMessageNum(58);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(3);
	}
	private void startSurechigaiMessage60(){
		int messageNum = getMessageNum(60);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void startSurechigaiMessage61(){
		int messageNum = getMessageNum(61);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void startSurechigaiMessage62(){
		int messageNum = getMessageNum(62);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	private void startSurechigaiMessage66(){
		int messageNum = getMessageNum(66);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void startSurechigaiMessage67(){
		int messageNum = getMessageNum(67);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void startSurechigaiMessage68(){
		int messageNum = getMessageNum(68);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage70(){
		int messageNum = getMessageNum(70);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void startSurechigaiMessage71(){
		int messageNum = getMessageNum(71);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage72(){
		int messageNum = getMessageNum(72);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	private void startSurechigaiMessage73(){
		int messageNum = getMessageNum(73);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage74(){
		int messageNum = getMessageNum(74);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage75(){
		int messageNum = getMessageNum(75);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage76(){
		int messageNum = getMessageNum(76);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage77(){
		int messageNum = getMessageNum(77);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage78(){
		int messageNum = getMessageNum(78);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage79(){
		int messageNum = getMessageNum(79);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage80(){
		int messageNum = getMessageNum(80);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void startSurechigaiMessage81(){
		int messageNum = getMessageNum(81);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void startSurechigaiMessage111(){
		int messageNum = getMessageNum(111);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void startSurechigaiMessage112(){
		int messageNum = getMessageNum(112);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	private void startSurechigaiMessage113(){
		int messageNum = getMessageNum(113);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(1);
	}
	private void startSurechigaiMessage115(){
		int messageNum = getMessageNum(115);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void startSurechigaiMessage131(){
		int messageNum = getMessageNum(131);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage138(){
		int messageNum = getMessageNum(138);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage139(){
		int messageNum = getMessageNum(139);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage140(){
		int messageNum = getMessageNum(140);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage141(){
		int messageNum = getMessageNum(141);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage143(){
		int messageNum = getMessageNum(143);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(0);
	}
	private void startSurechigaiMessage144(){
		int messageNum = getMessageNum(144);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void startSurechigaiMessage145(){
		int messageNum = getMessageNum(145);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}
	private void startSurechigaiMessage146(){
		int messageNum = getMessageNum(146);
		// Same ReOpenMessage(1) as message 46 and the save messages.
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(2);
	}
	private void startSurechigaiMessage176(){
		int messageNum = getMessageNum(176);
		menu.system.g_MessageWindow.ReOpenMessage(0);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(5);
	}

	/**
	 * Runs when the window reports isStatEnd; each end routine sets the next message id
	 * (menuState_ stays MESSAGE), switches menuState_ to another screen, or ends or closes the
	 * menu.
	 */
	private void endMessageWindow(){

		// This local hides the imported message class for the rest of the method;
		// startMessageWindow names its local message_ because it calls message.g_Message.
		int message = menu.surechigai.g_SurechigaiMenuContext.getMessage();
		switch(message){
		case 10:
			endSurechigaiMessage10();
			break;
		case 11:
			endSurechigaiMessage11();
			break;
		case 12:
			endSurechigaiMessage12();
			break;
		case 13:
			endSurechigaiMessage13();
			break;
		case 14:
			endSurechigaiMessage14();
			break;
		case 15:
			endSurechigaiMessage15();
			break;
		case 16:
			endSurechigaiMessage16();
			break;
		case 17:
			endSurechigaiMessage17();
			break;
		case 18:
			endSurechigaiMessage18();
			break;
		case 19:
			endSurechigaiMessage19();
			break;
		case 20:
			endSurechigaiMessage20();
			break;
		case 21:
			endSurechigaiMessage21();
			break;
		case 22:
			endSurechigaiMessage22();
			break;
		case 23:
			endSurechigaiMessage23();
			break;
		case 24:
			endSurechigaiMessage24();
			break;
		case 25:
			endSurechigaiMessage25();
			break;
		case 26:
			endSurechigaiMessage26();
			break;
		case 27:
			endSurechigaiMessage27();
			break;
		case 28:
			endSurechigaiMessage28();
			break;
		case 29:
			endSurechigaiMessage29();
			break;
		case 30:
			endSurechigaiMessage30();
			break;
		case 31:
			endSurechigaiMessage31();
			break;
		case 32:
			endSurechigaiMessage32();
			break;
		case 33:
			endSurechigaiMessage33();
			break;
		case 34:
			endSurechigaiMessage34();
			break;
		case 35:
			endSurechigaiMessage35();
			break;
		case 36:
			endSurechigaiMessage36();
			break;
		case 37:
			endSurechigaiMessage37();
			break;
		case 38:
			endSurechigaiMessage38();
			break;
		case 39:
			endSurechigaiMessage39();
			break;
		case 40:
			endSurechigaiMessage40();
			break;
		case 41:
			endSurechigaiMessage41();
			break;
		case 42:
			endSurechigaiMessage42();
			break;
		case 43:
			endSurechigaiMessage43();
			break;
		case 44:
			endSurechigaiMessage44();
			break;
		case 45:
			endSurechigaiMessage45();
			break;
		case 46:
			endSurechigaiMessage46();
			break;
		case 47:
			endSurechigaiMessage47();
			break;
		case 49:
			endSurechigaiMessage49();
			break;
		case 50:
			endSurechigaiMessage50();
			break;
		case 51:
			endSurechigaiMessage51();
			break;
		case 52:
			endSurechigaiMessage52();
			break;
		case 53:
			endSurechigaiMessage53();
			break;
		case 54:
			endSurechigaiMessage54();
			break;
		case 55:
			endSurechigaiMessage55();
			break;
		case 56:
			endSurechigaiMessage56();
			break;
		case 57:
			endSurechigaiMessage57();
			break;
		case 58:
			endSurechigaiMessage58();
			break;
		case 60:
			endSurechigaiMessage60();
			break;
		case 61:
			endSurechigaiMessage61();
			break;
		case 62:
			endSurechigaiMessage62();
			break;
		case 66:
			endSurechigaiMessage66();
			break;
		case 67:
			endSurechigaiMessage67();
			break;
		case 68:
			endSurechigaiMessage68();
			break;
		case 70:
			endSurechigaiMessage70();
			break;
		case 71:
			endSurechigaiMessage71();
			break;
		case 72:
			endSurechigaiMessage72();
			break;
		case 73:
			endSurechigaiMessage73();
			break;
		case 74:
			endSurechigaiMessage74();
			break;
		case 75:
			endSurechigaiMessage75();
			break;
		case 76:
			endSurechigaiMessage76();
			break;
		case 77:
			endSurechigaiMessage77();
			break;
		case 78:
			endSurechigaiMessage78();
			break;
		case 79:
			endSurechigaiMessage79();
			break;
		case 80:
			endSurechigaiMessage80();
			break;
		case 81:
			endSurechigaiMessage81();
			break;
		case 111:
			endSurechigaiMessage111();
			break;
		case 112:
			endSurechigaiMessage112();
			break;
		case 113:
			endSurechigaiMessage113();
			break;
		case 115:
			endSurechigaiMessage115();
			break;
		case 131:
			endSurechigaiMessage131();
			break;
		case 138:
			endSurechigaiMessage138();
			break;
		case 139:
			endSurechigaiMessage139();
			break;
		case 140:
			endSurechigaiMessage140();
			break;
		case 141:
			endSurechigaiMessage141();
			break;
		case 143:
			endSurechigaiMessage143();
			break;
		case 144:
			endSurechigaiMessage144();
			break;
		case 145:
			endSurechigaiMessage145();
			break;
		case 146:
			endSurechigaiMessage146();
			break;
		case 176:
			endSurechigaiMessage176();
			break;
		default:
			DebugLog.ASSERT(false,"unexpected surechigai message!!!");
			break;
		}
	}
	/**
	 * Messages 10 to 17 form a chain that ends at 32 and the leader picker; messages 22 and 141
	 * both enter it at 10.
	 */
	private void endSurechigaiMessage10(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(11);
	}
	private void endSurechigaiMessage11(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(12);
	}
	private void endSurechigaiMessage12(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(13);
	}
	private void endSurechigaiMessage13(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(14);
	}
	private void endSurechigaiMessage14(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(15);
	}
	private void endSurechigaiMessage15(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(16);
	}
	private void endSurechigaiMessage16(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(17);
	}
	private void endSurechigaiMessage17(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(32);
	}
	/**
	 * The end routines for 18 to 21, 23, 44 and 45 change neither the message id nor menuState_.
	 */
	private void endSurechigaiMessage18(){
	}
	private void endSurechigaiMessage19(){
	}
	private void endSurechigaiMessage20(){
	}
	private void endSurechigaiMessage21(){
	}
	private void endSurechigaiMessage22(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(10);
	}
	private void endSurechigaiMessage23(){
	}
	/**
	 * Message 24 is where start(), save messages 3 and 5 and many return paths meet before the top
	 * menu.
	 */
	private void endSurechigaiMessage24(){
		menuState_ = MENU_STATE_TOP;
	}
	/**
	 * Closes the message window before end(), since end() closes only the member list and this
	 * menu.
	 */
	private void endSurechigaiMessage25(){
		if(menu.system.g_MessageWindow.isOpen()){
			menu.system.g_MessageWindow.onClose();
		}
		
		
		end();
	}
	/**
	 * Messages 26 to 28 run when the own stones number 16 or more; see okSurechigaiTopMenu.
	 */
	private void endSurechigaiMessage26(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(27);
	}
	private void endSurechigaiMessage27(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(28);
	}
	/**
	 * Result 0 goes to message 112 with the own-stone item 0 preset, skipping the stone type
	 * picker; any other result goes to 29 and the top menu.
	 */
	private void endSurechigaiMessage28(){
		if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
			menu.surechigai.g_SurechigaiMenuContext.setMessage(112);
			menu.surechigai.g_SurechigaiMenuContext.setSelectStoneItem(0);
		}
		else{
			menu.surechigai.g_SurechigaiMenuContext.setMessage(29);
		}
	}
	/**
	 * Message 29 is the shared path back to 24 and the top menu, used by several cancels and
	 * GetYesNoResult branches.
	 */
	private void endSurechigaiMessage29(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(24);
	}
	private void endSurechigaiMessage30(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(31);
	}
	/**
	 * Result 0 runs 22 and then the 10 to 17 chain before 32; any other result goes straight to
	 * 32.
	 */
	private void endSurechigaiMessage31(){
		if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
			
			menu.surechigai.g_SurechigaiMenuContext.setMessage(22);
		}
		else{
			menu.surechigai.g_SurechigaiMenuContext.setMessage(32);
		}

	}
	/**
	 * Clears all three picks so the leader picker starts with none chosen;
	 * startSurechigaiLeaderMenu clears them again when it runs.
	 */
	private void endSurechigaiMessage32(){
		menu.surechigai.g_SurechigaiMenuContext.setLeaderMonsterId(0);
		menu.surechigai.g_SurechigaiMenuContext.setSub1MonsterId(0);
		menu.surechigai.g_SurechigaiMenuContext.setSub2MonsterId(0);
		menuState_ = MENU_STATE_LEADER;
	}
	private void endSurechigaiMessage33(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(34);
	}
	/**
	 * The first sub picker is reached from message 33 after a leader pick and from 38 after
	 * cancelling the second sub.
	 */
	private void endSurechigaiMessage34(){
		menuState_ = MENU_STATE_SUB1;
	}
	private void endSurechigaiMessage35(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(32);
	}
	private void endSurechigaiMessage36(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(37);
	}
	private void endSurechigaiMessage37(){
		menuState_ = MENU_STATE_SUB2;
	}
	private void endSurechigaiMessage38(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(34);
	}
	private void endSurechigaiMessage39(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(40);
	}
	private void endSurechigaiMessage40(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(41);
	}
	/**
	 * Result 0 goes to 43, which starts the search; any other result goes through 42 to 32 and a
	 * fresh leader pick.
	 */
	private void endSurechigaiMessage41(){
		if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
			menu.surechigai.g_SurechigaiMenuContext.setMessage(43);
		}
		else{
			menu.surechigai.g_SurechigaiMenuContext.setMessage(42);
		}
	}
	private void endSurechigaiMessage42(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(32);
	}
	/**
	 * Closes the member list, passes the three monster ids, not the menu ids, to
	 * startSurechigaiSearch and parks the menu in MENU_STATE_MAPCHANGE, where onUpdate does
	 * nothing. Message 61 also leads here, with the ids kept from before the search.
	 */
	private void endSurechigaiMessage43(){
		SurechigaiSearchMemberMenu.getInstance().Close();
		int leaderId = menu.surechigai.g_SurechigaiMenuContext.getLeaderMonsterId();
		int sub1Id = menu.surechigai.g_SurechigaiMenuContext.getSub1MonsterId();
		int sub2Id  = menu.surechigai.g_SurechigaiMenuContext.getSub2MonsterId();
		GlobalStatus.getSurechigaiStatus().startSurechigaiSearch(leaderId, sub1Id, sub2Id);
		menuState_ = MENU_STATE_MAPCHANGE;
	}
	private void endSurechigaiMessage44(){
		
	}
	private void endSurechigaiMessage45(){
		
	}
	private void endSurechigaiMessage46(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(47);
	}
	/**
	 * Builds the stone from the three menu ids kept in the context; the stone info screen shown
	 * next reads it back through SurechigaiMenuUtility.getCreatedStone.
	 */
	private void endSurechigaiMessage47(){
		SurechigaiMenuUtility.createMyStone(menu.surechigai.g_SurechigaiMenuContext.getLeaderMonsterMenuId(),
				menu.surechigai.g_SurechigaiMenuContext.getSub1MonsterMenuId(),
				menu.surechigai.g_SurechigaiMenuContext.getSub2MonsterMenuId());
		menuState_ = MENU_STATE_SERCH_STONE_INFO;
	}
	/**
	 * For the first stone, the have-stone flag is set and messages 51 to 58 run, after which the
	 * session ends; later stones go to 50 and the top menu. This flag is what okSurechigaiTopMenu
	 * checks for entry 0.
	 */
	private void endSurechigaiMessage49(){
		if (GlobalStatus.getSurechigaiStatus().isHaveStoneFlag() == false) {
			menu.surechigai.g_SurechigaiMenuContext
					.setMessage(51);
			GlobalStatus.getSurechigaiStatus().setHaveStoneFlag(true);
		}
		else{
			menu.surechigai.g_SurechigaiMenuContext.setMessage(50);
		}
	}
	/**
	 * Message 50 is the shared return to the top menu from stone viewing, throwing and later stone
	 * saves.
	 */
	private void endSurechigaiMessage50(){
		menuState_ = MENU_STATE_TOP;
	}
	private void endSurechigaiMessage51(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(52);
	}
	private void endSurechigaiMessage52(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(53);
	}
	private void endSurechigaiMessage53(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(54);
	}
	private void endSurechigaiMessage54(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(55);
	}
	private void endSurechigaiMessage55(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(56);
	}
	private void endSurechigaiMessage56(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(57);
	}
	private void endSurechigaiMessage57(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(58);
	}
	/**
	 * Same close-then-end steps as message 25.
	 */
	private void endSurechigaiMessage58(){
		if(menu.system.g_MessageWindow.isOpen()){
			menu.system.g_MessageWindow.onClose();
		}
		end();
	}
	/**
	 * Result 0 goes on to 61; any other result to 29 and the top menu.
	 */
	private void endSurechigaiMessage60(){
		if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
			menu.surechigai.g_SurechigaiMenuContext.setMessage(61);
		}
		else{
			menu.surechigai.g_SurechigaiMenuContext.setMessage(29);
		}
	}
	/**
	 * Result 0 repeats the search with the same picks through message 43; any other result goes to
	 * 62, which clears the picks and reopens the leader picker.
	 */
	private void endSurechigaiMessage61(){
		if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
			menu.surechigai.g_SurechigaiMenuContext.setMessage(43);
		}
		else{
			menu.surechigai.g_SurechigaiMenuContext.setMessage(62);
		}
	}
	private void endSurechigaiMessage62(){
		menu.surechigai.g_SurechigaiMenuContext.setLeaderMonsterId(0);
		menu.surechigai.g_SurechigaiMenuContext.setSub1MonsterId(0);
		menu.surechigai.g_SurechigaiMenuContext.setSub2MonsterId(0);
		menuState_ = MENU_STATE_LEADER;
		
	}
	private void endSurechigaiMessage66(){
		if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
			menu.surechigai.g_SurechigaiMenuContext.setMessage(67);
		}
		else{
			menu.surechigai.g_SurechigaiMenuContext.setMessage(112);
		}
	}
	/**
	 * Second confirmation: only result 0 on both 66 and 67 reaches the delete in 68; any other
	 * result goes to 112, which reopens the throw list.
	 */
	private void endSurechigaiMessage67(){
		if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
			menu.surechigai.g_SurechigaiMenuContext.setMessage(68);
		}
		else{
			menu.surechigai.g_SurechigaiMenuContext.setMessage(112);
		}
		
	}
	/**
	 * Deletes each marked stone from the list chosen by the selected stone item: 0 means own
	 * stones, any other value Surechigai stones. The loop runs from the last index down, so a
	 * delete cannot shift an index still to be visited. Example: marks at 1 and 3 in a list of 5
	 * delete index 3 first, then 1; going upward, deleting 1 first would move the stone at 3 to
	 * index 2.
	 */
	private void endSurechigaiMessage68(){
		ArrayList<Boolean> list = SurechigaiStoneListThrowMenu.getInstance().getSelectList();
		
		int item = menu.surechigai.g_SurechigaiMenuContext.getSelectStoneItem();
		
		if(item == 0){
			for(int i=list.size()-1 ; i>=0;i--){
				if(list.get(i) == true){
					GlobalStatus.getSurechigaiStatus().MyStoneDelete(i);
				}
			}
			// An emptied list returns to message 24 and the top menu; otherwise message 115 reads
			// GetYesNoResult to decide whether to go on through 111.
			if(GlobalStatus.getSurechigaiStatus().getMyStoneCount() == 0){
				menu.surechigai.g_SurechigaiMenuContext.setMessage(24);
			}
			else{
				menu.surechigai.g_SurechigaiMenuContext.setMessage(115);
			}
		}
		else{
			for(int i=list.size()-1 ; i>=0;i--){
				if(list.get(i) == true){
					GlobalStatus.getSurechigaiStatus().SurechigaiStoneDelete(i);
				}
			}
			if(GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount() == 0){
				menu.surechigai.g_SurechigaiMenuContext.setMessage(24);
			}
			else{
				menu.surechigai.g_SurechigaiMenuContext.setMessage(115);
			}
		}
		
	}
	/**
	 * Message 70 comes from top entry 1 when there is at least one stone.
	 */
	private void endSurechigaiMessage70(){
		menuState_ = MENU_STATE_LOOK_STONE_TYPE;
	}
	private void endSurechigaiMessage71(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(50);
	}
	/**
	 * Message 72 comes from the look type picker when the chosen list is not empty.
	 */
	private void endSurechigaiMessage72(){
		menuState_ = MENU_STATE_LOOK_STONE_LIST;
	}
	/**
	 * Messages 73 to 76 and then 79 run only before BAR_FIRSTTALK_FLAG is set; 77 and 78 chain to
	 * 79 as well.
	 */
	private void endSurechigaiMessage73(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(74);
	}
	private void endSurechigaiMessage74(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(75);
	}
	private void endSurechigaiMessage75(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(76);
	}
	private void endSurechigaiMessage76(){
		
		menu.surechigai.g_SurechigaiMenuContext.setMessage(79);
	}
	private void endSurechigaiMessage77(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(78);
	}
	private void endSurechigaiMessage78(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(79);
	}
	private void endSurechigaiMessage79(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(80);
	}
	/**
	 * The flag is set before the result is read, so later uses of top entry 2 go straight to
	 * message 80. Result 0 continues to 176; any other result to 29.
	 */
	private void endSurechigaiMessage80(){
		GlobalStatus.getGameFlag().set(0, BAR_FIRSTTALK_FLAG);
		if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
			menu.surechigai.g_SurechigaiMenuContext.setMessage(176);
		}
		else{
			menu.surechigai.g_SurechigaiMenuContext.setMessage(29);
		}
	}
	/**
	 * Only Close() runs here, not end(), so menuState_, currentMenuState_ and the context keep
	 * their values while control passes to menu.bar.g_BarMenuMain through startFromSurechigai.
	 */
	private void endSurechigaiMessage81(){
		Close();
		menu.bar.g_BarMenuMain.startFromSurechigai();
	}
	/**
	 * Message 111 comes from top entry 3 and from result 0 of message 115.
	 */
	private void endSurechigaiMessage111(){
		menuState_ = MENU_STATE_THROW_STONE_TYPE;
	}
	/**
	 * The throw list is reached with top item 0, through messages 26 to 28, and with top item 3,
	 * through 111; any other top item asserts and leaves menuState_ at MESSAGE.
	 */
	private void endSurechigaiMessage112(){
		int topItem = menu.surechigai.g_SurechigaiMenuContext.getTopItem();
		switch(topItem){
		case 0:
		case 3:
			menuState_ = MENU_STATE_THROW_STONE_LIST;
			break;
		default:
			DebugLog.ASSERT(false,"unexpected top item!!!");
			break;
		}
	}
	
	/**
	 * Message 113 comes from the throw list's cursor code 1 and reopens that list, resuming it in
	 * its STOP branch if it is suspended.
	 */
	private void endSurechigaiMessage113(){
		int topItem = menu.surechigai.g_SurechigaiMenuContext.getTopItem();
		switch(topItem){
		case 0:
		case 3:
			menuState_ = MENU_STATE_THROW_STONE_LIST;
			break;
		default:
			DebugLog.ASSERT(false,"unexpected top item!!!");
			break;
		}
	}
	/**
	 * Result 0 goes back to 111 and the stone type picker for another throw; any other result to
	 * 50 and the top menu.
	 */
	private void endSurechigaiMessage115(){
		if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
			menu.surechigai.g_SurechigaiMenuContext.setMessage(111);
		}
		else{
			menu.surechigai.g_SurechigaiMenuContext.setMessage(50);
		}
	}
	
	/**
	 * Message 131 comes from an empty Surechigai stone list in either stone type picker.
	 */
	private void endSurechigaiMessage131(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(50);
	}
	/**
	 * Both results of the check for fewer than three monsters end back at 24.
	 */
	private void endSurechigaiMessage138(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(24);
	}
	private void endSurechigaiMessage139(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(140);
	}
	private void endSurechigaiMessage140(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(24);
	}
	private void endSurechigaiMessage141(){
		menu.surechigai.g_SurechigaiMenuContext.setMessage(10);
	}
	/**
	 * Opens the log menu; messages 144, 145 and 176 lead here.
	 */
	private void endSurechigaiMessage143(){
		menuState_ = MENU_STATE_LOG;
	}
	/**
	 * Result 0 confirms writing to the chosen slot through save message 4; any other result
	 * returns to 143 and the slot list. Message 145 below does the same.
	 */
	private void endSurechigaiMessage144(){
		if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
			menuState_ = MENU_STATE_SAVE_MESSAGE;
			menu.surechigai.g_SurechigaiMenuContext.setSaveMessage(4);
		}
		else{
			menuState_ = MENU_STATE_MESSAGE;
			menu.surechigai.g_SurechigaiMenuContext.setMessage(143);
		}
	}
	private void endSurechigaiMessage145(){
		if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
			menuState_ = MENU_STATE_SAVE_MESSAGE;
			menu.surechigai.g_SurechigaiMenuContext.setSaveMessage(4);
		}
		else{
			menuState_ = MENU_STATE_MESSAGE;
			menu.surechigai.g_SurechigaiMenuContext.setMessage(143);
		}
	}
	/**
	 * Shown after a write whose result is 1; chains to message 81, which hands control to the bar
	 * menu.
	 */
	private void endSurechigaiMessage146(){
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(81);
	}
	/**
	 * Result 0 leads to 143 and the log menu; any other result to 29 and the top menu.
	 */
	private void endSurechigaiMessage176(){
		if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
			menu.surechigai.g_SurechigaiMenuContext.setMessage(143);
		}
		else{
			menu.surechigai.g_SurechigaiMenuContext.setMessage(29);
		}
	}
	/**
	 * Same steps as startMessageWindow for the save message table, but every id reads its row, so
	 * voice follows the row's vocal sound with no fallback; only ids 3, 4 and 5 have a start
	 * routine.
	 */
	private void startSaveMessageWindow(){
		setMessageMacro();
		int message_ = menu.surechigai.g_SurechigaiMenuContext.getSaveMessage();
		DQ7SpecialSaveMessage record = DQ7SpecialSaveMessage.getRecord(message_);
		boolean setting;
		if(record.getVocalSound()!=0)
		{
			setting = true;
		}
		else
		{
			setting = false;
		}
		message.g_Message.enableVoice(setting);
		
		switch(message_){
		case 3:
			startSaveMessage3();
			break;
		case 4:
			startSaveMessage4();
			break;
		case 5:
			startSaveMessage5();
			break;
		default:
			DebugLog.ASSERT(false,"unexpected surechigai message!!!");
			break;
		}
	}
	/**
	 * The three save messages share ReOpenMessage(1) and action 8 and differ only in the row they
	 * read.
	 */
	private void startSaveMessage3(){
		int messageNum = getSaveMessageNum(3);
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(8);
	}
	private void startSaveMessage4(){
		int messageNum = getSaveMessageNum(4);
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(8);
		
	}
	private void startSaveMessage5(){
		int messageNum = getSaveMessageNum(5);
		menu.system.g_MessageWindow.ReOpenMessage(1);
		menu.system.g_MessageWindow.AddMessage(messageNum, 1);
		menu.system.g_MessageWindow.SetMessageAction(8);
	}
	/**
	 * Save messages 3 and 5 return to message 24 and the top menu; 4 starts the write.
	 */
	private void endSaveMessageWindow(){
		// As in endMessageWindow, this local hides the imported message class inside the method.
		int message = menu.surechigai.g_SurechigaiMenuContext.getSaveMessage();
		switch(message){
		case 3:
			endSaveMessage3();
			break;
		case 4:
			endSaveMessage4();
			break;
		case 5:
			endSaveMessage5();
			break;
		default:
			DebugLog.ASSERT(false,"unexpected surechigai message!!!");
			break;
		}
	}
	private void endSaveMessage3(){
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(24);
	}
	/**
	 * Starts the write for the slot chosen in okLogMenu. setChurchMapNameId and
	 * removeFromSaveData(4) run before startSaveToSaveData; the interrupt sound and the save icon
	 * then start, and MENU_STATE_WRITING waits for the save and the sound to finish.
	 */
	private void endSaveMessage4(){
		
		GlobalStatus.getStageInfo().setChurchMapNameId();
		savedata.g_SaveDataAccessController.removeFromSaveData(4);
		int type = menu.surechigai.g_SurechigaiMenuContext.getSaveDataType();
		savedata.g_SaveDataAccessController.startSaveToSaveData(type);
		
		DQSoundManager.getInstance().playInterruptMe(16777249);
		UIApplication.getDelegate().saveIcon.Open();
		menuState_ = MENU_STATE_WRITING;
	}
	/**
	 * Shown when the write result is not 1; returns to message 24 and the top menu.
	 */
	private void endSaveMessage5(){
		menuState_ = MENU_STATE_MESSAGE;
		menu.surechigai.g_SurechigaiMenuContext.setMessage(24);
	}
}
