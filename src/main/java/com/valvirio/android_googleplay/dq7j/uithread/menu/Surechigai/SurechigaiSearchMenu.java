/*
 * Shows a singleton, full-screen list of SurechigaiMonsterInfo entries and reports which one the
 * player picked. Open builds a FrameLayout with four joined windows (title, main, page, return).
 * It adds six list buttons in a two-column grid, a return button, a title label and a
 * MenuPageComponent, then loads the list and fills the buttons for the current page. Picking an
 * entry sets result 1, the cursor and the monster id, while the return button sets result 2. Both
 * end in Close, which pops the back-key callback that setMenuObject pushed and drops every
 * reference through Release.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.MenuPageComponent;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn.IminnMenuButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

/** メニュー名：すれちがい検索画面 */
public class SurechigaiSearchMenu extends MemBase_Object {
	
	/** シングルトンインスタンス取得 */
	public static SurechigaiSearchMenu getInstance() {
		return InstanceHolder.instance;
	}

	/** インスタンスホルダー */
	private static class InstanceHolder extends MemBase_Object {
		private static final SurechigaiSearchMenu instance
			= new SurechigaiSearchMenu();
	}

	/** コンストラクタ：シングルトンなのでプライベートにします */
	private SurechigaiSearchMenu() {
		init();
	}

	/** 解放処理 */
	private void Release(){
		// Undoes what Open built; afterwards every view field is null, so getHidden and setHidden
		// must not run until the next Open.
		lineCreater = null;
		
		if (windowArray!=null){
			windowArray.clear();
			windowArray = null;
		}
		
		if (pageComp!=null){
			pageComp.Release();
			pageComp = null;
		}
		
		if (buttonArray!=null){
			for(IminnMenuButton btn : buttonArray){
				btn.Release();
			}
			buttonArray.clear();
			buttonArray = null;
		}
		
		if (dataArray!=null){
			dataArray.clear();
			dataArray = null;
		}
		
		titleLabel = null;
		returnButton = null; //ボタンの解放はView側で行う（ここで解放してもViewに登録されたまま）
		
		UIUtility.removeSubViews(view);
		view = null;
	}
	
	/** 初期化処理 */
	private void init(){
		view = null;
		result = 0;
		selectCursor = -1;
		selectMonstetId = -1;
		isOpen = false;
	}
	
	/** 開く */
	public void Open(){
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view,0,0,delegate_.getFrameSize().x,delegate_.getFrameSize().y);
		
		lineCreater = new CreateWindowLine();
		setWindow();
		setMenuObject();
		// setMenuObject must have run before this point, because setInitSetting writes to
		// titleLabel.
		delegate_.rootView.addView(view);
		
		setInitSetting();
		// The list is rebuilt on every Open, and pageComp learns the entry count and the per-page
		// button count before setButtonInfo reads its offset.
		dataArray = SurechigaiMonsterInfo.createList();
		pageComp.setData(dataArray.size(), buttonArray.size());
		setButtonInfo();
		
		selectCursor = -1;
		selectMonstetId = -1;
		dataStateChange();
		result = 0;
		isOpen = true;
	}
	
	/** 閉じる */
	public void Close(){
		// Pops the callback pushed in setMenuObject, so each Open must be matched by one Close to
		// keep the back-key stack balanced.
		AppBackKey.popCallBack();
		
		delegate_.rootView.removeView(view);
		Release();
		isOpen = false;
	}
	
	/** オープン状態を取得 */
	public boolean isOpen(){
		return isOpen;
	}
	
	/** 結果を取得 */
	public int getResult(){
		return result;
	}
	public void setResult(int res){
		result = res;
	}
	
	/** カーソルを取得 */
	public int getCursor(){
		return selectCursor;
	}
	public void setCursor(int cursor){
		selectCursor = cursor;
	}
	
	/** 表示/非表示 */
	public boolean getHidden(){
		return view.getVisibility() != View.VISIBLE;
	}
	public void setHidden(boolean hide){
		view.setVisibility(hide?View.INVISIBLE:View.VISIBLE);
	}
	
	/** 特定の魔物の情報  */
	public int getMonstetId(){
		return selectMonstetId;
	}

	/** ウインドウ作成 */
	private void setWindow(){
		windowArray = new ArrayList<ConnectionWindowView>();
		
		//タイトル部分
		ConnectionWindowView wnd = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y,
				TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		windowArray.add(wnd);
		
		//メイン部分
		wnd = ConnectionWindowView.initWithFrame(MAIN_WINDOW_X, MAIN_WINDOW_Y,
				MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT);
		// The main window turns off both edges so it joins the title window above and the page
		// window below, while the page window turns off only its top.
		wnd.LineUp = false; //上下接続
		wnd.LineDown = false;
		windowArray.add(wnd);

		//ページ部分
		wnd = ConnectionWindowView.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y,
				PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		wnd.LineUp = false; //上接続
		windowArray.add(wnd);
		
		//戻る部分
		wnd = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y,
				RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
		windowArray.add(wnd);

		View wndFrame = ConnectionWindowView.createWindowFrame(windowArray);
		view.addView(wndFrame);
	}
	
	/** メニューオブジェクト使用準備 */
	private void setMenuObject(){
		//ボタンの作成
		buttonArray = new ArrayList<IminnMenuButton>(MENU_SIZE);
		
		for (int i=0;i<MENU_SIZE; i++){
			// Even i goes in the left column at MAIN_WINDOW_X and odd i in the right column at
			// half the view width, with i / 2 picking the row; i = 3 lands at VIEW_WIDTH/2, one
			// 96-pixel row below MAIN_WINDOW_Y.
			int x = ((i & 0x1) ==0)?MAIN_WINDOW_X:(VIEW_WIDTH/2);
			int y = MAIN_WINDOW_Y + (i / 2)*MAIN_WINDOW_BTNHEIGHT;
			IminnMenuButton iminnButton = IminnMenuButton.initWithFrame(x, y, MAIN_WINDOW_WIDTH/2, MAIN_WINDOW_BTNHEIGHT);
			iminnButton.setup(new IminnMenuButton.PushIminnMenuButton() {
				@Override
				public void pushed(IminnMenuButton btn) {
					pushedTargetButton(btn);
					}
				});
			view.addView(iminnButton);
			buttonArray.add(iminnButton);
			iminnButton.setVisibility(View.INVISIBLE); //初期は非表示
		}

		//戻るボタンの作成
		returnButton = UIMaker.makeReturnButtonWithView(view,null,RETURN_WINDOW_X + 8, RETURN_WINDOW_Y+8);
		returnButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {pushReturnButton(btn);}
		});
		// Registers the same callback for the device back key, so back acts like the return button
		// until Close pops it.
		AppBackKey.pushCallBack(returnButton.getPushCallBack());
		
		//ヘッダー部分のタイトル
		titleLabel = UIMaker.makeLabelWithRect(22, TITLE_WINDOW_Y+4,
				TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT-8,
				view, null, null);
		titleLabel.setFontHAlignment(1); //中央揃え

		//ページングコンポーネント
		pageComp = MenuPageComponent.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y-4, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		pageComp.setup(new PushButton(){
			@Override public void pushed(BitmapFontButton btn){
				pushedPageComponentButton(btn);
			}
		});
		view.addView(pageComp);
	}
	
	private void dataStateChange(){
		lineCreater.createWindowLine(view, windowArray);
	}

	private void setInitSetting(){
		WordStringObject strObj = new WordStringObject();
		
		// States 3, 4 and 5 of g_SurechigaiMenuMain each select their own message ID for the
		// title; any other state raises a debug assertion and leaves strObj with no ID before Get
		// is called.
		switch (menu.surechigai.g_SurechigaiMenuMain.getMenuState()) {
		case 3:
			strObj.SetMenuListID(920966);
			break;
		case 4:
			strObj.SetMenuListID(920967);
			break;
		case 5:
			strObj.SetMenuListID(920968);
			break;
		default:
			DebugLog.ASSERT(false, "unexpected menu state!!!");
			break;
		}
		titleLabel.setText(strObj.Get());
		//再描画
		titleLabel.drawLabel();
		
	}
	
	/** 各ボタンに表示する文字列とタグの設定 */
	private void setButtonInfo(){
		// Button i shows entry offsetIdx + i while i is below getPageOfNum and that index is
		// inside dataArray, otherwise it is hidden; with offset 12 and 14 entries, buttons 0 and 1
		// show entries 12 and 13 and the rest are hidden.
		int listCount = pageComp.getPageOfNum();
		int offsetIdx = pageComp.getOffsetIdx();

		for(int i=0; i<buttonArray.size(); i++){
			IminnMenuButton button = buttonArray.get(i);
			if (i < listCount){
				int btnIdx = (offsetIdx+i);
				if (btnIdx < dataArray.size()){
					SurechigaiMonsterInfo info = dataArray.get(btnIdx);
					// btnIdx is an index into the whole dataArray, and pushedTargetButton uses
					// getBtnTag as such an index, so the two must agree.
					button.setData(btnIdx, info.monsterName, info.raceName, info.lv);
					button.setVisibility(View.VISIBLE);
				} else {
					button.setVisibility(View.INVISIBLE);
				}
			}else{
				button.setVisibility(View.INVISIBLE);
			}
		}
	}
	
	/** 各ボタン押下処理 */
	private void pushedTargetButton(IminnMenuButton button){
		// selectCursor therefore holds an absolute list index, not a slot on the page; Close comes
		// last because Release clears dataArray, which is read here first.
		selectCursor = button.getBtnTag();
		SurechigaiMonsterInfo info = dataArray.get(button.getBtnTag());
		selectMonstetId = info.Monsterid;
		result = 1;
		Close();
	}
	
	/** ページングコンポーネントの押下処理 */
	public void pushedPageComponentButton(BitmapFontButton button){
		setButtonInfo(); //再設定
	}
	
	/** 戻るボタン押下処理 */
	public void pushReturnButton(BitmapFontButton button){
		result = 2;
		Close();
	}

	/**
	 * Must stay above VIEW_WIDTH and VIEW_HEIGHT, because instance fields initialize in source
	 * order and those fields read delegate_ while the singleton is constructed.
	 */
	private AppDelegate delegate_ = UIApplication.getDelegate();

	private CreateWindowLine lineCreater;
	private ArrayList<ConnectionWindowView> windowArray;
	private ArrayList<IminnMenuButton> buttonArray;
	private BitmapFontButton returnButton;
	private BitmapFontLabel titleLabel;
	private MenuPageComponent pageComp;
	
	private ArrayList<SurechigaiMonsterInfo> dataArray;
	
	private FrameLayout view;
	private boolean isOpen;
	private int selectCursor;
	private int selectMonstetId;
	/**
	 * 0 while open, 1 when an entry was picked, 2 when the return button closed the screen.
	 */
	private int result;
	
	private static final int MAIN_WINDOW_HEIGHT = 272;
	private static final int PAGE_WINDOW_HEIGHT = 80;
	private static final int TITLE_WINDOW_HEIGHT= 48;
	private static final int RETURN_WINDOW_WIDTH= 96;
	private static final int RETURN_WINDOW_HEIGHT= 96;

	private static final int WINDOW_ARRAY_TITLE= 0;
	private static final int WINDOW_ARRAY_MAIN= 1;
	private static final int WINDOW_ARRAY_PAGE= 2;
	private static final int WINDOW_ARRAY_RETURN= 3;
	
	private static final int TITLE_WINDOW_X= 6;
	private static final int MAIN_WINDOW_X= 6;
	private static final int PAGE_WINDOW_X= 6;
	
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	
	/**
	 * Windows stack upward from the bottom edge: for a 640x960 frame the return window sits at
	 * (538, 864), the page window at y 784, the main window at y 512 and the title at y 464.
	 */
	private final int RETURN_WINDOW_X = VIEW_WIDTH - RETURN_WINDOW_WIDTH - 6;
	private final int RETURN_WINDOW_Y = VIEW_HEIGHT - RETURN_WINDOW_HEIGHT;
	private final int PAGE_WINDOW_WIDTH = VIEW_WIDTH - PAGE_WINDOW_X*2;
	private final int PAGE_WINDOW_Y= RETURN_WINDOW_Y - PAGE_WINDOW_HEIGHT;
	private final int MAIN_WINDOW_WIDTH = PAGE_WINDOW_WIDTH;
	private final int MAIN_WINDOW_Y= PAGE_WINDOW_Y - MAIN_WINDOW_HEIGHT;
	private final int TITLE_WINDOW_WIDTH= VIEW_WIDTH - TITLE_WINDOW_X*2;
	private final int TITLE_WINDOW_Y= MAIN_WINDOW_Y - TITLE_WINDOW_HEIGHT;
	
	private static final int MENU_HSIZE = 3;
	private static final int MENU_SIZE = MENU_HSIZE*2; //１画面に表示するボタン数
	private static final int MAIN_WINDOW_BTNHEIGHT = 96; //ボタンの高さ
	
};
