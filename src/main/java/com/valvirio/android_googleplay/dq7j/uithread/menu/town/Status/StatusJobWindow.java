/*
 * Shows a singleton job-level screen for one party member, listing 54 jobs over 3 pages of 18.
 * setupMenu builds a full-frame FrameLayout, and setObject adds windows, page-arrow buttons, a
 * return button and 18 name and star label pairs. The menu is then registered as the open town
 * menu, and setData fills the labels. The arrow buttons change selectPage and call setData again.
 * The return button or the back key tears the view down and opens StatusMenu for the same member.
 * Labels exist only between setupMenu and removeAndNextMenu, which clears every view field, so
 * setData needs a fresh setupMenu after a teardown.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Status;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppBackKey;
import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.CharacterStatus;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.BaseWindow;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

import java.util.ArrayList;
import java.util.Arrays;

public class StatusJobWindow extends BaseWindow {
	private static final int RETURN_MENU_PAGE = 0;
	/**
	 * 18 jobs per page, matching the 9 rows × 2 columns of labels built in setObject.
	 */
	private static final int NUM_OF_PAGE = 18;
	/**
	 * These tags, 0 and 1, are local and differ from StatusDefine's 6 and 7. pushedLeftRightButton
	 * compares against these.
	 */
	private static final int ST_BUTTON_LEFT = 0;
	private static final int ST_BUTTON_RIGHT = 1;
	
	// singleton instance
	private static StatusJobWindow instance = new StatusJobWindow();

	// object variable
	AppDelegate delegate_ = UIApplication.getDelegate();
	
	ViewGroup view;
	/**
	 * Set to a fixed 640 in setupMenu, while viewHeight follows the device frame.
	 */
	int viewWidth;
	int viewHeight;
	
	// ===============================================
	// view description
	//断線ウィンドウ
	ArrayList<ConnectionWindowView> windowArray;
	CreateWindowLine lineCreater;
	int selectMember; // 選択中のメンバー
	int selectPage; // 選択中のページ番号
	
	BitmapFontLabel titleLabel;
	BitmapFontLabel pageNumLabel;
	/**
	 * Filled left then right on each row, so index i is row i/2, column i%2. setListLabel relies
	 * on this order.
	 */
	ArrayList<BitmapFontLabel> labelArray;
	/**
	 * Runs parallel to labelArray: index i holds the stars under name label i.
	 */
	ArrayList<BitmapFontLabel> labelStarArray;

	// calc variable
	int result = 0;
	
	// singleton class. private constructor
	private StatusJobWindow(){};

	//メニュー作成
	public void setupMenu(int member) {
		// A new FrameLayout is built on every call, covering the whole frame and attached to
		// rootView.
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);
		delegate_.rootView.addView(view);
		
		// val init
		viewWidth = 640;
		viewHeight = delegate_.getFrameSize().y;
		
		// object variable
		lineCreater = new CreateWindowLine();
		
		// var init
		result = 0;
		windowArray = new ArrayList<ConnectionWindowView>();
		selectMember = member;
		// Each opening starts on the first page.
		selectPage = 0;

		// Must run before setData, which writes into the labels created here.
		setObject();

		// ============================
		// townメニューとしてアプリ上に保持
		WindowDataUtility.setTownOpenedMenu(this);
		// ============================
		
		// データの設定
		setData();
	}
	
	void setObject(){
		// With a height of 960, the page row is at 864, the main window at 208 and the title at
		// 164. Main width is 628, so each half is 314 and the right column starts at 320.
		final int PAGE_WINDOW_Y = viewHeight - 96;
		final int MAIN_WINDOW_WIDTH = viewWidth - 12;
		final int MAIN_WINDOW_Y = PAGE_WINDOW_Y - 656;

		final int TITLE_WINDOW_Y = MAIN_WINDOW_Y - 44;
		final int TITLE_WINDOW_WIDTH = MAIN_WINDOW_WIDTH;
		
		final int MAIN_L_Y = MAIN_WINDOW_Y;
		final int MAIN_L_WIDTH = (viewWidth - 12) / 2;
		final int MAIN_R_X = viewWidth / 2;
		final int MAIN_R_Y = MAIN_WINDOW_Y;
		final int MAIN_R_WIDTH = (viewWidth - 12) / 2;
		
		
		// タイトル・本体・ページ・戻るのウィンドウ
		ConnectionWindowView titleWindow = ConnectionWindowView.initWithFrame(6, TITLE_WINDOW_Y, TITLE_WINDOW_WIDTH, 44);
		ConnectionWindowView mainWindow = ConnectionWindowView.initWithFrame(6, MAIN_WINDOW_Y, MAIN_WINDOW_WIDTH, 656);
		ConnectionWindowView pageWindow = ConnectionWindowView.initWithFrame(6, PAGE_WINDOW_Y, 532, 96);
		ConnectionWindowView returnWindow = ConnectionWindowView.initWithFrame(538, viewHeight - 96, 96, 96);
		// lineCreater draws the joining lines from the positions of these four windows.
		windowArray = new ArrayList<ConnectionWindowView>(Arrays.asList(titleWindow, mainWindow, pageWindow, returnWindow));
		
		// 各ウィンドウを保持する部品をviewGroupにセット
		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
		// windowArrayの位置からラインを作成してセット
		lineCreater.createWindowLine(view, windowArray);
		
		// ページ切り替えボタンの左右ボタン
		BitmapFontButton pageButtonLeft = UIMaker.makeButtonWithImage(
				delegate_.createBitmap(R.drawable.menu_yaji_l), 22, PAGE_WINDOW_Y, 96, 96, view, null);
		// The tag is the only thing pushedLeftRightButton uses to pick a direction.
		pageButtonLeft.tag = ST_BUTTON_LEFT;
		pageButtonLeft.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedLeftRightButton(btn);
			}
		});
		BitmapFontButton pageButtonRight = UIMaker.makeButtonWithImage(
				delegate_.createBitmap(R.drawable.menu_yaji_r), 426, PAGE_WINDOW_Y, 96, 96, view, null);
		pageButtonRight.tag = ST_BUTTON_RIGHT;
		pageButtonRight.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				pushedLeftRightButton(btn);
			}
		});
		
		// 戻るボタン
		setReturnButton();
		
		// テキストラベルをViewGroupにセット
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID(920240);
		titleLabel = UIMaker.makeLabelWithRect(6, TITLE_WINDOW_Y+4, TITLE_WINDOW_WIDTH, 80, view, null, strObj.Get());
		titleLabel.setFontHAlignment(1);
		titleLabel.drawLabel();
		pageNumLabel = UIMaker.makeLabelWithRect(10, PAGE_WINDOW_Y+28, 516, 80, view, null, null);
		pageNumLabel.setFontHAlignment(1);
		// labelArrayに9行 x 2列のtextlabelをセット
		labelArray = new ArrayList<BitmapFontLabel>();
		labelStarArray = new ArrayList<BitmapFontLabel>();
		// Rows are 72 px apart. Each star label sits 36 px below its name label and 28 px further
		// right.
		for (int i = 0; i < 9; i++) {
			UIMaker.makeLabelWithRect(34, MAIN_L_Y+4+(72*i), MAIN_L_WIDTH, 36, view, labelArray, null);
			UIMaker.makeLabelWithRect(MAIN_R_X, MAIN_R_Y+4+(72*i), MAIN_R_WIDTH, 36, view, labelArray, null);
			// 星カラーラベルをセット
			UIMaker.makeLabelWithRect(62, MAIN_L_Y+40+(72*i), MAIN_L_WIDTH, 36, view, labelStarArray, null);
			UIMaker.makeLabelWithRect(MAIN_R_X+28, MAIN_R_Y+40+(72*i), MAIN_R_WIDTH, 36, view, labelStarArray, null);
		}
	}
	
	//データの設定
	void setData() {
		// ページ表示の更新
		pageStateChange();

		// 職業リスト用ステート設定
		setListLabel();
	}
	
	//職業リストの表示
	void setListLabel() {
		CharacterStatus status = PlayerParty.getInstance().getPlayerStatus(selectMember);
		HaveStatusInfo haveStatusInfo = status.getHaveStatusInfo();
		// Example: page index 1 with i = 0 gives job 19, and page 2 with i = 17 gives job 54.
		for (int i = 0; i < NUM_OF_PAGE; i++) {
			// 職の配列にjobを入れていく
			int job = (selectPage * NUM_OF_PAGE) + i + 1; // jobは 1 スタート
			// Job numbers above 54 get blank labels.
			if (job < 55) {
				int level = haveStatusInfo.getHaveJob().getJobLevel(job);
				// jobNameIDを取得
				int jobNameID = 0;
				// Jobs 1 to 10 always show their own name. Job 12 at level 0 gets 924055, while
				// job 12 at level 3 gets 924012.
				if (level != 0 || job < 11) {
					jobNameID = 924000 + job;
				} else {
					jobNameID = 924055;
				}
				
				BitmapFontLabel pauseLabel = labelArray.get(i);
				pauseLabel.setText(getString(jobNameID));
				pauseLabel.drawLabel();
				
				// 星装飾を変化
				int jobLevelColor = Color.WHITE;
				// Only level 8 gets the yellow stars; every other level is white.
				if (level == 8) {
					jobLevelColor = Color.argb(0XFF, 0XFF, 0XEF, 0X34);// yellow
				}
				String jobLevel = getStarString(level);
				BitmapFontLabel starLabel = labelStarArray.get(i);
				starLabel.setText(jobLevel);
				starLabel.setTextColor(jobLevelColor);
				starLabel.drawLabel();
				
			} else { // リストの空白
				BitmapFontLabel pauseLabel = labelArray.get(i);
				pauseLabel.setText("");
				pauseLabel.drawLabel();
				// 星装飾を変化
				BitmapFontLabel starLabel = labelStarArray.get(i);
				starLabel.setText("");
				starLabel.drawLabel();
			}
		}
		
	}
	
	// 星文字を取得
	String getStarString(int lv) {
		// Builds one ★ per level, so lv 0 or less returns an empty string.
		String strStar = "★";
		String strJoblv = "";
		for (int i = 0; i < lv; i++) {
			strJoblv = strJoblv + strStar;
		}
		return strJoblv;
	}
	
	
	void setReturnButton() {
		BitmapFontButton returnButton = UIMaker.makeReturnButtonWithView(view, null, 546, viewHeight - 88);
		returnButton.setPushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				removeMenu();
			}
		});
		// Pushed alongside the button callback and popped in removeAndNextMenu, so every open must
		// be matched by one teardown.
		AppBackKey.pushCallBack(new PushButton() {
			@Override
			public void pushed(BitmapFontButton btn) {
				removeMenu();
			}
		});
	}
	
	
	
	@Override
	public void removeMenu() {
		// 移行先メニューのセットアップ
		removeAndNextMenu();
		// Tears down first, then opens StatusMenu for the same member with 0 as its second
		// argument.
		StatusMenu.getInstance().setupMenu(selectMember, 0);
	}
	
	@Override
	public void removeAndNextMenu() {
		// Detaches the view from rootView before clearing its children.
		delegate_.rootView.removeView(view); // rootViewからviewを削除
		UIUtility.removeSubViews(view); // viewのサブビューを削除
		view = null; // viewの参照を削除
		AppBackKey.popCallBack();
		lineCreater = null;
		windowArray = null;
		labelArray = null;
		labelStarArray = null;
		titleLabel = null;
		pageNumLabel = null;
	}

	void pushedLeftRightButton(BitmapFontButton button) {
		int maxPage = getMaxPage();
		if (button.tag == ST_BUTTON_LEFT) {
			// The modulo wraps the page: from 0 with maxPage 3, (0 − 1 + 3) % 3 = 2. Right from 2
			// gives (2 + 1 + 3) % 3 = 0.
			selectPage = (selectPage - 1 + maxPage) % maxPage;
		} else if (button.tag == ST_BUTTON_RIGHT) {
			selectPage = (selectPage + 1 + maxPage) % maxPage;
		} else {
			// An unknown tag leaves the page unchanged and skips the redraw.
			return;
		}
		// 職リスト用ステート設定
		setData();
	}
	
	// ページの現在状態変更
	void pageStateChange() {
		// Page index 0 becomes " 1", and appending "/3" gives " 1/3" before convStrFull runs.
		String selectPageStr = String.format("%2d", selectPage+1);
		selectPageStr += String.format("/%d", getMaxPage());
		pageNumLabel.setText(BitmapFontInfo.convStrFull(selectPageStr));
		pageNumLabel.drawLabel();
	}
	
	int getMaxPage() {
		int jobMax = 54;
		// 54 / 18 = 3 pages; integer division would drop any remainder.
		int maxPage = jobMax / NUM_OF_PAGE;
		return maxPage;
	}
	
	String getString(int mID) {
		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID(mID);
		return strObj.Get();
	}
	
	//獲得
	public static StatusJobWindow getInstance() {
		// Returns the one instance built eagerly at class load, so its fields persist between
		// openings.
		return instance;
	}
}
