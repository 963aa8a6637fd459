/*
 * Wraps a native macro-variable object behind a long handle: the constructor obtains the handle
 * from construction(), each public method passes it as the first argument to a private native
 * method, and finalize releases it through destruction(). The only field this class declares is
 * inst_, so whatever the setters store lives on the native side. It is read back only through the
 * boolean queries, Extract and the two GetText calls.
 */
package com.valvirio.android_googleplay.dq7j.message.macro;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class MacroVariable extends MemBase_Object {

	/**
	 * Handle from construction(). Every native call below receives it, and it is reset to 0 once
	 * destruction() has run.
	 */
	private long inst_;
	private native long construction();
	private native void destruction(long address);
	
	
	//------------------------------------------------------------------------------
	public MacroVariable(){
		inst_ = construction();
	}//構造

	//------------------------------------------------------------------------------
	public long getAddress(){
		// Returns the raw handle without handing over ownership, since finalize destroys the
		// native object whoever else holds this value.
		return inst_;
	}

//--------------------------------------------------------------------------
	@Override
	public void finalize() throws Throwable {
		try{
			super.finalize();
		}
		finally{
			// Runs in finally so the native object is released even if the parent finalizer
			// throws; zeroing inst_ afterwards leaves no stale handle in the field.
			destruction( inst_ );
			inst_ = 0;
		}
	}
	/**
	 * Each private native takes the handle explicitly. Public overloads map onto separately named
	 * natives: isMatch onto isMatch0 and isMatch1, and Set onto Set0, Set1 and Set2.
	 */
	private native void Define(long address, String _name, int _pluralNumber );
	private native void Clear( long address );
	private native void StartUse( long address, String uniqueStr, int num );
	private native void EndUse( long address );
	private native boolean isUse( long address );
	private native boolean isMatch0( long address, String name );
	private native boolean isMatch1( long address, String name, int num );
	private native void SetEmpty( long address );
	private native void SetString( long address, String str );
	private native void SetNumber( long address, int number );
	private native void Set0( long address, int dataType, int number0, int number1, boolean isMarge );
	private native void Set1( long address, int dataType, int number0, int number1  );
	private native void Set2( long address, int dataType, int id );
	private native void SetWID( long address, int number0 );
	private native boolean isExistWID( long address, int number0 );
	private native boolean Extract( long address, int number0, int number1, int expon, boolean isSetMarge );
	private native String GetText( long address );
	private native String GetText2( long address );
//--------------------------------------------------------------------------
	
	public void Define(String str, int n){
		Define(inst_, str, n);
	}
	
	public void Clear(){
		Clear(inst_);
	}
	
	public void StartUse(String str, int num){
		StartUse(inst_, str, num);
	}
	
	public void EndUse(){
		EndUse(inst_);
	}
	
	public boolean isUse(){
		return isUse(inst_);
	}
	
	public boolean isMatch(String str){
		return isMatch0(inst_, str);
	}
	
	public boolean isMatch(String str, int num){
		return isMatch1(inst_, str, num);
	}
	
	public void SetEmpty(){
		SetEmpty(inst_);
	}
	
	public void SetString(String str){
		SetString(inst_, str);
	}
	
	public void SetNumber(int number){
		SetNumber(inst_, number);
	}
	
	/**
	 * Only this four-argument form forwards the isMarge flag; the other Set overloads pass fewer
	 * values to their own natives.
	 */
	public void Set(int dataType, int number0, int number1,boolean isMarge){
		Set0(inst_, dataType, number0, number1, isMarge);
	}
	
	public void Set(int dataType, int number0, int number1){
		Set1(inst_, dataType, number0, number1);
	}
	
	public void Set(int dataType, int id){
		Set2(inst_, dataType, id);
	}
	
	public void SetWID(int number0){
		SetWID(inst_, number0);
	}

	public boolean isExistWID(int number0){
		return isExistWID(inst_, number0);
	}
	
	public boolean Extract(int number0, int number1, int expon, boolean isSetMarge){
		return Extract(inst_, number0, number1, expon, isSetMarge);
	}
	
	public String GetText(){
		return GetText(inst_);
	}
	
	public String GetText2(){
		return GetText2(inst_);
	}

}
