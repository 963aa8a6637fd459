/*
 * Shows a full-screen list window made of four stone rows, a page component, three lower buttons
 * and a return button, each inside a framed window whose outlines are drawn by CreateWindowLine.
 * Open builds the views, adds them to the delegate's root view and registers the return callback
 * with AppBackKey; Close pops that callback, removes the view and drops every reference, so
 * nothing else may be called until the next Open. The caller polls getResult and getCursor:
 * pressing a row's target button stores its tag as the cursor and closes with result 1, while the
 * return button closes with result 2. Suspend and Resume hide and show the view and switch
 * AppBackKey along with it.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.MenuPageComponent;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

/**
 * 石版一覧の石版投げウィンドウ。
 */
public class StoneListThrowWindow extends MemBase_Object{
	/**
	 * Field initialisers run in declaration order, so delegate_ must stay first: VIEW_WIDTH and
	 * VIEW_HEIGHT read it, and the instance layout values below chain off those. Worked example
	 * for a W x H frame: return window at x W - 102, y H - 96; button windows at x W - 278, W -
	 * 456 and W - 634; page window at y H - 176, W - 12 wide; main window at y H - 720 with rows
	 * 544 / 4 = 136 high; type and title windows at y H - 768, the title starting at x 206 and W -
	 * 212 wide.
	 */
	private AppDelegate delegate_	= UIApplication.getDelegate();
	/** ビュー横幅。 */
	private final int VIEW_WIDTH		= (int)delegate_.getFrameSize().x;
	/** ビュー縦幅。 */
	private final int VIEW_HEIGHT		= (int)delegate_.getFrameSize().y;
	
	/** メニューの数。 */
	private final static int	MENU_SIZE			= 4;
	
	/** メインウィンドウのＸ座標。 */
	private final static int	MAIN_WINDOW_X		= 6;
	/** メニュー１項目分の縦幅。 */
	private final static int	MAIN_WINDOW_HEIGHT	= 544 / MENU_SIZE;
	
	/** 直前ウィンドウのＸ座標。 */
	private final static int	PAGE_WINDOW_X		= MAIN_WINDOW_X;
	/** 直前ウィンドウの縦幅。 */
	private final static int	PAGE_WINDOW_HEIGHT	= 80;
	
	/** リターンウィンドウの横幅。 */
	private final static int	RETURN_WINDOW_WIDTH	= 96;
	/** リターンウィンドウの縦幅。 */
	private final static int	RETURN_WINDOW_HEIGHT	= RETURN_WINDOW_WIDTH;
	/** リターンウィンドウのX座標。 */
	private final int RETURN_WINDOW_X	= VIEW_WIDTH - RETURN_WINDOW_WIDTH - PAGE_WINDOW_X;
	/** リターンウィンドウのY座標。 */
	private final int RETURN_WINDOW_Y	= VIEW_HEIGHT - RETURN_WINDOW_HEIGHT;
	
	/** ボタン０ウィンドウの横幅。 */
	private final static int	BUTTON0_WINDOW_WIDTH	= 176;
	/** ボタン０ウィンドウの縦幅。 */
	private final static int	BUTTON0_WINDOW_HEIGHT	= RETURN_WINDOW_HEIGHT;
	/** ボタン０ウィンドウのＸ座標。 */
	private final int BUTTON0_WINDOW_X	= RETURN_WINDOW_X - BUTTON0_WINDOW_WIDTH;
	/** ボタン０ウィンドウのＹ座標。 */
	private final int BUTTON0_WINDOW_Y	= VIEW_HEIGHT - BUTTON0_WINDOW_HEIGHT;
	
	/** ボタン１ウィンドウの横幅。 */
	private final static int	BUTTON1_WINDOW_WIDTH	= 178;
	/** ボタン１ウィンドウの縦幅。 */
	private final static int	BUTTON1_WINDOW_HEIGHT	= RETURN_WINDOW_HEIGHT;
	/** ボタン１ウィンドウのＸ座標。 */
	private final int BUTTON1_WINDOW_X	= BUTTON0_WINDOW_X - BUTTON1_WINDOW_WIDTH;
	/** ボタン１ウィンドウのＹ座標。 */
	private final int BUTTON1_WINDOW_Y	= VIEW_HEIGHT - BUTTON1_WINDOW_HEIGHT;
	
	/** ボタン２ウィンドウの横幅。 */
	private final static int	BUTTON2_WINDOW_WIDTH	= 178;
	/** ボタン２ウィンドウの縦幅。 */
	private final static int	BUTTON2_WINDOW_HEIGHT	= RETURN_WINDOW_HEIGHT;
	/** ボタン２ウィンドウのＸ座標。 */
	private final int BUTTON2_WINDOW_X	= BUTTON1_WINDOW_X - BUTTON2_WINDOW_WIDTH;
	/** ボタン２ウィンドウのＹ座標。 */
	private final int BUTTON2_WINDOW_Y	= VIEW_HEIGHT - BUTTON2_WINDOW_HEIGHT;
	
	/** 直前ウィンドウの横幅。 */
	private final int PAGE_WINDOW_WIDTH	= VIEW_WIDTH - 12;
	/** 直前ウィンドウのＹ座標。 */
	private final int	PAGE_WINDOW_Y		= RETURN_WINDOW_Y - PAGE_WINDOW_HEIGHT;
	
	/** メインウィンドウの横幅。 */
	private final int MAIN_WINDOW_WIDTH	= PAGE_WINDOW_WIDTH;
	/** メインウィンドウのＹ座標。 */
	private final int	MAIN_WINDOW_Y		= PAGE_WINDOW_Y - 544;
	
	/** タイプウィンドウのＸ座標。 */
	private final static int	TYPE_WINDOW_X		= MAIN_WINDOW_X;
	/** タイプウィンドウのＹ座標。 */
	private final int TYPE_WINDOW_Y		= MAIN_WINDOW_Y - 48;
	/** タイプウィンドウの横幅。 */
	private final static int	TYPE_WINDOW_WIDTH	= 200;
	/** タイプウィンドウの縦幅。 */
	private final static int	TYPE_WINDOW_HEIGHT	= 48;
	
	/** タイトルウィンドウのＸ座標 */
	private final static int	TITLE_WINDOW_X	= TYPE_WINDOW_X + TYPE_WINDOW_WIDTH;
	/** タイトルウィンドウのＹ座標。 */
	private final int TITLE_WINDOW_Y	= TYPE_WINDOW_Y;
	/** タイトルウィンドウの横幅。 */
	private final int TITLE_WINDOW_WIDTH	= VIEW_WIDTH - TITLE_WINDOW_X - TYPE_WINDOW_X;
	/** タイトルウィンドウの縦幅。 */
	private final static int	TITLE_WINDOW_HEIGHT	= TYPE_WINDOW_HEIGHT;
	
	/** ウィンドウ配列のインデックス、：メインウィンドウ。 */
	private final static int WINDOW_ARRAY_MAIN		= 2;
	/** ウィンドウ配列のインデックス、：直前ウィンドウ。 */
	private final static int	WINDOW_ARRAY_PAGE		= 3;
	/** ウィンドウ配列のインデックス、：ボタン０ウィンドウ。 */
	private final static int	WINDOW_ARRAY_BUTTON0	= 4;
	/** ウィンドウ配列のインデックス、：ボタン１ウィンドウ。 */
	private final static int	WINDOW_ARRAY_BUTTON1	= 5;
	/** ウィンドウ配列のインデックス、：ボタン２ウィンドウ。 */
	private final static int	WINDOW_ARRAY_BUTTON2	= 6;
	/** ウィンドウ配列のインデックス、：リターンウィンドウ。 */
	private final static int	WINDOW_ARRAY_RETURN	= 7;
	/** ウィンドウ配列のインデックス、：タイプウィンドウ。 */
	private final static int	WINDOW_ARRAY_TYPE	= 0;
	/** ウィンドウ配列のインデックス、：タイトルウィンドウ。 */
	private final static int	WINDOW_ARRAY_TITLE	= 1;
	
	/** メインのビュー。 */
	protected	FrameLayout							view					= null;
	/** 窓の線作成オブジェクト。 */
	protected	CreateWindowLine					lineCreater;
	/** 窓の配列。窓はすべての窓のフレームから線を作成するため配列に貯めておき、あとでConnectionWindowViewに渡す。 */
	protected	ArrayList<ConnectionWindowView>		windowArray				= null;
	/** 石版ボタンの配列。 */
	protected	ArrayList<StoneListThrowButton>				buttonArray				= null;
	/** 選択ボタンの配列。 */
	protected	ArrayList<BitmapFontButton>			selectBtnArray			= null;
	/** ページコンポーネント。 */
	protected	MenuPageComponent	pageComp				= null;
	/** ボタンオブジェクト。 */
	protected	BitmapFontButton						button0;
	/** ボタンオブジェクト。 */
	protected	BitmapFontButton						button1;
	/** ボタンオブジェクト。 */
	protected	BitmapFontButton						button2;
	/** リターンボタンオブジェクト。 */
	private		BitmapFontButton						returnButton;
	/** ウィンドウのタイプ名文字列表示オブジェクト。 */
	protected	BitmapFontLabel						typeLabel;
	/** ウィンドウのタイトル名文字列表示オブジェクト。 */
	protected	BitmapFontLabel						titleLabel;
	/** リターン値。 */
	protected	int										result					= 0;
	/** 選択されたカーソルの指す位置。 */
	private	int	selectCursor	= -1;
	/** オープンフラグ。 */
	private	boolean									isOpen					= false;
	/** サスペンドフラグ。 */
	private	boolean									isSuspend				= false;
	
	/**
	 * 構築時実装。
	 */
	public  StoneListThrowWindow(){
		// Only the base constructor runs; no views exist until Open.
		super();
	}
	
	/**
	 * 解放処理。
	 */
	private void Release()
	{
		// LINE CREATOR」
		lineCreater	= null;									// インスタンス開放
		// WINDOW」
		if(windowArray != null)
		{
			// Release is reached only from Close, after the view has already been taken off the
			// root view.
			windowArray.clear();
			windowArray	= null;
		}
		// BUTTON」
		if(buttonArray != null)
		{
			// Each row drops its own child references before the list itself is cleared and
			// dropped.
			for(StoneListThrowButton btn : buttonArray)
			{
				btn.Release();
			}
			buttonArray.clear();
			buttonArray = null;
		}
		if(selectBtnArray != null){
			selectBtnArray.clear();
			selectBtnArray = null;
		}
		// PAGECOMPONENT」
		if(pageComp != null)
		{
			pageComp.Release();
			pageComp = null;
		}
		// LABEL」
		typeLabel		= null;
		titleLabel		= null;

		// BUTTON」
		button0			= null;
		button1			= null;
		button2			= null;
		returnButton	= null;
		
		// MAIN VIEW」
		UIUtility.removeSubViews(view);
		// Subviews are detached first; after this, getHidden, setHidden, Resume and
		// setReturnButtonEnabled would throw until Open runs again.
		view			= null;
	}
	
	// ----- WINDOW CONTROL -----
	/**
	 * ウィンドウを開くメソッド。
	 * @return なし
	 */
	public void	Open()
	{
		// Initialize------------------------------。
		view = new FrameLayout(delegate_.getContext());
		// Everything is rebuilt from scratch on each Open, sized to the whole frame; lineCreater,
		// the window list and the buttons must all exist before dataStateChange runs below.
		delegate_.setViewFrame(view, 0.0f, 0.0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		
		// 窓の線作成オブジェクトインスタンスを作成する。
		lineCreater =  new CreateWindowLine();
		// 窓を作成。
		setWindow();
		// ボタンを配置。
		setMenuObject();
	
		// ビューに表示。
		delegate_.rootView.addView(view);
		
		// The cursor starts at -1, meaning no row chosen; since the three lower buttons start
		// invisible, dataStateChange hides their frame windows before the lines are drawn.
		selectCursor = -1;
		dataStateChange();
		
		// result is cleared only here, so the value left by the previous session stays readable
		// after Close until the next Open.
		result			= 0;
		isOpen			= true;
		isSuspend		= false;
	}
	
	/**
	 * ウィンドウを閉じるメソッド。
	 * 閉じる＝　画面上からView解放ー＞画面メンバーオブジェクト解放する。
	 * @return なし
	 */
	public void	Close()
	{
		// Pops the callback that setMenuObject pushed, keeping each push matched by a pop across
		// Open and Close.
		AppBackKey.popCallBack();
		// 画面閉じる移行。
		delegate_.rootView.removeView(view);
		
		// result and selectCursor are left untouched, so the caller can still read them after the
		// window has closed.
		Release();
		
		isOpen			= false ;
		isSuspend		= false ;
	}
	
	/**
	 * ウィンドウをサスペンドさせるメソッド。
	 * @return なし
	 */
	public void	Suspend()
	{
		// While suspended the view stays attached but invisible and AppBackKey is disabled;
		// nothing is released, so Resume can restore it as it was.
		AppBackKey.setEnable(false);
		
		setHidden(true);
		
		isOpen			= false;
		isSuspend		= true;
	}
	
	/**
	 * ウィンドウをレジュームさせるメソッド。
	 * @return なし
	 */
	public void	Resume()
	{
		// AppBackKey follows the return button, so a return button disabled by
		// setReturnButtonEnabled keeps AppBackKey off after resuming.
		AppBackKey.setEnable(returnButton.isEnabled());
		
		setHidden(false);
		
		isOpen			= true;
		isSuspend		= false;
	}
	
	public boolean	isSuspend()
	{
		return isSuspend;
	}
	
	/**
	 * ウィンドウが開いているかどうかを返すメソッド。
	 * @return 開いている＝＞true　/　閉まっている＝＞false。
	 */
	public boolean	isOpen()
	{
		return isOpen;
	}
	
	/**
	 * ウィンドウの結果値を返すメソッド。
	 * リターン値
	 * 0 = アクション無し
	 * 1 = 対象選択ボタンが押された。
	 * 2 = リターンボタンが押された。
	 * @return 結果値。
	 */
	public int getResult()
	{
		// 0 after Open, 1 from pushedTargetButton, 2 from pushReturnButton; setResult can
		// overwrite it with any value.
		return result;
	}
	
	/**
	 * ウィンドウの結果値を明示的に変更するメソッド。
	 * @param res 変更する値。
	 * @return なし
	 */
	public void setResult(int res)
	{
		result = res;
	}
	
	/**
	 * 選択しているボタンのカーソル値を返すメソッド。
	 * @return 返す値。
	 */
	public int getCursor()
	{
		return selectCursor;
	}
	
	/**
	 * 選択しているボタンのカーソル値をセットするメソッド。
	 * @param cursor セットするカーソル値。
	 * @return なし
	 */
	public void setCursor(int cursor)
	{
		// The value is not checked against the number of rows.
		selectCursor	= cursor;
	}
	
	/**
	 * ウィンドウ表示現在状態を返すメソッド。
	 * @return 表示されていなければtrueを返す。
	 */
	public boolean getHidden()
	{
		// Both INVISIBLE and GONE count as hidden.
		return view.getVisibility() != View.VISIBLE;
	}
	
	/**
	 * ウィンドウ表示現在状態を変更するメソッド。
	 * @param hide 変更する状態。
	 * @return なし
	 */
	public void setHidden(boolean hide)
	{
		// INVISIBLE is used, so the hidden view keeps its place in the layout.
		view.setVisibility(hide? View.INVISIBLE : View.VISIBLE);
	}
	
	/**
	 * リターンボタンのボタン押下不能状態を変更するためのメソッド。
	 * @param enabled ボタン押下時に処理を行うかに関する値。trueなら行う。
	 */
	public void setReturnButtonEnabled(boolean enabled){
		// A disabled button is drawn at half alpha, and AppBackKey is switched to match so both
		// stay in step.
		if(enabled){
			returnButton.setEnabled(true);
			returnButton.setAlpha(1.0f);
		}else{
			returnButton.setEnabled(false);
			returnButton.setAlpha(0.5f);
		}
		
		AppBackKey.setEnable(returnButton.isEnabled());
	}
	
	/**
	 * ウィンドウの作成メソッド
	 * @return なし
	 */
	private void setWindow()
	{
		ConnectionWindowView wnd;
		// Windows must be added in exactly the order of the WINDOW_ARRAY_* indices (type 0, title
		// 1, main 2, page 3, button0 to button2 as 4 to 6, return 7), because dataStateChange
		// fetches the lower button frames by those indices.
		windowArray = new ArrayList<ConnectionWindowView>();
		// 窓をそれぞれ作成。
		// タイプウィンドウ。
		wnd = ConnectionWindowView.initWithFrame(TYPE_WINDOW_X, TYPE_WINDOW_Y, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT);
		windowArray.add(wnd);   	// リストに窓を追加。
		// タイトルウィンドウ。
		wnd = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		windowArray.add(wnd);   	// リストに窓を追加。
		// メインウィンドウ。
		wnd = ConnectionWindowView.initWithFrame(MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT * MENU_SIZE);
		// The main window spans all four rows, 136 * 4 = 544 high.
		wnd.LineUp = false;
		wnd.LineDown = false;
		windowArray.add(wnd);   	// リストに窓を追加。
		// 前画面ウィンドウ。
		wnd = ConnectionWindowView.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		wnd.LineUp = false;
		windowArray.add(wnd);   	// リストに窓を追加。
		// ボタン０ウィンドウ。
		wnd = ConnectionWindowView.initWithFrame(BUTTON0_WINDOW_X, BUTTON0_WINDOW_Y, BUTTON0_WINDOW_WIDTH, BUTTON0_WINDOW_HEIGHT);
		windowArray.add(wnd);   	// リストに窓を追加。
		// ボタン１ウィンドウ。
		wnd = ConnectionWindowView.initWithFrame(BUTTON1_WINDOW_X, BUTTON1_WINDOW_Y, BUTTON1_WINDOW_WIDTH, BUTTON1_WINDOW_HEIGHT);
		windowArray.add(wnd);   	// リストに窓を追加。
		// ボタン２ウィンドウ。
		wnd = ConnectionWindowView.initWithFrame(BUTTON2_WINDOW_X, BUTTON2_WINDOW_Y, BUTTON2_WINDOW_WIDTH, BUTTON2_WINDOW_HEIGHT);
		windowArray.add(wnd);   	// リストに窓を追加。
		// リターンウィンドウ。
		wnd = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
		windowArray.add(wnd);   	// リストに窓を追加。
		
		// 窓の枠を作成したビューを追加。
		// メインViewに追加。
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
	}
	
	/**
	 * ボタン配置
	 */
	private void setMenuObject(){
		// Rows are stacked down the main window at y offsets 0, 136, 272 and 408 from
		// MAIN_WINDOW_Y and start invisible, as do the three lower buttons.
		buttonArray = new ArrayList<StoneListThrowButton>();
		for(int i = 0; i < MENU_SIZE; i++){
			int y = MAIN_WINDOW_Y + i * MAIN_WINDOW_HEIGHT;
			
			StoneListThrowButton stoneButton = StoneListThrowButton.initWithFrame(MAIN_WINDOW_X, y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT);
			// Each row sends its target button to pushedTargetButton and its change button to
			// pushedChangeButton.
			stoneButton.setup(new PushButton() {
					@Override
						public void pushed(BitmapFontButton btn) {
						pushedTargetButton(btn);
					}
				}, new PushStoneListThrowButton() {
					@Override
						public void pushed(StoneListThrowButton btn) {
						pushedChangeButton(btn);
					}
				});
			view.addView(stoneButton);
			buttonArray.add(stoneButton);
			stoneButton.setVisibility(View.INVISIBLE);
		}
		
		// All three lower buttons share pushedUnderButton, and each is inset 4 pixels inside its
		// frame window.
		button0	= UIMaker.makeButtonWithRect(BUTTON0_WINDOW_X + 4, BUTTON0_WINDOW_Y + 4, BUTTON0_WINDOW_WIDTH - 8, BUTTON0_WINDOW_HEIGHT - 8, view, null, null);
		button0.setVisibility(View.INVISIBLE);
		button0.setPushCallBack(new PushButton() {
			@Override
				public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);
			}
		});
		button1	= UIMaker.makeButtonWithRect(BUTTON1_WINDOW_X + 4, BUTTON1_WINDOW_Y + 4, BUTTON1_WINDOW_WIDTH - 8, BUTTON1_WINDOW_HEIGHT - 8, view, null, null);
		button1.setVisibility(View.INVISIBLE);
		button1.setPushCallBack(new PushButton() {
			@Override
				public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);
			}
		});
		button2	= UIMaker.makeButtonWithRect(BUTTON2_WINDOW_X + 4, BUTTON2_WINDOW_Y + 4, BUTTON2_WINDOW_WIDTH - 8, BUTTON2_WINDOW_HEIGHT - 8, view, null, null);
		button2.setVisibility(View.INVISIBLE);
		button2.setPushCallBack(new PushButton() {
			@Override
				public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);
			}
		});
		returnButton	= UIMaker.makeReturnButtonWithView(view,null, RETURN_WINDOW_X + 8, RETURN_WINDOW_Y + 8);
		returnButton.setPushCallBack(new PushButton() {
			@Override
				public void pushed(BitmapFontButton btn) {
				pushReturnButton(btn);
			}
		});
		// The return button's callback is registered with AppBackKey so pushReturnButton can also
		// be reached from there; Close pops it again.
		AppBackKey.pushCallBack(returnButton.getPushCallBack());
		typeLabel		= UIMaker.makeLabelWithRect(TYPE_WINDOW_X + 16, TYPE_WINDOW_Y + 4, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT - 8, view, null, null);
		titleLabel		= UIMaker.makeLabelWithRect(TITLE_WINDOW_X + 16, TITLE_WINDOW_Y + 4, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT - 8, view, null, null);
		// The page component sits 4 pixels above its frame window.
		pageComp		= MenuPageComponent.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y - 4, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		pageComp.setup(new PushButton() {
			@Override
            public void pushed(BitmapFontButton btn) {
                pushedPageComponentButton(btn);
            }
        });
		view.addView(pageComp);
	}
	
	/**
	 * Makes each lower button's frame window match that button's visibility, then rebuilds the
	 * outlines from the whole window list; it must run again whenever those buttons are shown or
	 * hidden so the lines follow.
	 */
	protected void dataStateChange()
	{
		// ボタンウィンドウの表示状態をボタンに合わせる。
		ConnectionWindowView	wnd   = (ConnectionWindowView)windowArray.get(WINDOW_ARRAY_BUTTON0);
		wnd.setVisibility(button0.getVisibility());
		ConnectionWindowView	wnd1  = (ConnectionWindowView)windowArray.get(WINDOW_ARRAY_BUTTON1);
		wnd1.setVisibility(button1.getVisibility());
		ConnectionWindowView	wnd2  = (ConnectionWindowView)windowArray.get(WINDOW_ARRAY_BUTTON2);
		wnd2.setVisibility(button2.getVisibility());
		// linecreaterで窓の線を作成する。
		lineCreater.createWindowLine(view, windowArray);
	}

	/** コールバック処理。対象選択ボタンが押された。 */
	public void pushedTargetButton(BitmapFontButton button)
	{
		// 押されたボタンの含むタグの値をカーソルにしておく。
		selectCursor	= button.tag;
		
		// The tag comes from StoneListThrowButton.setData; Close then tears the window down but
		// keeps result and the cursor for the caller.
		result			= 1;
		Close();
	}
	
	public void pushedChangeButton(StoneListThrowButton button){
		
	}
	
	public void pushedUnderButton(BitmapFontButton button)
	{
		
	}
	
	/** コールバック処理。ページスクロールコンポーネントボタンが押された。 */
	public void pushedPageComponentButton(BitmapFontButton button)
	{
		if(button.tag != 0)
		{
			int	tag	= button.tag;
		}
		// 項目挿げ替え。
		dataStateChange();
	}
	
	/** コールバック処理。リターンボタンが押された。 */
	public void	pushReturnButton(BitmapFontButton button)
	{
		// Also reached through the callback that setMenuObject registered with AppBackKey.
		result			= 2;
		Close();
	}
}
