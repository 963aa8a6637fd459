/*
 * Builds a full-screen overlay for a stone's profile: a title window that shows the stone name and
 * a main window with up to four rows of heading and value labels. Open creates the view, windows,
 * labels and window lines, then inserts the view into the root view directly after the bar
 * background's child index. Update then fills the labels from the bar menu context and the
 * surechigai status. Close removes the view and releases every window and label. Labels exist only
 * between Open and Close, so Update must only run while the menu is open. The class is a lazily
 * created singleton.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade;

import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.BarBgMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class BarProfileUpperMenu extends MemBase_Object
{
	private static final int MAIN_WINDOW_X = 6;
	private static final int MAIN_WINDOW_HEIGHT = 172;
	private static final int TITLE_WINDOW_X = 6;
	private static final int TITLE_WINDOW_HEIGHT = 48;
	private static final int WINDOW_ARRAY_TITLE = 0;
	private static final int WINDOW_ARRAY_MAIN = 1;
	private static final int TEXTLINE_NAME = 46;
	private static final int TEXTLINE_LV = 182;
	private static final int TEXTLINE_LVNUM = 242;
	private static final int TEXTLINE_RACE = 366;
	private static final int TEXTLINE_X = 22;
	private static final int TEXTLINEW_NAME = 136;
	private static final int TEXTLINEW_LV = 120;
	private static final int TEXTLINEW_LVNUM = 80;
	private static final int TEXTLINEW_RACE = 260;
	private static final int TEXTLINEH = 40;

	private AppDelegate delegate_ = UIApplication.getDelegate();

	/**
	 * These instance fields are computed once, when the singleton is built, from the frame size at
	 * that moment. For example, a height of 800 gives MAIN_WINDOW_Y 48, TITLE_WINDOW_Y 0 and
	 * TEXTLINE_Y 52.
	 */
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	private final int MAIN_WINDOW_WIDTH = VIEW_WIDTH - 12;
	private final int MAIN_WINDOW_Y = VIEW_HEIGHT - 800 + 48;
	private final int TITLE_WINDOW_WIDTH = VIEW_WIDTH - 12;
	private final int TITLE_WINDOW_Y = MAIN_WINDOW_Y - 48;
	private final int TEXTLINE_Y = MAIN_WINDOW_Y + 4;

	private FrameLayout view;
	private boolean isOpen;

	private CreateWindowLine lineCreater;
	private ArrayList<ConnectionWindowView> windowArray;
	private ArrayList<BitmapFontLabel> labelArray;
	private BitmapFontLabel stoneLabel;

	private static class InstanceHolder extends MemBase_Object
	{
		private static final BarProfileUpperMenu g_Instance = new BarProfileUpperMenu();
	}
	public static BarProfileUpperMenu getInstance()
	{
		return InstanceHolder.g_Instance;
	}
	private BarProfileUpperMenu()
	{
		init();
	}

	/**
	 * Drops every reference created by Open so that the next Open starts from scratch. The
	 * subviews are detached before the view itself is nulled.
	 */
	private void Release()
	{
		lineCreater = null;

		if(windowArray != null)
		{
			windowArray.clear();
			windowArray = null;
		}
		if(labelArray != null)
		{
			labelArray.clear();
			labelArray = null;
		}

		stoneLabel = null;

		UIUtility.removeSubViews(view);
		view = null;

	}
	private void init()
	{
		view = null;
		isOpen = false;
	}

	public void Open()
	{
		view = new FrameLayout( delegate_.getContext() );
		// The overlay covers the whole frame, and the window and label coordinates are absolute
		// within it.
		delegate_.setViewFrame(view, 0f, 0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y);

		lineCreater = new CreateWindowLine();

		setWindow();
		setMenuObject();

		int pos_index = BarBgMenu.getInstance().getIndex();		//	背景の次に配置する
		// Using pos_index + 1 places the overlay directly above the bar background in the root
		// view's child order, rather than on top of everything.
		delegate_.rootView.addView(view, pos_index + 1);

		// Lines are drawn only after setWindow has filled windowArray, and Update runs only after
		// setMenuObject has created the labels it reads.
		dataStateChange();
		Update();

		isOpen = true;
	}
	public void Close()
	{
		delegate_.rootView.removeView(view);

		Release();

		isOpen = false;

	}
	public boolean isOpen()	{ return isOpen; }

	private void setWindow()
	{
		windowArray = new ArrayList<ConnectionWindowView>();
		ConnectionWindowView wnd;

//			 タイトル枠
		wnd = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X,	TITLE_WINDOW_Y,	TITLE_WINDOW_WIDTH,	TITLE_WINDOW_HEIGHT);
		windowArray.add( wnd );

//			 メイン枠
		wnd = ConnectionWindowView.initWithFrame(MAIN_WINDOW_X,	MAIN_WINDOW_Y,	MAIN_WINDOW_WIDTH,	MAIN_WINDOW_HEIGHT);
		windowArray.add( wnd );

		view.addView( ConnectionWindowView.createWindowFrame( windowArray ) );
	}

	private void setMenuObject()
	{
		// The list is meant to hold eight labels, in heading and value pairs, and Update indexes
		// them in that order.
		labelArray = new ArrayList<BitmapFontLabel>( 4*2 );
		stoneLabel = UIMaker.makeLabelWithRect( TEXTLINE_X, TITLE_WINDOW_Y + 4,
				TITLE_WINDOW_WIDTH, TEXTLINEH,
				view, null, null );

		for( int i = 0; i < 4; i ++ )	//	4行分固定
		{
			// Rows are 42 pixels apart. With TEXTLINE_Y at 52, the rows start at 52, 94, 136 and
			// 178, so the last 40-pixel row ends at 218, inside the main window's span of 48 to
			// 220.
			int offy = TEXTLINE_Y + i * 21 * 2;
			UIMaker.makeLabelWithRect( TEXTLINE_X, offy,
					MAIN_WINDOW_WIDTH, TEXTLINEH,
					view, labelArray, null );

			// The value label starts 120 pixels to the right of the heading in the same row.
			UIMaker.makeLabelWithRect( TEXTLINE_X + 120, offy,
					MAIN_WINDOW_WIDTH, TEXTLINEH,
					view, labelArray, null );
		}
	}

	private void dataStateChange()
	{
		lineCreater.createWindowLine( view, windowArray );
	}

	/**
	 * Refills the title and the row labels from current state. The label index advances by two per
	 * row: with visShape true, four rows use indices 0 to 7; otherwise three rows use 0 to 5 and
	 * the blank pair uses 6 and 7. So all eight labels are written either way.
	 */
	public void Update()
	{

		SurechigaiData data = menu.bar.g_BarMenuContext.getStoneMenuItemAsStruct();

		String stoneName = SurechigaiUtility.extractStoneName( data );	//	石の名前を取得
		String strName = stoneName;

		// When there is a level, it is formatted after the name and the whole string is converted
		// with convStrFull. Special stones show only the name.
		if( data.specialStoneId == 0 )	//	特殊な石以外はLv付き
			stoneLabel.setText(
					BitmapFontInfo.convStrFull(
							String.format( "%s　Ｌｖ．%d", strName, data.bossLevel ) ) );
		else
			stoneLabel.setText( strName );

		stoneLabel.drawLabel();

		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID( 942001 );
		// strKoron is prefixed to every value label. strObj is then reused for each word lookup
		// below.
		String strKoron = BitmapFontInfo.convStrFull( strObj.Get() );

		String[] titleArray = {
					getString( 920995 ),		//	姿
					getString( 920984 ),		//	出身地
					getString( 920985 ),		//	以前の職業
					getString( 920986 ),		//	以前のキャラクター
				};

//	表示判定
		boolean visShape = ((menu.bar.g_BarMenuContext.getStoneTypeMenuItem() != 1 )
						&& !GlobalStatus.getSurechigaiStatus().isTrueShape());	//	真の姿を知ったかどうかで判定

		// The shape row appears only when visShape is true, and in that case it comes first,
		// shifting the other rows down one pair.
		int index = 0;
		if( visShape )
		{
			BitmapFontLabel label;
			label = labelArray.get( index++ );
			label.setText( titleArray[0] );
			label.drawLabel();
			label = labelArray.get( index++ );

			int itemId = GlobalStatus.getSurechigaiStatus().getShapeId();
			strObj.SetWordTypeID( 958000, itemId );	//	姿
			String str = strObj.Get();
			label.setText( strKoron + str );
			label.drawLabel();
		}

		{
			BitmapFontLabel label;
			label = labelArray.get( index++ );
			label.setText( titleArray[1] );
			label.drawLabel();
			label = labelArray.get( index++ );

			int itemId = GlobalStatus.getSurechigaiStatus().getHomeId();
			strObj.SetWordTypeID( 950000, itemId );	//	出身地
			String str = strObj.Get();
			label.setText( strKoron + str );
			label.drawLabel();
		}

		{
			BitmapFontLabel label;
			label = labelArray.get( index++ );
			label.setText( titleArray[2] );
			label.drawLabel();
			label = labelArray.get( index++ );

			int itemId = GlobalStatus.getSurechigaiStatus().getJobId();
			strObj.SetWordTypeID( 952000, itemId );	//	元の職業
			String str = strObj.Get();
			label.setText( strKoron + str );
			label.drawLabel();
		}

		{
			BitmapFontLabel label;
			label = labelArray.get( index++ );
			label.setText( titleArray[3] );
			label.drawLabel();
			label = labelArray.get( index++ );

			int itemId = GlobalStatus.getSurechigaiStatus().getCharaId();
			strObj.SetWordTypeID( 954000, itemId );	//	元のキャラクター
			String str = strObj.Get();
			label.setText( strKoron + str );
			label.drawLabel();
		}

		// Without the shape row, the last pair is blanked so it doesn't keep text from an earlier
		// Update.
		if( !visShape )
		{
			BitmapFontLabel label;
			label = labelArray.get( index++ );
			label.setText( "" );
			label.drawLabel();
			label = labelArray.get( index++ );
			label.setText( "" );
			label.drawLabel();
		}
	}

	/**
	 * Each call uses a fresh WordStringObject, so it never disturbs the strObj held in Update.
	 */
	private String getString( int mID )
	{
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID( mID );
		return strObj.Get();
	}

}
