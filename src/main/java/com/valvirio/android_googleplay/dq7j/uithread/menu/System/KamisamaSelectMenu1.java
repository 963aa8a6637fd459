/*
 * Shows a screen of labelled choice buttons inside three joined windows and returns the pressed
 * button's tag as the choice. On first use, Open builds the views on a full-screen FrameLayout
 * added to the app root view, registers a status callback, and keeps the screen hidden. onUpdate
 * must then be polled; it shows the screen once that callback has run and any open message window
 * has finished. A button press closes the message window, sets result 1, tears down all views
 * through removeMenu and stores the tag, which getCursor hands out once.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;
import com.valvirio.android_googleplay.dq7j.UserFunc;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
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

/**
 * 選択肢ボタンを表示し、押されたボタンのタグを選択結果として返すメニュー
 * 
 */
public class KamisamaSelectMenu1 extends MemBase_Object {
	
	/**
	 * True only between setupMenu() building the views and removeMenu discarding them; Open checks
	 * it, so every opening after a close rebuilds everything.
	 */
	boolean isSetupMenu;
	
		
	/**
	 * Shared static text buffer: each SetMessageIDwithoutRuby call overwrites it, so Get is called
	 * right after each ID is set.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();
	
	public static final int TACTICS_WINDOW_1_X = 6;
	
	/**
	 * Window 1 spans x 6 to 286 (6 + 280), so window 2, starting at 286, sits directly beside it.
	 */
	public static final int TACTICS_WINDOW_2_X = 286;
	
	public static final int TACTICS_WINDOW_1_WIDTH = 280;
	public static final int TACTICS_WINDOW_2_WIDTH = 348;
	
	public static final int TACTICS_WINDOW_HEIGHT = 312;
				
	public static final int TACTICS_WINDOW_NAME_HEIGHT = 56 - 12;
	
	/**
	 * Y values are distances up from the bottom of the frame. For a frame 720 high, the body
	 * windows start at 720 - 408 = 312 and the name window at 720 - 452 = 268, so the 44-high name
	 * window ends exactly at 312.
	 */
	public static final int TACTICS_WINDOW_Y = 456-48;
	public static final int TACTICS_WINDOW_NAME_Y = TACTICS_WINDOW_Y + 44;
	
	
	private CreateWindowLine lineCreater_;
	
	
	private AppDelegate delegate_;	
	private FrameLayout view;
	
	
	
	/**
	 * ボタン設定
	 * 
	 */
	public static final int BUTTON_1 = 0;
	public static final int BUTTON_2 = 1;
	public static final int BUTTON_3 = 2;
	public static final int BUTTON_4 = 3;
	public static final int BUTTON_5 = 4;
	
	
	private ArrayList<ConnectionWindowView> windowArray_;
	
	private boolean open_;
	
/**
 * Set to 0 by onOpen and to 1 once a button has been pressed.
 */
private int result_;

/**
 * Stays false until the callback registered in onOpen reaches the UI thread; onUpdate keeps the
 * screen hidden until then.
 */
private boolean sync_;

	
	/**
	 * 選択結果
	 */
	private int cursor_;
	
	/**
	 * Ignores viewCon and only clears the flags, so the next Open builds the views from scratch.
	 */
	public void setupMenu(ViewController viewCon)
	{
		isSetupMenu = false;
		open_ = false;
	}
	
	/**
	 * The FrameLayout must be on the root view before setWindow, setButton and setLabelAndIcon add
	 * children to it. The onClose call at the end hides the freshly built view, since isSetupMenu
	 * is already true; Open sets open_ again afterwards.
	 */
	private void setupMenu() {

		isSetupMenu = true;
		
		windowArray_ = new ArrayList<ConnectionWindowView>();
		
		
		 
		delegate_ = UIApplication.getDelegate();
				
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		delegate_.rootView.addView(view);
		

		lineCreater_ = new CreateWindowLine();
		
		// ウィンドウ作成
		setWindow();
		
		// ボタン作成
		setButton();
		
		// ラベルを作成
		setLabelAndIcon();

		onClose();
		
		cursor_ = -1;	
			
	}
	
	
	
	public void setWindow()
	{
		ConnectionWindowView connectionWindow;
		
		int uih = delegate_.getFrameSize().y;
		
		connectionWindow = ConnectionWindowView.initWithFrame(TACTICS_WINDOW_1_X, uih - TACTICS_WINDOW_NAME_Y, TACTICS_WINDOW_1_WIDTH, TACTICS_WINDOW_NAME_HEIGHT);
		connectionWindow.LineDown = false;
		ConnectionWindowView connectionWindow2 = ConnectionWindowView.initWithFrame(TACTICS_WINDOW_1_X, uih - TACTICS_WINDOW_Y, TACTICS_WINDOW_1_WIDTH, TACTICS_WINDOW_HEIGHT);					
		connectionWindow2.LineRight = false;
		ConnectionWindowView connectionWindow3 = ConnectionWindowView.initWithFrame(TACTICS_WINDOW_2_X, uih - TACTICS_WINDOW_Y, TACTICS_WINDOW_2_WIDTH, TACTICS_WINDOW_HEIGHT);					
		connectionWindow3.LineLeft = false;
		// Replaces the list created in setupMenu with three windows: the name window above the
		// left body window, and the right body window beside it.
		windowArray_ = new ArrayList<ConnectionWindowView>(Arrays.asList(connectionWindow,connectionWindow2, connectionWindow3));				
		
		for(int i=0;i<windowArray_.size();++i)
		{
			ConnectionWindowView window = windowArray_.get(i);
			window.bringToFront();			
		}
		
		// The frame is added first, and the lines are drawn afterwards from the same window list.
		view.addView(ConnectionWindowView.createWindowFrame(windowArray_));
		lineCreater_.createWindowLine(view, windowArray_);		
		
	}
	
	/**
	 * Buttons are 296 by 80, placed in two columns at x 16 and uiw/2 + 8, on rows 388, 292 and 196
	 * up from the bottom. The rows are 96 apart, which leaves a 16-pixel gap, and each button
	 * forwards presses to pushedButton, which takes its tag as the choice.
	 */
	public void setButton()
	{
		int uiw = delegate_.getFrameSize().x;
		int uih = delegate_.getFrameSize().y;
		
		messStrObj.SetMessageIDwithoutRuby(930030);		
		BitmapFontButton bmpFontButton = UIMaker.makeButtonWithRect(16, uih - 388, 296, 80, view, null, messStrObj.Get());
		bmpFontButton.tag = BUTTON_1;
		bmpFontButton.bringToFront();
		bmpFontButton.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton btn){ pushedButton(btn); }
		});
		
		messStrObj.SetMessageIDwithoutRuby(930030);

		bmpFontButton = UIMaker.makeButtonWithRect(16, uih - 388, 296, 80, view, null, messStrObj.Get());
		bmpFontButton.bringToFront();
		bmpFontButton.tag = BUTTON_1;
		bmpFontButton.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton btn){ pushedButton(btn); }
		});
		
		messStrObj.SetMessageIDwithoutRuby(935016);		
		bmpFontButton = UIMaker.makeButtonWithRect(uiw/2 + 8, uih - 388, 296, 80, view, null, messStrObj.Get());
		bmpFontButton.tag = BUTTON_2;
		bmpFontButton.bringToFront();
		bmpFontButton.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton btn){ pushedButton(btn); }
		});
		
		messStrObj.SetMessageIDwithoutRuby(934016);
		bmpFontButton = UIMaker.makeButtonWithRect(16, uih - 292, 296, 80, view, null, messStrObj.Get());
		bmpFontButton.tag = BUTTON_3;
		bmpFontButton.bringToFront();
		bmpFontButton.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton btn){ pushedButton(btn); }
		});
		
		messStrObj.SetMessageIDwithoutRuby(934025);		
		bmpFontButton = UIMaker.makeButtonWithRect(uiw/2 + 8, uih - 292, 296, 80, view, null, messStrObj.Get());
		bmpFontButton.tag = BUTTON_4;
		bmpFontButton.bringToFront();
		bmpFontButton.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton btn){ pushedButton(btn); }
		});
		
		
		messStrObj.SetMessageIDwithoutRuby(930031);		
		bmpFontButton = UIMaker.makeButtonWithRect(16, uih - 196, 296, 80, view, null, messStrObj.Get());
		bmpFontButton.tag = BUTTON_5;
		bmpFontButton.bringToFront();
		bmpFontButton.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton btn){ pushedButton(btn); }
		});
		
		
	}
	



	public void setLabelAndIcon()
	{
		BitmapFontLabel bmpFontLabel;
		int uih = delegate_.getFrameSize().y;
				
		messStrObj.SetMessageIDwithoutRuby(921181);		
		// The label sits 4 pixels below the top of the name window and is as wide as window 1.
		bmpFontLabel = UIMaker.makeLabelWithRect(14, uih - TACTICS_WINDOW_NAME_Y + 4, TACTICS_WINDOW_1_WIDTH, 32, view, null, messStrObj.Get());
		bmpFontLabel.bringToFront();
		
	}
	

	/**
	 * Resets result_ and sync_ and hides the view; the registered function posts to the UI thread
	 * through runUI, so sync_ is only set to true on that thread.
	 */
	public void onOpen()
	{
		result_ = 0;
		
		setVisible(false);

		sync_ = false;			
		UIGLInterface.registerStatusSet(new UserFunc(){
			public void run(){
				UIGLInterface.runUI(new Runnable() {

					@Override
					public void run() {
						sync_ = true;
					}
				});
			}
		});
		
	}
		
	private void onClose() {
		// view is null before setupMenu() runs and after removeMenu, and both leave isSetupMenu
		// false.
		if( isSetupMenu )
		{
			setVisible(false);
		}
		
		open_ = false;
		
	}
	

	/**
	 * 同期完了後、メッセージウィンドウの状態に応じて表示する
	 * 
	 */
	public void onUpdate()
	{
		// Acts only while the view is still hidden after sync. If the message window is open,
		// showing waits until isStatEnd reports it finished; otherwise the view shows at once.
		// Each call checks once, so it has to be called repeatedly.
		if( sync_ && view.getVisibility() == View.INVISIBLE )
		{
			if (menu.system.g_MessageWindow.isOpen()) {
				if (menu.system.g_MessageWindow.isStatEnd()) {
					setVisible(true);	// 表示
				}
			} else {
				setVisible(true);	// 表示
			}
		}	
	}
	
	/**
	 * ボタンクリック時
	 * @param btn
	 */
    public void pushedButton(BitmapFontButton btn)
    {
    	
    	// result_ is set before Close tears down the views, and the tag is then read from btn,
    	// whose fields remain readable after the view is removed.
    	menu.system.g_MessageWindow.onClose();	
    			
    	result_ = 1;
    	
    	Close();
    	
    	cursor_ = btn.tag;
    	
    }
    
    
	/**
	 * Read-once: the tag is returned and cursor_ is reset to -1, so a second call without a new
	 * press yields -1.
	 */
	public int getCursor()
	{
		int temp = cursor_;
				
		// 一旦取ったら使ったと判断して初期化しておく
		cursor_ = -1;	
		
		return temp;
		
	}
	

	public int getResult()
	{
		int result;
		
		result = result_;		
		return result;
	}		
	

	public void setVisible(boolean bFlg)
	{
		int visible = View.INVISIBLE;
		
		if( bFlg )
		{
			visible = View.VISIBLE;
		}
		
		view.setVisibility(visible);
	}
	
	/**
	 * Rebuilds the views when a previous Close removed them, then marks the menu open and starts
	 * the hidden wait in onOpen.
	 */
	public void Open() {
		
		if( !isSetupMenu )
		{
			setupMenu();
		}

		open_ = true;
		
		onOpen();
		
		view.bringToFront();
	}
	
	/**
	 * Hides the view and clears open_, then removeMenu discards every view; the next Open starts
	 * over through setupMenu().
	 */
	private void Close()
	{
		
		onClose();	
		
		removeMenu();
		
	}
	
	public boolean isOpen() {
		return open_;
	}
	
	public void removeMenu()
	{
		// Detaches the layout from the root, empties it, and drops the window list and line
		// creator; resetting isSetupMenu makes the next Open rebuild.
		delegate_.rootView.removeView(view);		

		UIUtility.removeSubViews(view);
		
		view = null;
		
		
		if(windowArray_!=null)
		{
			windowArray_.clear();
			windowArray_=null;
		}
		if(lineCreater_!=null)
		{
			lineCreater_.reset();
			lineCreater_=null;			
		}
		
		isSetupMenu = false;
		
	}	
	
	


}
