/*
 * Builds and runs a full-screen menu where the player picks one party member, or the shared bag,
 * sees that holder's twelve item rows, and can have those items sorted. setupMenu gathers
 * per-member data from WindowDataUtility, then creates windows, buttons and labels. Member, bag,
 * arrow and sort buttons all go through pushedButton, which changes selectMember_ or
 * isSecondWindowOpen_ and redraws through windowStateChange, labelStateChange and
 * buttonStateChange, in that order. The sort button hides the view and asks a yes/no question;
 * update must then be called again and again to poll the message window, and on yes each chosen
 * HaveItem goes to the party Fukuro's sortOutItem. One shared instance from getInstance holds all
 * state, and setupMenu resets it on each opening.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItem;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.item.ItemSelectMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class TacticsItemSortMenu extends BaseWindow {
	/*****************
	 * private const
	 */
	//AppDelegate生成
	private static final AppDelegate delegate_ = UIApplication.getDelegate();
	//ビューの高さ
	private static final int viewHeight_ = delegate_.getFrameSize().y;
	
	/**
	 * Values held in state_. Only STATE_YESNO_MESSAGE and STATE_END_MESSAGE make update do
	 * anything, STATE_NONE and STATE_MENU_SELECT are idle, and any other value hits the assert in
	 * update.
	 */
	private class STATE extends MemBase_Object {
		//メニュー未選択
		static final int STATE_NONE = 0;
		//メニュー選択待ち
		static final int STATE_MENU_SELECT = 1;
		//yesnoメッセージ中
		static final int STATE_YESNO_MESSAGE = 2;
		//終了メッセージ中
		static final int STATE_END_MESSAGE = 3;
	}
	
	//ウィンドウ番号
	public static final int MEMBER_WINDOW1 = 0;
	public static final int MEMBER_WINDOW2 = 1;
	public static final int MEMBER_WINDOW3 = 2;
	public static final int MEMBER_WINDOW4 = 3;
	/**
	 * Indices 0 to 13 here are positions in windowArray and must match the order of the
	 * Arrays.asList call in setWindow, since windowStateChange reads windows by these positions
	 * written as plain numbers.
	 */
	public static final int SACK_WINDOW = 4;
	public static final int ITEM_WINDOW1 = 5;
	public static final int ITEM_WINDOW2 = 6;
	public static final int ITEM_WINDOW3 = 7;
	public static final int ITEM_WINDOW4 = 8;
	public static final int ITEM_WINDOW5 = 9;
	public static final int SEND_WINDOW_UP = 10;
	public static final int SEND_WINDOW_DOWN = 11;
	public static final int INTERRUPT_WINDOW = 12;
	public static final int RETURN_WINDO = 13;
	//ラベル番号
	public static final int SACK_NUMBER = 4;
	/**
	 * Each item row label gets tag i + 1 in setLabelAndIcon, so getLabel(ITEM_NAME_n) returns row
	 * n - 1 of the twelve rows.
	 */
	public static final int ITEM_NAME_1 = 1;
	public static final int ITEM_NAME_2 = 2;
	public static final int ITEM_NAME_3 = 3;
	public static final int ITEM_NAME_4 = 4;
	public static final int ITEM_NAME_5 = 5;
	public static final int ITEM_NAME_6 = 6;
	public static final int ITEM_NAME_7 = 7;
	public static final int ITEM_NAME_8 = 8;
	public static final int ITEM_NAME_9 = 9;
	public static final int ITEM_NAME_10 = 10;
	public static final int ITEM_NAME_11 = 11;
	public static final int ITEM_NAME_12 = 12;
	//ボタン番号
	public static final int MEMBER_BUTTON_1 = 1;
	public static final int MEMBER_BUTTON_2 = 2;
	public static final int MEMBER_BUTTON_3 = 3;
	public static final int MEMBER_BUTTON_4 = 4;
	/**
	 * Tags 1 to 4 are member buttons in party order, not screen order; pushedButton turns tag t
	 * into selectMember_ t - 1, and tag 5, the bag, into selectMember_ 4.
	 */
	public static final int SACK_BUTTON = 5;
	/**
	 * Both arrow tags do the same thing in pushedButton: they flip between the member page and the
	 * bag page.
	 */
	public static final int MEMBER_SEND_BUTTON_UP = 6;
	public static final int MEMBER_SEND_BUTTON_DOWN = 7;
	public static final int SET_BUTTON = 8;
	public static final int RETURN_BUTTON = 9;
	/*****************
	 * private 変数
	 */
	//メニューをのせるビューコントローラー
	ViewController viewController_;
	//線生成クラス
	CreateWindowLine lineCreater_;
	//メンバー情報を保持しておく
	ArrayList<HashMap<String,Object>> memberDataArray_;
	/**
	 * One entry per party member, in the same order as memberDataArray_; labelStateChange reads it
	 * by selectMember_, so the bag value 4 must never be used as an index here.
	 */
	ArrayList<HashMap<String,Object>> itemDataArray_;
	//どれを選択中か
	int selectMember_;
	//アイコンとか表情とか張り付けるときに使うオブジェクト
	ArrayList<ImageView> iconArray_;
	/**
	 * Face views taken from the member data, kept so labelStateChange can hide them on the bag
	 * page and show them again on the member page.
	 */
	ArrayList<RelativeLayout> faceArray_;
	/**
	 * Created with a null list, so it is not in labelArray and is shown or hidden on its own in
	 * labelStateChange.
	 */
	BitmapFontLabel sackLabel_;
	//現在2画面目か？
	boolean isSecondWindowOpen_;
	
	/**
	 * One of the STATE values; setupMenu and setReturnButton set STATE_NONE, itemSort moves to
	 * STATE_YESNO_MESSAGE, and update moves on from there.
	 */
	int state_ ;
	//アイテムボタンから飛んで来たのか？
	private boolean isOpenFromItem_;
	/**
	 * Number of slots the members are packed into: 3 for up to three members, leaving slot 3 for
	 * the bag, and 4 for four. A member's slot is memberPosIndexBase_ - memberCount + i, so with
	 * two members i = 0 and 1 land in slots 1 and 2, and with four they land in slots 0 to 3.
	 */
	int memberPosIndexBase_;
	/*****************
	 * メニューに関わる定数
	 */
	//メンバーウィンドウの位置
	public static final int MEMBER_WINDOW_1_Y = viewHeight_ - 624;
	/**
	 * Rows are 132 pixels apart and start 624 above the bottom, which is four rows plus one
	 * 96-high row. With a 960-high view the rows sit at y 336, 468, 600 and 732, leaving 864 to
	 * 960 for the bottom row. These values are computed once when the class loads, from the frame
	 * size at that time.
	 */
	public static final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + 132;
	public static final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + 132;
	public static final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + 132;
	public static final int MEMBER_WINDOW_X = 6;	
	public static final int MEMBER_WINDOW_WIDTH = 236;
	public static final int MEMBER_WINDOW_HEIGHT = 132;
	//アイテムウィンドウの位置
	public static final int ITEM_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
	public static final int ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	public static final int ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	public static final int ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	public static final int ITEM_WINDOW_1_2_3_4_X = 242;
	public static final int ITEM_WINDOW_1_2_3_4_WIDTH = 296;
	public static final int ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
	public static final int ITEM_WINDOW_5_X = 538;
	public static final int ITEM_WINDOW_5_WIDTH = 96;
	/**
	 * 528 is four rows of 132, so this side window spans the whole item column.
	 */
	public static final int ITEM_WINDOW_5_HEIGHT = 528;
	//送るウィンドウの位置
	public static final int SEND_WINDOW_UP_Y = MEMBER_WINDOW_1_Y - 96;
	/**
	 * Equals INTERRUPT_WINDOW_Y, which is viewHeight_ - 624 + 528, so the lower send window and
	 * the sort window share the bottom row.
	 */
	public static final int SEND_WINDOW_DOWN_Y = viewHeight_ - 96;
	public static final int SEND_WINDOW_X = 6;
	public static final int SEND_WINDOW_WIDTH = 236;
	public static final int SEND_WINDOW_HEIGHT = 96;
	//どうぐせいり
	public static final int INTERRUPT_WINDOW_Y = ITEM_WINDOW_4_Y + 132;
	public static final int INTERRUPT_WINDOW_X = 242;
	public static final int INTERRUPT_WINDOW_WIDTH = 296;
	public static final int INTERRUPT_WINDOW_HEIGHT = 96;
	/*****************
	 * //単例オブジェクト
	 */
	static TacticsItemSortMenu instance;
	//----------------------------------------------------------------------
	/**
	 * メニューを作成する。
	 * @param viewCon
	 * @param isOpenFromItem
	 */
	public void setupMenu(ViewController viewCon,boolean isOpenFromItem){
		
		// Order matters: the data arrays, memberPosIndexBase_, lineCreater_ and selectMember_ must
		// be set before setWindow, setButton and setLabelAndIcon run, since those read them. The
		// window frame is added to the FrameLayout first so later buttons and labels are drawn
		// over it.
		viewController_ = viewCon;
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, 
				delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		//(メニューをのせるビューにのっける)
		viewController_.menuView_.addView(view);


		lineCreater_ = new CreateWindowLine();
		//ウィンドウ配列
		windowArray = new ArrayList<ConnectionWindowView>();
		// Filled below with one entry per member from WindowDataUtility; lists from an earlier
		// opening are replaced, not reused.
		memberDataArray_ = new ArrayList<HashMap<String,Object>>();
		itemDataArray_ = new ArrayList<HashMap<String,Object>>();
		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		iconArray_ = new ArrayList<ImageView>();
		faceArray_ = new ArrayList<RelativeLayout>();
		
		
		//現在2画面目か？
		isSecondWindowOpen_ = false;
		//ステータスは1枚目を選択してる状態
		selectMember_ = 0;
		isOpenFromItem_ = isOpenFromItem;
		//パーティーの人数
		int memberCount = WindowDataUtility.getMemberCount();
		//プレイヤーステータスからメンバーデータ作成
		for(int i=0;i<memberCount;i++){	
			HashMap<String,Object> playerStatusHash = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(playerStatusHash);
			
			HashMap<String,Object> itemStatusHash = WindowDataUtility.getItemWindowData(i);
			itemDataArray_.add(itemStatusHash);
			
		}
		if(memberCount <= 3){
			memberPosIndexBase_ = 3;
		}else{
			memberPosIndexBase_ = 4;
		}
		//窓作成
		setWindow();
		//ボタン作成
		setButton();
		//ラベル・画像作成(顔)
		setLabelAndIcon();
		//アイテム窓に開いているメニューを設定
		WindowDataUtility.setTownOpenedMenu(this);
		// Set last, after setReturnButton has already set it once, so the menu starts idle and
		// update does nothing until itemSort is called.
		state_ = STATE.STATE_NONE;
	}
	/**
	 * Creates all fourteen windows at fixed positions and stores them in windowArray in
	 * index-constant order. It then adds one frame view for all of them and lets windowStateChange
	 * hide, move and connect them for the current party size and selection. The Line flags set
	 * here are only starting values that windowStateChange adjusts before lineCreater_ draws.
	 */
	void setWindow(){
		//送るウィンドウ作成----------------------------------------------------
		//メンバーウィンドウ
		ConnectionWindowView window1 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X,MEMBER_WINDOW_1_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		window1.LineRight = false;
		ConnectionWindowView window2 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X,MEMBER_WINDOW_2_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		window2.LineRight = false;
		ConnectionWindowView window3 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X,MEMBER_WINDOW_3_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		window3.LineRight = false;
		ConnectionWindowView window4 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X,MEMBER_WINDOW_4_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		window4.LineRight = false;
		//もちものウィンドウ
		ConnectionWindowView window5 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X,MEMBER_WINDOW_4_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		// The bag window shares slot 3 with window4; windowStateChange hides window4 whenever
		// there are fewer than four members, and with four shows one or the other by page.
		window5.LineRight = false;
	
		//1ページ用アイテムウィンドウ
		ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X,ITEM_WINDOW_1_5_Y,ITEM_WINDOW_1_2_3_4_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow1.LineRight = false;
		itemWindow1.LineDown  = false;
		
		ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X,ITEM_WINDOW_2_Y,ITEM_WINDOW_1_2_3_4_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow2.LineUp = false;
		itemWindow2.LineRight = false;
		itemWindow2.LineDown  = false;
		
		ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X,ITEM_WINDOW_3_Y,ITEM_WINDOW_1_2_3_4_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow3.LineUp = false;
		itemWindow3.LineRight = false;
		itemWindow3.LineDown  = false;
		
		ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X,ITEM_WINDOW_4_Y,ITEM_WINDOW_1_2_3_4_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow4.LineUp = false;
		itemWindow4.LineRight = false;
		//アイテムウィンドウの送りウィンドウ
		ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_5_X,ITEM_WINDOW_1_5_Y,ITEM_WINDOW_5_WIDTH,ITEM_WINDOW_5_HEIGHT);
		// Narrow column to the right of the four item windows, covering all four rows.
		itemWindow5.LineLeft = false;
		//送る用ウィンドウ(上)
		ConnectionWindowView sendWindowUp = ConnectionWindowView.initWithFrame(
				SEND_WINDOW_X,SEND_WINDOW_UP_Y,SEND_WINDOW_WIDTH,SEND_WINDOW_HEIGHT);
		sendWindowUp.LineDown  = false;
		//送る用ウィンドウ(下)
		ConnectionWindowView sendWindowDown = ConnectionWindowView.initWithFrame(
				SEND_WINDOW_X,SEND_WINDOW_DOWN_Y,SEND_WINDOW_WIDTH,SEND_WINDOW_HEIGHT);
		sendWindowDown.LineUp = false;
		//どうぐせいり
		ConnectionWindowView interruptWindow = ConnectionWindowView.initWithFrame(
				INTERRUPT_WINDOW_X,INTERRUPT_WINDOW_Y,INTERRUPT_WINDOW_WIDTH,INTERRUPT_WINDOW_HEIGHT);
		//戻るウィンドウ
		ConnectionWindowView rWindow = ConnectionWindowView.initWithFrame( 
				538,viewHeight_ - 96,96,96);
		//----------------------------------------------------------------------
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(
				window1,window2,window3,window4,window5,
				itemWindow1,itemWindow2,itemWindow3,itemWindow4,itemWindow5,
				sendWindowUp,sendWindowDown,interruptWindow,rWindow));
	
		//ウィンドウ枠をビューに追加
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		//値をもとにウィンドウの状態を変化させる
		windowStateChange();
	}
	/**
	 * For each member in its slot, adds a name label, a face view, an HP/MP header and an HP/MP
	 * value line, kept in labelArray or faceArray_. It then adds the bag label and twelve empty
	 * item rows, and finally fills the rows through labelStateChange.
	 */
	void setLabelAndIcon(){
		//パーティーの人数
		int memberCount = WindowDataUtility.getMemberCount();
		
		for(int i=0;i<memberCount;i++){
			CharacterStatus memberState = PlayerParty.getInstance().getPlayerStatus(i);
			// -1 is the default text colour passed to setTextColor; as an ARGB int it is opaque
			// white.
			int visibleColor = -1;
			if(memberState.getHaveStatusInfo().getMenuViewInfo().isDeath()){
				visibleColor = menu.STATUS_COLOR_DEATH;
			}
			// Checked after the death test, so a status that reports both ends up with the
			// near-death colour.
			if(memberState.getHaveStatusInfo().getMenuViewInfo().isNearDeath()){
				visibleColor = menu.STATUS_COLOR_NEARDEATH;
			}
			//表示位置
			int index = memberPosIndexBase_ - memberCount + i;
			//データリストからテーブルを設定
			HashMap<String,Object> data1 =  memberDataArray_.get(i);
			String memberName = (String)data1.get("MEMBER_NAME");
			//------------------------------------
			//メンバー情報
			//名前
			BitmapFontLabel label = UIMaker.makeLabelWithRect(
					108, viewHeight_ - 606 + index*130 , 320 / 2, 120 / 2, view, labelArray, memberName);
			label.setTextColor(visibleColor);
			label.drawLabel();
			//画像
			RelativeLayout iconImage_1 = (RelativeLayout)data1.get("MEMBER_FACE");
			// Placed by slot, index*130 below the first name row, and added to this menu's view.
			delegate_.setViewFrame(iconImage_1, 26, viewHeight_ - 610 + index*130, 172 / 2, 128 / 2);
			view.addView(iconImage_1);
			faceArray_.add(iconImage_1);
			
			//------------------------------------
			//ヒットポイント
			label = UIMaker.makeLabelWithRect(
					40, viewHeight_ - 560 + index*130 , 320 / 2, 120 / 2, view, labelArray, "ＨＰ　　ＭＰ");
			label.setTextColor(visibleColor);
			label.drawLabel();
			//ライフ・マジック
			int life = (Integer)data1.get("MEMBER_HP");
			int magic = (Integer)data1.get("MEMBER_MP");
			// Both values are padded to three digits, e.g. HP 45 and MP 7 give " 45/  7", then
			// passed through convStrFull before display.
			String lifeMagicStr = String.format(Locale.getDefault(),"%3d/%3d",life,magic);
			label = UIMaker.makeLabelWithRect(
					40, viewHeight_ - 536 + index*130 , 440 / 2, 120 / 2, view, labelArray,
					BitmapFontInfo.convStrFull(lifeMagicStr));
			label.setTextColor(visibleColor);
			label.drawLabel();
		}
		// Sits at slot 3, 3 * 130 below the first name, with the text ぜんいん; with four members
		// labelStateChange shows it only on the bag page.
		sackLabel_ = UIMaker.makeLabelWithRect(108, viewHeight_ - 606 + 390, 320/2, 120/2, view, null, "ぜんいん");
		
		//アイテム情報----------------------------------------------------------------------
		for(int i=0;i<12;i++){
			//場所
			int xPos = 258;
			// Rows are 42 high, starting 12 below the top of the item column: row 0 at +12, row 11
			// at +474, all within the 528-high column.
			int yPos = ITEM_WINDOW_1_5_Y + 12 + i * 42;
			int height = 42;
			int width = 392;
			BitmapFontLabel label2 = UIMaker.makeLabelWithRect(
					xPos, yPos, width, height, view, labelArray, null);
			// Tag i + 1 lets getLabel(ITEM_NAME_n) find these rows; they start with no text.
			label2.tag = i + 1;

		}
		
		labelStateChange();
	}
	/**
	 * Creates the member, bag, arrow and sort buttons, which share one callback that forwards to
	 * pushedButton. Then it adds the return button with its own callbacks, and finally sets
	 * visibility through buttonStateChange.
	 */
	void setButton(){
		//すべてのボタンに共通のコールバック
		PushButton pb = new PushButton(){
			@Override
			public void pushed(BitmapFontButton button){
				pushedButton(button);
			}
		};
		//パーティーの人数
		int memberCount = WindowDataUtility.getMemberCount();
		
		
		for(int i=0;i<memberCount;i++){
			//表示位置
			int index = memberPosIndexBase_ - memberCount + i;
			BitmapFontButton button = UIMaker.makeButtonWithRect(
					10, viewHeight_ - 620 + index*132 , 456 / 2, 248 / 2, view, buttonArray, null);
			// The tag follows party order i while the position follows the slot, so with two
			// members tag 1 sits in slot 1.
			button.tag = i + 1;
			button.setPushCallBack(pb);
		}
		
		
		//バッグボタン
		BitmapFontButton sackButton = UIMaker.makeButtonWithRect(
				10, viewHeight_ - 620 + 396 , 456 / 2, 248 / 2, view, buttonArray, null);
		// Bag button in slot 3, since 396 is 3 * 132.
		sackButton.tag = 5;
		sackButton.setPushCallBack(pb);
		//上ボタン
		BitmapFontButton memberButtonUp = UIMaker.makeButtonWithRect(
				10, viewHeight_ - 716, 456 / 2, 176 / 2, view, 
				delegate_.createBitmap(R.drawable.menu_cursor_u),64,64, buttonArray);
		// Up arrow starts above the first row; buttonStateChange moves it when the page changes.
		memberButtonUp.tag = 6;
		memberButtonUp.setPushCallBack(pb);
		//下ボタン
		BitmapFontButton memberButtonDown = UIMaker.makeButtonWithRect(
				10, viewHeight_ - 92, 456 / 2 , 176 / 2, view, 
				delegate_.createBitmap(R.drawable.menu_cursor_d),64,64, buttonArray);
		memberButtonDown.tag = 7;
		memberButtonDown.setPushCallBack(pb);
		//どうぐせいり
		BitmapFontButton interruptButton = UIMaker.makeButtonWithRect(
				250, INTERRUPT_WINDOW_Y + 4 , 560 / 2 , 176 / 2, view, 
				buttonArray,"どうぐせいりする");
		// Sort button; pushing it calls itemSort with the current selectMember_.
		interruptButton.tag = 8;
		interruptButton.setPushCallBack(pb);
		//戻る
		setReturnButton();
		//ボタン状態対応化
		buttonStateChange();
	}
	
	
	/**
	 * Reworks windowArray for party size, page and selection, then redraws the connecting lines.
	 * Windows 0 to 3 are member slots, 4 the bag, 5 to 8 the item rows beside them, and 10 and 11
	 * the send windows. Every item window's left edge is closed first, then the one beside the
	 * selected holder is opened and the matching member edges are set so the two join.
	 */
	void windowStateChange(){
		//パーティーの人数
		int memberCount = WindowDataUtility.getMemberCount();
		//手持ちが4人
		if(memberCount == 4){
			//通常状態
			if(!isSecondWindowOpen_){
				// Four members, member page: all four member windows shown and stacked, bag window
				// hidden, upper send window at its normal place.
				ConnectionWindowView window = windowArray.get(0);
				
				window.setHidden(false);
				window.LineDown = false;
				for(int i=1;i<=2;i++){
					window = windowArray.get(i);
					window.setHidden(false);
					window.LineDown = false;
					window.LineUp = false;
				}
				window = windowArray.get(3);
				window.setHidden(false);
				window.LineUp = false;
				
				window = windowArray.get(4);
				window.setHidden(true);
				window = windowArray.get(10);
				delegate_.setViewTranslateY(window,SEND_WINDOW_UP_Y );
			}else{
				//2画面目を表示している状態
				for(int i=0;i<=3;i++){
					ConnectionWindowView window = windowArray.get(i);
					window.setHidden(true);
				}
				// Bag page: member windows hidden and the bag window shown in slot 3. The upper
				// send window moves down 396, three rows: SEND_WINDOW_UP_Y + 396 is
				// MEMBER_WINDOW_1_Y + 300, and adding its 96 height gives MEMBER_WINDOW_4_Y, so it
				// sits right on top of the bag window.
				ConnectionWindowView window = windowArray.get(4);
				window.setHidden(false);
				window.LineUp = true;
				window.LineDown = true;
				window.LineLeft = true;
				window = windowArray.get(10);
				delegate_.setViewTranslateY(window,SEND_WINDOW_UP_Y + 396);
			}
		}else if(memberCount == 3){
			// Three members: no paging, so both send windows and member window 3 are hidden and
			// the bag window takes slot 3.
			ConnectionWindowView window = windowArray.get(10);
			window.setHidden(true);
			window = windowArray.get(11);
			window.setHidden(true);
			
			window = windowArray.get(3);
			window.setHidden(true);
			window = windowArray.get(0);
			window.LineDown = false;
			for(int i=1;i<=2;i++){
				window = windowArray.get(i);
				window.LineUp = false;
				window.LineDown = false;
			}
			
			window = windowArray.get(4);
			window.LineUp = false;
		}else if(memberCount == 2){
			// Two members fill slots 1 and 2, so slots 0 and 3 are hidden.
			ConnectionWindowView window = windowArray.get(10);
			window.setHidden(true);
			window = windowArray.get(11);
			window.setHidden(true);
			
			window = windowArray.get(0);
			window.setHidden(true);
			
			window = windowArray.get(3);
			window.setHidden(true);
			window = windowArray.get(1);
			window.LineDown = false;
			
			window = windowArray.get(2);
			window.LineUp = false;
			window.LineDown = false;
			
			window = windowArray.get(4);
			window.LineUp = false;
		}else if(memberCount == 1){
			// One member uses slot 2 only.
			ConnectionWindowView window = windowArray.get(10);
			window.setHidden(true);
			window = windowArray.get(11);
			window.setHidden(true);
			
			for(int i=0;i<=1;i++){
				window = windowArray.get(i);
				window.setHidden(true);
			}
			window = windowArray.get(3);
			window.setHidden(true);
			
			window = windowArray.get(2);
			delegate_.setViewTranslateY(window,MEMBER_WINDOW_3_Y);
			window.LineDown = false;
			
			window = windowArray.get(4);
			window.LineUp = false;
		}
		
		for(int i=5;i<=8;i++){
			ConnectionWindowView window =  windowArray.get(i);
			window.LineLeft = true;
		}
		//先頭のメンバーを選択している場合
		if(selectMember_ == 0){
			// Holder 0 sits in slot memberPosIndexBase_ - memberCount, and its item window is 5
			// more. With two members that is slot 1, window 1, and item window 6.
			ConnectionWindowView window = windowArray.get( memberPosIndexBase_ + 5 - memberCount);
			window.LineLeft = false;
			window = windowArray.get( memberPosIndexBase_ - memberCount);
			window.LineDown = true;
		}else if((selectMember_ == 1) || (selectMember_ == 2)){
			//選択中メンバーの表示位置に対応するアイテムウィンドウとつなげる
			ConnectionWindowView window = windowArray.get( memberPosIndexBase_ + 5 - memberCount + selectMember_);
			window.LineLeft = false;

			window = windowArray.get(memberPosIndexBase_ - memberCount + + selectMember_);
			window.LineUp = true;
			window.LineDown = true;
		}else{
			// selectMember_ 3, the fourth member, and 4, the bag, both sit in slot 3 beside item
			// window 8; only the member or bag window differs.
			ConnectionWindowView window = windowArray.get(8);
			window.LineLeft = false;
			if(selectMember_ == 3){
				window = windowArray.get(3);
			}else if(selectMember_ == 4){
				window = windowArray.get(4);
			}
			window.LineUp = true;
		}
		//線作成
		lineCreater_.createWindowLine(view, windowArray);
		for(int i=0;i<windowArray.size();i++){
			ConnectionWindowView window = windowArray.get(i);
			window.getHidden();
		}
	}
	/**
	 * Syncs labels and faces to the page, then writes the twelve item rows for the holder in
	 * selectMember_. On the bag page every label in labelArray is hidden and only sackLabel_ is
	 * shown. On the member page labelArray and faces are shown, and sackLabel_ is hidden only with
	 * four members, since with fewer it marks slot 3.
	 */
	void labelStateChange(){
		if(isSecondWindowOpen_){
			for(int i=0;i<labelArray.size();i++){
				BitmapFontLabel label = labelArray.get(i);
				label.setHidden(true);
			}
			sackLabel_.setHidden(false);
			for(int i=0;i<faceArray_.size();i++){
				RelativeLayout face = faceArray_.get(i);
				face.setVisibility(View.INVISIBLE );
			}
		}else{
			for(int i=0;i<labelArray.size();i++){
				BitmapFontLabel label = labelArray.get(i);
				label.setHidden(false);
			}
			if(WindowDataUtility.getMemberCount() == 4){
				sackLabel_.setHidden(true);
			}
			for(int i=0;i<faceArray_.size();i++){
				RelativeLayout face = faceArray_.get(i);
				face.setVisibility(View.VISIBLE );
			}
		}
		//セットされたインデックスからリストから取得
		if(selectMember_ != 4){
			// Member holder: read this member's prepared item data.
			HashMap<String,Object> itemInfoHash = itemDataArray_.get(selectMember_);
			//12行のアイテム名を表示
			for(int i=0;i<12;i++){
				BitmapFontLabel label = getLabel(i+1);
				// Keys use a two-digit row number, e.g. row 3 reads ITEM03_IS_EQUIP and
				// ITEM03_LIST_NAME.
				Boolean isEquip = (Boolean)itemInfoHash.get(String.format("ITEM%02d_IS_EQUIP",i));
				if(isEquip){
					String itemExe = (String)itemInfoHash.get(String.format("ITEM%02d_LIST_NAME",i));
					if(itemExe != null){
						// Equipped names get an E prefix and the rest get three spaces, so names
						// line up; a row whose name is null keeps whatever text it already had.
						label.setText(String.format("E " + itemExe ));
						label.drawLabel();
					}
				}else{
						String item = (String)itemInfoHash.get(String.format("ITEM%02d_LIST_NAME",i));
						if(item != null){
							label.setText(String.format("   " + item ));
							label.drawLabel();
						}
					}
				}
		}else{
			//12行を空にする
			for(int i=0;i<12;i++){
				// Bag selected: itemDataArray_ has no bag entry, so the rows are blanked.
				BitmapFontLabel label = getLabel(i+1);
				label.setText("");
				label.drawLabel();
			}
		}
	}
	/**
	 * Shows all buttons, then hides some by party size and page, and last hides the button of the
	 * current holder: selectMember_ + 1, so 5 for the bag. With four members the bag button is
	 * always hidden, since the bag is reached by the arrows; with fewer members both arrows are
	 * hidden.
	 */
	void buttonStateChange(){
		//すべて表示にする
		BitmapFontButton button;
		for(int i=1;i<=4;i++){
			button = getButton(i);
			if(button != null){
				button.setHidden(false);
			}
		}
		button = getButton(5);
		button.setHidden(false);
		//手持ちが4人なら
		if(WindowDataUtility.getMemberCount() == 4){
			if(isSecondWindowOpen_){
				getButton(5).setHidden(true);
				button = getButton(MEMBER_SEND_BUTTON_UP);
				// Bag page: the up arrow moves down to viewHeight_ - 320, into the upper send
				// window's lowered position.
				delegate_.setViewFrame(button, 10, viewHeight_ - 224 -96, 456 / 2, 176 / 2);
				for(int i=1;i<=4;i++){
					getButton(i).setHidden(true);
				}
			}
			else{
				getButton(5).setHidden(true);
				button = getButton(MEMBER_SEND_BUTTON_UP);
				// Member page: back to its starting place above the first row.
				delegate_.setViewFrame(button, 10, viewHeight_ - 716 , 456 / 2, 176 / 2);
			}
		}else{
			getButton(MEMBER_SEND_BUTTON_UP).setHidden(true);
			getButton(MEMBER_SEND_BUTTON_DOWN).setHidden(true);
		}
		// Needs the button with tag selectMember_ + 1 to exist; selectMember_ only comes from tags
		// of existing buttons or is set to 0 or 4.
		getButton(selectMember_+1).setHidden(true);
		
	}
	//----------------------------------------------------------------------
	/**
	 * メニューを削除する。
	 * 次のメニューはない場合
	 */
	@Override
	public void removeMenu(){
		// Tears down through removeAndNextMenu, then sets up TacticsTopMenu, so this is the path
		// back to the tactics top menu.
		removeAndNextMenu();
		//移動先ははメニュートップなので表示状態更新
		TacticsTopMenu.getInstance().setupMenu(viewController_);	
		
	}
	//----------------------------------------------------------------------
	/**
	 * メニューを削除する。
	 * 次のメニューがある場合。
	 */
	@Override
	public void removeAndNextMenu(){
		// Resets state and pops the back-key callback pushed in setReturnButton, then drops the
		// per-opening lists and resets lineCreater_. setupMenu must run again before this instance
		// is used, since its methods read these fields.
		super.removeAndNextMenu();
		//state戻す
		state_ = STATE.STATE_NONE;
		//背面コールバック解除
		AppBackKey.popCallBack();
		//要素を削除する
		sackLabel_ = null;
		
		if(memberDataArray_!=null){
			memberDataArray_.clear();
			memberDataArray_ = null;
		}
		if(itemDataArray_!=null){
			itemDataArray_.clear();
			itemDataArray_ = null;
		}
		if(iconArray_!=null){
			iconArray_.clear();
			iconArray_ = null;
		}
		if(faceArray_!=null){
			faceArray_.clear();
			faceArray_ = null;
		}
		
		if(lineCreater_ != null){
			lineCreater_.reset();
			lineCreater_ = null;	
		}
	}	
	/**
	 * The return button and the device back key share the same action, removeMenu. The back-key
	 * callback pushed here is the one later popped by itemSort or removeAndNextMenu.
	 */
	void setReturnButton(){
		//コールバック設定
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 538+8, viewHeight_-88);
		returnButton.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton btn){
				removeMenu();
			}
		});
		state_ = STATE.STATE_NONE;
		//背面コールバック
		AppBackKey.pushCallBack(new PushButton(){
			public void pushed(BitmapFontButton btn){
				removeMenu();
			}
		});
	}
	
	//共通押されたコールバック
	void pushedButton(BitmapFontButton button){
		//メンバーウィンドウ
		if(button.tag <= 4){
			// Tag t picks party member t - 1; the three state methods then run in order: windows,
			// labels, buttons.
			selectMember_ = button.tag - 1 ;
			//セットされたメンバーに応じてウィンドウ情報をリセットする
			windowStateChange();
			labelStateChange();
			buttonStateChange();
			
		}
		//バッグ
		else if(button.tag == 5){
			selectMember_ = 4;
			//セットされたメンバーに応じてウィンドウ情報をリセットする
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		//上矢印・下矢印
		else if(button.tag == 7||button.tag == 6){
			// Flipping the page also moves the selection: the bag page selects the bag (4), the
			// member page selects the first member (0).
			isSecondWindowOpen_ = !isSecondWindowOpen_;
			if(isSecondWindowOpen_){
				selectMember_ = 4;
			}else{
				selectMember_ = 0;
			}
			//セットされたメンバーに応じてウィンドウ情報をリセットする
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}

		else if(button.tag == 8){
			// Sorts the current holder; selectMember_ 4 means all members.
			itemSort(selectMember_);
		}
		
	}
	/**
	 * Public entry that sets the holder, hides this menu and asks a yes/no question; update then
	 * reads the answer. The back key is popped so it cannot close the menu while the message is
	 * up.
	 */
	public void itemSort(int selectMember){
		selectMember_ = selectMember;
		//整理するか確認メッセージ
		state_ = STATE.STATE_YESNO_MESSAGE;
		// Hidden, not removed, so the view can be shown again if the answer is no.
		view.setVisibility(View.INVISIBLE );
		//いったん背面を排除して選択はさせない
		AppBackKey.popCallBack( );
		
		menu.system.g_MessageWindow.OpenMessage();
		menu.system.g_MessageWindow.AddMessage(805071,1);
		menu.system.g_MessageWindow.SetMessageAction(4);
	}
	
	//----------------------------------------------------------------------
	/**
	 * viewUpdate
	 */
	public void update(){
		
		// Each call checks the message window once and moves state_ forward; nothing advances
		// unless it is called again while a message is open.
		switch( state_ ){
		case STATE.STATE_NONE:
			break;
		//選択待ち
		case STATE.STATE_MENU_SELECT:
			break;
		case STATE.STATE_YESNO_MESSAGE:
			//ＹＥＳ／ＮＯメッセージが終了するのを待つ(ＹＥＳ・はい選択)
			if(menu.system.g_MessageWindow.isStatEnd()){
				// A result of 0 from GetYesNoResult is treated as yes.
				if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
					//手持ちアイテムを整理
					//セットされたインデックスから参照するキャラを選択してアイテムを整理
					int cursor = selectMember_;
					//すべてなら全員のアイテムを整理
					if(cursor == 4 ){
						// Bag selected: each party member's HaveItem is passed in turn to the
						// party Fukuro's sortOutItem, counting members from PlayerParty rather
						// than the memberCount used for the windows.
						int maxCount = PlayerParty.getInstance().getPartyCount();
						for(int i = 0;i < maxCount;i++){
							CharacterStatus cs = PlayerParty.getInstance().getPlayerStatus(i);
							HaveItem item = cs.getHaveStatusInfo().getHaveItem();
							GlobalStatus.getPartyStatus().getFukuro().sortOutItem(item);
						}
					}else{
						//個人のアイテムを整理
						CharacterStatus cs = PlayerParty.getInstance().getPlayerStatus(cursor);
						HaveItem item = cs.getHaveStatusInfo().getHaveItem();
						GlobalStatus.getPartyStatus().getFukuro().sortOutItem(item);
					}
					
					//終了メッセージ
					if(menu.system.g_MessageWindow.isOpen()){
						// Reuses the message window if it is still open, otherwise opens it,
						// before queuing the end message.
						menu.system.g_MessageWindow.ReOpenMessage(0);
					} else{
						menu.system.g_MessageWindow.OpenMessage();
					}
					menu.system.g_MessageWindow.AddMessage(805073,1);
					menu.system.g_MessageWindow.SetMessageAction(0);
					
					// From here update waits for the end message to close.
					state_ = STATE.STATE_END_MESSAGE;
				}else{
					//「いいえ」「キャンセル」
					menu.system.g_MessageWindow.onClose();
					// No: if opened from tactics, the view and the back-key callback come back and
					// the menu waits. If opened from the item menu, this menu closes and
					// ItemSelectMenu is rebuilt with the member, page and page flag kept in
					// WindowDataUtility.
					if(isOpenFromItem_ == false){
						//もとに戻す
						view.setVisibility(View.VISIBLE );
						AppBackKey.pushCallBack(new PushButton(){
							public void pushed(BitmapFontButton btn){
								removeMenu();
							}
						});
					}else{
						removeAndNextMenu();
						ItemSelectMenu.getInstance().setupMenu(viewController_, 
								WindowDataUtility.getMemberIndex(),WindowDataUtility.getMenuPage(),
								WindowDataUtility.getIsSecondWindowOpen());
					}
					//選択待ち
					state_ = STATE.STATE_MENU_SELECT;
				}
			}
			break;
			
		case STATE.STATE_END_MESSAGE:
			//終了メッセージが閉じるのを待つ
			if(menu.system.g_MessageWindow.isOpen() ==false){
				// End message closed: go to the tactics top menu or back to ItemSelectMenu,
				// matching how the menu was opened.
				if(isOpenFromItem_ == false){
					//整理が終わったので消す
					removeMenu();
				}else{
					removeAndNextMenu();
					ItemSelectMenu.getInstance().setupMenu(viewController_, 
							WindowDataUtility.getMemberIndex(),WindowDataUtility.getMenuPage(),
							WindowDataUtility.getIsSecondWindowOpen());
				}
				
			}
			break;
		default:
			// Reached only if state_ holds a value outside STATE.
			DebugLog.ASSERT(false, "unexpected menu::town::TownBagSort::STATE!!!");
			break;
		}
	}

	//----------------------------------------------------------------------
	int getMaxPage(){ 
		return 0;
	}
	
	//----------------------------------------------------------------------
	/**
	 * 単例オブジェクトを取得
	 */
	public static TacticsItemSortMenu getInstance(){
		// Creates one shared instance on first use; its fields persist between openings and
		// setupMenu rewrites them.
		if( instance == null ){
			instance = new TacticsItemSortMenu();
		}
		return instance;
	}
	
}
