/*
 * Builds and runs the town menu screen that hands one selected item from a party member or the
 * sack to another member or the sack. setupMenu takes a snapshot of member and item data through
 * WindowDataUtility, then setWindow, setButton and setLabelAndIcon build the framed windows,
 * buttons and labels; each ends with a state-change pass. The right-hand column shows two
 * recipient slots per page, filled by labelStateChange from selectPage_, with the sack placed
 * after the last member. The page arrows wrap around and rerun all three state-change methods.
 * Tapping a member slot hands off to ItemDeliverNextMenu, and tapping the sack slot queues a
 * message. RETURN or the back key reopens ItemSelectedMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

//アイテム受け渡しメニュー
public class ItemDeliverMenu extends BaseWindow
{
	
	/**
	 * Lazily created shared instance. setupMenu reassigns the per-screen fields each time the
	 * screen is shown.
	 */
	static ItemDeliverMenu instance;
	
	/**
	 * Item data of the giver, keyed per item slot as "ITEMnn_..." with nn the two-digit slot
	 * number. For example, slot 3 reads "ITEM03_ID" and "ITEM03_EQUIP_TYPE_1".
	 */
	private HashMap<String,Object> itemData_;
	/**
	 * Formatted first and second effect values per recipient slot (index 0 or 1). labelStateChange
	 * fills them, and pushedButton passes the tapped slot's entries to ItemDeliverNextMenu.
	 */
	private String[] effectParam1_;
	private String[] effectParam2_;
	/**
	 * Sack page data from WindowDataUtility.getSackItemData. It is reloaded every SACK_NUMBER
	 * entries while labelStateChange scans the sack.
	 */
	private HashMap<String,Object> sackItemData_;
	
	/**
	 * When true, the left column shows only the sack row, and the equip-name windows keep their
	 * bottom edge.
	 */
	private boolean isSecondWindowOpen_;
	/**
	 * Only carried through to ItemSelectedMenu and ItemDeliverNextMenu.
	 */
	private boolean isSack_;
	
	/**
	 * Per-member window data, indexed by party position 0..partyCount-1. It is captured once in
	 * setupMenu and is not refreshed by page changes.
	 */
	private ArrayList<HashMap<String,Object>> memberDataArray_;
	/**
	 * Per-member item data in the same index order. The "has it or not" check scans it.
	 */
	private ArrayList<HashMap<String,Object>> itemDataArray_;

	/**
	 * Count labels under a sack slot, one per recipient slot. They are shown only when the sack
	 * holds the item.
	 */
	private BitmapFontLabel sackItemNumLabel1_;
	private BitmapFontLabel sackItemNumLabel2_;
	/**
	 * Status text per recipient slot: the cannot-equip text, whether the member carries the item,
	 * or whether the sack contains it.
	 */
	private BitmapFontLabel notEquipLabel1_;
	private BitmapFontLabel notEquipLabel2_;

	
	/**
	 * Draws the joining lines between adjacent windows from their Line* flags. removeAndNextMenu
	 * resets it and sets it to null.
	 */
	private CreateWindowLine lineCreater_;
	
 	private ImageView sackImage_;				//ふくろの顔アイコン
 	private BitmapFontLabel sackLabel_;	//ふくろの名前
	/**
	 * Recipient face images, one per slot. Their bitmaps are swapped on every page change.
	 */
	private ArrayList<ImageView> itemFaceArray_;	//装備可能な人の顔アイコン
 	/**
 	 * Left-column member faces in party order. They are hidden while the second window is open.
 	 */
 	private ArrayList<RelativeLayout> faceArray_;		//顔アイコン

	
	/**
	 * Slot number nn used in every "ITEMnn_" key of itemData_.
	 */
	private int selectItemNum_;
	/**
	 * Giver's party index. windowStateChange and pushedButton treat the value 4 as the sack.
	 */
	private int selectMember_;
	
	/**
	 * Row offset that places members directly above the sack row: member i is drawn in row
	 * memberPosIndexBase_ - partyCount + i. With 2 members the base is 3, so rows 1 and 2 are
	 * used; with 4 members it is 4, so rows 0 to 3 are used.
	 */
	private int memberPosIndexBase_;
	
	/**
	 * Zero-based page of recipient slots. Page p shows party indices 2p and 2p+1, and index
	 * partyCount means the sack.
	 */
	private int selectPage_;
	
	private ViewController viewController_;

	/**
	 * Fetched once at class load. viewHeight and every layout constant derived from it use the
	 * frame height read at that moment.
	 */
	private static final AppDelegate	 delegate_	= UIApplication.getDelegate();

	private static final int viewHeight	= delegate_.getFrameSize().y;
	
	/**
	 * Label tags: 27 and 28 are the two description lines and 29 is the page counter.
	 * getLabel(tag) looks labels up by these tags.
	 */
	private static final int PAGE_NUM = 29;
	
	private static final int ITEM_TEXT_LABEL_1 = 27;
	private static final int ITEM_TEXT_LABEL_2 = 28;
	
	/**
	 * Description window across the bottom 96 pixels, running from x 6 to 538.
	 */
	private static final int TEXT_WINDOW_X	= 6;
	private static final int TEXT_WINDOW_Y = (viewHeight - 96);
	private static final int TEXT_WINDOW_WIDTH = 532;
	private static final int TEXT_WINDOW_HEIGHT = 96;

	/**
	 * Index into windowArray as filled by setWindow. Indices 0 to 3 are member rows, 4 is the sack
	 * row, and 5 to 8 are the narrow connectors beside them.
	 */
	private static final int SACK_WINDOW = 4;

	/**
	 * The connectors start where the 236-pixel member windows end (6 + 236 = 242) and reach the
	 * center column at 242 + 18 = 260.
	 */
	private static final int ITEM_WINDOW_1_2_3_4_X = 242;
	private static final int ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
	private static final int ITEM_WINDOW_1_2_3_4_WIDTH = 18;
	
	/**
	 * 528 is four 132-pixel rows, so the tall right-hand windows span every member row.
	 */
	private static final int ITEM_WINDOW_5_6_7_HEIGHT = 528;

	private static final int ITEM_WINDOW1     = 5;
	/**
	 * Right-hand column edges chain without gaps: 260 + 154 = 414, 414 + 124 = 538, and 538 + 96 =
	 * 634.
	 */
	private static final int ITEM_WINDOW_5_X = 538;
	private static final int ITEM_WINDOW_5_WIDTH = 96;
	
	private static final int ITEM_WINDOW_6_X = 260;
	private static final int ITEM_WINDOW_6_WIDTH = 154;

	private static final int ITEM_WINDOW4   = 8;
	private static final int ITEM_WINDOW_7_X = 414;
	private static final int ITEM_WINDOW_7_WIDTH = 124;
	
	private static final int ACTION_NAME_WINDOW_WIDTH = 154;
	private static final int ACTION_NAME_WINDOW_HEIGHT = 132;
	
	
	/**
	 * Button tags: 1 and 2 are the recipient slots, 3 is the right arrow and 4 is the left arrow.
	 * They are looked up by getButton(tag) in a separate tag space from labels.
	 */
	private static final int TARGET_BUTTON_1 = 1;
	private static final int TARGET_BUTTON_2 = 2;
	
	
	private static final int PAGE_SEND_BUTTON_RIGHT = 3;
	private static final int PAGE_SEND_BUTTON_LEFT = 4;
	
	private static final int ACTION_NAME_WINDOW_X = 260;

	/**
	 * Left-column label tags, one per party index: names 1–4, HP/MP titles 5–8 and HP/MP values
	 * 9–12.
	 */
	private static final int MEMBER_NAME_LABEL1  = 1;
	private static final int MEMBER_HPMP_LABEL1  = 5;
	private static final int MEMBER_HPMP_NUM_LABEL1  = 9;

	private static final int MEMBER_HPMP_NUM_LABEL4  = 12;
	
	/**
	 * Recipient slot label tags, each a base plus slot 0 or 1: names 17–18, first effect titles
	 * 19–20, second titles 21–22, first values 23–24 and second values 25–26.
	 */
	private static final int TARGET_NAME_LABEL_1 = 17;

	private static final int TARGET_EFFECT_TITLE1_1 = 19;

	private static final int TARGET_EFFECT_TITLE2_1 = 21;

	private static final int TARGET_EFFECT_NUM1_1 = 23;

	private static final int TARGET_EFFECT_NUM2_1 = 25;
	
	private static final int MEMBER_WINDOW_HEIGHT = 132;
	private static final int MEMBER_WINDOW_WIDTH = 236;
	private static final int MEMBER_WINDOW_X = 6;
	/**
	 * 624 is four 132-pixel rows plus the 96-pixel text window, so row 4 ends exactly where the
	 * text window starts.
	 */
	private static final int MEMBER_WINDOW_1_Y = (viewHeight - 624);
	private static final int MEMBER_WINDOW_2_Y = (MEMBER_WINDOW_1_Y + 132);
	private static final int MEMBER_WINDOW_3_Y = (MEMBER_WINDOW_2_Y + 132);
	private static final int MEMBER_WINDOW_4_Y = (MEMBER_WINDOW_3_Y + 132);
	
	/**
	 * windowArray indices of the four member rows.
	 */
	private static final int MEMBER_WINDOW1     = 0;
	private static final int MEMBER_WINDOW2    = 1;
	private static final int MEMBER_WINDOW3    = 2;
	private static final int MEMBER_WINDOW4    = 3;

	private static final int ITEM_WINDOW_1_5_6_7_Y = (MEMBER_WINDOW_1_Y);
	private static final int ITEM_WINDOW_2_Y = (MEMBER_WINDOW_2_Y);
	private static final int ITEM_WINDOW_3_Y = (MEMBER_WINDOW_3_Y);
	private static final int ITEM_WINDOW_4_Y = (MEMBER_WINDOW_4_Y);

	/**
	 * Number of entries per sack page returned by getSackItemData.
	 */
	private static final int SACK_NUMBER = 4;
	
	/**
	 * Header band one row above the member rows. Its 40-pixel type strip plus the 92-pixel name
	 * strip fill the band's 132 pixels.
	 */
	private static final int EQUIP_TYPE_WINDOW_Y = (MEMBER_WINDOW_1_Y - 132);
	private	static final int EQUIP_TYPE_WINDOW_HEIGHT = 40;
	private static final int EQUIP_TYPE_WINDOW_1_X = 6;
	private static final int EQUIP_TYPE_WINDOW_1_WIDTH = 236;
	private static final int EQUIP_TYPE_WINDOW_2_X = 242;
	private static final int EQUIP_TYPE_WINDOW_2_WIDTH = 18;

	private static final int ACTION_NAME_WINDOW_Y = EQUIP_TYPE_WINDOW_Y;

	private static final int EQUIP_NAME_WINDOW_Y = (EQUIP_TYPE_WINDOW_Y + EQUIP_TYPE_WINDOW_HEIGHT);
	private static final int EQUIP_NAME_WINDOW_HEIGHT = 92;
	private static final int EQUIP_NAME_WINDOW_1_X = 6;
	private static final int EQUIP_NAME_WINDOW_1_WIDTH = 236;
	private static final int EQUIP_NAME_WINDOW_2_X = 242;
	private static final int EQUIP_NAME_WINDOW_2_WIDTH = 18;
	
	private static final int EQUIP_STATUS_WINDOW_Y = (EQUIP_TYPE_WINDOW_Y);
	private	static final int EQUIP_STATUS_WINDOW_HEIGHT = 132;
	private static final int EQUIP_STATUS_WINDOW_X = 414;
	private static final int EQUIP_STATUS_WINDOW_WIDTH = 220;

	/**
	 * Tags of the two effect title/value pairs in the status window: title i is 13+i and value i
	 * is 15+i.
	 */
	private static final int EFFECT_TITLE_LABEL1 = 13;
	private static final int EFFECT_NUM_LABEL1 = 15;
	private static final int EFFECT_TITLE_LABEL2 = 14;
	private static final int EFFECT_NUM_LABEL2 = 16;
	
	
	private ItemDeliverMenu(){}
	
	/**
	 * Opens the screen. It attaches a full-frame layout to viewCon.menuView_, stores the
	 * selection, takes a snapshot of member and item data for each party index, and builds
	 * windows, buttons and labels in that order. setWindow must run first because
	 * windowStateChange reads windowArray. setLabelAndIcon runs last because its closing
	 * labelStateChange needs every tagged label. selMember 4 denotes the sack, and selectMenuPage
	 * is the recipient page to restore.
	 */
	public	void	setupMenu(ViewController viewCon,HashMap<String,Object> selectedItemData,int selMember,int itemNum,boolean isSecondOpen,boolean isSack,int selectMenuPage)
	{
		this.view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(this.view, 0, 0, delegate_.getFrameSize().x,delegate_.getFrameSize().y);
		viewCon.menuView_.addView(this.view);

		
		lineCreater_ = new CreateWindowLine();
		viewController_ = viewCon;
		windowArray = new ArrayList<ConnectionWindowView> ();
		memberDataArray_ = new ArrayList<HashMap<String,Object>>();
		itemDataArray_ = new ArrayList<HashMap<String,Object>>();
		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		faceArray_ = new  ArrayList<RelativeLayout>();
		itemFaceArray_ = new  ArrayList<ImageView>();
		
		itemData_ = selectedItemData;
		
		selectMember_ = selMember;
		itemData_ = selectedItemData;
		selectItemNum_ = itemNum;
		
		isSecondWindowOpen_ = isSecondOpen;
		isSack_ = isSack;

		selectPage_ = selectMenuPage;
		
		// One entry per recipient slot.
		effectParam1_ = new String[2];
		effectParam2_ = new String[2];

 		int partyCount = WindowDataUtility.getMemberCount();		//現在のパーティーの人数を取得
		for(int i=0;i<partyCount;i++)
		{
	 		HashMap<String,Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(memberData);

	 		HashMap<String,Object> itemData = WindowDataUtility.getItemWindowData(i);
			itemDataArray_.add(itemData);
		}

		// With three members or fewer, rows end at 2 and the sack owns row 3. With four members,
		// the fourth member shares row 3 with the sack.
		if(partyCount <= 3)
		{
			memberPosIndexBase_ = 3;
		}
		else
		{
			memberPosIndexBase_ = 4;
		}
		
		setWindow();		
		setButton();		
		setLabelAndIcon();
		
		// Registers this screen with WindowDataUtility as the currently open town menu.
		WindowDataUtility.setTownOpenedMenu(this);
	}
 
 
	/**
	 * Creates 20 framed windows with fixed frames and edge flags, stores them in windowArray in
	 * the index order the window constants rely on, and adds the combined frame to the view. Edges
	 * cleared here are where neighbouring windows join. windowStateChange then adjusts visibility
	 * and edges for the party size and the giver.
	 */
	void	setWindow()
	{
		ConnectionWindowView cWindow;

		cWindow = ConnectionWindowView.initWithFrame(
			MEMBER_WINDOW_X,MEMBER_WINDOW_1_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		
		cWindow.LineRight = false;
		ConnectionWindowView	memberWindow1		= cWindow;
		
		cWindow = ConnectionWindowView.initWithFrame(
			MEMBER_WINDOW_X,MEMBER_WINDOW_2_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		cWindow.LineRight = false;
		ConnectionWindowView	memberWindow2		= cWindow;
		
		cWindow = ConnectionWindowView.initWithFrame(
			MEMBER_WINDOW_X,MEMBER_WINDOW_3_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		cWindow.LineRight = false;
		ConnectionWindowView	memberWindow3		= cWindow;

		cWindow = ConnectionWindowView.initWithFrame(
			MEMBER_WINDOW_X,MEMBER_WINDOW_4_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		cWindow.LineRight = false;
		ConnectionWindowView	memberWindow4		= cWindow;

		// Same frame as memberWindow4, because the sack and the fourth member share row 3 and
		// windowStateChange shows only one of them.
		cWindow = ConnectionWindowView.initWithFrame(
			MEMBER_WINDOW_X,MEMBER_WINDOW_4_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		cWindow.LineRight = false;
		ConnectionWindowView	sackWindow		= cWindow;

		cWindow = ConnectionWindowView.initWithFrame(
			ITEM_WINDOW_1_2_3_4_X,ITEM_WINDOW_1_5_6_7_Y,ITEM_WINDOW_1_2_3_4_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
		cWindow.LineRight = false;
		cWindow.LineDown = false;
		ConnectionWindowView	itemWindow1		= cWindow;
		
		cWindow = ConnectionWindowView.initWithFrame(
			ITEM_WINDOW_1_2_3_4_X,ITEM_WINDOW_2_Y,ITEM_WINDOW_1_2_3_4_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
		cWindow.LineUp = false;
		cWindow.LineRight = false;
		cWindow.LineDown = false;
		ConnectionWindowView	itemWindow2		= cWindow;
		
		cWindow = ConnectionWindowView.initWithFrame(
			ITEM_WINDOW_1_2_3_4_X,ITEM_WINDOW_3_Y,ITEM_WINDOW_1_2_3_4_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
		cWindow.LineUp = false;
		cWindow.LineRight = false;
		cWindow.LineDown = false;
		ConnectionWindowView	itemWindow3		= cWindow;

		cWindow = ConnectionWindowView.initWithFrame(
			ITEM_WINDOW_1_2_3_4_X,ITEM_WINDOW_4_Y,ITEM_WINDOW_1_2_3_4_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
		cWindow.LineUp = false;
		cWindow.LineRight = false;
		ConnectionWindowView	itemWindow4		= cWindow;

		cWindow = ConnectionWindowView.initWithFrame(
			ITEM_WINDOW_5_X,ITEM_WINDOW_1_5_6_7_Y,ITEM_WINDOW_5_WIDTH,ITEM_WINDOW_5_6_7_HEIGHT);
		cWindow.LineLeft = false;
		ConnectionWindowView	itemWindow5		= cWindow;

		cWindow = ConnectionWindowView.initWithFrame(
			ITEM_WINDOW_6_X,ITEM_WINDOW_1_5_6_7_Y,ITEM_WINDOW_6_WIDTH,ITEM_WINDOW_5_6_7_HEIGHT);
		cWindow.LineLeft = false;
		cWindow.LineRight = false;
		ConnectionWindowView	itemWindow6		= cWindow;

		cWindow = ConnectionWindowView.initWithFrame(
			ITEM_WINDOW_7_X,ITEM_WINDOW_1_5_6_7_Y,ITEM_WINDOW_7_WIDTH,ITEM_WINDOW_5_6_7_HEIGHT);
		cWindow.LineLeft = false;
		cWindow.LineRight = false;
		ConnectionWindowView	itemWindow7		= cWindow;

		cWindow = ConnectionWindowView.initWithFrame(
			TEXT_WINDOW_X,TEXT_WINDOW_Y,TEXT_WINDOW_WIDTH,TEXT_WINDOW_HEIGHT);
		cWindow.LineUp = false;
		cWindow.LineRight = false;
		ConnectionWindowView	textWindow		= cWindow;

		cWindow = ConnectionWindowView.initWithFrame(
			EQUIP_TYPE_WINDOW_1_X,EQUIP_TYPE_WINDOW_Y,EQUIP_TYPE_WINDOW_1_WIDTH,EQUIP_TYPE_WINDOW_HEIGHT);
		cWindow.LineDown = false;
		cWindow.LineRight = false;
		ConnectionWindowView	EquipTypeWindow1		= cWindow;

		cWindow = ConnectionWindowView.initWithFrame(
			EQUIP_TYPE_WINDOW_2_X,EQUIP_TYPE_WINDOW_Y,EQUIP_TYPE_WINDOW_2_WIDTH,EQUIP_TYPE_WINDOW_HEIGHT);
		cWindow.LineDown = false;
		cWindow.LineLeft = false;
		ConnectionWindowView	EquipTypeWindow2		= cWindow;

		cWindow = ConnectionWindowView.initWithFrame(
			EQUIP_NAME_WINDOW_1_X,EQUIP_NAME_WINDOW_Y,EQUIP_NAME_WINDOW_1_WIDTH,EQUIP_NAME_WINDOW_HEIGHT);
		cWindow.LineRight = false;
		ConnectionWindowView	EquipNameWindow1		= cWindow;

		cWindow = ConnectionWindowView.initWithFrame(
			EQUIP_NAME_WINDOW_2_X,EQUIP_NAME_WINDOW_Y,EQUIP_NAME_WINDOW_2_WIDTH,EQUIP_NAME_WINDOW_HEIGHT);
		cWindow.LineLeft = false;
		ConnectionWindowView	EquipNameWindow2		= cWindow;

		boolean isSingleEquip = false;

		//セカンドウィンドウ表示中か、現在のパーティーの人数が3人未満なら
		int partyCount = WindowDataUtility.getMemberCount();
		// The name windows open their bottom edge, joining the member rows below, only when both
		// conditions are false.
		if( isSecondWindowOpen_ || partyCount < 3)
		{
			isSingleEquip = true;
		}
		
		if(!isSingleEquip)
		{
			EquipNameWindow1.LineDown = false;
			EquipNameWindow2.LineDown = false;
		}		
		
		cWindow = ConnectionWindowView.initWithFrame(
			EQUIP_STATUS_WINDOW_X,EQUIP_STATUS_WINDOW_Y,EQUIP_STATUS_WINDOW_WIDTH,EQUIP_STATUS_WINDOW_HEIGHT);
		
		// The status window keeps its bottom edge when the first equip type is 0 or less, or when
		// there is no item data (etype stays -1).
		byte etype = -1;
		if(itemData_!=null)
		{
			etype = (Byte) itemData_.get(String.format("ITEM%02d_EQUIP_TYPE_%d",selectItemNum_,1));
		}	
    	
    	if(etype >0)
    	{
			cWindow.LineDown = false;
    	}
		else
		{
			cWindow.LineDown = true;
		}
    	
		ConnectionWindowView	EquipStatusWindow		= cWindow;

		
		cWindow = ConnectionWindowView.initWithFrame(
			ACTION_NAME_WINDOW_X,ACTION_NAME_WINDOW_Y,ACTION_NAME_WINDOW_WIDTH,ACTION_NAME_WINDOW_HEIGHT);
		cWindow.LineDown = false;
		cWindow.LineLeft = false;
		cWindow.LineRight = false;
		ConnectionWindowView	ActionNameWindow		= cWindow;
		
		// A 96-pixel square at the bottom right, beside the text window, where setReturnButton
		// places RETURN.
		cWindow = ConnectionWindowView.initWithFrame( 
			ITEM_WINDOW_5_X,
			viewHeight - 96,
			96,
			96);  
		ConnectionWindowView	rightBackWindow		= cWindow;
		
		// This order fixes the indices used by MEMBER_WINDOW1..4, SACK_WINDOW, ITEM_WINDOW1 and
		// ITEM_WINDOW4. Inserting a window shifts all of them.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(new ConnectionWindowView[]{
				memberWindow1,
				memberWindow2,
				memberWindow3,
				memberWindow4,
				sackWindow,
			
				itemWindow1,
				itemWindow2,
				itemWindow3,
				itemWindow4,
				itemWindow5,
				itemWindow6,
				itemWindow7,
				
				textWindow,
				
				EquipTypeWindow1,
				EquipTypeWindow2,
				EquipNameWindow1,
				EquipNameWindow2,
				
				EquipStatusWindow,
				
				ActionNameWindow,
				
				rightBackWindow,
		 }));
		
		//ウィンドウ群を作成
		this.view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		// Must follow the windowArray assignment, since it reads windows by index.
		windowStateChange();
	}
	
	/**
	 * Creates every label and image once: the left column for each member and the sack, the item
	 * type, image and name in the header, the effect or comment text in the status window, the
	 * description, and two recipient slots whose text is filled later. It ends with
	 * labelStateChange, which sets text, colors and visibility for the current page.
	 */
	void	setLabelAndIcon()
	{
		
		WordStringObject strObj = new WordStringObject();
		
		BitmapFontLabel label;
		
		String name;
		
		int partyCount = WindowDataUtility.getMemberCount();		//現在のパーティーの人数を取得
		
		for(int i=0;i<partyCount;i++)
		{
			// Rows are 130 pixels apart here. For example, party 2 gives rows 1 and 2, so member
			// 0's name sits at MEMBER_WINDOW_1_Y + 148.
			int memberPosIndex = memberPosIndexBase_-partyCount+i;
			
			//メンバー名
			HashMap<String, Object> memberData = memberDataArray_.get(i);
			name = (String) memberData.get("MEMBER_NAME");
			label = UIMaker.makeLabelWithRect(
				MEMBER_WINDOW_X+102,
				MEMBER_WINDOW_1_Y + 18 + memberPosIndex * 130,160,60,this.view,labelArray,name);
			label.tag = MEMBER_NAME_LABEL1 + i;
			
			//メンバー 顔アイコン
			RelativeLayout faceImage = (RelativeLayout) memberData.get("MEMBER_FACE");
			delegate_.setViewFrame(faceImage,MEMBER_WINDOW_X+20, MEMBER_WINDOW_1_Y + 14 + memberPosIndex * 130, 86, 64);
			this.view.addView(faceImage);
			faceArray_.add(faceImage);

			//メンバー HP　MP タイトル
			label = UIMaker.makeLabelWithRect(
				MEMBER_WINDOW_X+34,MEMBER_WINDOW_1_Y + 64 + memberPosIndex * 130,160,60,this.view,labelArray,"ＨＰ　　ＭＰ");
			label.tag = MEMBER_HPMP_LABEL1+i;
			
			//メンバー HP　MP値
			int HP = (Integer) memberData.get("MEMBER_HP");
			int MP = (Integer) memberData.get("MEMBER_MP");
			// HP 45 and MP 7 format as " 45/  7" before convStrFull.
			String param = String.format(Locale.getDefault(),"%1$3d/%2$3d",HP,MP);

			label = UIMaker.makeLabelWithRect(
					MEMBER_WINDOW_X+34,MEMBER_WINDOW_1_Y + 88 + memberPosIndex * 130,220,60,this.view,labelArray,BitmapFontInfo.convStrFull(param));
			label.tag = MEMBER_HPMP_NUM_LABEL1+i;

		}
		
		//ふくろの詰め
		sackLabel_ = UIMaker.makeLabelWithRect(MEMBER_WINDOW_X+102,
				MEMBER_WINDOW_1_Y+18 + 3 * 130,160,60,this.view,null,WindowDataUtility.getSackName());
		sackImage_ = delegate_.createImageView(R.drawable.face009);
		
		delegate_.setViewFrame(sackImage_,MEMBER_WINDOW_X+20, MEMBER_WINDOW_1_Y + 14 + 3 * 130, 64, 64);
		this.view.addView(sackImage_);

		//アイテムの種類セット
		//装備つかう
/* 0*/	//それ以外
/* 1*/	//筋力		920160
/* 2*/	//うたう		920161
/* 3*/	//体力		920163
/* 4*/	//うらなう	920162
/* 5*/	//器用さ		920164
/* 6*/	//まどろわす	920165
/* 7*/	//動物語		920167
/* 8*/	//黙祷        コメント	
/* 9*/	//祈り		920166
/* 10*/	//お経		920168
/* 11*/	//素材		920916
		
		int[] itemTypeArray = {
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
				920916,
		};

		// Indexes the menu-list table by ITEMnn_TYPE, so the type must lie in 0 to 11. Entries 0
		// and 8 hold 0.
		int itemType = -1;
		if(itemData_!=null)
		{
			itemType = (Integer) itemData_.get(String.format("ITEM%02d_TYPE",selectItemNum_));
		}
		strObj.SetMenuListIDwithMACRO(itemTypeArray[itemType]);
		BitmapFontLabel	itemTypeLabel			= UIMaker.makeLabelWithRect(
			EQUIP_TYPE_WINDOW_1_X+20,(EQUIP_TYPE_WINDOW_Y),220,30,this.view,labelArray,(strObj.Get()));
		itemTypeLabel.setFontHAlignment(1);
		itemTypeLabel.drawLabel();
		
		// Item image and name fill the 92-pixel name strip, with the name starting 68 pixels in,
		// to the right of the 64-pixel image.
		Bitmap tempBitmap = (Bitmap) itemData_.get(String.format("ITEM%02d_IMAGE",selectItemNum_));
		ImageView itemImage = delegate_.createImageView(tempBitmap);
		delegate_.setViewFrame(itemImage, EQUIP_TYPE_WINDOW_1_X+4,EQUIP_NAME_WINDOW_Y+16, 64, 64);
		this.view.addView(itemImage);
		
		String iname = (String) itemData_.get(String.format("ITEM%02d_NAME",selectItemNum_));
		BitmapFontLabel	itemNameLabel			= UIMaker.makeLabelWithRect(
			EQUIP_NAME_WINDOW_1_X + 68, EQUIP_NAME_WINDOW_Y, 180, 92, this.view, labelArray, iname);
		itemNameLabel.setFontVAlignment(1);
		itemNameLabel.drawLabel();
		

		
		//パラメータセット
/* 0*/// None	
/* 1*/// 920222 攻撃力
/* 2*/// 920223 防御力
/* 3*/// 920218 俊敏性
/* 4*/// 920220 賢さ
/* 5*/// 920221 かっこよさ
		
		int[] paramTitleArray = {
				0,
				920222,
				920223,
				920218,
				920220,
				920221,
		};
		
		// Types 1 to 5 get up to two effect rows in the status window. Any other type shows the
		// ITEMnn_COMMENT text there instead.
		if(itemType>=1&&itemType<=5)
		{
			String[] paramTypeArray = {
					"NONE",
					"MEMBER_ATTACK",
					"MEMBER_DEFENCE",
					"MEMBER_AGILITY",
					"MEMBER_WISDOM",
					"MEMBER_COOL",
			};		
			
			// Set when the first effect type maps to NONE. The second pair is then drawn in the
			// first row's place (y+4 and y+34 instead of y+64 and y+94). A NONE effect gets a
			// title label but no value label.
			boolean isNoneFirstEffect = false;
			for(int i=0;i<2;i++)
			{
				//装備効果(ハードか、旧か)タイトル
				byte equipType = (Byte) itemData_.get(String.format("ITEM%02d_EQUIP_TYPE_%d",selectItemNum_,(i+1)));
				strObj.SetMenuListIDwithMACRO(paramTitleArray[equipType]);
				BitmapFontLabel effectNameLabel;
				if(!isNoneFirstEffect)
					effectNameLabel = UIMaker.makeLabelWithRect(EQUIP_STATUS_WINDOW_X+4,EQUIP_STATUS_WINDOW_Y+4+ i*60,212,30,this.view,labelArray,(strObj.Get()));
				else
					effectNameLabel = UIMaker.makeLabelWithRect(EQUIP_STATUS_WINDOW_X+4,EQUIP_STATUS_WINDOW_Y+4,212,30,this.view,labelArray,(strObj.Get()));
				effectNameLabel.tag = EFFECT_TITLE_LABEL1+i;
				
				//装備効果(ハードか、旧か)値
				//読み込むべきパラメーター
				String paramType = paramTypeArray[equipType];
				if(paramType.equals("NONE"))
				{
					isNoneFirstEffect = true;
				}
				else
				{
					// An equipped item shows the selected member's current stat prefixed with E,
					// for example attack 35 gives "E 35"; the value falls back to 0 when the stat
					// key is absent. An unequipped item shows its own effect value, for example 12
					// gives " 12".
					boolean isEquip = (Boolean)(itemData_.get(String.format("ITEM%02d_IS_EQUIP",selectItemNum_)));
					
					String effectParam;
					if(isEquip)
					{
						HashMap<String,Object> memberData = memberDataArray_.get(selectMember_);
						int param = 0;
						if(memberData.get(paramType) != null)
						{
							param = (Integer)memberData.get(paramType);
						}
						effectParam = String.format(Locale.getDefault(),"E%3d",param);
					}
					else
					{
						short param = (Short) itemData_.get(String.format("ITEM%02d_EQUIP_EFFECT_%d",selectItemNum_,(i+1)));
						effectParam = String.format(Locale.getDefault(),"%3d",param);
					}
					
					BitmapFontLabel effectLabel;
					if(!isNoneFirstEffect)
						effectLabel = UIMaker.makeLabelWithRect(EQUIP_STATUS_WINDOW_X+4,EQUIP_STATUS_WINDOW_Y+4+30+i*60,212,30,this.view,labelArray,effectParam);
					else
						effectLabel = UIMaker.makeLabelWithRect(EQUIP_STATUS_WINDOW_X+4,EQUIP_STATUS_WINDOW_Y+4+30,212,30,this.view,labelArray,effectParam);
					effectLabel.tag = EFFECT_NUM_LABEL1+i;
					effectLabel.setFontHAlignment(2);
					effectLabel.drawLabel();
				}
			}
		}
		else
		{
			// Comment text for non-equipment types. It gets no tag, so labelStateChange never
			// changes it.
			String keyName = String.format(Locale.getDefault(),"ITEM%02d_COMMENT",selectItemNum_);
			String commentMessage = (String) itemData_.get(keyName);
			UIMaker.makeLabelWithRect(EQUIP_STATUS_WINDOW_X+4,EQUIP_STATUS_WINDOW_Y+34,212,80,this.view,labelArray,commentMessage);
		
		}
		
		//アイテム説明文
		String itemMes = (String) itemData_.get(String.format("ITEM%02d_MESSAGE_1",selectItemNum_));
		// The two description lines, 34 pixels apart, tagged 27 and 28.
		label = UIMaker.makeLabelWithRect(TEXT_WINDOW_X + 8,
			TEXT_WINDOW_Y + 12, 800,120,this.view,labelArray,itemMes);
		label.tag = ITEM_TEXT_LABEL_1;
		
		String itemMes2 = (String) itemData_.get(String.format("ITEM%02d_MESSAGE_2",selectItemNum_));
		BitmapFontLabel itemTextLabel2 = UIMaker.makeLabelWithRect(TEXT_WINDOW_X + 8,
			TEXT_WINDOW_Y + 46, 800,120,this.view,labelArray,itemMes2);
		itemTextLabel2.tag = ITEM_TEXT_LABEL_2;
		
		//アクション名
		String actionName;
		
		// Action caption from menu-list entry 920133. It is kept out of labelArray and centered
		// both ways in its window.
		strObj.SetMenuListIDwithMACRO(920133);
		actionName = strObj.Get();
		
		label = UIMaker.makeLabelWithRect(
			ACTION_NAME_WINDOW_X,
			ACTION_NAME_WINDOW_Y,
			ACTION_NAME_WINDOW_WIDTH,
			ACTION_NAME_WINDOW_HEIGHT,this.view,null,actionName);
		label.setFontHAlignment(1);
		label.setFontVAlignment(1);
		label.drawLabel();
		
		//対象プレイヤー名
		for(int i=0;i<2;i++)
		{
			//メンバー名
			label = UIMaker.makeLabelWithRect(
				ITEM_WINDOW_7_X+8, ITEM_WINDOW_1_5_6_7_Y+50+i*192,228,124,this.view,labelArray,null);
			// Recipient slots are 192 pixels apart. Names, faces and first values start empty;
			// labelStateChange fills them for each page.
			label.tag = TARGET_NAME_LABEL_1+i;
			
			//メンバー 顔アイコン
			ImageView itemFaceImage = delegate_.createImageView(
					(Bitmap)null);
			delegate_.setViewFrame(itemFaceImage,ITEM_WINDOW_6_X+62,
					ITEM_WINDOW_1_5_6_7_Y+30+i*192, 64, 64);
			this.view.addView(itemFaceImage);
			itemFaceArray_.add(itemFaceImage);
			
			// Titles come from the item's first and second equip types. When the first type is 0,
			// the second title and value move up into the first pair's rows (y+90 and y+120).
			byte equipType = (Byte) itemData_.get(String.format("ITEM%02d_EQUIP_TYPE_%d",selectItemNum_,(1)));
			
			//装備効果(ハードか、旧か)タイトル
			strObj.SetMenuListIDwithMACRO(paramTitleArray[equipType]);
			BitmapFontLabel effectNameLabel = UIMaker.makeLabelWithRect(
					ITEM_WINDOW_6_X+62,  ITEM_WINDOW_1_5_6_7_Y+90+i*192,150,30,this.view,labelArray,(strObj.Get()));
			effectNameLabel.tag = TARGET_EFFECT_TITLE1_1+i;

			//装備効果(ハードか、旧か)値
			BitmapFontLabel effectLabel;

			effectLabel = UIMaker.makeLabelWithRect(
					ITEM_WINDOW_6_X+62, ITEM_WINDOW_1_5_6_7_Y + 120+i*192,228,30,this.view,labelArray,null);

			effectLabel.tag = TARGET_EFFECT_NUM1_1+i;
			effectLabel.setFontHAlignment(2);
			
			//装備効果(ハードか、旧か)2タイトル
			byte equipType2 = (Byte) itemData_.get(String.format("ITEM%02d_EQUIP_TYPE_%d",selectItemNum_,(2)));
			strObj.SetMenuListIDwithMACRO(paramTitleArray[equipType2]);
			if(equipType!=0)
				effectNameLabel = UIMaker.makeLabelWithRect(
					ITEM_WINDOW_6_X + 62, ITEM_WINDOW_1_5_6_7_Y + 150+i*192, 150, 30, this.view, labelArray, (strObj.Get()));
			else
				effectNameLabel = UIMaker.makeLabelWithRect(
					ITEM_WINDOW_6_X + 62, ITEM_WINDOW_1_5_6_7_Y + 90+i*192, 150, 30, this.view, labelArray, (strObj.Get()));
			effectNameLabel.tag = TARGET_EFFECT_TITLE2_1+i;	
			
			//装備効果(ハードか、旧か)2値
			//読み込むべきパラメーター
			if(equipType!=0)
				effectLabel = UIMaker.makeLabelWithRect(
					ITEM_WINDOW_6_X+62, ITEM_WINDOW_1_5_6_7_Y+180+i*192,228,30,this.view,labelArray,(strObj.Get()));
			else
				effectLabel = UIMaker.makeLabelWithRect(
					ITEM_WINDOW_6_X+62, ITEM_WINDOW_1_5_6_7_Y+120+i*192,228,30,this.view,labelArray,(strObj.Get()));
			
			effectLabel.tag = TARGET_EFFECT_NUM2_1+i;
			effectLabel.setFontHAlignment(2);
			effectLabel.drawLabel();	
			
		}
		
		//そうびできない
		notEquipLabel1_ = UIMaker.makeLabelWithRect(
			ITEM_WINDOW_6_X + 62, ITEM_WINDOW_1_5_6_7_Y + 90, 200, 30, this.view, labelArray, null);

		//そうびできない
		notEquipLabel2_ = UIMaker.makeLabelWithRect(
			ITEM_WINDOW_6_X + 62, ITEM_WINDOW_1_5_6_7_Y + 90+192, 200, 30, this.view, labelArray, null);
		
		//アイテムの個数
		sackItemNumLabel1_ = UIMaker.makeLabelWithRect(
			ITEM_WINDOW_6_X + 58, ITEM_WINDOW_1_5_6_7_Y + 120, 228,30,this.view,labelArray,null);
		// The count labels are right-aligned and overlap the first value row of their slot;
		// labelStateChange shows only one of them at a time.
		sackItemNumLabel1_.setFontHAlignment(2);

		//アイテムの個数
		sackItemNumLabel2_ = UIMaker.makeLabelWithRect(
			ITEM_WINDOW_6_X + 58, ITEM_WINDOW_1_5_6_7_Y + 120+192, 228,30,this.view,labelArray,null);
		sackItemNumLabel2_.setFontHAlignment(2);

		//ページ
		int maxPage = getMaxPage();
		
		// The page counter is one-based: page 0 with maxPage 2 shows " 1/3".
		String selectPageStr = String.format(Locale.getDefault(),"%1$2d/%2$d",selectPage_+1,maxPage+1);
		label = UIMaker.makeLabelWithRect(388,
			viewHeight-156, 280, 80,this.view,labelArray,BitmapFontInfo.convStrFull(selectPageStr));
		label.tag = PAGE_NUM;		

		// Sets colors, texts and visibility for the labels just created.
		labelStateChange();
	}
	
	/**
	 * Adds two transparent buttons covering the recipient slots (tags 1 and 2) and the left and
	 * right arrows (tags 4 and 3), all routed to pushedButton. It then adds RETURN and sets
	 * visibility for the current page.
	 */
	void	setButton()
	{
		PushButton pb = new PushButton() {
			@Override
			public void pushed(BitmapFontButton button) {
				pushedButton(button);
			}};
		
		for(int i=0;i<2;i++)
		{
			BitmapFontButton	button	= UIMaker.makeButtonWithRect(
				ITEM_WINDOW_6_X+52,ITEM_WINDOW_1_5_6_7_Y+30+i*192,240,186,view,buttonArray,null);
			button.tag	= TARGET_BUTTON_1+i;
			button.setPushCallBack(pb);
		}

		//ページ送りボタン
		BitmapFontButton itemButtonLeft = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_l),
				ITEM_WINDOW_6_X+32, viewHeight-186, 96, 96,this.view,buttonArray);
		itemButtonLeft.tag	= PAGE_SEND_BUTTON_LEFT;
		itemButtonLeft.setPushCallBack(pb);
		
		BitmapFontButton itemButtonRight = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_r),
				ITEM_WINDOW_6_X+240, viewHeight-186, 96, 96,this.view,buttonArray);
		itemButtonRight.tag	= PAGE_SEND_BUTTON_RIGHT;
		itemButtonRight.setPushCallBack(pb);
		
		setReturnButton();
		buttonStateChange();
	}
	
	/**
	 * Shows the member rows in use and removes the edges between stacked rows for the party size.
	 * It then opens the left edge of the connector beside the giver's row and restores that row's
	 * top and bottom edges, so only the giver's window links into the right-hand column, and
	 * finally redraws the joining lines. Member i sits in window row memberPosIndexBase_ - p + i.
	 */
	void windowStateChange()
	{
		ConnectionWindowView cWindow;

		//パーティーの人数取得
		int p = WindowDataUtility.getMemberCount();
		
		//セカンドウィンドウ表示状態
		if( p == 4 )
		{
			// Four members: either all four member rows, or only the sack when the second window
			// is open.
			if(!isSecondWindowOpen_)
			{
				cWindow = windowArray.get(MEMBER_WINDOW1);
				cWindow.setVisibility(View.VISIBLE);
				cWindow.LineDown = false;
				
				for(int i=MEMBER_WINDOW2;i<=MEMBER_WINDOW3;i++)
				{
					cWindow = windowArray.get(i);
					cWindow.setVisibility(View.VISIBLE);
					cWindow.LineDown = false;
					cWindow.LineUp = false;
				}
				
				cWindow = windowArray.get(MEMBER_WINDOW4);
				cWindow.setVisibility(View.VISIBLE);
				cWindow.LineUp = false;
				
				cWindow = windowArray.get(SACK_WINDOW);
				cWindow.setVisibility(View.INVISIBLE);
			}
			else
			{
				//表示されるのはふくろ1人だけ
				for(int i=MEMBER_WINDOW1;i<=MEMBER_WINDOW4;i++)
				{
					cWindow = windowArray.get(i);
					cWindow.setVisibility(View.INVISIBLE);
				}
				
				cWindow = windowArray.get(SACK_WINDOW);
				cWindow.setVisibility(View.VISIBLE);
				cWindow.LineUp = true;
				cWindow.LineDown = true;
				cWindow.LineLeft = true;
			}
		}
		else if( p == 3 )
		{
			// Three members: rows 0–2 plus the sack in row 3.
			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.setVisibility(View.INVISIBLE);	
			
			cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.LineDown = false;
			
			for(int i=MEMBER_WINDOW2;i<=MEMBER_WINDOW3;i++)
			{
				cWindow = windowArray.get(i);
				cWindow.LineUp = false;	
				cWindow.LineDown = false;
			}
			
			cWindow = windowArray.get(SACK_WINDOW);
			cWindow.LineUp = false;	
		}
		else if( p == 2 )
		{
			// Two members: rows 1 and 2 plus the sack.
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
		else if( p == 1 )
		{
			// One member: row 2 plus the sack. Window 3 is also moved with setViewTranslateY.
			for(int i=MEMBER_WINDOW1;i<=MEMBER_WINDOW2;i++)
			{
				cWindow = windowArray.get(i);
				cWindow.setVisibility(View.INVISIBLE);
			}	
			
			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.setVisibility(View.INVISIBLE);	
			
			cWindow = windowArray.get(MEMBER_WINDOW3);
			delegate_.setViewTranslateY(cWindow,MEMBER_WINDOW_3_Y);
			cWindow.LineDown = false;
			
			cWindow = windowArray.get(SACK_WINDOW);
			cWindow.LineUp = false;	
		}
		

		// Closes every connector's left edge before opening the giver's, because page changes call
		// this again.
		for(int i=ITEM_WINDOW1;i<=ITEM_WINDOW4;i++)
		{
			cWindow = windowArray.get(i);
			cWindow.LineLeft = true;	
		}
		
		if(selectMember_ == 0)
		{	
			// Example: p 2 and base 3 give connector index 6 (row 1) and member window 1, which is
			// where party member 0 is drawn.
			cWindow = windowArray.get(memberPosIndexBase_+5-p);
			cWindow.LineLeft = false;
			cWindow = windowArray.get(memberPosIndexBase_-p);
			cWindow.LineDown = true;
		}
		else if(selectMember_ == 1||selectMember_ == 2)
		{
			cWindow = windowArray.get( memberPosIndexBase_+5-p+ selectMember_);
			cWindow.LineLeft = false;
			cWindow = windowArray.get( memberPosIndexBase_-p+selectMember_);
			cWindow.LineUp = true;
			cWindow.LineDown = true;
			
		}
		else
		{
			// Giver 3 and the sack (4) both sit in row 3, so both join through the last connector.
			cWindow = windowArray.get( ITEM_WINDOW4 );
			cWindow.LineLeft = false;
			
			if( selectMember_ == 3)
			{
				cWindow = windowArray.get((MEMBER_WINDOW4));
			}
			else if( selectMember_ == 4 )
			{
				cWindow = windowArray.get((SACK_WINDOW));
			}	
			cWindow.LineUp = true;
		}
		
		
		// Must run after all Line* flags are set, since it draws from them.
		lineCreater_.createWindowLine(this.view, windowArray);
	}
	
	/**
	 * Refreshes text, color and visibility of the labels and recipient faces for the current page.
	 * It runs after setup and on every page change. The left column gets status colors, the
	 * status-window effect pair follows the second equip type, and each of the two recipient slots
	 * shows a member, the sack or nothing.
	 */
	void labelStateChange()
	{
		BitmapFontLabel label;

		//パーティーの人数取得
		int partyCount = WindowDataUtility.getMemberCount();
				
		for(int i=0;i<partyCount;i++)
		{
			label = getLabel(MEMBER_NAME_LABEL1+i);
			BitmapFontLabel labelTitle = getLabel(MEMBER_HPMP_LABEL1+i);
			BitmapFontLabel labelNum = getLabel(MEMBER_HPMP_NUM_LABEL1+i);
			
			CharacterStatus pStatus = PlayerParty.getInstance().getPlayerStatus(i);
			// -1 is the default color. Near death is checked last, so it wins if both flags are
			// set.
			int color = -1;
			if(pStatus.getHaveStatusInfo().getMenuViewInfo().isDeath())
			{
				color = menu.STATUS_COLOR_DEATH;
			}
			if(pStatus.getHaveStatusInfo().getMenuViewInfo().isNearDeath())
			{
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			
			label.setTextColor(color);
			labelTitle.setTextColor(color);
			labelNum.setTextColor(color);
			
			label.drawLabel();
			labelTitle.drawLabel();
			labelNum.drawLabel();
		}
		
		// Hides the left-column labels tagged 1–12 and the member faces, leaving only the sack
		// row.
		if(isSecondWindowOpen_)
		{
			for(int i=0;i<labelArray.size();i++)
			{
				if(i + MEMBER_NAME_LABEL1>= MEMBER_NAME_LABEL1
			      &&i + MEMBER_NAME_LABEL1<= MEMBER_HPMP_NUM_LABEL4)
				{
					label = getLabel(i+1);
					label.setVisibility(View.INVISIBLE);
				}
			}
			
			sackLabel_.setVisibility(View.VISIBLE);
			sackImage_.setVisibility(View.VISIBLE);

			
			label = getLabel(ITEM_TEXT_LABEL_1);
			label.setVisibility(View.VISIBLE);

			label = getLabel(ITEM_TEXT_LABEL_2);
			label.setVisibility(View.VISIBLE);
			
			for(int i=0;i<faceArray_.size();i++)
			{
				RelativeLayout face =  (RelativeLayout) faceArray_.get(i);
				face.setVisibility(View.INVISIBLE);
			}
			
		}
		else
		{
			for(int i=0;i<labelArray.size();i++)
			{
				BitmapFontLabel lbl = labelArray.get(i);
				lbl.setVisibility(View.VISIBLE);
			}
			
			// With four members the fourth occupies row 3, so the sack name and icon stay hidden.
			if(partyCount == 4)
			{
				sackLabel_.setVisibility(View.INVISIBLE);
				sackImage_.setVisibility(View.INVISIBLE);
			}
			
			for(int i=0;i<faceArray_.size();i++)
			{
				RelativeLayout face =  (RelativeLayout) faceArray_.get(i);
				face.setVisibility(View.VISIBLE);
			}
		}
		
		// 装備枠 2枠目の表示状態をアイテム種別からチェック
		byte etype = (Byte) itemData_.get(String.format("ITEM%02d_EQUIP_TYPE_%d",selectItemNum_,(2)));
		// Both status-window effect rows follow the second equip type: when it is 0, titles 13–14
		// and values 15–16 are hidden together. The null checks cover value labels that were never
		// created.
		if( etype == 0 )
		{
			// 装備効果は表示しない
			label = getLabel( EFFECT_TITLE_LABEL1 );
			if( label != null )label.setVisibility(View.INVISIBLE);
			label = getLabel( EFFECT_TITLE_LABEL2 );
			if( label != null )label.setVisibility(View.INVISIBLE);
			label = getLabel( EFFECT_NUM_LABEL1 );
			if( label != null )label.setVisibility(View.INVISIBLE);
			label = getLabel( EFFECT_NUM_LABEL2 );
			if( label != null )label.setVisibility(View.INVISIBLE);
		}
		else
		{
			// 装備効果を表示する
			label = getLabel( EFFECT_TITLE_LABEL1 );
			if( label != null )label.setVisibility(View.VISIBLE);
			label = getLabel( EFFECT_TITLE_LABEL2 );
			if( label != null )label.setVisibility(View.VISIBLE);
			label = getLabel( EFFECT_NUM_LABEL1 );
			if( label != null )label.setVisibility(View.VISIBLE);
			label = getLabel( EFFECT_NUM_LABEL2 );
			if( label != null )label.setVisibility(View.VISIBLE);
		}
		
		// Only the first slot past the last member shows the sack, and a later one is blank. For
		// example, with party 4 page 2 gives index 4 (sack) and 5 (blank); with party 3 page 1
		// gives member 2 and the sack.
		boolean sackShowed = false;
		
		for(int i=0;i<2;i++)
		{
			//ページングの2人目メンバーインデックス
			int index = i + (selectPage_ * 2);
			
			// Member slot: name, face, the two effect titles and before/after values for this
			// member.
			if(index < partyCount )
			{
				//受け取る側の受け取る前の数字表記
				if(i==0)
					sackItemNumLabel1_.setVisibility(View.INVISIBLE);
				else
					sackItemNumLabel2_.setVisibility(View.INVISIBLE);

				HashMap<String,Object> memberData = memberDataArray_.get(index);
				
				//装備パラメータのタイトルとインデックスの配列
				String[] paramTypeArray = {
						"NONE",
						"MEMBER_ATTACK",
						"MEMBER_DEFENCE",
						"MEMBER_AGILITY",
						"MEMBER_WISDOM",
						"MEMBER_COOL",
				};		

				byte equipType1 = (Byte) itemData_.get(String.format("ITEM%02d_EQUIP_TYPE_1",selectItemNum_));
				byte equipType2 = (Byte) itemData_.get(String.format("ITEM%02d_EQUIP_TYPE_2",selectItemNum_));
				
				//受け取る側の名前
				label = getLabel(TARGET_NAME_LABEL_1+i);
				label.setVisibility(View.VISIBLE);
				label.setText((String) memberData.get("MEMBER_NAME"));
				label.drawLabel();
				
				//受け取る側の顔アイコン
				CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(index);
				// The face bitmap comes from the member's character index, not the party index.
				int num = status.getIndex();
			    Bitmap bmp = UIMaker.getFaceBitmap( num );
			    ImageView face = itemFaceArray_.get(i);
			    face.setImageBitmap(bmp);
			    face.setVisibility(View.VISIBLE);

			    //一つ目の受け取る側の装備効果の変化
				label = getLabel(TARGET_EFFECT_TITLE1_1+i);
				
				// 現在のアイテムID
				int selectId = (Integer) itemData_.get(String.format("ITEM%02d_ID",selectItemNum_));
				
				boolean isEquip = (Boolean)(itemData_.get(String.format("ITEM%02d_IS_EQUIP",selectItemNum_)));

				// Three cases for the first title and the status text. An item with a second type
				// that this member cannot equip shows the cannot-equip text. An item whose second
				// type is 0 shows whether the member already carries it. Otherwise the title is
				// shown and the status text hidden.
				if( equipType2 != 0 &&
					! menu.town.g_TownMenuInfo.isEquipEnable( index, selectId ) )
				{
					// そうびできない
					label.setVisibility(View.INVISIBLE);
					if( i == 0 )
					{
						notEquipLabel1_.setVisibility( View.VISIBLE );
						notEquipLabel1_.setText("そうびできない");
						notEquipLabel1_.drawLabel();
					}
					else if( i == 1 )
					{
						notEquipLabel2_.setVisibility( View.VISIBLE );
						notEquipLabel2_.setText("そうびできない");
						notEquipLabel2_.drawLabel();
					}
					
				}
				else if( equipType2 == 0 )
				{
					// 装備しないそうび
					label.setVisibility(View.INVISIBLE);
					String exist = "";
				
					// Scans the member's 12 item slots (ITEM00_ID to ITEM11_ID). The text ends as
					// the found value on a match and the not-found value otherwise.
					for( int j = 0; j < 12; j++ )
					{
						HashMap<String,Object> data = itemDataArray_.get( index );
						int itemId = (Integer) data.get(String.format("ITEM%02d_ID",j));
						if( selectId == itemId )
						{
							// 持っている
							exist = "もっている";
							break;
						}
						else
						{
							// 持っていない
							exist = "もっていない";
						}
					}
					

					if( i == 0 )
					{
						notEquipLabel1_.setVisibility( View.VISIBLE );
						notEquipLabel1_.setText(exist);
						notEquipLabel1_.drawLabel();
					}
					else if( i == 1 )
					{
						notEquipLabel2_.setVisibility( View.VISIBLE );
						notEquipLabel2_.setText(exist);
						notEquipLabel2_.drawLabel();
					}
					
				}
				else
				{
					label.setVisibility(View.VISIBLE);
					if( i == 0 )
					{
						notEquipLabel1_.setVisibility( View.INVISIBLE );
					}
					else if( i == 1 )
					{
						notEquipLabel2_.setVisibility( View.INVISIBLE );
					}
				}
				
				//一つ目の受け取る側の装備効果の値
				label = getLabel(TARGET_EFFECT_NUM1_1+i);
				
				// The first value is hidden when the first type is 0 or the member cannot equip
				// the item. The member holding an equipped item sees the current stat as "E%3d";
				// any other member sees before→after, for example 30 and 42 give " 30→ 42". The
				// result is kept in effectParam1_ for ItemDeliverNextMenu.
				if( equipType1 == 0 ||
					!menu.town.g_TownMenuInfo.isEquipEnable( index, selectId ) )
				{
					//装備しないそうび
					label.setVisibility(View.INVISIBLE);
				}
				else
				{
					if(selectMember_ == index && isEquip)
					{
						//装備を外す
						label.setVisibility(View.VISIBLE);
						//読み込むべきパラメーター
						String paramType = paramTypeArray[equipType1];
						if( paramType.equals("NONE") )continue;
						int param = (Integer)memberData.get(paramType);
						
						String effectParam = String.format(Locale.getDefault(),"E%3d",param);
						effectParam1_[i] = BitmapFontInfo.convStrFull(effectParam);
						label.setText(effectParam1_[i]);
						label.drawLabel();
					}
					else
					{
						label.setVisibility(View.VISIBLE);
						//読み込むべきパラメーター
						String paramType = paramTypeArray[equipType1];
						if( paramType.equals("NONE") )continue;
						
						int beforeParam = (Integer)memberData.get(paramType);
						int afterParam = WindowDataUtility.getMemberChangeParam(equipType1, index, selectId);
						String effectParam = String.format(Locale.getDefault(),"%3d→%3d",beforeParam,afterParam);
						effectParam1_[i] = BitmapFontInfo.convStrFull(effectParam);
						label.setText(effectParam1_[i]);
						label.drawLabel();
					}
				}
				
				//2つ目の受け取る側の装備効果の変化
				label = getLabel(TARGET_EFFECT_TITLE2_1+i);
				// The second title is hidden only for a member who cannot equip an item that has a
				// second type.
				if( equipType2 != 0 &&
					! menu.town.g_TownMenuInfo.isEquipEnable( index, selectId ) )
				{
					label.setVisibility(View.INVISIBLE);
				}
				else
				{
					label.setVisibility(View.VISIBLE);
				}
				
				//2つ目の受け取る側の装備効果の値
				label = getLabel(TARGET_EFFECT_NUM2_1+i);
				
				// The second value follows the same holder/other-member rule as the first, and
				// stores its result in effectParam2_.
				if( equipType2 == 0 ||
					!menu.town.g_TownMenuInfo.isEquipEnable( index, selectId )  )
				{
					label.setVisibility(View.INVISIBLE);
				}
				else
				{
					if(selectMember_ == index && isEquip)
					{
						//装備を外す
						label.setVisibility(View.VISIBLE);
						//読み込むべきパラメーター
						String paramType = paramTypeArray[equipType2];
						int param = (Integer)memberData.get(paramType);
						String effectParam = String.format(Locale.getDefault(),"E%3d",param);
						effectParam2_[i] = BitmapFontInfo.convStrFull(effectParam);
						label.setText(effectParam2_[i]);
						label.drawLabel();
					}
					else
					{
						label.setVisibility(View.VISIBLE);
						//読み込むべきパラメーター
						String paramType = paramTypeArray[equipType2];
						
						int beforeParam = (Integer) memberData.get(paramType);
						int afterParam = 0;
						afterParam += beforeParam;
						afterParam -= (Integer)memberData.get(paramType);

						// For second type 1, the after value is MEMBER_STRENGTH plus the item's
						// ITEMnn_EQUIP_EFFECT_2, for example 40 + 15 = 55. Other types ask
						// getMemberChangeParam.
						if(equipType2 == 1)
						{
							int tempParam = (Integer) memberData.get("MEMBER_STRENGTH");
							short addParam = (Short) itemData_.get(String.format("ITEM%02d_EQUIP_EFFECT_2",selectItemNum_));
							afterParam = tempParam + addParam;
						}
						else
						{
							afterParam = WindowDataUtility.getMemberChangeParam(equipType2, index, selectId );
						}

						String effectParam = String.format(Locale.getDefault(),"%1$3d→%2$3d",beforeParam, afterParam);
						effectParam2_[i] = BitmapFontInfo.convStrFull(effectParam);
						label.setText(effectParam2_[i]);
						label.drawLabel();
					}
				}
			}
			else
			{
				//受け取る側が2番目もふくろなら1つだけ表示
				if(!sackShowed)
				{
					//受け取る側の名前
					label = getLabel(TARGET_NAME_LABEL_1+i);
					// Sack slot: the sack name with every effect label hidden, plus status text
					// saying whether the sack holds the item, with its count.
					label.setVisibility(View.VISIBLE);
					label.setText(WindowDataUtility.getSackName());
					label.drawLabel();
					sackShowed = true;
					
					label = getLabel(TARGET_EFFECT_TITLE1_1+i);
					label.setVisibility(View.INVISIBLE);

					label = getLabel(TARGET_EFFECT_TITLE2_1+i);
					label.setVisibility(View.INVISIBLE);

					label = getLabel(TARGET_EFFECT_NUM1_1+i);
					label.setVisibility(View.INVISIBLE);

					label = getLabel(TARGET_EFFECT_NUM2_1+i);
					label.setVisibility(View.INVISIBLE);
					
					int itemCount = 0;
					
					String exist = new String();
					exist = "はいっていない";
					
					// Only the first matching sack entry counts, and an empty sack leaves the
					// not-contained text.
					HaveItemSack havesack  = GlobalStatus.getPartyStatus().getFukuro();
					int sackCount = havesack.getCount();

					for( int itemIndex = 0; itemIndex < sackCount; itemIndex++ )
					{

						// 現在のアイテムID
						int selectId = (Integer) itemData_.get(String.format("ITEM%02d_ID",selectItemNum_));
						
						// Sack data comes in pages of SACK_NUMBER, and a new page is fetched at
						// every fourth entry. For example, entry 9 reads the page 2 fetched at
						// entry 8, keyed by the overall index as "ITEM09_ID".
						if( itemIndex % SACK_NUMBER == 0 )
						{
							//箱１から順番に更新
							int page = itemIndex / SACK_NUMBER;
							sackItemData_ = WindowDataUtility.getSackItemData(page);
						}
						
						int itemId = (Integer) sackItemData_.get(String.format("ITEM%02d_ID",itemIndex));
						if( selectId == itemId )
						{
							// 持っている
							exist = "はいっている";
							
							itemCount = (Integer) sackItemData_.get(String.format("ITEM%02d_COUNT",itemIndex));
							
							break;
						}
					}
					
					if( i == 0 )
					{
						notEquipLabel1_.setText( exist );
						notEquipLabel1_.drawLabel();
						notEquipLabel1_.setVisibility(View.VISIBLE);

						if(exist.equals("はいっている"))
						{
							sackItemNumLabel1_.setVisibility(View.VISIBLE);
							// A count of 3 shows as "× 3".
							sackItemNumLabel1_.setText(String.format("×%2d", itemCount));
							sackItemNumLabel1_.drawLabel();
						}
						else
						{
							sackItemNumLabel1_.setVisibility(View.INVISIBLE);
						}
					}
					else
					{
						notEquipLabel2_.setText( exist );
						notEquipLabel2_.drawLabel();
						notEquipLabel2_.setVisibility(View.VISIBLE);
						
						if(exist.equals("はいっている"))
						{
							sackItemNumLabel2_.setVisibility(View.VISIBLE);
							sackItemNumLabel2_.setText(String.format("×%2d", itemCount));
							sackItemNumLabel2_.drawLabel();
						}
						else
						{
							sackItemNumLabel2_.setVisibility(View.INVISIBLE);
						}
					}
					
					
				    ImageView face = itemFaceArray_.get(i);
				    // The sack slot uses the same face image as the sack row on the left.
				    Bitmap fukuroBmp = delegate_.createBitmap(R.drawable.face009);
				    face.setImageBitmap(fukuroBmp);
				    face.setVisibility(View.VISIBLE);
					
				}
				else
				{
					//2つ目のメンバーは表示しない
						//受け取る側の名前
					label = getLabel(TARGET_NAME_LABEL_1+i);
					// Reached only for slot 1, because slot 0 past the members always takes the
					// sack branch. Every label of the slot and its face are hidden.
					label.setVisibility(View.INVISIBLE);
					
					label = getLabel(TARGET_EFFECT_TITLE1_1+i);
					label.setVisibility(View.INVISIBLE);
					
					label = getLabel(TARGET_EFFECT_TITLE2_1+i);
					label.setVisibility(View.INVISIBLE);
					
					label = getLabel(TARGET_EFFECT_NUM1_1+i);
					label.setVisibility(View.INVISIBLE);

					label = getLabel(TARGET_EFFECT_NUM2_1+i);
					label.setVisibility(View.INVISIBLE);
					
					notEquipLabel2_.setVisibility(View.INVISIBLE);
					
				    ImageView face = itemFaceArray_.get(i);
				    face.setVisibility(View.INVISIBLE);
				}
				
			}
		}

		// Redraws the one-based page counter in the same format as at creation.
		BitmapFontLabel pageNum = getLabel(PAGE_NUM);
		int maxPage = getMaxPage() ;
		String selectPageStr = String.format(Locale.getDefault(),"%1$2d/%2$d",selectPage_+1,maxPage+1);
		pageNum.setText(BitmapFontInfo.convStrFull(selectPageStr));
		pageNum.drawLabel();
		
	}
	
	/**
	 * Shows each target button whose index is at most partyCount, which covers the members and the
	 * one sack slot. For example, party 4 on page 2 shows button 1 (index 4) and hides button 2
	 * (index 5). The arrows appear only when there is more than one page.
	 */
	void buttonStateChange()
	{
		//パーティーの人数取得
		int partyCount = WindowDataUtility.getMemberCount();

		for(int i=0;i<2;i++)
		{
			//ページングの2人目メンバーインデックス
			int index = i + (selectPage_ * 2);
			BitmapFontButton button = getButton(i+1);
					
			if(index <= partyCount )
			{
				button.setVisibility(View.VISIBLE);
			}
			else
			{
				button.setVisibility(View.INVISIBLE);
			}
		}

		int maxPage = getMaxPage() ;
		
		BitmapFontButton buttonRight = getButton(PAGE_SEND_BUTTON_RIGHT);
		BitmapFontButton buttonLeft = getButton(PAGE_SEND_BUTTON_LEFT);
		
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
		
	}

	//RETURNボタン作成
	private void	setReturnButton()
	{
		//ＲＥＴＵＲＮボタン
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView( this.view,this.buttonArray, 
			ITEM_WINDOW_5_X+8,viewHeight-88 );
		
		// RETURN and the back key both call removeMenu. The back-key callback pushed here is
		// popped in removeAndNextMenu.
		returnButton.setPushCallBack( new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn){
				removeMenu();
			}});
		
		AppBackKey.pushCallBack( new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn){
				removeMenu();
			}});
	}
	
	/**
	 * Tears down this screen and reopens ItemSelectedMenu with the same item, giver and flags. The
	 * recipient page is not passed back.
	 */
	@Override
	public	void	removeMenu()
	{

		removeAndNextMenu();
		ItemSelectedMenu.getInstance().setupMenu(viewController_,
			itemData_,selectMember_,selectItemNum_,isSecondWindowOpen_,isSack_);
	}
	
	/**
	 * Runs the base removal, resets and drops the line creator, and pops the back-key callback
	 * pushed by setReturnButton. Both removeMenu and the move to ItemDeliverNextMenu go through
	 * here.
	 */
	@Override
	public	void	removeAndNextMenu()
	{
		super.removeAndNextMenu();
		if(lineCreater_!=null)
		{
			lineCreater_.reset();
		}
		lineCreater_ = null;
		
		AppBackKey.popCallBack();
	}
	
	/**
	 * Routes taps. A target button maps to party index (tag - 1) + 2 × page: a member opens
	 * ItemDeliverNextMenu, and the sack index runs the put-in-sack action. The arrows move the
	 * page with wraparound.
	 */
	void pushedButton(BitmapFontButton button)
	{
		if(button.tag>=TARGET_BUTTON_1 && button.tag<= TARGET_BUTTON_2)
		{
			//ページングの2人目メンバーインデックス
			int index = (button.tag - 1) + (selectPage_ * 2);
		
			int itemId = (Integer) itemData_.get(String.format("ITEM%02d_ID",selectItemNum_));

			//パーティーの人数取得
			int partyCount = WindowDataUtility.getMemberCount();

			// Example: page 1 and tag 2 give index 3. The effectParam entries passed on are
			// whatever labelStateChange last stored for that slot, and stay null if it never
			// formatted a value there.
			if(index < partyCount )
			{
				//次のメニューに変更
				removeAndNextMenu();
				ItemDeliverNextMenu.getInstance().setupMenu(viewController_,
					itemData_,this.selectMember_,index,selectItemNum_,
					isSecondWindowOpen_,isSack_,effectParam1_[button.tag - 1],effectParam2_[button.tag - 1],selectPage_);
			}
			else if( index == partyCount )
			{
				// ふくろ選択
				WindowDataUtility.setIsEquipEnable( false );

				// The giver is a member; 4 means the sack.
				if( selectMember_ != 4 )
				{
					// ふくろ以外のメンバー
					// 選択しているアイテムがメンバーに装備されているかをチェック

					HaveStatusInfo actorStatusInfo 
						= PlayerParty.getInstance().getPlayerStatus(selectMember_).getHaveStatusInfo();
					
					int equipType = menu.town.g_TownMenuInfo.getItemType( itemId );
					int equipItemId = menu.town.g_TownMenuInfo.getEquipItemId( equipType, selectMember_ );

					
					// A cursed item (isSpell) that is also the member's equipped item of its type
					// is not moved. The cursed-item message is queued, all buttons and the back
					// key are disabled, and a sound plays.
					if(actorStatusInfo.getHaveItem().getItemData(selectItemNum_).isSpell() && (itemId == equipItemId) )
					{
						//呪いの場合
						MessageMacro.SET_MACRO_CURSED_ITEM(equipItemId);
						
						WindowDataUtility.setMessage_(805497);
						WindowDataUtility.setMessageCount_(1);
						
						WindowDataUtility.setTargetMenu(this);

						delegate_.townMenuActionSync_ = false;
						//全てのボタンを押せなくする
						for(int i=0;i<buttonArray.size();i++)
						{
							BitmapFontButton b = buttonArray.get(i);
							b.setEnabledForCurse(false);
						}
						DQSoundManager.getInstance().playInterruptMe(16777258);

						AppBackKey.setEnable(false );

					}
				 	else if( actorStatusInfo.isDeath() )
					{
						// Dead and living givers differ only in the message id. Both add the item
						// id to the sack and then remove it from the member's slot with execThrow.
						int actorPlayerIndex = PlayerParty.getInstance().getPlayerStatus(selectMember_).getIndex(); 
						
						MessageMacro.SET_MACRO_ACTOR(actorPlayerIndex);
						MessageMacro.SET_MACRO_I_NAME(itemId);
						MessageMacro.SET_MACRO_BAG(53);
						
						WindowDataUtility.setMessage_(805030);
						WindowDataUtility.setMessageCount_(1);
						
						WindowDataUtility.setTargetMenu(this);
						
						GlobalStatus.getPartyStatus().getFukuro().add(itemId);
						actorStatusInfo.execThrow(selectItemNum_); //捨てる
						
					}
					else
					{
						
						int actorPlayerIndex = PlayerParty.getInstance().getPlayerStatus(selectMember_).getIndex(); 
						
						MessageMacro.SET_MACRO_ACTOR(actorPlayerIndex);
						MessageMacro.SET_MACRO_I_NAME(itemId);
						MessageMacro.SET_MACRO_BAG(53);
						
						WindowDataUtility.setMessage_(805028);
						WindowDataUtility.setMessageCount_(1);
						
						WindowDataUtility.setTargetMenu(this);
						
						GlobalStatus.getPartyStatus().getFukuro().add(itemId);
						actorStatusInfo.execThrow(selectItemNum_);//捨てる
					}
					
					// Runs after any of the three branches, including the cursed one, when the
					// giver's character index is 2 or the item id is 122.
					if(PlayerParty.getInstance().getPlayerStatus(selectMember_).getIndex() == 2 || itemId == 122)
					{
						//マリベルの装備を元に戻す	
						PlayerManager.getInstance().resetPlayerMariberu();
					}
				}
				else
				{
					// The sack is the giver: only a message is queued, and no item is moved here.
					MessageMacro.SET_MACRO_I_NAME(itemId);
					MessageMacro.SET_MACRO_BAG(53);
					WindowDataUtility.setMessage_(805040);
					WindowDataUtility.setMessageCount_(1);
					
					WindowDataUtility.setTargetMenu(this);
				}
				
				// Every sack-slot path ends here, handing the queued message to WindowDataUtility
				// with this screen set as its target menu.
				WindowDataUtility.setTownMenuActionType(2);
				WindowDataUtility.setMessageState_(1);

			}
			
		}
		else if(button.tag==PAGE_SEND_BUTTON_LEFT)
		{
			
			//1ページ戻る
			selectPage_--;
			
			// From page 0 the left arrow goes to maxPage. All three state passes rerun for the new
			// page.
			int  maxPage = getMaxPage();
			if(selectPage_ < 0 )selectPage_ = maxPage;
			
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		else if(button.tag==PAGE_SEND_BUTTON_RIGHT)
		{
			//1ページ進む
			selectPage_++;
			
			int  maxPage = getMaxPage();
			// Past maxPage the right arrow returns to page 0.
			if(selectPage_ > maxPage )selectPage_ = 0;
			
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
        
	}
	
	/**
	 * Returns the last zero-based page index, counting the members plus one sack slot at two slots
	 * per page. 4 members make 5 slots, giving 2; 2 or 3 members give 1; 1 member gives 0.
	 */
	int getMaxPage()
	{
		//パーティーの人数取得
		int partyCount = WindowDataUtility.getMemberCount();
		int maxPage = 0;
		
		if(partyCount == 4)
		{
			maxPage = 2;
		}
		else if( partyCount >= 2)
		{
			maxPage = 1;
		}
		return maxPage;
	}
	
	
	void updateMenu() {
	}	
	
	/**
	 * Creates the shared instance on first use, without synchronization.
	 */
	public static ItemDeliverMenu getInstance() {
		if (instance == null) {
			instance = new ItemDeliverMenu();
		}
		return instance;
	}
	
}
