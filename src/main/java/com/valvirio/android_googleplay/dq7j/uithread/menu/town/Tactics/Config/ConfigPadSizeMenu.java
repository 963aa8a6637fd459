/*
 * Builds the tactics-config screen that turns the on-screen pad indicator on or off, shown beside
 * a column of party member portraits. setupMenu caches each member's window data, then builds the
 * window frames, the buttons and the member labels, in that order, inside one full-screen
 * FrameLayout. The two choice buttons write AppDelegate.PadDraw at once when pressed. Closing the
 * screen releases its lists, pops the back-key callback it pushed, and reopens the
 * TacticsConfigMenu top screen. A single shared instance is reused, so each opening rebuilds its
 * views through setupMenu.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Tactics.Config;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.ViewController;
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
import java.util.HashMap;
import java.util.Locale;

public class ConfigPadSizeMenu extends BaseWindow {

	// ウィンドウID
	private static final int MEMBER_WINDOW1						= 0;			// メンバー表示ウィンドウ1
	/**
	 * These IDs are positions in windowArray, so setWindow must add windows in exactly this order:
	 * four member windows, five item windows, then the type, explanation and return windows.
	 * windowStateChange looks member windows up by them.
	 */
	private static final int MEMBER_WINDOW2						= 1;			// メンバー表示ウィンドウ2
	private static final int MEMBER_WINDOW3						= 2;			// メンバー表示ウィンドウ3
	private static final int MEMBER_WINDOW4						= 3;			// メンバー表示ウィンドウ4
	private static final int ITEM_WINDOW1						= 4;			// 各種項目ウィンドウ1
	private static final int ITEM_WINDOW2						= 5;			// 各種項目ウィンドウ2
	private static final int ITEM_WINDOW3						= 6;			// 各種項目ウィンドウ3
	private static final int ITEM_WINDOW4						= 7;			// 各種項目ウィンドウ4
	private static final int ITEM_WINDOW5						= 8;			// 各種項目ウィンドウ5
	private static final int CONFIG_TYPE_WINDOW					= 9;			// 操作選択表示ウィンドウ
	private static final int INTERRUPT_WINDOW					= 10;			// 操作説明表示ウィンドウ
	private static final int RETURN_WINDOW						= 11;			// 戻るボタン表示ウィンドウ

	// ウィンドウの基本サイズ
	private static final int MEMBER_WINDOW_X					= 6;			// メンバー表示ウィンドウのX座標
	/**
	 * Item windows 1 to 4 start right after the member column (6 + 236 = 242) and end at 538 (242
	 * + 296), where item window 5 begins.
	 */
	private static final int ITEM_WINDOW_1_2_3_4_6_X			= 242;			// 各種項目ウィンドウのX座標
	private static final int ITEM_WINDOW_5_X					= 538;			// 各種項目ウィンドウ5のX座標
	private static final int MEMBER_WINDOW_WIDTH				= 236;			// メンバー表示ウィンドウの幅
	private static final int ITEM_WINDOW_1_2_3_4_6_WIDTH		= 296;			// 各種項目ウィンドウの幅
	private static final int ITEM_WINDOW_5_WIDTH				= 96;			// 各種項目ウィンドウ5の幅
	private static final int ITEM_WINDOW_1_2_3_4_HEIGHT			= 132;			// 各種項目ウィンドウ1～4の高さ
	private static final int MEMBER_WINDOW_HEIGHT				= 132;			// メンバー表示ウィンドウの高さ
	/**
	 * 528 is four rows of 132, so item window 5 runs alongside all four item rows.
	 */
	private static final int ITEM_WINDOW_5_HEIGHT				= 528;			// 各種項目ウィンドウ5の高さ
	private static final int CONFIG_TYPE_WINDOW_X				= 6;			// 操作選択表示ウィンドウのX座標
	private static final int CONFIG_TYPE_WINDOW_WIDTH			= 236;			// 操作選択表示ウィンドウの幅
	private static final int CONFIG_TYPE_WINDOW_HEIGHT			= 96;			// 操作選択表示ウィンドウの高さ
	private static final int ITEM_WINDOW_6_HEIGHT				= 96;			// 各種項目ウィンドウ6の高さ
	private static final int INTERRUPT_WINDOW_X					= 242;			// 説明表示ウィンドウのX座標
	private static final int INTERRUPT_WINDOW_WIDTH				= 296;			// 説明表示ウィンドウの幅
	private static final int INTERRUPT_WINDOW_HEIGHT			= 96;			// 説明表示ウィンドウの高さ

	// メニューボタンのID
	private static final int MENU_BUTTON_1						= 1;			// メニューのボタン1
	/**
	 * Tags 1 and 2 also serve as selectButton_ values: 1 is the no-indicator button and 2 the
	 * indicator button. pushedButton treats only this range as a choice.
	 */
	private static final int MENU_BUTTON_2						= 2;			// メニューのボタン2
	private static final int MENU_BUTTON_3						= 3;			// メニューのボタン3
	private static final int SET_BUTTON							= 4;			// 決定ボタン
	private static final int RETURN_BUTTON						= 5;			// もどるボタン

	// 各種Ｙ座標計算用変数
	private static final AppDelegate delegate_		= UIApplication.getDelegate();										// ViewFrameセット用共通変数
	/**
	 * Read once when the class is initialised, so every Y constant below is fixed by the frame
	 * height at that moment.
	 */
	private static final int viewHeight_			= delegate_.getFrameSize().y;										// ゲーム画面制作のベースになる高さ（pixel）
	/**
	 * The layout is built up from the bottom: 624 is item window 5 (528) plus the bottom row (96).
	 * With a 960-pixel frame the member windows sit at y 336, 468, 600 and 732, and the type
	 * window sits at 240.
	 */
	private static final int MEMBER_WINDOW_1_Y		= viewHeight_ - (ITEM_WINDOW_5_HEIGHT + ITEM_WINDOW_6_HEIGHT);		// メンバー表示ウィンドウ1のY座標
	private static final int MEMBER_WINDOW_2_Y		= MEMBER_WINDOW_1_Y + MEMBER_WINDOW_HEIGHT;							// メンバー表示ウィンドウ2のY座標
	private static final int MEMBER_WINDOW_3_Y		= MEMBER_WINDOW_2_Y + MEMBER_WINDOW_HEIGHT;							// メンバー表示ウィンドウ3のY座標
	private static final int MEMBER_WINDOW_4_Y		= MEMBER_WINDOW_3_Y + MEMBER_WINDOW_HEIGHT;							// メンバー表示ウィンドウ4のY座標
	private static final int CONFIG_TYPE_WINDOW_Y	= MEMBER_WINDOW_1_Y - CONFIG_TYPE_WINDOW_HEIGHT;					// 操作選択表示ウィンドウのY座標
	private static final int ITEM_WINDOW_1_Y		= MEMBER_WINDOW_1_Y;												// 各種項目ウィンドウ1のY座標
	private static final int ITEM_WINDOW_2_Y		= MEMBER_WINDOW_2_Y;												// 各種項目ウィンドウ2のY座標
	private static final int ITEM_WINDOW_3_Y		= MEMBER_WINDOW_3_Y;												// 各種項目ウィンドウ3のY座標
	private static final int ITEM_WINDOW_4_Y		= MEMBER_WINDOW_4_Y;												// 各種項目ウィンドウ4のY座標
	private static final int ITEM_WINDOW_5_Y		= MEMBER_WINDOW_1_Y;												// 各種項目ウィンドウ5のY座標
	private static final int ITEM_WINDOW_6_Y		= CONFIG_TYPE_WINDOW_Y;												// 各種項目ウィンドウ6のY座標
	/**
	 * Works out to viewHeight_ - 96, the same bottom row that the return window uses.
	 */
	private static final int INTERRUPT_WINDOW_Y		= ITEM_WINDOW_4_Y + ITEM_WINDOW_1_2_3_4_HEIGHT;						// 説明表示ウィンドウのY座標

	// メンバーデータ
	ArrayList <HashMap <String, Object>>		memberDataArray_;					// メンバーデータテーブル
	/**
	 * Number of member rows (set to 4). Subtracting the party size from it pushes a smaller party
	 * into the lowest rows.
	 */
	int											memberPosIndexBase_;				// メンバー位置インデックス
	ArrayList <RelativeLayout>					faceArray_;							// 顔アニメーションのオブジェクト
	CreateWindowLine							lineCreater_;						// 線制御

	ViewController								viewController_;					// ビューコントローラ

	/**
	 * Holds the tag (1 or 2) of the highlighted choice; setupMenu overwrites this default from
	 * PadDraw.
	 */
	int											selectButton_ = 2;					// どのボタンが選択されているか

	// 自身のインスタンス
	static ConfigPadSizeMenu instance;

	/**
	 * メインメニュー画面作成
	 * @param viewCon
	 */
	public void setupMenu(ViewController viewCon) {
		// Rebuilds everything on each call, because removeAndNextMenu nulls the lists. The root
		// layout covers the full frame and is attached to the controller's menuView_.
		viewController_ = viewCon;
		// UIViewを生成してviewに代入しておく
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		viewController_.menuView_.addView(view);

		lineCreater_   	= new CreateWindowLine();
		windowArray		= new ArrayList <ConnectionWindowView> ();
		memberDataArray_ = new ArrayList <HashMap <String, Object>> ();
		labelArray  	= new ArrayList <BitmapFontLabel> ();
		buttonArray		= new ArrayList <BitmapFontButton> ();
		faceArray_		= new ArrayList <RelativeLayout> ();

		// 現在のパッド表示設定から選択ボタンを決める
		AppDelegate g = (AppDelegate)UIApplication.getDelegate();
		// Maps the current setting onto a button tag: indicator shown selects tag 2, hidden
		// selects tag 1.
		if(g.PadDraw) {
			selectButton_ = 2;
		} else {
			selectButton_ = 1;
		}

		//////////////////////////////////
		//各パーティーメンバーのデータ取得
		//////////////////////////////////
		int partyCount = WindowDataUtility.getMemberCount();
		// Cached in party order; setLabelAndIcon reads entry i for party slot i, so both loops
		// must use the same member count.
		for (int i = 0; i < partyCount; i++) {
			HashMap <String, Object> memberData = WindowDataUtility.getMemberWindowData(i);
			memberDataArray_.add(memberData);
		}

		// setWindow must come first because setButton and setLabelAndIcon place their views on top
		// of the frames it adds to view.
		memberPosIndexBase_ = 4;
		// 各種ウィンドウ設置
		setWindow();
		// 各種ボタン設置
		setButton();
		// 各種ラベル設置
		setLabelAndIcon();
		//開いているメニューをセット
		WindowDataUtility.setTownOpenedMenu(this);
	}

	/**
	 * 各種ウィンドウの表示
	 *
	 */
	void setWindow() {
        // Each Line flag turns off a border edge shared with a neighbour, so createWindowFrame
        // draws the group as joined frames.
        ConnectionWindowView window;

        // メンバー表示ウィンドウ作成
        //--------------------
        // メンバー表示ウィンドウ1作成
        window = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_1_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        window.LineRight = false;
        windowArray.add(window);
        // メンバー表示ウィンドウ2作成
        window = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_2_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        window.LineRight = false;
        windowArray.add(window);
        // メンバー表示ウィンドウ3作成
        window = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_3_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
        window.LineRight = false;
        windowArray.add(window);
        // メンバー表示ウィンドウ4作成
		window = ConnectionWindowView.initWithFrame(MEMBER_WINDOW_X, MEMBER_WINDOW_4_Y, MEMBER_WINDOW_WIDTH, MEMBER_WINDOW_HEIGHT);
		window.LineRight = false;
		windowArray.add(window);

        // 各種項目ウィンドウ1作成
        window = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_1_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        // Item windows 1 to 4 lose their inner top and bottom edges and their right edges, forming
        // one tall panel that joins item window 5.
        window.LineRight = false;
        window.LineDown = false;
        windowArray.add(window);
		// 各種項目ウィンドウ2作成
		window = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_2_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        window.LineUp = false;
		window.LineRight = false;
        window.LineDown = false;
		windowArray.add(window);
		// 各種項目ウィンドウ3作成
		window = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_3_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        window.LineUp = false;
		window.LineRight = false;
        window.LineDown = false;
		windowArray.add(window);
		// 各種項目ウィンドウ4作成
		window = ConnectionWindowView.initWithFrame(ITEM_WINDOW_1_2_3_4_6_X, ITEM_WINDOW_4_Y, ITEM_WINDOW_1_2_3_4_6_WIDTH, ITEM_WINDOW_1_2_3_4_HEIGHT);
        window.LineUp = false;
		window.LineRight = false;
		windowArray.add(window);
		// 各種項目ウィンドウ5作成
		window = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, ITEM_WINDOW_5_Y, ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_5_HEIGHT);
        // Drops its left edge to meet the right side of the item panel at x 538.
        window.LineLeft = false;
		windowArray.add(window);

		//操作タイプ表示ウィンドウ作成
		window = ConnectionWindowView.initWithFrame(CONFIG_TYPE_WINDOW_X, CONFIG_TYPE_WINDOW_Y, CONFIG_TYPE_WINDOW_WIDTH, CONFIG_TYPE_WINDOW_HEIGHT);
		windowArray.add(window);
		//説明表示ウィンドウ作成
		window = ConnectionWindowView.initWithFrame(INTERRUPT_WINDOW_X, INTERRUPT_WINDOW_Y, INTERRUPT_WINDOW_WIDTH, INTERRUPT_WINDOW_HEIGHT);
		windowArray.add(window);
		// 戻るボタンウィンドウ作成
		window = ConnectionWindowView.initWithFrame(ITEM_WINDOW_5_X, (viewHeight_ - ITEM_WINDOW_6_HEIGHT), ITEM_WINDOW_5_WIDTH, ITEM_WINDOW_6_HEIGHT);
        windowArray.add(window);

		// All frames go in as a single view before windowStateChange adjusts visibility and then
		// draws the connecting lines.
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));

		// ウィンドウの表示状態変更(メニュー変化時に行う)
		windowStateChange();		
	}

	/**
	 * 各種ラベルとアイコンの表示
	 *
	 */
	void setLabelAndIcon() {
		// 仲間の数分だけ繰り返し
		int partyCount = WindowDataUtility.getMemberCount();
		// Fetches each status by party slot i, matching the cached memberDataArray_ entry i.
		for (int i = 0; i < partyCount; i++) {
			// プレイヤーからステータス情報の取得
			CharacterStatus status;
			status = PlayerParty.getInstance().getPlayerStatus(i);

			// -1 is the normal text colour. The near-death check runs after the death check, so if
			// both report true the near-death colour wins.
			int color = -1;
			if(status.getHaveStatusInfo().getMenuViewInfo().isDeath()) {
				color = menu.STATUS_COLOR_DEATH;
			}
			if(status.getHaveStatusInfo().getMenuViewInfo().isNearDeath()) {
				color = menu.STATUS_COLOR_NEARDEATH;
			}

			// Bottom-aligns the party. For example, with 2 members slots 0 and 1 map to rows 2 and
			// 3, the rows windowStateChange leaves visible.
			int memberPosIndex = memberPosIndexBase_ - partyCount + i;

			// メンバー情報取得
			HashMap <String, Object> memberData = memberDataArray_.get(i);

			// 名前表示
			String name = (String)memberData.get("MEMBER_NAME");
			// The row pitch here is 130. Row 0's name sits at viewHeight_ - 606, which is 18
			// pixels below the top of member window 1.
			BitmapFontLabel label = UIMaker.makeLabelWithRect(108, (viewHeight_ - 606 + (memberPosIndex * 130)), 160, 60, view, labelArray, name);
			label.setTextColor(color);
			label.drawLabel();

			// 顔表示
    		RelativeLayout faceImage = (RelativeLayout)memberData.get("MEMBER_FACE");
			// The face layout comes straight from the member data and is added to this view.
			// faceArray_ keeps the reference so removeAndNextMenu can drop it.
			delegate_.setViewFrame(faceImage, 26, (viewHeight_ - 610 + (memberPosIndex * 130)), 86, 64);
			view.addView(faceImage);
			faceArray_.add(faceImage);

			// HP表示
			label = UIMaker.makeLabelWithRect(40, (viewHeight_ - 560 + (memberPosIndex * 130)), 160, 60, view, labelArray, "ＨＰ　　ＭＰ");
			label.setTextColor(color);
			label.drawLabel();

			// HP＋MP変化
			int HP = (Integer)memberData.get("MEMBER_HP");
			int MP = (Integer)memberData.get("MEMBER_MP");
			// Pads each value to three digits; HP 45 and MP 7 give " 45/  7" before convStrFull
			// converts it for the bitmap font.
			String param = String.format(Locale.getDefault(), "%1$3d/%2$3d", HP, MP);
			label = UIMaker.makeLabelWithRect(40, (viewHeight_ - 536 + (memberPosIndex * 130)), 220, 60, view, labelArray, BitmapFontInfo.convStrFull(param));
			label.setTextColor(color);
			label.drawLabel();
			
		}

		String name;
		// 操作タイプ名表示
		name = "インジケータ\n表示";

		// Inset 16 pixels from the type window's top and trimmed by 8 in width and 16 in height so
		// the text stays inside its frame.
		BitmapFontLabel configTypeLabel = UIMaker.makeLabelWithRect(10, (CONFIG_TYPE_WINDOW_Y + 16), (CONFIG_TYPE_WINDOW_WIDTH - 8), (CONFIG_TYPE_WINDOW_HEIGHT - 16), view, labelArray, name);
		configTypeLabel.setFontHAlignment(1);
		configTypeLabel.drawLabel();

		labelStateChange();
	}

	/**
	 * ラベル状態の変化
	 */
	void labelStateChange() {
	}

	/**
	 * 各種ボタンの表示
	 *
	 */
	void setButton() {
	    // ボタンのタッチ処理を作成
	    PushButton pb = new PushButton() {
	        @Override
            public void pushed(BitmapFontButton button) {
	        	pushedButton(button);
	        }
	    };

	    String [] array = new String[] {"表示なし", "表示あり"};
	    BitmapFontButton button;
    	for (int i = 0; i < 2; i++) {
		    // Places both choices in the item panel, 104 pixels apart: tag 1 at viewHeight_ - 590
		    // and tag 2 at viewHeight_ - 486.
		    button = UIMaker.makeButtonWithRect(302, (viewHeight_ - 590 + (i * 104)), 280, 84, view, buttonArray, array[i]);
		    button.tag = i + 1;
		    button.setPushCallBack(pb);
    	}
		// Sits in the explanation window, 4 pixels below its top.
		button = UIMaker.makeButtonWithRect(250, INTERRUPT_WINDOW_Y + 4, 280, 88, view, buttonArray, "けってい");
		button.tag = SET_BUTTON;
		button.setPushCallBack(pb);
		// Also pushes a back-key callback, which removeAndNextMenu pops, so each setup must be
		// paired with one removal.
		setReturnButton();

		// Highlights the button matching the current PadDraw setting.
		buttonStateChange();
	}
	
	/**
	 * ウィンドウの状態変化時の処理
	 *
	 */
	void windowStateChange() {
		//各メンバーの人数を取得
		int partyCount = WindowDataUtility.getMemberCount();
		// Hides the member windows above the party and clears the line edges between visible
		// neighbours. Counts other than 1 to 4 leave every window visible with its flags
		// unchanged.
		ConnectionWindowView cWindow;

		// 仲間が４人の時
		if (partyCount == 4) {
			// メンバー表示ウィンドウ1につなげるウィンドウを表示　線の添付状態変更
			cWindow = windowArray.get(MEMBER_WINDOW1);
			// Four members: all four windows are shown, window 1 keeps only its top edge and
			// window 4 only its bottom edge, so the column reads as one frame.
			cWindow.setHidden(false);
            cWindow.LineDown = false;

			// メンバー表示ウィンドウ2～3につなげるウィンドウを表示　線の添付状態変更
			for (int i = MEMBER_WINDOW2; i <= MEMBER_WINDOW3; i++) {
				cWindow = windowArray.get(i);
				cWindow.setHidden(false);
                cWindow.LineDown = false;
                cWindow.LineUp = false;
			}
			// メンバー表示ウィンドウ4につなげるウィンドウを表示　線の添付状態変更
			cWindow = windowArray.get(MEMBER_WINDOW4);
			cWindow.setHidden(false);
            cWindow.LineUp = false;

		}
		// 仲間が３人の時
		else if (partyCount == 3) {
			// メンバー表示ウィンドウ1を表示しない
			cWindow = windowArray.get(MEMBER_WINDOW1);
			// Three members: window 1 is hidden, and windows 2 to 4 are joined together.
			cWindow.setHidden(true);

			// メンバー表示ウィンドウ2の線の添付状態変更
			cWindow = windowArray.get(MEMBER_WINDOW2);
            cWindow.LineDown = false;

            // メンバー表示ウィンドウ3の線の添付状態変更
            cWindow = windowArray.get(MEMBER_WINDOW3);
            cWindow.LineUp = false;
            cWindow.LineDown = false;

            // メンバー表示ウィンドウ4の線の添付状態変更
            cWindow = windowArray.get(MEMBER_WINDOW4);
            cWindow.LineUp = false;
		}
		// 仲間が２人の時
		else if (partyCount == 2) {
			// メンバー表示ウィンドウ1を表示しない
			cWindow = windowArray.get(MEMBER_WINDOW1);
			// Two members: windows 1 and 2 are hidden, and windows 3 and 4 are joined together.
			cWindow.setHidden(true);
			// メンバー表示ウィンドウ2を表示しない
			cWindow = windowArray.get(MEMBER_WINDOW2);
			cWindow.setHidden(true);
			// メンバー表示ウィンドウ3の線の添付状態変更
			cWindow = windowArray.get(MEMBER_WINDOW3);
            cWindow.LineDown = false;
            // メンバー表示ウィンドウ4の線の添付状態変更
            cWindow = windowArray.get(MEMBER_WINDOW4);
            cWindow.LineUp = false;

		}
		// 仲間が１人の時
		else if (partyCount == 1) {
			// メンバー表示ウィンドウ1～3を表示しない
			for (int i = MEMBER_WINDOW1; i <= MEMBER_WINDOW3; i++) {
				// One member: only window 4 stays, with its default edges.
				cWindow = windowArray.get(i);
				cWindow.setHidden(true);
			}
		}
		
		// 線制御
		lineCreater_.createWindowLine(view, windowArray);

	}

	/**
	 * ボタンの状態変化
	 */
	void buttonStateChange() {
		// Looks the button up by its tag through getButton and applies the selection mask.
		BitmapFontButton button = getButton(selectButton_);
		UIMaker.buttonMasking(button);
	}

	/**
	 * メニューを終了させる
	 *
	 */
	@Override
	public void removeMenu() {
		// Tears this screen down first, then rebuilds the config top screen on the same view
		// controller.
		removeAndNextMenu();
		// コンフィグメニュートップを表示
		TacticsConfigMenu.getInstance().setupMenu(viewController_);

	}

	/**
	 * 次の操作をせずにビュー消去
	 */
	@Override
	public void removeAndNextMenu() {
		super.removeAndNextMenu();
		// Removes the back-key callback pushed in setReturnButton, so Back no longer reaches this
		// menu.
		AppBackKey.popCallBack();
		// The null checks let a second call skip lists that are already released.
		if (memberDataArray_ != null) {
			memberDataArray_.clear();
			memberDataArray_ = null;
		}
		if (faceArray_ != null) {
			faceArray_.clear();
			faceArray_ = null;
		}
		if (lineCreater_ != null) {
			lineCreater_.reset();
			lineCreater_ = null;
		}
	}

	void setReturnButton() {
		// Passes no button list, so the return button is placed directly on the view at an 8-pixel
		// offset inside the return window.
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(
				view, null,
				(ITEM_WINDOW_5_X + 8), (viewHeight_ - ITEM_WINDOW_6_HEIGHT + 8));
	    returnButton.setPushCallBack(new PushButton() {

	        @Override
            public void pushed(BitmapFontButton btn) {
	            removeMenu();
	        }

	    });
	    // Routes the hardware Back key through the same close path as the on-screen return button.
	    AppBackKey.pushCallBack(new PushButton() {

	        @Override
	        public void pushed(BitmapFontButton btn) {
	            removeMenu();
	        }

	    });
	}

	/**
	 * Three outcomes: a new choice switches the highlight and the setting, pressing the current
	 * choice again closes the menu, and the confirm button closes it too. Any other tag is
	 * ignored.
	 */
	void pushedButton(BitmapFontButton button) {
		//コンフィグタイプ選択
		if (button.tag >= MENU_BUTTON_1 && button.tag <= MENU_BUTTON_2) {
			// 選択したボタンは現在のボタンか？
			if (button.tag != selectButton_) {
				// 選択中のボタンのマスク解除
				BitmapFontButton masekdButton = getButton(selectButton_);
				// The old highlight must be cleared before selectButton_ changes, since getButton
				// finds the button through that value.
				UIMaker.removeButtonMask(masekdButton);

				// ボタンが違えば選択を変える
				selectButton_ = button.tag;
				UIMaker.buttonMasking(button);

				// 表示なし
				if(selectButton_ == MENU_BUTTON_1) {
					// The setting changes at once; confirming only closes the screen and does not
					// write it again.
					UIApplication.getDelegate().PadDraw = false;
				}

				// 表示あり
				if(selectButton_ == MENU_BUTTON_2) {
					AppDelegate g = UIApplication.getDelegate();
					g.PadDraw = true;
				}

				// ボタンを変化させる
				buttonStateChange();
			} else {
				// 同じボタンを押したらコンフィグメニュートップに戻る
				removeMenu();
			}
			// Returning here keeps a choice button from also reaching the confirm check.
			return;
		}
		// 決定ボタンを押したら
		if (button.tag == SET_BUTTON) {
			// コンフィグメニュートップに戻る
			removeMenu();
			return;
		}

	}

    /**
     * Created on first use and then reused. Its lists are recreated by setupMenu, so views only
     * exist between setupMenu and removal.
     */
    public static ConfigPadSizeMenu getInstance() {
        if (instance == null) {
            instance = new ConfigPadSizeMenu();
        }
        return instance;
    }

}
