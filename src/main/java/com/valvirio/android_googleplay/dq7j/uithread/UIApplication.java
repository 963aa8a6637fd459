/*
 * Keeps the single application delegate in a static field: initialize stores it, getDelegate
 * returns it to any caller, and destroy clears it.
 */
package com.valvirio.android_googleplay.dq7j.uithread;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

/**
 * Applicationっぽい処理はこの辺にあります。
 */
public class UIApplication extends MemBase_Object {

	/**
	 * デリゲートを登録します。あらかじめこの関数を呼んでおいてください。
	 * @param delegate アプリケーションのデリゲート
	 */
	public static void initialize(AppDelegate delegate) {
		delegate_ = delegate;
	}

	/**
	 * finishなどのタイミングで呼ばれるようにしてください。
	 */
	public static void destroy() {
		// Until initialize is called again, getDelegate returns null, and any caller that
		// dereferences it fails.
		delegate_ = null;
	}

	/**
	 * アプリケーションのデリゲートを取得します。
	 * @return デリゲートクラス
	 */
	public static AppDelegate getDelegate() {
		return delegate_;
	}
	/**
	 * A static field, so one delegate is shared process-wide, and the last initialize call wins.
	 */
	private static AppDelegate delegate_;
}
