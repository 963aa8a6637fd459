/*
 * Shows the top battle command panel with four buttons and reports through result whether a button
 * has been pressed since the last Open. open_ tracks whether the menu is logically open, while
 * setVisible can hide or reshow the view on its own when a submenu or message covers it. When the
 * tactics choice is refused, messageFlag_ is set and onUpdate reshows the panel on the first call
 * after the message window has closed. getInstance creates the shared instance in menu.battle on
 * first use.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Battle.BattleSystem.Actor.BattleActorManager;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class BattleTopMenu extends MemBase_Object {
	
	/**
	 * 0 after Open, set to 1 by any button press; read through getResult.
	 */
	int					result;
	boolean				open_;
	
	FrameLayout			view;
	CreateWindowLine	lineCreater;
	ArrayList<ConnectionWindowView>	windowArray;
	
	/**
	 * True while the refusal message started by the tactics button is showing; onUpdate and Close
	 * clear it.
	 */
	boolean				messageFlag_;
	
	private static final int BATTLE_BUTTON	= 0;
	private static final int TACTICS_BUTTON	= 1;
	private static final int SETTING_BUTTON	= 2;
	private static final int ESCAPE_BUTTON	= 3;
		
	
	//------------------------------------------------------------
	//　生成
	//------------------------------------------------------------
	public void setupMenu(ViewController viewCon) {
		
		AppDelegate globalData = UIApplication.getDelegate();
		
		view = new FrameLayout(globalData.getContext());
		globalData.setViewFrame(view, 0, 0, globalData.getFrameSize().x, globalData.getFrameSize().y);
		viewCon.menuView_.addView(view);
		
		lineCreater = new CreateWindowLine();
		
		windowArray = new ArrayList<ConnectionWindowView>();
		
		setWindow();
		setButton();
		
		result = 0;
		view.setVisibility(View.INVISIBLE);
		open_ = false;
		messageFlag_ = false;
	}

	//------------------------------------------------------------
	//　ウィンドウ
	//------------------------------------------------------------
	public void setWindow() {
		int height = UIApplication.getDelegate().getFrameSize().y;
		// The command row spans x 6 to 634: 6 + 436 = 442 where commandWindow2 starts, and 442 +
		// 192 = 634; the escape window sits under commandWindow2 from height - 96.
		ConnectionWindowView commandWindow = ConnectionWindowView.initWithFrame( 6.0f, height - 360, 436, 264 );
		commandWindow.LineRight	= false;
		
		ConnectionWindowView commandWindow2 = ConnectionWindowView.initWithFrame( 442.0f, height - 360, 192, 264 );
		commandWindow2.LineLeft	= false;
		
		ConnectionWindowView escapeWindow = ConnectionWindowView.initWithFrame( 442.0f, height - 96, 192, 96 );
		
		windowArray = new ArrayList<ConnectionWindowView> (Arrays.asList(commandWindow, commandWindow2, escapeWindow));
		
		view.addView( ConnectionWindowView.createWindowFrame(windowArray) );
		
		lineCreater.createWindowLine(view, windowArray);
	}

	//------------------------------------------------------------
	//　ボタン
	//------------------------------------------------------------
	public void setButton() {
		AppDelegate globalData = UIApplication.getDelegate();
		int height = globalData.getFrameSize().y;
		WordStringObject		strObj = new WordStringObject();
		
		BitmapFontButton tempButton;
		
		//--------------------------------------------------
		// たたかう
		//--------------------------------------------------
		int[] battleButtonIDArray = {920001, 920002, 920004, 920003};
		
		strObj.SetMenuListIDwithMACRO( battleButtonIDArray[0] );
		// The first button is 592 wide, spanning both command windows; tactics and settings share
		// the row below.
		tempButton = UIMaker.makeButtonWithRect(3 + 21, height - 338, 592, 88, view, null, strObj.Get());
		tempButton.tag = BATTLE_BUTTON;
		tempButton.setPushCallBack( new pushedButton() );
		
		strObj.SetMenuListIDwithMACRO( battleButtonIDArray[1] );
		tempButton = UIMaker.makeButtonWithRect(3 + 21, height - 222, 272, 88, view, null, strObj.Get());
		tempButton.tag = TACTICS_BUTTON;
		tempButton.setPushCallBack( new pushedButton() );
		
		strObj.SetMenuListIDwithMACRO( battleButtonIDArray[2] );
		tempButton = UIMaker.makeButtonWithRect(3 + 341, height - 222, 272, 88, view, null, strObj.Get());
		tempButton.tag = SETTING_BUTTON;
		tempButton.setPushCallBack( new pushedButton() );
		
		//--------------------------------------------------
		// にげる
		//--------------------------------------------------
		strObj.SetMenuListIDwithMACRO( battleButtonIDArray[3] );
		tempButton = UIMaker.makeButtonWithRect(3 + 443, height - 92, 184, 88, view, null, strObj.Get());
		tempButton.tag = ESCAPE_BUTTON;
		tempButton.setPushCallBack( new pushedButton() );
	}
	
	//------------------------------------------------------------
	//　ボタンイベント
	//------------------------------------------------------------
	private class pushedButton extends PushButton {

		@Override
		public void pushed(BitmapFontButton pButton) {
			if ( pButton.tag == BATTLE_BUTTON ) {
				Close();
			} else if ( pButton.tag == TACTICS_BUTTON ) {
				// Hidden before the check, so neither the refusal message nor the tactics menu
				// draws over this panel; open_ stays true, which lets setVisible(true) bring it
				// back.
				setVisible(false);
				boolean tutorial = false;
				// Tutorial state holds when flag 1753 is set and flag 1760 is not.
				if (GlobalStatus.getGameFlag().check(0, 1753) && !GlobalStatus.getGameFlag().check(0, 1760)) {
					tutorial = true;
				}
				// 一人だけのパーティーでは作戦を選べない
				if ( PlayerParty.getInstance().getPartyCount() == 1 && (PlayerParty.getInstance().getPlayerStatus(0).getIndex() == 1 || tutorial) ) {
					menu.battle.g_BattleMessageBackplate.Open();
					menu.battle.g_BattleMessageWindow.setAutoFeed(false);
					menu.battle.g_BattleMessageWindow.start( 801041 );
					setVisible(false);
					// onUpdate watches this flag to bring the panel back.
					messageFlag_ = true;
				} else {
					menu.battle.g_BattleTacticsMenu.Open();
				}
			} else if ( pButton.tag == SETTING_BUTTON ) {
				setVisible(false);
				menu.battle.g_BattleSettingTopMenu.Open();
			} else if ( pButton.tag == ESCAPE_BUTTON ) {
				
				BattleActorManager.getSingleton().setEscape();
				Close();
			}
		
			// Set for every button, including the refused tactics case, so the caller sees a press
			// even when the menu only hid itself.
			result = 1;
		}		
	}
	
	//------------------------------------------------------------
	//　開く
	//------------------------------------------------------------
	public void Open() {
		view.setVisibility(View.VISIBLE);
		result = 0;
		open_ = true;
	}

	//------------------------------------------------------------
	//　閉じる
	//------------------------------------------------------------
	public void Close() {
		view.setVisibility(View.INVISIBLE);
		open_ = false;
		messageFlag_ = false;
	}
	
	//------------------------------------------------------------
	//　開いてるかどうか
	//------------------------------------------------------------
	public boolean isOpen() {
		return open_;
	}

	//------------------------------------------------------------
	//　表示されてるかどうか
	//------------------------------------------------------------
	public boolean isVisible() {
		return view.getVisibility() != View.INVISIBLE;
	}

	//------------------------------------------------------------
	//　見えないようにする
	//------------------------------------------------------------
	public void setVisible(boolean flag) {
		// Does nothing when the menu is closed, so setVisible(true) cannot show a menu that Close
		// has shut.
		if (open_) {
			if (flag) {
				view.setVisibility(View.VISIBLE);
			} else {
				view.setVisibility(View.INVISIBLE);
			}
		}
	}

	//------------------------------------------------------------
	//　メッセージが閉じたらメニューを再表示
	//------------------------------------------------------------
	public void onUpdate() {
		if (messageFlag_) {
			
			// Until the message window reports closed each call does nothing; then the backplate
			// closes and the panel returns.
			if (!menu.battle.g_BattleMessageWindow.isOpen()) {
				menu.battle.g_BattleMessageBackplate.Close();
				setVisible(true);
				messageFlag_ = false;
			}
		}
	}
	
	//------------------------------------------------------------
	//　削除
	//------------------------------------------------------------
	public void removeBattleTopMenu() {

		// After this, view is null and setupMenu must run again before the menu is used.
		UIApplication.getDelegate().rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
		
		windowArray = null;

		
		if (lineCreater != null) {
			lineCreater.reset();
			lineCreater = null;
		}
	}
	
	public int getResult() { return result; }
	public void setResult(int num) { result = num; }
	
	public static BattleTopMenu getInstance() {
		// Lazily creates the single instance held in menu.battle.g_BattleTopMenu.
		if (menu.battle.g_BattleTopMenu == null)
			menu.battle.g_BattleTopMenu = new BattleTopMenu();
		return menu.battle.g_BattleTopMenu;
	}
}
