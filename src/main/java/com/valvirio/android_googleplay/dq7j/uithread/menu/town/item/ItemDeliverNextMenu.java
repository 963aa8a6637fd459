/*
 * Runs the screen where the item picked in ItemDeliverMenu is handed to a party member or the
 * shared sack. It shows the party, the chosen item's details and a paged list of the receiver's
 * items. setupMenu stores the selection and builds windows, then buttons, then labels and icons;
 * each page change reruns windowStateChange, labelStateChange and buttonStateChange, which all
 * read the shared fields selectPage_, targetItemData_ and newSetNum_. Tapping a slot does one of
 * three things: it stops on a cursed item, puts the item into the first empty slot, or trades it
 * for the tapped item through UseItem.give2. It then queues a message through WindowDataUtility
 * and tears the screen down. The back key and the return button instead rebuild ItemDeliverMenu
 * with the saved selection.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.DQAction.UseItem.UseItem;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
import com.valvirio.android_googleplay.dq7j.sound.DQSoundManager;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveItemSack;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.ItemData;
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

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * One shared instance is reused through getInstance; setupMenu rebuilds every view and resets all
 * selection state on each call, so nothing from a previous opening is relied on.
 */
public class ItemDeliverNextMenu  extends BaseWindow {

	/**
	 * Read once when the class loads, so every y constant below is fixed relative to the frame
	 * height at that moment.
	 */
	private final static AppDelegate delegate_ =  UIApplication.getDelegate();
	private final static int viewHeight = delegate_.getFrameSize().y;
	
	/**
	 * Indexes into windowArray, matching the order in which setWindow puts the windows into the
	 * list.
	 */
	private final static int MEMBER_WINDOW1			= 0;
	private final static int MEMBER_WINDOW2			= 1;
	private final static int MEMBER_WINDOW3			= 2;
	private final static int MEMBER_WINDOW4			= 3;
	/**
	 * The sack window uses the same frame as the fourth member window; windowStateChange hides it
	 * when four members are present, so only one of the two is shown in that row.
	 */
	private final static int SACK_WINDOW          	= 4;
	private final static int ITEM_WINDOW1           = 5;
	/**
	 * Indexes 5 to 8 are the four narrow 18-pixel connector windows that sit between each member
	 * row and the item list.
	 */
	private final static int ITEM_WINDOW4			= 8;
	/**
	 * Label tags use separate ranges (names 1–4, HP/MP captions 5–8, HP/MP values 9–12, item names
	 * 13–16, page number 17), so each tag picks out a single label.
	 */
	private final static int MEMBER_NAME_LABEL1		= 1;
	private final static int MEMBER_HPMP_LABEL1		= 5;
	private final static int MEMBER_HPMP_NUM_LABEL1 = 9;
	private final static int ITEM_NAME_LABEL1		= 13;
	private final static int PAGE_NUM = 17;
	
	/**
	 * Slot buttons take tags 1–4 and the page buttons take 6 and 7; pushedButton dispatches on
	 * these values.
	 */
	private final static int ITEM_BUTTON_1			= 1;
    private final static int ITEM_BUTTON_4			= 4;
	private final static int PAGE_SEND_BUTTON_LEFT  = 6;
	private final static int PAGE_SEND_BUTTON_RIGHT = 7;
	
	private final static int MEMBER_WINDOW_X	= 6;
	private final static int MEMBER_WINDOW_WIDTH	= 236;
	private final static int MEMBER_WINDOW_HEIGHT	= 132;
	/**
	 * The four member rows are 132 pixels tall and start 624 above the bottom, so together they
	 * cover 528 pixels and end exactly at TEXT_WINDOW_Y (viewHeight-96).
	 */
	private final static int MEMBER_WINDOW_1_Y	= viewHeight-624;
	private final static int MEMBER_WINDOW_2_Y	= MEMBER_WINDOW_1_Y+MEMBER_WINDOW_HEIGHT;
	private final static int MEMBER_WINDOW_3_Y	= MEMBER_WINDOW_2_Y+MEMBER_WINDOW_HEIGHT;
	private final static int MEMBER_WINDOW_4_Y	= MEMBER_WINDOW_3_Y+MEMBER_WINDOW_HEIGHT;
	
	private final static int ITEM_WINDOW_1_2_3_4_X 		  = 242;
	private final static int ITEM_WINDOW_1_2_3_4_WIDTH	  = 18;
	private final static int ITEM_WINDOW_1_2_3_4_HEIGHT   = 132;
	private final static int ITEM_WINDOW_1_5_6_7_Y = MEMBER_WINDOW_1_Y;
    private final static int ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
    private final static int ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
    private final static int ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
    
    private final static int ITEM_WINDOW_5_X 		 = 538;
	private final static int ITEM_WINDOW_5_WIDTH     = 96;
	/**
	 * Equal to four member rows (4 × 132), so the three large item windows span the whole member
	 * column.
	 */
	private final static int ITEM_WINDOW_5_6_7_HEIGHT= 528;
	
	private final static int ITEM_WINDOW_6_X     = 260;
	private final static int ITEM_WINDOW_6_WIDTH = 154;
	
	private final static int ITEM_WINDOW_7_X     = 414;
	private final static int ITEM_WINDOW_7_WIDTH = 124;
	
	private final static int TEXT_WINDOW_X 		  = 6;
	private final static int TEXT_WINDOW_WIDTH    = 532;
	private final static int TEXT_WINDOW_HEIGHT	  = 96;
	private final static int TEXT_WINDOW_Y        = viewHeight-TEXT_WINDOW_HEIGHT;
	
	private final static int EQUIP_TYPE_WINDOW_1_X= MEMBER_WINDOW_X;
	private final static int EQUIP_TYPE_WINDOW_1_WIDTH = MEMBER_WINDOW_WIDTH;
	private final static int EQUIP_TYPE_WINDOW_HEIGHT  = 40;
	/**
	 * One row height above the first member row; the equip type (40) and equip name (92) windows
	 * stack inside it, because 40 + 92 = 132.
	 */
	private final static int EQUIP_TYPE_WINDOW_Y  = MEMBER_WINDOW_1_Y-MEMBER_WINDOW_HEIGHT;
	private final static int EQUIP_TYPE_WINDOW_2_X= ITEM_WINDOW_1_2_3_4_X;
	private final static int EQUIP_TYPE_WINDOW_2_WIDTH = ITEM_WINDOW_1_2_3_4_WIDTH;
	
	private final static int EQUIP_NAME_WINDOW_1_X= MEMBER_WINDOW_X;
	private final static int EQUIP_NAME_WINDOW_1_WIDTH = MEMBER_WINDOW_WIDTH;
	private final static int EQUIP_NAME_WINDOW_HEIGHT  = 92;
	private final static int EQUIP_NAME_WINDOW_Y  = EQUIP_TYPE_WINDOW_Y+EQUIP_TYPE_WINDOW_HEIGHT;
	private final static int EQUIP_NAME_WINDOW_2_X= ITEM_WINDOW_1_2_3_4_X;
	private final static int EQUIP_NAME_WINDOW_2_WIDTH = ITEM_WINDOW_1_2_3_4_WIDTH;
	
	private final static int EQUIP_STATUS_WINDOW_X     = 414;
	private final static int EQUIP_STATUS_WINDOW_WIDTH = 220;
	private final static int EQUIP_STATUS_WINDOW_HEIGHT= 132;
	/**
	 * The status and action windows share that top row with the equip windows and have the same
	 * 132-pixel height.
	 */
	private final static int EQUIP_STATUS_WINDOW_Y = EQUIP_TYPE_WINDOW_Y;
	
	private final static int ACTION_NAME_WINDOW_X = 260;
	private final static int ACTION_NAME_WINDOW_WIDTH = 154;
	private final static int ACTION_NAME_WINDOW_HEIGHT= 132;
	private final static int ACTION_NAME_WINDOW_Y = EQUIP_TYPE_WINDOW_Y;
	
	ImageView sackImage_;
	
	/**
	 * Parallel to memberDataArray_: entry i is the face view of party member i, so that
	 * labelStateChange can make it visible again.
	 */
	ArrayList<RelativeLayout> faceArray_;
	/**
	 * Window data for each party member, indexed by party position and filled fresh in setupMenu.
	 */
	ArrayList<HashMap<String, Object>> memberDataArray_;
	BitmapFontLabel sackLabel_;
	
    HashMap<String, Object> itemData_;
    /**
     * Party index of the giver; the value 4 means the item comes from the sack.
     */
    int selectMember_;
    /**
     * Party index of the receiver; the value 4 means the sack, and then getMaxPage counts sack
     * items instead of member items.
     */
    int selectTarget_;
    /**
     * Keyed data ("ITEMnn_NAME", "_IMAGE", "_ID", "_IS_EQUIP") for the receiver's items, read by
     * slot index selectPage_*4 + slot.
     */
    HashMap<String, Object> targetItemData_;
    int selectItemNum_;
    /**
     * Current page of the receiver list, kept between 0 and getMaxPage() by the page buttons.
     */
    int selectPage_;
    int selectMenuPage_;
    boolean isSecondWindowOpen_;
    boolean isSack_;
    /**
     * Absolute slot index of the first empty receiver slot found by buttonStateChange, or -1 if
     * none has been seen yet; pushedButton compares the tapped slot with it to choose between a
     * plain give and a trade.
     */
    int newSetNum_;
	
    ArrayList<ImageView> itemIconArray_;
    ArrayList<ImageView> equipIconArray_;
    String equipEffect1_;
    String equipEffect2_;
    
    /**
     * 3 when the party has at most three members and 4 otherwise; subtracting the party count
     * gives the row of the first member, so the members sit directly above the sack row.
     */
    int memberPosIndexBase_;
	
    static ItemDeliverNextMenu instance;
    int msgState_;
    
    int command_;
    CreateWindowLine lineCreater_;
    ViewController viewController_;
    
    private ItemDeliverNextMenu(){
    }
    
    /**
     * The caller passes the giver's item data together with the slot number, giver, receiver and
     * the state needed to rebuild ItemDeliverMenu later. selectedItemData must contain the
     * "ITEMnn_*" keys for itemNum, because setLabelAndIcon and pushedButton read them without
     * checks.
     */
    public void setupMenu( ViewController viewCon, HashMap<String, Object> selectedItemData, int selMember, int selTarget, int itemNum, boolean isSecondOpen , boolean isSack, String effect1, String effect2,int selectMenuPage){
		
    	
    	viewController_ = viewCon;
    	
    	// A new full-frame container is made on each call and attached to the controller's menu
    	// view; every window, label and button below is added to it.
    	view = new FrameLayout( delegate_.getContext() );
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y );
		viewCon.menuView_.addView(view);
		
		lineCreater_ = new CreateWindowLine();
		
		windowArray = new ArrayList<ConnectionWindowView>();
    	memberDataArray_ = new ArrayList<HashMap<String, Object>>();
    	labelArray = new ArrayList<BitmapFontLabel>();
    	buttonArray = new ArrayList<BitmapFontButton>();
    	faceArray_ = new ArrayList<RelativeLayout>();
    	itemIconArray_ = new ArrayList<ImageView>();
    	equipIconArray_ = new ArrayList<ImageView>();
    	
    	itemData_ = selectedItemData;
    	selectMember_ = selMember;
		selectTarget_ = selTarget;
		itemData_ = selectedItemData;
		
		selectItemNum_ =  itemNum;
		isSecondWindowOpen_ = isSecondOpen;
		isSack_ = isSack;
		selectPage_ = 0;
		selectMenuPage_ =selectMenuPage;
		newSetNum_ = -1;
		
		equipEffect1_ = effect1;
		equipEffect2_ = effect2;
		
		// memberDataArray_ is filled in party order, so index i matches the index used by
		// PlayerParty.getPlayerStatus(i).
		int partyCount = WindowDataUtility.getMemberCount();
		for (int i = 0; i < partyCount; i++) {
			HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(memberData);
		}
		
		// Receiver item data is only loaded for a party member; the sack value 4 does not reload
		// it here.
		if( selectTarget_ != 4 ) {
			targetItemData_ = WindowDataUtility.getItemWindowData( selectTarget_ );
		}
		
		//送り先位置計算
		if( partyCount <= 3) {
			memberPosIndexBase_ = 3;
		} else {
			memberPosIndexBase_ = 4;
		}
		
		//ここから生成
    	setWindow();
    	// Buttons are created before the labels and icons, so the labels and icons are added later
    	// to the FrameLayout and are drawn above the button areas. buttonStateChange, which runs
    	// inside setButton, needs targetItemData_ to be set first.
    	setButton();
    	setLabelAndIcon();
    	
    	//メニュー登録
    	WindowDataUtility.setTownOpenedMenu( this );
	}
	
	/**
	 * Builds all twenty windows in the fixed order that the index constants rely on. Each window's
	 * Line* flags are cleared on the sides where it joins a neighbour, so neighbours appear as one
	 * connected frame.
	 */
	private void setWindow(){
        

        ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow1.LineRight = false;
        
        ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow2.LineRight = false;
        
        ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow3.LineRight = false;
        
        ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        memberWindow4.LineRight = false;
        
        // Placed on the fourth member row; windowStateChange decides whether it or memberWindow4
        // is visible.
        ConnectionWindowView sackWindow = ConnectionWindowView.initWithFrame( MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        sackWindow.LineRight = false;
 
        // The connector stack clears its inner Up/Down flags so the four pieces form one column;
        // windowStateChange later opens the connector on the receiver's row.
        ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_1_5_6_7_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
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
        
        ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, ITEM_WINDOW_1_5_6_7_Y, ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_6_7_HEIGHT);
        itemWindow5.LineLeft = false;
        
        
        ConnectionWindowView itemWindow6 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_6_X, ITEM_WINDOW_1_5_6_7_Y, ITEM_WINDOW_6_WIDTH, ITEM_WINDOW_5_6_7_HEIGHT);
        itemWindow6.LineLeft = false;
        itemWindow6.LineRight = false;
        
        ConnectionWindowView itemWindow7 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_7_X, ITEM_WINDOW_1_5_6_7_Y, ITEM_WINDOW_7_WIDTH, ITEM_WINDOW_5_6_7_HEIGHT);
        itemWindow7.LineLeft = false;
        itemWindow7.LineRight = false;
        
        ConnectionWindowView textWindow = ConnectionWindowView.initWithFrame(TEXT_WINDOW_X, TEXT_WINDOW_Y, TEXT_WINDOW_WIDTH, TEXT_WINDOW_HEIGHT);
        textWindow.LineUp = false;
        textWindow.LineRight = false;
        
        ConnectionWindowView equipTypeWindow1 = ConnectionWindowView.initWithFrame(EQUIP_TYPE_WINDOW_1_X, EQUIP_TYPE_WINDOW_Y, EQUIP_TYPE_WINDOW_1_WIDTH, EQUIP_TYPE_WINDOW_HEIGHT);
        equipTypeWindow1.LineDown = false;
        equipTypeWindow1.LineRight = false;
        
        ConnectionWindowView equipTypeWindow2 = ConnectionWindowView.initWithFrame(EQUIP_TYPE_WINDOW_2_X, EQUIP_TYPE_WINDOW_Y, EQUIP_TYPE_WINDOW_2_WIDTH, EQUIP_TYPE_WINDOW_HEIGHT);
        equipTypeWindow2.LineDown = false;
        equipTypeWindow2.LineLeft = false;
        
        ConnectionWindowView equipNameWindow1 = ConnectionWindowView.initWithFrame(EQUIP_NAME_WINDOW_1_X, EQUIP_NAME_WINDOW_Y, EQUIP_NAME_WINDOW_1_WIDTH, EQUIP_NAME_WINDOW_HEIGHT);
        equipNameWindow1.LineRight = false;
        
        ConnectionWindowView equipNameWindow2 = ConnectionWindowView.initWithFrame(EQUIP_NAME_WINDOW_2_X, EQUIP_NAME_WINDOW_Y, EQUIP_NAME_WINDOW_2_WIDTH, EQUIP_NAME_WINDOW_HEIGHT);
        equipNameWindow2.LineLeft = false;
        
        // With the list closed and at least three members, the equip name windows lose their
        // bottom flag so they join the member window below them.
        if( isSecondWindowOpen_ == false && WindowDataUtility.getMemberCount() >= 3) {
        	equipNameWindow1.LineDown = false;
            equipNameWindow2.LineDown = false;
        }
        
        ConnectionWindowView equipStatusWindow = ConnectionWindowView.initWithFrame(EQUIP_STATUS_WINDOW_X, EQUIP_STATUS_WINDOW_Y, EQUIP_STATUS_WINDOW_WIDTH, EQUIP_STATUS_WINDOW_HEIGHT);
        
        ConnectionWindowView actionNameWindow = ConnectionWindowView.initWithFrame(ACTION_NAME_WINDOW_X, ACTION_NAME_WINDOW_Y, ACTION_NAME_WINDOW_WIDTH, ACTION_NAME_WINDOW_HEIGHT);
        actionNameWindow.LineDown = false;
        actionNameWindow.LineLeft = false;
        actionNameWindow.LineRight = false;
        // 96-pixel square in the bottom-right corner, aligned with the left edge of itemWindow5;
        // setReturnButton puts the return button inside it.
        ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame( ITEM_WINDOW_5_X, viewHeight-96, 96, 96);

        windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1, memberWindow2, memberWindow3, memberWindow4, sackWindow,
                itemWindow1, itemWindow2, itemWindow3, itemWindow4,itemWindow5,itemWindow6,itemWindow7,textWindow,
                equipTypeWindow1,equipTypeWindow2,equipNameWindow1,equipNameWindow2,equipStatusWindow,actionNameWindow,returnWindow));
        
        // The frame is built from the full list first; windowStateChange then hides or changes
        // windows and draws the joining lines.
        view.addView( ConnectionWindowView.createWindowFrame(windowArray) );
        
        windowStateChange();
    }
	
	/**
	 * Creates member labels and faces, the sack row, the giver's item image and name, the effect
	 * or comment text, the two message lines, the action caption and four empty item slots.
	 * labelStateChange then fills the slots from targetItemData_.
	 */
	void setLabelAndIcon() {
		
		WordStringObject strObj = new WordStringObject();
		
		BitmapFontLabel nameLbl;
		String tmpName;
		int partyCount = WindowDataUtility.getMemberCount();
		for(int i = 0; i < partyCount; i++) {
			
			// Row position of member i. Example: 3 members with base 3 gives rows 0, 1, 2; 1
			// member gives row 3-1+0 = 2.
			int memberPosIndex = memberPosIndexBase_ - partyCount + i; //メニューウィンドウ配置インデックス
			HashMap<String, Object> memberData = memberDataArray_.get(i);
			
			//仲間の名前
			tmpName = (String) memberData.get("MEMBER_NAME");
			// Rows are spaced 130 pixels apart for labels, starting 606 above the bottom, and the
			// tag keeps the party index so labelStateChange can find the label again.
			nameLbl = UIMaker.makeLabelWithRect(108, viewHeight - 606 + memberPosIndex * 130, 160, 60, view, labelArray, tmpName);
			nameLbl.tag = i + MEMBER_NAME_LABEL1;
			
			//仲間の顔画像
			RelativeLayout faceImage = (RelativeLayout) memberData.get("MEMBER_FACE");
			delegate_.setViewFrame(faceImage, 26, viewHeight - 610 + memberPosIndex * 130, 86, 64);
			view.addView(faceImage);
			faceArray_.add(faceImage);
						
			//仲間のHPMP　HP
			nameLbl = UIMaker.makeLabelWithRect(40, viewHeight - 560 + memberPosIndex * 130, 160, 60, view, labelArray,"ＨＰ　　ＭＰ");
			nameLbl.tag = i + MEMBER_HPMP_LABEL1;
			
			// The map values are unboxed directly to int, so the member data must hold Integer
			// values under these keys.
			int HP =(int) memberData.get("MEMBER_HP");
			int MP = (int)memberData.get("MEMBER_MP");
			// Both values are right-aligned to width 3; for example HP 45 and MP 7 give " 45/  7",
			// which is then passed through BitmapFontInfo.convStrFull.
			String param = String.format(Locale.getDefault(),"%1$3d/%2$3d", HP, MP );
			nameLbl =UIMaker.makeLabelWithRect(40, viewHeight - 536 + memberPosIndex * 130, 220, 60, view, labelArray,BitmapFontInfo.convStrFull(param));
			nameLbl.tag = i + MEMBER_HPMP_NUM_LABEL1;
		}
		
		//袋の名前
		sackLabel_ = UIMaker.makeLabelWithRect(108, viewHeight - 606 + 390, 160, 60, view, null, WindowDataUtility.getSackName());
		
		
			
		sackImage_ = delegate_.createImageView( R.drawable.face009 );
		delegate_.setViewFrame(sackImage_, 26, viewHeight - 610 + 390, 64, 64);
		view.addView(sackImage_);
		
		//選択されてる仲間の名前
		if( selectMember_ != 4 ) {
			
			HashMap<String, Object> selectMemberData = memberDataArray_.get(selectMember_);
			String selectMemberName = (String) selectMemberData.get("MEMBER_NAME");
			
			BitmapFontLabel itemTypeLabel = UIMaker.makeLabelWithRect( 26, EQUIP_TYPE_WINDOW_Y, 220, 30, view, null, selectMemberName);
			itemTypeLabel.setFontHAlignment(1);
			itemTypeLabel.drawLabel();
		} else {
			
			String sackName = WindowDataUtility.getSackName();
			BitmapFontLabel itemTypeLabel = UIMaker.makeLabelWithRect( 26, EQUIP_TYPE_WINDOW_Y, 220, 30, view, null, sackName);
			itemTypeLabel.setFontHAlignment(1);
			itemTypeLabel.drawLabel();
		}
			
				
		//選択されてるアイテムの絵の表示
		String nameKey;
		String iconKey;
		Bitmap itemBmp;
		ImageView itemImage;
    	
		// Keys are built from the slot number with two digits; for example slot 3 reads
		// "ITEM03_IMAGE" and slot 12 reads "ITEM12_IMAGE".
		iconKey = String.format( "ITEM%02d_IMAGE", selectItemNum_);
		itemBmp = (Bitmap)itemData_.get(iconKey);
    	itemImage = delegate_.createImageView(itemBmp);
    	delegate_.setViewFrame(itemImage, 10, EQUIP_NAME_WINDOW_Y+16, 64, 64);
    	view.addView(itemImage);
    		
		
		//選択されてるアイテムの名前表示
		nameKey = String.format( "ITEM%02d_NAME", selectItemNum_);
		String itemName = (String)itemData_.get(nameKey);
		BitmapFontLabel itemNameLabel = UIMaker.makeLabelWithRect( 74, EQUIP_NAME_WINDOW_Y, 180, 92, view, null, itemName);
		itemNameLabel.setFontVAlignment(1);
		itemNameLabel.drawLabel();
		
		
		//選択されてるアイテムの種類を取得
    	nameKey = String.format( Locale.getDefault(),"ITEM%02d_TYPE", selectItemNum_);
		int itemType = (int)itemData_.get(nameKey);
    		
		// Types 1 to 5 show two effect rows; any other type shows the item's comment text in the
		// status window instead.
		if(itemType<1 || itemType>5) {
			//選択されてるアイテムの説明文表示
	    	nameKey = String.format( "ITEM%02d_COMMENT", selectItemNum_);
	    	String commentMessage = (String)itemData_.get(nameKey);
    		UIMaker.makeLabelWithRect( 418, EQUIP_STATUS_WINDOW_Y+34, 212, 80, view, labelArray, commentMessage);
    	} else {
    		//装備効果の種類名と値を表示
    		int title[] = {0, 920222, 920223, 920218, 920220, 920221};
    			
    		byte equipType1 = (byte)itemData_.get(String.format("ITEM%02d_EQUIP_TYPE_1", selectItemNum_));
    		strObj.SetMenuListIDwithMACRO(title[equipType1]);
    		UIMaker.makeLabelWithRect(418, EQUIP_STATUS_WINDOW_Y+4, 212, 30, view, labelArray, strObj.Get());
			BitmapFontLabel label = UIMaker.makeLabelWithRect(418, EQUIP_STATUS_WINDOW_Y+34, 212, 30, view, labelArray, equipEffect1_);
			label.setFontHAlignment(2);
			label.drawLabel();
				
			byte equipType2 = (byte)itemData_.get(String.format("ITEM%02d_EQUIP_TYPE_2", selectItemNum_));
			strObj.SetMenuListIDwithMACRO(title[equipType2]);
			// When the first effect type is 0, its caption still sits at +4 but the second caption
			// is drawn on top of it at +4 and its value at +34. Otherwise the second pair moves
			// down to +64 and +94.
			if( equipType1 != 0 ) {
				UIMaker.makeLabelWithRect(418, EQUIP_STATUS_WINDOW_Y+64, 212, 30, view, labelArray, strObj.Get());
			} else {
				UIMaker.makeLabelWithRect(418, EQUIP_STATUS_WINDOW_Y+4, 212, 30, view, labelArray, strObj.Get());
			}
			
			if( equipType1 != 0 ) {
				label = UIMaker.makeLabelWithRect(418, EQUIP_STATUS_WINDOW_Y+94, 212, 30, view, labelArray, equipEffect2_);
			} else {
				label = UIMaker.makeLabelWithRect(418, EQUIP_STATUS_WINDOW_Y+34, 212, 30, view, labelArray, equipEffect2_);
			}
			label.setFontHAlignment(2);
			label.drawLabel();
    	}
		
		//テキストウィンドウ1行目
    	String itemMes = (String)itemData_.get(String.format("ITEM%02d_MESSAGE_1", selectItemNum_));
    	UIMaker.makeLabelWithRect( 14, TEXT_WINDOW_Y+12, 800, 120, view, labelArray, itemMes);
    	
    	//テキストウィンドウ2行目
    	String itemMes2 = (String)itemData_.get(String.format("ITEM%02d_MESSAGE_2", selectItemNum_));
    	UIMaker.makeLabelWithRect( 14, TEXT_WINDOW_Y+46, 800, 120, view, labelArray, itemMes2);
    		
		//アクションウィンドウ
		strObj.SetMenuListIDwithMACRO(920133);
		BitmapFontLabel label = UIMaker.makeLabelWithRect(260, ACTION_NAME_WINDOW_Y, 154, 132, view, null, strObj.Get());
		label.setFontHAlignment(1);
		label.setFontVAlignment(1);
		label.drawLabel();
    		
		//アイテム名
		for(int i = 0; i < 4; i++) {
			
			// Each slot label starts with no text; labelStateChange fills it for the current page.
			// The 104-pixel step matches the button spacing in setButton.
			label = UIMaker.makeLabelWithRect(390, viewHeight-588 + i*104, 280, 80, view, labelArray, null );
			label.tag = ITEM_NAME_LABEL1+i;
			label.setFontVAlignment(1);
			
			//初期化のため置いている
			Bitmap icon = null;
			ByteBuffer bbuff = ZipResourceManager.getItemTextureData("item000");
			if( bbuff != null ) {
	            // The array is sized from capacity and filled with a relative get, so this assumes
	            // the buffer's position is 0 with the limit at capacity.
	            byte[] ba = new byte[bbuff.capacity()];
	            bbuff.get(ba);
	            icon = BitmapFactory.decodeByteArray(ba, 0, ba.length);
			}
			
			//アイテムアイコン
    		itemImage = delegate_.createImageView(icon);
			delegate_.setViewFrame(itemImage, 306, viewHeight-580 + i*104, 64, 64);
			view.addView(itemImage);
			itemIconArray_.add(itemImage);
    		
    		//装備アイテムアイコン
			ImageView equipImage = delegate_.createImageView( R.drawable.equip);
    		// The 16-pixel equip marker sits 48 pixels below the top of its 64-pixel icon, which
    		// puts it in the icon's lower-left corner.
    		delegate_.setViewFrame(equipImage, delegate_.getViewTranslateX(itemImage), delegate_.getViewTranslateY(itemImage)+48, 16, 16);
    		view.addView(equipImage);
    		equipIconArray_.add(equipImage);
		}
		
		//ページ番号と最大ページ計算
		int maxPage = getMaxPage();
		// The page text shows current and total pages, one-based; for example page 0 with maxPage
		// 2 gives " 1/3".
		String selectPageStr = String.format(Locale.getDefault(),"%1$2d/%2$d", selectPage_+1, maxPage + 1);
		label = UIMaker.makeLabelWithRect(388, viewHeight-156, 280, 80, view, labelArray, BitmapFontInfo.convStrFull(selectPageStr));
		label.tag = PAGE_NUM;
		
		// Fills the slot texts, icons, member colours and page label that were created empty
		// above.
		labelStateChange();
    }
	
	/**
	 * Builds four slot buttons, the left and right page buttons and the return button. All of them
	 * except the return button share one callback that sends the tapped button to pushedButton.
	 */
	void setButton() {
		
		BitmapFontButton itemButton;
			
   		PushButton pb = new PushButton(){
    		@Override
    		public void pushed(BitmapFontButton button){
    			pushedButton(button);
    		}
    	};
		
		for(int i = 0; i < 4; i++) {
			// Slot buttons follow the same 104-pixel step as the slot labels and icons, so the
			// button with tag k covers slot k-1 on the current page.
			itemButton = UIMaker.makeButtonWithRect(302, viewHeight-590+i*104, 280, 84, view, buttonArray, null);
			itemButton.tag = ITEM_BUTTON_1 + i;
			itemButton.setPushCallBack(pb);
		}
		
   		//ページ送りボタン（左）
		BitmapFontButton itemButtonLeft = UIMaker.makeButtonWithImage( delegate_.createBitmap(R.drawable.menu_yaji_l), 292, viewHeight-186, 96, 96, view, buttonArray);
		itemButtonLeft.tag = PAGE_SEND_BUTTON_LEFT;
		itemButtonLeft.setPushCallBack(pb);
		
		//ページ送りボタン（右）
		BitmapFontButton itemButtonRight = UIMaker.makeButtonWithImage( delegate_.createBitmap(R.drawable.menu_yaji_r),500, viewHeight-186, 96, 96, view, buttonArray);
		itemButtonRight.tag = PAGE_SEND_BUTTON_RIGHT;
		itemButtonRight.setPushCallBack(pb);
			
		// Also pushes a back-key callback, which removeAndNextMenu later pops.
		setReturnButton();		
		buttonStateChange();
		
	}
	
	/**
	 * Shows or hides member and sack windows by party size and joins neighbouring rows by clearing
	 * their shared Up/Down flags. It then opens the connector on the receiver's row and redraws
	 * the connecting lines.
	 */
	private void windowStateChange() {
		
		int partyCount = WindowDataUtility.getMemberCount();
		
		if(partyCount == 4) {
			
			ConnectionWindowView cWindow = windowArray.get(0);
			cWindow.setHidden( false );
			cWindow.LineDown = false;
			
			for(int i = 1; i <= 2; i++) {
				cWindow = windowArray.get(i);
				cWindow.setHidden( false );
				cWindow.LineDown = false;
				cWindow.LineUp = false;
			}
			
			cWindow = windowArray.get(3);
			cWindow.setHidden( false );
			cWindow.LineUp = false;
			
			// With four members the fourth member row takes the place of the sack, so the sack
			// window is hidden.
			cWindow = windowArray.get(4);
			cWindow.setHidden( true );
			
		}else if(partyCount == 3) {
			
			ConnectionWindowView cWindow = windowArray.get(3);
			cWindow.setHidden( true );
			
			cWindow = windowArray.get(0);
			cWindow.LineDown = false;
			
			for(int i = 1; i <= 2; i++) {
				cWindow = windowArray.get(i);
				cWindow.LineUp = false;
				cWindow.LineDown = false;
			}
			
			cWindow = windowArray.get(4);
			cWindow.LineUp = false;
			
		}else if(partyCount == 2) {
			
			ConnectionWindowView cWindow = windowArray.get(0);
			cWindow.setHidden( true );
			
			cWindow = windowArray.get(3);
			cWindow.setHidden( true );
			 
			cWindow = windowArray.get(1);
			cWindow.LineDown = false;
			
			cWindow = windowArray.get(2);
			cWindow.LineUp = false;
			cWindow.LineDown = false;
			
			cWindow = windowArray.get(4);
			cWindow.LineUp = false;
			
		}else if(partyCount == 1) {
			
			// With one member only row 2 and the sack row stay visible.
			for(int i = 0; i <= 1; i++) {
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.setHidden( true );
			}
			
			ConnectionWindowView cWindow = windowArray.get(3);
			cWindow.setHidden( true );
			
			//二人いないとき
			cWindow = windowArray.get(2);
			// Moves the single remaining member window to the third row position, which is also
			// the y it was created with.
			delegate_.setViewTranslateY(cWindow, MEMBER_WINDOW_3_Y);
			cWindow.LineDown = false;
			
			cWindow = windowArray.get(4);
			cWindow.LineUp = false;
		}
			
			// All connectors first get their left flag back; only the receiver's connector is
			// opened again below.
			for(int i = ITEM_WINDOW1; i <= ITEM_WINDOW4; i++) {
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.LineLeft = true;
		}
		
		//送り先ウィンドウ更新
		if (selectTarget_ == 0) {
			
			// The receiver's connector is 5 + its row and its member window is its row. Example:
			// base 3, 3 members, receiver 0 gives connector 5 and window 0.
			ConnectionWindowView cWindow = windowArray.get(memberPosIndexBase_+5-partyCount);
			cWindow.LineLeft = false;
			cWindow = windowArray.get(memberPosIndexBase_-partyCount);
			cWindow.LineDown = true;
			
		}else if (selectTarget_ == 1 || selectTarget_ == 2) {
			
			// Example: 2 members, receiver 1 gives connector 3+5-2+1 = 7 and window 3-2+1 = 2,
			// which gets back both its top and bottom flags.
			ConnectionWindowView cWindow = windowArray.get(memberPosIndexBase_+5-partyCount+selectTarget_);
			cWindow.LineLeft = false;
			cWindow = windowArray.get(memberPosIndexBase_-partyCount+selectTarget_);
			cWindow.LineUp = true;
			cWindow.LineDown = true;
			
		}else {
			
			// Receiver 3 or the sack always sits on the last row, so connector 8 is used.
			ConnectionWindowView cWindow = windowArray.get(8);
			cWindow.LineLeft = false;
			if (selectTarget_ == 3) {
				cWindow = windowArray.get(3);
			}else if (selectTarget_ == 4) {
				cWindow = windowArray.get(SACK_WINDOW);
			}
			cWindow.LineUp = true;
		}
		
		
		// Redraws the connecting lines from the current flags, once at setup and again after each
		// page change.
		lineCreater_.createWindowLine( view , windowArray );
	}
	
	/**
	 * Refreshes member label colours, visibility, the four slot texts, icons and equip markers for
	 * the current page, and the page label.
	 */
	void labelStateChange() {
		
		BitmapFontLabel nameLbl;
		BitmapFontLabel hpLbl;
		BitmapFontLabel hpNumLbl;
		int partyCount = WindowDataUtility.getMemberCount();
		
		for(int i = 0; i < partyCount; i++) {
			nameLbl = getLabel(i + MEMBER_NAME_LABEL1);
			hpLbl = getLabel(i + MEMBER_HPMP_LABEL1);
			hpNumLbl = getLabel(i + MEMBER_HPMP_NUM_LABEL1);
			
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			// -1 is the normal colour; the near-death check runs second, so it wins if both states
			// are reported.
			int color = -1;
			if(status.getHaveStatusInfo().getMenuViewInfo().isDeath()) {
				color = menu.STATUS_COLOR_DEATH;
			}
			if(status.getHaveStatusInfo().getMenuViewInfo().isNearDeath()) {
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			
			nameLbl.setTextColor(color);
			hpLbl.setTextColor(color);
			hpNumLbl.setTextColor(color);
			
			nameLbl.drawLabel();
			hpLbl.drawLabel();
			hpNumLbl.drawLabel();
		}
		
		// Only labels registered in labelArray are unhidden; the header and sack labels were made
		// with a null list and are handled separately.
		for(BitmapFontLabel label : labelArray) {
			label.setHidden( false );
		}
		
		if( partyCount == 4 ) {
			sackLabel_.setHidden( true );
			sackImage_.setVisibility( View.INVISIBLE );
		}	
		for(RelativeLayout face : faceArray_) {
			face.setVisibility( View.VISIBLE );
		}
		
		boolean newSeted = false;
		
		
		BitmapFontLabel label;
		for(int i = 0; i < 4; i++) {
			
			//各ラベルを取得
			label = getLabel(i + ITEM_NAME_LABEL1);
			
			//ラベル変更
			String targetItenName = (String) targetItemData_.get(String.format("ITEM%02d_NAME", selectPage_*4+i));
			label.setText( targetItenName );
			label.drawLabel();
			
			//NewMark
			if( ( label.getText() == null || label.getText().isEmpty() ) && newSeted == false ) {
    			label.setText("ここにわたす");
    			label.drawLabel();
    			newSeted = true;
    		}
			
			//アイコン
			ImageView itemImage = itemIconArray_.get(i);
			Bitmap changeBmp = (Bitmap) targetItemData_.get(String.format("ITEM%02d_IMAGE", selectPage_*4+i));
			// A slot with no image has its icon hidden instead of keeping the previous page's
			// bitmap.
			if(changeBmp != null) {
				itemImage.setImageBitmap( changeBmp );
				itemImage.setVisibility( View.VISIBLE );
			}else {
				itemImage.setVisibility( View.INVISIBLE );
			}
			
			//装備中フラグ
			ImageView equipImage = equipIconArray_.get(i);
			// Unboxed directly, so the receiver data must hold a Boolean under this key for every
			// slot shown.
			boolean isEquip = (boolean)targetItemData_.get(String.format("ITEM%02d_IS_EQUIP", selectPage_*4+i));
    		if( isEquip ) {
    			equipImage.setVisibility( View.VISIBLE );
    		}else {
    			equipImage.setVisibility( View.INVISIBLE );
    		}
		}
		
		//ページ数表示
		int maxPage = getMaxPage();
		label = getLabel( PAGE_NUM );
		// The page label is hidden when there is only one page.
		if(maxPage > 0) {
			String selectPageStr = String.format(Locale.getDefault(),"%1$2d/%2$d", selectPage_+1, maxPage + 1);
			label.setText( BitmapFontInfo.convStrFull(selectPageStr) );
			label.drawLabel();
			label.setHidden( false );
		}else {
			label.setHidden( true );
		}
	}
	
	/**
	 * Shows the buttons of filled slots and the first empty slot, hides any other empty slots, and
	 * records that first empty slot in newSetNum_.
	 */
	void buttonStateChange() {
		
		boolean newSeted = false;
		
		for(int i = 0; i < 4; i++) {		
			BitmapFontButton button; 
			button = getButton(i + ITEM_BUTTON_1);
			Bitmap bmp = (Bitmap)targetItemData_.get( String.format( "ITEM%02d_IMAGE", selectPage_*4+i) );
			
			if( bmp == null ) {
				button.setHidden( true );
				// The first empty slot stays tappable as the place to put the item.
				if( newSeted == false ) {
					button.setHidden( false );
					// Tag minus 1 gives the slot on the page, plus the page offset gives the
					// absolute index. Example: tag 3 on page 1 gives 2 + 4 = 6. If the page has no
					// empty slot, newSetNum_ keeps its previous value.
					newSetNum_ = (button.tag-1) + selectPage_*4;
					newSeted = true;
				}
			}else {
				button.setHidden( false );
			}
		}
		
		//左右ボタン
		int maxPage = getMaxPage();
		BitmapFontButton buttonRight = getButton(PAGE_SEND_BUTTON_RIGHT);
		BitmapFontButton buttonLeft = getButton(PAGE_SEND_BUTTON_LEFT);
		// The page buttons appear only when more than one page exists.
		if(maxPage > 0) {
			buttonRight.setHidden( false );
			buttonLeft.setHidden( false );
		}else {
			buttonRight.setHidden( true );
			buttonLeft.setHidden( true );
		}
	}
	
	/**
	 * Back from this screen: tears down the views and rebuilds ItemDeliverMenu with the same
	 * giver, slot and page, so the player can pick again.
	 */
	@Override
	public void removeMenu() {
		removeAndNextMenu();
		//送り元メニューへ
		ItemDeliverMenu.getInstance().setupMenu( viewController_,itemData_, selectMember_ ,selectItemNum_, isSecondWindowOpen_, isSack_,selectMenuPage_);
		
		// Cleared only after setupMenu has been called, because that call reads both fields.
		viewController_ = null;
		itemData_ = null;
	}
    
	@Override
	public void removeAndNextMenu() {
		// Used directly when an item was handed over, so ItemDeliverMenu is not rebuilt. Popping
		// the back key undoes the push in setReturnButton, and the collections are emptied and
		// dropped.
		super.removeAndNextMenu();
		//次のメニューに送る場合はこっち
		AppBackKey.popCallBack();
		
		sackLabel_ = null;
		sackImage_ = null;
		
		// Null checks allow this to run more than once, for example through removeMenu after an
		// earlier teardown.
		if( memberDataArray_!= null ) {
			memberDataArray_.clear();
			memberDataArray_ = null;
		}
		if( targetItemData_!= null ) {
			targetItemData_.clear();
			targetItemData_ = null;
		}
		
    	if( faceArray_!= null ) {
    		faceArray_.clear();
    		faceArray_ = null;
    	}
    	if( itemIconArray_!= null ) {
    		itemIconArray_.clear();
    	    itemIconArray_ = null;
    	}
    	if( equipIconArray_!= null ) {
    		equipIconArray_.clear();
    		equipIconArray_ = null;
    	}
	}
	
	/**
	 * Both the return button and the hardware back key call removeMenu on the shared instance.
	 */
	void setReturnButton() {
    	
    	BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, buttonArray, 546 , viewHeight-88 );
    	returnButton.setPushCallBack( new PushButton(){
        	@Override
			public void pushed( BitmapFontButton btn){
        		getInstance().removeMenu();
			} 
        });
    	
    	// Pushed once per setup and popped once in removeAndNextMenu, so the stack of back-key
    	// callbacks stays balanced.
    	AppBackKey.pushCallBack( new PushButton(){
        	@Override
			public void pushed( BitmapFontButton btn){
        		getInstance().removeMenu();
			}   
	    });
	}
	
	/**
	 * True when the giver's item in the selected slot reports isSpell and is also the giver's
	 * currently equipped item of its type. In that case the cursed-item message, sound and macro
	 * are set up and the back key is disabled.
	 */
	boolean actorEquipIsCurse( int actorItemId ) {
		
		boolean isCurse = false;
		
		int equipType = menu.town.g_TownMenuInfo.getItemType( actorItemId );
		int equipItemId = menu.town.g_TownMenuInfo.getEquipItemId( equipType, selectMember_ );
		
		HaveStatusInfo haveStatusInfo = PlayerParty.getInstance().getPlayerStatus(selectMember_).getHaveStatusInfo();
		
		// Both conditions must hold: an unequipped item of the same kind does not block the give.
		if( haveStatusInfo.getHaveItem().getItemData(selectItemNum_).isSpell() && actorItemId == equipItemId ) {
			
			WindowDataUtility.setIsEquipEnable( false );
			WindowDataUtility.setMessage_( 805497 );
			WindowDataUtility.setMessageCount_( 1 );
			MessageMacro.SET_MACRO_CURSED_ITEM( equipItemId );
			
			 DQSoundManager.getInstance().playInterruptMe(0x100002A);
			 
			 // The back key stays disabled while the curse message is shown; nothing in this class
			 // turns it on again.
			 AppBackKey.setEnable( false );
			 isCurse = true;
		}
		
		return isCurse;		
	}

	/**
	 * Dispatches on the button tag: slot buttons perform the give or trade, and the page buttons
	 * move the page with wrap-around.
	 */
	void pushedButton(BitmapFontButton button) {
		
		if(button.tag >= ITEM_BUTTON_1 && button.tag <= ITEM_BUTTON_4) {
			
			// Absolute receiver slot; for example tag 2 on page 2 gives 1 + 8 = 9.
			int targetSelectItemNum = (button.tag-ITEM_BUTTON_1) + selectPage_*4;
			int targetItemId = (int)targetItemData_.get(String.format("ITEM%02d_ID", targetSelectItemNum));
			int actorItemId = (int)itemData_.get(String.format("ITEM%02d_ID", selectItemNum_));
		
			// The item and receiver are stored in WindowDataUtility before any check, so the later
			// message handling can read them.
			WindowDataUtility.setGiveItem(actorItemId);
			WindowDataUtility.setGiveTarget(selectTarget_);
			
			WindowDataUtility.setIsEquipEnable( false );
			// Whether the receiver can equip the given item is stored for the later message step.
			if( menu.town.g_TownMenuInfo.isEquipEnable( selectTarget_, actorItemId ) ) {
				WindowDataUtility.setIsEquipEnable( true );
			} else {
				WindowDataUtility.setIsEquipEnable( false );
			}
			
			//渡す側の装備が呪われている場合の処理
			if( selectMember_ != 4 && actorEquipIsCurse( actorItemId ) ) {
				
				//装備度画面（次）を終了しないようにする
				WindowDataUtility.setTownMenuActionType( 3 );
				// Reached only for a member giver, because the sack value 4 is checked before
				// actorEquipIsCurse, whose lookups use selectMember_ as a party index. This menu
				// is set as the message target and the screen stays open.
				WindowDataUtility.setMessageState_(1);
				WindowDataUtility.setTargetMenu(this);
				MessageMacro.SET_MACRO_CURSED_ITEM( actorItemId );
				delegate_.townMenuActionSync_ =false;
				
				//ボタンを押せないようにする
				for (int i = 0; i < buttonArray.size(); i++) {
					// Every button is disabled so nothing can be tapped while the curse message
					// runs; the method returns without moving anything.
					buttonArray.get(i).setEnabledForCurse( false );
				}
				
				return;
			}
			
			//受け取り側が呪いで装備できないアイテムを持ってた場合
			int equipType = menu.town.g_TownMenuInfo.getItemType( targetItemId );
			int equipItemId = menu.town.g_TownMenuInfo.getEquipItemId( equipType, selectTarget_ ); //装備アイテムID(現在)
			
			if( menu.town.g_TownMenuInfo.getCurse( equipItemId ) > 0 && targetItemId == equipItemId ) {

				WindowDataUtility.setIsEquipEnable( false );
				WindowDataUtility.setMessage_( 805497 );
				WindowDataUtility.setMessageCount_( 1 );
				MessageMacro.SET_MACRO_CURSED_ITEM( equipItemId );
				
				 DQSoundManager.getInstance().playInterruptMe(0x100002A);
				 
				 AppBackKey.setEnable( false );
				
				//装備度画面（次）を終了しないようにする
				WindowDataUtility.setTownMenuActionType( 3 );
				WindowDataUtility.setMessageState_(1);
				WindowDataUtility.setTargetMenu(this);
				delegate_.townMenuActionSync_ =false;
				
				//ボタンを押せないようにする
				for (int i = 0; i < buttonArray.size(); i++) {
					buttonArray.get(i).setEnabledForCurse( false );
				}
				
				return;
			}
			
			// Set again at the end after the give, since the give branches below close the menu.
			WindowDataUtility.setTownMenuActionType( 3 );
			
			//---------------------------------------------------
			if( targetSelectItemNum == newSetNum_ ) {
				
				// Tapping the recorded empty slot is a plain give; any other slot is a trade.
				// Within each case the branch depends on whether the giver is a member or the
				// sack.
				if( selectMember_ != 4) {
					//誰かから誰かへ
					
					int actorPlayerIndex = PlayerParty.getInstance().getPlayerStatus( selectMember_ ).getIndex();
					int targetPlayerIndex = PlayerParty.getInstance().getPlayerStatus( selectTarget_ ).getIndex();
					
					// The message macros are filled with actor, receiver and both item names
					// before the message ID is chosen.
					MessageMacro.SET_MACRO_ACTOR( actorPlayerIndex );
					MessageMacro.SET_MACRO_TARGET( targetPlayerIndex );
					MessageMacro.SET_MACRO_I_NAME( actorItemId );
					MessageMacro.SET_MACRO_I_NAME1( actorItemId );
					MessageMacro.SET_MACRO_I_NAME2( targetItemId );
					
					HaveStatusInfo haveStatusInfo1 = PlayerParty.getInstance().getPlayerStatus( selectMember_ ).getHaveStatusInfo(); 
					HaveStatusInfo haveStatusInfo2 = PlayerParty.getInstance().getPlayerStatus( selectTarget_ ).getHaveStatusInfo();
					
					boolean isDeath1 = haveStatusInfo1.isDeath();
					boolean isDeath2 = haveStatusInfo2.isDeath();
					
					// The message ID depends on the giver's and receiver's death state and on
					// self-give. Only the two self-give cases also turn off isEquipEnable.
					if( isDeath1 == true ) {
						if( selectMember_==selectTarget_ ) {
							WindowDataUtility.setMessage_( 805014 );
							WindowDataUtility.setMessageCount_(1);
							WindowDataUtility.setIsEquipEnable( false );
							WindowDataUtility.setTargetMenu(this);
						} else if( isDeath2 == true ) {
							WindowDataUtility.setMessage_( 805022 );
							WindowDataUtility.setMessageCount_( 1 );
							WindowDataUtility.setTargetMenu(this);
						} else {
							WindowDataUtility.setMessage_( 805020 );
							WindowDataUtility.setMessageCount_( 1 );
							WindowDataUtility.setTargetMenu(this);
						}
					} else {
						if( isDeath2 == true ) {
							WindowDataUtility.setMessage_( 805018 );
							WindowDataUtility.setMessageCount_( 1 );
							WindowDataUtility.setTargetMenu(this);
						} else if( selectMember_==selectTarget_ ){
							WindowDataUtility.setMessage_( 805012 );
							WindowDataUtility.setMessageCount_( 1 );
							WindowDataUtility.setIsEquipEnable( false );
							WindowDataUtility.setTargetMenu(this);
						} else {
							WindowDataUtility.setMessage_( 805016 );
							WindowDataUtility.setMessageCount_( 1 );
							WindowDataUtility.setTargetMenu(this);
						}
					}

					
					// The receiver gets the item before the giver's slot is removed by index;
					// execThrow uses selectItemNum_, so the giver's list must not change in
					// between.
					haveStatusInfo2.getHaveItem().add( actorItemId );
					
					// 渡す側の持ち物から
					haveStatusInfo1.execThrow( selectItemNum_ );					

					// メニューを開じる
					removeAndNextMenu();
				} else {
					// 袋から誰かへ
					
					int targetPlayerIndex = PlayerParty.getInstance().getPlayerStatus( selectTarget_ ).getIndex();
					
					MessageMacro.SET_MACRO_TARGET( targetPlayerIndex );
					MessageMacro.SET_MACRO_I_NAME( actorItemId );
					MessageMacro.SET_MACRO_I_NAME1( actorItemId );
					MessageMacro.SET_MACRO_I_NAME2( targetItemId );
					// Sack gives also set the bag macro and pick their message only by the
					// receiver's death state, read through g_TownMenuInfo.
					MessageMacro.SET_MACRO_BAG( 53 );
					
					HaveStatusInfo haveStatusInfo2 = PlayerParty.getInstance().getPlayerStatus( selectTarget_ ).getHaveStatusInfo();
					boolean isDeath2 = menu.town.g_TownMenuInfo.isDeath( selectTarget_ );
		
					if( isDeath2 == true ) {
						WindowDataUtility.setMessage_( 805034 );
						WindowDataUtility.setMessageCount_( 1 );
						WindowDataUtility.setTargetMenu(this);
					} else {
						WindowDataUtility.setMessage_( 805032 );
						WindowDataUtility.setMessageCount_( 1 );
						WindowDataUtility.setTargetMenu(this);
					}
					
					HaveItemSack haveItemSack = GlobalStatus.getPartyStatus().getFukuro();
										
					
					//袋情報から
					haveItemSack.execThrow( selectItemNum_ );
					haveStatusInfo2.getHaveItem().add( actorItemId );
					
					// メニューを開じる
					removeAndNextMenu();
				}
				
			} else {
				
				// Trade: the tapped slot holds an item, so UseItem.give2 exchanges the two slots.
				if( selectMember_ != 4) {
					
					int actorPlayerIndex = PlayerParty.getInstance().getPlayerStatus( selectMember_ ).getIndex();
					int targetPlayerIndex = PlayerParty.getInstance().getPlayerStatus( selectTarget_ ).getIndex();
					
					MessageMacro.SET_MACRO_ACTOR( actorPlayerIndex );
					MessageMacro.SET_MACRO_TARGET( targetPlayerIndex );
					MessageMacro.SET_MACRO_I_NAME( actorItemId );
					MessageMacro.SET_MACRO_I_NAME1( actorItemId );
					MessageMacro.SET_MACRO_I_NAME2( targetItemId );
					
					//誰かから誰かへ
					HaveStatusInfo haveStatusInfo1 = PlayerParty.getInstance().getPlayerStatus( selectMember_ ).getHaveStatusInfo(); 
					HaveStatusInfo haveStatusInfo2 = PlayerParty.getInstance().getPlayerStatus( selectTarget_ ).getHaveStatusInfo();
			
					boolean isDeath1 = haveStatusInfo1.isDeath();
					boolean isDeath2 = haveStatusInfo2.isDeath();
					
					// Both dead with different people takes 805026 first. Otherwise a dead giver
					// takes 805014 on self-give and 805024 if not, and a living giver takes 805012
					// on self-give and 805024 if not.
					if( isDeath1 == true && isDeath2 == true && selectMember_ != selectTarget_ ) {
						WindowDataUtility.setMessage_( 805026 );
						WindowDataUtility.setMessageCount_( 1 );
						WindowDataUtility.setTargetMenu(this);
					} else if( isDeath1 == true ) {
						
						if( selectMember_==selectTarget_ ) {
							WindowDataUtility.setMessage_( 805014 );
							WindowDataUtility.setMessageCount_(1);
							WindowDataUtility.setIsEquipEnable( false );
							WindowDataUtility.setTargetMenu(this);
						} else if( isDeath2 == true ) {
							WindowDataUtility.setMessage_( 805026 );
							WindowDataUtility.setMessageCount_( 1 );
							WindowDataUtility.setTargetMenu(this);
						} else {
							WindowDataUtility.setMessage_( 805024 );
							WindowDataUtility.setMessageCount_( 1 );
							WindowDataUtility.setTargetMenu(this);
						}
					} else {
						
						if( selectMember_ == selectTarget_ ) {
							WindowDataUtility.setMessage_( 805012 );
							WindowDataUtility.setMessageCount_( 1 );
							WindowDataUtility.setIsEquipEnable( false );
							WindowDataUtility.setTargetMenu(this);
						} else {
							WindowDataUtility.setMessage_( 805024 );
							WindowDataUtility.setMessageCount_( 1 );
							WindowDataUtility.setTargetMenu(this);
						}
					}
					
					// Trades giver slot selectItemNum_ with receiver slot targetSelectItemNum.
					UseItem.give2( haveStatusInfo1, selectItemNum_, haveStatusInfo2, targetSelectItemNum );
					
					removeAndNextMenu();
					
				} else {
					
					int targetPlayerIndex = PlayerParty.getInstance().getPlayerStatus( selectTarget_ ).getIndex();
					
					MessageMacro.SET_MACRO_TARGET( targetPlayerIndex );
					MessageMacro.SET_MACRO_I_NAME( actorItemId );
					MessageMacro.SET_MACRO_I_NAME1( actorItemId );
					MessageMacro.SET_MACRO_I_NAME2( targetItemId );
					MessageMacro.SET_MACRO_BAG( 53 );
					
					// 袋から誰かへ
					HaveStatusInfo haveStatusInfo2 = PlayerParty.getInstance().getPlayerStatus( selectTarget_ ).getHaveStatusInfo();
					HaveItemSack haveItemSack = GlobalStatus.getPartyStatus().getFukuro();
					boolean isDeath = menu.town.g_TownMenuInfo.isDeath( selectTarget_ );
		
					if( isDeath ==true ) {
						WindowDataUtility.setMessage_( 805038 );
						WindowDataUtility.setMessageCount_( 1 );
						WindowDataUtility.setTargetMenu(this);
					} else {
						WindowDataUtility.setMessage_( 805036 );
						WindowDataUtility.setMessageCount_( 1 );
						WindowDataUtility.setTargetMenu(this);
					}
					
					// Same trade with the sack as the giver, using the sack's slot selectItemNum_.
					UseItem.give2( haveItemSack, selectItemNum_, haveStatusInfo2, targetSelectItemNum );
					
					// メニューを開じる
					removeAndNextMenu();
				}				
			}
			
			// Runs after every give or trade branch, once the screen has been torn down.
			WindowDataUtility.setTownMenuActionType( 3 );
			WindowDataUtility.setMessageState_(1);
			
		} else if(button.tag == PAGE_SEND_BUTTON_LEFT) {
			// Moving left from page 0 wraps to the last page; for example with maxPage 2, page 0
			// goes to 2.
			selectPage_--;
			
			int maxPage = getMaxPage();
			if(selectPage_ < 0) {
				selectPage_ = maxPage;
			}
			
			// All three refreshes run so that connectors, slot texts and the visible buttons match
			// the new page.
			windowStateChange();
			labelStateChange();
			buttonStateChange();
			
		}else if(button.tag == PAGE_SEND_BUTTON_RIGHT) {
			selectPage_++;
			
			int maxPage = getMaxPage();
			// Moving right past the last page wraps back to page 0.
			if(selectPage_ > maxPage) {
				selectPage_ = 0;
			}
			
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
	}
	
	/**
	 * Returns the highest page index (page count minus one), at most 2. It counts the receiver's
	 * filled slots until the first empty one and adds a page after every fourth item, so a full
	 * page leaves room for an empty slot on the next page.
	 */
	int getMaxPage() {
		
		int count;
		if( selectTarget_ != 4 ) {
			// A member's list is scanned over 9 slots; the sack's list is scanned up to its
			// reported count.
			count = 9;
		} else {
			HaveItemSack fukuro = GlobalStatus.getPartyStatus().getFukuro();
			count = fukuro.getCount();
			
		}
		
		int maxPage = 0;
				
		for(int i = 0; i < count;i++) {
			
			int itemIndex = 0;
			if( selectTarget_ != 4 ) {
				CharacterStatus status = PlayerParty.getInstance().getPlayerStatus( selectTarget_ );
				ItemData item = status.getHaveStatusInfo().getHaveItem().getItemData(i);
				itemIndex = item.getIndex();
			} else {
				HaveItemSack fukuro = GlobalStatus.getPartyStatus().getFukuro();
				ItemData item = fukuro.getItemData(i);
				itemIndex = item.getIndex();
				
			}
			// An item index of 0 marks an empty slot and ends the count, so items after a gap are
			// not counted.
			if( itemIndex == 0 )
				break;
			
			// Adds a page at i = 3 and i = 7. Example: 3 items give 0, 4 items give 1 and 8 items
			// give 2.
			if(i!=0 && ((i+1) % 4)==0) {
				maxPage++;
			}
		}
		
		// Capped at 2, so no more than three pages of four slots are ever shown.
		if(maxPage>2) {
			maxPage = 2;
		}
		return maxPage;
	}
	
	
	/**
	 * Created lazily on first use and then reused for the rest of the process; the return and
	 * back-key callbacks reach the menu through this method.
	 */
	public static ItemDeliverNextMenu getInstance() {
		if( instance ==null ) {
			instance = new ItemDeliverNextMenu();
		}
		return instance;
	}
	
 }
