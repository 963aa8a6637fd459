/*
 * Builds and runs a full-screen selection screen: eight list entries in a main frame, type and
 * title labels above, a page control below, three lower buttons and a return button. Open creates
 * the root layout, draws the frames (setWindow), places the controls (setMenuObject), attaches
 * everything to the delegate's root view and draws the connecting lines. Tapping an entry stores
 * its tag as the cursor and sets result 1; the return button or back key sets result 2; both then
 * call Close, which pops the back-key handler and releases the views. Entries and lower buttons
 * start hidden, so callers or subclasses fill and show them.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Iminn;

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

public class IminnMenuWindow extends MemBase_Object {
	private static final int TYPE_WINDOW_X = 6;
	private static final int TYPE_WINDOW_WIDTH = 120;
	private static final int TYPE_WINDOW_HEIGHT = 48;

	private static final int TITLE_WINDOW_X = TYPE_WINDOW_X + 120;
	private static final int TITLE_WINDOW_HEIGHT = 48;
	
	private static final int MAIN_WINDOW_X = 6;
	/**
	 * Four rows of 96 less 16, i.e. 368.
	 */
	private static final int MAIN_WINDOW_HEIGHT = 96*4-16;
	
	private static final int PAGE_WINDOW_X = 6;
	private static final int PAGE_WINDOW_HEIGHT = 80;
	
	private static final int BUTTON0_WINDOW_HEIGHT = 96;
	private static final int BUTTON0_WINDOW_WIDTH = 176;
	private static final int BUTTON1_WINDOW_HEIGHT = 96;
	private static final int BUTTON1_WINDOW_WIDTH = 178;
	private static final int BUTTON2_WINDOW_HEIGHT = 96;
	private static final int BUTTON2_WINDOW_WIDTH = 178;
	
	private static final int MAIN_WINDOW_BTNHEIGHT = 96;
	
	private static final int RETURN_WINDOW_WIDTH = 96;
	private static final int RETURN_WINDOW_HEIGHT = 96;
	
	private static final int MENU_SIZE = 8;
	private static final int MENU_HSIZE = 4;
	
	/**
	 * Indexes into windowArray; they match the add order in setWindow, so reordering those adds
	 * would break dataStateChange.
	 */
	private static final int WINDOW_ARRAY_TYPE = 0;
	private static final int WINDOW_ARRAY_TITLE = 1;
	private static final int WINDOW_ARRAY_MAIN = 2;
	private static final int WINDOW_ARRAY_PAGE = 3;
	private static final int WINDOW_ARRAY_BUTTON0 = 4;
	private static final int WINDOW_ARRAY_BUTTON1 = 5;
	private static final int WINDOW_ARRAY_BUTTON2 = 6;
	private static final int WINDOW_ARRAY_RETURN = 7;
	
	/**
	 * These sizes are instance fields because they need the delegate's frame size at construction
	 * time.
	 */
	private AppDelegate delegate_ = UIApplication.getDelegate();
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	/**
	 * Layout is computed bottom-up from the frame size: the return frame sits in the bottom-right
	 * corner, the three lower button frames run leftward from it, and the page, main and top
	 * frames stack upward. For example, a 960x640 frame gives the return frame at x 858, y 544;
	 * the button frames at x 682, 504 and 326; the page frame at y 464; the main frame at y 96;
	 * and the type and title frames at y 48.
	 */
	private final int RETURN_WINDOW_X = VIEW_WIDTH-RETURN_WINDOW_WIDTH-MAIN_WINDOW_X;
	private final int RETURN_WINDOW_Y = VIEW_HEIGHT-RETURN_WINDOW_HEIGHT;
	private final int BUTTON0_WINDOW_X = RETURN_WINDOW_X-BUTTON0_WINDOW_WIDTH;
	private final int BUTTON0_WINDOW_Y = VIEW_HEIGHT-BUTTON0_WINDOW_HEIGHT;
	private final int BUTTON1_WINDOW_X = BUTTON0_WINDOW_X-BUTTON1_WINDOW_WIDTH;
	private final int BUTTON1_WINDOW_Y = VIEW_HEIGHT-BUTTON1_WINDOW_HEIGHT;
	private final int BUTTON2_WINDOW_X = BUTTON1_WINDOW_X-BUTTON2_WINDOW_WIDTH;
	private final int BUTTON2_WINDOW_Y = VIEW_HEIGHT-BUTTON2_WINDOW_HEIGHT;
	private final int PAGE_WINDOW_WIDTH = VIEW_WIDTH-MAIN_WINDOW_X*2;
	private final int PAGE_WINDOW_Y = RETURN_WINDOW_Y-PAGE_WINDOW_HEIGHT;
	private final int MAIN_WINDOW_WIDTH = PAGE_WINDOW_WIDTH;
	private final int MAIN_WINDOW_Y = PAGE_WINDOW_Y-MAIN_WINDOW_HEIGHT;
	private final int TYPE_WINDOW_Y = MAIN_WINDOW_Y-TYPE_WINDOW_HEIGHT;
	/**
	 * The title frame fills the width right of the type frame, leaving a margin of 6 at each end:
	 * with width 960, 960-120-12 = 828, starting at x 126.
	 */
	private final int TITLE_WINDOW_WIDTH = VIEW_WIDTH-TYPE_WINDOW_WIDTH-TYPE_WINDOW_X*2;
	private final int TITLE_WINDOW_Y = TYPE_WINDOW_Y;
	
	private CreateWindowLine lineCreater;
	private FrameLayout view = null;
	private ArrayList<ConnectionWindowView> windowArray;
	protected ArrayList<IminnMenuButton> buttonArray;
	protected BitmapFontLabel typeLabel;
	protected BitmapFontLabel titleLabel;
	protected BitmapFontButton button0;
	protected BitmapFontButton button1;
	protected BitmapFontButton button2;
	private BitmapFontButton returnButton;
    protected MenuPageComponent	pageComp;
	
	/**
	 * 0 while open, 1 after an entry is chosen, 2 after return or back.
	 */
	private int result = 0;
    /**
     * -1 means no entry has been chosen; Open resets it.
     */
    private int selectCursor = -1;
	private boolean isOpen = false;
	
	protected IminnMenuWindow(){
	}	
	/**
	 * Releases each entry and the page control, clears the lists and drops references.
	 */
	private void Release(){
		lineCreater = null;
		if(windowArray!=null){
			windowArray.clear();
			windowArray = null;
		}
		if(buttonArray!=null){
			for(IminnMenuButton iMButton:buttonArray){
				iMButton.Release();
			}
			buttonArray.clear();
			buttonArray = null;
		}
		if(pageComp!=null){
			pageComp.Release();
			pageComp = null;
		}
		typeLabel = null;
		titleLabel = null;
		button0 = null;
		button1 = null;
		button2 = null;
		// Close calls this after removing the layout from the root view, so it empties the
		// detached layout.
		UIUtility.removeSubViews(view);
		view = null;
	}
	public void Open()
	{
		// A fresh layout is built on each open, so Open after Close starts from scratch.
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		lineCreater = new CreateWindowLine();
		setWindow();
		setMenuObject();		
		// Attached only after every child exists.
		delegate_.rootView.addView(view);
		selectCursor =-1;
		// Runs after setMenuObject because it reads the lower buttons' visibility to set their
		// frames.
		dataStateChange();
		result = 0;
		isOpen = true;
	}
	
	public void Close(){
		// Removes the back-key handler pushed in setMenuObject, so each Open must be paired with
		// one Close to keep that stack balanced.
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
	public void setResult(int res){
		result = res;
	}
	public int getCursor(){
		return selectCursor;
	}
	public void setCursor(int cursor){
		selectCursor = cursor;
	}
	public boolean getHidden()
	{
		// view is null after Close, so getHidden and setHidden need an open window.
		return (view.getVisibility()!= View.VISIBLE);
	}
	
	public void setHidden(boolean hidden)
	{
		view.setVisibility(hidden?View.INVISIBLE:View.VISIBLE);
	}
	
    //ウィンドウ作成
    private void setWindow(){
    	// ウィンドウ枠
    	windowArray = new ArrayList<ConnectionWindowView>();
        ConnectionWindowView wnd;
        // タイプウィンドウ
        wnd=ConnectionWindowView.initWithFrame(TYPE_WINDOW_X,TYPE_WINDOW_Y,TYPE_WINDOW_WIDTH,TYPE_WINDOW_HEIGHT);
        windowArray.add(wnd);
        // タイトルウィンドウ
        wnd=ConnectionWindowView.initWithFrame(TITLE_WINDOW_X,TITLE_WINDOW_Y,TITLE_WINDOW_WIDTH,TITLE_WINDOW_HEIGHT);
        windowArray.add(wnd);
        // メインウィンドウ
        wnd=ConnectionWindowView.initWithFrame(MAIN_WINDOW_X,MAIN_WINDOW_Y,MAIN_WINDOW_WIDTH,MAIN_WINDOW_HEIGHT);
        // The main frame clears both its LineUp and LineDown flags, and the page frame below
        // clears only LineUp.
        wnd.LineUp = false;
        wnd.LineDown = false;
        windowArray.add(wnd);
        // ページウィンドウ
        wnd=ConnectionWindowView.initWithFrame(PAGE_WINDOW_X,PAGE_WINDOW_Y,PAGE_WINDOW_WIDTH,PAGE_WINDOW_HEIGHT);
        wnd.LineUp = false;
        windowArray.add(wnd);
        // ボタン0ウィンドウ
        wnd=ConnectionWindowView.initWithFrame(BUTTON0_WINDOW_X,BUTTON0_WINDOW_Y,BUTTON0_WINDOW_WIDTH,BUTTON0_WINDOW_HEIGHT);
        windowArray.add(wnd);
        // ボタン1ウィンドウ
        wnd=ConnectionWindowView.initWithFrame(BUTTON1_WINDOW_X,BUTTON1_WINDOW_Y,BUTTON1_WINDOW_WIDTH,BUTTON1_WINDOW_HEIGHT);
        windowArray.add(wnd);
        // ボタン2ウィンドウ
        wnd=ConnectionWindowView.initWithFrame(BUTTON2_WINDOW_X,BUTTON2_WINDOW_Y,BUTTON2_WINDOW_WIDTH,BUTTON2_WINDOW_HEIGHT);
        windowArray.add(wnd);
        // リターンウィンドウ
        wnd=ConnectionWindowView.initWithFrame(RETURN_WINDOW_X,RETURN_WINDOW_Y,RETURN_WINDOW_WIDTH,RETURN_WINDOW_HEIGHT);
        windowArray.add(wnd);
        
        
        // All eight frames are merged into one layout and added first, so the controls added later
        // draw above it.
        FrameLayout frame = ConnectionWindowView.createWindowFrame(windowArray);
        view.addView(frame);
    }

	/**
     * メニューオブジェクト
     */
	private void setMenuObject(){		
    	/* ここにボタン等を敷く */
        buttonArray = new ArrayList<IminnMenuButton>(MENU_SIZE);
        // Two columns of four rows: even i goes to the left column at MAIN_WINDOW_X, odd i to half
        // the view width, and the row is i/2. E.g. i=5 gives x = VIEW_WIDTH/2 and y =
        // MAIN_WINDOW_Y + 192.
        for(int i=0;i<MENU_SIZE;i++){
        	int tempX = ((i&1)==0?MAIN_WINDOW_X:VIEW_WIDTH/2);
        	int tempY = (MAIN_WINDOW_Y+MAIN_WINDOW_BTNHEIGHT*(i/2));
        	IminnMenuButton iminnButton = IminnMenuButton.initWithFrame(tempX, tempY, MAIN_WINDOW_WIDTH/2, MAIN_WINDOW_BTNHEIGHT);
        	iminnButton.setup(new IminnMenuButton.PushIminnMenuButton() {
				@Override
				public void pushed(IminnMenuButton btn) {
					pushedTargetButton(btn);	
				}
			});
        	view.addView(iminnButton);
        	buttonArray.add(iminnButton);
        	// Entries start hidden and need setData plus a visibility change before they can be
        	// tapped.
        	iminnButton.setVisibility(View.INVISIBLE);
        }  
        //下部フレーム系
        button0 = UIMaker.makeButtonWithRect(BUTTON0_WINDOW_X+4, BUTTON0_WINDOW_Y+4, BUTTON0_WINDOW_WIDTH-8, BUTTON0_WINDOW_HEIGHT-8, view, null, null);
        button0.setVisibility(View.INVISIBLE);
        button0.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);
			}
        });
        button1 = UIMaker.makeButtonWithRect(BUTTON1_WINDOW_X+4, BUTTON1_WINDOW_Y+4, BUTTON1_WINDOW_WIDTH-8, BUTTON1_WINDOW_HEIGHT-8, view, null, null);
        button1.setVisibility(View.INVISIBLE);
        button1.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);
			}
        });
        button2 = UIMaker.makeButtonWithRect(BUTTON2_WINDOW_X+4, BUTTON2_WINDOW_Y+4, BUTTON2_WINDOW_WIDTH-8, BUTTON2_WINDOW_HEIGHT-8, view, null, null);
        button2.setVisibility(View.INVISIBLE);
        button2.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUnderButton(btn);
			}
        });
        // The return button sits 8 inside its frame.
        returnButton = UIMaker.makeReturnButtonWithView(view, null, RETURN_WINDOW_X+8, RETURN_WINDOW_Y+8);
        returnButton.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				pushReturnButton(btn);
			}
        });
        // The back key reuses the return button's handler, so it also sets result 2 and closes.
        AppBackKey.pushCallBack(returnButton.getPushCallBack());
        //上部フレーム
        typeLabel = UIMaker.makeLabelWithRect(TYPE_WINDOW_X+16 ,TYPE_WINDOW_Y+4, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT-8, view, null, null);
        titleLabel = UIMaker.makeLabelWithRect(TITLE_WINDOW_X+16, TITLE_WINDOW_Y+4, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT-8, view, null, null);
        //ページコントロール
        pageComp = MenuPageComponent.initWithFrame(MAIN_WINDOW_X, PAGE_WINDOW_Y-4, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
        pageComp.setup(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedPageComponentButton(btn);
			}
        });
        view.addView(pageComp);
    }
    /**
     * Each lower button frame copies its button's visibility, so a hidden button hides its frame
     * too, and then the lines are redrawn; call this after changing any lower button's visibility.
     */
    protected void dataStateChange()
	{
		ConnectionWindowView wnd = windowArray.get(WINDOW_ARRAY_BUTTON0);
		wnd.setVisibility(button0.getVisibility());
		wnd = windowArray.get(WINDOW_ARRAY_BUTTON1);
		wnd.setVisibility(button1.getVisibility());
		wnd = windowArray.get(WINDOW_ARRAY_BUTTON2);
		wnd.setVisibility(button2.getVisibility());
		
        lineCreater.createWindowLine(view,windowArray);//ライン描画
	}
    /**
     * 対象ボタンクリック時呼出コールバック
     */
	public void pushedTargetButton(IminnMenuButton button) {
		// The tag set by setData becomes the value getCursor returns.
		selectCursor = button.getBtnTag();
		result = 1;
		// Close releases all views, so the entries and buttons are unusable after this returns.
		Close();
	}
	/**
	 * 下部ボタンクリック時呼出コールバック
	 */
	public void pushedUnderButton(BitmapFontButton button) {
	}
    /**
     * PageComponentボタンクリック時呼出コールバック
     */
	public void pushedPageComponentButton(BitmapFontButton button) {
		if(button.tag != 0){
			int cursor = button.tag;

		}
		// Lines are redrawn after every page-control tap.
		dataStateChange();
	}
	public void pushReturnButton(BitmapFontButton button)
	{
		// Result 2 tells the caller the screen was left without a choice; selectCursor keeps its
		// earlier value.
		result = 2;
		Close();
	}
	
}
