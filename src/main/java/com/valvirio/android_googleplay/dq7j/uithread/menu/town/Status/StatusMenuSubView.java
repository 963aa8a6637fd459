/*
 * Base view for the status sub-panels. It builds on the delegate's context and gives empty Release
 * and setData hooks that subclasses override.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.Status;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_RelativeLayout;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

//サブメニュー共通のdata setくらい

public class StatusMenuSubView extends MemBase_RelativeLayout {
	public StatusMenuSubView(){
		super(UIApplication.getDelegate().getContext());
	}
	
	public void Release(){}
	
	public void setData(int memberId){}
}
