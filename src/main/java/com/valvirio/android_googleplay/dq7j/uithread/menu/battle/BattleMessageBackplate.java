/*
 * Shows and hides the battle message window's back plate through the app delegate, with an
 * optional delayed close counted down in onUpdate. isOpen asks the window itself rather than
 * keeping a flag.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.battle;

import com.valvirio.android_googleplay.dq7j.AppDelegate;
import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.UIApplication;

/*メッセージ背景板*/
public class BattleMessageBackplate extends MemBase_Object
{
	/*------------------------------------*/
	/*	メンバ変数						  */
	/*------------------------------------*/
	// 出力遅延終了カウンタ
	int closeTime_;
	
	/*------------------------------------*/
	/*	開く							  */
	/*------------------------------------*/
	public void onOpen() 
	{

		// Opening cancels any pending delayed close.
		closeTime_ = 0;
		
		AppDelegate d = UIApplication.getDelegate();
		d.battleMessageWindow.showBackPlate();
	}
	
	/*------------------------------------*/
	/*	閉じる							  */
	/*------------------------------------*/
	public void onClose()
	{
		AppDelegate d = UIApplication.getDelegate();
		d.battleMessageWindow.hiddenBackPlate();
	}
	
	public void onDraw() 
	{

	}

	public void onUpdate()
	{
		/*************************************/
		// 自動閉じフラグチェック
		/*************************************/
		if( closeTime_ > 0 ) {
			// Example: reserveClose(3) counts down to 2, then 1, then 0, and closes on the third
			// update. A value of 0 or less means no delayed close.
			closeTime_--;
			// 0ならば閉じる
			if( closeTime_ <= 0 ) {
				onClose();
			}
		}

	}
	

	public boolean isOpen()
	{
		AppDelegate d = UIApplication.getDelegate();
		return d.battleMessageWindow.isOpenBackPlate();
	}
	
	public void Open()
	{
		onOpen();
	}
	
	public void Close()
	{
		onClose();
	}

	public void reserveClose( int closeTime )
	{
		// This does not open the plate. Calling it again restarts the countdown.
		closeTime_ = closeTime;
	}
	
	
	/*------------------------------------*/
	/*	自動クローズのﾘｻｰﾌﾞをｷｬﾝｾﾙ      	  */
	/*------------------------------------*/
	public void cancelClose()
	{
		closeTime_ = 0;
		
	}
}
