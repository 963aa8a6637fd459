/*
 * Runs the town job-class menu as a single shared instance. It builds a full-screen frame holding
 * a seven-row paged job list, a tab column that links the selected row to the status panels,
 * paging and view-switch arrows, and decide and return buttons. Open builds the views, resets the
 * selection, then runs four refresh steps in order: menuObjectStateInit, windowStateChange,
 * menuObjectStateChange, subViewStateChange. The button callbacks change selectPage, selectIndex
 * or selectView and rerun the steps they need. Job ids, levels, page counts and the size of the
 * last page all come from menu.town.g_TownJobMenu. Decide or return sets result to 1 or 2, pops
 * the back-key callback and releases every view, so Open must run again before the menu is reused.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Job;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

/**
 * Only one instance exists, built lazily through InstanceHolder. The constructor computes the
 * layout Y values once from the frame height, so they stay fixed for the life of the instance.
 */
public class TownJobClassMenu extends MemBase_Object {
	/** アプリデリゲート */
	private AppDelegate delegate_;
	
	/** 表示フレーム */
	private FrameLayout view;
	/** ライン描画オブジェクト */
	private CreateWindowLine lineCreater;
	/** ウィンドウクラスの配列 */
	private ArrayList<ConnectionWindowView> windowArray;
	/** ジョブボタンの配列 */
	private ArrayList<TownMenuJobButton> jobButtonArray;
	
	/** リスト送りボタン 上下 */
	private BitmapFontButton btnUp;
	private BitmapFontButton btnDown;
	/** 表示切替ボタン 左右 */
	private BitmapFontButton btnLeft;
	private BitmapFontButton btnRight;
	/** 表示ページ番号ラベル */
	private BitmapFontLabel pageNumLabel;
	
	/** 上部習得熟練ステータス表示ビュー */
	private TownJobProficiencyMenu profView;
	/** 下部ステータス表示ビュー */
	private TownJobStatusMenu statusView;
	/** 下部説明文表示ビュー */
	private TownJobDescriptionMenu descriptView;
	
	/** メニューを開いているか */
	private boolean isOpen_;
	
	/** 選択メンバー */
	private int selectMember;
	/** 決定、戻るを判別する */
	private int result;
	/** 選択したページ */
	private int selectPage;
	/** 選択しているボタン位置 */
	private int selectIndex;
	/** 選択している表示ページ */
	private int selectView;
	
	/***************************************
	 *		Layout Data
	 ***************************************/
	/** ボタンタグ 上 */
	private static final int BUTTON_UP = 0;
	/** ボタンタグ 下 */
	private static final int BUTTON_DOWN = 1;
	/** ボタンタグ 左 */
	private static final int BUTTON_LEFT = 2;
	/** ボタンタグ 右 */
	private static final int BUTTON_RIGHT = 3;
	
	/** 画面サイズ */
	private final int VIEW_HEIGHT;
	
	/** ウィンドウ番号 */
	private static final int JOBLIST_WINDOW1 = 0;
	private static final int JOBLIST_WINDOW2 = 1;
	private static final int JOBLIST_WINDOW3 = 2;
	private static final int JOBLIST_WINDOW4 = 3;
	private static final int JOBLIST_WINDOW5 = 4;
	private static final int JOBLIST_WINDOW6 = 5;
	private static final int JOBLIST_WINDOW7 = 6;
	/**
	 * Indices 7 to 13 are the tab column rows. All of these indices hold only while setWindow adds
	 * the windows in exactly this order.
	 */
	private static final int TAB_WINDOW1 = 7;
	private static final int TAB_WINDOW2 = 8;
	private static final int TAB_WINDOW3 = 9;
	private static final int TAB_WINDOW4 = 10;
	private static final int TAB_WINDOW5 = 11;
	private static final int TAB_WINDOW6 = 12;
	private static final int TAB_WINDOW7 = 13;
	private static final int TAB_RIGHT_WINDOW = 14;
	private static final int SEND_WINDOW_UP = 15;
	private static final int SEND_WINDOW_DOWN = 16;
	private static final int JOB_WINDOW = 17;
	private static final int SELECT_WINDOW = 18;
	private static final int RETURN_WINDOW = 19;
	
	/** ジョブ一覧ウィンドウ位置 X */
	private static final int JOBLIST_WINDOW_X = 6;
	/** ジョブ一覧ウィンドウ位置 Y */
	private final int JOBLIST_WINDOW_Y;
	/** ジョブ一覧ウィンドウ幅 */
	private static final int JOBLIST_WINDOW_WIDTH = 236;
	/** ジョブ一覧ウィンドウ高さ */
	private static final int JOBLIST_WINDOW_HEIGHT = 80;
	
	/** タブ一覧ウィンドウ位置 X */
	private static final int TAB_WINDOW_X = 242;
	/** タブ一覧ウィンドウ位置 Y */
	private final int TAB_WINDOW_Y;
	/** タブ一覧ウィンドウ幅 */
	private static final int TAB_WINDOW_WIDTH = 296;
	/** タブ一覧ウィンドウ高さ */
	private static final int TAB_WINDOW_HEIGHT = 80;
	
	/** タブ縦長ウィンドウ位置 X */
	private static final int TAB_RIGHT_WINDOW_X = 538;
	/** タブ縦長ウィンドウ位置 Y */
	private final int TAB_RIGHT_WINDOW_Y;
	/** タブ縦長ウィンドウ位置 幅 */
	private static final int TAB_RIGHT_WINDOW_WIDTH = 96;
	/** タブ縦長ウィンドウ位置 高さ */
	private static final int TAB_RIGHT_WINDOW_HEIGHT = 560;

	/** タブ上ウィンドウ位置 X */
	private static final int TAB_TOP_WINDOW_X = 242;
	/** タブ上ウィンドウ位置 Y */
	private final int TAB_TOP_WINDOW_Y;
	/** タブ上ウィンドウ位置 幅 */
	private static final int TAB_TOP_WINDOW_WIDTH = 392;
	/** タブ上ウィンドウ位置 高さ */
	private static final int TAB_TOP_WINDOW_HEIGHT = 0;
	
	/** ステータスTVIEWウィンドウ位置 X */
	private static final int STATUS_TVIEW_X = 242;
	/** ステータスTVIEWウィンドウ位置 Y */
	private final int STATUS_TVIEW_Y;
	/** ステータスTVIEWウィンドウ位置 幅 */
	private static final int STATUS_TVIEW_WIDTH = 392;
	/** ステータスTVIEWウィンドウ位置 高さ */
	private static final int STATUS_TVIEW_HEIGHT = 152;
	
	/** ステータスSVIEWウィンドウ位置 X */
	private static final int STATUS_SVIEW_X = 242;
	/** ステータスSVIEWウィンドウ位置 Y */
	private final int STATUS_SVIEW_Y;
	/** ステータスSVIEWウィンドウ位置 幅 */
	private static final int STATUS_SVIEW_WIDTH = 392;
	/** ステータスSVIEWウィンドウ位置 高さ */
	private static final int STATUS_SVIEW_HEIGHT = 480;
	
	/** ﾘｽﾄ送りウィンドウ位置 X */
	private static final int SEND_WINDOW_X = 6;
	/** ﾘｽﾄ送りウィンドウ位置 Y（上） */
	private final int SEND_WINDOW_UP_Y;
	/** ﾘｽﾄ送りウィンドウ位置 Y（下） */
	private final int SEND_WINDOW_DOWN_Y;
	/** ﾘｽﾄ送りウィンドウ位置 幅 */
	private static final int SEND_WINDOW_WIDTH = 236;
	/** ﾘｽﾄ送りウィンドウ位置 高さ */
	private static final int SEND_WINDOW_HEIGHT = 96;
	
	/** ジョブウィンドウ位置 X */
	private static final int JOB_WINDOW_X = 242;
	/** ジョブウィンドウ位置 Y */
	private final int JOB_WINDOW_Y;
	/** ジョブウィンドウ位置 幅 */
	private static final int JOB_WINDOW_WIDTH = 392;
	/** ジョブウィンドウ位置 高さ */
	private static final int JOB_WINDOW_HEIGHT = 152;
	
	/** 選択ウィンドウ位置 X */
	private static final int SELECT_WINDOW_X = 242;
	/** 選択ウィンドウ位置 Y */
	private final int SELECT_WINDOW_Y;
	/** 選択ウィンドウ位置 幅 */
	private static final int SELECT_WINDOW_WIDTH = 296;
	/** 選択ウィンドウ位置 高さ */
	private static final int SELECT_WINDOW_HEIGHT = 96;
	
	/** ジョブ一覧表示数 */
	private static final int JOBLIST_SIZE = 7;
	
	/** ボタン位置Y */
	private final int SEND_BUTTON_UP_Y;
	private final int SEND_BUTTON_DOWN_Y;
	
	/** リスト位置インデックスベース */
	private static final int JOBLIST_POS_INDEX_BASE = 7;
	
	/**
	 * コンストラクター
	 */
	private TownJobClassMenu(){
		delegate_ = UIApplication.getDelegate();
		VIEW_HEIGHT = delegate_.getFrameSize().y;
		// The seven 80-pixel list rows total 560, which is the tab column height, so the list ends
		// where the 96-pixel bottom select row starts. For example, a frame height of 960 gives
		// 304 here, the up send window at 208, the down send window at 864 and the status header
		// at 152.
		JOBLIST_WINDOW_Y = VIEW_HEIGHT - SELECT_WINDOW_HEIGHT - TAB_RIGHT_WINDOW_HEIGHT;
		SEND_WINDOW_UP_Y = JOBLIST_WINDOW_Y - SEND_WINDOW_HEIGHT;
		SEND_WINDOW_DOWN_Y = VIEW_HEIGHT - SEND_WINDOW_HEIGHT;
		// Each send button sits 4 pixels inside its send window.
		SEND_BUTTON_UP_Y = JOBLIST_WINDOW_Y - SEND_WINDOW_HEIGHT + 4;
		SEND_BUTTON_DOWN_Y = VIEW_HEIGHT - SEND_WINDOW_HEIGHT + 4;
		TAB_WINDOW_Y = JOBLIST_WINDOW_Y;
		TAB_RIGHT_WINDOW_Y = JOBLIST_WINDOW_Y;
		// TAB_TOP_WINDOW_HEIGHT is 0, so this equals TAB_WINDOW_Y, and the status header view and
		// the job window end at the top of the list.
		TAB_TOP_WINDOW_Y = TAB_WINDOW_Y + TAB_TOP_WINDOW_HEIGHT;
		STATUS_TVIEW_Y = TAB_TOP_WINDOW_Y - STATUS_TVIEW_HEIGHT;
		STATUS_SVIEW_Y = TAB_TOP_WINDOW_Y;
		JOB_WINDOW_Y = STATUS_TVIEW_Y;
		SELECT_WINDOW_Y = VIEW_HEIGHT - SELECT_WINDOW_HEIGHT;

		setupMenu();
	}
	
	/***************************************
	 *		Control Method
	 ***************************************/
	private void Release(){
		// Drops every reference built by Open. It is called only from Close, after the frame has
		// been detached from rootView.
		lineCreater = null;
		
		if(windowArray != null){
			windowArray.clear();
			windowArray = null;
		}
		if(jobButtonArray != null){
			// Job buttons and the three sub views get their own Release before their references
			// are dropped.
			for(TownMenuJobButton btn: jobButtonArray){
				btn.Release();
			}
			jobButtonArray.clear();
			jobButtonArray = null;
		}

		btnUp = null;
		btnDown = null;
		btnLeft = null;
		btnRight = null;
		pageNumLabel = null;
		
		if(profView != null){
			profView.Release();
			profView = null;
		}
		if(statusView != null){
			statusView.Release();
			statusView = null;
		}
		if(descriptView != null){
			descriptView.Release();
			descriptView = null;
		}
		
		// Child views are removed from the frame before the frame reference is dropped.
		UIUtility.removeSubViews(view);
		view = null;
	}
	
	/**
	 * メニュー初期化
	 */
	private void setupMenu(){
		// Runs only from the constructor; Open repeats the selection reset itself.
		view = null;
		result = 0;
		selectPage = 0;
		selectIndex = 0;
		selectView = 0;
		isOpen_ = false;
	}
	
	/**
	 * 開く
	 */
	public void Open(int selectMember_){
		// Each Open builds a new full-frame layout and line drawer. setWindow must run before
		// setMenuObject so that the window frame is the first child and every button sits above
		// it.
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		lineCreater = new CreateWindowLine();
		
		setWindow();
		setMenuObject();

		delegate_.rootView.addView(view);

		// selectMember must be set before the refresh calls below, because they pass it to the
		// status and proficiency views.
		selectMember = selectMember_;
		
		result = 0;
		selectPage = 0;
		selectIndex = 0;
		selectView = 0;
		
		// Same order as the paging callback: fill the list slots, redraw the window lines,
		// highlight the selection, then update the sub views.
		menuObjectStateInit();
		windowStateChange(getListCount(), getIndexOffset());
		menuObjectStateChange();
		subViewStateChange();

		isOpen_ = true;
	}
	
	/**
	 * 閉じる
	 */
	public void Close(){
		// The guard makes a second Close do nothing, so the back-key callback is popped only once
		// per Open.
		if(isOpen_){
			AppBackKey.popCallBack();
			delegate_.rootView.removeView(view);
			Release();
			isOpen_ = false;
		}
		
	}
	
	public boolean isOpen(){
		return isOpen_;
	}
	
	public int getResult(){
		return result;
	}
	
	/**
	 * Maps the absolute selected list index to its job id. selectIndex is not cleared by Release,
	 * so this still answers after Close.
	 */
	public int getCursor(){
		return getJobID(selectIndex);
	}
	
	/**
	 * ウィンドウ設定
	 */
	private void setWindow(){
		// Windows must be added in the order of the index constants: 7 list rows, 7 tab rows, the
		// tall tab window, the up and down send windows, then job, select and return. Later code
		// fetches them by those indices.
		windowArray = new ArrayList<ConnectionWindowView>();
		ConnectionWindowView CWindow;
		
		int i;
		
		for(i = 0; i < JOBLIST_SIZE; i++){
			CWindow = ConnectionWindowView.initWithFrame(JOBLIST_WINDOW_X, JOBLIST_WINDOW_Y + (i * JOBLIST_WINDOW_HEIGHT), JOBLIST_WINDOW_WIDTH, JOBLIST_WINDOW_HEIGHT);
			// With the right line off, each list row joins the tab row beside it.
			CWindow.LineRight = false;
			windowArray.add(CWindow);
		}
		
		for(i = 0; i < JOBLIST_SIZE; i++){
			CWindow = ConnectionWindowView.initWithFrame(TAB_WINDOW_X, TAB_WINDOW_Y + (i * TAB_WINDOW_HEIGHT), TAB_WINDOW_WIDTH, TAB_WINDOW_HEIGHT);
			// Dropping the inner lines merges the seven tab rows into one column. Every tab row
			// also drops its right line to join the tall tab window, whose left line is off.
			if(i == 0){
				CWindow.LineRight = false;
				CWindow.LineDown = false;
			}else if(i == JOBLIST_SIZE - 1){
				CWindow.LineUp = false;
				CWindow.LineRight = false;
			}else{
				CWindow.LineUp = false;
				CWindow.LineRight = false;
				CWindow.LineDown = false;
			}
			windowArray.add(CWindow);
		}
		
		CWindow = ConnectionWindowView.initWithFrame(TAB_RIGHT_WINDOW_X, TAB_RIGHT_WINDOW_Y, TAB_RIGHT_WINDOW_WIDTH, TAB_RIGHT_WINDOW_HEIGHT);
		CWindow.LineLeft = false;
		windowArray.add(CWindow);
		
		CWindow = ConnectionWindowView.initWithFrame(SEND_WINDOW_X, SEND_WINDOW_UP_Y, SEND_WINDOW_WIDTH, SEND_WINDOW_HEIGHT);
		CWindow.LineDown = false;
		windowArray.add(CWindow);
		
		CWindow = ConnectionWindowView.initWithFrame(SEND_WINDOW_X, SEND_WINDOW_DOWN_Y, SEND_WINDOW_WIDTH, SEND_WINDOW_HEIGHT);
		CWindow.LineUp = false;
		windowArray.add(CWindow);
		
		CWindow = ConnectionWindowView.initWithFrame(JOB_WINDOW_X, JOB_WINDOW_Y, JOB_WINDOW_WIDTH, JOB_WINDOW_HEIGHT);
		windowArray.add(CWindow);
		
		CWindow = ConnectionWindowView.initWithFrame(SELECT_WINDOW_X, SELECT_WINDOW_Y, SELECT_WINDOW_WIDTH, SELECT_WINDOW_HEIGHT);
		CWindow.LineUp = false;
		windowArray.add(CWindow);
		
		// The return window is a 96-pixel square at the tall tab window's x, level with the select
		// window.
		CWindow = ConnectionWindowView.initWithFrame(TAB_RIGHT_WINDOW_X, VIEW_HEIGHT - SELECT_WINDOW_HEIGHT, SELECT_WINDOW_HEIGHT, SELECT_WINDOW_HEIGHT);
		windowArray.add(CWindow);
		
		// All windows render through one frame view, added before any button.
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
	}
	
	/**
	 * メニューオブジェクト設定
	 */
	private void setMenuObject(){
		// One job button per list row. They start hidden, and menuObjectStateInit shows the ones
		// the current page fills.
		jobButtonArray = new ArrayList<TownMenuJobButton>(JOBLIST_SIZE);
		TownMenuJobButton jobButton;
		for(int i = 0; i < JOBLIST_SIZE; i++){
			jobButton = TownMenuJobButton.initWithFrame(10, JOBLIST_WINDOW_Y + (i * JOBLIST_WINDOW_HEIGHT), JOBLIST_WINDOW_WIDTH + 6, JOBLIST_WINDOW_HEIGHT);
			jobButton.setup(new PushButton() {
				@Override
				public void pushed(BitmapFontButton btn) {
					pushedTargetButton(btn);
				}
			});
			view.addView(jobButton);
			jobButtonArray.add(jobButton);
			jobButton.setVisibility(View.INVISIBLE);
		}
		
		// The up and down buttons fill their send windows. Only the up button is moved later, in
		// menuObjectStateInit.
		btnUp = UIMaker.makeButtonWithRect(10, SEND_BUTTON_UP_Y, 228, 88, view, delegate_.createBitmap(R.drawable.menu_cursor_u), 64, 64, null);
		btnUp.tag = BUTTON_UP;
		btnUp.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUpDownButton(btn);
			}
		});

		btnDown = UIMaker.makeButtonWithRect(10, SEND_BUTTON_DOWN_Y, 228, 88, view, delegate_.createBitmap(R.drawable.menu_cursor_d), 64, 64, null);
		btnDown.tag = BUTTON_DOWN;
		btnDown.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedUpDownButton(btn);
			}
		});
		
		// Left and right share one handler, which just toggles between the two sub views.
		btnLeft = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_l), 236 + 56, VIEW_HEIGHT - 186, 96, 96, view, null);
		btnLeft.tag = BUTTON_LEFT;
		btnLeft.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedLeftRightButton(btn);
			}
		});

		btnRight = UIMaker.makeButtonWithImage(delegate_.createBitmap(R.drawable.menu_yaji_r), 474 + 26, VIEW_HEIGHT - 186, 96, 96, view, null);
		btnRight.tag = BUTTON_RIGHT;
		btnRight.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedLeftRightButton(btn);
			}
		});
		
		BitmapFontButton selectButton = UIMaker.makeButtonWithRect(JOB_WINDOW_X + 2, SELECT_WINDOW_Y + 4, SELECT_WINDOW_WIDTH - 6, SELECT_WINDOW_HEIGHT - 8, view, null, "けってい");
		selectButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushSelectButton(btn);
			}
		});
		
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, TAB_RIGHT_WINDOW_X + 8, SELECT_WINDOW_Y + 8);
		returnButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				removeMenu();
			}
		});
		// The back key is bound to the return button's callback, so it also sets result 2 and
		// closes. Close pops this binding.
		AppBackKey.pushCallBack(returnButton.getPushCallBack());
		
		// The text is replaced in subViewStateChange whenever the selected job id is not 0.
		pageNumLabel = UIMaker.makeLabelWithRect(388, VIEW_HEIGHT - 156, 280, TAB_WINDOW_HEIGHT, view, null, "0/0");
		
		// The status and description panels share one frame, and subViewStateChange shows only one
		// of them at a time.
		profView = TownJobProficiencyMenu.initWithFrame(STATUS_TVIEW_X, STATUS_TVIEW_Y, STATUS_TVIEW_WIDTH, STATUS_TVIEW_HEIGHT);
		view.addView(profView);
		statusView = TownJobStatusMenu.initWithFrame(STATUS_SVIEW_X, STATUS_SVIEW_Y, STATUS_SVIEW_WIDTH, STATUS_SVIEW_HEIGHT);
		view.addView(statusView);
		descriptView = TownJobDescriptionMenu.initWithFrame(STATUS_SVIEW_X, STATUS_SVIEW_Y, STATUS_SVIEW_WIDTH, STATUS_SVIEW_HEIGHT);
		view.addView(descriptView);
	}
	
	/***************************************
	 *		Update Method
	 ***************************************/
	
	private void menuObjectStateInit(){
		int listCount = getListCount();
		// A short last page is bottom-aligned. With 3 jobs the offset is 4: slots 0 to 3 are
		// hidden, and slots 4 to 6 get absolute indices page*7+0 to page*7+2.
		int offset = JOBLIST_SIZE - listCount;
		int index = (selectPage * JOBLIST_SIZE);
		
		for(int i = 0; i < offset; i++){
			jobButtonArray.get(i).setVisibility(View.INVISIBLE);
		}
		
		for(int i = 0; i < listCount; i++){
			int listPosIndex = i + offset;
			TownMenuJobButton jobButton = jobButtonArray.get(listPosIndex);
			jobButton.setData(index++);
			jobButton.setVisibility(View.VISIBLE);
		}

		// The up button follows the top visible row, moving down 80 pixels for each hidden slot.
		int btn_y = SEND_BUTTON_UP_Y + (offset * JOBLIST_WINDOW_HEIGHT);
		delegate_.setViewTranslateY(btnUp, btn_y);
	}
	
	/**
	 * ウィンドウ座標変更
	 * @param size リスト数
	 * @param select 選択位置
	 */
	private void windowStateChange(int size, int select){
		ConnectionWindowView cWindow;
		// sel turns the page-relative selection into a slot number. On a 3-job page with
		// selectIndex page*7+1, sel is 1+4=5.
		int sel = select + (JOBLIST_SIZE - size);
		int wnd_y;
		for(int i = 0; i < JOBLIST_SIZE; i++){
			cWindow = windowArray.get(i + JOBLIST_WINDOW1);
			// Slots above the offset are hidden. Only the first visible row draws a top line and
			// only slot 6 draws a bottom line, except the selected row, which always gets both.
			cWindow.setVisibility((JOBLIST_SIZE - size) > i?View.INVISIBLE:View.VISIBLE);
			cWindow.LineUp = (JOBLIST_SIZE - size) == i;
			cWindow.LineDown = i == (JOBLIST_SIZE - 1);
			if(i == sel){
				cWindow.LineDown = true;
				cWindow.LineUp = true;
			}

			cWindow = windowArray.get(i + TAB_WINDOW1);
			// The tab row beside the selected slot loses its left line, which opens the selected
			// list row into the tab column.
			cWindow.LineLeft = i != sel;
		}
		
		// The up send window moves down with the hidden slots so it stays directly above the first
		// visible row.
		wnd_y = SEND_WINDOW_UP_Y + (JOBLIST_SIZE - size) * JOBLIST_WINDOW_HEIGHT;
		cWindow = windowArray.get(SEND_WINDOW_UP);
		delegate_.setViewTranslateY(cWindow, wnd_y);

		// Lines are drawn from the flags set above, so this call must come after them.
		lineCreater.createWindowLine(view, windowArray);
	}
	
	/**
	 * メニューオブジェクトステート切替
	 */
	private void menuObjectStateChange(){
		int listCount = getListCount();
		int offset = JOBLIST_SIZE - listCount;
		
		for(int i = 0; i < listCount; i++){
			int listPosIndex = i + offset;
			TownMenuJobButton jobButton = jobButtonArray.get(listPosIndex);
			// Each visible button receives the absolute selectIndex, not a slot number.
			jobButton.selectButton(selectIndex);
		}
	}
	
	/**
	 * サブビュー表示切替
	 */
	private void subViewStateChange(){
		int jobID = getJobID(selectIndex);
		
		// A job id of 0 forces the status view and hides the arrows and page label, so that job
		// has only one page.
		if(jobID == 0){
			selectView = 0;
			
			btnLeft.setVisibility(View.INVISIBLE);
			btnRight.setVisibility(View.INVISIBLE);
			
			pageNumLabel.setVisibility(View.INVISIBLE);
		}else{
			btnLeft.setVisibility(View.VISIBLE);
			btnRight.setVisibility(View.VISIBLE);
			pageNumLabel.setVisibility(View.VISIBLE);
			
			// selectView is always 0 or 1, so this gives 1/2 or 2/2, with the first number padded
			// to two places, before convStrFull converts it.
			String selectPageStr = String.format("%2d/%d", selectView + 1, 2);
			selectPageStr = BitmapFontInfo.convStrFull(selectPageStr);
			pageNumLabel.setText(selectPageStr);
			pageNumLabel.drawLabel();
		}
		
		// Exactly one panel is visible. setData is called only on the visible panel.
		statusView.setVisibility((selectView == 0)?View.VISIBLE:View.INVISIBLE);
		descriptView.setVisibility((selectView == 1)?View.VISIBLE:View.INVISIBLE);
		
		if(statusView.getVisibility() == View.VISIBLE){
			statusView.setData(jobID, selectMember);
		}

		if(descriptView.getVisibility() == View.VISIBLE){
			descriptView.setData(jobID);
		}
		
		// The proficiency view always refreshes, and it is given the list index rather than the
		// job id.
		profView.setData(selectMember, selectIndex);
	}
	
	/**
	 * メニュー削除
	 */
	private void removeMenu(){
		// 2 marks return. pushSelectButton sets 1, and Open resets result to 0.
		result = 2;

		Close();
	}
	
	/***************************************
	 *		CallBack Method
	 ***************************************/
	private void pushedTargetButton(BitmapFontButton button){
		// The tag is taken as the absolute list index, which matches getIndexOffset subtracting
		// selectPage*7. The page does not change here, so menuObjectStateInit is not rerun.
		selectIndex = button.tag;
		
		windowStateChange(getListCount(), getIndexOffset());
		menuObjectStateChange();
		subViewStateChange();
	}
	
	public void pushSelectButton(BitmapFontButton button){
		// result is set before Close, so a caller that sees isOpen go false can read it at once.
		result = 1;
		
		Close();
	}
	
	private void pushedUpDownButton(BitmapFontButton button){
		// Adding maxPage before the modulo keeps the wrap non-negative. With 3 pages, up from page
		// 0 gives -1+3=2 and 2%3=2, while down from page 2 gives 3+3=6 and 6%3=0. maxPage must be
		// at least 1.
		int maxPage = getMaxPage();
		
		if(button.tag == BUTTON_UP){
			selectPage--;
			selectPage += maxPage;
			selectPage %= maxPage;
		}else if(button.tag == BUTTON_DOWN){
			selectPage++;
			selectPage += maxPage;
			selectPage %= maxPage;
		}else{
			return;
		}
		
		// The selection jumps to the first job of the new page, and the list is refilled before
		// the window lines are redrawn.
		selectIndex = selectPage * JOBLIST_SIZE;
		menuObjectStateInit();
		
		windowStateChange(getListCount(), getIndexOffset());
		menuObjectStateChange();
		subViewStateChange();
	}

	private void pushedLeftRightButton(BitmapFontButton button){
		if(button.tag == BUTTON_LEFT || button.tag == BUTTON_RIGHT){
			// With only two views, either arrow flips selectView between 0 and 1.
			selectView++;
			selectView&=1;
			
			subViewStateChange();
		}
	}
	
	/***************************************
	 *		Utility Method
	 ***************************************/
	
	private int getMaxPage(){
		int maxPage = menu.town.g_TownJobMenu.getMaxPage();
		
		return maxPage;
	}
	
	/**
	 * リスト数取得
	 * @return リスト数
	 */
	private int getListCount(){
		int listCount;
		// Every page but the last is full. With 3 pages, pages 0 and 1 give 7 and page 2 gives
		// getFinalPage.
		int lastpage = menu.town.g_TownJobMenu.getMaxPage() - 1;
		
		if(selectPage < lastpage){
			listCount = JOBLIST_SIZE;
		}else{
			listCount = menu.town.g_TownJobMenu.getFinalPage();
		}
		
		return listCount;
	}
	
	/**
	 * リストインデックスオフセット取得
	 * @return リストオフセット値
	 */
	private int getIndexOffset(){
		// Converts the absolute selectIndex to a row within the current page, from 0 to 6.
		return selectIndex - (selectPage * JOBLIST_SIZE);
	}
	
	/**
	 * ジョブID取得
	 * @param index
	 * @return
	 */
	private int getJobID(int index){
		return menu.town.g_TownJobMenu.getJobId(index);
	}
	
	private int getJobLevel(int index){
		int jobID = getJobID(index);
		
		// Id 0 yields level 0 without a lookup; any other id looks up the level at id minus one.
		return (jobID == 0)?0:menu.town.g_TownJobMenu.getJobLevel(jobID - 1);
	}

	/**
	 * ジョブ名ID取得
	 * @param index
	 * @return
	 */
	private int getJobNameID(int index){
		return menu.town.g_TownJobMenu.getJobNameId(index);
	}
	
	/***************************************
	 *		Singleton Method
	 ***************************************/
	private static class InstanceHolder extends MemBase_Object {
		/**
		 * The holder class delays building the instance, and so reading the frame size, until
		 * getInstance is first called.
		 */
		private static final TownJobClassMenu instance = new TownJobClassMenu();
	}
	public static TownJobClassMenu getInstance(){
		return InstanceHolder.instance;
	}
}
