/*
 * Builds and runs the town status screen: one full-frame layer with party member slots on the
 * left, a status area on the right, and scroll, page, jyukurenmiru and return controls. setupMenu
 * creates the windows, buttons, labels and faces, and five sub-views in that order, then runs the
 * state-change methods. The target, scroll and page handlers change selectMember, selectPage or
 * isSecondWindowOpen and rerun those methods, so these three fields decide what is shown. Member
 * slots are bottom-aligned in four rows, and member index 4 means the all-members view. The return
 * button, the back key, jyukurenmiru and openSpellWindow all tear the layer down through
 * removeAndNextMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Status;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * One shared instance is handed out by getInstance. setupMenu rebuilds every view and list on each
 * opening, and Release drops them again.
 */
public class StatusMenu extends BaseWindow {
	
	//class instance
	private static StatusMenu instance = new StatusMenu();
	
	// ui object
	ViewGroup view;
	
	// line class
	CreateWindowLine lineCreater;
	
	int result;
	
	// status view array
	ArrayList<StatusMenuSubView> statusViewArray;
	
	// menu array
	ArrayList<ConnectionWindowView> windowArray;
	/**
	 * The state methods look buttons up by index, assuming creation order, so index equals tag:
	 * 0-3 are member rows top to bottom, 4 is up, 5 is down, 6 and 7 are the page arrows, and 8 is
	 * jyukurenmiru.
	 */
	ArrayList<BitmapFontButton> buttonArray;
	/**
	 * Only member labels go in here. The all-member and page labels are created with a null list,
	 * so labelStateChange's loop leaves them alone.
	 */
	ArrayList<BitmapFontLabel> labelArray;
	ArrayList<RelativeLayout> faceArray;
	/**
	 * Holds one map per party member from WindowDataUtility; setLabelAndIcon reads MEMBER_NAME,
	 * MEMBER_FACE, MEMBER_HP and MEMBER_MP from it.
	 */
	ArrayList<HashMap<String, Object>> memberDataArray;
	

	
	/**
	 * True while a four-member list is scrolled down so that only the all-members slot shows;
	 * pushedUpDownButton toggles it.
	 */
	boolean isSecondWindowOpen;
	/**
	 * Party index 0-3 of the shown member, or 4 for the all-members view.
	 */
	int selectMember;
	/**
	 * Zero-based page, which must stay below getMaxPage for the current selectMember because
	 * pageStateChange indexes statusViewArray with it.
	 */
	int selectPage;
	
	ImageView allMemberImage;
	BitmapFontLabel allMemberLabel;
	BitmapFontLabel pageNumLabel;
	
	
	/**
	 * Read when the static instance is built at class load, so viewHeight is the frame height at
	 * that moment; every bottom-anchored y position here is measured from it.
	 */
	AppDelegate delegate_ = UIApplication.getDelegate();
	private final int viewHeight = delegate_.getFrameSize().y;
	
	/**
	 * MenuSetup
	 */
	public void setupMenu()
	{
		// Opens on member 0, first page.
		setupMenu(0, 0);
	}
	
	public void setupMenu(int openMember, int openPage)
	{
		// The whole menu lives in one full-frame FrameLayout on the root view, so Release can take
		// everything down by removing this view.
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0,  0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		delegate_.rootView.addView(view);
		
		lineCreater = new CreateWindowLine();
		
		result = 0;
		statusViewArray = new ArrayList<StatusMenuSubView>();
		windowArray = new ArrayList<ConnectionWindowView>();
		buttonArray = new ArrayList<BitmapFontButton>();
		labelArray = new ArrayList<BitmapFontLabel>();
		faceArray = new ArrayList<RelativeLayout>();
		memberDataArray = new ArrayList<HashMap<String, Object>>();
		
		
    	// メンバーウィンドウの付近情報を取得してdictを生成
	    int memberCount = WindowDataUtility.getMemberCount();
	    for (int i = 0; i < memberCount; i++) {
	    	HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
	    	memberDataArray.add(memberData);
	    }
	    
		// save select page, member
		selectPage = openPage;
		selectMember = openMember;
		
		// second window
		isSecondWindowOpen = false;
		// Opening on the all-members entry with four members needs the scrolled list, because only
		// then is the all slot off the first window. With fewer members it already shares the
		// window.
		if (selectMember == 4) {
			isSecondWindowOpen = memberCount == 4;
		}
		
		// Menu window
		setWindow();
		
		// Button			
		setButton();
		
		// label, and face window
		setLabelAndIcon();
		
		// status sub view
		setStatusSubView();
		
		// set menu info
		WindowDataUtility.setTownOpenedMenu(this);
		
		// update menu
		windowStateChange(targetCount(), selectMember);
		// These passes index the lists filled above, so they must run after every set method.
		buttonStateChange();
		labelStateChange();
		pageStateChange();
	}
	
	void setStatusSubView()
	{
		StatusMenuStatus		statusView	= new StatusMenuStatus();
		statusView.initWithFrame(242.0F, StatusDefine.STATUS_SVIEW_Y, 392, 640);
		
		StatusMenuEquip			equipView	= new StatusMenuEquip();
		equipView.initWithFrame(242.0F, StatusDefine.STATUS_SVIEW_Y, 392, 640);
		
		StatusMenuSpell			spellView	= new StatusMenuSpell();
		spellView.initWithFrame(242.0F, StatusDefine.STATUS_SVIEW_Y, 392, 640);
	
		StatusMenuInfo			stinfoView	= new StatusMenuInfo();
		stinfoView.initWithFrame(242.0F, StatusDefine.STATUS_SVIEW_Y, 392, 640);
		
		StatusMenuAllStatus		stallView	= new StatusMenuAllStatus();
		stallView.initWithFrame(242.0F, StatusDefine.STATUS_SVIEW_Y, 392, 640);

		// List order sets the page mapping: indexes 0-2 (status, equip, spell) serve the pages of
		// one member, and 3-4 (info, all-status) serve member 4 through selectPage + 3.
		statusViewArray = new ArrayList<StatusMenuSubView>(Arrays.asList(new StatusMenuSubView[]{statusView, equipView, spellView, stinfoView, stallView}));
		
		for(int i = 0; i < statusViewArray.size(); i++) {
			StatusMenuSubView stView = statusViewArray.get(i);
			// Each sub-view is added hidden; pageStateChange makes exactly one visible.
			stView.setVisibility(View.INVISIBLE);
			view.addView(stView);
		}
	}
		
	/**
	 * set Menu Window
	 */
	void setWindow()
	{
		// CreateWindowLine
		ConnectionWindowView memberWindow1	= ConnectionWindowView.initWithFrame(6.0F, StatusDefine.MEMBER_WINDOW_1_Y, 236, 132);
		// The Line flags switch off borders on joined edges. windowStateChange later rewrites the
		// member slots' up/down lines and the status rows' left lines.
		memberWindow1.LineRight = false;
		
		ConnectionWindowView memberWindow2	= ConnectionWindowView.initWithFrame(6.0F, StatusDefine.MEMBER_WINDOW_2_Y, 236, 132);
		memberWindow2.LineRight = false;
		
		ConnectionWindowView memberWindow3	= ConnectionWindowView.initWithFrame(6.0F, StatusDefine.MEMBER_WINDOW_3_Y, 236, 132);
		memberWindow3.LineRight = false;
		
		ConnectionWindowView memberWindow4	= ConnectionWindowView.initWithFrame(6.0F, StatusDefine.MEMBER_WINDOW_4_Y, 236, 132);
		memberWindow4.LineRight = false;
		
		
		// Status rows at list indexes 4-7 pair with member slots 0-3: windowStateChange removes
		// the left line of row i + 4 when slot i is selected.
		ConnectionWindowView stWindow1		= ConnectionWindowView.initWithFrame(242.0F, StatusDefine.STATUS_WINDOW_1_5_Y, 296, 132);
		stWindow1.LineUp   = false;
		stWindow1.LineRight = false;
		stWindow1.LineDown = false;
		
		ConnectionWindowView stWindow2		= ConnectionWindowView.initWithFrame(242.0F, StatusDefine.STATUS_WINDOW_2_Y, 296, 132);
		stWindow2.LineUp   = false;
		stWindow2.LineRight = false;
		stWindow2.LineDown = false;
		
		ConnectionWindowView stWindow3		= ConnectionWindowView.initWithFrame(242.0F, StatusDefine.STATUS_WINDOW_3_Y, 296, 132);
		stWindow3.LineUp   = false;
		stWindow3.LineRight = false;
		stWindow3.LineDown = false;
		
		ConnectionWindowView stWindow4		= ConnectionWindowView.initWithFrame(242.0F, StatusDefine.STATUS_WINDOW_4_Y, 296, 132);
		stWindow4.LineUp   = false;
		stWindow4.LineRight = false;
		
		
		// 528 high, which is four 132-high rows.
		ConnectionWindowView stWindow5		= ConnectionWindowView.initWithFrame(538.0F, StatusDefine.STATUS_WINDOW_1_5_Y, 96, 528);
		stWindow5.LineUp   = false;
		stWindow5.LineLeft = false;
		
		ConnectionWindowView stWindow6		= ConnectionWindowView.initWithFrame(242.0F, StatusDefine.STATUS_WINDOW_6_Y, 392, 64);
		stWindow6.LineDown = false;
		
					
		ConnectionWindowView sendWindowUp	= ConnectionWindowView.initWithFrame(6.0F, StatusDefine.SEND_WINDOW_UP_Y, 236, 96);
		sendWindowUp.LineDown = false;
		
		ConnectionWindowView sendWindowDown	= ConnectionWindowView.initWithFrame(6.0F, StatusDefine.SEND_WINDOW_DOWN_Y, 236, 96);
		sendWindowDown.LineUp   = false;
		
		
		ConnectionWindowView jyukurenWindow	= ConnectionWindowView.initWithFrame(242.0F, StatusDefine.JYUKUREN_WINDOW_Y, 296, 96);
		jyukurenWindow.LineUp   = false;
		
		
		ConnectionWindowView jobWindow		= ConnectionWindowView.initWithFrame(242.0F, StatusDefine.JOB_WINDOW_Y, 392, 116);
		
		ConnectionWindowView equipWindow	= ConnectionWindowView.initWithFrame(242.0F, StatusDefine.EQUIP_WINDOW_Y, 392, 44);
		
		
		ConnectionWindowView returnWindow	= ConnectionWindowView.initWithFrame(538.0F, viewHeight - 96, 96, 96);
		
		// Other methods reach windows by list index: 0-3 member slots, 4-9 status windows, 10-11
		// up/down, 12 jyukurenWindow, 13 jobWindow, 14 equipWindow, 15 return.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1, memberWindow2, memberWindow3, memberWindow4,
				stWindow1, stWindow2, stWindow3, stWindow4, stWindow5, stWindow6,
				sendWindowUp, sendWindowDown, jyukurenWindow, jobWindow, equipWindow, returnWindow
				));
		
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
	}
		
	
	
	/**
	 * need show member count 
	 * 2 window open: 1 window
	 */
	int targetCount()
	{
		// Counts visible member slots, including the all-members slot. Example: two members give 3
		// (both members plus the all slot). Four members give 4 with no all slot, or 1 when
		// scrolled, where only the all slot shows.
		int memberCount = WindowDataUtility.getMemberCount();
		if(memberCount == 4)
		{
			if(isSecondWindowOpen == true) { memberCount = 1; }
		}
		else
		{
			memberCount += 1;
		}
		return memberCount;
	}
	
	/**
	 * count offset
	 */
	int targetOffset(int btnTarget)
	{
		// Slots are bottom-aligned, so the top offset rows are empty. Example: two members give
		// targetCount 3 and offset 1, so button tag 2 maps to member 1.
		int	offset = 4 - targetCount();
		
		return (btnTarget - offset);
	}
	
	/**
	 * offset for select member
	 */
	int btnTargetOffset(int target)
	{
		// Inverse of targetOffset, except that member 4 always maps to the bottom row 3. Example:
		// with two members, member 0 sits in row 0 + 1 = 1.
		int btn = 0;
		
		if(target == 4) {
			btn = 3;
		}
		else
		{
			int	offset = 4 - targetCount();
			btn = target + offset + 0;
		}
		
		return btn;
	}
	
	
	/**
	 * set button
	 */
	void setButton()
	{
		//Each Button
		for(int i = 0; i < 4; i++) {
			// The four slot buttons step 132 down from viewHeight - 620, matching the member
			// window height; each tag is the row, which targetOffset turns into a member.
			BitmapFontButton button = UIMaker.makeButtonWithRect(10, viewHeight - 620 + (i * 132),
					228, 124, view, buttonArray, null);
			button.tag = 0 + i;
			button.setPushCallBack(new PushButton() {
				public void pushed(BitmapFontButton btn) {
					pushedTargetButton(btn);
				}
			});
		}
		
		final int scr_y = viewHeight;
		
		//UP
		BitmapFontButton button4 = UIMaker.makeButtonWithRect(10, scr_y - 716,
				228, 88, view,
				delegate_.createBitmap(R.drawable.menu_cursor_u), 64, 64, buttonArray);
		// Up and down share one toggle handler, which ignores the tag.
		button4.tag = 0 + 4;
		button4.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton btn) {
				pushedUpDownButton(btn);
			}
		});
		
		//DOWN
		BitmapFontButton button5 = UIMaker.makeButtonWithRect(10, scr_y - 92,
				228, 88, view,
				delegate_.createBitmap(R.drawable.menu_cursor_d), 64, 64, buttonArray);
		button5.tag = 0 + 5;
		button5.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton btn) {
				pushedUpDownButton(btn);
			}
		});
		
		//PageChange
		BitmapFontButton button6 = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_l), 284, scr_y - 186,
				96, 96, view, buttonArray);
		// pushedLeftRightButton picks the direction from tags 6 and 7.
		button6.tag = 0 + 6;
		button6.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton btn) {
				pushedLeftRightButton(btn);
			}
		});
		
		BitmapFontButton button7 = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_r), 520, scr_y - 186,
				96, 96, view, buttonArray);
		button7.tag = 0 + 7;
		button7.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton btn) {
				pushedLeftRightButton(btn);
			}
		});
		
		BitmapFontButton jyukurenmiru = UIMaker.makeButtonWithRect(244, scr_y - 92,
				290, 88, view, buttonArray, "じゅくれんどをみる");
		jyukurenmiru.tag = 0 + 8;
		jyukurenmiru.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton btn) {
				pushJyukurenButton(btn);
			}
		});
		
		setReturnButton();
	}
	
	/**
	 * set return button
	 */
	void setReturnButton()
	{
		// The return button and the back key both end in removeMenu. The back-key callback pushed
		// here is popped in removeAndNextMenu, so every way out must pass through that method.
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight - 88);
		returnButton.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton btn) {
				removeMenu();
			}
		});
		
		
        /**
         * 戻るキーでメニューを閉じる
         */
        AppBackKey.pushCallBack(new PushButton()
        {
			@Override
			public void pushed(BitmapFontButton btn)
			{
				removeMenu();
			}
        });
	}
	
	
	/**
	 * set Label And Icon
	 */
	void setLabelAndIcon()
	{	
		int memberCount = WindowDataUtility.getMemberCount();
		// With four members, rows are fixed at 0-3 whatever the scroll state. Otherwise
		// targetCount adds the all slot, so members start lower. Example: two members give offset
		// 3, rows 1 and 2, and the all-members label in row 3 (viewHeight - 606 + 390).
		int offset = (memberCount == 4) ? 4: targetCount();
		for (int i = 0; i < memberCount; i++) {
			int memberPosIndex = (4 - offset) + i;
			
			HashMap<String, Object> memberData = memberDataArray.get(i);
			
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			HaveStatusInfo haveStatusInfo = status.getHaveStatusInfo();
			
			// -1 is the default color. The near-death check runs second, so it wins when both
			// flags are true.
			int color = -1;
			if (haveStatusInfo.getMenuViewInfo().isDeath() == true) {
				color = menu.STATUS_COLOR_DEATH;	//death
			}
			if (haveStatusInfo.getMenuViewInfo().isNearDeath() == true) {
				color = menu.STATUS_COLOR_NEARDEATH;	//near death
			}
			
			//Name Label
			String name = (String)memberData.get("MEMBER_NAME");
			// Labels and faces step 130 per row from viewHeight - 606, slightly less than the 132
			// slot height.
			BitmapFontLabel label = UIMaker.makeLabelWithRect(108, viewHeight - 606 + (memberPosIndex * 130),
					160, 36, view, labelArray, name);
			label.setTextColor(color);
			label.drawLabel();
			
			//Icon
			RelativeLayout faceImage = (RelativeLayout)memberData.get("MEMBER_FACE");
			delegate_.setViewTranslate(faceImage, 26.0F, viewHeight - 610 + (memberPosIndex * 130));
			view.addView(faceImage);
			faceArray.add(faceImage);
			
			//HP, MP Label
			String sTitle = "ＨＰ\u3000\u3000ＭＰ";
			label = UIMaker.makeLabelWithRect(40, viewHeight - 560 + (memberPosIndex * 130),
					160, 36, view, labelArray, sTitle);
			label.setTextColor(color);
			label.drawLabel();
	
			//HP, MP
			int HP = (Integer)memberData.get("MEMBER_HP");
			int MP = (Integer)memberData.get("MEMBER_MP");
			// HP and MP are joined as, for example, 45/12 and then made full-width by convStrFull.
			String param = new StringBuilder().append(HP).append("/").append(MP).toString();
			label = UIMaker.makeLabelWithRect(40, viewHeight - 536 + (memberPosIndex * 130),
					220, 36, view, labelArray, BitmapFontInfo.convStrFull(param));
			label.setTextColor(color);
			label.drawLabel();
		}
		
		//All Member Label
		WordStringObject	strObj	= new WordStringObject();
		strObj.SetMenuListID(920367);
		allMemberLabel = UIMaker.makeLabelWithRect(108, viewHeight - 606 + 390, 120, 36, view, null, strObj.Get());
		
		
		//PageNumber Label
		pageNumLabel = UIMaker.makeLabelWithRect(408, viewHeight - 156, 90, 36, view, null, "１／３");
	}
	
	/**
	 * windowArray state change
	 * @param size : member count
	 */
	void windowStateChange(int size, int select)
	{
		int i = 0;
		
		// sel is the selected row. Rows above 4 - size are hidden, the top visible slot gets an
		// upper line, only row 3 gets a lower line, and the selected row gets both. Its status row
		// drops its left line so the two read as one window. Line drawing runs last because it
		// reads every flag set here and in the helpers.
		int sel = 	btnTargetOffset(select);
		
		//メンバーウィンドウ
		for(i = 0; i < 4; i++)
		{
			ConnectionWindowView cWindow = windowArray.get(i + 0);
			cWindow.setVisibility(((4-size) > i) ? View.INVISIBLE: View.VISIBLE);
			cWindow.LineUp   = (((4-size) == i)) ? true: false;
			cWindow.LineDown = (i == 3) ? true: false;
			
			if(i == sel) {
				cWindow.LineDown = true;
				cWindow.LineUp   = true;
			}
			
			
			ConnectionWindowView cWindow1 = windowArray.get(i + 4);
			cWindow1.LineLeft = (i != sel) ? true: false;
		}
		
		//じゅくれんどウィンドウ
		ConnectionWindowView cWindow = windowArray.get(12);
		// jyukurenWindow follows the same rule as its button.
		cWindow.setVisibility((isHiddenJyukurenButton() == false) ? View.VISIBLE: View.INVISIBLE);
		
	
		// ↑↓ウィンドウ: need update
		windowUpDownChange();
		
		//タイトルウィンドウ
		setTitleWindow();
		
		// update line: change LineLeft
		lineCreater.createWindowLine(view, windowArray);
	}
	
	
	/**
	 * ↑↓ウィンドウ: need update
	 */
	void windowUpDownChange()
	{
		int memberCount = WindowDataUtility.getMemberCount();
		// Scrolling only exists with four members, since four members plus the all slot overflow
		// four rows.
		boolean isUse = (memberCount >= 4) ? true: false;
		
		ConnectionWindowView cWndUp = windowArray.get(10);
		ConnectionWindowView cWndDown = windowArray.get(11);
		
		cWndUp.setVisibility(isUse ? View.VISIBLE: View.INVISIBLE);
		cWndDown.setVisibility(isUse ? View.VISIBLE: View.INVISIBLE);
		
		if(isUse == true)
		{
			// When scrolled, the up window moves down 396, which is three 132-high rows, matching
			// the three rows hidden while only the all slot shows.
			int yOffset = (isSecondWindowOpen == true) ?  396: 0;
			delegate_.setViewTranslateY(cWndUp, StatusDefine.SEND_WINDOW_UP_Y + yOffset);
		}
	}
	
	/**
	 * タイトルウィンドウ
	 */
	void setTitleWindow()
	{
		// The all-members view hides both jobWindow and equipWindow. A single member shows
		// jobWindow on page 0 and equipWindow on the other pages.
		if(selectMember == 4) // all member
		{
			ConnectionWindowView cWindow = windowArray.get(13);
			cWindow.setVisibility(View.INVISIBLE);
			
			ConnectionWindowView cWindow1 = windowArray.get(14);
			cWindow1.setVisibility(View.INVISIBLE);
		}
		else
		{
			ConnectionWindowView cWindow = windowArray.get(13);
			cWindow.setVisibility((selectPage == 0) ? View.VISIBLE: View.INVISIBLE);
			
			ConnectionWindowView cWindow1 = windowArray.get(14);
			cWindow1.setVisibility((selectPage == 0) ? View.INVISIBLE: View.VISIBLE);
		}
	}
	
	/**
	 * buttonArray state change
	 */
	void buttonStateChange()
	{
		int i = 0;
		
		// Uses the same bottom alignment as the windows: rows above 4 - targetCount are hidden.
		int offset = targetCount();
		for(i = 0; i < 4; i++)
		{
			BitmapFontButton button = buttonArray.get(i + 0);
			button.setVisibility(((4-offset) > i) ? View.INVISIBLE: View.VISIBLE);
		}
		
		// 選択済み非表示
		BitmapFontButton button = buttonArray.get(btnTargetOffset(selectMember));
		// The selected row's button is hidden so the current selection cannot be pushed again.
		button.setVisibility(View.INVISIBLE);
		
		
		//上下矢印ボタン: need update
		int memberCount = WindowDataUtility.getMemberCount();
		boolean isUse = (memberCount >= 4) ? true: false;
		
		BitmapFontButton button1 = buttonArray.get(5);
		button1.setVisibility(isUse ? View.VISIBLE: View.INVISIBLE);
		
		BitmapFontButton button2 = buttonArray.get(4);
		button2.setVisibility(isUse ? View.VISIBLE: View.INVISIBLE);
		
		if(isUse == true)
		{
			// The up button moves from viewHeight - 716 to viewHeight - 320, the same 396 shift as
			// its window.
			int yOffset = (isSecondWindowOpen == true) ? (viewHeight - 320): (viewHeight - 716);
			delegate_.setViewTranslateY(button2, yOffset);
		}
		
		
		//じゅくれんどをみるボタン
		BitmapFontButton button3 = buttonArray.get(8);
		button3.setVisibility((isHiddenJyukurenButton() == false) ? View.VISIBLE: View.INVISIBLE);
		
	}
	
	
	/**
	 * labelArray state change
	 */
	void labelStateChange()
	{
		int i = 0;
		
		//All Member Label
		int memberCount = WindowDataUtility.getMemberCount();
		// The all-members label shows whenever the all slot is on screen: always with fewer than
		// four members, and with four only when scrolled.
		boolean isShow = (memberCount == 4) ? ((isSecondWindowOpen == true) ? true: false): true;
		allMemberLabel.setVisibility(isShow ? View.VISIBLE: View.INVISIBLE);
		
		//MemberLabel
		for(i = 0; i < labelArray.size(); i++)
		{
			BitmapFontLabel label = labelArray.get(i);
			// Scrolling hides every member label and face, leaving only the all slot.
			label.setVisibility(isSecondWindowOpen ? View.INVISIBLE: View.VISIBLE);
		}
		
		for(i = 0; i < faceArray.size(); i++)
		{
			RelativeLayout face = faceArray.get(i);
			face.setVisibility(isSecondWindowOpen ? View.INVISIBLE: View.VISIBLE);
		}
	}
	
	/**
	 * ページごとの画面変更
	 */
	void pageStateChange()
	{
		// num
		String selectPageStr = new StringBuilder().append(selectPage + 1).append("/").append(getMaxPage()).toString();
		// Example: member 2 on page 1 shows 2/3 in full-width digits.
		pageNumLabel.setText(BitmapFontInfo.convStrFull(selectPageStr));
		pageNumLabel.drawLabel();
		
		for(int i = 0; i < statusViewArray.size(); i++)
		{
			StatusMenuSubView stView = statusViewArray.get(i);
			stView.setVisibility(View.INVISIBLE);
		}

		// All sub-views are hidden first, so exactly one ends up visible. The all-members view
		// adds 3 to reach indexes 3-4. A selectPage at or above getMaxPage would make get throw,
		// for example page 2 with member 4 giving index 5.
		StatusMenuSubView stView = null;
		if(selectMember == 4)
		{
			stView = statusViewArray.get(selectPage + 3);
		}
		else
		{
			stView = statusViewArray.get(selectPage + 0);
		}
		// setData receives the member index, including 4 for the all-members view.
		stView.setData(selectMember);
		stView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Remove 
	 */
	private void Release() {
		// Release leaves selectMember, selectPage and isSecondWindowOpen as they are; setupMenu
		// overwrites them on the next opening.
		delegate_.rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
		
		lineCreater = null;
		{ windowArray = null; }		// ConnectionWindowView
		{ buttonArray = null; }
		{ labelArray = null; }
		{ memberDataArray = null; } // Dictionary
		
		{ faceArray = null; } // RelativeLayout
		{
			allMemberLabel = null;
			allMemberImage = null; }
		{ pageNumLabel = null; }
		
		// each page view
		if (statusViewArray != null) {
			for (StatusMenuSubView v: statusViewArray) {
				v.Release();
			}
			statusViewArray = null;
		}
	}
	
	/**
	 * Remove Menu 
	 */
	@Override
	public void removeMenu()
	{
		removeAndNextMenu();
		// Closing from here returns to the town top menu. Paths that open another screen call
		// removeAndNextMenu alone.
		menu.town.g_TownTopMenu.Open();  // back to town top menu
	}
	
	/**
	 * クリーンアップ
	 */
	@Override
	public void removeAndNextMenu()
	{
		menu.town.g_TownMoneyMenu.isOpen();
		Release();
		
        /**
         * 戻るキーを解除
         */
        AppBackKey.popCallBack();
	}
	
	/**
	 * 対象選択ボタン
	 */
	void pushedTargetButton(BitmapFontButton button)
	{
		DebugLog.d("StatusMenu","StatusMenu push"+button.tag);
		
		int memberCount = WindowDataUtility.getMemberCount();
		
		int prevMember = selectMember;
				
		// Row 3 means all members when the all slot occupies it, that is with fewer than four
		// members or while scrolled; otherwise the row converts to a member. Example: with three
		// members, tag 3 gives 4 and tag 1 gives member 1.
		if((button.tag == 3) && ((memberCount < 4) || (isSecondWindowOpen == true)))
		{
			selectMember = 4;
		}
		else
		{
			selectMember = targetOffset(button.tag + 0);
		}
		
		/**
		 * 自動で最初のページへ
		 */
		if((prevMember == 4) || (selectMember == 4)) {
			// The two views have different page counts (3 versus 2), so switching either way
			// starts at page 0 to keep selectPage in range.
			selectPage = 0;
		}
		
		DebugLog.i("", "StatusMenu select member " + selectMember);
		
		//状態変更
		windowStateChange(targetCount(), selectMember);
		buttonStateChange();
		labelStateChange();
		pageStateChange();
	}
	
	/**
	 * 
	 * ＵＰ・ＤＯＷＮボタン
	 * 
	 */
	void pushedUpDownButton(BitmapFontButton button)
	{
		// Scrolling down selects the all-members view and scrolling up selects member 0, both on
		// page 0.
		isSecondWindowOpen = !isSecondWindowOpen;
		selectMember = (isSecondWindowOpen == true) ? 4: 0;
		selectPage = 0;
		
		windowStateChange(targetCount(), selectMember);
		buttonStateChange();
		labelStateChange();
		pageStateChange();
	}
	
	/**
	 * 左右ボタン
	 */
	void pushedLeftRightButton(BitmapFontButton button)
	{
		int maxPage = getMaxPage();
		
		if(button.tag == 0 + 6)
		{
			// Pages wrap around: with 3 pages, left from page 0 gives (0 - 1 + 3) % 3 = 2. Only
			// the window and page passes rerun, because member and scroll state are unchanged.
			selectPage = (selectPage - 1 + maxPage) % maxPage;
		}
		else if(button.tag == 0 + 7)
		{
			selectPage = (selectPage + 1 + maxPage) % maxPage;
		}
		else return;

		windowStateChange(targetCount(), selectMember);
		pageStateChange();
	}
	
	/**
	 * ページ数: 全員表示は2、一人表示は3
	 */
	int getMaxPage()
	{
		return ((selectMember == 4) ? 2: 3);
	}
	
	
	/**
	 * 職業システムの呼び出し
	 */
	void pushJyukurenButton(BitmapFontButton button)
	{
		// The status layer is torn down before the job window opens with the current selectMember.
		removeAndNextMenu();
		StatusJobWindow.getInstance().setupMenu(selectMember);
	}
	
	/**
	 * 呪文・特技ウィンドウを開く 
	 * @param windowType
	 */
	public void openSpellWindow(int windowType) {
		removeAndNextMenu();
		// Tears this menu down, then opens the spell window with the selected member and the given
		// windowType.
		StatusSpellWindow.getInstance().setupMenu(selectMember, windowType);
	}
	
	/**
	 * じゅくれんどをみるボタンを非表示にするかどうか
	 */
	boolean isHiddenJyukurenButton() 
	{
		// True for the all-members view, or when the story flag isDamaTemple is false. Both
		// jyukurenmiru and jyukurenWindow follow it.
		return ((selectMember == 4) || (GlobalStatus.getStoryStatus().isDamaTemple() == false));
	}
	
	
	/**
	 * クラスインスタンス
	 */
	public static StatusMenu getInstance() {
		return instance;
	}	
	
}
