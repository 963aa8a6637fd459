/*
 * Shows a paged list of stones read from menu.common.g_CommonStoneMenuInfo, with a look button and
 * a put button beneath it. Open assigns and labels the two buttons, sizes the page component from
 * the item count, fills the list buttons and masks the first one as selected. A first tap on a
 * list button moves the cursor and mask; a second tap on it, or the put button, sets result 1 and
 * closes. The look button hides this window and opens InsertStoneInfoMenu at the cursor; LookEnd
 * shows it again and, unless that menu returned 2, takes its cursor and selects. selectedButton is
 * the one masked button that all these methods hand over to each other.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Insert;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.CallBackObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class InsertStoneListMenu extends StoneListWindow {
	private BitmapFontButton	lookButton;
	private BitmapFontButton	putButton;
	private StoneListButton		selectedButton;

	//--------------------------------------------------------------//
	// テンプレートメソッド
	//--------------------------------------------------------------//

	/**
	 * 親の共通セットアップに加え、石版用の初期化処理を追加.
	 * Open() は各ボタンのUI初期化を担当
	 */
	@Override
	public void Open() {
		super.Open();
		// Must run before the lookButton check below, because this is where lookButton is assigned
		// again after Close cleared it.
		setInitSetting();

		int itemCount = menu.common.g_CommonStoneMenuInfo.getItemCount();
		// The page component needs the total item count and the number of slots per page before
		// setButtonInfo reads its page size and offset.
		super.pageComp.setData(itemCount, buttonArray.size());
		this.setButtonInfo();
		super.dataStateChange();

		// When lookButton is set, the first list button is masked and the cursor goes to item 0.
		if (lookButton != null) {
			selectedButton = buttonArray.get(0);
			selectedButton.buttonMasking();
			super.setCursor(0);
		}
		else {
			selectedButton = null;
		}
	}

	/**
	 * 親の共通閉じ処理に加え、フィールドのクリア処理を追加.
	 */
	@Override
	public void Close() {
		// The mask is removed before the reference is dropped, so the shared button does not keep
		// it into the next Open.
		if (selectedButton != null) {
			selectedButton.removeButtonMask();
			selectedButton = null;
		}

		// With lookButton null, pushedTargetButton ignores list taps until Open runs again.
		lookButton = null;
		putButton = null;
		super.Close();
	}

	//--------------------------------------------------------------//
	// 実装メソッド群
	//--------------------------------------------------------------//

	/**
	 * 利用ボタンの割り当て、テキスト設定.
	 */
	private void setInitSetting() {
		WordStringObject strObj = new WordStringObject();

		// ボタン割り当て
		super.button0.setVisibility(View.INVISIBLE);
		super.button1.setVisibility(View.INVISIBLE);
		super.button2.setVisibility(View.INVISIBLE);

		lookButton = super.button1;
		lookButton.setVisibility(View.VISIBLE);
		putButton = super.button0;
		putButton.setVisibility(View.VISIBLE);

		// ボタンタイトル
		if (menu.common.g_CommonStoneMenuInfo.getForm() == 6) {
			// タイトル
			strObj.SetMenuListID(921060);
			super.titleLabel.setText(strObj.Get());
			super.titleLabel.drawLabel();
			// 石版の種類
			if (menu.bar.g_BarMenuContext.getStoneTypeMenuItemAsEnum() == 1) {
				// In form 6 the stone kind is read from the bar menu context, and in other forms
				// from the insert menu context; in both, 1 selects one label and any other value
				// selects the other.
				strObj.SetMenuListID(920976);
				super.typeLabel.setText(strObj.Get());
				super.typeLabel.drawLabel();
			}
			else {
				strObj.SetMenuListID(920977);
				super.typeLabel.setText(strObj.Get());
				super.typeLabel.drawLabel();
			}
			// ボタン名
			if (lookButton != null) {
				lookButton.setTitle("みる");
			}
			if (putButton != null) {
				putButton.setTitle("えらぶ");
			}
		}
		else {
			// タイトル
			strObj.SetMenuListID(921035);
			super.titleLabel.setText(strObj.Get());
			super.titleLabel.drawLabel();

			// 石版の種類
			if (menu.insert.g_InsertMenuContext.getStoneTypeItemAsSSType() == 1) {
				strObj.SetMenuListID(920976);
				super.typeLabel.setText(strObj.Get());
				super.typeLabel.drawLabel();
			}
			else {
				strObj.SetMenuListID(920977);
				super.typeLabel.setText(strObj.Get());
				super.typeLabel.drawLabel();
			}
			if (lookButton != null) {
				lookButton.setTitle("みる");
			}
			if (putButton != null) {
				// The put button's label depends on whether a stone is already inserted.
				if (GlobalStatus.getSurechigaiStatus().isExistInsertedStone()) {
					putButton.setTitle("交換する");
				}
				else {
					putButton.setTitle("おく");
				}
			}
		}
	}

	/**
	 * リストボタンに石版情報を設定.
	 */
	private void setButtonInfo() {
		// listCount is the number of slots on the current page and offsetIdx is the item index of
		// its first slot.
		int listCount = super.pageComp.getPageOfNum();
		int offsetIdx = super.pageComp.getOffsetIdx();

		int itemCount = menu.common.g_CommonStoneMenuInfo.getItemCount();

		// カーソルの幅調整
		super.setCursor(offsetIdx);

		// Each slot shows item offsetIdx + idx when that item exists and is hidden otherwise; with
		// offset 8, 8 buttons and 10 items, slots 0 and 1 show items 8 and 9 and slots 2 to 7 are
		// hidden.
		for (int idx = 0; idx < super.buttonArray.size(); idx++) {
			StoneListButton button = super.buttonArray.get(idx);
			if (idx < listCount) {
				int btnIdx = offsetIdx + idx;
				if (btnIdx < itemCount) {
					SurechigaiData sr = menu.common.g_CommonStoneMenuInfo.getSelectedItem(btnIdx);

					String name = SurechigaiUtility.extractStoneName(sr);
					String boss = SurechigaiUtility.extractLeaderName(sr);

					// Special stones pass -1 instead of the leader level.
					int lv;
					if (sr.specialStoneId == 0) {
						// 通常の石版はリーダーのＬｖを表示
						lv = sr.leaderLevel;
					}
					else {
						// 特殊な石版はＬｖなし設定
						lv = -1;
					}

					// 石版情報設定
					boolean bSend = (menu.common.g_CommonStoneMenuInfo.getSendingItem() == btnIdx) ? true : false;
					// Each flag is true only for the one item whose index equals the stored
					// sending or trade index.
					boolean bTrade = (menu.common.g_CommonStoneMenuInfo.getTradeItem() == btnIdx) ? true : false;
					button.setData(btnIdx, name, boss, lv, bSend, bTrade);

					// ボタンマスク制御
					if (super.getCursor() == btnIdx) {
						// The mask moves to the slot that now shows the cursor item, and the mask
						// on the previous button is removed first.
						if (selectedButton != null) {
							selectedButton.removeButtonMask();
							selectedButton = null;
						}
						selectedButton = button;
						selectedButton.buttonMasking();
					}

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
	}

	//--------------------------------//
	// 継承ボタン ボタンアクション群
	//--------------------------------//

	/**
	 * カーソルがいるボタンの場合は、そのまま選択のアクションに通る、
	 * そうでなければマスクの設定
	 */
	@Override
	public void pushedTargetButton(StoneListButton pressed) {
		// Taps are ignored while the window is closed.
		if (lookButton != null) {
			// The button's tag is compared with the cursor, which holds an item index.
			if (super.getCursor() == pressed.getBtnTag()) {
				// カーソルがすでに同じ場所にあったら＝選択
				this.pushPutButton();
			}
			else {
				// 今までマスクしていたボタンのマスクを削除し、新しくマスクをかける
				if (selectedButton != null) {
					selectedButton.removeButtonMask();
					selectedButton = null;
				}
				selectedButton = pressed;
				selectedButton.buttonMasking();
				super.setCursor(pressed.getBtnTag());
			}
		}
	}

	/**
	 * 各アクションボタンの振り分け
	 */
	@Override
	public void pushedUnderButton(BitmapFontButton button) {
		// みるボタン
		if (button == lookButton) {
			this.pushLookButton();
		}
		// 選ぶボタン
		if (button == putButton) {
			this.pushPutButton();
		}
	}

	/**
	 * 石版閲覧ボタン
	 */
	public void pushLookButton() {
		int cursor = super.getCursor();
		// A negative cursor means nothing is selected, so nothing opens.
		if (cursor >= 0) {
			InsertStoneInfoMenu.getInstance().Open(new CallBackObject() {
				@Override
				public void close() {
					InsertStoneListMenu.this.LookEnd();
				}
			}, cursor);
	    	// This window stays hidden until LookEnd shows it again.
	    	super.setHidden(true);
		}
	}

	/**
	 * 選択ボタン
	 */
	public void pushPutButton() {
		int cursor = super.getCursor();
		if (cursor >= 0) {
			// リストのカーソルを返すので閉じて、以降の処理はTOPへ
			super.setResult(1);
			this.Close();
		}
	}

	@Override
	public void pushedPageComponentButton(BitmapFontButton button) {
		// Page buttons only refill the slots, so the page component's new offset is picked up
		// here.
		this.setButtonInfo();
	}

	//--------------------------------//
	// WindowManager 呼び出し系
	//--------------------------------//

	/**
	 * 石版閲覧メニュー復帰時
	 */
	public void LookEnd() {
		// 親のウィンドウ表示状態を戻す
		super.setHidden(false);
		// 閲覧メニューで選択された場合の処理
		if (InsertStoneInfoMenu.getInstance().getResult() != 2) {
			// Lookで呼ばれたのでCursor位置を信用しない（閉じた時を信用）
			super.setCursor(InsertStoneInfoMenu.getInstance().getCursor());
			// Any result other than 2 counts as a selection in the info menu, so the list also
			// closes with result 1; a result of 2 leaves the list open with its cursor unchanged.
			this.pushPutButton();
		}
	}

	//--------------------------------------------------------------//
	// Singleton パターン制御
	//--------------------------------------------------------------//

	/** Singleton インスタンスホルダ */
	private static class InstanceHolder extends MemBase_Object {
		/** インスタンス本体 */
		private static final InsertStoneListMenu instance = new InsertStoneListMenu();
	}

	/** コンストラクタ */
	private InsertStoneListMenu() {
	}

	/** @return Singletonインスタンス */
	public static InsertStoneListMenu getInstance() {
		// The holder class builds the single instance on the first call, through normal class
		// initialisation.
		return InstanceHolder.instance;
	}
}
