/*
 * A frame layout for debug screens, linked backward into a stack through prev. Opening a screen
 * can hide its predecessor; close removes the whole chain from the delegate's root view, while
 * returnBtn removes only this screen and shows the previous one again. An optional callback passes
 * values back to whoever set it. UIApplication.initialize must have been called first, or close
 * and returnBtn throw a NullPointerException.
 */
package com.valvirio.android_googleplay.dq7j.uithread.debug;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_FrameLayout;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

public class DebugViewInterface extends MemBase_FrameLayout {
	public DebugViewInterface(Context context) {
		super(context);
	}

	/**
	 * Ignores null; otherwise it links the given view and hides it, without removing it, so
	 * returnBtn can show it again.
	 */
	public void setPrevClose(DebugViewInterface view) {
		if (view != null) {
			prev = view;
			prev.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * A null argument is ignored, so prev cannot be cleared once set.
	 */
	public void setPrev(DebugViewInterface view) {
		if (view != null) {
			prev = view;
		}
	}

	public DebugViewInterface getPrev() {
		return prev;
	}

	/**
	 * Recurses through prev, so closing the top screen removes every screen below it in the chain;
	 * sender is unused, which is why null is passed.
	 */
	public void close(Button sender) {
		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.removeView(this);
		if (prev != null) {
			prev.close(null);
		}
	}

	/**
	 * Only this view is removed, and the previous view stays in the root with its visibility
	 * restored.
	 */
	public void returnBtn(Button sender) {
		AppDelegate delegate = UIApplication.getDelegate();
		delegate.rootView.removeView(this);
		if (prev != null) {
			prev.setVisibility(View.VISIBLE);
		}	
	}

	public interface CallBackObject {
		void callback(Object obj);
	}

	public void setCallback(CallBackObject obj) {
		cb = obj;
	}

	/**
	 * If no callback has been set, the value is silently dropped.
	 */
	public void callback(Object value) {
		if (cb != null) {
			cb.callback(value);
		}
	}

	private DebugViewInterface prev = null;
	private CallBackObject cb = null;
}
