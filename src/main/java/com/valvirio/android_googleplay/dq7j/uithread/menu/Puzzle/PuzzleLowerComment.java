/*
 * Tracks only an open flag: Open and Close toggle open_ around hook methods with empty bodies, and
 * setup ignores its view, so the class draws nothing and reacts to no input.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Puzzle;

import android.view.View;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

//-----------------------------------------------------------
// 下部コメント
//-----------------------------------------------------------
public class PuzzleLowerComment extends MemBase_Object {
	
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

	public void setup(View view){
	}
	public void onOpen(){
	}
	public void onClose(){
	}
	public void onDraw(){
	}
	public void onUpdate(){
	}
	public void onResult( int input ){
	}


}
