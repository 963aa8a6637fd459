/*
 * Builds and runs the sound-effect volume screen of the tactics config menu. setupMenu reads the
 * stored volume and the party's member data, then lays out the frame windows, the five level
 * buttons with the confirm and return buttons, and each member's name, face and HP/MP labels, in
 * that order. A level button press moves the mask to the new choice and writes it straight to the
 * option status. Pressing the current level, the confirm button, the return button or the back key
 * tears the screen down and reopens TacticsConfigMenu. All coordinates are measured upward from
 * the frame height, and one reused instance serves every opening, with its lists rebuilt by each
 * setupMenu call.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.ViewController;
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
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.TacticsConfigMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class ConfigSEMenu extends BaseWindow
{
	private final static AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * Read once when the class loads, so every layout constant below assumes the frame height does
	 * not change afterwards; the whole layout hangs from the bottom of the frame.
	 */
	private final static int viewHeight_ = delegate_.getFrameSize().y;
	
	//ウィンドウのサイズ,X座標
	private final static int MEMBER_WINDOW_X		= 6;
	private final static int MEMBER_WINDOW_WIDTH	= 236;
	private final static int MEMBER_WINDOW_HEIGHT	= 132;
	
	/**
	 * Indices into windowArray for the four member windows; they depend on the order in which
	 * setWindow builds that list.
	 */
	private final static int MEMBER_WINDOW1			= 0;
	private final static int MEMBER_WINDOW2			= 1;
	private final static int MEMBER_WINDOW3			= 2;
	private final static int MEMBER_WINDOW4			= 3;
	
	/**
	 * Member windows stack downward from 624 above the bottom, 132 each, so together they cover
	 * viewHeight_-624 to viewHeight_-96.
	 */
	private final static int MEMBER_WINDOW_1_Y 		= viewHeight_ - 624;
	private final static int MEMBER_WINDOW_2_Y 		= MEMBER_WINDOW_1_Y + MEMBER_WINDOW_HEIGHT;
	private final static int MEMBER_WINDOW_3_Y 		= MEMBER_WINDOW_2_Y + MEMBER_WINDOW_HEIGHT;
	private final static int MEMBER_WINDOW_4_Y 		= MEMBER_WINDOW_3_Y + MEMBER_WINDOW_HEIGHT;
	
	private final static int CONFIG_TYPE_WINDOW_X	= 6;
	private final static int CONFIG_TYPE_WINDOW_WIDTH	= 236;
	private final static int CONFIG_TYPE_WINDOW_HEIGHT	= 96;
	/**
	 * Sits directly above the first member window: viewHeight_-624-96 = viewHeight_-720.
	 */
	private final static int CONFIG_TYPE_WINDOW_Y		= MEMBER_WINDOW_1_Y - CONFIG_TYPE_WINDOW_HEIGHT;
	
	private final static int ITEM_WINDOW_1_2_3_4_HEIGHT	= MEMBER_WINDOW_HEIGHT;
	private final static int ITEM_WINDOW_1_2_3_4_6_X		= 242;
	private final static int ITEM_WINDOW_1_2_3_4_6_WIDTH	= 296;
	private final static int ITEM_WINDOW_1_Y		= MEMBER_WINDOW_1_Y;
	private final static int ITEM_WINDOW_2_Y		= MEMBER_WINDOW_2_Y;
	private final static int ITEM_WINDOW_3_Y		= MEMBER_WINDOW_3_Y;
	private final static int ITEM_WINDOW_4_Y		= MEMBER_WINDOW_4_Y;
	
	/**
	 * Column to the right of the item windows at x 242+296 = 538, running from viewHeight_-720
	 * down 624 pixels to viewHeight_-96, where the return window begins.
	 */
	private final static int ITEM_WINDOW_5_X		= ITEM_WINDOW_1_2_3_4_6_X + ITEM_WINDOW_1_2_3_4_6_WIDTH;
	private final static int ITEM_WINDOW_5_WIDTH	= 96;
	private final static int ITEM_WINDOW_5_HEIGHT	= 624;
	private final static int ITEM_WINDOW_5_Y		= CONFIG_TYPE_WINDOW_Y;
	
	private final static int ITEM_WINDOW_6_HEIGHT	= 96;
	private final static int ITEM_WINDOW_6_Y		= CONFIG_TYPE_WINDOW_Y;
	
	private final static int INTERRUPT_WINDOW_X		= ITEM_WINDOW_1_2_3_4_6_X;	
	private final static int INTERRUPT_WINDOW_WIDTH	= ITEM_WINDOW_1_2_3_4_6_WIDTH;
	private final static int INTERRUPT_WINDOW_HEIGHT	= 96;
	/**
	 * Directly under the fourth item window: viewHeight_-624 + 3*132 + 132 = viewHeight_-96, level
	 * with the return window.
	 */
	private final static int INTERRUPT_WINDOW_Y		= ITEM_WINDOW_4_Y + ITEM_WINDOW_1_2_3_4_HEIGHT;
	
	/**
	 * Tags of the first and last volume buttons; tag n stands for stored volume n-1, and
	 * MENU_BUTTON_3 is only the default until setupMenu overwrites selectButton_.
	 */
	private final static int MENU_BUTTON_1	= 1;
	private final static int MENU_BUTTON_3	= 3;
	private final static int MENU_BUTTON_5	= 5;
	
	/**
	 * Confirm button tag, kept outside 1..5 so pushedButton can tell it apart from the volume
	 * buttons.
	 */
	private final static int SET_BUTTON			= 6;
	static ConfigSEMenu instance = null;
	
	ViewController viewController_;
	ArrayList<HashMap<String,Object>> memberDataArray_;
	ArrayList<RelativeLayout> faceArray_;
	int memberPosIndexBase_;
	/**
	 * Tag of the masked volume button, kept equal to stored volume + 1 by setupMenu and
	 * pushedButton.
	 */
	int selectButton_ = MENU_BUTTON_3;
	CreateWindowLine	lineCreater_;
	
	public void setupMenu(ViewController viewCon)
	{
		viewController_ = viewCon;
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		viewController_.menuView_.addView(view);
		lineCreater_ = new CreateWindowLine();
		windowArray = new ArrayList<>();
		memberDataArray_ = new ArrayList<HashMap<String,Object>>();
		labelArray = new ArrayList<>();
		buttonArray = new ArrayList<>();
		faceArray_ = new ArrayList<RelativeLayout>();
		
		// Stored volume 0..4 maps to tags 1..5, e.g. volume 2 selects button 3; this must run
		// before setButton, whose buttonStateChange masks this tag.
		selectButton_ = GlobalStatus.getOptionStatus().getSeVolume() + MENU_BUTTON_1;
		
		// Member data is copied in here because setLabelAndIcon reads it by party index.
		for (int i = 0 ; i < WindowDataUtility.getMemberCount(); i++)
		{
			HashMap<String,Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(memberData);
		}
		
		// Four slots on screen; setLabelAndIcon shifts members down so that a smaller party fills
		// the lowest slots.
		memberPosIndexBase_ = 4;
		
		// Windows go into the view first so the buttons and labels added afterwards draw above
		// their frames.
		setWindow();
		setButton();
		
		setLabelAndIcon();
		
		WindowDataUtility.setTownOpenedMenu(this);
	}
	
	void setWindow()
	{
		//ウィンドウ作成
		ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT );
		// Member windows drop their right edge line where they meet the item windows at x 6+236 =
		// 242.
		memberWindow1.LineRight = false;
		
		ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow2.LineRight = false;
		
		ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow3.LineRight = false;
		
		ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow4.LineRight = false;
		
		// Item windows 1 to 4 sit beside the member windows at the same heights, with edge lines
		// switched off where they touch a neighbour, including itemWindow5 at x 538.
		ConnectionWindowView itemWindow1 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_1_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow1.LineRight = false;
		itemWindow1.LineDown = false;
		itemWindow1.LineUp = false;
		
		ConnectionWindowView itemWindow2 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_2_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow2.LineUp = false;
		itemWindow2.LineRight = false;
		itemWindow2.LineDown = false;
		
		ConnectionWindowView itemWindow3 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_3_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow3.LineUp = false;
		itemWindow3.LineRight = false;
		itemWindow3.LineDown = false;
		
		ConnectionWindowView itemWindow4 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_4_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow4.LineUp = false;
		itemWindow4.LineRight = false;
		
		ConnectionWindowView itemWindow5 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, ITEM_WINDOW_5_Y, ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_HEIGHT);
		itemWindow5.LineLeft = false;
		
		ConnectionWindowView itemWindow6 = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_6_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_6_HEIGHT);
		itemWindow6.LineDown = false;
		itemWindow6.LineRight = false;
				
		ConnectionWindowView interruptWindow = ConnectionWindowView.initWithFrame(INTERRUPT_WINDOW_X, INTERRUPT_WINDOW_Y, INTERRUPT_WINDOW_WIDTH, INTERRUPT_WINDOW_HEIGHT );
		ConnectionWindowView configTypeWindow = ConnectionWindowView.initWithFrame(CONFIG_TYPE_WINDOW_X, CONFIG_TYPE_WINDOW_Y, CONFIG_TYPE_WINDOW_WIDTH, CONFIG_TYPE_WINDOW_HEIGHT );
		// Shares the column of itemWindow5 and fills the last 96 pixels of the frame.
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, viewHeight_ - 96, ITEM_WINDOW_5_WIDTH, 96);
		
		//ウィンドウの配列に追加
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1, memberWindow2, memberWindow3, memberWindow4, 
																		itemWindow1, itemWindow2, itemWindow3, itemWindow4, 
																		itemWindow5, itemWindow6,
																		configTypeWindow, interruptWindow,
																		returnWindow));
		
		//ウィンドウ画像のフレームを作成
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		
		// Runs after the frame image is built; it sets visibility and line flags, then draws the
		// connecting lines.
		windowStateChange();
	}
	
	//**********************************************************
	//ラベル・アイコン
	//**********************************************************
	void setLabelAndIcon()
	{
		for (int i=0;i<WindowDataUtility.getMemberCount();i++)
		{
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			// -1 is the normal colour; near-death is tested second, so it wins if both flags are
			// set.
			int color = -1;
			if (status.getHaveStatusInfo().getMenuViewInfo().isDeath())
				color = menu.STATUS_COLOR_DEATH;
				
			if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath())
				color = menu.STATUS_COLOR_NEARDEATH;

			// With a party of 3, member 0 lands in slot 1 and member 2 in slot 3, which matches
			// windowStateChange hiding the top windows for smaller parties.
			int memberPosIndex = memberPosIndexBase_ - WindowDataUtility.getMemberCount() + i;
			
			//名前ラベル
			HashMap<String,Object> memberData = memberDataArray_.get(i);
			String name = (String)memberData.get("MEMBER_NAME");
			// y starts 18 below the first member window's top at viewHeight_-624 and steps 130 per
			// slot.
			BitmapFontLabel label = UIMaker.makeLabelWithRect(	MEMBER_WINDOW_X + 102, viewHeight_ - ITEM_WINDOW_5_HEIGHT + 18 + 130 * memberPosIndex,
																160, 60,
																view, labelArray,
																name);
			label.setTextColor(color);
			label.drawLabel();
			//フェイスアイコン
			RelativeLayout faceImage = (RelativeLayout)memberData.get("MEMBER_FACE");
			
			delegate_.setViewFrame(faceImage, MEMBER_WINDOW_X + 20, viewHeight_ - ITEM_WINDOW_5_HEIGHT + 14 + 130 * memberPosIndex, 86, 64);
			view.addView(faceImage);
			faceArray_.add(faceImage);
			
			//HP/MPラベル
			label = UIMaker.makeLabelWithRect(	MEMBER_WINDOW_X + 34, viewHeight_ - ITEM_WINDOW_5_HEIGHT + 64 + 130 * memberPosIndex,
												160, 60, 
												view, labelArray,
												"ＨＰ　　ＭＰ");
			label.setTextColor(color);
			label.drawLabel();
			
			int HP = (Integer)memberData.get("MEMBER_HP");
			int MP = (Integer)memberData.get("MEMBER_MP");
			// Each value is padded to three places, e.g. HP 45 and MP 7 give ' 45/  7'; values
			// above 999 make the text wider.
			String param = String.format(Locale.getDefault(),"%1$3d/%2$3d",HP,MP );
			
			label = UIMaker.makeLabelWithRect(	MEMBER_WINDOW_X + 34, viewHeight_ - ITEM_WINDOW_5_HEIGHT + 88 + 130 * memberPosIndex,
												220, 60,
												view, labelArray,
												BitmapFontInfo.convStrFull(param));
			label.setTextColor(color);
			label.drawLabel();
		}
		
		//どの種類の設定画面かを表すラベル
		String str = "効果音";
		BitmapFontLabel configTypeLabel = UIMaker.makeLabelWithRect(	CONFIG_TYPE_WINDOW_X + 4, CONFIG_TYPE_WINDOW_Y + 32,
																228, 80,
																view, labelArray,
																str);
		configTypeLabel.setFontHAlignment(1);
		configTypeLabel.drawLabel();
		
		//音量の小・大ラベル
		BitmapFontLabel small = UIMaker.makeLabelWithRect(	298 + 4, viewHeight_ - 658 - 40,
														280, 84,
														view, labelArray,
														"小");
		small.setFontHAlignment(1);
		small.drawLabel();
		
		BitmapFontLabel big = UIMaker.makeLabelWithRect(	298 + 4, viewHeight_ - 658 + 416 + 80,
														280, 84,
														view, labelArray,
														"大");
		big.setFontHAlignment(1);
		big.drawLabel();
		
		labelStateChange();
	}
	
	//******************************************
	//ボタン
	//******************************************
	void setButton()
	{
		// One shared callback sends every volume and confirm press to pushedButton, which tells
		// them apart by tag.
		PushButton pb = new PushButton()
		{
			@Override
			public void pushed(BitmapFontButton button)
			{
				pushedButton(button);
			}
		};

		// Five buttons 104 apart starting at viewHeight_-658; button i gets tag i+1, the same
		// number it shows.
		for (int i=0;i<5;i++ )
		{
			String s = String.format(Locale.getDefault(), "%d",i+1);
			BitmapFontButton button = UIMaker.makeButtonWithRect(	298+4, viewHeight_ - 658 + i*104,
													280, 84,
													view, buttonArray,
													BitmapFontInfo.convStrFull(s));
			
			button.tag = i+1;
			button.setPushCallBack(pb);
		}
		{
			BitmapFontButton interruptButton = UIMaker.makeButtonWithRect(	INTERRUPT_WINDOW_X + 8, INTERRUPT_WINDOW_Y + 4,
															280, 88,
															view,buttonArray,
															"けってい");
			interruptButton.tag = SET_BUTTON;
			interruptButton.setPushCallBack(pb);
		}
		setReturnButton();
		// Runs last so the button for selectButton_ already exists when it is masked.
		buttonStateChange();
	}
	
	//メンバー数により表示/非表示を制御
	void windowStateChange()
	{
		// Member count is expected to be 1 to 4; any other count matches no branch, so no window
		// is hidden or changed before the lines are drawn.
		if (WindowDataUtility.getMemberCount() == 4)
		{
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.setHidden(false);
			cWindow.LineDown = false;
			for (int i = MEMBER_WINDOW2; i <= MEMBER_WINDOW3; i++)
			{
				cWindow = windowArray.get(i);
				cWindow.setHidden(false);
				cWindow.LineDown = false;
				cWindow.LineUp = false;
			}
			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.setHidden(false);
			cWindow.LineUp = false;
		}
		else if (WindowDataUtility.getMemberCount() == 3)
		{
			// Only the top window is hidden; the other three join up as in the four-member case.
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.setHidden(true);
			cWindow = windowArray.get(MEMBER_WINDOW2);
			cWindow.LineDown = false;
			cWindow = windowArray.get(MEMBER_WINDOW3);
			cWindow.LineUp = false;
			cWindow.LineDown = false;
			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.LineUp = false;
		}
		else if (WindowDataUtility.getMemberCount() == 2)
		{
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.setHidden(true);
			
			cWindow = windowArray.get(MEMBER_WINDOW2);
			cWindow.setHidden(true);
			
			cWindow = windowArray.get(MEMBER_WINDOW3);
			cWindow.LineDown = false;
			
			cWindow = windowArray.get( MEMBER_WINDOW4 );
			cWindow.LineUp = false;
		}
		else if (WindowDataUtility.getMemberCount() == 1)
		{
			// A single member keeps only the fourth window visible, matching slot 3 in
			// setLabelAndIcon.
			for (int i = MEMBER_WINDOW1; i <= MEMBER_WINDOW3; i++)
			{
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.setHidden(true);
			}
		}
		
		// Lines are drawn from the flags just set, so flag changes must come before this call.
		lineCreater_.createWindowLine( view, windowArray );
	}
	
	void labelStateChange()
	{
	}
	
	//ボタンの状態を変化
	void buttonStateChange()
	{
		// Looks the button up by its tag value, so the stored volume must be 0 to 4 for the tag to
		// match one of the five buttons.
		BitmapFontButton button = getButton(selectButton_);
		UIMaker.buttonMasking(button);
	}
	
	@Override
	public void removeMenu()
	{
		// Tears this screen down first, then rebuilds the parent config menu in the same view
		// controller.
		removeAndNextMenu();
		TacticsConfigMenu.getInstance().setupMenu(viewController_);
	}
	
	@Override
	public void removeAndNextMenu()
	{
		super.removeAndNextMenu();
		
		// Pops the back-key callback pushed in setReturnButton, keeping pushes and pops paired
		// across openings.
		AppBackKey.popCallBack();
		
		// Lists are nulled so the reused instance starts fresh; setupMenu creates them again on
		// the next opening.
		if (memberDataArray_ != null)
		{
			memberDataArray_.clear();
			memberDataArray_ = null;
		}
		if (faceArray_ != null)
		{
			faceArray_.clear();
			faceArray_ = null;
		}
		if (lineCreater_ != null)
		{
			lineCreater_.reset();
			lineCreater_ = null;
		}
	}
	
	void setReturnButton()
	{
		// Placed at x 546, 8 inside the return window at 538, and 88 above the bottom.
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView( view, null, 546, viewHeight_ - 88);
		returnButton.setPushCallBack(new PushButton()
		{
			@Override
			public void pushed(BitmapFontButton btn)
			{
				removeMenu();
			}
		});
		
		// The back key acts like the return button; the matching pop is in removeAndNextMenu.
		AppBackKey.pushCallBack(new PushButton()
		{
			@Override
			public void pushed(BitmapFontButton btn)
			{
				removeMenu();
			}
		});
	}
	
	void pushedButton(BitmapFontButton button)
	{
		if (button.tag >= MENU_BUTTON_1 && button.tag <= MENU_BUTTON_5)
		{
			// A new level moves the mask and saves at once, e.g. tag 4 stores volume 3; leaving by
			// the return button does not restore the old level.
			if (button.tag != selectButton_)
			{
				BitmapFontButton masekdButton = getButton(selectButton_);
				UIMaker.removeButtonMask(masekdButton);
				
				selectButton_ = button.tag;
				GlobalStatus.getOptionStatus().setSeVolume((char) (selectButton_ - MENU_BUTTON_1 ));
				
				buttonStateChange();
			}
			else
			{
				removeMenu();
			}
		}
		else if (button.tag == SET_BUTTON)
		{
			removeMenu();
		}
	}
	
	int getMaxPage()
	{
		// The screen has a single page.
		return 0;
	}

	/**
	 * Created on the first call and reused afterwards, so state for each opening must be set by
	 * setupMenu or cleared by removeAndNextMenu.
	 */
	public static ConfigSEMenu getInstance()
	{
		if (instance == null)
			instance = new ConfigSEMenu();
		
		return instance;
	}
}
