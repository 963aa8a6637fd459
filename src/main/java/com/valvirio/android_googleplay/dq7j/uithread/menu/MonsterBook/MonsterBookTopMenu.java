/*
 * Shows the monster book's top page, where the player picks a way to browse: the
 * BOOK_TOP_MENU_LOOK button, the count list, one of ten kana rows or the special list. Open builds
 * windows, title and buttons once through the private setupMenu, then shows the view and pushes a
 * back-key callback. Every choice button leads to pushedButton, which pops that callback, stores
 * the button's tag with setTopItem on menu.monsterbook.g_MonsterBookMenuMain and sets result_ to
 * 1. The return button or back key sets result_ to 2 after taking the first monster out of
 * MonsterParty, if one is there.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterBook;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Character.Party.MonsterParty;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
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

public class MonsterBookTopMenu extends MemBase_Object {

	final AppDelegate delegate_ = UIApplication.getDelegate();
	private final int viewHeight = (int) delegate_.getFrameSize().y;

	FrameLayout               view;
	ArrayList<ConnectionWindowView> windowArray_;
	CreateWindowLine lineCreater_;

	int cursor_;

	boolean   isSetupMenu;
	boolean   open_;
	/**
	 * 0 while running, 1 after a choice, 2 after going back; isFinish is true for either outcome.
	 */
	int result_;


	public void setupMenu(ViewController viewCon){
		isSetupMenu = false;
		open_ = false;
		result_ = 0;
	}

	/**
	 * Ends with onClose rather than Close, hiding the new view without touching the back-key
	 * stack; Open then shows it.
	 */
	private void setupMenu(){

		isSetupMenu = true;
		//基本設定準備
		view = new FrameLayout(delegate_.getContext());
		UIApplication.getDelegate().rootView.addView(view);
		lineCreater_ = new CreateWindowLine();
		setWindow();
		setButton();
		setLabelAndIcon();
		onClose();

		result_ = 0;
	}


	/**
	 * These are also the button tags; the tag of the pushed button is what setTopItem receives.
	 */
	public final static int BOOK_TOP_MENU_LOOK = 0;		//みかた
	public final static int BOOK_TOP_MENU_NUM = 1;			//かず
	public final static int BOOK_TOP_MENU_LINE_A = 2;		//あ
	public final static int BOOK_TOP_MENU_LINE_KA = 3;		//か
	public final static int BOOK_TOP_MENU_LINE_SA = 4;		//さ
	public final static int BOOK_TOP_MENU_LINE_TA = 5;		//た
	public final static int BOOK_TOP_MENU_LINE_NA = 6;		//な
	public final static int BOOK_TOP_MENU_LINE_HA = 7;		//は
	public final static int BOOK_TOP_MENU_LINE_MA = 8;		//ま
	public final static int BOOK_TOP_MENU_LINE_YA = 9;		//や
	public final static int BOOK_TOP_MENU_LINE_RA = 10;	//ら
	public final static int BOOK_TOP_MENU_LINE_WA = 11;	//わ
	public final static int BOOK_TOP_MENU_SP_MONSTER = 12;	//とくべつ♪


	static public final int BOOK_TOP_MENU_MAX = 13;

	/**
	 * Eight windows share edges: the number row ends at viewHeight - 96, where the bottom row of
	 * special, look and return windows begins, and in both rows the next window starts at 6 + 266
	 * = 272 and 272 + 266 = 538. Each cleared Line flag lies on one of these shared edges.
	 */
	public void setWindow(){
		//ウィンドウを作成
		//タイトル
		ConnectionWindowView windowTitle            	= ConnectionWindowView.initWithFrame(WINDOW_TITLE_X,viewHeight - WINDOW_TITLE_Y,WINDOW_TITLE_WIDTH ,WINDOW_TITLE_HEIGHT);
		windowTitle.LineDown  						= false;
		//50音
		ConnectionWindowView windowAIUEO            	= ConnectionWindowView.initWithFrame(WINDOW_AIUEO_X,viewHeight - WINDOW_AIUEO_Y,WINDOW_AIUEO_WIDTH ,WINDOW_AIUEO_HEIGHT);
		windowAIUEO.LineDown  						= false;
		//かず
		ConnectionWindowView windowNumber1            	= ConnectionWindowView.initWithFrame(WINDOW_NUMBER_1_X,viewHeight - WINDOW_NUMBER_Y,WINDOW_NUMBER_1_WIDTH ,WINDOW_NUMBER_HEIGHT);
		windowNumber1.LineRight  						= false;
		windowNumber1.LineDown  					= false;
		//でたかず
		ConnectionWindowView windowNumber2            	= ConnectionWindowView.initWithFrame(WINDOW_NUMBER_2_X,viewHeight - WINDOW_NUMBER_Y,WINDOW_NUMBER_2_WIDTH ,WINDOW_NUMBER_HEIGHT);
		windowNumber2.LineLeft  					= false;
		windowNumber2.LineRight  					= false;
		windowNumber2.LineDown  					= false;

		//ページ
		ConnectionWindowView windowNumber3            	= ConnectionWindowView.initWithFrame(WINDOW_NUMBER_3_X,viewHeight - WINDOW_NUMBER_Y,WINDOW_NUMBER_3_WIDTH ,WINDOW_NUMBER_HEIGHT);
		windowNumber3.LineLeft  					= false;
		windowNumber3.LineDown					= false;

		//とくべつ
        ConnectionWindowView windowTokubetsu            	= ConnectionWindowView.initWithFrame(WINDOW_TOKUBETSU_X,viewHeight - WINDOW_TOKUBETSU_Y,WINDOW_TOKUBETSU_WIDTH ,WINDOW_TOKUBETSU_HEIGHT);
		windowTokubetsu.LineRight  					= false;
		//みかた
		ConnectionWindowView windowLook            	= ConnectionWindowView.initWithFrame(WINDOW_LOOK_X,viewHeight - WINDOW_LOOK_Y,WINDOW_LOOK_WIDTH ,WINDOW_LOOK_HEIGHT);
		windowLook.LineRight  						= false;
		//もどる
        ConnectionWindowView windowReturn            	= ConnectionWindowView.initWithFrame(WINDOW_NUMBER_3_X,viewHeight - WINDOW_TOKUBETSU_Y,WINDOW_NUMBER_3_WIDTH ,WINDOW_TOKUBETSU_HEIGHT);

        //配列へ格納
       windowArray_   = new ArrayList<ConnectionWindowView>(Arrays.asList(
           windowTitle,windowAIUEO,
           windowNumber1,windowNumber2,windowNumber3,
           windowTokubetsu,windowLook,windowReturn));

       for(int i = 0; i < windowArray_.size(); ++i)
       {
    	   windowArray_.get(i).setTouchStopper(false);
       }


       view.addView(ConnectionWindowView.createWindowFrame(windowArray_));
       lineCreater_.createWindowLine(view, windowArray_);

   }


	//ウィンドウの位置・サイズ　ここから定義 ※ここを修正すれば変わります

	//タイトル
	public final static int WINDOW_TITLE_X = 6;
	public final static int WINDOW_TITLE_Y = 614;
	public final static int WINDOW_TITLE_WIDTH = 628;
	public final static int WINDOW_TITLE_HEIGHT = 54;

	//50音
	public final static int WINDOW_AIUEO_X = 6;
	public final static int WINDOW_AIUEO_Y = 560;
	public final static int WINDOW_AIUEO_WIDTH = 628;
	public final static int WINDOW_AIUEO_HEIGHT = 304;

	//かず
	public final static int WINDOW_NUMBER_Y = 256;
	public final static int WINDOW_NUMBER_1_X = 6;
	public final static int WINDOW_NUMBER_2_X = 272;
	public final static int WINDOW_NUMBER_HEIGHT = 160;
	public final static int WINDOW_NUMBER_1_WIDTH = 266;
	public final static int WINDOW_NUMBER_2_WIDTH = 266;
	public final static int WINDOW_NUMBER_3_X = 538;
	public final static int WINDOW_NUMBER_3_WIDTH = 96;


	// とくべつ
	public final static int WINDOW_TOKUBETSU_X = 6;
	public final static int WINDOW_TOKUBETSU_Y = 96;
	public final static int WINDOW_TOKUBETSU_WIDTH = 266;
	public final static int WINDOW_TOKUBETSU_HEIGHT = 96;


	// みかた
	public final static int WINDOW_LOOK_X = 272;
	public final static int WINDOW_LOOK_Y = 96;
	public final static int WINDOW_LOOK_WIDTH = 266;
	public final static int WINDOW_LOOK_HEIGHT = 96;


	//ウィンドウの位置・サイズ　ここまで定義 ※ここを修正すれば変わります

	public void setLabelAndIcon(){
        //タイトル表示用
		BitmapFontLabel titleLabel;

		// The title never changes, so it is drawn once here and no field keeps the label.
		WordStringObject strObj = new WordStringObject();

		strObj.SetMenuListID(920801);

		titleLabel = UIMaker.makeLabelWithRect(WINDOW_TITLE_X,viewHeight - WINDOW_TITLE_Y + 8,WINDOW_TITLE_WIDTH,32, view,null,strObj.Get());
		titleLabel.setFontHAlignment(1);

		titleLabel.drawLabel();

   }


	/**
	 * All choice buttons share pb, so pushedButton only sees the tag.
	 */
	public void setButton(){
		//ボタン作成
		WordStringObject strObj=new WordStringObject();
		PushButton pb=new PushButton(){
			public void pushed(BitmapFontButton btn){
				pushedButton(btn);
			}
		};

		//みかた
		strObj.SetMenuListID(920800);
		BitmapFontButton button;
		// Inset by 4 on every side to sit inside its window: x 276, width 258, height 88.
		button = UIMaker.makeButtonWithRect(WINDOW_LOOK_X + 4,viewHeight - WINDOW_LOOK_Y + 4,WINDOW_LOOK_WIDTH - 8,WINDOW_LOOK_HEIGHT - 8, view,null,strObj.Get());
		button.tag=BOOK_TOP_MENU_LOOK;
		button.setPushCallBack(pb);

		// 数
		strObj.SetMenuListID(920802);
		button = UIMaker.makeButtonWithRect(180,viewHeight - WINDOW_NUMBER_Y + 40,280,80, view,null,strObj.Get());
		button.tag=BOOK_TOP_MENU_NUM;
		button.setPushCallBack(pb);

		//50音メニュー
		for(int i=0;i<3;i++){
			// Columns fall at x 22, 174, 326 and 478, and message id and tag advance together,
			// from 920804 with tag 2. The break after tag 11 (row 2, column 1) leaves ten buttons,
			// one for each kana-row constant.
			for(int j=0;j<4;j++){
				strObj.SetMenuListID(920804+i*4+j);
				button = UIMaker.makeButtonWithRect(j*152 + 22,viewHeight - WINDOW_AIUEO_Y + 16 + i*48*2,136,80, view,null,strObj.Get());
				button.tag=2+i*4+j;
				button.setPushCallBack(pb);
				if(button.tag==BOOK_TOP_MENU_LINE_WA){break;}
			}
	    }

		// とくべつ♪
		MacroVariable mv=new MacroVariable();
		mv.Set(920000,833);
		button=UIMaker.makeButtonWithRect(WINDOW_TOKUBETSU_X + 4,viewHeight - WINDOW_TOKUBETSU_Y + 4,WINDOW_TOKUBETSU_WIDTH - 8,WINDOW_TOKUBETSU_HEIGHT - 8, view,null,mv.GetText2());
		button.tag = BOOK_TOP_MENU_SP_MONSTER;
		button.setPushCallBack(pb);


		//もどるボタン
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view,null,546 , viewHeight - 88);

		// The on-screen return button and the back-key callback from onOpen share backButton.
		returnButton.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton btn){
				backButton(btn);
			}
		});
	}

	/**
	 * Nothing on this page changes between opens, so no redraw is done; only the callback and
	 * result_ are reset.
	 */
	public void onOpen(){
		AppBackKey.pushCallBack(new PushButton(){
			public void pushed(BitmapFontButton btn){
				backButton(btn);
			}
		});
		result_ = 0;
	}
	/**
	 * Does nothing before setup, while view is still null; open_ is cleared only inside this
	 * branch.
	 */
	public void onClose(){
		if(isSetupMenu)
		{
			view.setVisibility(View.INVISIBLE);
			open_ = false;
		}
	}

	public void onUpdate(){

	}

	/**
	 * Pops the callback pushed in onOpen, so a choice leaves the back-key stack as it was before
	 * Open.
	 */
	public void pushedButton(BitmapFontButton button){

		AppBackKey.popCallBack();
		cursor_ = button.tag;
		menu.monsterbook.g_MonsterBookMenuMain.setTopItem( cursor_ );
		result_ = 1;
	}

	/**
	 * When slot 0 holds no character, getCharacter(0) is null and del is skipped.
	 */
	public void backButton(BitmapFontButton button){
		AppBackKey.popCallBack();
		//先頭のモンスターが残っていれば外す
		if(MonsterParty.getInstance().getCharacter(0) != null){
			MonsterParty.getInstance().del(
					MonsterParty.getInstance().getCharacter(0));
		}
		result_ = 2;
	}




	public void Open(){
		//初回設定
		if(isSetupMenu == false)	{setupMenu();}
		view.setVisibility(View.VISIBLE);
		//本処理
		open_ = true;
		onOpen();
	}
	/**
	 * Nothing is popped here; the callback from onOpen is popped only by pushedButton or
	 * backButton.
	 */
	public void Close(){

		onClose();

	}

	public boolean isOpen()						{return open_;}
	/**
	 * view is null before the first Open and after removeMenu.
	 */
	public void setVisible(boolean visible_)	{view.setVisibility(visible_ ? View.VISIBLE : View.INVISIBLE);}
	/**
	 * lineCreater_ is reset rather than dropped, and clearing isSetupMenu makes the next Open
	 * build the views again.
	 */
	public void removeMenu()
	{

		UIApplication.getDelegate().rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
		if(lineCreater_ != null)	{lineCreater_.reset();}

		if(windowArray_ != null)	{windowArray_.clear();windowArray_ = null;}


		isSetupMenu = false;
		open_ = false;
		result_ = 0;
	}

	public int getResult(){return result_;}
	public void setResult(int res){result_ = res;}

	public boolean isFinish(){return (result_ != 0);}

	/**
	 * Reaches only direct children of view whose class is exactly BitmapFontButton, since the
	 * getClass() comparison skips subclasses. It returns at once before setup or after removeMenu.
	 */
	public void setEnable(boolean ena) {
		if(view==null)return;
		for(int i=0;i<view.getChildCount();i++){
			if(view.getChildAt(i).getClass()==BitmapFontButton.class)((BitmapFontButton)view.getChildAt(i)).setEnabledForCurse(ena);
		}
	}
}
