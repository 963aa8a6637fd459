/*
 * Singleton screen that lets the player pick one free-word entry: either the first half (ids
 * 112–127) or the second half (ids 128–143), offered as eight paged buttons. Above the list, a row
 * shows the current stone and both halves chosen so far. OpenPrefix or OpenSuffix sets mode and
 * runs Open, which builds the window frames, buttons and labels, fills the id list, pages it
 * through pageComp and registers the back key. Each exit path (a word button, a lower button, the
 * return button or the back key) sets result and the cursor fields, then calls Close, which
 * unregisters the back key and drops the views. Callers watch isOpen, then read getResult,
 * getCursor and getCursorId.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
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
 * すれ違い屋フリーワード入力のメニュークラス
 */
public class BarProfileFreewordMenu extends MemBase_Object {
	/**
	 * コンストラクタ
	 */
	private BarProfileFreewordMenu () {
		// Only resets state; no views exist until OpenPrefix or OpenSuffix runs Open.
		init();
	}

	// 画面サイズの取得
	private AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * Field initializers run before the constructor body, so the frame size is read once, when
	 * getInstance first creates the instance, and every layout value below is fixed from then on.
	 */
	private final int VIEW_WIDTH  = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	
	private static final int BUTTON0_WINDOW_WIDTH	= 176;
	private static final int BUTTON0_WINDOW_HEIGHT	= 96;

	/**
	 * The bottom-row windows are laid out right to left. The 96-wide return window sits 6 in from
	 * the right edge, and each button window ends where the next one begins. For a 640-wide frame,
	 * button0 starts at 640-96-6-176 = 362, button1 at 184 and button2 at 6.
	 */
	private final int BUTTON0_WINDOW_X = VIEW_WIDTH - 96 - 6 - BUTTON0_WINDOW_WIDTH;
	private final int BUTTON0_WINDOW_Y = VIEW_HEIGHT - 96;

	private static final int BUTTON1_WINDOW_WIDTH	= 178;
	private static final int BUTTON1_WINDOW_HEIGHT	= 96;

	private final int BUTTON1_WINDOW_X = BUTTON0_WINDOW_X - BUTTON1_WINDOW_WIDTH;
	private final int BUTTON1_WINDOW_Y = VIEW_HEIGHT - 96;

	private static final int BUTTON2_WINDOW_WIDTH	= 178;
	private static final int BUTTON2_WINDOW_HEIGHT	= 96;
	
	private final int BUTTON2_WINDOW_X = BUTTON1_WINDOW_X - BUTTON2_WINDOW_WIDTH;
	private final int BUTTON2_WINDOW_Y = VIEW_HEIGHT - 96;
	
	private static final int PAGE_WINDOW_X			= 6;
	private static final int PAGE_WINDOW_HEIGHT		= 80;
	
	private final int PAGE_WINDOW_WIDTH	= VIEW_WIDTH - 12;
	/**
	 * Windows stack upward from the bottom row: page strip, then list (420 high), then title. Each
	 * Y is the Y of the window below minus this window's height.
	 */
	private final int PAGE_WINDOW_Y		= BUTTON0_WINDOW_Y - PAGE_WINDOW_HEIGHT;
	
	private static final int MAIN_WINDOW_X			= 6;
	private static final int MAIN_WINDOW_HEIGHT		= 420;
	
	private final int MAIN_WINDOW_WIDTH	= PAGE_WINDOW_WIDTH;
	private final int MAIN_WINDOW_Y		= PAGE_WINDOW_Y - MAIN_WINDOW_HEIGHT;
	
	private static final int TITLE_WINDOW_X			= 6;
	private static final int TITLE_WINDOW_HEIGHT	= 48;

	private final int TITLE_WINDOW_WIDTH	= VIEW_WIDTH - (TITLE_WINDOW_X * 2);
	private final int TITLE_WINDOW_Y		= MAIN_WINDOW_Y - TITLE_WINDOW_HEIGHT;
	
	private static final int UMAIN_WINDOW_X			= 6;
	private static final int UMAIN_WINDOW_HEIGHT	= 56;
	
	private final int UMAIN_WINDOW_WIDTH	= VIEW_WIDTH - (UMAIN_WINDOW_X * 2);
	/**
	 * UTITLE_WINDOW_HEIGHT is declared later but is a static compile-time constant, so it already
	 * reads 48 here. The stone-name window therefore starts at VIEW_HEIGHT - 800 and this window
	 * 48 below it; with a 960-high frame, that gives 160 and 208.
	 */
	private final int UMAIN_WINDOW_Y		= VIEW_HEIGHT - 800 + UTITLE_WINDOW_HEIGHT;
	
	private static final int UTITLE_WINDOW_X		= 6;
	private static final int UTITLE_WINDOW_HEIGHT	= 48;

	private final int UTITLE_WINDOW_WIDTH	= VIEW_WIDTH - (UTITLE_WINDOW_X * 2);
	private final int UTITLE_WINDOW_Y		= UMAIN_WINDOW_Y - UTITLE_WINDOW_HEIGHT;
	
	private static final int MENU_HSIZE = 3;
	private static final int MENU_SIZE  = MENU_HSIZE * 3;
	
	// フリーワードIDの先頭（前半／後半）
	private static final int FREEWORD_PREFIX = 112;
	/**
	 * mode holds one of these two values, and setInitSetting fills dataArray with the 16 ids from
	 * mode upward, so 112 covers 112–127 and 128 covers 128–143.
	 */
	private static final int FREEWORD_SUFFIX = 128;
	
	private FrameLayout				view;
	/**
	 * Order matters: setWindow appends the stone, free-word, title, list, page, button0, button1,
	 * button2 and return frames, and dataStateChange reads slots 5 to 7 as the frames behind
	 * button0 to button2.
	 */
	private ArrayList<ConnectionWindowView>	windowArray;
	private CreateWindowLine		lineCreater;
	private MenuPageComponent		pageComp;
	
	private BitmapFontButton button0;
	private BitmapFontButton button1;
	private BitmapFontButton button2;
	/**
	 * Set to button0 by setInitSetting, which makes it the only visible lower button.
	 */
	private BitmapFontButton stopButton;
	private BitmapFontButton returnButton;
	
	private BitmapFontLabel titleLabel;
	private BitmapFontLabel stoneLabel;
	private BitmapFontLabel prefixLabel;
	private BitmapFontLabel suffixLabel;

	/**
	 * The eight word buttons in row order; each button's tag holds the dataArray index it
	 * currently shows.
	 */
	private ArrayList<BitmapFontButton> buttonArray;
	private ArrayList<Integer> dataArray;
	
	/**
	 * Set true at the end of Open and false in Close, so callers can poll it to learn that the
	 * menu has finished.
	 */
	private boolean isOpen;
	
	private int mode;
	
	/**
	 * 0 while open, 1 after a word or lower button was pushed, 2 after the return button or the
	 * back key.
	 */
	private int result;
	
	/**
	 * -1 when nothing was picked; otherwise the dataArray index of the chosen word, with
	 * selectCursorId holding its id.
	 */
	private int	selectCursor;
	private int	selectCursorId;
	
	private static class InstanceHolder extends MemBase_Object {
		/**
		 * The holder class defers construction until getInstance first runs, and class
		 * initialization guarantees it happens once.
		 */
		private static final BarProfileFreewordMenu instance = new BarProfileFreewordMenu();
	}

	/**
	 * インスタンスの破棄
	 */
	private void Release () {
		// Drops every reference Open built so the next Open starts fresh; result and the cursor
		// fields are left alone, so callers can still read them after Close.
		lineCreater	= null;
		
		if ( windowArray != null ) {
			windowArray.clear();
			windowArray = null;
		}
		
		if ( buttonArray != null ) {
			buttonArray.clear();
			buttonArray = null;
		}
		
		if ( dataArray != null ) {
			dataArray.clear();
			dataArray = null;
		}
		
		if ( pageComp != null ) {
			pageComp.Release();
			pageComp = null;
		}
		
		titleLabel	= null;
		stoneLabel	= null;
		button0		= null;
		button1		= null;
		button2		= null;
		stopButton	= null;
		returnButton	= null;
		prefixLabel	= null;
		suffixLabel	= null;
		
		// Close has already detached view from rootView; this clears its children before the
		// reference is dropped.
		UIUtility.removeSubViews(view);
		view = null;
	}

	/**
	 * インスタンスの初期化
	 */
	private void init () {
		view = null;
		result = 0;
		selectCursor	= -1;
		selectCursorId	= -1;
		isOpen = false;
	}

	/**
	 * 初期化処理
	 */
	private void Open () {
		// ルートビューに配置する部品の作成
		view = new FrameLayout( delegate_.getContext() );

		// ルートビューに自身のフレーム
		delegate_.setViewFrame( view, 0.0f, 0.0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y );

		// ライン作成
		lineCreater = new CreateWindowLine();

		// ウィンドウの作成
		setWindow();
		
		// ボタン、ラベルの作成
		setMenuObject();

		// ルートビューに自分のビューを配置
		delegate_.rootView.addView(view);
		
		// 選択状態を初期化
		selectCursor	= -1;
		selectCursorId	= -1;
		
		// ページごとの初期設定
		setInitSetting();
		// setInitSetting must run first because it creates dataArray. This hands pageComp 16 items
		// and 8 buttons, and setButtonInfo then asks it for the offset and count of the page on
		// show.
		pageComp.setData(dataArray.size(), buttonArray.size());
		
		setButtonInfo();
		// Runs after setInitSetting has set the lower buttons' visibility, so the frames behind
		// hidden button1 and button2 are hidden before the lines are drawn.
		dataStateChange();
		
		// 結果初期化
		result = 0;
		
		isOpen = true;
	}
	
	/**
	 * Open is private, so these two entry points are the only way in, and both set mode before
	 * setInitSetting reads it.
	 */
	public void OpenPrefix () {
		mode = FREEWORD_PREFIX;
		Open();
	}
	
	public void OpenSuffix () {
		mode = FREEWORD_SUFFIX;
		Open();
	}

	/**
	 * 終了処理
	 */
	public void Close () {
		// Pops the back-key callback pushed in setMenuObject; each Open pushes one, so each Close
		// must pop one to keep that stack balanced.
		AppBackKey.popCallBack();
		delegate_.rootView.removeView(view);
		Release();
		isOpen = false;
	}
	
	public boolean isOpen () {
		return isOpen;
	}
	
	/**
	 * 結果を返す
	 * @return int 終了時の結果
	 */
	public int getResult () {
		return result;
	}
	
	/**
	 * 結果を設定する
	 * @param res 結果
	 */
	public void setResult ( int res ) {
		result = res;
	}
	
	/**
	 * 現在のカーソル位置を返す
	 * @return int 現在のカーソル位置
	 */
	public int getCursor () {
		return selectCursor;
	}
	
	/**
	 * 現在のカーソルIDを返す
	 * @return int 現在のカーソルID
	 */
	public int getCursorId () {
		return selectCursorId;
	}
	
	/*
	 * 各種オブジェクトの作成を担当するメソッド
	 */
	private void setWindow () {
		windowArray = new ArrayList<ConnectionWindowView>();
		
		ConnectionWindowView	wnd;
		
		wnd = ConnectionWindowView.initWithFrame( UTITLE_WINDOW_X, UTITLE_WINDOW_Y, UTITLE_WINDOW_WIDTH, UTITLE_WINDOW_HEIGHT );
		windowArray.add(wnd);
		
		wnd = ConnectionWindowView.initWithFrame( UMAIN_WINDOW_X, UMAIN_WINDOW_Y, UMAIN_WINDOW_WIDTH, UMAIN_WINDOW_HEIGHT );
		windowArray.add(wnd);
		
		wnd = ConnectionWindowView.initWithFrame( TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT );
		windowArray.add(wnd);
		
		wnd = ConnectionWindowView.initWithFrame( MAIN_WINDOW_X,  MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT );
		wnd.LineUp	 = false;
		wnd.LineDown = false;
		windowArray.add(wnd);
		
		wnd = ConnectionWindowView.initWithFrame( PAGE_WINDOW_X, PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT );
		wnd.LineUp	 = false;
		windowArray.add(wnd);
		
		wnd = ConnectionWindowView.initWithFrame( BUTTON0_WINDOW_X, BUTTON0_WINDOW_Y, BUTTON0_WINDOW_WIDTH, BUTTON0_WINDOW_HEIGHT );
		windowArray.add(wnd);
	
		wnd = ConnectionWindowView.initWithFrame( BUTTON1_WINDOW_X, BUTTON1_WINDOW_Y, BUTTON1_WINDOW_WIDTH, BUTTON1_WINDOW_HEIGHT );
		windowArray.add(wnd);
	
		wnd = ConnectionWindowView.initWithFrame( BUTTON2_WINDOW_X, BUTTON2_WINDOW_Y, BUTTON2_WINDOW_WIDTH, BUTTON2_WINDOW_HEIGHT );
		windowArray.add(wnd);
		
		// Frame for the return button: 96 square and 6 in from the right edge, with returnButton
		// placed 8 inside it.
		wnd = ConnectionWindowView.initWithFrame( VIEW_WIDTH - 96 - 6, VIEW_HEIGHT - 96, 96, 96 );
		windowArray.add(wnd);
		
		// ウィンドウフレームの描画
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
	}
	
	private void setMenuObject () {
		int x,y;
		
		// 縦4行×横2列=計8個のボタンを配置
		buttonArray = new ArrayList<BitmapFontButton>(8);
		// Column x (0–1) gives a left edge of 62+328x, so 62 or 390. Row y (0–3) gives
		// MAIN_WINDOW_Y+20+100y, so the last row ends at +408, inside the 420-high list window.
		// Nothing else here adds to buttonArray, so it is filled only through makeButtonWithRect.
		for( y=0; y<4; y++ )
		{
			for( x=0; x<2; x++ )
			{
				BitmapFontButton button = UIMaker.makeButtonWithRect( 62+164*x*2, MAIN_WINDOW_Y+20+50*y*2,
						 188, 88, view, buttonArray, null);
				button.setPushCallBack( new PushButton() {
					@Override
					public void pushed( BitmapFontButton btn ) {
						pushedTargetButton(btn);
					}
				} );
				// Hidden until setButtonInfo gives the button a word.
				button.setVisibility(View.INVISIBLE);
			}
		}
		
		// All three lower buttons share pushedUnderButton, which ends the menu with no word
		// chosen.
		button0 = UIMaker.makeButtonWithRect(	BUTTON0_WINDOW_X + 4, BUTTON0_WINDOW_Y + 4,
												BUTTON0_WINDOW_WIDTH - 8, BUTTON0_WINDOW_HEIGHT - 8, view, null, null );
		button0.setVisibility(View.INVISIBLE);
		button0.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);
			}
		});
		
		button1 = UIMaker.makeButtonWithRect(	BUTTON1_WINDOW_X + 4, BUTTON1_WINDOW_Y + 4,
												BUTTON1_WINDOW_WIDTH - 8, BUTTON1_WINDOW_HEIGHT - 8, view, null, null );
		button1.setVisibility(View.INVISIBLE);
		button1.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);
			}
		});
		
		button2 = UIMaker.makeButtonWithRect(	BUTTON2_WINDOW_X + 4, BUTTON2_WINDOW_Y + 4,
												BUTTON2_WINDOW_WIDTH - 8, BUTTON2_WINDOW_HEIGHT - 8, view, null, null );
		button2.setVisibility(View.INVISIBLE);
		button2.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);
			}
		});
		
		returnButton = UIMaker.makeReturnButtonWithView(	view, null,
													VIEW_WIDTH - 96 - 6 + 8, VIEW_HEIGHT - 96 + 8 );
		returnButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushReturnButton(btn);
			}
		});
		// バックキーで戻るボタンと同じ処理を行う
		AppBackKey.pushCallBack(returnButton.getPushCallBack());
		
		titleLabel = UIMaker.makeLabelWithRect(	22, TITLE_WINDOW_Y + 4,
												TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT - 8, view, null, null );
		titleLabel.setFontHAlignment(1);
		
		pageComp = MenuPageComponent.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y - 4, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		pageComp.setup(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedPageComponentButton(btn);
			}
		});
		view.addView(pageComp);
		
		stoneLabel = UIMaker.makeLabelWithRect(	22, UTITLE_WINDOW_Y + 4,
												UTITLE_WINDOW_WIDTH, UTITLE_WINDOW_HEIGHT - 8, view, null, null );
		
		// prefixLabel ends 16 left of centre and suffixLabel starts 16 right of it, leaving a
		// 32-pixel gap between the halves. For a 640-wide frame, prefix spans -10 to 304 and
		// suffix starts at 336.
		x = (VIEW_WIDTH / 2) - (UMAIN_WINDOW_WIDTH / 2) - 16;
		prefixLabel = UIMaker.makeLabelWithRect(	x, UMAIN_WINDOW_Y + 4,
													UMAIN_WINDOW_WIDTH / 2, 40, view, null, null );
		
		x = (VIEW_WIDTH / 2) + 16;
		suffixLabel = UIMaker.makeLabelWithRect(	x, UMAIN_WINDOW_Y + 4,
													UMAIN_WINDOW_WIDTH / 2, 40, view, null, null );
		prefixLabel.setFontHAlignment(2);
		suffixLabel.setFontHAlignment(0);
	}
	
	private void dataStateChange () {
		ConnectionWindowView wnd;
		// Slots 5, 6 and 7 hold the button0, button1 and button2 frames, so each frame follows its
		// button's visibility before the lines are redrawn.
		wnd = windowArray.get(5);
		wnd.setVisibility(button0.getVisibility());
		wnd = windowArray.get(6);
		wnd.setVisibility(button1.getVisibility());
		wnd = windowArray.get(7);
		wnd.setVisibility(button2.getVisibility());
		
		lineCreater.createWindowLine(view, windowArray);
	}
	
	/**
	 * 最初の設定
	 */
	private void setInitSetting () {
		// データの設定
		SurechigaiData data = menu.bar.g_BarMenuContext.getStoneMenuItemAsStruct();
		String stoneName	= SurechigaiUtility.extractStoneName(data);
		String strName		= stoneName;
		// A specialStoneId of 0 shows the name plus the boss level, converted to full-width
		// characters; any other value shows the name alone.
		if ( data.specialStoneId == 0 ) {
			stoneLabel.setText( BitmapFontInfo.convStrFull( String.format( "%s　Ｌｖ．%d", strName, data.bossLevel ) ) );
			stoneLabel.drawLabel();
		} else {
			stoneLabel.setText(strName);
			stoneLabel.drawLabel();
		}
		
		MacroVariable strMv = new MacroVariable();
		int freewordId = menu.surechigai.g_SurechigaiMenuContext.getFreeWordPrefixId();
		// A negative id means this half is not set yet and shows as full-width underscores;
		// otherwise the word text is looked up through MacroVariable from the id.
		if ( freewordId < 0 ) {
			prefixLabel.setText("＿＿＿＿＿＿");
			prefixLabel.drawLabel();
		} else {
			strMv.Set( 930000, freewordId );
			prefixLabel.setText(strMv.GetText());
			prefixLabel.drawLabel();
		}
		freewordId = menu.surechigai.g_SurechigaiMenuContext.getFreeWordSuffixId();
		if ( freewordId < 0 ) {
			suffixLabel.setText("＿＿＿＿＿＿");
			suffixLabel.drawLabel();
		} else {
			strMv.Set( 930000, freewordId );
			suffixLabel.setText(strMv.GetText());
			suffixLabel.drawLabel();
		}
		
		WordStringObject	strObj = new WordStringObject();

		// Only button0 is offered, titled from menu list entry 921063; button1 and button2 stay
		// hidden, and so do their frames.
		button0.setVisibility(View.VISIBLE);
		button1.setVisibility(View.INVISIBLE);
		button2.setVisibility(View.INVISIBLE);
		stopButton = button0;
		strObj.SetMenuListID( 921063 );
		stopButton.setTitle( strObj.Get() );
		
		dataArray = new ArrayList<Integer>(16);
		for ( int i = 0; i < 16; ++i ) {
			// For example, in prefix mode this yields 112 through 127.
			dataArray.add( mode + i );
		}
		
		if ( mode == FREEWORD_PREFIX ) {
			titleLabel.setText("前半を選んでください");
			titleLabel.drawLabel();
		} else {
			titleLabel.setText("後半を選んでください");
			titleLabel.drawLabel();
		}
	}
	
	/**
	 * ボタン情報の設定
	 */
	private void setButtonInfo () {
		int i;
		// Button i shows dataArray index offsetIdx + i. If pageComp reports offset 8 and 8 items,
		// button 3 gets tag 11 and, in prefix mode, word id 123. Buttons at or past listCount, or
		// past the end of dataArray, are hidden.
		int listCount = pageComp.getPageOfNum();
		int offsetIdx = pageComp.getOffsetIdx();
		MacroVariable	strMv	= new MacroVariable();
		
		for ( i = 0; i < buttonArray.size(); ++i ) {
			BitmapFontButton button = buttonArray.get(i);
			if ( i < listCount ) {
				int btnIdx = offsetIdx + i;
				if ( btnIdx < dataArray.size() ) {
					// フリーワードのIDを取得
					int dataId = dataArray.get(btnIdx);
					
					// フリーワードを取得
					strMv.Set( 930000, dataId );
					String strName = strMv.GetText2();
					button.setTitle(strName);
					// pushedTargetButton reads this tag back as the dataArray index.
					button.tag = btnIdx;
					button.setVisibility(View.VISIBLE);
				} else {
					button.setVisibility(View.INVISIBLE);
				}
			} else {
				button.setVisibility(View.INVISIBLE);
			}
		}
	}
					
	/*
	 * コールバックメソッド
	 */
	public void pushedTargetButton ( BitmapFontButton button ) {
		// selectCursor becomes the list index and selectCursorId the word id (mode plus that
		// index); the menu then closes with result 1.
		selectCursor = button.tag;
		selectCursorId = dataArray.get(selectCursor);
		result = 1;
		Close();
	}
	
	public void pushedUnderButton ( BitmapFontButton button ) {
		// Clears any selection, so a caller sees -1 for both fields even though result is 1.
		selectCursor	= -1;
		selectCursorId	= -1;
		result = 1;
		Close();
	}
	
	public void pushedPageComponentButton ( BitmapFontButton button ) {
		if ( button.tag != 0 ) {
			int tag = button.tag;
		}
		
		// Redraws the word buttons from whatever page pageComp now reports.
		setButtonInfo();
	}
	
	public void pushReturnButton ( BitmapFontButton button ) {
		// 2 marks the return path; the back key lands here as well.
		result = 2;
		Close();
	}
	
	/**
	 * シングルトンなインスタンスをリクエストする
	 * @return BarProfileFreewordMenu
	 */
	public static BarProfileFreewordMenu getInstance () {
		return InstanceHolder.instance;
	}
	
}
