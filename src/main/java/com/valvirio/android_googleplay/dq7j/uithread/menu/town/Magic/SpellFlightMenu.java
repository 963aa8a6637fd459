/*
 * Shows a paged list of unlocked destinations for a travel spell and starts the move when one is
 * tapped. setupMenu collects the unlocked destination IDs from game flags and the party's window
 * data, then builds the window frames (setWindow), the buttons (setButton) and the labels
 * (setLabelAndIcon), in that order. Page turns rerun the three state-change methods, which read
 * the shared selectPage_, placeID_ and ruraCount_. A destination tap queues a use action that
 * onUpdate polls each frame until it ends, then closes this menu and the town top menu. The return
 * button and the back key instead tear the menu down and reopen SpellSelectMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Magic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.DQAction.UseAction.UseActionMessage;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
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

public class SpellFlightMenu extends BaseWindow
{
	/**
	 * Single shared instance, created lazily by getInstance and reused on every opening, so
	 * setupMenu must reset all per-opening state.
	 */
	static SpellFlightMenu instance;

	/**
	 * selMember must be a valid index into the party window data, because setLabelAndIcon reads
	 * memberDataArray_ at that index. spellNum selects the SPELLnn message keys and the page and
	 * row restored in SpellSelectMenu. Windows are built before buttons and labels because the
	 * later state-change steps index into windowArray, buttonArray and labelArray.
	 */
	public void setupMenu(ViewController viewCon,HashMap<String, Object> spellData, int selMember, int spellNum)
	{
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);

		viewController_ = viewCon;
		viewCon.menuView_.addView(view);

		this.lineCreater_ = new CreateWindowLine();
		this.windowArray = new ArrayList<>();
		this.memberDataArray_ = new ArrayList<>();
		this.labelArray = new ArrayList<>();
		this.buttonArray = new ArrayList<>();
		this.faceArray_ = new ArrayList<>();

		this.selectMember_ = selMember;
		this.spellData_ = spellData;
		this.spellNumber_ = spellNum;

		this.placeID_ = new ArrayList<>();

		this.selectPage_ = 0;
		int i;
		this.ruraCount_ = 0;
		// Checks bits 1 to 25 of flag group 0 and keeps each set bit, so placeID_ holds ascending
		// IDs and ruraCount_ equals its size. Example: with bits 1, 3 and 7 set, placeID_ is [1,
		// 3, 7] and ruraCount_ is 3.
		for (i = 0; i < RURA_PAGE_MAX; i++)
		{
			if (GlobalStatus.getGameFlag().check(0,(i + 1)))
			{
				this.placeID_.add(i + 1);
				this.ruraCount_++;
			}
		}

		int partyCount = WindowDataUtility.getMemberCount();
		HashMap<String, Object> memberData;
		for (i = 0; i < partyCount; i++)
		{
			memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(memberData);
		}

		// Member i is drawn in slot 4 - partyCount + i, which aligns the party to the bottom
		// slots. Example: a two-member party uses slots 2 and 3.
		memberPosIndexBase_ = 4;

		setWindow();
		setButton();
		setLabelAndIcon();

		WindowDataUtility.setTownOpenedMenu(this);
		open_ = true;

		view.setVisibility(View.VISIBLE);
	}

	private static final int PAGE_NUM = 16;

	private static final int MEMBER_NAME_LABEL1 = 0;

	private static final int MEMBER_MP_LABEL1 = 4;

	private static final int MEMBER_MP_NUM_LABEL1 = 8;

	private static final int SPELL_TEXT_1 = 17;
	private static final int SPELL_TEXT_2 = 18;

	AppDelegate delegate_ = UIApplication.getDelegate();
	ImageView UIMessageWindow_;
	BitmapFontLabel UIMessageWindowLabel_;
	ArrayList<HashMap<String, Object>> memberDataArray_;
	ArrayList<RelativeLayout> faceArray_;
	HashMap<String, Object> spellData_;

	CreateWindowLine lineCreater_;
	private static final int MEMBER_WINDOW1 = 0;
	private static final int MEMBER_WINDOW2 = 1;
	private static final int MEMBER_WINDOW3 = 2;
	private static final int MEMBER_WINDOW4 = 3;
	/**
	 * Field initializers run in textual order, so this must follow delegate_, and every coordinate
	 * below that uses it must follow this. The value is read once when getInstance builds the
	 * instance.
	 */
	private final int viewHeight = delegate_.getFrameSize().y;

	

	final private int MEMBER_WINDOW_X = 6;
	/**
	 * Four 132-pixel rows start 624 pixels above the bottom. 4 * 132 = 528, which matches the tall
	 * list windows, and the remaining 96 pixels are exactly the text window at viewHeight - 96.
	 */
	final private int MEMBER_WINDOW_1_Y = viewHeight - 624;// 0
	final private int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + 132;// 1
	final private int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + 132;// 2
	final private int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + 132;// 3
	final private int MEMBER_WINDOW_WIDTH = 236;
	final private int MEMBER_WINDOW_HEIGHT = 132;
	
	/* 送りウィンドウ 4〜10 */
	final private int SEND_WINDOW_1_2_3_4_X = 242;
	/**
	 * The list strips tile left to right with no gaps: 242+18=260, 260+136=396, 396+142=538, and
	 * 538+96=634, which is also the right edge of the return window.
	 */
	final private int SEND_WINDOW_5_X = 538;
	final private int SEND_WINDOW_6_X = 260;
	final private int SEND_WINDOW_7_X = 396;
	final private int SEND_WINDOW_1_5_6_7_Y = MEMBER_WINDOW_1_Y;
	final private int SEND_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	final private int SEND_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	final private int SEND_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	final private int SEND_WINDOW_1_2_3_4_WIDTH = 18;
	final private int SEND_WINDOW_5_WIDTH = 96;
	final private int SEND_WINDOW_6_WIDTH = 136;
	final private int SEND_WINDOW_7_WIDTH = 142;
	final private int SEND_WINDOW_1_2_3_4_HEIGHT = 132;
	final private int SEND_WINDOW_5_6_7_HEIGHT = 528;
	
	private static final int PAGE_SEND_BUTTON_LEFT = 4;
	private static final int PAGE_SEND_BUTTON_RIGHT = 5;
	
	/* テキストウィンドウ 11 */
	final private int TEXT_WINDOW_X = 6;
	final private int TEXT_WINDOW_Y = viewHeight - 96;
	final private int TEXT_WINDOW_WIDTH = 532;
	final private int TEXT_WINDOW_HEIGHT = 96;
	
	/* 選択呪文 12 */
	final private int SPELL_NAME_WINDOW_X = 6;
	/**
	 * Sits directly on top of member row 1, 120 pixels high, so its bottom edge touches the top
	 * member window.
	 */
	final private int SPELL_NAME_WINDOW_Y = MEMBER_WINDOW_1_Y - 120;
	final private int SPELL_NAME_WINDOW_WIDTH = 236;
	final private int SPELL_NAME_WINDOW_HEIGHT = 120;
	
	/* ねらう 13 */
	/* 全体 14 */
	/* 消費MP 15 */
	final private int USE_MP_WINDOW_X = 398;
	final private int USE_MP_WINDOW_Y = SPELL_NAME_WINDOW_Y;
	final private int USE_MP_WINDOW_WIDTH = 236;
	final private int USE_MP_WINDOW_HEIGHT = 120;

	/**
	 * Indexes into windowArray: entries 4-7 are the narrow strips beside member rows 0-3. Button
	 * tags 0-3 are the four destination rows on the current page.
	 */
	private static final int SEND_WINDOW1 = 4;
	private static final int SEND_WINDOW4 = 7;
	private static final int PLACE_BUTTON_1 = 0;
	private static final int PLACE_BUTTON_4 = 3;


	/**
	 * Number of destination flags scanned, which caps placeID_ at 25 entries.
	 */
	private static final int RURA_PAGE_MAX = 25;

	int selectMember_;
	int selectPage_;
	ArrayList<Integer> placeID_;
	int ruraCount_;
	int msgState_;
	int message_;
	int messageCount_;
	int spellNumber_;
	int memberPosIndexBase_;
	ImageView sackImage_;
	BitmapFontLabel sackLabel_;
	boolean open_;
	boolean backKeyPushed_;
	ViewController viewController_;
	/**
	 * Private, so getInstance is the only way to create the menu.
	 */
	private SpellFlightMenu()
	{
	}

	void setWindow()
	{

		// MEMBER_WINDOW
		ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y,
				MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		// Frames have their connecting edges turned off where neighbouring windows meet, so that
		// adjacent frames read as one joined panel.
		memberWindow1.LineRight = false;

		ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y,
				MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow2.LineRight = false;

		ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y,
				MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow3.LineRight = false;

		ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y,
				MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow4.LineRight = false;

		// SEND_WINDOW
		ConnectionWindowView sendWindow1 = ConnectionWindowView.initWithFrame(SEND_WINDOW_1_2_3_4_X, SEND_WINDOW_1_5_6_7_Y,
			SEND_WINDOW_1_2_3_4_WIDTH, SEND_WINDOW_1_2_3_4_HEIGHT);
		sendWindow1.LineRight = false;
		sendWindow1.LineDown = false; 

		ConnectionWindowView sendWindow2 = ConnectionWindowView.initWithFrame(SEND_WINDOW_1_2_3_4_X, SEND_WINDOW_2_Y,
			SEND_WINDOW_1_2_3_4_WIDTH, SEND_WINDOW_1_2_3_4_HEIGHT);
		sendWindow2.LineUp = false;
		sendWindow2.LineRight = false;
		sendWindow2.LineDown = false;

		ConnectionWindowView sendWindow3 = ConnectionWindowView.initWithFrame(SEND_WINDOW_1_2_3_4_X, SEND_WINDOW_3_Y,
			SEND_WINDOW_1_2_3_4_WIDTH, SEND_WINDOW_1_2_3_4_HEIGHT);
		sendWindow3.LineUp = false;
		sendWindow3.LineRight = false;
		sendWindow3.LineDown = false;

		ConnectionWindowView sendWindow4 = ConnectionWindowView.initWithFrame(SEND_WINDOW_1_2_3_4_X, SEND_WINDOW_4_Y,
			SEND_WINDOW_1_2_3_4_WIDTH, SEND_WINDOW_1_2_3_4_HEIGHT);
		sendWindow4.LineUp = false;
		sendWindow4.LineRight = false;

		ConnectionWindowView sendWindow5 = ConnectionWindowView.initWithFrame(SEND_WINDOW_5_X, SEND_WINDOW_1_5_6_7_Y, 
			SEND_WINDOW_5_WIDTH, SEND_WINDOW_5_6_7_HEIGHT);
		sendWindow5.LineLeft = false;

		ConnectionWindowView sendWindow6 = ConnectionWindowView.initWithFrame(SEND_WINDOW_6_X, SEND_WINDOW_1_5_6_7_Y, 
			SEND_WINDOW_6_WIDTH, SEND_WINDOW_5_6_7_HEIGHT);
		sendWindow6.LineLeft = false;
		sendWindow6.LineRight = false;

		ConnectionWindowView sendWindow7 = ConnectionWindowView.initWithFrame(SEND_WINDOW_7_X, SEND_WINDOW_1_5_6_7_Y, 
			SEND_WINDOW_7_WIDTH, SEND_WINDOW_5_6_7_HEIGHT);
		sendWindow7.LineLeft = false;
		sendWindow7.LineRight = false;

		// TEXT_WINDOW
		ConnectionWindowView textWindow = ConnectionWindowView.initWithFrame(TEXT_WINDOW_X, TEXT_WINDOW_Y,  TEXT_WINDOW_WIDTH, TEXT_WINDOW_HEIGHT);
		textWindow.LineUp = false;
		textWindow.LineRight = false;
	
		/* 選択呪文 12 */
		ConnectionWindowView spellNameWindow = ConnectionWindowView.initWithFrame(SPELL_NAME_WINDOW_X, SPELL_NAME_WINDOW_Y,  SPELL_NAME_WINDOW_WIDTH, SPELL_NAME_WINDOW_HEIGHT);
		spellNameWindow.LineRight = false;
		// With four members, slot 0 is shown directly below this window, so the bottom line is
		// dropped to join them. With fewer members, slot 0 is hidden and the edge stays.
		if(WindowDataUtility.getMemberCount() > 3)
			spellNameWindow.LineDown = false;
		
		/* ねらう 13 */
		ConnectionWindowView spellActionWindow1 = ConnectionWindowView.initWithFrame(SEND_WINDOW_1_2_3_4_X, SPELL_NAME_WINDOW_Y, 
			SEND_WINDOW_1_2_3_4_WIDTH, SPELL_NAME_WINDOW_HEIGHT);
		spellActionWindow1.LineDown = false;
		spellActionWindow1.LineRight = false;
		
		/* 全体 14 */
		ConnectionWindowView spellActionWindow2 = ConnectionWindowView.initWithFrame(SEND_WINDOW_6_X, SPELL_NAME_WINDOW_Y,
			SEND_WINDOW_6_WIDTH, SPELL_NAME_WINDOW_HEIGHT);
		spellActionWindow2.LineLeft = false;
		spellActionWindow2.LineDown = false;
		
		/* 消費MP 15 */
		ConnectionWindowView useMPWindow1 = ConnectionWindowView.initWithFrame(SEND_WINDOW_7_X, USE_MP_WINDOW_Y, 
			SEND_WINDOW_7_WIDTH, USE_MP_WINDOW_HEIGHT);
		useMPWindow1.LineLeft = false;
		useMPWindow1.LineRight = false;
		useMPWindow1.LineDown = false;
		
		/* 消費MPの数値 16 */
		ConnectionWindowView useMPWindow2 = ConnectionWindowView.initWithFrame(SEND_WINDOW_5_X, USE_MP_WINDOW_Y, 
			SEND_WINDOW_5_WIDTH, USE_MP_WINDOW_HEIGHT);
		useMPWindow2.LineLeft = false;
		useMPWindow2.LineDown = false;

		/* もどる 17 */
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(538, viewHeight - 96, 96, 96);

		// The list order is load-bearing: windowStateChange addresses member windows by indices
		// 0-3 and their side strips by 4-7.
		this.windowArray = new ArrayList<>(Arrays.asList(memberWindow1, memberWindow2, memberWindow3,
				memberWindow4, sendWindow1, sendWindow2, sendWindow3, sendWindow4, sendWindow5, sendWindow6,
				sendWindow7, textWindow, spellNameWindow, spellActionWindow1,spellActionWindow2,
				useMPWindow1, useMPWindow2, returnWindow));

		// The frames are added first, and windowStateChange then draws the connecting lines over
		// them from the current flags.
		view.addView(ConnectionWindowView.createWindowFrame(this.windowArray));

		windowStateChange();

	}

	void setLabelAndIcon()
	{
		WordStringObject strObj = new WordStringObject();

		int partyCount = WindowDataUtility.getMemberCount();

		for (int i = 0; i < partyCount; i++)
		{
			// Uses the bottom-aligned slot, so the Y offsets follow the slot and not the party
			// index.
			int memberPosIndex = memberPosIndexBase_ - partyCount + i;

			HashMap<String, Object> memberData = this.memberDataArray_.get(i);

			String name = (String) memberData.get("MEMBER_NAME");
			BitmapFontLabel label = UIMaker.makeLabelWithRect(
					108, viewHeight - 606 + 130 * memberPosIndex, 160, 60,
					this.view, this.labelArray, name);
			label.tag = MEMBER_NAME_LABEL1 + i;

			
			// The face view object comes from the member data and is placed and attached here. It
			// is also kept in faceArray_ so labelStateChange can show it.
			RelativeLayout faceImage = (RelativeLayout) memberData.get("MEMBER_FACE");
			delegate_.setViewFrame(faceImage, 26, viewHeight - 610 + 130 * memberPosIndex, 86, 64);
			view.addView(faceImage);
			faceArray_.add(faceImage);

				// MP
			label = UIMaker.makeLabelWithRect(
					40, viewHeight - 560 + 130 * memberPosIndex, 160, 60, this.view, this.labelArray, "ＭＰ");
			label.tag = MEMBER_MP_LABEL1 + i;

			int MP = (int) memberData.get("MEMBER_MP");
			int MAXMP = (int) memberData.get("MEMBER_MAX_MP");

			// Each value is padded to three digits before BitmapFontInfo.convStrFull converts it.
			// Example: 45 of 120 becomes " 45/120".
			String param = String.format(Locale.getDefault(),"%1$3d/%2$3d", MP,MAXMP);
			label = UIMaker.makeLabelWithRect(
					40, viewHeight - 536 + 130 * memberPosIndex, 220, 60, this.view, this.labelArray, BitmapFontInfo.convStrFull(param));
			label.tag = MEMBER_MP_NUM_LABEL1 + i;
		}

		// The text comes from the menu list ID through WordStringObject, and the label is centred
		// horizontally over the spell name window.
		strObj.SetMenuListIDwithMACRO(0x000E221B);
		BitmapFontLabel spellNameLabel = UIMaker.makeLabelWithRect(
				6, SPELL_NAME_WINDOW_Y + 60 - 16, 236, 30, this.view, this.labelArray, strObj.Get());
		spellNameLabel.setFontHAlignment(1);
		spellNameLabel.drawLabel();

		strObj.SetMenuListIDwithMACRO(0x000E0A44);
		BitmapFontLabel actionTypeLabel = UIMaker.makeLabelWithRect(
				242, SPELL_NAME_WINDOW_Y, 154, 120, this.view, this.labelArray, strObj.Get());

		actionTypeLabel.setFontHAlignment(1);// 文字中央寄せ
		actionTypeLabel.setFontVAlignment(1);// 文字中央寄せ
		actionTypeLabel.drawLabel();

		UIMaker.makeLabelWithRect(414,
				USE_MP_WINDOW_Y + 16, 150, 32, this.view, this.labelArray,
				"\u6d88\u8cbb\uff2d\uff30");

		/* 消費MPの数値を表示 */
		HashMap<String, Object> memberData = this.memberDataArray_.get(selectMember_);
		int MP = (int) memberData.get("MEMBER_MP");
		String useMPNum = "1/" + String.format("%3d", MP);
		BitmapFontLabel label1 = UIMaker.makeLabelWithRect(
				414, USE_MP_WINDOW_Y + 60, 204, 60, this.view, this.labelArray, BitmapFontInfo.convStrFull(useMPNum));
		label1.setFontHAlignment(2);
		label1.drawLabel();

		
		// Page counter, created empty and tagged PAGE_NUM. labelStateChange fills it in or hides
		// it.
		BitmapFontLabel label = UIMaker.makeLabelWithRect(
				242, viewHeight - 156, 392, 80, view, labelArray, null);
		label.setFontHAlignment(1);
		label.tag = PAGE_NUM;


		// 文章1行目
		String itemMes = (String) spellData_.get(String.format("SPELL%02d_MESSAGE_1", spellNumber_));
		BitmapFontLabel itemTextLabel = UIMaker.makeLabelWithRect(22, TEXT_WINDOW_Y + 8, 800, 120, this.view, this.labelArray, itemMes);
		itemTextLabel.tag = SPELL_TEXT_1;

		// 文章2行目
		String itemMes1 = (String) spellData_.get(String.format("SPELL%02d_MESSAGE_2", spellNumber_));
		BitmapFontLabel itemTextLabel2 = UIMaker.makeLabelWithRect(
				22, TEXT_WINDOW_Y + 42, 800, 120, this.view,
				this.labelArray, itemMes1);
		itemTextLabel2.tag = SPELL_TEXT_2;

		labelStateChange();
	}

	void setButton()
	{
		final SpellFlightMenu me = this;
		// One callback is shared by all six buttons, and pushedButton tells them apart by tag.
		PushButton pb = new PushButton() {

			@Override
			public void pushed(BitmapFontButton btn){
				me.pushedButton(btn);
			}
		};
		for (int i = 0; i < 4; i++)
		{
			// Rows are 104 pixels apart. The tag equals the row on the current page, so
			// pushedButton maps it to placeID_ index tag + 4 * selectPage_.
			BitmapFontButton button = UIMaker.makeButtonWithRect(302, viewHeight - 590 + 104 * i, 280, 84,view,buttonArray,null);
			button.tag = PLACE_BUTTON_1 + i;
			button.setPushCallBack(pb);
		}

		// L
		BitmapFontButton itemButtonLeft = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_l),292,viewHeight-186, 96,96 , view, buttonArray);
		itemButtonLeft.tag = PAGE_SEND_BUTTON_LEFT;
		itemButtonLeft.setPushCallBack(pb);

		// R
		BitmapFontButton itemButtonRight = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_r),500,viewHeight-186, 96,96 , view, buttonArray);
		itemButtonRight.tag = PAGE_SEND_BUTTON_RIGHT;
		itemButtonRight.setPushCallBack(pb);



		// setReturnButton also registers the back key callback. buttonStateChange must run after
		// all buttons exist because it looks them up by tag.
		setReturnButton();
		buttonStateChange();

	}

	void windowStateChange()
	{
		int partyCount = WindowDataUtility.getMemberCount();
		
		// Each party size hides the unused top slots and removes the lines between the visible
		// member windows, so they stack as one column.
		if (partyCount == 4)
		{
			ConnectionWindowView cWindow = this.windowArray.get(0);
			cWindow.LineDown = false;

			for (int i = 1; i <= 2; i++)
			{
				cWindow = this.windowArray.get(i);
				cWindow.LineUp = false;
				cWindow.LineDown = false;
			}

			cWindow = this.windowArray.get(3);
			cWindow.LineUp = false;
		}
		else if (partyCount == 3)
		{
			ConnectionWindowView cWindow = this.windowArray.get(0);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = this.windowArray.get(1);
			cWindow.LineDown = false;
			cWindow = this.windowArray.get(2);
			cWindow.LineDown = false;
			cWindow.LineUp = false;
			cWindow = this.windowArray.get(3);
			cWindow.LineUp = false;
		}
		else if (partyCount == 2)
		{
			ConnectionWindowView cWindow = this.windowArray.get(0);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = this.windowArray.get(1);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = this.windowArray.get(2);
			cWindow.LineDown = true;
			cWindow = this.windowArray.get(3);
			cWindow.LineUp = false;
		}
		else if (partyCount == 1)
		{
			ConnectionWindowView cWindow = this.windowArray.get(0);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = this.windowArray.get(1);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = this.windowArray.get(2);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = this.windowArray.get(3);
			cWindow.LineDown = true;
		}
		
				// Restores the left edge of every strip on each call, because only the selected
				// member's strip gets its edge removed below, and page turns rerun this method.
				for (int i = 4; i <= 7; i++)
		{
			ConnectionWindowView cWindow = this.windowArray.get(i);
				cWindow.LineLeft = true;
		}

		// 選択メンバー
		if (selectMember_ == 0)
		{
			// Opens the joint between member 0 and its strip. Example: with three members, strip
			// index 8 - 3 = 5 sits beside member window index 1.
			int index = memberPosIndexBase_ + SEND_WINDOW1 - partyCount;
			ConnectionWindowView cWindow = this.windowArray.get(index);
			cWindow.LineLeft = false;

			index = memberPosIndexBase_ - partyCount;
			cWindow = this.windowArray.get(index);
			cWindow.LineDown = true;
		}
		else if (selectMember_ == 1 || selectMember_ == 2)
		{
			// For member 1 or 2 the strip is 8 - partyCount + selectMember_ and the member window
			// is 4 - partyCount + selectMember_. The member window has both horizontal lines
			// restored.
			ConnectionWindowView cWindow = this.windowArray.get(memberPosIndexBase_
					+ SEND_WINDOW1 - partyCount + selectMember_);
			cWindow.LineLeft = false;

			cWindow = this.windowArray.get(memberPosIndexBase_
					+ MEMBER_WINDOW1 - partyCount + selectMember_);
			cWindow.LineUp = true;
			cWindow.LineDown = true;
		}
		else
		{
			// Member 3 exists only in a four-member party, so its strip is always index 7 and its
			// window index 3.
			ConnectionWindowView cWindow = this.windowArray.get(SEND_WINDOW4);
			cWindow.LineLeft = false;

			if (selectMember_ == 3)
				cWindow = this.windowArray.get(MEMBER_WINDOW4);

			cWindow.LineUp = true;
		}

		this.lineCreater_.createWindowLine(this.view, this.windowArray);

		for (int i = 0; i < windowArray.size(); i++)
		{
			ConnectionWindowView window = windowArray.get(i);
			window.getVisibility();
		}
	}
	// ラベルの状態変化
	void labelStateChange()
	{

		int partyCount = WindowDataUtility.getMemberCount();

		for (int i = 0; i < partyCount; i++)
		{
			BitmapFontLabel memberName = this.getLabel(MEMBER_NAME_LABEL1 + i);
			BitmapFontLabel memberMPTitle = this.getLabel(MEMBER_MP_LABEL1 + i);
			BitmapFontLabel memberMP = this.getLabel(MEMBER_MP_NUM_LABEL1 + i);

			// Status is read from PlayerParty by the same index i used for the label tags.
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			// -1 is the default colour. Near-death is tested after death, so it wins when both
			// flags are set.
			int color = -1;
			if(status.getHaveStatusInfo().getMenuViewInfo().isDeath())
			{
				color = menu.STATUS_COLOR_DEATH;
			}
			if(status.getHaveStatusInfo().getMenuViewInfo().isNearDeath())
			{
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			
			memberName.setTextColor(color);
			memberMPTitle.setTextColor(color);
			memberMP.setTextColor(color);

			memberName.drawLabel();
			memberMPTitle.drawLabel();
			memberMP.drawLabel();
		}

		for (int i = 0; i < faceArray_.size(); i++)
		{
			RelativeLayout dRelView = faceArray_.get(i);
			dRelView.setVisibility(View.VISIBLE);
		}

		// 文章1行目
		BitmapFontLabel textLabel = this.getLabel(SPELL_TEXT_1);
		textLabel.setVisibility(View.VISIBLE);
		String spellText = (String) spellData_.get(String.format("SPELL%02d_MESSAGE_1", spellNumber_));

		textLabel.setText(spellText);

		textLabel.drawLabel();

		// 文章2行目
		textLabel = this.getLabel(SPELL_TEXT_2);
		textLabel.setVisibility(View.VISIBLE);
		String spellText1 = (String) spellData_.get(String.format("SPELL%02d_MESSAGE_2", spellNumber_));

		textLabel.setText(spellText1);
		textLabel.drawLabel();

		// The counter shows only when there is more than one page. Example: ruraCount_ 10 gives
		// maxPage 2, and page 0 shows " 1/3".
		int maxPage = getMaxPage();

		BitmapFontLabel label = this.getLabel(PAGE_NUM);

		if (maxPage > 0)
		{
			String selectPageStr = String.format(Locale.getDefault(),"%2d/%d", selectPage_ + 1, maxPage+1);

			label.setText(BitmapFontInfo.convStrFull(selectPageStr));
			label.drawLabel();
			label.setVisibility(View.VISIBLE);
		}
		else
		{
			label.setVisibility(View.INVISIBLE);
		}
	}

	void buttonStateChange()
	{
		WordStringObject strObj = new WordStringObject();

		for (int i = 0; i < 4; i++)
		{
			BitmapFontButton button = this.getButton(PLACE_BUTTON_1 + i);

			// Row i on page p shows entry 4p+i and is hidden past the end of the list. Example:
			// with 10 destinations, page 2 shows rows 0 and 1 (entries 8 and 9) and hides rows 2
			// and 3.
			if (4 * selectPage_ + i >= this.ruraCount_)
			{
				button.setVisibility(View.INVISIBLE);
			}
			else
			{
				// Labelの変更
				int placeNum = 934000 + this.placeID_.get(4 * selectPage_ + i);
				strObj.SetMenuListIDwithMACROwithoutRuby(placeNum);
				String placeName = strObj.Get();
				button.setTitle(placeName);
				button.setVisibility(View.VISIBLE);
			}
		}

		int maxPage = getMaxPage();

		BitmapFontButton buttonRight = this.getButton(PAGE_SEND_BUTTON_RIGHT);
		BitmapFontButton buttonLeft = this.getButton(PAGE_SEND_BUTTON_LEFT);

		// The arrows are hidden when there is a single page, because paging would only wrap back
		// to page 0.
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

	void setReturnButton()
	{
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(
				view,
				buttonArray, 546, viewHeight - 88);

		final SpellFlightMenu me = this;
		returnButton.setPushCallBack(new PushButton() {

			@Override
			public void pushed(BitmapFontButton btn){
				me.removeMenu();
			}

		});
		
		// Records that a callback is on the AppBackKey stack, so removeAndNextMenu pops it once
		// and only if it is still there.
		backKeyPushed_ = true;
		AppBackKey.pushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn){
				me.removeMenu();
			}
		});
	}



	/**
	 * Polled each frame. While the use action flag is set, execute() runs the action, and a false
	 * result means it has finished. The flag is then cleared, and if no message window is open,
	 * this menu and the town top menu are closed.
	 */
	public void onUpdate()
	{
		if (menu.town.g_TownMenuInfo.isUseActionFlag())
		{
			if (!menu.town.g_TownMenuInfo.getBattleAction().execute())
			{
				menu.town.g_TownMenuInfo.setUseActionFlag(false);

				if (!menu.system.g_MessageWindow.isOpen())
				{
					removeAndNextMenu();
					menu.town.g_TownTopMenu.Close();
				}
			}
		}
	}

	void pushedButton(BitmapFontButton button)
	{
		/* ここでルーラの飛び先 */
		if (button.tag >= 0 && button.tag <= 3)
		{
			// All three paths queue the same use action, hide the view rather than remove it, and
			// pop the back key callback. onUpdate removes the menu once the action ends.
			if (GlobalStatus.getStageAttribute().isRuraDisable())
			{
				/* ここに禁止の時のメッセージ */
				menu.town.g_TownMenuInfo.setUseActionFlag(true);
				menu.town.g_TownMenuInfo.useAction(2, 235);
				view.setVisibility(View.INVISIBLE);
				AppBackKey.popCallBack();
			}
			else if (GlobalStatus.getStageAttribute().isRura())
			{
				if (GlobalStatus.getScriptStatus().isRuraDisable()) // ルーラ禁止
				{
					menu.town.g_TownMenuInfo.setUseActionFlag(true);
					menu.town.g_TownMenuInfo.useAction(2, 235);
					view.setVisibility(View.INVISIBLE);
					AppBackKey.popCallBack();
				}
				else
				{
					/* パラメータを渡す */
					GlobalStatus.getMenuActionStatus().setMenuAction(3);
					int ruraID = placeID_.get(button.tag+selectPage_*4);
					if(ruraID == 24)
						ruraID = 27;
					else if(ruraID == 25)
						ruraID = 28;
					GlobalStatus.getMenuActionStatus().setRuraParam(ruraID, true);
					
					menu.town.g_TownMenuInfo.setUseActionFlag(true);
					menu.town.g_TownMenuInfo.useAction(2, 235);
					view.setVisibility(View.INVISIBLE);
					AppBackKey.popCallBack();
				}
			}
			else
			{
				GlobalStatus.getMenuActionStatus().setMenuAction(3);
				/* ここでルーラ(全て呪文の場合) */
				GlobalStatus.getMenuActionStatus().setRuraParam(placeID_.get(button.tag+selectPage_*4), false);
				menu.town.g_TownMenuInfo.setUseActionFlag(true);
				menu.town.g_TownMenuInfo.useAction(2, 235);
				UseActionMessage.setResultMessageEnable(false);
				view.setVisibility(View.INVISIBLE);
				AppBackKey.popCallBack();
			}
			// The back key callback was already popped above, so clearing this stops
			// removeAndNextMenu from popping a second time.
			backKeyPushed_ = false;
		}
		else if (button.tag == PAGE_SEND_BUTTON_LEFT)
		{
			// Paging wraps. Example: with maxPage 2, left from page 0 goes to 2, and right from
			// page 2 goes back to 0. All three views are refreshed for the new page.
			selectPage_--;
			int maxPage = getMaxPage();
			if (selectPage_ < 0)
				selectPage_ = maxPage;

			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		else if (button.tag == PAGE_SEND_BUTTON_RIGHT)
		{
			selectPage_++;
			int maxPage = getMaxPage();
			if (selectPage_ > maxPage)
				selectPage_ = 0;

			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
	}

	int getMaxPage()
	{
		// Returns the zero-based index of the last page of four. Example: 4 destinations give 0
		// and 5 give 1. With 0 destinations, Java integer division gives (-1)/4 = 0, so there is
		// one empty page.
		int maxPage = (ruraCount_ - 1) / 4;
		return maxPage;
	}
	
	@Override
	public void removeMenu()
	{
		// Tears down first, then reopens the spell list on the spell's page and row. Example:
		// spellNumber_ 6 gives page 1, row 2.
		removeAndNextMenu();

		SpellSelectMenu.getInstance().setupMenu(viewController_,selectMember_,spellNumber_/4,spellNumber_%4);
	}
	
	@Override
	public void removeAndNextMenu()
	{
		// The base class teardown runs first. The fields are released afterwards so that the next
		// setupMenu starts fresh on this reused instance.
		super.removeAndNextMenu();
		open_ = false;
		if (backKeyPushed_)
		{
			AppBackKey.popCallBack();
			backKeyPushed_ = false;
		}

		this.sackLabel_ = null;
		this.sackImage_ = null;

		if (this.memberDataArray_ != null)
		{
			this.memberDataArray_.clear();
			this.memberDataArray_ = null;
		}

		if (this.faceArray_ != null)
		{
			this.faceArray_.clear();
			this.faceArray_ = null;
		}

		if (this.spellData_ != null)
		{
			// The field holds the map passed to setupMenu, so clear() empties the caller's map as
			// well.
			this.spellData_.clear();
			this.spellData_ = null;
		}
		
		if (this.placeID_ != null)
		{
			this.placeID_.clear();
			this.placeID_ = null;
		}
		
		if( this.lineCreater_ != null)
		{
			// Resets the line creator before it is dropped. setupMenu builds a new one.
			this.lineCreater_.reset();
			this.lineCreater_ = null;
		}

		this.UIMessageWindow_ = null;
		this.UIMessageWindowLabel_ = null;
	}
	
	/**
	 * True from the end of setupMenu until removeAndNextMenu runs.
	 */
	public boolean isOpen()
	{
		return open_;
	}
	/**
	 * Creates the instance on the first call and returns the same one afterwards.
	 */
	static public SpellFlightMenu getInstance()
	{
		if (instance == null)
		{
			instance = new SpellFlightMenu();
		}
		return instance;
	}

}
