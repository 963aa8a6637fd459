/*
 * Builds and runs the town-menu screen for picking a travel destination after an item is chosen.
 * setupMenu collects party data and the unlocked place IDs from game flags, then builds the
 * windows, buttons and labels on a full-screen FrameLayout. Places are listed four per page; the
 * arrow buttons wrap selectPage_ and re-run windowStateChange, labelStateChange and
 * buttonStateChange, which all read the shared page and count fields. Pressing a place button
 * hands the item use to the town menu info and tears this menu down, and onUpdate steps the
 * pending action until it finishes. The return button and back key rebuild ItemSelectedMenu with
 * the same selection.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import android.graphics.Bitmap;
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

/**
 * Used as a lazily created singleton through getInstance, so every field is reset by setupMenu
 * rather than by the constructor, and teardown nulls the lists so a later setupMenu starts fresh.
 */
public class ItemUseFlightMenu extends BaseWindow
{
	//-----------------------------------------------------
	//定数
	//-----------------------------------------------------
	private static final int PLACE_BUTTON_1 = 0;
	private static final int PLACE_BUTTON_4 = 3;
	private static final int PAGE_SEND_BUTTON_LEFT = 4;
	private static final int PAGE_SEND_BUTTON_RIGHT = 5;
	
	/**
	 * Label tag bases. The name, HP/MP title and HP/MP number labels of member i get tags 0+i, 4+i
	 * and 8+i, so each block holds up to four members and labelStateChange can find them with
	 * getLabel.
	 */
	private static final int MEMBER_NAME_LABEL1 = 0;
	private static final int MEMBER_HPMP_LABEL1 = 4;
	private static final int MEMBER_HPMP_NUM_LABEL1 = 8;
	
	/**
	 * Tag for the page counter label, kept apart from the 0 to 11 range used by the member labels.
	 */
	private static final int PAGE_NUM = 16;
	
	
	/**
	 * Positions in windowArray. The order must match the Arrays.asList call in setWindow, because
	 * windowStateChange reaches windows by these numbers and by raw indices such as 3, 4 and 8.
	 */
	private static final int MEMBER_WINDOW1 = 0;
	private static final int MEMBER_WINDOW2 = 1;
	private static final int MEMBER_WINDOW3 = 2;
	private static final int MEMBER_WINDOW4 = 3;
	/**
	 * The sack window shares the fourth member slot's frame and is shown or hidden in its place.
	 */
	private static final int SACK_WINDOW = 4;
	/**
	 * Indices 5 to 8 are the thin connector windows beside member slots 0 to 3. windowStateChange
	 * removes the left line of the one beside the selected member.
	 */
	private static final int ITEM_WINDOW1 = 5;
	private static final int ITEM_WINDOW4 = 8;
	
	// 1ページに表示される場所最大数(定数)
	private final static int SACK_NUMBER = 4;
	// りらポイントの最大数
	private final static int RURA_PAGE_MAX = 25;
	
	
	//-----------------------------------------------------
	//メンバ変数定義
	//-----------------------------------------------------
	AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * Must be declared before the layout constants at the end of the class, because those instance
	 * initializers read viewHeight_ and run in declaration order. Since the instance is reused,
	 * the height is fixed when the singleton is first created.
	 */
	private final int viewHeight_ = delegate_.getFrameSize().y;
	
	// 表示するりら番号配列
	ArrayList<Integer> placeID_;
	
	ViewController viewController_;
	
	// operation
	int selectMember_;
	/**
	 * Index of the chosen item inside itemData_, used to build keys such as "ITEM03_NAME" for item
	 * 3.
	 */
	int selectItemNum_;
	/**
	 * Shared instance returned by getInstance. The back-key callback also reaches the menu through
	 * it.
	 */
	static ItemUseFlightMenu instance;
	
	HashMap<String, Object> itemData_;
	ArrayList<HashMap<String, Object>> memberDataArray_;
	
	BitmapFontLabel sackLabel_;
	ImageView sackImage_;
	ArrayList<RelativeLayout> faceArray_;
	/**
	 * Zero-based page of the place list currently shown. It always lies between 0 and getMaxPage()
	 * because the arrow handlers wrap it.
	 */
	int selectPage_;
	/**
	 * Number of unlocked places, always equal to placeID_.size(). It drives the page count and
	 * hides place buttons past the end of the list.
	 */
	int ruraCount_;
	
	
	/**
	 * Slot offset for member rows. With four members it is 4, so member i sits in slot i. With
	 * three or fewer it is 3, so members fill slots ending at slot 2 and slot 3 is left for the
	 * sack. For example, two members go to slots 1 and 2.
	 */
	int memberPosIndexBase_;
	
	
	/**
	 * When true with a full party, the member rows are hidden and only the sack row is shown.
	 */
	boolean isSecondWindowOpen_;
	boolean isSack_;
	int command_;
	
	CreateWindowLine lineCreater_;
	
	//-----------------------------------------------------
	//コンストラクタ
	//-----------------------------------------------------
	private  ItemUseFlightMenu()
	{
		
	}
	
	/**
	 * Must run before any other method, since it creates the view and all the lists the other
	 * methods use. The arguments are stored so removeMenu can pass the same selection back to
	 * ItemSelectedMenu.
	 */
	public void setupMenu(ViewController viewCon,
						  HashMap<String, Object> selectedItemData,
						  int selMember,
						  int itemNum,
						  boolean isSecondOpen,
						  boolean isSack,
						  int command)
	{
		viewController_ = viewCon;
		
		// The whole screen is drawn into this one FrameLayout. Adding it to the controller's
		// menuView_ makes it visible, and the base class teardown in removeAndNextMenu is expected
		// to remove it.
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		viewCon.menuView_.addView(view);
		
		lineCreater_ = new CreateWindowLine();
		windowArray = new ArrayList<ConnectionWindowView>();
		memberDataArray_ = new ArrayList<HashMap<String,Object>>();
		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		faceArray_ = new ArrayList<RelativeLayout>();
		placeID_ = new ArrayList<Integer>();
		
		
		itemData_ = selectedItemData;
		isSecondWindowOpen_ = false;
		selectMember_ = selMember;
		selectItemNum_ = itemNum;
		isSecondWindowOpen_ = isSecondOpen;
		isSack_ = isSack;
		command_ = command;
		
		// 表示するりらポイント番号配列を設定
		ruraCount_ = 0;
		selectPage_ = 0;
		
		
		
		// パーティ情報の取得
		int i;
		// Member data is cached by party index, so setLabelAndIcon and labelStateChange both read
		// member i from the same position.
		int partyCount = WindowDataUtility.getMemberCount();
		for(i=0;i<partyCount;i++)
		{
			HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(memberData);
		}
		
		// パーティの人数に応じたウィンドウ位置の変化
		if(partyCount <= 3)
			 memberPosIndexBase_ = 3;
		else
			memberPosIndexBase_ = 4;
		
		// りらポイント番号設定
		for(i=0;i<RURA_PAGE_MAX;i++)
		{
			// Checks flags 1 to 25 of flag group 0. Each set flag adds its number as a place ID,
			// so the IDs stay ascending and one-based; for example, flags 1, 4 and 9 give placeID_
			// [1, 4, 9] and ruraCount_ 3.
			if(GlobalStatus.getGameFlag().check(0, i + 1))
			{
				placeID_.add(i + 1);
				ruraCount_++;
			}
		}
		
		// 作成処理
		setWindow();
		// The order matters. setWindow fills windowArray first, setButton needs placeID_ and
		// ruraCount_ for its button titles, and setLabelAndIcon runs last because its
		// labelStateChange looks up labels it has just created.
		setButton();
		setLabelAndIcon();
		
		// Registers this menu as the open town menu with WindowDataUtility.
		WindowDataUtility.setTownOpenedMenu(this);
	}
	
	// -----------------------------------------------------
	// ウィンドウの作成処理
	// -----------------------------------------------------
	private void setWindow()
	{
		// メンバーウィンドウ
		ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X,
				MEMBER_WINDOW_1_Y,
				MEMBER_WINDOW_WIDTH,
				MEMBER_WINDOW_HEIGHT);
		memberWindow1.LineRight = false;
		
		ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X,
				MEMBER_WINDOW_2_Y,
				MEMBER_WINDOW_WIDTH,
				MEMBER_WINDOW_HEIGHT);
		memberWindow2.LineRight = false;
		
		ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X,
				MEMBER_WINDOW_3_Y,
				MEMBER_WINDOW_WIDTH,
				MEMBER_WINDOW_HEIGHT);
		memberWindow3.LineRight = false;
		
		ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X,
				MEMBER_WINDOW_4_Y,
				MEMBER_WINDOW_WIDTH,
				MEMBER_WINDOW_HEIGHT);
		memberWindow4.LineRight = false;
		
		// サックウィンドウ
		ConnectionWindowView sackWindow = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X,
				MEMBER_WINDOW_4_Y,
				MEMBER_WINDOW_WIDTH,
				MEMBER_WINDOW_HEIGHT);
		// Uses the same frame as member window 4, so the sack and the fourth member take turns in
		// one slot.
		sackWindow.LineRight = false;
		
		// アイテムのウィンドウ
		ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X,
				ITEM_WINDOW_1_5_6_7_Y,
				ITEM_WINDOW_1_2_3_4_WIDTH,
				ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow1.LineRight = false;
		itemWindow1.LineDown = false;
		
		ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X,
				ITEM_WINDOW_2_Y,
				ITEM_WINDOW_1_2_3_4_WIDTH,
				ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow2.LineUp = false;
		itemWindow2.LineRight = false;
		itemWindow2.LineDown = false;
		
		ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X,
				ITEM_WINDOW_3_Y,
				ITEM_WINDOW_1_2_3_4_WIDTH,
				ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow3.LineUp = false;
		itemWindow3.LineRight = false;
		itemWindow3.LineDown = false;
		
		ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X,
				ITEM_WINDOW_4_Y,
				ITEM_WINDOW_1_2_3_4_WIDTH,
				ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow4.LineUp = false;
		itemWindow4.LineRight = false;
		
		ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_5_X,
				ITEM_WINDOW_1_5_6_7_Y,
				ITEM_WINDOW_5_WIDTH,
				ITEM_WINDOW_5_6_7_HEIGHT);
		itemWindow5.LineLeft = false;
		
		ConnectionWindowView itemWindow6 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_6_X,
				ITEM_WINDOW_1_5_6_7_Y,
				ITEM_WINDOW_6_WIDTH,
				ITEM_WINDOW_5_6_7_HEIGHT);
		itemWindow6.LineLeft = false;
		itemWindow6.LineRight = false;
		
		ConnectionWindowView itemWindow7 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_7_X,
				ITEM_WINDOW_1_5_6_7_Y,
				ITEM_WINDOW_7_WIDTH,
				ITEM_WINDOW_5_6_7_HEIGHT);
		itemWindow7.LineLeft = false;
		itemWindow7.LineRight = false;
		
		//テキストウィンドウ
		ConnectionWindowView textWindow = ConnectionWindowView.initWithFrame(
				TEXT_WINDOW_X,
				TEXT_WINDOW_Y,
				TEXT_WINDOW_WIDTH,
				TEXT_WINDOW_HEIGHT);
		textWindow.LineUp = false;
		textWindow.LineRight = false;
		
		// 装備アイテム名のウィンドウ
		ConnectionWindowView equipTypeWindow1 = ConnectionWindowView.initWithFrame(
				EQUIP_TYPE_WINDOW_1_X,
				EQUIP_TYPE_WINDOW_Y,
				EQUIP_TYPE_WINDOW_1_WIDTH,
				EQUIP_TYPE_WINDOW_HEIGHT);
		equipTypeWindow1.LineDown = false;
		equipTypeWindow1.LineRight = false;
		
		ConnectionWindowView equipTypeWindow2 = ConnectionWindowView.initWithFrame(
				EQUIP_TYPE_WINDOW_2_X,
				EQUIP_TYPE_WINDOW_Y,
				EQUIP_TYPE_WINDOW_2_WIDTH,
				EQUIP_TYPE_WINDOW_HEIGHT);
		equipTypeWindow2.LineDown = false;
		equipTypeWindow2.LineLeft = false;
		
		ConnectionWindowView equipNameWindow1 = ConnectionWindowView.initWithFrame(
				EQUIP_NAME_WINDOW_1_X,
				EQUIP_NAME_WINDOW_Y,
				EQUIP_NAME_WINDOW_1_WIDTH,
				EQUIP_NAME_WINDOW_HEIGHT);
		equipNameWindow1.LineRight = false;
		
		ConnectionWindowView equipNameWindow2 = ConnectionWindowView.initWithFrame(
				EQUIP_NAME_WINDOW_2_X,
				EQUIP_NAME_WINDOW_Y,
				EQUIP_NAME_WINDOW_2_WIDTH,
				EQUIP_NAME_WINDOW_HEIGHT);
		equipNameWindow2.LineLeft = false;
		
		// With three or more members and no sack view, the name windows lose their bottom edge so
		// they join the member column below.
		if( isSecondWindowOpen_ == false && WindowDataUtility.getMemberCount()>= 3 )
		{
			equipNameWindow1.LineDown = false;
			equipNameWindow2.LineDown = false;
		}
		
		//装備ステータスウィンドウ
		ConnectionWindowView equipStatusWindow = ConnectionWindowView.initWithFrame(
				EQUIP_STATUS_WINDOW_X,
				EQUIP_STATUS_WINDOW_Y,
				EQUIP_STATUS_WINDOW_WIDTH,
				EQUIP_STATUS_WINDOW_HEIGHT);
		
		//コマンドネームウィンドウ
		ConnectionWindowView actionNameWindow = ConnectionWindowView.initWithFrame(
				ACTION_NAME_WINDOW_X,
				ACTION_NAME_WINDOW_Y,
				ACTION_NAME_WINDOW_WIDTH,
				ACTION_NAME_WINDOW_HEIGHT);
		actionNameWindow.LineDown = false;
		actionNameWindow.LineLeft = false;
		actionNameWindow.LineRight = false;
		
		// もどるウィンドウ
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(
				538,
				viewHeight_ - 96,
				96,
				96);
		
		// 一括設定
		windowArray = new ArrayList<ConnectionWindowView>(
				Arrays.asList(
						memberWindow1,						//メンバーウィンドウ1
						memberWindow2,						//メンバーウィンドウ2
						memberWindow3,						//メンバーウィンドウ3
						memberWindow4,						//メンバーウィンドウ4
						sackWindow,							//サックウィンドウ
						itemWindow1,						//アイテム名ウィンドウ1
						itemWindow2,						//アイテム名ウィンドウ2
						itemWindow3,						//アイテム名ウィンドウ3
						itemWindow4,						//アイテム名ウィンドウ4
						itemWindow5,						//ページウィンドウ
						itemWindow6,						//アイテムウィンドウ
						itemWindow7,						//メッセージウィンドウ
						textWindow,							//メッセージウィンドウ
						equipTypeWindow1,					//装備名ウィンドウ（装備部位）
						equipTypeWindow2,					//装備名ウィンドウ（装備部位）
						equipNameWindow1,					//装備名ウィンドウ（アイテム名）
						equipNameWindow2,					//装備名ウィンドウ（アイテム名）
						equipStatusWindow,					//装備ステータスウィンドウ
						actionNameWindow,					//コマンド名ウィンドウ
						returnWindow						//もどるウィンドウ
				));
		// Builds the frame from the full list at once. windowStateChange later changes each
		// window's hidden state and edge flags and redraws the joining lines.
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		
		// Adjusts visibility and edges for the party size and the selected member before buttons
		// and labels are laid on top.
		windowStateChange();
	}
	
	// -----------------------------------------------------
	// ラベルとアイコンの作成処理
	// -----------------------------------------------------
	private void setLabelAndIcon()
	{
		WordStringObject strObj = new WordStringObject();
		
		// プレイヤーメンバーの表示
		int i;
		int partyCount = WindowDataUtility.getMemberCount();
		for(i = 0; i < partyCount; i++)
		{
			// Slot row for member i, using the offset from setupMenu. Each row is 130 pixels
			// lower, so with viewHeight_ 960 the name label of slot 2 sits at 960 - 606 + 260 =
			// 614.
			int memberPosIndex = memberPosIndexBase_ - partyCount + i;
			
			HashMap<String, Object> memberData = memberDataArray_.get(i);
			
			// メンバーネーム
			String name = (String) memberData.get("MEMBER_NAME");
			// Passing labelArray registers the label so labelStateChange can find it by tag and
			// hide or show it as a group.
			BitmapFontLabel label = UIMaker.makeLabelWithRect(
					MEMBER_NAME_LABEL_X,
					viewHeight_ - MEMBER_NAME_LABEL_1_Y + 130 * memberPosIndex,
					MEMBER_NAME_LABEL_WIDTH,
					MEMBER_NAME_LABEL_HEIGHT,
					view,
					labelArray,
					name);
			label.tag = MEMBER_NAME_LABEL1 + i;
			
			// メンバーアイコン
			RelativeLayout faceImage = (RelativeLayout) memberData.get("MEMBER_FACE");
			// The face view comes ready-made from the member data and is only positioned and
			// attached here. faceArray_ keeps it so its visibility can follow the sack view.
			delegate_.setViewFrame(faceImage,
					MEMBER_FACE_X,
					viewHeight_ - MEMBER_FACE_Y + 130 * memberPosIndex,
					MEMBER_FACE_WIDTH,
					MEMBER_FACE_HEIGHT);
			view.addView(faceImage);
			faceArray_.add(faceImage);
			
			// ＨＰ/ＭＰラベル
			label = UIMaker.makeLabelWithRect(
					HPMP_LABEL_X,
					viewHeight_ - HPMP_LABEL_Y + 130 * memberPosIndex,
					HPMP_LABEL_WIDTH,
					HPMP_LABEL_HEIGHT,
					view,
					labelArray,
					"ＨＰ　　ＭＰ");
			label.tag = MEMBER_HPMP_LABEL1 + i;
			
			// hp/mpの数値
			int HP = (Integer) memberData.get("MEMBER_HP");
			int MP = (Integer) memberData.get("MEMBER_MP");
			// Pads HP and MP to three digits each; HP 45 and MP 7 give " 45/  7" before
			// BitmapFontInfo.convStrFull converts it for the bitmap font.
			String param = String.format(Locale.getDefault(), "%1$3d/%2$3d", HP, MP);
			label = UIMaker.makeLabelWithRect(
					HPMPNUMBER_LABEL_X,
					viewHeight_ - HPMPNUMBER_LABEL_Y + 130 * memberPosIndex,
					HPMPNUMBER_LABEL_WIDTH,
					HPMPNUMBER_LABEL_HEIGHT,
					view,
					labelArray,
					BitmapFontInfo.convStrFull(param));
			label.tag = MEMBER_HPMP_NUM_LABEL1 + i;
		}
		
		// サックの表示
		// 名前
		sackLabel_ = UIMaker.makeLabelWithRect(
				MEMBER_NAME_LABEL_X,
				viewHeight_ - MEMBER_NAME_LABEL_1_Y + 130 * 3,
				MEMBER_NAME_LABEL_WIDTH,
				MEMBER_NAME_LABEL_HEIGHT,
				view,
				null,
				WindowDataUtility.getSackName());
		
		// 画像
		sackImage_ = delegate_.createImageView(R.drawable.face009);
		delegate_.setViewFrame(sackImage_,
				MEMBER_FACE_X,
				viewHeight_ - MEMBER_FACE_Y + 130 * 3,
				64,
				MEMBER_FACE_HEIGHT);
		view.addView(sackImage_);
		
		// 装備部位
		int itemTypeArray[] = 
			{
				0, 
				920160,
				920161,
				920163,
				920162,
				920164,
				920165,
				920167,
				0,
				920166,
				920168,
				920916
			};
		
		// The item's type value indexes itemTypeArray directly, so it must lie between 0 and 11.
		// The chosen entry is the menu-list ID of the type name.
		int itemType = (Integer) itemData_.get(String.format("ITEM%02d_TYPE", selectItemNum_));
		// Types 0 and 8 map to ID 0 in the table above.
		strObj.SetMenuListIDwithMACRO(itemTypeArray[itemType]);
		BitmapFontLabel itemTypeLabel = UIMaker.makeLabelWithRect(
				EQUIP_TYPE_X,
				EQUIP_TYPE_WINDOW_Y,
				220,
				40 - 10,
				view,
				null,
				strObj.Get());
		itemTypeLabel.setFontHAlignment(1);//CENTER
		itemTypeLabel.drawLabel();
		
		// 装備アイコン
		Bitmap itemBmp = (Bitmap) itemData_.get(String.format("ITEM%02d_IMAGE", selectItemNum_));
		ImageView itemImage = delegate_.createImageView(itemBmp);
		delegate_.setViewFrame(itemImage,
				EQUIP_ICON_X,
				EQUIP_NAME_WINDOW_Y + EQUIP_ICON_Y,
				EQUIP_ICON_WIDTH,
				EQUIP_ICON_HEIGHT);
		view.addView(itemImage);
		
		// アイテム名ラベル
		String itemName = (String) itemData_.get(String.format("ITEM%02d_NAME", selectItemNum_));
		// Width runs from the label's left edge to the far side of both name windows: 236 + 18 -
		// 74 = 180.
		BitmapFontLabel itemNameLabel = UIMaker.makeLabelWithRect(
				EQUIP_NAME_X,
				EQUIP_NAME_WINDOW_Y,
				EQUIP_NAME_WINDOW_1_WIDTH + EQUIP_NAME_WINDOW_2_WIDTH - EQUIP_NAME_X,
				EQUIP_NAME_WINDOW_HEIGHT,
				view,
				null,
				itemName);
		itemNameLabel.setFontVAlignment(1);//MID
		itemNameLabel.drawLabel();
		
		// 装備コメントラベル
	    String commentMessage = (String) itemData_.get(String.format("ITEM%02d_COMMENT",selectItemNum_));
		UIMaker.makeLabelWithRect(
				EQUIP_COMMENT_X,
				EQUIP_STATUS_WINDOW_Y + EQUIP_COMMENT_Y,
				EQUIP_COMMENT_WIDTH,
				80,
				view,
				null,
				commentMessage);
		
		// タイトル
		String itemMes = (String) itemData_.get(String.format("ITEM%02d_MESSAGE_1", selectItemNum_));
		UIMaker.makeLabelWithRect(
				14,
				TEXT_WINDOW_Y + 12,
				800,
				120,
				view,
				null,
				itemMes);
		
		// メッセージ
		itemMes = (String) itemData_.get(String.format("ITEM%02d_MESSAGE_2", selectItemNum_));
		UIMaker.makeLabelWithRect(
				14,
				TEXT_WINDOW_Y + 46,
				800,
				120,
				view,
				null,
				itemMes);
		
		// コマンドラベル
		strObj.SetMenuListIDwithMACRO(920132);
		// Fixed menu-list ID for the command name shown in the action name window.
		String actionName = strObj.Get();
		BitmapFontLabel label = UIMaker.makeLabelWithRect(
				ACTION_NAME_WINDOW_X,
				ACTION_NAME_WINDOW_Y,
				ACTION_NAME_WINDOW_WIDTH,
				ACTION_NAME_WINDOW_HEIGHT,
				view,
				null,
				actionName);
		label.setFontHAlignment(1);//CENTER
		label.setFontVAlignment(1);//MID
		label.drawLabel();
		
		// ページのラベル
		// 最大ページ
		int maxPage = getMaxPage();
		
		// Shows the page as one-based current/total, so page index 0 with maxPage 2 reads " 1/3".
		String selectPageStr = String.format(  Locale.getDefault(),
				"%1$2d/%2$d",
				selectPage_ + 1,maxPage + 1  );
		
		label = UIMaker.makeLabelWithRect(
				PAGE_LABEL_X,
				viewHeight_ - PAGE_LABEL_Y,
				PAGE_LABEL_WIDTH,
				PAGE_LABEL_HEIGHT,
				view,
				labelArray,
				BitmapFontInfo.convStrFull(selectPageStr));
		// The page label is the only label in labelArray outside the member tag range.
		// labelStateChange hides it when there is a single page.
		label.tag = PAGE_NUM;
		
		// Applies death colours, sack-view visibility and page label visibility to the labels just
		// created.
		labelStateChange();
	}
	
	// -----------------------------------------------------
	// ボタンの作成処理
	// -----------------------------------------------------
	private void setButton()
	{
		// プッシュボタンコールバック準備
		PushButton pb = new PushButton() {
			@Override
			public void pushed(BitmapFontButton button) {
				// One shared callback for all place and arrow buttons; pushedButton tells them
				// apart by tag.
				pushedButton(button);
			}
		};
		
		// りら選択ボタン
		int i;
		// Always creates four place buttons, tagged 0 to 3. buttonStateChange later titles or
		// hides each one for the current page.
		for(i = 0; i < SACK_NUMBER; i++)
		{
			// Buttons are spaced 104 pixels apart; with viewHeight_ 960 their tops are 370, 474,
			// 578 and 682.
			BitmapFontButton button = UIMaker.makeButtonWithRect(
					PLACE_BUTTON_X,
					viewHeight_ - PLACE_BUTTON_Y + 104 * i,
					PLACE_BUTTON_WIDTH,
					PLACE_BUTTON_HEIGHT,
					view,
					buttonArray,
					null);
			button.tag = PLACE_BUTTON_1 + i;
			button.setPushCallBack(pb);
		}
		
		// ページ切替ボタン
		// 左
		BitmapFontButton itemButtonLeft = UIMaker.makeButtonWithImage(
				delegate_.createBitmap(R.drawable.menu_yaji_l),
				PAGE_SEND_BUTTON_LEFT_X,
				viewHeight_ - PAGE_SEND_BUTTON_LEFT_Y,
				PAGE_SEND_BUTTON_LEFT_WIDTH,
				PAGE_SEND_BUTTON_LEFT_HEIGHT,
				view,
				buttonArray);
		itemButtonLeft.tag = PAGE_SEND_BUTTON_LEFT;
		itemButtonLeft.setPushCallBack(pb);	
		// 右
		BitmapFontButton itemButtonRight = UIMaker.makeButtonWithImage(
				delegate_.createBitmap(R.drawable.menu_yaji_r),
				PAGE_SEND_BUTTON_RIGHT_X,
				viewHeight_ - PAGE_SEND_BUTTON_RIGHT_Y,
				PAGE_SEND_BUTTON_RIGHT_WIDTH,
				PAGE_SEND_BUTTON_RIGHT_HEIGHT,
				view,
				buttonArray);
		itemButtonRight.tag = PAGE_SEND_BUTTON_RIGHT;
		itemButtonRight.setPushCallBack(pb);	
		
		// もどるボタン
		setReturnButton();
		
		// ボタンテキスト設定
		buttonStateChange();
	}
	
	// -----------------------------------------------------
	// ウィンドウ状態を編集する
	// -----------------------------------------------------
	private void windowStateChange()
	{
		int i;
		// 現在のパーティ人数を確認
		int partyCount = WindowDataUtility.getMemberCount();
		
		// Four members fill all slots, so the sack window is shown only when isSecondWindowOpen_
		// swaps it in for the member rows.
		if(partyCount == 4)
		{
			if(isSecondWindowOpen_ == false)
			{
				ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
				cWindow.setHidden(false);
				cWindow.LineDown = false;
				
				for(i = MEMBER_WINDOW2; i <= MEMBER_WINDOW3; i++)
				{
					ConnectionWindowView  cWindow1 = windowArray.get(i);
					cWindow1.setHidden(false);
					cWindow1.LineDown = false;
					cWindow1.LineUp = false;
				}
				
				ConnectionWindowView cWindow1 = windowArray.get(MEMBER_WINDOW4);
				cWindow1.setHidden(false);
				cWindow1.LineUp = false;
				
				ConnectionWindowView cWindow2 = windowArray.get(SACK_WINDOW);
				cWindow2.setHidden(true);
			}
			else
			{
				// Sack view with a full party hides all four member windows and gives the sack
				// window its top, bottom and left edges.
				for(i = MEMBER_WINDOW1; i <= MEMBER_WINDOW4; i++)
				{
					ConnectionWindowView cWindow = windowArray.get(i);
					cWindow.setHidden(true);
				}
				
				ConnectionWindowView cWindow = windowArray.get(SACK_WINDOW);
				cWindow.setHidden(false);
				cWindow.LineUp = true;
				cWindow.LineDown = true;
				cWindow.LineLeft = true;
			}
		}
		else if(partyCount == 3)
		{
			// Three members use slots 0 to 2; the fourth member window is hidden and the sack
			// window below joins member window 3 without a top edge.
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.setHidden(true);
			
			ConnectionWindowView cWindow1 = windowArray.get(MEMBER_WINDOW1);
			cWindow1.LineDown = false;
	
			for(i = MEMBER_WINDOW2; i <= MEMBER_WINDOW3; i++)
			{
				ConnectionWindowView cWindow2 = windowArray.get(i);
				cWindow2.LineUp = false;
				cWindow2.LineDown = false;
			}
			
			ConnectionWindowView cWindow2 = windowArray.get(SACK_WINDOW);
			cWindow2.LineUp = false;
		}
		else if(partyCount == 2)
		{
			// Two members use slots 1 and 2, so windows 0 and 3 are hidden and the sack window
			// joins slot 2 from below.
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.setHidden(true);
			
			ConnectionWindowView cWindow1 = windowArray.get(MEMBER_WINDOW4);
			cWindow1.setHidden(true);
			
			ConnectionWindowView cWindow2 = windowArray.get(MEMBER_WINDOW2);
			cWindow2.LineDown = false;
			
			ConnectionWindowView cWindow3 = windowArray.get(MEMBER_WINDOW3);
			cWindow3.LineUp = false;
			cWindow3.LineDown = false;
	
			ConnectionWindowView cWindow4 = windowArray.get(SACK_WINDOW);
			cWindow4.LineUp = false;
		}
		else if(partyCount == 1)
		{
			// A single member uses slot 2 only, so windows 0, 1 and 3 are hidden and window 2 is
			// moved by setViewTranslateY.
			for(i = 0; i <= 1; i++)
			{
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.setHidden(true);
			}
			
			ConnectionWindowView cWindow = windowArray.get(3);
			cWindow.setHidden(true);
			
			ConnectionWindowView cWindow1 = windowArray.get(MEMBER_WINDOW3);
			delegate_.setViewTranslateY(cWindow1, MEMBER_WINDOW_3_Y);
			cWindow1.LineDown = false;
			
			ConnectionWindowView cWindow2 = windowArray.get(SACK_WINDOW);
			cWindow2.LineUp = false;
		}
		
		// Restores the left edge of every connector before the selected one is opened again.
		// Without this, a page flip that re-runs this method would keep gaps from earlier calls.
		for(i = 5; i <= 8; i++)
		{
			ConnectionWindowView cWindow = windowArray.get(i);
			cWindow.LineLeft = true;
		}
		
		// Opens the connector beside the selected member's row and extends that member window's
		// edges so the two join. The row is found with the same offset as setLabelAndIcon.
		if(selectMember_ == 0)
		{
			// For member 0 with a two-member party the connector is 3 + 5 - 2 = 6 and the member
			// window is 3 - 2 = 1.
			ConnectionWindowView cWindow = windowArray.get(memberPosIndexBase_ + 5 - partyCount);
			cWindow.LineLeft = false;
			
			ConnectionWindowView cWindow1 = windowArray.get(memberPosIndexBase_ - partyCount);
			cWindow1.LineDown = true;
		}
		else if(selectMember_ == 1 || selectMember_ == 2)
		{
			// Member 1 or 2 shifts both indices by selectMember_; with two members and member 1
			// that gives connector 7 and member window 2.
			ConnectionWindowView cWindow = windowArray.get(memberPosIndexBase_ + 5 - partyCount + selectMember_);
			cWindow.LineLeft = false;
			
			ConnectionWindowView cWindow1 = windowArray.get(memberPosIndexBase_ - partyCount + selectMember_);
			cWindow1.LineUp = true;
			cWindow1.LineDown = true;
		}
		else
		{
			// Any other selection uses the bottom connector, index 8. Member 3 links it to member
			// window 4 (index 3) and 4 links it to the sack window (index 4); for other values the
			// connector itself gets the top edge.
			ConnectionWindowView cWindow = windowArray.get(8);
			cWindow.LineLeft = false;
			
			if(selectMember_ == 3)
				cWindow = windowArray.get(3);
			else if(selectMember_ == 4)
				cWindow = windowArray.get(4);
			
			cWindow.LineUp = true;
		}
		
		// Redraws the joining lines from the current edge flags. It runs on every call, so page
		// flips redraw them too.
		lineCreater_.createWindowLine(view, windowArray);
	}
	
	// -----------------------------------------------------
	// ラベルの状態を編集
	// -----------------------------------------------------
	private void labelStateChange()
	{
		
		int i; 
		
		int partyCount = WindowDataUtility.getMemberCount();
		
		// メンバーの状態に応じて文字色を設定
		for(i = 0; i < partyCount; i++)
		{
			BitmapFontLabel memberName = getLabel(MEMBER_NAME_LABEL1 + i);
			BitmapFontLabel memberHPTitle = getLabel(MEMBER_HPMP_LABEL1 + i);
			BitmapFontLabel memberHP = getLabel(MEMBER_HPMP_NUM_LABEL1 + i);
			
			// Party status and memberDataArray_ are both indexed by party position, so label i and
			// status i refer to the same member.
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus( i );
			
			// -1 is the default colour. Near death is checked after death, so if both are set the
			// near-death colour wins.
			int color = -1;
			if( status.getHaveStatusInfo().getMenuViewInfo().isDeath() )
			{   // 死亡
				color = menu.STATUS_COLOR_DEATH;
			}
			if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath() )
			{   // 瀕死
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			memberName.setTextColor(color);
			memberHPTitle.setTextColor(color);
			memberHP.setTextColor(color);
			
			memberName.drawLabel();
			memberHPTitle.drawLabel();
			memberHP.drawLabel();
		}
		
		// Only labels registered in labelArray are switched here. The sack label and the item
		// labels were made with a null list and are not affected by these loops.
		if(isSecondWindowOpen_)
		{
			for(i = 0; i < labelArray.size(); i++)
			{
				BitmapFontLabel label1 = labelArray.get(i);
				label1.setHidden(true);
			}
			
			
			sackLabel_.setHidden(false);
			sackImage_.setVisibility(View.VISIBLE);
			
			for(i = 0; i < faceArray_.size(); i++)
			{
				RelativeLayout relative = faceArray_.get(i);
				relative.setVisibility(View.INVISIBLE);
			}
		}
		else
		{
			// With fewer than four members the sack row stays visible beside the members, so it is
			// hidden only for a full party.
			for(i = 0; i < labelArray.size(); i++)
			{
				BitmapFontLabel label = labelArray.get(i);
				label.setHidden(false);
			}
			
			if(WindowDataUtility.getMemberCount() == 4)
			{
				sackLabel_.setHidden(true);
				sackImage_.setVisibility(View.INVISIBLE);
			}
			
			for(i = 0; i < faceArray_.size(); i++)
			{
				RelativeLayout relative =  faceArray_.get(i);
				relative.setVisibility(View.VISIBLE);
			}
		}
		
		// ページのラベル
		// 最大ページ
		int maxPage = getMaxPage();
		BitmapFontLabel label = getLabel(PAGE_NUM);
		// The page label is also reached by the hide loop in sack view. This block runs after that
		// loop, so the counter is shown again whenever there is more than one page.
		if(maxPage > 0)
		{
			
			String selectPageStr = String.format( Locale.getDefault(),
					"%1$2d/%2$d",
					selectPage_ + 1,maxPage + 1);
			
			label.setText(BitmapFontInfo.convStrFull(selectPageStr));
			
			label.drawLabel();
			label.setHidden(false);
		}
		else
		{
			label.setHidden(true);
		}
	}
	
	// -----------------------------------------------------
	// ボタンの状態を編集
	// -----------------------------------------------------
	private void buttonStateChange()
	{
		WordStringObject strObj = new WordStringObject();
		// 場所ボタンのテキスト設定
		int i;
		int placeNum;

		// ボタンの活性化
		for(i = 0; i < SACK_NUMBER; i++)
		{
			BitmapFontButton button = getButton(PLACE_BUTTON_1 + i);
					
			// Button i on page p shows list entry p*4+i. With six places on page 1, buttons 0 and
			// 1 show entries 4 and 5, and buttons 2 and 3 are hidden.
			if( selectPage_ * SACK_NUMBER + i >= ruraCount_)
			{   // 場所のないボタンは非表示
				button.setHidden( true);
			}
			else
			{
				// The button title is a menu-list ID made by adding the place ID to a fixed base;
				// place 3 gives ID 934003.
				placeNum = 934000 + (int)placeID_.get( selectPage_ * SACK_NUMBER + i );
				
				strObj.SetMenuListIDwithMACROwithoutRuby( placeNum);
				
				String placeName = strObj.Get();
				button.setTitle(placeName);
				button.setHidden( false );
			}
		}
		
		// ページ送りボタンの活性化
		int maxPage = getMaxPage();
		BitmapFontButton buttonRight = getButton(PAGE_SEND_BUTTON_RIGHT);
		BitmapFontButton buttonLeft = getButton(PAGE_SEND_BUTTON_LEFT);
		
		// maxPage is zero-based, so any value above 0 means at least two pages and the arrows are
		// needed.
		if( maxPage > 0 )
		{   // 2ページ以上あれば有効
			buttonRight.setHidden( false);
			buttonLeft.setHidden( false);
		}
		else
		{   // 1ページのみなら無効
			buttonRight.setHidden( true);
			buttonLeft.setHidden( true);
		}
	}
	
	// -----------------------------------------------------
	// メニューを削除
	// -----------------------------------------------------
	@Override
	public void removeMenu()
	{
		// Tears this menu down first, since it pops the back-key callback, then reopens the
		// previous item menu with the stored selection so the player returns to the same item.
		removeAndNextMenu();
		
		// 前メニューに戻る
		ItemSelectedMenu.getInstance().setupMenu(
				viewController_,
				itemData_,
				selectMember_,
				selectItemNum_,
				isSecondWindowOpen_,
				isSack_);
	}
	
	// -----------------------------------------------------
	// メニューを削除
	// -----------------------------------------------------
	@Override
	public void removeAndNextMenu()
	{
		super.removeAndNextMenu();
		
		// Pops the back-key callback that setReturnButton pushed, keeping the back-key stack in
		// step with open menus.
		AppBackKey.popCallBack();
		
		sackLabel_ = null;
		sackImage_ = null;
		
		if(memberDataArray_ != null)
		{
			memberDataArray_.clear();
			memberDataArray_ = null;
		}
		
		if(faceArray_ != null)
		{
			faceArray_.clear();
			faceArray_ = null;
		}
		
		if(placeID_ != null)
		{
			placeID_.clear();
			placeID_ = null;
		}
		
		if(lineCreater_ != null)
		{
			lineCreater_.reset();
			lineCreater_ = null;
		}
	}
	
	// -----------------------------------------------------
	// もどるボタン
	// -----------------------------------------------------
	void setReturnButton()
	{
		// The return button and the back key both lead to removeMenu, so leaving either way goes
		// back to ItemSelectedMenu.
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, buttonArray, 546, viewHeight_ - 88);
		returnButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				removeMenu();
			}
		});
		
		// バックキーコールバック設定
		AppBackKey.pushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				// Goes through getInstance rather than this, which reaches the same object because
				// the menu is a singleton.
				ItemUseFlightMenu.getInstance().removeMenu();
			}
		});
	}
	
	// -----------------------------------------------------
	// アイテムアクションの結果を待つ
	// -----------------------------------------------------
	public void onUpdate()
	{
		// Runs the action started by pushedButton. execute is called again on each update while it
		// returns true; when it returns false the flag is cleared and the menu action type goes
		// back to 0.
		if( menu.town.g_TownMenuInfo.isUseActionFlag() )
		{
			// 選択したアクションを実行
			if( !menu.town.g_TownMenuInfo.getBattleAction().execute() )
			{
				menu.town.g_TownMenuInfo.setUseActionFlag(false);
				
				// If no message window is open, this menu and the town top menu are closed. If a
				// message is still open, they stay open.
				if( !menu.system.g_MessageWindow.isOpen() )
				{
					// 親メニュー閉じる
					removeAndNextMenu();
					// Closes the town top menu after this menu's own teardown.
					menu.town.g_TownTopMenu.Close();
				}
				
				// 戦闘アクション切替え
				WindowDataUtility.setTownMenuActionType(0);
			}
		}
	}
	
	// -----------------------------------------------------
	// プッシュコールバック
	// -----------------------------------------------------
	void pushedButton(BitmapFontButton button)
	{
		// Tags 0 to 3 are the place buttons. Each of the three branches below sets the use-action
		// flag and calls useItemAction, with first argument 4 when the item comes from the sack
		// and 3 otherwise.
		if( button.tag>=0 && button.tag<=3)
		{
			// 使用アイテムID
			int itemID = (Integer)itemData_.get(String.format("ITEM%02d_ID", selectItemNum_));
			
			// 移動処理開始
			// アイテム使用
			if(GlobalStatus.getStageAttribute().isRuraDisable())
			{
				// When the stage forbids this travel, the item is still used but no destination
				// parameters are set.
				menu.town.g_TownMenuInfo.setUseActionFlag(true);
				if (isSack_) {
					menu.town.g_TownMenuInfo.useItemAction( 4, itemID, false, selectMember_, selectMember_, selectItemNum_ );
				}else{
					menu.town.g_TownMenuInfo.useItemAction( 3, itemID, false, selectMember_, selectMember_, selectItemNum_ );
				}
				
			}
			else if( GlobalStatus.getStageAttribute().isRura())
			{
				// The stage allows travel but the script status forbids it, so again no
				// destination is set.
				if( GlobalStatus.getScriptStatus().isRuraDisable())
				{
					menu.town.g_TownMenuInfo.setUseActionFlag(true);
					if (isSack_) {
						menu.town.g_TownMenuInfo.useItemAction( 4, itemID, false, selectMember_, selectMember_, selectItemNum_ );
					}else{
						menu.town.g_TownMenuInfo.useItemAction( 3, itemID, false, selectMember_, selectMember_, selectItemNum_ );
					}
				}
				else{
					// Travel is allowed. The chosen list entry is found from the button tag plus
					// the page offset; tag 2 on page 1 reads placeID_ entry 6.
					GlobalStatus.getMenuActionStatus().setMenuAction(3);
					
					int ruraID =  placeID_.get( button.tag + selectPage_ * SACK_NUMBER);
                    
					// スクリプトで扱う場所IDへ変換
					if( ruraID == 24 )
					{
						// Place IDs 24 and 25 are renumbered to 27 and 28 before being passed on;
						// all other IDs pass through unchanged.
						ruraID = 27;
					}
					else if( ruraID == 25 )
					{
						ruraID = 28;
					}
                    
					// The destination is set before the use-action flag and useItemAction, so the
					// action starts with its parameters already in place.
					GlobalStatus.getMenuActionStatus().setRuraParam(ruraID,true);
					menu.town.g_TownMenuInfo.setUseActionFlag(true);
					if (isSack_) {
						menu.town.g_TownMenuInfo.useItemAction( 4, itemID, false, selectMember_, selectMember_, selectItemNum_ );
					}else{
						menu.town.g_TownMenuInfo.useItemAction( 3, itemID, false, selectMember_, selectMember_, selectItemNum_ );
					}
				}
			}
			else// アクションセット
			{
				// Stage attribute allows neither kind of travel.
				GlobalStatus.getMenuActionStatus().setMenuAction(3);
				
				// Here the place number is the shown place ID at the list position.
				// The result message is switched off for this path.
				GlobalStatus.getMenuActionStatus().setRuraParam( placeID_.get( button.tag + selectPage_ * SACK_NUMBER), false);
				menu.town.g_TownMenuInfo.setUseActionFlag(true);
				
				if (isSack_) {
					menu.town.g_TownMenuInfo.useItemAction( 4, itemID, false, selectMember_, selectMember_, selectItemNum_ );
				}else{
					menu.town.g_TownMenuInfo.useItemAction( 3, itemID, false, selectMember_, selectMember_, selectItemNum_ );
				}
				// 結果メッセージを表示しない
				UseActionMessage.setResultMessageEnable(false);
			}
			
			// 戦闘アクション切り替え
			WindowDataUtility.setTownMenuActionType(1);
			// townMenuActionSync_ is cleared before teardown. This uses removeAndNextMenu rather
			// than removeMenu, so the previous item menu is not reopened while the action runs.
			delegate_.townMenuActionSync_ = false;
			removeAndNextMenu();
		}
		else if( button.tag == PAGE_SEND_BUTTON_LEFT )
		{
			// Left arrow wraps: from page 0 with maxPage 2 it goes to page 2.
			selectPage_--;
			int maxPage = getMaxPage();
			// 最小を下回ったら最大へ
			if( selectPage_ < 0 ){
				// All three state methods re-run after a page change so the connectors, page
				// counter and button titles match the new page.
				selectPage_ = maxPage;
			}	
			
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		else if( button.tag == PAGE_SEND_BUTTON_RIGHT )
		{
			// Right arrow wraps back to page 0 after the last page.
			selectPage_++;
			int maxPage = getMaxPage();
			// 最大を超えたら最小へ
			if( selectPage_ > maxPage )
				selectPage_ = 0;
			// レイアウト編集
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
	}
	
	/**
	 * Uses integer division on the count minus one: 4 places give 0 (one page), 5 give 1, and 9
	 * give 2. With no places, -1 / 4 truncates to 0, so there is still one page and all four
	 * buttons are hidden.
	 */
	int getMaxPage()
	{
		// 0始まりの最大ページ番号
		int maxPage = (ruraCount_ - 1) / SACK_NUMBER;
		return maxPage;
	}
	
	/**
	 * Creates the shared instance on first use. The constructor is private, so this is the only
	 * way to get the menu.
	 */
	public static ItemUseFlightMenu getInstance()
	{
		if(instance == null)
			instance = new ItemUseFlightMenu();
		
		return instance;
	}
	
	//-----------------------------------------------------
	//レイアウト定数
	//-----------------------------------------------------
	private final int MEMBER_WINDOW_X = 6;
	/**
	 * Layout is anchored to the bottom of the frame. With viewHeight_ 960 the member rows start at
	 * 336, 468, 600 and 732.
	 */
	private final int MEMBER_WINDOW_1_Y =  viewHeight_ - 624;
	private final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + 132;
	private final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + 132;
	/**
	 * The fourth row ends at its Y plus 132, which equals TEXT_WINDOW_Y, so the member column sits
	 * directly on the text window.
	 */
	private final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + 132;
	private final int MEMBER_WINDOW_WIDTH = 236;
	private final int MEMBER_WINDOW_HEIGHT = 132;
	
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
	 * 528 is four rows of 132, so windows 5 to 7 span the whole member column.
	 */
	private final int ITEM_WINDOW_5_6_7_HEIGHT = 528;
	
	private final int TEXT_WINDOW_X = 6;
	/**
	 * Same top as the return window built in setWindow, which is also placed at viewHeight_ - 96.
	 */
	private final int TEXT_WINDOW_Y = viewHeight_ - 96;
	private final int TEXT_WINDOW_WIDTH = 532;
	private final int TEXT_WINDOW_HEIGHT = 96;
	
	private final int EQUIP_TYPE_WINDOW_1_X = 6;
	private final int EQUIP_TYPE_WINDOW_2_X = 242;
	/**
	 * The equipment windows sit one 132-pixel row above the first member row. The type window (40)
	 * and the name window (92) together fill that row exactly.
	 */
	private final int EQUIP_TYPE_WINDOW_Y = MEMBER_WINDOW_1_Y - 132;
	
	private final int EQUIP_TYPE_WINDOW_1_WIDTH = 236;
	private final int EQUIP_TYPE_WINDOW_2_WIDTH = 18;
	private final int EQUIP_TYPE_WINDOW_HEIGHT =  40;
	
	private final int EQUIP_NAME_WINDOW_1_X = 6;
	private final int EQUIP_NAME_WINDOW_2_X = 242;
	/**
	 * The name window starts right under the 40-pixel type window.
	 */
	private final int EQUIP_NAME_WINDOW_Y = EQUIP_TYPE_WINDOW_Y + 40;
	private final int EQUIP_NAME_WINDOW_1_WIDTH = 236;
	private final int EQUIP_NAME_WINDOW_2_WIDTH = 18;
	private final int EQUIP_NAME_WINDOW_HEIGHT = 92;
	
	private final int EQUIP_STATUS_WINDOW_X = 414;
	private final int EQUIP_STATUS_WINDOW_Y = EQUIP_TYPE_WINDOW_Y;
	private final int EQUIP_STATUS_WINDOW_WIDTH = 220;
	private final int EQUIP_STATUS_WINDOW_HEIGHT = 132;
	
	private final int ACTION_NAME_WINDOW_X = 260;
	private final int ACTION_NAME_WINDOW_Y = EQUIP_TYPE_WINDOW_Y;
	private final int ACTION_NAME_WINDOW_WIDTH = 154;
	private final int ACTION_NAME_WINDOW_HEIGHT = 132;
	
	// ------------------------------------------
	// ボタンの配置定数
	// ------------------------------------------
	private final int PLACE_BUTTON_X = 302;
	/**
	 * Subtracted from viewHeight_, like the other Y values in this block, so buttons keep their
	 * place relative to the bottom of the screen.
	 */
	private final int PLACE_BUTTON_Y = 590;
	private final int PLACE_BUTTON_WIDTH = 280;
	private final int PLACE_BUTTON_HEIGHT = 84;
	
	private final int PAGE_LABEL_X = 388;
	/**
	 * The page label and the arrows are also measured from the bottom; with viewHeight_ 960 the
	 * label sits at 804 and the arrows at 774.
	 */
	private final int PAGE_LABEL_Y = 156;
	private final int PAGE_LABEL_WIDTH = 280;
	private final int PAGE_LABEL_HEIGHT = 80;
	
	private final int PAGE_SEND_BUTTON_LEFT_X = 292;
	private final int PAGE_SEND_BUTTON_LEFT_Y = 186;
	private final int PAGE_SEND_BUTTON_LEFT_WIDTH = 96;
	private final int PAGE_SEND_BUTTON_LEFT_HEIGHT= 96;
	
	private final int PAGE_SEND_BUTTON_RIGHT_X = 500;
	private final int PAGE_SEND_BUTTON_RIGHT_Y = 186;
	private final int PAGE_SEND_BUTTON_RIGHT_WIDTH = 96;
	private final int PAGE_SEND_BUTTON_RIGHT_HEIGHT = 96;
	
	// ------------------------------------------
	// ラベルの配置定数
	// ------------------------------------------
	private final int HPMPNUMBER_LABEL_X = 40;
	private final int HPMPNUMBER_LABEL_Y = 536;
	private final int HPMPNUMBER_LABEL_WIDTH= 220;
	private final int HPMPNUMBER_LABEL_HEIGHT = 60;
	
	private final int HPMP_LABEL_X = 40;
	private final int HPMP_LABEL_Y = 560;
	private final int HPMP_LABEL_WIDTH = 160;
	private final int HPMP_LABEL_HEIGHT = 60;
	
	private final int MEMBER_FACE_X = 26;
	private final int MEMBER_FACE_Y = 610;
	private final int MEMBER_FACE_WIDTH = 86;
	private final int MEMBER_FACE_HEIGHT = 64;
	
	private final int MEMBER_NAME_LABEL_X = 108;
	private final int MEMBER_NAME_LABEL_1_Y = 606;
	private final int MEMBER_NAME_LABEL_WIDTH = 160;
	private final int MEMBER_NAME_LABEL_HEIGHT = 60;
	
	// ------------------------------------------
	// ラベルの配置定数
	// ------------------------------------------
	private final int EQUIP_TYPE_X = 26;
	
	private final int EQUIP_ICON_X = 10;
	private final int EQUIP_ICON_Y = 16;
	private final int EQUIP_ICON_WIDTH = 64;
	private final int EQUIP_ICON_HEIGHT = 64;
	
	private final int EQUIP_NAME_X = 74;
	
	private final int EQUIP_COMMENT_X = 418;
	private final int EQUIP_COMMENT_Y = 34;
	private final int EQUIP_COMMENT_WIDTH = 212;
	
	
}
