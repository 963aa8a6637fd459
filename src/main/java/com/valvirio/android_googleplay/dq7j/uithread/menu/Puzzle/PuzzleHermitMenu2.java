/*
 * Holds the hermit's rumor and talk menu as state only: it has no views and its hooks are empty,
 * so Open and Close just flip open_. onResult moves the puzzle status forward or back through
 * GlobalStatus.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.ViewController;
import com.valvirio.android_googleplay.dq7j.status.GlobalStatus;

//-----------------------------------------------------------
// 隠者メニュー（ウワサ、会話メニュー）

//-----------------------------------------------------------
public class PuzzleHermitMenu2 extends MemBase_Object {
	
	public final static int MENU_CHECK=0;
	public final static int MENU_CANCEL=1;
	public final static int MENU_MAX = 2;
	
	boolean open_;

	public void Open(){
		this.onOpen();
		open_=true;
	}
	public void Close(){
		this.onClose();
		open_=false;
	}
	public boolean isOpen(){
		return open_;
	}


	public void onChangeFocus(){}
	public void onChangeVisible(){}
	public void onChangeActive(){}

	public void setup(ViewController viewController){}
	public void onOpen(){}
	public void onClose(){}
	public void onDraw(){}
	public void onUpdate(){}
	/**
	 * Switches on raw values rather than on the constants: 1 advances through respondOK without
	 * closing, 2 closes and steps back, and any other input is ignored.
	 */
	public void onResult( int input ){
		switch( input ) {
		case 1:
			this.respondOK();
			break;		
			
		case 2:
			Close();
			GlobalStatus.getPuzzleStatus().changePrev();
			break;
		}
	}

	
	public void respondOK(){
		// cursor is fixed at 0, so only the first case runs and the menu stays open.
		int cursor = 0;
		switch( cursor ) {
		case 0:
			GlobalStatus.getPuzzleStatus().changeNext();
			break;
			
		case 1:
			Close();
			GlobalStatus.getPuzzleStatus().changePrev();
			break;
		}
	}




}
