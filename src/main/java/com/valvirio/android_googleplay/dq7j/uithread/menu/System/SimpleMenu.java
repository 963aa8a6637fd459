/*
 * Runs a one-off message through the shared message window, either as a plain message or as a
 * yes/no prompt. When menuType_ is 0, it also opens the town shop money menu alongside the
 * message. The setters configure it before onOpen. onUpdate then polls the message window each
 * frame until it sets end_, and on a yes answer it sets the game flag given by flagType_ and
 * flagNum_.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.System;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class SimpleMenu  extends MemBase_Object{

	int mes_;
	int yesNo_;
	int flagNum_;
	byte menuType_;
	byte initCursor_;
	byte flagType_;
	byte mesNum_;
	boolean open_;
	boolean end_;
	
	//初期化
	public void setMenuType(byte num){menuType_ = num;}
	public void setMes(int num){mes_ = num;}
	public void setMesNum(byte num){mesNum_ = num;}
	public void setYesNo(int num){yesNo_ = num;}
	public void setFlagType(byte num){flagType_ = num;}
	public void setFlagNum(int num){flagNum_ = num;}
	public void setInitCursor(byte num){initCursor_ = num;}

	//取得
	public boolean isEnd(){return end_;}
	public boolean isOpen(){return open_;}
	
	public void start(){end_ = false;}
	
	public void onOpen(){
		end_ = false;
		open_ = true;
		// '\0' compares as 0, so menu type 0 sets up the trade situation and opens the money
		// window together with the message.
		if(menuType_ == '\0'){
			menu.town.g_MenuTrade.setSituation(1,0);
			menu.town.g_TownMenuInfo.setCasinoFlag(false);
			menu.town.g_TownShopMoneyMenu.Open();
		}
		
		if(yesNo_ > 0){
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(mes_,mesNum_);
			// For yes/no prompts, initCursor_ 0 picks message action 4 and any other value picks
			// 6.
			if(initCursor_ == '\0'){
				menu.system.g_MessageWindow.SetMessageAction(4);
			}else{
				menu.system.g_MessageWindow.SetMessageAction(6);
			}
		}else{
			menu.system.g_MessageWindow.OpenMessage();
			menu.system.g_MessageWindow.AddMessage(mes_,mesNum_);
			menu.system.g_MessageWindow.SetMessageAction(0);
		}
	}
		
	public void onClose(){
		open_ = false;
	}
	
	public void onDraw(){}
	
	public void onUpdate(){
		if(yesNo_ > 0){
			// Result 0 ends the menu and sets the configured flag. Result 1 ends it without
			// setting the flag. Any other result keeps polling.
			if(menu.system.g_MessageWindow.GetYesNoResult() == 0){
				end_ = true;
				onClose();
				// The money window is closed on every ending path, whatever menuType_ is.
				menu.town.g_TownShopMoneyMenu.Close();
				GlobalStatus.getGameFlag().set(flagType_,flagNum_);
			}else if(menu.system.g_MessageWindow.GetYesNoResult() == 1){
				end_ = true;
				onClose();
				menu.town.g_TownShopMoneyMenu.Close();
			}
		}else if(menu.system.g_MessageWindow.isStatEnd()){
			end_ = true;
			onClose();
			menu.town.g_TownShopMoneyMenu.Close();
			// Only the plain-message path closes the message window here.
			menu.system.g_MessageWindow.onClose();
		}
	}
	
	public void onResult(int input){}
}
