/*
 * Shows a singleton full-screen layer that holds a KeyboardDisplayWindowEN placed 240 pixels down,
 * inserted into the root view just above the bar background menu. Open copies the shared English
 * keyboard window's current text into the display and draws it. Close closes the display, detaches
 * the layer and clears its children. The display window is created once with the instance and
 * reused by every Open.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.Present;

import android.annotation.SuppressLint;
import android.widget.FrameLayout;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Bar.ui.BarBgMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.keyboard.KeyboardDisplayWindowEN;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.UIUtility;

@SuppressLint("WrongCall")
public class BarPresentCodeUpperMenu extends MemBase_Object
{
	private FrameLayout	view;

	private KeyboardDisplayWindowEN displayWindow_ = new KeyboardDisplayWindowEN();

	private boolean		isOpen;

	private		void	init()
	{
		// 変数初期化
		view   = null;
		this.isOpen = false;
	}

	private BarPresentCodeUpperMenu()
	{
		super();
		this.init();
	}

	public void Open()
	{
        AppDelegate delegate_ = UIApplication.getDelegate();
		// 大元のView設置
		this.view = new FrameLayout(delegate_.getContext());
		delegate_.setViewFrame(this.view, 0, 0, delegate_.getFrameSize().x, delegate_.getFrameSize().y);

		this.displayWindow_.setup(this.view, 0, 240);

		// Inserting at BarBgMenu's index plus one puts this layer right after the background in
		// drawing order, not simply on top of all children.
		delegate_.rootView.addView( this.view, BarBgMenu.getInstance().getIndex() + 1 );

		this.displayWindow_.Open();
		// The buffer is filled after Open and before onDraw_, so the first draw already shows the
		// keyboard's current string.
		String input = menu.keyboard.g_KeyboardWindowEN.getString();
		this.displayWindow_.setBuffer(input);
		this.displayWindow_.onDraw_();

		// メニューを開いているフラグ
		this.isOpen = true;
	}

	public void Close()
	{
		this.displayWindow_.Close();

		AppDelegate delegate_ = UIApplication.getDelegate();
		delegate_.rootView.removeView( this.view );

		UIUtility.removeSubViews(this.view);

		this.view = null;

		this.isOpen = false;
	}

	public boolean isOpen()
	{
		return this.isOpen;
	}

    private static class InstanceHolder extends MemBase_Object{
        private static final BarPresentCodeUpperMenu instance = new BarPresentCodeUpperMenu();
    }

    public static BarPresentCodeUpperMenu getInstance() {
        return InstanceHolder.instance;
    }
}
