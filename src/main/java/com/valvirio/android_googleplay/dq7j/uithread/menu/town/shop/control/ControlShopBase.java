/*
 * Shows a shop message in the shared message window and moves the town shop to a given next state.
 * Each overload first reopens the window if it is already open, or opens it if not. It then asks
 * the trade model for the message id of the given shop message type and queues it. Next it stores
 * the next shop state and sets message_. The three-argument form also sets the window's message
 * action.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.control;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class ControlShopBase extends MemBase_Object
	{
	public void setShopMessage( final int next, final int action, final int shopId )
		{
		if ( menu.system.g_MessageWindow.isOpen() )
			{
			menu.system.g_MessageWindow.ReOpenMessage( 0 );
			}
		else
			{
			menu.system.g_MessageWindow.OpenMessage();
			}
		final int messId  = menu.town.g_MenuTrade.getShopMessage( shopId );
		// The message id comes from the current trade situation, so MenuTrade.initShop must
		// already have chosen that situation.
		menu.system.g_MessageWindow.AddMessage( messId, 1 );
		menu.system.g_MessageWindow.SetMessageAction( action );

		menu.town.g_TownMenuInfo.setShopState( next );
		message_ = true;
		}

	public void setShopMessage( final int next, final int shopId )
		{
		if ( menu.system.g_MessageWindow.isOpen() )
			{
			menu.system.g_MessageWindow.ReOpenMessage( 0 );
			}
		else
			{
			menu.system.g_MessageWindow.OpenMessage();
			}
		final int messId  = menu.town.g_MenuTrade.getShopMessage( shopId );
		menu.system.g_MessageWindow.AddMessage( messId, 1 );
		menu.town.g_TownMenuInfo.setShopState( next );
		message_ = true;
		}

	/**
	 * Set to true by both overloads; nothing in this class sets it back to false.
	 */
	protected boolean message_;
	}
