/*
 * Shows the contest top menu as a new layer on the root view, stacked up from the bottom of the
 * frame: a question label, a command window with two choice buttons, and a return window with a
 * quit button. Open builds the layer and resets the state. A button push stores the button's tag
 * as the contest menu's top item, marks the menu finished with result 1 and closes it. Callers
 * poll isFinish and getResult, and Close must come after Open because it detaches the view that
 * Open created.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.contest;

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

public class ContestTopMenu extends MemBase_Object {
	

	/**
	 * Menu item numbers equal to the tags 0, 1 and 2 that onOpen gives the entry, explanation and
	 * quit buttons; MENU_MAX is their count.
	 */
	public final static int MENU_ENTRY = 0;
	public final static int MENU_EXPLANATION = 1;
	public final static int MENU_CANCEL = 2;

	public final static int MENU_MAX = 3;
	
	AppDelegate delegate_;
	private boolean open_;
	public boolean finish_;
	/**
	 * 0 while the menu is open, 1 after pushedButton, 2 after pushedReturn.
	 */
	public int result_;

	// Viewの高さ
	private int viewHeight;
	
	// view
	private FrameLayout view;	
	
	// viewArray
	private ArrayList<BitmapFontLabel> labelArray;
	private ArrayList<BitmapFontButton> buttonArray;
	
	// Line
	private CreateWindowLine lineCreater;
	
	// Window
	private ConnectionWindowView windowArray[];
	
	// ReturnWindow
	private final int RETURN_WINDOW_X = 434;
	private final int RETURN_WINDOW_Y ;
	private final int RETURN_WINDOW_WIDTH = 200;
	private final int RETURN_WINDOW_HEIGHT = 96;

	// Command Window
	private final int COMMAND_WINDOW_X = 6;	
	private final int COMMAND_WINDOW_Y ;
	private final int COMMAND_WINDOW_WIDTH = 628;
	private final int COMMAND_WINDOW_HEIGHT = 120;
	
	// QuestionWindow
	private final int QUESTION_WINDOW_X = 6;	
	private final int QUESTION_WINDOW_Y ;
	private final int QUESTION_WINDOW_WIDTH = 160;
	private final int QUESTION_WINDOW_HEIGHT = 80;
	

	public ContestTopMenu() {
		delegate_ = UIApplication.getDelegate();
		viewHeight = delegate_.getFrameSize().y;
		// The windows stack upward from the bottom edge, each placed directly above the next by
		// its own height: with a frame height of 640 the return window starts at 544, the command
		// window at 424 and the question window at 344.
		RETURN_WINDOW_Y = viewHeight - 96;
		COMMAND_WINDOW_Y = RETURN_WINDOW_Y - 120;
		QUESTION_WINDOW_Y = COMMAND_WINDOW_Y - 80;
	}

	/**
	 * Open
	 */
	public void Open() {
		onOpen();
		
	}
	
	/**
	 * Close
	 */
	public void Close() {
		onClose();	
	}

	/**
	 * isOpen
	 * @return boolean
	 */
	public boolean isOpen() {
		return open_;
	}

	/**
	 * isFinish
	 * @return boolean
	 */
	public boolean isFinish(){
		return finish_;
	}
	
	/**
	 * 操作結果の取得
	 * @return int
	 */
	public int getResult(){
		return result_;
	}

	/**
	 * ボタンタッチ処理
	 * @param BitmapFontButton
	 */
	private void pushedButton(BitmapFontButton button) {
		// The button tag becomes the top item in the shared contest menu context, which is how the
		// caller learns which choice was made.
		menu.contest.g_ContestMenuContext.setTopItem(button.tag);
		finish_ = true;
		result_ = 1;
		Close();
	}
	
    /**
     * やめる処理
     *
     */
    private void pushedReturn(){
        finish_ = true;
        result_ = 2;
        Close();
    }
	
	/**
	 * 
	 * 初期化処理
	 * 
	 */
	void onOpen() {
		open_ = true;
		finish_ = false;
		result_ = 0;
		
		// 新規レイヤー生成
		view = new FrameLayout( delegate_.getContext() );
		// The layer is attached to the root here and detached in onClose; every window, line,
		// button and label below is its child.
		delegate_.rootView.addView( view );
		
		// Line生成
		lineCreater = new CreateWindowLine();
		
		// ウィンドウフレーム生成
		ConnectionWindowView questionWindow = ConnectionWindowView.initWithFrame(QUESTION_WINDOW_X, QUESTION_WINDOW_Y, QUESTION_WINDOW_WIDTH, QUESTION_WINDOW_HEIGHT);
		ConnectionWindowView commandWindow = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_X, COMMAND_WINDOW_Y, COMMAND_WINDOW_WIDTH, COMMAND_WINDOW_HEIGHT);
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X , RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
		

		// Arrayにセット
		windowArray = new ConnectionWindowView[] {
				questionWindow,
				commandWindow,
				returnWindow,
		};
		
		// Frames and lines are both built from the same array, so the question, command, return
		// order applies to both calls.
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));


		// Windowライン生成
		lineCreater.createWindowLine(view, windowArray);
		
		// ボタンコールバック設定
		PushButton pb = new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedButton(btn);
			}
		};

		// とうろくする
		BitmapFontButton buyButton = UIMaker.makeButtonWithRect(70, COMMAND_WINDOW_Y + 26, 220, 72, view, buttonArray, "とうろくする");
		buyButton.tag = 0;
		buyButton.setPushCallBack(pb);
		
		// The second button is placed at the first one's measured x plus its width plus a 60-pixel
		// gap: at x 70 with width 220 it starts at 350.
		Point buyOrigin = new Point();
		buyOrigin.x = (int) buyButton.getX();
		buyOrigin.y = (int) buyButton.getY();
		
		Point buySize = new Point();
		buySize.x = delegate_.getViewWidth(buyButton);
		buySize.y = delegate_.getViewHeight(buyButton);
		
		// せつめいをきく
		BitmapFontButton sellButton = UIMaker.makeButtonWithRect(buyOrigin.x + buySize.x + 60, COMMAND_WINDOW_Y + 26, 220, 72, view, buttonArray, "せつめいをきく");
		sellButton.tag = 1;
		sellButton.setPushCallBack(pb);

		// やめる
        BitmapFontButton yameru = UIMaker.makeButtonWithRect(438, RETURN_WINDOW_Y + 4, 192, 88, view, buttonArray, "やめる");
        yameru.tag = 2;
        yameru.setPushCallBack(pb);

		// なにを しますか？
        UIMaker.makeLabelWithRect(14, QUESTION_WINDOW_Y + 4, 144, 72, view, labelArray, "なにを\nしますか？");
	}
	
	/**
	 * 終了処理
	 */
	public void onClose() {
		
		open_ = false;
		
		// The layer is detached before its children are removed, then every reference is dropped
		// so a later Open starts from fresh objects.
		delegate_.rootView.removeView( view );
		
        UIUtility.removeSubViews( view );
		view = null;
		
		// Window
		windowArray = null;

		if ( labelArray != null ) {
			labelArray.clear();
			labelArray = null;
		}

		if ( buttonArray != null ) {
			buttonArray.clear();
			buttonArray = null;
		}
		
		//Line
		if ( lineCreater != null ) {
			lineCreater.reset();
			lineCreater = null;
		}
	}
	
	/**
	 * 
	 *　なし
	 * 
	 */
	public void onDraw(){
		
	}
	
	/**
	 * 
	 *　なし
	 * 
	 */
	public void onUpdate(){
		
	}
	
	/**
	 * 
	 * onResult
	 * 
	 */
	public void onResult( int input ) {
		// Only input 4 is handled, and it resets the top item to 0; any other input is ignored.
		switch ( input ) {
		case 4:{
			
			int cursor = 0;
			menu.contest.g_ContestMenuContext.setTopItem(cursor);
			break;
			
		}
		}
	}

	/**
	 * フォーカスの変更を受けた
	 */
	public void onChangeFocus(){
		
	}
}
