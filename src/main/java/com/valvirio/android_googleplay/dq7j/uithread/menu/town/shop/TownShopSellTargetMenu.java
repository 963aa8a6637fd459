/*
 * Builds and drives the shop screen where the player picks whose item to sell: one column of
 * party-member rows plus a shared sack row, and a four-slot item column paged four items at a
 * time. onOpen snapshots party and item data, and onDraw rebuilds the whole view whenever isDrawed
 * is false. Button handlers change selectMember, selectPage or isSecondWindowOpen, update the
 * shared trade state in menu.town, and clear isDrawed to ask for that rebuild. Picking an item
 * closes this menu and hands control to the sell-item menu by setting a shop state, while onResult
 * reacts to results sent back from the sell flow.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.resource.ZipResourceManager;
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
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.model.TradeItem;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Keeps the per-open layout objects and the selection state (member or sack, page, second window)
 * that the drawing and state-change methods read on each rebuild.
 */
public class TownShopSellTargetMenu extends MemBase_Object
{
	/**
	 * Frames in a fixed order, so the window index constants below can be used as positions in
	 * this list; windowStateChange depends on that order.
	 */
	ArrayList<ConnectionWindowView> windowArray;
	ArrayList<BitmapFontButton> buttonArray;
	ArrayList<BitmapFontLabel> labelArray;
	CreateWindowLine lineCreater;
	/**
	 * One map per party member, filled once by onOpen and read by onDraw for the name, HP and MP
	 * labels.
	 */
	public ArrayList<HashMap<String, Object>> memberDataArray;
	/**
	 * One map per party member with the item-window data; labelStateChange looks up keys such as
	 * ITEM05_LIST_NAME by absolute item index.
	 */
	public ArrayList<HashMap<String, Object>> itemDataArray;
	public ArrayList<ImageView> iconArray;
	public ArrayList<ImageView> equipIconArray;
	public ArrayList<RelativeLayout> faceArray;
	/**
	 * Sack item data for the current page only, refreshed by labelStateChange each time the sack
	 * is selected.
	 */
	public HashMap<String, Object> sackItemData;
	/**
	 * False means the next onDraw must tear down and rebuild the view; every handler that changes
	 * the selection clears it.
	 */
	public boolean isDrawed;
	/**
	 * Used only with a four-member party: true swaps the four member rows for the sack row, false
	 * shows the members.
	 */
	public boolean isSecondWindowOpen;
	/**
	 * Absolute index of the item last picked, for example slot 2 on page 1 gives 6.
	 */
	public int cursor_;
	/**
	 * Zero-based page of four items; onDraw wraps values outside 0..getMaxPage() to the other end.
	 */
	public int selectPage;
	/**
	 * 0 to 3 pick a party member and SACK_NUMBER (4) picks the sack; it also serves as button tag
	 * minus one.
	 */
	public int selectMember;
	/**
	 * Row offset base, 3 for up to three members and 4 for four, so members fill the rows just
	 * above the sack row.
	 */
	public int memberPosIndexBase;
	BitmapFontLabel sackLabel;
	ImageView sackImage;

	static final AppDelegate delegate_				= UIApplication.getDelegate();
	public FrameLayout view;
	/**
	 * Read once when the class is loaded; every bottom-anchored Y constant below is measured from
	 * it.
	 */
	private static final int viewHeight					= delegate_.getFrameSize().y;

	public boolean isOpen()
	{
		return open_;
	}
	/**
	 * Set by onOpen and cleared by onClose; isOpen exposes it.
	 */
	boolean open_;

	static final int WINDOW_SIZE_Y							= 45;
	static final int WINDOW_SIZE_X							= 225;

	float baseWindowX_;
	float baseWindowY_;
	float windowPosX_;
	float windowPosY_;
	int marginX_;
	int marginY_;
	int fontSize_;
	int stringOffsetX_;
	int stringOffsetY_;
	int stringPosX_;
	int stringPosY_;
	int windowFrameWidth_;
	int windowFrameHeight_;
	int shopMessage_;
	
	static final int WINDOW_WIDTH							= 79;

	private static final int MEMBER_WINDOW_X				= 6;
	/**
	 * Top of four stacked 132-pixel rows: 624 - 4*132 = 96, so the last row ends exactly where
	 * SEND_WINDOW_DOWN_Y begins.
	 */
	private static final int MEMBER_WINDOW_1_Y				= viewHeight - 624;
	private static final int MEMBER_WINDOW_2_Y				= MEMBER_WINDOW_1_Y + 132;
	private static final int MEMBER_WINDOW_3_Y				= MEMBER_WINDOW_2_Y + 132;
	private static final int MEMBER_WINDOW_4_Y				= MEMBER_WINDOW_3_Y + 132;
	private static final int MEMBER_WINDOW_WIDTH			= 236;
	private static final int MEMBER_WINDOW_HEIGHT			= 132;

	private static final int ITEM_WINDOW_1_5_Y				= MEMBER_WINDOW_1_Y;
	private static final int ITEM_WINDOW_2_Y				= MEMBER_WINDOW_2_Y;
	private static final int ITEM_WINDOW_3_Y				= MEMBER_WINDOW_3_Y;
	private static final int ITEM_WINDOW_4_Y				= MEMBER_WINDOW_4_Y;
	private static final int ITEM_WINDOW_1_2_3_4_X			= 242;
	private static final int ITEM_WINDOW_1_2_3_4_WIDTH		= 296;
	private static final int ITEM_WINDOW_1_2_3_4_HEIGHT	= 132;
	/**
	 * The fifth item window sits right of the four item rows: 242 + 296 = 538, and its height 528
	 * equals the four rows of 132.
	 */
	private static final int ITEM_WINDOW_5_X				= 538;
	private static final int ITEM_WINDOW_5_WIDTH			= 96;
	private static final int ITEM_WINDOW_5_HEIGHT			= 528;
	/**
	 * The upper send window sits directly above the first member row, and the lower one occupies
	 * the bottom 96 pixels.
	 */
	private static final int SEND_WINDOW_UP_Y				= MEMBER_WINDOW_1_Y - 96;
	private static final int SEND_WINDOW_DOWN_Y				= viewHeight - 96;
	private static final int SEND_WINDOW_X					= 6;
	private static final int SEND_WINDOW_WIDTH				= 236;
	private static final int SEND_WINDOW_HEIGHT				= 96;
	/**
	 * The question window is lifted 10 pixels above the upper send window and is 10 pixels taller
	 * than it.
	 */
	private static final int QUESTION_WINDOW_Y				= SEND_WINDOW_UP_Y - 10;
	private static final int QUESTION_WINDOW_X				= 242;
	private static final int QUESTION_WINDOW_WIDTH			= 116;
	private static final int QUESTION_WINDOW_HEIGHT			= 106;

	//					  tag名
	static final int NONE										=   0;
	/**
	 * Button tags: 1 to 4 for members, 5 for the sack, 6 to 9 for item slots, and higher values
	 * for the paging and send arrows.
	 */
	static final int MEMBER_BUTTON_1						=   1;
	static final int MEMBER_BUTTON_2						=   2;
	static final int MEMBER_BUTTON_3						=   3;
	static final int MEMBER_BUTTON_4						=   4;
	static final int SACK_BUTTON							=   5;
	static final int ITEM_BUTTON_1							=   6;
	static final int ITEM_BUTTON_2							=   7;
	static final int ITEM_BUTTON_3							=   8;
	static final int ITEM_BUTTON_4							=   9;
	static final int MEMBER_SEND_BUTTON_UP					=  10;
	static final int MEMBER_SEND_BUTTON_DOWN				=  11;
	static final int ITEM_SEND_BUTTON_RIGHT					=  12;
	static final int ITEM_SEND_BUTTON_LEFT					=  13;
	static final int RETURN_BUTTON							=  14;
	static final int PAGE_NUM								=  13;
	/**
	 * Label tags form a separate numbering from button tags: 1 to 4 item names, 5 to 8 prices, 9
	 * to 12 counts, PAGE_NUM for the page label.
	 */
	static final int ITEM_NAME_1							=   1;
	static final int ITEM_NAME_2							=   2;
	static final int ITEM_NAME_3							=   3;
	static final int ITEM_NAME_4							=   4;
	static final int ITEM_PRICE_1							=   5;
	static final int ITEM_PRICE_2							=   6;
	static final int ITEM_PRICE_3							=   7;
	static final int ITEM_PRICE_4							=   8;
	static final int ITEM_COUNT_1							=   9;
	static final int ITEM_COUNT_2							=  10;
	static final int ITEM_COUNT_3							=  11;
	static final int ITEM_COUNT_4							=  12;
	
	/**
	 * Positions inside windowArray, matching the order in which onDraw builds that list.
	 */
	static final int MEMBER_WINDOW1							=   0;
	static final int MEMBER_WINDOW2							=   1;
	static final int MEMBER_WINDOW3							=   2;
	static final int MEMBER_WINDOW4							=   3;
	static final int SACK_WINDOW							=   4;
	static final int ITEM_WINDOW1							=   5;
	static final int ITEM_WINDOW2							=   6;
	static final int ITEM_WINDOW3							=   7;
	static final int ITEM_WINDOW4							=   8;
	static final int ITEM_WINDOW5							=   9;
	static final int SEND_WINDOW_UP							=  10;
	static final int SEND_WINDOW_DOWN						=  11;
	static final int RETURN_WINDOW							=  12;
	static final int ICON3_POSX								= 224;
	static final int ITEM_DESCRIPTION_POSX					= 225;
	static final int ITEM_DESCRIPTION_WIDTH					= 127;
	static final int ITEMMENU2_WIDTH						= 264;
	/**
	 * The selectMember value that means the sack rather than a party member.
	 */
	private static final int SACK_NUMBER					= 4;




	/**
	 * Must run before the first onDraw, because onDraw and getMaxPage read the member and item
	 * lists filled here.
	 */
	public void onOpen()
	{
		marginX_							= 1;
		marginY_							= 1;
		windowPosX_							= WINDOW_SIZE_X-marginX_;
		windowPosY_							= WINDOW_SIZE_Y-marginY_;
		windowFrameWidth_					= marginX_+4;
		windowFrameHeight_					= marginY_+4;
		fontSize_							= 12;
		stringPosX_							= windowFrameWidth_+12;
		stringPosY_							= windowFrameHeight_+4;
		// Derived sizes with the font at 12: string offsets become 120 and 18, and the frame sizes
		// become 5 and 5.
		stringOffsetX_						= fontSize_*10;
		stringOffsetY_						= fontSize_+6;
		open_								= true;
		isDrawed							= false;
		buttonArray							= new ArrayList<BitmapFontButton>();
		labelArray							= new ArrayList<BitmapFontLabel>();
		memberDataArray						= new ArrayList<HashMap<String,Object>>();
		itemDataArray						= new ArrayList<HashMap<String,Object>>();
		iconArray							= new ArrayList<ImageView>();
		faceArray							= new ArrayList<RelativeLayout>();
		// The party count decides both the row base and how many data maps are captured.
		int partyCount						= WindowDataUtility.getMemberCount();
		// Example: with two members the base is 3, so the members go to rows 1 and 2 and the sack
		// keeps row 3.
		if( partyCount <= 3 ) memberPosIndexBase = 3;
		else memberPosIndexBase = 4;
		// Index i here matches the player index later passed to PlayerParty.getPlayerStatus.
		for( int index=0; index<partyCount; index++ )
		{
			HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(index);
			memberDataArray.add(memberData);
			HashMap<String, Object> itemData = WindowDataUtility.getItemWindowData(index);
			itemDataArray.add(itemData);
		}
		selectPage							= 0;
		selectMember						= 0;
		isSecondWindowOpen					= false;
		return;
	}

	/**
	 * Detaches and drops the view and all per-open lists; onOpen has to run again before the next
	 * onDraw because the data lists are nulled here.
	 */
	public void onClose()
	{
		// The view is removed from the root before its children are stripped, so nothing from this
		// menu stays on screen.
		delegate_.rootView.removeView(view);
		UIUtility.removeSubViews(view);
		if( view != null ) view					= null;
		if( windowArray != null )
		{
			windowArray.clear();
			windowArray							= null;
		}
		if( labelArray != null )
		{
			labelArray.clear();
			labelArray							= null;
		}
		if( buttonArray != null )
		{
			buttonArray.clear();
			buttonArray							= null;
		}
		if( lineCreater != null )
		{
			lineCreater.reset();
			lineCreater							= null;
		}
		if( sackLabel != null )
		{
			sackLabel							= null;
		}
		if( sackImage != null )
		{
			sackImage							= null;
		}
		sackItemData							= null;
		// Item and member snapshots are discarded, so reopening always reads fresh party data.
		memberDataArray							= null;
		itemDataArray							= null;
		iconArray								= null;
		faceArray								= null;
		equipIconArray							= null;
		open_									= false;
		return;
	}

	public void onUpdate()
	{
		return;
	}

	/**
	 * Does work only while isDrawed is false, rebuilding every window, button, label and icon from
	 * scratch and then applying the state-change methods in a fixed order.
	 */
	public void onDraw()
	{
		if( isDrawed == false )
		{
			//古くなったviewを破棄
			delegate_.rootView.removeView(view);
			// The previous frame from an earlier pass is detached here before a new one is
			// created.
			if( view != null ) view					= null;
			PushButton pb					= null;

			// Pushes one back-key callback per rebuild; each handler that triggers a rebuild pops
			// one first, which keeps the back-key stack balanced.
			AppBackKey.pushCallBack(new PushButton()
			{
				@Override
				public void pushed(BitmapFontButton btn)
				{
					pushedReturn();
				}
			});

			// A new FrameLayout becomes the single root of this menu, and everything below is
			// added to it.
			view					= new FrameLayout(delegate_.getContext());
			delegate_.rootView.addView(view);

			lineCreater					= new CreateWindowLine();
			buttonArray						= new ArrayList<BitmapFontButton>();
			labelArray						= new ArrayList<BitmapFontLabel>();
			iconArray						= new ArrayList<ImageView>();
			equipIconArray						= new ArrayList<ImageView>();
			
			// Page wrap: stepping left from page 0 lands on the last page, and stepping right past
			// the last page returns to page 0.
			if( selectPage < 0 ) selectPage = getMaxPage();
			else if( selectPage > getMaxPage() ) selectPage = 0;

			// Each ConnectionWindowView flag cleared here is a shared edge with a neighbouring
			// window; windowStateChange adjusts more flags before the lines are drawn.
			ConnectionWindowView memberWindow1;
			memberWindow1					= ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
			memberWindow1.LineRight				= false;

			ConnectionWindowView memberWindow2;
			memberWindow2					= ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
			memberWindow2.LineRight				= false;

			ConnectionWindowView memberWindow3;
			memberWindow3					= ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
			memberWindow3.LineRight				= false;

			ConnectionWindowView memberWindow4;
			memberWindow4					= ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
			memberWindow4.LineRight				= false;

			ConnectionWindowView sackWindow;
			// The sack frame shares the fourth member row, so only one of the two is shown at a
			// time.
			sackWindow						= ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
			sackWindow.LineRight				= false;

			ConnectionWindowView itemWindow1;
			itemWindow1						= ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
			itemWindow1.LineRight				= false;
			itemWindow1.LineDown				= false;

			ConnectionWindowView itemWindow2;
			itemWindow2						= ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_2_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
			itemWindow2.LineUp					= false;
			itemWindow2.LineRight				= false;
			itemWindow2.LineDown				= false;

			ConnectionWindowView itemWindow3;
			itemWindow3						= ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_3_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
			itemWindow3.LineUp					= false;
			itemWindow3.LineRight				= false;
			itemWindow3.LineDown				= false;

			ConnectionWindowView itemWindow4;
			itemWindow4						= ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_4_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
			itemWindow4.LineUp					= false;
			itemWindow4.LineRight				= false;

			ConnectionWindowView itemWindow5;
			itemWindow5						= ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_HEIGHT);
			itemWindow5.LineLeft				= false;

			ConnectionWindowView MsendWindowUp;
			MsendWindowUp					= ConnectionWindowView.initWithFrame(SEND_WINDOW_X, SEND_WINDOW_UP_Y, SEND_WINDOW_WIDTH, SEND_WINDOW_HEIGHT);
			MsendWindowUp.LineDown				= false;

			ConnectionWindowView MsendWindowDown;
			MsendWindowDown					= ConnectionWindowView.initWithFrame(SEND_WINDOW_X, SEND_WINDOW_DOWN_Y, SEND_WINDOW_WIDTH, SEND_WINDOW_HEIGHT);
			MsendWindowDown.LineUp				= false;

			ConnectionWindowView QuestionWindow;
			QuestionWindow					= ConnectionWindowView.initWithFrame(QUESTION_WINDOW_X, QUESTION_WINDOW_Y, QUESTION_WINDOW_WIDTH, QUESTION_WINDOW_HEIGHT);
			QuestionWindow.LineDown				= false;

			ConnectionWindowView returnWindow;
			returnWindow					= ConnectionWindowView.initWithFrame(538, viewHeight - 96, 96, 96);

			// The list order must match the MEMBER_WINDOW1..RETURN_WINDOW indices, because
			// windowStateChange reads windows by those numbers.
			windowArray						= new ArrayList<ConnectionWindowView>(Arrays.asList( memberWindow1, memberWindow2, memberWindow3, memberWindow4, sackWindow, itemWindow1, itemWindow2, itemWindow3, itemWindow4, itemWindow5, MsendWindowUp, MsendWindowDown, QuestionWindow, returnWindow ));

			// The frames are drawn as one combined view before the buttons, so the buttons end up
			// stacked above them.
			view.addView(ConnectionWindowView.createWindowFrame(windowArray));

			// Visibility and connecting lines are set before the buttons are created, because
			// windowStateChange only touches windows.
			windowStateChange();

			// One shared callback for all buttons except the return button, and pushedButton
			// dispatches on the button tag.
			pb								= new PushButton()
			{
				@Override public void pushed(BitmapFontButton btn)
				{
					pushedButton(btn);
				}
			};

			BitmapFontButton button;
			Bitmap bitmap;

			int partyCount					= WindowDataUtility.getMemberCount();
			//PT名ボタン作成
			for( int index=0; index<partyCount; index++ )
			{
				// Example: three members give rows 0, 1 and 2, while one member gives row 2 only,
				// directly above the sack row.
				int memberPosIndex	= (memberPosIndexBase-partyCount) + index;
				button								= UIMaker.makeButtonWithRect(10, viewHeight - 620 + (memberPosIndex * 132), 228, 124, view, buttonArray, null);
				button.tag              = index + 1;
				button.setPushCallBack(pb);
			}

			//倉ボタン作成
			button                          = UIMaker.makeButtonWithRect(10, viewHeight - 620 + (3 * 132), 228, 124, view, buttonArray, null);
			// The sack button always sits in row 3, where buttonStateChange shows or hides it
			// according to party size.
			button.tag              = SACK_BUTTON;
			button.setPushCallBack(pb);


			//アイテムボタン作成
			for(int index=0;index<4;index++)
			{
				// Item slot buttons get tags 6 to 9, so pushedButton turns a tag into a slot with
				// tag - 6.
				button								= UIMaker.makeButtonWithRect(302, viewHeight - 612 + (index * 112), 280, 104, view, buttonArray, null);
				button.tag              = index + 6;
				button.setPushCallBack(pb);
			}

			//PT入れ替えカーソルボタン作成
			bitmap							= delegate_.createBitmap(R.drawable.menu_cursor_u);
			// The up and down arrows toggle isSecondWindowOpen; buttonStateChange moves the up
			// arrow and hides both arrows for parties under four.
			button								= UIMaker.makeButtonWithRect(10, viewHeight - 716, 228, 88, view, bitmap, 64, 64, buttonArray);
			button.tag              = MEMBER_SEND_BUTTON_UP;
			button.setPushCallBack(pb);

			bitmap							= delegate_.createBitmap(R.drawable.menu_cursor_d);
			button								= UIMaker.makeButtonWithRect(10, viewHeight - 92, 228, 88, view, bitmap, 64, 64, buttonArray);
			button.tag              = MEMBER_SEND_BUTTON_DOWN;
			button.setPushCallBack(pb);

			//アイテムページ送りボタン作成
			bitmap							= delegate_.createBitmap(R.drawable.menu_yaji_l);
			// Page arrows flank the item column; buttonStateChange shows them only when more than
			// one page exists.
			button								= UIMaker.makeButtonWithImage(bitmap, 302-62, viewHeight - 180 - 6, 96, 96, view, buttonArray);
			button.tag              = ITEM_SEND_BUTTON_LEFT;
			button.setPushCallBack(pb);

			bitmap							= delegate_.createBitmap(R.drawable.menu_yaji_r);
			button								= UIMaker.makeButtonWithImage(bitmap, 538+2, viewHeight - 180 - 6, 96, 96, view, buttonArray);
			button.tag              = ITEM_SEND_BUTTON_RIGHT;
			button.setPushCallBack(pb);

			//リターンボタン作成
			button = UIMaker.makeReturnButtonWithView(view, null, 538+8, viewHeight - 96+8);
			// The return button has its own callback, so it bypasses the tag dispatch in
			// pushedButton.
			button.setPushCallBack(new PushButton()
			{
				@Override
				public void pushed(BitmapFontButton btn)
				{
					pushedReturn();
				}
			});
			
			// Must follow creation of every button, since it looks them up by tag and calls
			// methods on the results.
			buttonStateChange();

			WordStringObject word			= new WordStringObject();

			BitmapFontLabel label;
			for(int index=0;index<partyCount;index++)
			{
				// Uses the same row formula as the member buttons, but the labels step by 130
				// pixels per row instead of 132.
				int memberPosIndex	= (memberPosIndexBase-partyCount) + index;
				HashMap<String, Object> memberData	= memberDataArray.get(index);
				//名前のラベル作成

				String name = (String) memberData.get("MEMBER_NAME");
				BitmapFontLabel nameLabel			= UIMaker.makeLabelWithRect(108, viewHeight - 606 + (memberPosIndex * 130), 160, 60, view, labelArray, BitmapFontInfo.convStrFull(name));

				//顔グラ作成
				RelativeLayout faceImage = UIMaker.getFaceImageView(index);
				// The face view comes from UIMaker and may already belong to another parent, so it
				// is detached first; Android rejects adding a child that still has a parent.
				delegate_.setViewTranslate(faceImage, 26, viewHeight - 610 + (memberPosIndex * 130));
				ViewGroup vg = (ViewGroup) faceImage.getParent();
				if( vg != null ) vg.removeView(faceImage);
				view.addView(faceImage);
				faceArray.add(faceImage);

				//hp,mpタイトルラベル作成
				BitmapFontLabel hpmpTitleLabel		= UIMaker.makeLabelWithRect(40, viewHeight - 560 + (memberPosIndex * 130), 160, 60, view, labelArray, "ＨＰ　　ＭＰ");

				//hp,mpラベル作成
				int HP								= (Integer) memberData.get("MEMBER_HP");
				int MP								= (Integer) memberData.get("MEMBER_MP");
				String param						= String.format("%3d/%3d", HP, MP);
				BitmapFontLabel hpmpLabel			= UIMaker.makeLabelWithRect(40, viewHeight - 536 + (memberPosIndex * 130), 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param));

				// Name and HP/MP labels share one colour chosen from this player's menu status.
				CharacterStatus statusForColor = PlayerParty.getInstance().getPlayerStatus(index);
				// -1 is kept unless a status applies; near-death is checked last, so it wins if
				// both flags are set.
				int color = -1;
				if(statusForColor.getHaveStatusInfo().getMenuViewInfo().isDeath() == true) {
					color = menu.STATUS_COLOR_DEATH;
				}
				if(statusForColor.getHaveStatusInfo().getMenuViewInfo().isNearDeath() == true) {
					color = menu.STATUS_COLOR_NEARDEATH;
				}
				
				nameLabel.setTextColor(color);
				hpmpTitleLabel.setTextColor(color);
				hpmpLabel.setTextColor(color);
				
				//描画
				nameLabel.drawLabel();
				hpmpTitleLabel.drawLabel();
				hpmpLabel.drawLabel();
			}

			//倉描画
			String sackNameStr					= WindowDataUtility.getSackName();
			// The sack label passes a null list, so it is not in labelArray and is shown or hidden
			// separately in labelStateChange.
			sackLabel							= UIMaker.makeLabelWithRect(108, viewHeight - 606 + (3 * 130), 160, 60, view, null, sackNameStr);
			bitmap								= delegate_.createBitmap(R.drawable.face009);
			sackImage							= delegate_.createImageView(bitmap);
			delegate_.setViewFrame(sackImage, 26, viewHeight - 610 + (3 * 130), 64, 64);
			view.addView(sackImage);

			//アイテムアイコンをつける
			//アイテム名とそれの個数と値段表示
			for( int index=0; index<4; index++ )
			{
				//アイテム名ラベル作成
				label								= UIMaker.makeLabelWithRect(370, viewHeight - 588 + (index * 112), 280, 110, view, labelArray, null);
				label.tag							= index + 1;
				label.setFontSize(0);
				label.drawLabel();

				//アイテムアイコンをつける
				ByteBuffer bbuff = ZipResourceManager.getItemTextureData("item000");
				// Each slot starts with one fixed icon decoded from the zip resources, and
				// labelStateChange replaces it with the item's own bitmap.
				Bitmap icon = null;
				if( bbuff != null )
				{
					// The whole buffer capacity is copied into a byte array for BitmapFactory; if
					// the buffer is missing the ImageView is created with a null bitmap.
					byte[] ba = new byte[bbuff.capacity()];
					bbuff.get(ba);
					icon = BitmapFactory.decodeByteArray(ba, 0, ba.length);
				}

				// Icons are stored by slot in iconArray so labelStateChange can swap them in
				// place.
				ImageView tempImage				= delegate_.createImageView(icon);
				delegate_.setViewTranslate(tempImage, 306, viewHeight - 608 + (index * 112));
				view.addView(tempImage);
				iconArray.add(tempImage);

				//アイテムの値段を表示
				label								= UIMaker.makeLabelWithRect(302, viewHeight - 542 + (index * 112), 280, 40, view, labelArray, null);
				label.tag							= index + 5;
				label.setFontHAlignment(1);
				label.setFontSize(0);
				label.drawLabel();

				//アイテム個数を表示
				label								= UIMaker.makeLabelWithRect(306, viewHeight - 608 + (index * 112) + 36, 80, 80, view, labelArray, null);
				label.tag							= index + 9;
				label.setFontSize(0);
				label.setFontHAlignment(1);

				// The equip marker sits 48 pixels below the slot's icon and is shown only for
				// equipped items.
				ImageView equipImage				= delegate_.createImageView(R.drawable.equip);
				delegate_.setViewTranslate(equipImage, delegate_.getViewTranslateX(tempImage), delegate_.getViewTranslateY(tempImage) + 48);
				view.addView(equipImage);
				equipIconArray.add(equipImage);

			}
			word = null;

			//「どれをうる?」ラベル
			label								= UIMaker.makeLabelWithRect(250, QUESTION_WINDOW_Y + 16, 100, 90, view, null, "どれを\nうる？");

			//ページ表示作成
			int maxPage							= getMaxPage();
			String selectPageStr				= String.format("%d/%d", selectPage+1, maxPage+1);
			label								= UIMaker.makeLabelWithRect(336, viewHeight - 150 - 6, 204, 80, view, labelArray, BitmapFontInfo.convStrFull(selectPageStr));
			label.tag                           =PAGE_NUM;
			label.setFontHAlignment(1);
			label.drawLabel();

			// Must run last, since it fills the name, price and count labels created above and
			// hides whatever is unused.
			labelStateChange();

			// Set only after a full rebuild, so the next onDraw call does nothing until a handler
			// clears it again.
			isDrawed							= true;


		}
		return;
	}

	/**
	 * Sets which member, sack and send windows are visible and which edges join, then draws the
	 * connecting lines with the selected row linked to its item row.
	 */
	private void windowStateChange()
	{
		int partyCount						= WindowDataUtility.getMemberCount();

		// Four members use all four rows and the sack only on the second window; smaller parties
		// always show the sack in row 3 and hide the unused top rows.
		if( partyCount == 4 )
		{
			// First window: members 1 to 4 are shown, joined top to bottom, with the sack frame
			// hidden behind row 4.
			if( isSecondWindowOpen == false )
			{
				ConnectionWindowView cWindow		= windowArray.get( MEMBER_WINDOW1 );
				cWindow.setVisibility( View.VISIBLE );
				cWindow.LineDown					= false;
				for( int i=1; i<=2; i++ )
				{
					cWindow								= windowArray.get( i );
					cWindow.setVisibility( View.VISIBLE );
					cWindow.LineDown					= false;
					cWindow.LineUp						= false;
				}
				cWindow								= windowArray.get( MEMBER_WINDOW4 );
				cWindow.setVisibility( View.VISIBLE );
				cWindow.LineUp						= false;

				cWindow								= windowArray.get( SACK_WINDOW );
				cWindow.setVisibility( View.INVISIBLE );


				// Index 10 in windowArray is the upper send window; it is moved to its normal
				// place above row 1.
				cWindow								= windowArray.get( MEMBER_SEND_BUTTON_UP );
				delegate_.setViewTranslateY(cWindow, SEND_WINDOW_UP_Y);
			}
			else
			{
				// Second window: all four member rows are hidden and the sack frame stands alone,
				// so the upper send window is moved down by 396 = 3 * 132 to sit just above it.
				for( int i=0; i<=3; i++ )
				{
					ConnectionWindowView cWindow		= windowArray.get( i );
					cWindow.setVisibility( View.INVISIBLE );
				}

				ConnectionWindowView cWindow		= windowArray.get( SACK_WINDOW );
				cWindow.setVisibility( View.VISIBLE );
				cWindow.LineUp						= true;
				cWindow.LineDown					= true;
				cWindow.LineLeft					= true;

				cWindow								= windowArray.get( MEMBER_SEND_BUTTON_UP );
				delegate_.setViewTranslateY(cWindow, SEND_WINDOW_UP_Y + 396);
			}
		}
		else if( partyCount == 3 )
		{
			// With three members no send arrows are needed, and rows 0 to 2 plus the sack are
			// joined.
			ConnectionWindowView cWindow			= windowArray.get( MEMBER_SEND_BUTTON_UP );
			cWindow.setVisibility( View.INVISIBLE );
			
			cWindow								= windowArray.get( MEMBER_SEND_BUTTON_DOWN );
			cWindow.setVisibility( View.INVISIBLE );
			cWindow								= windowArray.get( MEMBER_WINDOW4 );
			cWindow.setVisibility( View.INVISIBLE );
			cWindow								= windowArray.get( MEMBER_WINDOW1 );
			cWindow.LineDown					= false;
			for( int i=1; i<=2; i++ )
			{
				cWindow								= windowArray.get( i );
				cWindow.LineDown					= false;
				cWindow.LineUp						= false;
			}
			cWindow								= windowArray.get( SACK_WINDOW );
			cWindow.LineUp						= false;
		}
		else if( partyCount == 2 )
		{
			// With two members, rows 1 and 2 plus the sack are shown and joined.
			ConnectionWindowView cWindow			= windowArray.get( MEMBER_SEND_BUTTON_UP );
			cWindow.setVisibility( View.INVISIBLE );
			
			cWindow								= windowArray.get( MEMBER_SEND_BUTTON_DOWN );
			cWindow.setVisibility( View.INVISIBLE );
			cWindow								= windowArray.get( MEMBER_WINDOW1 );
			cWindow.setVisibility( View.INVISIBLE );
			cWindow								= windowArray.get( MEMBER_WINDOW4 );
			cWindow.setVisibility( View.INVISIBLE );
			
			cWindow								= windowArray.get( MEMBER_WINDOW2 );
			cWindow.LineDown					= false;
			cWindow								= windowArray.get( MEMBER_WINDOW3 );
			cWindow.LineUp						= false;
			cWindow.LineDown					= false;
			cWindow								= windowArray.get( SACK_WINDOW );
			cWindow.LineUp						= false;
		}
		else if( partyCount == 1 )
		{
			// With one member only row 2 and the sack remain.
			ConnectionWindowView cWindow		= windowArray.get( MEMBER_SEND_BUTTON_UP );
			cWindow.setVisibility( View.INVISIBLE );
			cWindow								= windowArray.get( MEMBER_SEND_BUTTON_DOWN );
			cWindow.setVisibility( View.INVISIBLE );
			for( int i=0; i<=1; i++ )
			{
				cWindow								= windowArray.get( i );
				cWindow.setVisibility( View.INVISIBLE );
			}
			cWindow								= windowArray.get( MEMBER_WINDOW4 );
			cWindow.setVisibility( View.INVISIBLE );
			
			cWindow								= windowArray.get( MEMBER_WINDOW3 );
			cWindow.setY( MEMBER_WINDOW_3_Y );
			cWindow.LineDown					= false;
			cWindow								= windowArray.get( SACK_WINDOW );
			cWindow.LineUp						= false;
		}

		// Every item row gets a left edge first, then the edge facing the selected row is removed
		// below.
		for( int i=ITEM_WINDOW1; i<=ITEM_WINDOW4; i++ )
		{
			ConnectionWindowView cWindow		= windowArray.get( i );
			cWindow.LineLeft					= true;
		}
		
		// The item row index is base + 5 - partyCount + selectMember; example: two members with
		// selectMember 0 gives index 6, the second item row, next to member row 1.
		if( selectMember == 0 )
		{
			ConnectionWindowView cWindow		= windowArray.get( memberPosIndexBase+ITEM_WINDOW1-partyCount );
			cWindow.LineLeft					= false;
			cWindow								= windowArray.get( memberPosIndexBase-partyCount );
			cWindow.LineDown					= true;
		}
		else if( selectMember == 1 || selectMember == 2 )
		{
			// Middle selections open both the top and bottom edge of the member frame in that row.
			ConnectionWindowView cWindow		= windowArray.get( memberPosIndexBase+ITEM_WINDOW1-partyCount+selectMember );
			cWindow.LineLeft					= false;
			cWindow								= windowArray.get( memberPosIndexBase-partyCount+selectMember );
			cWindow.LineUp						= true;
			cWindow.LineDown					= true;
		}
		else
		{
			// Member 4 and the sack both live in row 3, so both use the fourth item row and open
			// only the top edge.
			ConnectionWindowView cWindow= windowArray.get( ITEM_WINDOW4 );
			cWindow.LineLeft				= false;
			if( selectMember == 3 )
			{
				cWindow									= windowArray.get( MEMBER_WINDOW4 );
			}
			else if( selectMember == 4 )
			{
				cWindow									= windowArray.get( SACK_WINDOW );
			}
			cWindow.LineUp					= true;
		}

		// Lines are drawn only after every flag above is set, so the order of this call matters.
		lineCreater.createWindowLine(view, windowArray);
	}

	/**
	 * Shows or hides buttons to match the party size, the current window and the current page's
	 * items.
	 */
	private void buttonStateChange()
	{
		// A null check is kept because parties under four have fewer member buttons.
		for( int index=MEMBER_BUTTON_1; index<=MEMBER_BUTTON_4; index++ )
		{
			BitmapFontButton button	= getButton(index);
			if( button != null ) button.setVisibility(View.VISIBLE);
		}
		BitmapFontButton button	= getButton(SACK_BUTTON);
		button.setVisibility(View.VISIBLE);

		// For four members the sack button is hidden; on the second window the up arrow moves to
		// 320 above the bottom and all member buttons are hidden.
		if( WindowDataUtility.getMemberCount() == 4 )
		{
			getButton(SACK_BUTTON).setVisibility(View.INVISIBLE);
			if( isSecondWindowOpen == false )
			{
				button								= getButton(MEMBER_SEND_BUTTON_UP);
				delegate_.setViewTranslateY(button, viewHeight - 716);
			}
			else
			{
				button									= getButton(MEMBER_SEND_BUTTON_UP);
				delegate_.setViewTranslateY(button, (viewHeight - 224) - 96);

				for( int index=MEMBER_BUTTON_1; index<=MEMBER_BUTTON_4; index++ )
				{
					getButton(index).setVisibility(View.INVISIBLE);
				}
			}
		}
		else
		{
			getButton(MEMBER_SEND_BUTTON_UP).setVisibility(View.INVISIBLE);
			getButton(MEMBER_SEND_BUTTON_DOWN).setVisibility(View.INVISIBLE);
		}

		// The selected entry's own button is hidden; selectMember 4 maps to tag 5, the sack
		// button.
		getButton(selectMember + 1).setVisibility(View.INVISIBLE);

		// A slot's button is hidden when its inventory entry has index 0, which marks an empty
		// slot here.
		for( int index=0; index<4; index++ )
		{
			button								= getButton(index+ITEM_BUTTON_1);
			int itemIndex;
			if( selectMember != SACK_NUMBER )
			{
				CharacterStatus status	= PlayerParty.getInstance().getPlayerStatus(selectMember);
				// The slot is absolute: page 2, slot 1 reads inventory entry 9.
				ItemData item				= status.getHaveStatusInfo().getHaveItem().getItemData(selectPage * 4 + index);
				itemIndex				= item.getIndex();
			}
			else
			{
				HaveItemSack fukuro	= GlobalStatus.getPartyStatus().getFukuro();
				ItemData item				= fukuro.getItemData(selectPage * 4 + index);
				itemIndex				= item.getIndex();
			}
			if( itemIndex == 0 )
			{
				button.setVisibility(View.INVISIBLE);
			}
			else
			{
				button.setVisibility(View.VISIBLE);
			}

		}

		// The arrows are shown only when getMaxPage is above 0, meaning at least two pages.
		int maxPage																= getMaxPage();
		button								= getButton(ITEM_SEND_BUTTON_RIGHT);
		BitmapFontButton button2			= getButton(ITEM_SEND_BUTTON_LEFT);
		if( maxPage > 0 )
		{
			button.setVisibility(View.VISIBLE);
			button2.setVisibility(View.VISIBLE);
		}
		else
		{
			button.setVisibility(View.INVISIBLE);
			button2.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Fills the name, icon, price, count and equip marker for the four slots on the current page,
	 * and toggles member and sack labels for the current window.
	 */
	private void labelStateChange()
	{
		int index;

		// The second window hides every listed label and face and shows the sack label and image
		// instead.
		if( isSecondWindowOpen == true )
		{
			for( index=0; index<labelArray.size(); index++ )
			{
				BitmapFontLabel label	= labelArray.get(index);
				label.setVisibility(View.INVISIBLE);
			}
			sackLabel.setVisibility(View.VISIBLE);
			sackImage.setVisibility(View.VISIBLE);

			for( index=0; index<faceArray.size(); index++ )
			{
				RelativeLayout face = faceArray.get(index);
				face.setVisibility(View.INVISIBLE);
			}
		}
		else
		{
			for( index=0; index<labelArray.size(); index++ )
			{
				BitmapFontLabel label	= labelArray.get(index);
				label.setVisibility(View.VISIBLE);
			}
			// With four members the sack's own label and image stay hidden on the first window
			// because the member row covers that place.
			if( WindowDataUtility.getMemberCount() == 4 )
			{
				sackLabel.setVisibility(View.INVISIBLE);
				sackImage.setVisibility(View.INVISIBLE);
			}

			for( index=0; index<faceArray.size(); index++ )
			{
				RelativeLayout face = faceArray.get(index);
				face.setVisibility(View.VISIBLE);
			}
		}

		HashMap<String, Object> itemData;
		// Sack data is fetched for the current page only, but its keys still use the absolute item
		// index.
		if( selectMember != SACK_NUMBER ) itemData	= itemDataArray.get(selectMember);
		else
		{
			sackItemData					= WindowDataUtility.getSackItemData(selectPage);
			itemData						= sackItemData;
		}
		for( index=0; index<4; index++ )
		{
			//アイテム名を変える
			BitmapFontLabel label			= (BitmapFontLabel) getLabel(index+1);
			// Absolute index of this slot, for example page 1 slot 2 gives 6.
			int i = selectPage * 4 + index;
			// Selecting each slot in turn makes getSelectReceiverItem below describe this slot;
			// after the loop the last slot on the page stays selected.
			menu.town.g_MenuTrade.selectReceiverHaveItem(i);
			label.setText((String) itemData.get(String.format("ITEM%02d_LIST_NAME", selectPage * 4 + index)));
			label.drawLabel();
			label.setVisibility(View.VISIBLE);

			//アイテムアイコンを変える
			ImageView itemImage				= iconArray.get(index);
			// When the map gives a bitmap, a new ImageView with the old frame replaces the old
			// one, otherwise the old icon is hidden.
			Bitmap changeBmp                = (Bitmap) itemData.get(String.format("ITEM%02d_IMAGE", selectPage * 4 + index));
			if( changeBmp != null )
			{
				ImageView changeImage = delegate_.createImageView(changeBmp);
				delegate_.setViewFrame(changeImage, delegate_.getViewTranslateX(itemImage), delegate_.getViewTranslateY(itemImage), delegate_.getViewWidth(itemImage), delegate_.getViewHeight(itemImage));
				view.removeView(itemImage);
				view.addView(changeImage);
				iconArray.set(index, changeImage);
			}
			else
			{
				itemImage.setVisibility(View.INVISIBLE);
			}

			//アイテムの値段を表示
			label							= (BitmapFontLabel) getLabel(index+5);
			// The price label is hidden for an empty slot (item id 0).
			TradeItem item = menu.town.g_MenuTrade.getSelectReceiverItem();
			if(item.getItemId() != 0){
				label.setVisibility(View.VISIBLE);
				// Sell types 1 and 2 show a price; any other type shows the fixed not-for-sale
				// text.
				if(item.getSellType() == 1 ||
					item.getSellType() == 2) {
					int price = item.getItemMoney();
					int num = item.getItemNum();
					String priceStr;
					// Example: price 150 and count 3 format to "  150G× 3" before conversion to
					// full-width characters.
					if(num > 1) {
						priceStr = String.format("%5dG×%2d", price, num);
					}
					else {
						priceStr = String.format("%5dG", price);
					}
					label.setText(BitmapFontInfo.convStrFull(priceStr));
					label.drawLabel();
				}
				else {
					label.setText("うれない");
					label.drawLabel();
				}
			}
			else {
				label.setVisibility(View.INVISIBLE);
			}

			//アイテム個数を変える
			if( selectMember == SACK_NUMBER )
			{
				// Count labels are filled only for the sack, and they appear only when more than
				// one item is stacked.
				label = (BitmapFontLabel) getLabel(index+9);
				int count = 0;
				if( itemData.get(String.format("ITEM%02d_COUNT", (selectPage * 4) + index)) != null )
					count = (Integer) itemData.get(String.format("ITEM%02d_COUNT", (selectPage * 4) + index));
				label.setText(String.format("%2d", count));
				label.drawLabel();
				label.bringToFront();
				if(count > 1) {
					label.setVisibility(View.VISIBLE);
				}
				else {
					label.setVisibility(View.INVISIBLE);
				}
			}

			//装備アイテムか否か
			ImageView equipIcon = equipIconArray.get(index);
			// A missing IS_EQUIP key is treated as not equipped.
			if( itemData.get(String.format("ITEM%02d_IS_EQUIP", selectPage * 4 + index)) != null )
			{
				boolean isEquip = (Boolean) itemData.get(String.format("ITEM%02d_IS_EQUIP", selectPage * 4 + index));
				if( isEquip == true )
				{
					equipIcon.setVisibility(View.VISIBLE);
					equipIcon.bringToFront();
				}
				else
				{
					equipIcon.setVisibility(View.INVISIBLE);
				}
			}
			else
			{
				equipIcon.setVisibility(View.INVISIBLE);
			}
		}

		// The page label is hidden when there is only one page.
		int maxPage																= getMaxPage();
		BitmapFontLabel pageLabel					= (BitmapFontLabel) getLabel(PAGE_NUM);
		if( maxPage > 0 )
		{
			String selectPageStr				= String.format("%d/%d", selectPage+1, maxPage+1);
			pageLabel.setText(BitmapFontInfo.convStrFull(selectPageStr));
			pageLabel.drawLabel();
			pageLabel.setVisibility(View.VISIBLE);
		}
		else
		{
			pageLabel.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * 指定のタグのラベルを得る
	 */
	private BitmapFontLabel getLabel(int tag)
	{
		// Linear search returning the first label with this tag, or null when none exists.
		for(int index=0;index<labelArray.size();index++)
		{
			BitmapFontLabel label	= labelArray.get(index);
			if( label.tag == tag )
			{
				return label;
			}
		}
		return null;
	}

	/**
	 * 指定のタグのボタンを得る
	 */
	private BitmapFontButton getButton(int tag)
	{
		// Linear search returning the first button with this tag; callers that dereference it
		// without a check rely on the tag existing.
		for(int index=0;index<buttonArray.size();index++)
		{
			BitmapFontButton button	= buttonArray.get(index);
			if( button.tag == tag )
			{
				return button;
			}
		}
		return null;
	}

	/**
	 * 最大ページを返す
	 */
	private int getMaxPage()
	{
		// Returns the zero-based last page: it counts occupied slots until the first empty one and
		// adds a page at each slot 4 and 8 reached.
		int maxIndex;
		int maxPage											= 0;
		if( selectMember != SACK_NUMBER )
		{
			HashMap<String, Object> itemData	= itemDataArray.get(selectMember);
			// A member's scan covers slots 0 to 8, so at most three pages.
			maxIndex									= 9;
		}
		else
		{
			HaveItemSack fukuro	= GlobalStatus.getPartyStatus().getFukuro();
			// For the sack the scan length comes from the sack's own count.
			maxIndex									= fukuro.getCount();
		}
		// Example: five items mean slot 4 is occupied and slot 5 is empty, so the result is 1,
		// which displays as two pages.
		for( int index=0; index<maxIndex; index++ )
		{
			int itemIndex;
			if( selectMember != SACK_NUMBER )
			{
				CharacterStatus status	= PlayerParty.getInstance().getPlayerStatus(selectMember);
				ItemData item				= status.getHaveStatusInfo().getHaveItem().getItemData(index);
				itemIndex				= item.getIndex();
			}
			else
			{
				HaveItemSack fukuro	= GlobalStatus.getPartyStatus().getFukuro();
				ItemData item				= fukuro.getItemData(index);
				itemIndex				= item.getIndex();
			}
			// The first empty slot ends the scan, so items after a gap are not counted.
			if( itemIndex == 0 )
			{
				break;
			}
			else
			{
				if( index != 0 && index%4 == 0 )
				{
					maxPage++;
				}
			}
		}
		// 0 means a single page, which hides the page arrows and page label.
		return maxPage;
	}

	/**
	 * Dispatches on the button tag; each branch either requests a rebuild or closes this menu and
	 * opens the sell flow.
	 */
	private void pushedButton(BitmapFontButton button)
	{
		// Member and sack buttons change the receiver in the shared trade state and then request a
		// redraw.
		if( button.tag >= MEMBER_BUTTON_1 && button.tag <= MEMBER_BUTTON_4 || button.tag == SACK_BUTTON ) //メンバーが選ばれた
		{
			if ( button.tag != SACK_BUTTON )
			{
				// Tag 1 to 4 maps to player 0 to 3.
				selectMember						= button.tag - 1;
				menu.town.g_TownMenuInfo.setBagFlag(false);
				menu.town.g_MenuTrade.setReceiver(button.tag - 1);
			}
			else
			{
				selectMember                        = 4;
				menu.town.g_TownMenuInfo.setBagFlag(true);
				// The sack receiver index is the party count, one past the last member.
				menu.town.g_MenuTrade.setReceiver(PlayerParty.getInstance().getPartyCount());
			}
			isDrawed                                 = false;
			AppBackKey.popCallBack();
		}
		else if( button.tag >= ITEM_BUTTON_1 && button.tag <= ITEM_BUTTON_4 ) //アイテムが選ばれた
		{
			// The back-key callback is popped before closing, since this path leaves the menu
			// instead of rebuilding it.
			AppBackKey.popCallBack();
			// Example: tag 8 on page 1 gives (8 - 6) + 4 = 6.
			int selectIndex							= (button.tag - 6) + (selectPage * 4);
			menu.town.g_TownMenuInfo.setShopState(33);
			menu.town.g_MenuTrade.selectReceiverHaveItem(selectIndex);
			cursor_ = selectIndex;

			// Closing happens before the sell menu opens, and the trade item is still read
			// afterwards from the shared menu.town state.
			onClose();
			// Members are checked with getSell on the item id; the sack is checked with the item's
			// sell type and stack count.
			if( selectMember != SACK_NUMBER )
			{
				if( menu.town.g_TownMenuInfo.getSell(menu.town.g_MenuTrade.getSelectReceiverItem().getItemId()) == 0 )
				{
					menu.town.g_TownMenuInfo.setShopState(42);
				}
				else if( menu.town.g_TownMenuInfo.getSell(menu.town.g_MenuTrade.getSelectReceiverItem().getItemId()) == 2 )
				{
					menu.town.g_TownMenuInfo.setShopState(44);
				}
				else
				{
					menu.town.g_TownMenuInfo.setShopState(33);
				}
				menu.town.g_TownShopSellItemMenu.onOpen();
			}
			else
			{
				if( menu.town.g_MenuTrade.getSelectReceiverItem().getSellType() == 0 )
				{
					menu.town.g_TownMenuInfo.setShopState(42);
					menu.town.g_TownShopSellItemMenu.onOpen();
				}
				else if( menu.town.g_MenuTrade.getSelectReceiverItem().getSellType() == 2 )
				{
					menu.town.g_TownMenuInfo.setShopState(44);
					menu.town.g_TownShopSellItemMenu.onOpen();
				}
				else if( menu.town.g_MenuTrade.getSelectReceiverItem().getItemNum() > 1 )
				{
					menu.town.g_TownMenuInfo.setShopState(35);
					menu.town.g_TownShopSellItemMenu.onOpen();
				}
				else
				{
					// A single sack item opens the bag sell menu as well and marks it as drawn.
					menu.town.g_TownMenuInfo.setShopState(37);
					menu.town.g_TownShopSellItemMenu.onOpen();
					menu.town.g_TownShopSellBagMenu.onOpen();
					menu.town.g_TownShopSellBagMenu.isDrawed = true;
				}
			}
		}
		else if( button.tag == MEMBER_SEND_BUTTON_UP || button.tag == MEMBER_SEND_BUTTON_DOWN )
		{
			// The arrows toggle between member rows and the sack, moving the receiver to the sack
			// or back to member 0.
			isSecondWindowOpen = !isSecondWindowOpen;
			if( isSecondWindowOpen == true ){
				selectMember	= SACK_NUMBER;
				menu.town.g_TownMenuInfo.setBagFlag(true);
				menu.town.g_MenuTrade.setReceiver(PlayerParty.getInstance().getPartyCount());
			}
			else
			{
				selectMember = MEMBER_WINDOW1;
				menu.town.g_TownMenuInfo.setBagFlag(false);
				menu.town.g_MenuTrade.setReceiver(0);
			}
			isDrawed                                                 = false;
			AppBackKey.popCallBack();
		}
		else if( button.tag == ITEM_SEND_BUTTON_RIGHT )
		{
			// No bounds check here, because onDraw wraps the page on the next rebuild.
			selectPage++;
			isDrawed							= false;
			AppBackKey.popCallBack();
		}
		else if( button.tag == ITEM_SEND_BUTTON_LEFT )
		{
			selectPage--;
			isDrawed							= false;
			AppBackKey.popCallBack();
		}
	}
	
	/**
	 * Leaves the sell-target screen: pops the back-key callback, closes this and the sell-item
	 * menu, and sets the shop state to 51.
	 */
	private void pushedReturn() {
		AppBackKey.popCallBack();
		onClose();
		menu.town.g_TownShopSellItemMenu.setMenuMode(1);
		menu.town.g_TownShopSellItemMenu.onClose();
		menu.town.g_TownShopMoneyMenu.setShopMode(1);
		menu.town.g_TownMenuInfo.setShopState(51);
	}



	/**
	 * Handles results passed in from the sell flow: 1 returns to item choice, 2 closes the shop
	 * sell screens, 4 moves the chosen receiver into the item menu.
	 */
	public void onResult(int input)
	{
		switch( input )
		{
			//戻る(1回目)
			case 1:
				// For the sack, an empty bag ends selling with state 49; otherwise the item menu
				// is reactivated.
				if(menu.town.g_MenuTrade.receiverIsHukuro()) {
					if(menu.town.g_TownMenuInfo.getBagItemNum() == 0){
						menu.town.g_TownMenuInfo.setShopState(49);
						menu.town.g_TownShopSellItemMenu.setMenuMode(1);
						menu.town.g_TownShopSellItemMenu.onClose();
						menu.town.g_TownShopMoneyMenu.setShopMode(1);
					}
					else {
						menu.town.g_TownShopSellItemMenu.setCursorEnable(true);
						menu.town.g_TownShopSellItemMenu.setShopMode(32);
						menu.town.g_TownShopSellItemMenu.onResult(4);
						int itemNum = menu.town.g_MenuTrade.getSelectReciverItemArrayIndex();
						// Keeps the selection inside the shrunken list, for example count 3 with
						// index 3 selects index 2.
						if(itemNum >= menu.town.g_MenuTrade.getReceiverHaveItemCount()) {
							menu.town.g_MenuTrade.selectReceiverHaveItem(itemNum - 1);
						}
					}
				}
				else {
					// For a member, an empty inventory ends selling with state 48 and closes the
					// sell-item menu.
					if(menu.town.g_MenuTrade.getReceiverHaveItemCount() == 0){
						menu.town.g_TownMenuInfo.setShopState(48);
						menu.town.g_TownShopSellItemMenu.setMenuMode(1);
						menu.town.g_TownShopSellItemMenu.onClose();
						menu.town.g_TownShopMoneyMenu.setShopMode(1);
					}
					else {
						menu.town.g_TownShopSellItemMenu.setCursorEnable(true);
						menu.town.g_TownShopSellItemMenu.onResult(4);
					}
				}
				break;

			//戻る(2回目)
			case 2:
				// Same teardown as pushedReturn but without popping the back-key callback.
				onClose();
				menu.town.g_TownShopSellItemMenu.setMenuMode(1);
				menu.town.g_TownShopSellItemMenu.onClose();
				menu.town.g_TownShopMoneyMenu.setShopMode(1);
				menu.town.g_TownMenuInfo.setShopState(51);
				break;

			//次へ
			case 4:
				// The receiver is set from selectMember, and the bag flag then follows what the
				// trade state reports for that receiver.
				menu.town.g_MenuTrade.setReceiver(1, selectMember);
				if(menu.town.g_MenuTrade.receiverIsHukuro())
				{
					menu.town.g_TownMenuInfo.setBagFlag(true);
					menu.town.g_TownShopSellItemMenu.setItemMenu();
				}
				else {
					menu.town.g_TownMenuInfo.setBagFlag(false);
					menu.town.g_TownShopSellItemMenu.setItemMenu();
				}
				break;

			// Other result codes are ignored.
			default:
				break;
		}
	}
	
}
