/*
 * Runs the Monster Park destination menu as one shared screen: Open builds a full-frame
 * FrameLayout with five connected windows, six list buttons on two rows, a page component, move
 * and return buttons and the park map behind them, then fills an eleven-entry destination list.
 * Taps arrive through push callbacks: a list button first moves the cursor and the map highlight,
 * a second tap on it or the move button sets result 1, and return or the back key sets result 2;
 * each of these ends in Close, which tears everything down. Callers poll isOpen, getResult and
 * getCursor, where the cursor is an index into the destination list.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterPark;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7DestinationList;
import com.valvirio.android_googleplay.dq7j.level.scenario.DQ7MonsterParkHomeList;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.MenuPageComponent;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class MonsterParkHabitatSelect extends MemBase_Object {
	/**
	 * Holder idiom: the instance is created on the first getInstance call, and its constructor
	 * fixes every layout value from the frame size at that moment.
	 */
	private static final class InstanceHolder extends MemBase_Object {
		private static final MonsterParkHabitatSelect instance = new MonsterParkHabitatSelect();
	}
	/**
	 * Declared before the size fields because their initializers read it, and instance fields
	 * initialize in declaration order.
	 */
	private AppDelegate delegate_ = UIApplication.getDelegate();
	
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	private static final int MENU_SIZE = 6;
	private static final int MENU_HSIZE = 2;
	
	private static final int TITLE_WINDOW_WIDTH = 216;
	private static final int TITLE_WINDOW_HEIGHT = 48;
	private static final int TITLE_WINDOW_X = 6;
	private final int TITLE_WINDOW_Y;

	private static final int HABITAT_WINDOW_X = 6;
	private final int HABITAT_WINDOW_WIDTH;
	private static final int HABITAT_WINDOW_HEIGHT = 96; // 1行分の高さ

	private final int HABITAT_WINDOW_Y;
	
	private static final int PAGE_WINDOW_X = 6;
	private final int PAGE_WINDOW_WIDTH;
	private static final int PAGE_WINDOW_HEIGHT = 96-16;  // 80
	private final int PAGE_WINDOW_Y;
	
	private static final int MOVE_WINDOW_WIDTH = 140;
	private static final int MOVE_WINDOW_HEIGHT = 96;
	private final int MOVE_WINDOW_Y;
	private final int MOVE_WINDOW_X;	

	private static final int RETURN_WINDOW_WIDTH = 96;
	private static final int RETURN_WINDOW_HEIGHT = 96;
	private final int RETURN_WINDOW_Y;
	private final int RETURN_WINDOW_X;
	
	// ボタンサイズ\"どこに行く？\"
	private final int HABITAT_BUTTON_WIDTH;
	private static final int HABITAT_BUTTON_HEIGHT = 64;
	private static final int HABITAT_BUTTON_X = 22;
	private final int HABITAT_BUTTON_Y;
	private final int HABITAT_BUTTON_WSPACE; // ボタンの左右間隔

	// アトラス（　マップ画像）のサイズ
	private static final int ATLAS_VIEW_WIDTH = 640;
	private static final int ATLAS_VIEW_HEIGHT = 480;
	private final int ATLAS_VIEW_Y; // アトラスのｙ座標（タイトルウィンドウの上）
	private final int ATLAS_VIEW_Y_MIN; // ATLAS_VIEW_Yが負になる場合のアトラスのｙ座標
	private final int ATLAS_VIEW_X; // アトラスのｘ座標（中央寄せ）

	// WindowArrayの順番
	private static final int WINDOW_ARRAY_TITLE = 0;
	private static final int WINDOW_ARRAY_HABITAT = 1;
	private static final int WINDOW_ARRAY_PAGE = 2;
	private static final int WINDOW_ARRAY_MOVE = 3;
	private static final int WINDOW_ARRAY_CANCEL = 4;

	private boolean isOpen_; // 状態：表示中か閉じてるか
	/**
	 * -1 means nothing chosen; otherwise an index into habitatIdxArray, including 10 for the extra
	 * last entry.
	 */
	private int selectCursor; // 現在選択中のメニュー
	
	/**
	 * 0 while open, 1 when a destination is confirmed, 2 when left through return or the back key.
	 */
	private int result; // 選択結果
	
	private FrameLayout view; // このメニュー用に用意するView
	/**
	 * Ten home entries in home order, each a destination word ID or 921112, followed by 921111.
	 */
	private ArrayList<Integer> habitatIdxArray; // 表示しているボタンのデータ
	private BitmapFontButton selectedButton; // 選択中のボタン
	
	//利用するＵＩを生成
	private BitmapFontLabel titleLabel;
	private ArrayList<ConnectionWindowView> windowArray;
	private ArrayList<BitmapFontButton> habitatButtonArray;
	private MenuPageComponent pageComp;
	private MonsterParkAtlas atlasView;

	// ウィンドウの連結線の作成
	private CreateWindowLine lineCreater;
		
	public static MonsterParkHabitatSelect getInstance() {
		return InstanceHolder.instance;
	}

	/**
	 * Windows stack from the bottom edge up: for frame height H, move and return start at H-96,
	 * the page window at H-176, the two button rows at H-368, the title at H-416 and the map at
	 * H-896, or H-848 when that is negative. For a 960-wide frame, the habitat window is 948 wide
	 * and buttons are (948-64)/3 = 294 wide, stepped 310 apart.
	 */
	private MonsterParkHabitatSelect() {
		HABITAT_WINDOW_WIDTH = VIEW_WIDTH - 12;
		PAGE_WINDOW_WIDTH = VIEW_WIDTH - 2*6;
		HABITAT_BUTTON_WIDTH = (HABITAT_WINDOW_WIDTH - 64)/3;
		HABITAT_BUTTON_WSPACE =HABITAT_BUTTON_WIDTH + 16;
		
		//右側　もどるウィンドウ座標
		RETURN_WINDOW_X = VIEW_WIDTH - RETURN_WINDOW_WIDTH - 6;
		RETURN_WINDOW_Y = VIEW_HEIGHT - RETURN_WINDOW_HEIGHT;
		// 左ウィンドウ
		MOVE_WINDOW_X = RETURN_WINDOW_X - MOVE_WINDOW_WIDTH;
		MOVE_WINDOW_Y = VIEW_HEIGHT - MOVE_WINDOW_HEIGHT;
		
		// UI座標 タイトルウィンドウＹ座標ＥＴｃ
		PAGE_WINDOW_Y = MOVE_WINDOW_Y - PAGE_WINDOW_HEIGHT;
		HABITAT_WINDOW_Y = PAGE_WINDOW_Y - HABITAT_WINDOW_HEIGHT * MENU_HSIZE;
		TITLE_WINDOW_Y = HABITAT_WINDOW_Y - TITLE_WINDOW_HEIGHT;
		HABITAT_BUTTON_Y = HABITAT_WINDOW_Y + 16;
		
		ATLAS_VIEW_X = (VIEW_WIDTH - ATLAS_VIEW_WIDTH) / 2;
		ATLAS_VIEW_Y = TITLE_WINDOW_Y - ATLAS_VIEW_HEIGHT;
		ATLAS_VIEW_Y_MIN = HABITAT_WINDOW_Y - ATLAS_VIEW_HEIGHT ;

		setupMenu();
	}
		
	/**
	 * Drops every reference built by Open and removes the menu's subviews; the component fields
	 * stay null until the next Open.
	 */
	private void Release() {
		lineCreater = null;
				
		if (atlasView != null) {
			atlasView.Release();
			atlasView = null;
		}
		if (windowArray != null) {
			windowArray.clear();
			windowArray = null;
		}
		if (habitatButtonArray != null) {
			habitatButtonArray.clear();
			habitatButtonArray = null;
		}
		if (habitatIdxArray != null) {
			habitatIdxArray.clear();
			habitatIdxArray = null;
		}

		if (pageComp != null) {
			pageComp.Release();
			pageComp = null;
		}
		titleLabel = null;
		selectedButton = null;
		
		// サブビューを削除
		UIUtility.removeSubViews(view);
		view = null;
	}
	
	/**
	 * Resets state only; no views exist until Open.
	 */
	private void setupMenu() {
		view = null;
		result = 0;
		selectCursor = -1;
		selectedButton = null;
		isOpen_ = false;
	}
	
	// 画面を表示
	public void Open() {
		// Each Open builds a fresh view tree, because Close released the previous one.
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y); // 位置左上(0,0)

		lineCreater = new CreateWindowLine();
		
		selectedButton = null;
		// setWindow runs first so its frame is the first child; setMenuObject then adds buttons
		// over it and slips the map in at index 0 beneath it.
		setWindow();
		setMenuObject();
		delegate_.rootView.addView(view);

		// cursor状態初期化
		selectCursor = -1;
		
		{
			// Built after the views exist; the page component, map and button titles below all
			// read it.
			habitatIdxArray = new ArrayList<Integer>();
			
			// 行き先リストの作成
			for (int i = 0; i < 10; i++){
				boolean flag = GlobalStatus.getGameFlag().check(0,	(int)DQ7MonsterParkHomeList.getRecord(i + 1).getStayFlag());
				// A home with furniture but no resident monster is listed as 921112 instead of its
				// destination, the same test MonsterParkAtlas uses to draw a vacant lot. Home
				// records are 1-based here, destination records 0-based.
				if (DQ7MonsterParkHomeList.getRecord(i + 1).getItemId() != 0 && !flag) {
					habitatIdxArray.add(921112);
				}
				else {
					habitatIdxArray.add(DQ7DestinationList.getRecord(i).getDestId());
				}
			}
			// This extra entry makes the list eleven long, so it spans two pages of six.
			habitatIdxArray.add(921111);
		}
		
		// setData needs the finished list length, and dataStateChange reads the page state it
		// sets, so both follow the list build.
		pageComp.setData(habitatIdxArray.size(), MENU_SIZE);
		atlasView.loadImage();
		dataStateChange();
		result = 0;
		isOpen_ = true;
	}

	// 画面を閉じる
	public void Close() {
		// Removes the back-key callback that setMenuObject pushed.
		AppBackKey.popCallBack();
				
		// ボタンマスクを解除
		if (selectedButton != null) {
			UIMaker.removeButtonMask(selectedButton);
			selectedButton = null;
		}
		delegate_.rootView.removeView(view);
		
		// Release runs last, after the mask and view are removed, because it nulls the fields used
		// above.
		Release();
		isOpen_ = false;
	}
	
	//Open・Closeが呼び出されているか判定
	public boolean isOpen() {
		return isOpen_;
	}
	
	// メニュー結果取得
	public int getResult() {
		return result;
	}
	
	//カーソルの状態を取得
	public int getCursor() {
		return selectCursor;
	}

	// ウィンドウの作成。座標と大きさを設定
	private void setWindow() {
		// Windows are added in WINDOW_ARRAY_* order; createWindowFrame here and createWindowLine
		// in dataStateChange each take the whole list.
		windowArray = new ArrayList<ConnectionWindowView>();
		ConnectionWindowView wnd;
		
		// ウィンドウの座標の定義
		wnd = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
				windowArray.add(wnd);
		wnd = ConnectionWindowView.initWithFrame(HABITAT_WINDOW_X, HABITAT_WINDOW_Y, HABITAT_WINDOW_WIDTH, HABITAT_WINDOW_HEIGHT * MENU_HSIZE);
				wnd.LineDown = false;
				windowArray.add(wnd);
		wnd = ConnectionWindowView.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
				wnd.LineUp = false;
				windowArray.add(wnd);
		wnd = ConnectionWindowView.initWithFrame(MOVE_WINDOW_X, MOVE_WINDOW_Y, MOVE_WINDOW_WIDTH, MOVE_WINDOW_HEIGHT);
				windowArray.add(wnd);		
		wnd = ConnectionWindowView.initWithFrame(RETURN_WINDOW_X, RETURN_WINDOW_Y, RETURN_WINDOW_WIDTH, RETURN_WINDOW_HEIGHT);
				windowArray.add(wnd);	
		
		// ウィンドウの構成
		View frame = ConnectionWindowView.createWindowFrame(windowArray);
		view.addView(frame);
	}

	// ボタン・ラベル・ページコンポーネント・アトラスの作成
	private void setMenuObject() {
		// どこに行く？ー＞ボタン
		habitatButtonArray = new ArrayList<BitmapFontButton>();
		BitmapFontButton button;
		for (int i = 0; i < MENU_SIZE; i++) {
			// 1行3列で2行に並べる
			int x = HABITAT_BUTTON_WSPACE * (i % (MENU_SIZE / MENU_HSIZE)) + HABITAT_BUTTON_X;
			int y = HABITAT_BUTTON_Y + i / (MENU_SIZE / MENU_HSIZE) * HABITAT_WINDOW_HEIGHT;

			button = UIMaker.makeButtonWithRect(x, y, HABITAT_BUTTON_WIDTH, HABITAT_BUTTON_HEIGHT, view, habitatButtonArray, null);
			// Stays hidden until dataStateChange binds the slot to a list entry.
			button.setVisibility(View.INVISIBLE);
			button.setPushCallBack(new PushButton() {
				@Override
				public void pushed(BitmapFontButton btn) {
					pushedTargetButton(btn);
				}
			});
		}
		// 移動ボタン
		button = UIMaker.makeButtonWithRect(MOVE_WINDOW_X + 4, MOVE_WINDOW_Y + 4, MOVE_WINDOW_WIDTH - 8, MOVE_WINDOW_HEIGHT -8, view, null, "移動");
		button.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushMoveButton(btn);
			}
		});
		// もどるボタン
		button = UIMaker.makeReturnButtonWithView(view, null, RETURN_WINDOW_X + 8, RETURN_WINDOW_Y + 8);
		button.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushReturnButton(btn);
			}
		});
		// The back key reuses the return button's callback, so it also sets result 2; Close pops
		// it again.
		AppBackKey.pushCallBack(button.getPushCallBack());
		
		BitmapFontLabel label = UIMaker.makeLabelWithRect(TITLE_WINDOW_X, TITLE_WINDOW_Y + 4, TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT - 8, view, null, "どこにいく？");
		label.setFontHAlignment(1);
		label.drawLabel();
		
		// ページコンポーネント
		pageComp = MenuPageComponent.initWithFrame(PAGE_WINDOW_X, PAGE_WINDOW_Y - 4, PAGE_WINDOW_WIDTH, PAGE_WINDOW_HEIGHT);
		pageComp.setup(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedPageComponentButton(btn);
			}
		});
		view.addView(pageComp);
		
		// マップ画像表示
		int y;
		// When the map would start above the screen, it moves down 48 so its bottom meets the
		// habitat window instead of the title window.
		if (ATLAS_VIEW_Y < 0){
			 y = ATLAS_VIEW_Y_MIN;
		}
		else{
			 y = ATLAS_VIEW_Y;
		}
		atlasView = MonsterParkAtlas.initWithFrame(ATLAS_VIEW_X, y, ATLAS_VIEW_WIDTH, ATLAS_VIEW_HEIGHT);
		
		// Index 0 puts the map behind the window frame and every button.
		view.addView(atlasView, 0);
	}
	
	// データの状態を更新（ベースのUIは初期化されているので）
	private void dataStateChange() {//プライベートメソッド
		int listCount = pageComp.getPageOfNum();
		int offsetIdx = pageComp.getOffsetIdx();

		WordStringObject strObj = new WordStringObject();
		// The old mask is dropped first because the selected entry may now be on another page.
		if (selectedButton != null) {
			UIMaker.removeButtonMask(selectedButton);
			selectedButton = null;
		}
		
		// ボタンのデータとタグを変更
		BitmapFontButton button;
		for (int i = 0; i < MENU_SIZE; i++) {
			button = habitatButtonArray.get(i);
			if (i < listCount) {
				int btnIdx = i + offsetIdx;
				if (btnIdx < habitatIdxArray.size()) { // 表示される場合、選択中かどうかの判定
					if (btnIdx == selectCursor) {
						selectedButton = button;
						UIMaker.buttonMasking(selectedButton);
					}
					// ボタンのデータ変更
					int idx = habitatIdxArray.get(btnIdx);
					// These two IDs take their names from the menu list; all others are
					// destination word IDs under 920000.
					if (idx == 921112 || idx == 921111) {
						strObj.SetMenuListID(idx); // 名前
					}
					else {
						strObj.SetWordTypeID(920000, idx); // 名前
					}
					button.setTitle(strObj.Get()); // 名前
					// The tag holds the list index, not the slot, so pushedTargetButton can
					// compare it with selectCursor on any page.
					button.tag = btnIdx; // リストのインデックスをタグに保持
					button.setVisibility(View.VISIBLE);
				}
				else {
					button.setVisibility(View.INVISIBLE);
				}
			}
			else {
				button.setVisibility(View.INVISIBLE);
			}
		}
		// Window links are redrawn on every rebind, not only once in Open.
		lineCreater.createWindowLine(view, windowArray);
	}

	
	// 各ボタンリアクション集
	private void pushedPageComponentButton(BitmapFontButton button) {
		if (button.tag != 0) {
			int tag = button.tag;
		}
		dataStateChange();
	}

	/**
	 * Two-step choice: the first tap on an entry only moves the cursor and the map highlight, and
	 * tapping the same entry again confirms with result 1. selectCursor starts at -1, so a first
	 * tap never confirms.
	 */
	private void pushedTargetButton(BitmapFontButton button) {
		// すでに選択してあるか？
		if (selectCursor == button.tag) {
			// 決定メニュー遷移　閉じる
			result = 1;
			Close();
		}
		else {
			// 未選択（カーソルを合わせる）
			// カーソル更新
			if (selectedButton != null) {
				UIMaker.removeButtonMask(selectedButton);
				selectedButton = null;
			}
			
			// カーソル変更
			selectedButton = button;
			UIMaker.buttonMasking(selectedButton);
			
			selectCursor = button.tag;
			// Passes the list index; 0–9 match the map's homes, and the extra entry 10 highlights
			// none.
			atlasView.setFocusedHome(selectCursor);
		}
	}
	
	// 移動
	private void pushMoveButton(BitmapFontButton button) {
		// Does nothing until a list entry has been chosen.
		if (selectCursor >= 0) {
			result = 1;
			Close();
		}
	}
	
	// もどる
	private void pushReturnButton(BitmapFontButton button) {
		result = 2;
		Close();
	}
}
