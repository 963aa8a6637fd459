/*
 * Shows the first step of the naming flow. onOpen builds, on the app root, a question window, a
 * command window with two choice buttons and a return window holding a cancel button. All three
 * buttons share one listener that stores the button's tag (0 change, 1 restore, 2 cancel) as the
 * top item in the shared name context, sets result MENU_RETURN and closes. The caller polls
 * isFinish and then reads the top item to decide what follows; NamePlayerMenu reads that top item
 * to pick its question wording.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.name;

import android.graphics.Point;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class NameTopMenu extends MemBase_Object
{
	public void Open() { onOpen(); }
	public void Close() { onClose(); }
	public boolean isOpen() { return open_; }
	public boolean isFinish() { return finish_; }
	public int getResult() { return result_; }
	
    /**
     * Result codes. result_ starts at 0 on open, and a button press always sets MENU_RETURN.
     */
    final public static int MENU_CHANGE = 0;
    final public static int MENU_RETURN = 1;
    final public static int MENU_CANCEL = 2;
    final public static int MENU_MAX = 3;
	
    public static final int BUY = 0;
    public static final int SELL = 1;
    public static final int STOP = 2;
    
    // adapter
    AppDelegate adapter_ = UIApplication.getDelegate();
    public FrameLayout view;
    private CreateWindowLine lineCreater;
    private ArrayList<ConnectionWindowView> windowArray;
    private ArrayList<BitmapFontLabel> labelArray;
    private ArrayList<BitmapFontButton> buttonArray;
    private boolean open_;
    public boolean finish_;
    public int result_;
    
    /**
     * Read at construction; the window constants below depend on it, so it must stay above them
     * because fields initialise in textual order.
     */
    private int viewHeight = adapter_.getFrameSize().y;
    private final int RETURN_WINDOW_X = 434;
    /**
     * Windows stack up from the bottom. With a height of 960, the return window is at y 864, the
     * command window at 744 and the question window at 664.
     */
    private final int RETURN_WINDOW_Y = viewHeight - 96;
    private final int RETURN_WINDOW_WIDTH= 200;
    private final int RETURN_WINDOW_HEIGHT= 96;
    private final int COMMAND_WINDOW_X = 6;
    private final int COMMAND_WINDOW_Y = RETURN_WINDOW_Y - 120;
    private final int COMMAND_WINDOW_WIDTH= 628;
    private final int COMMAND_WINDOW_HEIGHT= 120;
    private final int QUESTION_WINDOW_X = 6;
    private final int QUESTION_WINDOW_Y = COMMAND_WINDOW_Y - 80;
    private final int QUESTION_WINDOW_WIDTH= 160;
    private final int QUESTION_WINDOW_HEIGHT= 80;

    public NameTopMenu()
    {
    }
    
    /**
     * Stores the pressed tag even for the cancel button, so a top item of 2 means the player
     * backed out.
     */
    private void pushedButton(BitmapFontButton button)
    {
    	menu.name.g_NameMenuContext.setTopItem(button.tag);

    	finish_ = true;
    	result_ = MENU_RETURN;
    	
    	this.Close();
    }
    
	/**
	 * Reset on every open, so one instance can be reused after its result has been read.
	 */
	public void onOpen()
    {
    	open_ = true;
        finish_ = false;
        result_ = 0;
        
        // メインビュー生成
        view = new FrameLayout(adapter_.getContext());

        // 作ったビューを追加
        adapter_.rootView.addView(view);
        
        // ライン作成
        lineCreater = new CreateWindowLine();
        
        // ウィンドウ作成
        ConnectionWindowView questionWindow = ConnectionWindowView.initWithFrame(QUESTION_WINDOW_X, QUESTION_WINDOW_Y, QUESTION_WINDOW_WIDTH, QUESTION_WINDOW_HEIGHT);
        ConnectionWindowView commandWindow = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_X, COMMAND_WINDOW_Y, COMMAND_WINDOW_WIDTH, COMMAND_WINDOW_HEIGHT);
        ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
        
        windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(questionWindow, commandWindow, returnWindow));
        
        view.addView(ConnectionWindowView.createWindowFrame(windowArray));
        lineCreater.createWindowLine(view, windowArray);
        
        
        // One listener for all three buttons; the tag carries the choice.
        PushButton pb = new PushButton()
        {
			@Override
			public void pushed(BitmapFontButton btn) 
			{
				pushedButton(btn);
			}
        };
        
        // Tag 0 is the change-name choice; its position and size are read back to place the second
        // button.
        BitmapFontButton buyButton = UIMaker.makeButtonWithRect(70, COMMAND_WINDOW_Y + 22, 224, 80, view, buttonArray, "なまえをかえる");
        buyButton.tag = 0;
        buyButton.setPushCallBack(pb);
        
        // The second button starts 60 px past the first button's right edge: with x 70 and width
        // 224, that gives x 354.
        Point buyOrigin = new Point();
        buyOrigin.x = (int) buyButton.getX();
        buyOrigin.y = (int) buyButton.getY();
        Point buySize = new Point();
        buySize.x = adapter_.getViewWidth(buyButton);
        buySize.y = adapter_.getViewHeight(buyButton);
        
        BitmapFontButton sellButton = UIMaker.makeButtonWithRect(buyOrigin.x + buySize.x + 60, COMMAND_WINDOW_Y + 22, 224, 72, view, buttonArray, "もとのなまえに\nもどす");
        sellButton.tag = 1;
        sellButton.setPushCallBack(pb);
        
        // Cancel sits inside the return window (x 434, inset 4 px) and reports through the same
        // top-item path with tag 2.
        BitmapFontButton yameru = UIMaker.makeButtonWithRect(438, RETURN_WINDOW_Y + 4, 192, 88, view, buttonArray, "やめる");
        yameru.tag = 2;
        yameru.setPushCallBack(pb);
            
        // The question text fits the 160-wide window, inset 8 px horizontally and 4 px vertically.
        UIMaker.makeLabelWithRect(QUESTION_WINDOW_X + 8, QUESTION_WINDOW_Y + 4, 144, 72, view, labelArray, "なにを\nしますか？");
        
    }   
    
    /**
     * Detaches and empties the view, nulls every held reference, then clears open_.
     */
    public void onClose()
    {
    	adapter_.rootView.removeView(view);
    	UIUtility.removeSubViews(view);
        view = null;
        
        if(lineCreater != null)
        { 
        	lineCreater.reset();
        	lineCreater = null;
        }
        if(windowArray != null) 
        {
        	windowArray.clear();
        	windowArray = null;
        }
        if(labelArray != null) 
        {
        	labelArray.clear();
        	labelArray = null;
        }
        if(buttonArray != null) 
        {
        	buttonArray.clear();
        	buttonArray = null;
        }
        
        open_ = false;
    }
    

	public void onDraw() 
	{
		
	}
	public void onUpdate() 
	{
		
	}
    /**
     * Input 4 resets the top item to 0 (change name); other inputs are ignored.
     */
    public void onResult(int input)
    {
    	switch(input)
		{
    		case 4:
    			int cursor = 0;
    			menu.name.g_NameMenuContext.setTopItem(cursor);
    			break;
    			
    		default:
    			break;
		}
    }
    
    public void onChangeFocus(){}
}
