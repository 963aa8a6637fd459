/*
 * Builds and runs a full-screen stone list menu: eight framed windows, four list rows, three
 * bottom buttons, a return button, two header labels and a page component, all laid out upward
 * from the bottom of the screen frame. Open creates the layout and attaches it to the delegate's
 * root view. Close detaches it, pops the back-key callback pushed during setup and releases
 * everything, so each Open must be matched by one Close. A row press stores the row's tag as the
 * cursor and sets result to 1, and the return button or back key sets result to 2. Both close the
 * window, after which the caller reads isOpen, getResult and getCursor.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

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

public class StoneListWindow extends MemBase_Object
{
    // ウィンドウ関連
    private static final int    TYPE_WINDOW_WIDTH = 200;
    private static final int    TYPE_WINDOW_HEIGHT = 48;
    private static final int    TYPE_WINDOW_X = 6;
    
    // 現在タイトル表示
    private static final int    TITLE_WINDOW_X = 6 + 200;
    private static final int    TITLE_WINDOW_HEIGHT = 48;
    
    // main
    private static final int    MAIN_WINDOW_BTNHEIGHT = 96;
    private static final int    MAIN_WINDOW_HEIGHT = 368;
    private static final int    MAIN_WINDOW_X = 6;
    
    // page
    private static final int    PAGE_WINDOW_HEIGHT = 80;
    private static final int    PAGE_WINDOW_X = 6;
    
    // 右下
    private static final int    BUTTON0_WINDOW_WIDTH = 176;
    private static final int    BUTTON0_WINDOW_HEIGHT = 96;
    
    // 真ん中
    private static final int    BUTTON1_WINDOW_WIDTH = 178;
    private static final int    BUTTON1_WINDOW_HEIGHT = 96;
    
    // 左下
    private static final int    BUTTON2_WINDOW_WIDTH = 178;
    private static final int    BUTTON2_WINDOW_HEIGHT = 96;
    
    // 戻る
    private static final int    RETURN_WINDOW_WIDTH = 96;
    private static final int    RETURN_WINDOW_HEIGHT = 96;
    
    /**
     * Number of list rows shown at once; each row is MAIN_WINDOW_BTNHEIGHT (96) pixels high.
     */
    private static final int    MENU_SIZE = 4;
    
    /**
     * Positions in windowArray. They must match the order in which setWindow adds the windows,
     * because dataStateChange looks up the bottom button windows by these indices.
     */
    private static final int    WINDOW_ARRAY_TYPE = 0;
    private static final int    WINDOW_ARRAY_TITLE = 1;
    private static final int    WINDOW_ARRAY_MAIN = 2;
    private static final int    WINDOW_ARRAY_PAGE = 3;
    private static final int    WINDOW_ARRAY_BUTTON0 = 4;
    private static final int    WINDOW_ARRAY_BUTTON1 = 5;
    private static final int    WINDOW_ARRAY_BUTTON2 = 6;
    private static final int    WINDOW_ARRAY_RETURN = 7;
    
    /**
     * Instance fields are initialized in declaration order, and each derived position below reads
     * fields declared above it. delegate_ and the frame size therefore come first, and moving a
     * field above one it uses would be an illegal forward reference.
     */
    private AppDelegate         delegate_ = UIApplication.getDelegate();
    private final int           VIEW_WIDTH = delegate_.getFrameSize().x;
    private final int           VIEW_HEIGHT = delegate_.getFrameSize().y;

    /**
     * Positions are built right to left along the bottom edge. With a 640-wide frame, the return
     * window is at x 538, button0 at 362, button1 at 184 and button2 at 6, so the bottom row spans
     * 6 to 634 with a 6-pixel margin on each side.
     */
    private final int           RETURN_WINDOW_X = (VIEW_WIDTH - RETURN_WINDOW_WIDTH - 6);
    private final int           RETURN_WINDOW_Y = (VIEW_HEIGHT - RETURN_WINDOW_HEIGHT);

    private final int           BUTTON0_WINDOW_X = (RETURN_WINDOW_X - BUTTON0_WINDOW_WIDTH);
    private final int           BUTTON0_WINDOW_Y = (VIEW_HEIGHT - BUTTON0_WINDOW_HEIGHT);
    
    private final int           BUTTON1_WINDOW_X = (BUTTON0_WINDOW_X - BUTTON1_WINDOW_WIDTH);
    private final int           BUTTON1_WINDOW_Y = (VIEW_HEIGHT - BUTTON1_WINDOW_HEIGHT);
    
    private final int           BUTTON2_WINDOW_X = (BUTTON1_WINDOW_X - BUTTON2_WINDOW_WIDTH);
    private final int           BUTTON2_WINDOW_Y = (VIEW_HEIGHT - BUTTON2_WINDOW_HEIGHT);
    
    /**
     * Windows stack upward from the return row. Where H is the frame height, the page window sits
     * at H - 176, the main window at H - 544, and the type and title windows at H - 592.
     */
    private final int           PAGE_WINDOW_WIDTH = (VIEW_WIDTH - 12);
    private final int           PAGE_WINDOW_Y = (RETURN_WINDOW_Y - PAGE_WINDOW_HEIGHT);
    
    private final int           MAIN_WINDOW_WIDTH = PAGE_WINDOW_WIDTH;
    private final int           MAIN_WINDOW_Y = (PAGE_WINDOW_Y - MAIN_WINDOW_HEIGHT);
    
    private final int           TYPE_WINDOW_Y = (MAIN_WINDOW_Y - TYPE_WINDOW_HEIGHT);
    
    /**
     * The title window starts at x 206, right after the 200-wide type window, and stops 6 pixels
     * short of the right edge.
     */
    private final int           TITLE_WINDOW_WIDTH = ((VIEW_WIDTH - TITLE_WINDOW_X) - 6);
    private final int           TITLE_WINDOW_Y = TYPE_WINDOW_Y;
    
    protected BitmapFontLabel     typeLabel;
    protected BitmapFontLabel     titleLabel;
    
    protected BitmapFontButton    button0;
    protected BitmapFontButton    button1;
    protected BitmapFontButton    button2;
    
    private BitmapFontButton    returnButton;
    protected ArrayList<StoneListButton> buttonArray;
    
    protected ArrayList<ConnectionWindowView> windowArray;
    protected CreateWindowLine          lineCreater;
    
    protected MenuPageComponent         pageComp;
    
    protected FrameLayout                        view = null;
    
    /**
     * 0 while the menu is open and nothing has been chosen, 1 after a list row press, 2 after the
     * return button; Open resets it to 0.
     */
    protected int     result = 0;
    /**
     * Tag of the pressed row, or -1 until a row is chosen; Open resets it.
     */
    private int     selectCursor = -1;
    private boolean isOpen = false;
    
    // 開放
    private void Release()
    {
        // Called only from Close, after the view has left the root view. Each row and the page
        // component get their own Release before the references are dropped.
        lineCreater = null;
        
        if(windowArray != null)
        {
            windowArray.clear();
            windowArray = null;
        }
        
        if(buttonArray != null)
        {
            for(StoneListButton btn : buttonArray)
            {
                btn.Release();
            }
            
            buttonArray.clear();
            buttonArray = null;
        }
        
        if(pageComp != null)
        {
            pageComp.Release();
            pageComp = null;
        }
        
        typeLabel = null;
        titleLabel = null;
        
        button0 = null;
        button1 = null;
        button2 = null;
        
        returnButton = null;
        
        UIUtility.removeSubViews(view);
        view = null;
    }


    // 開く 呼び出し終了はClose()で行う
    public void Open()
    {
        // Each Open builds a fresh full-frame view. setWindow runs before setMenuObject so that
        // the window frame is the view's first child and draws under the buttons and labels added
        // later.
        view = new FrameLayout(delegate_.getContext());
        delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
        
        lineCreater = new CreateWindowLine();
        
        setWindow();
        setMenuObject();
        
        delegate_.rootView.addView(view);

        selectCursor = -1;
        result = 0;
        isOpen = true;
    }

    // 閉じる
    public void Close()
    {
    	// バックキーの戻るボタン取り消し
    	AppBackKey.popCallBack();
    	
        // The view must be removed before Release, because Release sets the view field to null.
        delegate_.rootView.removeView(view);
        Release();
        isOpen = false;
    }

	public boolean isOpen(){ return isOpen; }
    
    // 結果を取得 リスト選択時は「1」、戻るボタンで「2」
    public int getResult(){return result;}
    public void setResult(int res){result = res;}
    
    public int getCursor(){ return selectCursor; }
    public void setCursor(int cursor){ selectCursor = cursor; }
    
    /**
     * Returns true for both INVISIBLE and GONE. This method and setHidden use the view, which
     * exists only between Open and Close.
     */
    public boolean getHidden()
    {
		return view.getVisibility() == View.VISIBLE ? false : true;
	}
    
    public void setHidden(boolean is)
    {
    	view.setVisibility(is ? View.INVISIBLE : View.VISIBLE);
    }
    
    // ウィンドウ枠を作成
    private void setWindow()
    {
        ConnectionWindowView wnd;
        
        windowArray = new ArrayList<ConnectionWindowView>();
        
        // Windows are added in the order fixed by the WINDOW_ARRAY_* indices; the literal x values
        // 6 and 206 equal TYPE_WINDOW_X and TITLE_WINDOW_X.
        wnd = ConnectionWindowView.initWithFrame((6), TYPE_WINDOW_Y, TYPE_WINDOW_WIDTH, TYPE_WINDOW_HEIGHT);
        windowArray.add(wnd);
        
        wnd = ConnectionWindowView.initWithFrame((206), TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
        windowArray.add(wnd);
        
        wnd = ConnectionWindowView.initWithFrame((6), MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT);
        wnd.LineUp = false;
        wnd.LineDown = false;
        windowArray.add(wnd);
        
        wnd = ConnectionWindowView.initWithFrame((6), PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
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
        
        // The whole list becomes a single frame view added to the menu's view.
        view.addView(ConnectionWindowView.createWindowFrame(windowArray));
    }

    // メニューボタンの＋α設定
    private void setMenuObject()
    {
        StoneListButton   stoneButton = null;
        
        buttonArray = new ArrayList<StoneListButton>(MENU_SIZE);
        
        // Rows are stacked from the top of the main window in 96-pixel steps (MAIN_WINDOW_Y, +96,
        // +192, +288), inset 64 pixels on each side, and start hidden; the caller fills them with
        // setData and shows them.
        for(int i=0; i<MENU_SIZE; i++)
        {
            stoneButton = StoneListButton.initWithFrame((6 + 64), MAIN_WINDOW_Y + (MAIN_WINDOW_BTNHEIGHT * i), (MAIN_WINDOW_WIDTH - 128), MAIN_WINDOW_BTNHEIGHT);
            stoneButton.setup(new StoneListButton.PushStoneListButton() {
				@Override public void pushed(StoneListButton btn) { pushedTargetButton(btn);}});
            
            view.addView(stoneButton);
            buttonArray.add(stoneButton);
            stoneButton.setVisibility(View.INVISIBLE);
        }
        
        // The three bottom buttons sit 4 pixels inside their windows and start hidden. After
        // showing any of them, the caller must call dataStateChange so the frame windows follow.
        button0 = UIMaker.makeButtonWithRect((BUTTON0_WINDOW_X + 4), (BUTTON0_WINDOW_Y + 4), (BUTTON0_WINDOW_WIDTH - 8), (BUTTON0_WINDOW_HEIGHT - 8), view, null, null);
        button0.setVisibility(View.INVISIBLE);
        button0.setPushCallBack(new PushButton() {
			@Override public void pushed(BitmapFontButton button) { pushedUnderButton(button);}});
        
        button1 = UIMaker.makeButtonWithRect((BUTTON1_WINDOW_X + 4), (BUTTON1_WINDOW_Y + 4), (BUTTON1_WINDOW_WIDTH - 8), (BUTTON1_WINDOW_HEIGHT - 8), view, null, null);
        button1.setVisibility(View.INVISIBLE);
        button1.setPushCallBack(new PushButton() {
			@Override public void pushed(BitmapFontButton button) { pushedUnderButton(button);}});
        
        button2 = UIMaker.makeButtonWithRect((BUTTON2_WINDOW_X + 4), (BUTTON2_WINDOW_Y + 4), (BUTTON2_WINDOW_WIDTH - 8), (BUTTON2_WINDOW_HEIGHT - 8), view, null, null);
        button2.setVisibility(View.INVISIBLE);
        button2.setPushCallBack(new PushButton() {
			@Override public void pushed(BitmapFontButton button) { pushedUnderButton(button);}});
        
        returnButton = UIMaker.makeReturnButtonWithView(view, null, RETURN_WINDOW_X + 8, (RETURN_WINDOW_Y + 8));
        returnButton.setPushCallBack(new PushButton() {
			@Override public void pushed(BitmapFontButton button) { pushReturnButton(button);}});
        // Registers the return button's callback with the back key, so pressing back acts like the
        // return button. Close pops it again, which keeps one push for each Open.
        AppBackKey.pushCallBack(returnButton.getPushCallBack());
        
        typeLabel = UIMaker.makeLabelWithRect((16 + 6), (TYPE_WINDOW_Y + 4), TYPE_WINDOW_WIDTH, (TYPE_WINDOW_HEIGHT - 8), view, null, null);
        titleLabel = UIMaker.makeLabelWithRect((TITLE_WINDOW_X + 16), (TITLE_WINDOW_Y + 4), TITLE_WINDOW_WIDTH, (TITLE_WINDOW_HEIGHT - 8), view, null, null);
        
        pageComp = MenuPageComponent.initWithFrame(6, (PAGE_WINDOW_Y - 4), PAGE_WINDOW_WIDTH, (PAGE_WINDOW_HEIGHT));
        pageComp.setup(new PushButton(){
				@Override public void pushed(BitmapFontButton button) { pushedPageComponentButton(button); }});
        view.addView(pageComp);
    }

    // データの状態が変化したので、隙間のウィンドウの状態を変更する。
    public void dataStateChange()
    {
        // Copies each bottom button's visibility onto its frame window through the WINDOW_ARRAY_*
        // indices, then redraws the connecting lines for the whole list. The menu must be open,
        // because this uses windowArray, lineCreater and view.
        ConnectionWindowView wnd;
        
        // ボタンの有無でウィンドウ繋げる処理
        wnd = windowArray.get(WINDOW_ARRAY_BUTTON0);
        wnd.setVisibility(button0.getVisibility());
        
        wnd = windowArray.get(WINDOW_ARRAY_BUTTON1);
        wnd.setVisibility(button1.getVisibility());
        
        wnd = windowArray.get(WINDOW_ARRAY_BUTTON2);
        wnd.setVisibility(button2.getVisibility());
        
        lineCreater.createWindowLine(view, windowArray);
    }
    
    // リストボタンが押されました。
    public void pushedTargetButton(StoneListButton button)
    {
        // The row's tag, set by its setData, becomes the cursor. It is read before Close, because
        // Close releases the rows from inside this press callback.
        selectCursor = button.getBtnTag();
        result = 1;
        Close();
    }
    
    // 下のボタンが押されました。
    public void pushedUnderButton(BitmapFontButton button)
    {
    }

    // ページコンポーネントのボタンが押されました。
    public void pushedPageComponentButton(BitmapFontButton button)
    {
        if(button.tag != 0)
        {
            int tag = button.tag;
        }
        
        // Whichever page component button was pressed, the window lines are rebuilt.
        dataStateChange();
    }

    // 戻るボタンが押されました。
    public void pushReturnButton(BitmapFontButton button)
    {
        // The back key also reaches this method, through the callback pushed in setMenuObject.
        result = 2;
        Close();
    }
}
