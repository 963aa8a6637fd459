/*
 * Shows a singleton full-screen menu that lists the shape entries available for the stone
 * currently held in the bar menu context, and reports which one the player picked. Open builds a
 * FrameLayout and lays out connected windows. It then creates six grid buttons, three lower
 * buttons, a return button, two labels and a page component, and fills the grid from the page
 * offset. Pressing a grid button, a lower button or the return button records the outcome in
 * result and the cursor fields, then calls Close. Close pops the back-key callback pushed during
 * Open and releases the view references. Callers poll isOpen and getResult, then read getCursor
 * and getCursorId.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7ShapeFlag;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.MenuPageComponent;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

/**
 * 形変更宝石選択メニュー
 *
 */
public class BarProfileShapeMenu extends MemBase_Object
{
	/**
	 * ウィンドウ配列オブジェクト順定数
	 */
	private static final int WINDOW_ARRAY_TYPE		=  0;	// タイプウィンドウ(変更対象の宝石のタイプ)
	/**
	 * Positions in windowArray. setWindow must add the windows in exactly this order, because
	 * dataStateChange fetches the three lower-button windows by these indices.
	 */
	private static final int WINDOW_ARRAY_TITLE		=  1;	// タイトルウィンドウ
	private static final int WINDOW_ARRAY_MAIN		=  2;	// メインウィンドウ
	private static final int WINDOW_ARRAY_PAGE		=  3;	// ページコンポーネントウィンドウ
	private static final int WINDOW_ARRAY_BUTTON0	=  4;	// ボタン0ウィンドウ
	private static final int WINDOW_ARRAY_BUTTON1	=  5;	// ボタン1ウィンドウ
	private static final int WINDOW_ARRAY_BUTTON2	=  6;	// ボタン2ウィンドウ
	private static final int WINDOW_ARRAY_RETURN	=  7;	// リターンボタンウィンドウ
	/**
	 * ウィンドウサイズとメニューオブジェクト配列定数
	 */
	private static final int TITLE_WINDOW_HEIGHT	=   48;		// タイトルウィンドウの高さ
	private static final int TYPE_WINDOW_HEIGHT		=   48;		// タイプウィンドウの高さ
	private static final int MAIN_WINDOW_HEIGHT		=  240;
	private static final int PAGE_WINDOW_HEIGHT		=   80;		// ページコンポーネントウィンドウの高さ
	private static final int BUTTON0_WINDOW_WIDTH	=  176;		// ボタン0ウィンドウの幅
	private static final int BUTTON0_WINDOW_HEIGHT	=   96;		// ボタン0ウィンドウの高さ
	private static final int BUTTON1_WINDOW_WIDTH	=  178;		// ボタン1ウィンドウの幅
	private static final int BUTTON1_WINDOW_HEIGHT	=   96;		// ボタン1ウィンドウの高さ
	private static final int BUTTON2_WINDOW_WIDTH	=  178;		// ボタン2ウィンドウの幅
	private static final int BUTTON2_WINDOW_HEIGHT	=   96;		// ボタン2ウィンドウの高さ
	private static final int RETURN_WINDOW_WIDTH	=   96;		// 戻るボタンの幅、高さ
	private static final int RETURN_WINDOW_HEIGHT	=   96;
	/**
	 * Each grid cell is 204 by 240. Two rows of three make the 480-pixel-high main window and a
	 * grid 612 pixels wide starting at x 14.
	 */
	private static final int BUTTON_WINDOW_WIDTH	=  204;		// ボタンウィンドウの幅
	private static final int BUTTON_WINDOW_HEIGHT	=  240;		// ボタンウィンドウの高さ
	/**
	 * メニューオブジェクト配列定数
	 */
	private static final int MENU_SIZE			= 6;
	private static final int MENU_HSIZE			= 2;
	/**
	 * 相対位置
	 */
	private static final int PAGE_WINDOW_X		=  6;
	private static final int MAIN_WINDOW_X		=  6;
	private static final int TITLE_WINDOW_X		=  6;
	private static final int TYPE_WINDOW_X		=  6;
	private static final int BUTTON_WINDOW_X	= 14;

	// 各種ウィンドウの位置、サイズ
	private final int RETURN_WINDOW_X;
	private final int RETURN_WINDOW_Y;
	private final int BUTTON0_WINDOW_X;
	private final int BUTTON0_WINDOW_Y;
	private final int BUTTON1_WINDOW_X;
	private final int BUTTON1_WINDOW_Y;
	private final int BUTTON2_WINDOW_X;
	private final int BUTTON2_WINDOW_Y;
	private final int BUTTON_WINDOW_Y;
	private final int PAGE_WINDOW_WIDTH;
	private final int PAGE_WINDOW_Y;
	private final int MAIN_WINDOW_WIDTH;
	private final int MAIN_WINDOW_Y;
	private final int TITLE_WINDOW_WIDTH;
	private final int TITLE_WINDOW_Y;
	private final int TYPE_WINDOW_WIDTH;
	private final int TYPE_WINDOW_Y;

	private AppDelegate		delegate_;
	// 画面サイズ
	private final int VIEW_WIDTH;
	private final int VIEW_HEIGHT;
	// このクラスで用意したView
	private FrameLayout view;

	// 各種ウィンドウ
	private ArrayList<ConnectionWindowView> windowArray;
	// つながったウィンドウ作成クラス
	private CreateWindowLine lineCreater;
	
	private boolean isOpen;							// オープンしたかどうか
	/**
	 * 0 while the menu is open, 1 after a grid or lower button press, 2 after return; read through
	 * getResult.
	 */
	private int		result;							// 実行結果

	/** 宝石タイプと名前のラベル */
	private BitmapFontLabel stoneLabel;
	private BitmapFontLabel titleLabel;

	// ボタン型総合メニューコンポーネント配列
	private ArrayList<BarProfileShapeButton> buttonArray;
	// データ配列
	private ArrayList<Integer> dataArray;
	// 下部ボタン、戻るボタン
	private BitmapFontButton button0, button1, button2, stopButton, returnButton;
	//  ページコンポーネント
	private MenuPageComponent pageComp;
	// 選択されたカーソル
	private int selectCursor;
	/**
	 * Stays -1 until a grid button is pressed, and the lower button also sets it to -1. After
	 * close, -1 therefore means no entry was chosen.
	 */
	public int getCursor() {return selectCursor;}
	// 選択されたカーソルID
	private int selectCursorId;
	/**
	 * Holds the ShapeFlag record index of the chosen entry, not its position in the list.
	 */
	public int getCursorId() {return selectCursorId;}

	/**
	 * インナークラスでシングルトンパターンを実装<br>
	 * (実際に呼ばれるまでインスタンス作成されない)
	 */
	private static class InstanceHolder extends MemBase_Object
	{
		/**
		 * The holder class is initialized only on the first getInstance call, so the constructor,
		 * which reads the frame size from the delegate, runs then and only once.
		 */
		private static final BarProfileShapeMenu instance = new BarProfileShapeMenu();
	}
	/**
	 * インスタンスを取得
	 * @return
	 */
	static public BarProfileShapeMenu getInstance()
	{
		return InstanceHolder.instance;
	}

	/**
	 * コンストラクタ<br>
	 * インスタンスはシングルトンで作成すること。
	 */
	private BarProfileShapeMenu()
	{
		// delegate_ must be set before the frame size is read. init touches only mutable state, so
		// calling it before the final fields are assigned does no harm.
		delegate_ = UIApplication.getDelegate();
		// 初期化
		init();
		VIEW_WIDTH		= delegate_.getFrameSize().x;
		VIEW_HEIGHT		= delegate_.getFrameSize().y;
		// Example: for a 1024 by 768 frame, the return window sits at x 922, y 672, and the lower
		// buttons sit at x 746, 568 and 390, all at y 672.
		RETURN_WINDOW_X	= VIEW_WIDTH - RETURN_WINDOW_WIDTH - TITLE_WINDOW_X;
		RETURN_WINDOW_Y	= VIEW_HEIGHT - RETURN_WINDOW_HEIGHT;
		BUTTON0_WINDOW_X= RETURN_WINDOW_X - BUTTON0_WINDOW_WIDTH;
		BUTTON0_WINDOW_Y= VIEW_HEIGHT - BUTTON0_WINDOW_HEIGHT;
		BUTTON1_WINDOW_X= BUTTON0_WINDOW_X - BUTTON1_WINDOW_WIDTH;
		BUTTON1_WINDOW_Y= VIEW_HEIGHT - BUTTON1_WINDOW_HEIGHT;
		BUTTON2_WINDOW_X= BUTTON1_WINDOW_X - BUTTON2_WINDOW_WIDTH;
		BUTTON2_WINDOW_Y= VIEW_HEIGHT - BUTTON2_WINDOW_HEIGHT;
		PAGE_WINDOW_WIDTH = VIEW_WIDTH - (PAGE_WINDOW_X + MAIN_WINDOW_X);
		// Continuing the 768-high example: the page window is at y 592, the main window at 592 -
		// 480 = 112, the title at 64 and the type window at 16.
		PAGE_WINDOW_Y	= RETURN_WINDOW_Y - PAGE_WINDOW_HEIGHT;
		MAIN_WINDOW_WIDTH	= PAGE_WINDOW_WIDTH;
		MAIN_WINDOW_Y	= PAGE_WINDOW_Y - BUTTON_WINDOW_HEIGHT*2;	// ボタン2段分
		TITLE_WINDOW_WIDTH = VIEW_WIDTH - (MAIN_WINDOW_X + TYPE_WINDOW_X);
		TITLE_WINDOW_Y	= MAIN_WINDOW_Y - TITLE_WINDOW_HEIGHT;
		TYPE_WINDOW_WIDTH = VIEW_WIDTH - (TITLE_WINDOW_X + TYPE_WINDOW_X);
		TYPE_WINDOW_Y	= TITLE_WINDOW_Y - TYPE_WINDOW_HEIGHT;
		BUTTON_WINDOW_Y	= MAIN_WINDOW_Y;	// ボタンの位置をあらかじめ取得しておく
	}
	
	/**
	 * 解放処理
	 */
	private void Release()
	{
		// Grid buttons and the page component get their own Release before their references are
		// dropped, while windows are only removed from the list. removeSubViews then detaches the
		// children of view, so the next Open builds everything afresh.
		lineCreater = null;
		if (this.windowArray != null)
		{
			this.windowArray.clear();
			this.windowArray = null;
		}
		if (this.buttonArray != null)
		{
			for (BarProfileShapeButton btn : this.buttonArray) btn.Release();
			this.buttonArray.clear();
			this.buttonArray = null;
		}
		if (dataArray != null)
		{
			dataArray.clear();
			dataArray = null;
		}
		if (pageComp != null)
		{
			pageComp.Release();
			pageComp = null;
		}
		titleLabel = null;
		stoneLabel = null;
		button0 = null;
		button1 = null;
		button2 = null;
		stopButton = null;
		returnButton = null;
		UIUtility.removeSubViews(view);
		view = null;
	}
	/**
	 * 初期化
	 */
	private void init()
	{
		// Sets result to 0 and both cursors to -1, the same "nothing chosen" state that Open
		// restores.
		view		= null;
		result		= 0;
		selectCursor= -1;
		selectCursorId	= -1;
		isOpen		= false;
	}
	/**
	 * オープン
	 */
	public void Open()
	{
		// 生成
		view = new FrameLayout(delegate_.getContext());
		// Order in Open matters. setMenuObject must run before setInitSetting, because it creates
		// the buttons and labels. setInitSetting builds dataArray before pageComp.setData reads
		// its size. dataStateChange runs last, because it copies the lower-button visibility that
		// setInitSetting sets.
		delegate_.setViewFrame(view, 0.0f, 0.0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y);

		lineCreater = new CreateWindowLine();
		// ウィンドウの設定
		setWindow();
		// メニューオブジェクトのセット
		setMenuObject();
		// 親Viewに追加
		delegate_.rootView.addView(view);

		selectCursor = -1;
		selectCursorId  = -1;
		setInitSetting();
		// ページアイテムを初期化
		pageComp.setData(dataArray.size(), buttonArray.size());
		// 表示するボタン情報をセット
		setButtonInfo();
		// データ表示切替
		dataStateChange();

		result		= 0;
		// isOpen becomes true only after every view is built, and Close sets it back to false.
		isOpen		= true;
	}

	/**
	 * クローズ
	 */
	public void Close()
	{
		// AppBackKey のCallBackをクリア
		AppBackKey.popCallBack();
		
		// Viewの削除
		delegate_.rootView.removeView(view);
		// 解放処理
		Release();
		// 初期化
		isOpen = false;
	}
	/**
	 * オープンしたかどうか判定する
	 * @return
	 * true = オープン中、false = クローズ中
	 */
	public boolean isOpen() {
		return	(isOpen);
	}
	/**
	 * 終了したかどうかを判定する
	 * @return
	 * 0 = まだ終了していない<br>
	 * 1 = 選択して終了した<br>
	 * 2 = 戻るで終了した
	 */
	public int getResult()
	{
		return	(result);
	}
	/**
	 * 終了結果を設定する<br>
	 *
	 * @param res
	 */
	public void setResult( int res )
	{
		// Lets outside code set the outcome directly without closing the menu.
		result = res;
	}
	
	/**
	 * ウィンドウの設定
	 */
	private void setWindow() {

		// Windows are added in WINDOW_ARRAY_* order, and createWindowFrame draws them together as
		// one frame.
		windowArray = new ArrayList<ConnectionWindowView>();

		ConnectionWindowView wnd;
		wnd = ConnectionWindowView.initWithFrame(TYPE_WINDOW_X, TYPE_WINDOW_Y, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT);
		this.windowArray.add(wnd);

		wnd = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		this.windowArray.add(wnd);

		wnd = ConnectionWindowView.initWithFrame(MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, BUTTON_WINDOW_HEIGHT*2);

		// The main window spans both button rows (BUTTON_WINDOW_HEIGHT*2 = 480) and has LineUp and
		// LineDown cleared. The page window below it clears only LineUp.
		wnd.LineUp = false;
		wnd.LineDown = false;
		this.windowArray.add(wnd);

		wnd = ConnectionWindowView.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);

		wnd.LineUp = false;
		this.windowArray.add(wnd);

		wnd = ConnectionWindowView.initWithFrame(BUTTON0_WINDOW_X, BUTTON0_WINDOW_Y, BUTTON0_WINDOW_WIDTH, BUTTON0_WINDOW_HEIGHT);
		this.windowArray.add(wnd);

		wnd = ConnectionWindowView.initWithFrame(BUTTON1_WINDOW_X, BUTTON1_WINDOW_Y, BUTTON1_WINDOW_WIDTH, BUTTON1_WINDOW_HEIGHT);
		this.windowArray.add(wnd);

		wnd = ConnectionWindowView.initWithFrame(BUTTON2_WINDOW_X, BUTTON2_WINDOW_Y, BUTTON2_WINDOW_WIDTH, BUTTON2_WINDOW_HEIGHT);
		this.windowArray.add(wnd);

		wnd = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
		this.windowArray.add(wnd);

		// The combined frame is added before any button or label, so FrameLayout draws it beneath
		// them.
		View frame = ConnectionWindowView.createWindowFrame( windowArray );
		view.addView( frame );
	}

	/**
	 * メニューオブジェクトのセット
	 */
	private void setMenuObject() {

		// 生成
		buttonArray = new ArrayList<BarProfileShapeButton>(MENU_SIZE);

		for (int i = 0; i < MENU_SIZE; i++) {

			// Example: i = 4 gives column 1 and row 1, so x = 204 + 14 = 218 and y =
			// BUTTON_WINDOW_Y + 240.
			int x = (i%3)*BUTTON_WINDOW_WIDTH + BUTTON_WINDOW_X; // 左から順番（1段3個）
			int y = BUTTON_WINDOW_Y + (i/3)*BUTTON_WINDOW_HEIGHT; // 上段から順番

			BarProfileShapeButton data = BarProfileShapeButton.initWithFrame(x, y, BUTTON_WINDOW_WIDTH, BUTTON_WINDOW_HEIGHT);

			// Every grid button routes its press to pushedTargetButton.
			data.setup(new PushButton() {
				public void pushed(BitmapFontButton btn) {
					pushedTargetButton(btn);
				}
			});
			view.addView(data);
			this.buttonArray.add(data);
			data.setVisibility(View.VISIBLE);
		}

		// 下部ボタン
		this.button0 =
			UIMaker.makeButtonWithRect(BUTTON0_WINDOW_X+4, BUTTON0_WINDOW_Y+4, BUTTON0_WINDOW_WIDTH-8, BUTTON0_WINDOW_HEIGHT-8, view, null, null);
		// The lower buttons start hidden and are inset 4 pixels inside their windows. All three
		// share pushedUnderButton, and setInitSetting later shows only button0.
		this.button0.setVisibility(View.INVISIBLE);
		this.button0.setPushCallBack( new PushButton() {
			public void pushed( BitmapFontButton btn ) {
				pushedUnderButton(btn);
			}
		});
		this.button1 =
			UIMaker.makeButtonWithRect(BUTTON1_WINDOW_X+4, BUTTON1_WINDOW_Y+4, BUTTON1_WINDOW_WIDTH-8, BUTTON1_WINDOW_HEIGHT-8, view, null, null);
		this.button1.setVisibility(View.INVISIBLE);
		this.button1.setPushCallBack( new PushButton() {
			public void pushed( BitmapFontButton btn ) {
				pushedUnderButton(btn);
			}
		});
		this.button2 =
			UIMaker.makeButtonWithRect(BUTTON2_WINDOW_X+4, BUTTON2_WINDOW_Y+4, BUTTON2_WINDOW_WIDTH-8, BUTTON2_WINDOW_HEIGHT-8, view, null, null);
		this.button2.setVisibility(View.INVISIBLE);
		this.button2.setPushCallBack( new PushButton() {
			public void pushed( BitmapFontButton btn ) {
				pushedUnderButton(btn);
			}
		});

		// 戻るボタン座標
		this.returnButton =
			UIMaker.makeReturnButtonWithView( view, null, RETURN_WINDOW_X+8, RETURN_WINDOW_Y+8);
		// The back key is bound to the same callback as the return button. It is pushed once per
		// Open and popped once in Close, so each Open needs a matching Close.
		this.returnButton.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton btn) { pushReturnButton(btn); }
		});
		// AppBackKey セット
		AppBackKey.pushCallBack(this.returnButton.getPushCallBack()); 

		// 宝石タイプ・名前ラベル
		stoneLabel = UIMaker.makeLabelWithRect(
				TYPE_WINDOW_X+16, TYPE_WINDOW_Y + 4, TYPE_WINDOW_WIDTH, 40, this.view, null, null);
		
		// タイトルラベル(中央揃えにする)
		this.titleLabel = UIMaker.makeLabelWithRect(
				TITLE_WINDOW_X+16, TITLE_WINDOW_Y + 4, TITLE_WINDOW_WIDTH, 40, this.view, null, null);
		// Passes 1 as the horizontal alignment, which centres the title as the comment above
		// states.
		this.titleLabel.setFontHAlignment(1);

		// ページコンポーネントの生成
		this.pageComp = MenuPageComponent.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y - 4, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);

		// Page arrows call pushedPageComponentButton, which refills the grid from the component's
		// new offset.
		this.pageComp.setup(new PushButton() {
			public void pushed(BitmapFontButton btn) {
				pushedPageComponentButton(btn);
			}
		});
		// 親Viewに追加
		this.view.addView(this.pageComp);
	}

	/**
	 * データ表示切替
	 */
	private void dataStateChange()
	{
		ConnectionWindowView wnd;

		// Each lower-button window takes its button's visibility, so the outline matches the
		// button. With the defaults from setInitSetting, only button0's window stays visible.
		wnd = (ConnectionWindowView)windowArray.get( WINDOW_ARRAY_BUTTON0 );
		wnd.setVisibility( this.button0.getVisibility() );
		wnd = (ConnectionWindowView)windowArray.get( WINDOW_ARRAY_BUTTON1 );
		wnd.setVisibility( this.button1.getVisibility() );
		wnd = (ConnectionWindowView)windowArray.get( WINDOW_ARRAY_BUTTON2 );
		wnd.setVisibility( this.button2.getVisibility() );

		// 接続された線で引く
		lineCreater.createWindowLine(view, windowArray);
	}

	/**
	 * ボタンのネーム、ステータス設定
	 */
	private void setInitSetting()
	{
		WordStringObject	strObj = new WordStringObject();
		button0.setVisibility( View.VISIBLE );
		button1.setVisibility( View.INVISIBLE );
		button2.setVisibility( View.INVISIBLE );
		// ボタンタイトル
		strObj.SetMenuListID( 921063 );
		// Lower button 0 is the only one shown, and its label comes from the menu string table.
		button0.setTitle( strObj.Get() );
		// 宝石情報表示
		SurechigaiData data = menu.bar.g_BarMenuContext.getStoneMenuItemAsStruct();
		String stoneName = SurechigaiUtility.extractStoneName(data);
		String strName = stoneName;
		// 特殊宝石以外は名前にレベルを付けて表示
		if (data.specialStoneId == 0) {
			String str = String.format("%s　Ｌｖ．%d", strName, data.bossLevel);
			stoneLabel.setText(BitmapFontInfo.convStrFull(str));
		} else {
			stoneLabel.setText( strName );
		}
		stoneLabel.drawLabel();
		// タイトル
		strObj.SetMenuListID( 920996 );
		titleLabel.setText( strObj.Get() );
		titleLabel.drawLabel();
		
		// データセット（ShapeFlagリストから選択可能データを選ぶ）
		dataArray = new ArrayList<Integer>();
		// Record 0 is skipped. Record i is offered when its flag is 0 or
		// GlobalStatus.getGameFlag().check(0, flag) is true, so dataArray holds ShapeFlag record
		// indices in ascending order, and its size drives paging.
		int size = (int)DQ7ShapeFlag.getArraySize();
		for(int i = 1; i < size; i++) {
			int selectEnableFlag = DQ7ShapeFlag.getRecord(i).getFlag();
			if(GlobalStatus.getGameFlag().check(0, selectEnableFlag) || selectEnableFlag == 0) {
				dataArray.add(i);
			}
		}
	}

	/**
	 * 表示させるボタン情報をセットする
	 */
	private void setButtonInfo()
	{
		// Example: with 8 entries, getPageOfNum returning 6 and an offset of 6, buttons 0 and 1
		// get entries 6 and 7, and buttons 2 to 5 are hidden. Buttons at or beyond listCount are
		// hidden in every case.
		int listCount = this.pageComp.getPageOfNum();				/// 1画面で描画するオブジェクトの数
		int offsetIdx =this. pageComp.getOffsetIdx();				/// ページごとのオフセット数

		for ( int i = 0; i < this.buttonArray.size(); i++ ) {
			BarProfileShapeButton button = this.buttonArray.get(i);
			if ( i < listCount ) {
				int btnIdx = offsetIdx + i;
				if (btnIdx < dataArray.size()) {
					// Passes the list position together with the record index it holds.
					// pushedTargetButton later reads a list position back from the button's tag
					// and looks it up in dataArray.
					button.setData(btnIdx, (int)dataArray.get(btnIdx));
					button.setVisibility( View.VISIBLE );
				} else {
					button.setVisibility( View.INVISIBLE );
				}
			} else {
				button.setVisibility( View.INVISIBLE );
			}
		}
	}

	/**
	 * ターゲットボタンを押したときの挙動
	 */
	public void pushedTargetButton( BitmapFontButton button )
	{
		// button.tag is used as a position in dataArray. The ID is read before Close, because
		// Release clears dataArray.
		selectCursor = button.tag;
		selectCursorId  = (int)dataArray.get(selectCursor);
		result = 1;
		// メニューを閉じる
		this.Close();
	}

	/**
	 * ボタンを押したときの挙動
	 */
	public void pushedUnderButton( BitmapFontButton button )
	{
		// 無効データとして返す
		selectCursor = -1;
		// This still counts as finished with result 1, but both cursors are -1, so callers must
		// check getCursorId to tell it apart from a real choice.
		selectCursorId = -1;
		result = 1;
		// メニューを閉じる
		this.Close();
	}

	/**
	 * PageComponentのpushCallBack
	 */
	public void pushedPageComponentButton(BitmapFontButton button)
	{
		// After any page button press, the grid is refilled from the current offset of pageComp.
		if ( button.tag != 0) {
			if (button.tag > 0) {
			} else {
			}
		}
		// 表示するボタン情報をセット
		setButtonInfo();
	}

	/**
	 * 戻るボタンを押した時の挙動
	 * @param btn
	 */
	public void pushReturnButton( BitmapFontButton btn ) {
		// Result 2 marks leaving through the return button or the back key. The cursors keep the
		// -1 that Open set, because a selection would already have closed the menu.
		result = 2;
		// メニューを閉じる
		this.Close();
	}
}
