/*
 * A singleton screen that shows one monster-info record at a time, paged by a page component
 * inside six connected windows whose positions are derived from the frame size. Open builds a
 * fresh FrameLayout, the window frame, the labels, the buttons and the page component, loads the
 * record list and then renders the page at the current offset through setView. Page buttons only
 * re-render; the select and return buttons store the page offset in selectCursor, set result to 1
 * or 2 and call Close. Close pops the back-key callback that setMenuObject pushed, closes any
 * caller callback, detaches the view and drops every reference, after which callers read getResult
 * and getCursor.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.CallBackObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.MenuPageComponent;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class IminnMonsterInfoMenu extends MemBase_Object
{
	//*************************************************************************
	//
	//	デザイン情報
	//
	//*************************************************************************

	//各ウィンドウの大きさ	
	private static final int BUTTON0_WINDOW_WIDTH = 176;
	/**
	 * The select and return windows are both 96 high, so both sit flush with the bottom edge: each
	 * Y is VIEW_HEIGHT minus 96.
	 */
	private static final int BUTTON0_WINDOW_HEIGHT = 96;

	private static final int RETURN_WINDOW_WIDTH = 96;
	private static final int RETURN_WINDOW_HEIGHT = 96;

	/**
	 * Left margin of the main window; the main, page and title widths are VIEW_WIDTH minus twice a
	 * margin of 6, so a 640-wide frame gives 628.
	 */
	private static final int MAIN_WINDOW_X = 6;
	/**
	 * Tall enough for five text rows spaced 42 apart: the last row starts 4+4*42=172 below the
	 * window top and ends at 212, inside 240.
	 */
	private static final int MAIN_WINDOW_HEIGHT = 240;

	private static final int TITLE_WINDOW_X = 6;
	private static final int TITLE_WINDOW_HEIGHT = 48;

	private static final int PAGE_WINDOW_X = 6;
	private static final int PAGE_WINDOW_HEIGHT = 80;

	private static final int TYPE_WINDOW_X = 6;
	private static final int TYPE_WINDOW_WIDTH = 120;
	private static final int TYPE_WINDOW_HEIGHT = 48;

	//ラベルの位置
	private static final int TEXTLINEH = 40;

	/**
	 * X of the name column; typeLabel, label1 to label3 and the two Num labels reuse this offset
	 * as well.
	 */
	private static final int TEXTLINE0_NAME = 22;
	private static final int TEXTLINEW_NAME = 136;
	/**
	 * The level caption starts at 158 and its number at 218 with width 80, so the number ends at
	 * 298, short of the race column at 342.
	 */
	private static final int TEXTLINE0_LV = 158;
	private static final int TEXTLINEW_LV = 120;
	private static final int TEXTLINE0_LVNUM = 218;
	private static final int TEXTLINEW_LVNUM = 80;
	private static final int TEXTLINE0_RACE = 342;
	private static final int TEXTLINEW_RACE = 260;

	/**
	 * Level caption and number for the third main-window row, placed further right than the
	 * title-row pair.
	 */
	private static final int TEXTLINE3_LV = 482;
	private static final int TEXTLINE3_LVNUM = 542;

	private static final int TEXTLINE4_NUM = 22;
	private static final int TEXTLINE5_NUM = 22;
	
	//*************************************************************************
	
    private AppDelegate delegate_;

	/**
	 * Read once from the delegate when the singleton is built, so every position derived below
	 * stays fixed for the life of the process.
	 */
	private final int VIEW_WIDTH;
	private final int VIEW_HEIGHT;

	private final int BUTTON0_WINDOW_X ;
	private final int BUTTON0_WINDOW_Y ;
	private final int RETURN_WINDOW_X ;
	private final int RETURN_WINDOW_Y ;
	private final int PAGE_WINDOW_WIDTH;
	private final int PAGE_WINDOW_Y ;
	private final int MAIN_WINDOW_WIDTH;
	private final int MAIN_WINDOW_Y ;
	private final int TITLE_WINDOW_WIDTH;
	private final int TITLE_WINDOW_Y;
	private final int TYPE_WINDOW_Y;
	
	/**
	 * Row 0 lies in the title window; rows 1 to 5 are stacked in the main window.
	 */
	private final int TEXTLINE0_Y;
	private final int TEXTLINE1_Y;
	private final int TEXTLINE2_Y;
	private final int TEXTLINE3_Y;
	private final int TEXTLINE4_Y;
	private final int TEXTLINE5_Y;
	private final int TEXTLINEW;

	
	//ウィンドウ配列のインデックス
	private static final int WINDOW_ARRAY_TYPE		= 0;
	private static final int WINDOW_ARRAY_TITLE		= 1;
	private static final int WINDOW_ARRAY_MAIN		= 2;
	private static final int WINDOW_ARRAY_PAGE		= 3;
	private static final int WINDOW_ARRAY_SELECT	= 4;
	private static final int WINDOW_ARRAY_RETURN	= 5;

	/**
	 * 0 while the screen is open, 1 after the select button, 2 after the return button or back
	 * key.
	 */
	private int result;
	/**
	 * -1 after Open; a button press overwrites it with the page offset being shown.
	 */
	private int selectCursor;

	private boolean isOpen_;


	//コールバック
	private CallBackObject		callback;

	//ウィンドウ
	private FrameLayout							view;
	private CreateWindowLine					lineCreater;
   	private ArrayList<ConnectionWindowView>		windowArray;

   	//ページコンポーネント
	private MenuPageComponent		pageComp;
	/**
	 * Records shown one per page; either supplied by the caller or built by
	 * IminnMonsterInfo.createList.
	 */
	private ArrayList<IminnMonsterInfo>	dataArray;

	//ラベル
	private BitmapFontLabel		typeLabel;
	private BitmapFontLabel		label0_name;
	private BitmapFontLabel		label0_race;
	private BitmapFontLabel		label0_Lv;
	private BitmapFontLabel		label0_LvNum;
	private BitmapFontLabel		label1;
	private BitmapFontLabel		label2;
	private BitmapFontLabel		label3;
	private BitmapFontLabel		label3_Lv;
	private BitmapFontLabel		label3_LvNum;
	private BitmapFontLabel		label4;
	private BitmapFontLabel		label4_Num;
	private BitmapFontLabel		label5;
	private BitmapFontLabel		label5_Num;

	//ボタン
	private BitmapFontButton	selectButton;
	private BitmapFontButton	returnButton;


	/**
	 * The instance is created when getInstance first touches this holder class, and JVM class
	 * initialisation runs that only once.
	 */
	private static class InstanceHolder extends MemBase_Object{
		private static final IminnMonsterInfoMenu instance = new IminnMonsterInfoMenu();
	}

	public static IminnMonsterInfoMenu getInstance(){
		return InstanceHolder.instance;
	}

	/**
	 * Stacks the windows upward from the bottom: return, page above it, main above page, title
	 * above main, type above title. With VIEW_HEIGHT 600: RETURN_Y 504, PAGE_Y 424, MAIN_Y 184,
	 * TITLE_Y 136, TYPE_Y 88.
	 */
	private IminnMonsterInfoMenu(){
		delegate_ = UIApplication.getDelegate();

		VIEW_WIDTH = delegate_.getFrameSize().x;
		VIEW_HEIGHT = delegate_.getFrameSize().y;

		// The return window keeps a right margin of 6 and the select window ends where it begins;
		// a 640-wide frame gives RETURN_X 538 and BUTTON0_X 362.
		RETURN_WINDOW_X = VIEW_WIDTH - RETURN_WINDOW_WIDTH - TYPE_WINDOW_X ;
		RETURN_WINDOW_Y = VIEW_HEIGHT - RETURN_WINDOW_HEIGHT;
		PAGE_WINDOW_WIDTH = VIEW_WIDTH -MAIN_WINDOW_X * 2;
		PAGE_WINDOW_Y = RETURN_WINDOW_Y - PAGE_WINDOW_HEIGHT;
		BUTTON0_WINDOW_X = RETURN_WINDOW_X - BUTTON0_WINDOW_WIDTH;
		BUTTON0_WINDOW_Y = VIEW_HEIGHT - BUTTON0_WINDOW_HEIGHT;
		MAIN_WINDOW_WIDTH = VIEW_WIDTH -MAIN_WINDOW_X * 2;
		MAIN_WINDOW_Y = PAGE_WINDOW_Y - MAIN_WINDOW_HEIGHT;
		TITLE_WINDOW_WIDTH = VIEW_WIDTH -TITLE_WINDOW_X * 2;
		TITLE_WINDOW_Y = MAIN_WINDOW_Y - TITLE_WINDOW_HEIGHT;
		TYPE_WINDOW_Y = TITLE_WINDOW_Y -TYPE_WINDOW_HEIGHT;
		
		// With MAIN_Y 184 the main-window rows start at 188, 230, 272, 314 and 356, each 40 high
		// plus a 2-pixel gap.
		TEXTLINE0_Y = TITLE_WINDOW_Y+4;
		TEXTLINE1_Y = MAIN_WINDOW_Y+4;
		TEXTLINE2_Y = TEXTLINE1_Y+TEXTLINEH+2;
		TEXTLINE3_Y = TEXTLINE1_Y+(TEXTLINEH+2)*2;
		TEXTLINE4_Y = TEXTLINE1_Y+(TEXTLINEH+2)*3;
		TEXTLINE5_Y = TEXTLINE1_Y+(TEXTLINEH+2)*4;
		TEXTLINEW = TITLE_WINDOW_WIDTH-32;

		init();
	}

    /**
     * Called from Close after the view has left the root view; it releases the page component and
     * clears child views, so a later Open must rebuild everything.
     */
    private void Release()
    {	
		lineCreater = null;

    	if(windowArray != null){
    		windowArray.clear();
    		windowArray = null;
    	}

    	if( pageComp != null){
        	pageComp.Release();
        	pageComp = null;
        }

    	dataArray = null;
    	
		//ラベル
		typeLabel = null;
		label0_name = null;
		label0_race = null;
		label0_Lv = null;
		label0_LvNum = null;

		label1 = null;
		label2 = null;
		label3 = null;
		label3_Lv = null;
		label3_LvNum = null;
		label4 = null;
		label4_Num = null;
		label5 = null;
		label5_Num = null;

		//ボタン
		selectButton = null;
    	returnButton = null;

		UIUtility.removeSubViews(view);
		view = null;
    }

	/**
	 * Resets only the state fields; views are built by Open, not here.
	 */
	public void init(){
		view = null;

		result = 0;
		selectCursor = -1;

		isOpen_ = false;
	}

	//--------------------------------------------------------------------------------------
	public void Open(){
		//ビューの追加
		view = new FrameLayout(delegate_.getContext());
        // This overload leaves callback null and skips setInitSetting, so the select button stays
        // as setMenuObject made it, invisible, and only the return path can close the screen.
        delegate_.setViewFrame(view,0,0,delegate_.getFrameSize().x,delegate_.getFrameSize().y);

		//ラインの取得
		lineCreater = new CreateWindowLine();

		//ウィンドウの設定
		setWindow();
		// The window frame is added to the FrameLayout before the labels and buttons, so they are
		// drawn above it.
		setMenuObject();

		//ビューの追加
		delegate_.rootView.addView(view);

		callback = null;

		//カーソル位置
		selectCursor = -1;

		// Needs typeLabel, which setMenuObject has just created.
		setTypeString();

		dataArray = IminnMonsterInfo.createList();
		// Gives the page component the record count with 1; setView then shows only the record at
		// getOffsetIdx.
		pageComp.setData(dataArray.size(), 1);
			
		// Must follow setData, because setView reads the page offset.
		setView();

		// Runs after the button's visibility is final, so the select window is shown or hidden to
		// match.
		dataStateChange();

		result = 0;

		isOpen_ = true;
	}

	/**
	 * A null data list falls back to createList; cursor chooses the starting page.
	 */
	public void Open(
		CallBackObject callbackSelector,
		ArrayList<IminnMonsterInfo> data,
		int cursor )
	{
		//ビューの追加
		view = new FrameLayout(delegate_.getContext());
        delegate_.setViewFrame(view,0,0,delegate_.getFrameSize().x,delegate_.getFrameSize().y);

		//ラインの取得
		lineCreater = new CreateWindowLine();

		//ウィンドウの設定
		setWindow();
		setMenuObject();

		//ビューの追加
		delegate_.rootView.addView(view);

		callback = callbackSelector;

		//カーソル位置
		selectCursor = -1;

		// Decides select-button visibility and title before dataStateChange copies that visibility
		// to the select window.
		setInitSetting();
		setTypeString();
		
		if(data == null){
			dataArray = IminnMonsterInfo.createList();
		}else{
			dataArray = data;
		}
		pageComp.setData(dataArray.size(), 1);
		// Set before setView so the first render shows the requested page rather than the first.
		pageComp.setNowPage(cursor);

		setView();

		dataStateChange();

		result = 0;

		isOpen_ = true;
	}

	/**
	 * Removes the back-key callback first so the back key no longer reaches this screen's return
	 * button.
	 */
	public void Close(){
		// バックキー設定の終了
		AppBackKey.popCallBack();

		// The no-argument Open leaves callback null, so nothing is closed on that path.
		if (callback != null) {
			//コールバックの終了
			callback.close();
			callback = null;
		}

		//ビューの削除
    	delegate_.rootView.removeView(view);

		//解放
    	Release();

    	// Cleared last, after Release, so isOpen reports true until teardown has finished.
    	isOpen_ = false;
	}

	public boolean isOpen(){
		return	isOpen_;
	}

    /**
     * Meaningful after Close: 1 for select, 2 for return; stays 0 if Close is called directly.
     */
    public int getResult(){
    	return result;
    }

    public void setResult(int res){
    	result = res;
    }

    /**
     * Holds the page offset recorded by a button press, or -1 if the screen closed some other way.
     */
    public int getCursor(){
    	return selectCursor;
    }

    public void setCursor(int cursor){
    	selectCursor = cursor;
    }

	// ***---***---***---***
	// ウィンドウをセット
	//
	private void setWindow(){
		//配列の生成
	    windowArray = new ArrayList<ConnectionWindowView>();

		//タイプウィンドウ
	    ConnectionWindowView wnd = ConnectionWindowView.initWithFrame(
	    		TYPE_WINDOW_X,TYPE_WINDOW_Y,TYPE_WINDOW_WIDTH,TYPE_WINDOW_HEIGHT);
	    // Windows are appended in WINDOW_ARRAY_* order: type, title, main, page, select, return.
	    windowArray.add(wnd);

		//タイトルウィンドウ
	    wnd = ConnectionWindowView.initWithFrame(
	    		TITLE_WINDOW_X,TITLE_WINDOW_Y,TITLE_WINDOW_WIDTH,TITLE_WINDOW_HEIGHT);
	    windowArray.add(wnd);

		//メインウィンドウ
	    wnd = ConnectionWindowView.initWithFrame(
	    		MAIN_WINDOW_X,MAIN_WINDOW_Y,MAIN_WINDOW_WIDTH,MAIN_WINDOW_HEIGHT);
	    // The main window clears both connection flags and the page window only LineUp; these
	    // flags travel with windowArray into createWindowFrame and createWindowLine.
	    wnd.LineUp = false;
	    wnd.LineDown = false;
	    windowArray.add(wnd);

		//ページ送りウィンドウ
	    wnd = ConnectionWindowView.initWithFrame(
	    		PAGE_WINDOW_X,PAGE_WINDOW_Y,PAGE_WINDOW_WIDTH,PAGE_WINDOW_HEIGHT);
	        wnd.LineUp = false;
	    windowArray.add(wnd);

		//選択ウィンドウ
	    wnd = ConnectionWindowView.initWithFrame(
	    		BUTTON0_WINDOW_X,BUTTON0_WINDOW_Y,BUTTON0_WINDOW_WIDTH,BUTTON0_WINDOW_HEIGHT);
	    windowArray.add(wnd);

		//戻るウィンドウ
	    wnd = ConnectionWindowView.initWithFrame(
	    		RETURN_WINDOW_X,RETURN_WINDOW_Y,RETURN_WINDOW_WIDTH,RETURN_WINDOW_HEIGHT);
	    windowArray.add(wnd);

	    //ArrayListの作成後、WindowFrameViewを作成し
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
	}


	/**
	 * The select button starts invisible; only setInitSetting in the argument Open can show it.
	 */
	private void setMenuObject(){
		
		//アンダーボタン
		selectButton = UIMaker.makeButtonWithRect(
				BUTTON0_WINDOW_X+4,BUTTON0_WINDOW_Y+4,BUTTON0_WINDOW_WIDTH-8,BUTTON0_WINDOW_HEIGHT-8,
				view, null,null);
		selectButton.setVisibility(View.INVISIBLE);
		selectButton.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton button) {
				pushedUnderButton(button);
			}
		});

		//戻るボタン
		returnButton = UIMaker.makeReturnButtonWithView(view, null,RETURN_WINDOW_X+8,RETURN_WINDOW_Y+8);
		// This callback is also pushed to AppBackKey, so the back key behaves like the return
		// button and yields result 2.
		returnButton.setPushCallBack( new PushButton() {
			public void pushed(BitmapFontButton button) {
				pushReturnButton( button );
			} });
		
		// バックキー設定
		AppBackKey.pushCallBack(returnButton.getPushCallBack());

		typeLabel = UIMaker.makeLabelWithRect(
				TEXTLINE0_NAME,TYPE_WINDOW_Y+4,TYPE_WINDOW_WIDTH,TEXTLINEH,
				view,null,null);

		// Full-width caption shared by the title-row and third-row level labels.
		String strLv = "Ｌｖ．";
		label0_name = UIMaker.makeLabelWithRect(TEXTLINE0_NAME,TEXTLINE0_Y,TEXTLINEW_NAME,TEXTLINEH,
				view,null,null);
		label0_Lv = UIMaker.makeLabelWithRect(TEXTLINE0_LV,TEXTLINE0_Y,TEXTLINEW_LV,TEXTLINEH,
				view,null,strLv);
		label0_LvNum = UIMaker.makeLabelWithRect(TEXTLINE0_LVNUM,TEXTLINE0_Y,TEXTLINEW_LVNUM,TEXTLINEH,
				view,null,null);
		label0_LvNum.setFontHAlignment(2);

		label0_race = UIMaker.makeLabelWithRect(TEXTLINE0_RACE,TEXTLINE0_Y,TEXTLINEW_RACE,TEXTLINEH,
				view,null,null);

		label1 = UIMaker.makeLabelWithRect(TEXTLINE0_NAME,TEXTLINE1_Y,TEXTLINEW,TEXTLINEH,
				view,null,null);
		label2 = UIMaker.makeLabelWithRect(TEXTLINE0_NAME,TEXTLINE2_Y,TEXTLINEW,TEXTLINEH,
				view,null,null);
		label3 = UIMaker.makeLabelWithRect(TEXTLINE0_NAME,TEXTLINE3_Y,TEXTLINEW,TEXTLINEH,
				view,null,null);
		label3_Lv = UIMaker.makeLabelWithRect(TEXTLINE3_LV,TEXTLINE3_Y,TEXTLINEW_LV,TEXTLINEH,
				view,null,strLv);
		label3_LvNum = UIMaker.makeLabelWithRect(TEXTLINE3_LVNUM,TEXTLINE3_Y,TEXTLINEW_LVNUM,TEXTLINEH,
				view,null,null);
		label3_LvNum.setFontHAlignment(2);
		label4 = UIMaker.makeLabelWithRect(TEXTLINE4_NUM,TEXTLINE4_Y,TEXTLINEW,TEXTLINEH,
				view,null,null);
		// label4_Num and label5_Num take the same rectangle as label4 and label5; only the
		// alignment call below each sets them apart.
		label4_Num = UIMaker.makeLabelWithRect(TEXTLINE0_NAME,TEXTLINE4_Y,TEXTLINEW,TEXTLINEH,
				view,null,null);
		label4_Num.setFontHAlignment(2);
		label5 = UIMaker.makeLabelWithRect(TEXTLINE5_NUM,TEXTLINE5_Y,TEXTLINEW,TEXTLINEH,
				view,null,null);
		label5_Num = UIMaker.makeLabelWithRect(TEXTLINE0_NAME,TEXTLINE5_Y,TEXTLINEW,TEXTLINEH,
				view,null,null);
		label5_Num.setFontHAlignment(2);

		//ページコンポーネントインスタンス生成
		pageComp = MenuPageComponent.initWithFrame(
				PAGE_WINDOW_X,PAGE_WINDOW_Y-2,PAGE_WINDOW_WIDTH,PAGE_WINDOW_HEIGHT);
		// A page-button press only re-renders; data and result are untouched.
		pageComp.setup(new PushButton() {
			public void pushed(BitmapFontButton button) {
				pushedPageComponentButton(button);
			}
		});
		view.addView(pageComp);
	}

	/**
	 * The select window is shown only while the select button is visible, then connection lines
	 * are drawn for the whole window set.
	 */
	private void dataStateChange(){
		//選択ウィンドウの表示をボタンに合わせる
		ConnectionWindowView wnd = windowArray.get(WINDOW_ARRAY_SELECT);
		wnd.setVisibility(selectButton.getVisibility());

		lineCreater.createWindowLine(view, windowArray);
	}
	
	//--------------------------------------------------------------------------------------
	private void setInitSetting(){
		// Top item 0 hides the button and 1 to 3 show it with different captions; any other value
		// leaves visibility as setMenuObject left it.
		switch(menu.iminn.g_IminnMenuContext.getTopItem()){
		case 0:
			selectButton.setVisibility(View.INVISIBLE);
			break;
		case 1:
			selectButton.setVisibility(View.VISIBLE);
			selectButton.setTitle("わかれる");
			break;
		case 2:
			selectButton.setVisibility(View.VISIBLE);
			selectButton.setTitle("まねく");
			break;
		case 3:
			selectButton.setVisibility(View.VISIBLE);
			selectButton.setTitle("出す");
			break;

		}


	}
	
	//--------------------------------------------------------------------------------------
	private void setTypeString(){
		WordStringObject strObj = new WordStringObject();
		// Type item 0 selects one menu string and any other value the other; the text is drawn
		// immediately.
		if(menu.iminn.g_IminnMenuContext.getTypeItem() == 0){
			strObj.SetMenuListID(921005);
			typeLabel.setText(strObj.Get());
		}else{
			strObj.SetMenuListID(921006);
			typeLabel.setText(strObj.Get());
		}
		typeLabel.drawLabel();
	}
	
	//--------------------------------------------------------------------------------------
	private void setView(){
		String str;

		// If the offset is not below the list size, as with an empty list at offset 0, no label is
		// touched and the previous text and visibility remain.
		int offsetIdx = pageComp.getOffsetIdx();

		if(offsetIdx<dataArray.size()){
			// Separator placed between each caption and its value.
			final String strKoron = getString(942001);
			IminnMonsterInfo info = dataArray.get(offsetIdx);
	
			label0_name.setText(info.monsterName);
			label0_name.drawLabel();
			label0_race.setText(info.raceName);
			label0_race.drawLabel();
	
			// With no owner, rows 1 and 2 show area and stone, while both level labels and rows 3
			// to 5 are hidden.
			if(info.ownerName == null){
				//無名
				label0_Lv.setVisibility(View.INVISIBLE);
				label0_LvNum.setVisibility(View.INVISIBLE);
		
				str = getString(921011);
				label1.setText(str + strKoron+ info.areaName);
				label1.drawLabel();
		
				str = getString(921013);
				label2.setText(str + strKoron+ info.stoneName);
				label2.drawLabel();
					
				label3.setVisibility(View.INVISIBLE);
				label3_Lv.setVisibility(View.INVISIBLE);
				label3_LvNum.setVisibility(View.INVISIBLE);
				label4.setVisibility(View.INVISIBLE);
				label4_Num.setVisibility(View.INVISIBLE);
				label5.setVisibility(View.INVISIBLE);
				label5_Num.setVisibility(View.INVISIBLE);
		
			}else{
				//仲良し
				if(info.lv >0){
					label0_LvNum.setText(BitmapFontInfo.convStrFull(String.format("%d",info.lv)));
					label0_LvNum.drawLabel();
					label0_Lv.setVisibility(View.VISIBLE);
					label0_LvNum.setVisibility(View.VISIBLE);
					
				}else{
					label0_Lv.setVisibility(View.INVISIBLE);
					label0_LvNum.setVisibility(View.INVISIBLE);
				}
				
				label1.setText(info.ownerName);
				label1.drawLabel();
				label2.setText(info.areaName);
				label2.drawLabel();
		
				str = getString(920956);
				label1.setText(str + strKoron+ info.ownerName);
				label1.drawLabel();
		
				str = getString(920957);
				label2.setText(str + strKoron+ info.areaName);
				label2.drawLabel();
		
				str = getString(920960);
				label3.setText(str + strKoron+ info.stoneName);
				label3.drawLabel();
				label3.setVisibility(View.VISIBLE);
				
				// A negative sureNum hides the stone level and row 4, but their text is still set
				// below.
				int vis;
				if(info.sureNum<0)
					vis = View.INVISIBLE;
				else
					vis = View.VISIBLE;
				label3_Lv.setVisibility(vis);
				label3_LvNum.setVisibility(vis);
				label4.setVisibility(vis);
				label4_Num.setVisibility(vis);
	
				// The number is formatted as decimal and converted by convStrFull for the bitmap
				// font; e.g. a stone level of 12 is formatted as "12" first.
				label3_LvNum.setText(BitmapFontInfo.convStrFull(String.format("%d",info.stoneLv)));
				label3_LvNum.drawLabel();
	
				str = getString(920963);
				// Row 4 caption combines the owner name, a menu string and the separator.
				label4.setText(info.ownerName + str + strKoron);
				label4.drawLabel();
	
				label4_Num.setText(BitmapFontInfo.convStrFull(String.format("%d回",info.sureNum)));
				label4_Num.drawLabel();
	
				// A negative tradeNum hides row 5 the same way sureNum governs row 4.
				if(info.tradeNum<0)
					vis = View.INVISIBLE;
				else
					vis = View.VISIBLE;
				label5.setVisibility(vis);
				label5_Num.setVisibility(vis);
	
				str = getString(920964);
				label5.setText(info.ownerName + str + strKoron);
				label5.drawLabel();
	
				label5_Num.setText(BitmapFontInfo.convStrFull(String.format("%d回",info.tradeNum)));
				label5_Num.drawLabel();
			}
		}
	}

	/**
	 * Records the shown record's offset and result 1 before Close, so both are readable once the
	 * screen has closed.
	 */
	public void pushedUnderButton(BitmapFontButton button)
	{
		selectCursor = pageComp.getOffsetIdx();
		result = 1;
		Close();
	}

	public void pushedPageComponentButton(BitmapFontButton button)
	{
		setView();
	}

	/**
	 * Same as the select path but with result 2; also reached through the back key.
	 */
	public void pushReturnButton(BitmapFontButton button)
	{
		//もどるボタン
		
		selectCursor = pageComp.getOffsetIdx();
		result = 2;
		Close();
	}

	/**
	 * Resolves a menu-list message ID to display text through a fresh WordStringObject.
	 */
	private String getString(int mID){
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID(mID);
		return strObj.Get();
	}
}
