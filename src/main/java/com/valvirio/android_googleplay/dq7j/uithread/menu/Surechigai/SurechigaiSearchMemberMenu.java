/*
 * Shows a two-window panel listing the leader and two sub monsters chosen in the global surechigai
 * context, each with name, level and race. Open builds everything in a fixed order: a full-frame
 * container, the window frames, the labels, insertion above the fade screen, the window lines,
 * then a first Update. Update can run again while the panel is open to refresh the rows from the
 * context. Close removes the container and nulls every reference through Release. The instance is
 * a singleton whose layout sizes are fixed from the frame size when it is first created.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import android.view.View;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.ConnectionWindowView;
import com.valvirio.android_googleplay.dq7j.uithread.ui.CreateWindowLine;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

import java.util.ArrayList;

public class SurechigaiSearchMemberMenu extends MemBase_Object {

	private static class InstanceHolder extends MemBase_Object {
		/**
		 * Created on the first getInstance call; the frame size read at that moment fixes every
		 * layout value below for the life of the instance.
		 */
		private static final SurechigaiSearchMemberMenu instance = new SurechigaiSearchMemberMenu();
	}
	
	private SurechigaiSearchMemberMenu() {
		this.init();
	}

	public static SurechigaiSearchMemberMenu getInstance() {
		return InstanceHolder.instance;
	}
	
	
	/**
	 * Declared before the sizes below because field initializers run in textual order, and
	 * VIEW_WIDTH and VIEW_HEIGHT read it.
	 */
	private	AppDelegate delegate_ = UIApplication.getDelegate();
	private final int VIEW_WIDTH = delegate_.getFrameSize().x;
	private final int VIEW_HEIGHT = delegate_.getFrameSize().y;
	
	// 各種サイズ指定用変数
	private static final int TEXTLINEH = 36;
	private static final int TITLE_WINDOW_HEIGHT = TEXTLINEH + 8;
	private static final int TITLE_WINDOW_X 		= 6;

	private static final int MAIN_WINDOW_HEIGHT 	= 224;
	private static final int MAIN_WINDOW_X 		= 6;

	private final int TITLE_WINDOW_WIDTH = VIEW_WIDTH - TITLE_WINDOW_X * 2;
	/**
	 * The panel is placed from the bottom of the frame: with VIEW_HEIGHT 960, the title window
	 * starts at 180, the main window at 224 and the first text line at 228.
	 */
	private final int TITLE_WINDOW_Y 		= VIEW_HEIGHT - 780;

	private final int MAIN_WINDOW_WIDTH 	= VIEW_WIDTH - MAIN_WINDOW_X * 2;
	private final int MAIN_WINDOW_Y 		= TITLE_WINDOW_Y + TITLE_WINDOW_HEIGHT;


	private static final int TEXTLINE_X 		= 8 + 14;
	private final int TEXTLINE_Y = MAIN_WINDOW_Y + 4;

	private static final int TEXTLINEW_NAME = 136;
	private static final int TEXTLINEW_LV 	= 120;
	private static final int TEXTLINEW_LVNUM = 80;
	private static final int TEXTLINEW_RACE = 260;

	/**
	 * X offsets of the four member columns; the level caption starts at 46 + 136 = 182.
	 */
	private static final int TEXTLINE_NAME 	= 46;
	private static final int TEXTLINE_LV 	= TEXTLINE_NAME + TEXTLINEW_NAME;
	private static final int TEXTLINE_LVNUM = 242;
	private static final int TEXTLINE_RACE 	= 366;

	
	/**
	 * Indices into windowArray, matching the order in which setWindow adds the title and main
	 * windows.
	 */
	private static final int	WINDOW_ARRAY_TITLE 		= 0;
	private static final int	WINDOW_ARRAY_MAIN 		= WINDOW_ARRAY_TITLE + 1;

	private FrameLayout view;
	private boolean isOpen;
	private ArrayList<ConnectionWindowView> windowArray;

	private CreateWindowLine lineCreater;

	// 主人公
	private BitmapFontLabel leader_Name;      // 名前
	private BitmapFontLabel leader_Lv;      // Ｌｖ．
	private BitmapFontLabel leader_LvNum;      // 99 (数字)
	private BitmapFontLabel leader_Race;      // 種族名表示

	// みかた１
	private BitmapFontLabel otomo1_Name;      // 名前
	private BitmapFontLabel otomo1_Lv;      // Ｌｖ．
	private BitmapFontLabel otomo1_LvNum;      // 99 (数字)
	private BitmapFontLabel otomo1_Race;      // 種族名表示

	// みかた２
	private BitmapFontLabel otomo2_Name;      // 名前
	private BitmapFontLabel otomo2_Lv;      // Ｌｖ．
	private BitmapFontLabel otomo2_LvNum;      // 99 (数字)
	private BitmapFontLabel otomo2_Race;      // 種族名表示
	// 生成と解放

	private void Release(){
		// Drops every reference Open made and empties the container. The labels are then null, so
		// Update must not run until Open is called again.
		lineCreater = null;

		// ▼ウィンドウ解放---------------------
		if (windowArray != null) {
			windowArray.clear();
			windowArray = null;
		}
		leader_Name = null;
		leader_Lv = null;
		leader_LvNum = null;
		leader_Race = null;
		otomo1_Name = null;
		otomo1_Lv = null;
		otomo1_LvNum = null;
		otomo1_Race = null;
		otomo2_Name = null;
		otomo2_Lv = null;
		otomo2_LvNum = null;
		otomo2_Race = null;

		// メインビュー削除
		UIUtility.removeSubViews(view);
		view = null;
	}

	/**
	 * Only resets the view and the open flag; the windows and labels are made later, by Open.
	 */
	private void init(){
		view = null;

		isOpen = false;
	}

	/**
	 * 開く
	 */
	public void Open()
	{
		// The container covers the whole frame, so the window and label coordinates below are
		// frame coordinates.
		view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(view, 0.0f, 0.0f, delegate_.getFrameSize().x, delegate_.getFrameSize().y);

		// Keep this order. dataStateChange uses this line creator and the windowArray filled by
		// setWindow, and Update uses the labels made by setMenuObject.
		lineCreater = new CreateWindowLine();

		// ウィンドウ設定
		this.setWindow();
		// 各種表示物の配置
		this.setMenuObject();

		// Viewを追加(fadeView以外)
		int loc = delegate_.rootView.indexOfChild(delegate_.fadeFarScreen);
		// loc+1 puts the panel just above the fade screen.
		delegate_.rootView.addView(view, loc+1);

		// ▼ウィンドウ線を作成
		this.dataStateChange();

		// 状態更新
		this.Update();

		isOpen = true;
	}

	/**
	 * 閉じる
	 */
	public void Close()
	{
		// Removal runs before Release because Release sets view to null.
		delegate_.rootView.removeView(view);

		this.Release();
		isOpen = false;
	}

	public boolean isOpen(){ return isOpen; }


	/**
	 * Both windows go into one combined frame view, with the title window sitting directly on top
	 * of the main one.
	 */
	private void setWindow(){
		windowArray = new ArrayList<ConnectionWindowView>();
		ConnectionWindowView wnd;

		// タイトルウィンドウ
		wnd = ConnectionWindowView.initWithFrame(TITLE_WINDOW_X,TITLE_WINDOW_Y,
				TITLE_WINDOW_WIDTH, TITLE_WINDOW_HEIGHT);
		windowArray.add(wnd);

		wnd = ConnectionWindowView.initWithFrame(MAIN_WINDOW_X, MAIN_WINDOW_Y,
				MAIN_WINDOW_WIDTH, MAIN_WINDOW_HEIGHT);
		windowArray.add(wnd);

		view.addView(ConnectionWindowView.createWindowFrame(windowArray));
	}

	/**
	 * OBJ挿入
	 */
	private void setMenuObject(){
		BitmapFontLabel bfl;
		int c;

		// The level caption is set once, when the labels are made; Update only toggles its
		// visibility.
		final String strLv = "Ｌｖ．";

		WordStringObject strObj = new WordStringObject();
		strObj.SetMenuListID(942001);
		// This text is appended after each heading, separated by a space.
		final String strKoron = strObj.Get();


		// ▼メニュータイトル設定
		strObj.SetMenuListID(920970);
		bfl = UIMaker.makeLabelWithRect(TITLE_WINDOW_X, TITLE_WINDOW_Y + 2,
				TITLE_WINDOW_WIDTH, TEXTLINEH, view, null, strObj.Get());
		bfl.setFontHAlignment(1);
		bfl.drawLabel();

		// ▼メイン文字列
		final int[] TitleArray = {
				920971, 920972, 920973
		};
		for (c = 0; c < TitleArray.length; c++) {
			int tempY;

			// Headings are two lines apart, at TEXTLINE_Y, +72 and +144, which leaves the line
			// between them free for the member labels.
			tempY = TEXTLINE_Y + (TEXTLINEH * 2) * c;

			strObj.SetMenuListID(TitleArray[c]);
			String str = String.format("%s %s", strObj.Get(), strKoron);
			bfl = UIMaker.makeLabelWithRect(TEXTLINE_X, tempY,
					MAIN_WINDOW_WIDTH, TEXTLINEH, view, null, str);

		}

		// ▼メインラベル設定
		int yPoint = TEXTLINE_Y + TEXTLINEH;

		// Member rows start one line below the first heading and step by two lines, so each row
		// sits under its own heading.
		leader_Name = UIMaker.makeLabelWithRect(TEXTLINE_NAME, yPoint,
				TEXTLINEW_NAME, TEXTLINEH, view,
				null, null);
		leader_Lv = UIMaker.makeLabelWithRect(TEXTLINE_LV, yPoint,
				TEXTLINEW_LV, TEXTLINEH, view,
				null, strLv);
		leader_LvNum = UIMaker.makeLabelWithRect(TEXTLINE_LVNUM, yPoint,
				TEXTLINEW_LVNUM, TEXTLINEH, view,
				null, null);
		leader_LvNum.setFontHAlignment(2);
		leader_Race = UIMaker.makeLabelWithRect(TEXTLINE_RACE, yPoint,
				TEXTLINEW_RACE, TEXTLINEH, view,
				null, null);

		// みかたＭ１
		yPoint += TEXTLINEH *2;
		otomo1_Name = UIMaker.makeLabelWithRect(TEXTLINE_NAME, yPoint,
				TEXTLINEW_NAME, TEXTLINEH, view,
				null, null);
		otomo1_Lv = UIMaker.makeLabelWithRect(TEXTLINE_LV, yPoint,
				TEXTLINEW_LV, TEXTLINEH, view,
				null, strLv);
		otomo1_LvNum = UIMaker.makeLabelWithRect(TEXTLINE_LVNUM, yPoint,
				TEXTLINEW_LVNUM, TEXTLINEH, view,
				null, null);
		otomo1_LvNum.setFontHAlignment(2);
		otomo1_Race = UIMaker.makeLabelWithRect(TEXTLINE_RACE, yPoint,
				TEXTLINEW_RACE, TEXTLINEH, view,
				null, null);

		// みかたＭ２
		yPoint += TEXTLINEH *2;
		otomo2_Name = UIMaker.makeLabelWithRect(TEXTLINE_NAME, yPoint,
				TEXTLINEW_NAME, TEXTLINEH, view,
				null, null);
		otomo2_Lv = UIMaker.makeLabelWithRect(TEXTLINE_LV, yPoint,
				TEXTLINEW_LV, TEXTLINEH, view,
				null, strLv);
		otomo2_LvNum = UIMaker.makeLabelWithRect(TEXTLINE_LVNUM, yPoint,
				TEXTLINEW_LVNUM, TEXTLINEH, view,
				null, null);
		otomo2_LvNum.setFontHAlignment(2);
		otomo2_Race = UIMaker.makeLabelWithRect(TEXTLINE_RACE, yPoint,
				TEXTLINEW_RACE, TEXTLINEH, view,
				null, null);

	}


	/**
	 * ウィンドウ線を作成・更新
	 */
	private void dataStateChange(){
		lineCreater.createWindowLine(view, windowArray);
	}

	/**
	 * メイン画面用メンバー状態の更新
	 */
	public void Update() {
		// Every slot follows the same rule. An id of 0 hides its four labels. Any other id fills
		// the race from the monster id, the name from the slot's menu id and the level from the
		// surechigai status, then shows the labels.
		int id;
		// モンスター
		WordStringObject wso_race_name = new WordStringObject();
		WordStringObject wso_member_name = new WordStringObject();

		// 主人公
		id = menu.surechigai.g_SurechigaiMenuContext.getLeaderMonsterId();
		if(id != 0) {
			wso_race_name.SetWordTypeID(928000, id);
			wso_member_name.SetWordTypeID(956000, menu.surechigai.g_SurechigaiMenuContext.getLeaderMonsterMenuId());
			leader_LvNum.setText(String.format("%d", GlobalStatus.getSurechigaiStatus().getMonsterLevel(id)));
			leader_LvNum.drawLabel();
			// 名前
			leader_Name.setText(wso_member_name.Get());
			leader_Name.drawLabel();
			// 種族名
			leader_Race.setText(wso_race_name.Get());
			leader_Race.drawLabel();

			leader_Name.setVisibility(View.VISIBLE);
			leader_Lv.setVisibility(View.VISIBLE);
			leader_LvNum.setVisibility(View.VISIBLE);
			leader_Race.setVisibility(View.VISIBLE);
		} else {
			leader_Name.setVisibility(View.INVISIBLE);
			leader_Lv.setVisibility(View.INVISIBLE);
			leader_LvNum.setVisibility(View.INVISIBLE);
			leader_Race.setVisibility(View.INVISIBLE);
		}

		// みかたＭ１
		id = menu.surechigai.g_SurechigaiMenuContext.getSub1MonsterId();
		// Same rule as the leader slot, but the name comes from sub1's menu id.
		if(id != 0){
			wso_race_name.SetWordTypeID(928000, id);
			wso_member_name.SetWordTypeID(956000, menu.surechigai.g_SurechigaiMenuContext.getSub1MonsterMenuId());
			otomo1_LvNum.setText(String.format("%d", GlobalStatus.getSurechigaiStatus().getMonsterLevel(id)));
			otomo1_LvNum.drawLabel();
			// 名前
			otomo1_Name.setText(wso_member_name.Get());
			otomo1_Name.drawLabel();
			otomo1_Race.setText(wso_race_name.Get());
			otomo1_Race.drawLabel();

			otomo1_Name.setVisibility(View.VISIBLE);
			otomo1_Lv.setVisibility(View.VISIBLE);
			otomo1_LvNum.setVisibility(View.VISIBLE);
			otomo1_Race.setVisibility(View.VISIBLE);
		}else{
			otomo1_Name.setVisibility(View.INVISIBLE);
			otomo1_Lv.setVisibility(View.INVISIBLE);
			otomo1_LvNum.setVisibility(View.INVISIBLE);
			otomo1_Race.setVisibility(View.INVISIBLE);
		}

		// みかたＭ２
		id = menu.surechigai.g_SurechigaiMenuContext.getSub2MonsterId();
		if(id != 0) {
			wso_race_name.SetWordTypeID(928000, id);
			wso_member_name.SetWordTypeID(956000, menu.surechigai.g_SurechigaiMenuContext.getSub2MonsterMenuId());
			otomo2_LvNum.setText(String.format("%d", GlobalStatus.getSurechigaiStatus().getMonsterLevel(id)));
			otomo2_LvNum.drawLabel();
			// 名前
			otomo2_Name.setText(wso_member_name.Get());
			otomo2_Name.drawLabel();
			otomo2_Race.setText(wso_race_name.Get());
			otomo2_Race.drawLabel();

			otomo2_Name.setVisibility(View.VISIBLE);
			otomo2_Lv.setVisibility(View.VISIBLE);
			otomo2_LvNum.setVisibility(View.VISIBLE);
			otomo2_Race.setVisibility(View.VISIBLE);
		}else{
			otomo2_Name.setVisibility(View.INVISIBLE);
			otomo2_Lv.setVisibility(View.INVISIBLE);
			otomo2_LvNum.setVisibility(View.INVISIBLE);
			otomo2_Race.setVisibility(View.INVISIBLE);
		}

	}

}
