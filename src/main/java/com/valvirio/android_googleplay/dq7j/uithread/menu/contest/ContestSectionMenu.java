/*
 * Lets the player choose which contest category to enter (strength, brains or cool), with a cancel
 * and a return option. onOpen builds five framed windows, three category buttons, a cancel button,
 * a return button, a prompt label and the player's name. A category press stores its tag as the
 * contest type in the shared contest context and finishes with result 1. Cancel finishes with
 * result 2. Return or the back key closes without finishing and sets fields on the shared contest
 * main menu. The caller polls isFinish and getResult after Open.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.contest;

import android.graphics.Point;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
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
 * チカラ・かしこさ・かっこよさ：どれに登録するかを選択するメニュー
 * 
 */
public class ContestSectionMenu extends MemBase_Object{

	// メニュー
	public static final int MENU_STRENG = 0;
	public static final int MENU_BRAINS = 1;
	public static final int MENU_COOL = 2;
	/**
	 * Tag given to the cancel button; pushedButton turns it into result 2 instead of a contest
	 * type.
	 */
	public static final int MENU_CANCEL = 3;
	public static final int MENU_MAX = 4;

	// 表示物一時保持
	private ArrayList<BitmapFontLabel> labelArray;
	private ArrayList<BitmapFontButton> buttonArray;
	private ArrayList<ConnectionWindowView> windowArray;	// 枠の配列

	// オープンクローズイベント関係
	private boolean open_;
	/**
	 * result_ is 0 while open, 1 after a category is chosen and 2 after cancel. Return leaves it
	 * at 0 with finish_ false.
	 */
	public boolean finish_;
	public int result_;

	public FrameLayout view;	// 全体のuiビュー
	private CreateWindowLine lineCreater;	// 線描画クラス
	
	// 画面サイズ
	AppDelegate delegate_ = UIApplication.getDelegate();
	private int viewHeight = delegate_.getFrameSize().y;

	// 戻るウィンドウ
	private final int RETURN_WINDOW_X = 538;		
	private final int RETURN_WINDOW_Y = viewHeight-96;	
	private final int RETURN_WINDOW_WIDTH = 96;				
	private final int RETURN_WINDOW_HEIGHT = 96;			
	
	// やめるウィンドウ
	private final int YAMERU_WINDOW_X = 338;		
	private final int YAMERU_WINDOW_Y = RETURN_WINDOW_Y;
	private final int YAMERU_WINDOW_WIDTH = 200;				
	private final int YAMERU_WINDOW_HEIGHT = 96;		
	
	// コマンドウィンドウ
	private final int COMMAND_WINDOW_X = 6;
	private final int COMMAND_WINDOW_Y = RETURN_WINDOW_Y-120;
	private final int COMMAND_WINDOW_WIDTH = 628;
	private final int COMMAND_WINDOW_HEIGHT = 120;
	
	// 見出しウィンドウ
	private final int QUESTION_WINDOW_X = 6;
	private final int QUESTION_WINDOW_Y = COMMAND_WINDOW_Y-42;
	private final int QUESTION_WINDOW_WIDTH = 240;
	private final int QUESTION_WINDOW_HEIGHT = 42;
	
	// 名前ウィンドウ
	private final int NAME_WINDOW_X = 246;
	private final int NAME_WINDOW_Y = QUESTION_WINDOW_Y;
	private final int NAME_WINDOW_WIDTH = 140;
	private final int NAME_WINDOW_HEIGHT = 42;
	
	public void Open()
	{
		onOpen();
	}
	
	public void Close()
	{
		onClose();
	}
	
	public boolean isOpen()
	{
		return open_;
	}
	
	public boolean isFinish()
	{
		return finish_;
	}
	
	public int getResult()
	{
		return result_;
	}

	/**
	 * コンストラクタ
	 */
	public ContestSectionMenu(){
	}
	
	/**
	 * ボタンが押された
	 * @param button	どのボタンか
	 */
	private void pushedButton(BitmapFontButton button){
		
		// Pops the back-key callback pushed in onOpen so it does not outlive this menu.
		AppBackKey.popCallBack();
		if (button.tag == MENU_CANCEL)result_ = 2;			// やめる
		else{
			result_ = 1;
			// The tag (0–2) is stored before Close tears down the buttons.
			menu.contest.g_ContestMenuContext.setContestType(button.tag);	// 先に保存しておく（コンテストのタイプ）
		}
		finish_ = true;
		Close();
	}
	
	/**
	 * 戻る
	 */
	private void pushedReturn() {
		// Unlike pushedButton, this path leaves finish_ false and hands control back by setting
		// currentMenu_ to 3 and currentMenuState_ to 1.
		AppBackKey.popCallBack();
		Close();
		menu.contest.g_ContestMenuMain.currentMenu_ = 3;
		menu.contest.g_ContestMenuMain.currentMenuState_ = 1;		
	}
	
	public void onOpen(){
		
		// One back-key callback is pushed per open, and either button handler pops it. finish_ and
		// result_ are reset so a reopened menu starts unfinished.
		AppBackKey.pushCallBack(new PushButton(){public void pushed(BitmapFontButton btn){pushedReturn();}});
		open_ = true;
		finish_ = false;
		result_ = 0;
		
		// 最初にuiviewを作る
		view = new FrameLayout(delegate_.getContext());		
		delegate_.rootView.addView(view);

		// 線の初期化
		lineCreater = new CreateWindowLine();
		ConnectionWindowView firstWindow0 = ConnectionWindowView.initWithFrame(QUESTION_WINDOW_X,QUESTION_WINDOW_Y,QUESTION_WINDOW_WIDTH,QUESTION_WINDOW_HEIGHT);
		ConnectionWindowView firstWindow1 = ConnectionWindowView.initWithFrame(NAME_WINDOW_X,NAME_WINDOW_Y,NAME_WINDOW_WIDTH,NAME_WINDOW_HEIGHT);
		ConnectionWindowView firstWindow2 = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_X,COMMAND_WINDOW_Y,COMMAND_WINDOW_WIDTH,COMMAND_WINDOW_HEIGHT);
		ConnectionWindowView firstWindow3 = ConnectionWindowView.initWithFrame(YAMERU_WINDOW_X,YAMERU_WINDOW_Y,YAMERU_WINDOW_WIDTH,YAMERU_WINDOW_HEIGHT);
		ConnectionWindowView firstWindow4 = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X,RETURN_WINDOW_Y,RETURN_WINDOW_WIDTH,RETURN_WINDOW_HEIGHT);
		windowArray = new ArrayList<ConnectionWindowView>
			(Arrays.asList(new ConnectionWindowView[]{firstWindow0,firstWindow1,firstWindow2,firstWindow3,firstWindow4}));
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));	//先に枠を貼り付け
		lineCreater.createWindowLine(view,windowArray);										//線を引く
		
		// ボタンを作る
		PushButton pb = new PushButton(){public void pushed(BitmapFontButton btn){pushedButton(btn);}};
		BitmapFontButton button;
		
		button = UIMaker.makeButtonWithRect(42,COMMAND_WINDOW_Y+20,158,80,view,buttonArray,"チカラ\nじまん");
		button.tag = MENU_STRENG;
		button.setPushCallBack(pb);	
		// The first button's actual position and size are read back, and the next two are placed
		// at origin.x + (width+40)·n. If the width is 158, they land at x 240 and 438.
		Point origin = new Point();
		origin.x = (int) button.getX();
		origin.y = (int) button.getY();
		Point size = new Point();
		size.x = delegate_.getViewWidth(button);
		size.y = delegate_.getViewHeight(button);
		
		button = UIMaker.makeButtonWithRect(origin.x+size.x+40,COMMAND_WINDOW_Y+20,158,80,view,buttonArray,"かしこさ");
		button.tag = MENU_BRAINS;
		button.setPushCallBack(pb);	

		button = UIMaker.makeButtonWithRect(origin.x+(size.x+40)*2,COMMAND_WINDOW_Y+20,158,80,view,buttonArray,"カッコよさ");
		button.tag = MENU_COOL;
		button.setPushCallBack(pb);	
		
		// やめるボタン.tag = 3
		button = UIMaker.makeButtonWithRect(YAMERU_WINDOW_X+4,YAMERU_WINDOW_Y+4,YAMERU_WINDOW_WIDTH-8,YAMERU_WINDOW_HEIGHT-8,view,buttonArray,"やめる");
		button.tag = MENU_CANCEL;
		button.setPushCallBack(pb);	

		// 右下に戻るボタンを作成
		button = UIMaker.makeReturnButtonWithView(view,null,RETURN_WINDOW_X+8,RETURN_WINDOW_Y+8);
		button.setPushCallBack(new PushButton(){public void pushed(BitmapFontButton btn){pushedReturn();}});
		
		// 左上に見出しを作成
		UIMaker.makeLabelWithRect(QUESTION_WINDOW_X+8,QUESTION_WINDOW_Y+2,(QUESTION_WINDOW_WIDTH-16),QUESTION_WINDOW_HEIGHT-4,view,labelArray,"\u3069れに登録する？");
		
		// 名前を作成
		CharacterStatus player = menu.contest.g_ContestMenuContext.getPlayer();
		WordStringObject word = new WordStringObject();
		
		// The player's name is looked up by the player's index in the shared contest context.
		word.SetWordTypeIDwithMACROwithoutRuby(946000,player.getIndex());
		
		String name = word.Get();
		UIMaker.makeLabelWithRect(NAME_WINDOW_X+8,NAME_WINDOW_Y+2,(NAME_WINDOW_WIDTH-16),NAME_WINDOW_HEIGHT-4,view,labelArray,name);
	}
	
	public void onClose(){
		
		open_ = false;
		// The view is detached, then its subviews are removed, and it is released last. The lists
		// and the line drawer are cleared only if present.
		delegate_.rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view  = null;				//最後に解放
		windowArray = null;
		if (labelArray != null){labelArray.clear();labelArray = null;}
		if (buttonArray != null){buttonArray.clear();buttonArray = null;}
		if (lineCreater != null)
		{
			lineCreater.reset();
			lineCreater = null;
		}
	}
	
	public void onUpdate(){
	}
	
	public void onChangeFocus(){
	}
	
	/**
	 * 結果受け取り
	 * @param input	入力
	 */
	public void onResult(int input)
	{
		// Input 4 resets the contest type to 0; every other input is ignored.
		switch(input)
		{
		case 4:
			{
				int cursor = 0;
				menu.contest.g_ContestMenuContext.setContestType(cursor);
				break;
			}
		default:
			break;
		}
	}
	
	public void onDraw(){
	}
}
