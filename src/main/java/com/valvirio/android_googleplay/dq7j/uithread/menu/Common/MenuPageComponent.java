/*
 * Provides a paging bar for a list: left and right arrow buttons around a centred "page/max"
 * label. setup builds the child views and must come before setData, since page changes write to
 * the label. setData derives the page count and the size of the last page from an item count.
 * Arrow presses wrap around the pages, refresh the label, then forward the pressed button to the
 * callback so the owner can redraw its page using getOffsetIdx and getPageOfNum.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Common;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.R;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontButton;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontInfo;
import com.valvirio.android_googleplay.dq7j.uithread.font.BitmapFontLabel;
import com.valvirio.android_googleplay.dq7j.uithread.font.PushButton;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIMaker;

public class MenuPageComponent extends MemBase_RelativeLayout {
	public static final int BUTTON_LEFT = 0;
	public static final int BUTTON_RIGHT = 1;
	
	private PushButton callback;
	
	private BitmapFontButton btnLeft;
	private BitmapFontButton btnRight;
	private BitmapFontLabel labelPage;
	
	private int nowPage;
	private int maxPageOfNum;
	private int maxPage;
	private int finalPageOfNum;

	// コンストラクタをprivateに
	private MenuPageComponent() {
		super(UIApplication.getDelegate().getContext());
	}

	/**
	 * The constructor is private, so this factory is the only way to create one, and it sets the
	 * frame at the same time.
	 */
	public static MenuPageComponent initWithFrame(float x, float y, int w, int h) {
		AppDelegate delegate_ = UIApplication.getDelegate();
		MenuPageComponent in = new MenuPageComponent();
		delegate_.setViewFrame(in, x, y, w, h);
		return(in);
	}
	
	public void Release() {
		callback = null;
		btnLeft = null;
		btnRight = null;
		labelPage = null;
	}

	public void setup(PushButton callbackSelector) {
		this.callback = callbackSelector;
		AppDelegate delegate_ = UIApplication.getDelegate();
		int w = delegate_.getViewWidth(this);
		
		this.btnLeft = UIMaker.makeButtonWithImage(
				delegate_.createBitmap(R.drawable.menu_yaji_l),
				8, -4, 96, 96, this, null);
		this.btnLeft.tag = MenuPageComponent.BUTTON_LEFT;
		this.btnLeft.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton btn) {
				pushedPageComponentButton(btn);
			}
		});
		
		this.btnRight = UIMaker.makeButtonWithImage(
				delegate_.createBitmap(R.drawable.menu_yaji_r),
				w - 16 - 96, -4, 96, 96, this, null);
		this.btnRight.tag = MenuPageComponent.BUTTON_RIGHT;
		this.btnRight.setPushCallBack(new PushButton() {
			public void pushed(BitmapFontButton btn) {
				pushedPageComponentButton(btn);
			}
		});
		
		this.labelPage = UIMaker.makeLabelWithRect(0, 26, w, 60, this, null, null);
		this.labelPage.setFontHAlignment(1);
		
		// The bar stays hidden until setData finds more than one page.
		this.setVisibility(View.INVISIBLE);
	}

	public void setRect(int x, int y, int w, int h) {
		AppDelegate delegate_ = UIApplication.getDelegate();
		delegate_.setViewFrame(this , x, y, w, h);
		// setRect may run before setup, so child frames are moved only once they exist.
		if (this.btnLeft != null) {
			delegate_.setViewFrame(this.btnLeft , 8, -4, 96, 96);
		}
		if (this.btnRight != null) {
			delegate_.setViewFrame(this.btnRight , w - 16 - 96, -4, 96, 96);
		}
		if (this.labelPage != null) {
			delegate_.setViewFrame(this.labelPage , 0, 26, w, 60);
		}
	}

	/**
	 * ページ情報の設定
	 * @param count_ インデックス数
	 * @param maxPageOfNum_ 1ページあたりの表示数
	 */
	public void setData(int count_, int maxPageOfNum_) {
		// A zero page size returns early and keeps the old state, which avoids dividing by zero
		// below.
		if (maxPageOfNum_ == 0) {
			return;
		}
		
		nowPage = 0;
		
		maxPageOfNum = maxPageOfNum_;
		
		if (count_ == 0) {
			// An empty list still counts as one page holding zero items, so the bar stays hidden.
			maxPage = 1;
			finalPageOfNum = 0;
		}
		else {
			// Example: 25 items at 10 per page gives 2 full pages plus a remainder of 5, so
			// maxPage becomes 3 and the last page holds 5. 20 items gives 2 pages and the last
			// page holds all 10.
			maxPage = (count_ / maxPageOfNum);
			finalPageOfNum = (count_ % maxPageOfNum);
			if (finalPageOfNum == 0) {
				finalPageOfNum = maxPageOfNum;
			}
			else {
				maxPage++;
			}
		}
		
		if (maxPage > 1) {
			this.setVisibility(View.VISIBLE);
			this.pageStateChange();
		}
		else {
			this.setVisibility(View.INVISIBLE);
		}
	}

	/* 今のページ */
	public int getNowPage() {
		return(nowPage);
	}
	
	/**
	 * 現在ページのセット
	 * @param page
	 */
	public void setNowPage(int page) {
		// Out-of-range pages are ignored and leave the label unchanged.
		if ((page < 0) || (page >= maxPage)) {
			return;
		}
		nowPage = page;
		this.pageStateChange();
	}

	/**
	 * インデックス指定によるページ変更
	 * @param idx インデックス
	 */
	public void setNowPageFromIndex(int idx) {
		int newPage;
		// Example: index 23 at 10 per page selects page 2. This needs setData to have set a
		// nonzero page size first.
		newPage = (idx / maxPageOfNum);
		this.setNowPage(newPage);
	}
	
	/**
	 * 最大ページの取得
	 * @return
	 */
	public int getMaxPage() {
		return(maxPage);
	}
	
	/**
	 * 現在ページの表示数を取得
	 * @return
	 */
	public int getPageOfNum() {
		// Every page except the last holds the full page size, and the last holds the remainder
		// worked out in setData.
		return (nowPage < maxPage - 1) ? maxPageOfNum : finalPageOfNum;
	}
	
	/**
	 * オフセットを取得
	 * @return
	 */
	public int getOffsetIdx() {
		return(nowPage * maxPageOfNum);
	}

	/* ページ側のボタン動作 */
	private void pushedPageComponentButton(BitmapFontButton button)
	{
		// Adding maxPage before the modulo makes both arrows wrap. With 3 pages, left from page 0
		// gives (0 - 1 + 3) % 3 = 2, and right from page 2 gives 0. A tag matching neither arrow
		// leaves the page unchanged.
		if (button.tag == BUTTON_LEFT) {
			// 前のページへ
			nowPage = (nowPage - 1 + maxPage) % maxPage;
		}
		else if (button.tag == BUTTON_RIGHT) {
			// 次のページへ
			nowPage = (nowPage + 1 + maxPage) % maxPage;
		}
		
		// The label is updated before the callback runs, so the owner reads the new page.
		this.pageStateChange();
		if (this.callback != null) {
			this.callback.pushed(button);
		}
	}

	/**
	 * ページ変更
	 */
	private void pageStateChange() {
		// The current page is padded to two digits, e.g. " 3/12", and shown one-based, then passed
		// through convStrFull before display.
		String selectPageStr = BitmapFontInfo.convStrFull(String.format("%2d/%d", nowPage + 1, maxPage));
		labelPage.setText(selectPageStr);
		this.labelPage.drawLabel();
	}
	
}
