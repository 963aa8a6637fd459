/*
 * Shows the party's gold in a small framed window with a bitmap-font label, on a view group passed
 * in through setup. setup must come before onOpen, which builds the window, its border lines and
 * the label, and does nothing while already open. onClose tears them down under the same guard.
 * setMoneyMenu copies the current gold into money_, and onUpdate, run each frame, redraws the
 * label only when that value differs from the last one drawn. Open and Close simply call onOpen
 * and onClose.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town;

import android.view.ViewGroup;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.Locale;

public class TownMoneyMenu extends MemBase_Object{

	//	画像マップのスケール
	static final int WINDOW_SIZE_X	= 297;
	static final int WINDOW_SIZE_Y	= 201;

	static final int WINDOW_WIDTH	= 87;	// 三分割十字スケール 左右両端ウィンドウサイズ
	static final int WINDOW_HEIGHT	= 31;	// 三分割十字スケール(64時) 上下両端ウィンドウサイズ

	static final int VIEW_WIDTH		= 640;	// 最終的なサイズ
	final AppDelegate delegate_ = UIApplication.getDelegate();
	/**
	 * This is read from the delegate's frame size when the class is initialised, so the delegate
	 * must already exist by then.
	 */
	static final int VIEW_HEIGHT	= UIApplication.getDelegate().getFrameSize().y;	// 動的に最終的なサイズ

	public ConnectionWindowView goldWindow;
	public BitmapFontLabel goldLabel;
	boolean open_;
	public CreateWindowLine lineCreater;


	float windowPosX_;
	float windowPosY_;
	float baseWindowX_;
	float baseWindowY_;
	ViewGroup view_;
	
	int windowFrameWidth_;	// メッセージウィンドウ最終的なフレームサイズ
	int windowFrameHeight_;

	int marginX_;
	int marginY_;
	int stringOffsetX_;
	int stringOffsetY_;
	int stringPosX_;
	int stringPosY_;
	int fontSize_;

	int lastmoney_;
	/**
	 * These place the window at a fixed spot in the 640-wide layout: x 384 plus width 240 ends at
	 * 624, near the right edge.
	 */
	static final int GOLD_WINDOW_X				= 384;	// 所持金ウィンドウの座標/大きさ
	static final int GOLD_WINDOW_Y				= 6;
	static final int GOLD_WINDOW_WIDTH			= 240;
	static final int GOLD_WINDOW_HEIGHT			= 80;
	int money_;


	public TownMoneyMenu() {
		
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

	public void onOpen() {
		if (!open_) {
			//	所持金用のウィンドウ作成
			goldWindow = ConnectionWindowView.initWithFrame(GOLD_WINDOW_X, GOLD_WINDOW_Y, GOLD_WINDOW_WIDTH, GOLD_WINDOW_HEIGHT);
			view_.addView(goldWindow);

			//	ウィンドウライン作成
			lineCreater = new CreateWindowLine();
			lineCreater.createWindowLine(view_, new ConnectionWindowView[] { goldWindow });
			
			//	所持金用のラベル部品を作成
			goldLabel = UIMaker.makeLabelWithRect(GOLD_WINDOW_X, GOLD_WINDOW_Y+24, GOLD_WINDOW_WIDTH-4, GOLD_WINDOW_HEIGHT, view_, null, null);
			goldLabel.setFontHAlignment(2);
			
			// -1 differs from money_ for any non-negative gold, so the first onUpdate after
			// opening draws the label.
			lastmoney_ = -1;
			
			open_ = true;
		}
	}
	
	public void onClose() {
		if (open_) {
			//	所持金用のウィンドウ削除
			view_.removeView(goldWindow);
			goldWindow = null;
			
			//	所持金用のラベル部品を削除
			view_.removeView(goldLabel);
			goldLabel = null;
			
			//	ウィンドウライン消去
			lineCreater.reset();
			lineCreater = null;
			
			open_ = false;
		}
	}

	public void onUpdate() {
		if (open_) {
			String moneyString;

			// The label is redrawn only on a change; for example, 1234 formats as two spaces, 1234
			// and G (width 6, default locale) and then passes through convStrFull. An amount above
			// six digits just makes the string longer.
			if (lastmoney_ != money_) {
				moneyString = String.format(Locale.getDefault(),"%6dG", money_);
				goldLabel.setText(BitmapFontInfo.convStrFull(moneyString));
				goldLabel.drawLabel();
				lastmoney_ = money_;
			}
		}
	}

	public void onDraw() {
		
	}

	public void onResult() {
		
	}
	
	public void initMoneyMenu() {
		money_ = 0;
	}
	
	public void setMoneyMenu() {
		// This resets money_ and then reads the party's gold; nothing is drawn until the next
		// onUpdate.
		initMoneyMenu();

		// 所持金
		money_ = (int) GlobalStatus.getPartyStatus().getGold();
	}
	
	
	/**
	 * Stores the parent that onOpen adds to and onClose removes from, so it must be set before
	 * opening.
	 */
	public void setup(ViewGroup view) {
		view_ = view;
	}
	

}
