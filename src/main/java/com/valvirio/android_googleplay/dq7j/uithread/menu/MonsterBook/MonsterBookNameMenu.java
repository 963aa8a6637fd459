/*
 * Shows the monster book's name list eight entries per page and records which entry the player
 * picks. Open builds the views on first use through the private setupMenu. onOpen then restores
 * page and cursor from the item index stored on menu.monsterbook.g_MonsterBookMenuMain, and
 * onDraw_ fills the buttons for the current name mode. The arrow buttons turn pages and redraw. A
 * list button writes the chosen index and monster id back to that shared object and sets result_
 * to 1, while the return button or back key sets it to 2, which makes isFinish true.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterBook;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.Message;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class MonsterBookNameMenu extends MemBase_Object {

	private final AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * Read when the menu is created. Every Y constant below is measured up from the bottom, so a
	 * view's top is viewHeight - Y.
	 */
	private final int viewHeight = (int) delegate_.getFrameSize().y;

	FrameLayout               view;
	ArrayList<ConnectionWindowView> windowArray_;
	/**
	 * Holds only the eight list buttons in tag order, since onDraw_ fetches slot i as
	 * buttonArray_.get(i + BUTTON1); the arrow and return buttons are made with a null list and
	 * stay out of it.
	 */
	ArrayList<BitmapFontButton>buttonArray_;
	CreateWindowLine lineCreater_;

	BitmapFontLabel titleLabel_;
	BitmapFontLabel pageLabel_;

	/**
	 * cursor_ is the slot on the page (0 to 7), and page_ is zero-based.
	 */
	int cursor_;
	int page_;
	/**
	 * The last valid page index, not a page count.
	 */
	int pageMax_;

	boolean   isSetupMenu;
	boolean   open_;
	/**
	 * 0 while the menu runs, 1 after a list entry is picked, 2 after going back.
	 */
	int result_;


	/**
	 * Only clears the flags; the views are built later by the private overload, which Open runs
	 * while isSetupMenu is false.
	 */
	public void setupMenu(ViewController viewCon) {
		isSetupMenu = false;
		open_ = false;
		result_ = 0;
	}

	/**
	 * buttonArray_ must exist before setButton adds to it, and the windows go into the FrameLayout
	 * before buttons and labels so those later children draw on top. The closing Close call leaves
	 * the new view hidden, so Open shows it afterwards.
	 */
	private void setupMenu() {

		isSetupMenu = true;
		//基本設定準備
		view = new FrameLayout(delegate_.getContext());
		UIApplication.getDelegate().rootView.addView(view);
		lineCreater_ = new CreateWindowLine();
		buttonArray_ = new ArrayList<BitmapFontButton>();
		setWindow();
		setButton();
		setLabelAndIcon();
		Close();

		result_ = 0;
	}


	/**
	 * Compared with getNameMode(); onOpen and onDraw_ use the special count for BOOK_DRAW_MODE_SP
	 * and the normal count for every other mode.
	 */
	static final int BOOK_DRAW_MODE_NUM = 0;		//かず
	static final int BOOK_DRAW_MODE_AIUEO = 1;		//あいうえお
	static final int BOOK_DRAW_MODE_SP = 2;		//とくべつ


	public final static int BOOK_PAGE_MAX = 39;
	public final static int BOOK_MONSTER_MAX = 8;


	/**
	 * The six windows stack edge to edge: title bottom viewHeight - 614 + 54 meets list top
	 * viewHeight - 560, list bottom viewHeight - 256 is the number row's top, and the row's bottom
	 * viewHeight - 96 is the return window's top. Columns meet at 6 + 266 = 272 and 272 + 266 =
	 * 538. Each cleared Line flag lies on one of these shared edges.
	 */
	public void setWindow() {
		//ウィンドウを作成
		//タイトル

		ConnectionWindowView windowTitle            	= ConnectionWindowView.initWithFrame(WINDOW_TITLE_X,viewHeight - WINDOW_TITLE_Y,WINDOW_TITLE_WIDTH ,WINDOW_TITLE_HEIGHT);
		windowTitle.LineDown  						= false;
		//一覧
		ConnectionWindowView windowAIUEO            	= ConnectionWindowView.initWithFrame(WINDOW_AIUEO_X,viewHeight - WINDOW_AIUEO_Y,WINDOW_AIUEO_WIDTH ,WINDOW_AIUEO_HEIGHT);
		windowAIUEO.LineDown  						= false;
		//かず
		ConnectionWindowView windowNumber1            	= ConnectionWindowView.initWithFrame(WINDOW_NUMBER_1_X,viewHeight - WINDOW_NUMBER_Y,WINDOW_NUMBER_1_WIDTH ,WINDOW_NUMBER_HEIGHT);
		windowNumber1.LineRight        				= false;
		windowNumber1.LineUp								= false;
		//でたかず
		ConnectionWindowView windowNumber2            	= ConnectionWindowView.initWithFrame(WINDOW_NUMBER_2_X,viewHeight - WINDOW_NUMBER_Y,WINDOW_NUMBER_2_WIDTH ,WINDOW_NUMBER_HEIGHT);
		windowNumber2.LineLeft  					= false;
		windowNumber2.LineRight  					= false;
		windowNumber2.LineUp  						= false;
		//ページ

		ConnectionWindowView windowNumber3            	= ConnectionWindowView.initWithFrame(WINDOW_NUMBER_3_X,viewHeight - WINDOW_NUMBER_Y,WINDOW_NUMBER_3_WIDTH ,WINDOW_NUMBER_HEIGHT);
		windowNumber3.LineLeft  					= false;
		windowNumber3.LineDown  					= false;
		windowNumber3.LineUp  						= false;

		//もどる
		ConnectionWindowView windowReturn            	= ConnectionWindowView.initWithFrame(WINDOW_NUMBER_3_X,viewHeight - WINDOW_TOKUBETSU_Y,WINDOW_NUMBER_3_WIDTH ,WINDOW_TOKUBETSU_HEIGHT);

		//配列へ格納
		windowArray_   = new ArrayList<ConnectionWindowView>(Arrays.asList(
													windowTitle,windowAIUEO,windowNumber1,windowNumber2,windowNumber3,windowReturn));
		view.addView(ConnectionWindowView.createWindowFrame(windowArray_));
		lineCreater_.createWindowLine(view, windowArray_);
	}


	//ウィンドウの位置・サイズ　ここから定義 ※ここを修正すれば変わります
	public final static int WINDOW_TITLE_X = 6;
	public final static int WINDOW_TITLE_Y = 614;
	public final static int WINDOW_TITLE_WIDTH = 628;
	public final static int WINDOW_TITLE_HEIGHT = 54;

	public final static int WINDOW_AIUEO_X = 6;
	public final static int WINDOW_AIUEO_Y = 560;
	public final static int WINDOW_AIUEO_WIDTH = 628;
	public final static int WINDOW_AIUEO_HEIGHT = 304;

	public final static int WINDOW_NUMBER_Y = 256;
	public final static int WINDOW_NUMBER_1_X = 6;
	public final static int WINDOW_NUMBER_2_X = 272;
	public final static int WINDOW_NUMBER_HEIGHT = 160;
	public final static int WINDOW_NUMBER_1_WIDTH = 266;
	public final static int WINDOW_NUMBER_2_WIDTH = 266;
	public final static int WINDOW_NUMBER_3_X = 538;
	public final static int WINDOW_NUMBER_3_WIDTH = 96;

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


	private static final int BUTTON1 = 0;

	/**
	 * These sit above the list tags 0 to 7, so pushedButton tells page turns from list picks by
	 * tag alone.
	 */
	private static final int BUTTON_LEFT = 8;
	private static final int BUTTON_RIGHT = 9;

	/**
	 * Both labels start empty and are kept in fields because onDraw_ rewrites them on each redraw.
	 * The page label at viewHeight - 144 falls inside the number row, which spans viewHeight - 256
	 * to viewHeight - 96.
	 */
	public void setLabelAndIcon() {
		//タイトルとページ表示用
		titleLabel_ = UIMaker.makeLabelWithRect(WINDOW_TITLE_X,viewHeight - WINDOW_TITLE_Y + 8,WINDOW_TITLE_WIDTH,32, view,null,null);
		titleLabel_.setFontHAlignment(1);
		pageLabel_ = UIMaker.makeLabelWithRect(246,viewHeight - 144,148,32, view,null,null);
		pageLabel_.setFontHAlignment(2);

	}

	public void setButton() {

		//ボタン作成
		PushButton pb=new PushButton(){
			public void pushed(BitmapFontButton btn){
				pushedButton(btn);
			}
		};

		//モンスター一覧
		BitmapFontButton button;
		// Four rows of two buttons at x 22 and 328, with rows 96 apart starting 16 below the list
		// window's top, giving tags 0 to 7 in row-major order.
		for(int i = 0; i < 4; ++i){
			for(int j = 0; j < 2; ++j){
				button = UIMaker.makeButtonWithRect(j*306 + 22,viewHeight - WINDOW_AIUEO_Y + 16 + i*48*2,290,80, view,buttonArray_,null);
				button.tag = i*2 + j + BUTTON1;
				button.setPushCallBack(pb);
				if(button.tag == 11){break;}
			}
		}

		Bitmap bmp;
		//左選択
		bmp = delegate_.createBitmap(R.drawable.menu_yaji_l);
		// Both arrows sit inside the number row, at x 8 and 548.
		button = UIMaker.makeButtonWithImage(bmp,8,viewHeight - 176,84,84, view, null);
		button.tag = BUTTON_LEFT;
		button.setPushCallBack(pb);

		//右選択
		bmp = delegate_.createBitmap(R.drawable.menu_yaji_r);
		button = UIMaker.makeButtonWithImage(bmp,548,viewHeight - 176,84,84, view, null);
		button.tag = BUTTON_RIGHT;
		button.setPushCallBack(pb);



		//もどるボタン
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view,null,546 , viewHeight - 88);

		returnButton.setPushCallBack(new PushButton(){
			public void pushed(BitmapFontButton btn){
				backButton(btn);
			}
		});
	}

	public void onOpen() {
		AppBackKey.pushCallBack(new PushButton(){
			public void pushed(BitmapFontButton btn){
				backButton(btn);
			}
		});
		// The stored index brings back the last position: 19 gives cursor_ 19 % 8 = 3 and page_ 19
		// / 8 = 2. pageMax_ is (count - 1) / 8, so a count of 20 gives 2, and Java's truncating
		// division makes a count of 0 or 1 give 0.
		result_ = 0;

		//初期値設定
		int mons = menu.monsterbook.g_MonsterBookMenuMain.getMonsterItem();

		//カーソル位置
		cursor_ = mons % BOOK_MONSTER_MAX;
		//ページ
		page_ = mons / BOOK_MONSTER_MAX;

		//ページマックス算出
		if( menu.monsterbook.g_MonsterBookMenuMain.getNameMode() == BOOK_DRAW_MODE_SP ){
			//とくべつ
			pageMax_ = (MonsterBookMenuUtility.getSpMonsterCount() -1 ) / BOOK_MONSTER_MAX;

		}else{
			//とくべつ以外
			pageMax_ = (MonsterBookMenuUtility.getNomalMonsterCount() - 1) / BOOK_MONSTER_MAX ;
		}

		//再描画
		onDraw_();
	}

	public void onClose() {
	}

	//ボタン設定
	public void onDraw_() {

		int mode =  menu.monsterbook.g_MonsterBookMenuMain.getNameMode();

		//タイトル
		WordStringObject strObj = new WordStringObject();
		if(mode == BOOK_DRAW_MODE_NUM){
			strObj.SetMenuListID(920802);
		}
		else if(mode == BOOK_DRAW_MODE_AIUEO){
			strObj.SetMenuListID(920803);
		}
		else if(mode == BOOK_DRAW_MODE_SP){
			strObj.SetMenuListID(920833);
		}

		titleLabel_.setText(strObj.Get());
		titleLabel_.drawLabel();

		//一覧表示
		int count = 0;
		if( mode == BOOK_DRAW_MODE_SP ){
			//とくべつ
			count = MonsterBookMenuUtility.getSpMonsterCount();
		}else{
			//とくべつ以外
			count = MonsterBookMenuUtility.getNomalMonsterCount();
		}

		// List positions are 1-based. Slot i on page p shows entry p * 8 + i + 1 and is hidden
		// once that reaches count. With count 20, page 2 fills slots 0 to 2 with entries 17 to 19
		// and hides slots 3 to 7.
		for(int i = 0; i < BOOK_MONSTER_MAX; ++i){

			if(page_ * BOOK_MONSTER_MAX + i + 1 >= count){
				//表示しない
				buttonArray_.get( i + BUTTON1 ).setHidden( true );
			}
			else{

				//文字列生成
				WordStringObject str=new WordStringObject();

				//モンスターID取得
				int id = MonsterBookMenuUtility.getMonsterId((page_ * BOOK_MONSTER_MAX + i + 1));

				// Only a non-zero id updates the button; otherwise it keeps whatever the previous
				// draw left. A met monster gets its name message, and an unmet one gets the
				// placeholder message.
				if( id != 0 ){
					//遭遇済みか確認
					if(GlobalStatus.getBattleResult().isMonsterEncount(id) ){
						//モンスター文字列設定
						Message.Extract(str, (928000), id);
					}else{
						//？？？
						Message.Extract(str, (920835));
					}

					//表示する
					buttonArray_.get( i + BUTTON1 ).setHidden( false );

					buttonArray_.get( i + BUTTON1 ).setTitle( str.Get() );
				}
			}
		}

		//ページ表示
		String mutableParam = String.format("%d/%d", page_ + 1, pageMax_ + 1);
		// Both values are zero-based, so page_ 2 with pageMax_ 2 prints "3/3". The text goes
		// through BitmapFontInfo.convStrFull before drawing.
		pageLabel_.setText(BitmapFontInfo.convStrFull(mutableParam));
		pageLabel_.drawLabel();
	}

	public void onUpdate() {

		int pageMax;

		int mode = menu.monsterbook.g_MonsterBookMenuMain.getNameMode();

		if( mode == BOOK_DRAW_MODE_SP ){
			//とくべつ
			pageMax = (MonsterBookMenuUtility.getSpMonsterCount() -1 );
		}else{
			//とくべつ以外
			pageMax = (MonsterBookMenuUtility.getNomalMonsterCount() - 1);
		}

	}

	/**
	 * Arrows wrap: with pageMax_ 2, left on page 0 goes to page 2 and right on page 2 goes to page
	 * 0. Other tags are list slots, so slot 3 on page 2 gives cursor_ 19, which onOpen maps back
	 * to the same page and slot. The id is looked up with cursor_ + 1 to match onDraw_'s 1-based
	 * positions.
	 */
	public void pushedButton(BitmapFontButton button) {
		if( button.tag == BUTTON_LEFT  ){

			//ページ
			if( page_ > 0 ){
				//前のページへ
				--page_ ;
			}else{
				//マックスページ数へ
				page_ = pageMax_;
			}

			//再描画
			onDraw_();

		}
		else if( button.tag == BUTTON_RIGHT  ){

			//ページ
			if( page_ < pageMax_ ){
				//次のページへ
				++page_;
			}else{
				//1ページ目へ
				page_ = 0;
			}

			//再描画
			onDraw_();

		}else{
			//ページ番号からモンスター選択状態も算出
			cursor_ = button.tag + page_ * BOOK_MONSTER_MAX;

			//モンスターの一覧位置を格納
			menu.monsterbook.g_MonsterBookMenuMain.setMonsterItem(cursor_);

			//モンスターのIDを格納
			int id = MonsterBookMenuUtility.getMonsterId( (cursor_ + 1) );
			menu.monsterbook.g_MonsterBookMenuMain.setMonsterId(id);

			//次ページへ
			result_ = 1;

		}
	}

	public void backButton(BitmapFontButton button) {
		AppBackKey.popCallBack();
		result_ = 2;
	}


	//ウィンドウの開閉処理
	public void Open() {
		//初回設定
		if(isSetupMenu == false) {setupMenu();}
		// setupMenu ends hidden, so the view is shown here on every open. onOpen then pushes the
		// back-key callback and redraws.
		view.setVisibility(View.VISIBLE);
		//本処理
		open_ = true;
		onOpen();
	}

	public void Close() {
		// Pops the back-key callback only while open. The view is touched only after setup,
		// because it stays null until then.
		if(open_) {AppBackKey.popCallBack();}
		if(isSetupMenu)
		{
			view.setVisibility(View.INVISIBLE);
			//本処理
			open_ = false;
			onClose();
		}
	}

	public boolean isOpen()						{return open_;}
	/**
	 * view is null before the first Open and after removeMenu.
	 */
	public void setVisible(boolean visible_)	{view.setVisibility(visible_ ? View.VISIBLE : View.INVISIBLE);}
	/**
	 * Drops every view and resets isSetupMenu, so the next Open rebuilds the whole menu.
	 */
	public void removeMenu()
	{
		UIApplication.getDelegate().rootView.removeView(view);
		UIUtility.removeSubViews(view);
		view = null;
		lineCreater_ = null;

		if(windowArray_ != null)	{windowArray_.clear();windowArray_ = null;}
		if(buttonArray_ != null)	{buttonArray_.clear();buttonArray_ = null;}

		titleLabel_ = null;
		pageLabel_ = null;

		isSetupMenu = false;
		open_ = false;
		result_ = 0;
	}

	public int getResult(){return result_;}
	public void setResult(int res){result_ = res;}

	/**
	 * True for both outcomes; setResult(0) makes the menu report running again.
	 */
	public boolean isFinish(){return (result_ != 0);}
}
