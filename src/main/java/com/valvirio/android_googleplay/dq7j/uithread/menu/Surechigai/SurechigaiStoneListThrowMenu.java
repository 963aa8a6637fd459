/*
 * Lets the player mark stones from the shared list in menu.common.g_CommonStoneMenuInfo for
 * throwing away, keeping one Boolean per item index in throwFlag. Open rebuilds the flags as all
 * false and fills the paged list buttons. Toggling a list button, or confirming a stone in the
 * detail menu, sets a flag, and the throw button is shown only while at least one flag is set.
 * Picking a sending or trade stone from the list, or a trade stone from the detail menu, ends with
 * cursor WARNING_TRADESTONE and Suspend. Pressing the throw button ends with ACTION_THROW and
 * Close; both set result 1, and getSelectList hands out a copy of the flags.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.Surechigai.SurechigaiUtility;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.CallBackObject;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

import java.util.ArrayList;

/**
 * すれちがい石を捨てるメニュー
 *
 */
public class SurechigaiStoneListThrowMenu extends StoneListThrowWindow {	

	public static final int ACTION_THROW = 0; /* 捨てる */
	public static final int WARNING_TRADESTONE = 1; /* 交換石 */

	/**
	 * Holds one entry per item in g_CommonStoneMenuInfo, indexed by item index, which is the same
	 * value as a list button's tag; true means the stone is marked for throwing. It is rebuilt on
	 * every Open and left intact by Close, so getSelectList still works after the menu closes.
	 */
	private ArrayList<Boolean> throwFlag;


	private SurechigaiStoneListThrowMenu() {
		super();
	}

	/**
	 * インスタンスを取得
	 * @return
	 */
	public static SurechigaiStoneListThrowMenu getInstance() {
		return InstanceHolder.instance;
	}

	private static class InstanceHolder extends MemBase_Object {
		private static final SurechigaiStoneListThrowMenu instance = new SurechigaiStoneListThrowMenu();
	};
	
	
	/**
	 * Alias of button0, set in setInitSetting; pushedUnderButton compares buttons against it by
	 * reference, and Close clears it.
	 */
	private BitmapFontButton throwButton;

	@Override
	public void Open() {
		super.Open();
		
		
		
		// 表示設定
		setInitSetting();
		
		// データを表示変更
		dataStateChange();
		
		// ページコンポーネント設定
		int num = menu.common.g_CommonStoneMenuInfo.getItemCount();
		// The page component must be set before setButtonInfo, which reads its offset and per-page
		// count.
		pageComp.setData(num, buttonArray.size());
		
		// フラグ立てリスト
		if (throwFlag != null) {
			throwFlag.clear();
			throwFlag = null;
		}
		
		// The flags must be sized to the item count before setButtonInfo, which calls
		// throwFlag.get on each shown item index; the old list is dropped so no marks carry over
		// between openings.
		throwFlag = new ArrayList<Boolean>(num);
		for (int i = 0; i < num; i++) {
			throwFlag.add(false);
		}
		
		// ボタン情報設定
		setButtonInfo();
	}


	@Override
	public void Close() {
		
		// 大本の解放
		throwButton = null;		

		super.Close();
	}


	@Override
	public void Suspend() {
		super.Suspend();
	}


	@Override
	public void Resume() {	
		super.Resume();
	}


	/**
	 * 
	 * 表示時の設定
	 * 
	 */
	private void setInitSetting()
	{
		WordStringObject strObj = new WordStringObject();		
		
		// 渡すでなく捨てるボタンとして設定
		throwButton =  button0;
		
		// ボタンを一旦非表示に設定
		button0.setVisibility(View.INVISIBLE);
		button1.setVisibility(View.INVISIBLE);
		button2.setVisibility(View.INVISIBLE);

		// タイトル設定
		strObj.SetMenuListID(920980);
		titleLabel.setText(strObj.Get());
		titleLabel.drawLabel();

		// タイプ表示設定
		if(menu.common.g_CommonStoneMenuInfo.getType() == 1 ) {
			strObj.SetMenuListID(920976);
			typeLabel.setText(strObj.Get());
			typeLabel.drawLabel();
		} else {
			strObj.SetMenuListID(920977);
			typeLabel.setText(strObj.Get());
			typeLabel.drawLabel();
		}
		
		// 捨てるボタン有効タイトル設定
		if(throwButton != null) {
			strObj.SetMenuListID(920135);
			throwButton.setTitle(strObj.Get());
		}
		
		
		// Both branches set the return button explicitly because this singleton would otherwise
		// keep the setting from the previous opening; a form value of 10 disables it.
		if (menu.common.g_CommonStoneMenuInfo.getForm() == 10) {
			// 捨てる選択のみの場合
			// 「やめる」を決定できないようにする
			super.setReturnButtonEnabled(false);
		} else {
			super.setReturnButtonEnabled(true);
		}		
	}
	
	/**
	 * ボタン情報設定
	 */
	private void setButtonInfo() {
		// Maps button i to item offsetIdx + i and hides buttons beyond the page count or past the
		// item count. For example, with offset 8, a page count of 8 and 10 items, buttons 0 and 1
		// show items 8 and 9, and buttons 2 to 7 are hidden.
		int listCount = pageComp.getPageOfNum();
		int offsetIdx = pageComp.getOffsetIdx();
		int itemCount = menu.common.g_CommonStoneMenuInfo.getItemCount();	
		
		for (int i = 0; i < buttonArray.size(); i++) {
			StoneListThrowButton button = buttonArray.get(i);
			if (i < listCount) {
				int btnIdx = offsetIdx + i;
				if (btnIdx < itemCount) {
					SurechigaiData info =
						menu.common.g_CommonStoneMenuInfo.getSelectedItem(btnIdx);
					
					// 石名
					String stoneName = SurechigaiUtility.extractStoneName(info);
					
					// 操作キャラ名
					String leaderName = SurechigaiUtility.extractLeaderName(info);				
					
					// 操作キャラLv
					int lv = info.specialStoneId == 0? info.leaderLevel : -1;
					
					boolean bSend = menu.common.g_CommonStoneMenuInfo.getSendingItem() == btnIdx? true : false; // 贈る石か？
															
					button.setData(btnIdx, stoneName, leaderName, lv, bSend,
							menu.common.g_CommonStoneMenuInfo.getTradeItem() == btnIdx); // 交換石か？
					// The mask mirrors the stored flag, so marks survive page changes.
					boolean flag = throwFlag.get(btnIdx);
					button.setMask(flag);
					button.setVisibility(View.VISIBLE);
				} else {
					button.setVisibility(View.INVISIBLE);
				}
			} else {
				button.setVisibility(View.INVISIBLE);
			}
		}
	}


	/**
	 * 対象ボタンが押されたときに呼び出される
	 */
	@Override
	public void pushedTargetButton(BitmapFontButton button) {
		// 詳細表示
		SurechigaiStoneInfoMenu.getInstance().Open(new CallBackObject(){
			@Override
			public void close() {
				LookEnd();
			}
		}, button.tag);
		// Hides this list while the detail menu for item button.tag is open; the callback's
		// LookEnd unhides it when that menu closes.
		setHidden(true);
	}


	/**
	 * リストボタンが押されたときに呼び出される
	 */
	@Override
	public void pushedChangeButton(StoneListThrowButton button) {
		boolean mask = button.isMask();
		int tag = button.getBtnTag();
		
		boolean bSend = menu.common.g_CommonStoneMenuInfo.getSendingItem() == tag? true : false; // 贈る石か？
		boolean bTrade = menu.common.g_CommonStoneMenuInfo.getTradeItem() == tag? true : false; // 交換石か？
		
		// The sending and trade stones cannot be marked: the flag stays unchanged, the cursor
		// becomes WARNING_TRADESTONE with result 1, and the menu suspends.
		if (bSend || bTrade) {
			setCursor(WARNING_TRADESTONE);
			setResult(1);
			Suspend();
		} else {
			throwFlag.set(tag, mask);
			// Setting a mark can only add one, so the throw button is shown directly; clearing a
			// mark needs a full scan because other stones may still be marked.
			if (mask) {
				// すてる石をセットした場合、
				// 捨てるボタンを表示
				throwButton.setVisibility(View.VISIBLE);
				super.dataStateChange();
			} else {
				// すてる石を全て解除した場合、
				// 捨てるボタンを非表示
				setHiddenThrowButton();
			}
		}
	}
	
	
	/**
	 * throwFlag内に
	 * すてる石が無ければボタンを非表示
	 * あるならボタンを表示
	 */
	private void setHiddenThrowButton()
	{
		if (throwButton != null) {
			boolean isThrow = isThrowButton();
			throwButton.setVisibility(isThrow ? View.VISIBLE : View.INVISIBLE);
			super.dataStateChange();
		}
	}
	
	
	/**
	 * Returns true if any flag is set, and false for an empty list.
	 */
	private boolean isThrowButton()
	{
		for (boolean flag : throwFlag) {
			if (flag) {
				// すてる石が有った
				return true;
			}
		}
		// すてる石が無かった
		return false;
	}


	@Override
	public void pushedUnderButton(BitmapFontButton button) {
		// Only the throw button is handled; other under buttons are ignored.
		if (button == throwButton) {
			pushThrowButton();
		}
	}
	
	
	/**
	 * すてるボタンを押したときに
	 */
	private void pushThrowButton() {
		// 捨てる
		setCursor(ACTION_THROW);	// アクションを設定
		// Result 1 with cursor ACTION_THROW marks a confirmed throw; Close keeps throwFlag, so the
		// marks stay readable through getSelectList.
		setResult(1);	// 実行を設定
		Close();
	}


	@Override
	public void pushedPageComponentButton(BitmapFontButton button) {
		// Refills the buttons from pageComp's current offset, keeping each item's mark from
		// throwFlag.
		setButtonInfo();
	}	
	
	
	/**
	 *
	 * 石の詳細表示が終了した
	 * 
	 */
	private void LookEnd()
	{
		setHidden(false);	// 表示

		// A detail menu result of 2 leaves the marks untouched; any other result takes the detail
		// menu's cursor as the chosen item index.
		if (SurechigaiStoneInfoMenu.getInstance().getResult() != 2) {
		
			// カーソル取得
			int idx = SurechigaiStoneInfoMenu.getInstance().getCursor();
			
			boolean bTrade = menu.common.g_CommonStoneMenuInfo.getTradeItem() == idx? true : false; // 交換石か？

			// A trade stone takes the same warning path as in pushedChangeButton. Otherwise idx is
			// marked, and the page is moved to contain it before setButtonInfo so the marked
			// button is on screen.
			if (bTrade) {
				// 交換石の警告を通知
				setCursor(WARNING_TRADESTONE);
				setResult(1);
				Suspend();	
			} else {			
				
				// 捨てる前提で選択した石をセット
				throwFlag.set(idx, true);
				
				// カーソルのある場所へセット
				pageComp.setNowPageFromIndex(idx);
				
				// ボタン情報を更新
				setButtonInfo();
				
				// 捨てる石を設定したのでボタンを表示
				throwButton.setVisibility(View.VISIBLE);
				super.dataStateChange();
			}
		}	
	}

	/**
	 * 選択状態の配列取得
	 * @return
	 */
	public ArrayList<Boolean> getSelectList() {
		// ArrayList.clone makes a shallow copy, so changes to the returned list do not touch
		// throwFlag; Boolean values are immutable, so sharing them is harmless.
		@SuppressWarnings("unchecked")
		ArrayList<Boolean> retArray = (ArrayList<Boolean>)throwFlag.clone();
		return retArray;
	}

}
