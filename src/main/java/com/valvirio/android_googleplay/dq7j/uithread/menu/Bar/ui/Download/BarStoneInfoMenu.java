/*
 * Full-screen detail menu for one stone entry held by menu.bar.g_BarMenuContext. Open builds a
 * root FrameLayout, draws seven framed windows stacked up from the bottom edge, and adds buttons,
 * a page component and the name and detail views. It attaches the root to rootView and shows the
 * page chosen by the cursor argument. Page buttons re-render through setView. The download and
 * return buttons store the page offset and a result code, then Close. Close pops the back-key
 * handler, notifies the callback, detaches the root and releases every component. Callers poll
 * isOpen, getResult and getCursor.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Download;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.CallBackObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.MenuPageComponent;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

/**
 * 詳細
 */
public class BarStoneInfoMenu extends MemBase_Object
{
	// コントローラー
	private AppDelegate delegate_ = UIApplication.getDelegate();				// アプリケーションデリゲート

	// 各種値の定義
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;		// ビューの幅
	/**
	 * Instance initializers run in textual order, so delegate_ is already set here; the frame size
	 * is captured once, when the singleton is first created.
	 */
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;		// ビューの高さ

	private static final int RETURN_WINDOW_WIDTH = 96;
	private static final int RETURN_WINDOW_HEIGHT = 96;
	private final int RETURN_WINDOW_X = VIEW_WIDTH - RETURN_WINDOW_WIDTH - 6;
	private final int RETURN_WINDOW_Y = VIEW_HEIGHT - RETURN_WINDOW_HEIGHT;

	private static final int PAGE_WINDOW_X = 6;
	private static final int PAGE_WINDOW_HEIGHT = 80;
	private final int PAGE_WINDOW_WIDTH = VIEW_WIDTH - (PAGE_WINDOW_X * 2);
	private final int PAGE_WINDOW_Y = RETURN_WINDOW_Y - PAGE_WINDOW_HEIGHT;

	private static final int BUTTON0_WINDOW_WIDTH  = 196;
	private static final int BUTTON0_WINDOW_HEIGHT = 96;
	private final int BUTTON0_WINDOW_X = RETURN_WINDOW_X - BUTTON0_WINDOW_WIDTH;
	private final int BUTTON0_WINDOW_Y = VIEW_HEIGHT - BUTTON0_WINDOW_HEIGHT;

	private static final int BUTTON1_WINDOW_WIDTH  = 178;
	private static final int BUTTON1_WINDOW_HEIGHT = 96;
	/**
	 * Bottom buttons pack leftward from the return window. For a 640-wide frame: return x = 640 -
	 * 96 - 6 = 538, button0 x = 538 - 196 = 342, button1 x = 342 - 178 = 164, button2 x = 164 -
	 * 158 = 6.
	 */
	private final int BUTTON1_WINDOW_X = BUTTON0_WINDOW_X - BUTTON1_WINDOW_WIDTH;
	private final int BUTTON1_WINDOW_Y = VIEW_HEIGHT - BUTTON1_WINDOW_HEIGHT;

	private static final int BUTTON2_WINDOW_WIDTH  = 158;
	private static final int BUTTON2_WINDOW_HEIGHT = 96;
	private final int BUTTON2_WINDOW_X = BUTTON1_WINDOW_X - BUTTON2_WINDOW_WIDTH;
	private final int BUTTON2_WINDOW_Y = VIEW_HEIGHT - BUTTON2_WINDOW_HEIGHT;

	private static final int MAIN_WINDOW_X = 6;
	private static final int MAIN_WINDOW_HEIGHT = 360;
	private final int MAIN_WINDOW_WIDTH = VIEW_WIDTH - (MAIN_WINDOW_X * 2);
	/**
	 * Windows stack upward from the bottom edge. For a 1136-high frame: return y 1040, page y 960,
	 * main y 600, title y 512.
	 */
	private final int MAIN_WINDOW_Y = PAGE_WINDOW_Y - MAIN_WINDOW_HEIGHT;

	private static final int TITLE_WINDOW_X = 6;
	private static final int TITLE_WINDOW_HEIGHT = 88;
	private final int TITLE_WINDOW_WIDTH = VIEW_WIDTH - (TITLE_WINDOW_X * 2);
	private final int TITLE_WINDOW_Y = MAIN_WINDOW_Y - TITLE_WINDOW_HEIGHT;

	private static final int WINDOW_ARRAY_TITLE  = 0;
	private static final int WINDOW_ARRAY_MAIN   = 1;
	private static final int WINDOW_ARRAY_PAGE = 2;
	private static final int WINDOW_ARRAY_BUTTON0 = 3;
	private static final int WINDOW_ARRAY_BUTTON1 = 4;
	private static final int WINDOW_ARRAY_BUTTON2 = 5;
	/**
	 * These indices must match the order in which setWindow adds windows, since dataStateChange
	 * looks up the button frames by them.
	 */
	private static final int WINDOW_ARRAY_RETURN = 6;

	// 逐次に起動時の状態を保持
	private int selectCursor;					// カーソルの位置
	private CreateWindowLine lineCreater;		// ウィンドウライン
	private ArrayList<ConnectionWindowView> windowArray;		// ウィンドウ情報
	private boolean isOpen;						// 開かれているか
	/**
	 * 0 while the menu is open and undecided, 1 after the download button and 2 after the return
	 * button.
	 */
	private int result;						// 結果
	
	// ビュー
	private FrameLayout view;							// ルートビュー
	private MenuPageComponent pageComp;
	private BarStoneInfoName nameView;
	private BarStoneInfoSpecial1 special1View;

	private BitmapFontButton button0;
	private BitmapFontButton button1;
	private BitmapFontButton button2;
	private BitmapFontButton downloadButton;
	private BitmapFontButton returnButton;

	// コールバック
	private CallBackObject callback;		// コールバック
	
	private void init()
	{
		view = null;
		result = 0;
		selectCursor = -1;
		isOpen = false;
	}

	/**
	 * Drops every component reference and strips the root's children. Close calls this only after
	 * detaching the root from rootView, and Open rebuilds everything afresh.
	 */
	private void Release()
	{
		lineCreater = null;			// ライン作成

		if(windowArray != null)		// ウィンドウ作成情報
		{
			windowArray.clear();
			windowArray = null;
		}

		if(pageComp != null)
		{
			pageComp.Release();
			pageComp = null;
		}

		if(nameView != null)
		{
			nameView.Release();
			nameView = null;
		}

		if(special1View != null)
		{
			special1View.Release();
			special1View = null;
		}

		button0 = null;
		button1 = null;
		button2 = null;
		downloadButton = null;

		returnButton = null;

		UIUtility.removeSubViews(view);
		view = null;
	}

	/**
	 * The order matters. Window frames are added first so that buttons and components added later
	 * draw above them. The buttons must exist before setInitSetting and dataStateChange read their
	 * visibility.
	 */
	public void Open(CallBackObject callbackSelector, int cursor)
	{
		view = new FrameLayout(delegate_.getContext());
		final int width = delegate_.getFrameSize().x;
        final int height = delegate_.getFrameSize().y;
        delegate_.setViewFrame(view, 0, 0, width, height);

		lineCreater = new CreateWindowLine();	// ライン作成

		setWindow();							// ウィンドウのレイアウトを作成

		setMenuObject();

		{
			final FrameLayout ref = UIApplication.getDelegate().rootView;
			ref.addView(view);
		}

		callback = callbackSelector;			// コールバック。閉じられた時に呼ぶ

		// Reset so a cursor from an earlier opening is not reported; it is set again only when a
		// button closes the menu.
		selectCursor = -1;
		setInitSetting();

		{
			int itemCount = menu.bar.g_BarMenuContext.getStoneCount();
			// The page count comes from the context's stone count. setNowPage must run before
			// setView, which renders whatever page is current.
			pageComp.setData(itemCount, 1);
			pageComp.setNowPage(cursor);
		}

		setView();

		dataStateChange();

		result = 0;
		isOpen = true;
	}

	public void Close()
	{
		// Pops the back-key handler pushed in setMenuObject, keeping the AppBackKey stack
		// balanced.
		AppBackKey.popCallBack();

		if(callback != null)
		{
			// The callback is notified before the root is removed, then cleared so it is not
			// called twice.
			callback.close();
			callback = null;
		}

		{
			final FrameLayout ref = UIApplication.getDelegate().rootView;
			ref.removeView(view);
		}



		Release();
		isOpen = false;
	}

	public boolean isOpen()		{	return isOpen;	}
	public int getResult()			{	return result;	}
	public void setResult(int res)	{	result = res;	}

	public int getCursor() { return selectCursor; }
	public void setCursor(int cursor) { selectCursor = cursor; }

	private void setWindow()
	{
		windowArray = new ArrayList<ConnectionWindowView>();
		ConnectionWindowView wnd;

		// ウィンドウの作成
		// タイトル
		wnd = ConnectionWindowView.initWithFrame(
				TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		windowArray.add(wnd);
		
		// メイン
		wnd = ConnectionWindowView.initWithFrame(
				MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT);
		// The main window clears both LineUp and LineDown and the page window clears LineUp; the
		// other windows keep whatever initWithFrame set.
		wnd.LineUp = false;
		wnd.LineDown = false;
		windowArray.add(wnd);
		
		// ページ
		wnd = ConnectionWindowView.initWithFrame(
					PAGE_WINDOW_X, PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		wnd.LineUp = false;
		windowArray.add(wnd);
		
		// ボタン0
		wnd = ConnectionWindowView.initWithFrame(
				BUTTON0_WINDOW_X, BUTTON0_WINDOW_Y, BUTTON0_WINDOW_WIDTH, BUTTON0_WINDOW_HEIGHT);
		windowArray.add(wnd);

		// ボタン1
		wnd = ConnectionWindowView.initWithFrame(
				BUTTON1_WINDOW_X, BUTTON1_WINDOW_Y, BUTTON1_WINDOW_WIDTH, BUTTON1_WINDOW_HEIGHT);
		windowArray.add(wnd);

		// ボタン2
		wnd = ConnectionWindowView.initWithFrame(
				BUTTON2_WINDOW_X, BUTTON2_WINDOW_Y, BUTTON2_WINDOW_WIDTH, BUTTON2_WINDOW_HEIGHT);
		windowArray.add(wnd);

		// もどるボタン
		wnd = ConnectionWindowView.initWithFrame(
				RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
		windowArray.add(wnd);

		// All seven frames become one view, added first so everything added later sits above it.
		View v = ConnectionWindowView.createWindowFrame(windowArray);
		view.addView(v);
	}

	private void setMenuObject() {
		// Each button is inset 4 px on every side of its frame window. All three share
		// pushedUnderButton, which tells them apart by identity.
		button0 = UIMaker.makeButtonWithRect(
				BUTTON0_WINDOW_X + 4, BUTTON0_WINDOW_Y + 4, BUTTON0_WINDOW_WIDTH - 8, BUTTON0_WINDOW_HEIGHT - 8, view, null, null);
		button0.setVisibility(View.INVISIBLE);
		button0.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton button) {
				pushedUnderButton(button);
			}
		});

		button1 = UIMaker.makeButtonWithRect(
				BUTTON1_WINDOW_X + 4, BUTTON1_WINDOW_Y + 4, BUTTON1_WINDOW_WIDTH - 8, BUTTON1_WINDOW_HEIGHT - 8, view, null, null);
		button1.setVisibility(View.INVISIBLE);
		button1.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton button) {
				pushedUnderButton(button);
			}
		});

		button2 = UIMaker.makeButtonWithRect(
				BUTTON2_WINDOW_X + 4, BUTTON2_WINDOW_Y + 4, BUTTON2_WINDOW_WIDTH - 8, BUTTON2_WINDOW_HEIGHT - 8, view, null, null);
		button2.setVisibility(View.INVISIBLE);
		button2.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton button) {
				pushedUnderButton(button);
			}
		});

		//ボタン
		{
			returnButton = UIMaker.makeReturnButtonWithView(
					view, null, (RETURN_WINDOW_X + 8), (RETURN_WINDOW_Y + 8));
			returnButton.setPushCallBack(new PushButton() {
				@Override
				public void pushed(BitmapFontButton button) {
					pushReturnButton(button);
				}
			});

			// Registering the return button's handler with AppBackKey makes the device back key
			// behave like the return button.
			AppBackKey.pushCallBack(returnButton.getPushCallBack());
		}

		// ページ
		pageComp = MenuPageComponent.initWithFrame(
				PAGE_WINDOW_X, PAGE_WINDOW_Y - 4, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		// The component sits 4 px above its frame window, and its page buttons only re-render the
		// current page.
		pageComp.setup(new PushButton() {
			@Override
			public void pushed(BitmapFontButton button) {
				pushedPageComponentButton(button);
			}
		});
		view.addView(pageComp);

		// コンポーネントの作成
		// 名前表示(TITLE_WINDOW_FRAME)
		nameView = BarStoneInfoName.initWithFrame(
					MAIN_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		// The name view takes MAIN_WINDOW_X, which equals TITLE_WINDOW_X (both 6), with the title
		// window's remaining geometry.
		view.addView(nameView);

		// スペシャル1(MAIN_WINDOW_FRAME)
		special1View = BarStoneInfoSpecial1.initWithFrame(
				MAIN_WINDOW_X, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT);
		view.addView(special1View);
	}

	/**
	 * Copies each bottom button's visibility onto its frame window so a hidden button leaves no
	 * empty frame, then redraws the connecting lines over the whole set.
	 */
	private void dataStateChange()
	{
		ConnectionWindowView wnd;

		// ボタン0
		wnd = windowArray.get(WINDOW_ARRAY_BUTTON0);
		wnd.setVisibility(button0.getVisibility());

		// ボタン1
		wnd = windowArray.get(WINDOW_ARRAY_BUTTON1);
		wnd.setVisibility(button1.getVisibility());

		// ボタン2
		wnd = windowArray.get(WINDOW_ARRAY_BUTTON2);
		wnd.setVisibility(button2.getVisibility());

		lineCreater.createWindowLine(view, windowArray);
	}

	/**
	 * Only button0 is used, as the download button; button1 and button2 stay invisible along with
	 * their frames.
	 */
	private void setInitSetting()
	{
		downloadButton = null;
		button0.setVisibility(View.INVISIBLE);
		button1.setVisibility(View.INVISIBLE);
		button2.setVisibility(View.INVISIBLE);

		// ダウンロードボタン（button0 固定）
		downloadButton = button0;
		downloadButton.setVisibility(View.VISIBLE);
		downloadButton.setTitle("ダウンロード");
	}

	private void setView()
	{
		int pageIdx = pageComp.getNowPage();
		int itemCount = menu.bar.g_BarMenuContext.getStoneCount();
		// With no stones, or a page index past the end, the name and detail views are left
		// untouched.
		if (pageIdx < itemCount)
		{
			SurechigaiData data = menu.bar.g_BarMenuContext.getStoneData(pageIdx);

			nameView.setViewData(data);

			special1View.setViewData(data);
		}
	}

	public void pushedUnderButton(BitmapFontButton button)
	{
		// Only the download button acts; any other button passed in is ignored.
		if(button == downloadButton)  // ダウンロード
		{
			// The offset is saved before Close, because Close releases pageComp.
			selectCursor = pageComp.getOffsetIdx();
			result = 1;
			Close();
		}
	}

	public void pushedPageComponentButton(BitmapFontButton button) {
		setView();
	}

	// メニューを戻る押された場合
	public void pushReturnButton(BitmapFontButton button)
	{
		// Same path as download, but result 2 marks a return instead.
		selectCursor = pageComp.getOffsetIdx();
		result = 2;
		Close();
	}

	// ///////////////////////////////////////////////////////////////////////
	// singleton
	// ///////////////////////////////////////////////////////////////////////
	private BarStoneInfoMenu()
	{
		// init sets the defaults; the holder idiom creates this instance on the first getInstance
		// call.
		init();
	}

	private static class InstanceHolder extends MemBase_Object {
		private static final BarStoneInfoMenu instance = new BarStoneInfoMenu();
	}
	public static BarStoneInfoMenu getInstance() {
		return InstanceHolder.instance;
	}
}
