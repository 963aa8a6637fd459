/*
 * Builds and drives a town equipment screen for one party member and one equipment kind: member
 * windows, the member's held items of that kind in pages of four slots, the current equipment, and
 * a before/after preview of up to two stats. setupMenu gathers member and item data through
 * WindowDataUtility and filters matching item positions into listEquipPosArray. It then builds
 * windows, buttons and labels, and finishes with windowStateChange, labelStateChange and
 * buttonStateChange, which pushedButton calls again after each selection or page turn. A first tap
 * on a slot previews it; a second tap on the same slot equips or unequips through
 * menu.town.g_TownMenuInfo, with a separate path when cursed equipment is involved. The single
 * instance keeps its fields between opens, so setupMenu resets its state and removeAndNextMenu
 * releases it.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.equip;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.item.DQ7ItemList;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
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
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * Extends BaseWindow, whose view, windowArray, labelArray and buttonArray fields this class fills
 * and whose getLabel and getButton it uses to find widgets by tag.
 */
public class EquipSelectMenu extends BaseWindow {
			
	/**
	 * These four values match windowArray indices 0 to 3, the member windows as added in
	 * setWindow.
	 */
	private static final int MEMBER_WINDOW1 = 0;
	private static final int MEMBER_WINDOW2 = 1;
	private static final int MEMBER_WINDOW3 = 2;
	private static final int MEMBER_WINDOW4 = 3;	
	
	/**
	 * Label tags: SELECT_ITEM_NAME_LABEL_1 to SELECT_ITEM_NAME_LABEL_1 + 3 (3 to 6) are the four
	 * slot name labels, so the slot index i reaches its label as SELECT_ITEM_NAME_LABEL_1 + i.
	 */
	private static final int SELECT_ITEM_NAME_LABEL_1 = 3;
	private static final int ITEM_NAME_LABEL = 2;
		
	/**
	 * Button tags 1 to 4 are the item slot buttons; pushedButton turns a tag into a slot index by
	 * subtracting ITEM_BUTTON_1. The page buttons use tags 5 and 6, values that the label tags
	 * also use, because buttons and labels are looked up through separate accessors.
	 */
	private static final int ITEM_BUTTON_1	= 1;
	private static final int ITEM_BUTTON_4	= 4;    
	/**
	 * ITEM_WINDOW1 to ITEM_WINDOW4 are windowArray indices 5 to 8. Each item window sits exactly 5
	 * places after the member window on the same row.
	 */
	private static final int ITEM_WINDOW1 = 5;
	private static final int ITEM_WINDOW4 = 8;
	private static final int PAGE_SEND_BUTTON_RIGHT	= 5;	
	
	private static final int PAGE_SEND_BUTTON_LEFT = 6;	//左右送りボタン
	private static final int EFFECT_TITLE_LABEL1 = 7;		//タイトルA(攻:)
	private static final int EFFECT_TITLE_LABEL2 = 8;		//タイトルB(守:)
	
	private static final int EFFECT_NUM_LABEL1 = 9;			//攻 36
	private static final int EFFECT_NUM_LABEL2 = 10;		//守 25

	private static final int EFFECT_NUM_LABEL_AFTER1 = 11;	//波線モード、攻 37→37
	private static final int EFFECT_NUM_LABEL_AFTER2 = 12;	//波線モード、守 26→38
	
	private static final int ITEM_TEXT_LABEL_1 = 13;		//装備できません！非力すぎる....
	private static final int ITEM_TEXT_LABEL_2 = 14;		//ドラゴン殺し。その破壊力は…．
	
	private static final int PAGE_NUM = 15;
	   
	/**
	 * Filled lazily by getInstance and reused, so every field below survives from one open to the
	 * next.
	 */
	static EquipSelectMenu instance;		//シングルトンのインスタンス
	
	AppDelegate delegate_ = UIApplication.getDelegate();		//デリゲートを取得
	
	/**
	 * Read once when the single instance is constructed. All vertical positions below are measured
	 * up from the bottom of the frame.
	 */
	private int viewHeight = delegate_.getFrameSize().y; 		//フレームの縦幅を取得
	
	//****UI情報定数などーーーーーーーーー
	
	//キャラクター選択ウィンドウ
	private final int MEMBER_WINDOW_X = 6;  
	/**
	 * 624 is four 132-high member windows plus the 96-high text window: member 4 ends at
	 * viewHeight - 624 + 528 = viewHeight - 96, which is TEXT_WINDOW_Y.
	 */
	private final int MEMBER_WINDOW_1_Y = viewHeight - 624;
	private final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + 132;
	private final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + 132;
	private final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + 132;
	
	private final int MEMBER_WINDOW_WIDTH = 236;
	private final int MEMBER_WINDOW_HEIGHT = 132;
	
	//アイテム選択ウィンドウ
	private final int ITEM_WINDOW_1_2_3_4_X = 242;
	private final int ITEM_WINDOW_5_X = 538;
	
	private final int ITEM_WINDOW_6_X = 260;
	private final int ITEM_WINDOW_7_X = 414;
	
	private final int ITEM_WINDOW_1_5_6_7_Y = MEMBER_WINDOW_1_Y;
	private final int ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	private final int ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	private final int ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	
	private final int ITEM_WINDOW_1_2_3_4_WIDTH = 18;
	private final int ITEM_WINDOW_5_WIDTH = 96;
	
	private final int ITEM_WINDOW_6_WIDTH = 154;
	private final int ITEM_WINDOW_7_WIDTH = 124;
	
	private final int ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
	/**
	 * 528 equals four member-window heights, so windows 5 to 7 span the whole member column.
	 */
	private final int ITEM_WINDOW_5_6_7_HEIGHT = 528;
	
	//メッセージ表示ウィンドウ
	private final int TEXT_WINDOW_X = 6;
	private final int TEXT_WINDOW_Y = viewHeight - 96;
	private final int TEXT_WINDOW_WIDTH = 532;
	private final int TEXT_WINDOW_HEIGHT = 96;
	
	//装備種類ウィンドウ
	private final int EQUIP_TYPE_WINDOW_1_X = 6;
	private final int EQUIP_TYPE_WINDOW_2_X = 242;
	/**
	 * The type strip (40 high) and the name window below it (92 high) together fill the 132 pixels
	 * above the first member window.
	 */
	private final int EQUIP_TYPE_WINDOW_Y = MEMBER_WINDOW_1_Y - 132;
	private final int EQUIP_TYPE_WINDOW_1_WIDTH = 236;
	private final int EQUIP_TYPE_WINDOW_2_WIDTH = 18;
	private final int EQUIP_TYPE_WINDOW_HEIGHT = 40;
	
	//装備アイテムウィンドウ
	private final int EQUIP_NAME_WINDOW_1_X = 6;
	private final int EQUIP_NAME_WINDOW_2_X = 242;
	private final int EQUIP_NAME_WINDOW_Y = EQUIP_TYPE_WINDOW_Y + 40;
	private final int EQUIP_NAME_WINDOW_1_WIDTH = 236;
	private final int EQUIP_NAME_WINDOW_2_WIDTH = 18;
	private final int EQUIP_NAME_WINDOW_HEIGHT = 92;
	
	//攻撃効果ウィンドウ。攻撃力や回避率など
	private final int EQUIP_STATUS_WINDOW_X = 414;
	private final int EQUIP_STATUS_WINDOW_Y = EQUIP_TYPE_WINDOW_Y;
	private final int EQUIP_STATUS_WINDOW_WIDTH = 220;
	private final int EQUIP_STATUS_WINDOW_HEIGHT = 132;
	
	//装備ウィンドウ。装備する
	private final int ACTION_NAME_WINDOW_X = 260;
	private final int ACTION_NAME_WINDOW_Y = EQUIP_TYPE_WINDOW_Y;
	private final int ACTION_NAME_WINDOW_WIDTH = 154;
	private final int ACTION_NAME_WINDOW_HEIGHT = 132;
	
	//***********************************************
	
	private ImageView itemIcon;										//アイテムアイコンイメージビュー
	private ArrayList<ImageView> itemIconArray;		//アイテムアイコンイメージビュー配列
	private ArrayList<ImageView> equipIconArray;		//装備中アイコンイメージビュー配列
	private ArrayList<RelativeLayout> faceArray;		//キャラクタアイコンビュー配列	
	private HashMap<String, Object> itemData;				//アイテムデータ
	private ViewController viewController;						//スクリーンを表示するためのwindow
	private ArrayList<HashMap<String, Object>> memberDataArray;	//メンバーの個別のデータ配列
	CreateWindowLine lineCreater;								//メニューたちのラインを作るインスタンス
	
	/**
	 * Holds the itemData slot numbers (0 to 11) whose type equals selectEquipType, in ascending
	 * order. Page p, slot i shows entry p * 4 + i; the first index equal to the list size is the
	 * unequip slot.
	 */
	private ArrayList<Integer> listEquipPosArray;	//アイテムリストのポジションを示す配列
	private boolean open_;
	private View buttonShutoutView;
	
	/**
	 * With 4 as base, member i sits at row 4 - partyCount + i, so smaller parties fill the bottom
	 * rows; for three members the rows are 1, 2 and 3.
	 */
	private int memberPosIndexBase;	//基準となるポジション
	private int selectMember;				//パーティ配列の選択。
	/**
	 * Runs from 0 to getMaxPage(); the page buttons wrap around at both ends.
	 */
	private int selectPage;				//ページ数
	/**
	 * Slot index 0 to 3 within the current page, or -1 for no selection. It is not an index into
	 * listEquipPosArray; that index is selectPage * 4 + selectItem.
	 */
	private int selectItem;				//選択アイテム
	private int selectEquipType;			//装備種類
	/**
	 * 0 means nothing of this kind is equipped, which hides the equipped-item icon and changes the
	 * unequip preview.
	 */
	private int nowEquipId;					//現在の装備アイテムテーブルから
	/**
	 * Set when the first effect type of the item is NONE, so the second effect is drawn on the
	 * first row. It is cleared at the start of each effect redraw.
	 */
	private boolean isNoneFirstEffect;
	
	/**
	 * 装備タイプのメニューを開く
	 * @param viewCon 表示先のビューコントローラ
	 * @param equipType 装備タイプ
	 * @param equipId 現在の装備アイテムId
	 * @param selMember パーティメンバーインデックス
	 */
	public void setupMenu(ViewController viewCon, int equipType, int equipId, int selMember, boolean isSecondOpen, boolean isSack_){
		//フラグをオンに
		open_ = true;
    	//戻るボタンが押されたときのコールバックを設定
		AppBackKey.pushCallBack(new PushButton() {
			
			// Pushed onto AppBackKey here and popped again in removeAndNextMenu, so every
			// setupMenu must be paired with exactly one removeAndNextMenu.
			@Override
			public void pushed(BitmapFontButton btn) {
				//メニューを削除
				removeMenu();
			}
		});
		
		//フレームレイアウトを作成して入れる
		view = new FrameLayout(delegate_.getContext());
		// A fresh full-frame layout is added each time, and every window, label and button of this
		// screen is placed inside it.
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);		//フレームレイアウトの場所を設定
		viewCon.menuView_.addView(view);
		
		lineCreater = new CreateWindowLine();		//メニューたちのラインを作るインスタンス
		viewController = viewCon;
		
		// Recreated on each open because the singleton keeps the previous open's objects;
		// removeAndNextMenu sets some of them to null.
		memberDataArray = new ArrayList<HashMap<String, Object>>();
		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		faceArray = new ArrayList<RelativeLayout>();
		itemIconArray = new ArrayList<ImageView>();
		equipIconArray = new ArrayList<ImageView>();
		listEquipPosArray = new ArrayList<Integer>();	//アイテムのポジションリスト
		
		selectMember = selMember;
		selectPage = 0;
		selectItem = -1;					//選択アイテムがないように。
		selectEquipType = equipType;
		nowEquipId = equipId;	//現在の装備アイテムテーブルから
		
		// Holds per-slot entries under keys such as ITEM05_TYPE, ITEM05_NAME, ITEM05_ID and
		// ITEM05_IS_EQUIP, built with %02d, so slot 5 becomes "05".
		itemData = WindowDataUtility.getItemWindowData(selectMember);			//選択メンバーのアイテムデータ取得 
		isNoneFirstEffect = false;
		

		//パーティの数だけキャラクターのidとステータスデータを取ってくる
		int partyCount = WindowDataUtility.getMemberCount();
		// memberDataArray is indexed like the party, so selectMember doubles as an index into it.
		for (int i = 0; i < partyCount; i++) {
			HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);		
			memberDataArray.add(memberData);
		}
		
		//全アイテムの中で、選択された装備種類と同じ物のポジションだけを集める
		for (int i = 0; i < 12 && itemData.size() != 0; i++) {
			// The stored Integer is unboxed before the == test, so this compares values. If
			// itemData is empty the loop does not run and the list stays empty, which leaves only
			// the unequip slot.
			if (((Integer) itemData.get(String.format("ITEM%02d_TYPE", i)) == selectEquipType)) {	//選択装備種類と同じ物だけ取り出してくる
				
				//配列の番号とアイテムポジションを一緒にする
				listEquipPosArray.add(i);
				
			}
		}

		// The steps below must keep their order: setWindow fills windowArray and setLabelAndIcon
		// creates the tagged labels before the three state methods look them up.
		DebugLog.i("ViewController", "open4");
		
		//メンバー表示位置の基準
		memberPosIndexBase = 4;

		//ウィンドウを作成
		setWindow();

		//ボタンを配置
		setButton();
		
		//各種ラベルとアイコンを作成
		setLabelAndIcon();
		
		//ウィンドウの状態を変更
		windowStateChange();
		
		//テキストなどの文字列の情報を変更する関数
		labelStateChange();
		
		//ボタンの状態を変更
		buttonStateChange();
				
		//メニューへの参照を保持する
		WindowDataUtility.setTownOpenedMenu(this);
		
		DebugLog.i("ViewController", "opened");
	}	
	
	/**
	 * 必要なウィンドウを作成。他のウィンドウと違って状況に応じて削除があり
	 * 管理変数分離
	 */
	private void setWindow(){
					
		//キャラクター選択ウィンドウ
		ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, 
							MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		// Each Line flag is turned off for an edge that joins another window; windowStateChange
		// later switches some of them per party size and selection.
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
		// Same frame as memberWindow4 but hidden; it occupies windowArray index 4, which keeps the
		// item windows at indices 5 to 8.
		ConnectionWindowView sackWindow= ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, 
							MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		sackWindow.LineRight = false;
		sackWindow.setVisibility(View.INVISIBLE);
		
		
		//アイテム選択ウィンドウ( Length 4 )
		ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, 
				ITEM_WINDOW_1_5_6_7_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		// The four narrow item windows line up with the four member rows, and their shared
		// top/bottom edges are switched off so they read as one column.
		itemWindow1.LineRight = false;
		itemWindow1.LineDown = false;
		ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, 
				ITEM_WINDOW_2_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow2.LineUp = false;
		itemWindow2.LineRight = false;
		itemWindow2.LineDown = false;
		ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, 
				ITEM_WINDOW_3_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow3.LineUp = false;
		itemWindow3.LineRight = false;
		itemWindow3.LineDown = false;
		ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, 
				ITEM_WINDOW_4_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow4.LineUp = false;
		itemWindow4.LineRight = false;
		
		//アイテム選択ウィンドウ(右端) Length 1
		ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, 
				ITEM_WINDOW_1_5_6_7_Y, ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_6_7_HEIGHT);
		// Window 5 is the right-hand column; 6 and 7 below fill the middle. Together the item
		// windows cover the full 528-pixel height.
		itemWindow5.LineLeft = false;

		//アイテム選択ウィンドウ(アイテム名) Length 3
		ConnectionWindowView itemWindow6 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_6_X, 
				ITEM_WINDOW_1_5_6_7_Y, ITEM_WINDOW_6_WIDTH, ITEM_WINDOW_5_6_7_HEIGHT);
		// Both side edges are off so windows 6 and 7 join each other and their neighbours
		// horizontally.
		itemWindow6.LineLeft = false;
		itemWindow6.LineRight = false;
		ConnectionWindowView itemWindow7 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_7_X,
				ITEM_WINDOW_1_5_6_7_Y, ITEM_WINDOW_7_WIDTH, ITEM_WINDOW_5_6_7_HEIGHT);
		itemWindow7.LineLeft = false;
		itemWindow7.LineRight = false;
		
		//メッセージ表示ウィンドウ
		ConnectionWindowView textWindow = ConnectionWindowView.initWithFrame(TEXT_WINDOW_X, 
				TEXT_WINDOW_Y, TEXT_WINDOW_WIDTH, TEXT_WINDOW_HEIGHT);
		// Sits at the bottom of the screen and holds the two description labels.
		textWindow.LineUp = false;
		textWindow.LineRight = false;
		
		//装備種類ウィンドウ
		ConnectionWindowView equipTypeWindow1 = ConnectionWindowView.initWithFrame(EQUIP_TYPE_WINDOW_1_X, 
				EQUIP_TYPE_WINDOW_Y, EQUIP_TYPE_WINDOW_1_WIDTH, EQUIP_TYPE_WINDOW_HEIGHT);
		equipTypeWindow1.LineDown = false;
		equipTypeWindow1.LineRight = false;
		ConnectionWindowView equipTypeWindow2 = ConnectionWindowView.initWithFrame(EQUIP_TYPE_WINDOW_2_X, 
				EQUIP_TYPE_WINDOW_Y, EQUIP_TYPE_WINDOW_2_WIDTH, EQUIP_TYPE_WINDOW_HEIGHT);
		equipTypeWindow2.LineDown = false;
		equipTypeWindow2.LineLeft = false;
		
		//装備アイテムウィンドウ
		ConnectionWindowView equipNameWindow1 = ConnectionWindowView.initWithFrame(EQUIP_NAME_WINDOW_1_X, 
				EQUIP_NAME_WINDOW_Y, EQUIP_NAME_WINDOW_1_WIDTH, EQUIP_NAME_WINDOW_HEIGHT);
		equipNameWindow1.LineRight = false;
		ConnectionWindowView equipNameWindow2 = ConnectionWindowView.initWithFrame(EQUIP_NAME_WINDOW_2_X, 
				EQUIP_NAME_WINDOW_Y, EQUIP_NAME_WINDOW_2_WIDTH, EQUIP_NAME_WINDOW_HEIGHT);
		equipNameWindow2.LineLeft = false;
		
		//攻撃効果ウィンドウ
		ConnectionWindowView equipStatusWindow = ConnectionWindowView.initWithFrame(EQUIP_STATUS_WINDOW_X, 
				EQUIP_STATUS_WINDOW_Y, EQUIP_STATUS_WINDOW_WIDTH, EQUIP_STATUS_WINDOW_HEIGHT);

		//アクション選択ウィンドウ
		ConnectionWindowView actionNameWindow = ConnectionWindowView.initWithFrame(ACTION_NAME_WINDOW_X, 
				ACTION_NAME_WINDOW_Y, ACTION_NAME_WINDOW_WIDTH, ACTION_NAME_WINDOW_HEIGHT);
		// The action window shares the top band with the status window, which is created with all
		// its edges.
		actionNameWindow.LineDown = false;
		actionNameWindow.LineLeft = false;
		actionNameWindow.LineRight = false;

		//戻るボタンのウィンドウ
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(538, 
				viewHeight - 96, 96, 96);
		
	    //ウィンドウ配列を作る
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1, memberWindow2,
				memberWindow3, memberWindow4, sackWindow,itemWindow1, itemWindow2,itemWindow3, itemWindow4, 
				itemWindow5, itemWindow6, itemWindow7, textWindow, equipTypeWindow1,equipTypeWindow2, equipNameWindow1,
				equipNameWindow2, equipStatusWindow, actionNameWindow, returnWindow));
		
		
		// windowArray order is relied on elsewhere: indices 0 to 3 member windows, 4 the hidden
		// sack window, 5 to 8 item windows, then the others.
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));			//ウィンドウフレームを作成してviewにaddする

	}
	
	/**
	 * ラベルとアイコン生成
	 */
	private void setLabelAndIcon(){
		BitmapFontLabel equipName;
		WordStringObject strObj = new WordStringObject();
		int partyCount = WindowDataUtility.getMemberCount();
		
		// Draws the name, face, HP/MP header and values for each member at the row given by
		// memberPosIndex.
		for(int i = 0; i < partyCount; i++){
			//パーティのステータス
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			
			// Starts white. The near-death test comes second, so a member flagged both dead and
			// near death gets the near-death colour.
			int color = 0xFFFFFFFF;
			if (status.getHaveStatusInfo().getMenuViewInfo().isDeath()) {
				color = menu.STATUS_COLOR_DEATH;
			}
			
			if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath()) {
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			
			// Example: with two members, i = 0 gives row 2 and i = 1 gives row 3; each row adds
			// 130 to the Y offset.
			int memberPosIndex = memberPosIndexBase - partyCount + i;			//メンバーの数に基づいた表示位置
			HashMap<String, Object> memberData = memberDataArray.get(i);			//プレイヤーデータを配列の順に１つずつ
			String name = (String)memberData.get("MEMBER_NAME");				
			
			BitmapFontLabel label;
			//名前
			label = UIMaker.makeLabelWithRect(108, (viewHeight - 606) + (memberPosIndex * 130), 160, 60, view, labelArray, name);				
			

			//顔画像
			RelativeLayout faceImage = (RelativeLayout)memberData.get("MEMBER_FACE");		//キャラデータの配列を開いて、各キャラ毎に回す
			// The face view is taken from the member data and moved and added here, and faceArray
			// keeps it so labelStateChange can show it again.
			delegate_.setViewTranslate(faceImage, 26, (viewHeight - 610) + memberPosIndex * 130);
			
			view.addView(faceImage);
			faceArray.add(faceImage);
			
			label.setTextColor(color);				//色を変える
			label.drawLabel();
 
			//HPMP表示(メンバ選択部分)
			label = UIMaker.makeLabelWithRect(40, (viewHeight - 560) + (memberPosIndex * 130), 160, 60, view, labelArray, "ＨＰ　　ＭＰ");				
			label.setTextColor(color);				//色を変える
			label.drawLabel();	
			
			//HP MP
			int HP = (Integer)memberData.get("MEMBER_HP");
			int MP = (Integer)memberData.get("MEMBER_MP");
			// Each value is padded to three characters, so HP 45 and MP 7 become " 45/  7" before
			// convStrFull.
			String param = String.format(Locale.getDefault(), "%3d/%3d", HP, MP);	
			label = UIMaker.makeLabelWithRect(40, (viewHeight - 536) + (memberPosIndex * 130), 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param));				
			label.setTextColor(color);				//色を変える
			label.drawLabel();	
			
		}
		
		
		//アイテム種類ラベル
		//装備種類ごとのメニューリストID
		ArrayList<Integer> itemTypeArray = new ArrayList<Integer>(Arrays.asList(0, 920160,
				920161, 920163, 920162, 920164));
		
		//引数を取り出す
		int itemType = selectEquipType;
		// selectEquipType indexes itemTypeArray directly, so it must be 0 to 5; index 0 holds 0
		// rather than a menu list ID.
		strObj.SetMenuListIDwithMACRO(itemTypeArray.get(itemType));			//アイテムタイプ
		
		
		BitmapFontLabel itemTypeLabel = UIMaker.makeLabelWithRect(26, EQUIP_TYPE_WINDOW_Y, 220, 30, view, labelArray, strObj.Get());			//アイテム種類
		itemTypeLabel.setFontHAlignment(1);		//中央揃え
		itemTypeLabel.drawLabel();	
		
		//該当するアイテムの画像を表示して、無しの場合は表示しない。画像はリソースから読み込む
		if (nowEquipId != 0) {
			// The texture name pads the ID to three digits, e.g. ID 12 gives "item012". If no data
			// comes back, icon stays null and is still handed to createImageView.
			ByteBuffer bbuff = ZipResourceManager.getItemTextureData(String
					.format(Locale.getDefault(), "item%03d",nowEquipId));			//アイテムｉｄに合わせた
			Bitmap icon = null;
			if (bbuff != null) {
				// The whole buffer, sized by capacity, is copied into a byte array before
				// decoding.
				byte[] ba = new byte[bbuff.capacity()];
				bbuff.get(ba);
				icon = BitmapFactory.decodeByteArray(ba, 0, ba.length);
			}
			
			itemIcon = delegate_.createImageView(icon);
			delegate_.setViewTranslate(itemIcon, 10, EQUIP_NAME_WINDOW_Y + 4 + 6);
			view.addView(itemIcon);
		}
		
		//装備アイテム名Macroを利用してテキストを作成
		MacroVariable obj = new MacroVariable();
		// The macro text for the equipped item ID fills the name label; the name label is drawn
		// even when nowEquipId is 0.
		obj.Set(922000, nowEquipId);		//第2引数をidに合わせて、ヴァリアントを差し替える
		
		BitmapFontLabel itemNameLabel = UIMaker.makeLabelWithRect(74, EQUIP_NAME_WINDOW_Y + 6, 180, 80, view, labelArray, obj.GetText2());			//アイテム名		
		itemNameLabel.tag = ITEM_NAME_LABEL;
		itemNameLabel.setFontVAlignment(1);		//上下中央揃え
		itemNameLabel.drawLabel();	
		
			
		//装備効果A B
		for(int i = 0; i < 2; i++) {
			
			// Creates two effect rows 60 pixels apart, each with a title and two value labels 30
			// pixels below it. They start with placeholder text and labelStateChange fills them by
			// tag.
			equipName = UIMaker.makeLabelWithRect(414, EQUIP_STATUS_WINDOW_Y + (i * 60), 150, 30, view, labelArray, strObj.Get());			//効果タイトル		
			equipName.tag = EFFECT_TITLE_LABEL1 + i;
				
			//パラメータ変動後のパラメータ？
			equipName = UIMaker.makeLabelWithRect(414, EQUIP_STATUS_WINDOW_Y + 30 + (i * 60), 200,90, view, labelArray, null);
			equipName.tag = EFFECT_NUM_LABEL_AFTER1 + i;
		
			//パラメータ変動するだけ(→の前)
			equipName = UIMaker.makeLabelWithRect(414, EQUIP_STATUS_WINDOW_Y + 30 + (i * 60), 114, 90, view, labelArray, null);
			equipName.tag = EFFECT_NUM_LABEL1 + i;		
		}
		
		//アイテム説明文
		equipName = UIMaker.makeLabelWithRect(14, TEXT_WINDOW_Y + 12 , 532, 96, view, labelArray, null);
		equipName.tag = ITEM_TEXT_LABEL_1;
		
		equipName = UIMaker.makeLabelWithRect(14, TEXT_WINDOW_Y + 46 , 532, 96, view, labelArray, null);
		equipName.tag = ITEM_TEXT_LABEL_2;
		
		//装備するラベル
		String actionName = "\u305d\u3046\u3073";
		// The action label is fixed text, centred both ways in the action window.
		BitmapFontLabel label = UIMaker.makeLabelWithRect(ACTION_NAME_WINDOW_X, ACTION_NAME_WINDOW_Y, 154, ACTION_NAME_WINDOW_HEIGHT, view, labelArray, actionName);			
		label.setFontHAlignment(1);
		label.setFontVAlignment(1);
		label.drawLabel();

		//アイテム選択欄のラベルとアイコンを生成
		for (int i = 0; i < 4; i++) {
			// Four slot rows, 104 pixels apart, matching the slot buttons set in setButton.
			equipName = UIMaker.makeLabelWithRect(390, (viewHeight - 588) + i * 104, 280, 80, view, labelArray, null);			//アイテム名	
			equipName.tag =  SELECT_ITEM_NAME_LABEL_1 + i;		
			equipName.setFontVAlignment(1);
			
			// Every slot starts with the item000 texture and hidden; labelStateChange swaps in
			// each item's own bitmap when one exists.
			ByteBuffer bbuff = ZipResourceManager.getItemTextureData("item000");
			Bitmap icon = null;
			if (bbuff != null) {
				byte[] ba = new byte[bbuff.capacity()];
				bbuff.get(ba);
				icon = BitmapFactory.decodeByteArray(ba, 0, ba.length);
			}
			
			ImageView itemImage = delegate_.createImageView(icon);
			delegate_.setViewTranslate(itemImage, 306.0f, viewHeight - 580 + i * 104);
	
			view.addView(itemImage);
			itemIconArray.add(itemImage);
			itemImage.setVisibility(View.INVISIBLE);				//不可視化
			
			// The equipped mark sits 48 pixels below its slot icon and is shown or hidden per slot
			// by labelStateChange.
			ImageView equipImage = delegate_.createImageView(R.drawable.equip);			//装備中マーク
			delegate_.setViewTranslate(equipImage, delegate_.getViewTranslateX(itemImage), 
					delegate_.getViewTranslateY(itemImage) + 48);
	
			view.addView(equipImage);
			equipIconArray.add(equipImage);
		}
		//ページラベル
		int maxPage = getMaxPage();
		// Shows one-based numbers, e.g. first page of three gives " 1/3". labelStateChange
		// rewrites or hides this label.
		String selectPageStr = String.format(Locale.getDefault(), "%2d/%d", selectPage + 1, maxPage + 1);
		label = UIMaker.makeLabelWithRect(372, viewHeight - 156, 150, 80, view, labelArray,  BitmapFontInfo.convStrFull(selectPageStr));		
		label.tag = PAGE_NUM;
		label.setFontHAlignment(1);
		label.drawLabel();
		
	}
		
	
	/**
	 * 必要なボタンを配列に
	 */
	private void setButton(){

		//汎用プッシュボタンを設定
		PushButton pb = new PushButton()
		{
			@Override
			public void pushed(BitmapFontButton btn) 
			{
				// All slot and page buttons share this one callback; pushedButton tells them apart
				// by tag.
				pushedButton(btn);
			}
		};
		
		BitmapFontButton itemButton;
		//アイテム選択ボタン
		for(int i = 0; i < 4; i++){
			// Buttons are laid out 104 pixels apart, the same spacing as the slot labels and
			// icons.
			itemButton = UIMaker.makeButtonWithRect(302, (viewHeight - 590) + i * 104, 280, 84, 
				view, buttonArray, null);			//アイテム選択ボタン
			itemButton.tag = ITEM_BUTTON_1 + i;
			itemButton.setPushCallBack(pb);
		}
		
		Bitmap bmp;
		BitmapFontButton itemButtonRight;
		BitmapFontButton itemButtonLeft;
		//ページ送りボタン(戻る)
		bmp = delegate_.createBitmap(R.drawable.menu_yaji_l);
		// Both page buttons are placed below the slots; buttonStateChange hides them when there is
		// a single page.
		itemButtonLeft = UIMaker.makeButtonWithImage(bmp, 284, viewHeight - 186 , 96, 96, view, buttonArray);
		itemButtonLeft.tag = PAGE_SEND_BUTTON_LEFT;
		itemButtonLeft.setPushCallBack(pb);
		
		//ページ送りボタン(進む)
		bmp = delegate_.createBitmap(R.drawable.menu_yaji_r);
		itemButtonRight = UIMaker.makeButtonWithImage(bmp, 520, viewHeight - 186 , 96, 96, view, buttonArray);
		itemButtonRight.tag = PAGE_SEND_BUTTON_RIGHT;
		itemButtonRight.setPushCallBack(pb);
		
		//戻るボタン
		setReturnButton();
	}
	
	/**
	 * ページ切り替えごとの、窓の状態の切り替え
	 */
	private void windowStateChange() {
		int partyCount = WindowDataUtility.getMemberCount();
		// The member window edges changed here are only ever set to false, and hidden windows are
		// never shown again; that holds because the party size does not change while the menu is
		// open.
		if(partyCount == 4){		//4人出る場合は真ん中の2つに、上下のラインを不可視化
			ConnectionWindowView cWindow = windowArray.get(0);
			cWindow.LineDown = false;
			for(int i = 1; i <= 2; i++ ){
				cWindow = windowArray.get(i);
				cWindow.LineUp = false;
				cWindow.LineDown = false;
			}
			cWindow = windowArray.get(3);
			cWindow.LineUp = false;
		}else if(partyCount == 3){
			ConnectionWindowView cWindow = windowArray.get(0);		//表示させるのが初めから4つしか無いので、そこから選ぶ必要がある。
			// With three members, row 0 is unused and hidden, and rows 1 to 3 are joined.
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = windowArray.get(1);
			cWindow.LineDown = false;
			cWindow = windowArray.get(2);
			cWindow.LineUp = false;
			cWindow.LineDown = false;
			cWindow = windowArray.get(3);
			cWindow.LineUp = false;
		} else if(partyCount == 2){
			// With two members, rows 0 and 1 are hidden and rows 2 and 3 are joined.
			for(int i = 0; i <= 1; i++ ){
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.setVisibility(View.INVISIBLE);
			}
			
			ConnectionWindowView cWindow = windowArray.get(2);
			cWindow.LineDown = false;
			cWindow = windowArray.get(3);
			cWindow.LineUp = false;
		} else if(partyCount == 1){		//1人の場合、選択が固定。上下のラインの二重表示は無い
			// With one member only row 3 stays visible, so no inner edges need changing.
			for(int i = 0; i <= 2; i++ ){
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.setVisibility(View.INVISIBLE);
			}
		}
			
		//基本アイテム欄のウィンドウ着色
		for(int i = 5; i <= 8; i++){
			// Every item window gets its left edge back first, so only the currently selected
			// row's edge is removed below.
			ConnectionWindowView itemWindow = windowArray.get(i);
			itemWindow.LineLeft = true;
		}
		
		if(selectMember == 0){
			// The selected member's row is memberPosIndexBase - partyCount + selectMember, and its
			// item window is 5 further on. Example: partyCount 3, selectMember 0 gives member
			// window 1 and item window 6.
			ConnectionWindowView cWindow = windowArray.get(memberPosIndexBase + 5 - partyCount);
			cWindow.LineLeft = false;
			cWindow = windowArray.get(memberPosIndexBase - partyCount);
			cWindow.LineDown = true;
		}else if(selectMember == 1 || selectMember == 2){
			// A middle row needs both its top and bottom edges on.
			ConnectionWindowView cWindow = windowArray.get(memberPosIndexBase + 5 - partyCount + selectMember);
			cWindow.LineLeft = false;
			cWindow = windowArray.get(memberPosIndexBase - partyCount + selectMember);
			cWindow.LineUp = true;
			cWindow.LineDown = true;
		}
		else{
			// For selectMember 3 the bottom member window gets LineUp. For any other value in this
			// branch LineUp goes to item window 8 instead.
			ConnectionWindowView cWindow = windowArray.get(ITEM_WINDOW4);
			cWindow.LineLeft = false;
			
			if(selectMember == 3){
				cWindow = windowArray.get(3);	
			}
			cWindow.LineUp = true;
		}
		//窓を作成、書き込み
		lineCreater.createWindowLine(view, windowArray);
	}
	
	/**
	 * テキストなどの文字列の情報を変更する だからラベルは文字情報だけ更新したい
	 */
	private void labelStateChange() {
		
		//選択中のアイテム名を黒色にする
		if (selectItem != -1) {
			// Recolours the selected slot label black; the loop below recolours it again, taking
			// equip-enable and stat change into account.
			BitmapFontLabel selectLabel = getLabel(SELECT_ITEM_NAME_LABEL_1 + selectItem);
			selectLabel.setTextColor(Color.argb(255, 0, 0, 0));
			selectLabel.drawLabel();
		}
		
		//バグが出ないように全部ビジブルにして、自分のを非表示にする
		for(int i = 0; i < labelArray.size(); i++){
			// Every label and face is made visible first. Later steps then hide only what the
			// current state needs hidden.
			BitmapFontLabel label = labelArray.get(i);
			label.setVisibility(View.VISIBLE);
		}
		for (int i = 0; i < faceArray.size(); i++) {
			//表示位置を変更
			RelativeLayout face = faceArray.get(i);
			face.setVisibility(View.VISIBLE);
		}
		
		//なし,攻撃,守備,素早さ,賢さ,かっこよさ
		ArrayList<String> paramTypeArray = new ArrayList<String>(Arrays.asList("NONE","MEMBER_ATTACK",
				"MEMBER_DEFENCE", "MEMBER_AGILITY", "MEMBER_WISDOM", "MEMBER_COOL"));
		
		boolean setNotEquip = false;			//「そうびしない」を一度だけ表示するためのフラグ
		BitmapFontLabel label;
		
		//アイテムが無くなった欄には「そうびしない」を表示する
		for (int i = 0; i < 4; i++) {
			// Each of the four slots is either a listed item, the first slot past the list end, or
			// a blank slot after it.
			label = getLabel(SELECT_ITEM_NAME_LABEL_1 + i);		//ラベル取得。ポジションは文字列がない場合と同じく
			String itemName;
			//アイテムが装備アイテムより少ない場合
			if (selectPage * 4 + i < listEquipPosArray.size()) {
				// Example: page 1, slot 2 reads list entry 6, which holds the itemData slot number
				// used for every key below.
				int pos = listEquipPosArray.get(selectPage * 4 + i);		//アイテムのポジションを取得
				
				//選択アイテムの名前
				itemName = (String) itemData.get(String.format("ITEM%02d_NAME", pos));
				
				ImageView itemImage = itemIconArray.get(i);
				
				//選択アイテムのイメージ
				Bitmap tempImage = (Bitmap) itemData.get(String.format("ITEM%02d_IMAGE",pos));
				// A null bitmap leaves the icon's previous bitmap and visibility as they were.
				if (tempImage != null) {
					itemImage.setImageBitmap(tempImage);
					itemImage.setVisibility(View.VISIBLE);
				}
				
				// The equipped mark follows the item's ITEMnn_IS_EQUIP flag for this slot.
				ImageView equipImage = equipIconArray.get(i);
				//選択アイテムが現在装着中かのふらぐ
				if((Boolean) itemData.get(String.format("ITEM%02d_IS_EQUIP",pos))){
					equipImage.setVisibility(View.VISIBLE);
				}else{
					equipImage.setVisibility(View.INVISIBLE);				//不可視化
				}
				
				//効果の種類から表示するパラメータを決める
				int effectNum = 1;
				// effectNum records which of the item's two effect types drives the colour: 1
				// normally, 2 when the first type maps to NONE.
				byte equipType[] = new byte[2];
				
				if(pos != -1){
					equipType[0] = (Byte)itemData.get(String.format("ITEM%02d_EQUIP_TYPE_%d", pos,1));
					equipType[1] = (Byte)itemData.get(String.format("ITEM%02d_EQUIP_TYPE_%d", pos, 2));
				}else if(listEquipPosArray.size() != 0){	//ポジションが無い場合、この種類の装備があったら、一番先頭のタイプを入れる
					int tempPos = listEquipPosArray.get(0);
					equipType[0] = (Byte)itemData.get(String.format("ITEM%02d_EQUIP_TYPE_%d", tempPos,1));
					equipType[1] = (Byte)itemData.get(String.format("ITEM%02d_EQUIP_TYPE_%d", tempPos,2));
				}
				else{
					if(selectEquipType == 1){
						equipType[0] =1;
						equipType[1] = 5;
					}else{
						equipType[0] =2;
						equipType[1] = 5;
					}
					
				}
				
				HashMap<String, Object> memberData = memberDataArray.get(selectMember);
				
				// The type byte indexes paramTypeArray: 0 NONE, then attack, defence, agility,
				// wisdom, cool. Each name is also a key into the member data.
				String paramType = paramTypeArray.get(equipType[0]);			//typeは0がnone、1からが各パラメータ
				if(paramType.equals("NONE")){
					paramType = paramTypeArray.get(equipType[1]);				//1つ目がnoneなら2つ目を使う
					effectNum = 2;
				}
				
				int beforeParam = (Integer)memberData.get(paramType);
				int itemId = (Integer)itemData.get
						(String.format ("ITEM%02d_ID", pos));
				// Passes the effect type actually used, equipType[effectNum - 1], so the
				// comparison uses the same stat as beforeParam.
				int afterParam = WindowDataUtility.getMemberChangeParam(equipType[effectNum - 1], selectMember, itemId);
				
				
				
				// Base colour is white, or black for the selected slot. The green/red below can
				// override either.
				if(selectItem != i){		//選択してるアイテムは黒色指定、変化色も考慮
					label.setTextColor(Color.argb(255, 255, 255, 255));
					
					}else{
					label.setTextColor(Color.argb(255, 0, 0, 0));

				}
				
				boolean equipEnable_f_ = menu.town.g_TownMenuInfo.isEquipEnable(selectMember, itemId);				//そのアイテムが装備可能かどうか
				
				// Colour only changes for items this member can equip. For example, attack 36
				// before and 40 after gives green, 40 to 36 gives red, and equal values keep the
				// base colour.
				if(equipEnable_f_){
					if(beforeParam < afterParam){
						label.setTextColor(Color.argb(255, 0, 204, 0));		//変化後が大きい場合。文字色を変更
					}else if(beforeParam > afterParam){
						label.setTextColor(Color.argb(255, 204, 0, 1));		
					}
				}
				
				label.drawLabel();
				// Listed items are drawn at x 390, to the right of their icon. The unequip slot
				// below is moved to 356 because it has no icon.
				delegate_.setViewFrame(label, 390, delegate_.getViewTranslateY(label), delegate_.getViewWidth(label), delegate_.getViewHeight(label));
				
			} else {
					
				// setNotEquip ensures only the first slot past the end of the list gets the
				// unequip text; later slots get an empty name.
				if (setNotEquip == false) {

					itemName = "\u305d\u3046\u3073\u3057\u306a\u3044";
					
					setNotEquip = true;

					
					ImageView itemImage = itemIconArray.get(i);
					itemImage.setVisibility(View.INVISIBLE);

					ImageView equipImage = equipIconArray.get(i);
					equipImage.setVisibility(View.INVISIBLE);				//不可視化

					if (selectItem != i) {

						label.setTextColor(Color.argb(255, 255, 255, 255));	//選んでいないアイテムは白色に
						
						}else{
									
						label.setTextColor(Color.argb(255, 0, 0, 0));
	
					}
					
					label.drawLabel();
					delegate_.setViewFrame(label, 356, delegate_.getViewTranslateY(label),delegate_.getViewWidth(label), delegate_.getViewHeight(label));		

					} else {						
						itemName = "";
						ImageView itemImage = itemIconArray.get(i);//選択アイテムのイメージ
						itemImage.setVisibility(View.INVISIBLE);
							
						ImageView equipImage = equipIconArray.get(i);
						equipImage.setVisibility(View.INVISIBLE);				//不可視化
						
					}				
				}

			// Sets the name for all three cases, including the empty string for trailing slots.
			label.setText(itemName);
			label.drawLabel();
		}		
		
		//ページラベル
		int maxPage = getMaxPage();
		
		//何ページ目があるので2桁と分母を設定したい
		label = getLabel(PAGE_NUM);

		// With one page (maxPage 0) the page number is hidden.
		if(maxPage > 0){
			
			label.setText(BitmapFontInfo.convStrFull(String.format(Locale.getDefault(), "%2d/%d", 
					selectPage + 1, maxPage + 1)));

			label.drawLabel();
			label.setVisibility(View.VISIBLE);
		}
		else{
			label.setVisibility(View.INVISIBLE);
		}
		//効果タイトルのメニューリストID(paramTypeArrayと同じ並び)
		ArrayList<Integer> paramTitleArray = new ArrayList<Integer>(Arrays.asList(0, 920222,
				920223, 920218, 920220, 920221));
		// paramTitleArray uses the same type order as paramTypeArray, so one type byte picks both
		// the title and the member stat key.
		WordStringObject strObj = new WordStringObject();				//文字列のマクロを取り換えるオブジェクト	
		byte equipType[] = new byte[2];
		int pos =-1;
		
		// pos stays -1 with no selection and also when the unequip slot is selected, since its
		// index equals the list size.
		if(selectItem != -1){
			//アイテムが選択されている場合はポスからアイテムのポジションを入れる
			if(selectItem + selectPage * 4 < listEquipPosArray.size()){
				pos =listEquipPosArray.get(selectItem + selectPage * 4);
			}
		}
		// Reset before the two rows are drawn, so a NONE result from a previous redraw does not
		// shift this one.
		isNoneFirstEffect = false;
		for (int i = 0; i < 2; i++) {
			
			// Type source in order of preference: the selected item, else the first listed item,
			// else a default pair chosen by selectEquipType.
			if(pos != -1){
				//typeが選択された場合はそのタイプを入れる
				
				equipType[i] = ((Byte)itemData.get(String.format("ITEM%02d_EQUIP_TYPE_%d", pos, i+1)));
			}
			else if(listEquipPosArray.size() != 0){
				
				int tempPos =listEquipPosArray.get(0);
				
				byte temp = ((Byte)itemData.get(String.format("ITEM%02d_EQUIP_TYPE_%d", tempPos, i+1)));
				
				equipType[i] = temp;
			}else {	//なにもないときは選択装備種類に合わせたタイプ配列を作る
				
				// The default pair sets both entries on every pass: (1, 5) for kind 1, otherwise
				// (2, 5).
				if(selectEquipType == 1){
					equipType[0] =1;
					equipType[1] = 5;
				}else{
					equipType[0] =2;
					equipType[1] = 5;
				}
			}
			
			// For a NONE type this looks up index 0, which is 0, not a menu list ID; that row is
			// skipped further down.
			strObj.SetMenuListIDwithMACRO(paramTitleArray.get(equipType[i]));		//ラベル取得
			
			// Once the first effect was NONE, row 2's widgets are hidden and the second effect is
			// written into row 1.
			if(isNoneFirstEffect == false){
				label = getLabel(EFFECT_TITLE_LABEL1 + i);
			}
			else{
				
				label = getLabel(EFFECT_TITLE_LABEL2);
				label.setVisibility(View.INVISIBLE);
				
				label = getLabel(EFFECT_TITLE_LABEL1);
			}
			String equipTypeText = strObj.Get();
			label.setText(equipTypeText);

			label.drawLabel();
			
			String effectParam = null;
				
			int beforeParam = 0;

			int afterParam = 0;
			
			BitmapFontLabel effectLabel;
			// label is the right-hand (after) value and effectLabel the left-hand (before and
			// arrow) value of the row in use.
			if(isNoneFirstEffect == false){
				label = getLabel(EFFECT_NUM_LABEL_AFTER1 + i);
				effectLabel = getLabel(EFFECT_NUM_LABEL1 + i);			
			}else{
				
				label = getLabel(EFFECT_NUM_LABEL_AFTER2);			
				effectLabel = getLabel(EFFECT_NUM_LABEL2);
				
				label.setVisibility(View.INVISIBLE);
				effectLabel.setVisibility(View.INVISIBLE);
				
				label = getLabel(EFFECT_NUM_LABEL_AFTER1);							
				effectLabel = getLabel(EFFECT_NUM_LABEL1);			
			}
			
			// itemId stays 0 when pos is -1, which is how the unequip preview is recognised below.
			int itemId =  0;
			if(pos != -1){
				itemId = (Integer)itemData.get(String.format ("ITEM%02d_ID", pos));
			}
			// The null check leaves isEquip false when no entry exists for the formatted key, as
			// when pos is -1 and the key reads ITEM-1_IS_EQUIP.
			boolean isEquip = false;
			//装備中アイテムかどうか
			if(itemData.get(String.format ("ITEM%02d_IS_EQUIP", pos)) != null)
			isEquip= (Boolean)itemData.get(
					String.format("ITEM%02d_IS_EQUIP", pos));
			
			String effectAfterParam;
			
			/**
			 * 仮の攻撃力などの数字の表示過程　2種類パターン
			 */
			if(selectItem != -1 && isEquip == false){
				
				//「そうびしない」を選択している場合
				if(itemId == 0){
					// Unequip preview: before is the current stat, and after is the stat with the
					// current equipment removed.
					HashMap<String, Object> memberData = memberDataArray.get(selectMember);
					String paramType = paramTypeArray.get(equipType[i]);
					
					if(paramType.equals("NONE")){
						isNoneFirstEffect = true;
						continue;
					}
					
					//beforeparamはデフォルトの値
					beforeParam = (Integer)memberData.get(paramType);
					
					// getMemberRemoveChangeParam works from nowEquipId and the effect type, so it
					// reflects taking off what is worn now.
					if(nowEquipId != 0){
						//今の装備を外したときの値
						int equipRemoveParam = WindowDataUtility.getMemberRemoveChangeParam(
								equipType[i], selectMember, nowEquipId);
						afterParam = equipRemoveParam;
					}
					else{
						//現在の装備が無いならbeforeと同じ
						afterParam = beforeParam;
					}
					
					// Without current equipment there is nothing to compare, so the left label
					// gets an empty string and only the unchanged value shows.
					if(nowEquipId != 0){
						//現在の装備がある場合は「前→後」の表示をする
						effectParam = String.format(Locale.getDefault(), "%3d→", beforeParam );

					}
					else{
						//現在の装備が無いなら、後だけ
						effectParam = "";
					}

					effectLabel.setFontHAlignment(2);		//右揃え
					effectLabel.drawLabel();
					
					effectAfterParam = String.format(Locale.getDefault(), "%3d", 
							afterParam);
		
					label.setFontHAlignment(2);
					label.drawLabel();
				
				}				
				//装備可能かどうか
				else if(menu.town.g_TownMenuInfo.isEquipEnable(selectMember, itemId)){	
					
					// Preview for an equippable item that is not already worn: before arrow after,
					// e.g. " 36→" then " 40".
					HashMap<String, Object> memberData = memberDataArray.get(selectMember);
					String paramType = paramTypeArray.get(equipType[i]);

					if(paramType.equals("NONE")){
						isNoneFirstEffect = true;
						continue;
					}
					
					beforeParam = (Integer)memberData.get(paramType);
					
					afterParam = WindowDataUtility.getMemberChangeParam(equipType[i], selectMember, itemId);
					effectParam = String.format(Locale.getDefault(), "%3d→", beforeParam );

					effectLabel.setFontHAlignment(2);
					effectLabel.drawLabel();
					
					effectAfterParam = String.format(Locale.getDefault(), "%3d", 
							afterParam);
		
					label.setFontHAlignment(2);//表示位置
					label.drawLabel();
									
				}else {
					//装備出来ない
					if (i == 0) {
						// For an item this member cannot equip, row 1 shows the fixed text and row
						// 2 stays empty. effectParam stays null, so neither row is coloured.
						effectAfterParam = "\u305d\u3046\u3073\u3067\u304d\u306a\u3044";
					} else {
						effectAfterParam = "";
					}
				}			
				
			}else{
				//エフェクト数字部分は未表示
				effectLabel.setVisibility(View.INVISIBLE);
				
				HashMap<String, Object> memberData = memberDataArray.get(selectMember);
				String paramType = paramTypeArray.get(equipType[i]);
				
				// This path shows current stats without an arrow. It also clears the NONE flag
				// before checking it.
				isNoneFirstEffect = false;

				//NONEの時は飛ばす
				if(paramType.equals("NONE")){
					isNoneFirstEffect = true;
					continue;
				}
				
				//typeごとに get
				int param = (Integer)memberData.get(paramType);	
					
				// The "E" prefix marks the shown value as belonging to the selected, already-worn
				// item, e.g. "E 36"; with no selection it reads " 36".
				if(selectItem != -1){
					effectAfterParam = String.format(Locale.getDefault(), "E%3d",
							param);			
				}else {
					effectAfterParam = String.format(Locale.getDefault(), "%3d",
							param);	
				}
				label.setFontHAlignment(2);
				label.drawLabel();
			}
			
			// Reset to white every pass, so colours from an earlier selection do not linger.
			label.setTextColor(Color.argb(255, 255, 255, 255));
			
			
			// Colour is applied only when a before value was produced; green when the stat rises,
			// red when it falls.
			if(effectParam != null){
				
				effectLabel.setText(BitmapFontInfo.convStrFull(effectParam));
				effectLabel.drawLabel();
				
				if(beforeParam < afterParam){		//変化後が大きい場合は緑、小さい場合は赤
					label.setTextColor(Color.argb(255, 0, 204, 0));	
				}else if(beforeParam > afterParam){
					label.setTextColor(Color.argb(255, 204, 0, 0));	
				}
				
			}
			
			// Every path that reaches here has set effectAfterParam; the NONE cases leave through
			// continue before it.
			label.setText(BitmapFontInfo.convStrFull(effectAfterParam));
			label.drawLabel();		//ドロー
			
		}
		
		// The two description lines show only for a listed item; the unequip slot and no selection
		// hide them.
		if (pos != -1 ) {
			//文章表示するやつ 1行　2行目
			label = getLabel(ITEM_TEXT_LABEL_1);
			String itemMes = (String)itemData.get(String.format("ITEM%02d_MESSAGE_1", pos));
			label.setVisibility(View.VISIBLE);
			label.setText(itemMes);
			label.drawLabel();
			
			label = getLabel(ITEM_TEXT_LABEL_2);
			String itemMes1 = (String)itemData.get(String.format("ITEM%02d_MESSAGE_2", pos));
			label.setVisibility(View.VISIBLE);
			label.setText(itemMes1);
			label.drawLabel();
	
		}else{
			label = getLabel(ITEM_TEXT_LABEL_1);
			label.setVisibility(View.INVISIBLE);
			
			label = getLabel(ITEM_TEXT_LABEL_2);
			label.setVisibility(View.INVISIBLE);
			
		}
			
	}
	
	
	
	/**
	 * ボタン状態を変更
	 */
	private void buttonStateChange() {
		
		// Masks the selected slot button. Clearing the old mask is left to pushedButton before
		// selectItem changes.
		if(selectItem != -1){
			
			BitmapFontButton button = getButton(ITEM_BUTTON_1 + selectItem);
			UIMaker.buttonMasking(button);			//選択中のボタンにマスクをかける
		}
		
		boolean setNotEquip = false;
		
		// Listed slots and the first empty slot are tappable; slots after that are hidden.
		for(int i = 0; i < 4; i++){

			BitmapFontButton button = getButton(ITEM_BUTTON_1 + i);
			if(selectPage * 4 + i < listEquipPosArray.size()){
				button.setVisibility(View.VISIBLE);
			}
			//アイテムがない欄は最初の1つだけ表示する
			else{
				if(!setNotEquip){
					button.setVisibility(View.VISIBLE);
					setNotEquip = true;
				}else{
				   button.setVisibility(View.INVISIBLE);
				}
			}
		}
		
		//ページ送りボタン動かす
		int maxPage = getMaxPage();
		// The page buttons are shown together, and only when there is more than one page.
		BitmapFontButton buttonRight = getButton(PAGE_SEND_BUTTON_RIGHT);
		BitmapFontButton buttonLeft = getButton(PAGE_SEND_BUTTON_LEFT);
		
		//1ページしかない場合はページ送りを不可視化する
		if(maxPage > 0){
			buttonRight.setVisibility(View.VISIBLE);
			buttonLeft.setVisibility(View.VISIBLE);
		}else{
			buttonRight.setVisibility(View.INVISIBLE);
			buttonLeft.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * 戻るボタンを作成
	 */
	private void setReturnButton(){
		// The return button and the back key both lead to removeMenu.
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, buttonArray, 546, viewHeight - 88);
		returnButton.setPushCallBack(new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton button) {
				
				removeMenu();
				
			}
		});
	}
	
	/**
	 * すべてのビューを削除して装備種類選択メニューに戻る
	 */
	@Override
	public void removeMenu() {
		// Tears down this screen before opening the top equipment menu on the same view
		// controller.
		removeAndNextMenu();
		
		//装備種類選択メニューを開く
		EquipTopMenu.getInstance().setupMenu(viewController);
	}
		
	
	/**
	 * 次のパートに繋ぐために、パートを解放するための関数。
	 */
	@Override
	public void removeAndNextMenu() {		
      
		// BaseWindow's teardown runs first; the fields cleared below belong to this class.
		super.removeAndNextMenu();
	    
		//フラグを閉じる
    	open_ = false;
		
    	//戻るボタンの設定しているcallBackを消す。
    	AppBackKey.popCallBack();
    	
		// buttonShutoutView is non-null only after the unequip path with a cursed item added it.
		viewController.menuView_.removeView(buttonShutoutView);
		buttonShutoutView = null;
	
		itemIcon = null;
		
		// Collections are cleared and set to null; setupMenu creates them again on the next open.
		if(itemData != null){
			itemData.clear();
			itemData = null;
		}
		if (memberDataArray != null){
			memberDataArray.clear();
			memberDataArray = null;
		}
		if (faceArray != null) {
			faceArray.clear();
			faceArray = null;
		}
		if (equipIconArray != null) {
			equipIconArray.clear();
			equipIconArray = null;
		}
		if (listEquipPosArray != null) {
			listEquipPosArray.clear();
			listEquipPosArray = null;
		}
		if (itemIconArray != null) {
			itemIconArray.clear();
			itemIconArray = null;
		}
			if (lineCreater != null) {
			lineCreater.reset();	
			lineCreater = null;
		}	
	}

	
	/**
	 * ボタンが押された際の処理
	 * @param button 処理対象のボタン
	 */
	private void pushedButton(BitmapFontButton button) {
		
		//アイテムボタンを押したときの処理  4つ
		if(button.tag >= ITEM_BUTTON_1 && button.tag <= ITEM_BUTTON_4){
			
			// Gives the slot index 0 to 3 within the current page.
			int index = button.tag - ITEM_BUTTON_1;

			// Both values keep their defaults (not enabled, ID 0) for the unequip slot or an empty
			// slot, because only listed entries are looked up.
			boolean equipEnable_f_ = false;
			int itemId = 0;
			//[MenuInfo]装備可能かどうかを指定された選択キャラクターと装備Idで確認
									
			//ページ＊4 + idで全体から場所を求めている
			//配列数が既存のアイテム数の方が多ければ選択
			if(selectPage * 4 + index < listEquipPosArray.size()){
				//選択されているアイテムポジションをポジションリストから入手
				int itemPos = listEquipPosArray.get(selectPage * 4 + index);	  
				
				//アイテムのid。選択したメンバーのアイテムデータから入手
				itemId = (Integer) itemData.get(String.format("ITEM%02d_ID", itemPos));
				
				//指定したアイテムは装備可能
				equipEnable_f_ = menu.town.g_TownMenuInfo.isEquipEnable(selectMember, itemId);
			}
			
			//各種データを保存する
			WindowDataUtility.setSelectedItemData(itemData);			//各種アイテムデータ
			// These values are stored before the tap is interpreted, so any message or action
			// started below can read them.
			WindowDataUtility.setEquipType(selectEquipType);			//装備種別タイプ	
			WindowDataUtility.setEquipId(itemId);		//タップされた場所に合わせたアイテムID
			WindowDataUtility.setMemberIndex(selectMember);				//選択メンバー	
			WindowDataUtility.setNowEquipId(nowEquipId);		//アイテムテーブルに合わせた現在の装備Id
			
			// The first tap on a slot selects and previews it. A second tap on the same slot
			// confirms it in the else branch if the item can be equipped.
			if (selectItem != index || (!equipEnable_f_ && selectPage * 4 + index < listEquipPosArray.size())) { 								//違うアイテムを選択した場合
				// マスクを消す
				boolean isNotEquip = false;

				//選択アイテムが既に１つあるなら
				if (selectItem != -1) {
				
					// Unmasks and whitens the previously selected slot before the new selection is
					// applied.
					BitmapFontButton removeMaskButton = getButton(ITEM_BUTTON_1 + selectItem);
					UIMaker.removeButtonMask(removeMaskButton);			//ボタンのマスクを消す
					
					BitmapFontLabel removeMaskLabel = getLabel(SELECT_ITEM_NAME_LABEL_1 + selectItem);
					removeMaskLabel.setTextColor(Color.argb(255, 255, 255, 255));		//ラベルを白色に
					removeMaskLabel.drawLabel();
				}
	
				//装備できないアイテムを選択した場合
				if(!equipEnable_f_  && selectPage * 4 + index < listEquipPosArray.size()){	
						// An unequippable listed item produces a message instead of a preview:
						// actor and item macros are set first so the message text can use them.
						HaveStatusInfo haveStatusInfo = 
								PlayerParty.getInstance().getPlayerStatus(selectMember).getHaveStatusInfo();	//選択されたキャラを取得
					
						int actorPlayerIndex = PlayerParty.getInstance().
								getPlayerStatus(selectMember).getIndex();
						
						MessageMacro.SET_MACRO_ACTOR( actorPlayerIndex );				//装備者
						MessageMacro.SET_MACRO_I_NAME(itemId);				//アイテムID
						
						isNotEquip = true;
						
						// Both sync flags are cleared and action type 7 is set each time this menu
						// hands control to a message or town menu action.
						delegate_.townMenuActionSync_ = false;
						delegate_.townMenuActionEndSync_ = false;
						WindowDataUtility.setTownMenuActionType(7);

						// The member-level check passing while the menu check failed selects the
						// level-limit message, filled with the item's equip level; otherwise the
						// general can't-equip message is used.
						if(haveStatusInfo.isEquipEnable(itemId)){		//装備レベルが足りない場合
							
							MessageMacro.SET_MACRO_LIMIT_LV(DQ7ItemList.getRecord(itemId).getEquipLevel());	//指定したIDのアイテムの装備レベルをセット
							menu.system.g_MessageWindow.OpenMessage();
							menu.system.g_MessageWindow.AddMessage(805519, 1);

						}else{														//装備出来ません！
							menu.system.g_MessageWindow.OpenMessage();
							menu.system.g_MessageWindow.AddMessage(805055 ,1);
						}		
					}
				
				// selectItem moves to the tapped slot even for an unequippable item, so tapping it
				// again takes this branch again because equipEnable_f_ is still false.
				selectItem = index;
				
				// The full redraw is skipped while a message is being shown.
				if(!isNotEquip){
					windowStateChange();
					labelStateChange();
					buttonStateChange();
				}
				
			}else{
				// Confirmation path: the same slot tapped twice, and it holds either an equippable
				// item or the unequip slot.
				boolean isCurse = false;
				//同じアイテムをもう一度選択した場合は装備を確定する
				
				int cursor;
				
				// Index equal to the list size means the unequip slot; with nothing equipped it
				// changes nothing and the menu still moves on below.
				if(selectPage * 4 + index == listEquipPosArray.size()) {	//「そうびしない」を選択した場合
					// はずす
					if(nowEquipId != 0){
						// cursor is taken from the first listed position and passed to
						// resetEquipId when the current item is not cursed.
						cursor = listEquipPosArray.get(0);
						
						// Cursed current equipment cannot be removed: player state 1, the cursed
						// item ID and a message are stored for the town menu action, and every
						// button is disabled.
						if(menu.town.g_TownMenuInfo.getCurse(nowEquipId) == 1){
							
							// 変数を設定する	//state to curse
							menu.town.g_TownMenuInfo.setPlayerState( 1 );
							
							//呪われたアイテムを保存しておく
							WindowDataUtility.setCurseItemId(nowEquipId);
							//メッセージを設定
							WindowDataUtility.setMessage_(805497);
							WindowDataUtility.setMessageCount_(1);
							WindowDataUtility.setTargetMenu(this);
							
							// ボタンを押せないようにする
							buttonShutoutView = new View(delegate_.getContext());
							// This extra view is added to the menu view here and removed in
							// removeAndNextMenu.
							viewController.menuView_.addView(buttonShutoutView);
							delegate_.townMenuActionSync_ = false;
							delegate_.townMenuActionEndSync_ = false;
							
							for(int i = 0; i < buttonArray.size(); i++){
								BitmapFontButton button2 = buttonArray.get(i);
								button2.setEnabledForCurse(false);
							}
							// play sound
							DQSoundManager.getInstance().playInterruptMe(16777258);
							// MENU PROCEDURE
							WindowDataUtility.setTownMenuActionType(7);
							isCurse = true;
						}else{
							//呪われていなければ装備を外す
							menu.town.g_TownMenuInfo.resetEquipId(selectMember, cursor);
						}
					}
				}else{
					//選択したアイテムのポジションから装備するアイテムを求める
				if(itemId != nowEquipId){
				
					// Equip path for a different item; tapping the item already worn skips
					// straight to reopening.
					int itemPos_ = listEquipPosArray.get(selectPage * 4 + index);
					int itemId_ = (Integer) itemData.get(String.format("ITEM%02d_ID", itemPos_));

					menu.town.g_TownMenuInfo.isEquipEnable(selectMember, itemId_);
					// The cursor from getItemCursor is what setEquipId takes, not the item ID.
					cursor = 	menu.town.g_TownMenuInfo.getItemCursor(selectMember, itemId_);
					
					// A cursed current item blocks the swap: the curse flow runs and setEquipId is
					// not called.
					if(menu.town.g_TownMenuInfo.getCurse( nowEquipId ) == 1 ){
					//state to curse
					menu.town.g_TownMenuInfo.setPlayerState( 1 );
					
					//呪われたアイテムを保存しておく
					WindowDataUtility.setCurseItemId(nowEquipId);
					//メッセージを設定
					WindowDataUtility.setMessage_(
							805497 );
					WindowDataUtility.setMessageCount_(1);
					WindowDataUtility.setTargetMenu(this);
					
					// ボタンを押せないようにする
					for(int i = 0; i < buttonArray.size(); i++){
						BitmapFontButton button2 = buttonArray.get(i);
						button2.setEnabledForCurse(false);
					}
					
					// play sound
					DQSoundManager.getInstance().playInterruptMe(16777258);
					// MENU PROCEDURE
					WindowDataUtility.setTownMenuActionType(7);
					
					delegate_.townMenuActionSync_ = false;
					delegate_.townMenuActionEndSync_ = false;
					isCurse = true;
					} else if(menu.town.g_TownMenuInfo.getCurse(itemId_) == 1){
						// 変数を設定する	//state to curse
						menu.town.g_TownMenuInfo.setPlayerState( 1 );
						
						//呪われたアイテムを保存しておく
						WindowDataUtility.setCurseItemId(itemId_);
						//メッセージを設定
						WindowDataUtility.setMessage_(805481 );
						// In this branch the newly chosen item is cursed; it is still equipped
						// below, and the curse flow then starts with a different message.
						WindowDataUtility.setMessageCount_(1);
						WindowDataUtility.setTargetMenu(this);
						
						// ボタンを押せないようにする
						for(int i = 0; i < buttonArray.size(); i++){
							BitmapFontButton button2 = buttonArray.get(i);
							button2.setEnabledForCurse(false);
						}
						
						// setequip
						menu.town.g_TownMenuInfo.setEquipId(selectMember, cursor);
						
						// play sound
						DQSoundManager.getInstance().playInterruptMe(16777258);
						// MENU PROCEDURE
						WindowDataUtility.setTownMenuActionType(7);
						//装備させた後
						
						delegate_.townMenuActionSync_ = false;
						delegate_.townMenuActionEndSync_ = false;
						isCurse = true;
					}else{
					//装備させる
					menu.town.g_TownMenuInfo.setEquipId(selectMember, cursor);

					}
				}
				}
				//現在の装備を取得
				int[] equipId = new int[5];
				

				// Current equipment IDs are collected per kind in the order 1, 2, 4, 3, 5;
				// itemKind below lists the same order.
				equipId[0] = menu.town.g_TownMenuInfo.getEquipItemId(1, selectMember);
				equipId[1] = menu.town.g_TownMenuInfo.getEquipItemId(2, selectMember);
				
				//順番が鎧から盾になっているので、付け変えたい
				equipId[2] = menu.town.g_TownMenuInfo.getEquipItemId(4, selectMember);
				equipId[3] = menu.town.g_TownMenuInfo.getEquipItemId(3, selectMember);
				

				equipId[4] = menu.town.g_TownMenuInfo.getEquipItemId(5, selectMember);
				
				//テーブルに対応した今の装備をひとつ、伝えたい
				int index_ = selectEquipType;
				// Swapping 3 and 4 turns the current kind into the position of the next kind in
				// that order. Example: kind 2 gives index 2, which reopens with kind 4 and
				// equipId[2]; kind 3 gives index 4, so kind 5 comes next; kind 5 gives 5 and
				// closes.
				if(index_ == 4){
					index_ = 3;
				}else if(index_ == 3){
					index_ = 4;
				}
				int[] itemKind = new int[5];
				
				itemKind[0] = 1;
				itemKind[1] = 2;
				itemKind[2] = 4;
				itemKind[3] = 3;
				itemKind[4] = 5;
				
				// Re-read after any equip change so the curse path can hand the updated item data
				// on.
				HashMap<String, Object> newItemData = WindowDataUtility.getItemWindowData(selectMember);

				if(index_ < 5){
					// Without a curse the screen is torn down and reopened at once for the next
					// kind, keeping the same member.
					if(!isCurse){
						//отключить экран    Закрыть экран
						removeAndNextMenu();
						
						//同じウィンドウを開く。メンバーは変わらない。
						getInstance().setupMenu(viewController, itemKind[index_], equipId[index_], selectMember, false, false);
					}
					else{
						// With a curse the screen stays open with buttons disabled; the next
						// kind's data is stored so the pending town menu action can continue from
						// it.
						WindowDataUtility.setNowEquipId(equipId[index_]);		//変更後の装備Id
						WindowDataUtility.setEquipType(itemKind[index_]);
						WindowDataUtility.setSelectedItemData(newItemData);		//選択メンバーのアイテムデータをセット
						WindowDataUtility.setMemberIndex(selectMember);

						WindowDataUtility.setTownMenuActionType(7);
						
					}	
				}else
				{
					//該当する装備種類がない場合はメニューを閉じる
					removeMenu();
				}		
			}	
			
		}
		//左ボタンを押したとき
		else if (button.tag == PAGE_SEND_BUTTON_LEFT) {
			
			// Going left from page 0 wraps to the last page.
			selectPage--;

			int maxPage = getMaxPage();
			
			if (selectPage < 0) {
				selectPage = maxPage;							//最大ページに飛ばす
			}		
			
			// マスクを消す
			BitmapFontButton removeMaskButton = getButton(ITEM_BUTTON_1 + selectItem);			//選択アイテムボタンを選ぶ
			// Unmasks the old selection by its slot index; after a page change the selection is
			// cleared and the redraw starts with no slot chosen.
			UIMaker.removeButtonMask(removeMaskButton);				//マスクを消す
			
			BitmapFontLabel removeMaskLabel = getLabel(SELECT_ITEM_NAME_LABEL_1 + selectItem);		//選択アイテムのテキストを戻す
			removeMaskLabel.setTextColor(Color.argb(255, 255, 255, 255));
			removeMaskLabel.drawLabel();
			
			//ページ送り後は選択を解除する
			selectItem = -1;
			
			windowStateChange();			//窓情報更新
			labelStateChange();				//ラベル情報も更新、選択アイテムラベル名やエフェクトが重要
			buttonStateChange();
		}
		//右ボタンを押した時の処理
		else if (button.tag == PAGE_SEND_BUTTON_RIGHT) {
			
			// Going right past the last page wraps back to page 0.
			selectPage++;

			int maxPage = getMaxPage();
			
			//最終ページを超えたら最初のページに戻す
			if (selectPage > maxPage) {
				selectPage = 0;
			}
			
			// マスクを消す
			BitmapFontButton removeMaskButton = getButton(ITEM_BUTTON_1 + selectItem);
			UIMaker.removeButtonMask(removeMaskButton);
			
			BitmapFontLabel removeMaskLabel = getLabel(SELECT_ITEM_NAME_LABEL_1 + selectItem);
			removeMaskLabel.setTextColor(Color.argb(255, 255, 255, 255));
			removeMaskLabel.drawLabel();
			
			//ページ送り後は選択を解除する
			selectItem = -1;
			
			windowStateChange();
			labelStateChange();
			buttonStateChange();
						
		}
	}
	
	/**
	 * 最大のページを取得
	 * @return　最大ページ（第0ページからの最大ページ）
	 */
	private int getMaxPage() {
		int maxPage;
		
		//要素数が12個
		if (listEquipPosArray.size() == 12) {
			// Result equals size / 4 for 0 to 12 entries, because the slot after the last item
			// also needs room: 4 items give page 1 for the unequip slot, and 8 give page 2.
			maxPage = 3;
		}
		else if (listEquipPosArray.size() > 7) {
			maxPage = 2;
		}
		else if (listEquipPosArray.size() > 3) {
			maxPage = 1;
		}
		else {
			maxPage = 0;
		}
		return maxPage;
	}
	
	/**
	 *  メニューのオープンフラグゲットメソッド。
	 */
	public boolean isOpen(){
		// Set true by setupMenu and false by removeAndNextMenu.
		return open_;
	}
	
	/**
	 * インスタンスを生成するだけ
	 */
	public static EquipSelectMenu getInstance(){
		// Created on first call only; later calls return the same object, whose state comes from
		// the last setupMenu.
		if (instance == null) {
			instance = new EquipSelectMenu();
		}
		
		return instance;
	}
	
	
}
