/*
 * Runs a party-change menu: it lists up to three party members, skipping any party slot whose
 * character index is 1, and beside the highlighted member it shows a status page or an item page.
 * It then reports the choice through result fields that callers poll. Open builds the views on
 * first use only; onOpen then reloads the member data and refreshes the windows, buttons, labels
 * and page number in that order. Every button and the back key lead into pushedButton, which
 * either moves cursor_ or selectPage_, or closes the menu and records result_ and resultFlag_.
 * Callers set the per-character flags and the cancel flag before opening, and read getResult and
 * getResultFlag after the menu closes.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class PartyChangeMenu extends MemBase_Object{
	/**
	 * Layout constants in frame pixels. Y positions are not stored here; each method derives them
	 * from viewHeight, counting upward from the bottom strip, which is JYUKUREN_WINDOW_HEIGHT (96)
	 * tall.
	 */
	public final static int MEMBER_WINDOW_X = 6, SEND_WINDOW_X = 6,
			STATUS_WINDOW_1_2_3_4_X = 242, STATUS_WINDOW_5_X = 538,
			STATUS_WINDOW_6_X = 242, STATUS_SVIEW_X = 242, STATUS_SVIEW_WIDTH = 392,
			STATUS_SVIEW_OFFSET_JOB = 0, STATUS_SVIEW_OFFSET_EQUIP = 72,
			STATUS_SVIEW_OFFSET_MAIN = 116,
			STATUS_SVIEW_HEIGHT = 640,
			JYUKUREN_WINDOW_X = 242, JOB_WINDOW_X = 242, EQUIP_WINDOW_X = 242, MEMBER_WINDOW_WIDTH = 236,
			SEND_WINDOW_WIDTH = 236, STATUS_WINDOW_1_2_3_4_WIDTH = 296, STATUS_WINDOW_5_WIDTH = 96,
			STATUS_WINDOW_6_WIDTH = 392,
			JYUKUREN_WINDOW_WIDTH = 296, JOB_WINDOW_WIDTH = 392, EQUIP_WINDOW_WIDTH = 392, MEMBER_WINDOW_HEIGHT = 132,
			SEND_WINDOW_HEIGHT = 64, STATUS_WINDOW_1_2_3_4_HEIGHT = 132, STATUS_WINDOW_5_HEIGHT = 528,
			STATUS_WINDOW_6_HEIGHT = 64, JYUKUREN_WINDOW_HEIGHT = 96, JOB_WINDOW_HEIGHT = 116,
			EQUIP_WINDOW_HEIGHT = 44;

	//ウィンドウ
	public final static int MEMBER_WINDOW1 = 0;
	/**
	 * Window constants are positions in windowArray_, so they must follow the order of the list
	 * built at the end of setWindow.
	 */
	public final static int MEMBER_WINDOW2 = 1;
	public final static int MEMBER_WINDOW3 = 2;
	public final static int MEMBER_WINDOW4 = 3;

	/**
	 * The four ST_WINDOW panels share their Y positions with the four member windows, so
	 * ST_WINDOW1+i sits level with MEMBER_WINDOW1+i.
	 */
	public final static int ST_WINDOW1 = 4;
	public final static int ST_WINDOW2 = 5;
	public final static int ST_WINDOW3 = 6;
	public final static int ST_WINDOW4 = 7;
	public final static int ST_WINDOW5 = 8;
	public final static int SI_WINDOW6 = 9;

	public final static int SEND_WINDOW_UP = 10;
	public final static int SEND_WINDOW_DOWN = 11;

	public final static int JYUKUREN_WINDOW = 12;
	public final static int JOB_WINDOW = 13;
	public final static int EQUIP_WINDOW = 14;
	public final static int RETURN_WINDOW = 15;
	
	//ボタン
	public final static int BUTTON_MEMBER1 = 0;
	/**
	 * Button tags. The three member tags double as indices into buttonArray_, because those
	 * buttons are the first three added to it.
	 */
	public final static int BUTTON_MEMBER2 = 1;
	public final static int BUTTON_MEMBER3 = 2;
	public final static int BUTTON_LEFT = 3;
	public final static int BUTTON_RIGHT = 4;
	public final static int BUTTON_DECIDE = 5;
	public final static int RETURN_BUTTON = 6;

	//ラベル
	public final static int LABEL_NAME1 = 0;
	/**
	 * Label tags. Each kind is followed by the member's display position, 0 to 2, and labelChange
	 * matches labels by tag.
	 */
	public final static int LABEL_NAME2 = 1;
	public final static int LABEL_NAME3 = 2;
	public final static int LABEL_HPMP1 = 3;
	public final static int LABEL_HPMP2 = 4;
	public final static int LABEL_HPMP3 = 5;
	public final static int LABEL_HPMP_NUM1 = 6;
	public final static int LABEL_HPMP_NUM2 = 7;
	public final static int LABEL_HPMP_NUM3 = 8;

	public final static int MEMBER_POS_INDEX_BASE = 3;

	private AppDelegate delegate_;
	private FrameLayout view;
	private int viewHeight;
	private CreateWindowLine lineCreater_;
	private ArrayList<ConnectionWindowView> windowArray_;
	private ArrayList<BitmapFontButton> buttonArray_;
	private ArrayList<BitmapFontLabel> labelArray_;
	/**
	 * Character index of each listed member, by display position. cursor_ indexes this list when
	 * the decide button is pushed.
	 */
	private ArrayList<Integer> indices_;
	/**
	 * Member window data in the same display order as indices_. It is rebuilt by onOpen and set to
	 * null by onClose.
	 */
	private ArrayList<HashMap<String, Object>> memberDataArray_;
	/**
	 * Face views added to view by labelChange. Close detaches them and the next onOpen empties the
	 * list.
	 */
	private ArrayList<RelativeLayout> faceArray_;
	private BitmapFontLabel pageNumLabel_;

	private boolean open_;
	/**
	 * Becomes true only after the private setupMenu has built the views, and false again after
	 * removeMenu.
	 */
	boolean isSetupMenu;
	/**
	 * Display position of the highlighted member, 0 to 2. It is also the member button that
	 * buttonStateChange hides.
	 */
	private int cursor_;
	/**
	 * Right-panel page: 0 shows the status view and the job window, 1 shows the item view and the
	 * equip window.
	 */
	private int selectPage_;
	/**
	 * 0 while nothing has been chosen, 1 after decide, 2 after cancel or return. getResult clears
	 * it on each read.
	 */
	private int result_;
	/**
	 * Copied from the matching character flag on decide, or from cancelFlag_ on cancel. A decide
	 * on an unmatched index leaves it unchanged.
	 */
	private int resultFlag_;

	// 選択したキャラごとの結果フラグ
	private int malibellFlag_;
	private int gaboFlag_;
	private int melbinFlag_;
	private int ailaFlag_;
	// キャンセルするときの数値
	private int cancelFlag_;

	/**
	 * Only resets the state flags and ignores its argument, so the views are built lazily by the
	 * private setupMenu on the next Open.
	 */
	public void setupMenu( ViewController viewCon ) {
		isSetupMenu=false;
		open_ = false;
	}
	
	/**
	 * Windows must exist before buttons and labels are placed over them. The closing
	 * setVisible(false) leaves the menu hidden until Open shows it.
	 */
	private void setupMenu(){
		isSetupMenu=true;
		delegate_ = UIApplication.getDelegate();
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0,0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		delegate_.rootView.addView(view);
		// The status and item views are added to rootView after this menu's view, so they are
		// drawn on top of it.
		delegate_.rootView.addView(menu.system.g_PartyChangeMenuStatus.getMenuView());
		delegate_.rootView.addView(menu.system.g_PartyChangeMenuHaveItem.getMenuView());
		lineCreater_ = new CreateWindowLine();
		windowArray_ = new ArrayList<ConnectionWindowView>();
		buttonArray_ = new ArrayList<BitmapFontButton>();
		labelArray_ = new ArrayList<BitmapFontLabel>();

		viewHeight = delegate_.getFrameSize().y;
		indices_ = new ArrayList<Integer>();
		memberDataArray_ = new ArrayList<HashMap<String, Object>>();
		faceArray_ = new ArrayList<RelativeLayout>();


		// Windows come first because setButton and setLabelAndIcon add their views to the same
		// FrameLayout afterwards, which stacks them above the window frame.
		setWindow();
		setButton();
		setLabelAndIcon();
		
		// The panel's top is member window 1's Y, minus 64 for the status window above it, minus
		// 116. Example: viewHeight - 624 - 64 - 116 gives viewHeight - 804, and the 640-high panel
		// then ends at viewHeight - 164.
		final int MEMBER_WINDOW_1_Y =
				viewHeight - MEMBER_WINDOW_HEIGHT*4 - JYUKUREN_WINDOW_HEIGHT;
		final int STATUS_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
		final int STATUS_WINDOW_6_Y = STATUS_WINDOW_1_5_Y - STATUS_WINDOW_6_HEIGHT;
		final int STATUS_SVIEW_Y = STATUS_WINDOW_6_Y - STATUS_SVIEW_OFFSET_MAIN;
		menu.system.g_PartyChangeMenuStatus.setFrame(STATUS_SVIEW_X, STATUS_SVIEW_Y,
				STATUS_SVIEW_WIDTH, STATUS_SVIEW_HEIGHT);
		// Both sub-views start closed; statusViewChange opens one of them when the menu is shown.
		menu.system.g_PartyChangeMenuStatus.Close();
		menu.system.g_PartyChangeMenuHaveItem.setFrame(STATUS_SVIEW_X, STATUS_SVIEW_Y,
				STATUS_SVIEW_WIDTH, STATUS_SVIEW_HEIGHT);
		menu.system.g_PartyChangeMenuHaveItem.Close();
		
		setVisible(false);
		
	}
	
	public void setWindow(){
		// Four member windows of 132 stack above the 96-high bottom strip. With a 960-high frame,
		// window 1 starts at 960 - 528 - 96 = 336 and window 4 starts at 732.
		final int MEMBER_WINDOW_1_Y =
				viewHeight - MEMBER_WINDOW_HEIGHT*4 - JYUKUREN_WINDOW_HEIGHT;
		final int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + MEMBER_WINDOW_HEIGHT;
		final int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + MEMBER_WINDOW_HEIGHT;
		final int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + MEMBER_WINDOW_HEIGHT;
		final int SEND_WINDOW_DOWN_Y = viewHeight - JYUKUREN_WINDOW_HEIGHT;
		// Places the upper send window directly above member window 2: strip top, minus three
		// member rows, minus its own 64.
		final int SEND_WINDOW_UP_Y = SEND_WINDOW_DOWN_Y - MEMBER_WINDOW_HEIGHT*3 - SEND_WINDOW_HEIGHT;
		
		final int STATUS_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
		final int STATUS_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
		final int STATUS_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
		final int STATUS_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
		final int STATUS_WINDOW_6_Y = STATUS_WINDOW_1_5_Y - STATUS_WINDOW_6_HEIGHT;
		// The job and equip windows both end at the top of status window 6; only their heights
		// differ.
		final int JOB_WINDOW_Y = STATUS_WINDOW_6_Y - JOB_WINDOW_HEIGHT;
		final int EQUIP_WINDOW_Y = STATUS_WINDOW_6_Y - EQUIP_WINDOW_HEIGHT;

		//左側
		ConnectionWindowView memberWindow1
		= ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH,
				MEMBER_WINDOW_HEIGHT);
		// The Line* edge flags set here are the initial state; windowStateChange rewrites several
		// of them before lines are drawn.
		memberWindow1.LineRight = false;
		ConnectionWindowView memberWindow2
		= ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH,
				MEMBER_WINDOW_HEIGHT);
		memberWindow2.LineRight = false;
		ConnectionWindowView memberWindow3
		= ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH,
				MEMBER_WINDOW_HEIGHT);
		memberWindow3.LineRight = false;
		ConnectionWindowView memberWindow4
		= ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH,
				MEMBER_WINDOW_HEIGHT);
		memberWindow4.LineRight = false;
		
		//右側
		ConnectionWindowView stWindow1
		= ConnectionWindowView.initWithFrame(
				STATUS_WINDOW_1_2_3_4_X, STATUS_WINDOW_1_5_Y,
				STATUS_WINDOW_1_2_3_4_WIDTH, STATUS_WINDOW_1_2_3_4_HEIGHT);
		stWindow1.LineUp = false;
		stWindow1.LineRight = false;
		stWindow1.LineDown = false;
		ConnectionWindowView stWindow2
		= ConnectionWindowView.initWithFrame(
				STATUS_WINDOW_1_2_3_4_X, STATUS_WINDOW_2_Y,
				STATUS_WINDOW_1_2_3_4_WIDTH, STATUS_WINDOW_1_2_3_4_HEIGHT);
		stWindow2.LineUp = false;
		stWindow2.LineRight = false;
		stWindow2.LineDown = false;
		ConnectionWindowView stWindow3
		= ConnectionWindowView.initWithFrame(
				STATUS_WINDOW_1_2_3_4_X, STATUS_WINDOW_3_Y,
				STATUS_WINDOW_1_2_3_4_WIDTH, STATUS_WINDOW_1_2_3_4_HEIGHT);
		stWindow3.LineUp = false;
		stWindow3.LineRight = false;
		stWindow3.LineDown = false;
		ConnectionWindowView stWindow4
		= ConnectionWindowView.initWithFrame(
				STATUS_WINDOW_1_2_3_4_X, STATUS_WINDOW_4_Y,
				STATUS_WINDOW_1_2_3_4_WIDTH, STATUS_WINDOW_1_2_3_4_HEIGHT);
		stWindow4.LineUp = false;
		stWindow4.LineRight = false;
		ConnectionWindowView stWindow5
		= ConnectionWindowView.initWithFrame(
				STATUS_WINDOW_5_X, STATUS_WINDOW_1_5_Y,
				STATUS_WINDOW_5_WIDTH, STATUS_WINDOW_5_HEIGHT);
		stWindow5.LineUp = false;
		stWindow5.LineLeft = false;
		ConnectionWindowView stWindow6
		= ConnectionWindowView.initWithFrame(
				STATUS_WINDOW_6_X, STATUS_WINDOW_6_Y,
				STATUS_WINDOW_6_WIDTH, STATUS_WINDOW_6_HEIGHT);
		stWindow6.LineDown = false;
		
		//下
		ConnectionWindowView sendWindowUp
		= ConnectionWindowView.initWithFrame(
				SEND_WINDOW_X, SEND_WINDOW_UP_Y, SEND_WINDOW_WIDTH,
				SEND_WINDOW_HEIGHT);
		sendWindowUp.LineDown = false;
		ConnectionWindowView sendWindowDown
		= ConnectionWindowView.initWithFrame(
				SEND_WINDOW_X, SEND_WINDOW_DOWN_Y, SEND_WINDOW_WIDTH,
				SEND_WINDOW_HEIGHT);
		sendWindowDown.LineUp = false;

		//ステータス
		ConnectionWindowView jyukurenWindow
		= ConnectionWindowView.initWithFrame(
				JYUKUREN_WINDOW_X, SEND_WINDOW_DOWN_Y, JYUKUREN_WINDOW_WIDTH,
				JYUKUREN_WINDOW_HEIGHT);
		jyukurenWindow.LineUp = false;
		ConnectionWindowView jobWindow
		= ConnectionWindowView.initWithFrame(
				JOB_WINDOW_X, JOB_WINDOW_Y, JOB_WINDOW_WIDTH,
				JOB_WINDOW_HEIGHT);
		ConnectionWindowView equipWindow
		= ConnectionWindowView.initWithFrame(
				EQUIP_WINDOW_X, EQUIP_WINDOW_Y, EQUIP_WINDOW_WIDTH,
				EQUIP_WINDOW_HEIGHT);
		
		ConnectionWindowView returnWindow
		= ConnectionWindowView.initWithFrame(STATUS_WINDOW_5_X,
				viewHeight - JYUKUREN_WINDOW_HEIGHT, STATUS_WINDOW_5_WIDTH,
				STATUS_WINDOW_5_WIDTH);
		
		// This order defines the MEMBER_WINDOW1 to RETURN_WINDOW indices, so reordering it breaks
		// every windowArray_.get call in this class.
		windowArray_ = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1,
				memberWindow2,
				memberWindow3,
				memberWindow4,
				stWindow1,
				stWindow2,
				stWindow3,
				stWindow4,
				stWindow5,
				stWindow6,
				sendWindowUp,
				sendWindowDown,
				jyukurenWindow,
				jobWindow,
				equipWindow,
				returnWindow
				));
		view.addView(ConnectionWindowView.createWindowFrame(windowArray_));
	}

	public void setButton(){
		/* メンバー位置　座標設定　*/
		final int MEMBER_POS_Y_1 = viewHeight -
				MEMBER_WINDOW_HEIGHT*3 - JYUKUREN_WINDOW_HEIGHT + 4;
		
		final int MEMBER_ROW_H = MEMBER_WINDOW_HEIGHT/2;
		final int MEMBER_COLUMN_W = MEMBER_WINDOW_WIDTH/2;
		
		// Both arrows share this Y: viewHeight - 198 + 12, which is viewHeight - 186.
		// pageNumLabel_ sits between them at x 372.
		final int SEND_WINDOW_UP_Y = viewHeight - MEMBER_ROW_H*3 + 12;
			
		BitmapFontButton button;
		for(int i=0;i<3;i++)
		{
			// Button i covers member window i+1, 132 pixels apart (MEMBER_ROW_H*2), inset to 228
			// by 124.
			button = UIMaker.makeButtonWithRect(
					/*座標*/	10, MEMBER_POS_Y_1 + i*MEMBER_ROW_H*2,
							/*サイズ*/	MEMBER_COLUMN_W*2-8, MEMBER_ROW_H*2-8,
							/*ビュー*/ (FrameLayout)view,
							/*アタッチ*/ buttonArray_,
							/*テキスト*/ null
					);
			// A member button's tag equals its display position, which pushedButton copies into
			// cursor_.
			button.tag = BUTTON_MEMBER1 + i;
			button.setPushCallBack(new PushButton() {

				@Override
				public void pushed(BitmapFontButton btn) {
					pushedButton(btn);						
				}
			});
			
		}
		
		button = UIMaker.makeButtonWithImage(
				delegate_.createBitmap(R.drawable.menu_yaji_l),
				292, SEND_WINDOW_UP_Y,
				STATUS_WINDOW_5_WIDTH, STATUS_WINDOW_5_WIDTH,
				(FrameLayout)view,
				buttonArray_);
		button.tag = BUTTON_LEFT;
		button.setPushCallBack(new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedButton(btn);
			}
		});
		button = UIMaker.makeButtonWithImage(
				delegate_.createBitmap(R.drawable.menu_yaji_r),
				500, SEND_WINDOW_UP_Y,
				STATUS_WINDOW_5_WIDTH, STATUS_WINDOW_5_WIDTH,
				(FrameLayout)view,
				buttonArray_);
		button.tag = BUTTON_RIGHT;
		button.setPushCallBack(new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedButton(btn);
			}
		});
		// The decide button fills the bottom strip to the right of the member column, at x 246.
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListIDwithMACRO(921184);
		button = UIMaker.makeButtonWithRect(
				/*座標*/	246, viewHeight - JYUKUREN_WINDOW_HEIGHT + 4,
						/*サイズ*/	JYUKUREN_WINDOW_WIDTH - 8, JYUKUREN_WINDOW_HEIGHT - 8,
						/*ビュー*/ (FrameLayout)view,
						/*アタッチ*/ buttonArray_,
						/*テキスト*/ strObj.Get()
				);
		button.tag = BUTTON_DECIDE;
		button.setPushCallBack(new PushButton() {

			@Override
			public void pushed(BitmapFontButton btn) {
				pushedButton(btn);						
			}
		});
		
		BitmapFontButton returnButton;
		// The return button is created separately, and it is tagged RETURN_BUTTON after its
		// callback is attached.
		returnButton = UIMaker.makeReturnButtonWithView(
				(FrameLayout)view, null,	STATUS_WINDOW_5_X + 8,
											viewHeight - JYUKUREN_WINDOW_HEIGHT + 8
				);
		returnButton.setPushCallBack(new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedButton(btn);
				
			}
		});
		returnButton.tag = RETURN_BUTTON;
	}

	public void setLabelAndIcon(){

		//画像などの座標設定
		BitmapFontLabel label;
		WordStringObject strObj = new WordStringObject();
		final int SEND_WINDOW_DOWN_Y = viewHeight - JYUKUREN_WINDOW_HEIGHT;
		strObj.SetMenuListID(921183);
		// The heading sits 18 pixels above the upper send window: strip top, minus three member
		// rows, minus 32 for the label, minus 18.
		label = UIMaker.makeLabelWithRect(SEND_WINDOW_X,
				(int)( SEND_WINDOW_DOWN_Y - MEMBER_WINDOW_HEIGHT*3 - 32 - 18.0),
				SEND_WINDOW_WIDTH,32,
				(FrameLayout)view, null, strObj.Get());
		// 中央揃え
		label.setFontHAlignment(1);
		label.drawLabel();
		
		/* メンバーのラベル */
		final int MEMBER_POS_Y_1 = viewHeight - MEMBER_WINDOW_HEIGHT*3
				- JYUKUREN_WINDOW_HEIGHT + 16;

		// Rows are 130 apart here, while the buttons are 132 apart, so the labels drift 2 pixels
		// per row relative to their buttons.
		final int MEMBER_ROW_H = 65;
		
		// Each position gets a name label, an HP/MP heading 46 pixels lower, and a value label 70
		// pixels lower. The tags are offset by i so labelChange can find them.
		for(int i=0;i<3;i++)
		{
			label = UIMaker.makeLabelWithRect(
					108,
					MEMBER_POS_Y_1 + i*MEMBER_ROW_H*2,
					160,60,
					(FrameLayout)view,
					labelArray_,
					null
					);
			label.tag = LABEL_NAME1 + i;

			label = UIMaker.makeLabelWithRect(
					40,
					MEMBER_POS_Y_1 + ( i*MEMBER_ROW_H*2 + 46),
					160,60,
					(FrameLayout)view,
					labelArray_,
					null
					);
			label.tag = LABEL_HPMP1 + i;

			label = UIMaker.makeLabelWithRect(
					40,
					MEMBER_POS_Y_1 + ( i*MEMBER_ROW_H*2 + 70),
					220,60,
					(FrameLayout)view,
					labelArray_,
					null
					);
			label.tag = LABEL_HPMP_NUM1 + i;
		}

		pageNumLabel_ = UIMaker.makeLabelWithRect(372, viewHeight - 156,
				150, 80, (FrameLayout)view, null, null);
		// 中央揃え
		pageNumLabel_.setFontHAlignment(1);
	}

	/**
	 * Hides only the member button at cursor_, so the highlighted member cannot be picked again
	 * while the others stay pushable.
	 */
	public void buttonStateChange(){
		for(int i=0;i<3;i++) {
			BitmapFontButton button = buttonArray_.get(BUTTON_MEMBER1+i);
			if(i == cursor_) {
				button.setHidden(true);
			}else{
				button.setHidden(false);
			}
		}
	}

	/**
	 * Rebuilds the connecting lines between the windows. size picks the member window that gets a
	 * top edge (index 4 - size), and select is the highlighted display position, which maps to
	 * member window select + 1.
	 */
	public void windowStateChange( int size , int select ){

		final int SEND_WINDOW_DOWN_Y = viewHeight - JYUKUREN_WINDOW_HEIGHT;

		int sel = select + BUTTON_MEMBER1;

		for(int i=0;i<4;i++)
		{
			ConnectionWindowView cWindow =
					windowArray_.get(MEMBER_WINDOW1+i);
			// Member window 1 never holds a member, so it stays hidden and the listed members
			// occupy windows 2 to 4.
			if( i == 0 ) {
				cWindow.setHidden(true);
			} else {
				cWindow.setHidden(false);
			}
			if (i == ( 4 - size ) ) {
				cWindow.LineUp = true;
			} else {
				cWindow.LineUp = false;
			}
			if (i == 3) {
				cWindow.LineDown = true;
			} else {
				cWindow.LineDown = false;
			}
			// For select 0, member window 2 gets both a top and a bottom edge, and status window 2
			// loses its left edge, which joins the highlighted row to the right panel.
			if (i == (sel+1)) {
				cWindow.LineDown = true;
				cWindow.LineUp = true;
			}
			ConnectionWindowView cStatusWindow = windowArray_.get(ST_WINDOW1+i);
			if (i == (sel+1)) {
				cStatusWindow.LineLeft = false;
			} else {
				cStatusWindow.LineLeft = true;
			}
		}
		
		ConnectionWindowView cWndUp = windowArray_.get(SEND_WINDOW_UP);
		ConnectionWindowView cWndDown = windowArray_.get(SEND_WINDOW_DOWN);
		// The lower send window is hidden but still moved. With 4 members its Y is stripTop - 396
		// - 64, the same as the upper one; each member fewer moves it 132 lower.
		cWndDown.setHidden(true);
		delegate_.setViewFrame(cWndDown, cWndUp.getX(),
				SEND_WINDOW_DOWN_Y
					- MEMBER_WINDOW_HEIGHT*(WindowDataUtility.getMemberCount() - 1)
					- cWndUp.getHeight(),
				cWndUp.getWidth(), cWndUp.getHeight());
		
		//職業・装備
		ConnectionWindowView cJobWindow = windowArray_.get(JOB_WINDOW);
		// Only one of the job and equip windows is shown, chosen by the page, and lines are
		// recomputed afterwards so they follow the current visibility.
		if( selectPage_ == 0 ) {
			cJobWindow.setHidden(false);
		} else {
			cJobWindow.setHidden(true);
		}
		ConnectionWindowView cEquipWindow = windowArray_.get(EQUIP_WINDOW);
		if( selectPage_ == 0 ) {
			cEquipWindow.setHidden(true);
		} else {
			cEquipWindow.setHidden(false);
		}
		
		lineCreater_.createWindowLine(view, windowArray_);
	}
	
	public void pageStateChange() {
		// Two pages, so this shows 1/2 or 2/2, converted to full-width characters for the bitmap
		// font.
		String mutableParam = (selectPage_ + 1) + "/2";
		pageNumLabel_.setText(BitmapFontInfo.convStrFull(mutableParam));
		pageNumLabel_.drawLabel();
	}

	public void labelChange(){
		
		int i;
		int memberPosIndex = 0;

		// Uses the same skip rule as onOpen, so memberPosIndex stays aligned with memberDataArray_
		// and with the label tags.
		for(i=0;i<4;i++)
		{
			CharacterStatus statusPer = PlayerParty.getInstance().getPlayerStatus(i);
			if(statusPer.getIndex() == 1)	{
				continue;
			}

			HaveStatusInfo haveStatus = statusPer.getHaveStatusInfo();
			
			
			HashMap<String,Object> memberData = memberDataArray_.get(memberPosIndex);
			
			int color = Color.WHITE;
			if(haveStatus.getMenuViewInfo().isDeath())
			{
				color = menu.STATUS_COLOR_DEATH;
			}
			// Near-death is checked second, so it wins if both checks report true.
			if(haveStatus.getMenuViewInfo().isNearDeath())
			{
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			
			RelativeLayout faceImage = (RelativeLayout)memberData.get("MEMBER_FACE");
			// Faces are placed at x 26, 130 pixels apart, starting at viewHeight - 480 for the
			// first listed member.
			delegate_.setViewTranslate(faceImage,26,
					(viewHeight - 480 + memberPosIndex*130));
			view.addView(faceImage);
			faceArray_.add(faceImage);
			
			for(int j=0;j<labelArray_.size();j++)
			{
				BitmapFontLabel label = labelArray_.get(j);

				if(label.tag == (memberPosIndex + LABEL_NAME1))
				{
					label.setText((String)memberData.get("MEMBER_NAME"));
					label.setTextColor(color);
					label.drawLabel();
				}
				
				if(label.tag == (memberPosIndex + LABEL_HPMP1))
				{
					label.setText("ＨＰ　　ＭＰ");
					label.setTextColor(color);
					label.drawLabel();
					view.bringChildToFront(label);
				}
				if(label.tag == (memberPosIndex + LABEL_HPMP_NUM1))
				{
					int HP = (Integer)memberData.get("MEMBER_HP");
					int MP = (Integer)memberData.get("MEMBER_MP");

					// Pads each value to three digits, so HP 45 and MP 7 give " 45/  7" before the
					// full-width conversion.
					String param = String.format( Locale.getDefault(),"%3d/%3d",HP,MP);

					label.setText(BitmapFontInfo.convStrFull(param));
					label.setTextColor(color);
					label.drawLabel();
				}
			}
		
			memberPosIndex++;
		}
	}
	
	//ステータス描画切り替え
	public void statusViewChange() {

		int i;
		int memberPosIndex = 0;

		CharacterStatus statusPer;
		// Turns the display position in cursor_ back into a party slot i, because setData receives
		// the slot, not the position. If no listed member matches the cursor, neither view
		// changes.
		for(i=0;i<4;i++)
		{
			statusPer = PlayerParty.getInstance().getPlayerStatus(i);
			if(statusPer.getIndex() == 1)	{
				continue;
			}

			if(memberPosIndex==cursor_){
				if( selectPage_ == 0 ) {
					menu.system.g_PartyChangeMenuStatus.setData(i);
					menu.system.g_PartyChangeMenuStatus.Open();
					menu.system.g_PartyChangeMenuHaveItem.Close();
				} else {
					menu.system.g_PartyChangeMenuHaveItem.setData(i);
					menu.system.g_PartyChangeMenuStatus.Close();
					menu.system.g_PartyChangeMenuHaveItem.Open();
				}
				break;
			}
			memberPosIndex++;
		}
	}

	public void onDraw() {
	}

	public void onUpdate() {
		// Shows the menu again only when it is logically open but hidden, and only after the
		// message window has closed and reports that it has finished.
		if(isOpen() == true && getVisible() == false &&
				menu.system.g_MessageWindow.isOpen() == false && menu.system.g_MessageWindow.isStatEnd() == true)
		{
			setVisible(true);
			statusViewChange();
		}
	}

	public void onOpen() {

		cursor_ = 0;
		selectPage_ = 0;
		result_ = 0;

		// Drops face references left from the previous opening; Close has already detached those
		// views.
		for(int j=0;j<faceArray_.size();j++)
		{
			faceArray_.clear();
		}

		memberDataArray_ = new ArrayList<HashMap<String,Object>>();
		indices_.clear();
		
		//初期設定
		int i;
		CharacterStatus statusPer;

		// Collects every party slot except one whose character index is 1, building the data list
		// and indices_ in the same order.
		for(i=0;i<4;i++)
		{
			statusPer = PlayerParty.getInstance().getPlayerStatus(i);
			if(statusPer.getIndex() == 1)	{
				continue;
			}
			HashMap<String,Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(memberData);
			indices_.add(statusPer.getIndex());
		}

		// The first refresh passes size 3, which puts the top edge on member window 2. Later
		// refreshes from pushedButton derive size from the member count.
		windowStateChange(3,cursor_);
		buttonStateChange();
		labelChange();
		pageStateChange();
	}

	public void onClose() {
		if(memberDataArray_ != null)
		{
			memberDataArray_.clear();
			memberDataArray_ = null;
		}

	}

	// 閉じる
	public void Close() {
		// The back-key callback is popped even when the views were never built, matching the push
		// done in Open.
		AppBackKey.popCallBack();
		if(isSetupMenu){
			setVisible(false);
			open_ = false;
			onClose();
			menu.system.g_PartyChangeMenuStatus.Close();
			menu.system.g_PartyChangeMenuHaveItem.Close();
		}
		int i;
		for(i=0;i<faceArray_.size();i++)
		{
			view.removeView(faceArray_.get(i));
		}
	}

	// 開く
	public void Open() {
		// Builds the views on the first Open and again after removeMenu. onOpen then reloads
		// member data on every opening.
		if(!isSetupMenu){
			setupMenu();
		}
		setVisible(true);
		open_ = true;
		onOpen();
		// A back-key press acts like the return button: pushedButton(null) closes the menu and
		// records a cancel.
		AppBackKey.pushCallBack(new PushButton() {

			@Override
			public void pushed(BitmapFontButton btn) {
				pushedButton( null );
			}
		});
	}

	public void pushedButton(BitmapFontButton button) {

		int size = 0;

		// A null button means the back key. It cancels exactly as RETURN_BUTTON does, setting
		// result_ to 2 and copying cancelFlag_.
		if(button == null) {
			Close();
			menu.system.g_MessageWindow.onClose();
			result_ = 2;
			resultFlag_ = cancelFlag_;
			return;
		} else if (button.tag < BUTTON_LEFT) {
			cursor_ = button.tag;
			// One less than the member count. With 4 members it is 3, so windowStateChange gives
			// member window 2 the top edge.
			size = WindowDataUtility.getMemberCount() - 1;
			windowStateChange( size, cursor_ );
			buttonStateChange();
			statusViewChange();
			return;
		} else if (button.tag == BUTTON_LEFT || button.tag == BUTTON_RIGHT) {
			// Left and right both toggle between the two pages, because (page + 1) % 2 takes 0 to
			// 1 and 1 to 0.
			selectPage_ = ( selectPage_ + 1 ) % 2;
			size = WindowDataUtility.getMemberCount() - 1;
			windowStateChange( size, cursor_ );
			pageStateChange();
			statusViewChange();
		} else if (button.tag == RETURN_BUTTON) {
			Close();
			menu.system.g_MessageWindow.onClose();
			result_ = 2;
			resultFlag_ = cancelFlag_;
		} else if ( button.tag == BUTTON_DECIDE ) {
			Close();
			menu.system.g_MessageWindow.onClose();
			// Maps the highlighted member's character index to its stored flag and sets the
			// message macro target to the same index. Index 3 and any other unlisted index leave
			// resultFlag_ unchanged, but result_ is still set to 1.
			switch ( indices_.get(cursor_) ) {
			case 2: // マリベル
				resultFlag_ = malibellFlag_;
				MessageMacro.SET_MACRO_TARGET(2);
				break;
			case 4: // ガボ
				resultFlag_ = gaboFlag_;
				MessageMacro.SET_MACRO_TARGET(4);
				break;
			case 5: // メルビン
				resultFlag_ = melbinFlag_;
				MessageMacro.SET_MACRO_TARGET(5);
				break;
			case 6: // アイラ
				resultFlag_ = ailaFlag_;
				MessageMacro.SET_MACRO_TARGET(6);
				break;
			default:
				break;
			}
			result_ = 1;
		}
	}
	
	public boolean isOpen() {
		return open_;
	}
	
	public void setMalibellFlag(int malibell) {
		malibellFlag_ = malibell;
	}
	
	public void setGaboFlag(int gabo) {
		gaboFlag_ = gabo;
	}
	
	public void setMelbinFlag(int melbin) {
		melbinFlag_ = melbin;
	}
	
	public void setAilaFlag(int aila) {
		ailaFlag_ = aila;
	}
	
	public void setCancelFlag(int cancel) {
		cancelFlag_ = cancel;
	}
	
	public int getResultFlag() {
		return resultFlag_;
	}
	
	/**
	 * Read-and-clear: a choice is returned once, then 0 until the next decide or cancel.
	 */
	public int getResult() {
		int ret = result_;
		result_ = 0;
		return ret;
	}
	
	public void setVisible(boolean flag) {
		// INVISIBLE rather than GONE keeps the view's layout space. getVisible treats anything
		// other than INVISIBLE as visible.
		int visibility = flag ? View.VISIBLE : View.INVISIBLE;
		view.setVisibility(visibility);
	}
	
	public boolean getVisible() {
		return (view.getVisibility() != View.INVISIBLE);
	}
	
	/**
	 * Releases all views and lists, and removes the status and item sub-views. Clearing
	 * isSetupMenu makes the next Open rebuild everything.
	 */
	public void removeMenu() {
		delegate_.rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
		if(windowArray_ != null){
			windowArray_.clear();
			windowArray_ = null;
		}
		if(lineCreater_ != null){
			lineCreater_.reset();
			lineCreater_ = null;
		}
		buttonArray_.clear();
		buttonArray_ = null;
		labelArray_.clear();
		labelArray_ = null;
		if(memberDataArray_ != null){
			memberDataArray_.clear();
			memberDataArray_ = null;
		}
		if(faceArray_ != null){
			faceArray_.clear();
			faceArray_ = null;
		}
		pageNumLabel_ = null;
		menu.system.g_PartyChangeMenuStatus.removeMenu();
		menu.system.g_PartyChangeMenuHaveItem.removeMenu();
		indices_.clear();
		indices_ = null;
		delegate_ = null;
		isSetupMenu = false;
	}

}
