/*
 * Runs the message step of the bar menu: while a bar message is on screen it polls the network
 * link, and once the message ends it picks the next menu state from that message's ID. It keeps no
 * fields. Everything it reads or changes lives in the shared menu.bar objects (the message
 * controller, the menu context, the profile-select state) and in GlobalStatus. update() is meant
 * to be called repeatedly. It calls finish() only after the controller reports the message has
 * ended. finish() then chains to another message ID, jumps to a non-message state, or hands off to
 * a finishBarMessageNN helper that branches on the yes/no answer or on saved status.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.Message;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.network.network;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.CommonStoneInfo;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.BarMenuUtility;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.State.BarMenuState;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Present.BarPresentCodeUpperMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileFreewordUpperMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade.BarProfileUpperMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.MenuStateBase;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.SurechigaiStoneListThrowMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;

import java.util.ArrayList;

/**
 * A stateless MenuStateBase. Its decisions depend only on the message controller, the bar menu
 * context and GlobalStatus at the moment update() runs.
 */
public class BarMessageState extends MemBase_Object implements MenuStateBase {

	@Override
	public void update() {
        // When DEBUG_NO_CONNECT is set, the whole link check is skipped and only the message-end
        // test below runs.
        if( !BarMenuState.DEBUG_NO_CONNECT ){
        	BarMenuState.DEBUG_CONNECT_TEST_STEP(2);
			if(menu.bar.g_BarMenuContext.isConnected() ){
				// The device status is read only while the context reports a live connection. A
				// disconnected context never triggers the fade-out from here.
				final int state = network.g_SilToStoneDevice.getSilStat();
				// Any of the six listed status values leads to the exit fade-out. Every other
				// value falls through to the message-end test.
				switch(state){
				case 2:
				case 3:
				case 6:
				case 9:
				case 12:
				case 20:
					// While an error message is showing, the fade-out is held back so that the
					// error message's own transition decides what comes next.
					if( !menu.bar.g_BarMenuContext.isErrorMessage() ){
						menu.bar.g_BarMenuContext.changeToBarExitFadeOutState();
					}
					break;
				}
        	}
        }
		// Until the controller reports the end, nothing else happens in this call, so the same
		// message stays up across repeated calls.
		if( menu.bar.g_BarMessageController.isEnd() ){
			finish();
		}
	}


    /**
     * Maps the ID of the message that just ended to the next step. An ID with no case here (below
     * 19 or above 154) requests no change at all.
     */
    private void finish(){
    	final int msg = menu.bar.g_BarMessageController.getBarMessage();
    	switch(msg){
    	case 19:
    		// Messages 19, 20 and 21 form a chain. Each end shows the next message, and the end of
    		// 21 enters the finish state.
    		menu.bar.g_BarMenuContext.changeToBarMessageState(20);
    		break;
    	case 20:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(21);
    		break;
    	case 21:
    		menu.bar.g_BarMenuContext.changeToBarFinishState();
    		break;
    	case 22:
    		menu.bar.g_BarMenuContext.changeToBarEnterFadeOutState();
    		break;
    	case 23:
    		finishBarMessage23();
    		break;
    	case 24:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(25);
    		break;
    	case 25:
    		menu.bar.g_BarMenuContext.changeToBarExitFadeInState();
    		break;
    	case 26:
    		menu.bar.g_BarMenuContext.changeToBarEnterFadeInState();
    		break;
    	case 27:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(28);
    		break;
    	case 28:
    		finishBarMessage28();
    		break;
    	case 29:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(30);
    		break;
    	case 30:
    		menu.bar.g_BarMenuContext.changeToBarSelectTopState();
    		break;
    	case 31:
    		finishBarMessage31();
    		break;
    	case 32:
    		// Messages 32 to 41 each step to the next ID. 42 jumps to 147, and 147 to 149 lead
    		// back to 43, whose yes/no answer decides between the cycle check and message 44.
    		menu.bar.g_BarMenuContext.changeToBarMessageState(33);
    		break;
    	case 33:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(34);
    		break;
    	case 34:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(35);
    		break;
    	case 35:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(36);
    		break;
    	case 36:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(37);
    		break;
    	case 37:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(38);
    		break;
    	case 38:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(39);
    		break;
    	case 39:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(40);
    		break;
    	case 40:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(41);
    		break;
    	case 41:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(42);
    		break;
    	case 42:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(147);
    		break;
    	case 43:
    		finishBarMessage43();
    		break;
    	case 44:
    		finishBarMessage44();
    		break;
    	case 45:
    		// Many paths end at message 45 (from 47, 55, 62, 99, 103, 146, 154 and several yes/no
    		// branches). Its end always returns to the top selection.
    		menu.bar.g_BarMenuContext.changeToBarSelectTopState();
    		break;
    	case 46:
    		finishBarMessage46();
    		break;
    	case 47:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(45);
    		break;
    	case 48:
    		menu.bar.g_BarMenuContext.changeToBarSelectStoneTypeState();
    		break;
    	case 49:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(50);
    		break;
    	case 50:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(51);
    		break;
    	case 51:
    		finishBarMessage51();
    		break;
    	case 52:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(53);
    		break;
    	case 53:
    		finishBarMessage53();
    		break;
    	case 54:
    		finishBarMessage54();
    		break;
    	case 55:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(45);
    		break;
    	case 56:
    		finishBarMessage56();
    		break;
    	case 57:
    		menu.bar.g_BarMenuContext.changeToBarULSaveState();
    		break;
    	case 58:
    		// Messages 58 and 67, and a 0 answer to 101, all go to the same save-message state
    		// with argument 4.
    		menu.bar.g_BarMenuContext.changeToSaveMessageState(4);
    		break;
    	case 59:
    		finishBarMessage59();
    		break;
    	case 60:
    		finishBarMessage60();
    		break;
    	case 61:
    		finishBarMessage61();
    		break;
    	case 62:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(45);
    		break;
    	case 63:
    		menu.bar.g_BarMenuContext.changeToBarSelectDLState();
    		break;
    	case 64:
    		finishBarMessage64();
    		break;
    	case 65:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(66);
    		break;
    	case 66:
    		menu.bar.g_BarMenuContext.changeToBarDLState();
    		break;
    	case 67:
    		menu.bar.g_BarMenuContext.changeToSaveMessageState(4);
    		break;
    	case 68:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(69);
    		break;
    	case 69:
    		menu.bar.g_BarMenuContext.changeToBarSelectTopState();
    		break;
    	case 70:
    		finishBarMessage70();
    		break;
    	case 71:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(72);
    		break;
    	case 72:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(73);
    		break;
    	case 73:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(74);
    		break;
    	case 74:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(75);
    		break;
    	case 75:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(76);
    		break;
    	case 76:
    		finishBarMessage76();
    		break;
    	case 77:
    		menu.bar.g_BarMenuContext.changeToBarInputCodeState();
    		break;
    	case 78:
    		finishBarMessage78();
    		break;
    	case 79:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(80);
    		break;
    	case 80:
    		menu.bar.g_BarMenuContext.changeToBarCodeCheckState();
    		break;
    	case 81:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(82);
    		break;
    	case 82:
    		finishBarMessage82();
    		break;
    	case 83:
    		finishBarMessage83();
    		break;
    	case 84:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(85);
    		break;
    	case 85:
    		finishBarMessage85();
    		break;
    	case 86:
    		finishBarMessage86();
    		break;
    	case 87:
    		finishBarMessage87();
    		break;
    	case 88:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(89);
    		break;
    	case 89:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(90);
    		break;
    	case 90:
    		finishBarMessage90();
    		break;
    	case 91:
    		menu.bar.g_BarMenuContext.changeToBarSelectStoneTypeState();
    		break;
    	case 92:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(93);
    		break;
    	case 93:
    		finishBarMessage93();
    		break;
    	case 94:
    		menu.bar.g_BarMenuContext.changeToBarDLState();
    		break;
    	case 95:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(96);
    		break;
    	case 96:
    		finishBarMessage96();
    		break;
    	case 97:
    		menu.bar.g_BarMenuContext.changeToBarExitFadeOutState();
    		break;
    	case 98:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(99);
    		break;
    	case 99:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(45);
    		break;
    	case 100:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(69);
    		break;
    	case 101:
    		finishBarMessage101();
    		break;
    	case 102:
    		// Message 102 does not go to the stone-type selection directly. It shows 91 first, and
    		// the end of 91 opens that selection.
    		menu.bar.g_BarMenuContext.changeToBarMessageState(91);
    		break;
    	case 103:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(45);
    		break;
    	case 104:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(105);
    		break;
    	case 105:
    		finishBarMessage105();
    		break;
    	case 106:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(107);
    		break;
    	case 107:
    		finishBarMessage107();
    		break;
    	case 108:
    		// Both profile paths pass through one extra message. 108 goes to 111 and then to
    		// profile selection type 4. 109 goes to 114 and 115 and then to profile selection type
    		// 1.
    		menu.bar.g_BarMenuContext.changeToBarMessageState(111);
    		break;
    	case 109:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(114);
    		break;
    	case 110:
    		menu.bar.g_BarMenuContext.changeToBarSelectStoneTypeState();
    		break;
    	case 111:
    		menu.bar.g_BarMenuContext.changeToBarSelectProfileState(4);
    		break;
    	case 112:
    		finishBarMessage112();
    		break;
    	case 113:
    		finishBarMessage113();
    		break;
    	case 114:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(115);
    		break;
    	case 115:
    		menu.bar.g_BarMenuContext.changeToBarSelectProfileState(1);
    		break;
    	case 116:
    		finishBarMessage116();
    		break;
    	case 117:
    		finishBarMessage117();
    		break;
    	case 118:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(119);
    		break;
    	case 119:
    		menu.bar.g_BarMenuContext.changeToBarSelectProfileState(5);
    		break;
    	case 120:
    		finishBarMessage120();
    		break;
    	case 121:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(115);
    		break;
    	case 122:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(123);
    		break;
    	case 123:
    		menu.bar.g_BarMenuContext.changeToBarInputFreeWordState(0);
    		break;
    	case 124:
    		finishBarMessage124();
    		break;
    	case 125:
    		finishBarMessage125();
    		break;
    	case 126:
    		finishBarMessage126();
    		break;
    	case 127:
    		menu.bar.g_BarMenuContext.changeToBarPlayMEState();
    		break;
    	case 128:
    		// Message 128 reuses 25, so it ends in the exit fade-in state the same way 24 does.
    		menu.bar.g_BarMenuContext.changeToBarMessageState(25);
    		break;
    	case 129:
    		finishBarMessage129();
    		break;
    	case 130:
    		menu.bar.g_BarMenuContext.changeToBarExitFadeInState();
    		break;
    	case 131:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(132);
    		break;
    	case 132:
    		finishBarMessage132();
    		break;
    	case 133:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(56);
    		break;
    	case 134:
    		finishBarMessage134();
    		break;
    	case 135:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(138);
    		break;
    	case 136:
    		menu.bar.g_BarMenuContext.changeToBarExitFadeInState();
    		break;
    	case 137:
    		// Messages 135 and 137 both lead to 138, whose end opens the throw selection.
    		menu.bar.g_BarMenuContext.changeToBarMessageState(138);
    		break;
    	case 138:
    		menu.bar.g_BarMenuContext.changeToBarSelectThrowState();
    		break;
    	case 139:
    		finishBarMessage139();
    		break;
    	case 140:
    		finishBarMessage140();
    		break;
    	case 141:
    		finishBarMessage141();
    		break;
    	case 142:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(143);
    		break;
    	case 143:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(144);
    		break;
    	case 144:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(145);
    		break;
    	case 145:
    		menu.bar.g_BarMenuContext.changeToBarExitFadeInState();
    		break;
    	case 146:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(45);
    		break;
    	case 147:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(148);
    		break;
    	case 148:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(149);
    		break;
    	case 149:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(43);
    		break;
    	case 150:
    		finishBarMessage150();
    		break;
    	case 151:
    		menu.bar.g_BarMenuContext.changeToBarSelectThrowState();
    		break;
    	case 152:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(153);
    		break;
    	case 153:
    		finishBarMessage153();
    		break;
    	case 154:
    		menu.bar.g_BarMenuContext.changeToBarMessageState(45);
    		break;
    	}
    }
    /**
     * Every top menu item other than 3 starts a connection attempt instead of the code download.
     */
    private void finishBarMessage23(){
    	final int topItem = menu.bar.g_BarMenuContext.getTopMenuItem();
    	switch(topItem){
        case 3:
            // ダウンロードするコード
            menu.bar.g_BarMenuContext.changeToBarDLCodeState();
            break;
        default:
            menu.bar.g_BarMenuContext.changeToBarTryConnectState();
            break;
        }
    }
    /**
     * Message 28 goes straight to 30, so 29 is not shown on this path even though its own case
     * also leads to 30.
     */
    private void finishBarMessage28(){
		menu.bar.g_BarMenuContext.changeToBarMessageState(30);
    }
    /**
     * Once the trade explanation has been recorded, the explanation chain starting at 32 is
     * skipped and the cycle check starts at once.
     */
    private void finishBarMessage31(){
    	if( GlobalStatus.getSilStatus().isExplainedTrade() ){
        	menu.bar.g_BarMenuContext.changeToBarCycleCheckState();
    	}
    	else{
    		menu.bar.g_BarMenuContext.changeToBarMessageState(32);
    	}
    }
    /**
     * A yes/no result of 0 stores the trade-explained flag before the cycle check, so later visits
     * to 31 skip the explanation. Any other result goes to 44.
     */
    private void finishBarMessage43(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	GlobalStatus.getSilStatus().setExplainedTrade(true);
        	menu.bar.g_BarMenuContext.changeToBarCycleCheckState();
        }
        else{
        	menu.bar.g_BarMenuContext.changeToBarMessageState(44);
        }
    }
    /**
     * Replays an explanation chain chosen by the top menu item. Item 0 restarts the trade chain at
     * 33 and item 2 restarts the code chain at 72. Any other item trips the debug assertion and
     * requests no state change.
     */
    private void finishBarMessage44(){
        final int memReqTyp = menu.bar.g_BarMenuContext.getTopMenuItem();
        switch (memReqTyp){
        case 0:
        	menu.bar.g_BarMenuContext.changeToBarMessageState(33);
        	break;
        case 2:
        	menu.bar.g_BarMenuContext.changeToBarMessageState(72);
        	break;
        default:
            DebugLog.ASSERT(false,"unexpected top menu item!!!");
        	break;
        }
    }
    /**
     * Result 0 goes through 48 to the stone-type selection. Any other result goes through 47 and
     * 45 back to the top selection.
     */
    private void finishBarMessage46(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	menu.bar.g_BarMenuContext.changeToBarMessageState(48);
        }
        else{
        	menu.bar.g_BarMenuContext.changeToBarMessageState(47);
        }
    }
    /**
     * Result 0 opens the trade selection. Any other result returns by way of message 45.
     */
    private void finishBarMessage51(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	menu.bar.g_BarMenuContext.changeToBarSelectTradeState();
        }
        else{
        	menu.bar.g_BarMenuContext.changeToBarMessageState(45);
        }
    }
    /**
     * Branches exactly like finishBarMessage51, so both messages lead to the same places.
     */
    private void finishBarMessage53(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	menu.bar.g_BarMenuContext.changeToBarSelectTradeState();
        }
        else{
        	menu.bar.g_BarMenuContext.changeToBarMessageState(45);
        }
    }
    /**
     * A non-zero answer goes through 55 to 45. A 0 answer checks whether the profile data needed
     * for the chosen stone type is complete.
     */
    private void finishBarMessage54(){
        if (menu.bar.g_BarMessageController.getYesNoResult() != 0) {
			menu.bar.g_BarMenuContext.changeToBarMessageState(55);
        }
        else{
        	final int stoneMenuType = menu.bar.g_BarMenuContext.getStoneTypeMenuItem();
        	// Stone type 0 needs a non-empty free word, home, job and chara IDs other than -1, and
        	// a talk ID other than 0. If any of these is missing, message 104 follows.
        	if( stoneMenuType==0 ){
	    		if( GlobalStatus.getSurechigaiStatus().getFreeWord().isEmpty()
	    				|| GlobalStatus.getSurechigaiStatus().getHomeId()==-1
	    				|| GlobalStatus.getSurechigaiStatus().getJobId()==-1
	    				|| GlobalStatus.getSurechigaiStatus().getCharaId()==-1
	    				|| GlobalStatus.getSurechigaiStatus().getTalkId()==0 ){
				    menu.bar.g_BarMenuContext.changeToBarMessageState(104);
	    		}
	    		else{
			        // With every field present, a non-zero shape ID alone is enough for 131. With
			        // shape ID 0, the true-shape flag decides between 131 and 104.
			        if( GlobalStatus.getSurechigaiStatus().getShapeId()!=0 ){
			        	menu.bar.g_BarMenuContext.changeToBarMessageState(131);
			        }
			        else{
			        	if( GlobalStatus.getSurechigaiStatus().isTrueShape() ){
				        	menu.bar.g_BarMenuContext.changeToBarMessageState(131);
			        	}
			        	else{
			        		menu.bar.g_BarMenuContext.changeToBarMessageState(104);
			        	}
			        }
	    		}
        	}
        	else{
        		// Other stone types need the same four fields but not the talk ID or shape. When
        		// complete they go to 131, otherwise to 114.
        		if( !GlobalStatus.getSurechigaiStatus().getFreeWord().isEmpty()
	    				&& GlobalStatus.getSurechigaiStatus().getHomeId()!=-1
	    				&& GlobalStatus.getSurechigaiStatus().getJobId()!=-1
	    				&& GlobalStatus.getSurechigaiStatus().getCharaId()!=-1 ){
        			menu.bar.g_BarMenuContext.changeToBarMessageState(131);
        		}
        		else{
        			menu.bar.g_BarMenuContext.changeToBarMessageState(114);
        		}
        	}
        }
    }
    /**
     * A saved suid of 0 counts as no conflict and goes to 57, whose end enters the save state. A
     * non-zero saved suid that differs from the current game's suid shows 95 first, and a 0 answer
     * at 96 then leads to 57.
     */
    private void finishBarMessage56(){
    	// 上書き用のセーブデータか？
    	if( GlobalStatus.getSystemSaveData().getSilSuid()!=0
    			&& GlobalStatus.getGameStatus().getSuid()!=GlobalStatus.getSystemSaveData().getSilSuid() )
    	{
    		menu.bar.g_BarMenuContext.changeToBarMessageState(95);
    	}
    	else{
    		menu.bar.g_BarMenuContext.changeToBarMessageState(57);
    	}
    }
    /**
     * Only stone type 0 can raise the leader's level. Every other type, or a case with nothing to
     * add, continues at message 60.
     */
    private void finishBarMessage59(){
    	final int tradeCount = menu.bar.g_BarMenuContext.getTradeCount();
    	final int stoneItem = menu.bar.g_BarMenuContext.getStoneTypeMenuItem();
		if( stoneItem==0 ){
			final CommonStoneInfo info = menu.bar.g_BarMenuContext.getStoneMenuItemByRef();
			short leaderLvl = info.leaderLevel_();
			// The level is raised only when at least one trade happened and the leader is still
			// below 99.
			if( tradeCount!=0
					&& leaderLvl<99 )
			{
				// レベルアップさせて、同期を取っておく
				leaderLvl += tradeCount;
				if( leaderLvl>99 ){ leaderLvl = 99; }
				// The new level is stored under the monster ID derived from the stone's nickname
				// ID, not under the nickname ID itself.
				final int monId = LevelDataUtility.getMonsterIDFromNicknameID(info.monsterNkId_());
				GlobalStatus.getSurechigaiStatus().setMonsterLevel(monId, leaderLvl);
				SurechigaiData data = menu.bar.g_BarMenuContext.getStoneMenuItemAsStruct();
				final String name = SurechigaiUtility.extractLeaderName(data);
				// The level macro receives the value read again from info after the store, not the
				// clamped local sum.
				leaderLvl = info.leaderLevel_();
				MessageMacro.SET_MACRO_LEAD_M_NAME( name );
				MessageMacro.SET_MACRO_LV_M(leaderLvl);
				// Message 127 ends by moving to the ME playback state.
				menu.bar.g_BarMenuContext.changeToBarMessageState(127);
			}
			else{
				menu.bar.g_BarMenuContext.changeToBarMessageState(60);
			}
		}
    	else{
			menu.bar.g_BarMenuContext.changeToBarMessageState(60);
		}
    }
    /**
     * Both branches end at message 45. A newcomer count of 0 shows 146 first.
     */
    private void finishBarMessage60(){
    	final int newComer = menu.bar.g_BarMenuContext.getNewComerCount();
    	if( newComer!=0 ){
	        menu.bar.g_BarMenuContext.changeToBarMessageState(45);
    	}
    	else{
    		menu.bar.g_BarMenuContext.changeToBarMessageState(146);
    	}
    }
    /**
     * Counts the entries in the device's lithograph list and only uses the result to choose
     * between 63, which opens the download selection, and 62, which returns by way of 45.
     */
    private void finishBarMessage61(){
		if( !BarMenuState.DEBUG_NO_CONNECT ){
			BarMenuState.DEBUG_CONNECT_TEST_STEP(6);
			final network.LithographList lithographList = network.g_SilToStoneDevice.getLithographList();
			int kidsNum = lithographList.count;
			// フラグが立つまでは特殊なしるし石を数えない
			for(int i=0;i<lithographList.count;i++){
				// Each raw entry is wrapped in SurechigaiData only to read its specialStoneId.
				final SurechigaiData silStone = new SurechigaiData(lithographList.sekiban[i]);
				if(silStone.specialStoneId>=500
						&& GlobalStatus.getGameFlag().check(0, 2122)==false ){
					kidsNum --;
				}
			}
			if (kidsNum != 0 ) {
				menu.bar.g_BarMenuContext.changeToBarMessageState(63);
				return;
			}
			menu.bar.g_BarMenuContext.changeToBarMessageState(62);
			return;
		}
		// With DEBUG_NO_CONNECT set, no list is read and 63 always follows.
		menu.bar.g_BarMenuContext.changeToBarMessageState(63);
    }
    /**
     * On 0, the selected stone is looked up among the stones already held. A match (any index
     * other than -1) goes to 84 and then 85. No match starts the download through 65 and 66. Any
     * other answer goes to 47.
     */
    private void finishBarMessage64(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0) {
	        final SurechigaiData stone = menu.bar.g_BarMenuContext.getStoneMenuItemAsStruct();
	    	final int valid = BarMenuUtility.findFromHavingOtherStones(stone);
	    	if( valid!=-1 ){
	    		menu.bar.g_BarMenuContext.changeToBarMessageState(84);
	    	}
	    	else{
	    		menu.bar.g_BarMenuContext.changeToBarMessageState(65);
	    	}
        }
        else{
        	menu.bar.g_BarMenuContext.changeToBarMessageState(47);
        }

    }
    /**
     * Once the code explanation is recorded, the player goes straight to 77 and code input.
     * Otherwise the explanation chain from 71 to 76 plays.
     */
    private void finishBarMessage70(){
        if (GlobalStatus.getSilStatus().isExplainedCode()){
        	menu.bar.g_BarMenuContext.changeToBarMessageState(77);
        }
        else{
        	menu.bar.g_BarMenuContext.changeToBarMessageState(71);
        }
    }
    /**
     * Result 0 records the explanation, so later visits to 70 skip it. Any other result goes to
     * 44, which replays from 72 when top menu item 2 is selected.
     */
    private void finishBarMessage76(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	GlobalStatus.getSilStatus().setExplainedCode(true);
        	menu.bar.g_BarMenuContext.changeToBarMessageState(77);
        }
        else {
        	menu.bar.g_BarMenuContext.changeToBarMessageState(44);
        }
    }
    /**
     * The present-code panel is closed before the answer is checked, so it is shut on both
     * branches. Result 0 goes through 79 and 80 to the code check.
     */
    private void finishBarMessage78(){
        BarPresentCodeUpperMenu.getInstance().Close();
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	menu.bar.g_BarMenuContext.changeToBarMessageState(79);
        }
        else{
        	// コードを入力します
        	menu.bar.g_BarMenuContext.changeToBarInputCodeState();
        }
    }
    /**
     * Result 0 sends the player back to code entry. Any other result returns by way of 45.
     */
    private void finishBarMessage82(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	// もう一度コードを入力します
        	menu.bar.g_BarMenuContext.changeToBarInputCodeState();
        }
        else{
        	menu.bar.g_BarMenuContext.changeToBarMessageState(45);
        }
    }
    private void finishBarMessage83(){
    	menu.bar.g_BarMenuContext.changeToBarSelectPresentState();
    }
    /**
     * Result 0 starts the download at 65. Otherwise top menu item 1 goes to 47, and any other item
     * goes to 82, which offers another code entry.
     */
    private void finishBarMessage85(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	menu.bar.g_BarMenuContext.changeToBarMessageState(65);
        }
        else{
        	if( menu.bar.g_BarMenuContext.getTopMenuItem()==1 ){
            	menu.bar.g_BarMenuContext.changeToBarMessageState(47);
        	}
        	else{
            	menu.bar.g_BarMenuContext.changeToBarMessageState(82);
        	}
        }
    }
    /**
     * Like finishBarMessage85 but without the top-item check, so any non-zero answer goes to 82.
     */
    private void finishBarMessage86(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	menu.bar.g_BarMenuContext.changeToBarMessageState(65);
        }
        else {
        	menu.bar.g_BarMenuContext.changeToBarMessageState(82);
        }
    }
    private void finishBarMessage87(){
    }
    private void finishBarMessage90(){
    }
    /**
     * Result 0 starts the download at 65. Any other result goes to 47.
     */
    private void finishBarMessage93(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	menu.bar.g_BarMenuContext.changeToBarMessageState(65);
        }
        else{
			menu.bar.g_BarMenuContext.changeToBarMessageState(47);
        }
    }
    /**
     * Result 0 continues to 57 and the save state despite the suid mismatch found by
     * finishBarMessage56. Any other result returns by way of 45.
     */
    private void finishBarMessage96(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	menu.bar.g_BarMenuContext.changeToBarMessageState(57);
        }
        else{
        	menu.bar.g_BarMenuContext.changeToBarMessageState(45);
        }
    }
    /**
     * Result 0 opens the save-message state with argument 4. Any other result goes to 47.
     */
    private void finishBarMessage101(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
    		menu.bar.g_BarMenuContext.changeToSaveMessageState(4);
        }
        else{
        	menu.bar.g_BarMenuContext.changeToBarMessageState(47);
        }
    }
    /**
     * Game flag (0, 3671) decides whether message 106 is shown, whose follow-up at 107 sets the
     * true-shape flag. Without the flag, 111 leads straight to profile selection type 4.
     */
    private void finishBarMessage105(){
    	if( GlobalStatus.getGameFlag().check(0, 3671)==true ){
    		menu.bar.g_BarMenuContext.changeToBarMessageState(106);
    	}
    	else{
    		menu.bar.g_BarMenuContext.changeToBarMessageState(111);
    	}
    }
    /**
     * The next message is requested before the flag is written. Both happen in this call, so the
     * flag is set before the next state's update runs.
     */
    private void finishBarMessage107(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0) {
    		menu.bar.g_BarMenuContext.changeToBarMessageState(109);
            GlobalStatus.getSurechigaiStatus().setTrueShape(true);
        }
        else{
    		menu.bar.g_BarMenuContext.changeToBarMessageState(108);
        	GlobalStatus.getSurechigaiStatus().setTrueShape(false);
        }
    }
    /**
     * Result 0 goes through 114 and 115 to profile selection type 1. Any other result goes to 113.
     */
    private void finishBarMessage112(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
    		menu.bar.g_BarMenuContext.changeToBarMessageState(114);
        }
        else{
    		menu.bar.g_BarMenuContext.changeToBarMessageState(113);
    	}
    }
    /**
     * Reuses the same flag check as message 105, so 113 leads to 106 or 111 under the same rule.
     */
    private void finishBarMessage113(){
    	finishBarMessage105();
    }
    /**
     * Closes the profile panel before the answer is checked. On 0, stone type 0 goes through 118
     * and 119 to profile selection type 5, and other types go through 122 and 123 to free-word
     * input. Any other answer goes to 117.
     */
    private void finishBarMessage116(){
    	BarProfileUpperMenu.getInstance().Close();
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	final int selType = menu.bar.g_BarMenuContext.getStoneTypeMenuItem();
        	if(selType==0 ){
        		menu.bar.g_BarMenuContext.changeToBarMessageState(118);
        	}
        	else{
        		menu.bar.g_BarMenuContext.changeToBarMessageState(122);
        	}
        }
        else{
        	menu.bar.g_BarMenuContext.changeToBarMessageState(117);
        }
    }
    /**
     * The choice depends on the type last set on the shared profile-select state, not on anything
     * this class holds.
     */
    private void finishBarMessage117(){
    	if( menu.bar.g_BarSelectProfileState.getType()==6 ){
    		// 自由記述入力に移行
    		menu.bar.g_BarMenuContext.changeToBarInputFreeWordState(0);
    	}
    	else{
    		// プロフィール選択に戻ります
    		menu.bar.g_BarMenuContext.changeToBarSelectProfileState(1);
    	}
    }
    /**
     * Result 0 moves on to 122 and free-word input. Any other result goes to 121, which returns to
     * 115 and profile selection type 1.
     */
    private void finishBarMessage120(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	menu.bar.g_BarMenuContext.changeToBarMessageState(122);
        }
        else{
			menu.bar.g_BarMenuContext.changeToBarMessageState(121);
       	}
    }
    /**
     * Result 0 goes to profile selection type 5. Any other result opens free-word input with
     * argument 0.
     */
    private void finishBarMessage124(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	// プロフィール選択に移行
    		menu.bar.g_BarMenuContext.changeToBarSelectProfileState(5);
        }
        else{
        	// フリーワード
    		menu.bar.g_BarMenuContext.changeToBarInputFreeWordState(0);
        }
        
    }
    /**
     * Closes the free-word panel before branching. Result 0 continues to the save check at 56. Any
     * other result goes to 117.
     */
    private void finishBarMessage125(){
    	BarProfileFreewordUpperMenu.getInstance().Close();
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	menu.bar.g_BarMenuContext.changeToBarMessageState(56);
        }
        else{
			menu.bar.g_BarMenuContext.changeToBarMessageState(117);
       	}
    }
    /**
     * Result 0 continues to the save check at 56. Otherwise stone type 0 asks again at 124, and
     * other types reopen free-word input.
     */
    private void finishBarMessage126(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
			menu.bar.g_BarMenuContext.changeToBarMessageState(56);
        }
        else{
        	if( menu.bar.g_BarMenuContext.getStoneTypeMenuItem()==0 ){
        		menu.bar.g_BarMenuContext.changeToBarMessageState(124);
        	}
        	else{
        		// フリーワード入力に移行
				menu.bar.g_BarMenuContext.changeToBarInputFreeWordState(0);
        	}
       	}
    }
    private void finishBarMessage129(){
    }
    /**
     * Result 0 goes through 133 to the save check at 56. Any other result goes to 134.
     */
    private void finishBarMessage132(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0) {
			menu.bar.g_BarMenuContext.changeToBarMessageState(133);
        }
        else{
        	menu.bar.g_BarMenuContext.changeToBarMessageState(134);
        }
    }
    /**
     * Stone type 0 goes to 104. Any other type goes to 115 and profile selection type 1.
     */
    private void finishBarMessage134(){
    	final int stoneMenuType = menu.bar.g_BarMenuContext.getStoneTypeMenuItem();
		if (stoneMenuType==0) {
			menu.bar.g_BarMenuContext.changeToBarMessageState(104);
		}
		else {
			menu.bar.g_BarMenuContext.changeToBarMessageState(115);
		}
    }
    /**
     * Result 0 moves to the confirmation at 140. Any other result goes to 150.
     */
    private void finishBarMessage139(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	menu.bar.g_BarMenuContext.changeToBarMessageState(140);
        }
        else{
        	menu.bar.g_BarMenuContext.changeToBarMessageState(150);
        }
    }
    /**
     * Result 0 goes to 141, which deletes the stones. Any other result reopens the throw
     * selection.
     */
    private void finishBarMessage140(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
        	menu.bar.g_BarMenuContext.changeToBarMessageState(141);
        }
        else{
        	menu.bar.g_BarMenuContext.changeToBarSelectThrowState();
        }
    }
    /**
     * Deletes every stone whose flag is set in the throw menu's selection list, then returns by
     * way of 45.
     */
    private void finishBarMessage141(){
    	final ArrayList<Boolean> select = SurechigaiStoneListThrowMenu.getInstance().getSelectList();
    	// Walking from the highest index down means each deletion can only touch positions above
    	// those still to be visited. So if a deletion shifts the later entries, the remaining
    	// indices still match the selection list.
    	for(int i=(select.size()-1);i>=0;i--){
    		if(select.get(i)==true){
    			GlobalStatus.getSurechigaiStatus().SurechigaiStoneDelete(i);
    		}
    	}
		menu.bar.g_BarMenuContext.changeToBarMessageState(45);
    }
    /**
     * Result 0 returns by way of 45. Any other result goes back to the throw selection.
     */
    private void finishBarMessage150(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
    		menu.bar.g_BarMenuContext.changeToBarMessageState(45);
        }
        else{
       		menu.bar.g_BarMenuContext.changeToBarSelectThrowState();
        }
    }
    /**
     * Result 0 goes to 23, whose end branches on the top menu item. Any other result goes to 47.
     */
    private void finishBarMessage153(){
        if (menu.bar.g_BarMessageController.getYesNoResult() == 0){
    		menu.bar.g_BarMenuContext.changeToBarMessageState(23);
        }
        else{
    		menu.bar.g_BarMenuContext.changeToBarMessageState(47);
        }
    }
}
