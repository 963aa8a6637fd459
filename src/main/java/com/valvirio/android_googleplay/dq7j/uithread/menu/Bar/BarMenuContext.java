/*
 * Drives the bar menu as a state machine and keeps the selections its states share. Each changeTo
 * method prepares what the next state needs, such as opening menus, sending network requests,
 * starting fades or sound, or rebuilding the stone list. It then points state_ at one of the
 * shared state objects in menu.bar, and getState hands that object to the caller. The cursor
 * positions, the entered code and the downloaded stone list are stored here, so later transitions
 * read choices made in earlier ones. Every network step is skipped when
 * BarMenuState.DEBUG_NO_CONNECT is set, while the menus and state changes still run.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.CommonStoneInfo;
import com.valvirio.android_googleplay.dq7j.status.game.MySurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.OtherSurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.BarBgMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.BarTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Download.BarStoneInfoMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Download.BarStoneMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Present.BarPresentCodeListMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Present.BarPresentCodeUpperMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Present.BarPresentInfoMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileFreewordMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileFreewordUpperMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileShapeMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileTalkMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileUpperMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarStoneTypeMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.InsertStoneListMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.SurechigaiStoneListThrowMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.task.TownTaskManager;

public class BarMenuContext extends MemBase_Object {

	/**
	 * Current state object, or null after clear() or changeToBarFinishState; every changeTo method
	 * except the two empty ones ends by reassigning it.
	 */
	private MenuStateBase state_;
	
	/**
	 * Chosen top menu entry, compared against the BAR_TOP constants; changeToBarDLState picks its
	 * network request from it.
	 */
	private int topMenuItem_;
	/**
	 * Chosen log menu entry; clear() starts it at 1 rather than 0.
	 */
	private int logMenuItem_;
	/**
	 * Chosen stone type, BAR_SELECT_MY_STONE or BAR_SELECT_SURECHIGAI_STONE;
	 * getStoneTypeMenuItemAsEnum translates it for the status and list calls.
	 */
	private int stoneTypeMenuItem_;
	/**
	 * Chosen stone index, used both into stoneDatas_ and into the player's stone lists in
	 * GlobalStatus, depending on the caller.
	 */
	private int stoneMenuItem_;
	/**
	 * Text entered as a code, sent as bytes by changeToBarCodeCheckState.
	 */
	private WordStringObject code_;
	
	/**
	 * Downloaded stone records, filled from index 0 by addStoneData; slots at stoneCount_ and
	 * above are null after clearStoneData.
	 */
	private SurechigaiData[] stoneDatas_;
	private int stoneCount_;
	
	private int tradeCount_;
	
	private int newComerCount_;
	
	/**
	 * Tracked connection flag; changeToBarExitFadeInState sends request 6 only when it is true,
	 * then resets it.
	 */
	private boolean connected_;
	private boolean errorMessage_;
	
	/**
	 * Capacity of stoneDatas_; addStoneData writes without checking it.
	 */
	private static final int STONE_COUNT_MAX = 99;
	
	/**
	 * Top selection before any choice; clear() sets it, whereas a newly built object holds 0,
	 * which equals BAR_TOP_TRADE, so clear() must run first.
	 */
	public static final int BAR_TOP_INIT = -1;
	
	public static final int BAR_TOP_TRADE = 0;
	public static final int BAR_TOP_DOWNLOAD = 1;
	public static final int BAR_TOP_PRESENT_INPUT = 2;
	public static final int BAR_TOP_PRESENT_OUTPUT = 3;
	public static final int BAR_TOP_LOGOUT = 4;
	
	public static final int BAR_SELECT_MY_STONE = 0;
	public static final int BAR_SELECT_SURECHIGAI_STONE = 1;
	
	/**
	 * Allocates the code holder and the empty stone array only; the other fields keep Java
	 * defaults until clear() runs.
	 */
	public BarMenuContext() {
		state_ = null;
		
		code_ = new WordStringObject();
		
		stoneDatas_ = new SurechigaiData[STONE_COUNT_MAX];
	}
	
	/**
	 * Resets all selections, counts and flags for a new bar session and empties the stone list
	 * without reallocating it.
	 */
	public void clear() {
		state_ = null;
		
		topMenuItem_ = BAR_TOP_INIT;
		logMenuItem_ = 1;
		stoneTypeMenuItem_ = 0;
		stoneMenuItem_ = 0;
		
		clearStoneData();
		
		tradeCount_ = 0;
		
		connected_ = false;
		
		errorMessage_ = false;
		
		newComerCount_ = 0;
	}
	
	public MenuStateBase getState() {
		return state_;
	}
	
	/**
	 * Starts the given message file on the shared message controller, then hands control to the
	 * bar message state.
	 */
	public void changeToBarMessageState(int messagefile) {
		menu.bar.g_BarMessageController.startBarMessage(messagefile);
		state_ = menu.bar.g_BarMessageState;
	}
	
	public void changeToSaveMessageState(int messageFile) {
		menu.bar.g_BarMessageController.startSaveMessage(messageFile);
		state_ = menu.bar.g_SaveMessageState;
	}
	
	/**
	 * Each of these select transitions opens its menu only when it is not open, so re-entering a
	 * state, for example coming back from a message, does not open a second copy.
	 */
	public void changeToBarSelectTopState() {
		if (!BarTopMenu.getInstance().isOpen()) {
			BarTopMenu.getInstance().Open();
		}
		state_ = menu.bar.g_BarSelectTopState;
	}
	
	public void changeToBarSelectStoneTypeState() {
		if (!BarStoneTypeMenu.getInstance().isOpen()) {
			BarStoneTypeMenu.getInstance().Open();
		}
		state_ = menu.bar.g_BarSelectStoneTypeState;
	}
	
	public void changeToBarSelectLogState() {
		if (!menu.system.g_LogMenu.isOpen()) {
			menu.system.g_LogMenu.Open();
		}
		// Switches the shared log menu into its bar mode (type 2) each time, even when it was
		// already open.
		menu.system.g_LogMenu.setLogmenuType(2);
		state_ = menu.bar.g_BarSelectLogState;
	}
	
	/**
	 * The message window is closed before the stone list opens. The list is built only when the
	 * menu is closed, using the stone type mapped through getStoneTypeMenuItemAsEnum: my stones
	 * give 1, other stones give 2.
	 */
	public void changeToBarSelectTradeState() {
		if (menu.system.g_MessageWindow.isOpen()) {
			menu.system.g_MessageWindow.onClose();
		}
		if (!InsertStoneListMenu.getInstance().isOpen()) {
			menu.common.g_CommonStoneMenuInfo.CreateList(6, getStoneTypeMenuItemAsEnum());
			InsertStoneListMenu.getInstance().Open();
		}
		state_ = menu.bar.g_BarSelectTradeState;
	}
	
	public void changeToBarSelectSealState() {
	}
	
	/**
	 * Prepares profile editing for the given step, 1 to 5, and marks profile setting as active.
	 * The lower steps clear more of the profile. Step 1 resets home, job and character. Step 2
	 * keeps home. Step 3 keeps home and job. Step 4 resets those three plus the shape and opens
	 * the shape menu. Step 5 only resets talk and the free word. Every step clears the talk id and
	 * free word.
	 */
	public void changeToBarSelectProfileState(int type) {
		menu.bar.g_BarSelectProfileState.setType(type);
		
		GlobalStatus.getSurechigaiStatus().setSettingProfileFlag(true);
		
		switch (type) {
		
		case 1:
			menu.surechigai.g_SurechigaiMenuContext.setHomeId(-1);
			menu.surechigai.g_SurechigaiMenuContext.setJobId(-1);
			menu.surechigai.g_SurechigaiMenuContext.setCharaId(-1);
			menu.surechigai.g_SurechigaiMenuContext.setTalkId(0);
			
			menu.surechigai.g_SurechigaiMenuContext.clearFreeWord();
			
			if (!BarProfileSelectMenu.getInstance().isOpen()) {
				BarProfileSelectMenu.getInstance().Open();
			}
			break;
		case 2:
			menu.surechigai.g_SurechigaiMenuContext.setJobId(-1);
			menu.surechigai.g_SurechigaiMenuContext.setCharaId(-1);
			menu.surechigai.g_SurechigaiMenuContext.setTalkId(0);
			
			menu.surechigai.g_SurechigaiMenuContext.clearFreeWord();
			
			if (!BarProfileSelectMenu.getInstance().isOpen()) {
				BarProfileSelectMenu.getInstance().Open();
			}
			break;
		case 3:
			menu.surechigai.g_SurechigaiMenuContext.setCharaId(-1);
			menu.surechigai.g_SurechigaiMenuContext.setTalkId(0);
			
			menu.surechigai.g_SurechigaiMenuContext.clearFreeWord();
			
			if (!BarProfileSelectMenu.getInstance().isOpen()) {
				BarProfileSelectMenu.getInstance().Open();
			}
			break;
		case 4:
			menu.surechigai.g_SurechigaiMenuContext.setHomeId(-1);
			menu.surechigai.g_SurechigaiMenuContext.setJobId(-1);
			menu.surechigai.g_SurechigaiMenuContext.setCharaId(-1);
			
			menu.surechigai.g_SurechigaiMenuContext.setShapeId(0);
			
			menu.surechigai.g_SurechigaiMenuContext.setTalkId(0);
			
			menu.surechigai.g_SurechigaiMenuContext.clearFreeWord();
			
			if (!BarProfileShapeMenu.getInstance().isOpen()) {
				BarProfileShapeMenu.getInstance().Open();
			}
			break;
		case 5:
			// Needs stoneDatas_ to hold a record at stoneMenuItem_, because its monster id is read
			// directly; a null slot would throw here.
			menu.surechigai.g_SurechigaiMenuContext.setTalkId(0);
			
			menu.surechigai.g_SurechigaiMenuContext.clearFreeWord();
			
			{
				SurechigaiData surechigaiStruct = getStoneMenuItemAsStruct();
				
				// set the leader monster name for the message macro
				WordStringObject mname = new WordStringObject();
				// Resolves the monster name through word type 956000 so the talk menu's message
				// can show it.
				mname.SetWordTypeID(956000, surechigaiStruct.monsterNkId);
				MessageMacro.SET_MACRO_LEAD_M_NAME(mname.Get());
				MessageMacro.SET_MACRO_FREE_WORD("＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊＊");
				
				if (!BarProfileTalkMenu.getInstance().isOpen()) {
					BarProfileTalkMenu.getInstance().Open();
				}
			}
			break;
		// An unknown type only asserts; state_ still moves to the profile state below.
		default:
			DebugLog.ASSERT(false, "unexpected surechigai profile type!!!");
			break;
		}
		
		state_ = menu.bar.g_BarSelectProfileState;
	}
	
	public void changeToBarSelectDLState() {
		// Rebuilds the stone list from the device's lithograph list, so records from an earlier
		// download never linger.
		clearStoneData();
		
		network.LithographList lithographList = network.g_SilToStoneDevice.getLithographList();
		
		final int count = lithographList.count;
		for (int index = 0; index < count; ++index) {
			SurechigaiData surechigaiData = new SurechigaiData(lithographList.sekiban[index]);
			
			// special stones (id 500 and up) are listed only once flag 2122 is set
			if (surechigaiData.specialStoneId < 500	|| GlobalStatus.getGameFlag().check(0, 2122)) {
				addStoneData(surechigaiData);
			}
		}
		
		if (!BarStoneMenu.getInstance().isOpen()) {
			BarStoneMenu.getInstance().Open();
		}
		
		state_ = menu.bar.g_BarSelectDLState;
	}
	
	public void changeToBarInputCodeState() {
		if (menu.system.g_MessageWindow.isOpen()) {
			menu.system.g_MessageWindow.onClose();
		}
		
		if (!menu.keyboard.g_KeyboardWindowEN.isOpen()) {
			menu.keyboard.g_KeyboardWindowEN.Open();
		}
		
		state_ = menu.bar.g_BarInputCodeState;
	}
	
	public void changeToBarStartSaveState() {
		state_ = menu.bar.g_BarStartSaveState;
	}

	public void changeToBarTradeSaveState() {
		state_ = menu.bar.g_BarTradeSaveState;
	}

	public void changeToBarSealSaveState() {
	}
	
	public void changeToBarDLSaveState() {
		state_ = menu.bar.g_BarDLSaveState;
	}
	
	public void changeToBarLogoutSaveState() {
		state_ = menu.bar.g_BarLogoutSaveState;
	}
	
	public void changeToBarCodeSaveState() {
		state_ = menu.bar.g_BarCodeSaveState;
	}
	
	public void changeToBarEnterFadeInState() {
		setFadeIn();
		menu.bar.g_BarEnterFadeInState.setFrame(0);
		state_ = menu.bar.g_BarEnterFadeInState;
	}
	
	public void changeToBarEnterFadeOutState() {
		setFadeOut();
		menu.bar.g_BarEnterFadeOutState.setFrame(0);
		state_ = menu.bar.g_BarEnterFadeOutState;
	}
	
	/**
	 * Tears down the bar in order: close the message window, disconnect if connected, finalize the
	 * network device, close the background, end town task 39, and only then fade back in. Finalize
	 * runs even when no disconnect request was needed.
	 */
	public void changeToBarExitFadeInState() {
		// close the message window
		menu.system.g_MessageWindow.onClose();
		
		if (!BarMenuState.DEBUG_NO_CONNECT) {
			BarMenuState.DEBUG_CONNECT_TEST_STEP(999);
			
			// if connected, disconnect
			if (menu.bar.g_BarMenuContext.isConnected()) {
				network.g_SilToStoneDevice.request(6);
				menu.bar.g_BarMenuContext.setConnected(false);
			}
			
			network.g_SilToStoneDevice.Finalize();
		}
		
		BarBgMenu.getInstance().Close();
		
		TownTaskManager.getInstance().endTask(39);
		
		setFadeIn();
		menu.bar.g_BarExitFadeInState.setFrame(0);
		state_ = menu.bar.g_BarExitFadeInState;
	}
	
	public void changeToBarExitFadeOutState() {
		setFadeOut();
		menu.bar.g_BarExitFadeOutState.setFrame(0);
		state_ = menu.bar.g_BarExitFadeOutState;
	}
	
	/**
	 * Closes every bar submenu that might be open so none stays on screen behind the error. It
	 * then starts a one-step fade-out instead of the normal length and shows bar message 24.
	 */
	public void changeToBarConnectError() {
		if (BarTopMenu.getInstance().isOpen()) {
			BarTopMenu.getInstance().Close();
		}
		if (BarStoneTypeMenu.getInstance().isOpen()) {
			BarStoneTypeMenu.getInstance().Close();
		}
		if (BarProfileSelectMenu.getInstance().isOpen()) {
			BarProfileSelectMenu.getInstance().Close();
		}
		if (BarProfileShapeMenu.getInstance().isOpen()) {
			BarProfileShapeMenu.getInstance().Close();
		}
		if (BarProfileUpperMenu.getInstance().isOpen()) {
			BarProfileUpperMenu.getInstance().Close();
		}
		if (BarProfileTalkMenu.getInstance().isOpen()) {
			BarProfileTalkMenu.getInstance().Close();
		}
		if (BarProfileFreewordMenu.getInstance().isOpen()) {
			BarProfileFreewordMenu.getInstance().Close();
		}
		if (BarProfileFreewordUpperMenu.getInstance().isOpen()) {
			BarProfileFreewordUpperMenu.getInstance().Close();
		}
		if (BarStoneInfoMenu.getInstance().isOpen()) {
			BarStoneInfoMenu.getInstance().Close();
		}
		if (BarStoneMenu.getInstance().isOpen()) {
			BarStoneMenu.getInstance().Close();
		}
		if (BarPresentInfoMenu.getInstance().isOpen()) {
			BarPresentInfoMenu.getInstance().Close();
		}
		if (BarPresentCodeListMenu.getInstance().isOpen()) {
			BarPresentCodeListMenu.getInstance().Close();
		}
		if (BarPresentCodeUpperMenu.getInstance().isOpen()) {
			BarPresentCodeUpperMenu.getInstance().Close();
		}
		if (SurechigaiStoneListThrowMenu.getInstance().isOpen()) {
			SurechigaiStoneListThrowMenu.getInstance().Close();
		}
		if (InsertStoneListMenu.getInstance().isOpen()) {
			InsertStoneListMenu.getInstance().Close();
		}
		
		setErrorFadeOut();
		
		menu.bar.g_BarMenuContext.changeToBarMessageState(24);		// Error
	}

	/**
	 * Initializes the device before sending request 1. It shows the loading icon and clears the
	 * try-connect state before entering it, so leftover progress from an earlier attempt is
	 * dropped.
	 */
	public void changeToBarTryConnectState() {
		if (!BarMenuState.DEBUG_NO_CONNECT) {
			BarMenuState.DEBUG_CONNECT_TEST_STEP(3);
			
			// scan the friend code for a set byte; the result is not used
			byte[] silCode = GlobalStatus.getSystemSaveData().getSilFriendCode();
			int index;
			for (index = 0; index < 12; ++index) {
				if (silCode[index] != 0xFF) {
					break; 
				}
			}
			
			network.g_SilToStoneDevice.Initialize();
			network.g_SilToStoneDevice.request(1);
		}
		
		loadIconOpen();
		
		menu.bar.g_BarTryConnectState.clear();
		state_ = menu.bar.g_BarTryConnectState;
	}
	
	/**
	 * Sends the request matching the top choice: trade fetches the matching list, and download
	 * fetches the lithograph list. Present input sends nothing but still waits in the download
	 * state. Any other value, including BAR_TOP_INIT, asserts.
	 */
	public void changeToBarDLState() {
		switch (topMenuItem_) {
		case BAR_TOP_TRADE:
			if (!BarMenuState.DEBUG_NO_CONNECT) {
				BarMenuState.DEBUG_CONNECT_TEST_STEP(30);
				
				network.g_SilToStoneDevice.requestMatchingList();
			}
			break;
		case BAR_TOP_DOWNLOAD:
			if (!BarMenuState.DEBUG_NO_CONNECT) {
				BarMenuState.DEBUG_CONNECT_TEST_STEP(11);
				
				network.g_SilToStoneDevice.requestLithographList();
			}
			break;
		case BAR_TOP_PRESENT_INPUT:
			break;
		default:
			DebugLog.ASSERT(false, "unexpected top menu item!!!");
			break;
		}
		
		loadIconOpen();
		
		state_ = menu.bar.g_BarDLState;
	}
	
	/**
	 * Shows the loading icon and resets the upload-save state before entering it.
	 */
	public void changeToBarULSaveState() {
		loadIconOpen();
		
		menu.bar.g_BarULSaveState.clear();
		state_ = menu.bar.g_BarULSaveState;
	}
	
	/**
	 * Uploads the selected stone. It records the choice as the trade stone (1 for own stones, 2
	 * for others' stones at stoneMenuItem_), converts it to a SurechigaiData, adjusts fields and
	 * sends the serialized bytes with their length. The state changes even when the type is
	 * unexpected and nothing was sent.
	 */
	public void changeToBarULStoneState() {
		switch (stoneTypeMenuItem_) {
		case BAR_SELECT_MY_STONE:
			if (!BarMenuState.DEBUG_NO_CONNECT) {
				BarMenuState.DEBUG_CONNECT_TEST_STEP(30);
				
				GlobalStatus.getSurechigaiStatus().setTradeStone(1, stoneMenuItem_);
				
				MySurechigaiStone mySurechigaiStone = GlobalStatus.getSurechigaiStatus().getMyStone(stoneMenuItem_);
				SurechigaiData surechigaiData = SurechigaiUtility.getSurechigaiData(mySurechigaiStone);
				
				// true shape: send without the human shape
				if (GlobalStatus.getSurechigaiStatus().isTrueShape()) {
					surechigaiData.shapeAsHumanId = 0;
				}
				
				// Own stones go out with the others field set to 1.
				surechigaiData.others = 1;
				
				byte[] sekibanData = surechigaiData.getSurechigaiDataArray();
				network.g_SilToStoneDevice.uploadLithographData(sekibanData, sekibanData.length);
			}
			break;
		case BAR_SELECT_SURECHIGAI_STONE:
			if (!BarMenuState.DEBUG_NO_CONNECT) {
				BarMenuState.DEBUG_CONNECT_TEST_STEP(30);
				
				GlobalStatus.getSurechigaiStatus().setTradeStone(2, stoneMenuItem_);
				
				OtherSurechigaiStone otherSurechigaiStone = GlobalStatus.getSurechigaiStatus().getSurechigaiStone(stoneMenuItem_);
				SurechigaiData surechigaiData = SurechigaiUtility.getSurechigaiData(otherSurechigaiStone);
				
				// resent stones carry the current player's profile as sender
				surechigaiData.senderHomeId = GlobalStatus.getSurechigaiStatus().getHomeId();
				surechigaiData.senderJobId = GlobalStatus.getSurechigaiStatus().getJobId();
				surechigaiData.senderCharaId = GlobalStatus.getSurechigaiStatus().getCharaId();
				
				surechigaiData.setSenderNameFromPlayerNameUTF16();
				surechigaiData.setfreeWordFromFreeWordAddress();
				
				// Marks the record as resent and resets its clearOnce field before serializing.
				surechigaiData.resend = 1;
				surechigaiData.clearOnce = 0;
				
				byte[] sekibanData = surechigaiData.getSurechigaiDataArray();
				network.g_SilToStoneDevice.uploadLithographData(sekibanData, sekibanData.length);
			}
			break;
		default:
			DebugLog.ASSERT(false, "unexpected stone type menu item!!!");
			break;
		}
		
		state_ = menu.bar.g_BarULStoneState;
	}
	
	/**
	 * Asks for the present list matching the entered code, identifying the player by suid and the
	 * two cuid halves. Note that the high half is passed before the low half.
	 */
	public void changeToBarCodeCheckState() {
		loadIconOpen();
		
		if (!BarMenuState.DEBUG_NO_CONNECT) {
			int suid = GlobalStatus.getGameStatus().getSuid();
			int cuidl = GlobalStatus.getSystemSaveData().getCuidLow();
			int cuidh = GlobalStatus.getSystemSaveData().getCuidHigh();
			network.g_SilToStoneDevice.requestPresentList(code_.Get().getBytes(), suid, cuidh, cuidl);
		}
		
		state_ = menu.bar.g_BarCodeCheckState;
	}
	
	/**
	 * Shows the loading icon and asks for matching info before entering the cycle-check state.
	 */
	public void changeToBarCycleCheckState() {
		loadIconOpen();
		
		if (!BarMenuState.DEBUG_NO_CONNECT) {
			BarMenuState.DEBUG_CONNECT_TEST_STEP(30);
			
			network.g_SilToStoneDevice.requestMatchingInfo();
		}
		
		state_ = menu.bar.g_BarCycleCheckState;
	}
	
	/**
	 * Moves the profile state to step 6 and records whether the prefix (type 0) or suffix word is
	 * being entered. Choosing the prefix resets both words, while choosing the suffix resets only
	 * the suffix, so a chosen prefix survives. The resets happen only when the free-word menu is
	 * not already open.
	 */
	public void changeToBarInputFreeWordState(int type) {
		menu.bar.g_BarSelectProfileState.setType(6);
		
		menu.bar.g_BarInputFreeWordState.setType(type);
		
		if (!BarProfileFreewordMenu.getInstance().isOpen()) {
			if (type == 0) {
				menu.surechigai.g_SurechigaiMenuContext.setFreeWordPrefixId(-1);
				menu.surechigai.g_SurechigaiMenuContext.setFreeWordSuffixId(-1);
				
				BarProfileFreewordMenu.getInstance().OpenPrefix();
			}
			else {
				menu.surechigai.g_SurechigaiMenuContext.setFreeWordSuffixId(-1);
				
				BarProfileFreewordMenu.getInstance().OpenSuffix();
			}
		}
		
		state_ = menu.bar.g_BarInputFreeWordState;
	}
	
	public void changeToBarPlayMEState() {
		// Plays interrupting sound 16777255, then waits in the play state.
		DQSoundManager.getInstance().playInterruptMe(16777255);
		
		state_ = menu.bar.g_BarPlayMEState;
	}
	
	public void changeToBarStopState() {
		state_ = menu.bar.g_BarStopState;
	}
	
	/**
	 * Leaves state_ null, the same value clear() sets, so getState returns null afterwards.
	 */
	public void changeToBarFinishState() {
		state_ = null;
	}
	
	public void changeToBarSelectThrowState() {
		if (menu.system.g_MessageWindow.isOpen()) {
			menu.system.g_MessageWindow.onClose();
		}
		
		// A suspended throw list is resumed as it was. Otherwise a fresh list is built with (2, 2)
		// and opened, but only if the menu is closed.
		if (SurechigaiStoneListThrowMenu.getInstance().isSuspend()) {
			SurechigaiStoneListThrowMenu.getInstance().Resume();
		}
		else if (!SurechigaiStoneListThrowMenu.getInstance().isOpen()) {
			menu.common.g_CommonStoneMenuInfo.CreateList(2, 2);
			SurechigaiStoneListThrowMenu.getInstance().Open();
		}
		
		state_ = menu.bar.g_BarSelectThrowState;
	}
	
	/**
	 * Shows the stone record at the current stone cursor in the present info menu, if that menu is
	 * not already open.
	 */
	public void changeToBarSelectPresentState() {
		final SurechigaiData surechigaiStruct = menu.bar.g_BarMenuContext.getStoneMenuItemAsStruct();
		
		if (!BarPresentInfoMenu.getInstance().isOpen()) {
			BarPresentInfoMenu.getInstance().Open(surechigaiStruct);
		}
		
		state_ = menu.bar.g_BarSelectPresentState;
	}
	
	/**
	 * Shows the loading icon, and only runs the debug connect test when connecting is enabled; no
	 * request is sent from here.
	 */
	public void changeToBarDLCodeState() {
		loadIconOpen();
		
		if (!BarMenuState.DEBUG_NO_CONNECT) {
			BarMenuState.DEBUG_CONNECT_TEST();
		}
		
		state_ = menu.bar.g_BarDLCodeListState;
	}
	
	public void changeToBarSelectCodeListState() {
		// Closes the message window without first checking whether it is open, unlike the other
		// transitions.
		menu.system.g_MessageWindow.onClose();
		
		if (!BarPresentCodeListMenu.getInstance().isOpen()) {
			BarPresentCodeListMenu.getInstance().Open();
		}
		
		state_ = menu.bar.g_BarSelectCodeListState;
	}
	
	public int getTopMenuItem() {
		return topMenuItem_;
	}
	
	public void setTopMenuItem(int menuItem) {
		topMenuItem_ = menuItem;
	}
	
	public int getLogMenuItem() {
		return logMenuItem_;
	}
	
	public void setLogMenuItem(int menuItem) {
		logMenuItem_ = menuItem;
	}
	
	public int getStoneTypeMenuItem() {
		return stoneTypeMenuItem_;
	}
	
	/**
	 * Maps the stone-type cursor to the numbering used by the list and status calls: 0 (my stone)
	 * gives 1, 1 (other stone) gives 2, and any other value gives 0.
	 */
	public int getStoneTypeMenuItemAsEnum() {
		int type = 0;
		
		switch (stoneTypeMenuItem_) {
		case BAR_SELECT_MY_STONE:
			type = 1;
			break;
		case BAR_SELECT_SURECHIGAI_STONE:
			type = 2;
			break;
		}
		
		return type;
	}
	
	public void setStoneTypeMenuItem(int menuItem) {
		stoneTypeMenuItem_ = menuItem;
	}
	
	public int getStoneMenuItem() {
		return stoneMenuItem_;
	}
	
	/**
	 * Returns the downloaded record under the stone cursor, or null when the cursor is at or past
	 * stoneCount_.
	 */
	public final SurechigaiData getStoneMenuItemAsStruct() {
		return stoneDatas_[stoneMenuItem_];
	}
	
	/**
	 * Reads the shared stone info straight from the player's saved stones. Type 1 uses their own
	 * stones, and every other type, including 0, uses others' stones at the same index.
	 */
	public CommonStoneInfo getStoneMenuItemByRef() {
		CommonStoneInfo commonStoneInfo;
		
		final int type = getStoneTypeMenuItemAsEnum();
		
		if (type == 1) {
			commonStoneInfo = GlobalStatus.getSurechigaiStatus().getMyStone(stoneMenuItem_).getCommonStoneInfo();
		}
		else {
			commonStoneInfo = GlobalStatus.getSurechigaiStatus().getSurechigaiStone(stoneMenuItem_).getCommonStoneInfo();
		}
		
		return commonStoneInfo;
	}
	
	public void setStoneMenuItem(int menuItem) {
		stoneMenuItem_ = menuItem;
	}
	
	public String getCode() {
		return code_.Get();
	}
	
	public void setCode(String code) {
		code_.Set(code);
	}
	
	public final SurechigaiData getStoneData(int index) {
		return stoneDatas_[index];
	}
	
	/**
	 * Nulls all 99 slots, not just the used ones, and resets the count to 0.
	 */
	public void clearStoneData() {
		for (int index = 0; index < STONE_COUNT_MAX; ++index) {
			stoneDatas_[index] = null;
		}
		stoneCount_ = 0;
	}
	
	/**
	 * Appends at the next free slot, so records keep the order in which they were added; a
	 * changeToBarSelectDLState listing keeps the device order minus filtered stones.
	 */
	public void addStoneData(SurechigaiData data) {
		stoneDatas_[stoneCount_] = data;
		++stoneCount_;
	}
	
	public int getStoneCount() {
		return stoneCount_;
	}
	
	public int getTradeCount() {
		return tradeCount_;
	}
	
	public void setTradeCount(int count) {
		tradeCount_ = count;
	}
	
	public boolean isConnected() {
		return connected_;
	}
	
	public void setConnected(boolean flag) {
		connected_ = flag;
	}
	
	public boolean isErrorMessage() {
		return errorMessage_;
	}
	
	public void setErrorMessage(boolean flag) {
		errorMessage_ = flag;
	}
	
	public int getNewComerCount() {
		return newComerCount_;
	}
	
	public void setNewComerCount(int count) {
		newComerCount_ = count;
	}
	
	/**
	 * True only when the stone cursor is below stoneCount_ and the status reports that stone as
	 * being sent. For example, with 3 stones and the cursor at 3 it returns false without asking
	 * the status.
	 */
	public boolean selectedSendingStoneByStoneMenu() {
		boolean sending = false;
		if (stoneMenuItem_ < stoneCount_) {
			int type = getStoneTypeMenuItemAsEnum();
			if (GlobalStatus.getSurechigaiStatus().isSendingStone(type, stoneMenuItem_)) {
				sending = true;
			}
		}
		return sending;
	}
	
	/**
	 * Opens the app-wide loading icon. Several transitions call this, and no method here closes it
	 * again; that is left to callers of loadIconClose.
	 */
	public void loadIconOpen() {
		AppDelegate theApp = UIApplication.getDelegate();
		
		theApp.loadIcon.Open();
	}
	
	public void loadIconClose() {
		AppDelegate theApp = UIApplication.getDelegate();
		
		theApp.loadIcon.Close();
	}
	
	//*****************************************************************************
	// private
	//*****************************************************************************
	
	private void setFadeIn() {
		// Fade-in and fade-out both set fade color 1 and use the same arguments (15, false, true,
		// true), differing only in direction.
		AppDelegate theApp = UIApplication.getDelegate();
		
		theApp.fade.DefaultFadeColor(1);
		theApp.fade.DefaultFadeIn(15, false, true, true);
	}
	
	private void setFadeOut() {
		AppDelegate theApp = UIApplication.getDelegate();
		
		theApp.fade.DefaultFadeColor(1);
		theApp.fade.DefaultFadeOut(15, false, true, true);
	}
	
	private void setErrorFadeOut() {
		AppDelegate theApp = UIApplication.getDelegate();
		
		theApp.fade.DefaultFadeColor(1);
		// Same as setFadeOut except the first argument is 1 instead of 15, used when the error
		// message must appear at once.
		theApp.fade.DefaultFadeOut(1, false, true, true);
	}
}
