/*
 * Shows the screen for choosing which party member an item is used on, starts that use, and
 * returns to the item menus afterwards. setupMenu stores the item map, owner slot, item index and
 * command, fetches each member's window data, and then builds windows, buttons and labels in that
 * order. Each builder ends by calling its matching state method. Those three state methods set
 * visibility and window joins from the party count, selectMember_, isSecondWindowOpen_ and
 * selectPage_, and all of them rerun on every page turn. A target press queues the use and tears
 * the screen down, onUpdate polls the action until it ends, and return or back reopens
 * ItemSelectedMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.item;

import android.graphics.Bitmap;
import android.graphics.Color;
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
 * Reuses the view, windowArray, labelArray and buttonArray fields it inherits from BaseWindow;
 * every setupMenu call replaces them, so one singleton instance serves each opening of the screen.
 */
public class ItemUseMenu extends BaseWindow {

	/**
	 * Captured once when the singleton is constructed, so this delegate and viewHeight below stay
	 * fixed for every later setup.
	 */
	AppDelegate delegate_ = UIApplication.getDelegate();

	/**
	 * Indices into windowArray; they must match the order of the list built at the end of
	 * setWindow.
	 */
	private final static int MEMBER_WINDOW1 = 0;
	private final static int MEMBER_WINDOW2 = MEMBER_WINDOW1 + 1;
	private final static int MEMBER_WINDOW3 = MEMBER_WINDOW2 + 1;
	private final static int MEMBER_WINDOW4 = MEMBER_WINDOW3 + 1;

	/**
	 * The sack window shares member window 4's frame and takes index 4 directly after it.
	 */
	private final static int SACK_WINDOW = MEMBER_WINDOW4 + 1;
	private final static int ITEM_WINDOW1 = SACK_WINDOW + 1;
	/**
	 * ITEM_WINDOW1 is 5 and ITEM_WINDOW4 is 8, covering the four narrow strips;
	 * EQUIP_STATUS_WINDOW is 8 + 9 = 17, the eighteenth entry, which is equipStatusWindow.
	 */
	private final static int ITEM_WINDOW4 = ITEM_WINDOW1 + 3;
	private final static int EQUIP_STATUS_WINDOW = ITEM_WINDOW4 + 9;

	/**
	 * Label tags: names 1-4, HP/MP titles 5-8, HP/MP numbers 9-12, target names 13-15, target HP
	 * titles 16-18, target HP values 19-21 and the page number 22, so no two tagged labels share a
	 * tag.
	 */
	private final static int MEMBER_NAME_LABEL1 = 1;
	private final static int MEMBER_HPMP_LABEL1 = MEMBER_NAME_LABEL1 + 4;
	private final static int MEMBER_HPMP_NUM_LABEL1 = MEMBER_HPMP_LABEL1 + 4;
	/**
	 * Button tags are separate from label tags: the three target rows are 1-3 and the page arrows
	 * are 4 and 5, which pushedButton tests by range and by equality.
	 */
	private final static int TARGET_BUTTON_1 = 1;
	private final static int TARGET_BUTTON_3 = 3;
	private final static int PAGE_SEND_BUTTON_LEFT = TARGET_BUTTON_3 + 1;
	private final static int PAGE_SEND_BUTTON_RIGHT = PAGE_SEND_BUTTON_LEFT + 1;
	private final static int TARGET_NAME_LABEL_1 = MEMBER_HPMP_NUM_LABEL1 + 4;
	private final static int TARGET_HP_TITLE_LABEL_1 = TARGET_NAME_LABEL_1 + 3;
	private final static int TARGET_HP_LABEL_1 = TARGET_HP_TITLE_LABEL_1 + 3;
	private final static int PAGE_NUM = TARGET_HP_LABEL_1 + 3;

	private final static int SACK_NUMBER = 4;

	static ItemUseMenu instance;// 建物内メニュー

	// window
	private final int viewHeight = delegate_.getFrameSize().y;

	/**
	 * Four member slots stack 132 px apart from viewHeight - 624; slot 4 starts at viewHeight -
	 * 228 and ends at viewHeight - 96, exactly where the text window begins.
	 */
	private final int MEMBER_WINDOW_X 			= 6;
	private final int MEMBER_WINDOW_1_Y 		= viewHeight - 624;
	private final int MEMBER_WINDOW_2_Y 		= MEMBER_WINDOW_1_Y + 132;
	private final int MEMBER_WINDOW_3_Y 		= MEMBER_WINDOW_2_Y + 132;
	private final int MEMBER_WINDOW_4_Y 		= MEMBER_WINDOW_3_Y + 132;
	private final int MEMBER_WINDOW_WIDTH 		= 236;
	private final int MEMBER_WINDOW_HEIGHT 		= 132;

	/**
	 * Across the right side the narrow strips (242 to 260), window 6 (260 to 414), window 7 (414
	 * to 538) and window 5 (538 to 634) tile without gaps; windows 5-7 are 528 = 4 x 132 px tall,
	 * one strip per member slot.
	 */
	private final int ITEM_WINDOW_1_2_3_4_X 	= 242;
	private final int ITEM_WINDOW_5_X 			= 538;
	private final int ITEM_WINDOW_6_X 			= 260;
	private final int ITEM_WINDOW_7_X 			= 414;

	private final int ITEM_WINDOW_1_5_6_7_Y		= MEMBER_WINDOW_1_Y;
	private final int ITEM_WINDOW_2_Y			= MEMBER_WINDOW_2_Y;
	private final int ITEM_WINDOW_3_Y			= MEMBER_WINDOW_3_Y;
	private final int ITEM_WINDOW_4_Y			= MEMBER_WINDOW_4_Y;
	
	private final int ITEM_WINDOW_1_2_3_4_WIDTH = 18;
	private final int ITEM_WINDOW_5_WIDTH 		= 96;
	private final int ITEM_WINDOW_6_WIDTH 		= 154;
	private final int ITEM_WINDOW_7_WIDTH 		= 124;
	private final int ITEM_WINDOW_1_2_3_4_HEIGHT= MEMBER_WINDOW_HEIGHT;
	private final int ITEM_WINDOW_5_6_7_HEIGHT 	= 528;

	private final int TEXT_WINDOW_X 			= 6;
	private final int TEXT_WINDOW_Y 			= viewHeight - 96;
	private final int TEXT_WINDOW_WIDTH 		= 532;
	private final int TEXT_WINDOW_HEIGHT 		= 96;
	
	/**
	 * The type band starts 132 px above slot 1 and is 40 tall; the name band follows at +40 and is
	 * 92 tall, so it ends exactly at slot 1's top.
	 */
	private final int EQUIP_TYPE_WINDOW_1_X 	= 6;
	private final int EQUIP_TYPE_WINDOW_2_X 	= 242;
	private final int EQUIP_TYPE_WINDOW_Y 		= MEMBER_WINDOW_1_Y - 132;
	private final int EQUIP_TYPE_WINDOW_1_WIDTH = 236;
	private final int EQUIP_TYPE_WINDOW_2_WIDTH = 18;
	private final int EQUIP_TYPE_WINDOW_HEIGHT 	= 40;

	private final int EQUIP_NAME_WINDOW_1_X 	= 6;
	private final int EQUIP_NAME_WINDOW_2_X 	= 242;
	private final int EQUIP_NAME_WINDOW_Y 		= EQUIP_TYPE_WINDOW_Y + 40;
	private final int EQUIP_NAME_WINDOW_1_WIDTH = 236;
	private final int EQUIP_NAME_WINDOW_2_WIDTH = 18;
	private final int EQUIP_NAME_WINDOW_HEIGHT 	= 92;

	/**
	 * The status and action name windows share the type band's top and are 132 tall, so they also
	 * end at slot 1's top.
	 */
	private final int EQUIP_STATUS_WINDOW_X 	= 414;
	private final int EQUIP_STATUS_WINDOW_Y 	= EQUIP_TYPE_WINDOW_Y;
	private final int EQUIP_STATUS_WINDOW_WIDTH = 220;
	private final int EQUIP_STATUS_WINDOW_HEIGHT= 132;
	
	private final int ACTION_NAME_WINDOW_X 		= 260;
	private final int ACTION_NAME_WINDOW_Y 		= EQUIP_TYPE_WINDOW_Y;
	private final int ACTION_NAME_WINDOW_WIDTH 	= 154;
	private final int ACTION_NAME_WINDOW_HEIGHT = 132;

	// window state
	int selectMember_;
	/**
	 * Two-digit index substituted into every ITEMnn_ key of itemData_, e.g. 3 gives ITEM03_NAME.
	 */
	int selectItemNum_;
	/**
	 * When true, the member windows, their labels and faces are hidden and the sack window is
	 * shown in their place.
	 */
	boolean isSecondWindowOpen_;
	boolean isSack_;
	int command_;
	/**
	 * 3 for parties of up to three, else 4; memberPosIndexBase_ - partyCount + i gives member i's
	 * slot, so smaller parties sit in the lowest slots above the sack slot (two members use slots
	 * 1 and 2).
	 */
	int memberPosIndexBase_;
	BitmapFontLabel sackLabel_;
	ImageView sackImage_;
	HashMap<String, Object> itemData_;
	ArrayList<HashMap<String, Object>> memberDataArray_;
	CreateWindowLine lineCreater_;
	/**
	 * faceArray_ holds the member-window faces; targetFaceArray_ holds separate faces for the
	 * target rows, one per member, including a fourth that is only attached to the view on page 1.
	 */
	ArrayList<RelativeLayout> faceArray_;
	ArrayList<RelativeLayout> targetFaceArray_;
	ViewController viewController_;

	/**
	 * Target page: 0 shows members 0-2 and 1 shows member 3 alone; it only reaches 1 when
	 * getMaxPage returns 1.
	 */
	int selectPage_;

	/**
	 * Must run before any other method of this screen, because it creates the view and every list
	 * that the builders fill and the state methods read.
	 */
	public void setupMenu(ViewController viewCon,
			HashMap<String, Object> selectedItemData, int selMember,
			int itemNum, boolean isSecondOpen, boolean isSack, int command) {

		viewController_ = viewCon;

		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x,
				delegate_.getFrameSize().y);
		viewCon.menuView_.addView(view);

		lineCreater_ = new CreateWindowLine();
		windowArray = new ArrayList<ConnectionWindowView>();
		memberDataArray_ = new ArrayList<HashMap<String, Object>>();
		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		faceArray_ = new ArrayList<RelativeLayout>();
		targetFaceArray_ = new ArrayList<RelativeLayout>();

		itemData_ = selectedItemData;
		isSecondWindowOpen_ = false;
		selectMember_ = selMember;
		itemData_ = selectedItemData;
		selectItemNum_ = itemNum;
		isSecondWindowOpen_ = isSecondOpen;
		isSack_ = isSack;
		command_ = command;
		// Each opening starts on page 0.
		selectPage_ = 0;


		// Per-member maps are fetched once here and reused by every later redraw for names and
		// HP/MP figures, while status colours are read from PlayerParty on each redraw.
		int partyCount = WindowDataUtility.getMemberCount();

		for (int i = 0; i < partyCount; i++) {
			HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(memberData);
		}
		
		if ( partyCount <= 3 ) {
			memberPosIndexBase_ = 3;
		}
		else {
			memberPosIndexBase_ = 4;
		}

		// setWindow runs first so the window frames are added to view before the buttons, labels
		// and faces placed over them.
		setWindow();
		setButton();
		setLabelAndIcon();

		WindowDataUtility.setTownOpenedMenu(this);
	}

	/**
	 * Creates all 22 windows with fixed frames and clears the edge flags on sides where windows
	 * abut. It then adds them as one frame and applies the flags that depend on party and
	 * selection.
	 */
	private void setWindow() {
		ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		memberWindow1.LineRight = false;

		ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		memberWindow2.LineRight = false;

		ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		memberWindow3.LineRight = false;

		ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		memberWindow4.LineRight = false;

		// Same frame as memberWindow4; windowStateChange shows one or the other.
		ConnectionWindowView sackWindow = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y,MEMBER_WINDOW_WIDTH,MEMBER_WINDOW_HEIGHT);
		sackWindow.LineRight = false;

		ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_1_5_6_7_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow1.LineRight = false;
		itemWindow1.LineDown = false;

		ConnectionWindowView itemWindow2 =ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_2_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow2.LineUp = false;
		itemWindow2.LineRight = false;
		itemWindow2.LineDown = false;
		
		ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_3_Y, ITEM_WINDOW_1_2_3_4_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow3.LineUp = false;
		itemWindow3.LineRight = false;
		itemWindow3.LineDown = false;

		ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_4_Y,ITEM_WINDOW_1_2_3_4_WIDTH,ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow4.LineUp = false;
		itemWindow4.LineRight = false;

		ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, ITEM_WINDOW_1_5_6_7_Y,ITEM_WINDOW_5_WIDTH,ITEM_WINDOW_5_6_7_HEIGHT);
		itemWindow5.LineLeft = false;

		ConnectionWindowView itemWindow6 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_6_X, ITEM_WINDOW_1_5_6_7_Y,ITEM_WINDOW_6_WIDTH,ITEM_WINDOW_5_6_7_HEIGHT);
		itemWindow6.LineLeft = false;
		itemWindow6.LineRight = false;
	
		ConnectionWindowView itemWindow7 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_7_X, ITEM_WINDOW_1_5_6_7_Y,ITEM_WINDOW_7_WIDTH,ITEM_WINDOW_5_6_7_HEIGHT);
		itemWindow7.LineLeft = false;
		itemWindow7.LineRight = false;

		ConnectionWindowView textWindow = ConnectionWindowView.initWithFrame(TEXT_WINDOW_X, TEXT_WINDOW_Y, TEXT_WINDOW_WIDTH, TEXT_WINDOW_HEIGHT);
		textWindow.LineUp = false;
		textWindow.LineRight = false;

		ConnectionWindowView equipTypeWindow1 = ConnectionWindowView.initWithFrame(EQUIP_TYPE_WINDOW_1_X, EQUIP_TYPE_WINDOW_Y,EQUIP_TYPE_WINDOW_1_WIDTH,EQUIP_TYPE_WINDOW_HEIGHT);
		equipTypeWindow1.LineDown = false;
		equipTypeWindow1.LineRight = false;

		ConnectionWindowView equipTypeWindow2 = ConnectionWindowView.initWithFrame(EQUIP_TYPE_WINDOW_2_X, EQUIP_TYPE_WINDOW_Y,EQUIP_TYPE_WINDOW_2_WIDTH,EQUIP_TYPE_WINDOW_HEIGHT);
		equipTypeWindow2.LineDown = false;
		equipTypeWindow2.LineLeft = false;

		ConnectionWindowView equipNameWindow1 = ConnectionWindowView.initWithFrame(EQUIP_NAME_WINDOW_1_X, EQUIP_NAME_WINDOW_Y,EQUIP_NAME_WINDOW_1_WIDTH,EQUIP_NAME_WINDOW_HEIGHT);
		equipNameWindow1.LineRight = false;

		ConnectionWindowView equipNameWindow2 = ConnectionWindowView.initWithFrame(EQUIP_NAME_WINDOW_2_X, EQUIP_NAME_WINDOW_Y,EQUIP_NAME_WINDOW_2_WIDTH,EQUIP_NAME_WINDOW_HEIGHT);
		equipNameWindow2.LineLeft = false;
		
		// The name band's bottom is slot 1's top, and slot 1 holds a visible member window only
		// with three or more members and the sack view off, so only then is that bottom edge
		// dropped.
		if ( !isSecondWindowOpen_ && WindowDataUtility.getMemberCount() >= 3 ) {
			equipNameWindow1.LineDown = false;
			equipNameWindow2.LineDown = false;
		}

		ConnectionWindowView equipStatusWindow = ConnectionWindowView.initWithFrame(EQUIP_STATUS_WINDOW_X, EQUIP_STATUS_WINDOW_Y,EQUIP_STATUS_WINDOW_WIDTH,EQUIP_STATUS_WINDOW_HEIGHT);

		ConnectionWindowView actionNameWindow = ConnectionWindowView.initWithFrame(ACTION_NAME_WINDOW_X, ACTION_NAME_WINDOW_Y ,ACTION_NAME_WINDOW_WIDTH,ACTION_NAME_WINDOW_HEIGHT);
		actionNameWindow.LineDown = false;
		actionNameWindow.LineLeft = false;
		actionNameWindow.LineRight = false;

		// The two use-MP windows split the status window's 220 px into 124 + 96, the right one
		// starting at 414 + 124 = 538.
		ConnectionWindowView useMPWindow1 = ConnectionWindowView.initWithFrame(EQUIP_STATUS_WINDOW_X, ACTION_NAME_WINDOW_Y ,EQUIP_STATUS_WINDOW_WIDTH - 96  ,ACTION_NAME_WINDOW_HEIGHT);
		useMPWindow1.LineRight = false;
		useMPWindow1.LineDown = false;

		ConnectionWindowView useMPWindow2 = ConnectionWindowView.initWithFrame(EQUIP_STATUS_WINDOW_X + EQUIP_STATUS_WINDOW_WIDTH - 96 ,ACTION_NAME_WINDOW_Y ,96 , ACTION_NAME_WINDOW_HEIGHT);
		useMPWindow2.LineLeft = false;
		useMPWindow2.LineDown = false;

		// Bottom-right 96 px square beside the text window (538 to 634), under the return button
		// placed by setReturnButton.
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(538, viewHeight - 96, 96, 96);

		// List order defines the index constants at the top of the class; inserting or moving an
		// entry shifts every later index, including EQUIP_STATUS_WINDOW.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1, memberWindow2, memberWindow3, memberWindow4, sackWindow,
												itemWindow1, itemWindow2, itemWindow3, itemWindow4,
												itemWindow5, itemWindow6, itemWindow7, textWindow, equipTypeWindow1,
												equipTypeWindow2, equipNameWindow1, equipNameWindow2, equipStatusWindow, actionNameWindow, useMPWindow1, useMPWindow2, returnWindow));
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		windowStateChange();
	}

	private void setLabelAndIcon() {
		// make label (name and hp/mp)
		WordStringObject strObj = new WordStringObject();
		int partyCount = WindowDataUtility.getMemberCount();
		for (int i = 0; i < partyCount; i++) {
			
			// Example: with two members, base 3 gives slots 1 and 2, so member 0's name sits at
			// viewHeight - 606 + 130 = viewHeight - 476.
			int memberPosIndex = memberPosIndexBase_ - partyCount + i;
			HashMap<String, Object> memberData = memberDataArray_.get(i);
			String name = (String) memberData.get("MEMBER_NAME");
			// Passed labelArray and tagged so labelStateChange can find and recolour it.
			BitmapFontLabel label = UIMaker.makeLabelWithRect(108,viewHeight - 606 + memberPosIndex * 130, 160, 60, view, labelArray, name);
			label.tag = MEMBER_NAME_LABEL1 + i;

			RelativeLayout faceImage = (RelativeLayout) memberData.get("MEMBER_FACE");
			delegate_.setViewFrame(faceImage, 26, viewHeight - 610 + memberPosIndex * 130, 86, 64);
			view.addView(faceImage);

			faceArray_.add(faceImage);

			label = UIMaker.makeLabelWithRect(40,viewHeight - 560 + memberPosIndex * 130, 160, 60, view, labelArray, "ＨＰ　　ＭＰ");
			label.tag = MEMBER_HPMP_LABEL1 + i;

			int HP = (Integer) memberData.get("MEMBER_HP");
			int MP = (Integer) memberData.get("MEMBER_MP");

			// Example: HP 45 and MP 7 format as " 45/  7" before BitmapFontInfo.convStrFull.
			String param = String.format(Locale.getDefault(),"%1$3d/%2$3d", HP, MP);
			label = UIMaker.makeLabelWithRect(40,viewHeight - 536 + memberPosIndex * 130, 220, 60, view, labelArray,BitmapFontInfo.convStrFull(param));
			label.tag = MEMBER_HPMP_NUM_LABEL1 + i;
		}
		
		// The sack row uses slot 3 (390 = 3 x 130) and is neither tagged nor passed labelArray, so
		// labelStateChange toggles it directly through sackLabel_.
		sackLabel_ = UIMaker.makeLabelWithRect(108,viewHeight - 606 + 390, 160, 60, view, null, WindowDataUtility.getSackName());

		sackImage_ = delegate_.createImageView(R.drawable.face009);
		delegate_.setViewFrame(sackImage_, 26, viewHeight - 610 + 390, 64, 64);
		view.addView(sackImage_);

		// menu text ids indexed by item type
		final int itemTypeArray[] = {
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

		// Example: index 3 reads ITEM03_TYPE; the value must be a non-null Integer from 0 to 11,
		// or the unboxing or the array lookup throws.
		int itemType = (Integer)itemData_.get(String.format("ITEM%02d_TYPE", selectItemNum_));
		strObj.SetMenuListIDwithMACRO(itemTypeArray[itemType]);

		BitmapFontLabel equipTypeLabel = UIMaker.makeLabelWithRect(26,EQUIP_TYPE_WINDOW_Y, 220, 30, view,null,strObj.Get());
		equipTypeLabel.setFontHAlignment(1);
		equipTypeLabel.drawLabel();
		
		// The icon, name, comment and both message lines come from the same ITEMnn_ keys; they are
		// untagged and not passed labelArray.
		Bitmap iconbmp = (Bitmap)itemData_.get(String.format("ITEM%02d_IMAGE", selectItemNum_));
		ImageView itemImage = delegate_.createImageView(iconbmp);
		delegate_.setViewFrame(itemImage, 10, EQUIP_NAME_WINDOW_Y + 16, 64, 64);
		view.addView(itemImage);

		String itemName = (String)itemData_.get(String.format("ITEM%02d_NAME", selectItemNum_));

		BitmapFontLabel equipNameLabel = UIMaker.makeLabelWithRect(74, EQUIP_NAME_WINDOW_Y, 180, 92, view, null, itemName);
		equipNameLabel.setFontVAlignment(1);
		equipNameLabel.drawLabel();
		
		String comment = (String)itemData_.get(String.format("ITEM%02d_COMMENT", selectItemNum_));

		UIMaker.makeLabelWithRect(418, EQUIP_STATUS_WINDOW_Y + 34, 220, 132, view,null, comment);
		
		String itemMes = (String) itemData_.get(String.format("ITEM%02d_MESSAGE_1", selectItemNum_));

		UIMaker.makeLabelWithRect(14, TEXT_WINDOW_Y + 12, 800, 120, view,null, itemMes);
		
		String itemMes2 = (String) itemData_.get(String.format("ITEM%02d_MESSAGE_2", selectItemNum_));
		UIMaker.makeLabelWithRect(14, TEXT_WINDOW_Y + 46, 800, 120, view,null, itemMes2);

		strObj.SetMenuListIDwithMACRO(920132);
		String actionName = strObj.Get();

		BitmapFontLabel label = UIMaker.makeLabelWithRect(260, ACTION_NAME_WINDOW_Y, 154, 132, view,null, actionName);
		label.setFontHAlignment(1);
		label.setFontVAlignment(1);
		label.drawLabel();
		
		// Member 3's target face is placed on row 0 ((3 % 3) x 130 = 0) because page 1 shows it in
		// the first row; it is not added to view here, and labelStateChange attaches it on that
		// page.
		for( int i = 0; i < partyCount; i++ ){
			RelativeLayout faceImage = UIMaker.getFaceImageView(i);
			delegate_.setViewFrame(faceImage, 334, ITEM_WINDOW_1_5_6_7_Y + 36 + (i%3) * 130, 86, 64);
			targetFaceArray_.add(faceImage);
			if ( i < 3 ) {
				view.addView(faceImage);
			}
		}

		// Three fixed target rows created with no text; labelStateChange fills them for the
		// current page.
		for( int i = 0; i < 3; i++ )
		{
			BitmapFontLabel targetName = UIMaker.makeLabelWithRect(428,ITEM_WINDOW_1_5_6_7_Y + 40 + i*130, 124, 40, view,labelArray, null );
			targetName.setFontHAlignment(1);
			targetName.tag = TARGET_NAME_LABEL_1 + i;

			BitmapFontLabel targetHPTitle = UIMaker.makeLabelWithRect(334,ITEM_WINDOW_1_5_6_7_Y + 88 + i*130, 228, 40, view, labelArray, "ＨＰ");
			targetHPTitle.tag = TARGET_HP_TITLE_LABEL_1 + i;

			BitmapFontLabel targetHP = UIMaker.makeLabelWithRect(318,ITEM_WINDOW_1_5_6_7_Y + 116 + i*130, 228, 40, view,labelArray, null );
			
			targetHP.setFontHAlignment(2);
			targetHP.tag = TARGET_HP_LABEL_1 + i;
		}

		// Page number label centred over the right panel above the arrows; its text is set in
		// labelStateChange.
		label =UIMaker.makeLabelWithRect(242, viewHeight - 154, 392, 80, view,labelArray, null );

		label.setFontHAlignment(1);
		label.tag = PAGE_NUM;		
		
		labelStateChange();
	}
	
	private void setButton() {

		// One callback routes the target and arrow buttons to pushedButton, which branches on the
		// tag.
		PushButton pb = new PushButton(){

			@Override
			public void pushed(BitmapFontButton button) {

				pushedButton(button);
			}
		};

		// Each 228 x 124 target button covers one target row, 130 px apart, matching the face and
		// label rows.
		for (int i = 0; i < 3; i++) {
			BitmapFontButton button = UIMaker.makeButtonWithRect(326,ITEM_WINDOW_1_5_6_7_Y + 30 + i * 130, 228, 124, view, buttonArray, null);
			button.tag = TARGET_BUTTON_1 + i;
			button.setPushCallBack(pb);
		}

		// left button

		BitmapFontButton itemButtonLeft = UIMaker.makeButtonWithImage(
				delegate_.createBitmap(R.drawable.menu_yaji_l), 292,
				viewHeight - 186, 96, 96, view, buttonArray);
		itemButtonLeft.tag = PAGE_SEND_BUTTON_LEFT;
		itemButtonLeft.setPushCallBack(pb);
		
		// right button
		BitmapFontButton itemButtonRight = UIMaker.makeButtonWithImage(
				delegate_.createBitmap(R.drawable.menu_yaji_r), 500,
				viewHeight - 186, 96, 96, view, buttonArray);
		itemButtonRight.tag = PAGE_SEND_BUTTON_RIGHT;
		itemButtonRight.setPushCallBack(pb);

		// buttonStateChange then hides rows without a member, and hides the arrows when there is
		// only one page.
		setReturnButton();
		buttonStateChange();
	}

	/**
	 * Shows the member windows for the occupied slots and clears the edges between stacked
	 * windows. It then joins the selected owner's slot to the right panel and redraws the lines.
	 */
	private void windowStateChange() {

		int partyCount = WindowDataUtility.getMemberCount();

		// Four members fill all slots, so either the four member windows or, with the second
		// window open, the sack window alone is shown.
		if (partyCount == 4) {
			if (!isSecondWindowOpen_ ) {
				ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
				cWindow.setVisibility(View.VISIBLE);
				cWindow.LineDown = false;
				for ( int i = MEMBER_WINDOW2; i <= MEMBER_WINDOW3; i++ ){
					ConnectionWindowView cWindow1 = windowArray.get(i);
					cWindow1.setVisibility(View.VISIBLE);
					cWindow1.LineDown = false;
					cWindow1.LineUp = false;
				}
				ConnectionWindowView cWindow1 = windowArray.get(MEMBER_WINDOW4);
				cWindow1.setVisibility(View.VISIBLE);
				cWindow1.LineUp = false;

				ConnectionWindowView cWindow2 = windowArray.get(SACK_WINDOW);
				cWindow2.setVisibility(View.INVISIBLE);
			}
			else
			{
				for ( int i = MEMBER_WINDOW1; i <= MEMBER_WINDOW4; i++ ){
					ConnectionWindowView cWindow = windowArray.get(i);
					cWindow.setVisibility(View.INVISIBLE);
				}
				ConnectionWindowView cWindow = windowArray.get(SACK_WINDOW);
				cWindow.setVisibility(View.VISIBLE);

				// The sack window stands alone here, so its top, bottom and left edges are
				// restored.
				cWindow.LineUp = true;
				cWindow.LineDown = true;
				cWindow.LineLeft = true;
			}
		} else if (partyCount == 3) {
			// Three members use slots 0-2 and the sack window keeps slot 3, so only member window
			// 4 is hidden.
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.setVisibility(View.INVISIBLE);

			cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.LineDown = false;
			for ( int i = MEMBER_WINDOW2; i <= MEMBER_WINDOW3; i++ ){
				ConnectionWindowView cWindow1 = windowArray.get(i);
				cWindow1.LineUp = false;
				cWindow1.LineDown = false;
			}

			ConnectionWindowView cWindow2 = windowArray.get(SACK_WINDOW);
			cWindow2.LineUp = false;

		} else if (partyCount == 2) {
			// Two members use slots 1 and 2; the windows for slot 0 and slot 3 are hidden, and the
			// sack shows in slot 3.
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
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

		} else if (partyCount == 1) {
			// One member uses slot 2; windows 1, 2 and 4 are hidden and window 3's Y is passed to
			// setViewTranslateY.
			for ( int i = MEMBER_WINDOW1; i <= MEMBER_WINDOW2; i++ ){
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.setVisibility(View.INVISIBLE);
			}

			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.setVisibility(View.INVISIBLE);

			cWindow = windowArray.get(MEMBER_WINDOW3);
			delegate_.setViewTranslateY(cWindow, MEMBER_WINDOW_3_Y);
			cWindow.LineDown = false;

			cWindow = windowArray.get(SACK_WINDOW);
			cWindow.LineUp = false;

		}
		
		// All four strips get their left edge back before one is opened, so after each call only
		// the strip beside the selected owner is joined.
		for ( int i = ITEM_WINDOW1; i <= ITEM_WINDOW4; i++ ){
			ConnectionWindowView cWindow = windowArray.get(i);
			cWindow.LineLeft = true;
		}

		// Values 0 to 2 map to slot memberPosIndexBase_ - partyCount + selectMember_, e.g. two
		// members and selectMember_ 1 give slot 2 and strip index 5 + 2 = 7.
		if( selectMember_ == 0 )
		{
			ConnectionWindowView cWindow = windowArray.get(memberPosIndexBase_ + ITEM_WINDOW1 - partyCount);
			cWindow.LineLeft = false;
			ConnectionWindowView cWindow1 = windowArray.get(memberPosIndexBase_ - partyCount);
			cWindow1.LineDown = true;
		}
		else if ( selectMember_ == 1 || selectMember_ == 2 )
		{
			ConnectionWindowView cWindow = windowArray.get(memberPosIndexBase_ + ITEM_WINDOW1 - partyCount + selectMember_);
			cWindow.LineLeft = false;
			ConnectionWindowView cWindow1 = windowArray.get(memberPosIndexBase_ - partyCount + selectMember_);
			cWindow1.LineUp = true;
			cWindow1.LineDown = true;
		}
		else
		{
			// Values 3 and 4 both use the bottom strip and reopen the top edge of member window 4
			// or of the sack window.
			ConnectionWindowView cWindow = windowArray.get(ITEM_WINDOW4);
			cWindow.LineLeft = false;
			if( selectMember_ == 3 ){
				cWindow = windowArray.get(MEMBER_WINDOW4);
			}
			else if ( selectMember_ == 4 ){
				cWindow = windowArray.get(SACK_WINDOW);
			}
			cWindow.LineUp = true;
		}
		
		// hide the status window when the first equip type is 0
		byte equipWeapon = (Byte)itemData_.get(String.format("ITEM%02d_EQUIP_TYPE_%d", selectItemNum_, 1));
		if (equipWeapon == 0) {
			ConnectionWindowView cWindow = windowArray.get(EQUIP_STATUS_WINDOW);
			cWindow.setVisibility(View.INVISIBLE);
		}

		// Redraws the connecting lines from the flags just set; this runs on every call, including
		// page turns.
		lineCreater_.createWindowLine(view, windowArray);
	}

	/**
	 * Recolours member rows by status, switches between member and sack views, then fills the
	 * target rows for the current page and the page number.
	 */
	private void labelStateChange() {

		int partyCount = WindowDataUtility.getMemberCount();

		// メンバーウィンドウのステータスの色
		for ( int i = 0; i < partyCount; i++ ) {
			BitmapFontLabel memberName = getLabel(MEMBER_NAME_LABEL1+i);
			BitmapFontLabel memberHPTitle = getLabel(MEMBER_HPMP_LABEL1+i);
			BitmapFontLabel memberHP = getLabel(MEMBER_HPMP_NUM_LABEL1+i);

			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			int color = Color.WHITE;
			
			if ( status.getHaveStatusInfo().getMenuViewInfo().isDeath() ){
				color = menu.STATUS_COLOR_DEATH;
			}
			// Near-death is checked second, so if both flags are set the near-death colour wins.
			if ( status.getHaveStatusInfo().getMenuViewInfo().isNearDeath() ){
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			
			

			memberName.setTextColor(color);
			memberHPTitle.setTextColor(color);
			memberHP.setTextColor(color);
			
			memberName.drawLabel();
			memberHPTitle.drawLabel();
			memberHP.drawLabel();
			
		}
		
		// Hides every label in labelArray, target rows and page number included; the page branches
		// below show the target rows and page label again, so only the member-window labels stay
		// hidden.
		if( isSecondWindowOpen_ )
		{
			for ( int i = 0 ; i < labelArray.size(); i++ ){
				BitmapFontLabel label = labelArray.get(i);
				label.setVisibility(View.INVISIBLE);
			}
			sackLabel_.setVisibility(View.VISIBLE);
			sackImage_.setVisibility(View.VISIBLE);
			for ( int i = 0 ; i < faceArray_.size(); i++ ){
				RelativeLayout face = faceArray_.get(i);
				face.setVisibility(View.INVISIBLE);
			}
			
		}
		else
		{
			for ( int i = 0 ; i < labelArray.size(); i++ ){
				BitmapFontLabel label = labelArray.get(i);
				label.setVisibility(View.VISIBLE);
			}

			// With four members slot 3 holds member window 4, so the sack row is hidden; with
			// fewer, its visibility is left unchanged.
			if( partyCount == 4 ) {
				sackLabel_.setVisibility(View.INVISIBLE);
				sackImage_.setVisibility(View.INVISIBLE);
			}
			for ( int i = 0 ; i < faceArray_.size(); i++ ){
				RelativeLayout face = faceArray_.get(i);
				face.setVisibility(View.VISIBLE);
			}

		}
		
		if( selectPage_ == 0 )
		{
			// Member 3's face shares row 0 with member 0, so it is hidden on page 0.
			if( partyCount > 3 ) {
				RelativeLayout faceImage = targetFaceArray_.get(3);
				faceImage.setVisibility(View.INVISIBLE);			
			}
			for( int i = 0; i < 3; i++ )
			{
				
				BitmapFontLabel targetName = getLabel(TARGET_NAME_LABEL_1+i);
				BitmapFontLabel targetHPTitle = getLabel(TARGET_HP_TITLE_LABEL_1+i);
				BitmapFontLabel targetHP = getLabel(TARGET_HP_LABEL_1+i);
				// Rows past the party size are hidden, e.g. two members leave row 2 empty.
				if( partyCount > i ){

					RelativeLayout faceImage = targetFaceArray_.get(i);

					CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
					int color = Color.WHITE;
					
					if ( status.getHaveStatusInfo().getMenuViewInfo().isDeath() ){
						color = menu.STATUS_COLOR_DEATH;
					}
					if ( status.getHaveStatusInfo().getMenuViewInfo().isNearDeath() ){
						color = menu.STATUS_COLOR_NEARDEATH;
					}
					
					
					targetName.setTextColor(color);
					targetHPTitle.setTextColor(color);
					targetHP.setTextColor(color);

					
					HashMap<String, Object> memberData = memberDataArray_.get(i);
					
					((ViewGroup)faceImage.getParent()).removeView(faceImage);
				
					// Re-adding after the removal above moves the face to the end of view's
					// children, so it draws over everything added earlier.
					view.addView(faceImage);
					faceImage.setVisibility(View.VISIBLE);

					targetName.setVisibility(View.VISIBLE);
					String name = (String) memberData.get("MEMBER_NAME");
					targetName.setText(name);
					targetHPTitle.setVisibility(View.VISIBLE);
					// Two item ids switch the row from HP to MP: the title reads ＭＰ and the
					// figures come from MEMBER_MP and MEMBER_MAX_MP.
					int itemId = (Integer)itemData_.get(String.format("ITEM%02d_ID",selectItemNum_));
					if( itemId == 239 || itemId == 472 ){
						targetHPTitle.setText("ＭＰ");
						targetHPTitle.drawLabel();
					}
					else{
						targetHPTitle.setText("ＨＰ");
					}
					targetHPTitle.bringToFront();

					targetHP.setVisibility(View.VISIBLE);

					int tempHP = 0;
					int tempHPMAX = 0;
					
					if( itemId == 239 || itemId == 472 ){
						tempHP = (Integer) memberData.get("MEMBER_MP");
						tempHPMAX = (Integer) memberData.get("MEMBER_MAX_MP");
					}
					else{
						tempHP = (Integer) memberData.get("MEMBER_HP");
						tempHPMAX = (Integer) memberData.get("MEMBER_MAX_HP");						
					}

					// Current over maximum, e.g. 35 of 120 gives " 35/120".
					String hp = String.format(Locale.getDefault(), "%1$3d/%2$3d", tempHP, tempHPMAX);
					targetHP.setText(BitmapFontInfo.convStrFull(hp));
					targetName.drawLabel();
					targetHPTitle.drawLabel();
					targetHP.drawLabel();
				}
				else
				{
					targetName.setVisibility(View.INVISIBLE);
					targetHPTitle.setVisibility(View.INVISIBLE);
					targetHP.setVisibility(View.INVISIBLE);
				}
			}
		}
		else if( selectPage_ == 1 )
		{
			// Page 1 is reached only with four members, so index 3 exists in memberDataArray_,
			// targetFaceArray_ and the party; member 3 is drawn in row 0.
			BitmapFontLabel targetName = getLabel(TARGET_NAME_LABEL_1);
			BitmapFontLabel targetHPTitle = getLabel(TARGET_HP_TITLE_LABEL_1);
			BitmapFontLabel targetHP = getLabel(TARGET_HP_LABEL_1);
			RelativeLayout faceImage = targetFaceArray_.get(3);
			HashMap<String, Object> memberData = memberDataArray_.get(3);

			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(3);
			int color = Color.WHITE;
			
			if ( status.getHaveStatusInfo().getMenuViewInfo().isDeath() ){
				color = menu.STATUS_COLOR_DEATH;
			}
			if ( status.getHaveStatusInfo().getMenuViewInfo().isNearDeath() ){
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			
			targetName.setTextColor(color);
			targetHPTitle.setTextColor(color);
			targetHP.setTextColor(color);

			targetName.setVisibility(View.VISIBLE);
			String name = (String) memberData.get("MEMBER_NAME");
			targetName.setText(name);
			
			// Face 3 is not added in setLabelAndIcon, so its parent can be null on the first visit
			// to this page.
			ViewGroup vg = ((ViewGroup)faceImage.getParent());
			if ( vg != null ){
				vg.removeView(faceImage);
			}

			view.addView(faceImage);
			faceImage.setVisibility(View.VISIBLE);

			
			targetHPTitle.setVisibility(View.VISIBLE);
			int itemId = (Integer)itemData_.get(String.format("ITEM%02d_ID",selectItemNum_));
			if( itemId == 239 || itemId == 472 ){
				targetHPTitle.setText("ＭＰ");
			}
			else{
				targetHPTitle.setText("ＨＰ");
			}
			targetHPTitle.bringToFront();

			targetHP.setVisibility(View.VISIBLE);

			int tempHP = 0;
			int tempHPMAX = 0;
			
			if( itemId == 239 || itemId == 472 ){
				tempHP = (Integer) memberData.get("MEMBER_MP");
				tempHPMAX = (Integer) memberData.get("MEMBER_MAX_MP");
			}
			else{
				tempHP = (Integer) memberData.get("MEMBER_HP");
				tempHPMAX = (Integer) memberData.get("MEMBER_MAX_HP");						
			}

			String hp = String.format(Locale.getDefault(), "%1$3d/%2$3d", tempHP, tempHPMAX);
			targetHP.setText(BitmapFontInfo.convStrFull(hp));
			targetName.drawLabel();
			targetHPTitle.drawLabel();
			targetHP.drawLabel();

			// Hides rows 1 and 2 and faces 0-2, leaving face 3 as the only visible target face.
			for ( int i = 0; i <= 2; i++ )
			{
				if( i >= 1 ){
					targetName = getLabel(TARGET_NAME_LABEL_1+i);
					targetHPTitle = getLabel(TARGET_HP_TITLE_LABEL_1+i);
					targetHP = getLabel(TARGET_HP_LABEL_1+i);

					targetName.setVisibility(View.INVISIBLE);
					targetHPTitle.setVisibility(View.INVISIBLE);
					targetHP.setVisibility(View.INVISIBLE);
				}
				faceImage = targetFaceArray_.get(i);
				faceImage.setVisibility(View.INVISIBLE);
			}

		}

		// Page text is 1-based, e.g. selectPage_ 1 with maxPage 1 gives " 2/2"; with a single page
		// the label is hidden.
		int maxPage = getMaxPage();
		BitmapFontLabel label = getLabel(PAGE_NUM);

		if( maxPage > 0 ){
			final String selectPageStr = String.format(Locale.getDefault(), "%1$2d/%2$d", (selectPage_+1) , (maxPage + 1));

			label.setText(BitmapFontInfo.convStrFull(selectPageStr));
			label.drawLabel();
			label.setVisibility(View.VISIBLE);
		}
		else
		{
			label.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Matches the buttons to the target rows drawn by labelStateChange and shows the arrows only
	 * when there are two pages.
	 */
	private void buttonStateChange() {

		if( selectPage_ == 0 )
		{
			int partyCount = WindowDataUtility.getMemberCount();

			for (int i = 0; i < 3; i++) {
				BitmapFontButton button = getButton(TARGET_BUTTON_1 + i);

				// A row's button is shown only when that row has a member.
				if( partyCount > i ){
					button.setVisibility(View.VISIBLE);
				} else {
					button.setVisibility(View.INVISIBLE);
				}
			}
		}
		else if ( selectPage_ == 1 )
		{
			// Only row 0 is active on page 1, matching the single target drawn there.
			BitmapFontButton button = getButton(TARGET_BUTTON_1);
			button.setVisibility(View.VISIBLE);
			for (int i = 1; i <= 2; i++) {
				button = getButton(TARGET_BUTTON_1 + i);
				button.setVisibility(View.INVISIBLE);
			}
		}

		int maxPage = getMaxPage();
		BitmapFontButton buttonRight = getButton(PAGE_SEND_BUTTON_RIGHT);
		BitmapFontButton buttonLeft = getButton(PAGE_SEND_BUTTON_LEFT);

		if( maxPage > 0 ){
			buttonRight.setVisibility(View.VISIBLE);
			buttonLeft.setVisibility(View.VISIBLE);
		}
		else
		{
			buttonRight.setVisibility(View.INVISIBLE);
			buttonLeft.setVisibility(View.INVISIBLE);
		}

	}

	/**
	 * Back navigation: tears this screen down, then reopens ItemSelectedMenu with the same item
	 * map, owner, index and flags.
	 */
	@Override
	public void removeMenu(){
		removeAndNextMenu();
		
		ItemSelectedMenu.getInstance().setupMenu(
				viewController_,
				itemData_,
				selectMember_,
				selectItemNum_,
				isSecondWindowOpen_,
				isSack_);

	}
	
	/**
	 * Teardown shared by every exit. It pops the back-key callback pushed in setReturnButton and
	 * drops the member data, faces and line drawer, which the next setupMenu rebuilds.
	 */
	@Override
	public void removeAndNextMenu(){
		super.removeAndNextMenu();

		AppBackKey.popCallBack();
		sackLabel_ = null;
		sackImage_ = null;
		
		if ( memberDataArray_ != null ){
			memberDataArray_.clear();
			memberDataArray_ = null;
		}
		if ( faceArray_ != null ){
			faceArray_.clear();
			faceArray_ = null;
		}
		if ( targetFaceArray_ != null ){
			targetFaceArray_.clear();
			targetFaceArray_ = null;
		}
		if ( lineCreater_ != null ){
			lineCreater_.reset();
			lineCreater_ = null;
		}
		
	}

	/**
	 * The return button and the back key both call removeMenu; the back-key callback is pushed
	 * once per setup and popped in removeAndNextMenu.
	 */
	private void setReturnButton() {
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, buttonArray, 546, viewHeight - 88);
		returnButton.setPushCallBack(new PushButton() {

			@Override
			public void pushed(BitmapFontButton btn) {
				// アイテムセレクトメニューへ戻る
				removeMenu();
			}

		});

		AppBackKey.pushCallBack(new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton btn) {
				//アイテムセレクトメニューへ戻る
				removeMenu();
				
			}
		});
	}

	/**
	 * Does nothing until a target press sets the use-item flag. Each call then runs the queued
	 * action's execute, and once it returns false the party is reset, the flag cleared and the
	 * town action type set back to 0. The item selection menu is reopened here only if no message
	 * window is open at that moment.
	 */
	public void onUpdate(){
		
		if( menu.town.g_TownMenuInfo.isUseItemOneFlag() )
		{	
			if( !menu.town.g_TownMenuInfo.getBattleAction().execute() ){
				
				PlayerManager.getInstance().resetParty();
				menu.town.g_TownMenuInfo.setUseItemOneFlag(false);
				if( !menu.system.g_MessageWindow.isOpen() ){
					removeAndNextMenu();
					
					ItemSelectMenu.getInstance().setupMenu(
							viewController_,
							WindowDataUtility.getMemberIndex(),
							0,
							isSecondWindowOpen_);
				}
				
				WindowDataUtility.setTownMenuActionType(0);		
			}
		}
	}

	void pushedButton(BitmapFontButton button) {

		if (button.tag >= TARGET_BUTTON_1 && button.tag <= TARGET_BUTTON_3) {
			final int itemId = (Integer)itemData_.get(String.format("ITEM%02d_ID",selectItemNum_));
			// Page 0 maps tags 1-3 to members 0-2; page 1 has only row 0 visible, which always
			// means member 3.
			int target = 0;

			if( selectPage_ == 0 )
			{
				target = button.tag - TARGET_BUTTON_1;
			}
			else if( selectPage_ == 1 )
			{
				target = 3;
			}

			// The flag is set before the use is queued, so the following onUpdate calls poll the
			// resulting action.
			menu.town.g_TownMenuInfo.setUseItemOneFlag(true);

			menu.town.g_TownMenuInfo.useItemAction(command_, itemId, false, selectMember_, target, selectItemNum_);
			
			// Torn down right after queuing; the next menu is opened from onUpdate once the action
			// finishes.
			removeAndNextMenu();

			WindowDataUtility.setTownMenuActionType(1);
			delegate_.townMenuActionSync_ = false;
		}
		else if( button.tag == PAGE_SEND_BUTTON_LEFT )
		{
			// Left wraps from page 0 to the last page, e.g. with four members 0 goes to 1; with
			// one page selectPage_ stays at 0.
			selectPage_--;
			int maxPage = getMaxPage();
			if( selectPage_ < 0 ){
				selectPage_ = maxPage;
			}

			// All three state methods rerun so windows, labels and buttons agree with the new
			// page.
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		else if( button.tag == PAGE_SEND_BUTTON_RIGHT )
		{
			// Right wraps past the last page back to 0, e.g. 1 + 1 = 2 > 1 gives 0.
			selectPage_++;
			int maxPage = getMaxPage();
			if( selectPage_ > maxPage ){
				selectPage_ = 0;
			}

			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
	}
	
	/**
	 * Zero-based index of the last page: 0 for up to three members, 1 otherwise.
	 */
	int getMaxPage(){
		
		return WindowDataUtility.getMemberCount() <= 3 ? 0 : 1;
	}


	/**
	 * Creates the instance on first use and returns that same one afterwards; callers then call
	 * setupMenu before anything else.
	 */
	public static ItemUseMenu getInstance() {
		
	    if (instance == null) {
	    	instance = new ItemUseMenu();
	   }
	    return instance;
	}
	
	/**
	 * Private so instances come only from getInstance.
	 */
	private ItemUseMenu(){
		
	}
}
