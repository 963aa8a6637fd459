/*
 * Shows a modal menu: a title bar, up to four choice buttons in a two-by-two grid, and optional
 * cancel and return buttons. The constructor derives the layout from the frame size. Open builds a
 * fresh view tree, adds it to the root view, and resets the result. Pressing any button records
 * the outcome and calls Close, which pops the back-key callback pushed during setup, detaches the
 * view and releases every reference. The setters therefore work only between Open and Close.
 * Callers poll isOpen, then read getResult (1 for a grid choice, 2 for cancel or return) and
 * getCursor.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Common;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class SimpleMenuWindow extends MemBase_Object {
	private static final int MENU_SIZE        =  4;
	private static final int MENU_HSIZE       =  2;

	// 基本ウィンドウのサイズ
	private static final int TITLE_WINDOW_WIDTH =  480;
	private static final int TITLE_WINDOW_HEIGHT =   48;
	
	private static final int TITLE_WINDOW_X    =  6;
	private static final int MAIN_WINDOW_X     =  6;

	private static final int MAIN_WINDOW_HEIGHT =  112;
	private static final int MAIN_BUTTON_HEIGHT  =   88;
	private static final int MAIN_BUTTON_LX      =   22;
	
	private static final int RETURN_WINDOW_WIDTH =   96;
	private static final int RETURN_WINDOW_HEIGHT  =   96;
	
	private static final int CANCEL_WINDOW_WIDTH  =   156;
	private static final int CANCEL_WINDOW_HEIGHT =   96;
		
	// 配列定義
	private static final int WINDOW_ARRAY_TITLE   =  0;
	private static final int WINDOW_ARRAY_MAIN    =  1;
	/**
	 * The cancel and return indices must match the order in which setWindow adds the windows,
	 * because setCancelButton and setReturnButton look windows up through them.
	 */
	private static final int WINDOW_ARRAY_CANCEL  =  2;
	private static final int WINDOW_ARRAY_RETURN  =  3;
	
	private AppDelegate delegate_;
	
	// レイアウト用
	private final int VIEW_WIDTH;
	private final int VIEW_HEIGHT;
	private final int RETURN_WINDOW_X;
	private final int RETURN_WINDOW_Y;
	private final int CANCEL_WINDOW_X;
	private final int CANCEL_WINDOW_Y;
	private final int MAIN_WINDOW_WIDTH;
	private final int MAIN_WINDOW_Y;
	private final int MAIN_BUTTON_WIDTH;
	private final int MAIN_BUTTON_RX;
	private final int MAIN_BUTTON_Y;
	private final int TITLE_WINDOW_Y;
	
	// Common
	protected FrameLayout view = null;
	protected CreateWindowLine      lineCreater;
	protected ArrayList<ConnectionWindowView> windowArray;
	
	// メニュー用のオブジェクト
	private ArrayList<BitmapFontButton>buttonArray;
	private BitmapFontButton          cancelButton;
	private BitmapFontButton          returnButton;

	// タイトル用
	private BitmapFontLabel      titleLabel;
	
	// 実行結果
	private int selectCursor;
	/**
	 * The result is 0 while no choice has been made, 1 after a grid button, and 2 after cancel or
	 * return.
	 */
	private int result;
	
	// オープン状態
	private boolean isOpen_;

	public SimpleMenuWindow() {
		result = 0;
		// The cursor stays -1 unless a grid button is pressed.
		this.selectCursor = -1;
		this.isOpen_ = false;
		
		delegate_ = UIApplication.getDelegate();
		VIEW_WIDTH = (int)delegate_.getFrameSize().x;
		VIEW_HEIGHT = (int)delegate_.getFrameSize().y;
		
		// Example for a 640 by 960 frame: the return window sits at x 538, y 864, and the main
		// window at y 640, 224 higher. That is exactly two rows of 112, so the grid's bottom meets
		// the return row. The title then sits at y 592, and each of the two columns gets (628 -
		// 64) / 2 = 282 of width.
		RETURN_WINDOW_X = VIEW_WIDTH - RETURN_WINDOW_WIDTH - TITLE_WINDOW_X;
		RETURN_WINDOW_Y = VIEW_HEIGHT - RETURN_WINDOW_HEIGHT;
		CANCEL_WINDOW_X = VIEW_WIDTH - CANCEL_WINDOW_WIDTH - TITLE_WINDOW_X;
		CANCEL_WINDOW_Y = VIEW_HEIGHT - CANCEL_WINDOW_HEIGHT;
		MAIN_WINDOW_WIDTH = VIEW_WIDTH - (MAIN_WINDOW_X * 2);
		MAIN_WINDOW_Y = RETURN_WINDOW_Y - 224;
		MAIN_BUTTON_WIDTH = (MAIN_WINDOW_WIDTH - 64) / MENU_HSIZE;
		// The right column starts 16 past the centre, while the left column is fixed at x 22.
		MAIN_BUTTON_RX = (VIEW_WIDTH / 2) + 16;
		MAIN_BUTTON_Y = MAIN_WINDOW_Y + 12;
		TITLE_WINDOW_Y = MAIN_WINDOW_Y - TITLE_WINDOW_HEIGHT; 
	}
	
	private void Release() {
		if( lineCreater != null ) {
			lineCreater.reset();
			lineCreater = null;
		}
		
		if( windowArray != null ) {
			windowArray.clear();
			windowArray = null;
		}
		
		if( buttonArray != null ) {
			buttonArray.clear();
			buttonArray = null;
		}
		
		titleLabel = null;
		cancelButton = null;
		returnButton = null;
		
		UIUtility.removeSubViews(view);
		view = null;
	}
	
	public void setTitle(String str) {
		if (str != null) {
			titleLabel.setText(str);
			this.titleLabel.drawLabel();
		}
	}

	public void setButton(int idx, boolean isUse, String str) {
		// Indices 0 and 1 are the top row, left then right, and 2 and 3 are the bottom row,
		// matching the tags set in setMenuObject. Other indices are ignored.
		if ((idx < 0) || (idx >= SimpleMenuWindow.MENU_SIZE)) {
			return;
		}

		BitmapFontButton button = this.buttonArray.get(idx);
		button.setVisibility((isUse == true) ? View.VISIBLE : View.INVISIBLE);
		
		if (str != null) {
			button.setTitle(str);
		}
	}

	/* 戻るボタンのある画面か */
	public void setReturnButton(boolean isUse) {
		ConnectionWindowView windowEfx = this.windowArray.get(WINDOW_ARRAY_RETURN);
		windowEfx.setVisibility((isUse == true) ? View.VISIBLE : View.INVISIBLE);
		returnButton.setVisibility( (isUse == true) ? View.VISIBLE : View.INVISIBLE );
		// The hardware back key is enabled only while the return button is shown.
		AppBackKey.setEnable( (isUse == true) ? true : false );
	}

	/* キャンセルボタンが存在するか */
	public void setCancelButton(boolean isUse, String str) {
		ConnectionWindowView windowEfx = this.windowArray.get(WINDOW_ARRAY_CANCEL);
		windowEfx.setVisibility( (isUse == true) ? View.VISIBLE : View.INVISIBLE );
		cancelButton.setVisibility( (isUse == true) ? View.VISIBLE : View.INVISIBLE );
		if (str != null) {
			cancelButton.setTitle(str);
		}
	}
		
	/* オープン */
	public void Open()
	{
		this.view = new FrameLayout(delegate_.getContext());
		// Each Open builds new views, because Close releases the previous ones.
		delegate_.setViewFrame(this.view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		
		lineCreater = new CreateWindowLine();
		
		this.setWindow();
		this.setMenuObject();
		
		delegate_.rootView.addView( this.view );
		this.selectCursor = -1;
		this.result       =  0;
		this.isOpen_      = true;
	}
	
	/* 閉じる */
	public void Close()
	{
		// This pops the back-key callback pushed in setMenuObject, restoring whatever handler was
		// there before.
		AppBackKey.popCallBack();
		delegate_.rootView.removeView( this.view );
		this.Release();
		this.isOpen_ = false;
	}
	
	/* オープン中か */
	public boolean isOpen() {
		return(this.isOpen_);
	}
	
	/* 選択状態 */
	public int getResult() {
		return(this.result);
	}
	
	/* 選択状態 */
	public int getCursor() {
		return(this.selectCursor);
	}

	// ウィンドウオブジェクト設定
	private void setWindow()
	{
		windowArray = new ArrayList<ConnectionWindowView>();

		// タイトル
		ConnectionWindowView wnd;
		wnd = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X,TITLE_WINDOW_Y,TITLE_WINDOW_WIDTH,TITLE_WINDOW_HEIGHT);
		windowArray.add(wnd);
		
		// メイン
		wnd = ConnectionWindowView.initWithFrame(MAIN_WINDOW_X,MAIN_WINDOW_Y,MAIN_WINDOW_WIDTH,MAIN_WINDOW_HEIGHT*MENU_HSIZE);
		// The main window is twice MAIN_WINDOW_HEIGHT tall, so it covers both button rows.
		windowArray.add(wnd);

		// キャンセル
		wnd = ConnectionWindowView.initWithFrame(CANCEL_WINDOW_X,CANCEL_WINDOW_Y,CANCEL_WINDOW_WIDTH,CANCEL_WINDOW_HEIGHT);
		// The cancel and return windows start hidden; setCancelButton and setReturnButton reveal
		// them.
		wnd.setVisibility(View.INVISIBLE);
		windowArray.add(wnd);

		// リターン
		wnd = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X,RETURN_WINDOW_Y,RETURN_WINDOW_WIDTH,RETURN_WINDOW_HEIGHT);
		wnd.setVisibility(View.INVISIBLE);
		windowArray.add(wnd);
		
		// The window frame is added before any button, so the buttons added later in setMenuObject
		// are drawn on top of it.
		FrameLayout frame = ConnectionWindowView.createWindowFrame(windowArray);
		this.view.addView( frame );
	}
	
	// オブジェクト設定
	private void setMenuObject()
	{
		buttonArray = new ArrayList<BitmapFontButton>();

		BitmapFontButton      button;
		
		int y = MAIN_BUTTON_Y;

		// メインメニュー
		for( int i = 0, j = 0;i < MENU_HSIZE;++i ) {
				button = UIMaker.makeButtonWithRect(MAIN_BUTTON_LX,y,MAIN_BUTTON_WIDTH,MAIN_BUTTON_HEIGHT,this.view,buttonArray,null);
				button.setPushCallBack(new PushButton() {public void pushed(BitmapFontButton btn) { pushedTargetButton(btn); }});
				button.tag = j++;
				button.setVisibility(View.INVISIBLE);
				
				button = UIMaker.makeButtonWithRect(MAIN_BUTTON_RX,y,MAIN_BUTTON_WIDTH,MAIN_BUTTON_HEIGHT,this.view,buttonArray,null);
				button.setPushCallBack(new PushButton() {public void pushed(BitmapFontButton btn) { pushedTargetButton(btn); }});
				button.tag = j++;
				button.setVisibility(View.INVISIBLE);
			y += MAIN_WINDOW_HEIGHT;
		}
		
		// キャンセルボタン
		cancelButton = UIMaker.makeButtonWithRect( CANCEL_WINDOW_X + 4,CANCEL_WINDOW_Y + 4,CANCEL_WINDOW_WIDTH - 4*2,CANCEL_WINDOW_HEIGHT - 4*2,this.view,null,null);
		cancelButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) { pushReturnButton(btn); }
		});
		cancelButton.setVisibility(View.INVISIBLE);	

		// リターン
		returnButton = UIMaker.makeReturnButtonWithView( this.view, null, RETURN_WINDOW_X + 8, RETURN_WINDOW_Y + 8 );
		returnButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) { pushReturnButton(btn); }
		});
		returnButton.setVisibility(View.INVISIBLE);
		// The back key is routed to the return button's handler but stays disabled until
		// setReturnButton(true).
		AppBackKey.pushCallBack(returnButton.getPushCallBack());
		AppBackKey.setEnable(false);
		
		titleLabel = UIMaker.makeLabelWithRect(MAIN_BUTTON_LX,TITLE_WINDOW_Y + 4,TITLE_WINDOW_WIDTH,TITLE_WINDOW_HEIGHT - 8,this.view,null,null);
	}
	
	// データ切り替え
	protected void dataStateChange()
	{
		// This relies on lineCreater and windowArray, which exist only between Open and Close.
		lineCreater.createWindowLine(this.view, windowArray);
	}
	
	// ターゲットボタンが押下された時
	public void pushedTargetButton(BitmapFontButton button)
	{
		// The button's tag, 0 to 3, becomes the cursor reported by getCursor.
		this.selectCursor = button.tag;
		this.result       =   1;
		
		this.Close();
	}
	
	// リターンボタンが押下された時
	public void pushReturnButton(BitmapFontButton button)
	{
		// Cancel and return give the same result, and the cursor stays -1.
		this.result = 2;
		this.Close();
	}
}
