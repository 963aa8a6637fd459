/*
 * Runs the town tactics screen where the player rebuilds the party order one member at a time.
 * setupMenu builds the frame, the windows, one button per member and the confirm and return
 * buttons. Each member press appends that member's player index to items_ and drops them from the
 * right-hand list. buttonStateChange then redraws the packed list of unplaced members and the left
 * windows showing the order so far. Once every member is placed, confirm passes the four indexes
 * to PlayerManager.sortPlayerArray and a later update() closes the menu; return or the back key
 * undoes the last placement or goes back to TacticsTopMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.PlayerManager;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerPartyUtility;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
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
 * Singleton window reached through getInstance(); its fields are rebuilt by setupMenu and released
 * by removeAndNextMenu, so one instance serves every opening.
 */
public class TacticsMemberSortMenu extends BaseWindow
{
	/**
	 * Shared application delegate, used for the context, the frame size and view frames.
	 */
	private static final AppDelegate delegate_ = UIApplication.getDelegate();
	
	//=============================================
	// state
	//=============================================
	ViewController						viewController_;
	ArrayList<HashMap<String, Object>>	memberDataArray_;
	int									memberPosIndexBase_;
	/**
	 * True from the end of setupMenu until removeAndNextMenu; read through isOpen().
	 */
	boolean								open_;
	/**
	 * Position of the pressed member button among the still-unplaced members, not a party slot;
	 * getSelectedPlayerIndex turns it into a player index.
	 */
	int									cursor_;
	/**
	 * Set by the callback registered after sorting and consumed by update(), which then closes the
	 * menu.
	 */
	boolean                             removeFlag_;
	
	//=============================================
	// display
	//=============================================
	CreateWindowLine					lineCreater_;
	ArrayList<RelativeLayout>			faceArray_;
	/**
	 * Labels on the member buttons (the unplaced list), indexed by button position, one per party
	 * member.
	 */
	ArrayList<BitmapFontLabel>			nameLabelArray1_;
	ArrayList<BitmapFontLabel>			LvLabelArray1_;
	ArrayList<BitmapFontLabel>			HpLabelArray1_;
	ArrayList<BitmapFontLabel>			MpLabelArray1_;
	ArrayList<BitmapFontLabel>	        AtcLabelArray1_;
	ArrayList<BitmapFontLabel>	        DefLabelArray1_;
	/**
	 * Labels on the left windows (the placed order), indexed by placement position.
	 */
	ArrayList<BitmapFontLabel>			nameLabelArray2_;
	ArrayList<BitmapFontLabel>			LvLabelArray2_;
	ArrayList<BitmapFontLabel>			HpLabelArray2_;
	ArrayList<BitmapFontLabel>			MpLabelArray2_;
	ArrayList<BitmapFontLabel>	        AtcLabelArray2_;
	ArrayList<BitmapFontLabel>	        DefLabelArray2_;
	/**
	 * Face images on the member buttons, swapped by buttonStateChange to follow the packed order.
	 */
	ArrayList<ImageView>                ImageArray1_;
	/**
	 * Face images on the left windows, shown only for filled placement positions.
	 */
	ArrayList<ImageView>                ImageArray2_;
	int									selectPage_;
	/**
	 * Count of members not yet placed; reaching zero enables the confirm button and is required
	 * before sorting.
	 */
	int							        itemCount_;
	/**
	 * Number of filled entries in items_, which is also how many left windows show a member.
	 */
	int									setItemCount_;
	/**
	 * Player indexes in the chosen order, four slots; slots beyond the party size stay 0 and are
	 * still passed to sortPlayerArray.
	 */
	int[]                               items_;
	/**
	 * Per party slot, true while that member is still unplaced and so listed as a button.
	 */
	boolean[]                           visibleFlags_;
	/**
	 * Confirm button; disabled until itemCount_ reaches zero.
	 */
	BitmapFontButton					interruptButton_;
	
	private static final int MEMBER_WINDOW_WIDTH 	= 236;
	private static final int MEMBER_WINDOW_HEIGHT   = 192;
	
	/**
	 * Right-column heights of three 192 and one 96 add up to 672, matching ITEM_WINDOW_5_HEIGHT
	 * for the narrow column beside them.
	 */
	private static final int ITEM_WINDOW_1_2_3_HEIGHT = 192;
	private static final int ITEM_WINDOW_4_HEIGHT = 96;
	private static final int ITEM_WINDOW_5_WIDTH = 96;
	private static final int ITEM_WINDOW_5_HEIGHT = 672;
	
	/**
	 * The right column starts at 242, just past the 236-wide left windows at x 6, and its 296
	 * width ends at 538 where the narrow column begins.
	 */
	private static final int ITEM_WINDOW_1_2_3_4_X = 242;
	private static final int ITEM_WINDOW_1_2_3_4_WIDTH = 296;
	
	private static final int ITEM_WINDOW_5_X = 538;
	
	private static final int MEMBER_WINDOW_X = 6;

	/**
	 * Member buttons use tags 0 to count-1, and pushedButton treats any tag up to 4 as a member,
	 * so these two values stay above that range.
	 */
	private static final int RETURN_BUTTON = 8;
	private static final int INTERRUPT_BUTTON = 5;
	private static final int MENU_BUTTON_4 = 4;
	
	private static final int INTERRUPT_WINDOW_HEIGHT = 96;
	
	private static final int INTERRUPT_WINDOW_WIDTH = 296;
	
	//=============================================
	// layout
	//=============================================
	private static final int viewHeight_ = delegate_.getFrameSize().y;
	/**
	 * The four 192-high member windows stack upward from the bottom edge: with a frame height of
	 * 1000 they start at 232, 424, 616 and 808, the last ending at 1000.
	 */
	private static final int MEMBER_WINDOW_1_Y = viewHeight_ - 768; 
	private static final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + 192;
	private static final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + 192;
	private static final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + 192;
	
	private static final int ITEM_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
	private static final int ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	private static final int ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	private static final int ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	
	/**
	 * Works out to viewHeight_ - 96, so the 96-high confirm window sits under the 96-high fourth
	 * right window and reaches the bottom edge.
	 */
	private static final int INTERRUPT_WINDOW_Y = ITEM_WINDOW_4_Y + 96;
	
	public boolean isOpen() { return open_; }

	
	//=============================================
	// public
	//=============================================
	public void    setupMenu(ViewController viewCon)
	{
		// Must run before any other method: it allocates every list the others index into and
		// resets the placement counters, so a reopened singleton starts clean.
		viewController_ = viewCon;
		
		// Full-frame container attached to the controller's menu view; every window and button
		// below is added to it.
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0.0f, 0.0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		viewController_.menuView_.addView(view);
		lineCreater_		= new CreateWindowLine();
		windowArray			= new ArrayList<ConnectionWindowView>();
		memberDataArray_	= new ArrayList<HashMap<String,Object>>();
		labelArray			= new ArrayList<BitmapFontLabel>();
		buttonArray		 	= new ArrayList<BitmapFontButton>();
		faceArray_ 			= new ArrayList<RelativeLayout>();
		nameLabelArray1_	= new ArrayList<BitmapFontLabel>();
		LvLabelArray1_		= new ArrayList<BitmapFontLabel>();
		HpLabelArray1_		= new ArrayList<BitmapFontLabel>();
		MpLabelArray1_		= new ArrayList<BitmapFontLabel>();
		AtcLabelArray1_	    = new ArrayList<BitmapFontLabel>();
		DefLabelArray1_	    = new ArrayList<BitmapFontLabel>();
		ImageArray1_        = new ArrayList<ImageView>();
		nameLabelArray2_	= new ArrayList<BitmapFontLabel>();
		LvLabelArray2_		= new ArrayList<BitmapFontLabel>();
		HpLabelArray2_		= new ArrayList<BitmapFontLabel>();
		MpLabelArray2_		= new ArrayList<BitmapFontLabel>();
		AtcLabelArray2_	    = new ArrayList<BitmapFontLabel>();
		DefLabelArray2_	    = new ArrayList<BitmapFontLabel>();
		ImageArray2_        = new ArrayList<ImageView>();
		
		selectPage_ = 0;
		
		// Each party slot gets its window data in slot order.
		int count = PlayerParty.getInstance().getPartyCount();
		for (int i = 0; i < count; ++i) {
			HashMap<String, Object> Info = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(Info);
		}
		
		memberPosIndexBase_ = 4;
		// members still waiting to be placed in the new order
		itemCount_ = count;
		// Both arrays are fixed at four entries; slots at or past the party size start hidden so
		// they never count as selectable.
		visibleFlags_	= new boolean[4];
		items_			= new int[4];
		for (int i = 0; i < 4; ++i) {
			items_[i] = 0;
			if(i < count)
			{
				visibleFlags_[i] = true;
			}
			else
			{
				visibleFlags_[i] = false;
			}
		}
		// members already placed in items_
		setItemCount_ = 0;
		
		// Order matters: setLabelAndIcon attaches views to buttonArray and windowArray entries by
		// party index, so the windows and buttons must exist first.
		setWindow();
		setButton();
		setLabelAndIcon();
		
		WindowDataUtility.setTownOpenedMenu(this);
		
		open_ = true;
	}

	void setWindow()
	{
		// Left column of four member windows, which become indexes 0-3 of windowArray and display
		// the placed order.
		ConnectionWindowView window1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y , MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		window1.LineRight = false;
		ConnectionWindowView window2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y , MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		window2.LineRight = false;
		ConnectionWindowView window3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y , MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		window3.LineRight = false;
		ConnectionWindowView window4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y , MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		window4.LineRight = false;
		
		ConnectionWindowView nwindow = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y , MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		nwindow.LineRight = false;
		
		// Right column of four windows behind the member buttons; their shared edges are turned
		// off so they join into one 672-high panel.
		ConnectionWindowView window5 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_1_5_Y , ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_HEIGHT);
		window5.LineRight = false;
		window5.LineDown = false;
		ConnectionWindowView window6 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_2_Y , ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_HEIGHT);
		window6.LineUp = false;
		window6.LineRight = false;
		window6.LineDown = false;
		ConnectionWindowView window7 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_3_Y , ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_HEIGHT);
		window7.LineUp = false;
		window7.LineRight = false;
		window7.LineDown = false;
		ConnectionWindowView window8 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_4_Y , ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_4_HEIGHT);
		window8.LineUp = false;
		window8.LineRight = false;
		
		
		// Narrow column right of the buttons, the full 672 high, with a 96-square slot below it at
		// the bottom edge that holds the return button.
		ConnectionWindowView window10 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_HEIGHT);
		window10.LineLeft = false;
		ConnectionWindowView window9 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_X, INTERRUPT_WINDOW_Y, INTERRUPT_WINDOW_WIDTH, INTERRUPT_WINDOW_HEIGHT);
		
		ConnectionWindowView window11 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, viewHeight_ - 96, 96, 96);
		
		// Indexes 0-3 must stay the four left windows, because the label code addresses
		// windowArray by placement position.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(
				window1,
				window2,
				window3,
				window4,
				window5,
				window6,
				window7,
				window8,
				window10,
				window9,
				window11
				));
		
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		
		// Draws the connecting lines once the frame exists.
		windowStateChange();
	}
	/**
	 * For every party slot, creates a face and six labels on member button i and another face and
	 * six labels on left window i. buttonStateChange at the end rewrites their texts and shows or
	 * hides them for the current placement state.
	 */
	void setLabelAndIcon()
	{
		int count = PlayerParty.getInstance().getPartyCount();
		int playIndex;
		for(int i=0 ; i<count ; i++)
		{
			
			// Party slot i is mapped to a player index and then to that character's status object.
			playIndex = PlayerParty.getInstance().getPlayerStatus(i).getIndex();
			CharacterStatus hp = PlayerPartyUtility.getCharacterStatusForIndex(playIndex);

			String convStr;
			String format;
			// Face inset 4px in a 52-square box at the button's top-left, kept in ImageArray1_ so
			// its bitmap can be swapped later.
			ImageView image = UIMaker.getFaceImageView2(hp.getIndex());
			delegate_.setViewFrame(image, 4.0f, 4.0f, 52, 52);
			buttonArray.get(i).addView(image);
			ImageArray1_.add(image);
			
			WordStringObject strObj = new WordStringObject();
			// The name comes from word ID 946000, with the character index as the macro argument.
			strObj.SetWordTypeIDwithMACROwithoutRuby(946000, hp.getIndex());
			UIMaker.makeLabelWithRect(64, 10, 160, 60, buttonArray.get(i), nameLabelArray1_, strObj.Get());
			
			// The level is padded to two places, so level 7 formats as " 7" after the prefix.
			format = String.format(Locale.getDefault(), "Lv\uff1a%2d", hp.getHaveStatusInfo().getHaveStatus().getLevel());
			String str = format;
			str = BitmapFontInfo.convStrFull(str);
			UIMaker.makeLabelWithRect(200, 10, 160, 60, buttonArray.get(i), LvLabelArray1_, str);
			
			// Current over maximum in three-wide fields: 45 of 120 gives " 45/120".
			format = String.format(Locale.getDefault(),"HP   %3d/%3d", hp.getHaveStatusInfo().getHaveStatus().getHp(),hp.getHaveStatusInfo().getHaveStatus().getHpMax());
			convStr = format;
			convStr = BitmapFontInfo.convStrFull(convStr);
			UIMaker.makeLabelWithRect(20, 50, 400, 60, buttonArray.get(i), HpLabelArray1_, convStr);
			
			format = String.format(Locale.getDefault(), "MP   %3d/%3d", hp.getHaveStatusInfo().getHaveStatus().getMp(),hp.getHaveStatusInfo().getHaveStatus().getMpMax());
			convStr = format;
			convStr = BitmapFontInfo.convStrFull(convStr);
			UIMaker.makeLabelWithRect(20, 80, 400, 60, buttonArray.get(i), MpLabelArray1_, convStr);
			
			format = String.format(Locale.getDefault(),"\u653b\uff1a  %3d", hp.getHaveStatusInfo().getHaveStatus().getAttack());
			convStr = format;
			convStr = BitmapFontInfo.convStrFull(convStr);
			UIMaker.makeLabelWithRect(20, 110, 160, 60, buttonArray.get(i), AtcLabelArray1_, convStr);
			
			format = String.format(Locale.getDefault(),"\u5b88\uff1a  %3d", hp.getHaveStatusInfo().getHaveStatus().getDefence());
			convStr = format;
			convStr = BitmapFontInfo.convStrFull(convStr);
			UIMaker.makeLabelWithRect(200, 110, 160, 60, buttonArray.get(i), DefLabelArray1_, convStr);
			
			
			// labels for the already placed members
			image = UIMaker.getFaceImageView2(hp.getIndex());
			delegate_.setViewFrame(image, 4.0f, 4.0f, 52, 52);
			windowArray.get(i).addView(image);
			ImageArray2_.add(image);
			
			strObj.SetWordTypeIDwithMACROwithoutRuby(946000, hp.getIndex());
			UIMaker.makeLabelWithRect(64, 6, 160, 60, windowArray.get(i), nameLabelArray2_, strObj.Get());
			
			format = String.format(Locale.getDefault(), "Lv\uff1a%2d", hp.getHaveStatusInfo().getHaveStatus().getLevel());
			convStr = format;
			convStr = BitmapFontInfo.convStrFull(convStr);
			UIMaker.makeLabelWithRect(64, 6+30, 160, 60, windowArray.get(i), LvLabelArray2_, convStr);
			
			// Window labels put both headings on one line and both current values on the next,
			// without maxima.
			convStr = "HP   MP";
			convStr = BitmapFontInfo.convStrFull(convStr);
			UIMaker.makeLabelWithRect(20, 66, 400, 60, windowArray.get(i), HpLabelArray2_, convStr);
			
			// Example: HP 45 and MP 12 format as " 45/ 12".
			format = String.format(Locale.getDefault(),"%3d/%3d", hp.getHaveStatusInfo().getHaveStatus().getHp(),hp.getHaveStatusInfo().getHaveStatus().getMp());
			convStr = format;
			convStr = BitmapFontInfo.convStrFull(convStr);
			UIMaker.makeLabelWithRect(20, 96, 400, 60, windowArray.get(i), MpLabelArray2_, convStr);
			
			format = String.format(Locale.getDefault(),"\u653b\uff1a  %3d", hp.getHaveStatusInfo().getHaveStatus().getAttack());
			convStr = format;
			convStr = BitmapFontInfo.convStrFull(convStr);
			UIMaker.makeLabelWithRect(20, 96+30, 160, 60, windowArray.get(i), AtcLabelArray2_, convStr);
			
			format = String.format(Locale.getDefault(),"\u5b88\uff1a  %3d", hp.getHaveStatusInfo().getHaveStatus().getDefence());
			convStr = format;
			convStr = BitmapFontInfo.convStrFull(convStr);
			UIMaker.makeLabelWithRect(20, 96+60, 160, 60, windowArray.get(i), DefLabelArray2_, convStr);
			
			
		}
		// buttonStateChange sets colours, texts and visibility for the initial state, in which no
		// member is placed.
		labelStateChange();
		buttonStateChange();
	}
	
	
	/**
	 * Member buttons share one callback and are tagged with their list position; buttonArray holds
	 * them at indexes 0 to count-1, followed by the confirm button.
	 */
	void setButton()
	{
		PushButton pb = new PushButton()
		{
			public void pushed(BitmapFontButton button)
			{
				pushedButton(button);
			}
		};
		
		int count = PlayerParty.getInstance().getPartyCount();
		
		BitmapFontButton button;
		
		for(int i=0 ; i<count ; ++i)
		{
			// Buttons step 164px with height 156, leaving 8px gaps: the fourth runs from 500 to
			// 656 below the column top, inside the 672-high panel.
			button = UIMaker.makeButtonWithRect(250, ITEM_WINDOW_1_5_Y + 8 + i*164, 376, 156, view, buttonArray, "");
			button.setPushCallBack(pb);
			button.tag = i;
		}
		interruptButton_ = UIMaker.makeButtonWithRect(250, INTERRUPT_WINDOW_Y + 4, 280, 88, view, buttonArray, "\u3053\u308c\u3067\u306a\u3089\u3073\u304b\u3048\u308b");
		interruptButton_.tag = INTERRUPT_BUTTON;
		interruptButton_.setPushCallBack(pb);
		// Stays disabled until every member is placed; pushedButton re-enables it.
		interruptButton_.setEnabled(false);
		// The return button and the back-key hook are installed last.
		setReturnButton();
	}
	
	/**
	 * Redraws the window joining lines; called after every state change.
	 */
	void windowStateChange()
	{
		lineCreater_.createWindowLine(view, windowArray);
	}
	void labelStateChange()
	{
		
	}
	/**
	 * Rebuilds both lists from visibleFlags_ and items_. Button i is hidden at its own step, and
	 * memberIndex never exceeds i, so a button once shown is never hidden by a later step.
	 * Example: with slot 1 placed, buttons 0-2 show slots 0, 2 and 3 and button 3 stays hidden.
	 */
	void buttonStateChange()
	{
		int count = PlayerParty.getInstance().getPartyCount();
		int memberIndex = 0;
		for(int i=0 ; i<count ; i++)
		{
			buttonArray.get(i).setHidden(true);
			if(visibleFlags_[i])
			{
				int playerIndex = PlayerParty.getInstance().getPlayerStatus(i).getIndex();
				CharacterStatus hp = PlayerPartyUtility.getCharacterStatusForIndex(playerIndex);

				// Colour stays -1 unless a flag is set; near death is checked last, so it wins
				// when both report true.
				int color = -1;
				if(hp.getHaveStatusInfo().getMenuViewInfo().isDeath())
				{
					color = menu.STATUS_COLOR_DEATH;
				}
				if(hp.getHaveStatusInfo().getMenuViewInfo().isNearDeath())
				{
					color = menu.STATUS_COLOR_NEARDEATH;
				}
				
				// remaining members are packed to the top buttons
				buttonArray.get(memberIndex).setHidden(false);
				String format;
				String convStr;
				WordStringObject strObj = new WordStringObject();
				strObj.SetWordTypeIDwithMACROwithoutRuby(946000, hp.getIndex());
				nameLabelArray1_.get(memberIndex).setText(strObj.Get());
				nameLabelArray1_.get(memberIndex).setTextColor(color);
				nameLabelArray1_.get(memberIndex).drawLabel();
				
				format = String.format(Locale.getDefault(), "Lv\uff1a%2d", hp.getHaveStatusInfo().getHaveStatus().getLevel());
				String str = format;
				str = BitmapFontInfo.convStrFull(str);
				LvLabelArray1_.get(memberIndex).setText(str);
				LvLabelArray1_.get(memberIndex).setTextColor(color);
				LvLabelArray1_.get(memberIndex).drawLabel();
				
				format = String.format(Locale.getDefault(),"HP   %3d/%3d", hp.getHaveStatusInfo().getHaveStatus().getHp(),hp.getHaveStatusInfo().getHaveStatus().getHpMax());
				convStr = format;
				convStr = BitmapFontInfo.convStrFull(convStr);
				HpLabelArray1_.get(memberIndex).setText(convStr);
				HpLabelArray1_.get(memberIndex).setTextColor(color);
				HpLabelArray1_.get(memberIndex).drawLabel();
				
				format = String.format(Locale.getDefault(), "MP   %3d/%3d", hp.getHaveStatusInfo().getHaveStatus().getMp(),hp.getHaveStatusInfo().getHaveStatus().getMpMax());
				convStr = format;
				convStr = BitmapFontInfo.convStrFull(convStr);
				MpLabelArray1_.get(memberIndex).setText(convStr);
				MpLabelArray1_.get(memberIndex).setTextColor(color);
				MpLabelArray1_.get(memberIndex).drawLabel();
				
				format = String.format(Locale.getDefault(),"\u653b\uff1a  %3d", hp.getHaveStatusInfo().getAttack());
				convStr = format;
				convStr = BitmapFontInfo.convStrFull(convStr);
				AtcLabelArray1_.get(memberIndex).setText(convStr);
				AtcLabelArray1_.get(memberIndex).setTextColor(color);
				AtcLabelArray1_.get(memberIndex).drawLabel();
				
				format = String.format(Locale.getDefault(),"\u5b88\uff1a  %3d", hp.getHaveStatusInfo().getDefence());
				convStr = format;
				convStr = BitmapFontInfo.convStrFull(convStr);
				DefLabelArray1_.get(memberIndex).setText(convStr);
				DefLabelArray1_.get(memberIndex).setTextColor(color);
				DefLabelArray1_.get(memberIndex).drawLabel();
				
				// The face follows the member now shown on this button, not the one the button was
				// created for.
				ImageArray1_.get(memberIndex).setImageBitmap(UIMaker.getFaceBitmap(hp.getIndex()));
				memberIndex++;
			}
			// Left window i shows the i-th placed member; unfilled positions have all labels and
			// the face hidden.
			if(i < setItemCount_)
			{
				// items_ holds player indexes directly, so no party-slot lookup is needed.
				int playerIndex = items_[i];
				CharacterStatus hp = PlayerPartyUtility.getCharacterStatusForIndex(playerIndex);

				int color = -1;
				if(hp.getHaveStatusInfo().getMenuViewInfo().isDeath())
				{
					color = menu.STATUS_COLOR_DEATH;
				}
				if(hp.getHaveStatusInfo().getMenuViewInfo().isNearDeath())
				{
					color = menu.STATUS_COLOR_NEARDEATH;
				}
				
				String format;
				String convStr;
				
				WordStringObject strObj = new WordStringObject();
				strObj.SetWordTypeIDwithMACROwithoutRuby(946000, hp.getIndex());
				nameLabelArray2_.get(i).setText(strObj.Get());
				nameLabelArray2_.get(i).setTextColor(color);
				nameLabelArray2_.get(i).setHidden(false);
				nameLabelArray2_.get(i).drawLabel();
				
				format = String.format(Locale.getDefault(), "Lv\uff1a%2d", hp.getHaveStatusInfo().getHaveStatus().getLevel());
				convStr = format;
				convStr = BitmapFontInfo.convStrFull(convStr);
				LvLabelArray2_.get(i).setText(convStr);
				LvLabelArray2_.get(i).setTextColor(color);
				LvLabelArray2_.get(i).setHidden(false);
				LvLabelArray2_.get(i).drawLabel();
				
				convStr = "HP   MP";
				convStr = BitmapFontInfo.convStrFull(convStr);
				HpLabelArray2_.get(i).setText(convStr);
				HpLabelArray2_.get(i).setTextColor(color);
				HpLabelArray2_.get(i).setHidden(false);
				HpLabelArray2_.get(i).drawLabel();
				
				format = String.format(Locale.getDefault(),"%3d/%3d", hp.getHaveStatusInfo().getHaveStatus().getHp(),hp.getHaveStatusInfo().getHaveStatus().getMp());
				convStr = format;
				convStr = BitmapFontInfo.convStrFull(convStr);
				MpLabelArray2_.get(i).setText(convStr);
				MpLabelArray2_.get(i).setTextColor(color);
				MpLabelArray2_.get(i).setHidden(false);
				MpLabelArray2_.get(i).drawLabel();
				
				format = String.format(Locale.getDefault(),"\u653b\uff1a  %3d", hp.getHaveStatusInfo().getAttack());
				convStr = format;
				convStr = BitmapFontInfo.convStrFull(convStr);
				AtcLabelArray2_.get(i).setText(convStr);
				AtcLabelArray2_.get(i).setTextColor(color);
				AtcLabelArray2_.get(i).setHidden(false);
				AtcLabelArray2_.get(i).drawLabel();
				
				format = String.format(Locale.getDefault(),"\u5b88\uff1a  %3d", hp.getHaveStatusInfo().getDefence());
				convStr = format;
				convStr = BitmapFontInfo.convStrFull(convStr);
				DefLabelArray2_.get(i).setText(convStr);
				DefLabelArray2_.get(i).setTextColor(color);
				DefLabelArray2_.get(i).setHidden(false);
				DefLabelArray2_.get(i).drawLabel();
				
				ImageArray2_.get(i).setImageBitmap(UIMaker.getFaceBitmap(hp.getIndex()));
				ImageArray2_.get(i).setVisibility(ImageView.VISIBLE);
			}
			else
			{
				nameLabelArray2_.get(i).setHidden(true);
				LvLabelArray2_.get(i).setHidden(true);
				HpLabelArray2_.get(i).setHidden(true);
				MpLabelArray2_.get(i).setHidden(true);
				AtcLabelArray2_.get(i).setHidden(true);
				DefLabelArray2_.get(i).setHidden(true);
				
				ImageArray2_.get(i).setVisibility(ImageView.INVISIBLE);
			}
			
		}

	}
	
	/**
	 * Polled from outside. The status-set callback only raises removeFlag_, and the teardown
	 * happens here on the next call; the flag is cleared first so it fires once.
	 */
	public void update()
	{
		if(removeFlag_)
		{
			removeFlag_ = false;
			removeMenu();
		}
	}
	
	/**
	 * Routes by tag: 0-4 are member buttons, INTERRUPT_BUTTON confirms, and RETURN_BUTTON undoes
	 * or leaves.
	 */
	void pushedButton(BitmapFontButton button)
	{
		int playerIndex;
		int partyArrayIndex;
		
		if(button.tag <= 4)
		{
			// member button: append the member to the new order
			cursor_ = button.tag;
			
			// Example with four members at slots 0-3: pressing button 2 picks slot 2, and pressing
			// button 2 again then picks slot 3, because slot 2 no longer counts as visible.
			playerIndex = getSelectedPlayerIndex();
			items_[setItemCount_] = playerIndex;
			++setItemCount_;
			
			// The flag is cleared by the chosen player's party slot, not by button position.
			partyArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex(playerIndex);
			visibleFlags_[partyArrayIndex] = false;
			
			--itemCount_;
			// Zero means all members are placed, so confirm becomes usable.
			if(itemCount_ == 0)
			{
				interruptButton_.setEnabled(true);
			}
			
			// Refresh order matches setupMenu: lines, then labels, then buttons.
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		else if(button.tag == INTERRUPT_BUTTON)
		{
			// Sorting only runs with every member placed, matching the button's enabled state.
			if(itemCount_ == 0)
			{
				PlayerManager pManager = PlayerManager.getInstance();
				int first = items_[0];
				int second = items_[1];
				int third = items_[2];
				int fourth = items_[3];
				// With fewer than four members, the trailing arguments are the initial 0 entries
				// of items_.
				pManager.sortPlayerArray(first, second, third, fourth);
				
				// close the menu once the status has been applied
				UserFunc function = new UserFunc()
				{
					@Override
					public void run()
					{
						removeFlag_ = true;
					}
				};
				// The menu is not removed here; registerStatusSet runs the callback later, and
				// update() does the removal.
				UIGLInterface.registerStatusSet(function);
			}
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		else if(button.tag == RETURN_BUTTON)
		{
			// With placements left, return steps back one; with none, it leaves the screen.
			if(setItemCount_ > 0)
			{
				// undo the last placed member
				--setItemCount_;
				// The entry stays in items_ but lies beyond setItemCount_, so it is ignored and
				// overwritten by the next placement.
				playerIndex = items_[setItemCount_];
				partyArrayIndex = PlayerPartyUtility.getPartyPositionArrayIndex(playerIndex);
				visibleFlags_[partyArrayIndex] = true;
				
				++itemCount_;
				// Any undo leaves a member unplaced, so confirm is disabled again.
				interruptButton_.setEnabled(false);
				
				windowStateChange();
				labelStateChange();
				buttonStateChange();
				
			}
			else
			{
				// Nothing is placed, so go back to the tactics top menu.
				removeMenu();
			}			
		}
	}
	
	/**
	 * Places the return button in the 96-square bottom-right slot with an 8px inset. It also
	 * pushes a back-key callback that presses this button, so the device back key and the
	 * on-screen button share one path; removeAndNextMenu pops that callback.
	 */
	void setReturnButton()
	{
		final BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, ITEM_WINDOW_5_X + 8, viewHeight_  - 88);
		returnButton.setPushCallBack(new PushButton()
		{
			public void pushed(BitmapFontButton b)
			{
				pushedButton(b);
			}
		});
		returnButton.tag = RETURN_BUTTON;
		
		AppBackKey.pushCallBack( new PushButton()
		{
			public void pushed( BitmapFontButton button )
			{
				pushedButton( returnButton );
			}
		} );
	}

	/**
	 * Tears down this screen and opens TacticsTopMenu; removeAndNextMenu does not clear
	 * viewController_, so it is still valid for the new menu.
	 */
	public void removeMenu()
	{
		removeAndNextMenu();
		TacticsTopMenu.getInstance().setupMenu(viewController_);
	}

	
	public void removeAndNextMenu()
	{
		// Pops the back-key callback pushed in setReturnButton, keeping that stack balanced.
		AppBackKey.popCallBack();
		
		open_ = false;
		
		// After the base teardown every list, button and flag array is dropped, so setupMenu must
		// run again before any other method.
		super.removeAndNextMenu();
		if(memberDataArray_ != null){
			memberDataArray_.clear();
			memberDataArray_ = null;
		}
		if(faceArray_ != null){
			faceArray_.clear();
			faceArray_ = null;
		}
		nameLabelArray1_ = null;
		LvLabelArray1_ = null;
		HpLabelArray1_ = null;
		MpLabelArray1_ = null;
		AtcLabelArray1_ = null;
		DefLabelArray1_ = null;
		ImageArray1_ = null;
		nameLabelArray2_ = null;
		LvLabelArray2_ = null;
		HpLabelArray2_ = null;
		MpLabelArray2_ = null;
		AtcLabelArray2_ = null;
		DefLabelArray2_ = null;
		ImageArray2_ = null;
		
		lineCreater_ = null;
		
		interruptButton_ = null;
		
		visibleFlags_ = null;
		items_ = null;
	}
	
	/**
	 * Returns 1 when there are more than three members and 0 otherwise; for example, 4 members
	 * give 1.
	 */
	int getMaxPage()
	{
		return WindowDataUtility.getMemberCount() <= 3 ? 0 : 1;
	}
	
	// maps the cursor position among the still visible members to a player index
	int getSelectedPlayerIndex()
	{
		// Stays 0 when cursor_ is not below the number of visible members; the assertion reports
		// that case, with player index 0 taken as not found.
		int playerIndex = 0;
		int arrayIndex = cursor_;
		
		int count = PlayerParty.getInstance().getPartyCount();
		int viewIndex = 0;
		// The loop keeps going after a match, but viewIndex only grows, so at most one slot
		// matches.
		for(int i=0 ; i<count ; ++i)
		{
			if(visibleFlags_[i])
			{
				if(viewIndex == arrayIndex)
				{
					playerIndex = PlayerParty.getInstance().getPlayerStatus(i).getIndex();
				}
				++viewIndex;
			}
		}
		
		DebugLog.ASSERT(playerIndex != 0, "selected player not found!!!");

		return playerIndex;
	}
	
	//---------------------------------------------------------------------------
	//singleton
	//---------------------------------------------------------------------------
	static TacticsMemberSortMenu instance;
	
	/**
	 * Lazily creates one shared instance; its fields persist between openings until setupMenu
	 * resets them.
	 */
	public static TacticsMemberSortMenu getInstance()
	{
		if (instance == null) {
			instance = new TacticsMemberSortMenu();
		}
		return instance;
	}
}
