/*
 * A singleton bar menu that lists stones from menu.bar.g_BarMenuContext, four rows per page, with
 * a page component, a look button, a download button and a return button. Open builds a full-frame
 * FrameLayout, lays windows out upward from the bottom edge, creates the widgets, registers the
 * return callback with AppBackKey, fills the current page and preselects the first entry.
 * Selection lives in selectCursor and selectedButton, and result reads 0 while open, 1 when an
 * entry was chosen and 2 on cancel. Close pops the back-key callback, detaches and releases every
 * view, so each use needs a fresh Open. Look opens BarStoneInfoMenu and keeps this menu hidden
 * until that menu's close callback runs LookEnd.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Download;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.CallBackObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.MenuPageComponent;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Insert.StoneListButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class BarStoneMenu extends MemBase_Object{

	/**
	 * Holder idiom: the JVM builds the single instance when getInstance first touches this class,
	 * and builds it only once.
	 */
	private static class InstanceHolder extends MemBase_Object {
		private static final BarStoneMenu instance = new BarStoneMenu();
	}
	
	// ウィンドウの情報
	// メイン
	private static final int MAIN_WINDOW_HEIGHT			= 136;
	/**
	 * Also used as the horizontal margin on both sides when window widths are derived.
	 */
	private static final int MAIN_WINDOW_X				= 6;
	// タイトル
	private static final int TITLE_WINDOW_HEIGHT		= 48;
	private static final int TITLE_WINDOW_X				= MAIN_WINDOW_X;
	// ページ
	private static final int PAGE_WINDOW_HEIGHT			= 80;
	private static final int PAGE_WINDOW_X				= 6;
	// ボタン0
	private static final int	BUTTON0_WINDOW_HEIGHT			= 96;
	private static final int	BUTTON0_WINDOW_WIDTH			= 196;
	// ボタン1
	private static final int	BUTTON1_WINDOW_HEIGHT			= 96;
	private static final int	BUTTON1_WINDOW_WIDTH			= 178;
	// ボタン2
	private static final int	BUTTON2_WINDOW_HEIGHT			= 96;
	private static final int	BUTTON2_WINDOW_WIDTH			= 158;
	// もどる
	private static final int RETURN_WINDOW_HEIGHT		= 96;
	private static final int RETURN_WINDOW_WIDTH		= 96;
	
	// ボタンの数
	private static final int		MENU_SIZE			= 4;
	
	// ウィンドウの配列の順番
	private static final int WINDOW_ARRAY_TITLE		= 0;
	/**
	 * These indices must match the order of the adds in setWindow, because dataStateChange fetches
	 * the button windows by them.
	 */
	private static final int WINDOW_ARRAY_MAIN		= 1;
	private static final int WINDOW_ARRAY_PAGE		= 2;
	private static final int WINDOW_ARRAY_BUTTON0	= 3;
	private static final int WINDOW_ARRAY_BUTTON1	= 4;
	private static final int WINDOW_ARRAY_BUTTON2	= 5;
	private static final int WINDOW_ARRAY_RETURN	= 6;
	
	private CreateWindowLine			lineCreater;
	private ArrayList<ConnectionWindowView> windowArray;
	private ArrayList<StoneListButton> buttonArray;
	private MenuPageComponent			pageComp;
	private BitmapFontLabel				titleLabel;
	private	BitmapFontButton			button0;
	private	BitmapFontButton			button1;
	private	BitmapFontButton			button2;
	private BitmapFontButton			lookButton;
	private BitmapFontButton			downloadButton;
	private BitmapFontButton			returnButton;
	
	private FrameLayout	view;
	private int		result;
	private int		selectCursor;
	private StoneListButton selectedButton;
	/**
	 * Instance initializers run in textual order, so delegate_ must stay above the frame-size
	 * fields that read it.
	 */
	private AppDelegate delegate_ = UIApplication.getDelegate();
	private boolean isOpen;
	
	/**
	 * Frame size is captured once, when the singleton is built, so later frame changes do not move
	 * the layout.
	 */
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	
	// ウィンドウのX座標
	private final int RETURN_WINDOW_X			= VIEW_WIDTH - RETURN_WINDOW_WIDTH - MAIN_WINDOW_X;
	/**
	 * Buttons chain right to left from the return window; for a width of 960: return 858, button0
	 * 662, button1 484, button2 326.
	 */
	private final int BUTTON0_WINDOW_X			= RETURN_WINDOW_X - BUTTON0_WINDOW_WIDTH;
	private final int BUTTON1_WINDOW_X			= BUTTON0_WINDOW_X - BUTTON1_WINDOW_WIDTH;
	private final int BUTTON2_WINDOW_X			= BUTTON1_WINDOW_X - BUTTON2_WINDOW_WIDTH;
	private final int PAGE_WINDOW_WIDTH 	= VIEW_WIDTH - (MAIN_WINDOW_X * 2);	
	private final int MAIN_WINDOW_WIDTH		= PAGE_WINDOW_WIDTH;	
	private final int TITLE_WINDOW_WIDTH	= VIEW_WIDTH - (MAIN_WINDOW_X * 2);	// メインに合わせる 

	// ウィンドウのY座標
	private final int RETURN_WINDOW_Y			= VIEW_HEIGHT - RETURN_WINDOW_HEIGHT;
	private final int BUTTON0_WINDOW_Y			= VIEW_HEIGHT - BUTTON0_WINDOW_HEIGHT;
	private final int BUTTON1_WINDOW_Y			= VIEW_HEIGHT - BUTTON1_WINDOW_HEIGHT;
	private final int BUTTON2_WINDOW_Y			= VIEW_HEIGHT - BUTTON2_WINDOW_HEIGHT;
	/**
	 * Windows stack upward from the bottom; for a height of 960: return 864, page 784, main 784 -
	 * 544 = 240, title 192.
	 */
	private final int PAGE_WINDOW_Y			= RETURN_WINDOW_Y - PAGE_WINDOW_HEIGHT;
	private final int MAIN_WINDOW_Y	= PAGE_WINDOW_Y - (MAIN_WINDOW_HEIGHT * MENU_SIZE);
	private final int TITLE_WINDOW_Y	= MAIN_WINDOW_Y - TITLE_WINDOW_HEIGHT;

	/**
	 * Only resets state; no views exist until Open builds them.
	 */
	private BarStoneMenu(){
		init();
	}

	// インスタンスの取得(static)
	public static BarStoneMenu getInstance() {
		return InstanceHolder.instance;
	}
	
	/**
	 * 解放
	 */
	private void Release(){
		
		// Drops every widget reference and releases the stone rows and page component;
		// selectCursor and result are left untouched, so callers can still read them after Close.
		lineCreater = null;
		
		if(windowArray != null){
			windowArray.clear();
			windowArray = null;
		}
		
		if(buttonArray != null){
			
			for(StoneListButton btn : buttonArray)
				btn.Release();
			
			buttonArray.clear();
			buttonArray = null;
		}
		
		if(pageComp != null){
			pageComp.Release();
			pageComp = null;
		}
		
		titleLabel		= null;
		button0				= null;
		button1				= null;
		button2				= null;
		lookButton			= null;
		downloadButton			= null;
		returnButton		= null;
		
		UIUtility.removeSubViews(view);
		view	= null;		
	}
	
	/**
	 * 初期化
	 */
	private void init(){
		view				= null;
		result			= 0;
		selectCursor		= -1;
		selectedButton		= null;
		isOpen				= false; 
	}
	
	
	/**
	 * メニューを開く<br>
	 */
	public void	Open(){
		
		// 基準になるViewの生成
		view = new FrameLayout(delegate_.getContext());	
		
		//サイズ決定
		delegate_.setViewFrame(view,0,0,delegate_.getFrameSize().x,delegate_.getFrameSize().y);
		
		// ラインを生成するクラスの生成
		this.lineCreater = new CreateWindowLine();	
		
		// ウィンドウの生成
		setWindow();
		
		// メニュー要素の追加
		setMenuObject();
		
		// 一番手前のViewに格納
		delegate_.rootView.addView(view);
		
		// Cleared before the page is filled; setButtonInfo then moves it to the page's first
		// entry.
		selectCursor = -1;
		
		// 初期設定
		setInitSetting();
		
		// Item count drives both the page component and the choice below between preselecting row
		// 0 or leaving nothing selected.
		int itemCount = menu.bar.g_BarMenuContext.getStoneCount();
				
		// ページコンポーネントの設定
		pageComp.setData(itemCount, buttonArray.size());
		
		// ボタンの配置
		setButtonInfo();		
		
		// データの状態による変化
		dataStateChange();
		
		//	結果
		//	0: 未選択
		//	1: 改造石選択
		//  2: キャンセル
		if(lookButton != null && itemCount > 0){
			// カーソルは一つ目に合わせる
			selectedButton = buttonArray.get(0);
			// マスクをかける
			selectedButton.buttonMasking();
			// カーソルの設定
			setCursor(0);
		}else{
			// With no stones the cursor is -1, so pushLookButton and pushDownloadButton both do
			// nothing.
			selectedButton = null;
			setCursor(-1);
		}
		
		// Reset last so a caller polling getResult sees 0 for the whole time the menu is open.
		result = 0;
		isOpen = true;
	}	

	/**
	 * メニューを閉じる<br>
	 */
	public void Close(){		
		// Undoes the pushCallBack made in setMenuObject; it must run before Release drops
		// returnButton.
		AppBackKey.popCallBack();
		
		if( selectedButton != null){
			// マスクを外す
			selectedButton.removeButtonMask();
			selectedButton	=	null;
		}
		
		// Detached from rootView before Release clears the subviews and nulls view.
		delegate_.rootView.removeView(view);
		
		// 解放
		Release();		
		
		isOpen = false;
	}
	
	/**
	 * Openされてるかのチェック
	 */
	public boolean isOpen(){
		return isOpen;
	}
	
	/**
	 * 結果の取得
	 */
	public int getResult(){
		return result;
	}
	/**
	 * 結果の設定
	 */
	public void setResult( int res ){
		result	= res;
	}
	/**
	 * カーソル取得
	 */
	public int getCursor(){
		return selectCursor;
	}
	
	/**
	 * カーソルの設定
	 */
	public void setCursor( int cursor){
		this.selectCursor = cursor;
	}
	
	/**
	 * 非表示かどうかの取得
	 */
	public boolean	getHidden(){
		// Any state other than VISIBLE (INVISIBLE or GONE) counts as hidden; view is null outside
		// Open/Close, so only call this while open.
		return ((view.getVisibility())==View.VISIBLE)?false:true;
	}
	
	/**
	 * 非表示の設定
	 */
	public void	setHidden( boolean hide ){
		
		// INVISIBLE rather than GONE keeps the layout in place while BarStoneInfoMenu is shown.
		view.setVisibility(hide? View.INVISIBLE : View.VISIBLE);
		
	}

	/**
	 * ウィンドウの生成
	 */
	private void	setWindow(){
		
		// Windows are added in the WINDOW_ARRAY_* order; the index constants depend on it.
		ConnectionWindowView		wnd;
		
		// ウインドウを作成
		windowArray = new ArrayList<ConnectionWindowView>();				
		
		/***** タイトル欄 *****/ 
		wnd	=	ConnectionWindowView.initWithFrame(TITLE_WINDOW_X , TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		windowArray.add(wnd);
			
		/***** メイン欄 *****/ 
		wnd	=	ConnectionWindowView.initWithFrame(MAIN_WINDOW_X , MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT * MENU_SIZE);
		wnd.LineUp	= false;
		wnd.LineDown = false;
		windowArray.add(wnd);	
		
		/***** ページ数欄 *****/ 
		wnd	=	ConnectionWindowView.initWithFrame(PAGE_WINDOW_X , PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		wnd.LineUp	= false;
		windowArray.add(wnd);	
		
		/***** ボタン0欄 *****/ 
		wnd	=	ConnectionWindowView.initWithFrame(BUTTON0_WINDOW_X , BUTTON0_WINDOW_Y, BUTTON0_WINDOW_WIDTH, BUTTON0_WINDOW_HEIGHT);
		windowArray.add(wnd);		
		
		/***** ボタン1欄 *****/ 
		wnd	=	ConnectionWindowView.initWithFrame(BUTTON1_WINDOW_X , BUTTON1_WINDOW_Y, BUTTON1_WINDOW_WIDTH, BUTTON1_WINDOW_HEIGHT);
		windowArray.add(wnd);		
		
		/***** ボタン2欄 *****/ 
		wnd	=	ConnectionWindowView.initWithFrame(BUTTON2_WINDOW_X , BUTTON2_WINDOW_Y, BUTTON2_WINDOW_WIDTH, BUTTON2_WINDOW_HEIGHT);
		windowArray.add(wnd);		
		
		/***** もどる欄 *****/ 
		wnd	=	ConnectionWindowView.initWithFrame(RETURN_WINDOW_X ,RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH,RETURN_WINDOW_HEIGHT);
		windowArray.add(wnd);
		
		// All seven windows are wrapped into a single frame view placed at the bottom of this
		// menu's view.
		view.addView(ConnectionWindowView.createWindowFrame(this.windowArray));
	}
	
	/**
	 * メニュー要素の生成
	 */
	private void setMenuObject(){
		
		// Each row sits at x 70, 136 high, at MAIN_WINDOW_Y + i * 136, so row 3 ends at
		// MAIN_WINDOW_Y + 544, which is PAGE_WINDOW_Y; rows start hidden until setButtonInfo gives
		// them data.
		buttonArray = new ArrayList<StoneListButton>(MENU_SIZE);
		
		for(int i = 0;i<MENU_SIZE;i++){			
			StoneListButton stoneButton;
			
			// ボタンの生成
			stoneButton = StoneListButton.initWithFrame(70, MAIN_WINDOW_Y + (i * 136), MAIN_WINDOW_WIDTH - 128, 136);
			stoneButton.setup( new StoneListButton.PushStoneListButton() {
				
				@Override
				public void pushed(StoneListButton btn) {
					pushedTargetButton( btn );
				}
			} );
			
			view.addView(stoneButton);
			buttonArray.add(stoneButton);
			stoneButton.setVisibility(View.INVISIBLE);
		}
		
		// ボタン0
		this.button0	=	UIMaker.makeButtonWithRect(BUTTON0_WINDOW_X + 4 , 
				BUTTON0_WINDOW_Y + 4, 
				BUTTON0_WINDOW_WIDTH - 8, 
				BUTTON0_WINDOW_HEIGHT - 8, 
					view, null, null );		
		
		// All three lower buttons start hidden and share pushedUnderButton, which tells them apart
		// by reference; setInitSetting decides which become visible.
		this.button0.setVisibility(View.INVISIBLE);
		
		this.button0.setPushCallBack( new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);
			}
		} );
		
		// ボタン1
		this.button1	=	UIMaker.makeButtonWithRect(BUTTON1_WINDOW_X + 4 , 
				BUTTON1_WINDOW_Y + 4, 
				BUTTON1_WINDOW_WIDTH - 8, 
				BUTTON1_WINDOW_HEIGHT - 8, 
					view, null, null );		
		
		this.button1.setVisibility(View.INVISIBLE);
		
		this.button1.setPushCallBack( new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);
			}
		} );
		
		// ボタン2
		this.button2	=	UIMaker.makeButtonWithRect(BUTTON2_WINDOW_X + 4 , 
				BUTTON2_WINDOW_Y + 4, 
				BUTTON2_WINDOW_WIDTH - 8, 
				BUTTON2_WINDOW_HEIGHT - 8, 
					view, null, null );		
		
		this.button2.setVisibility(View.INVISIBLE);
		
		this.button2.setPushCallBack( new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);
			}
		} );
		
		// もどる
		this.returnButton	=	UIMaker.makeReturnButtonWithView(view, null,
				RETURN_WINDOW_X + 8,
				RETURN_WINDOW_Y + 8);		
		
		this.returnButton.setPushCallBack( new PushButton() {
			
			@Override
			public void pushed(BitmapFontButton btn) {
				pushReturnButton( btn );
			}
		} );
	
		// The device back key then fires the same handler as the return button, which cancels the
		// menu.
		AppBackKey.pushCallBack(this.returnButton.getPushCallBack());
		
		// タイトル
		this.titleLabel	=	UIMaker.makeLabelWithRect(22, TITLE_WINDOW_Y + 4, TITLE_WINDOW_WIDTH,
				TITLE_WINDOW_HEIGHT - 8, view, null, null);
		
		titleLabel.setFontHAlignment( 1 );
				
		// Placed 4 pixels above the page window so it sits inside that frame.
		pageComp	=	MenuPageComponent.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y - 4,PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		pageComp.setup(new PushButton() {
			@Override
			public void pushed( BitmapFontButton button ) {
				pushedPageComponentButton( button);
			}
		} );		
		view.addView(pageComp);				
		
	}
	
	/**
	 * データの状態による変化
	 */
	private void dataStateChange(){
		
		// Each button window follows its button's visibility, so this must run after
		// setInitSetting; lines are drawn only once visibility is settled.
		ConnectionWindowView wnd;
		
		wnd = windowArray.get( WINDOW_ARRAY_BUTTON0 );
		wnd.setVisibility( button0.getVisibility() );
		
		wnd = windowArray.get( WINDOW_ARRAY_BUTTON1 );
		wnd.setVisibility( button1.getVisibility() );
		
		wnd = windowArray.get( WINDOW_ARRAY_BUTTON2 );
		wnd.setVisibility( button2.getVisibility() );
		
		// 線をつける
		lineCreater.createWindowLine(view,windowArray);	
	}
	
	/**
	 *  初期設定
	 *  
	 *  @return none
	 */
	private void setInitSetting(){
	
		WordStringObject strObj = new WordStringObject();
	
		
		// ボタンの割り当て
		button2.setVisibility(View.INVISIBLE);
		// button1 becomes look and button0 download; button2 stays hidden, so its window is hidden
		// too.
		lookButton		=	button1;
		lookButton.setVisibility(View.VISIBLE);
		downloadButton				=	button0;
		downloadButton.setVisibility(View.VISIBLE);
		
		// タイトルの変更
		strObj.SetMenuListID( 921061 );
		// The label is drawn explicitly after its text is set.
		titleLabel.setText( strObj.Get() );
		titleLabel.drawLabel();
		
		// ボタンのタイトル
		if(lookButton != null){
			lookButton.setTitle("みる");
		}
		if(downloadButton !=null){
			downloadButton.setTitle("ダウンロード");
		}

	}

	/**
	 * ボタンの配置、データの取得後設定する
	 */
	private void setButtonInfo(){
		
		// listCount is the number of rows on this page and offsetIdx the item index of its first
		// row; with offset 4, 6 items and 4 rows, rows 0 and 1 show items 4 and 5 and rows 2 and 3
		// are hidden.
		int	listCount = pageComp.getPageOfNum();
		int offsetIdx	=	pageComp.getOffsetIdx();
		
		int targetIdx = offsetIdx;
		
		int itemCount = menu.bar.g_BarMenuContext.getStoneCount();
		
		// Changing page moves the cursor to the page's first item; the loop below moves the mask
		// to the row holding it.
		setCursor(offsetIdx);
		
		for( int i = 0; i < buttonArray.size(); i++ ){
					
			StoneListButton button = buttonArray.get( i );
			
			if( i < listCount ){
				
				// 対象のIDx
				targetIdx = i + offsetIdx;
				
				if( targetIdx < itemCount ) {
					
					SurechigaiData data = menu.bar.g_BarMenuContext.getStoneData(targetIdx);
					
					// データを設定する
					
					String stoneName = SurechigaiUtility.extractStoneName(data);
					String leaderName	=	SurechigaiUtility.extractLeaderName(data);					
				
					// The stone's color field picks the font: 1 gives green, any other value gives
					// light.
					button.setData( targetIdx , stoneName, leaderName, data.color==1?menu.FONT_COLOR_GREEN:menu.FONT_COLOR_LIGHT);
					
					if( getCursor() == targetIdx ) {
						if( this.selectedButton != null ) {
							this.selectedButton.removeButtonMask();
							this.selectedButton	=	null;
						}
						this.selectedButton	=	button;
						this.selectedButton.buttonMasking();
					}
					
					button.setVisibility(View.VISIBLE);
				}else{
					button.setVisibility(View.INVISIBLE);
				}
				
				
			}else {
				
				// 表示位置に無ければ非表示にする
				button.setVisibility(View.INVISIBLE);
			}
		}		
	}
	
	/**
	 * ウィンドウボタンを押した時に呼ばれる
	 *
	 *  @return none
	 */
	public void pushedTargetButton(StoneListButton button) {
		if(lookButton != null){
			// The button tag is the absolute item index given by setData; tapping the already
			// selected row acts as download, and any other row only moves the mask and cursor.
			if(getCursor() == button.getBtnTag()){
				pushDownloadButton();	
			}else{
				if(selectedButton	!=null){
					selectedButton.removeButtonMask();
					selectedButton	=	null;
				}
				
				selectedButton		=	button;
				selectedButton.buttonMasking();
				setCursor(button.getBtnTag());
			}
		}
	}
	
	/**
	 * 拡張ボタンを押した時に呼ばれる
	 *
	 */
	public void pushedUnderButton(BitmapFontButton button){
	
		// Comparison is by reference, and look and download are different buttons, so at most one
		// branch runs.
		if(button == lookButton){
			pushLookButton();
		}
		
		if(button == downloadButton){
			pushDownloadButton();
		}
	}
	
	/**
	 * ページコンポーネントを押した時に呼ばれる
	 * 
	 */
	public void pushedPageComponentButton(BitmapFontButton button){
		
		int targetIdx = 0;
		
		if( button.tag != 0 ) {
			targetIdx = button.tag;
		}
				
		// Rereads page count and offset from pageComp, refills the rows and resets the cursor to
		// the page's first entry.
		setButtonInfo();	// ボタン情報の更新
	}
	/**
	 * 戻るボタンが押された時に呼ばれる
	 *
	 */
	public void pushReturnButton(BitmapFontButton button){			
		//キャンセルを選択
		result = 2;
		Close();		
	}
	/**
	 * The menu is hidden rather than closed, so its views and selection survive until LookEnd
	 * shows it again.
	 */
	private void pushLookButton(){

		int targetCursor = getCursor();
		
		if(targetCursor >= 0){
			BarStoneInfoMenu.getInstance().Open(new CallBackObject() {
				@Override
				public void close(){
					LookEnd();
				}
			},targetCursor);
			setHidden(true);
		}
	
	}
	/**
	 * Closing keeps selectCursor, so the caller can read the chosen item index through getCursor
	 * after result turns 1.
	 */
	private void pushDownloadButton(){
		int targetCursor = getCursor();
		
		if(targetCursor >= 0){
			//改造石を選択したとき
			setResult(1);
			Close();
		}
	}
	
	// 詳細画面が閉じるときに来る
	private void LookEnd(){
		setHidden(false);
		if(BarStoneInfoMenu.getInstance().getResult() != 2){
			setCursor(BarStoneInfoMenu.getInstance().getCursor());
			pushDownloadButton();
		}			
	}
		
}
