/*
 * Builds and runs the town item-selection screen. A column of party-member rows, or the party
 * sack, sits beside four item rows for the chosen owner, paged four items at a time. setupMenu
 * normalizes the incoming member, page and sack-open state, snapshots member and item data from
 * WindowDataUtility, then builds windows, buttons and labels in that order; each builder ends by
 * running its matching state method. Every button goes through pushedButton, which updates
 * selectMember_, selectPage_ and isSecondWindowOpen_, reports them to WindowDataUtility, and
 * reruns windowStateChange, labelStateChange and buttonStateChange. Item taps either open
 * ItemSelectedMenu or, during the Mezare event, set a game flag and close; one instance is reused
 * through getInstance.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.ItemData;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsItemSortMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsSackSortMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * selectMember_ uses 0-3 for party slots and 4 for the sack, and every visible state is recomputed
 * from that value, selectPage_ and isSecondWindowOpen_.
 */
public class ItemSelectMenu extends BaseWindow
{
	private static final AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * Read once when the class loads, from the delegate's frame height; every Y coordinate below
	 * is an offset up from this bottom edge.
	 */
	private static final int viewHeight = delegate_.getFrameSize().y;

	private ViewController				viewController_;							// ビューコントローラー
	
	/**
	 * Plays three roles in the code: the number of item rows per page (every row loop runs 0-3),
	 * the selectMember_ value meaning the sack, and the party size at which the up/down switch
	 * replaces the sack button.
	 */
	private static final int            SACK_NUMBER             = 4;                   // 袋のデータ数(実際の袋の数ではない)
	private final int                   MEMBER_WINDOW_X         = 6;                   // キャラ選択ウィンドウのＸ座標
	/**
	 * Rows start 624 above the bottom and step 132, so row 4 sits at viewHeight - 228 and the
	 * block ends 96 above the bottom, leaving the bottom band for the send and sort windows.
	 */
	private final int                   MEMBER_WINDOW_1_Y       = viewHeight - 624;    // キャラ選択ウィンドウ1のＹ座標
	private final int                   MEMBER_WINDOW_2_Y       = MEMBER_WINDOW_1_Y + 132;   // キャラ選択ウィンドウ2のＹ座標
	private final int                   MEMBER_WINDOW_3_Y       = MEMBER_WINDOW_2_Y + 132;   // キャラ選択ウィンドウ3のＹ座標
	private final int                   MEMBER_WINDOW_4_Y       = MEMBER_WINDOW_3_Y + 132;   // キャラ選択ウィンドウ4のＹ座標
	private final int                   MEMBER_WINDOW_WIDTH     = 236;                 // キャラ選択ウィンドウの幅
	private final int                   MEMBER_WINDOW_HEIGHT    = 132;                 // キャラ選択ウィンドウの高さ
	private final int                   ITEM_WINDOW_1_2_3_4_X   = 242;                 // アイテム選択ウィンドウ1、2、3、4のＸ座標
	private final int                   ITEM_WINDOW_5_X         = 538;                 // アイテム選択ウィンドウ5のＸ座標
	private final int                   ITEM_WINDOW_1_5_Y       = MEMBER_WINDOW_1_Y;   // アイテム選択ウィンドウ1、5のＹ座標
	private final int                   ITEM_WINDOW_2_Y         = MEMBER_WINDOW_2_Y;   // アイテム選択ウィンドウ2のＹ座標
	private final int                   ITEM_WINDOW_3_Y         = MEMBER_WINDOW_3_Y;   // アイテム選択ウィンドウ3のＹ座標
	private final int                   ITEM_WINDOW_4_Y         = MEMBER_WINDOW_4_Y;   // アイテム選択ウィンドウ4のＹ座標
	private final int                   ITEM_WINDOW_1_2_3_4_WIDTH  = 296;              // アイテム選択ウィンドウ1、2、3、4の幅
	private final int                   ITEM_WINDOW_5_WIDTH     = 96;                   // アイテム選択ウィンドウ5の幅
	private final int                   ITEM_WINDOW_1_2_3_4_HEIGHT = 132;              // アイテム選択ウィンドウ1、2、3、4の高さ
	/**
	 * 528 is four 132-high rows, so window 5 spans the full height of item windows 1-4 on their
	 * right.
	 */
	private final int                   ITEM_WINDOW_5_HEIGHT    = 528;                 // アイテム選択ウィンドウ5の高さ
	private final int                   SEND_WINDOW_X           = 6;                   // 装備することのできる人選択ウィンドウのＸ座標
	/**
	 * Equals viewHeight - 720, directly above row 0; windowStateChange slides this window down 396
	 * when the sack row is open.
	 */
	private final int                   SEND_WINDOW_UP_Y        = MEMBER_WINDOW_1_Y - 96;   // 装備することのできる人選択ウィンドウ上
	private final int                   SEND_WINDOW_DOWN_Y      = viewHeight - 96;    // 装備することのできる人選択ウィンドウ下
	private final int                   SEND_WINDOW_WIDTH       = 236;                 // 装備することのできる人選択ウィンドウの幅
	private final int                   SEND_WINDOW_HEIGHT      = 96;                  // 装備することのできる人選択ウィンドウの高さ
	private final int                   ITEM_SORT_WINDOW_X      = 242;                 // どうぐせいりウィンドウのＸ座標
	private final int                   ITEM_SORT_WINDOW_Y      = SEND_WINDOW_DOWN_Y;  // どうぐせいりウィンドウのＹ座標
	private final int                   ITEM_SORT_WINDOW_WIDTH  = 148;                 // どうぐせいりウィンドウの幅
	private final int                   ITEM_SORT_WINDOW_HEIGHT = 96;                  // どうぐせいりウィンドウの高さ
	private final int                   SACK_SORT_WINDOW_X      = 390;                 // ふくろせいりウィンドウのＸ座標
	private final int                   SACK_SORT_WINDOW_Y      = SEND_WINDOW_DOWN_Y;  // ふくろせいりウィンドウのＹ座標
	private final int                   SACK_SORT_WINDOW_WIDTH  = 148;                 // ふくろせいりウィンドウの幅
	private final int                   SACK_SORT_WINDOW_HEIGHT = 96;                  // ふくろせいりウィンドウの高さ

	/**
	 * Indices into windowArray, matching the order of the list built in setWindow. Indices 9, 12,
	 * 13 and 14 (item window 5, the two sort windows and the return window) are used without
	 * constants.
	 */
	private final int                   MEMBER_WINDOW1          = 0;                   // キャラ選択ウィンドウ1
	private final int                   MEMBER_WINDOW2          = 1;                   // キャラ選択ウィンドウ2
	private final int                   MEMBER_WINDOW3          = 2;                   // キャラ選択ウィンドウ3
	private final int                   MEMBER_WINDOW4          = 3;                   // キャラ選択ウィンドウ4
	private final int                   SACK_WINDOW             = 4;                   // キャラ選択ウィンドウ(袋)
	private final int                   ITEM_WINDOW1            = 5;                   // アイテム選択ウィンドウ1
	private final int                   ITEM_WINDOW4            = 8;                   // アイテム選択ウィンドウ4
	private final int                   SEND_WINDOW_UP          = 10;                  // 装備することのできる人選択ウィンドウ上
	private final int                   SEND_WINDOW_DOWN        = 11;                  // 装備することのできる人選択ウィンドウ下

	/**
	 * Label tags: names 1-4, HP/MP titles 5-8, HP/MP numbers 9-12, item names 13-16, page 17; each
	 * member adds its index i to the group base.
	 */
	private final int                   MEMBER_NAME_LABEL1      = 1;                   // キャラ選択ウィンドウ名前ラベル1
	private final int                   MEMBER_HPMP_LABEL1      = 5;                   // キャラ選択ウィンドウＨＰＭＰラベル1
	private final int                   MEMBER_HPMP_NUM_LABEL1  = 9;                   // キャラ選択ウィンドウＨＰＭＰ数ラベル1
	private final int                   ITEM_NAME_1             = 13;                  // アイテム選択ウィンドウアイテム名ラベル1
	private final int                   PAGE_NUM                = 17;                  // ページ数

	/**
	 * Button tags. pushedButton treats every tag up to 4 as a member row, and buttonStateChange
	 * hides tag selectMember_ + 1, so the sack (4) maps to SACK_BUTTON 5.
	 */
	private final int                   MEMBER_BUTTON_1         = 1;                   // キャラ選択ウィンドウボタン1
	private final int                   MEMBER_BUTTON_4         = 4;                   // キャラ選択ウィンドウボタン4
	private final int                   SACK_BUTTON             = 5;                   // ふくろボタン
	private final int                   ITEM_BUTTON_1           = 6;                   // アイテム選択ウィンドウボタン1
	private final int                   ITEM_BUTTON_4           = 9;                   // アイテム選択ウィンドウボタン4
	private final int                   MEMBER_SEND_BUTTON_UP   = 10;                  // 装備することのできる人選択ボタン 上
	private final int                   MEMBER_SEND_BUTTON_DOWN = 11;                  // 装備することのできる人選択ボタン 下
	private final int                   ITEM_SEND_BUTTON_RIGHT  = 12;                  // 装備することのできるアイテム右選択ボタン
	private final int                   ITEM_SEND_BUTTON_LEFT   = 13;                  // 装備することのできるアイテム左選択ボタン
	private final int                   ITEM_SORT_BUTTON        = 14;                  // キャラアイテム整理ボタン
	private final int                   SACK_SORT_BUTTON        = 15;                  // 袋アイテム整理ボタン

	/**
	 * 0-3 indexes the party data lists; 4 (SACK_NUMBER) means the sack is the owner being shown.
	 */
	private int                         selectMember_;                                 // 選択したメンバーの番号
	/**
	 * 3 for parties of up to three members, 4 for a full party. memberPosIndex = base - partyCount
	 * + i bottom-aligns the members: two members take rows 1-2 and one member takes row 2, which
	 * keeps row 3 for the sack.
	 */
	private int                         memberPosIndexBase_;                           // 座標計算用の基準値
	/**
	 * Zero-based; the rows on screen show item indices selectPage_ * 4 to selectPage_ * 4 + 3.
	 */
	private int                         selectPage_;                                   // 選択したページ
	/**
	 * Filled only in setupMenu, one map per party slot in party order, so button presses keep
	 * showing the data taken when the menu opened.
	 */
	private ArrayList<HashMap<String, Object>> memberDataArray_;                       // ユーザーデータ用配列
	private ArrayList<HashMap<String, Object>> itemDataArray_;                         // アイテムデータ用配列
	/**
	 * Fetched again from WindowDataUtility for the current page each time the sack is the owner.
	 */
	private HashMap<String, Object>     sackItemData_;                                // 袋アイテムデータ
	/**
	 * iconArray_, equipIconArray_ and itemCountArray_ each hold one entry per item row (4),
	 * indexed by row. The count labels stay out of labelArray, so the bulk show/hide loops in
	 * labelStateChange do not touch them.
	 */
	private ArrayList<ImageView>        iconArray_;                                    // アイコン用配列
	private ArrayList<ImageView>        equipIconArray_;                               // 装備アイコン用配列
	private ArrayList<BitmapFontLabel>  itemCountArray_;                               // アイテム個数用配列
	private ArrayList<RelativeLayout>   faceArray_;                                    // フェイス(RelativeLayout用)
	private ImageView                   sackImage_;                                    // フクロのイメージ
	private BitmapFontLabel             sackLabel_;                                    // フクロのラベル
	CreateWindowLine                    lineCreater_;

	/**
	 * True from the end of setupMenu until removeMenu or removeAndNextMenu finishes.
	 */
	private boolean	isOpen_;
	/**
	 * Takes effect only with four members; setupMenu forces it false for smaller parties.
	 */
	private boolean						isSecondWindowOpen_;
	
	// インスタンス
	static ItemSelectMenu	instance;

	/**
	 * Private so that getInstance is the only way to get the object.
	 */
	private ItemSelectMenu()
	{
	}

	public boolean isOpen()
	{
		return isOpen_;
	}

	/**
	 * ビュー生成
	 * @param viewCon     動作中のビューコントローラのViewController
	 * @param selectMem   選択メンバーの番号
	 * @param isSecWinOpen   ふくろウィンドウの開閉状態
	 */
	public void setupMenu(ViewController viewCon, int selectMem, int selectPage, boolean isSecWinOpen)
	{
		viewController_ = viewCon;

		// MoneyMenuがオープンしていたら閉じる
		if (menu.town.g_TownMoneyMenu.isOpen())
		{
			// An open money menu is closed before this screen is built.
			menu.town.g_TownMoneyMenu.Close();
		}

		// Full-frame container holding every window, label and button; it is added to the
		// controller's menuView_ and taken down through BaseWindow.removeAndNextMenu.
		view = new FrameLayout(delegate_.getContext());

		delegate_.setViewFrame(view, 0, 0, // 上と左
								 delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		viewController_.menuView_.addView(view);

		// Must exist before setWindow, because setWindow calls windowStateChange, which draws the
		// connecting lines through it.
		lineCreater_ = new CreateWindowLine();
		// Lists are recreated on each setup because the single instance is reused and removal
		// clears or nulls them.
		windowArray = new ArrayList<ConnectionWindowView>();
		memberDataArray_ = new ArrayList<HashMap<String, Object>>();
		itemDataArray_ = new ArrayList<HashMap<String, Object>>();
		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		iconArray_ = new ArrayList<ImageView>();
		equipIconArray_ = new ArrayList<ImageView>();
		itemCountArray_ = new ArrayList<BitmapFontLabel>();
		faceArray_ = new ArrayList<RelativeLayout>();

		// The incoming state is normalized next. With four members, choosing the sack (4) forces
		// the sack row open; otherwise an out-of-range member resets to 0, the page is clamped,
		// and parties under four never keep the sack row open.
		isSecondWindowOpen_ = isSecWinOpen;
		selectMember_ = selectMem;
		selectPage_ = selectPage;

		// 現在のパーティ人数を取得
		int partyCount = WindowDataUtility.getMemberCount();

		// ふくろが選択され、パーティが４人だった場合
		if (selectMember_ == 4 && partyCount >= 4 && !isSecondWindowOpen_)
		{
			// ふくろを開く
			isSecondWindowOpen_ = true;
		}

		// 選択番号が範囲外の場合
		if (selectMember_ != 4 && selectMember_ >= partyCount)
		{
			// For example, index 3 when only two members remain falls back to the first member and
			// page 0; index 4, the sack, is exempt.
			selectMember_ = 0;
			selectPage_ = 0;
		}

		// 選択ページが範囲外の場合
		if (selectPage_ > getMaxPage())
		{
			// This runs after the member check because getMaxPage reads selectMember_. If the
			// owner has two pages (maxPage 1), a requested page 3 becomes page 1.
			selectPage_ = getMaxPage();
		}

		// パーティ数が１、２，３の場合、袋は強制的に閉じる
		if (partyCount < 4)
		{
			// With three or fewer members the sack row stays below the members, and no up/down
			// switch exists to toggle it.
			isSecondWindowOpen_ = false;
		}

		// WindowDataUtilityクラスから表示するデータを取得
		for (int i = 0; i < partyCount; i++)
		{
			// メンバーステータス読み出し
			HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
			// Index i in both lists equals party member i, which labelStateChange and
			// buttonStateChange rely on.
			memberDataArray_.add(memberData);

			// 所持アイテム取得
			HashMap<String, Object> itemData = WindowDataUtility.getItemWindowData(i);
			itemDataArray_.add(itemData);
		}

		// 座標計算用の基準値をパーティ数によって調整
		if (partyCount <= 3)
		{
			// For example, partyCount 3 gives rows 0-2 for members and leaves row 3 for the sack;
			// partyCount 4 gives rows 0-3, and the sack replaces them when opened.
			memberPosIndexBase_ = 3;
		}
		else
		{
			memberPosIndexBase_ = 4;
		}

		// setButton's buttonStateChange reads itemDataArray_, and labelStateChange looks up labels
		// created in setLabelAndIcon, so the data load and the builder order must stay as they
		// are.
		setWindow();
		setButton();
		setLabelAndIcon();

		// 表示データクラスにどのメニューを開いているか通知
		WindowDataUtility.setTownOpenedMenu(this);

		// バックキーのコールバック登録
		AppBackKey.pushCallBack(new PushButton() {
			// The back key takes the same path as the return button; both removal methods pop this
			// callback.
			public void pushed(BitmapFontButton b) {
				removeMenu();
				return;
			}
		});

		// Set last, after every view and callback is in place.
		isOpen_ = true;
	}

	/** ウィンドウフレーム設定 */
	private void setWindow()
	{
		// Each member row drops its right edge line so it can join the item column beside it.
		ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow1.LineRight = false;
		ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow2.LineRight = false;
		ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow3.LineRight = false;
		ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow4.LineRight = false;
		// The sack window shares the fourth member row's frame; windowStateChange shows one or the
		// other, depending on party size and the sack-open flag.
		ConnectionWindowView sackWindow = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		sackWindow.LineRight = false;
		// Item windows 1-4 drop their shared top and bottom lines so the four stack as one box;
		// windowStateChange later removes one left line to open it toward the selected owner.
		ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow1.LineRight = false;
		itemWindow1.LineDown = false;
		ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_2_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow2.LineUp = false;
		itemWindow2.LineRight = false;
		itemWindow2.LineDown = false;
		ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_3_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow3.LineUp = false;
		itemWindow3.LineRight = false;
		itemWindow3.LineDown = false;
		ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_4_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow4.LineUp = false;
		itemWindow4.LineRight = false;
		// Window 5 drops its left line to merge with the item column; it covers the page arrows
		// and page label area at x 538.
		ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_HEIGHT);
		itemWindow5.LineLeft = false;
		ConnectionWindowView sendWindowUp = ConnectionWindowView.initWithFrame(SEND_WINDOW_X, SEND_WINDOW_UP_Y, SEND_WINDOW_WIDTH, SEND_WINDOW_HEIGHT);
		sendWindowUp.LineDown = false;
		ConnectionWindowView sendWindowDown = ConnectionWindowView.initWithFrame(SEND_WINDOW_X, SEND_WINDOW_DOWN_Y, SEND_WINDOW_WIDTH, SEND_WINDOW_HEIGHT);
		sendWindowDown.LineUp = false;
		ConnectionWindowView itemSortWindow = ConnectionWindowView.initWithFrame(ITEM_SORT_WINDOW_X, ITEM_SORT_WINDOW_Y, ITEM_SORT_WINDOW_WIDTH, ITEM_SORT_WINDOW_HEIGHT);
		ConnectionWindowView sackSortWindow = ConnectionWindowView.initWithFrame(SACK_SORT_WINDOW_X, SACK_SORT_WINDOW_Y, SACK_SORT_WINDOW_WIDTH, SACK_SORT_WINDOW_HEIGHT);
		// Return window: a 96x96 square in the bottom-right, below the column of item window 5.
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, viewHeight - 96, 96, 96);

		// The order of this list defines the index constants MEMBER_WINDOW1 through
		// SEND_WINDOW_DOWN.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1, memberWindow2, memberWindow3, memberWindow4,
																		sackWindow, itemWindow1, itemWindow2, itemWindow3, itemWindow4, itemWindow5,
																		sendWindowUp, sendWindowDown, itemSortWindow, sackSortWindow,
																		returnWindow));

		// The frame view is built from the list before windowStateChange sets visibility and line
		// flags and passes the list to lineCreater_.
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		windowStateChange();
	}

	/** ラベルデータとアイコンのセット */
	private void setLabelAndIcon()
	{
		// ラベルの文字位置合わせは　0:左寄せ　1:中央寄せ　2:右寄せ 

		int partyCount = WindowDataUtility.getMemberCount();

		// キャラ用ウィンドウ用ラベルの設定
		for (int i = 0; i < partyCount; i++)
		{
			// Same row formula as setButton. With two members and base 3, member 0 gets row 1 and
			// member 1 gets row 2.
			int memberPosIndex = memberPosIndexBase_ - partyCount + i;

			HashMap<String, Object> memberData = memberDataArray_.get(i);

			// 名前ラベル
			String name = (String)memberData.get("MEMBER_NAME");
			// Name at viewHeight - 606 + 130 * row; for row 2 that is viewHeight - 346.
			BitmapFontLabel label = UIMaker.makeLabelWithRect(108, viewHeight - 606 + memberPosIndex * 130, 160, 60, view, labelArray, name);
			label.tag = MEMBER_NAME_LABEL1 + i;

			// 顔アイコンの設定
			RelativeLayout faceImage = (RelativeLayout)memberData.get("MEMBER_FACE");
			// Face views come ready-made in the member data and are added directly; faceArray_
			// keeps them so that labelStateChange can hide them when the sack row opens.
			delegate_.setViewTranslate(faceImage, 26.0f, viewHeight - 610 + memberPosIndex * 130);
			view.addView(faceImage);
			faceArray_.add(faceImage);

			// ＨＰＭＰ
			label = UIMaker.makeLabelWithRect(40, viewHeight + (memberPosIndex * 65 - 280) * 2, 160, 60, view, labelArray, "ＨＰ　　ＭＰ");
			label.tag = MEMBER_HPMP_LABEL1 + i;

			// ＨＰＭＰ数値
			int HP = (Integer)memberData.get("MEMBER_HP");
			int MP = (Integer)memberData.get("MEMBER_MP");
			String param;
			// Both values are padded to width 3; HP 45 and MP 7 give " 45/  7", which is passed
			// through BitmapFontInfo.convStrFull before display.
			param = String.format("%3d", HP) + "/" + String.format("%3d", MP);
			label = UIMaker.makeLabelWithRect(40, viewHeight + (memberPosIndex * 65 - 268) * 2, 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param));
			label.tag = MEMBER_HPMP_NUM_LABEL1 + i;
		}

		// 袋のラベル
		sackLabel_ = UIMaker.makeLabelWithRect(108, viewHeight - 216, 160, 60, view, labelArray, WindowDataUtility.getSackName());

		// 袋アイコンの設定
		sackImage_ = delegate_.createImageView(R.drawable.face009);
		// A fixed drawable placed at row 3 (viewHeight - 220), at the same X as the faces.
		delegate_.setViewFrame(sackImage_, 26.0f, viewHeight - 220, 64, 64);
		view.addView(sackImage_);

		// アイテムのラベル
		for (int i = 0; i < SACK_NUMBER; i++)
		{
			// アイテム名前ラベル
			BitmapFontLabel label = UIMaker.makeLabelWithRect(390, viewHeight - 588 + i * 104, 216, 80, view, labelArray, null);
			label.tag = ITEM_NAME_1 + i;
			label.setFontVAlignment(1);

			// アイテムアイコンImageView作成
			ImageView itemImage = delegate_.createImageView(null);
			// Created without an image; labelStateChange sets the bitmap for each page.
			delegate_.setViewFrame(itemImage, 306.0f, viewHeight - 580 + i * 104, 64, 64);
			view.addView(itemImage);
			iconArray_.add(itemImage);

			// 装備アイコン作成
			ImageView equipImage = delegate_.createImageView(R.drawable.equip);
			// A 16x16 marker at the icon's lower-left, 48 below the icon top.
			delegate_.setViewFrame(equipImage, 306.0f, viewHeight - 580 + i * 104 + 48, 16, 16);
			view.addView(equipImage);
			equipIconArray_.add(equipImage);

			// アイテム個数ラベル
			label = UIMaker.makeLabelWithRect(306, viewHeight - 580 + i * 104 + 40, 64, 64, view, itemCountArray_, null);
			label.setFontHAlignment(1);
			label.setFontSize(0);
		}

		// ページ数ラベル
		BitmapFontLabel label = UIMaker.makeLabelWithRect(322, viewHeight - 156, 210, 80, view, labelArray, null);
		label.tag = PAGE_NUM;
		label.setFontHAlignment(1);
		// Runs once now, so colors, visibility and item contents are right before the first draw.
		labelStateChange();
	}

	/** ボタンのセット */
	private void setButton()
	{
		// One shared callback for every tagged button; pushedButton chooses the action from the
		// tag.
		PushButton pb = new PushButton() {
			public void pushed(BitmapFontButton b) {
				pushedButton(b);
				return;
			}
		};

		int partyCount = WindowDataUtility.getMemberCount();

		// MemberWindowボタンの設定
		for (int i = 0; i < partyCount; i++)
		{
			int memberPosIndex = memberPosIndexBase_ - partyCount + i;

			// At viewHeight - 620 + 132 * row, 4 px inside each member window; only partyCount
			// buttons exist, with tags 1 through partyCount.
			BitmapFontButton button = UIMaker.makeButtonWithRect(10, viewHeight - 620 + memberPosIndex * 132, 228, 124, view, buttonArray, null);
			button.tag = MEMBER_BUTTON_1 + i;
			button.setPushCallBack(pb);
		}

		// ふくろウィンドウボタンの設定
		BitmapFontButton sackButton = UIMaker.makeButtonWithRect(10, viewHeight - 620 + 396, 228, 124, view, buttonArray, null);
		sackButton.tag = SACK_BUTTON;
		sackButton.setPushCallBack(pb);

		// ItemWindowボタンの設定
		for (int i = 0; i < SACK_NUMBER; i++)
		{
			// (i * 52 - 295) * 2 equals 104 * i - 590, which tracks the item name rows 2 px above
			// them.
			BitmapFontButton button = UIMaker.makeButtonWithRect(302, viewHeight + (i * 52 - 295) * 2, 280, 84, view, buttonArray, null);
			button.tag = ITEM_BUTTON_1 + i;
			button.setPushCallBack(pb);
		}

		// 装備上ボタンの設定
		BitmapFontButton memberButtonUp = UIMaker.makeButtonWithRect(10, viewHeight - 716, 228, 88, view, 
																	 delegate_.createBitmap(R.drawable.menu_cursor_u), 64, 64, buttonArray);
		// The up button's frame is set again by buttonStateChange, which follows the sliding send
		// window.
		memberButtonUp.tag = MEMBER_SEND_BUTTON_UP;
		memberButtonUp.setPushCallBack(pb);

		// 装備下ボタンの設定
		BitmapFontButton memberButtonDown = UIMaker.makeButtonWithRect(10, viewHeight - 92, 228, 88, view, 
																	   delegate_.createBitmap(R.drawable.menu_cursor_d), 64, 64, buttonArray);
		// The down button stays inside the bottom send window at viewHeight - 92.
		memberButtonDown.tag = MEMBER_SEND_BUTTON_DOWN;
		memberButtonDown.setPushCallBack(pb);

		// 装備左ボタンの設定
		BitmapFontButton itemButtonLeft = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_l), 240, viewHeight - 186, 96, 96, view, buttonArray);
		// The left and right arrows flank the page label and are shown only when there is more
		// than one page.
		itemButtonLeft.tag = ITEM_SEND_BUTTON_LEFT;
		itemButtonLeft.setPushCallBack(pb);

		// 装備右ボタンの設定
		BitmapFontButton itemButtonRight = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_r), 540, viewHeight - 186, 96, 96, view, buttonArray);
		itemButtonRight.tag = ITEM_SEND_BUTTON_RIGHT;
		itemButtonRight.setPushCallBack(pb);

		// キャラアイテム整理ボタン
		BitmapFontButton itemSortButton = UIMaker.makeButtonWithRect(246, ITEM_SORT_WINDOW_Y + 4, 140, 88, view, buttonArray,
																	 
																	 "どうぐ\nせいり");

		// The sort buttons sit 4 px inside their windows in the bottom band.
		itemSortButton.tag = ITEM_SORT_BUTTON;
		itemSortButton.setPushCallBack(pb);

		// 袋アイテム整理ボタン
		BitmapFontButton sackSortButton = UIMaker.makeButtonWithRect(394, SACK_SORT_WINDOW_Y + 4, 140, 88, view, buttonArray,
																	 
																	 "ふくろ\nせいり");

		sackSortButton.tag = SACK_SORT_BUTTON;
		sackSortButton.setPushCallBack(pb);

		// もどるボタンの設定
		setReturnButton();
		// Sets the first visibility and enabled states from the normalized selection.
		buttonStateChange();
	}

	/** ウィンドウの表示状態の切り替え */
	private void windowStateChange()
	{
		int partyCount = WindowDataUtility.getMemberCount();

		// パーティが４人の場合
		if (partyCount == 4)
		{
			// ふくろウィンドウを開いていない場合
			if (!isSecondWindowOpen_)
			{
				// With the sack closed, the four member windows are shown and joined by dropping
				// their shared lines.
				ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
				cWindow.setVisibility(View.VISIBLE);
				cWindow.LineDown = false;

				for (int i = 1; i <= 2; i++)
				{
					cWindow = windowArray.get(i);
					cWindow.setVisibility(View.VISIBLE);
					cWindow.LineDown = false;
					cWindow.LineUp = false;
				}

				cWindow = windowArray.get(3);
				cWindow.setVisibility(View.VISIBLE);
				cWindow.LineUp = false;

				// ふくろウィンドウの非表示
				cWindow = windowArray.get(SACK_WINDOW);
				// Hidden because it occupies the same frame as member window 4.
				cWindow.setVisibility(View.INVISIBLE);

				// 上下キーウィンドウの表示
				cWindow = windowArray.get(SEND_WINDOW_UP);
				// The send-up window returns to viewHeight - 720, above row 0.
				delegate_.setViewTranslateY(cWindow, SEND_WINDOW_UP_Y);
			}
			else
			{
				// キャラステータスウィンドウを消す
				for (int i = 0; i <= 3; i++)
				{
					// With the sack open, all four member rows disappear and only the sack row
					// remains.
					ConnectionWindowView cWindow = windowArray.get(i);
					cWindow.setVisibility(View.INVISIBLE);
				}

				// ふくろ用ウィンドウの表示
				ConnectionWindowView cWindow = windowArray.get(SACK_WINDOW);
				// The sack window gets its top, bottom and left lines so it stands alone as a box.
				cWindow.setVisibility(View.VISIBLE);
				cWindow.LineUp = true;
				cWindow.LineDown = true;
				cWindow.LineLeft = true;

				// 上下キーウィンドウの表示
				cWindow = windowArray.get(SEND_WINDOW_UP);
				// Moves 396 down to viewHeight - 324, which places it directly on top of the sack
				// window (viewHeight - 228, 96 tall).
				delegate_.setViewTranslateY(cWindow, SEND_WINDOW_UP_Y + 396);
			}
		}
		// ３人の場合
		else if (partyCount == 3)
		{
			// Three members: no up/down switch, member window 4 gives row 3 to the sack window,
			// and the sack window's top line is dropped to join row 2.
			ConnectionWindowView cWindow = windowArray.get(SEND_WINDOW_UP);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = windowArray.get(SEND_WINDOW_DOWN);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.setVisibility(View.INVISIBLE);

			cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.LineDown = false;

			for (int i = 1; i <= 2; i++)
			{
				cWindow = windowArray.get(i);
				cWindow.LineUp = false;
				cWindow.LineDown = false;
			}

			cWindow = windowArray.get(SACK_WINDOW);
			cWindow.LineUp = false;
		}
		// ２人の場合
		else if (partyCount == 2)
		{
			// Two members use rows 1-2, so member windows 1 and 4 are hidden.
			ConnectionWindowView cWindow = windowArray.get(SEND_WINDOW_UP);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = windowArray.get(SEND_WINDOW_DOWN);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.setVisibility(View.INVISIBLE);

			cWindow = windowArray.get(MEMBER_WINDOW2);
			cWindow.LineDown = false;

			cWindow = windowArray.get(MEMBER_WINDOW3);
			cWindow.LineUp = false;
			cWindow.LineDown = false;

			cWindow = windowArray.get(SACK_WINDOW);
			cWindow.LineUp = false;
		}
		// １人の場合
		else if (partyCount == 1)
		{
			// One member uses row 2 only; windows 0, 1 and 3 are hidden.
			ConnectionWindowView cWindow = windowArray.get(SEND_WINDOW_UP);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = windowArray.get(SEND_WINDOW_DOWN);
			cWindow.setVisibility(View.INVISIBLE);

			for (int i = 0; i <= 1; i++)
			{
				cWindow = windowArray.get(i);
				cWindow.setVisibility(View.INVISIBLE);
			}

			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.setVisibility(View.INVISIBLE);

			cWindow = windowArray.get(MEMBER_WINDOW3);
			// Member window 3 is given a frame at MEMBER_WINDOW_3_Y with its current X, width and
			// height.
			delegate_.setViewFrame(cWindow, delegate_.getViewTranslateX(cWindow),
									 MEMBER_WINDOW_3_Y,
									 delegate_.getViewWidth(cWindow),
									 delegate_.getViewHeight(cWindow));
			cWindow.LineDown = false;

			cWindow = windowArray.get(SACK_WINDOW);
			cWindow.LineUp = false;
		}

		// アイテムウィンドウの左線
		for (int i = ITEM_WINDOW1; i <= ITEM_WINDOW4; i++)
		{
			// Every item window gets its left line back first, so only the line chosen below ends
			// up removed after any earlier selection.
			ConnectionWindowView cWindow = windowArray.get(i);
			cWindow.LineLeft = true;
		}

		// 左の線を消す
		if (selectMember_ == 0)
		{
			// ITEM_WINDOW1 + row of member 0 is base + 5 - partyCount; with three members that is
			// window 5 (item window 1), and with one member window 7 (item window 3).
			ConnectionWindowView cWindow = windowArray.get(memberPosIndexBase_ + 5 - partyCount);
			cWindow.LineLeft = false;

			cWindow = windowArray.get(memberPosIndexBase_ - partyCount);
			cWindow.LineDown = true;
		}
		else if (selectMember_ == 1 || selectMember_ == 2)
		{
			// Two members, member 1: item window index 3 + 5 - 2 + 1 = 7 and member window index
			// 2, both in row 2.
			ConnectionWindowView cWindow = windowArray.get(memberPosIndexBase_ + 5 - partyCount + selectMember_);
			cWindow.LineLeft = false;

			cWindow = windowArray.get(memberPosIndexBase_ - partyCount + selectMember_);
			cWindow.LineUp = true;
			cWindow.LineDown = true;
		}
		else
		{
			// Member 3 and the sack both sit in row 3, so item window 4 is always the one opened;
			// window 3 is member 4's row and window 4 is the sack's.
			ConnectionWindowView cWindow = windowArray.get(ITEM_WINDOW4);
			cWindow.LineLeft = false;

			if (selectMember_ == 3)
			{
				cWindow = windowArray.get(3);
			}
			else if (selectMember_ == 4)
			{
				cWindow = windowArray.get(4);
			}

			cWindow.LineUp = true;
		}

		// Lines are regenerated from the flags set above, so flag changes show up only after this
		// call.
		lineCreater_.createWindowLine(view, windowArray);

		for (int i = 0; i < windowArray.size(); i++)
		{
			ConnectionWindowView window = windowArray.get(i);
			window.getHidden();
		}
	}

	/** ラベルの状態をセット */
	private void labelStateChange()
	{
		HashMap<String, Object> itemData;

		int partyCount = WindowDataUtility.getMemberCount();

		// キャラ用ウィンドウのラベルの色を設定
		//       メンバーステータス、ＨＰＭＰのラベル色を変える
		for (int i = 0; i < partyCount; i++)
		{
			BitmapFontLabel memberName = getLabel(i + MEMBER_NAME_LABEL1);
			BitmapFontLabel memberHPTitle = getLabel(i + MEMBER_HPMP_LABEL1);
			BitmapFontLabel memberHP = getLabel(i + MEMBER_HPMP_NUM_LABEL1);
			// -1 is the default color; near-death is checked after death, so it wins when both
			// flags are set.
			int color = -1;

			// The party status index i matches the label index, since both come from the same
			// party order.
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);

			if (status.getHaveStatusInfo().getMenuViewInfo().isDeath())
			{
				color = menu.STATUS_COLOR_DEATH;
			}
			if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath())
			{
				color = menu.STATUS_COLOR_NEARDEATH;
			}

			memberName.setTextColor(color);
			memberName.drawLabel();

			memberHPTitle.setTextColor(color);
			memberHPTitle.drawLabel();

			memberHP.setTextColor(color);
			memberHP.drawLabel();
		}

		// ふくろのウィンドウを開いている場合
		if (isSecondWindowOpen_)
		{
			// キャラ用ウィンドウのラベルを非表示にする
			for (int i = 0; i < labelArray.size(); i++)
			{
				// Hides every label in labelArray, including the item names and page label; the
				// item and page sections below set those again, so they must stay after this loop.
				BitmapFontLabel label = labelArray.get(i);
				label.setVisibility(View.INVISIBLE);
			}

			// ふくろの名前のラベルを表示
			sackLabel_.setVisibility(View.VISIBLE);
			// The sack label and icon are shown again after the bulk hide.
			sackImage_.setVisibility(View.VISIBLE);

			// 顔を消す
			for (int i = 0; i < faceArray_.size(); i++)
			{
				RelativeLayout face = faceArray_.get(i);
				face.setVisibility(View.INVISIBLE);
			}
		}
		else
		{
			// キャラ用ウィンドウのラベルを表示する
			for (int i = 0; i < labelArray.size(); i++)
			{
				BitmapFontLabel label = labelArray.get(i);
				label.setVisibility(View.VISIBLE);
			}

			// ふくろの名前のラベルを非表示
			if (partyCount == SACK_NUMBER)
			{
				// With fewer than four members, the sack row stays visible alongside the members.
				sackLabel_.setVisibility(View.INVISIBLE);
				sackImage_.setVisibility(View.INVISIBLE);
			}

			// 顔を出す
			for (int i = 0; i < faceArray_.size(); i++)
			{
				RelativeLayout face = faceArray_.get(i);
				face.setVisibility(View.VISIBLE);
			}
		}

		// 表示するアイテムデータを取得
		if (selectMember_ != SACK_NUMBER)
		{
			// Member items come from the setup snapshot; sack items are fetched for the current
			// page.
			itemData = itemDataArray_.get(selectMember_);
		}
		else
		{
			// ふくろのアイテムデータを取得
			sackItemData_ = WindowDataUtility.getSackItemData(selectPage_);
			itemData = sackItemData_;
		}

		// アイテムのラベルをセット
		for (int i = 0; i < 4; i++)
		{
			// アイテム名ラベルを取得
			BitmapFontLabel nameLabel = getLabel(ITEM_NAME_1 + i);
			// ラベルに書き込むデータを取得
			String name = (String)itemData.get(String.format("ITEM%02d_NAME", selectPage_ * 4 + i));

			ImageView itemImage = iconArray_.get(i);
			ImageView equipImage = equipIconArray_.get(i);
			BitmapFontLabel numLabel = itemCountArray_.get(i);

			// 表示するアイテムが存在する場合
			if (name != null)
			{
				nameLabel.setText(name);
				nameLabel.drawLabel();
				nameLabel.setVisibility(View.VISIBLE);

				Bitmap changeBmp = (Bitmap)itemData.get(String.format("ITEM%02d_IMAGE", selectPage_ * 4 + i));
				itemImage.setImageBitmap(changeBmp);
				itemImage.setVisibility(View.VISIBLE);

				// 装備品の場合装備アイコンをつける
				Boolean isEquiped = (Boolean)itemData.get(String.format("ITEM%02d_IS_EQUIP", selectPage_ * 4 + i));
				// The equip marker shows only when the item's IS_EQUIP flag is set.
				if (isEquiped)
				{
					equipImage.setVisibility(View.VISIBLE);
				}
				else
				{
					equipImage.setVisibility(View.INVISIBLE);
				}

				// 個数表示
				int count = (Integer)itemData.get(String.format("ITEM%02d_COUNT", selectPage_ * 4 + i));
				// Counts appear only for sack items with more than one piece; member items never
				// show a count.
				if (selectMember_ != SACK_NUMBER || count <= 1)
				{
					numLabel.setVisibility(View.INVISIBLE);
				}
				else
				{
					numLabel.setText(String.format("%2d", count));
					numLabel.drawLabel();
					numLabel.setVisibility(View.VISIBLE);
					// Brought to the front so the count draws over the item icon.
					numLabel.bringToFront();
				}
			}
			// 表示するアイテムが存在しない場合
			else
			{
				// 表示しない
				nameLabel.setVisibility(View.INVISIBLE);
				itemImage.setVisibility(View.INVISIBLE);
				equipImage.setVisibility(View.INVISIBLE);
				numLabel.setVisibility(View.INVISIBLE);
			}
		}

		// 最大ページ数を取得
		int maxPage = getMaxPage();
		// ページ数ラベル
		BitmapFontLabel label = getLabel(PAGE_NUM);

		// 最大ページ数が1以上の場合
		if (maxPage > 0)
		{
			// Page index 0 with maxPage 2 gives "  1／3  ", which is passed through convStrFull.
			String selectPageStr = String.format("%1$3d", (selectPage_ + 1)) // 選択しているページ
					 + "／"
					 + String.format("%1$-3d", (maxPage + 1));              // 最大ページ数

			label.setText(BitmapFontInfo.convStrFull(selectPageStr));
			label.drawLabel();
			label.setVisibility(View.VISIBLE);
		}
		// 最大ページ数が１以下の場合
		else
		{
			// One page only (maxPage 0): the page counter is hidden.
			label.setVisibility(View.INVISIBLE);
		}
	}

	/** ボタンの状態をセット */
	private void buttonStateChange()
	{
		for (int i = 1; i <= 4; i++)
		{
			// Null for party slots that have no button, e.g. tags 3 and 4 with a two-member party.
			BitmapFontButton button = getButton(i);
			if (button != null)
			{
				button.setVisibility(View.VISIBLE);
			}
		}

		// Shown first, then hidden below for a full party, where the up/down switch takes its
		// place.
		getButton(SACK_BUTTON).setVisibility(View.VISIBLE);

		// パーティ人数が４人の場合
		if (WindowDataUtility.getMemberCount() == SACK_NUMBER)
		{
			getButton(SACK_BUTTON).setVisibility(View.INVISIBLE);

			if (!isSecondWindowOpen_)
			{
				BitmapFontButton button = getButton(MEMBER_SEND_BUTTON_UP);
				// Sack closed: 4 px inside the send window at viewHeight - 720.
				button.setFrame_2(10, viewHeight - 716, 228, 88);
			}
			// ふくろウィンドウを開いている場合
			else
			{
				BitmapFontButton button = getButton(MEMBER_SEND_BUTTON_UP);
				// Sack open: viewHeight - 320, 4 px inside the send window after its 396 slide.
				button.setFrame_2(10, viewHeight - 224 - 96, 228, 88);

				// Memberボタンを消す
				for (int i = 1; i <= 4; i++)
				{
					// Four members means setButton created buttons 1-4, so these lookups do not
					// check for null.
					getButton(i).setVisibility(View.INVISIBLE);
				}
			}
		}
		else
		{
			// Parties under four have no up/down switch.
			getButton(MEMBER_SEND_BUTTON_UP).setVisibility(View.INVISIBLE);
			getButton(MEMBER_SEND_BUTTON_DOWN).setVisibility(View.INVISIBLE);
		}

		// 選択したキャラのボタンは非表示
		getButton(selectMember_ + 1).setVisibility(View.INVISIBLE);

		HashMap<String, Object> itemData;
		// 表示するアイテムデータを取得
		if (selectMember_ != SACK_NUMBER)
		{
			itemData = itemDataArray_.get(selectMember_);
		}
		else
		{
			// ふくろのアイテムデータを取得
			sackItemData_ = WindowDataUtility.getSackItemData(selectPage_);
			itemData = sackItemData_;
		}

		for (int i = 0; i < 4; i++)
		{
			// 表示するアイテムイメージの取得
			BitmapFontButton button = getButton(i + ITEM_BUTTON_1);
			// An item button is shown only when its slot on this page has an image, matching the
			// rows labelStateChange draws.
			Bitmap tmp = (Bitmap)itemData.get(String.format("ITEM%02d_IMAGE", selectPage_ * 4 + i));

			// 表示するアイテムが存在しない場合
			if (tmp == null)
			{
				// 表示しない
				button.setVisibility(View.INVISIBLE);
			}
			// 存在する場合は
			else
			{
				// 表示する
				button.setVisibility(View.VISIBLE);
			}
		}

		// 最大ページ数を取得
		int maxPage = getMaxPage();
		BitmapFontButton buttonRight = getButton(ITEM_SEND_BUTTON_RIGHT);
		BitmapFontButton buttonLeft = getButton(ITEM_SEND_BUTTON_LEFT);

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

		BitmapFontButton itemSortButton = getButton(ITEM_SORT_BUTTON);
		BitmapFontButton sackSortButton = getButton(SACK_SORT_BUTTON);
		// Item sorting is enabled only when a member, not the sack, is selected.
		itemSortButton.setEnabled(selectMember_ != SACK_NUMBER ? true : false);

		// During the Mezare event both sort buttons are disabled; the sack sort is re-enabled
		// otherwise.
		if (menu.town.g_TownMenuInfo.isMezareEvent())
		{
			itemSortButton.setEnabled(false);
			sackSortButton.setEnabled(false);
		}
		else
		{
			sackSortButton.setEnabled(true);
		}
	}

	// メニューを削除して前のメニューに戻る
	public void removeMenu()
	{
		// Removes the views through the base class, then clears this screen's references so the
		// reused instance holds no stale maps or views.
		super.removeAndNextMenu();

		// 現在ふくろメニューを開いているという情報を消す(表示データクラスに)
		WindowDataUtility.setTownOpenedMenu(null);

		sackLabel_ = null;
		sackImage_ = null;
		sackItemData_ = null;
		memberDataArray_.clear();
		itemDataArray_.clear();
		iconArray_.clear();
		equipIconArray_.clear();
		itemCountArray_.clear();
		faceArray_.clear();

		// バックキーのコールバック削除
		AppBackKey.popCallBack();
		
		// メザレイベント中ではない場合
		if (!menu.town.g_TownMenuInfo.isMezareEvent())
		{
			// Only outside the Mezare event does closing return to the town top menu.
			lineCreater_.reset();
			lineCreater_ = null;
			
			// １つ前のメニューに戻る
			menu.town.g_TownTopMenu.Open();
		}
		else // メザレイベント中の場合
		{
			// In the Mezare event, closing ends the event, flags the item display as finished and
			// closes the money menu without reopening the top menu.
			WindowDataUtility.setItemDispEnd(true);
			menu.town.g_TownMenuInfo.setMezareEvent(false);
			lineCreater_.reset();
			lineCreater_ = null;
			menu.town.g_TownMoneyMenu.Close();
		}
		
		isOpen_ = false;
	}
	
	public void removeAndNextMenu()
	{
		// Same teardown as removeMenu, without reopening the top menu, for cases where another
		// menu is opened next.
		super.removeAndNextMenu();

		// 現在ふくろメニューを開いているという情報を消す(表示データクラスに)
		WindowDataUtility.setTownOpenedMenu(null);

		sackLabel_ = null;
		sackImage_ = null;
		sackItemData_ = null;
		memberDataArray_.clear();
		itemDataArray_.clear();
		iconArray_.clear();
		equipIconArray_.clear();
		itemCountArray_.clear();
		faceArray_.clear();

		// バックキーのコールバック削除
		AppBackKey.popCallBack();

		// メザレイベント中ではない場合
		if (!menu.town.g_TownMenuInfo.isMezareEvent())
		{
			lineCreater_.reset();
			lineCreater_ = null;
		}
		else // メザレイベント中の場合
		{
			WindowDataUtility.setItemDispEnd(true);
			menu.town.g_TownMenuInfo.setMezareEvent(false);
			lineCreater_.reset();
			lineCreater_ = null;
			menu.town.g_TownMoneyMenu.Close();
		}

		isOpen_ = false;
	}
	
	/** もどるボタン設定 */
	void setReturnButton()
	{
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, buttonArray, 546, viewHeight - 88);
		
		returnButton.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton button) {
				removeMenu();
			}
		});
	}

	/** ボタンのコールバック */
	void pushedButton(BitmapFontButton button)
	{
		// キャラ選択ボタンの場合
		if (button.tag <= 4)
		{
			// 選択番号をボタンの番号に合わせる
			selectMember_ = button.tag - 1;
			// ページを0ページに戻す
			selectPage_ = 0;
			// 今選択しているメンバーの番号を表示データクラスに
			WindowDataUtility.setMemberIndex(selectMember_);

			// A member tap restarts at page 0 and refreshes windows, labels and buttons together.
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		// アイテム選択ウィンドウの場合
		else if (button.tag >= ITEM_BUTTON_1 && button.tag <= ITEM_BUTTON_4)
		{
			int index;
			// Row 0-3 on the current page; the item's absolute index is selectPage_ * 4 + index.
			index = button.tag - ITEM_BUTTON_1;
			
			HashMap<String, Object> itemData;
			
			boolean isSack = false;
			
			// 表示するアイテムデータを取得
			if (selectMember_ != SACK_NUMBER)
			{
				// Read before any removal, because removeAndNextMenu clears itemDataArray_; clear
				// only empties the list, and this local keeps the map.
				itemData = itemDataArray_.get(selectMember_);
			}
			else
			{
				// ふくろのアイテムデータを取得
				sackItemData_ = WindowDataUtility.getSackItemData(selectPage_);
				itemData = sackItemData_;
				isSack = true;
			}

			// The page is stored in WindowDataUtility before this menu closes.
			WindowDataUtility.setMenuPage(selectPage_);
			
			// メザレイベント中ではない場合
			if (!menu.town.g_TownMenuInfo.isMezareEvent())
			{
			// このメニューを閉じる
			removeAndNextMenu();

			// This screen is removed first, then ItemSelectedMenu is set up with the captured map,
			// the owner, the absolute item index and the sack flags.
			ItemSelectedMenu.getInstance().setupMenu(viewController_, itemData, selectMember_, selectPage_ * 4 + index, isSecondWindowOpen_, isSack);
			}
			else // メザレイベント中の場合
			{		
				// アイテムIDのキー
				String key = String.format(Locale.getDefault(), "ITEM%02d_ID", selectPage_ * 4 + index);

				// アイテムIDの取得				
				int itemId = (Integer) itemData.get(key);
				
				// アイテムに対応するイベントのフラグを立てる
				int mezareEvent = menu.town.g_TownMenuInfo.getMezareEventType(itemId);
				// The item ID picks the event type, and the type picks which flag is set in flag
				// group 2.
				int flagNumber = menu.town.g_TownMenuInfo.getMezareEventFlagNumber(mezareEvent);	
				// The event is turned off before removeAndNextMenu, so removal takes its non-event
				// branch and only resets the lines.
				GlobalStatus.getGameFlag().set(2, flagNumber);
				
				// 選択されたアイテム名をマクロに設定
				Message.SetMacro("I_NAME", 922000, itemId);
				
				// エリアイベント終了
				menu.town.g_TownMenuInfo.setMezareEvent(false);
				
				// アイテム表示を破棄するフラグON
				WindowDataUtility.setItemDispEnd(true);
				
				// 所持金メニューを削除
				menu.town.g_TownMoneyMenu.Close();
				
				// このメニューを削除
				removeAndNextMenu();
			}
		}
		// 左ページ送りボタンの場合
		else if (button.tag == ITEM_SEND_BUTTON_LEFT)
		{
			// 前のページへ
			selectPage_--;

			// Wraps around: at page 0 with maxPage 2, left goes to -1 and becomes 2.
			int maxPage = getMaxPage();

			if (selectPage_ < 0)
			{
				selectPage_ = maxPage;
			}

			// 選択中のページを表示データクラスに
			WindowDataUtility.setMenuPage(selectPage_);
			// ページ数が変わったのでウィンドウを再描画
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		// 右ページ送りボタンの場合
		else if (button.tag == ITEM_SEND_BUTTON_RIGHT)
		{
			// 次のページへ
			selectPage_++;

			int maxPage = getMaxPage();

			// Wraps around: at page 2 with maxPage 2, right gives 3, which becomes 0.
			if (selectPage_ > maxPage)
			{
				selectPage_ = 0;
			}

			// 選択中のページを表示データクラスに
			WindowDataUtility.setMenuPage(selectPage_);

			// ページ数が変わったのでウィンドウを再描画
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		// ふくろボタンの場合
		else if (button.tag == SACK_BUTTON)
		{
			// The sack becomes the owner, starting at page 0.
			selectMember_ = 4;
			selectPage_ = 0;
			WindowDataUtility.setMemberIndex(selectMember_);
			WindowDataUtility.setMenuPage(0);

			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		// 上下切り替えボタンの場合
		else if (button.tag == MEMBER_SEND_BUTTON_DOWN || button.tag == MEMBER_SEND_BUTTON_UP)
		{
			// Reachable only with four members, since buttonStateChange hides both switch buttons
			// for smaller parties.
			isSecondWindowOpen_ = !isSecondWindowOpen_;

			if (isSecondWindowOpen_)
			{
				// Opening the sack row selects the sack; closing it selects member 0.
				selectMember_ = 4;
			}
			else
			{
				selectMember_ = 0;
			}

			selectPage_ = 0;

			WindowDataUtility.setMemberIndex(selectMember_);
			WindowDataUtility.setIsSecondWindowOpen(isSecondWindowOpen_);
			WindowDataUtility.setMenuPage(0);

			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		// キャラアイテム整理の場合
		else if (button.tag == ITEM_SORT_BUTTON)
		{
			// このメニュー削除
			removeAndNextMenu();

			// アイテム整理メニュー生成
			TacticsItemSortMenu menu = TacticsItemSortMenu.getInstance();
			// The sort menu is set up after this screen is removed, then sorts the selected
			// member's items.
			menu.setupMenu(viewController_, true);
			menu.itemSort(selectMember_);

			// バックキーのコールバック削除
			AppBackKey.popCallBack();
		}
		// 袋アイテム整理の場合
		else if (button.tag == SACK_SORT_BUTTON)
		{
			// 袋アイテムチェック
			if (GlobalStatus.getPartyStatus().getFukuro().getCount() > 0)
			{
				// このメニュー削除
				removeAndNextMenu();

				// 袋アイテム整理
				TacticsSackSortMenu menu = TacticsSackSortMenu.getInstance();
				// Sack sorting opens only when the sack holds at least one item.
				menu.setupMenu(viewController_, true);
			}
			else
			{
				// An empty sack shows message 805081 instead; this view is hidden until update
				// sees the message window finish.
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(805081, 1);
				menu.system.g_MessageWindow.SetMessageAction(0);

				view.setVisibility(View.INVISIBLE);
				menu.town.g_TownMoneyMenu.Close();
			}
		}

		return;
	}

	public void update()
	{
		if (view != null)
		{
			// Polled from outside; it shows the view again after the message window from the
			// empty-sack case ends.
			if (menu.system.g_MessageWindow.isStatEnd())
				view.setVisibility(View.VISIBLE);
		}
	}

	int getMaxPage()
	{
		// Returns the zero-based index of the last page for the current owner, so it must run
		// after selectMember_ is updated.
		int maxPage = 0;
		int endIndex = 0;
		
		// ふくろウィンドウでない場合
		if (selectMember_ != SACK_NUMBER) 
		{
			// キャラの所持アイテムは最大９つまで調べる
			endIndex = 9;
		}
		// ふくろウィンドウの場合 
		else 
		{
			// アイテムの数を取得
			HaveItemSack fukuro = GlobalStatus.getPartyStatus().getFukuro();
			// For the sack, the scan covers every entry the sack reports.
			endIndex = fukuro.getCount();
		}

		// Stops at the first slot whose item index is 0 and counts a new page at each nonzero
		// multiple of 4. For example, items in slots 0-8 raise maxPage at i = 4 and i = 8, giving
		// 2 (three pages); five items give 1; zero or four items give 0.
		for (int i = 0; i < endIndex; i++) 
		{
			int itemIndex;
			
			// アイテムデータを取得
			if (selectMember_ != SACK_NUMBER)
			{
				CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(selectMember_);
				ItemData item = status.getHaveStatusInfo().getHaveItem().getItemData(i);
				// A member's inventory is scanned over at most 9 slots, so a member's maxPage
				// never exceeds 2.
				itemIndex = item.getIndex();
			}
			else
			{
				// ふくろのアイテムデータを取得
				HaveItemSack fukuro = GlobalStatus.getPartyStatus().getFukuro();
				ItemData item = fukuro.getItemData(i);
				itemIndex = item.getIndex();
			}

			// アイテムインデックスが０の場合、このループを抜け、最大ページ数を返す
			if (itemIndex == 0) 
			{
				break;
			}
			else
			{
				if (i != 0 && i % 4 == 0) 
				{
					maxPage++;
				}
			}
		}

		return maxPage;
	}

	public static ItemSelectMenu getInstance()
	{
		// Created on the first call and reused afterwards; setupMenu reinitializes its lists each
		// time it opens.
		if (instance == null)
		{
			instance = new ItemSelectMenu();
		}

		return instance;
	}
}
