/*
 * Builds the tactics configuration screen of the town menu. A full-screen FrameLayout holds party
 * member panels (name, face, HP/MP), six option buttons, a heading and a return button, and is
 * attached to the view controller's menu view. setupMenu snapshots member data from
 * WindowDataUtility, then runs setWindow, setButton and setLabelAndIcon in that order, placing
 * every element relative to the bottom of the frame. Pressing an option tears this screen down
 * with removeAndNextMenu and opens the matching sub-menu, except the sixth, which opens a yes/no
 * message. The return button and the back key both go back to TacticsTopMenu, and one shared
 * instance comes from getInstance.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics;

import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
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
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config.ConfigBGMMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config.ConfigBattleSpeedMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config.ConfigCameraTypeMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config.ConfigPadSizeMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config.ConfigSEMenu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

public class TacticsConfigMenu extends BaseWindow
{
	// 定数定義
	private static final AppDelegate	delegate_ = UIApplication.getDelegate();
	/**
	 * Read once when the class loads; every Y position below is an offset from this frame height.
	 * delegate_ is declared first so it is already set when this initializer runs.
	 */
	private static final int			viewHeight_ = delegate_.getFrameSize().y;
	/**
	 * The four member rows stack 132 apart from here, and the heading row sits 96 above the first.
	 * For a height of 720 the member rows start at 96, 228, 360 and 492, and the heading row
	 * starts at 0. The constants are read through the class name because a simple-name forward
	 * reference is illegal in a static initializer. Being compile-time constants, their values are
	 * inlined, so the result is correct.
	 */
	private static final int	MEMBER_WINDOW_1_Y = viewHeight_ - 624;
	private static final int	MEMBER_WINDOW_2_Y = MEMBER_WINDOW_1_Y + TacticsConfigMenu.MEMBER_WINDOW_HEIGHT;
	private static final int	MEMBER_WINDOW_3_Y = MEMBER_WINDOW_2_Y + TacticsConfigMenu.MEMBER_WINDOW_HEIGHT;
	private static final int	MEMBER_WINDOW_4_Y = MEMBER_WINDOW_3_Y + TacticsConfigMenu.MEMBER_WINDOW_HEIGHT;
	private static final int	CONFIG_TYPE_WINDOW_Y = MEMBER_WINDOW_1_Y - TacticsConfigMenu.CONFIG_TYPE_WINDOW_HEIGHT;
	
	/**
	 * Item windows 1 to 4 share the member rows so each right-hand panel lines up with a member
	 * panel. Windows 5 and 6 start at the heading row.
	 */
	private static final int	ITEM_WINDOW_1_Y = MEMBER_WINDOW_1_Y;
	private static final int	ITEM_WINDOW_2_Y = MEMBER_WINDOW_2_Y;
	private static final int	ITEM_WINDOW_3_Y = MEMBER_WINDOW_3_Y;
	private static final int	ITEM_WINDOW_4_Y = MEMBER_WINDOW_4_Y;
	private static final int	ITEM_WINDOW_5_Y = CONFIG_TYPE_WINDOW_Y;
	private static final int	ITEM_WINDOW_6_Y = CONFIG_TYPE_WINDOW_Y;
				
	/**
	 * Indexes into windowArray; they match the order of the list built in setWindow.
	 */
	private static final int	MEMBER_WINDOW1 = 0;
	private static final int	MEMBER_WINDOW2 = 1;
	private static final int	MEMBER_WINDOW3 = 2;
	private static final int	MEMBER_WINDOW4 = 3;
	
	private static final int	CONFIG_TYPE_WINDOW_X = 6;
	private static final int	CONFIG_TYPE_WINDOW_WIDTH = 236;
	private static final int	CONFIG_TYPE_WINDOW_HEIGHT = 96;
	private static final int	MEMBER_WINDOW_X = 6;
	private static final int	MEMBER_WINDOW_WIDTH = 236;
	private static final int	MEMBER_WINDOW_HEIGHT = 132;
	
	/**
	 * The widths chain edge to edge: 6 + 236 = 242 is where the item column starts, and 242 + 296
	 * = 538 is where item window 5 starts.
	 */
	private static final int	ITEM_WINDOW_1_2_3_4_HEIGHT = 132;
	private static final int	ITEM_WINDOW_1_2_3_4_6_X = 242;
	private static final int	ITEM_WINDOW_1_2_3_4_6_WIDTH = 296;
	
	private static final int	ITEM_WINDOW_5_X = 538;
	private static final int	ITEM_WINDOW_5_WIDTH = 96;
	/**
	 * 96 + 4 × 132 = 624, so item window 5 runs from the top of the heading row to the bottom of
	 * the fourth member row.
	 */
	private static final int	ITEM_WINDOW_5_HEIGHT = 624;
	
	private static final int	ITEM_WINDOW_6_HEIGHT = 96;
	
	/**
	 * Button tags; setButton assigns i + 1, so the six option buttons carry 1 to 6 and
	 * pushedButton ignores any other tag.
	 */
	private static final int	MENU_BUTTON_1 = 1;
	private static final int	MENU_BUTTON_2 = 2;
	private static final int	MENU_BUTTON_3 = 3;
	private static final int	MENU_BUTTON_4 = 4;
	private static final int	MENU_BUTTON_5 = 5;
	private static final int	MENU_BUTTON_6 = 6;
	
	// メンバ変数
	ViewController viewController_;
	
	/**
	 * Number of member slots. setLabelAndIcon subtracts the party count from it so members fill
	 * the lowest slots.
	 */
	int memberPosIndexBase_;
	CreateWindowLine lineCreater_;

	/**
	 * One map per party member, read through the MEMBER_NAME, MEMBER_FACE, MEMBER_HP and MEMBER_MP
	 * keys in setLabelAndIcon.
	 */
	ArrayList<HashMap<String,Object>> memberDataArray_;
	ArrayList<RelativeLayout>		faceArray_;
	
	/**
	 * Shared across showings; fields from a previous showing stay until setupMenu replaces them or
	 * removeAndNextMenu clears them.
	 */
	static TacticsConfigMenu instance;
	
	/**
	 * Must run before anything else here: it creates view and the lists that setWindow, setButton
	 * and setLabelAndIcon add into. The window frame is added to the FrameLayout first, so buttons
	 * and labels added later draw above it.
	 */
	public void setupMenu( ViewController viewCon )
	{
		// メンバ変数に渡された値を保存
		viewController_ = viewCon;
		
		// メインレイアウトの設定
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		viewController_.menuView_.addView(view);
		
		// 変数初期化
		lineCreater_ = new CreateWindowLine();
		// windowArray, labelArray and buttonArray are inherited from BaseWindow. UIMaker appends
		// each created label and button to them, and setWindow replaces windowArray with the full
		// list.
		windowArray = new ArrayList<ConnectionWindowView>();
		memberDataArray_ = new ArrayList<HashMap<String,Object>>();
		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		faceArray_ = new ArrayList<RelativeLayout>();
		
		// プレイヤーデータ取得
		int partyCount = WindowDataUtility.getMemberCount();
		for( int i = 0; i < partyCount; ++i ){
			HashMap<String,Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(memberData);
		}
		// Set before setLabelAndIcon, which uses it to place each member.
		memberPosIndexBase_ = 4;
		
		setWindow();
		setButton();
		setLabelAndIcon();
		
		// Registers this screen as the town menu currently open.
		WindowDataUtility.setTownOpenedMenu(this);
	}
	
	// ウインドウ設定
	void setWindow()
	{
		// メンバ
		ConnectionWindowView memberWindow1 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		// Each member window's right edge touches the item column at x = 242, so its right-edge
		// flag is cleared.
		memberWindow1.LineRight = false;
		
		ConnectionWindowView memberWindow2 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow2.LineRight = false;
		
		ConnectionWindowView memberWindow3 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow3.LineRight = false;
		
		ConnectionWindowView memberWindow4 = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		memberWindow4.LineRight = false;
		
		// メニュー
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
		
		ConnectionWindowView configTypeWindow = ConnectionWindowView.initWithFrame(CONFIG_TYPE_WINDOW_X, CONFIG_TYPE_WINDOW_Y, CONFIG_TYPE_WINDOW_WIDTH, CONFIG_TYPE_WINDOW_HEIGHT);
		
		// Sits directly under item window 5, whose lower edge is at viewHeight_ - 96, and fills
		// the bottom-right corner.
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, viewHeight_-ITEM_WINDOW_6_HEIGHT, ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_6_HEIGHT);
		
		// The order fixes the indexes: member windows 0 to 3, item windows 4 to 9, heading 10,
		// return 11.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(
			new ConnectionWindowView[]{
				memberWindow1, memberWindow2, memberWindow3, memberWindow4,
				itemWindow1, itemWindow2, itemWindow3, itemWindow4, itemWindow5, itemWindow6,
				configTypeWindow, returnWindow
			}
		));
		
		
		// ウインドウ作成
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		
		// 状態合わせ
		windowStateChange();
	}
	
	// ラベル設定
	void setLabelAndIcon()
	{
		// Uses the live member count, which should match the snapshot in memberDataArray_, since
		// entries are fetched by the same index.
		int partyCount = WindowDataUtility.getMemberCount();		
		for( int i = 0; i < partyCount; ++i ){
			// キャラクターのステータスを取得する
			CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(i);
			
			// 文字色決定
			int color = Color.WHITE;
			if( status.getHaveStatusInfo().getMenuViewInfo().isDeath() ){
				color = menu.STATUS_COLOR_DEATH;
			}
			// Checked after the death test, so when both are true the near-death color wins.
			if( status.getHaveStatusInfo().getMenuViewInfo().isNearDeath() ){
				color = menu.STATUS_COLOR_NEARDEATH;
			}
			
			// 名前ラベル他設定(表示する窓の順番をpartyCountに合わせる)
			int memberPosIndex = memberPosIndexBase_ - partyCount + i;
			// Slot = base − count + i. With 3 members, i = 0..2 map to slots 1..3, leaving slot 0
			// empty to match the window hidden by windowStateChange. A name in slot 1 is drawn at
			// viewHeight_ - 606 + 130.
			HashMap<String,Object> memberData = memberDataArray_.get(i);

			String name = (String)memberData.get("MEMBER_NAME");
			BitmapFontLabel label =	UIMaker.makeLabelWithRect(108, (viewHeight_ - 606 + memberPosIndex * 130), 160, 60, view, labelArray, name);
			label.setTextColor(color);
			label.drawLabel();
			
			// キャラクタアイコン設定
			RelativeLayout faceImage = null;
			// The face layout is added straight into this view and kept in faceArray_.
			// ViewGroup.addView rejects a child that already has a parent, so it must arrive
			// detached.
			faceImage = (RelativeLayout)(memberData.get("MEMBER_FACE"));
			delegate_.setViewFrame(faceImage, 26, (viewHeight_ - 610 + memberPosIndex * 130), 86, 64);
			view.addView(faceImage);
			faceArray_.add(faceImage);
			
			// HPラベル他設定
			label =	UIMaker.makeLabelWithRect(40, (viewHeight_ - 560 + memberPosIndex * 130), 160, 60, view, labelArray, "ＨＰ　　ＭＰ");
			label.setTextColor(color);
			label.drawLabel();

			// A missing value would throw on unboxing, because the map entries are cast to
			// Integer.
			int HP = (Integer)memberData.get("MEMBER_HP");
			int MP = (Integer)memberData.get("MEMBER_MP");
			
			// Each number is padded to width 3, so HP 45 and MP 7 give " 45/  7". Values of 1000
			// or more widen the text. The result is converted by BitmapFontInfo.convStrFull before
			// drawing.
			String param =
				String.format(Locale.getDefault(), "%1$3d/%2$3d", HP, MP);

			label = UIMaker.makeLabelWithRect(40, (viewHeight_ - 536 + memberPosIndex * 130), 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param));
			label.setTextColor(color);
			label.drawLabel();
		}
		
		// 設定ラベル
		WordStringObject strObj = new WordStringObject();
		// 設定種類
		strObj.SetMenuListID(920335);
		// The heading text comes from the menu list ID set just above.
		String name = strObj.Get();
		BitmapFontLabel configTypeLabel = UIMaker.makeLabelWithRect(8, (CONFIG_TYPE_WINDOW_Y + 30), 232, 88, view, labelArray, name);
		configTypeLabel.setFontHAlignment(1);
		configTypeLabel.drawLabel();
		
		// Hook for per-window label state; its body is empty.
		labelStateChange(); 
	}
	
	// ボタン設定
	void setButton()
	{
		// 内容設定に必要なメニューlistId取得
		int[] array = new int[6];
		
		// 戦闘設定
		array[0] = 920374;
		
		// 音設定(BGMなど)
		array[1] = 920375;
		
		// 音設定(SE)
		array[2] = 920376;
		
		// 画面設定
		array[3] = 920386;
		
		// インジケータ表示
		array[4] = 0;
		
		// Slot 4 holds 0 because its title is replaced inside the loop.
		array[5] = 920441;
	
		// ラベル名設定
		WordStringObject strobj = new WordStringObject();
		// Creates one button per entry at y = viewHeight_ - 706 + i × 100, so they run from
		// viewHeight_ - 706 down to viewHeight_ - 206. Tag i + 1 links each button to a branch in
		// pushedButton.
		for( int i=0; i<array.length; ++i ){
			// ラベル名に値設定しボタン作成
			strobj.SetMenuListID(array[i]);
			String title = strobj.Get();
			
			// The text looked up for index 4 is discarded in favor of a fixed string.
			if( i == 4 ){
				// インジケータ表示
				title = "インジケータ表示";
			}
			
			BitmapFontButton button = UIMaker.makeButtonWithRect(302, (viewHeight_ - 706 + i * 100), 280, 84, view, buttonArray, title);
			button.tag = i+1;
			
			// コールバック設定
			button.setPushCallBack
			(
				new PushButton()
				{
					@Override
					public void pushed(BitmapFontButton button)
					{
						// All six option buttons share this handler; the tag decides what happens.
						pushedButton(button);
					}
				}
			);
		}
		
		// もどるボタン
		setReturnButton();
		
		// Hook for per-button state; its body is empty.
		buttonStateChange(); 
	}
	
	void windowStateChange()
	{
		// キャラ数前提でウインドウ状態設定
		int partyCount = WindowDataUtility.getMemberCount();
		// Clears the edge flags between member windows that touch and hides the top slots that
		// have no member. With 4 members, all four show and their inner shared edges are cleared.
		// With 1 member, only window 3 stays visible, and it keeps all its edges.
		if( partyCount == 4 ){
			// 4
			
			// メンバ
			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.setHidden(false);
			cWindow.LineDown = false;
			
			for( int i=MEMBER_WINDOW2; i<=MEMBER_WINDOW3; ++i ){
				cWindow = windowArray.get(i);
				cWindow.setHidden(false);
				cWindow.LineDown = false;
				cWindow.LineUp = false;
			}
			
			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.setHidden(false);
			cWindow.LineUp = false;
		}
		else if( partyCount == 3 ){
			// 3
			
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
		else if( partyCount == 2 ){
			// 2

			ConnectionWindowView cWindow = windowArray.get(MEMBER_WINDOW1);
			cWindow.setHidden(true);
			
			cWindow = windowArray.get(MEMBER_WINDOW2);
			cWindow.setHidden(true);
			
			cWindow = windowArray.get(MEMBER_WINDOW3);
			cWindow.LineDown = false;
			
			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.LineUp = false;
		}
		else if( partyCount == 1 ){
			// 1
			
			for( int i=MEMBER_WINDOW1; i<=MEMBER_WINDOW3; ++i ){
				ConnectionWindowView cWindow = windowArray.get(i);
				cWindow.setHidden(true);
			}
		}
		
		// Runs after all flag and visibility changes, so the lines it creates reflect the party
		// size.
		lineCreater_.createWindowLine(view, windowArray);
	}
	
	//各ウインドウのラベル表示状態設定
	void labelStateChange() 
	{ 
		
	}
	
	//各ボタンの状態設定
	void buttonStateChange() 
	{ 
		
	}
	
	
	// メニュー削除
	@Override
	public void removeMenu()
	{
		// 自分の描像を削除
		removeAndNextMenu();
		
		// タクティクス開始メニューへ
		TacticsTopMenu menu = TacticsTopMenu.getInstance();
		// Reopens the tactics top menu with the same view controller once this screen is gone.
		menu.setupMenu(viewController_);
	}
	
	// 自分の破棄と残りのcall back実行
	@Override
	public void removeAndNextMenu()
	{
		// メニュー削除
		super.removeAndNextMenu();
		
		// Pops the back-key callback pushed in setReturnButton, keeping one push and one pop per
		// showing.
		AppBackKey.popCallBack();
		
		// After the first removal these fields are null, and the checks skip them.
		if( memberDataArray_ != null ){
			memberDataArray_.clear();
			memberDataArray_ = null;
		}
		if( faceArray_ != null ){
			faceArray_.clear();
			faceArray_ = null;
		}
		if( lineCreater_ != null ){
			lineCreater_.reset();
			lineCreater_ = null;
		}
	}
	
	// もどるボタン設定
	void setReturnButton()
	{
		// 「もどる」ボタン生成
		BitmapFontButton returnButton =	UIMaker.makeReturnButtonWithView( view, null, (ITEM_WINDOW_5_X + 8), viewHeight_ - ITEM_WINDOW_6_HEIGHT + 8 );
		
		// もどるボタン
		returnButton.setPushCallBack(
			new PushButton()
			{
				@Override
				public void pushed(BitmapFontButton button)
				{
					// The on-screen return button and the back key (below) both call removeMenu,
					// so they behave the same.
					TacticsConfigMenu.this.removeMenu();
				}
			}
		);
		
		// ANDROID「戻る」ボタン処理を登録
		AppBackKey.pushCallBack(
			new PushButton()
			{
				@Override
				public void pushed(BitmapFontButton button)
				{
					TacticsConfigMenu.this.removeMenu();
				}
			}
		);
	}
	
	// 押されたボタンの処理を実施
	void pushedButton(BitmapFontButton button)
	{
		// The return button is handled by its own callback, not here. An out-of-range tag leaves
		// the screen untouched.
		if(  button.tag < MENU_BUTTON_1
		  || button.tag > MENU_BUTTON_6 ){
			return;
		}
		
		// 現在の設定窓消す時に関連コールバック削除
		removeAndNextMenu();
		
		// ボタンtagに応じて次窓へ遷移
		if( button.tag == MENU_BUTTON_1 ){
			// 戦闘設定
			ConfigBattleSpeedMenu menu = ConfigBattleSpeedMenu.getInstance();
			// Each sub-menu receives the same view controller after this screen has been removed.
			menu.setupMenu(viewController_);
		}
		else if( button.tag == MENU_BUTTON_2 ){
			// 音設定(BGMなど)
			ConfigBGMMenu menu = ConfigBGMMenu.getInstance();
			menu.setupMenu(viewController_);
		}
		else if( button.tag == MENU_BUTTON_3 ){
			// 音設定(SE)
			ConfigSEMenu menu = ConfigSEMenu.getInstance();
			menu.setupMenu(viewController_);
		}
		else if( button.tag == MENU_BUTTON_4 ){
			// 画面設定
			ConfigCameraTypeMenu menu = ConfigCameraTypeMenu.getInstance();
			menu.setupMenu(viewController_);
		}
		else if( button.tag == MENU_BUTTON_5 ){
			// 操作設定
			ConfigPadSizeMenu menu = ConfigPadSizeMenu.getInstance();
			menu.setupMenu(viewController_);
		}
		else if( button.tag == MENU_BUTTON_6 ){
			// アクションタイプをセットしてYesNoのメッセージを開く
			menu.system.g_MessageWindow.OpenMessage();
			// The local variables named menu exist only inside the other branches, so menu here
			// resolves to the imported menu class.
			menu.system.g_MessageWindow.AddMessage(805561, 1);
			menu.system.g_MessageWindow.SetMessageAction( 5 );
			menu.system.g_YesNoWindow.SetYesNoStat( 2 );
			
			// YesNoお知らせ用に次ステップ管理enum値設定
			WindowDataUtility.setTownMenuActionType(12);
			
			// Back-key handling is switched off after the yes/no prompt opens, and this screen is
			// already removed at that point.
			AppBackKey.setEnable(false);
		}
	}
	
	//外部から参照する場合はこのメソッドを通してインスタンスを取得する
	public static TacticsConfigMenu getInstance()
	{
		// Created on the first call and reused afterward; nothing here resets it between showings
		// except setupMenu and removeAndNextMenu.
		if(instance == null){
			instance = new TacticsConfigMenu();
		}
		return instance;
	}
}
