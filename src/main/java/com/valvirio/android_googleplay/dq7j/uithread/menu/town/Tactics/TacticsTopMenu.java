/*
 * Builds and drives a town tactics menu: one full-screen frame with the party's member panels
 * (name, face, HP/MP), a page of up to four command buttons, page arrows, an interrupt-save button
 * and a return button. setupMenu makes the root view and reads member data, then builds windows,
 * buttons and labels in that order. pushedButton either tears this menu down with
 * removeAndNextMenu and builds another menu, or hides the view, opens the shared message window
 * and sets state_. Each update call then checks state_ against that message window to restore the
 * menu, run a fill-up, save, or leave for the title.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.DQAction.FillUp.PartyStatusMantan;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.level.map.DQ7FloorParam;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.savedata.savedata;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveAction;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.part.PartUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * One shared object is created lazily by getInstance; every setupMenu call rebuilds its views and
 * arrays on that same object.
 */
public class TacticsTopMenu extends BaseWindow {
	
	/**
	 * Fetched once at class load; the static block below also reads the frame height through it,
	 * so layout positions are fixed from the frame size at first use of the class.
	 */
	private static final AppDelegate delegate_ = UIApplication.getDelegate();
	static TacticsTopMenu instance = null;
	
	/**
	 * Set true by setupMenu and false by removeAndNextMenu, so isOpen reports whether the views
	 * are currently built.
	 */
	boolean open_ = false;
	public boolean isOpen()
	{
		return open_;
	}

	ViewController viewController;
	
	/**
	 * Values for state_, which update switches on; STATE_NONE and STATE_SELECT are idle states
	 * where update does nothing.
	 */
	static final class STATE extends MemBase_Object
	{
		static final int STATE_NONE						= 0;
		static final int STATE_SELECT					= 1;
		static final int STATE_FILL_UP					= 2;
		static final int STATE_FILL_UP_INVALID			= 3;
		static final int STATE_OTHER_INVALID			= 4;
		static final int STATE_INTERRUPT_CHECK			= 5;
		static final int STATE_INTERRUPT_EXECUTE		= 6;
		static final int STATE_INTERRUPT_FAILURE1		= 7;
		static final int STATE_INTERRUPT_FAILURE2		= 8;
		static final int STATE_INTERRUPT_END			= 9;
		static final int STATE_MAGIC_INVALID			= 10;
		static final int STATE_FADE_OUT					= 11;
		static final int STATE_FADE_OUT_CHECK			= 12;
	}
	int state_;
	int fadeFrame_;

	// defines
	private static final int MEMBER_WINDOW_X = 6;
	/**
	 * Layout sizes passed straight to ConnectionWindowView.initWithFrame; member windows end at x
	 * 6 + 236 = 242, where the item windows start.
	 */
	private static final int MEMBER_WINDOW_WIDTH = 236;
	private static final int MEMBER_WINDOW_HEIGHT = 132;
	private static final int ITEM_WINDOW_1_2_3_4_X = 242;
	/**
	 * Item windows span 242 + 296 = 538, which is exactly ITEM_WINDOW_5_X, so the tall right-hand
	 * column touches them.
	 */
	private static final int ITEM_WINDOW_1_2_3_4_WIDTH = 296;
	private static final int ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
	private static final int ITEM_WINDOW_5_X = 538;
	private static final int ITEM_WINDOW_5_WIDTH = 96;
	/**
	 * 528 is four rows of 132, so this column is as tall as the four member windows together.
	 */
	private static final int ITEM_WINDOW_5_HEIGHT = 528;
	private static final int INTERRUPT_WINDOW_X = 242;
	private static final int INTERRUPT_WINDOW_WIDTH = 296;
	private static final int INTERRUPT_WINDOW_HEIGHT = 96;

	private static final int MEMBER_WINDOW1 = 0;
	private static final int MEMBER_WINDOW2 = 1;
	private static final int MEMBER_WINDOW3 = 2;
	private static final int MEMBER_WINDOW4 = 3;
	/**
	 * These match the tags 1 to 4 given to the command buttons in setButton (tag = i + 1).
	 */
	private static final int MENU_BUTTON_1	= 1;
	private static final int MENU_BUTTON_2	= 2;
	private static final int MENU_BUTTON_3	= 3;
	private static final int MENU_BUTTON_4	= 4;
	/**
	 * Arrow and interrupt tags lie outside 1 to 4, so pushedButton's range check for command
	 * buttons never catches them.
	 */
	private static final int MENU_SEND_BUTTON_RIGHT = 6;
	private static final int MENU_SEND_BUTTON_LEFT  = 7;
	private static final int INTERRUPT_BUTTON = 5;

	
	/**
	 * getMaxPage returns this as a zero-based last index, so there are two pages, 0 and 1, and the
	 * page label reads "1/2" or "2/2".
	 */
	private static final int PAGE_NUM;
	
	// calculate data
	private static final int viewHeight;
	private static final int MEMBER_WINDOW_1_Y;
	private static final int MEMBER_WINDOW_2_Y;
	private static final int MEMBER_WINDOW_3_Y;
	private static final int MEMBER_WINDOW_4_Y;
	private static final int ITEM_WINDOW_1_5_Y;
	private static final int ITEM_WINDOW_2_Y;
	private static final int ITEM_WINDOW_3_Y;
	private static final int ITEM_WINDOW_4_Y;
	private static final int INTERRUPT_WINDOW_Y;
	
	/**
	 * All Y positions are anchored to the bottom of the frame: 624 = 4 × 132 + 96. With a frame
	 * height of 1080, the member rows start at 456, 588, 720 and 852, and the interrupt window
	 * starts at 984 and ends at the bottom edge.
	 */
	static 
	{
		PAGE_NUM = 1;
		
		viewHeight = delegate_.getFrameSize().y;
		MEMBER_WINDOW_1_Y	= viewHeight - 624;
		MEMBER_WINDOW_2_Y	= MEMBER_WINDOW_1_Y + MEMBER_WINDOW_HEIGHT;
		MEMBER_WINDOW_3_Y	= MEMBER_WINDOW_2_Y + MEMBER_WINDOW_HEIGHT;
		MEMBER_WINDOW_4_Y	= MEMBER_WINDOW_3_Y + MEMBER_WINDOW_HEIGHT;
		ITEM_WINDOW_1_5_Y	= MEMBER_WINDOW_1_Y;
		ITEM_WINDOW_2_Y		= MEMBER_WINDOW_2_Y;
		ITEM_WINDOW_3_Y		= MEMBER_WINDOW_3_Y;
		ITEM_WINDOW_4_Y		= MEMBER_WINDOW_4_Y;
		INTERRUPT_WINDOW_Y	= ITEM_WINDOW_4_Y + ITEM_WINDOW_1_2_3_4_HEIGHT;
	}
	
	/**
	 * メンバー表示データ
	 */
	ArrayList<HashMap<String, Object> > memberDataArray;
	/**
	 * Face views taken from the member data and added to view; cleared on teardown.
	 */
	ArrayList<RelativeLayout> faceArray;
	/**
	 * Number of member slots; members are placed in the lowest slots. With 3 members, the slot is
	 * (4 - 3) + i, so the rows used are 1, 2 and 3.
	 */
	int memberPosIndexBase;
	int selectPage;
	/**
	 * Countdown set to 60 when saving starts; update lowers it once per call during
	 * STATE_INTERRUPT_EXECUTE.
	 */
	short saveCount_;
	CreateWindowLine lineCreater; 
	
	/**
	 * Must be called before update or any button press, since those use the views, arrays and
	 * lineCreater created here; it can be called again after removeAndNextMenu to rebuild the
	 * whole menu.
	 */
	public void setupMenu(ViewController viewCon)
	{
		open_ = true;
		// 根元となるフレームをまず作成して設定
		view = new FrameLayout(delegate_.getContext() );
		// The root frame covers the whole frame size; every window, label and button below is
		// added to it.
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		// 作成したフレームをこのウィンドウとする
		this.viewController = viewCon;
		// Attaching to the controller's menuView_ is what makes the menu appear; the controller is
		// also kept so follow-up menus can be built on it.
		viewCon.menuView_.addView(view);
		
		lineCreater = new CreateWindowLine();
		
		windowArray = new ArrayList<ConnectionWindowView>();
		// メンバーデータの作成
		memberDataArray = new ArrayList<HashMap<String,Object> >();
		// ラベルの配列作成
		labelArray = new ArrayList<BitmapFontLabel>();
		// ボタンの配列作成
		buttonArray = new ArrayList<BitmapFontButton>();
		faceArray = new ArrayList<RelativeLayout>();
		
		// 最初は0ページ目
		selectPage = 0;
		
		// メンバー数の取得
		int partyCount = WindowDataUtility.getMemberCount();
		// memberDataArray index i holds party member i; setLabelAndIcon relies on the same
		// ordering when it reads these entries.
		for(int i = 0; i < partyCount; i++)
		{
			HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray.add(memberData);
		}
		
		memberPosIndexBase = 4;
		
		// window初期化
		setWindow();
		//Button初期化
		setButton();
		//label初期化
		setLabelAndIcon();

		// Registers this menu as the opened town menu before state_ is reset to idle.
		WindowDataUtility.setTownOpenedMenu(this);
		state_ = STATE.STATE_NONE;

		// 金額ウィンドウを閉じる
		menu.town.g_TownMoneyMenu.Close();
	}
	
	/**
	 * ウィンドウの設定
	 */
	void setWindow()
	{
		// The windows are collected in a fixed order below; indices 0 to 3 must stay the four
		// member windows, because windowStateChange hides and joins them by index.
		ConnectionWindowView cWindow = null; 
		// ウィンドウの作成
		cWindow = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		cWindow.LineRight = false;
		ConnectionWindowView member1 = cWindow;

		cWindow = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		cWindow.LineRight = false;
		ConnectionWindowView member2 = cWindow;

		cWindow = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		cWindow.LineRight = false;
		ConnectionWindowView member3 = cWindow;

		cWindow = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		cWindow.LineRight = false;
		ConnectionWindowView member4 = cWindow;

		cWindow = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		cWindow.LineRight = false;
		
		// A Line flag is turned off on each side where the window meets a neighbour: item windows
		// 1 to 4 are stacked at the same x, touch the member windows on the left and touch the
		// column at 538 on the right.
		cWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		cWindow.LineRight = false;
		cWindow.LineDown  = false;
		ConnectionWindowView itemWindow1 = cWindow;
		
		cWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_2_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		cWindow.LineUp    = false;
		cWindow.LineRight = false;
		cWindow.LineDown  = false;
		ConnectionWindowView itemWindow2 = cWindow;
		
		cWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_3_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		cWindow.LineUp    = false;
		cWindow.LineRight = false;
		cWindow.LineDown  = false;
		ConnectionWindowView itemWindow3 = cWindow;
		
		cWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_4_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		cWindow.LineUp    = false;
		cWindow.LineRight = false;
		ConnectionWindowView itemWindow4 = cWindow;
		
		// The right-hand column starts at the first member row and is 528 high, so it ends at
		// viewHeight - 96, exactly where the return window starts.
		cWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_HEIGHT);
		cWindow.LineLeft  = false;
		ConnectionWindowView windowLeft = cWindow;
		
		cWindow = ConnectionWindowView.initWithFrame(INTERRUPT_WINDOW_X, INTERRUPT_WINDOW_Y, INTERRUPT_WINDOW_WIDTH, INTERRUPT_WINDOW_HEIGHT);
		ConnectionWindowView interruptWindow = cWindow;
		
		// The bottom-right square that sits under the column; the return button is placed inside
		// it by setReturnButton.
		cWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, viewHeight - 96, 96, 96);
		ConnectionWindowView returnWindow = cWindow;
		
		// 作成したウィンドウをarrayに追加(演算しやすくするため)
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(  
													  		   member1,
															   member2,
															   member3,
															   member4,
															   itemWindow1,
															   itemWindow2,
															   itemWindow3,
															   itemWindow4,
															   windowLeft,
															   interruptWindow,
															   returnWindow ) );
		
		// 完成した窓操作arrayから窓ウィンドウを作成
		FrameLayout window = ConnectionWindowView.createWindowFrame(windowArray);
		// viewに追加
		view.addView(window);
		
		// ウィンドウ状態の切り替え
		windowStateChange();
	}
	
	/**
	 * ⑥labelの設定
	 */
	void setLabelAndIcon()
	{
		int partyCount = WindowDataUtility.getMemberCount();
		for(int i = 0; i < partyCount; i++) {
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			// -1 is the default colour; a near-death status is checked after death, so if both
			// report true the near-death colour is the one used.
			int color = -1;
			if(status.getHaveStatusInfo().getMenuViewInfo().isDeath()) {
				color = menu.STATUS_COLOR_DEATH;
			}
			if(status.getHaveStatusInfo().getMenuViewInfo().isNearDeath()) {
				color = menu.STATUS_COLOR_NEARDEATH;
			}

			// This bottom-aligns the members. With 2 members, i = 0 goes to slot 2 and i = 1 to
			// slot 3, leaving the top two rows empty; windowStateChange hides the windows for
			// those rows.
			int memberPosIndex = (memberPosIndexBase - partyCount) + i;

			// member情報の取得
			HashMap<String, Object> memberData = memberDataArray.get(i);
			// メンバー名
			String name = (String)memberData.get("MEMBER_NAME");
			// Rows are 130 apart; slot 0 text starts 18 below MEMBER_WINDOW_1_Y (624 - 606).
			BitmapFontLabel label = UIMaker.makeLabelWithRect(108, viewHeight - 606 + memberPosIndex * 130, 160, 60, view, labelArray, name);
			label.setTextColor(color);
			label.drawLabel();
			// 顔画像
			RelativeLayout faceImage = (RelativeLayout)memberData.get("MEMBER_FACE");
			delegate_.setViewFrame(faceImage, 26, viewHeight - 610 + memberPosIndex * 130, 86, 64);
			view.addView(faceImage);
			faceArray.add(faceImage);

			// 「ＨＰ」「ＭＰ」
			label = UIMaker.makeLabelWithRect(40, viewHeight - 560 + memberPosIndex * 130, 160, 60, view, labelArray, "ＨＰ　　ＭＰ");
			label.setTextColor(color);
			label.drawLabel();
			// 現在ＨＰ/ＭＰ
			int HP = (Integer)memberData.get("MEMBER_HP");
			int MP = (Integer)memberData.get("MEMBER_MP");
			// Each number is padded to width 3. For example, HP 45 and MP 7 give " 45/  7", which
			// is then converted to full-width characters.
			String param = String.format(Locale.getDefault(), "%3d/%3d", HP, MP);
			label = UIMaker.makeLabelWithRect(40, viewHeight - 536 + memberPosIndex * 130, 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param) );	
			label.setTextColor(color);
			label.drawLabel();
		}
		
		// ページの数
		int maxPage = getMaxPage();
		// selectPage and maxPage are zero-based, so page 0 of max 1 is shown as " 1/2".
		String selectPageStr = String.format(Locale.getDefault(), "%2d/%d", selectPage + 1, maxPage + 1);
		BitmapFontLabel label = UIMaker.makeLabelWithRect(388, viewHeight - 156, 280, 80, view, labelArray, BitmapFontInfo.convStrFull(selectPageStr) );
		// Tag 1 is how labelStateChange finds this label again through getLabel(1).
		label.tag = 1;
		
		// Applies the page rule right away: the label is hidden when there is only one page
		// (maxPage 0).
		labelStateChange();
	}
	
	/**
	 * ⑦buttonの設定
	 */
	void setButton()
	{
		// コール元オプジェクトの作成
		PushButton pb = new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedButton(btn);
			}
		};

		// 「せいかつ」「へんせい」「ならびかえ」「どうぐまとめ」ボタンの作成
		for(int i = 0; i < 4; i++)
		{
			// Created without a title; buttonStateChange sets the title and visibility for the
			// current page.
			BitmapFontButton button = UIMaker.makeButtonWithRect(302, viewHeight - 590 + i * 104, 280, 84, view, buttonArray, null );
			// タグ設定
			button.tag = i + 1;
			// 押された時の処理
			button.setPushCallBack(pb);
		}
		
		BitmapFontButton itemButtonLeft = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_l), 292, viewHeight - 186, 96, 96, view, buttonArray);
		// タグ設定
		itemButtonLeft.tag = MENU_SEND_BUTTON_LEFT;
		// 対応付け
		itemButtonLeft.setPushCallBack(pb);
		
		BitmapFontButton itemButtonRight = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_r), 500, viewHeight - 186, 96, 96, view, buttonArray);
		// タグ設定
		itemButtonRight.tag = MENU_SEND_BUTTON_RIGHT;
		// 対応付け
		itemButtonRight.setPushCallBack(pb);
		
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID(920336);
		// 「くちだし」
		BitmapFontButton interruptButton = UIMaker.makeButtonWithRect(250, INTERRUPT_WINDOW_Y + 4, 280, 88, view, buttonArray, strObj.Get() );
		interruptButton.tag = INTERRUPT_BUTTON;
		interruptButton.setPushCallBack(pb);

		// Also pushes a back-key callback, which removeAndNextMenu pops again, so each setup and
		// each teardown stay paired.
		setReturnButton();
		
		buttonStateChange();
	}
	
	/**
	 * Hides the member windows above the party and turns off borders between the visible stacked
	 * ones, then redraws the joining lines. A party count other than 1 to 4 changes nothing except
	 * the redraw.
	 */
	void windowStateChange()
	{
		// ウィンドウの設定
		int partyCount = WindowDataUtility.getMemberCount();
		
		ConnectionWindowView cWindow = null;
		// With 4 members all windows show; only the top keeps its upper border and only the bottom
		// keeps its lower one.
		if(partyCount == 4)
		{
			cWindow = windowArray.get(0);
			cWindow.setVisibility(View.VISIBLE);
			cWindow.LineDown = false;
			
			for(int i = 1; i <= 2; i++)
			{
				cWindow = windowArray.get(i);
				cWindow.setVisibility(View.VISIBLE);
				cWindow.LineDown = false;
				cWindow.LineUp   = false;
			}
			
			cWindow = windowArray.get(3);
			cWindow.setVisibility(View.VISIBLE);
			cWindow.LineUp   = false;
		}
		else if(partyCount == 3)
		{
			// With 3 members, window 0 (the empty top slot) is hidden, and windows 1 to 3 are
			// joined.
			cWindow = windowArray.get(0);
			cWindow.setHidden(true);
	
			cWindow = windowArray.get(1);
			cWindow.LineDown = false;
			
			cWindow = windowArray.get(2);
			cWindow.LineDown = false;
			cWindow.LineUp = false;
			
			cWindow = windowArray.get(3);
			cWindow.LineUp   = false;
		}
		else if(partyCount == 2)
		{
			cWindow = windowArray.get(0);
			cWindow.setVisibility(View.INVISIBLE);
			
			cWindow = windowArray.get(1);
			cWindow.setVisibility(View.INVISIBLE);
			
			cWindow = windowArray.get(2);
			cWindow.LineDown = false;
			
			cWindow = windowArray.get(3);
			cWindow.LineUp   = false;
		}
		else if(partyCount == 1)
		{
			// With 1 member, only window 3 stays visible, and it keeps all its borders.
			for(int i = 0; i <= 2; i++)
			{
				cWindow = windowArray.get(i);
				cWindow.setVisibility(View.INVISIBLE);
			}
		}
		// Lines are rebuilt after the flags change; this runs at setup and again on every page
		// turn.
		lineCreater.createWindowLine(view, windowArray);
	}
	
	void labelStateChange()
	{
		// ページ最大数取得
		int maxPage = getMaxPage();
		
		// ラベル取得
		BitmapFontLabel label = getLabel(1);
		if(maxPage > 0) {
			// Produces the same text as the format used in setLabelAndIcon, using explicit
			// argument positions.
			String selectPageStr = String.format(Locale.getDefault(), "%1$2d/%2$d", selectPage + 1, maxPage + 1);
			label.setText(BitmapFontInfo.convStrFull(selectPageStr) );
			label.drawLabel();
			label.setVisibility(View.VISIBLE);
		} else{
			label.setVisibility(View.INVISIBLE);
		}
	}
		
	/**
	 * ボタン状態の変遷
	 */
	void buttonStateChange()
	{
		// Page 0 gives buttons 1 to 4 the titles from array[0..3]. Page 1 gives buttons 1 and 2
		// the titles from array[4] and array[5] and hides buttons 3 and 4. Any other page hides
		// all four.
		WordStringObject strObj = new WordStringObject();
		int[] array = {920330, 920331, 920332, 920333, 920334, 920335};
		// buttonにラベルを設定
		for(int i = 0; i < 4; i++)
		{
			BitmapFontButton button = getButton(i + 1);
			if(selectPage == 0)
			{
				strObj.SetMenuListID(array[i]);
				button.setTitle(strObj.Get());
				button.setVisibility(View.VISIBLE);
			} 
			else if(selectPage == 1 && i < 2)
			{
				strObj.SetMenuListID(array[i + 4]);
				button.setTitle(strObj.Get());
				button.setVisibility(View.VISIBLE);
			}
			else
			{
				button.setVisibility(View.INVISIBLE);
			}
		}
		
		// 最大数の取得
		int maxPage = getMaxPage();
		BitmapFontButton buttonRight = getButton(MENU_SEND_BUTTON_RIGHT);
		BitmapFontButton buttonLeft  = getButton(MENU_SEND_BUTTON_LEFT);
		if(maxPage > 0)
		{
			buttonRight.setVisibility(View.VISIBLE);
			buttonLeft.setVisibility(View.VISIBLE);
		}
		else
		{
			buttonRight.setVisibility(View.INVISIBLE);
			buttonLeft.setVisibility(View.INVISIBLE);
		}
		
		// 「くちだし」ボタン
		BitmapFontButton button = getButton(INTERRUPT_BUTTON);
		// The interrupt button's enabled state is recomputed at setup and on each page turn;
		// pushedButton checks canInterrupt again when it is pressed.
		if(canInterrupt())
		{
			button.setEnabled(true);
		}
		else
		{
			button.setEnabled(false);
		}
	}
	/**
	 * Used by the return button, the back key and the interrupt paths; it tears this menu down and
	 * then reopens the town top menu.
	 */
	@Override
	public void removeMenu()
	{	
		removeAndNextMenu();
		
		// トップメニューを開く
		menu.town.g_TownTopMenu.Open();
	}
	
	
	
	@Override
	public void removeAndNextMenu()
	{
		open_ = false;
		
		super.removeAndNextMenu();
		// Pops the back-key callback that setReturnButton pushed during setup.
		AppBackKey.popCallBack();
		
		// The arrays and lineCreater are set to null here and re-created by setupMenu, so nothing
		// may touch them between teardown and the next setup.
		if(memberDataArray != null) {
			memberDataArray.clear();
			memberDataArray = null;
		}
		if(faceArray != null) {
			faceArray.clear();
			faceArray = null;
		}
		
		if(lineCreater != null)
		{
			lineCreater.reset();
			lineCreater = null;
		}
	}
	
	/**
	 * 「もどる」ボタン処理
	 */
	void setReturnButton()
	{
		// 「もどる」ボタンの作成
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight - 88);
		// 「もどる」ボタンを押した際の処理
		PushButton ret = new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				// メニューを閉じる
				removeMenu();
			}
		};
		returnButton.setPushCallBack(ret);
		
		// バックキーを押した際の処理
		AppBackKey.pushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				// メニューを閉じる
				removeMenu();
			}
		});
	}
	
	// MARK: ボタン処理
	void pushedButton(BitmapFontButton button)
	{		
		// メンバーメニューの処理
		if(button.tag >= MENU_BUTTON_1 && button.tag <= MENU_BUTTON_4) 
		{
			int index = button.tag;
			// Page 0, button 1 sets action type 15 and hides the menu. The skill/magic check runs
			// first and takes priority; otherwise PartyStatusMantan decides between STATE_FILL_UP,
			// which update then executes, and an error message.
			if(selectPage == 0 && index == MENU_BUTTON_1) 
			{
				// 「せいかつ」
				WindowDataUtility.setTownMenuActionType(15);
				setVisible(false);
				menu.town.g_TownMoneyMenu.onClose();
				
				// 特技・呪文が使用不可か？
				if (HaveAction.isSkillMagicDisable()) {
					// 実行不可
					  state_ = STATE.STATE_FILL_UP_INVALID;
					  // メッセージウィンドウ表示
					  menu.system.g_MessageWindow.OpenMessage();
					  menu.system.g_MessageWindow.AddMessage(805517, 1);
					  menu.system.g_MessageWindow.SetMessageAction(0x03);
				}else
				{
				// フィルアップが可能かチェック
				if( PartyStatusMantan.getSingleton().isEnable()) {
					// せいかつを行う
					state_ = STATE.STATE_FILL_UP;
				}
				// フィルアップ実行不可能
				else{
					  state_ = STATE.STATE_FILL_UP_INVALID;
					  //メッセージウィンドウ表示
					  menu.system.g_MessageWindow.OpenMessage();
					  menu.system.g_MessageWindow.AddMessage(805406, 1);
					  menu.system.g_MessageWindow.SetMessageAction(0x03);
				}//if(PartyStatusMantan)
				}//if(isSkillMagicDisable)
				
			} 
			else if(selectPage == 0 && index == MENU_BUTTON_2) 
			{
				// 「へんせい」
				int partyCount = PlayerParty.getInstance().getPartyCount();
				// 2人以上いるか?
				if (partyCount >= 2)
				{
					// This menu's views and back-key callback are released before the next menu is
					// built on the same controller.
					removeAndNextMenu();
					TacticsChangeMenu.getInstance().setupMenu(viewController);
				} 
				else 
				{
					menu.system.g_MessageWindow.OpenMessage();
					menu.system.g_MessageWindow.AddMessage(805067, 1);
					menu.system.g_MessageWindow.SetMessageAction(0x00);
					// Hiding also disables the back key until update calls setVisible(true) after
					// the message has ended.
					setVisible(false);
					// messageへ遷移
					state_ = STATE.STATE_OTHER_INVALID;
				}
			} 
			else if(selectPage == 0 && index == MENU_BUTTON_3) 
			{
				// 「ならびかえ」
				// 人数のチェック
				int partyCount = PlayerParty.getInstance().getPartyCount();
				// 2人以上いるか?
				if(partyCount >= 2)
				{
					removeAndNextMenu();
					TacticsMemberSortMenu.getInstance().setupMenu(viewController);
				}
				else 
				{
					menu.system.g_MessageWindow.OpenMessage();
					menu.system.g_MessageWindow.AddMessage(805069, 1);
					menu.system.g_MessageWindow.SetMessageAction(0x00);
					setVisible(false);
					// messageへ遷移
					state_ = STATE.STATE_OTHER_INVALID;
				}
			} 
			else if(selectPage == 0 && index == MENU_BUTTON_4) 
			{
				// 「どうぐまとめ」
				removeAndNextMenu();
				TacticsItemSortMenu.getInstance().setupMenu(viewController, false);
			} 
			else if(selectPage == 1 && index == MENU_BUTTON_1) 
			{
				// 「ふくろならびかえ」
				if(GlobalStatus.getPartyStatus().getFukuro().getCount() > 0) 
				{
					removeAndNextMenu();
					TacticsSackSortMenu.getInstance().setupMenu(viewController, false);
				} 
				else 
				{
					// messageウインドウを出して以降の処理を抑制する
					menu.system.g_MessageWindow.OpenMessage();
					menu.system.g_MessageWindow.AddMessage(805081, 1);
					menu.system.g_MessageWindow.SetMessageAction(0);
					setVisible(false);
					menu.town.g_TownMoneyMenu.Close();
					// message送りへ進む
					state_ = STATE.STATE_OTHER_INVALID;
				}
			} 
			else if(selectPage == 1 && index == MENU_BUTTON_2) 
			{
				// 「せってい」
				removeAndNextMenu();
				TacticsConfigMenu.getInstance().setupMenu(viewController);
			}
		}
		// MARK: 押されたのが前のページへ行くボタン
		else if(button.tag == MENU_SEND_BUTTON_LEFT)
		{
			// Wraps around: going left from page 0 lands on maxPage, so with two pages the arrows
			// just switch between 0 and 1.
			selectPage--;
			
			int maxPage = getMaxPage();
			if(selectPage < 0) 
			{
				selectPage = maxPage;
			}
			// ウィンドウ更新処理
			windowStateChange();
			// ラベル更新処理
			labelStateChange();
			// ボタン更新処理
			buttonStateChange();
		} 
		else if(button.tag == MENU_SEND_BUTTON_RIGHT) // 次のページへ行くボタン 
		{
			selectPage++;
			int maxPage = getMaxPage();
			if(selectPage > maxPage) 
			{
				selectPage = 0;
			}
			// ウィンドウ更新処理
			windowStateChange();
			// ラベル更新処理
			labelStateChange();
			// ボタン更新処理
			buttonStateChange();
		}
		else if(button.tag == INTERRUPT_BUTTON) 
		{
			// 「くちだし」
			AppBackKey.setEnable(false);
			if(canInterrupt()) 
			{
				// 確認メッセージを出す
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(844020, 1);
				menu.system.g_MessageWindow.SetMessageAction(0x7);
				setVisible(false);
				menu.town.g_TownMoneyMenu.Close();
				state_ = STATE.STATE_INTERRUPT_CHECK;
				WindowDataUtility.setTownMenuActionType(15);
			}
			else
			{
				// 実行できない時のメッセージ
				menu.system.g_MessageWindow.OpenMessage();
				// Chooses a two-message or a three-message explanation depending on the current
				// area flags.
				if(GlobalStatus.getMapChange().isAreaD() || GlobalStatus.getMapChange().isAreaX() || GlobalStatus.getMapChange().isAreaT()) 
				{
					menu.system.g_MessageWindow.AddMessage(844030, 1);
					menu.system.g_MessageWindow.AddMessage(844032, 1);
				}
				else 
				{
					menu.system.g_MessageWindow.AddMessage(844034, 1);
					menu.system.g_MessageWindow.AddMessage(844036, 1);
					menu.system.g_MessageWindow.AddMessage(844038, 1);
				}
				menu.system.g_MessageWindow.SetMessageAction(0x00);
				setVisible(false);
				state_ = STATE.STATE_OTHER_INVALID;
			}
		}
	};
	
	/**
	 * Advances state_ by one step per call; most states wait until the shared message window
	 * reports isStatEnd before moving on.
	 */
	public void update()
	{
		switch (state_)
		{
		case STATE.STATE_NONE:
		case STATE.STATE_SELECT:
			break;
		case STATE.STATE_FILL_UP:
			// Nothing changes while execute returns true. Once it returns false and the message
			// has ended, the menu is torn down and set up again so the HP/MP labels are re-read;
			// setupMenu then resets state_ to STATE_NONE.
			if( !PartyStatusMantan.getSingleton().execute() )
			{
				if (menu.system.g_MessageWindow.isStatEnd()){
				setVisible(true);
				state_ = STATE.STATE_SELECT;
				WindowDataUtility.setTownMenuActionType(0);
				removeAndNextMenu();
				setupMenu(viewController);
				}
			}
			break;
		case STATE.STATE_FILL_UP_INVALID:
			if( menu.system.g_MessageWindow.isStatEnd() ) {
				menu.system.g_MessageWindow.onClose();
				setVisible(true);
				state_ = STATE.STATE_SELECT;
				WindowDataUtility.setTownMenuActionType(0);
			}
			break;
		case STATE.STATE_OTHER_INVALID:
			// Waits until the message window is both closed and ended before showing the menu
			// again.
			if( !menu.system.g_MessageWindow.isOpen() && menu.system.g_MessageWindow.isStatEnd() ) {
				setVisible(true);
				state_ = STATE.STATE_SELECT;
			}
			break;
		case STATE.STATE_INTERRUPT_CHECK:
			if( menu.system.g_MessageWindow.isStatEnd() ) {
				// A Yes/No result of 0x00 starts the save path: removeFromSaveData(4), then
				// startSaveToSaveData(0), the save icon, and a follow-up message. Any other result
				// closes the message and returns to the town top menu.
				if( menu.system.g_MessageWindow.GetYesNoResult() == 0x00 ) {
					savedata.g_SaveDataAccessController.removeFromSaveData(4);
					savedata.g_SaveDataAccessController.startSaveToSaveData(0);
					delegate_.saveIcon.Open();
					// Sets a minimum of 60 update calls before the save step may finish, even if
					// the save ends sooner.
					saveCount_ = 60;
					menu.system.g_MessageWindow.ReOpenMessage(1);
					menu.system.g_MessageWindow.AddMessage(844022, 1);
					menu.system.g_MessageWindow.SetMessageAction(0x08);
					state_ = STATE.STATE_INTERRUPT_EXECUTE;
				}else{
					menu.system.g_MessageWindow.onClose();
					removeMenu();
					state_ = STATE.STATE_SELECT;
					WindowDataUtility.setTownMenuActionType(0);
				}
			}
			break;
		case STATE.STATE_INTERRUPT_EXECUTE:
			saveCount_--;
			// All three conditions must hold; saveCount_ keeps decreasing below zero while the
			// message or the save is still running.
			if( saveCount_ <= 0 && menu.system.g_MessageWindow.isStatEnd()
				&& savedata.g_SaveDataAccessController.isEnd() )
			{
				delegate_.saveIcon.Close();
				state_ = STATE.STATE_FADE_OUT;
			}
			break;
		case STATE.STATE_INTERRUPT_FAILURE1:
			if( menu.system.g_MessageWindow.isStatEnd() ) {
			}
			break;
		case STATE.STATE_INTERRUPT_FAILURE2:
			if( menu.system.g_MessageWindow.isStatEnd() ) {
			}
			break;
		case STATE.STATE_INTERRUPT_END:
			// Ends the interrupt by tearing down the menu, closing the message and starting the
			// title sequence.
			if( menu.system.g_MessageWindow.isStatEnd() ) {
				WindowDataUtility.setTownMenuActionType(0);
				removeAndNextMenu();
				menu.system.g_MessageWindow.onClose();
				state_ = STATE.STATE_NONE;
				PartUtility.startTitle();
			}
			break;
		case STATE.STATE_FADE_OUT:
			if( menu.system.g_MessageWindow.isStatEnd() )
			{
				// Once the save message has ended, a second confirmation is asked, and its answer
				// is handled in STATE_FADE_OUT_CHECK.
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(844026, 1);
				menu.system.g_MessageWindow.SetMessageAction(0x7);
				state_ = STATE.STATE_FADE_OUT_CHECK;
			}
			break;
		case STATE.STATE_FADE_OUT_CHECK:
			if( menu.system.g_MessageWindow.isStatEnd() ) {
				// Result 0x00 returns to play: removeMenu reopens the town top menu, and the Close
				// call right after closes it again. Any other result shows one more message and
				// moves on to the title through STATE_INTERRUPT_END.
				if( menu.system.g_MessageWindow.GetYesNoResult() == 0x00 ) {
					menu.system.g_MessageWindow.onClose();
					WindowDataUtility.setTownMenuActionType(0);
					state_ = STATE.STATE_SELECT;
					this.setVisible(true);
					this.removeMenu();
					menu.town.g_TownTopMenu.Close();
				}else{
					menu.system.g_MessageWindow.ReOpenMessage(1);
					menu.system.g_MessageWindow.AddMessage(844014, 1);
					menu.system.g_MessageWindow.SetMessageAction(0x03);
					state_ = STATE.STATE_INTERRUPT_END;
				}
			}				
			break;
		}
	}
	
	/**
	 * ページの最大枚取得
	 * @return pageMax
	 */
	int getMaxPage()
	{ 
		// Returns the zero-based index of the last page, so 1 means two pages.
		return PAGE_NUM;
	}
	
	/**
	 * 「くちだし」できる状態か？
	 * @return bool
	 */
	boolean canInterrupt() 
	{
		// Starts as true; each check below can only switch it to false.
		boolean result = true;
		
		// セーブ可能なフロアか
		int floorID = GlobalStatus.getMapChange().getFloorId();
		// The current floor ID is mapped to a floor record, and the record's save value must be
		// exactly 1.
		int recordID = LevelDataUtility.getMapIdToRecordNo(floorID);
		DQ7FloorParam record = DQ7FloorParam.getRecord(recordID);
		if(record.getSave() != 1)
		{
			result = false;
		}
		
		// 特定の章では不可
		if( GlobalStatus.getStoryStatus().getChapter() == 6 ||
			GlobalStatus.getStoryStatus().getChapter() == 9 ){
			result = false;
		}
		return result;
	}
	
	/**
	 * ボタンやウィンドウの可視設定
	 */
	private void setVisible(boolean flag)
	{
		int visibility;
		// 表示、非表示の設定	
		if(flag) {
			visibility = View.VISIBLE;
		} else {
			visibility = View.INVISIBLE;
		}
		AppBackKey.setEnable(flag);
		view.setVisibility(visibility);
	}
	
	/**
	 * Lazily creates the shared object on the first call; teardown does not clear it, so later
	 * calls return the same object to be set up again.
	 */
	public static TacticsTopMenu getInstance()
	{
		if (instance == null){
			instance = new TacticsTopMenu();
		}
		return instance;
	}
	
} // end of class
