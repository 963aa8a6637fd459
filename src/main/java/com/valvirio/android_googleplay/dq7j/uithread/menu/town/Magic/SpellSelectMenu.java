/*
 * Builds and runs a town menu screen where the player picks a party member, pages through that
 * member's spells four at a time, and casts one by tapping an already highlighted slot a second
 * time. setupMenu snapshots member and spell data from WindowDataUtility, sets the selection
 * fields and memberPosIndexBase_, then creates windows, buttons and labels, each of which reads
 * those fields. Every tap goes through pushedButton, which updates selectMember_, selectPage_ and
 * selectSpell_ and then reruns windowStateChange, labelStateChange and buttonStateChange to redraw
 * from them. A cast either hands off to another menu or starts an action that onUpdate watches
 * until it finishes. onUpdate also runs a small state machine that shows a message for a dead
 * caster or short MP.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Magic;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.Battle.DQ7ActionParam;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class SpellSelectMenu extends BaseWindow
{

	/**
	 * The single shared instance handed out by getInstance; its arrays are rebuilt on each
	 * setupMenu and released in removeAndNextMenu.
	 */
	static SpellSelectMenu instance;

	/**
	 * One map per party member, in party order; setLabelAndIcon reads its "MEMBER_NAME",
	 * "MEMBER_FACE", "MEMBER_MP" and "MEMBER_MAX_MP" keys, while later MP redraws use live party
	 * status instead.
	 */
	ArrayList<HashMap<String,Object>> memberDataArray_;
	/**
	 * One spell map per party member, indexed by selectMember_; keys use an absolute index, page *
	 * 4 + slot, as "SPELLnn_NAME", "SPELLnn_ID" and "SPELLnn_MESSAGE_1/2", plus a "SPELL_COUNT"
	 * total.
	 */
	ArrayList<HashMap<String,Object>> spellDataArray_;
	/**
	 * Face views in party order, kept so labelStateChange can make them visible again.
	 */
	ArrayList<RelativeLayout> faceArray_;	

	/**
	 * Draws the joining lines between windows from their Line flags; it is reset and dropped on
	 * teardown.
	 */
	CreateWindowLine lineCreater_;
	
	ViewController viewController_;
	
	AppDelegate delegate_ = UIApplication.getDelegate();

	/**
	 * Field initializers run in textual order, so this must stay below delegate_; every Y constant
	 * below derives from it.
	 */
	final private int viewHeight = delegate_.getFrameSize().y;
	
	/**
	 * Layout is in fixed pixels anchored to the bottom edge: four 132-high member rows start at
	 * viewHeight - 624 and end at viewHeight - 96, exactly where the 96-high text window begins.
	 */
	private final int MEMBER_WINDOW_X = 6;
	private final int MEMBER_WINDOW_1_Y = viewHeight - 624;
	private final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + 132;
	private final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + 132;
	private final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + 132;
	private final int MEMBER_WINDOW_WIDTH = 236;
	private final int MEMBER_WINDOW_HEIGHT = 132;

	/**
	 * Spell rows start just right of the member column (6 + 236 = 242) and end at 242 + 296 = 538,
	 * where the tall fifth spell window starts; its height of 528 equals four rows of 132.
	 */
	private final int SPELL_WINDOW_1_2_3_4_X = 242;
	private final int SPELL_WINDOW_5_X = 538;
	private final int SPELL_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
	private final int SPELL_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	private final int SPELL_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	private final int SPELL_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	private final int SPELL_WINDOW_1_2_3_4_WIDTH = 296;
	private final int SPELL_WINDOW_5_WIDTH = 96;
	private final int SPELL_WINDOW_1_2_3_4_HEIGHT = 132;
	private final int SPELL_WINDOW_5_HEIGHT = 528;

	private final int TEXT_WINDOW_X = 6;
	private final int TEXT_WINDOW_Y = viewHeight - 96;
	private final int TEXT_WINDOW_WIDTH = 532;
	private final int TEXT_WINDOW_HEIGHT = 96;

	private static final int MEMBER_NAME_LABEL1 = 0;
	private static final int MEMBER_MP_LABEL1	= 4;
	private static final int MEMBER_MP_NUM_LABEL1 = 8;
	private static final int SPELL_NAME_1 = 12;
	private static final int USE_MP_1 = 16;
	private static final int SPELL_TEXT_1 = 21;
	private static final int SPELL_TEXT_2 = 22;
	private static final int PAGE_NUM 	= 20;
	
	/**
	 * Button tags: members 1-4, spell slots 5-8, then the two page arrows; a member tag minus 1
	 * gives the member index.
	 */
	private static final int MEMBER_BUTTON_1 = 1;
	private static final int MEMBER_BUTTON_4 = 4;
	private static final int SPELL_BUTTON_1 = 5;
	private static final int SPELL_BUTTON_4 = 8;
	private static final int SPELL_SEND_BUTTON_RIGHT = 9;
	private static final int SPELL_SEND_BUTTON_LEFT = 10;


	/**
	 * Positions in windowArray, matching the list order in setWindow: member rows 0-3, spell rows
	 * 4-7, then the tall spell window, text window and return window at 8, 9 and 10.
	 */
	private static final int MEMBER_WINDOW1 = 0;
	private static final int MEMBER_WINDOW2 = 1;
	private static final int MEMBER_WINDOW3 = 2;
	private static final int MEMBER_WINDOW4 = 3;
	private static final int SPELL_WINDOW1 = 4;
	private static final int SPELL_WINDOW4 = 7;

	int selectMember_ = 0;
	int selectPage_ = 0;
	/**
	 * -1 means no slot is selected, which a page change sets and which hides the description
	 * lines; otherwise the value is 0-3.
	 */
	int selectSpell_;	//ページ内での選択位置

	/**
	 * Set from the spell data on the casting tap; onUpdate keeps using it to decide how to finish
	 * the action.
	 */
	int spellID_;
	/**
	 * True from setupMenu until removeAndNextMenu; reported by isOpen.
	 */
	boolean open_;
	
	/**
	 * A party of n fills rows 4 - n to 3, so members are aligned to the bottom row.
	 */
	int memberPosIndexBase_;
	
	int message_;		// メッセージID
	int messageCount_;	// メッセージフラグ数
	/**
	 * 0 is idle, 1 means pushedButton queued a message, and 2 means it is on screen; onUpdate
	 * advances it.
	 */
	int msgState_;		// メッセージステート

	/**
	 * Private, so instances come only from getInstance.
	 */
	private SpellSelectMenu()
	{
	}

	/**
	 * Builds the whole screen inside viewCon.menuView_. selectSpell is used as an offset from the
	 * first spell-name tag and spell-button tag, so slot 0-3 picks tags 12-15 and 5-8.
	 */
	public void setupMenu(ViewController viewCon, int selectMem, int selectPage, int selectSpell)
	{		
		// A fresh full-screen FrameLayout holds every window, label, button and face view, so
		// hiding it hides the whole menu.
		view = new FrameLayout( delegate_.getContext() );
		delegate_.setViewFrame( view, 0.0f, 0.0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y);		
		viewController_ = viewCon;
		viewCon.menuView_.addView(view);
		
		lineCreater_ = new CreateWindowLine();
		
		windowArray = new ArrayList<ConnectionWindowView>();
		memberDataArray_ = new ArrayList<HashMap<String,Object>>();
		spellDataArray_ = new ArrayList<HashMap<String,Object>>();
		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		faceArray_ = new ArrayList<RelativeLayout>();

		// Selection starts at the member, page and slot passed in.
		selectMember_ = selectMem;
		selectPage_ = selectPage;
		selectSpell_ = selectSpell;

		//メニューデータの取得
		int partyCount = WindowDataUtility.getMemberCount();
		// Both maps are fetched in the same loop, so index ii in both lists refers to the same
		// party member.
		for (int ii = 0; ii < partyCount; ++ii)
		{
			HashMap<String,Object> memberData = WindowDataUtility.getMemberWindowData(ii);
			memberDataArray_.add(memberData);
			
			HashMap<String,Object> spellData = WindowDataUtility.getSpellWindowData(ii);
			spellDataArray_.add(spellData);
		}
		
		memberPosIndexBase_ = 4;	//最大枠数	
		
		// Each of the three build steps reads selectMember_, selectPage_ and memberPosIndexBase_,
		// so those are assigned above first.
		setWindow();
		
		setButton();
		
		setLabelAndIcon();
		
		//開いているwindow表示用
		WindowDataUtility.setTownOpenedMenu(this);
		
		// setVisible also enables the back key whose callback setReturnButton pushed during
		// setButton.
		open_ = true;
		setVisible(true);
	}
	
	//	ウィンドウの設置
	void setWindow()
	{
		// Each member window drops its right line so it can join the spell panel;
		// windowStateChange sets the remaining flags.
		ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame( (float)MEMBER_WINDOW_X, (float)MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow1.LineRight = false;
		
		ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame( (float)MEMBER_WINDOW_X, (float)MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow2.LineRight = false;

		ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame( (float)MEMBER_WINDOW_X, (float)MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow3.LineRight = false;

		ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame( (float)MEMBER_WINDOW_X, (float)MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow4.LineRight = false;

		// The four spell rows drop their inner top and bottom lines so they read as one panel, and
		// all of them drop the right line where the tall window joins.
		ConnectionWindowView spellWindow1 = ConnectionWindowView.initWithFrame( (float)SPELL_WINDOW_1_2_3_4_X, (float)SPELL_WINDOW_1_5_Y, SPELL_WINDOW_1_2_3_4_WIDTH, SPELL_WINDOW_1_2_3_4_HEIGHT);
		spellWindow1.LineRight = false;
		spellWindow1.LineDown = false;

		ConnectionWindowView spellWindow2 = ConnectionWindowView.initWithFrame( (float)SPELL_WINDOW_1_2_3_4_X, (float)SPELL_WINDOW_2_Y, SPELL_WINDOW_1_2_3_4_WIDTH, SPELL_WINDOW_1_2_3_4_HEIGHT);
		spellWindow2.LineUp = false;
		spellWindow2.LineRight = false;
		spellWindow2.LineDown = false;

		ConnectionWindowView spellWindow3 = ConnectionWindowView.initWithFrame( (float)SPELL_WINDOW_1_2_3_4_X, (float)SPELL_WINDOW_3_Y, SPELL_WINDOW_1_2_3_4_WIDTH, SPELL_WINDOW_1_2_3_4_HEIGHT);
		spellWindow3.LineUp = false;
		spellWindow3.LineRight = false;
		spellWindow3.LineDown = false;

		ConnectionWindowView spellWindow4 = ConnectionWindowView.initWithFrame( (float)SPELL_WINDOW_1_2_3_4_X, (float)SPELL_WINDOW_4_Y, SPELL_WINDOW_1_2_3_4_WIDTH, SPELL_WINDOW_1_2_3_4_HEIGHT);
		spellWindow4.LineUp = false;
		spellWindow4.LineRight = false;
		
		ConnectionWindowView spellWindow5 = ConnectionWindowView.initWithFrame((float)SPELL_WINDOW_5_X, (float)SPELL_WINDOW_1_5_Y, SPELL_WINDOW_5_WIDTH, SPELL_WINDOW_5_HEIGHT);
		spellWindow5.LineLeft = false;

		ConnectionWindowView textWindow = ConnectionWindowView.initWithFrame((float)TEXT_WINDOW_X, (float)TEXT_WINDOW_Y, TEXT_WINDOW_WIDTH, TEXT_WINDOW_HEIGHT);
		textWindow.LineUp = false;
		textWindow.LineRight = false;
			
		// The return window fills the bottom-right corner, below the tall spell window.
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(538, viewHeight - 96, 96, 96);

		// This order fixes the MEMBER_WINDOW and SPELL_WINDOW index constants; reordering it would
		// make windowStateChange edit the wrong frames.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1, memberWindow2, memberWindow3, memberWindow4,spellWindow1, spellWindow2, spellWindow3, spellWindow4, spellWindow5, textWindow, returnWindow));
		
		// ウィンドウを一度に作成して後で足すようにする。
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		
		// Must run after windowArray is assigned, because it indexes into the list by position.
		windowStateChange();
	}
	
	void setLabelAndIcon()
	{
		int partyCount = WindowDataUtility.getMemberCount();
		for (int ii = 0; ii < partyCount; ++ii)
		{
			// Example: with 3 members, ii = 0 lands in row 1 and ii = 2 in row 3, leaving row 0
			// empty.
			int memberPosIndex = memberPosIndexBase_ - partyCount + ii;
			//名前
			HashMap<String,Object> memberData = memberDataArray_.get(ii);
			String name = (String)memberData.get("MEMBER_NAME");
			// Labels step 130 pixels per row, while windows and buttons step 132.
			BitmapFontLabel label = UIMaker.makeLabelWithRect(108, viewHeight - 606 + memberPosIndex * 130, 160, 60, view, labelArray, name);
			label.tag = MEMBER_NAME_LABEL1 + ii;
			
			RelativeLayout faceImage = (RelativeLayout)memberData.get("MEMBER_FACE");
			// The face view taken from the member map is positioned and attached to this menu's
			// layout.
			delegate_.setViewFrame( faceImage, 26, viewHeight - 610 + memberPosIndex * 130, 86, 64 );
			view.addView(faceImage);
			faceArray_.add(faceImage);

			//ＭＰ
			label = UIMaker.makeLabelWithRect(40, viewHeight - 560 + memberPosIndex * 130, 160, 60, view, labelArray, "ＭＰ");
			label.tag = MEMBER_MP_LABEL1 + ii;
			
			//mp値変動可能性あり 
			int MP = (int)(Integer)memberData.get("MEMBER_MP");
			int MAXMP = (int)(Integer)memberData.get("MEMBER_MAX_MP");
			
			// Both values are padded to three digits, so 45 and 120 give " 45/120" before
			// full-width conversion.
			String param = String.format(Locale.getDefault(), "%1$3d/%2$3d", MP, MAXMP);
			label = UIMaker.makeLabelWithRect(40, viewHeight - 536 + memberPosIndex * 130, 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param));
			label.tag = MEMBER_MP_NUM_LABEL1 + ii;
		}
		
		// Four spell-name labels, one per slot and 104 pixels apart; they stay empty until
		// labelStateChange fills the current page.
		for (int ii = 0; ii < 4; ++ii)
		{
					
			//呪文名
			BitmapFontLabel spellNameLabel = UIMaker.makeLabelWithRect(302, viewHeight - 580 + ii * 104, 280, 80, view, labelArray, null);
			spellNameLabel.tag = SPELL_NAME_1 + ii;
			spellNameLabel.setFontHAlignment(1);
		}
		
		//選択されている魔法は文字色変更
		BitmapFontLabel label = getLabel(SPELL_NAME_1 + selectSpell_);
		// Black marks the selected slot; pushedButton switches the name back to white when the
		// selection moves.
		label.setTextColor(Color.BLACK);
		label.drawLabel();
		
		for (int ii = 0; ii < 4; ++ii)
		{
			//使用MP
			BitmapFontLabel spellUseMPLabel = UIMaker.makeLabelWithRect(338, viewHeight - 536 + ii * 104, 240, 80, view, labelArray, null);
			spellUseMPLabel.setFontHAlignment(2);
			spellUseMPLabel.tag = USE_MP_1 + ii;
			// Cost labels are green and right-aligned, forming a second line under each spell
			// name.
			spellUseMPLabel.setTextColor(Color.argb(0xFF, 0x00, 0x99, 0x00));
			spellUseMPLabel.setFontSize(0);
		}
		
		// Two description lines inside the text window, filled only while a slot is selected.
		BitmapFontLabel spellTextLabel = UIMaker.makeLabelWithRect(22, TEXT_WINDOW_Y+8, 500, 32, view, labelArray, null);
		spellTextLabel.tag = SPELL_TEXT_1;
		BitmapFontLabel spellTextLabel2 = UIMaker.makeLabelWithRect(22, TEXT_WINDOW_Y+42, 500, 32, view, labelArray, null);
		spellTextLabel2.tag = SPELL_TEXT_2;
		
		//数字変更
		int maxPage = getMaxPage();
		// The page text is 1-based, so page 0 with maxPage 2 gives "1／3". labelStateChange, called
		// next, rewrites it in padded form or hides it when there is a single page.
		String selectPageStr = new StringBuilder(String.valueOf(selectPage_ + 1)).append("／").append(maxPage + 1).toString();
		
		label = UIMaker.makeLabelWithRect(388, viewHeight - 156, 280, 80, view, labelArray, BitmapFontInfo.convStrFull(selectPageStr));
		label.tag = PAGE_NUM;
		
		labelStateChange();
	}
	
	//	ボタン設置
	void setButton()
	{
		//初期化で定義
		PushButton pb = new PushButton() {
			// One callback object is shared by every member, spell and arrow button; pushedButton
			// tells them apart by tag.
			public void pushed(BitmapFontButton btn) {
				pushedButton(btn);
			}
		};
		
		//メンバー
		int partyCount = WindowDataUtility.getMemberCount();
		for (int ii = 0; ii < partyCount; ++ii)
		{
			int memberPosIndex = memberPosIndexBase_ - partyCount + ii;
			// Buttons use the same bottom alignment as the labels, but step 132 pixels to match
			// the windows.
			BitmapFontButton button = UIMaker.makeButtonWithRect(10, viewHeight - 620 + memberPosIndex * 132, 228, 124, view, buttonArray, null);
			button.tag = MEMBER_BUTTON_1 + ii;
			button.setPushCallBack(pb);
		}
		
		//呪文
		for (int ii = 0; ii < 4; ++ii)
		{
			BitmapFontButton button = UIMaker.makeButtonWithRect(302, viewHeight - 590 + ii * 104, 280, 84, view, buttonArray, null);
			button.tag = SPELL_BUTTON_1 + ii;
			button.setPushCallBack(pb);
		}
		
		//選択呪文をボタンの初期値に
		BitmapFontButton button = getButton(SPELL_BUTTON_1 + selectSpell_);
		UIMaker.buttonMasking(button);
		
		//ページ変更ボタン
		Bitmap uiImage = delegate_.createBitmap( R.drawable.menu_yaji_l );
		BitmapFontButton spellButtonLeft = UIMaker.makeButtonWithImage(uiImage, 284, viewHeight -186, 96, 96, view, buttonArray);
		// The page arrows; buttonStateChange hides both when the selected member has only one
		// page.
		spellButtonLeft.tag = SPELL_SEND_BUTTON_LEFT;
		spellButtonLeft.setPushCallBack(pb);
		
		uiImage = delegate_.createBitmap( R.drawable.menu_yaji_r );
		BitmapFontButton spellButtonRight = UIMaker.makeButtonWithImage(uiImage, 520, viewHeight - 186, 96, 96, view, buttonArray);
		spellButtonRight.tag = SPELL_SEND_BUTTON_RIGHT;
		spellButtonRight.setPushCallBack(pb);
				
		setReturnButton();
		
		buttonStateChange();
	}
	
	//	ウィンドウステート変化
	void windowStateChange()
	{		
		//必要なウィンドウはパディングOn表示Offにする
		int partyCount = WindowDataUtility.getMemberCount();
		
		// With a party of 4, every row is shown and the lines between neighbouring member windows
		// are cleared. Smaller parties hide the unused top rows: 3 hides row 0, 2 hides rows 0-1,
		// and 1 hides rows 0-2.
		if ( partyCount == 4 )
		{
			ConnectionWindowView cWindow = windowArray.get( MEMBER_WINDOW1 );
			cWindow.LineDown = false;
			
			for (int ii = MEMBER_WINDOW2; ii <= MEMBER_WINDOW3; ++ii)
			{
				cWindow = windowArray.get(ii);
				cWindow.LineUp = false;
				cWindow.LineDown = false;
			}
			
			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.LineUp = false;
		}
		else if ( partyCount == 3 )
		{
			ConnectionWindowView cWindow = windowArray.get( MEMBER_WINDOW1 );
			cWindow.setVisibility(View.INVISIBLE);

			cWindow = windowArray.get(MEMBER_WINDOW2);
			cWindow.LineDown = false;
			
			cWindow = windowArray.get(MEMBER_WINDOW3);
			cWindow.LineDown = false;
			cWindow.LineUp = false;

			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.LineUp = false;
		}
		else if ( partyCount == 2 )
		{
			ConnectionWindowView cWindow = null;
			for (int ii = MEMBER_WINDOW1; ii <= MEMBER_WINDOW2; ++ii)
			{
				cWindow = windowArray.get(ii);
				cWindow.setVisibility(View.INVISIBLE);
			}
			
			cWindow = windowArray.get( MEMBER_WINDOW3 );
			cWindow.LineDown = true;
			
			cWindow = windowArray.get( MEMBER_WINDOW4 );
			cWindow.LineUp = false;
		}
		else if ( partyCount == 1 )
		{
			ConnectionWindowView cWindow = null;
			for ( int ii = MEMBER_WINDOW1; ii <= MEMBER_WINDOW3; ++ii)
			{
				cWindow = windowArray.get(ii);
				cWindow.setVisibility(View.INVISIBLE);
			}
			
			cWindow = windowArray.get( MEMBER_WINDOW4 );
			cWindow.LineDown = true;
		}
				
		// Every spell row first gets a left line; the block below then opens the line beside the
		// selected member.
		for (int ii = SPELL_WINDOW1; ii <= SPELL_WINDOW4; ++ii)
		{
			ConnectionWindowView cWindow = windowArray.get(ii);
			cWindow.LineLeft = true;
		}
		
		// The selected member sits in row (memberPosIndexBase_ - partyCount) + selectMember_. Its
		// spell row loses its left line and its member window regains the line on that side,
		// joining the two. Example: with 3 members and member 0 selected, spell window 5 and
		// member window 1 are changed.
		if (selectMember_ == 0)
		{
			ConnectionWindowView cWindow = windowArray.get( memberPosIndexBase_ + SPELL_WINDOW1 - partyCount);
			cWindow.LineLeft = false;
			cWindow = windowArray.get(MEMBER_WINDOW1 + memberPosIndexBase_ - partyCount);
			cWindow.LineDown = true;
		}
		else if ( selectMember_ == 1 || selectMember_ == 2 )
		{
			int pos = memberPosIndexBase_ + SPELL_WINDOW1 - partyCount + selectMember_;
			ConnectionWindowView cWindow = windowArray.get(pos);
			cWindow.LineLeft = false;
			
			cWindow = windowArray.get(memberPosIndexBase_ + MEMBER_WINDOW1 - partyCount + selectMember_);
			cWindow.LineUp = true;
			cWindow.LineDown = true;
		}
		else
		{
			// Member 3 exists only in a party of four, where it occupies the bottom row, so spell
			// window 4 is used directly.
			ConnectionWindowView cWindow = windowArray.get(SPELL_WINDOW4);
			cWindow.LineLeft = false;
			
			if (selectMember_ == 3)
			{
				cWindow = windowArray.get(MEMBER_WINDOW4);
			}
			cWindow.LineUp = true;
		}

		// Redraws the lines from the flags set above, so it must run after they are all final.
		lineCreater_.createWindowLine(view, windowArray);		
	}

	//	ラベルステート変化
	void labelStateChange()
	{		
		int partyCount = WindowDataUtility.getMemberCount();
		
		//名前＆Mp変更(初期化時はセットのみ。)
		for (int ii = 0; ii < partyCount; ++ii)
		{
			//名前と数字部分
			BitmapFontLabel label = getLabel(MEMBER_NAME_LABEL1 + ii);
			BitmapFontLabel label2 = getLabel(MEMBER_MP_LABEL1 + ii);	
			BitmapFontLabel label3 = getLabel(MEMBER_MP_NUM_LABEL1 + ii);	
			
			// MP and colour come from live party status, not from memberDataArray_, so MP spent by
			// a cast shows on the next refresh.
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(ii);
			
			int color = Color.WHITE;
			// Near-death is checked after death, so the near-death colour wins if both hold.
			if(status.getHaveStatusInfo().getMenuViewInfo().isDeath()){
				color = menu.STATUS_COLOR_DEATH;
			}
			if(status.getHaveStatusInfo().getMenuViewInfo().isNearDeath()){
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			label.setTextColor(color);
			label2.setTextColor(color);
			label3.setTextColor(color);
			
			
			int MP = status.getHaveStatusInfo().getMp();
			int MAXMP = status.getHaveStatusInfo().getMpMax();
			
			String param = String.format(Locale.getDefault(), "%3d/%3d", MP, MAXMP);
			label3.setText(BitmapFontInfo.convStrFull(param));

			//caution : drawLabelをしないと画像表示されない
			label.drawLabel();
			label2.drawLabel();
			label3.drawLabel();
		}
		
		//呪文
		HashMap<String,Object> spellData = spellDataArray_.get(selectMember_);

		for (int ii = 0; ii < faceArray_.size(); ++ii)
		{
			RelativeLayout face = faceArray_.get(ii);
			face.setVisibility(View.VISIBLE);
		}

		for (int ii = 0; ii < 4; ++ii)
		{
			//名前と数字部分
			BitmapFontLabel nameLabel = getLabel(SPELL_NAME_1 + ii);	
			BitmapFontLabel useMPLabel = getLabel(USE_MP_1 + ii);	
			
			// The key index is absolute, taken from the selected member's map: page 1, slot 2
			// reads "SPELL06_NAME".
			String spellName = (String)spellData.get(String.format("SPELL%02d_NAME", (selectPage_ * 4) + ii));
			int spellUseMPNum = 0;
			// A missing or empty name hides both labels, which blanks the unused slots on a partly
			// filled last page.
			if (spellName != null && spellName.equals("") == false)
			{
				// Newlines are stripped so the name fits the single-line label.
				spellName = spellName.replace("\n", "");
				WordStringObject str = new WordStringObject();
				// The cost caption is fetched by a fixed menu list ID and followed by a full-width
				// colon.
				str.SetMenuListID(920282);
				String spellUseMPTitle = new StringBuilder(String.valueOf(str.Get()) ).append("：").toString();
				// The cost comes from the town menu info for the selected member and absolute
				// index; it is padded to three digits and converted to full width.
				spellUseMPNum = menu.town.g_TownMenuInfo.getMagicUseMp(selectMember_, (selectPage_*4)+ii);
				
				String spellUseMP = BitmapFontInfo.convStrFull(String.format(Locale.getDefault(), "%1$3d", spellUseMPNum));
				
				spellUseMP = new StringBuilder(String.valueOf(spellUseMPTitle)).append(spellUseMP).toString();
				
				nameLabel.setVisibility(View.VISIBLE);
				useMPLabel.setVisibility(View.VISIBLE);
				
				nameLabel.setText(spellName);
				nameLabel.drawLabel();

				useMPLabel.setText(spellUseMP);
				useMPLabel.drawLabel();

			}
			else
			{
				nameLabel.setVisibility(View.INVISIBLE);		
				useMPLabel.setVisibility(View.INVISIBLE);
			}

		}
		BitmapFontLabel textLabel = getLabel(SPELL_TEXT_1);
		BitmapFontLabel textLabel2 = getLabel(SPELL_TEXT_2);
		
		// Description text is read with the same absolute index; when the slot is -1, both lines
		// are hidden instead.
		if (selectSpell_ != -1)
		{
			textLabel.setVisibility(View.VISIBLE);
			textLabel2.setVisibility(View.VISIBLE);
			
			String spellText = (String)spellData.get(String.format("SPELL%02d_MESSAGE_1", selectSpell_ + (selectPage_ * 4)));
			String spellText2 = (String)spellData.get(String.format("SPELL%02d_MESSAGE_2", selectSpell_ + (selectPage_ * 4)));
			textLabel.setText(spellText);
			textLabel.drawLabel();
			textLabel2.setText(spellText2);
			textLabel2.drawLabel();
		}
		else
		{
			textLabel.setVisibility(View.INVISIBLE);
			textLabel2.setVisibility(View.INVISIBLE);
		}
		
		int maxPage = 0;
		maxPage = getMaxPage();
		BitmapFontLabel label = getLabel(PAGE_NUM);
		// The page label appears only when there is more than one page; page 1 with maxPage 2
		// gives " 2／ 3" before full-width conversion.
		if ( maxPage > 0 )
		{
			//Label内容変更可能性あり
			String selectPageStr = String.format(Locale.getDefault(), "%1$2d／%2$2d", selectPage_ + 1, maxPage + 1);
			label.setText(BitmapFontInfo.convStrFull(selectPageStr));
			label.drawLabel();
			label.setVisibility(View.VISIBLE);
		}
		else
		{				
			label.setVisibility(View.INVISIBLE);
		}
	}
	
	//	ボタンステート変化
	void buttonStateChange()
	{
		// Member buttons use tags 1-4. The null check covers rows with no member, and the selected
		// member's button is hidden so it cannot be tapped again.
		for( int ii = 1; ii <= 4; ++ii )
		{
			BitmapFontButton button = getButton(ii);
			if( button != null )	button.setVisibility(View.VISIBLE);

			if( ii - 1 == selectMember_ )
			{
				button.setVisibility(View.INVISIBLE);
			}
		}
		
		for( int ii = 0; ii < 4; ++ii )
		{
			// Spell buttons follow the name labels and are shown only where the current page has a
			// spell name.
			HashMap<String,Object> spellData = spellDataArray_.get(selectMember_);
			
			String spellName = (String)spellData.get(String.format("SPELL%02d_NAME", (selectPage_ * 4) + ii));

			BitmapFontButton button = getButton(SPELL_BUTTON_1 + ii);
			if( spellName != null && !spellName.equals("") )
			{
				//名前が存在すればボタンを探して表示
				button.setVisibility(View.VISIBLE);
			}
			else
			{
				button.setVisibility(View.INVISIBLE);
			}
		}
		
		BitmapFontButton button = getButton(selectMember_ + 1);
		button.setVisibility(View.INVISIBLE);
		
		int maxPage = getMaxPage();
		BitmapFontButton buttonRight = getButton(SPELL_SEND_BUTTON_RIGHT);
		BitmapFontButton buttonLeft = getButton(SPELL_SEND_BUTTON_LEFT);
		
		if (maxPage > 0)
		{
			buttonRight.setVisibility(View.VISIBLE);
			buttonLeft.setVisibility(View.VISIBLE);
		}
		else
		{
			buttonRight.setVisibility(View.INVISIBLE);
			buttonLeft.setVisibility(View.INVISIBLE);
		}
	}

	//	戻るボタンの設置
	void setReturnButton()
	{
		// The return button and the back key both close this menu and reopen the top menu; the
		// back callback pushed here is popped in removeAndNextMenu.
		BitmapFontButton returnButton	= UIMaker.makeReturnButtonWithView( view, buttonArray, 546, viewHeight - 88);
		returnButton.setPushCallBack(new PushButton()
		{
			public void pushed(BitmapFontButton btn)
			{
				removeMenu();
			}
		});
		
		AppBackKey.pushCallBack(new PushButton()
		{
			public void pushed(BitmapFontButton btn) {
				removeMenu();
			}
		});
	}
	
	//	アップデート
	public void onUpdate()
	{	
		// Finishes an action started by pushedButton. It runs only when the use-action flag is set
		// and getBattleAction().execute() returns false; when the range is 1, the action direct
		// value must also be 1.
		int direct = menu.town.g_TownMenuInfo.getActionRange(spellID_);
		if(((direct != 1 ) || (menu.town.g_TownMenuInfo.getActionDirect(spellID_) == 1))
				&& menu.town.g_TownMenuInfo.isUseActionFlag()
				&& !menu.town.g_TownMenuInfo.getBattleAction().execute()){
			PlayerManager playerMgr = PlayerManager.getInstance();
			playerMgr.resetParty();
			// For spell 236, the menus close only once the message window is shut; spells 237-247
			// close this menu and the top menu at once; any other ID leaves both open.
			switch( spellID_ ){
			case 236:
				if( !menu.system.g_MessageWindow.isOpen()){
					removeAndNextMenu();
					menu.town.g_TownTopMenu.Close();
				}
				break;
			case 237:
			case 238:
			case 239:
			case 240:
			case 241:
			case 242:
			case 243:
			case 244:
			case 245:
			case 246:
			case 247:
				removeAndNextMenu();
				menu.town.g_TownTopMenu.Close();
				break;
			}
			// Clearing the flag makes this block run once per action.
			menu.town.g_TownMenuInfo.setUseActionFlag(false);
			if( !menu.system.g_MessageWindow.isOpen()){
				menu.town.g_TownTopMenu.removeAndNextMenu();
			}
			WindowDataUtility.setTownMenuActionType(0);
			// Redraws only while view is set, so the labels show the MP left after the cast.
			if (view != null)
			{
				setVisible(true);
				labelStateChange();
			}
		}
		// メッセージ表示用のハンドリング
		if (msgState_ == 1) {
			// Waits for any open message window to close, then hides this menu and the money menu
			// and queues message_ with messageCount_.
			if (menu.system.g_MessageWindow.isOpen()==false) {
				// 呪文選択メニューを隠して、メッセージウィンドウを開ける
				setVisible(false);
				menu.town.g_TownMoneyMenu.Close();
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(message_, messageCount_);
				msgState_ = 2;
			}
		} else if (msgState_ == 2) {
			// メッセージが表示された後、再度呪文選択メニューを開ける
			if (menu.system.g_MessageWindow.isStatEnd()) {
				// Returns to idle only after the message window reports it has finished and is
				// closed, then restores both menus.
				if (menu.system.g_MessageWindow.isOpen()==false) {
					setVisible(true);
					menu.town.g_TownMoneyMenu.Open();
					msgState_ = 0;
				}
			}
		}
	}
	
	//	ボタンが押されたときの動作
	void pushedButton(BitmapFontButton button)
	{
		// A member tap takes index tag - 1 and resets the page to 0 and the slot to 0, so the new
		// member starts on the first page.
		if ( button.tag >= MEMBER_BUTTON_1 && button.tag <= MEMBER_BUTTON_4 )
		{
			selectMember_ = button.tag - MEMBER_BUTTON_1;
			selectPage_ = 0;
			
			// The old slot is unmasked before selectSpell_ is overwritten; when it is -1, nothing
			// is masked.
			if (selectSpell_ != -1)
			{
				BitmapFontButton maskedButton = getButton(SPELL_BUTTON_1 + selectSpell_);
				UIMaker.removeButtonMask(maskedButton);
							
				//選択メンバー変更時には呪文は初期化
				BitmapFontLabel label = getLabel(SPELL_NAME_1 + selectSpell_);
				label.setTextColor(Color.WHITE);
				label.drawLabel();
			}
			
			selectSpell_ = 0;
			BitmapFontButton spellButton = getButton(SPELL_BUTTON_1 + selectSpell_);
			UIMaker.buttonMasking(spellButton);
			
			BitmapFontLabel label = getLabel(SPELL_NAME_1 + selectSpell_);
			label.setTextColor(Color.BLACK);
			label.drawLabel();
			
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		else if ( button.tag >= SPELL_BUTTON_1 && button.tag <= (SPELL_BUTTON_4 ) )
		{
			HashMap<String,Object> spellData = spellDataArray_.get(selectMember_);

			// A tap on the already selected slot casts the spell; a tap on any other slot only
			// moves the selection.
			if ( button.tag - SPELL_BUTTON_1 == selectSpell_ )
			{
				// Example: page 1, slot 3 reads "SPELL07_ID".
				spellID_ = (int)(Integer)spellData.get(String.format("SPELL%02d_ID", selectSpell_ + (selectPage_ * 4)));
				
				CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(selectMember_);
				int actMp = status.getHaveStatusInfo().getMp();				
				int useMp = status.getHaveStatusInfo().getUseMp(spellID_);
				
				// Death is checked before MP, so a dead caster gets that message even when MP is
				// also short. Both paths return early and leave onUpdate to show the message.
				if(PlayerParty.getInstance().getPlayerStatus( selectMember_ ).getHaveStatusInfo().isDeath())
	            {
					//使用者が死亡している
					int actorPlayerIndex = PlayerParty.getInstance().getPlayerStatus(selectMember_).getIndex();
					Message.SetMacro("ACTOR", 948000, actorPlayerIndex);
					message_ = 805086;			// メッセージID
					messageCount_ = 0x01;		// メッセージフラグ数
					msgState_ = 1;				// メッセージステート
	            	return;
	    		}else if( useMp > actMp ){
					//mpが足りない
	    			message_ = 805549;			// メッセージID
	    			messageCount_ = 0x01;		// メッセージフラグ数
	    			msgState_ = 1;				// メッセージステート
	    			return;
	    		}
				
				// A direct value of 2 covers event spells, spells with range 1, and immediate
				// casts; every other value goes through the actor branch below.
				int direct = DQ7ActionParam.getRecord( spellID_ ).getDirect();
				
				if ( direct == 2 ) // アクターを選択しない
				{
					if (GlobalStatus.getScriptStatus().isEventMagic(spellID_)) {
						// イベント呪文の場合、呪文一覧画面、魔法使い選択画面を閉じる
						removeAndNextMenu();
						menu.town.g_TownTopMenu.Close();
					}
					else {
						// Range 1 removes this menu and hands the spell map, member and absolute
						// index to SpellUseMenu.
						if (menu.town.g_TownMenuInfo.getActionRange(spellID_) == 1)
						{
							//魔法使い選択画面に遷移する
							removeAndNextMenu();
							SpellUseMenu.getInstance().setupMenu(viewController_, spellData, selectMember_, (selectSpell_ + (selectPage_ * 4)));
						}
						else
						{
							//カーソル入れて選択時に勝手に使用しちゃう
							menu.town.g_TownMenuInfo.setUseActionFlag(true);
							menu.town.g_TownMenuInfo.useAction(2, spellID_, true);
							// Hiding this menu instead of removing it keeps it alive, so onUpdate
							// can finish the action and show the menu again.
							menu.town.g_TownMoneyMenu.Close();
							setVisible(false);
						}
					}
				}
				else
				{
					// アクターを選択する
					if ( spellID_ == 235 )
					{
						//飛先選択画面に遷移する
						removeAndNextMenu();
						// Spell 235 removes this menu and passes the same arguments to
						// SpellFlightMenu.
						SpellFlightMenu.getInstance().setupMenu(viewController_, spellData, selectMember_, (selectSpell_ + (selectPage_ * 4)));
					}
					else if ( spellID_ == 236 )
					{
						// 使用可能なマップではメニューアクションを設定する
						if (GlobalStatus.getStageAttribute().isRiremito() && !GlobalStatus.getStageAttribute().isRiremitoDisable() && !GlobalStatus.getScriptStatus().isRiremitoDisable()){
							//ウィンドウ開く
							GlobalStatus.getMenuActionStatus().setMenuAction(4);
						}
						//カーソル入れて選択時に勝手に使用しちゃう
						menu.town.g_TownMenuInfo.setUseActionFlag(true);
						// Spell 236 first sets menu action 4, but only when all three stage and
						// script checks allow it; it then starts like the other actor spells.
						menu.town.g_TownMenuInfo.useAction(2, spellID_);
						
						//メニュー閉じ
						setVisible(false);
					}else{
						//カーソル入れて選択時に勝手に使用しちゃう
						menu.town.g_TownMenuInfo.setUseActionFlag(true);
						menu.town.g_TownMenuInfo.useAction(2, spellID_);
						
						//メニュー閉じ
						setVisible(false);
					}
				}

				// While view is set, the tapped slot's mask is removed and its name turned white
				// again.
				if (view != null)
				{				
					UIMaker.removeButtonMask(button);
					
					BitmapFontLabel label = getLabel(SPELL_NAME_1 + selectSpell_);
					label.setTextColor(Color.WHITE);
					label.drawLabel();
				}
			}
			else
			{		
				if (selectSpell_ != -1)
				{
					//前の選択を解除
					BitmapFontButton maskedButton = getButton(SPELL_BUTTON_1 + selectSpell_);
					UIMaker.removeButtonMask(maskedButton);
					
					BitmapFontLabel label = getLabel(SPELL_NAME_1 + selectSpell_);
					label.setTextColor(Color.WHITE);
					label.drawLabel();
				}
				
				// The new selection is the tapped slot; tag 7 gives slot 2.
				selectSpell_ = (button.tag - SPELL_BUTTON_1);
				UIMaker.buttonMasking(button);
				
				BitmapFontLabel label = getLabel(SPELL_NAME_1 + selectSpell_);
				label.setTextColor(Color.BLACK);
				label.drawLabel();
				
			}
			
			if (view != null)
			{
				windowStateChange();
				labelStateChange();
				buttonStateChange();
			}
		}
		else if (button.tag == SPELL_SEND_BUTTON_LEFT)
		{
			// The left arrow wraps from page 0 to the last page, maxPage. The selection is then
			// cleared to -1, so no slot is masked on the new page.
			--selectPage_;
			
			int maxPage = getMaxPage();
						
			if (selectPage_ < 0)
			{
				selectPage_ = maxPage;
			}
			
			if (selectSpell_ != -1)
			{
				BitmapFontButton maskedButton = getButton(SPELL_BUTTON_1 + selectSpell_);
				UIMaker.removeButtonMask(maskedButton);
				
				BitmapFontLabel label = getLabel(SPELL_NAME_1 + selectSpell_);
				label.setTextColor(Color.WHITE);
				label.drawLabel();
			}
			selectSpell_ = -1;
			
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		else if (button.tag == SPELL_SEND_BUTTON_RIGHT)
		{
			// The right arrow wraps past the last page to 0, so maxPage 2 at page 2 goes to page
			// 0.
			++selectPage_;

			int maxPage = getMaxPage();
						
			if (selectPage_ > maxPage)	selectPage_ = 0;
			
			if (selectSpell_ != -1)
			{
				BitmapFontButton maskedButton = getButton(SPELL_BUTTON_1 + selectSpell_);
				UIMaker.removeButtonMask(maskedButton);
				
				BitmapFontLabel label = getLabel(SPELL_NAME_1 + selectSpell_);
				label.setTextColor(Color.WHITE);
				label.drawLabel();
			}
			selectSpell_ = -1;
			
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
	}
	
	@Override
	public void removeMenu()
	{
		// Reopens the top menu after teardown; removeAndNextMenu alone leaves that to the caller.
		removeAndNextMenu();
		menu.town.g_TownTopMenu.Open();
	}
	
	@Override
	public void removeAndNextMenu()
	{
		// The superclass runs first. The back-key callback from setReturnButton is then popped and
		// per-setup data dropped, so the shared instance holds no party data between uses.
		super.removeAndNextMenu();
		
		open_ = false;
		AppBackKey.popCallBack();
		
		if (lineCreater_ != null)
		{
			lineCreater_.reset();
			lineCreater_ = null;
		}

		if (memberDataArray_ != null)
		{
			memberDataArray_.clear();
			memberDataArray_ = null;
		}
		
		if (spellDataArray_ != null)
		{
			spellDataArray_.clear();
			spellDataArray_ = null;
		}
		
		if (faceArray_ != null)
		{
			faceArray_.clear();
			faceArray_ = null;
		}
	}
	
	/**
	 * Returns the last zero-based page index by counting multiples of 4 in 1..count-1, which
	 * equals (count - 1) / 4. Examples: 4 spells give 0, 5 give 1, 9 give 2, and 0 give 0.
	 */
	int getMaxPage()
	{
		HashMap<String,Object> spellData = spellDataArray_.get(selectMember_);
		int endIndex = (int)(Integer)spellData.get("SPELL_COUNT");
		int maxPage = 0;
		for(int ii = 0; ii < endIndex; ++ii)
		{
			if(ii == 0 )continue;
			
			//4の倍数のときにpage数+1
			if ( ( ii % 4 ) == 0)
			{
				++maxPage;
			}
		}
		
		return maxPage;
	}
	
	public int getSelectMember() {return selectMember_;}
	public int getSelectSpell()
	{
		// Example: slot 1 on page 2 gives 9.
		return selectSpell_ + (selectPage_ * 4);	//ページ情報を含めないと呪文種別が取れない
	}

	/**
	 * The back key is enabled only while the menu is visible, so it stays off while the menu is
	 * hidden behind a message or during a cast.
	 */
	private void setVisible(boolean flag) {
		view.setVisibility((flag) ? View.VISIBLE : View.INVISIBLE);
		AppBackKey.setEnable(flag);
	}
	
	public boolean isOpen() {return open_;}
	
	public static SpellSelectMenu getInstance()
	{
		// One shared instance is reused. setupMenu rebuilds every array and sets the selection
		// on each call, and viewHeight is read only when the instance is first created.
		if (instance == null)	instance = new SpellSelectMenu();
		return instance;
	}
}
