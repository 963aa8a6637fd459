/*
 * Shows the bank's top choice screen: a question label and three buttons (deposit, withdraw,
 * cancel), laid out in four joined windows along the bottom of the frame. Open builds the whole
 * view tree fresh and attaches it to the delegate's root view. A button press runs pushedButton,
 * which records the result and the pressed tag in the shared bank menu context, sets finish_ and
 * closes. Close removes the views and clears the lists, so each Open/Close pair is one round of
 * the menu, after which callers read isFinish and getResult.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.bank;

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

/**
 * 銀行トップ画面メニュークラス<br>
 * 預けるか引き出すか、選択肢を表示.<br>
 */
public class BankTopMenu extends MemBase_Object {
	/**
	 * Button tags and results share these values: the deposit, withdraw and cancel buttons carry
	 * tags 1, 2 and 3, NONE marks no result, and onResult treats MENU_MAX as the signal to clear
	 * the bank context's top item.
	 */
	public static final int NONE       = 0;
	public static final int MENU_DEPOSIT  = 1;
	public static final int MENU_WITHDRAW = 2;
	public static final int MENU_CANCEL   = 3;
	public static final int MENU_MAX      = 4;

	/**
	 * Field initializers run in textual order, so delegate_ must stay above viewHeight and
	 * viewWidth, which read the frame size from it, and those must stay above the layout constants
	 * that use viewHeight.
	 */
	AppDelegate delegate_ = UIApplication.getDelegate();
	public boolean finish_;
	private int viewHeight = delegate_.getFrameSize().y;
	private int viewWidth = delegate_.getFrameSize().x;
	
	private ArrayList<ConnectionWindowView> windowArray;
	private CreateWindowLine                lineCreater;
	public FrameLayout                              view;
	private ArrayList<BitmapFontButton>                buttonArray;
	private ArrayList<BitmapFontLabel>                 labelArray;
	
	private boolean open_;
	private int result_;
	
	// レイアウトに必要な数値
		// ボタンのMarginは定数
		private final int RETURN_WINDOW_X      = 434;
		/**
		 * With a frame height of 640 the return window starts at 544; the command windows then
		 * start at 544 - 120 = 424 and the question window at 424 - 80 = 344, so each window's
		 * bottom edge meets the top of the one below it.
		 */
		private final int RETURN_WINDOW_Y      = viewHeight - 96;
		private final int RETURN_WINDOW_WIDTH  = 200;
		private final int RETURN_WINDOW_HEIGHT = 96;
		
		private final int COMMAND_WINDOW_X_1 = 6;
		/**
		 * 6 + 200 - 20 = 186, exactly the right edge of the first command window (6 + 180), so the
		 * two halves touch and read as one window.
		 */
		private final int COMMAND_WINDOW_X_2   = COMMAND_WINDOW_X_1+RETURN_WINDOW_WIDTH-20;
		private final int COMMAND_WINDOW_Y   = RETURN_WINDOW_Y-118-2;
		private final int COMMAND_WINDOW_WIDTH_1  = RETURN_WINDOW_WIDTH-20;
		private final int COMMAND_WINDOW_WIDTH_2 = 448;
		private final int COMMAND_WINDOW_HEIGHT  = 120;
		
		private final int QUESTION_WINDOW_X      = 6;
		private final int QUESTION_WINDOW_Y      = COMMAND_WINDOW_Y-78-2;
		private final int QUESTION_WINDOW_WIDTH  = COMMAND_WINDOW_WIDTH_1;
		private final int QUESTION_WINDOW_HEIGHT = 80;
	
	public BankTopMenu()
	{
	}
	

	/**
	 * UIをopenする
	 */
	public void Open()
	{
		onOpen();
	}
	
	public void Close()
	{		
		onClose();
	}
	
	/**
	 * UIがopenされているかのフラグを返す
	 * @return openされているときはtrue
	 */
	public boolean isOpen()
	{
		return open_;
	}

	/**
	 * 銀行メニュートップ画面のUIが終了したかのフラグを返す
	 * @return 終了している時はtrue
	 */
	public boolean isFinish()
	{
		return finish_;
	}
	
	public int getResult()
	{
		return result_;
	}
	
	public void setResult(int value)
	{
		result_ = value;
	}


	
	
	// ボタンが押された際の処理
	private void pushedButton(BitmapFontButton button)
	{
		// 選択肢選択後、全体のステートに与える値の設定
		if( button.tag!=MENU_CANCEL){
			// Both the deposit and withdraw buttons set the result to MENU_DEPOSIT (1) and the
			// cancel button sets MENU_WITHDRAW (2); which of the two actions was picked reaches
			// the caller only through the tag stored in the bank context below.
			this.setResult(MENU_DEPOSIT);
		}else{
			this.setResult(MENU_WITHDRAW);
		}
		menu.bank.g_BankMenuContext.setTopItem(button.tag);
		// フラグセットしてUIを終了へ		
		this.finish_=true;
		this.Close();
	}
	
	
	// オープンイベント
	/**
	 * 銀行メニューUI実体 <br>
	 * buttonにtagを設けて、どのbuttonかを区別できるようにする
	 */
	public void onOpen() {
		
		// Resetting the flags here means a reopened menu starts unfinished with no result, even
		// after an earlier selection.
		open_   = true;
		finish_ = false;
		result_ = NONE;
		
		view = new FrameLayout( delegate_.getContext() );
		delegate_.rootView.addView(view);		

		// 縦線作成用クラス
		lineCreater = new CreateWindowLine();
		
		// windowをInit
		ConnectionWindowView questionWindow = ConnectionWindowView.initWithFrame(QUESTION_WINDOW_X,     QUESTION_WINDOW_Y, QUESTION_WINDOW_WIDTH, QUESTION_WINDOW_HEIGHT); // 質問ウインドウ

		ConnectionWindowView commandWindow1 = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_X_1, 	COMMAND_WINDOW_Y, COMMAND_WINDOW_WIDTH_1, COMMAND_WINDOW_HEIGHT); // コマンドウインドウ前半
		// Turning off the right edge line of the first half and the left edge line of the second
		// half joins them into one continuous command window.
		commandWindow1.LineRight = false;			

		ConnectionWindowView commandWindow2 = ConnectionWindowView.initWithFrame(COMMAND_WINDOW_X_2, 	COMMAND_WINDOW_Y, COMMAND_WINDOW_WIDTH_2, COMMAND_WINDOW_HEIGHT); // コマンドウインドウ後半
		commandWindow2.LineLeft = false;
		
		ConnectionWindowView returnWindow   = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X,        RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT); // やめるウインドウ		

		// windowをArrayに格納
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(questionWindow,
																   commandWindow1,
																   commandWindow2,
																   returnWindow));
		
		// フレーム作成
		view.addView( ConnectionWindowView.createWindowFrame(windowArray));
		// 行線
		lineCreater.createWindowLine(view, windowArray);
		
		// プッシュイベント
		PushButton pb = new PushButton(){
			@Override
			public void pushed(BitmapFontButton btn)
			{
				// ボタンの判別 タグの判別
				pushedButton(btn);
			}
		};

		// 座標指定してボタン作成
		BitmapFontButton buyButton = UIMaker.makeButtonWithRect( 116, COMMAND_WINDOW_Y+26, 184, 72, view, buttonArray,  "あずける" );
		buyButton.tag = MENU_DEPOSIT;
		buyButton.setPushCallBack(pb);

		// The withdraw button is placed from the deposit button's actual position and measured
		// size: with x 116 and a measured width of 184, it lands at 116 + 184 + 60 = 360.
		Point buyOrigin=new Point();
		buyOrigin.x=(int)buyButton.getX();
		buyOrigin.y=(int)buyButton.getY();
		Point buySize=new Point();
		buySize.x=delegate_.getViewWidth( buyButton );
		buySize.y=delegate_.getViewHeight( buyButton );
		
		// 座標指定してボタン作成
		BitmapFontButton sellButton = UIMaker.makeButtonWithRect( buyOrigin.x+buySize.x+60, COMMAND_WINDOW_Y+26, 184, 72, view, buttonArray,  "ひきだす" );
		sellButton.tag = MENU_WITHDRAW;
		sellButton.setPushCallBack(pb);
		
		BitmapFontButton yameru = UIMaker.makeButtonWithRect(438, RETURN_WINDOW_Y+4,  192, 88, view, buttonArray,  "やめる" );
		yameru.tag = MENU_CANCEL;
		yameru.setPushCallBack(pb);
		
		// ラベル 座標指定
		UIMaker.makeLabelWithRect(14, QUESTION_WINDOW_Y+4, 164, 72, view, labelArray,  "なにを\nしますか？" );
		
	}
	
	
	// クローズイベント
	public void onClose() {
		
		// The view is detached from the root before its children are stripped, then every list
		// field is cleared and nulled so the next onOpen rebuilds everything; the null checks
		// cover lists that were never created.
		delegate_.rootView.removeView(view);
		
		// サブビュー削除
		UIUtility.removeSubViews( view );
		view = null;
		if(windowArray != null) {
			windowArray.clear();
			windowArray = null;
		}
		
		if(labelArray != null) {
			labelArray.clear();
			labelArray = null;
		}
		
		if(buttonArray != null) {
			buttonArray.clear();
			buttonArray = null;
		}
		
		open_ = false;
	}
	

	// 描画イベント
	public void onDraw() {}
	
	// 経過するフレームごとの更新イベント
	public void onUpdate() {}
	
	// 結果を返すためのイベント
	public void onResult( int idx ) {
		
		// Only MENU_MAX has an effect, clearing the bank context's top item back to NONE; every
		// other index is ignored.
		switch(idx)
		{
		case MENU_MAX:
			menu.bank.g_BankMenuContext.setTopItem(NONE);
			break;
		}
	}
	
	// フォーカス変更イベント
	public void onChangeFocus() {}
	

}
