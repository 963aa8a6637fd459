/*
 * Singleton upper panel showing the current stone's name, with its boss level for ordinary stones,
 * and the free word wrapped in 『』 brackets. Open builds two window frames and two labels, inserts
 * its view into rootView just above the BarBgMenu view, and fills the labels through Update.
 * Update can be called again while the panel is open to re-read both values from the shared menu
 * contexts. Close detaches the view and drops every reference.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Trade;

import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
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

/**
 * すれ違い屋フリーワード入力のメニュークラス（上段）
 */
public class BarProfileFreewordUpperMenu extends MemBase_Object {
	/**
	 * コンストラクタ
	 */
	private BarProfileFreewordUpperMenu () {
		// Only resets state; views are built in Open, and the frame size is read once when
		// getInstance first creates the instance.
		init();
	}

	// 画面サイズの取得
	private AppDelegate delegate_ = UIApplication.getDelegate();
	private final int VIEW_WIDTH  = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	
	private static final int UMAIN_WINDOW_X			= 6;
	private static final int UMAIN_WINDOW_HEIGHT	= 56;
	
	private final int UMAIN_WINDOW_WIDTH	= VIEW_WIDTH - (UMAIN_WINDOW_X * 2);
	/**
	 * UTITLE_WINDOW_HEIGHT is a static compile-time constant, so it is already 48 here. The title
	 * window's top lands at VIEW_HEIGHT - 800 and this window sits directly under it, the same
	 * positions BarProfileFreewordMenu uses.
	 */
	private final int UMAIN_WINDOW_Y		= VIEW_HEIGHT - 800 + UTITLE_WINDOW_HEIGHT;
	
	private static final int UTITLE_WINDOW_X		= 6;
	private static final int UTITLE_WINDOW_HEIGHT	= 48;

	private final int UTITLE_WINDOW_WIDTH	= VIEW_WIDTH - (UTITLE_WINDOW_X * 2);
	private final int UTITLE_WINDOW_Y		= UMAIN_WINDOW_Y - UTITLE_WINDOW_HEIGHT;
	
	private FrameLayout						view;
	private ArrayList<ConnectionWindowView>	windowArray;
	private CreateWindowLine				lineCreater;
	
	private BitmapFontLabel stoneLabel;
	private BitmapFontLabel freewordLabel;
	
	private boolean isOpen;
	
	private static class InstanceHolder extends MemBase_Object {
		private static final BarProfileFreewordUpperMenu instance = new BarProfileFreewordUpperMenu();
	}

	/**
	 * インスタンスの破棄
	 */
	private void Release () {
		lineCreater	= null;
		
		if ( windowArray != null ) {
			windowArray.clear();
			windowArray = null;
		}
		
		stoneLabel		= null;
		freewordLabel	= null;
		
		UIUtility.removeSubViews(view);
		view = null;
	}

	/**
	 * インスタンスの初期化
	 */
	private void init () {
		view = null;
		isOpen = false;
	}

	/**
	 * 初期化処理
	 */
	public void Open () {
		// ルートビューに配置する部品の作成
		view = new FrameLayout( delegate_.getContext() );

		// ルートビューに自身のフレーム
		delegate_.setViewFrame( view, 0.0f, 0.0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y );

		// ライン作成
		lineCreater = new CreateWindowLine();

		// ウィンドウの作成
		setWindow();
		
		// ボタン、ラベルの作成
		setMenuObject();

		// ルートビューに自分のビューを配置
		delegate_.rootView.addView(view, BarBgMenu.getInstance().getIndex() + 1);
		
		// The view now sits at BarBgMenu's index plus one in rootView, so it draws just above that
		// background rather than on top of everything; the frame lines are drawn next.
		dataStateChange();
		// Open reads the data only here; after that, the labels change only when a caller runs
		// Update again.
		Update();
		
		isOpen = true;
	}
	
	/**
	 * 終了処理
	 */
	public void Close () {
		// No back-key callback is registered by this panel, so closing only detaches the view and
		// releases references.
		delegate_.rootView.removeView(view);
		Release();
		isOpen = false;
	}
	
	public boolean isOpen () {
		return isOpen;
	}
	
	/*
	 * 各種オブジェクトの作成を担当するメソッド
	 */
	private void setWindow () {
		windowArray = new ArrayList<ConnectionWindowView>();
		
		ConnectionWindowView	wnd;
		
		wnd = ConnectionWindowView.initWithFrame( UTITLE_WINDOW_X, UTITLE_WINDOW_Y, UTITLE_WINDOW_WIDTH, UTITLE_WINDOW_HEIGHT );
		windowArray.add(wnd);
		
		wnd = ConnectionWindowView.initWithFrame( UMAIN_WINDOW_X, UMAIN_WINDOW_Y, UMAIN_WINDOW_WIDTH, UMAIN_WINDOW_HEIGHT );
		windowArray.add(wnd);
		
		// ウィンドウフレームの描画
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
	}
	
	private void setMenuObject () {
		stoneLabel = UIMaker.makeLabelWithRect(	22, UTITLE_WINDOW_Y + 4,
												UTITLE_WINDOW_WIDTH, UTITLE_WINDOW_HEIGHT - 8, view, null, null );
		
		// Starts at the main window's left edge (6 for an even frame width) and spans its full
		// width.
		freewordLabel = UIMaker.makeLabelWithRect(	VIEW_WIDTH / 2 - UMAIN_WINDOW_WIDTH / 2, UMAIN_WINDOW_Y + 4,
													UMAIN_WINDOW_WIDTH, 40, view, null, null );
		freewordLabel.setFontHAlignment(1);
	}
	
	private void dataStateChange () {
		lineCreater.createWindowLine(view, windowArray);
	}
	
	public void Update () {
		// とりあえずデータの取得
		SurechigaiData data = menu.bar.g_BarMenuContext.getStoneMenuItemAsStruct();
		String stoneName	= SurechigaiUtility.extractStoneName(data);
		String strName		= stoneName;
		// A specialStoneId of 0 shows the name plus the boss level in full-width characters; any
		// other value shows the name alone.
		if ( data.specialStoneId == 0 ) {
			stoneLabel.setText( BitmapFontInfo.convStrFull( String.format( "%s　Ｌｖ．%d", strName, data.bossLevel ) ) );
		} else {
			stoneLabel.setText(strName);
		}
		stoneLabel.drawLabel();
		
		// The text comes ready-made from the surechigai menu context and is only wrapped in 『』
		// here.
		String freewordStr = menu.surechigai.g_SurechigaiMenuContext.getFreeWord();
		freewordLabel.setText( "『" + freewordStr + "』" );
		freewordLabel.drawLabel();
	}
	
	/**
	 * シングルトンなインスタンスをリクエストする
	 * @return BarProfileFreewordUpperMenu
	 */
	public static BarProfileFreewordUpperMenu getInstance () {
		return InstanceHolder.instance;
	}
	
}
