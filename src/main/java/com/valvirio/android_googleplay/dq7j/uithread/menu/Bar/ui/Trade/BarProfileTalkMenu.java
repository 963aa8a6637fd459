/*
 * Shows a full-screen menu that lists 32 talk entries on a paged 3 by 3 grid of buttons and
 * displays the focused entry's message, three lines at a time, in a talk box with its own page
 * control. Open builds the window frames, buttons, labels and the two page components, fills them
 * from the stone data in the bar menu context, and focuses the first grid button. Close pops the
 * back-key callback, detaches the view and releases everything Open created. Every button callback
 * reaches back through getInstance, so all of them act on the one shared instance, and Open must
 * run before any of them. The caller reads the outcome through getResult, getCursor and
 * getCursorId.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.level.LevelDataUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageReader;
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

public class BarProfileTalkMenu extends MemBase_Object {
	private AppDelegate delegate_					= UIApplication.getDelegate();
    /**
     * The frame size is read once, when the singleton is constructed, so every layout value below
     * is fixed for the life of the process.
     */
    private final int VIEW_WIDTH					= delegate_.getFrameSize().x;
    private final int VIEW_HEIGHT					= delegate_.getFrameSize().y;
	private static final int RETURN_WINDOW_WIDTH	= 96;
	/**
	 * Integer division gives 96 / 96 * 96 = 96, so the return window is square; the button heights
	 * below work the same way (176 / 176 * 96 = 96).
	 */
	private static final int RETURN_WINDOW_HEIGHT	= (RETURN_WINDOW_WIDTH / 96 * 96);
	private final int RETURN_WINDOW_X				= ((VIEW_WIDTH - RETURN_WINDOW_WIDTH) - 6);
	private final int RETURN_WINDOW_Y				= (VIEW_HEIGHT - RETURN_WINDOW_HEIGHT);
	private static final int BUTTON0_WINDOW_WIDTH	= (176);
	private static final int BUTTON0_WINDOW_HEIGHT	= (BUTTON0_WINDOW_WIDTH / 176 * 96);
	/**
	 * The bottom row is laid out right to left from the return window. With a 640-pixel-wide
	 * frame, return X is 538, button0 X is 362, button1 X is 184 and button2 X is 6.
	 */
	private final int BUTTON0_WINDOW_X				= ((RETURN_WINDOW_X - BUTTON0_WINDOW_WIDTH) - 0);
	private final int BUTTON0_WINDOW_Y				= (VIEW_HEIGHT - BUTTON0_WINDOW_HEIGHT);
	private static final int BUTTON1_WINDOW_WIDTH	= (178);
	private static final int BUTTON1_WINDOW_HEIGHT	= (BUTTON1_WINDOW_WIDTH / 178 * 96);
	private final int BUTTON1_WINDOW_X				= ((BUTTON0_WINDOW_X - BUTTON1_WINDOW_WIDTH) - 0);
	private final int BUTTON1_WINDOW_Y				= (VIEW_HEIGHT - BUTTON1_WINDOW_HEIGHT);
	private static final int BUTTON2_WINDOW_WIDTH	= (178);
	private static final int BUTTON2_WINDOW_HEIGHT	= (BUTTON2_WINDOW_WIDTH / 178 * 96);
	private final int BUTTON2_WINDOW_X				= ((BUTTON1_WINDOW_X - BUTTON2_WINDOW_WIDTH) - 0);
	private final int BUTTON2_WINDOW_Y				= (VIEW_HEIGHT - BUTTON2_WINDOW_HEIGHT);
	
	private static final int PAGE_WINDOW_X			= 6;
	private static final int PAGE_WINDOW_HEIGHT		= (80);
	private final int PAGE_WINDOW_WIDTH				= (VIEW_WIDTH - (PAGE_WINDOW_X * 2));
	/**
	 * The windows stack upward from the bottom row. With the 96-pixel row, the page window starts
	 * 176 above the bottom, the main window 480 above it and the title window 528 above it.
	 */
	private final int PAGE_WINDOW_Y					= (RETURN_WINDOW_Y - PAGE_WINDOW_HEIGHT);
	private static final int MAIN_WINDOW_X			= 6;
	private static final int MAIN_WINDOW_HEIGHT		= (304);
	private final int MAIN_WINDOW_WIDTH				= (PAGE_WINDOW_WIDTH - 0);
	private final int MAIN_WINDOW_Y					= (PAGE_WINDOW_Y - MAIN_WINDOW_HEIGHT);
	private static final int TITLE_WINDOW_X			= 6;
	private static final int TITLE_WINDOW_HEIGHT	= (48 / 48 * 48);
	private final int TITLE_WINDOW_WIDTH			= (VIEW_WIDTH - (TITLE_WINDOW_X * 2));
	private final int TITLE_WINDOW_Y				= (MAIN_WINDOW_Y - TITLE_WINDOW_HEIGHT);
	private static final int TALKPAGE_WINDOW_X		= 6;
	private static final int TALKPAGE_WINDOW_HEIGHT	= (80);
	private final int TALKPAGE_WINDOW_WIDTH			= (VIEW_WIDTH - (TALKPAGE_WINDOW_X * 2));
	/**
	 * This second stack is anchored at a fixed 620 pixels above the bottom, so it does not follow
	 * the main stack: the talk window sits 736 above the bottom and the type window 784 above it.
	 */
	private final int TALKPAGE_WINDOW_Y				= (VIEW_HEIGHT - 620);
	private static final int TALK_WINDOW_X			= 6;
	private static final int TALK_WINDOW_HEIGHT		= (116);
	private final int TALK_WINDOW_WIDTH				= (VIEW_WIDTH - (TALK_WINDOW_X * 2));
	private final int TALK_WINDOW_Y					= (TALKPAGE_WINDOW_Y - TALK_WINDOW_HEIGHT);
	private static final int TYPE_WINDOW_X			= 6;
	private static final int TYPE_WINDOW_HEIGHT		= (48 / 48 * 48);
	private final int TYPE_WINDOW_WIDTH				= (VIEW_WIDTH - (TYPE_WINDOW_X * 2));
	private final int TYPE_WINDOW_Y					= (TALK_WINDOW_Y - TYPE_WINDOW_HEIGHT);
	/**
	 * These indices must match the order in which setWindow adds windows, because dataStateChange
	 * looks up the button windows by them.
	 */
	private static final int WINDOW_ARRAY_TYPE  	= 0;
	private static final int WINDOW_ARRAY_TALK  	= 1;
	private static final int WINDOW_ARRAY_TALKPAGE  = 2;
	private static final int WINDOW_ARRAY_TITLE  	= 3;
	private static final int WINDOW_ARRAY_MAIN  	= 4;
	private static final int WINDOW_ARRAY_PAGE  	= 5;
	private static final int WINDOW_ARRAY_BUTTON0	= 6;
	private static final int WINDOW_ARRAY_BUTTON1	= 7;
	private static final int WINDOW_ARRAY_BUTTON2	= 8;
	private static final int WINDOW_ARRAY_RETURN  	= 9;
	
	private static final int MENU_WSIZE				= 3;
	private static final int MENU_HSIZE				= 3;

	/**
	 * Nine grid buttons make up one page of the entry list.
	 */
	private static final int MENU_SIZE 				= (MENU_WSIZE * MENU_HSIZE);

	private FrameLayout view;					// 最上面

	private ArrayList<ConnectionWindowView> windowArray;
	private CreateWindowLine lineCreater;
	private ArrayList<BitmapFontButton> buttonArray;
	private BitmapFontLabel titleLabel;
	private BitmapFontLabel stoneLabel;
	private BitmapFontButton button0;
	private BitmapFontButton button1;
	private BitmapFontButton button2;
	private BitmapFontButton stopButton;
	private BitmapFontButton choiceButton;
	private BitmapFontButton returnButton;
	private BitmapFontButton selectedButton;
	private ArrayList<BitmapFontLabel> talkArray;
	
	/**
	 * 0 while the menu is open, 1 after the stop or choice button, 2 after the return button or
	 * back key.
	 */
	private int result;
	/**
	 * Index into dataArray of the focused entry, or -1 when nothing is focused; selectCursorId
	 * holds the chosen entry's value once the choice button is pressed.
	 */
	private int selectCursor;
	private int selectCursorId;
	
	private ArrayList<Integer> dataArray;
	private MenuPageComponent talkPageComp;
	private MenuPageComponent pageComp;
	
	// メッセージ表示用
	private MessageReader m_MessageReader;
	private int msgID_;
	
	private boolean isOpen;
	
	/**
	 * Only InstanceHolder calls this, so there is exactly one menu object.
	 */
	private BarProfileTalkMenu()
	{
		init();
	}
	
    /**
     * Undoes what Open built: lists are cleared, page components and the message reader get their
     * own release calls, and all subviews are removed. The selected button's mask is not touched
     * here, so Close removes it before calling this.
     */
    private void Release()
    {
    	lineCreater = null;
    	if(windowArray != null)
    	{
	    	windowArray.clear();
	    	windowArray = null;
    	}
    	if(buttonArray != null)
    	{
	    	buttonArray.clear();
	    	buttonArray = null;
    	}
    	if(dataArray != null)
    	{
    		dataArray.clear();
    		dataArray = null;
    	}
    	if(pageComp != null)
    	{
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
    	choiceButton = null;
    	if(talkPageComp != null)
    	{
    		talkPageComp.Release();
    		talkPageComp = null;
    	}
    	if(talkArray != null)
    	{
    		talkArray.clear();
    		talkArray = null;
    	}
    	if(m_MessageReader != null)
    	{
    		m_MessageReader.Finalize();
    		m_MessageReader = null;
    	}
    	// Subviews are removed while view is still set, because they cannot be reached once it is
    	// nulled.
    	UIUtility.removeSubViews(view);
    	view = null;
    }
    
    private void init()
    {
    	view = null;
    	result = 0;
    	selectCursor = -1;
    	selectCursorId = -1;
    	// 押しているボタンを表示
    	selectedButton = null;
    	isOpen = false;
    }

	/**
	 * The order matters. view must exist before setWindow and setMenuObject add to it.
	 * setInitSetting fills dataArray before pageComp.setData reads its size. The message reader
	 * must exist before pushedTargetButton calls setTalkText.
	 */
	public void Open()
	{
		// 親ビュー
    	view = new FrameLayout(delegate_.getContext());
    	delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
    	lineCreater = new CreateWindowLine();
    	
    	// 押しているボタンを表示
    	selectedButton = null;
    	setWindow();
    	setMenuObject();
    	
    	delegate_.rootView.addView(view);
    	selectCursor = -1;
    	selectCursorId = -1;

    	// メッセージ
		msgID_ = 0;
		m_MessageReader = new MessageReader();
		m_MessageReader.Initialize();

    	// ボタンセットアップ
		setInitSetting();
		// The entry list is given 32 entries and 9 buttons per page. The talk box is given 2 and 1
		// in the same argument order, which makes two talk pages of one message each.
		pageComp.setData(dataArray.size(), buttonArray.size());
		talkPageComp.setData(2, 1);
		setButtonInfo();
		dataStateChange();
		// selectCursor is -1 at this point, so the first button's tag differs from it and its talk
		// text is loaded.
		pushedTargetButton(buttonArray.get(0));	// 先頭のボタンをフォーカスしておく
		
    	result = 0;
    	isOpen = true;
	}
	
	public void Close()
	{
		// Pops the callback that setMenuObject pushed, so the back key stops reaching this menu.
		AppBackKey.popCallBack();
    	if(selectedButton != null)
    	{
	    	UIMaker.removeButtonMask(selectedButton);
	    	selectedButton = null;
    	}
    	
		delegate_.rootView.removeView(view);
		Release();
		isOpen = false;
	}
	
	public boolean isOpen()
	{
		return isOpen;
	}
	
	public int getResult()
	{
		return result;
	}
	
	public void setResult(int res)
	{
		result = res;
	}
	
	public int getCursor()
	{
		return selectCursor;
	}

	public int getCursorId()
	{
		return selectCursorId;
	}
	
	/**
	 * Windows are added in the order of the WINDOW_ARRAY constants. A window with LineUp or
	 * LineDown turned off does not join the neighbouring window on that side.
	 */
	private void setWindow()
	{
        /* ウィンドウのベースを作成 */
    	windowArray = new ArrayList<ConnectionWindowView>();

    	ConnectionWindowView wnd = ConnectionWindowView.initWithFrame(TYPE_WINDOW_X, TYPE_WINDOW_Y, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT);
    	windowArray.add(wnd);
    	wnd = ConnectionWindowView.initWithFrame(TALK_WINDOW_X, TALK_WINDOW_Y, TALK_WINDOW_WIDTH, TALK_WINDOW_HEIGHT);
    	wnd.LineUp = false;
    	wnd.LineDown = false;
    	windowArray.add(wnd);
    	wnd = ConnectionWindowView.initWithFrame(TALKPAGE_WINDOW_X, TALKPAGE_WINDOW_Y, TALKPAGE_WINDOW_WIDTH, TALKPAGE_WINDOW_HEIGHT);
    	wnd.LineUp = false;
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

    	// ベースを一括してフレームに反映
    	// ここ以降に追加したものは追加された順序で最上位になる。
        view.addView(ConnectionWindowView.createWindowFrame(windowArray));
	}
    
    private void setMenuObject()
    {
    	// メニューボタンの設定
    	buttonArray = new ArrayList<BitmapFontButton>(MENU_SIZE);
    	BitmapFontButton button;
    	for (int y = 0; y < MENU_HSIZE; y++) 
    	{
    		for (int x = 0; x < MENU_WSIZE; x++) 
    		{
    			// Column x sits at x * 204 + 22 and row y at MAIN_WINDOW_Y + 20 + y * 100, so
    			// column 2, row 1 lands at (430, MAIN_WINDOW_Y + 120). Passing buttonArray lets
    			// the maker append each button in row-major order. Every button starts hidden
    			// until setButtonInfo shows it.
    			button = UIMaker.makeButtonWithRect((x * 102 * 2) + 2 + 20, MAIN_WINDOW_Y + 20 + (y * 50 * 2),
    					188, 88,
    					view, buttonArray, null);
				// The callback reaches the menu through getInstance instead of capturing this,
				// which gives the same object because the menu is a singleton.
				button.setPushCallBack(new PushButton() { @Override public void pushed(BitmapFontButton btn) { BarProfileTalkMenu.getInstance().pushedTargetButton(btn); } });
				button.setVisibility(View.INVISIBLE);
    		}
    	}

    	// Each bottom button is inset 4 pixels inside its window and is 8 pixels narrower than it.
    	button0 = UIMaker.makeButtonWithRect(BUTTON0_WINDOW_X + 4, BUTTON0_WINDOW_Y + 4, BUTTON0_WINDOW_WIDTH - 8, 88, view, null, null);
    	button0.setVisibility(View.INVISIBLE);
    	button0.setPushCallBack(new PushButton() { @Override public void pushed(BitmapFontButton btn) { BarProfileTalkMenu.getInstance().pushedUnderButton(btn); } });
    	button1 = UIMaker.makeButtonWithRect(BUTTON1_WINDOW_X + 4, BUTTON1_WINDOW_Y + 4, BUTTON1_WINDOW_WIDTH - 8, 88, view, null, null);
    	button1.setVisibility(View.INVISIBLE);
    	button1.setPushCallBack(new PushButton() { @Override public void pushed(BitmapFontButton btn) { BarProfileTalkMenu.getInstance().pushedUnderButton(btn); } });
    	button2 = UIMaker.makeButtonWithRect(BUTTON2_WINDOW_X + 4, BUTTON2_WINDOW_Y + 4, BUTTON2_WINDOW_WIDTH - 8, 88, view, null, null);
    	button2.setVisibility(View.INVISIBLE);
    	button2.setPushCallBack(new PushButton() { @Override public void pushed(BitmapFontButton btn) { BarProfileTalkMenu.getInstance().pushedUnderButton(btn); } });

    	// 戻るボタンの設定
    	returnButton = UIMaker.makeReturnButtonWithView(view, null, (RETURN_WINDOW_X + 8), (RETURN_WINDOW_Y + 8));
    	returnButton.setPushCallBack(new PushButton() { @Override public void pushed(BitmapFontButton btn) { BarProfileTalkMenu.getInstance().pushReturnButton(btn); } });
		// Registering the return button's callback for the back key makes the hardware back key
		// run pushReturnButton.
		AppBackKey.pushCallBack(returnButton.getPushCallBack());

    	stoneLabel = UIMaker.makeLabelWithRect(TYPE_WINDOW_X + 16, TYPE_WINDOW_Y + 4, TYPE_WINDOW_WIDTH, 40, view, null, null);
    	titleLabel = UIMaker.makeLabelWithRect(TITLE_WINDOW_X + 16, TITLE_WINDOW_Y + 4, TITLE_WINDOW_WIDTH, 40, view, null, null);
    	titleLabel.setFontHAlignment(1);
    	// しゃべり
    	talkArray = new ArrayList<BitmapFontLabel>(3);
    	for(int i = 0; i < 3; i++) {
    		// Three talk lines placed 40 pixels apart; setTalkText fills them in list order.
    		UIMaker.makeLabelWithRect(62, TALK_WINDOW_Y + 6 + (i * 20 * 2), TALK_WINDOW_WIDTH, 60, view, talkArray, null);
    	}
    	
    	// The talk page control is sized with PAGE_WINDOW_HEIGHT, which is the same 80 pixels as
    	// TALKPAGE_WINDOW_HEIGHT.
    	talkPageComp = MenuPageComponent.initWithFrame(TALKPAGE_WINDOW_X, TALKPAGE_WINDOW_Y - 4, TALKPAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		talkPageComp.setup(new PushButton() { @Override public void pushed(BitmapFontButton btn) { BarProfileTalkMenu.getInstance().pushedTalkPageComponentButton(btn); } });
    	view.addView(talkPageComp);
    	
    	pageComp = MenuPageComponent.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y - 4, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		pageComp.setup(new PushButton() { @Override public void pushed(BitmapFontButton btn) { BarProfileTalkMenu.getInstance().pushedPageComponentButton(btn); } });
    	view.addView(pageComp);
    }

    /**
     * Each bottom-row window takes its button's visibility, so the hidden button2 also hides its
     * frame. The connecting lines are then redrawn to fit.
     */
    private void dataStateChange()
    {
    	// ボタンの状態に応じてウィンドウの状態を変える
    	ConnectionWindowView button0Window = windowArray.get(WINDOW_ARRAY_BUTTON0);
    	button0Window.setVisibility(button0.getVisibility());

    	ConnectionWindowView button1Window = windowArray.get(WINDOW_ARRAY_BUTTON1);
    	button1Window.setVisibility(button1.getVisibility());

    	ConnectionWindowView button2Window = windowArray.get(WINDOW_ARRAY_BUTTON2);
    	button2Window.setVisibility(button2.getVisibility());

    	lineCreater.createWindowLine(view, windowArray);
    }
    
    /**
     * Sets button0 as stop and button1 as choice and hides button2. The stone label shows the boss
     * level in full-width text only when specialStoneId is 0.
     */
    private void setInitSetting()
    {
    	{
    		WordStringObject strObj = new WordStringObject();
        	button0.setVisibility(View.VISIBLE);
        	button1.setVisibility(View.VISIBLE);
            button2.setVisibility(View.INVISIBLE);

			stopButton = button0;
			choiceButton = button1;

			strObj.SetMenuListID(921063);
			stopButton.setTitle(strObj.Get());
			choiceButton.setTitle("けってい");
			
			
			// The stone shown in the header comes from the shared bar menu context.
			SurechigaiData data = menu.bar.g_BarMenuContext.getStoneMenuItemAsStruct();

			String stoneName = SurechigaiUtility.extractStoneName(data);
			String strName;
			if (data.specialStoneId == 0) {
				strName = stoneName;
				stoneLabel.setText(BitmapFontInfo.convStrFull(String.format("%s　Ｌｖ．%d", strName, data.bossLevel)));
			}
			else {
				strName = stoneName;
				stoneLabel.setText(strName);
			}
			stoneLabel.drawLabel();
    	}

		// The entries are the talk ids 1 to 32, in order.
		dataArray = new ArrayList<Integer>(32);
    	{
    		WordStringObject strObj = new WordStringObject();
    		strObj.SetMenuListID(920999);
    		for(int i = 0; i < 32; i++) {
    			dataArray.add(i + 1);
    		}
    	
    		titleLabel.setText(strObj.Get());
    		titleLabel.drawLabel();
    	}
    }
    
    /**
     * Grid slot i shows entry offsetIdx + i and stores that index in its tag. With an offset of
     * 27, slots 0 to 4 show indices 27 to 31, and slots 5 to 8 are hidden because index 32 is past
     * the list.
     */
    private void setButtonInfo()
    {
    	int listCount = pageComp.getPageOfNum();
    	int offsetIdx = pageComp.getOffsetIdx();
    	MacroVariable strMv = new MacroVariable();
    	for (int i = 0; i < buttonArray.size(); i++)
    	{
    		BitmapFontButton button = buttonArray.get(i);

    		// Slots past the current page's count are hidden, so no stale title stays visible.
    		if (i < listCount) {
    			int btnIdx = offsetIdx + i;
    			if (btnIdx < dataArray.size()) {
    		    	int dataId = dataArray.get(btnIdx);
    		    	
    		    	// The button title comes from macro text 960000 filled in with the talk id.
    		    	strMv.Set(960000, dataId);
    		    	String strName = strMv.GetText2();
    				button.setTitle(strName);
    				button.tag = btnIdx;
    				button.setVisibility(View.VISIBLE);
    			}
    			else {
    				button.setVisibility(View.INVISIBLE);
    			}
    		}
    		else {
        		button.setVisibility(View.INVISIBLE);	// スクロールがなくなったとき用
    		}
    	}
    }
    
    /**
     * The message id is the talk id's base message plus the talk page number, so each talk page
     * reads its own message.
     */
    private void setTalkText() 
    {
    	msgID_ = LevelDataUtility.getSendMsgIdFromSurechigaiTalkId(dataArray.get(selectCursor));
    	msgID_ += talkPageComp.getNowPage();
		m_MessageReader.Clear();
		m_MessageReader.Read(msgID_);
		int maxline = 0;
	    maxline = m_MessageReader.GetLineCount();

    	for (int i = 0; i < talkArray.size(); i++)
    	{
    		String text = "";
    		final int line = i + 1;
    		if (maxline > line) {
		    	text = m_MessageReader.GetLineBuffer(line);
		    	if (text.isEmpty() == false)
		    	{
		    		// ⑳のタグを取り除く
		    		// ハートのタグを変換する
		    		text = text.replaceAll("⑳", "").replaceAll("⑬", "♥");
		    	}
			}
			BitmapFontLabel label = talkArray.get(i);
			label.setText(text);
			label.drawLabel();
    	}
    }

    // -----
    // ! @name Delegate
    // -----
    // ! @{

    public void pushedTargetButton(BitmapFontButton button)
    {
    	
    	// Pressing the already focused entry does nothing, so the talk text is not re-read;
    	// otherwise the mask moves to the new button.
    	if(selectCursor != button.tag) {
        	if(selectedButton != null)
        	{
	        	UIMaker.removeButtonMask(selectedButton);
	        	selectedButton = null;
        	}
	    	selectedButton = button;
			UIMaker.buttonMasking(selectedButton);
			selectCursor = button.tag;
			setTalkText();
    	}
    	
    }
    
    /**
     * Stop clears both cursor values. Choice records the talk id at the focused index. Both set
     * result to 1 and close the menu.
     */
    public void pushedUnderButton(BitmapFontButton button)
    {
    	if (button == stopButton) {
    		selectCursor = -1;
    		selectCursorId = -1;
    	}
    	else if (button == choiceButton) {
    		selectCursorId = dataArray.get(selectCursor);
    	}
		result = 1;
        Close();
    }

    /**
     * Refills the grid from pageComp's current offset, then focuses the first slot.
     */
    public void pushedPageComponentButton(BitmapFontButton button)
    {
    	if (button.tag != 0)
    	{
    		int tag = button.tag;
    	}
		setButtonInfo();
		// If the first slot's tag equals the current cursor, pushedTargetButton leaves the mask
		// and talk text as they were.
		pushedTargetButton(buttonArray.get(0));	// 一番目をフォーカスしておく
    }
    
    /**
     * Reloads the talk lines for the talk box's current page, keeping the same entry.
     */
    public void pushedTalkPageComponentButton(BitmapFontButton button)
    {
    	if (button.tag != 0)
    	{
    		int tag = button.tag;
    	}
		setTalkText();	// トークボックス更新
    }
    
    /**
     * Sets result to 2, the back-out outcome, which the back key also triggers.
     */
    public void pushReturnButton(BitmapFontButton button)
    {
    	result = 2;
        Close();
    }

    // ! @}

    /**
     * ! @brief インスタンスを取得する
     * ! @return インスタンス
     */
    public static BarProfileTalkMenu getInstance()
    {
        // The holder class is initialised on the first call, so the JVM creates the instance
        // lazily and only once.
        return InstanceHolder.instance;
    }

    /**
     * ! @brief インスタンスホルダー
     */
    private static class InstanceHolder extends MemBase_Object
    {
        // ! instance
        private static final BarProfileTalkMenu instance = new BarProfileTalkMenu();
    }
}
