/*
 * Keeps only an open/closed flag: Open sets it, Close clears it and isOpen reports it, while
 * setupMenu and setVisible do nothing here.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;

public class BattleWindowBase extends MemBase_Object {

	boolean open_;

	//------------------------------------------------------------
	//　生成
	//------------------------------------------------------------
	public void setupMenu(ViewController dammy) {
	}

	//------------------------------------------------------------
	//　開く
	//------------------------------------------------------------
	public void Open() {
		open_ = true;
	}

	//------------------------------------------------------------
	//　閉じる
	//------------------------------------------------------------
	public void Close() {
		open_ = false;
	}

	//------------------------------------------------------------
	//　開いてる？
	//------------------------------------------------------------
	public boolean isOpen() {
		return open_;
	}

	/**
	 * Has no effect on open_, so a hidden window still reports open.
	 */
	public void setVisible(boolean flag) {
	}
}
