/*
 * Holds the state of a special-save menu as three plain integers: a message value, an overwrite
 * type drawn from the SAVE_TYPE_* constants, and a save data type, each read and written through a
 * matching getter and setter.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.SpSave;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class SpecialSaveMenuContext extends MemBase_Object{
	// 上書きタイプ
	// 人無しセーブの上書き・タイプ値
	public final static int SAVE_TYPE_PEOPLELESS = 1;
	// 終了セーブ
	public final static int SAVE_TYPE_ENDING = 2;
	// パミラセーブ
	public final static int SAVE_TYPE_PAMIRA = 3;
	// 上書きなし
	public final static int SAVE_TYPE_NONE = 0;

	int message_;
	int saveType_;
	int saveDataType_;
	
	public void start(int saveType){
		
	}
	
	public void end(){
		
	}
	
	
	public int getMessage(){
		return message_;
	}
	
	public void setMessage(int message){
		message_ = message;
	}

	public int getSaveType(){
		return saveType_;
	}
	
	public void setSaveType(int saveType){
		saveType_ = saveType;
	}

	public int getSaveDataType(){
		return saveDataType_;
	}
	
	public void setSaveDataType(int type){
		saveDataType_ = type;
	}

	
	/**
	 * Resets all three fields at once, leaving saveType_ at SAVE_TYPE_NONE and the other two at 0.
	 */
	public void clear(){
		message_ = 0;
		saveType_ = SAVE_TYPE_NONE;
		saveDataType_ = 0;
	}
}
