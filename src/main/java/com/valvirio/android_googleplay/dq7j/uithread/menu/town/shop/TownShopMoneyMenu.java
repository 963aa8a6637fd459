/*
 * Shows the current money, or casino coins when the casino flag is set, in a small window at the
 * top right of the frame. The window and label are added straight onto the root view rather than
 * into a container. onOpen makes a fresh line creator and clears isDrawed, then onDraw rebuilds
 * the window, its lines and a right-aligned label once, taking the amount from
 * g_MenuTrade.getReceiverMoney. onUpdate rewrites the label each call so changes to the amount
 * show, and onClose removes each added view and drops the line creator, so onOpen must run again
 * before the next onDraw.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop;

import android.view.View;
import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class TownShopMoneyMenu extends MemBase_Object {
	// 変数定義
	private CreateWindowLine lineCreater;	
	private ArrayList<ConnectionWindowView> windowArray;
	private int mode_;
	
	private boolean open_;
	public boolean isDrawed;
	
	private BitmapFontLabel goldLabel;
	private ConnectionWindowView goldWindow;
	
	AppDelegate delegate_ = UIApplication.getDelegate();
	private int viewHeight = delegate_.getFrameSize().y;
	private int viewWidth = delegate_.getFrameSize().x;
	
	/**
	 * Instance fields initialise in declaration order, so viewWidth is already set; on a 1136-wide
	 * frame x is 880 and the 240-wide window ends 16 px from the right edge.
	 */
	private final int GOLD_WINDOW_X = viewWidth - 256;
	private final int GOLD_WINDOW_Y_1 = 6;
	private final int GOLD_WINDOW_Y_2 = 6;
	private final int GOLD_WINDOW_WIDTH = 240;
	private final int GOLD_WINDOW_HEIGHT = 80;
	
	public void Open() {
		onOpen();
	}
	
	public void Close() {
		onClose();
	}
	
	public void setup(ViewGroup view_){
	}
	
	public boolean isOpen() {
		return open_;
	}
	
	public void onOpen() {
		lineCreater = new CreateWindowLine();

		open_ = true;
		isDrawed = false;
	}
	public void setShopMode(int mode){
		mode_ = mode;
	}
	
	public void onClose() {
		AppDelegate delegate = UIApplication.getDelegate();
		// コネクションウィンドウ解放
		if( windowArray != null ){
			// Each window is removed from the root one by one because onDraw adds them there
			// directly, not into a shared container.
			for (int i = 0; i < windowArray.size(); ++i) {
				ConnectionWindowView panel = windowArray.get(i);
				delegate.rootView.removeView(panel);
			}
			windowArray.clear();
			windowArray = null;
		}
		if( goldWindow != null ){
			delegate.rootView.removeView(goldWindow);
			goldWindow = null;
		}
		if( goldLabel != null ){
			delegate.rootView.removeView(goldLabel);
			UIUtility.removeSubViews(goldLabel);
			goldLabel = null;
		}
		// ライン作成解放
		if( lineCreater != null ){
			lineCreater.reset();
			lineCreater = null;
		}
		open_ = false;
	}
	
	public void onResult() {
	}
	
	public void onDraw() {
		if( !isDrawed ){
			AppDelegate delegate_ = UIApplication.getDelegate();
			// Any window and label from an earlier draw are removed first so a redraw does not
			// stack duplicates on the root.
			delegate_.rootView.removeView( goldWindow );
			goldWindow = null;
			delegate_.rootView.removeView( goldLabel );
			goldLabel = null;
			
			// Clears lines from an earlier draw; this needs the line creator made in onOpen.
			lineCreater.reset();
			
			// Both Y constants are 6, so the window lands at the same spot in either branch.
			if( menu.town.g_TownShopMenu.view != null && menu.town.g_TownShopMenu.view.getVisibility() != View.VISIBLE ){
				goldWindow = ConnectionWindowView.initWithFrame( GOLD_WINDOW_X, GOLD_WINDOW_Y_1, GOLD_WINDOW_WIDTH, GOLD_WINDOW_HEIGHT );
			} else {
				goldWindow = ConnectionWindowView.initWithFrame( GOLD_WINDOW_X, GOLD_WINDOW_Y_2, GOLD_WINDOW_WIDTH, GOLD_WINDOW_HEIGHT );
			}
			
			windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList( goldWindow ));
			
			delegate_.rootView.addView( goldWindow );

			lineCreater.createWindowLine( delegate_.rootView, windowArray );
			
			// %6d pads the amount to six characters, so 1234 becomes "  1234G", or "  1234枚" for
			// casino coins.
			int gold = menu.town.g_MenuTrade.getReceiverMoney();

			String goldText;
			
			if(menu.town.g_TownMenuInfo.isCasinoFlag() == false){
				goldText = String.format("%6dG", gold);
			}else{
				goldText = String.format("%6d枚", gold);
			}
			
			if( menu.town.g_TownShopMenu.view != null && menu.town.g_TownShopMenu.view.getVisibility() == View.VISIBLE ){
				goldLabel = UIMaker.makeLabelWithRect( GOLD_WINDOW_X, GOLD_WINDOW_Y_1 + 24, GOLD_WINDOW_WIDTH - 4, GOLD_WINDOW_HEIGHT,delegate_.rootView, null, goldText );
			} else {
				goldLabel = UIMaker.makeLabelWithRect( GOLD_WINDOW_X, GOLD_WINDOW_Y_1 + 24, GOLD_WINDOW_WIDTH - 4, GOLD_WINDOW_HEIGHT,delegate_.rootView, null, goldText );
			}
			// 右寄せ
			goldLabel.setFontHAlignment( 2 );
			goldLabel.drawLabel();
			isDrawed = true;
		}
	}
	
	public void onUpdate() {
		int gold = menu.town.g_MenuTrade.getReceiverMoney();

		String goldText;
		if(menu.town.g_TownMenuInfo.isCasinoFlag() == false){
			goldText = String.format("%6dG", gold);
		}else{
			goldText = String.format("%6d枚", gold);
		}
		
		if( goldLabel != null ){
			// Unlike onDraw, the text here goes through BitmapFontInfo.convStrFull before it is
			// set.
			goldLabel.setText( BitmapFontInfo.convStrFull(goldText) );
			goldLabel.drawLabel();
		}
		// The label is forced visible only while g_TownShopBuyTargetMenu reports that it is not
		// open.
		if( menu.town.g_TownShopBuyTargetMenu.isOpen() == false ){
			if( goldLabel != null ){
				goldLabel.setVisibility(View.VISIBLE);
			}
		}
	}
}
