/*
 * Runs the shop's top menu as a state machine over the shop state kept in the town menu info.
 * update acts only while the message window is closed, so each message that setShopMessage shows
 * must be dismissed before the next step runs. inputOk turns the cursor into a buy, sell or quit
 * state. update then turns that state into a message, and a later pass opens the item menu or the
 * sell-target menu. Quitting leads to state 79, which closes the shop menus and moves on to state
 * 80; cancelling shows the same message type and also moves to state 79.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.shop.control;

import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

// --------------------------------------------------------------------------------
// コントロール ショップ
// --------------------------------------------------------------------------------
public class ControlShopRoot extends ControlShopBase
	{
	/**
	 * Cursor positions matched in inputOk; any other cursor value leaves the shop state unchanged.
	 */
	final private int BUY  = 0;
	final private int SELL = 1;
	final private int STOP = 2;

	public ControlShopRoot()
		{
		}

	public void initialze()
		{
		}

	public void update()
		{
		// Each state shows a message and names its follow-up state, so nothing advances until the
		// player closes that message.
		if ( !menu.system.g_MessageWindow.isOpen() )
			{
			switch ( menu.town.g_TownMenuInfo.getShopState() )
				{
				case 1:
					setShopMessage( 2, 1, 1 );
					break;
				case 2:
					menu.town.g_TownMenuInfo.setShopState( 3 );
					menu.town.g_TownShopMoneyMenu.Open();
					break;
				// Buy chosen: isShopUpdate is cleared so that state 6 opens the item menu exactly
				// once, after message type 2 has been dismissed.
				case 4:
					menu.town.g_TownMenuInfo.setShopUpdate( false );
					setShopMessage( 6, 1, 2 );
					menu.town.g_TownShopMenu.onCloseOnlyView();
					break;
				case 5:
					menu.town.g_TownMenuInfo.setShopUpdate( false );
					setShopMessage( 31, 1, 23 );
					menu.town.g_TownShopMenu.onCloseOnlyView();
					break;
				// The isShopUpdate guard stops the item menu from being reopened on every later
				// update; it is set to true right after opening.
				case 6:
					if ( menu.town.g_TownMenuInfo.isShopUpdate() == false )
						{
						menu.town.g_TownShopMoneyMenu.setShopMode( 6 );
						menu.town.g_TownShopItemMenu.onOpen();
						menu.town.g_TownShopItemMenu.onResult( 4 );
						menu.town.g_TownMenuInfo.setShopUpdate( true );
						}
					break;
				// Sell path, the counterpart of state 6: the sell-target menu is opened once, with
				// money-menu mode 32.
				case 31:
					if ( menu.town.g_TownMenuInfo.isShopUpdate() == false )
						{
						menu.town.g_TownShopMoneyMenu.setShopMode( 32 );
						menu.town.g_TownShopSellTargetMenu.onOpen();
						menu.town.g_TownShopSellTargetMenu.onResult( 4 );
						menu.town.g_TownMenuInfo.setShopUpdate( true );
						}
					break;
				// The sell item menu is closed only if it is open, and then message type 38 leads
				// to state 52.
				case 51:
					if ( menu.town.g_TownShopSellItemMenu.isOpen() )
						{
						menu.town.g_TownShopSellItemMenu.onClose();
						}
					setShopMessage(  52, 1, 38 );
					break;
				// Goes back to the top choice state 3, clears both draw flags and puts the money
				// menu in mode 1.
				case 52:
					menu.town.g_TownMenuInfo.setShopState( 3 );
					menu.town.g_TownShopMenu.isDrawed = false;
					menu.town.g_TownShopMoneyMenu.isDrawed = false;
					menu.town.g_TownShopMoneyMenu.setShopMode( 1 );
					break;
				// Quit: action 0 is passed here, while the other messages pass 1; the item and
				// shop views are closed before state 79.
				case 78:
					setShopMessage( 79, 0, 39 );
					menu.town.g_TownShopItemMenu.onClose();
					menu.town.g_TownShopMenu.onCloseOnlyView();
					break;
				case 79:
					menu.town.g_TownShopSellItemMenu.setMenuMode( 1 );
					menu.town.g_TownShopSellItemMenu.setShopMode( 0 );

					menu.town.g_TownShopItemMenu.onClose();
					menu.town.g_TownMenuInfo.setShopState( 80 );
					menu.town.g_TownShopMenu.Close();
					menu.town.g_TownShopMoneyMenu.Close();
					break;
				}
			}
		}

	// 選択時のコントロール
	public void inputOk( final int cursor )
		{
		switch ( cursor )
			{
			case BUY:
				menu.town.g_TownMenuInfo.setShopState( 4 );
				break;

			case SELL:
				menu.town.g_TownMenuInfo.setShopState( 5 );
				break;

			case STOP:
				menu.town.g_TownMenuInfo.setShopState( 78 );
				break;
			}
		}

	// キャンセル操作
	public void inputCancel()
		{
		// Uses the two-argument form, so no message action is set; update still reaches state 79
		// once the message closes.
		setShopMessage( 79, 39 );
		}
	}
