/*
 * Shows a town report submenu that asks whether to view the player's own stone tablets or the
 * surechigai ones. One shared instance is started by onOpen and then driven by onUpdate, which
 * works as a small state machine. In the select state it waits for the window to report closed,
 * then passes the result to onResult. onResult opens the stone list, shows a message when there
 * are no stones, or returns to the report top menu. When the list or message window closes,
 * onUpdate reopens the selection and goes back to STATE_SELECT.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.report;

import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.message.macro.WordStringObject;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Common.SimpleMenuWindow;
import com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai.SurechigaiStoneListLookMenu;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;
import com.valvirio.android_googleplay.dq7j.uithread.ui.WindowDataUtility;

public class TownSurechigaiStoneTypeMenu extends SimpleMenuWindow {

	/*----------------------------------------------------------*/
	/* Attributes */
	/*----------------------------------------------------------*/
	public ViewController viewController;
	/**
	 * Created lazily by getInstance; every method reaches the window through it, so state_ and
	 * open_ carry over between openings.
	 */
	private static TownSurechigaiStoneTypeMenu instance;
	/**
	 * isOpen returns this flag instead of the base window's own state; onOpen sets it and onClose
	 * clears it.
	 */
	public boolean open_;

	
	/*------------------------------------------------------*/
	/* Constants */
	/*------------------------------------------------------*/
	private static final int STATE_NONE 					= 0;
	/**
	 * Each state names the window onUpdate is waiting to close before it reopens the selection.
	 */
	private static final int STATE_SELECT 					= 1;
	private static final int STATE_MY_STONE_NONE 		    = 2;
	private static final int STATE_OTHERS_STONE_NONE 		= 3;
	private static final int STATE_LIST 					= 4;
	
	/**
	 * Button slots, which also equal the cursor values onResult switches on.
	 */
	private static final int MENU_SELECT_MY_STONE 			= 0;
	private static final int MENU_SELECT_SURECHIGAI_STONE 	= 1;
	private static final int MENU_SELECT_CANCEL 			= 2;
	
	private static final int MENU_SELECT_MAX 				= 3;
	
	int state_ = STATE_NONE;

	@Override
	public boolean isOpen()
	{
		return open_;
	}
	
	@Override
	public void Open()
	{
		WordStringObject strObj = new WordStringObject();
		
		super.Open();
		
		
		
		setTitle("どちらの石版を　みますか？");
		
		// Slots 0 and 1 take their labels from menu list IDs, and slots 2 and 3 are hidden. The
		// return button is shown instead of a cancel button.
		strObj.SetMenuListID(920976);
		String str = strObj.Get();
		setButton(MENU_SELECT_MY_STONE, true, str);
		
		strObj.SetMenuListID(920977);
		str = strObj.Get();
		setButton(MENU_SELECT_SURECHIGAI_STONE, true, str);

		
		setButton(2, false, null);
		setButton(3, false, null);

		setCancelButton(false, null);

		setReturnButton(true);

		// Rebuilds the frame lines after the buttons are set, so the drawn window matches the new
		// layout.
		lineCreater.reset();
		lineCreater.createWindowLine(view, windowArray);
	}
	
	
	public static TownSurechigaiStoneTypeMenu getInstance()
	{
		if(instance == null)
		{
			instance = new TownSurechigaiStoneTypeMenu();
		}
		
		return instance;
	}
	
	
	public void onOpen() {

		state_ = STATE_SELECT;
		getInstance().Open();
		
		open_ = true;
	}

	public void onDraw() {

	}

	public void onUpdate() {

		
		switch(state_){
			case STATE_NONE:
				break;
			case STATE_SELECT:
				if(getInstance().isOpen() == false){
					
					// Result 1 means a button was chosen and 2 means go back; any other value
					// keeps waiting.
					switch(getInstance().getResult()){

						case 1: onResult(1); break;
						case 2: onResult(2); break;
						default:break;
					}
				}
				break;
				
			case STATE_MY_STONE_NONE:
				if(menu.system.g_MessageWindow.isOpen() == false){
					getInstance().Open();
					state_ = STATE_SELECT;
				}
				break;

			case STATE_OTHERS_STONE_NONE:
				if(menu.system.g_MessageWindow.isOpen() == false){
					getInstance().Open();
					state_ = STATE_SELECT;
				}
				break;
				
			case STATE_LIST:
				if(SurechigaiStoneListLookMenu.getInstance().isOpen() == false){
					getInstance().Open();
					state_ = STATE_SELECT;
				}
				break;
			default:break;
		}

	}

	public void onClose() {
		open_ = false;
	}
	
	public void onResult(int input){

		switch(input){
			case 1:
				{
					int cursor = getInstance().getCursor();

					// Stores the cursor before branching, so the shared context records which
					// stone kind was picked.
					menu.surechigai.g_SurechigaiMenuContext.setSelectStoneItem(cursor);
					
					switch(cursor){
						case MENU_SELECT_MY_STONE:
						{
							int  count = GlobalStatus.getSurechigaiStatus().getMyStoneCount();
								// A count of zero shows message 805531 instead of an empty list,
								// and the state then waits for that message to close.
								if(0 != count){
									menu.common.g_CommonStoneMenuInfo.CreateList(1, 1);//「石版をみる」の場合自分のリスト

									SurechigaiStoneListLookMenu.getInstance().Open();
									state_ = STATE_LIST;
								} else {
									//自分自身の石版がない場合
									menu.system.g_MessageWindow.OpenMessage();
									menu.system.g_MessageWindow.AddMessage(805531,1);
									menu.system.g_MessageWindow.SetMessageAction(0);
									state_ = STATE_MY_STONE_NONE;
								}
								break;
						}
						case MENU_SELECT_SURECHIGAI_STONE:
						{
							int  count = GlobalStatus.getSurechigaiStatus().getSurechigaiStoneCount();
							
							if(0 != count) //すれちがい石版あり
							{
								menu.common.g_CommonStoneMenuInfo.CreateList(1, 2);//「石版をみる」の場合すれちがいリスト
								SurechigaiStoneListLookMenu.getInstance().Open();
								state_ = STATE_LIST;
							}
							else
							{
								menu.system.g_MessageWindow.OpenMessage();
								menu.system.g_MessageWindow.AddMessage(805533,1);
								menu.system.g_MessageWindow.SetMessageAction(0);
								state_ = STATE_OTHERS_STONE_NONE;
							}
							
							break;
						}
						case MENU_SELECT_CANCEL:
							// The cancel slot follows the same path as result 2.
							onResult(2);
							break;
						default:
							break;
					}
				}
				break;
			case 2:
			{

				//城メニュー：その他に移動
				menu.town.g_TownMoneyMenu.Open();

				//報告メニューを再オープン
				ReportTopMenu reportTopMenu = ReportTopMenu.getInstance();
				reportTopMenu.setupMenu(viewController);
				
				WindowDataUtility.setTownMenuActionType(0);
				// Clears open_ so isOpen reports this menu as closed.
				onClose();

				break;
			}
					
			default:
				break;
		}
	}
	
}
