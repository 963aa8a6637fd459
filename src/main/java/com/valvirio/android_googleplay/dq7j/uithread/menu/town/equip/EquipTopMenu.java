/*
 * Builds the town equipment menu: a left column of party member windows joined to a five-row
 * column showing the selected member's weapon, armor, shield, helmet and accessory, with a title
 * window above and a return window below. setupMenu loads each member's window data, then builds
 * windows, buttons and labels, starting with selectMember at the first member. Tapping a member
 * button changes selectMember and refreshes the window lines, the equipment labels and the button
 * visibility. Tapping an equipment row tears this menu down and opens EquipSelectMenu for that
 * slot, while the back key and return button tear it down and reopen the town top menu. One shared
 * instance is reused through getInstance, and each setupMenu rebuilds its views and lists.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.equip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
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
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.TownTopMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Fills and uses the inherited view, windowArray, labelArray and buttonArray, and finds labels and
 * buttons by their tag through getLabel and getButton.
 */
public class EquipTopMenu extends BaseWindow
{
	//参照用インスタンス
	static EquipTopMenu instance;
	//セットアップデータ
	private ArrayList<HashMap<String, Object>> memberDataArray;
	/**
	 * Indexed by party index like memberDataArray; the entry for selectMember is read when an
	 * equipment row is tapped.
	 */
	private ArrayList<HashMap<String, Object>> itemDataArray;
	private ArrayList<RelativeLayout> faceArray;
	/**
	 * Item ids of the selected member's five slots, in display row order (weapon, armor, shield,
	 * helmet, accessory); 0 means the slot is empty.
	 */
	private int[]	equipId;
	/**
	 * Town top menu reopened by removeMenu; it is assigned only at the end of setupMenu.
	 */
	private TownTopMenu parent;
	private ViewController viewController;
	/**
	 * Party index (0 to 3) of the member whose equipment is shown; member button tags are this
	 * value plus one.
	 */
	private int selectMember;
	CreateWindowLine lineCreater;
	/**
	 * Number of member rows; rows are filled from the bottom, so the first member sits at row 4 -
	 * partyCount.
	 */
	private int memberPosIndexBase;

	//Delegate
	AppDelegate delegate_ = UIApplication.getDelegate();
	
	//定数
	private int viewHeight = delegate_.getFrameSize().y;
	//定数＜ウィンドウ座標＞
	private final int MEMBER_WINDOW_X = 6;
	/**
	 * Fields derived from viewHeight are computed once, when the shared instance is constructed;
	 * the four 132-pixel member rows end at viewHeight - 96, where the return window begins.
	 */
	private final int MEMBER_WINDOW_1_Y = viewHeight-624;
	private final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y+132;
	private final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y+132;
	private final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y+132;
	/**
	 * 6 + 236 = 242, so the member column ends where the equipment column starts.
	 */
	private final int MEMBER_WINDOW_WIDTH = 236;
	private final int MEMBER_WINDOW_HEIGHT = 132;
	
	private final int SPELL_WINDOW_1_2_3_4_X = 242;
	/**
	 * 242 + 296 = 538, so the tall right window abuts the equipment rows.
	 */
	private final int SPELL_WINDOW_5_X = 538;
	private final int SPELL_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
	private final int SPELL_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	private final int SPELL_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	private final int SPELL_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	private final int SPELL_WINDOW_1_2_3_4_WIDTH = 296;
	private final int SPELL_WINDOW_5_WIDTH = 96;
	private final int SPELL_WINDOW_1_2_3_4_HEIGHT = 132;
	/**
	 * 528 = 4 × 132, so this window spans the same height as the four member rows.
	 */
	private final int SPELL_WINDOW_5_HEIGHT = 528;
	
	private final int CONFIG_TYPE_WINDOW_X = 6;
	/**
	 * Title window sits directly above the first member window (96 pixels tall).
	 */
	private final int CONFIG_TYPE_WINDOW_Y = MEMBER_WINDOW_1_Y - 96;
	private final int CONFIG_TYPE_WINDOW_WIDTH = 236;
	private final int CONFIG_TYPE_WINDOW_HEIGHT = 96;
	//定数＜Label＞
	private static final int ITEM_NAME_1 = 1;
	//定数＜Button＞
	private static final int MEMBER_BUTTON_1 = 1;
	/**
	 * Member buttons use tags 1 to 4 and equipment buttons 5 to 9, so pushedButton can tell them
	 * apart by tag range.
	 */
	private static final int MEMBER_BUTTON_4 = 4;
	private static final int ITEM_BUTTON_1 = 5;
	private static final int ITEM_BUTTON_5 = 9;
	//定数＜Window＞
	private static final int MEMBER_WINDOW1 = 0;
	private static final int MEMBER_WINDOW2 = 1;
	private static final int MEMBER_WINDOW3 = 2;
	private static final int MEMBER_WINDOW4 = 3;
	/**
	 * These indexes match the order in which setWindow puts windows into windowArray: 0-3 member
	 * windows, 4-7 equipment rows.
	 */
	private static final int EQUIP_WINDOW1 = (MEMBER_WINDOW4 + 1);
	private static final int EQUIP_WINDOW4 = (EQUIP_WINDOW1 + 3);
	
	//メニューセットアップ処理
	public void setupMenu(ViewController viewCon)
	{
		//BackKey処理
		AppBackKey.pushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) { 
				removeMenu();
			}
		} );

		// One entry per equipment slot; filled by labelStateChange.
		equipId = new int[5];

		view = new FrameLayout(delegate_.getContext());
		// A full-frame container; every window, label, button and face icon of this menu is added
		// to it.
		delegate_.setViewFrame(view, 0.0f, 0.0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		delegate_.rootView.addView(view);
		
		viewController = viewCon;

		lineCreater = new CreateWindowLine();
		
		memberDataArray = new ArrayList<HashMap<String, Object>>();
		itemDataArray = new ArrayList<HashMap<String, Object>>();

		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		faceArray = new ArrayList<RelativeLayout>();

		// Must be set before setWindow, whose windowStateChange reads it to place the selection
		// lines.
		selectMember = 0;

		// 仲間人数分のパーティー情報をメンバーデータ配列に保存する
		int partyCount = WindowDataUtility.getMemberCount();
		// Data is loaded before the builders run because setLabelAndIcon reads names, faces, HP
		// and MP from memberDataArray.
		for (int i=0;i < partyCount; i++) {
			HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray.add(memberData);
			HashMap<String, Object> itemData = WindowDataUtility.getItemWindowData(i);
			itemDataArray.add(itemData);
		}
		
		//memberPosIndexBaseの初期化
		memberPosIndexBase = 4;

		//ウィンドウのセットアップ
		setWindow();
		//ボタンのセットアップ
		setButton();
		//ラベル、アイコンのセットアップ
		setLabelAndIcon();
		//コネクト先のオブジェクトをセット
		parent = menu.town.g_TownTopMenu;

		//閉じるときに戻るMenuObjectをセット
		WindowDataUtility.setTownOpenedMenu(this);	
	}
	
	/**
	 * All eleven windows are created even for a small party; windowStateChange then hides the
	 * unused member rows.
	 */
	private void setWindow()
	{
		//各種メンバーウィンドウを作ります。
		ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow1.LineRight = false;
		ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow2.LineRight = false;
		ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow3.LineRight = false;
		ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow4.LineRight = false;
		//装備コマンド群のウィンドウを作ります
		ConnectionWindowView spellWindow1 = ConnectionWindowView.initWithFrame(SPELL_WINDOW_1_2_3_4_X, SPELL_WINDOW_1_5_Y, SPELL_WINDOW_1_2_3_4_WIDTH, SPELL_WINDOW_1_2_3_4_HEIGHT);
		// Line flags set false on facing edges of the stacked equipment rows; createWindowLine
		// later works from these flags.
		spellWindow1.LineRight = false;spellWindow1.LineDown = false;
		ConnectionWindowView spellWindow2 = ConnectionWindowView.initWithFrame(SPELL_WINDOW_1_2_3_4_X, SPELL_WINDOW_2_Y, SPELL_WINDOW_1_2_3_4_WIDTH, SPELL_WINDOW_1_2_3_4_HEIGHT);
		spellWindow2.LineUp = false; spellWindow2.LineRight = false; spellWindow2.LineDown = false;
		ConnectionWindowView spellWindow3 = ConnectionWindowView.initWithFrame(SPELL_WINDOW_1_2_3_4_X, SPELL_WINDOW_3_Y, SPELL_WINDOW_1_2_3_4_WIDTH, SPELL_WINDOW_1_2_3_4_HEIGHT);
		spellWindow3.LineUp = false; spellWindow3.LineRight = false; spellWindow3.LineDown = false;
		ConnectionWindowView spellWindow4 = ConnectionWindowView.initWithFrame(SPELL_WINDOW_1_2_3_4_X, SPELL_WINDOW_4_Y, SPELL_WINDOW_1_2_3_4_WIDTH, SPELL_WINDOW_1_2_3_4_HEIGHT);
		spellWindow4.LineUp = false; spellWindow4.LineRight = false;
		ConnectionWindowView spellWindow5 = ConnectionWindowView.initWithFrame(SPELL_WINDOW_5_X, SPELL_WINDOW_1_5_Y, SPELL_WINDOW_5_WIDTH, SPELL_WINDOW_5_HEIGHT);
		spellWindow5.LineLeft = false;
		//＜コンフィグウィンドウを作ります＞
		ConnectionWindowView configTypeWindow = ConnectionWindowView.initWithFrame(CONFIG_TYPE_WINDOW_X, CONFIG_TYPE_WINDOW_Y, CONFIG_TYPE_WINDOW_WIDTH, CONFIG_TYPE_WINDOW_HEIGHT);
		
		// Same x as the tall right window, whose bottom is viewHeight - 624 + 528 = viewHeight -
		// 96, so this window sits directly below it.
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(538, viewHeight-96, 96, 96);

		// The order of this list fixes the indexes that windowStateChange reads with literal
		// numbers.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(
				memberWindow1, memberWindow2, memberWindow3, memberWindow4, 
				spellWindow1, spellWindow2, spellWindow3, spellWindow4,
				spellWindow5, 
				configTypeWindow,
				returnWindow));

		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		// Sets the initial line flags for selectMember 0 and draws the lines.
		windowStateChange();		
	}
	
	private void setLabelAndIcon()
	{
		WordStringObject strObj = new WordStringObject();
		BitmapFontLabel label;
		RelativeLayout faceImage;

		
		int partyCount = WindowDataUtility.getMemberCount();
		for (int i=0;i < partyCount; i++) {
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);

			// -1 is the normal color; near-death is checked second, so it wins if both flags are
			// set.
			int color = -1;
			if (status.getHaveStatusInfo().getMenuViewInfo().isDeath()) {
				color = menu.STATUS_COLOR_DEATH;
			}
			if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath()) {
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			// 仲間の顔アイコンを張り付け
			int memberPosIndex = memberPosIndexBase - partyCount + i;

			HashMap<String, Object> memberData = memberDataArray.get(i);
			String name = (String)memberData.get("MEMBER_NAME");

			// Rows use memberPosIndex = memberPosIndexBase - partyCount + i; for example, with 2
			// members i=0 goes to row 2 and i=1 to row 3.
			label = UIMaker.makeLabelWithRect(108, viewHeight-606+memberPosIndex*130, 160, 60, view, labelArray, name);
			label.setTextColor(color);
			label.drawLabel();

			faceImage = (RelativeLayout) memberData.get("MEMBER_FACE");
			delegate_.setViewTranslate(faceImage, 26, viewHeight-610+memberPosIndex*130);
			view.addView(faceImage);
			faceArray.add(faceImage);

			label = UIMaker.makeLabelWithRect(40, viewHeight-560+memberPosIndex*130, 160, 60, view, labelArray, "ＨＰ　　ＭＰ");
			label.setTextColor(color);
			label.drawLabel();
			int HP = (Integer)memberData.get("MEMBER_HP");
			int MP = (Integer)memberData.get("MEMBER_MP");
			// Each value is padded to three characters; HP 45 and MP 7 give " 45/  7".
			String param = String.format("%3d/%3d", HP, MP);
			label = UIMaker.makeLabelWithRect(40, viewHeight-536+memberPosIndex*130, 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param));
			label.setTextColor(color);
			label.drawLabel();
		}
		//設定タイプ名称の表示をします
		String name = "そうび";
		BitmapFontLabel configTypeLabel = UIMaker.makeLabelWithRect(10, CONFIG_TYPE_WINDOW_Y+32, 228, 80, view, labelArray, name);
		configTypeLabel.setFontHAlignment(1);//真ん中寄せ
		configTypeLabel.drawLabel();

		// Row order must match the kind codes 1, 2, 4, 3, 5 used in labelStateChange and
		// pushedButton.
		ArrayList<String> array = new ArrayList<String>(Arrays.asList("ぶき", "よろい", "たて", "かぶと", "そうしょくひん"));
		
		for (int i=0;i<5;i++) {
			String spellName = array.get(i);
			// Slot headings are 104 pixels apart, matching the equipment buttons built in
			// setButton.
			UIMaker.makeLabelWithRect(308, viewHeight-616+i*104, 280, 80, view, labelArray, spellName);
			
		}

		for	(int i=0;i<5;i++) {
			// Created empty and tagged 1 to 5 so labelStateChange can find them with getLabel and
			// fill in the item names.
			label = UIMaker.makeLabelWithRect(308, viewHeight-576+i*104, 290, 80, view, labelArray, null);
			label.tag = i+1;
		}
		// Fills the equipment labels for selectMember 0.
		labelStateChange();
	}
	
	/**
	 * Buttons are stacked over the windows and carry no text; each one sends its tag to
	 * pushedButton.
	 */
	private void setButton()
	{
		//プッシュコールバック作成
		PushButton pb = new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedButton(btn);
			}
			
		};

		// 仲間人数分のボタンを作る
		int partyCount = WindowDataUtility.getMemberCount();
		for (int i=0;i < partyCount; i++) {
			//パーティーメンバー選択ボタン
			int memberPosIndex = memberPosIndexBase - partyCount + i;
			BitmapFontButton button = UIMaker.makeButtonWithRect(10, viewHeight-620+memberPosIndex*132, 228, 124, view, buttonArray, null);
			// Tag = party index + 1, so pushedButton recovers the member with tag - 1.
			button.tag = i+1;
			button.setPushCallBack(pb);
		}
		
		for (int i=0; i<5; i++) {
			//次装備選択ボタン
			BitmapFontButton button = UIMaker.makeButtonWithRect(302, viewHeight-618+i*104, 294, 84, view, buttonArray, null);
			// Tags 5 to 9 map to equipment rows 0 to 4.
			button.tag = i+5;
			button.setPushCallBack(pb);
		}
		setReturnButton();
		// Hides the button of the member already selected.
		buttonStateChange();
	}
	
	/**
	 * Sets the line flags for the party size, then opens the left edge between the selected member
	 * and its equipment row and redraws all lines through lineCreater.
	 */
	private void windowStateChange()
	{
		int partyCount = WindowDataUtility.getMemberCount();

		// Each branch clears the flags on edges shared by visible member windows, so earlier
		// selection marks there are removed before new ones are set.
		if (partyCount ==4 ) {
			ConnectionWindowView window = windowArray.get(0);
			window.LineDown = false;

			for (int i=1; i<=2; i++) {
				ConnectionWindowView w = windowArray.get(i);
				w.LineUp = false; w.LineDown = false;
			}
			ConnectionWindowView w = windowArray.get(3);
			w.LineUp = false;
		} else if (partyCount == 3) {
			ConnectionWindowView window = windowArray.get(0);
			// With 3 members the top row is unused and hidden; smaller parties hide more rows.
			window.setVisibility(View.INVISIBLE);//こいつはもう消えてるよ

			window = windowArray.get(1);
			window.LineDown = false;
			
			window = windowArray.get(2);
			window.LineUp = false;window.LineDown = false;
			
			window = windowArray.get(3);
			window.LineUp = false;
		} else if (partyCount == 2) {
			for	(int i = 0;i <= 1; i++) {
				ConnectionWindowView window = windowArray.get(i);
				window.setVisibility(View.INVISIBLE);//こいつも消す
			}
			ConnectionWindowView window = windowArray.get(2);
			window.LineDown = false;
			
			window = windowArray.get(3);
			window.LineUp = false;			
		} else if (partyCount == 1) {
			for	(int i=0;i<=2; i++) {
				ConnectionWindowView window = windowArray.get(i);
				window.setVisibility(View.INVISIBLE);//ここからしたはもう消す。
			}
		}
		
		// Restores the left edge of every equipment row so only the current selection's edge is
		// opened below.
		for (int i=4; i<=7; i++) {
			ConnectionWindowView  w = windowArray.get(i);
			w.LineLeft = true;
		}

		if (selectMember==0) {	//メンバー選択が0だと
			// 8 - partyCount is the equipment row beside the first member; with 3 members that is
			// index 5, beside member window 1.
			ConnectionWindowView w = windowArray.get(memberPosIndexBase + 4 - partyCount);
			w.LineLeft  = false;
			
			// 上
			w = windowArray.get(memberPosIndexBase - partyCount);
			w.LineDown=true;
		} else if (selectMember==1 || selectMember==2) {
			// Equipment row and member window are offset by selectMember from the first visible
			// row.
			ConnectionWindowView w = windowArray.get(memberPosIndexBase + 4 - partyCount + selectMember);
			w.LineLeft  = false;
			
			//上下線を描く
			w = windowArray.get(memberPosIndexBase - partyCount + selectMember);
			w.LineUp = true;
			w.LineDown=true;
		} else {
			// Member 3 only exists with a full party, so the fixed indexes 7 and 3 line up with
			// the fourth row.
			ConnectionWindowView w = windowArray.get(7);
			w.LineLeft = false;
			
			if (selectMember == 3) {
				w = windowArray.get(3);
			}
			
			w.LineUp = true;
		}
		// Draws lines from the current flags; called again on every member change.
		lineCreater.createWindowLine(view, windowArray);
		
	}
	
	private void labelStateChange()
	{
		WordStringObject strObj = new WordStringObject();
		
		//FaceImageの表示非表示
		for (int i=0; i < faceArray.size(); i++) {
			RelativeLayout face = faceArray.get(i);
			// Every face icon is made visible again on each refresh.
			face.setVisibility(View.VISIBLE);//とりあえずつけとく
		}

		//選択しているキャラの装備文字をつけかえる
		equipId[0] = menu.town.g_TownMenuInfo.getEquipItemId(1, selectMember);//選択されてるメンバーの武器
		// getEquipItemId takes a slot kind (1 weapon, 2 armor, 4 shield, 3 helmet, 5 accessory)
		// and a party index.
		equipId[1] = menu.town.g_TownMenuInfo.getEquipItemId(2, selectMember);//選択されてるメンバーの鎧
		equipId[2] = menu.town.g_TownMenuInfo.getEquipItemId(4, selectMember);//選択されてるメンバーの盾
		equipId[3] = menu.town.g_TownMenuInfo.getEquipItemId(3, selectMember);//選択されてるメンバーの兜
		equipId[4] = menu.town.g_TownMenuInfo.getEquipItemId(5, selectMember);//選択されてるメンバーの装飾品
		
		for (int i=0; i<5; i++) {
			//文字列を取ってきてSpellNameを更新
			strObj.SetMenuListIDwithMACROwithoutRuby(922000 + equipId[i]);
			String spellUseMP = null;
			// An empty slot leaves the text null, so the row label shows no item.
			if (equipId[i] != 0) {//装備あり
				spellUseMP = "E" + strObj.Get();
			}
			// Labels 1 to 5 are the empty item labels tagged in setLabelAndIcon.
			BitmapFontLabel label = getLabel(i+1);
			label.setText(spellUseMP);
			label.drawLabel();
		}
	}
	
	private void buttonStateChange()
	{
		//全部タップできるようにする
		for (int i=1;i<=4; i++) {
			BitmapFontButton button = getButton(i);
			// With fewer than 4 members some member tags have no button, so getButton returns null
			// for them.
			if (button != null) {
				button.setVisibility(View.VISIBLE);
				if ((i-1) == selectMember) {
					button.setVisibility(View.INVISIBLE);
				}
			}
		}
		BitmapFontButton button;
		// The selected member always has a button, so this lookup is not null-checked.
		button = getButton(1 + selectMember);
		button.setVisibility(View.INVISIBLE);
	}
	
	private void setReturnButton()
	{
		// タウントップメニューに戻るボタンを追加する
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight-88);
		// The return button and the back key both end in removeMenu.
		returnButton.setPushCallBack(new PushButton() {

			@Override
			public void pushed(BitmapFontButton btn) {
				removeMenu();
			}
		});
	}

	private void pushedButton(BitmapFontButton button)
	{
		// Member tap: updates the selection and refreshes windows, labels and buttons in that
		// order.
		if ( button.tag >= MEMBER_BUTTON_1 && button.tag <= MEMBER_BUTTON_4) {
			selectMember = button.tag-1;
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		} else if (button.tag >= ITEM_BUTTON_1 && button.tag <= ITEM_BUTTON_5) {
			HashMap<String, Object> map = itemDataArray.get(selectMember);
			// Row index from tag; for example, tag 7 gives index 2, the shield row, passed to
			// EquipSelectMenu as kind 4.
			int index = button.tag - 5;
			// Tears this menu down first; equipId and selectMember are not cleared, so they are
			// still valid in the call below.
			removeAndNextMenu();
			// メンバーを決めることが出来たので、装備選択に移る
			EquipSelectMenu.getInstance().setupMenu(viewController, new int[]{
					1, 2, 4, 3, 5}[index], equipId[index], selectMember, false, false);
		}
	}
	
	@Override
	public void removeMenu()
	{
		// Tears down this menu, then hands control back to the town top menu.
		removeAndNextMenu();
		parent.Open();
	}
	
	@Override
	public void removeAndNextMenu()
	{
		super.removeAndNextMenu();
		// Pops the back-key callback pushed in setupMenu, keeping one push per setup and one pop
		// per teardown.
		AppBackKey.popCallBack();
		// The null checks let a second teardown skip fields already released.
		if (memberDataArray != null) {
			memberDataArray.clear();
			memberDataArray = null;
		}
		if (itemDataArray != null) {
			itemDataArray.clear();
			itemDataArray = null;
		}

		if (faceArray != null) {
			faceArray.clear();
			faceArray = null;
		}
		if (lineCreater != null) {
			lineCreater.reset();
			lineCreater = null;
		}
	}

	//本体
	public static EquipTopMenu getInstance()
	{
		// Created on first use and then reused; setupMenu resets its lists and views on each
		// opening.
		if (instance == null) {
			instance = new EquipTopMenu();
		}
		return instance;
	}

}
