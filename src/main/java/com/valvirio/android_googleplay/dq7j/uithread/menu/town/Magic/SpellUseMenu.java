/*
 * Builds and runs the town-menu screen where a party member's chosen spell is aimed at a party
 * target. setupMenu creates a full-screen FrameLayout under the controller's menu view and copies
 * per-member data from WindowDataUtility. It then lays out bordered windows, buttons and labels,
 * and windowStateChange, labelStateChange and buttonStateChange reapply borders, text and
 * visibility from the shared fields selectMember_, selectPage_ and the party size. Targets are
 * shown three per page, and a second page holds the fourth member. Picking a target starts the
 * action and hides the view; onUpdate closes the menu once the action's execute() returns false
 * and reopens SpellSelectMenu, which the return button and back key also do directly.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Magic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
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

/**
 * One instance is reused through getInstance, so setupMenu rebuilds every list and counter on each
 * opening and removeAndNextMenu drops them again.
 */
public class SpellUseMenu extends BaseWindow {
	// ウィンドウ番号
	private static final int MEMBER_WINDOW1 = 0;
	private static final int MEMBER_WINDOW2 = 1;
	private static final int MEMBER_WINDOW3 = 2;
	private static final int MEMBER_WINDOW4 = 3;
	/**
	 * Indices 4 to 7 are the narrow column windows beside the four member windows; all these
	 * numbers are positions in the list built at the end of setWindow, so that list order must not
	 * change.
	 */
	private static final int SEND_WINDOW1 = 4;
	private static final int SEND_WINDOW4 = 7;
	// ラベルのタグ
	private static final int MEMBER_NAME_LABEL1 = 0;
	/**
	 * Member label tags are base plus party index, so each member group reserves four values (0–3,
	 * 4–7, 8–11). Target tags reserve three each (12–14, 15–17, 18–20), one per visible target
	 * row.
	 */
	private static final int MEMBER_MP_LABEL1 = 4;
	private static final int MEMBER_MP_NUM_LABEL1 = 8;
	private static final int TARGET_NAME_LABEL_1 = 12;
	private static final int TARGET_HP_TITLE_LABEL_1 = 15;
	private static final int TARGET_HP_LABEL_1 = 18;
	private static final int PAGE_NUM = 21;
	private static final int SPELL_TEXT_1 = 22;
	private static final int SPELL_TEXT_2 = 23;
	// ボタンのタグ
	private static final int TARGET_BUTTON_1 = 1;
	/**
	 * Target buttons use tags 1 to 3, so on page 0 pushedButton turns a tag into a party index by
	 * subtracting one.
	 */
	private static final int TARGET_BUTTON_3 = 3;
	private static final int PAGE_SEND_BUTTON_LEFT = 4;
	private static final int PAGE_SEND_BUTTON_RIGHT = 5;

	/**
	 * Created lazily by getInstance and kept for the life of the class.
	 */
	static SpellUseMenu	instance;
	AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * Indexed by party position; filled in setupMenu and read by the label code and the MP display
	 * of the casting member.
	 */
	ArrayList<HashMap<String, Object>> memberDataArray_;
	/**
	 * Face views taken from each member's "MEMBER_FACE" entry for the left column, while
	 * targetFaceArray_ holds separate face views from UIMaker.getFaceImageView for the target
	 * column.
	 */
	ArrayList<RelativeLayout> faceArray_;
	ArrayList<RelativeLayout> targetFaceArray_;
	ImageView			UIMessageWindow;			//メッセージ枠
	BitmapFontLabel		UIMessageWindowLabel;		//メッセージ枠のラベル
	HashMap<String, Object> spellData_;
	CreateWindowLine lineCreater_;
	ViewController viewController_;
	int spellNumber_;			//選択された呪文の番号
	int spellId_;				//選択された呪文のID
	
	int selectPage_;			//現在選択されているページ
	int selectMember_;			//選択された仲間番号
	int target_;				//実際の呪文の対象となる番号
	boolean	open_;				//現在開かれているかどうか
	int		command_;
	int memberPosIndexBase_;	//メンバーの座標計算用変数
	
	/**
	 * Field initializers run in textual order, so delegate_ must stay declared above this line and
	 * every coordinate below must stay after it, since they all derive from viewHeight.
	 */
	private final int viewHeight = delegate_.getFrameSize().y;
	//メンバーウィンドウ (レベル１)------------------------------
	private final int MEMBER_WINDOW_1_2_3_4_X = 6;
	/**
	 * The four member windows stack 132 px apart from viewHeight - 624, so the last one ends at
	 * viewHeight - 96, exactly where the text window starts.
	 */
	private final int MEMBER_WINDOW_1_Y = viewHeight - 624;
	private final int MEMBER_WINDOW_2_Y =  MEMBER_WINDOW_1_Y + 132;
	private final int MEMBER_WINDOW_3_Y =  MEMBER_WINDOW_2_Y + 132;
	private final int MEMBER_WINDOW_4_Y =  MEMBER_WINDOW_3_Y + 132;
	private final int MEMBER_WINDOW_WIDTH = 236;
	private final int MEMBER_WINDOW_HEIGHT = 132;
	
	/**
	 * Columns chain edge to edge: members end at 6 + 236 = 242, the narrow column spans 242 to
	 * 260, window 6 spans 260 to 396, window 7 spans 396 to 538 and window 5 spans 538 to 634.
	 */
	private final int SEND_WINDOW_1_2_3_4_X = 242;
	private final int SEND_WINDOW_5_X = 538;
	private final int SEND_WINDOW_6_X = 260;
	private final int SEND_WINDOW_7_X = 396;
	//メンバーウィンドウと高さ、ｙ座標を合わせる
	private final int SEND_WINDOW_1_5_6_7_Y = MEMBER_WINDOW_1_Y;
	private final int SEND_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	private final int SEND_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	private final int SEND_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	
	private final int SEND_WINDOW_1_2_3_4_WIDTH = 18;
	private final int SEND_WINDOW_5_WIDTH = 96;
	private final int SEND_WINDOW_6_WIDTH = 136;
	private final int SEND_WINDOW_7_WIDTH = 142;
	private final int SEND_WINDOW_1_2_3_4_HEIGHT = 132;
	/**
	 * 528 equals 4 × 132, so the tall windows span the whole member column.
	 */
	private final int SEND_WINDOW_5_6_7_HEIGHT = 528;
	//メッセージウィンドウ (レベル１)---------------------------
	private final int TEXT_WINDOW_X = 6;
	private final int TEXT_WINDOW_Y = viewHeight - 96;
	private final int TEXT_WINDOW_WIDTH = 532;
	private final int TEXT_WINDOW_HEIGHT = 96;

	//呪文名ウィンドウ (レベル１)-------------------------------
	private final int SPELL_NAME_WINDOW_X = 6;
	/**
	 * Sits directly above the first member window, at viewHeight - 744.
	 */
	private final int SPELL_NAME_WINDOW_Y = MEMBER_WINDOW_1_Y - 120;
	private final int SPELL_NAME_WINDOW_WIDTH = 236;
	private final int SPELL_NAME_WINDOW_HEIGHT = 120;

	//使用MPウィンドウ (レベル１)-------------------------------
	private final int USE_MP_WINDOW_X = 398;
	/**
	 * The use-MP window frames in setWindow reuse the column x positions 396 and 538;
	 * USE_MP_WINDOW_X is used only to place its labels.
	 */
	private final int USE_MP_WINDOW_Y = SPELL_NAME_WINDOW_Y;
	private final int USE_MP_WINDOW_WIDTH = 236;
	private final int USE_MP_WINDOW_HEIGHT = 120;
	
	/**
	 * Private so that getInstance is the only way to obtain the menu.
	 */
	private SpellUseMenu(){
	}
	/**
	 * Opens the menu for the spell at spellNum in spellData, cast by party member selMember. The
	 * map is stored by reference, not copied, so removeAndNextMenu clearing it also empties the
	 * caller's map.
	 */
	public void setupMenu(ViewController viewCon, HashMap<String, Object> spellData, int selMember, int spellNum) {
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		viewController_ = viewCon;
		viewCon.menuView_.addView(view);
		lineCreater_ = new CreateWindowLine();
		windowArray = new ArrayList<ConnectionWindowView>();
		memberDataArray_ = new ArrayList<HashMap<String, Object>>();
		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		faceArray_ = new ArrayList<RelativeLayout>();
		selectMember_ = selMember;
		spellData_ = spellData;
		spellNumber_ = spellNum;
		targetFaceArray_ = new ArrayList<RelativeLayout>();
		// Keys are built from a two-digit spell number, e.g. spellNum 5 reads "SPELL05_ID";
		// unboxing throws NullPointerException if that entry is absent.
		spellId_ = (Integer) spellData_.get(String.format("SPELL%02d_ID", spellNumber_));
		//メンバーリストを読み込む
		int partyCount = WindowDataUtility.getMemberCount();
		// Takes a snapshot of each member's window data, so later HP or MP changes are not seen
		// until the menu is set up again.
		for (int i = 0; i < partyCount; i++) {
			HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(memberData);
		}
		selectPage_ = 0;					//現在選択されているページ
		memberPosIndexBase_ = 4;		//メンバーの座標計算用変数
		// selectMember_ and memberPosIndexBase_ must be set before this, because setWindow calls
		// windowStateChange. Buttons must exist before labels only for their own state pass, and
		// labels need faceArray_, which setLabelAndIcon fills.
		setWindow();		//上画面のウィンドウ表示
		setButton();		//上画面ボタン設置
		setLabelAndIcon();
		WindowDataUtility.setTownOpenedMenu(this);
		open_ = true;
		view.setVisibility(View.VISIBLE);
		// Reset after setup so getTarget reads 0 until a target button is pressed.
		target_ = 0;
	}
	
	/**
	 * Creates every bordered frame with its default borders, turns off the edges shared with
	 * neighbours, then lets windowStateChange adjust the edges that depend on party size and the
	 * selected member.
	 */
	void setWindow() {
		ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_1_2_3_4_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow1.LineRight = false;
		ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_1_2_3_4_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow2.LineRight = false;
		ConnectionWindowView memberWindow3 = ConnectionWindowView .initWithFrame(MEMBER_WINDOW_1_2_3_4_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow3.LineRight = false;
		ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_1_2_3_4_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow4.LineRight = false;
		
		// The narrow windows join vertically into one strip: the top one lacks a bottom edge, the
		// middle two lack top and bottom, and the last lacks a top.
		ConnectionWindowView sendWindow1 = ConnectionWindowView.initWithFrame(SEND_WINDOW_1_2_3_4_X, SEND_WINDOW_1_5_6_7_Y, SEND_WINDOW_1_2_3_4_WIDTH, SEND_WINDOW_1_2_3_4_HEIGHT);
		sendWindow1.LineRight = false;
		sendWindow1.LineDown = false;
		ConnectionWindowView sendWindow2 = ConnectionWindowView.initWithFrame(SEND_WINDOW_1_2_3_4_X, SEND_WINDOW_2_Y, SEND_WINDOW_1_2_3_4_WIDTH, SEND_WINDOW_1_2_3_4_HEIGHT);
		sendWindow2.LineUp = false;
		sendWindow2.LineRight = false;
		sendWindow2.LineDown = false;
		ConnectionWindowView sendWindow3 = ConnectionWindowView.initWithFrame(SEND_WINDOW_1_2_3_4_X, SEND_WINDOW_3_Y, SEND_WINDOW_1_2_3_4_WIDTH, SEND_WINDOW_1_2_3_4_HEIGHT);
		sendWindow3.LineUp = false;
		sendWindow3.LineRight = false;
		sendWindow3.LineDown = false;
		ConnectionWindowView sendWindow4 = ConnectionWindowView.initWithFrame(SEND_WINDOW_1_2_3_4_X, SEND_WINDOW_4_Y, SEND_WINDOW_1_2_3_4_WIDTH, SEND_WINDOW_1_2_3_4_HEIGHT);
		sendWindow4.LineUp = false;
		sendWindow4.LineRight = false;
		
		// The three tall windows drop the edges they share with each other so the target area
		// reads as one panel.
		ConnectionWindowView sendWindow5 = ConnectionWindowView.initWithFrame(SEND_WINDOW_5_X, SEND_WINDOW_1_5_6_7_Y, SEND_WINDOW_5_WIDTH, SEND_WINDOW_5_6_7_HEIGHT);
		sendWindow5.LineLeft = false;
		ConnectionWindowView sendWindow6 = ConnectionWindowView.initWithFrame(SEND_WINDOW_6_X, SEND_WINDOW_1_5_6_7_Y, SEND_WINDOW_6_WIDTH, SEND_WINDOW_5_6_7_HEIGHT);
		sendWindow6.LineLeft = false;
		sendWindow6.LineRight = false;
		ConnectionWindowView sendWindow7 = ConnectionWindowView.initWithFrame(SEND_WINDOW_7_X, SEND_WINDOW_1_5_6_7_Y, SEND_WINDOW_7_WIDTH, SEND_WINDOW_5_6_7_HEIGHT);
		sendWindow7.LineLeft = false;
		sendWindow7.LineRight = false;

		ConnectionWindowView textWindow = ConnectionWindowView.initWithFrame(TEXT_WINDOW_X, TEXT_WINDOW_Y, TEXT_WINDOW_WIDTH, TEXT_WINDOW_HEIGHT);
		textWindow.LineUp = false;
		textWindow.LineRight = false;

		ConnectionWindowView spellNameWindow = ConnectionWindowView.initWithFrame(SPELL_NAME_WINDOW_X, SPELL_NAME_WINDOW_Y, SPELL_NAME_WINDOW_WIDTH, SPELL_NAME_WINDOW_HEIGHT);
		spellNameWindow.LineRight = false;
		// With four members the first member window is visible right below, so the spell-name
		// window drops its bottom edge to merge with it.
		if (WindowDataUtility.getMemberCount() > 3) {
			spellNameWindow.LineDown = false;
		}
		ConnectionWindowView spellActionWindow1 = ConnectionWindowView.initWithFrame(SEND_WINDOW_1_2_3_4_X, SPELL_NAME_WINDOW_Y, SEND_WINDOW_1_2_3_4_WIDTH, SPELL_NAME_WINDOW_HEIGHT);
		spellActionWindow1.LineDown = false;
		spellActionWindow1.LineRight = false;
		ConnectionWindowView spellActionWindow2 = ConnectionWindowView.initWithFrame(SEND_WINDOW_6_X, SPELL_NAME_WINDOW_Y, SEND_WINDOW_6_WIDTH, SPELL_NAME_WINDOW_HEIGHT);
		spellActionWindow2.LineLeft = false;
		spellActionWindow2.LineDown = false;

		ConnectionWindowView useMPWindow1 = ConnectionWindowView.initWithFrame(SEND_WINDOW_7_X, USE_MP_WINDOW_Y, SEND_WINDOW_7_WIDTH, USE_MP_WINDOW_HEIGHT);
		useMPWindow1.LineLeft = false;
		useMPWindow1.LineRight = false;
		useMPWindow1.LineDown = false;
		ConnectionWindowView useMPWindow2 = ConnectionWindowView.initWithFrame(SEND_WINDOW_5_X, USE_MP_WINDOW_Y, SEND_WINDOW_5_WIDTH, USE_MP_WINDOW_HEIGHT);
		useMPWindow2.LineLeft = false;
		useMPWindow2.LineDown = false;
		// Square frame right of the text window, (538, viewHeight - 96) to (634, viewHeight),
		// which holds the return button.
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(TEXT_WINDOW_WIDTH + TEXT_WINDOW_X, viewHeight - 96, 96, 96);

		// This order defines the indices used by MEMBER_WINDOW1 through SEND_WINDOW4 and by
		// windowStateChange.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1, memberWindow2, memberWindow3, memberWindow4, sendWindow1, sendWindow2, sendWindow3, sendWindow4, sendWindow5, sendWindow6, sendWindow7, textWindow, spellNameWindow, spellActionWindow1, spellActionWindow2, useMPWindow1, useMPWindow2, returnWindow));
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		windowStateChange();
	}
	
	/**
	 * Creates every label, then calls labelStateChange to fill in the text, colours and visibility
	 * that depend on the current page.
	 */
	void setLabelAndIcon() {
		WordStringObject strObj = new WordStringObject();
		//味方の名前表示
		int partyCount = WindowDataUtility.getMemberCount();
		int i;
		for (i = 0; i < partyCount; i++) {
			// Members are bottom-aligned: with 3 members, i runs 0 to 2 and memberPosIndex runs 1
			// to 3, leaving slot 0 (the hidden first window) empty.
			int memberPosIndex = memberPosIndexBase_ - partyCount + i;
			HashMap<String, Object> memberData = memberDataArray_.get(i);
			String name = (String) memberData.get("MEMBER_NAME");
			// For 3 members and i = 0, y = viewHeight - 606 + 130 = viewHeight - 476, 16 px inside
			// the second member window at viewHeight - 492.
			BitmapFontLabel label = UIMaker.makeLabelWithRect(108, viewHeight - 126 - 480 + memberPosIndex * 130, 160, 60, view, labelArray, name);
			label.tag = i + MEMBER_NAME_LABEL1;
			RelativeLayout faceImage = (RelativeLayout) memberData.get("MEMBER_FACE");
			delegate_.setViewFrame(faceImage, 26, viewHeight - 130 - 480 + memberPosIndex * 130, 86, 64);
			view.addView(faceImage);
			faceArray_.add(faceImage);
			label = UIMaker.makeLabelWithRect(40, viewHeight - 80 - 480 + memberPosIndex * 130, 160, 60, view, labelArray, "ＭＰ");
			label.tag = i + MEMBER_MP_LABEL1;
			int MP = (Integer) memberData.get("MEMBER_MP");
			int MAXMP = (Integer) memberData.get("MEMBER_MAX_MP");
			// Right-aligned in three digits, e.g. MP 7 of 45 gives "  7/ 45" before
			// BitmapFontInfo.convStrFull.
			String param = String.format(Locale.getDefault(), "%3d/%3d", MP, MAXMP);
			label = UIMaker.makeLabelWithRect(40, viewHeight - 56 - 480 + memberPosIndex * 130, 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param));
			label.tag = i + MEMBER_MP_NUM_LABEL1;
		}
		//↓選択された呪文のデータを取得する
		String spellName = (String) spellData_.get(String.format("SPELL%02d_NAME", spellNumber_));
		BitmapFontLabel spellNameLabel = UIMaker.makeLabelWithRect(SPELL_NAME_WINDOW_X, SPELL_NAME_WINDOW_Y + 60 - 16, SPELL_NAME_WINDOW_WIDTH, 30, view, labelArray, spellName);
		spellNameLabel.setFontHAlignment(1);
		spellNameLabel.drawLabel();
		strObj.SetMenuListIDwithMACRO(920132);
		// Width is 398 - 244 = 154, so the label spans x 242 to 396, the narrow column plus window
		// 6 above the member list.
		BitmapFontLabel actionLbl = UIMaker.makeLabelWithRect(SPELL_NAME_WINDOW_X + SPELL_NAME_WINDOW_WIDTH, SPELL_NAME_WINDOW_Y, USE_MP_WINDOW_X - (SPELL_NAME_WINDOW_X + SPELL_NAME_WINDOW_WIDTH + 2), SPELL_NAME_WINDOW_HEIGHT, view, labelArray, strObj.Get());
		actionLbl.setFontHAlignment(1);
		actionLbl.setFontVAlignment(1);
		actionLbl.drawLabel();
		//消費ＭＰのデータを取得する
		UIMaker.makeLabelWithRect(USE_MP_WINDOW_X + 16, USE_MP_WINDOW_Y + 16, 150, 32, view, labelArray, "消費ＭＰ");
		// Shows cost then the caster's current MP, e.g. cost 3 with 12 MP gives "  3/ 12";
		// selectMember_ must index memberDataArray_.
		int spellUseMPNum = menu.town.g_TownMenuInfo.getMagicUseMp(selectMember_, spellNumber_);
		String useMPNum = String.format(Locale.getDefault(), "%3d/", spellUseMPNum);
		// 現在のMP
		HashMap<String, Object> memberData = memberDataArray_.get(selectMember_);
		int MP = (Integer) memberData.get("MEMBER_MP");
		useMPNum += String.format("%3d", MP);
		//現在のＭＰと消費ＭＰの表示
		BitmapFontLabel label = UIMaker.makeLabelWithRect(USE_MP_WINDOW_X + 16, USE_MP_WINDOW_Y + 60, USE_MP_WINDOW_WIDTH - 16 * 2, 60, view, labelArray, BitmapFontInfo.convStrFull(useMPNum));
		label.setFontHAlignment(2);
		label.drawLabel();
		//メッセージウィンドウ
		String itemMes = (String) spellData_.get(String.format("SPELL%02d_MESSAGE_1", spellNumber_));
		// These two labels are found again by tag in labelStateChange, which resets their text and
		// visibility.
		BitmapFontLabel itemTextLabel = UIMaker.makeLabelWithRect(TEXT_WINDOW_X + 16, TEXT_WINDOW_Y + 8, 800, 120, view, labelArray, itemMes);
		itemTextLabel.tag = SPELL_TEXT_1;
		String itemMes1 = (String) spellData_.get(String.format("SPELL%02d_MESSAGE_2", spellNumber_));
		BitmapFontLabel itemTextLabel2 = UIMaker.makeLabelWithRect(TEXT_WINDOW_X + 16, TEXT_WINDOW_Y + 32 + 10, 800, 120, view, labelArray, itemMes1);
		itemTextLabel2.tag = SPELL_TEXT_2;

		//↓パーティの人数に応じて、対象のアイコンを追加する（表示は３人まで）
		for (i = 0; i < partyCount; i++) {
			RelativeLayout faceImage = UIMaker.getFaceImageView(i);
			// Rows repeat every three members, so member 3 gets 3 % 3 = 0 and lands in the first
			// row, the slot page 1 reuses.
			delegate_.setViewFrame(faceImage, SEND_WINDOW_6_X + 74, SEND_WINDOW_1_5_6_7_Y + 36 + i % 3 * 142, 86, 64);
			targetFaceArray_.add(faceImage);
			// Only the first three faces are attached here; the fourth is attached by
			// labelStateChange when page 1 is shown.
			if (i < 3) {
				view.addView(faceImage);
			}
		}

		//ラベルを生成
		//名前とHP
		for (i = 0; i < 3; i++) {
			// Created without text; labelStateChange fills or hides each of the three rows per
			// page.
			BitmapFontLabel targetName = UIMaker.makeLabelWithRect(SEND_WINDOW_6_X + 168, SEND_WINDOW_1_5_6_7_Y + 50 + i * 142, 124, 40, view, labelArray, null);
			targetName.setFontHAlignment(1);
			targetName.tag = i + TARGET_NAME_LABEL_1;
			BitmapFontLabel targetHPTitle = UIMaker.makeLabelWithRect(SEND_WINDOW_6_X + 74, SEND_WINDOW_1_5_6_7_Y + 98 + i * 142, 228, 40, view, labelArray, "ＨＰ");
			targetHPTitle.tag = i + TARGET_HP_TITLE_LABEL_1;
			BitmapFontLabel targetHP = UIMaker.makeLabelWithRect(SEND_WINDOW_6_X + 58, SEND_WINDOW_1_5_6_7_Y + 126 + i * 142, 228, 40, view, labelArray, null);
			targetHP.setFontHAlignment(2);
			targetHP.tag = i + TARGET_HP_LABEL_1;
		}
		//現在のページ表示
		label = UIMaker.makeLabelWithRect(SEND_WINDOW_1_2_3_4_X, viewHeight - 180 + 24, 392, 80, view, labelArray, null);
		label.setFontHAlignment(1);
		label.tag = PAGE_NUM;
		labelStateChange();
	}
	
	/**
	 * All target and arrow buttons share one callback that forwards to pushedButton, which
	 * dispatches on the button tag.
	 */
	void setButton() {
		PushButton pb = new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedButton(btn);
			}
		};
		//↓対象選択ボタン（１ページ３人まで）
		for (int i = 0; i < 3; i++) {
			// One 228 × 136 hit area per target row, 142 px apart to match the target labels and
			// faces.
			BitmapFontButton button = UIMaker.makeButtonWithRect(SEND_WINDOW_6_X + 66, SEND_WINDOW_1_5_6_7_Y + 30 + i * 142, 228, 136, view, buttonArray, null);
			button.tag = i + TARGET_BUTTON_1;
			button.setPushCallBack(pb);
		}
		//ページ変更ボタン
		BitmapFontButton itemButtonLeft = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_l), SEND_WINDOW_6_X + 32, viewHeight - 186, 96, 96, view, buttonArray);
		itemButtonLeft.tag = PAGE_SEND_BUTTON_LEFT;
		itemButtonLeft.setPushCallBack(pb);
		BitmapFontButton itemButtonRight = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_r), SEND_WINDOW_5_X - 38, viewHeight - 186, 96, 96, view, buttonArray);
		itemButtonRight.tag = PAGE_SEND_BUTTON_RIGHT;
		itemButtonRight.setPushCallBack(pb);
		// Must come after the buttons are added, because buttonStateChange looks them up by tag.
		setReturnButton();
		buttonStateChange();
	}
	
	/**
	 * Recomputes border flags for the current party size and selected member, then redraws the
	 * lines. It runs again on each page change with the same inputs.
	 */
	void windowStateChange() {
		//状態を変更する上画面のウィンドウ
		int partyCount = WindowDataUtility.getMemberCount();
		// Four members: the member windows merge into one column by dropping their shared top and
		// bottom edges.
		if (partyCount == 4) {
			ConnectionWindowView cWindow = windowArray.get(0);
			cWindow.LineDown = false;
			for (int i = MEMBER_WINDOW2; i <= MEMBER_WINDOW3; i++) {
				ConnectionWindowView cWindow1 = windowArray.get(i);
				cWindow1.LineUp = false;
				cWindow1.LineDown = false;
			}
			ConnectionWindowView cWindow1 = windowArray.get(3);
			cWindow1.LineUp = false;
		} else if (partyCount == 3) {
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.setVisibility(View.INVISIBLE);
			ConnectionWindowView cWindow1 = windowArray.get(1);
			cWindow1.LineDown = false;
			ConnectionWindowView cWindow2 = windowArray.get(MEMBER_WINDOW3);
			cWindow2.LineDown = false;
			cWindow2.LineUp = false;
			ConnectionWindowView cWindow3 = windowArray.get(MEMBER_WINDOW4);
			cWindow3.LineUp = false;
		} else if (partyCount == 2) {
			for (int i = MEMBER_WINDOW1; i <= MEMBER_WINDOW2; i++) {
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.setVisibility(View.INVISIBLE);
			}
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW3);
			cWindow.LineDown = true;
			ConnectionWindowView cWindow1 = windowArray.get(MEMBER_WINDOW4);
			cWindow1.LineUp = false;
		} else if (partyCount == 1) {
			for (int i = MEMBER_WINDOW1; i <= MEMBER_WINDOW3; i++) {
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.setVisibility(View.INVISIBLE);
			}
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.LineDown = true;
		}
		//一通りのウィンドウで左線をつける
		for (int i = SEND_WINDOW1; i <= SEND_WINDOW4; i++) {
			ConnectionWindowView cWindow = windowArray.get(i);
			cWindow.LineLeft = true;
		}
		// Index memberPosIndexBase_ - partyCount is the caster's window. With 4 members that is
		// window 0 and narrow window 4, and LineDown restores the bottom edge removed by the
		// party-size branch.
		if (selectMember_ == 0) {
			int index = memberPosIndexBase_ + SEND_WINDOW1 - partyCount;
			ConnectionWindowView cWindow = windowArray.get(index);
			cWindow.LineLeft = false;
			index = memberPosIndexBase_ - partyCount;
			ConnectionWindowView cWindow1 = windowArray.get(index);
			cWindow1.LineDown = true;
		} else if ((selectMember_ == 1) || (selectMember_ == 2)) {
			ConnectionWindowView cWindow = windowArray.get(memberPosIndexBase_ + SEND_WINDOW1 - partyCount + selectMember_);
			cWindow.LineLeft = false;
			ConnectionWindowView cWindow1 = windowArray.get(memberPosIndexBase_ - partyCount + selectMember_);
			cWindow1.LineUp = true;
			cWindow1.LineDown = true;
		} else {
			ConnectionWindowView cWindow = windowArray.get(SEND_WINDOW4);
			cWindow.LineLeft = false;
			if (selectMember_ == 3) {
				cWindow = windowArray.get(MEMBER_WINDOW4);
			}
			cWindow.LineUp = true;
		}
		// Border flags set above take effect only when the lines are regenerated here.
		lineCreater_.createWindowLine(view, windowArray);
	}
	
	/**
	 * Applies colour, text and visibility for the current selectPage_; it needs every tagged label
	 * from setLabelAndIcon to exist.
	 */
	void labelStateChange() {
		int partyCount = WindowDataUtility.getMemberCount();
		//味方の情報色替え
		for (int i = 0; i < partyCount; i++) {
			BitmapFontLabel memberName = getLabel(i + MEMBER_NAME_LABEL1);
			BitmapFontLabel memberMPTitle = getLabel(i + MEMBER_MP_LABEL1);
			BitmapFontLabel memberMP = getLabel(i + MEMBER_MP_NUM_LABEL1);
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			// -1 is the default colour. Near-death is checked after death, so if both flags are
			// set the near-death colour wins.
			int color = -1;
			if (status.getHaveStatusInfo().getMenuViewInfo().isDeath())
				color = menu.STATUS_COLOR_DEATH;
			if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath())
				color = menu.STATUS_COLOR_NEARDEATH;
			memberName.setTextColor(color);
			memberMPTitle.setTextColor(color);
			memberMP.setTextColor(color);
			memberName.drawLabel();
			memberMPTitle.drawLabel();
			memberMP.drawLabel();
		}
		// The left-column faces are shown again on every refresh.
		for (int i = 0; i < faceArray_.size(); i++) {
			RelativeLayout face = faceArray_.get(i);
			face.setVisibility(View.VISIBLE);
		}
		//メッセージ枠
		BitmapFontLabel textLabel = getLabel(SPELL_TEXT_1);
		textLabel.setVisibility(View.VISIBLE);
		String spellText = (String) spellData_.get(String.format("SPELL%02d_MESSAGE_1", spellNumber_));
		textLabel.setText(spellText);
		textLabel.drawLabel();
		BitmapFontLabel textLabel2 = getLabel(SPELL_TEXT_2);
		textLabel2.setVisibility(View.VISIBLE);
		String spellText2 = (String) spellData_.get(String.format("SPELL%02d_MESSAGE_2", spellNumber_));
		textLabel2.setText(spellText2);
		textLabel2.drawLabel();
		//各ページの情報を表示状態に変える
		if (selectPage_ == 0) {
			if (partyCount > 3) {
				// 4人目を隠す
				RelativeLayout faceImage = targetFaceArray_.get(3);
				faceImage.setVisibility(View.INVISIBLE);
			}
			for (int i = 0; i < 3; i++) {
				BitmapFontLabel targetName = getLabel(i + TARGET_NAME_LABEL_1);
				BitmapFontLabel targetHPTitle = getLabel(i + TARGET_HP_TITLE_LABEL_1);
				BitmapFontLabel targetHP = getLabel(i + TARGET_HP_LABEL_1);
				if (partyCount > i) {
					CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
					int color = -1;
					if (status.getHaveStatusInfo().getMenuViewInfo().isDeath())
						color = menu.STATUS_COLOR_DEATH;
					if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath())
						color = menu.STATUS_COLOR_NEARDEATH;
					targetName.setTextColor(color);
					targetHPTitle.setTextColor(color);
					targetHP.setTextColor(color);
					HashMap<String, Object> memberData = memberDataArray_.get(i);
					targetName.setVisibility(View.VISIBLE);
					String name = (String) memberData.get("MEMBER_NAME");
					targetName.setText(name);
					targetHPTitle.setVisibility(View.VISIBLE);
					targetHP.setVisibility(View.VISIBLE);
					int tempHP = (Integer)memberData.get("MEMBER_HP");
					int tempHPMAX = (Integer)memberData.get("MEMBER_MAX_HP");
					String hp = String.format(Locale.getDefault(), "%1$3d/%2$3d", tempHP, tempHPMAX);
					targetHP.setText(BitmapFontInfo.convStrFull(hp));
					targetName.drawLabel();
					targetHPTitle.drawLabel();
					targetHP.drawLabel();
					RelativeLayout faceImage = targetFaceArray_.get(i);
					// Detaches the face before re-adding it, because Android refuses addView on a
					// view that already has a parent. Re-adding also puts it on top of the views
					// added since.
					ViewGroup vg = (ViewGroup) (faceImage.getParent());
					if (vg != null) vg.removeView(faceImage);
					view.addView(faceImage);
					faceImage.setVisibility(View.VISIBLE);
				} else {
					targetName.setVisibility(View.INVISIBLE);
					targetHPTitle.setVisibility(View.INVISIBLE);
					targetHP.setVisibility(View.INVISIBLE);
				}
			}
		} else if (selectPage_ == 1) {
			BitmapFontLabel targetName = getLabel(TARGET_NAME_LABEL_1);
			BitmapFontLabel targetHPTitle = getLabel(TARGET_HP_TITLE_LABEL_1);
			BitmapFontLabel targetHP = getLabel(TARGET_HP_LABEL_1);
			RelativeLayout faceImage = targetFaceArray_.get(3);
			HashMap<String, Object> memberData = memberDataArray_.get(3);
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(3);
			int color = -1;
			if (status.getHaveStatusInfo().getMenuViewInfo().isDeath())
				color = menu.STATUS_COLOR_DEATH;
			if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath())
				color = menu.STATUS_COLOR_NEARDEATH;
			targetName.setTextColor(color);
			targetHPTitle.setTextColor(color);
			targetHP.setTextColor(color);
			targetName.setVisibility(View.VISIBLE);
			String name = (String) memberData.get("MEMBER_NAME");
			targetName.setText(name);
			targetHPTitle.setVisibility(View.VISIBLE);
			targetHP.setVisibility(View.VISIBLE);
			int tempHP = (Integer)memberData.get("MEMBER_HP");
			int tempHPMAX = (Integer)memberData.get("MEMBER_MAX_HP");
			String hp = String.format(Locale.getDefault(), "%1$3d/%2$3d", tempHP, tempHPMAX);
			targetHP.setText(BitmapFontInfo.convStrFull(hp));
			targetName.drawLabel();
			targetHPTitle.drawLabel();
			targetHP.drawLabel();
			ViewGroup vg = (ViewGroup) (faceImage.getParent());
			if (vg != null) vg.removeView(faceImage);
			view.addView(faceImage);
			faceImage.setVisibility(View.VISIBLE);
			//他の人は表示状態を変える
			for (int i = 0; i <= 2; i++) {
				if (i >= 1) {
					targetName = getLabel(i + TARGET_NAME_LABEL_1);
					targetHPTitle = getLabel(i + TARGET_HP_TITLE_LABEL_1);
					targetHP = getLabel(i + TARGET_HP_LABEL_1);
					targetName.setVisibility(View.INVISIBLE);
					targetHPTitle.setVisibility(View.INVISIBLE);
					targetHP.setVisibility(View.INVISIBLE);
				}
				RelativeLayout faceImage1 = targetFaceArray_.get(i);
				faceImage1.setVisibility(View.INVISIBLE);
			}
		}
		//現在のページの表示
		int maxPage = getMaxPage();
		BitmapFontLabel label = getLabel(PAGE_NUM);
		if (maxPage > 0) {
			// Shows the page as one-based, e.g. selectPage_ 0 of maxPage 1 gives " 1/2".
			String selectPageStr = String.format(Locale.getDefault(), "%1$2d/%2$d", selectPage_ + 1, maxPage + 1);
			label.setText(BitmapFontInfo.convStrFull(selectPageStr));
			label.drawLabel();
			label.setVisibility(View.VISIBLE);
		} else {
			label.setVisibility(View.INVISIBLE);
		}

	}
	
	/**
	 * Keeps button visibility in step with labelStateChange: one button per shown target row, and
	 * arrows only when there is a second page.
	 */
	void buttonStateChange() {
		if (selectPage_ == 0) {
			int partyCount = WindowDataUtility.getMemberCount();
			for (int i = 0; i < 3; i++) {
				BitmapFontButton button = getButton(TARGET_BUTTON_1 + i);
				if (partyCount > i) {
					button.setVisibility(View.VISIBLE);
				} else {
					button.setVisibility(View.INVISIBLE);
				}
			}
		} else if (selectPage_ == 1) {
			BitmapFontButton button = getButton(TARGET_BUTTON_1);
			button.setVisibility(View.VISIBLE);
			for (int i = 1; i <= 2; i++) {
				button = getButton(TARGET_BUTTON_1 + (i));
				button.setVisibility(View.INVISIBLE);
			}
		}
		//ページの切り替えボタン
		int maxPage = getMaxPage();
		BitmapFontButton buttonRight = getButton(PAGE_SEND_BUTTON_RIGHT);
		BitmapFontButton buttonLeft = getButton(PAGE_SEND_BUTTON_LEFT);
		// With three or fewer members both arrows are hidden, because there is nothing to switch
		// to.
		if (maxPage > 0) {
			buttonRight.setVisibility(View.VISIBLE);
			buttonLeft.setVisibility(View.VISIBLE);
		} else {
			buttonRight.setVisibility(View.INVISIBLE);
			buttonLeft.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * The on-screen return button and the back key both call removeMenu. The back-key callback is
	 * pushed here and popped in removeAndNextMenu, so each setup must be matched by one removal.
	 */
	void setReturnButton() {
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, SEND_WINDOW_5_X + 8, viewHeight - 96 + 8);
		returnButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				removeMenu();
			}
		});
		// Pushed onto AppBackKey's callback stack, so this entry handles the back key until it is
		// popped.
		AppBackKey.pushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				removeMenu();
			}
		});
	}
	
	
	/**
	 * Does nothing until a target is chosen, then checks the running action each time it is
	 * called.
	 */
	public void onUpdate() {
		if (menu.town.g_TownMenuInfo.isUseActionFlag()) {
			// A false return from execute() means the action is over; the party is reset and the
			// flag is cleared first, so later calls do nothing.
			if (!menu.town.g_TownMenuInfo.getBattleAction().execute()) {
				PlayerManager.getInstance().resetParty();
				menu.town.g_TownMenuInfo.setUseActionFlag(false);
				// トップメニューを閉じる
				if (!menu.system.g_MessageWindow.isOpen()) {
					menu.town.g_TownTopMenu.removeAndNextMenu();
				}
				// このメニューを閉じる
				removeAndNextMenu();
				// 呪文選択メニューを開き直す
				SpellSelectMenu.getInstance().setupMenu(viewController_, 0, 0, 0);
				// Reopened after pushedButton closed it when the action started.
				menu.town.g_TownMoneyMenu.Open();
				WindowDataUtility.setTownMenuActionType(0);
			}
		}
	}
	
	/**
	 * Routes the shared button callback by tag: target buttons start the spell, and the arrows
	 * change page and refresh all three state passes.
	 */
	void pushedButton(BitmapFontButton button) {
		if ((button.tag >= TARGET_BUTTON_1) && (button.tag <= TARGET_BUTTON_3)){
			if (selectPage_ == 0) {
				// Tag 1 to 3 on page 0 becomes party index 0 to 2; page 1 always targets index 3.
				target_ = button.tag - 1;
			} else if (selectPage_ == 1) {
				target_ = 3;
			}
			menu.town.g_TownMenuInfo.setUseActionFlag(true);
			// The view is only hidden and the back-key callback disabled, so the menu cannot be
			// backed out while the action runs; onUpdate closes it once the action finishes, and
			// removeAndNextMenu pops the callback.
			menu.town.g_TownMenuInfo.useAction(2, spellId_);
			menu.town.g_TownMoneyMenu.onClose();
			view.setVisibility(View.INVISIBLE);
			AppBackKey.setEnable(false);
			WindowDataUtility.setTownMenuActionType(15);
		} else if (button.tag == PAGE_SEND_BUTTON_LEFT) {
			// Wraps around: left from page 0 goes to maxPage and right from maxPage goes to 0.
			// With one page both stay at 0.
			selectPage_--;
			int maxPage = getMaxPage();
			if (selectPage_ < 0) {
				selectPage_ = maxPage;
			}
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		} else if (button.tag == PAGE_SEND_BUTTON_RIGHT) {
			selectPage_++;
			int maxPage = getMaxPage();
			if (selectPage_ > maxPage) {
				selectPage_ = 0;
			}
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
	}
	
	/**
	 * Returns the last page index: 1 for four or more members, else 0.
	 */
	public int getMaxPage() {
		int maxPage = 0;
		int partyCount = WindowDataUtility.getMemberCount();
		if (partyCount > 3) maxPage = 1;
		return maxPage;
	}

	@Override
	public void removeMenu() {
		removeAndNextMenu();
		// Returns to spell selection with the caster and spellNumber_ split by 4, e.g. 9 passes 2
		// and 1. It must run after removeAndNextMenu has taken this view down.
		SpellSelectMenu.getInstance().setupMenu(viewController_, selectMember_, spellNumber_ / 4, spellNumber_ % 4);
	}
	
	@Override
	public void removeAndNextMenu() {
		// The superclass removal runs first; the lists are nulled afterwards, so any state pass or
		// onUpdate reaching them before setupMenu runs again would fail.
		super.removeAndNextMenu();
		open_ = false;
		AppBackKey.popCallBack();
		UIMessageWindow = null;
		UIMessageWindowLabel = null;
		if (memberDataArray_ != null) {
			memberDataArray_.clear();
			memberDataArray_ = null;
		}
		if (faceArray_ != null) {
			faceArray_.clear();
			faceArray_ = null;
		}
		if (targetFaceArray_ != null) {
			targetFaceArray_.clear();
			targetFaceArray_ = null;
		}
		// Clears the caller's map as well, since setupMenu stored it without copying.
		if (spellData_ != null) {
			spellData_.clear();
			spellData_ = null;
		}
		if (lineCreater_ != null) {
			lineCreater_.reset();
			lineCreater_ = null;
		}
	}
	
	/**
	 * True from the end of setupMenu until removeAndNextMenu.
	 */
	public boolean isOpen() {
		return open_;
	}
	
	public int getTarget() {
		return target_;
	}

	/**
	 * Lazy creation on the first call; later calls return the same object even after the menu
	 * closes.
	 */
	public static SpellUseMenu getInstance() {
		if (instance == null) {
			instance = new SpellUseMenu();
		}
		return instance;
	}
}
