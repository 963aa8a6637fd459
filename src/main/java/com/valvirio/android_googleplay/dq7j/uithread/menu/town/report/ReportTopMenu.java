/*
 * Builds and runs a town report menu as a single reused window. setupMenu creates a full-screen
 * layer, reads the party members and a list of at most seven entry titles gated by game flags,
 * then builds the windows, buttons and labels in that order. The entries are shown four per page,
 * and the arrow buttons wrap between at most two pages, tracked by selectPage. Pressing an entry
 * first tears this menu down through removeAndNextMenu, then matches the title text to open a
 * message or another menu. The back key and the return button both call removeMenu, which also
 * reopens the town top menu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.report;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.level.Menu.DQ7ReportMessage;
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
 * Only one instance exists, created lazily by getInstance through the private constructor. It is
 * reused on every opening, so setupMenu rebuilds all per-opening state each time.
 */
public class ReportTopMenu extends BaseWindow {
	/**
	 * Shared delegate used for the context, the frame size, view placement and bitmap creation.
	 */
	private static final AppDelegate delegate_ = UIApplication.getDelegate();
	
	
	// インスタンス
	static ReportTopMenu instance;
	// リストを作成する為に必要なLineを形成する
	CreateWindowLine lineCreater;

	
	
	
	// ボタンタイプ
	private final static int NONE = 0;
	/**
	 * Values stored in button.tag and compared in pushedButton. setButton assigns 1 to 4 to the
	 * four entry slots as i + 1.
	 */
	private final static int MENU_BUTTON_1 = 1;
	private final static int MENU_BUTTON_2 = 2;
	private final static int MENU_BUTTON_3 = 3;
	private final static int MENU_BUTTON_4 = 4;
	private final static int MENU_SEND_BUTTON_RIGHT = 5;
	private final static int MENU_SEND_BUTTON_LEFT = 6;
	private final static int RETURN_BUTTON = 7; 
	// ラベルタイプ
	private final static int PAGE_NUM = 1;
	// ウインドタイプ
	private final static int MEMBER_WINDOW1 = 0;
	/**
	 * Indexes into windowArray, in the order setWindow builds it. windowStateChange uses 0 to 3 as
	 * the member windows from top to bottom.
	 */
	private final static int MEMBER_WINDOW2 = 1;
	private final static int MEMBER_WINDOW3 = 2;
	private final static int MEMBER_WINDOW4 = 3;
	private final static int ITEM_WINDOW1 = 4;
	private final static int ITEM_WINDOW2 = 5;
	private final static int ITEM_WINDOW3 = 6;
	private final static int ITEM_WINDOW4 = 7;
	private final static int ITEM_WINDOW5 = 8;
	private final static int CONFIG_TYPE_WINDOW = 9;
	private final static int RETURN_WINDOW = 10;
	
	
	
	
	// 各ウインドサイズ
	private final static int MEMBER_WINDOW_WIDTH = 236;
	/**
	 * Sizes in frame pixels. Item window 5 is 528 tall, exactly four 132-pixel rows, so it spans
	 * the whole item column.
	 */
	private final static int MEMBER_WINDOW_HEIGHT = 132;
	private final static int ITEM_WINDOW_1_2_3_4_WIDTH = 296;
	private final static int ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
	private final static int ITEM_WINDOW_5_WIDTH = 96;
	private final static int ITEM_WINDOW_5_HEIGHT = 528;
	private final static int CONFIG_TYPE_WINDOW_WIDTH = 236;
	private final static int CONFIG_TYPE_WINDOW_HEIGHT = 96;
	private final static int INTERRUPT_WINDOW_WIDTH = 296;
	private final static int INTERRUPT_WINDOW_HEIGHT = 96;
	// 各ウインドポジションX
	private final static int MEMBER_WINDOW_X = 6;
	private final static int ITEM_WINDOW_1_2_3_4_X = 242;
	private final static int ITEM_WINDOW_5_X = 538;
	private final static int CONFIG_TYPE_WINDOW_X = 6;
	private final static int INTERRUPT_WINDOW_X = 242;
	// 各ウインドポジションY
    private final static int viewHeight = delegate_.getFrameSize().y;
	/**
	 * These positions are anchored to the frame height, which is read once when the class is
	 * initialized. For a 1000-pixel frame the member rows start at 376, 508, 640 and 772, the
	 * config window at 280, and the interrupt area at 904.
	 */
	private final static int MEMBER_WINDOW_1_Y = viewHeight - 624;
	private final static int MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + MEMBER_WINDOW_HEIGHT;
	private final static int MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + MEMBER_WINDOW_HEIGHT;
	private final static int MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + MEMBER_WINDOW_HEIGHT;
	private final static int CONFIG_TYPE_WINDOW_Y = MEMBER_WINDOW_1_Y - 96;
	private final static int ITEM_WINDOW_1_5_Y = MEMBER_WINDOW_1_Y;
	private final static int ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	private final static int ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	private final static int ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	/**
	 * Sits directly under item window 4, at the bottom of the four 132-pixel rows.
	 */
	private final static int INTERRUPT_WINDOW_Y = ITEM_WINDOW_4_Y + ITEM_WINDOW_1_2_3_4_HEIGHT;
	
	/**
	 * Kept so the submenus opened from pushedButton are set up on the same controller.
	 */
	private ViewController viewController;
	
	// ページ管理
	private int selectPage;									//!< 選択中のページ
	
	// 各種リスト
	private ArrayList<HashMap<String, Object>> memberDataArray;
	/**
	 * Entry titles in display order. Slot i of page p shows index p * 4 + i, and pushedButton
	 * dispatches by comparing these exact strings.
	 */
	private ArrayList<String> menulistArray;
	
	/**
	 * Used to bottom-align the party as row = base - partyCount + i. With 3 members, rows 1 to 3
	 * are filled, and row 0 matches the member window that windowStateChange hides.
	 */
	private int memberPosIndexBase;
	
	
	// コンストラクタ
	private ReportTopMenu() {
		super();
	}
	
	/**
	 * The data lists and selectPage must be filled before setWindow, setButton and setLabelAndIcon
	 * run, because their state-change helpers read them. Labels come last, since labelStateChange
	 * looks up the page label created there.
	 */
	public void setupMenu(final ViewController viewCon) {
		
		// Each setup pushes one back-key callback, which removeAndNextMenu pops again, keeping the
		// stack balanced.
		AppBackKey.pushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				removeMenu();
			}});
		
		// A fresh full-frame layer is created on every setup and attached to the controller's menu
		// view.
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0,0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		
		viewController = viewCon;
		viewCon.menuView_.addView(view);
		
		lineCreater = new CreateWindowLine();
		
		windowArray = new ArrayList<ConnectionWindowView>();
		buttonArray = new ArrayList<BitmapFontButton>();
		labelArray = new ArrayList<BitmapFontLabel>();
		
		memberDataArray = new ArrayList<HashMap<String, Object>>();
		menulistArray = new ArrayList<String>();
		
		// Reset so each opening starts on the first page.
		selectPage = 0;
		
		// Member data is cached by party index. setLabelAndIcon later reads it with the same index
		// as PlayerParty.
		int partyCount = WindowDataUtility.getMemberCount();
		for (int i=0;i<partyCount;i++) {
			final HashMap<String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray.add(memberData);
		}
		
		// リストアップ
		menulistArray.add("さいきんのぼうけん");
		// Entries are added in a fixed order. When every condition holds there are seven entries,
		// so page 0 shows four and page 1 shows three.
		if (GlobalStatus.getGameFlag().check(0, 97)) {
			menulistArray.add("つぎのせきばん");
			menulistArray.add("せきばんリスト");
		}
		menulistArray.add("かこのぼうけん");
		if (GlobalStatus.getStoryStatus().isDamaTemple()) {
			menulistArray.add("おぼえたとくぎ");
		}
		if (GlobalStatus.getSurechigaiStatus().isTakeStoneFlag()) {
			menulistArray.add("モンスター石版");
		}
		if (GlobalStatus.getGameFlag().check(0, 3656)) {
			menulistArray.add("モンスタースタンプ");
		}
		
		
		memberPosIndexBase = 4;
		
		// セットアップ
		setWindow();
		setButton();
		setLabelAndIcon();
		
		// 所持金ウィンドを閉じる
		menu.town.g_TownMoneyMenu.Close();
		
		WindowDataUtility.setTownOpenedMenu(this);
		
	}
	
	//Windowセットアップ
	private void setWindow() {		
		
		// The member windows stack vertically with their right edge open, so they join the item
		// column drawn next to them.
		ConnectionWindowView  memberWindow1 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow1.LineRight = false;
		ConnectionWindowView  memberWindow2 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow2.LineRight = false;
		ConnectionWindowView  memberWindow3 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow3.LineRight = false;
		ConnectionWindowView  memberWindow4 = ConnectionWindowView.initWithFrame(
				MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow4.LineRight = false;
		
		// Item windows 1 to 4 form one column with the borders between them removed. Item window 5
		// is the tall strip to their right, with its left edge open.
		ConnectionWindowView  itemWindow1 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow1.LineRight = false;
		itemWindow1.LineDown = false;
		ConnectionWindowView  itemWindow2 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_2_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow2.LineUp = false;
		itemWindow2.LineRight = false;
		itemWindow2.LineDown = false;
		ConnectionWindowView  itemWindow3 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_3_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow3.LineUp = false;
		itemWindow3.LineRight = false;
		itemWindow3.LineDown = false;
		ConnectionWindowView  itemWindow4 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_1_2_3_4_X, ITEM_WINDOW_4_Y, ITEM_WINDOW_1_2_3_4_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
		itemWindow4.LineUp = false;
		itemWindow4.LineRight = false;
		ConnectionWindowView  itemWindow5 = ConnectionWindowView.initWithFrame(
				ITEM_WINDOW_5_X, ITEM_WINDOW_1_5_Y, ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_HEIGHT);
		itemWindow5.LineLeft = false;
		
		ConnectionWindowView  configTypeWindow = ConnectionWindowView.initWithFrame(
				CONFIG_TYPE_WINDOW_X, CONFIG_TYPE_WINDOW_Y, CONFIG_TYPE_WINDOW_WIDTH, CONFIG_TYPE_WINDOW_HEIGHT);
		
		// A 96-pixel square at the bottom right that frames the return button placed at 546,
		// viewHeight - 88.
		ConnectionWindowView  returnWindow = ConnectionWindowView.initWithFrame(
				538, viewHeight - 96, 96, 96);
		
		// The order here must match the window index constants used by windowStateChange.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(memberWindow1, memberWindow2, memberWindow3, memberWindow4, 
												itemWindow1, itemWindow2, itemWindow3, itemWindow4, itemWindow5,
												configTypeWindow, returnWindow));
		
		// 表示
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		
		// Runs after the frame is added, because it adjusts border flags and then draws the
		// connecting lines.
		windowStateChange();
		
	}
	
	private void setLabelAndIcon() {
		
		int partyCount = WindowDataUtility.getMemberCount();
		
		for (int i=0;i<partyCount;i++) {
			// Indexed the same way as memberDataArray, so the status and the cached data describe
			// the same member.
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			
			// 状態異常色変え
			int color = 0xffffffff;
			// Near death is tested after death, so if both report true the near-death colour wins.
			if (status.getHaveStatusInfo().getMenuViewInfo().isDeath())
				color = menu.STATUS_COLOR_DEATH;
			if (status.getHaveStatusInfo().getMenuViewInfo().isNearDeath())
				color = menu.STATUS_COLOR_NEARDEATH;
			
			
			// With 2 members, i = 0 gives row 2 and i = 1 gives row 3. Each row moves its labels
			// down by 130 pixels.
			int  memberPosIndex = memberPosIndexBase - partyCount + i;
			final HashMap<String, Object> memberData = memberDataArray.get(i);
			
			// 名前
			final String name = (String) memberData.get("MEMBER_NAME");
			BitmapFontLabel label = UIMaker.makeLabelWithRect(18 * 6, viewHeight - 606 + (memberPosIndex * 130), 160, 60, view, labelArray, name);
			label.setTextColor(color);						
			label.drawLabel();
			
			final RelativeLayout faceImage = (RelativeLayout) memberData.get("MEMBER_FACE");
			// The face view comes from the cached member data and is moved into its row before
			// being added.
			delegate_.setViewTranslate(faceImage, 26, viewHeight - 610 + (memberPosIndex * 130));
	        view.addView(faceImage);
			
	        label = UIMaker.makeLabelWithRect(40, viewHeight - 560 + (memberPosIndex * 130), 160, 60, view, labelArray, "ＨＰ　　ＭＰ");
			label.setTextColor(color);						
			label.drawLabel();
			
			
			// HP / MP
			final int HP = (Integer)memberData.get("MEMBER_HP");
			final int MP = (Integer)memberData.get("MEMBER_MP");
			String param;
			// Each value is padded to three characters. HP 45 and MP 7 give " 45/  7" before
			// convStrFull converts it to full-width glyphs.
			param = String.format("%3d", HP) + "/" + String.format("%3d", MP);
			
			label = UIMaker.makeLabelWithRect(40, viewHeight - 536 + (memberPosIndex * 130), 220, 60,
					view, labelArray, BitmapFontInfo.convStrFull(param));
			label.setTextColor(color);
			label.drawLabel();
			
		}
		
					
		// 選択肢
		String  name = "せんれき";
		// Fixed heading in the config window, using horizontal alignment mode 1 like the page
		// label.
		BitmapFontLabel configTypeLabel = UIMaker.makeLabelWithRect(
				CONFIG_TYPE_WINDOW_X + 4, CONFIG_TYPE_WINDOW_Y+32, 228, 80, view, labelArray, name);
		configTypeLabel.setFontHAlignment(1);
		configTypeLabel.drawLabel();
		
		
		int maxPage = getMaxPage();
		// selectPage 0 with maxPage 1 gives " 1/2". The label is always created and tagged
		// PAGE_NUM so labelStateChange can find it and hide it when there is only one page.
		String selectPageStr = String.format(Locale.getDefault(), "%2d/%d", selectPage + 1, maxPage + 1);
		BitmapFontLabel label = UIMaker.makeLabelWithRect(368, viewHeight-156, 150, 80,
				view, labelArray, BitmapFontInfo.convStrFull(selectPageStr));

		label.tag = PAGE_NUM;
		label.setFontHAlignment(1);
		label.drawLabel();
		
		labelStateChange();
	}
	
	private void setButton() {
		
		
		// ボタンのイベント
        PushButton pb = new PushButton() {
            @Override
            public void pushed(BitmapFontButton btn) {
            	pushedButton(btn);
            }};
		         
        
        // メニューボタン
		for (int i=0; i<4; i++) {
		    // Four slots spaced 104 pixels apart are created without titles, and buttonStateChange
		    // fills them in.
		    BitmapFontButton button = UIMaker.makeButtonWithRect(302, viewHeight - 590 + i * 104, 280, 84, view, buttonArray, null);
		    button.tag = i + 1;   
		    button.setPushCallBack(pb);
		}
		
		// 送りボタン
		Bitmap bitmap = delegate_.createBitmap(R.drawable.menu_yaji_l);
		BitmapFontButton itemButtonLeft = UIMaker.makeButtonWithImage(bitmap, 284, viewHeight - 186, 96, 96, view, buttonArray);
		itemButtonLeft.tag = MENU_SEND_BUTTON_LEFT;
		itemButtonLeft.setPushCallBack(pb);
		bitmap = delegate_.createBitmap(R.drawable.menu_yaji_r);
		BitmapFontButton itemButtonRight = UIMaker.makeButtonWithImage(bitmap, 520, viewHeight - 186, 96, 96, view, buttonArray);
		itemButtonRight.tag = MENU_SEND_BUTTON_RIGHT;
		itemButtonRight.setPushCallBack(pb);
		
		// The return button gets its own callback and does not pass through pushedButton.
		setReturnButton();
		buttonStateChange();
	}
	
	/**
	 * Hides the top member windows for smaller parties so the stack stays bottom-aligned, clears
	 * the borders between adjacent visible windows, then redraws the lines. With 3 members, window
	 * 0 is hidden and windows 1 to 3 are joined.
	 */
	private void windowStateChange() {		
		int partyCount = WindowDataUtility.getMemberCount();
		if (partyCount == 4) {
			ConnectionWindowView cWindow = windowArray.get(0);
			cWindow.setVisibility(View.VISIBLE);
			cWindow.LineDown = false;
			for (int i=1;i<=2;i++) {
				cWindow = windowArray.get(i);
				cWindow.setVisibility(View.VISIBLE);
				cWindow.LineDown = false;
				cWindow.LineUp = false;
			}
			cWindow = windowArray.get(3);
			cWindow.setVisibility(View.VISIBLE);
			cWindow.LineUp = false;
			
		} else if (partyCount == 3) {
			ConnectionWindowView cWindow = windowArray.get(0);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = windowArray.get(1);
			cWindow.LineDown = false;
			cWindow = windowArray.get(2);
			cWindow.LineUp = false;
			cWindow.LineDown = false;
			cWindow = windowArray.get(3);
			cWindow.LineUp = false;
			
		} else if (partyCount == 2) {
			ConnectionWindowView cWindow = windowArray.get(0);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = windowArray.get(1);
			cWindow.setVisibility(View.INVISIBLE);
			cWindow = windowArray.get(2);
			cWindow.LineDown = false;
			cWindow = windowArray.get(3);
			cWindow.LineUp = false;
			
		} else if (partyCount == 1) {
			for (int i=0;i<=2;i++) {
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.setVisibility(View.INVISIBLE);
			}
			
		}
		// The connecting lines are rebuilt from the border flags set above.
		lineCreater.createWindowLine(view, windowArray);
	}
	
	// ラベル更新
	private void labelStateChange() {
		// The page counter shows only when there is a second page. Its text is rebuilt from
		// selectPage each time.
		int maxPage = getMaxPage();
		final BitmapFontLabel label = getLabel(PAGE_NUM);
		if (maxPage > 0) {
			String selectPageStr = String.format(Locale.getDefault(), "%2d/%d", selectPage + 1, maxPage + 1);
			label.setText(BitmapFontInfo.convStrFull(selectPageStr));
			label.drawLabel();
			label.setVisibility(View.VISIBLE);
		}
		else {
			label.setVisibility(View.INVISIBLE);
		}
	}
	
	/**
	 * Slot i shows entry selectPage * 4 + i. With seven entries on page 1, slots 0 to 2 show
	 * entries 4 to 6, and slot 3 (index 7) is hidden.
	 */
	private void buttonStateChange() {
		for (int i=0;i<4;i++) {
			BitmapFontButton button = getButton(MENU_BUTTON_1 + i);
			if (selectPage * 4 + i >= menulistArray.size()) {
				button.setVisibility(View.INVISIBLE);
			} else {
				button.setVisibility(View.INVISIBLE);
				String buttonTitle = menulistArray.get(selectPage * 4 + i);
				button.setTitle(buttonTitle);
				button.setVisibility(View.VISIBLE);
			}
		}
		
		int maxPage = getMaxPage();
		final BitmapFontButton buttonRight = getButton(MENU_SEND_BUTTON_RIGHT);
		final BitmapFontButton buttonLeft = getButton(MENU_SEND_BUTTON_LEFT);
		
		// The arrows appear only when there is more than one page.
		if (maxPage > 0) {
			buttonRight.setVisibility(View.VISIBLE);
			buttonLeft.setVisibility(View.VISIBLE);
		}
		else {
			buttonRight.setVisibility(View.INVISIBLE);
			buttonLeft.setVisibility(View.INVISIBLE);
		}
	}
	
	// メニューを消去する
	@Override
	public void removeMenu() {
		// Closes this menu and returns to the town top menu. The back key and the return button
		// both use this path.
		removeAndNextMenu();
		menu.town.g_TownTopMenu.Open();
	}
	
	@Override
	public void removeAndNextMenu() {
		// After the base teardown, the back-key callback pushed in setupMenu is popped. The lists
		// and the line creator are then cleared and nulled, so setupMenu must run again before any
		// state-change method is used.
		super.removeAndNextMenu();
		
		AppBackKey.popCallBack();
		
		if(memberDataArray != null) {
			memberDataArray.clear();
			memberDataArray = null;
		}
		if(menulistArray != null) {
			menulistArray.clear();
			menulistArray = null;
		}
		
		if(lineCreater != null) {
			lineCreater.reset();
			lineCreater = null;
		}
		
	}
	
	
	private void setReturnButton() {
		final BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight - 88);
		returnButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				removeMenu();
			}});
	}
	
	/**
	 * An entry press tears this menu down before acting, so each branch opens its follow-up over a
	 * closed menu. The titles must equal the strings added in setupMenu exactly, or nothing opens.
	 */
	private void pushedButton(final BitmapFontButton button) {
		
		   
		if (button.tag >= MENU_BUTTON_1 && button.tag <= MENU_BUTTON_4) {
			removeAndNextMenu();
			if (button.getTitle().equals("さいきんのぼうけん")) {
				// The current episode's record supplies the message number and count to show, and
				// the episode is then marked read.
				final int episodeID = ReportMenuUtility.findCurrentEpisode();
				final int messageCount = DQ7ReportMessage.getRecord(episodeID).getMessageCount();
				final int messageNum = (int)DQ7ReportMessage.getRecord(episodeID).getMessageNum();
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage(messageNum, messageCount);
				GlobalStatus.getStoryStatus().setEpisodeReadFlag(episodeID);
				WindowDataUtility.setTownMenuActionType(8);
				
			} else if (button.getTitle().equals("つぎのせきばん")) {
				// The search starts from the stored hint, and the result is stored back as the
				// next hint. A result of 0 selects the other message and action.
				int currentStone = 0;
				int nextStoneID = ReportMenuUtility.findNextStoneHint(WindowDataUtility.getNextStoneHint());
				currentStone = nextStoneID;
				
				WindowDataUtility.setNextStoneHint(currentStone);
				if (currentStone == 0) {
					// 全部トレースした
					menu.system.g_MessageWindow.OpenMessage();
					menu.system.g_MessageWindow.AddMessage(851002, 1);
					menu.system.g_MessageWindow.SetMessageAction(0);
					
				} else {
					menu.system.g_MessageWindow.OpenMessage();
					menu.system.g_MessageWindow.AddMessage(851004, 1);
					menu.system.g_MessageWindow.SetMessageAction(2);
				}
			
				WindowDataUtility.setTownMenuActionType(10);
			} else if (button.getTitle().equals("せきばんリスト")) {
				menu.town.g_TownStoneColorMenu.Open();
				// 所持金ウィンドを閉じる
				menu.town.g_TownMoneyMenu.Close();
				WindowDataUtility.setTownMenuActionType(11);
				
			} else if (button.getTitle().equals("かこのぼうけん")) {
				// Both submenus are set up on the same controller this menu used.
				ReportPastQuestMenu.getInstance().setupMenu(viewController);
			} else if (button.getTitle().equals("おぼえたとくぎ")) {
				ReportLearnedSkillTopMenu.getInstance().setupMenu(viewController);
			} else if (button.getTitle().equals("モンスタースタンプ")) {
				// If the first stamp slot holds id 0, a message is shown instead of opening the
				// stamp menu.
				if(GlobalStatus.getBattleResult().getStampMonsterId(0) == 0) {
					menu.system.g_MessageWindow.OpenMessage();
					menu.system.g_MessageWindow.AddMessage(805535, 1);
					menu.system.g_MessageWindow.SetMessageAction(0);
					WindowDataUtility.setTownMenuActionType(10);
				}else{
					menu.town.g_MonsterStampMenu.Open();
					// 所持金ウィンドを閉じる
					menu.town.g_TownMoneyMenu.Close();
					WindowDataUtility.setTownMenuActionType(11);
				}
			} else if (button.getTitle().equals("モンスター石版")) {
				// Opens the stone type menu and hands it this menu's controller.
				menu.town.g_TownSurechigaiStoneTypeMenu.onOpen();
				menu.town.g_TownSurechigaiStoneTypeMenu.viewController = viewController;
				
				// 所持金ウィンドを閉じる
				menu.town.g_TownMoneyMenu.Close();
				WindowDataUtility.setTownMenuActionType(11);
								
			}
			   
		} else if (button.tag == MENU_SEND_BUTTON_LEFT) {
			// Paging wraps in both directions. With two pages, left from page 0 goes to page 1,
			// and right from page 1 returns to 0.
			selectPage--;
			int maxPage = getMaxPage();
			if (selectPage < 0)
				selectPage = maxPage;
			// All three views are refreshed so the slots, the counter and the arrows match the new
			// page.
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		} else if (button.tag == MENU_SEND_BUTTON_RIGHT) {
			selectPage++;
			int maxPage = getMaxPage();
			if (selectPage > maxPage)
				selectPage = 0;
			windowStateChange();
			labelStateChange();
			buttonStateChange();
		}
		   
	}
	
	/**
	 * Returns the last page index, which is 1 when there are more than four entries and 0
	 * otherwise. setupMenu adds at most seven entries, so two pages always cover them.
	 */
	private int getMaxPage() {
		int maxPage = 0;
		if (menulistArray.size() > 4) {
			maxPage = 1;
		}
		return maxPage;
	}
	/**
	 * Lazily creates the shared instance on first use and returns the same one afterwards.
	 */
	public static ReportTopMenu getInstance() {
		// インスタンス作る
		if (instance == null) {
			instance = new ReportTopMenu();
		}
		return instance;

	}
}
