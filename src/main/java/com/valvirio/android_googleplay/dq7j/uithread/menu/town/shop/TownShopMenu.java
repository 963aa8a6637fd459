/*
 * Builds and tears down the shop's opening choice screen: a question window, a two-part command
 * window holding the buy and sell buttons, and a return window holding the stop button, stacked
 * upward from the bottom of the frame. onOpen sets shop state 1, clears the casino flag and makes
 * fresh button and label lists. onDraw then builds the views once, when the shop state is 3 or
 * more. The buttons and the back key send a tag (BUY, SELL or STOP) to g_ControlShopRoot.inputOk,
 * and onUpdate passes each update on to the same controller.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop;

import android.graphics.Point;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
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

public class TownShopMenu extends MemBase_Object {
	// 変数定義
	public FrameLayout view;

	/**
	 * Button tags handed to inputOk; pushedButton forwards whichever of these the pressed button
	 * carries.
	 */
	private final static int BUY = 0;
	private final static int SELL = 1;
	private final static int STOP = 2;

	private final AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * Static, so the frame height is read once when the class loads and every window position
	 * below is fixed from that value.
	 */
	private static final int viewHeight = UIApplication.getDelegate().getFrameSize().y;
	
	private static final int QUESTION_WINDOW_X = 6;
	private static final int QUESTION_WINDOW_WIDTH = 180;
	private static final int QUESTION_WINDOW_HEIGHT = 80;
	private static final int COMMAND_WINDOW_X_1 = 6;
	private static final int COMMAND_WINDOW_WIDTH_1 = 180;
	private static final int COMMAND_WINDOW_X_2 = 186;
	private static final int COMMAND_WINDOW_WIDTH_2 = 448;
	private static final int COMMAND_WINDOW_HEIGHT = 120;
	private static final int RETURN_WINDOW_WIDTH = 200;
	private static final int RETURN_WINDOW_HEIGHT = 96;
	private static final int RETURN_WINDOW_X = 434;
	/**
	 * Windows are stacked from the bottom edge upward; with a frame height of 640 the return
	 * window sits at y 544, the command windows at 424 and the question window at 344.
	 */
	private static final int RETURN_WINDOW_Y = viewHeight - RETURN_WINDOW_HEIGHT;
	private static final int COMMAND_WINDOW_Y = RETURN_WINDOW_Y - COMMAND_WINDOW_HEIGHT;
	private static final int QUESTION_WINDOW_Y = COMMAND_WINDOW_Y - QUESTION_WINDOW_HEIGHT;
	
	private ArrayList<ConnectionWindowView> windowArray;
	private ArrayList<BitmapFontLabel> labelArray;
	private ArrayList<BitmapFontButton> buttonArray;

	private CreateWindowLine lineCreater;
	private boolean open_;
	public boolean isDrawed;
	
	private void pushedButton(BitmapFontButton b) {
		menu.town.g_ControlShopRoot.inputOk( b.tag );
	};

	public void onOpen() {
		menu.town.g_TownMenuInfo.setShopState( 1 );
		menu.town.g_TownMenuInfo.setCasinoFlag(false);
		// onDraw passes these lists to UIMaker, so each open starts with empty ones.
		buttonArray = new ArrayList<BitmapFontButton>();
		labelArray = new ArrayList<BitmapFontLabel>();
		open_ = true;
		isDrawed = false;
	}
	
	public void onClose() {
		// The view is detached from the root before its children are cleared, and nulling it lets
		// the next onDraw build a new one.
		delegate_.rootView.removeView( view );
		UIUtility.removeSubViews(view);
		view = null;
		// コネクションビュー解放
		if( windowArray != null ){
			windowArray.clear();
			windowArray = null;
		}
		// ラベル解放
		if(labelArray != null){
			labelArray.clear();
			labelArray = null;
		}
		// ボタン解放
		if(buttonArray != null){
			buttonArray.clear();
			buttonArray = null;
		}
		
		// ライン作成解放
		if( lineCreater != null ){
			lineCreater.reset();
			lineCreater = null;
		}
		open_ = false;
	}
	
	/**
	 * Unlike onClose, this keeps the lists and line creator and leaves open_ true, so only the
	 * visible layout goes away.
	 */
	public void onCloseOnlyView() {
		delegate_.rootView.removeView( view );
		view = null;
		AppBackKey.popCallBack();
	}
	
	public void onResult() {
	}
	
	public void onDraw() {
		// Drawing waits until the controller has moved the shop state to 3 or higher, and isDrawed
		// keeps it to a single build per open.
		if( menu.town.g_TownMenuInfo.getShopState() >= 3 ){
			if( !isDrawed ){
				// The back key is mapped to STOP, the same tag the stop button sends.
				AppBackKey.pushCallBack( new PushButton() {
					@Override
					public void pushed(BitmapFontButton btn) {
						menu.town.g_ControlShopRoot.inputOk( STOP );
					}
				}); 
				// 背景用ビュー作成
				view = new FrameLayout(delegate_.getContext());
				delegate_.rootView.addView( view );
				
				lineCreater = new CreateWindowLine();
				
				ConnectionWindowView questionWindow = ConnectionWindowView.initWithFrame( QUESTION_WINDOW_X, QUESTION_WINDOW_Y, QUESTION_WINDOW_WIDTH, QUESTION_WINDOW_HEIGHT );
				ConnectionWindowView commandWindow1 = ConnectionWindowView.initWithFrame( COMMAND_WINDOW_X_1, COMMAND_WINDOW_Y, COMMAND_WINDOW_WIDTH_1, COMMAND_WINDOW_HEIGHT );
				// The shared edge is left undrawn on both sides: the first window ends at x 186
				// and the second starts there, so they read as one window.
				commandWindow1.LineRight = false;
				ConnectionWindowView commandWindow2 = ConnectionWindowView.initWithFrame( COMMAND_WINDOW_X_2, COMMAND_WINDOW_Y, COMMAND_WINDOW_WIDTH_2, COMMAND_WINDOW_HEIGHT );
				commandWindow2.LineLeft = false;
				ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame( RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT );
				
				windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(	
						questionWindow,
						commandWindow1,
						commandWindow2,
						returnWindow
				));
				
				// The frame goes in first and the connecting lines are drawn after it over the
				// same four windows.
				view.addView( ConnectionWindowView.createWindowFrame(windowArray) );
				lineCreater.createWindowLine(view, windowArray);
				
				PushButton pb = new PushButton() {
					@Override
					public void pushed(BitmapFontButton btn) {
						pushedButton(btn);
					}
				};
				BitmapFontButton buyButton = UIMaker.makeButtonWithRect( 116, COMMAND_WINDOW_Y + 26, 184, 72, view, buttonArray, "かいにきた" );
				buyButton.tag = BUY;
				buyButton.setPushCallBack( pb );
				
				// The sell button is placed 60 px past the buy button's measured right edge; with
				// a measured width of 184 it lands at 116 + 184 + 60 = 360.
				Point buyOrigin = new Point(); 
				buyOrigin.x = (int) buyButton.getX();
				buyOrigin.y = (int) buyButton.getY();
				Point buySize = new Point(); 
				buySize.x = delegate_.getViewWidth( buyButton );
				buySize.y = delegate_.getViewHeight( buyButton );
				
				BitmapFontButton sellButton = UIMaker.makeButtonWithRect( buyOrigin.x + buySize.x + 60, COMMAND_WINDOW_Y + 26, 184, 72, view, buttonArray, "うりにきた" );
				sellButton.tag = SELL;
				sellButton.setPushCallBack( pb );
				BitmapFontButton yameru = UIMaker.makeButtonWithRect( 438, RETURN_WINDOW_Y + 4, 192, 88,view, buttonArray,"やめる" );
				yameru.tag = STOP;
				yameru.setPushCallBack( pb );
				
				UIMaker.makeLabelWithRect( 14, QUESTION_WINDOW_Y + 4, 164, 72, view, labelArray,"なにを\nしますか？" );
				
				// Set only after every view exists, so later onDraw calls do nothing until onOpen
				// resets it.
				isDrawed = true;
			}
		}
	}
	
	public void onUpdate() {
		menu.town.g_ControlShopRoot.update();
	}
	
	public void Open() {
		onOpen();
	}
	
	public void Close() {
		onClose();
	}
	
	public boolean isOpen() {
		return open_;
	}
}
