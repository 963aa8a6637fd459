/*
 * Builds and runs a color-choice menu for a stele puzzle: four color buttons, a confirm button and
 * a return button, set in connected window frames anchored to the bottom of the screen.
 * setup(ViewController) must run first to create the line helper and the button list, and the
 * private setup() builds the views on the first Open. Open sets the cursor from the stored puzzle
 * color and registers a back-key callback. Each press goes through Button into onResult on the
 * shared menu.puzzle.g_PuzzleSteleMenu instance, which confirms, moves the cursor or cancels.
 * respondCursorMove writes the chosen color back to the puzzle status and the destination window.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.debug.DebugLog;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;
import java.util.Arrays;

public class PuzzleSteleMenu extends MemBase_Object{
	/***static member variable***/
	public static final int MENU_YELLOW = 0;
	public static final int MENU_RED = 1;
	public static final int MENU_BLUE = 2;
	public static final int MENU_GREEN = 3;
	public static final int MENU_RETURN = 4;
	public static final int MENU_OK = 5;
	public static final int MENU_MAX = 6;
	
	/***member variable****/
    public int cursor_;//カーソルの位置ボタンタッグの値と一致させる
    
	/***private member variable***/
    private AppDelegate delegate;
	private boolean open_;
	private FrameLayout menuView;
	private ArrayList<ConnectionWindowView> windowArray;
	private CreateWindowLine lineCreater;
	boolean isSetupMenu;//伝令石メニューが作成されたかのフラグ
	/**
	 * Value of cursor_ after the last respondCursorMove; onResult(4) confirms instead of moving
	 * when a color press lands on the button already selected.
	 */
	private int prev;
	/**
	 * The four color buttons are made with this list passed to UIMaker, while OK and return pass
	 * null; the masking loops walk this list.
	 */
	private ArrayList<BitmapFontButton> buttonArray;
	
	/****non static mothod****/
	public void setup(ViewController view){
		isSetupMenu = false;
		open_ = false;
		lineCreater = new CreateWindowLine();
		buttonArray = new ArrayList<BitmapFontButton>();
	}
	
	/**
	 * Runs once, from the first Open. It adds a full-frame container to rootView, four frames with
	 * connecting lines, a title label and six buttons, each routed to Button, and leaves the
	 * container hidden.
	 */
	private void setup(){
		isSetupMenu = true;
		
		//delegateを取得
		delegate = UIApplication.getDelegate();
		
		//rootViewを追加
		menuView = new FrameLayout(delegate.getContext());
		delegate.setViewFrame(menuView, 0, 0, delegate.getFrameSize().x, delegate.getFrameSize().y);
		//メンバ変数に保持したものを上記のレイアウトに配置する。
		delegate.rootView.addView(menuView);		
		
		//y値のオフセットを取得
		int yofs = delegate.getFrameSize().y;
		
		//枠を再現
		ConnectionWindowView w0 = ConnectionWindowView
									.initWithFrame
									(
											6, //minX
											yofs - 320, //minY
											628, //width
											56 //height
									);		
		ConnectionWindowView w1 = ConnectionWindowView
									.initWithFrame
									(
											6, //minX
											yofs - 264, //minY
											628, //width
											168 //height
									);
		ConnectionWindowView w2 = ConnectionWindowView
				.initWithFrame
				(
						538, //minX
						yofs - 96, //minY
						96, //width
						96 //height
				);
		ConnectionWindowView w3 = ConnectionWindowView
				.initWithFrame
				(
						398, //minX
						yofs - 96, //minY
						140, //width
						96 //height
				);
		
		
		windowArray = new ArrayList<ConnectionWindowView>
						(
								Arrays.asList(w0, w1, w2, w3)
								);
		
		//このviewをmenuViewに追加
		FrameLayout commandView = ConnectionWindowView.createWindowFrame(windowArray);
		menuView.addView(commandView);
		
		//接続線を追加
		lineCreater.createWindowLine(menuView, windowArray);
		
		// One word object is reused, and Get is read right after each SetMenuListIDwithMACRO, so
		// each widget takes the text of the ID set just before it.
		WordStringObject word = new WordStringObject();
		word.SetMenuListIDwithMACRO(920915);

		BitmapFontLabel label = UIMaker.makeLabelWithRect(6, yofs - 306, 628, 56, menuView, null, word.Get());
		label.setFontHAlignment(1);
		label.drawLabel();
		
		word.SetMenuListIDwithMACRO(920905);		
		BitmapFontButton button = UIMaker.makeButtonWithRect(344, yofs - 244, 248, 60, menuView, buttonArray, word.Get());
		button.tag = MENU_YELLOW;
		button.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				Button(btn);
			}});
	
		word.SetMenuListIDwithMACRO(920906);		
		button = UIMaker.makeButtonWithRect(48, yofs - 244, 248, 60, menuView, buttonArray, word.Get());
		button.tag = MENU_RED;
		button.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				Button(btn);
			}});
		
		word.SetMenuListIDwithMACRO(920907);		
		button = UIMaker.makeButtonWithRect(344, yofs - 172, 248, 60, menuView, buttonArray, word.Get());
		button.tag = MENU_BLUE;
		button.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				Button(btn);
			}});
		
		word.SetMenuListIDwithMACRO(920908);
		button = UIMaker.makeButtonWithRect(48, yofs - 172, 248, 60, menuView, buttonArray, word.Get());
		button.tag = MENU_GREEN;
		button.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				Button(btn);
			}});
		
		button = UIMaker.makeButtonWithRect(402, yofs - 92, 132, 88, menuView, null, "調べる");
		button.tag = MENU_OK;
		button.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				Button(btn);
			}});
		
		button = UIMaker.makeReturnButtonWithView(menuView, null, 546, yofs - 88);
		button.tag = MENU_RETURN;
		button.setPushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				Button(btn);
			}});
		
		//非表示しておく
		menuView.setVisibility(4);
	}
	
	/**
	 * The back-key callback passes null to Button, which handles it as a return press. Close pops
	 * that callback, so every Open must be matched by one Close.
	 */
	public void Open(){
		if(!isSetupMenu)
			setup();
		
		onOpen();
		open_ = true;
		//BACKキーを登録
		AppBackKey.pushCallBack(new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn) {
				Button(null);
			}});
	}
	
	/**
	 * onClose is skipped when the views were never built, since menuView would then be null.
	 */
	public void Close(){
		//BackKeyをはずす
		AppBackKey.popCallBack();
		
		if(isSetupMenu)
			onClose();
		open_ = false;
	}
	
	public boolean isOpen()
	{
		return open_;
	}
	
	/**
	 * Sets cursor_ to the tag before calling onResult, so a color press reaches onResult(4) with
	 * the new cursor already in place. Color tags map to 4, MENU_RETURN to 2 and MENU_OK to 1.
	 */
	public void Button(BitmapFontButton button){
		// A null button comes from the back-key callback registered in Open.
		if(button == null){
			//戻るボタン処理
			menu.puzzle.g_PuzzleSteleMenu.onResult(2);
			menu.puzzle.g_PuzzleSteleMenu.cursor_ = MENU_RETURN;
			return;
		}
		
		menu.puzzle.g_PuzzleSteleMenu.cursor_ = button.tag;
		
		switch(button.tag){
		case MENU_YELLOW:
		case MENU_RED:
		case MENU_BLUE:
		case MENU_GREEN:
			menu.puzzle.g_PuzzleSteleMenu.onResult(4);
			break;
		case MENU_RETURN:
			menu.puzzle.g_PuzzleSteleMenu.onResult(2);
			break;
		case MENU_OK:
			menu.puzzle.g_PuzzleSteleMenu.onResult(1);
			break;
		default:
			break;
		}		
	}
	
	/**
	 * Maps the stored color to a cursor: 1 is yellow, 2 green, 3 red and 4 blue. This is the
	 * reverse of the mapping in respondCursorMove.
	 */
	public void onOpen(){
		int color = GlobalStatus.getPuzzleStatus().getColor();
		
		switch(color){
		// Color 0 is shown as red, and the status is set to 3 so the stored value matches the
		// cursor.
		case 0:
			cursor_ = MENU_RED;
			GlobalStatus.getPuzzleStatus().setColor(3);
			break;
		case 1:
			cursor_ = MENU_YELLOW;
			break;
		case 2:
			cursor_ = MENU_GREEN;
			break;
		case 3:
			cursor_ = MENU_RED;
			break;
		case 4:
			cursor_ = MENU_BLUE;
			break;
		default:
			DebugLog.ASSERT(false, "unexpected stone color!!!");
			break;
		}
		
		//パズルHaving石ウィンドウを表示
		menu.puzzle.g_PuzzleHavingPieceWindow.Open();
		//パズル1が完成していれば
		if(GlobalStatus.getPuzzleStatus().completed(1)){
			//パズル石アトラスを表示
			menu.puzzle.g_PuzzleAtlas.Open();
		}
		//パズルDestination石ウィンドウ
		menu.puzzle.g_PuzzleDestinationWindow.Open();
		
		// Applies the cursor's color and sets prev, so a first press on the color already selected
		// confirms at once.
		respondCursorMove();
		
		int buttonCount = buttonArray.size();
		
		for(int i = 0; i < buttonCount; ++i){
			if(cursor_ == buttonArray.get(i).tag)
				UIMaker.buttonMasking(buttonArray.get(i));
			else
				UIMaker.removeButtonMask(buttonArray.get(i));
		}
		
		// bringToFront moves the container above its sibling views in rootView.
		menuView.setVisibility(FrameLayout.VISIBLE);
		menuView.bringToFront();
	}
	
	public void onClose(){
		menuView.setVisibility(FrameLayout.INVISIBLE);
	}
	
	public void onDraw(){
	}
	
	public void onUpdate(){
		
	}
	
	//1:決定 2:戻る 4:色ボタン
	public void onResult(int input){
		switch(input){
		case 2:
			respondCancel();
			break;
		case 1:
			respondOK();
			break;
		case 4:
			// Example: with the cursor on red (prev=1), pressing red again gives cursor_=1 and
			// respondOK; pressing blue gives cursor_=2 and a cursor move.
			if(prev == cursor_)
				respondOK();
			else
				respondCursorMove();
			break;
		default:
			break;
		}
	}
	
	/**
	 * Advances the puzzle status but leaves the menu open; with the cursor on return it cancels
	 * instead.
	 */
	public void respondOK(){
		if(cursor_ != MENU_RETURN)
			GlobalStatus.getPuzzleStatus().changeNext();
		else
			respondCancel();
	}
	
	/**
	 * Steps the status back, closes the companion windows, then closes this menu, which also pops
	 * the back-key callback.
	 */
	public void respondCancel(){
		GlobalStatus.getPuzzleStatus().changePrev();
		
		//パズルHaving石ウィンドウを非表示にする
		menu.puzzle.g_PuzzleHavingPieceWindow.Close();
		menu.puzzle.g_PuzzleDestinationWindow.Close();
		//パズル石アトラスを非表示
		menu.puzzle.g_PuzzleAtlas.Close();
		//伝令石メニューを閉じる
		Close();
	}
	
	public void respondCursorMove(){
		// The loop below does not change cursor_, so preCursor still equals the current cursor
		// when the switch reads it.
		int preCursor = cursor_;
		//全てのボタンに対して
		int buttonCount = buttonArray.size();
		for(int i =0; i< buttonCount; ++i){
			//カーソル位置のボタンならば
			if(cursor_ == buttonArray.get(i).tag)
				//マスクをかける
				UIMaker.buttonMasking(buttonArray.get(i));
			else
				//マスクを外す
				UIMaker.removeButtonMask(buttonArray.get(i));
		}
		
		//パズルHaving石ウィンドウに選択している色を適用させる
		switch(preCursor){
		case MENU_YELLOW:
			GlobalStatus.getPuzzleStatus().setColor(1);
			menu.puzzle.g_PuzzleDestinationWindow.setColor(1);
			break;
		case MENU_RED:
			GlobalStatus.getPuzzleStatus().setColor(3);
			menu.puzzle.g_PuzzleDestinationWindow.setColor(3);
			break;
		case MENU_BLUE:
			GlobalStatus.getPuzzleStatus().setColor(4);
			menu.puzzle.g_PuzzleDestinationWindow.setColor(4);
			break;
		case MENU_GREEN:
			GlobalStatus.getPuzzleStatus().setColor(2);
			menu.puzzle.g_PuzzleDestinationWindow.setColor(2);
			break;
		// MENU_RETURN and MENU_OK both store color 0.
		default:
			GlobalStatus.getPuzzleStatus().setColor(0);
			menu.puzzle.g_PuzzleDestinationWindow.setColor(0);
			break;
		}
		
		menu.puzzle.g_PuzzleHavingPieceWindow.draw();
		menu.puzzle.g_PuzzleDestinationWindow.draw();
		
		// Recorded last, so onResult(4) can tell a repeat press from a move.
		prev = cursor_;
	}
}
