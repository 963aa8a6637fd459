/*
 * Builds a panel that lists the items held by one party member. The title label and 12 row labels
 * are created lazily in a RelativeLayout the first time Open or getMenuView needs them, and the
 * new view starts hidden. setData fills the rows, marking equipped items with "E ".
 * setupMenu(ViewController) must run first because it creates labelArray, which the lazy build and
 * setData both use.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import android.widget.RelativeLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.MacroVariable;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.character.basestatus.HaveStatusInfo;
import com.valvirio.android_googleplay.dq7j.status.player.PlayerParty;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

import java.util.ArrayList;

public class PartyChangeMenuHaveItem extends MemBase_Object {
	// メインメニュービュー
	private RelativeLayout menuView;
	
	// メニュー設定フラグ
	boolean isSetupMenu;
	
	private AppDelegate delegate;
	
	/**
	 * Holds the 12 row labels in display order; setData reads index i as row i. It is created by
	 * setupMenu(ViewController) and emptied by removeMenu.
	 */
	private ArrayList<BitmapFontLabel> labelArray;
	
	/**
	 * Tracks Open and Close calls only; it is not read back from the view's visibility.
	 */
	private boolean open_;

	// メニューを開く
	public void Open() {		
		// Builds the view on first use, so Open works without an earlier getMenuView call.
		if (!isSetupMenu) {
			setupMenu();
		}
		onOpen();
		open_=true;
	}

	public void Close() {
		// Before the first build menuView is null, so hiding is skipped, but open_ is still
		// cleared.
		if (isSetupMenu) {
			onClose();
		}
		open_=false;
	}
	
	// メニューがオープン中か
	public boolean isOpen(){
		return open_;
	}

	// 表示
	public void onOpen() {
		setVisible(true);
	}
	// 非表示
	public void onClose() {
		setVisible(false);
	}
	
	// 描画
	public void onDraw() {
	}

	// 返り値
	public void onResult(int result) {
	}
	
	// 設定したメッセージビューを取得
	public RelativeLayout getMenuView() {
		// A call here builds the view without showing it, because the build ends with Close.
		if (!isSetupMenu) {
			setupMenu();
		}
		return menuView;
	}

	/**
	 * 初期設定
	 * 
	 * @param [in] view 	所属ビュー 
	 * @return なし
	 */
	public void setupMenu(ViewController view) {
		// Resets state and creates an empty labelArray; it must run before the view is built,
		// because the row labels are added into this list.
		isSetupMenu = false;
		open_=false;
		labelArray = new ArrayList<BitmapFontLabel>();
	}

	private void setupMenu() {
		// Guards against building twice, which would add a second set of 12 labels to labelArray.
		if (isSetupMenu) {return;}
		isSetupMenu = true;
		
		delegate=UIApplication.getDelegate();
		
	    // View
		menuView = new RelativeLayout(delegate.getContext());
		
		WordStringObject str=new WordStringObject();
		str.SetMenuListID(920130);
		
		BitmapFontLabel tb1;

		// The title label spans the full 392 width and is horizontally aligned with
		// setFontHAlignment(1).
		tb1 = UIMaker.makeLabelWithRect(0, 76, 392, 80, menuView, null, str.Get() );
		tb1.setFontHAlignment(1);
		tb1.drawLabel();

		{
			int i;
			for(i=0; i<12; i++) {
				// Rows are 40 high and step down by 40: row 0 at y 136 and row 11 at y 576.
				// Passing labelArray collects them in that order.
				tb1 = UIMaker.makeLabelWithRect(20, 136 + 20*2*i, 392, 40, menuView, labelArray, null );
			}
		}
		
		// A new view starts hidden and with open_ false.
		Close();
	}
	
	public void setData(int memberIndex) {
		HaveStatusInfo have=PlayerParty.getInstance().getPlayerStatus(memberIndex).getHaveStatusInfo();
		// Only the first 12 held items can be shown; any beyond that are not listed.
		int max=have.getHaveItem().getCount();
		for(int i=0; i<12; i++) {
			BitmapFontLabel label=labelArray.get(i);

			// Example: with 3 items, rows 0 to 2 show names and rows 3 to 11 are cleared, so text
			// left from a member with more items disappears.
			if(i<max) {
				int itemid=have.getHaveItem().getItem(i);
				MacroVariable m1=new MacroVariable();
				m1.Set(922000, itemid);
				if(have.getHaveEquipment().isEquipment(itemid)) {
					label.setText(BitmapFontInfo.convStrFull("E ")+m1.GetText());
				}
				else {
					label.setText(BitmapFontInfo.convStrFull("   ")+m1.GetText());
				}
				label.drawLabel();
			}
			else {
				// Rows past the last item get null text and are redrawn, so they appear empty.
				label.setText(null);
				label.drawLabel();
			}
		}
	}
	
	public void setVisible(boolean flag) {
		// INVISIBLE hides the panel but keeps its place in the layout.
		int v=flag ? RelativeLayout.VISIBLE : RelativeLayout.INVISIBLE;
		menuView.setVisibility(v);
	}
	
	/**
	 * メニューの位置を設定
	 * 
	 * @param x 	x座標 
	 * @param y 	y座標
	 * @param w 	幅
	 * @param h 	高さ
	 * @return なし
	 */
	public void setFrame(int x, int y, int w, int h) {
		// Needs a built view; after removeMenu, delegate is null until Open or getMenuView builds
		// the view again.
		delegate.setViewFrame(menuView, x, y, w, h);
	}

	/**
	 * メニューを削除
	 * 
	 * @return なし
	 */
	public void removeMenu() {
		if(labelArray!=null) {
			labelArray.clear();
		}
		// isSetupMenu is cleared here, so Open and getMenuView rebuild the view afterwards. The
		// emptied labelArray stays for that rebuild to fill.
		isSetupMenu = false;
		menuView=null;
		delegate=null;
	}
}
