/*
 * Shows the casino coin count, a message and the remaining turn count in a 640 by 112 panel made
 * of five joined windows. setupMenu builds the panel once inside the view controller's menu view
 * and leaves it hidden. Open shows it, forces the main turn type and redraws the coin and turn
 * labels. setType, setCardNum and onDrawMessage choose the text shown for a given type and card
 * count. removeMenu tears everything down, and setupMenu must run again before the panel can be
 * shown. messStrObj is static and shared by every instance, so each Set call is immediately
 * followed by its own Get.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Casino;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.Casino.Lucky.LuckyManager;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.MessageStringObject;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.Locale;

public class LuckyHaveCoin extends MemBase_Object
{

	FrameLayout view;
	CreateWindowLine lineCreater_;
	BitmapFontLabel coinTitleLbl_;
	BitmapFontLabel coinNumLbl_;
	BitmapFontLabel turnLbl1_;
	BitmapFontLabel turnNumLbl_;
	BitmapFontLabel turnLbl2_;
	BitmapFontLabel messageLbl_;
	AppDelegate delegate_;
	/**
	 * Starts at 0, the start type, until onOpen or setType sets it.
	 */
	char type_;
	int cardNum_;
	boolean open_;

	ConnectionWindowView[] windowArray_;
	/**
	 * Because this object is static, all instances share it, and each message lookup overwrites
	 * its previous ID.
	 */
	static MessageStringObject messStrObj = new MessageStringObject();


	public  static final char LUCKY_TURN_COUNT_TYPE_START = 0;	/**<  残りターン数表示(スタートタイプ) **/
	public  static final char LUCKY_TURN_COUNT_TYPE_MAIN = 1;	/**<  残りターン数表示(メインタイプ) **/


	private static final int WINDOW_COIN_X = 320;
	private static final int WINDOW_COIN_Y = 6;
	private static final int WINDOW_COIN_WIDTH = 314;
	private static final int WINDOW_COIN_HEIGHT = 48;

	private static final int WINDOW_MES_1_X = 6;
	private static final int WINDOW_MES_HEIGHT = 48;
	private static final int WINDOW_MES_1_WIDTH = 314;
	private static final int WINDOW_MES_2_X = 320;
	private static final int WINDOW_MES_2_WIDTH = 120;
	private static final int WINDOW_MES_Y = 54;

	private static final int WINDOW_COUNT_X = 440;
	private static final int WINDOW_COUNT_WIDTH = 194;


	public LuckyHaveCoin()
	{
		coinTitleLbl_ = null;
		coinNumLbl_ = null;
		turnLbl1_ = null;
		turnNumLbl_ = null;
		turnLbl2_ = null;
		messageLbl_ = null;
		delegate_ = UIApplication.getDelegate();

	}

	public void setupMenu( ViewController viewCon )
	{
		view = new FrameLayout( delegate_.getContext() );
		delegate_.setViewFrame( view, 0f, 0f, 640, 112 );

		viewCon.menuView_.addView( view );

		lineCreater_ = new CreateWindowLine();

		setWindow();
		setLabel();

		// The panel starts hidden with open_ false, and stays that way until Open.
		Close();
	}

	void setWindow()
	{
		ConnectionWindowView[] wnd;

		{
			ConnectionWindowView  window0;
			ConnectionWindowView  window1;
			ConnectionWindowView  window2;
			ConnectionWindowView  window3;
			ConnectionWindowView  window4;

			// The coin row is split at WINDOW_COUNT_X, giving widths of 120 and 194 that add up to
			// WINDOW_COIN_WIDTH, 314. The row below is split at x 320 and 440. Edge flags are
			// cleared on each side where two windows meet: 0 and 1 at x 440, 2 and 3 at x 320, 3
			// and 4 at x 440, 1's bottom over 4, and 3's top under 0.
			window0 = ConnectionWindowView.initWithFrame( WINDOW_COIN_X, WINDOW_COIN_Y, WINDOW_COUNT_X - WINDOW_COIN_X, WINDOW_MES_HEIGHT );	//	コイン枚数（左）
			window0.LineRight = false;
			window1 = ConnectionWindowView.initWithFrame( WINDOW_COUNT_X, WINDOW_COIN_Y, WINDOW_COUNT_WIDTH, WINDOW_MES_HEIGHT );			//	コイン枚数（右）
			window1.LineLeft = false;
			window1.LineDown = false;

			window2 = ConnectionWindowView.initWithFrame( WINDOW_MES_1_X, WINDOW_MES_Y, WINDOW_MES_1_WIDTH, WINDOW_MES_HEIGHT );	//	メッセージ左
			window2.LineRight = false;
			window3 = ConnectionWindowView.initWithFrame( WINDOW_MES_2_X, WINDOW_MES_Y, WINDOW_MES_2_WIDTH, WINDOW_MES_HEIGHT );	//	メッセージ中
			window3.LineUp = false;
			window3.LineLeft = false;
			window3.LineRight = false;
			window4 = ConnectionWindowView.initWithFrame( WINDOW_COUNT_X, WINDOW_MES_Y, WINDOW_COUNT_WIDTH, WINDOW_MES_HEIGHT );		//	ターン数

			wnd = new ConnectionWindowView[] { window0, window1, window2, window3, window4 };
		}

		for( int i = 0; i < wnd.length; i ++ )
		{
			ConnectionWindowView window = wnd[ i ];
			window.setTouchStopper( false );
		}

		view.addView( ConnectionWindowView.createWindowFrame( wnd ) );

		lineCreater_.createWindowLine( view, wnd );

		// The array is kept only so removeMenu can drop it; the lines are already drawn.
		windowArray_ = wnd;
	}

	void setLabel()
	{
		messStrObj.SetMessageIDwithoutRuby( 920850 );
		coinTitleLbl_  = UIMaker.makeLabelWithRect( WINDOW_COIN_X +  12, 12, WINDOW_COIN_WIDTH, 32, view, null, messStrObj.Get() );
		coinTitleLbl_.setFontHAlignment( 0 );
		coinTitleLbl_.drawLabel();

		// Spans the same left edge as the title but is 12 pixels narrower, and uses a different
		// alignment value, so the number shares the title's row.
		coinNumLbl_    = UIMaker.makeLabelWithRect( WINDOW_COIN_X +   0, 12, WINDOW_COIN_WIDTH-12, 32, view, null, null );
		coinNumLbl_.setFontHAlignment( 2 );

	//	メッセージ
		messageLbl_  = UIMaker.makeLabelWithRect( WINDOW_MES_1_X + 12, 60, WINDOW_MES_1_WIDTH + WINDOW_MES_2_WIDTH - 12, 32, view, null, null );
		messageLbl_.setFontHAlignment( 0 );

	//	ターン数枠
		messStrObj.SetMessageIDwithoutRuby( 920883 );
		// The three turn labels overlap in the count window's row and differ only in their offset,
		// width and alignment value. One is the fixed heading, one is the number and one is the
		// type-dependent suffix.
		turnLbl1_ = UIMaker.makeLabelWithRect( WINDOW_COUNT_X + 12, 60, WINDOW_COUNT_WIDTH, 32, view, null, messStrObj.Get() );
		turnLbl1_.setFontHAlignment( 0 );
		turnLbl1_.drawLabel();

		turnNumLbl_   = UIMaker.makeLabelWithRect( WINDOW_COUNT_X +  0, 60, WINDOW_COUNT_WIDTH, 32, view, null, null );
		turnNumLbl_.setFontHAlignment( 1 );

		turnLbl2_   = UIMaker.makeLabelWithRect( WINDOW_COUNT_X +  0, 60, WINDOW_COUNT_WIDTH - 12, 32, view, null, null );
		turnLbl2_.setFontHAlignment( 2 );
	}


	void onOpen()
	{
		// Resetting to the main type means every Open shows the main suffix; a caller must call
		// setType and then onDrawTurn to show the start suffix.
		type_ = LUCKY_TURN_COUNT_TYPE_MAIN;
		onDrawCoin();
		onDrawTurn();
	}

	void onDrawCoin()
	{
		int coin = (int)GlobalStatus.getPartyStatus().getCasinoCoin();
		messStrObj.SetMessageIDwithoutRuby( 920850 );
		coinTitleLbl_.setText( messStrObj.Get() );
		coinTitleLbl_.drawLabel();
		// %7d pads to seven characters before full-width conversion, so 1234 becomes three spaces
		// then 1234. The coin value is cast to int first.
		String coinText = String.format(Locale.getDefault(), "%7d", coin);
		coinNumLbl_.setText( BitmapFontInfo.convStrFull( coinText ) );
		coinNumLbl_.drawLabel();
	}

	public void onDrawTurn()
	{
		String turnText = String.format(Locale.getDefault(), "%d", LuckyManager.getInstance().getTurnCount());
		turnNumLbl_.setText( BitmapFontInfo.convStrFull( turnText ) );
		turnNumLbl_.drawLabel();

		// A type_ of 0 equals LUCKY_TURN_COUNT_TYPE_START and picks the start suffix; any other
		// value picks the main one.
		if ( type_ == 0 )
		{
			messStrObj.SetMessageIDwithoutRuby( 920881 );
			turnLbl2_.setText( messStrObj.Get() );
			turnLbl2_.drawLabel();
		}
		else
		{
			messStrObj.SetMessageIDwithoutRuby( 920880 );
			turnLbl2_.setText( messStrObj.Get() );
			turnLbl2_.drawLabel();
		}

	}

	void onDrawMessage()
	{
		WordStringObject strObj = new WordStringObject();

		// The start type takes priority over cardNum_. A card count other than 1 or 2 leaves the
		// label's previous text in place.
		if ( type_ == 0 )
		{
			strObj.SetMenuListID( 835043 );
			messageLbl_.setText( strObj.Get() );
			messageLbl_.drawLabel();

		}else if ( cardNum_ == 1 )
		{
			strObj.SetMenuListID( 835020 );
			messageLbl_.setText( strObj.Get() );
			messageLbl_.drawLabel();

		}else if ( cardNum_ == 2 )
		{
			strObj.SetMenuListID( 835022 );
			messageLbl_.setText( strObj.Get() );
			messageLbl_.drawLabel();
		}

		// This check runs after the text is set, so mode 0 clears the message whatever branch was
		// taken above.
		if ( menu.casino.g_LuckyMainMenu.getMode() == 0 )	//	モード0の時のみメッセージ消す
		{
			messageLbl_.setText( null );
			messageLbl_.drawLabel();
		}
	}

	public void setCardNum( int num )
	{
		cardNum_ = num;
	}

	public void setType( char type )
	{
		type_ = type;
	}

	public void setVisible( boolean flag )
	{
		view.setVisibility( ( flag )? View.VISIBLE : View.INVISIBLE );
	}

	public void Open()
	{
		view.setVisibility(View.VISIBLE);
		open_ = true;
		onOpen();
	}

	public void Close()
	{
		view.setVisibility(View.INVISIBLE);
		open_ = false;
	}

	public boolean isOpen()	{ return open_; }


	/**
	 * After this, view is null, so Open, Close and setVisible cannot run until setupMenu builds
	 * the panel again.
	 */
	public void removeMenu()
	{
		UIUtility.removeSubViews( view );
		delegate_.rootView.removeView( view );
		view = null;

		windowArray_ = null;

		if( lineCreater_ != null )
		{
			lineCreater_.reset();
			lineCreater_ = null;
		}
		coinTitleLbl_ = null;
		coinNumLbl_    = null;
		turnLbl1_  = null;
		turnNumLbl_    = null;
		turnLbl2_  = null;
		messageLbl_  = null;
	}

}
