/*
 * Shows a modal list for picking one of up to ten monster park houses, through a single shared
 * instance that builds its views on each Open and tears them down on Close. Open lays out stacked
 * window frames and buttons. It then collects the indices of houses whose record has item id 0 or
 * whose stay flag is set, hands that count to the page component, and fills the visible rows with
 * dataStateChange, which runs again on every page button push. A house button stores its tag as
 * the cursor and sets result 1, the cancel button sets result 2, and both close the view, so
 * callers poll isOpen and then read getResult and getCursor.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterPark;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7MonsterParkHomeList;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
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

public class MonsterParkHouseSelect extends MemBase_Object {
	
	/**
	 * Holder idiom: the instance, and with it the frame size read in the field initializers, is
	 * created on the first getInstance call.
	 */
	private static class InstanceHolder  extends MemBase_Object {
        private static final MonsterParkHouseSelect instance = new MonsterParkHouseSelect();
    } 
	
	private AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * The frame size is read once, when the singleton is built, so every later Open reuses these
	 * sizes.
	 */
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	
    private static final int MENU_SIZE = 5;
	/**
	 * Index of the title frame in windowArray: slots 0 to 4 hold the house rows, 5 the title, 6
	 * the page strip and 7 the cancel frame.
	 */
	private static final int WINDOW_ARRAY_TITLE = MENU_SIZE;

    private static final int TITLE_WINDOW_HEIGHT = 48;
    private static final int HOUSE_WINDOW_HEIGHT = 96;
    private static final int PAGE_WINDOW_HEIGHT = 80;
    private static final int CANCEL_WINDOW_HEIGHT = 96;
    
    /**
     * The cancel frame is inset from the right edge by the same 6 used as the left margin; a
     * 640-wide frame gives 640 - 140 - 6 = 494.
     */
    private final int CANCEL_WINDOW_X = VIEW_WIDTH - CANCEL_WINDOW_WIDTH - PAGE_WINDOW_X;
    private final int CANCEL_WINDOW_Y = VIEW_HEIGHT - CANCEL_WINDOW_HEIGHT;
    private static final int CANCEL_WINDOW_WIDTH = 140;
	
	private static final int PAGE_WINDOW_X = 6;
	private final int PAGE_WINDOW_WIDTH = VIEW_WIDTH - PAGE_WINDOW_X * 2 ;
	private final int PAGE_WINDOW_Y = CANCEL_WINDOW_Y - PAGE_WINDOW_HEIGHT;
	
	//X, Width, Yで求められる物は最終型を使う
	private static final int HOUSE_WINDOW_X = PAGE_WINDOW_X;
	private final int HOUSE_WINDOW_WIDTH = PAGE_WINDOW_WIDTH;
	/**
	 * The layout stacks upward from the bottom edge: for a frame of height H, cancel Y is H-96,
	 * page Y is H-176, the first house row is H-176-5*96 = H-656 and the title is H-704.
	 */
	private final int HOUSE_WINDOW_Y = PAGE_WINDOW_Y - HOUSE_WINDOW_HEIGHT * MENU_SIZE;
	
	private static final int TITLE_WINDOW_X = PAGE_WINDOW_X;
	private final int TITLE_WINDOW_WIDTH = HOUSE_WINDOW_WIDTH;
	private final int TITLE_WINDOW_Y = HOUSE_WINDOW_Y - TITLE_WINDOW_HEIGHT;
    
    
	private FrameLayout view;
	private CreateWindowLine lineCreater;
    private ArrayList<ConnectionWindowView> windowArray; 	//ウィンドウ配列
	private ArrayList<MonsterParkHouseButton> houseButtonArray;
	private BitmapFontLabel titleLabel;
	
	private MenuPageComponent pageComp;
	/**
	 * Record positions 0 to 9 of the listed houses, in ascending order; dataStateChange indexes it
	 * with the page offset.
	 */
	private ArrayList<Integer> houseIdxArray;
	
	/**
	 * 0 while open or untouched, 1 after a house is chosen, 2 after cancel; Release does not clear
	 * it, so it can still be read after Close.
	 */
	private int result;
	private int selectCursor;
	private boolean isOpen_;
	
	
	/**
	 * Private, so getInstance is the only way in; it only resets state, and the views are built in
	 * Open.
	 */
	private MonsterParkHouseSelect(){
		setupMenu();
	}

	/**
	 * Drops what Open created; Close calls it after the view has left the root view, and it leaves
	 * result and selectCursor as they are.
	 */
	private void Release(){
		lineCreater = null;
		
		if(windowArray != null){
			windowArray.clear();
			windowArray = null;
		}
		
		if(houseButtonArray!=null){
			for (MonsterParkHouseButton btn: houseButtonArray){
				btn.Release();
			}
			houseButtonArray.clear();
			houseButtonArray = null;
		}
		
		if(houseIdxArray != null){
			houseIdxArray.clear();
			houseIdxArray = null;
		}
		
		if(pageComp != null){
			pageComp.Release();
			pageComp = null;
		}
		
		titleLabel = null;
		
		UIUtility.removeSubViews(this.view);
		view = null;
	}


	public void setupMenu() {
		view = null;
		result = 0;
		selectCursor = 0;
		isOpen_ = false;
	}

	/**
	 * Order matters: the view must exist before setWindow and setMenuObject add to it, and both
	 * pageComp (made in setMenuObject) and houseIdxArray must exist before setData and
	 * dataStateChange run.
	 */
	public void Open() {
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(this.view, 0f, 0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		
		lineCreater = new CreateWindowLine();
		selectCursor = 0;		
		
		setWindow();           //ウィンドウの設定
		setMenuObject();
		
		delegate_.rootView.addView(this.view);
		
		//モンスターパーク小屋のIDを読む
		houseIdxArray = new ArrayList<Integer>();
		// Records are read at i+1 for i from 0 to 9. A house is listed when its item id is 0 or
		// its stay flag is set in flag group 0.
		for(int i = 0; i < 10; i++){
			//小屋追加済フラグがあるか調べる
			boolean flag = GlobalStatus.getGameFlag().check(0, (int) DQ7MonsterParkHomeList.getRecord(i+1).getStayFlag());

			//IDによって処理を分ける
			if(DQ7MonsterParkHomeList.getRecord(i+1).getItemId() == 0 || flag){
				houseIdxArray.add(i);
			}
		}
		// Passes the listed house count together with five, since WINDOW_ARRAY_TITLE equals
		// MENU_SIZE.
		pageComp.setData(houseIdxArray.size(), WINDOW_ARRAY_TITLE);
		
		
		//ページ番号、ボタン状態の変更
		dataStateChange();

		result = 0;
		isOpen_ = true;
	}

	/**
	 * Called from the button callbacks, so the menu closes itself on the same push that decides
	 * the result.
	 */
	public void Close() {
		delegate_.rootView.removeView(view);
		Release();
		isOpen_ = false;
	}

	public boolean isOpen(){
		return isOpen_;
	}
	
	public int getResult(){
		return result;
	}
	
	public int getCursor() {
		return selectCursor;
	}
	
    private void setWindow(){
    	windowArray = new ArrayList<ConnectionWindowView>();
    	ConnectionWindowView wnd;
    	
    	// Creates the five house frames top to bottom with no lines above or below them;
    	// dataStateChange later draws the lines for the rows it shows.
    	for(int i = 0 ; i < WINDOW_ARRAY_TITLE ; i++)
	    {
    		wnd = ConnectionWindowView.initWithFrame(HOUSE_WINDOW_X, HOUSE_WINDOW_Y + i * HOUSE_WINDOW_HEIGHT, HOUSE_WINDOW_WIDTH, HOUSE_WINDOW_HEIGHT);
	    	wnd.LineUp = false;
	    	wnd.LineDown = false;
	    	windowArray.add(wnd);
	    }
    	
    	wnd = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
    	windowArray.add(wnd);
    	
    	wnd = ConnectionWindowView.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
    	wnd.LineUp = false;
		windowArray.add(wnd);
    	
		wnd = ConnectionWindowView.initWithFrame(CANCEL_WINDOW_X, CANCEL_WINDOW_Y, CANCEL_WINDOW_WIDTH, CANCEL_WINDOW_HEIGHT); 
        windowArray.add(wnd);
        
        // The frames go into the view before any button, so the buttons are drawn on top of them.
        view.addView(ConnectionWindowView.createWindowFrame(windowArray));
    }

    private void setMenuObject(){
    	houseButtonArray = new ArrayList<MonsterParkHouseButton>(MENU_SIZE);
    	
    	//作成したウインドウを配置する
	    for(int i = 0 ; i < MENU_SIZE ; i++)
	    {
	    	MonsterParkHouseButton houseButton = MonsterParkHouseButton.initWithFrame(HOUSE_WINDOW_X, HOUSE_WINDOW_Y + i * HOUSE_WINDOW_HEIGHT, HOUSE_WINDOW_WIDTH, HOUSE_WINDOW_HEIGHT);
	    	houseButton.setup(new PushButton() {
				@Override
				public void pushed(BitmapFontButton btn) {
					pushedTargetButton(btn);
				}

			});
	    	view.addView(houseButton);
	    	houseButtonArray.add(houseButton);
	    	// Every row starts hidden; dataStateChange decides which ones to show.
	    	houseButton.setVisibility(View.INVISIBLE);
	    }
   
	        
	    //キャンセルボタン
	    int cancelID = 921113;
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID(cancelID);
		// Inset by 4 on each side inside the cancel frame.
		BitmapFontButton button = UIMaker.makeButtonWithRect(CANCEL_WINDOW_X + 4, CANCEL_WINDOW_Y + 4, CANCEL_WINDOW_WIDTH - 8, CANCEL_WINDOW_HEIGHT - 8, this.view, null, strObj.Get());
		button.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushCancelButton(btn);
			}
		});
		
		//タイトルラベル
		titleLabel = UIMaker.makeLabelWithRect(TITLE_WINDOW_X, TITLE_WINDOW_Y + 4, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT - 8, this.view, null, "登録する小屋を　選んで下さい");
		// Centred horizontally; dataStateChange later shifts the label together with the title
		// frame.
		titleLabel.setFontHAlignment(1);
		titleLabel.drawLabel();
		
		//ページコンポーネント
		pageComp = MenuPageComponent.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y - 4, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		pageComp.setup( new PushButton() {
			@Override
			public void pushed(BitmapFontButton button) {
				pushedPageComponentButton(button);
			}

		});
		this.view.addView(pageComp);
    }
    
    
    /**
     * Fills the rows bottom-aligned: with listCount entries on the current page, the top offset =
     * 5 - listCount rows are hidden. For 3 entries, offset is 2, rows 0 and 1 hide, and rows 2 to
     * 4 show entries getOffsetIdx()+0 to +2.
     */
    private void dataStateChange(){
    	int listCount = pageComp.getPageOfNum();
    	int offset = MENU_SIZE - listCount;

    	//画面フレームの処理(向き合う辺にライン）
    	//コマンド部(下から始まる）

    	//いらない項目を透明に
	    for(int i =  0; i < offset ; i++){
	    	ConnectionWindowView cWindow = (ConnectionWindowView) windowArray.get(i);
	    	cWindow.setVisibility(View.INVISIBLE);
	    	
	    	MonsterParkHouseButton houseButton = houseButtonArray.get(i);
	    	houseButton.setVisibility(View.INVISIBLE);
	    }
	    //表示しなければならないウインドウを設定
	    for(int i =  offset; i < MENU_SIZE ; i++){
	    	ConnectionWindowView cWindow = (ConnectionWindowView) windowArray.get(i);
	    	cWindow.setVisibility(View.VISIBLE);	    	
	    	
	    	MonsterParkHouseButton houseButton = houseButtonArray.get(i);
	    	houseButton.setVisibility(View.VISIBLE);

	    	int btnIdx = pageComp.getOffsetIdx() + i - offset;
	    	// houseIdxArray holds record positions, so idx can skip houses that were not listed.
	    	int idx = houseIdxArray.get(btnIdx); //0～9
	    	
	    	// A monster id of 0 gives the fixed unregistered text with a count of 0; otherwise the
	    	// name comes from the word table for that id, and the count from the battle result.
	    	if(GlobalStatus.getStageInfo().getMonsterParkHouseId(idx) == 0){
	    		houseButton.setData(btnIdx, idx, "未登録", 0);
	    	}else{
		    	WordStringObject monster = new WordStringObject();
		    	monster.SetWordTypeID(928000, GlobalStatus.getStageInfo().getMonsterParkHouseId(idx));
		    	String name = monster.Get();
		    	
		    	houseButton.setData(btnIdx, idx, name, GlobalStatus.getBattleResult().getMonsterParkHouseMonsterCount(idx));
	    	}
	    }
	    
	    //タイトルウインドウ移動処理
	    ConnectionWindowView cWindow = (ConnectionWindowView) windowArray.get(WINDOW_ARRAY_TITLE);
    	// Moves the title down one row height per hidden row so it stays just above the first
    	// visible row; with offset 2 this passes TITLE_WINDOW_Y + 192, and the label gets 2 more.
    	int wnd_y = TITLE_WINDOW_Y + offset * HOUSE_WINDOW_HEIGHT;
    	delegate_.setViewTranslateY(cWindow, wnd_y);
    	delegate_.setViewTranslateY(titleLabel, wnd_y + 2);

    	
    	//ライン作成
    	lineCreater.createWindowLine(view, windowArray);
    }

    private void pushedPageComponentButton(BitmapFontButton button){
    	if(button.tag != 0){
    		int buttonTag = button.tag;
    	}
    		
    	// Whatever page button was pushed, the rows are refilled from the page component's current
    	// offset and count.
    	dataStateChange();
    }


    //実行ボタン
    private void pushedTargetButton(BitmapFontButton button){
    	// result is set before Close because callers read it once isOpen turns false.
    	this.selectCursor = button.tag;
	    result = 1;
	    Close();
    }
   
    //キャンセルボタン
    private void pushCancelButton(BitmapFontButton button){
    	result = 2;
    	Close();
    }

	
    public static MonsterParkHouseSelect getInstance(){
		return InstanceHolder.instance;
	}
}
