/*
 * Holds state shared by the bank menus: the current message and the one before it, the amount
 * being deposited or withdrawn, and the chosen top item. clear resets all of it to zero.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.bank;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class BankMenuContext extends MemBase_Object
{
	private char[] pad; // Pading

	private int message_;
	private int prevMessage_;
	private int transactionValue_;		// 取引金額
	private int topItem_;

/**
 * メッセージの取得
 * @return メッセージ番号
 */
	public int getMessage()
	{
		return message_;
	}

	/**
	 * Keeps the old value, so getPrevMessage returns the message from one setMessage call earlier.
	 */
	public void setMessage(int aMsg)
	{
		prevMessage_ = message_;
		message_ = aMsg;
	}

	public int getPrevMessage()
	{
		return prevMessage_;
	}

	public int getTransactionValue()
	{
		return transactionValue_;
	}

	public void setTransactionValue(int transactionValue)
	{
		transactionValue_ = transactionValue;
	}
	
	public int getTopItem()
	{
		return topItem_;
	}
	
	public void setTopItem(int topItem) {
		topItem_ = topItem;
	}
	
	public void clear()
	{
		// Allocates a fresh two-character pad each time the context is cleared.
		pad = new char[2];
		message_ = 0;
		prevMessage_ = 0;
		transactionValue_ = 0;
		topItem_ = 0;
	}
}
