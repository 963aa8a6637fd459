/*
 * Shows a full-screen overlay where the player picks one monster from a paged list of ten buttons,
 * laid out as five rows of two. Open builds the layout, windows and buttons and attaches them to
 * the root view. It then collects the eligible monster indices, gives their count to the page
 * component and fills the buttons. Picking a monster stores 1 in result, and the return button
 * stores 2; both then call Close, which pops the back-key callback, detaches the view and releases
 * every object Open built. Callers read isOpen, getResult and getCursor, so the view state lives
 * only between Open and Close.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterPark;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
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

public class MonsterParkMonsterSelect extends MemBase_Object
{
	/** DELEGATE **/
	private AppDelegate delegate_ = UIApplication.getDelegate();
	/** VIEW_SIZE **/
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	/** BACKGROUND_WINDOW **/
	// ウインドウ
	private final static int WINDOW_ARRAY_1 = 0;
	private final static int WINDOW_ARRAY_2 = 1;
	private final static int WINDOW_ARRAY_3 = 2;
	private final static int WINDOW_ARRAY_4 = 3;
	private final static int WINDOW_ARRAY_5 = 4;
	/**
	 * Row windows sit at 0–4, followed by the title, page and return windows at 5, 6 and 7, which
	 * is the order setWindow appends them.
	 */
	private final static int WINDOW_ARRAY_TITLE = 5;
	private final static int WINDOW_ARRAY_LR = 6;
	private final static int WINDOW_ARRAY_RETURN = 7;
	
	/** RETURN_WINDOW **/
	private final static int RETURN_WINDOW_X = 538;
	private final static int RETURN_WINDOW_WIDTH = 96;
	private final static int RETURN_WINDOW_HEIGHT = 96;
	private final int RETURN_WINDOW_Y = VIEW_HEIGHT - RETURN_WINDOW_HEIGHT;

	/** PAGE_COMPONENT_WINDOW **/
	private final static int PAGE_WINDOW_X = 6;
	private final static int PAGE_WINDOW_HEIGHT = 80;
	private final int PAGE_WINDOW_WIDTH = VIEW_WIDTH - PAGE_WINDOW_X*2;
	private final int PAGE_WINDOW_Y = RETURN_WINDOW_Y - PAGE_WINDOW_HEIGHT;

	/** MONSTER_WINDOW **/
	private final static int MONSTER_WINDOW_X = 6;
	private final int MONSTER_WINDOW_WIDTH = PAGE_WINDOW_WIDTH;
	private final static int MONSTER_WINDOW_HEIGHT = 96;
	/**
	 * Ten buttons per page come from MENU_HSIZE rows of two columns.
	 */
	private final static int MENU_SIZE = 10;
	private final static int MENU_HSIZE = 5;
	/**
	 * Windows stack upward from the bottom: with a 960-pixel frame, return is at 864, page at 784,
	 * the rows at 784-480=304 and the title at 256.
	 */
	private final int MONSTER_WINDOW_Y = PAGE_WINDOW_Y - MONSTER_WINDOW_HEIGHT*MENU_HSIZE;
	
	/** MONSTER_BUTTON **/
	private final static int MONSTER_BUTTON_LX = 22;
	/**
	 * Two buttons share a row with a 64-pixel gap, so a width of 628 gives (628-64)/2=282 each.
	 */
	private final int MONSTER_BUTTON_WIDTH = ( MONSTER_WINDOW_WIDTH - MONSTER_WINDOW_HEIGHT*2/3 ) / 2;
	/**
	 * With a 640-pixel frame the right button starts at 320+16=336, and the left button ends at
	 * 22+282=304.
	 */
	private final int MONSTER_BUTTON_RX = ( VIEW_WIDTH/2 ) + MONSTER_WINDOW_HEIGHT/6;
	private final static int MONSTER_BUTTON_HEIGHT = 64;
	//ボタンの開始Y
	private final int MONSTER_BUTTON_Y = MONSTER_WINDOW_Y + MONSTER_BUTTON_HEIGHT/4;
	
	/** TITLE_WINDOW **/
	private final static int TITLE_WINDOW_X = 6;
	private final int TITLE_WINDOW_WIDTH = MONSTER_WINDOW_WIDTH;
	private final static int TITLE_WINDOW_HEIGHT = 48;
	private final int TITLE_WINDOW_Y = MONSTER_WINDOW_Y - TITLE_WINDOW_HEIGHT;
	
	/**
	 * True only between a finished Open and the following Close, which callers poll.
	 */
	private boolean isOpen_;
	/*** result ***/
	// 選択すると1、リターンすると2が反映される
	private int result;
	/*** cursor ***/
	private int selectCursor;
    
	private FrameLayout view;
	//ウインドウ
	private ArrayList<ConnectionWindowView> windowArray;
	//ページコンポオブジェクト
	private MenuPageComponent pageComp;
	private CreateWindowLine lineCreater;
	private BitmapFontLabel titleLabel;
	/**
	 * Holds the monster indices that passed the filter in Open; button tags and the cursor are
	 * positions in this list, not monster indices.
	 */
	private ArrayList<Integer> monsterIdxArray;	
	private ArrayList<BitmapFontButton> monsterButtonArray;

	/**
	 * Only resets state; no views exist until Open builds them.
	 */
	private MonsterParkMonsterSelect()
	{
		setupMenu();
	}
	
    /**
     * The holder class creates the instance on the first getInstance call, and JVM class
     * initialisation makes that creation happen once.
     */
    private static class InstanceHolder extends MemBase_Object
	{
        private static final MonsterParkMonsterSelect instance = new MonsterParkMonsterSelect();
    }
	
	/**
	 * @brief インスタンスの取得
	 */
	public static MonsterParkMonsterSelect getInstance()
	{
		return InstanceHolder.instance;
	}

	/**
	 * @brief 開放
	 */
	private void Release()
	{
		// Drops everything Open built, so a later Open must rebuild all of it.
		lineCreater = null;
		
		if (windowArray != null)
		{
			windowArray.clear();
			windowArray = null;
		}
		
		if(monsterButtonArray != null ) {
			monsterButtonArray.clear();
			monsterButtonArray = null;
		}
		
		if(monsterIdxArray != null ) {
			monsterIdxArray.clear();
			monsterIdxArray = null;
		}
		
		if(pageComp != null ) {
			pageComp.Release();
			pageComp = null;
		}
		
		titleLabel = null;
		
      	// Subviews are removed before the reference is dropped.
      	UIUtility.removeSubViews(view);
		view = null;
		
	}

	/**
	 * @brief 初期化
	 */
	public void setupMenu()
	{
		view = null;
		result = 0;
		selectCursor = 0;
		isOpen_ = false;
	}

	/**
	 * @brief ウィンドウを作成する
	 */
	public void Open()
	{
		//メインビューに選択ビューを被せる
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0f, 0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		
		lineCreater  = new CreateWindowLine();

		// Each opening starts on the first entry.
		selectCursor = 0;
		
		//ウインドウをセットする
		setWindow();
		//コンポーネントをセットアップする
		setMenuObject();
		
		// The view is shown before the list is built, and every monster button stays invisible
		// until dataStateChange runs.
		delegate_.rootView.addView(view);
		
		//出撃可能モンスターリスト作成
		monsterIdxArray = new ArrayList<Integer>();
		// Scans indices 1 through 600 and keeps those that can be sent, are at home and are not
		// already in the park.
		for(int monsterIdx=1; monsterIdx < 601; monsterIdx++ ) {

			// The send state is refreshed before each isMonsterSend check.
			GlobalStatus.getBattleResult().updateSendMonster();
			if( GlobalStatus.getBattleResult().isMonsterSend(monsterIdx) &&
				//家にいるか
				MonsterParkUtility.isMonsterParkSelectMosterHome(monsterIdx) &&
				//牧場に入っていないか
				(MonsterParkUtility.isMonsterParkHouseMonster(monsterIdx) == false) ) {
				
				monsterIdxArray.add(monsterIdx);
			}
		}

		// For example, 23 eligible monsters give the page component a count of 23 at ten per page.
		pageComp.setData(monsterIdxArray.size(),MENU_SIZE);
		
		dataStateChange();
		
		result = 0;
		isOpen_ = true;
	}

	/**
	 * @brief ウィンドウを終了する
	 */
	public void Close()
	{
		// コールバックを抜け、選択テーブルを非表示にする
		AppBackKey.popCallBack();
		//ウインドウを開放する
		delegate_.rootView.removeView(view);
		
		//開放
		Release();
		
		// Close undoes Open: popCallBack matches the pushCallBack in setMenuObject.
		isOpen_ = false;
	}
	
	/**
	 * @brief ウィンドウが開いているかを返す
	 * 
	 * @return 開いているかどうか
	*/
	public boolean isOpen()
	{
		return isOpen_;
	}

	/**
	 * @brief 結果を返す
	 * @return 結果
	*/
	public int getResult()
	{
		return result;
	}

	/**
	 * @brief 選択したカーソルを返す
	 * @return カーソル
	*/
	public int getCursor()
	{
		return selectCursor;
	}

	
	/**
	 * @brief ウィンドウをセットする
	 */
	private void setWindow() {
		
		windowArray = new ArrayList<ConnectionWindowView>();
		ConnectionWindowView wnd;
		// 基本イメージウインドウ
		for (int i = 0; i < MENU_HSIZE; i++) {
			// Row i sits at MONSTER_WINDOW_Y+96*i; turning off the up and down lines joins the
			// five rows into one block.
			wnd = ConnectionWindowView.initWithFrame(MONSTER_WINDOW_X, MONSTER_WINDOW_Y + (MONSTER_WINDOW_HEIGHT * i), MONSTER_WINDOW_WIDTH, MONSTER_WINDOW_HEIGHT);
			wnd.LineUp = false;
			wnd.LineDown = false;
			windowArray.add(wnd);
		}

		// タイトル
		wnd = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		windowArray.add(wnd);
		
		// ページ
		wnd = ConnectionWindowView.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		// The page window has no top line, so it joins the bottom row.
		wnd.LineUp = false;
		windowArray.add(wnd);
		
		// リターン
		wnd = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
		windowArray.add(wnd);
		
		//ビューにウィンドウ(枠)を追加する
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
	}
	
	/**
	 * @brief コンポーネントをセットする
	 */
	private void setMenuObject()
	{
		monsterButtonArray = new ArrayList<BitmapFontButton>();
		BitmapFontButton imgButton;

		//ボタン配置
		int buttonPosY = MONSTER_BUTTON_Y;
		for (int i = 0; i < MENU_HSIZE; i++) {
			//左ボタン
			imgButton = UIMaker.makeButtonWithRect(MONSTER_BUTTON_LX, buttonPosY, MONSTER_BUTTON_WIDTH, MONSTER_BUTTON_HEIGHT, view, monsterButtonArray, null);
			// Buttons start hidden until dataStateChange gives them a monster.
			imgButton.setVisibility(View.INVISIBLE);
			imgButton.setPushCallBack(new PushButton() {
				@Override
					public void pushed(BitmapFontButton button) { pushedTargetButton(button); }
			});
			//右ボタン
			imgButton = UIMaker.makeButtonWithRect(MONSTER_BUTTON_RX, buttonPosY, MONSTER_BUTTON_WIDTH, MONSTER_BUTTON_HEIGHT, view, monsterButtonArray, null);
			imgButton.setVisibility(View.INVISIBLE);
			imgButton.setPushCallBack(new PushButton() {
				@Override
					public void pushed(BitmapFontButton button) { pushedTargetButton(button); }
			});
			// Moves down one 96-pixel row.
			buttonPosY +=  MONSTER_WINDOW_HEIGHT;
			
		}
		
		//キャンセル
		int rx = RETURN_WINDOW_X + RETURN_WINDOW_WIDTH/12;
		// The return button is inset 96/12=8 pixels inside its window.
		int ry = RETURN_WINDOW_Y + RETURN_WINDOW_HEIGHT/12;
       	imgButton = UIMaker.makeReturnButtonWithView(view, null, rx , ry);
       	imgButton.setPushCallBack(new PushButton() {
            @Override
            public void pushed(BitmapFontButton button) { pushReturnButton(button); }
        });
       	// Makes the device back key act like the return button until Close pops it.
       	AppBackKey.pushCallBack(imgButton.getPushCallBack());
		
		//タイトルラベル
       	String labStr = "登録するモンスターを　選んで下さい";
       	// Inset 4 pixels from the top with a height of 48-8=40.
       	titleLabel = UIMaker.makeLabelWithRect(TITLE_WINDOW_X, TITLE_WINDOW_Y + TITLE_WINDOW_HEIGHT/12, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT - TITLE_WINDOW_HEIGHT/6, view, null, labStr);
        // 中央揃え
        titleLabel.setFontHAlignment(1);
        titleLabel.drawLabel();

        // 80/20=4, so the page component is drawn 4 pixels above its window.
        int addHight = PAGE_WINDOW_HEIGHT/20;
        // ページコンポーネントを生成する
        pageComp = MenuPageComponent.initWithFrame(PAGE_WINDOW_X,PAGE_WINDOW_Y-addHight, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
        pageComp.setup(new PushButton() {
            @Override
            public void pushed(BitmapFontButton button) { pushedPageComponentButton(button); }
        });
        view.addView(pageComp);		
        
	}
	
	/*******************/
	/** Data Function **/
	/*******************/
	
	/**
	 * @brief モンスターの情報を画面に適用する
	 */
	private void dataStateChange()
	{
		// Buttons below listCount show entries offsetIdx+i. For example, with an offset of 20 and
		// a listCount of 3, buttons 0–2 show list entries 20–22 and buttons 3–9 are hidden.
		int listCount = pageComp.getPageOfNum();
		int offsetIdx = pageComp.getOffsetIdx();
		int idx;
		WordStringObject strObj = new WordStringObject();
		for (int i = 0; i < MENU_SIZE; i++)
		{
			BitmapFontButton button = monsterButtonArray.get(i);
			if (i < listCount)
			{
				int btnIdx = offsetIdx + i;
				
				//データチェック
				if( btnIdx < monsterIdxArray.size() ) {

					//モンスターIDを設定
					idx =  monsterIdxArray.get(btnIdx);
					// The monster index picks the word under type 928000, and that word becomes
					// the button's title.
					strObj.SetWordTypeID(928000,idx);
					button.setTitle(strObj.Get());

					//インデックス番号を設定
					button.tag = btnIdx;
				    
				    button.setVisibility(View.VISIBLE);
				}
				else {
				    // Hides slots whose position runs past the end of the list.
				    button.setVisibility(View.INVISIBLE);
				}
			}
			else
			{
			    button.setVisibility(View.INVISIBLE);
			}
		}

		// Window lines are redrawn after every refresh.
		lineCreater.createWindowLine(view, windowArray);
	}
	
	/************************/
	/** Callback Function **/
	/************************/
	
    private void pushedPageComponentButton(BitmapFontButton button)
    {
        if( button.tag != 0 ) {
        	int offsetIdx = button.tag; 
        }    	
        // Refreshes the buttons from the offset and count that dataStateChange reads back from
        // pageComp.
        dataStateChange();
    }
    
    /**
     * @brief モンスターボタンを押した時のコールバック
     */
    private void pushedTargetButton(BitmapFontButton button)
    {
		// The tag holds the button's position in monsterIdxArray, which was set in
		// dataStateChange.
		selectCursor = button.tag;
    	result = 1;
		Close();
    }

    /**
     * @brief Returnボタンを押した時のコールバック
     */
    private void pushReturnButton(BitmapFontButton button)
    {
    	// Marks the menu as cancelled.
    	result = 2;
        Close();
    }

}
