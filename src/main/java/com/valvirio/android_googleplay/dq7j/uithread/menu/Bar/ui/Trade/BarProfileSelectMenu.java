/*
 * Shows a full-screen menu that lists profile entries in a paged 3-by-5 grid of buttons. It also
 * has one fixed bottom button and a return button, and exactly one instance is reused. Open builds
 * the window frames, buttons and labels, then fills the entry list for the bar context's profile
 * type. It passes the list size to the page component and fills the grid. Close pops the back-key
 * callback, detaches the view and releases every reference, so Open must run again before the menu
 * is touched. The outcome is read through getResult, getCursor and getCursorId.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7TitleFlag;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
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

public class BarProfileSelectMenu extends MemBase_Object {
	/**
	 * Initialization-on-demand holder: the single instance is built when getInstance first touches
	 * this class, and class loading makes that construction happen once.
	 */
	private static class InstanceHolder extends MemBase_Object{
		private final static BarProfileSelectMenu instance = new BarProfileSelectMenu();
	}
	
	/**
	 * MENU_SIZE buttons laid out in MENU_HSIZE rows, so the grid has 15 / 5 = 3 columns.
	 */
	private static final int MENU_SIZE = 15;
	private static final int MENU_HSIZE = 5;
	
	/**
	 * Indices into windowArray. They must match the order in which setWindow adds frames (type 0,
	 * title 1, main 2, page 3, button0 4, button1 5, button2 6, return 7), because dataStateChange
	 * looks frames up by these values.
	 */
	private static final int WINDOW_ARRAY_BUTTON1 = 5;
	private static final int WINDOW_ARRAY_BUTTON0 = 4;
	private static final int WINDOW_ARRAY_PAGE = 3;
	private static final int WINDOW_ARRAY_MAIN = 2;
	private static final int WINDOW_ARRAY_TITLE = 1;
	private static final int WINDOW_ARRAY_TYPE = 0;
	private static final int WINDOW_ARRAY_BUTTON2 = 6;
	private static final int WINDOW_ARRAY_RETURN = 7;
	
	private static final int RETURN_WINDOW_WIDTH = 96;
	private static final int RETURN_WINDOW_HEIGHT = 96;
	
	private static final int BUTTON0_WINDOW_WIDTH = 176;
	private static final int BUTTON0_WINDOW_HEIGHT = RETURN_WINDOW_HEIGHT;
	
	private static final int BUTTON1_WINDOW_WIDTH = 178;
	private static final int BUTTON1_WINDOW_HEIGHT = RETURN_WINDOW_HEIGHT;
	
	private static final int BUTTON2_WINDOW_WIDTH = BUTTON1_WINDOW_WIDTH;
	private static final int BUTTON2_WINDOW_HEIGHT = RETURN_WINDOW_HEIGHT;
	
	private static final int PAGE_WINDOW_HEIGHT = 80;
	private static final int MAIN_WINDOW_HEIGHT = 520;
	
	private static final int TITLE_WINDOW_HEIGHT = 48;
	private static final int TYPE_WINDOW_HEIGHT = TITLE_WINDOW_HEIGHT;
	
	private static final int TYPE_WINDOW_X = 6;
	private static final int PAGE_WINDOW_X = TYPE_WINDOW_X;
	private static final int TITLE_WINDOW_X = TYPE_WINDOW_X;
	private static final int MAIN_WINDOW_X = TYPE_WINDOW_X;
	
	/**
	 * Field initializers run in declaration order, so the frame size is read here before the
	 * derived positions below use it. Because the singleton is built once, the size is captured
	 * once.
	 */
	private AppDelegate delegate_ = UIApplication.getDelegate();
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	
	private FrameLayout view;
	private CreateWindowLine lineCreater;
	
	/**
	 * 0 while the menu is open, 1 after a grid entry or the bottom button is pushed, 2 after
	 * return or the back key.
	 */
	private int result;
	/**
	 * Index into dataArray of the chosen entry, or -1 when no grid entry was chosen;
	 * selectCursorId holds the value stored at that index.
	 */
	private int selectCursor;
	private int selectCursorId;
	private boolean isOpen;
	
	/**
	 * Entry ids for the current profile type. setInitSetting rebuilds this list on each Open and
	 * Release drops it.
	 */
	private ArrayList<Integer> dataArray;
	
	private ArrayList<ConnectionWindowView> windowArray;
	private ArrayList<BitmapFontButton> buttonArray;
	private BitmapFontButton button0,button1,button2;
	private BitmapFontButton stopButton;
	private BitmapFontButton returnButton;
	private BitmapFontLabel stoneLabel;
	private BitmapFontLabel titleLabel;
	private MenuPageComponent pageComp;
	
	/********************** CONST INT DEFINE *************************/
	private final int RETURN_WINDOW_X = VIEW_WIDTH - RETURN_WINDOW_WIDTH - TYPE_WINDOW_X;
	private final int RETURN_WINDOW_Y = VIEW_HEIGHT - RETURN_WINDOW_HEIGHT;
	
	/**
	 * Bottom-row frames chain right to left from the return frame (frame width - 96 - 6). For
	 * example, a 960-wide frame gives return 858, button0 682, button1 504 and button2 326.
	 */
	private final int BUTTON0_WINDOW_X = RETURN_WINDOW_X - BUTTON0_WINDOW_WIDTH;
	private final int BUTTON0_WINDOW_Y = VIEW_HEIGHT - BUTTON0_WINDOW_HEIGHT;
	
	private final int BUTTON1_WINDOW_X = BUTTON0_WINDOW_X - BUTTON1_WINDOW_WIDTH;
	private final int BUTTON1_WINDOW_Y = VIEW_HEIGHT - BUTTON1_WINDOW_HEIGHT;
	
	private final int BUTTON2_WINDOW_X = BUTTON1_WINDOW_X - BUTTON2_WINDOW_WIDTH;
	private final int BUTTON2_WINDOW_Y = VIEW_HEIGHT - BUTTON2_WINDOW_HEIGHT;
	
	private final int PAGE_WINDOW_WIDTH = VIEW_WIDTH - (PAGE_WINDOW_X * 2);
	/**
	 * Frames stack upward from the bottom row. For example, an 800-high frame gives return y 704,
	 * page 624, main 104, title 56 and type 8 (96 + 80 + 520 + 48 + 48 = 792 in all).
	 */
	private final int PAGE_WINDOW_Y = RETURN_WINDOW_Y - PAGE_WINDOW_HEIGHT;
	
	
	private final int MAIN_WINDOW_WIDTH = PAGE_WINDOW_WIDTH;
	private final int MAIN_WINDOW_Y = PAGE_WINDOW_Y - MAIN_WINDOW_HEIGHT;
	
	private final int TITLE_WINDOW_WIDTH = VIEW_WIDTH - (TITLE_WINDOW_X * 2);
	private final int TITLE_WINDOW_Y = MAIN_WINDOW_Y - TITLE_WINDOW_HEIGHT; 
	
	private final int TYPE_WINDOW_WIDTH = VIEW_WIDTH - (TYPE_WINDOW_X * 2);
	private final int TYPE_WINDOW_Y = TITLE_WINDOW_Y - TYPE_WINDOW_HEIGHT;
	/****************************************************************/
	
	
	private BarProfileSelectMenu(){
		// The constructor only resets state; all views are created later by Open.
		init();
	}
	
	/**
	 * Runs after Close has detached the view. Every view and list becomes null, so anything other
	 * than Open that touches these fields afterwards would fail.
	 */
	private void Release(){
		lineCreater = null;
		
		if( windowArray != null ){
			windowArray.clear();
			windowArray = null;
		}
		if( buttonArray != null ){
			buttonArray.clear();
			buttonArray = null;
		}
		if( dataArray != null ){
			dataArray.clear();
			dataArray = null;
		}
		
		if( pageComp != null ) {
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
	
    private void init()
    {
    	view = null;
    	
    	result = 0;
    	selectCursor = -1;
    	selectCursorId = -1;
		
    	isOpen = false;
    }
    
    /**
     * The order of steps matters. setWindow must run before dataStateChange reads windowArray, and
     * setMenuObject creates the buttons and pageComp used later. setInitSetting must fill
     * dataArray before pageComp.setData uses its size, and setData must run before setButtonInfo
     * reads the page count and offset.
     */
    public void Open(){
    	view = new FrameLayout(delegate_.getContext());
    	delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
    	
    	lineCreater = new CreateWindowLine();
    	setWindow();
    	setMenuObject();
    	
    	delegate_.rootView.addView(view);
    	
    	selectCursor = -1;
    	selectCursorId = -1;
    	setInitSetting();
    	pageComp.setData(dataArray.size(), buttonArray.size());
    	setButtonInfo();
    	
    	// Runs after setInitSetting so the bottom frames follow the final button visibility, where
    	// only button0 is shown.
    	dataStateChange();
    	result = 0;
    	isOpen = true;
    }
    
    public void Close(){
		// Pops the back-key callback pushed in setMenuObject, and detaches the view before Release
		// clears it.
		AppBackKey.popCallBack();
		delegate_.rootView.removeView(view);
		Release();
		isOpen = false;
    }
    
    public boolean isOpen(){
    	return isOpen;
    }
    
    public int getResult(){
    	return result;
    }

    public void setResult(int res) {
        result = res;
    }

    
    public int getCursor(){
    	return selectCursor;
    }
    public int getCursorId(){
    	return selectCursorId;
    }
    
    /**
     * Add order defines the WINDOW_ARRAY_* indices. Reordering these calls would make
     * dataStateChange toggle the wrong frames.
     */
    private void setWindow(){
    	ConnectionWindowView wnd;
    	
    	windowArray = new ArrayList<ConnectionWindowView>();
    	wnd = ConnectionWindowView.initWithFrame(TYPE_WINDOW_X, TYPE_WINDOW_Y, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT);
    	windowArray.add(wnd);
    	
    	wnd = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
    	windowArray.add(wnd);
    	
    	wnd = ConnectionWindowView.initWithFrame(MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT);
        wnd.LineUp = false;
        wnd.LineDown = false;
    	windowArray.add(wnd);
    	
    	wnd = ConnectionWindowView.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
        wnd.LineUp = false;
    	windowArray.add(wnd);
    	
    	wnd = ConnectionWindowView.initWithFrame(BUTTON0_WINDOW_X, BUTTON0_WINDOW_Y, BUTTON0_WINDOW_WIDTH, BUTTON0_WINDOW_HEIGHT);
    	windowArray.add(wnd);
    	
    	wnd = ConnectionWindowView.initWithFrame(BUTTON1_WINDOW_X, BUTTON1_WINDOW_Y, BUTTON1_WINDOW_WIDTH, BUTTON1_WINDOW_HEIGHT);
    	windowArray.add(wnd);
    	
    	wnd = ConnectionWindowView.initWithFrame(BUTTON2_WINDOW_X, BUTTON2_WINDOW_Y, BUTTON2_WINDOW_WIDTH, BUTTON2_WINDOW_HEIGHT);
    	windowArray.add(wnd);
    	
    	wnd = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
    	windowArray.add(wnd);
    	
    	// All eight frames are turned into one frame view and added to view once.
    	view.addView(ConnectionWindowView.createWindowFrame(windowArray));
    }
    
    private void setMenuObject(){
    	buttonArray = new ArrayList<BitmapFontButton>(MENU_SIZE);
    	for( int y = 0; y < MENU_HSIZE; y++ ) {
    		for( int x = 0; x < MENU_SIZE/MENU_HSIZE; x++ ) {
    			BitmapFontButton button;
    			// Column x in 0..2 and row y in 0..4 give left = x*204 + 22 and top =
    			// MAIN_WINDOW_Y + 20 + y*100, for a 188x88 button. For example, x=2, y=4 lands at
    			// left 430, top MAIN_WINDOW_Y + 420.
    			button = UIMaker.makeButtonWithRect((x * 102 * 2)+22,MAIN_WINDOW_Y + 20 + (y * 50 * 2),188,88,view,buttonArray,null);
    			button.setPushCallBack(new PushButton(){
    				@Override
    				public void pushed(BitmapFontButton btn){
    					pushedTargetButton(btn);
    				}
    			});
    			// Grid buttons start hidden; setButtonInfo shows only those with an entry on the
    			// current page.
    			button.setVisibility(View.INVISIBLE);
    		}
    	}
    	
    	button0 = UIMaker.makeButtonWithRect(BUTTON0_WINDOW_X + 4, BUTTON0_WINDOW_Y + 4, 168, BUTTON0_WINDOW_HEIGHT - 8, view, null, null);
    	button0.setVisibility(View.INVISIBLE);
    	button0.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);					
			}
		});
    	button1 = UIMaker.makeButtonWithRect(BUTTON1_WINDOW_X + 4, BUTTON1_WINDOW_Y + 4, BUTTON1_WINDOW_WIDTH - 8, BUTTON1_WINDOW_HEIGHT - 8, view, null, null);
    	button1.setVisibility(View.INVISIBLE);
    	button1.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);					
			}
		});
    	button2 = UIMaker.makeButtonWithRect(BUTTON2_WINDOW_X + 4, BUTTON2_WINDOW_Y + 4, BUTTON2_WINDOW_WIDTH - 8, BUTTON2_WINDOW_HEIGHT - 8, view, null, null);
    	button2.setVisibility(View.INVISIBLE);
    	button2.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);					
			}
		});
    	
    	returnButton = UIMaker.makeReturnButtonWithView(view,  null, RETURN_WINDOW_X + 8, RETURN_WINDOW_Y + 8);
    	returnButton.setPushCallBack(new PushButton() {
            
            @Override
            public void pushed(BitmapFontButton btn)
            {
                pushReturnButton(btn);
            }
        });
    	// The back key gets the same callback as the return button, so pressing back also sets
    	// result 2 and closes. Close pops this callback.
    	AppBackKey.pushCallBack(returnButton.getPushCallBack());
    	
    	// stoneLabel sits in the type frame and titleLabel in the title frame, each inset 16 px
    	// left and 4 px down.
    	stoneLabel = UIMaker.makeLabelWithRect(TYPE_WINDOW_X + 16, TYPE_WINDOW_Y + 4, TYPE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT - 8, view, null, null);
    	titleLabel = UIMaker.makeLabelWithRect(TITLE_WINDOW_X + 16, TITLE_WINDOW_Y + 4, TITLE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT - 8, view, null, null);
    	titleLabel.setFontHAlignment(1);
    	
    	// The page component is placed 4 px above the page frame, and any of its buttons refreshes
    	// the grid through pushedPageComponentButton.
    	pageComp = MenuPageComponent.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y - 4, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
    	pageComp.setup(new PushButton() {
            
            @Override
            public void pushed(BitmapFontButton btn)
            {
                pushedPageComponentButton(btn);
            }
        });
    	view.addView(pageComp);
    }
    
    /**
     * Each bottom frame takes the visibility of its button so that hidden buttons leave no empty
     * frame. The window lines are then rebuilt from windowArray.
     */
    private void dataStateChange(){
        ConnectionWindowView wnd;
        
        wnd = windowArray.get(WINDOW_ARRAY_BUTTON0);
        wnd.setVisibility(button0.getVisibility());
        
        wnd = windowArray.get(WINDOW_ARRAY_BUTTON1);
        wnd.setVisibility(button1.getVisibility());			

        wnd = windowArray.get(WINDOW_ARRAY_BUTTON2);
        wnd.setVisibility(button2.getVisibility());
        
        lineCreater.createWindowLine(view,windowArray);
    }
    
    /**
     * Only button0 is shown. The stone label appends the boss level, converted to full-width
     * characters, when specialStoneId is 0; otherwise it shows the name alone.
     */
    private void setInitSetting(){
    	WordStringObject strObj = new WordStringObject();    	
    	button0.setVisibility(View.VISIBLE);
    	button1.setVisibility(View.INVISIBLE);
    	button2.setVisibility(View.INVISIBLE);

    	strObj.SetMenuListID(921063);
		button0.setTitle(strObj.Get());
    	
		SurechigaiData data = menu.bar.g_BarMenuContext.getStoneMenuItemAsStruct();
		String stoneName = SurechigaiUtility.extractStoneName(data);
		
		String strName = stoneName;
		if( data.specialStoneId == 0 ){
			stoneLabel.setText(BitmapFontInfo.convStrFull(String.format("%s　Ｌｖ．%d", strName,data.bossLevel)));
		}else{
			stoneLabel.setText(strName);
		}
		stoneLabel.drawLabel();
		
		dataArray = new ArrayList<Integer>();
    	// Types 1 and 3 list ids 1..64, and type 2 lists title-flag indices. For any other type
    	// the list stays empty, and strObj still carries the id set for button0, so the title
    	// repeats that text.
    	int proftype = menu.bar.g_BarSelectProfileState.getType();
    	switch (proftype) {
		case 1:
			strObj.SetMenuListID(920981);
			for(int i = 0; i < 64; i++ ) {
				dataArray.add(i+1);
			}
			break;
		case 2: {
			strObj.SetMenuListID(920982);							
			int size = (int)DQ7TitleFlag.getArraySize();
			// A record counts as selectable when its flag number is 0 or that game flag is set.
			for(int i = 1; i < size; i++ ) {	//0番目は無視							
				int selectEnableFlag = DQ7TitleFlag.getRecord(i).getFlag();
				if( (GlobalStatus.getGameFlag().check(0, selectEnableFlag) || selectEnableFlag == 0) ){
					dataArray.add(i);
				}
			}
			}
			break;
		case 3:
			strObj.SetMenuListID(920983);
			for(int i = 0; i < 64; i++ ) {
				dataArray.add(i+1);
			}			
			break;
		default:
			break;
		}
		titleLabel.setText(strObj.Get());
		titleLabel.drawLabel();
    }
    
    /**
     * Grid slot i shows entry offsetIdx + i when i is below the page's entry count and inside
     * dataArray; every other slot is hidden. For example, with offset 15 and 64 entries, slot 0
     * shows dataArray[15] = 16.
     */
    private void setButtonInfo(){
    	int listCount = pageComp.getPageOfNum();
		int offsetIdx = pageComp.getOffsetIdx();
		int proftype = menu.bar.g_BarSelectProfileState.getType();
		
		MacroVariable strMv = new MacroVariable();
		int max = buttonArray.size();
		for( int i = 0; i < max; i++ ) {
			BitmapFontButton button = buttonArray.get(i);
			if( i < listCount ) {
				int btnIdx = offsetIdx+i;
			    if( btnIdx < dataArray.size() ) {
					int dataId = dataArray.get(btnIdx);
					switch (proftype) {
						case 1:
							// Each type has its own text base id, and the entry id selects the
							// text within it.
							strMv.Set(950000,dataId);
							break;
						case 2:
							strMv.Set(952000,dataId);
							break;
						case 3:
							strMv.Set(954000,dataId);
							break;
						default:
							break;
					}
					String strName = strMv.GetText2();					
					button.setTitle(strName);
					// The tag stores the absolute index into dataArray, which pushedTargetButton
					// uses to find the chosen entry.
					button.tag = btnIdx;
					button.setVisibility(View.VISIBLE);
				}else{
					button.setVisibility(View.INVISIBLE);
				}
			}else{
				button.setVisibility(View.INVISIBLE);
			}
		}
    }
    
    /**
     * Records the chosen entry before Close. Release then nulls dataArray, but selectCursor and
     * selectCursorId keep their values for the caller.
     */
    public void pushedTargetButton(BitmapFontButton button){   
    	selectCursor = button.tag;
    	selectCursorId = dataArray.get(selectCursor);
		result = 1;
		Close();
    }
    /**
     * Gives result 1 like a grid pick, but with both cursors at -1, so callers tell the two apart
     * by the cursor.
     */
    public void pushedUnderButton(BitmapFontButton button){
    	selectCursor = -1;
    	selectCursorId = -1;
		result = 1;
		Close();
    }
    /**
     * Whichever page button was pushed, the grid is refilled from pageComp's current page count
     * and offset.
     */
    public void pushedPageComponentButton(BitmapFontButton button){
    	if( button.tag != 0 ) {
			int tag = button.tag;
    	}
		setButtonInfo();
    }
    /**
     * Result 2 marks a return or back-key exit; the cursors keep whatever values they last held.
     */
    public void pushReturnButton(BitmapFontButton button){
    	result = 2;
		Close();
    }

    //Getter
    public static BarProfileSelectMenu getInstance() {
    	// The same instance serves every Open/Close cycle, and each Open rebuilds all views.
    	return InstanceHolder.instance;
    }
}
