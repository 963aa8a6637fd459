/*
 * Runs a coin exchange screen: the player sets how many coins to buy, at MONEY gold each, with a
 * plus and a minus button per decimal digit, then confirms through a message-window dialogue.
 * onOpen builds the views hidden. onUpdate is called repeatedly and advances a numbered shop state
 * stored in menu.town.g_TownMenuInfo. Button presses and onResult set the next state. onDraw
 * repaints the labels only after something clears isDraw_. coinTotal_ and moneyTotal_ are shared
 * by input, drawing and the purchase, and every place that sets coinTotal_ also sets moneyTotal_
 * to coinTotal_ * MONEY.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menusystem.MessageMacro;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * コインこうかんじょ
 *
 */
public class TownCoinShopMenu extends MemBase_Object {

	//定数
	public static final int VALUE_MAX		= 9;
	public static final int VALUE_100000	= 100000;
	/**
	 * Place values of the five digit columns, from ten-thousands down to ones, used both to step
	 * coinTotal_ and to split it into digits for display.
	 */
	public static final int VALUE_10000		= 10000;
	public static final int VALUE_1000		= 1000;
	public static final int VALUE_100		= 100;
	public static final int VALUE_10		= 10;
	
	/**
	 * Gold cost of one coin; for example, 35 coins cost 35 * 20 = 700 gold.
	 */
	public static final int MONEY			= 20;
	
	public static final int DIGIT5_COUNT_MAX = 4;
	
	public static final int MONEY_RANK = 6;
	public static final int COIN_RANK = 5;
	
	//(+)ボタン
	public final int DIGIT_INC_1 = 1;
	/**
	 * Plus-button tags run 1 to 5 from the leftmost (ten-thousands) column, matching the x+1
	 * assigned in onOpen.
	 */
	public final int DIGIT_INC_2 = 2;
	public final int DIGIT_INC_3 = 3;
	public final int DIGIT_INC_4 = 4;
	public final int DIGIT_INC_5 = 5;
	//(-)ボタン
	public final int DIGIT_DEC_1 = 6;
	/**
	 * Minus-button tags run 6 to 10, that is, column index + 1 + 5, so pushedInput can tell the
	 * two rows apart by range alone.
	 */
	public final int DIGIT_DEC_2 = 7;
	public final int DIGIT_DEC_3 = 8;
	public final int DIGIT_DEC_4 = 9;
	public final int DIGIT_DEC_5 = 10;
	
	//けってい
	public final int EXEC = 11;
	//もどる
	public final int RETURN = 12;
	
	//桁ラベル
	public final int DIGIT_5_ = 1;
	/**
	 * Label tags reuse the values 1 to 7, the same numbers as the button tags. This does no harm
	 * because getLabel searches only labelArray. DIGIT_5_ is the leftmost label, and onOpen tags
	 * the digit labels DIGIT_5_ + x.
	 */
	public final int DIGIT_4_ = 2;
	public final int DIGIT_3_ = 3;
	public final int DIGIT_2_ = 4;
	public final int DIGIT_1_ = 5;
	//所持ゴールド および 使用ゴールド ラベル
	public final int GOLD_ = 6;
	public final int USE_GOLD_ = 7;
	
	
	//もどる ウィンドウ
	private final int RETURN_WINDOW_X;
	/**
	 * Window rectangles are final but depend on screen height, so the constructor assigns them.
	 */
	private final int RETURN_WINDOW_Y;
	private final int RETURN_WINDOW_WIDTH;
	private final int RETURN_WINDOW_HEIGHT;
	
	//けってい ウィンドウ
	private final int EXEC_WINDOW_X;
	private final int EXEC_WINDOW_Y;
	private final int EXEC_WINDOW_WIDTH;
	private final int EXEC_WINDOW_HEIGHT;
	
	//コインこうかん コマンド ウィンドウ
	private final int COMMAND_WINDOW_X;
	private final int COMMAND_WINDOW_Y;
	private final int COMMAND_WINDOW_WIDTH;
	private final int COMMAND_WINDOW_HEIGHT;
	
	//なんまい こうかん質問 ウィンドウ
	private final int QUESTION_WINDOW_X;
	private final int QUESTION_WINDOW_Y;
	private final int QUESTION_WINDOW_WIDTH;
	private final int QUESTION_WINDOW_HEIGHT;
	
	//所持ゴールド ウィンドウ
	private final int GOLD_WINDOW_X;
	private final int GOLD_WINDOW_Y;
	private final int GOLD_WINDOW_WIDTH;
	private final int GOLD_WINDOW_HEIGHT;
	
	//使用ゴールド ウィンドウ
	private final int USE_GOLD_WINDOW_X;
	private final int USE_GOLD_WINDOW_Y;
	private final int USE_GOLD_WINDOW_WIDTH;
	private final int USE_GOLD_WINDOW_HEIGHT;
	
	//使用ゴールド合計
	public int moneyTotal_;
	//購入コイン合計
	public int coinTotal_;
	
	//メッセージ番号
	private int shopMessage_;
	
	private int messageCount_;
	
	private boolean open_;
	/**
	 * False means the labels are stale; onDraw repaints them and then sets it true.
	 */
	private boolean isDraw_;
		
	private int cursorIndex_;
	
	//Viewの高さ
	private int viewHeight;
	
	private FrameLayout view;
	
	private ArrayList<BitmapFontLabel> labelArray;
	private ArrayList<BitmapFontButton> buttonArray;
	private ArrayList<ConnectionWindowView> windowArray;
	
	private CreateWindowLine lineCreater;
	
	AppDelegate delegate_;
	
	public void Open(){ onOpen(); }
	public void Close(){ onClose(); }
	public boolean isOpen(){ return open_; }
	
	public void setCursor( int cursor ){ cursorIndex_ = cursor; }

	//桁の増減
	private void pushedInput( BitmapFontButton button ){
		
		//(+)ボタン 1~5
		if( button.tag >= 1 && button.tag <= 5 ){
			
			int digit = 0;
			// Integer division rounds down, so 1019 gold still allows only 50 coins.
			int max = (int)( GlobalStatus.getPartyStatus().getGold() / MONEY );
			
			switch ( button.tag ) {
			case DIGIT_INC_1:
				digit = VALUE_10000;
				break;
			case DIGIT_INC_2:
				digit = VALUE_1000;
				break;
			case DIGIT_INC_3:
				digit = VALUE_100;
				break;
			case DIGIT_INC_4:
				digit = VALUE_10;
				break;
			case DIGIT_INC_5:
				digit = 1;
				break;
			}
			
			coinTotal_ += digit;
			if( coinTotal_ > max){
				coinTotal_ = max;
			}			
			
		//(-)ボタン 6~10
		}else if( button.tag >= 6 && button.tag <= 10 ){
			
			int digit = 0;
			
			switch ( button.tag ) {
			case DIGIT_DEC_1:
				digit = VALUE_10000;
				break;
			case DIGIT_DEC_2:
				digit = VALUE_1000;
				break;
			case DIGIT_DEC_3:
				digit = VALUE_100;
				break;
			case DIGIT_DEC_4:
				digit = VALUE_10;
				break;
				
			case DIGIT_DEC_5:
				digit = 1;
				break;
			}
			
			coinTotal_ -= digit;
			if( coinTotal_ < 0 ){
				coinTotal_ = 0;
			}			
		}
		
		// Keeps the spend in step with the count and flags the labels for redraw on the next
		// onDraw.
		moneyTotal_ = coinTotal_ * MONEY;
		isDraw_ = false;
	}
	
	/**
	 * Pops the back-key callback pushed when the view was shown, then picks the next state. Zero
	 * coins goes to 73. A count larger than the room left under 9999999 goes to 69; for example,
	 * holding 9999990 coins leaves room for 9, so buying 10 goes to 69. Any other count goes to
	 * 65.
	 */
	private void pushedExec(){
		
		AppBackKey.popCallBack();
		
		if( coinTotal_ == 0 ){
			//0枚なら終了
			menu.town.g_TownMenuInfo.setShopState( 73 );
		//所持コインが9999999を超える
		}else if( coinTotal_ > ( 9999999 - menu.town.g_TownMenuInfo.getCoin() ) ){
			menu.town.g_TownMenuInfo.setShopState( 69 );
		}else{
			//けってい
			menu.town.g_TownMenuInfo.setShopState( 65 );
		}
		
		// The view is hidden but stays attached; the state 64 block shows it again only while it
		// is INVISIBLE.
		view.setVisibility( View.INVISIBLE );
	}
	
	/**
	 * Used by the return button and by the back key; either way it leaves through state 73.
	 */
	private void pushedReturn(){
		
		AppBackKey.popCallBack();
		
		//もどる
		menu.town.g_TownMenuInfo.setShopState( 73 );
		
		view.setVisibility( View.INVISIBLE );
	}
	
	/**
	 * Creates a fresh FrameLayout on the root view with all windows, buttons and labels, then
	 * hides it until state 64. It must run before onUpdate or onDraw, since both use view and the
	 * labels. The state is set to 53, which starts the dialogue.
	 */
	public void onOpen(){
		
		shopMessage_ = 0;
		
		//開始
		menu.town.g_TownMenuInfo.setShopState( 53 );
		
		open_ = true;
		isDraw_ = false;
		
		view = new FrameLayout( delegate_.getContext() );
		delegate_.rootView.addView(view);
		
		lineCreater = new CreateWindowLine();
		
		labelArray = new ArrayList<BitmapFontLabel>();
		buttonArray = new ArrayList<BitmapFontButton>();
		
		//質問 ウィンドウ
		ConnectionWindowView questionWindow = ConnectionWindowView.initWithFrame(
				QUESTION_WINDOW_X, QUESTION_WINDOW_Y,
				QUESTION_WINDOW_WIDTH, QUESTION_WINDOW_HEIGHT );
		
		//所持ゴールド ウィンドウ
		ConnectionWindowView goldWindow = ConnectionWindowView.initWithFrame(
				GOLD_WINDOW_X, GOLD_WINDOW_Y,
				GOLD_WINDOW_WIDTH, GOLD_WINDOW_HEIGHT );
		
		//使用ゴールド ウィンドウ
		ConnectionWindowView useGoldWindow = ConnectionWindowView.initWithFrame(
				USE_GOLD_WINDOW_X, USE_GOLD_WINDOW_Y,
				USE_GOLD_WINDOW_WIDTH, USE_GOLD_WINDOW_HEIGHT );
		
		ConnectionWindowView commandWindow = ConnectionWindowView.initWithFrame(
				COMMAND_WINDOW_X, COMMAND_WINDOW_Y,
				COMMAND_WINDOW_WIDTH, COMMAND_WINDOW_HEIGHT );
		
		//けってい ウィンドウ
		ConnectionWindowView execWindow = ConnectionWindowView.initWithFrame(
				EXEC_WINDOW_X, EXEC_WINDOW_Y,
				EXEC_WINDOW_WIDTH, EXEC_WINDOW_HEIGHT );
		
		//もどる ウィンドウ
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(
				RETURN_WINDOW_X, RETURN_WINDOW_Y,
				RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT );
		
		// The window list is passed both to the frame builder and to the divider-line builder, so
		// they draw over the same set of windows.
		windowArray = new ArrayList<ConnectionWindowView>(
				Arrays.asList(	questionWindow, goldWindow, useGoldWindow,
								commandWindow, execWindow, returnWindow ) );
		
		//ウィンドウ枠
		view.addView( ConnectionWindowView.createWindowFrame( windowArray ) );
		
		//ウィンドウの区切り線
		lineCreater.createWindowLine( view, windowArray );
		
		//(+)矢印
		Bitmap plus = delegate_.createBitmap(R.drawable.menu_cursor_u);
		
		//(-)矢印
		Bitmap minus = delegate_.createBitmap(R.drawable.menu_cursor_d);
		
		// One callback serves all ten digit buttons; pushedInput decides the action from the
		// button tag.
		PushButton pb = new PushButton() {
			public void pushed(BitmapFontButton button) {
				TownCoinShopMenu.this.pushedInput(button);
			}
		};
		
		//(+)ボタン
		for( int x = 0; x < 5; x ++ ){
			
			// The columns sit at x = 18, 134, 250, 366 and 482, 116 apart. The digit labels use
			// the same x values, so each digit sits between its plus button (Y + 20) and its minus
			// button (Y + 160).
			BitmapFontButton button = UIMaker.makeButtonWithRect(
					( x * 116 ) + 18, COMMAND_WINDOW_Y + 20, 90, 60,
					view, plus, 30, 30, buttonArray );
			button.tag = (x+1);
			button.setPushCallBack(pb);
		}
		
		//(-)ボタン
		for( int x = 0; x < 5; x ++ ){
			
			BitmapFontButton button = UIMaker.makeButtonWithRect(
					( x * 116 ) + 18, COMMAND_WINDOW_Y + 20 + 60 + 80, 90, 60,
					view, minus, 30, 30, buttonArray );
			button.tag = (x+1) + 5;
			button.setPushCallBack(pb);
		}
		
		//けってい
		String exec = "かう";
		BitmapFontButton execBtn = UIMaker.makeButtonWithRect(
				EXEC_WINDOW_X + 4, EXEC_WINDOW_Y + 4,
				EXEC_WINDOW_WIDTH - 8, EXEC_WINDOW_HEIGHT - 8,
				view, buttonArray, exec );
		execBtn.tag = EXEC;
		execBtn.setPushCallBack( new PushButton(){
			public void pushed(BitmapFontButton button) {
				TownCoinShopMenu.this.pushedExec();
			}
		});		
		
		//もどる
		BitmapFontButton returnBtn = UIMaker.makeReturnButtonWithView(
				view, null, RETURN_WINDOW_X + 8, RETURN_WINDOW_Y + 8 );
		returnBtn.setPushCallBack( new PushButton(){
			public void pushed(BitmapFontButton btn ){
				TownCoinShopMenu.this.pushedReturn();
			}
		});
		
		//なんまい かうか？
		String howMany = "なんまい\nかうか？";
		UIMaker.makeLabelWithRect(
				QUESTION_WINDOW_X + 8, QUESTION_WINDOW_Y + 4,
				QUESTION_WINDOW_WIDTH - 16, QUESTION_WINDOW_HEIGHT - 8,
				view, labelArray, howMany );
		
		//現在のG
		BitmapFontLabel labelGold = UIMaker.makeLabelWithRect(
				GOLD_WINDOW_X, GOLD_WINDOW_Y + 24,
				GOLD_WINDOW_WIDTH - 8, GOLD_WINDOW_HEIGHT,
				view, labelArray, null);
		labelGold.setFontHAlignment(2);
		labelGold.tag = GOLD_;
		
		//使用するG
		BitmapFontLabel labelUseGold = UIMaker.makeLabelWithRect(
				USE_GOLD_WINDOW_X, USE_GOLD_WINDOW_Y + 24,
				USE_GOLD_WINDOW_WIDTH - 8, USE_GOLD_WINDOW_HEIGHT,
				view, labelArray, null);
		labelUseGold.setFontHAlignment(2);
		labelUseGold.tag = USE_GOLD_;		
		
		// Digit labels sit at COMMAND_WINDOW_Y + 102, between the two button rows; their text is
		// filled in by onDraw.
		for( int x = 0; x < 5; x ++ ){
		
			BitmapFontLabel label = UIMaker.makeLabelWithRect(
					( x * 116 ) + 18, COMMAND_WINDOW_Y + 102, 100, 60,
					view, labelArray, null );
			label.tag = DIGIT_5_ + x;
			label.setFontHAlignment(1);
		}
		
		//まい
		String mai = "枚";
		UIMaker.makeLabelWithRect(
				COMMAND_WINDOW_X + 588, COMMAND_WINDOW_Y + 102, 60, 30,
				view, labelArray, mai );
		
		view.setVisibility( View.INVISIBLE );		
	}
	
	/**
	 * Resets both totals and loads the first message id. State 53 queues shopMessage_, which
	 * onOpen leaves at 0, so this call is needed before that state is handled.
	 */
	public void setInitCoinShop(){
		
		shopMessage_ = menu.town.g_TownMenuInfo.getCoinMessage( 1 );
		coinTotal_ = 0;
		moneyTotal_ = 0;
	}
	
	/**
	 * Detaches the view and drops the lists and the line creator. Open must run again before
	 * onDraw or onUpdate reach code that uses view or labelArray.
	 */
	public void onClose(){
	
		delegate_.rootView.removeView(view);		
		UIUtility.removeSubViews(view);	
		
		windowArray = null;
		
		if( labelArray != null ){
			labelArray.clear();
			labelArray = null;			
		}
		
		if( buttonArray != null ){
			buttonArray.clear();
			buttonArray = null;			
		}
		
		if( lineCreater != null ){
			lineCreater.reset();
			lineCreater = null;
		}
		
		view = null;
		open_ = false;
	}
	
	/**
	 * Linear search that returns the first label with the given tag, or null. onDraw does not
	 * check for null, so each tag it asks for must have been created by onOpen.
	 */
	private BitmapFontLabel getLabel( int tag ){
	
		BitmapFontLabel label = null;
		
		for (int i = 0; i < labelArray.size(); i++) {
			
			label = labelArray.get(i);
			if( label.tag == tag ){
				return label;
			}
		}
		return null;		
	}	
	
	/**
	 * Repaints all labels once per invalidation. With 1000 gold and coinTotal_ 35, moneyTotal_ is
	 * 700, so the gold label shows 300G, the spend label shows 700G, and the digits read 0, 0, 0,
	 * 3, 5.
	 */
	public void onDraw(){
		
		if( isDraw_ == false ){
			
			BitmapFontLabel label = getLabel( GOLD_ );
			
			// The gold label shows the gold left after the planned spend, not the gold currently
			// held.
			int money = menu.town.g_TownMenuInfo.getGold();
			money -= moneyTotal_;
			
			// %6d right-pads the number to six characters before it is converted to full-width
			// text.
			String param =  String.format("%6dG", money );
			label.setText( BitmapFontInfo.convStrFull(param) );
			label.drawLabel();
	
			label = getLabel( USE_GOLD_ );

			money = moneyTotal_;
			
			label.setText( BitmapFontInfo.convStrFull( String.format("%6dG", money ) ) );
			label.drawLabel();
			
			int digitArray[] = { VALUE_10000, VALUE_1000, VALUE_100, VALUE_10, 1 };
			
			for (int i = 0; i < 5; i++) {
				label = getLabel( DIGIT_5_ + i );
				// Takes one decimal digit: for 12345 and place value 1000, 12345 / 1000 = 12, and
				// 12 % 10 = 2.
				int digit = ( coinTotal_ / digitArray[i] ) % 10;
				label.setText( BitmapFontInfo.convStrFull( String.format( "%d", digit ) ) );
				label.drawLabel();
			}
			
			isDraw_ = true;
		}
	}			
	
	//ショップの状態遷移
	public void onUpdate(){
		
		if( menu.town.g_TownMenuInfo.getShopState() == 53 ){
			
			if( menu.system.g_MessageWindow.isOpen() == false ){

				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage( shopMessage_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );
				
				//所持コインが上限
				if( menu.town.g_TownMenuInfo.getCoin() == 9999999 ){
					menu.town.g_TownMenuInfo.setShopState( 60 );
				}else{
					menu.town.g_TownMenuInfo.setShopState( 62 );
				}
			}			
		}
		
		if( menu.town.g_TownMenuInfo.getShopState() == 62 ){
			
			if( menu.system.g_MessageWindow.isStatEnd() == true ){
				
				// Puts the current coin count into the message macros before that message is
				// queued.
				MessageMacro.SET_MACRO_CURRENT_TOKENS( menu.town.g_TownMenuInfo.getCoin() );
				
				shopMessage_ = menu.town.g_TownMenuInfo.getCoinMessage( 4 );
				menu.system.g_MessageWindow.ReOpenMessage( 0 );
				menu.system.g_MessageWindow.AddMessage( shopMessage_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );
				
				menu.town.g_TownMenuInfo.setShopState( 63 );
			}
		}
		
		if( menu.town.g_TownMenuInfo.getShopState() == 60 ){
			
			if( menu.system.g_MessageWindow.isStatEnd() == true ){
				
				shopMessage_ = menu.town.g_TownMenuInfo.getCoinMessage( 2 );
				menu.system.g_MessageWindow.ReOpenMessage( 0 );
				menu.system.g_MessageWindow.AddMessage( shopMessage_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );
				
				menu.town.g_TownMenuInfo.setShopState( 61 );				
			}
		}
		
		if( menu.town.g_TownMenuInfo.getShopState() == 61 ){
			
			if( menu.system.g_MessageWindow.isStatEnd() == true ){
				
				shopMessage_ = menu.town.g_TownMenuInfo.getCoinMessage( 3 );
				menu.system.g_MessageWindow.ReOpenMessage( 0 );
				menu.system.g_MessageWindow.AddMessage( shopMessage_, 1 );
				
				menu.town.g_TownMenuInfo.setShopState( 80 );				
			}
		}
		
		if( menu.town.g_TownMenuInfo.getShopState() == 63 ){
			
			if( menu.system.g_MessageWindow.isStatEnd() == true ){
				
				shopMessage_ = menu.town.g_TownMenuInfo.getCoinMessage( 5 );
				menu.system.g_MessageWindow.ReOpenMessage( 0 );
				menu.system.g_MessageWindow.AddMessage( shopMessage_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 1 );
				
				menu.town.g_TownMenuInfo.setShopState( 64 );				
			}
		}
		
		//ゴールドが足りない
		if( menu.town.g_TownMenuInfo.getShopState() == 66 ){
			
			if( menu.system.g_MessageWindow.isStatEnd() == true ){
				
				shopMessage_ = menu.town.g_TownMenuInfo.getCoinMessage( 6 );
				menu.system.g_MessageWindow.ReOpenMessage( 0 );
				menu.system.g_MessageWindow.AddMessage( shopMessage_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );
				
				menu.town.g_TownMenuInfo.setShopState( 62 );				
			}
		}
		
		if( menu.town.g_TownMenuInfo.getShopState() == 64 ){
			
			// The visibility test makes the view appear and the back-key callback get pushed once
			// per showing, not on every update while the state stays at 64.
			if( menu.system.g_MessageWindow.isStatEnd() == true && view.getVisibility() == View.INVISIBLE ){
				
				//Viewオン
				view.setVisibility( View.VISIBLE );
				// Maps the back key to pushedReturn. pushedExec and pushedReturn pop this entry
				// when either of them runs.
				AppBackKey.pushCallBack( new PushButton(){
					public void pushed( BitmapFontButton button ){
						TownCoinShopMenu.this.pushedReturn();
					}
				} );
				
				// Forces onDraw to fill in the labels of the newly shown view.
				isDraw_ = false;
			}
		}
		
		if( menu.town.g_TownMenuInfo.getShopState() == 65 ){
			
			if( menu.system.g_MessageWindow.isStatEnd() == true ){
				
				MessageMacro.SET_MACRO_TOKENS_TO_BUY( coinTotal_ );
				shopMessage_ = menu.town.g_TownMenuInfo.getCoinMessage( 7 );
				
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage( shopMessage_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );
				
				menu.town.g_TownMenuInfo.setShopState( 68 );				
			}			
			
		}else if( menu.town.g_TownMenuInfo.getShopState() == 68 ){

			if( menu.system.g_MessageWindow.isStatEnd() == true ){
				
				MessageMacro.SET_MACRO_TOKEN_TOTAL_G( moneyTotal_ );
				
				shopMessage_ = menu.town.g_TownMenuInfo.getCoinMessage( 8 );
				menu.system.g_MessageWindow.ReOpenMessage( 0 );
				menu.system.g_MessageWindow.AddMessage( shopMessage_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 5 );
				
				menu.town.g_TownMenuInfo.setShopState( 71 );				
			}
		}
		
		//はい/いいえ の結果
		if( menu.town.g_TownMenuInfo.getShopState() == 71 ){
			
			if( menu.system.g_MessageWindow.isStatEnd() == true ){
				
				//はい
				if( menu.system.g_MessageWindow.GetYesNoResult() == 0 ){
					
					// Gold is checked again at confirmation time. A shortfall shows a message
					// (state 66) and then returns to the prompt at 62.
					if( moneyTotal_ > menu.town.g_TownMenuInfo.getGold() ){
						menu.town.g_TownMenuInfo.setShopState( 66 );
					}else{
						menu.town.g_TownMenuInfo.setShopState( 72 );
					}
					
				//いいえ
				}else if( menu.system.g_MessageWindow.GetYesNoResult() == 1 ){
					
					// coinTotal_ is not reset here, so the input view reappears showing the
					// previous amount.
					menu.town.g_TownMenuInfo.setShopState( 62 );
				}
			}
		}
		
		//所持コインが9999999を超える
		if( menu.town.g_TownMenuInfo.getShopState() == 69 ){
			
			if( menu.system.g_MessageWindow.isStatEnd() == true ){
				
				MessageMacro.SET_MACRO_MAX_TOKENS( 9999999 - menu.town.g_TownMenuInfo.getCoin() );
				shopMessage_ = menu.town.g_TownMenuInfo.getCoinMessage( 9 );
				
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage( shopMessage_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 2 );
				
				menu.town.g_TownMenuInfo.setShopState( 70 );				
			}
			
		}
		
		if( menu.town.g_TownMenuInfo.getShopState() == 70 ){
			
			if( menu.system.g_MessageWindow.isStatEnd() == true ){
				
				// Lowers the purchase to the room that is left. With 9999990 coins held,
				// coinTotal_ becomes 9 and moneyTotal_ becomes 180, and the yes/no question at 71
				// is asked about that amount.
				coinTotal_ = 9999999 - menu.town.g_TownMenuInfo.getCoin();
				moneyTotal_ = coinTotal_ * MONEY;
				
				MessageMacro.SET_MACRO_MAX_TOKENS( coinTotal_ );
				MessageMacro.SET_MACRO_TOKEN_MAX_G( moneyTotal_ );
				
				shopMessage_ = menu.town.g_TownMenuInfo.getCoinMessage( 10 );
				menu.system.g_MessageWindow.ReOpenMessage( 0 );
				menu.system.g_MessageWindow.AddMessage( shopMessage_, 1 );
				menu.system.g_MessageWindow.SetMessageAction( 5 );
				
				menu.town.g_TownMenuInfo.setShopState( 71 );				
			}
		}
					
		//購入実行
		if( menu.town.g_TownMenuInfo.getShopState() == 72 ){
			
			if( menu.system.g_MessageWindow.isStatEnd() == true ){
				
				// A zero count skips payment but still shows the closing message.
				if( coinTotal_ != 0 ){
					//ゴールドを払い コインを受け取る
					GlobalStatus.getPartyStatus().subGold( moneyTotal_ );
					menu.town.g_TownMoneyMenu.setMoneyMenu();
					GlobalStatus.getPartyStatus().addCasinoCoin( coinTotal_ );
				}
				
				shopMessage_ = menu.town.g_TownMenuInfo.getCoinMessage( 11 );
				
				menu.system.g_MessageWindow.ReOpenMessage( 0 );
				menu.system.g_MessageWindow.AddMessage( shopMessage_, 1 );
				
				menu.town.g_TownMenuInfo.setShopState( 80 );
			}
		}		
		
		//やめる
		if( menu.town.g_TownMenuInfo.getShopState() == 73 ){
			
			if( menu.system.g_MessageWindow.isStatEnd() == true ){
				
				shopMessage_ = menu.town.g_TownMenuInfo.getCoinMessage( 12 );
				menu.system.g_MessageWindow.OpenMessage();
				menu.system.g_MessageWindow.AddMessage( shopMessage_, 1 );
				
				menu.town.g_TownMenuInfo.setShopState( 80 );				
			}
			
		}
		
		//終了
		if( menu.town.g_TownMenuInfo.getShopState() == 80 ){
			
			// The screen and the money menu close only after the last message has ended and the
			// message window has closed.
			if( menu.system.g_MessageWindow.isStatEnd() == true ){
				if( menu.system.g_MessageWindow.isOpen() == false ){
					
					this.Close();
					
					menu.town.g_TownMoneyMenu.Close();
				}
			}
		}
	}
	
	/**
	 * Handles result codes 1, 2 and 4; other codes are ignored. Code 1 branches like pushedExec,
	 * except that a zero count goes to 72, where the coinTotal_ check skips payment. Code 2 goes
	 * to 73. Code 4 clears both totals.
	 */
	public void onResult( int result ){
		
		switch ( result ) {		
		case 1:
			
			if( coinTotal_ == 0 ){
				menu.town.g_TownMenuInfo.setShopState( 72 );
				
			}else if( coinTotal_ > ( 9999999 - menu.town.g_TownMenuInfo.getCoin() ) ){
				menu.town.g_TownMenuInfo.setShopState( 69 );
			}else{
				menu.town.g_TownMenuInfo.setShopState( 65 );
			}
			
			break;
			
		case 2:
			menu.town.g_TownMenuInfo.setShopState( 73 );
			break;
			
		case 4:
			moneyTotal_ = 0;
			coinTotal_ = 0;
			break;
		}
	}
	
	/**
	 * コンストラクタ
	 */
	public TownCoinShopMenu(){

		delegate_ = UIApplication.getDelegate();
		
		// The layout is built upward from the bottom of the screen. With a height of 960, the
		// return and exec windows start at 864, the command window at 624, and the question, gold
		// and spend windows at 544.
		viewHeight = delegate_.getFrameSize().y;
		
		RETURN_WINDOW_X = 538;
		RETURN_WINDOW_Y = ( viewHeight - 96 );
		RETURN_WINDOW_WIDTH = 96;
		RETURN_WINDOW_HEIGHT = 96;
		
		EXEC_WINDOW_X = 338;
		EXEC_WINDOW_Y = RETURN_WINDOW_Y;
		EXEC_WINDOW_WIDTH = 200;
		EXEC_WINDOW_HEIGHT = 96;
		
		COMMAND_WINDOW_X = 6;
		COMMAND_WINDOW_Y = RETURN_WINDOW_Y - 240;
		COMMAND_WINDOW_WIDTH = 628;
		COMMAND_WINDOW_HEIGHT = 240;
		
		QUESTION_WINDOW_X = 6;
		QUESTION_WINDOW_Y = COMMAND_WINDOW_Y - 80;
		QUESTION_WINDOW_WIDTH = 140;
		QUESTION_WINDOW_HEIGHT = 80;
		
		GOLD_WINDOW_X = 146;
		GOLD_WINDOW_Y = QUESTION_WINDOW_Y;
		GOLD_WINDOW_WIDTH = 246;
		GOLD_WINDOW_HEIGHT = 80;
		
		USE_GOLD_WINDOW_X = 392;
		USE_GOLD_WINDOW_Y = QUESTION_WINDOW_Y;
		USE_GOLD_WINDOW_WIDTH = 242;
		USE_GOLD_WINDOW_HEIGHT = 80;
	}

}
