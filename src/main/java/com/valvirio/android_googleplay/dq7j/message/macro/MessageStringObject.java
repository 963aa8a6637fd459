/*
 * Attaches a natively built message string to the StringObject base. The constructor stores the
 * handle from its own construction() in the inherited inst_, the four setters forward it with a
 * message, menu or word ID, and finalize destroys it after the parent finalizer has run.
 */
package com.valvirio.android_googleplay.dq7j.message.macro;

import com.valvirio.android_googleplay.dq7j.message.StringObject;

//------------------------------------------------------------------------------
/**
 * @brief       メッセージ文字列クラス
 */

public class MessageStringObject extends StringObject {

	
	
	private native long construction();
	private native void destruction(long address);

	
	public MessageStringObject() {
		super();
		
		// Assigned after super() returns, so this handle replaces anything the StringObject
		// constructor left in inst_.
		inst_ = construction();
	}
	
	@Override
	public void finalize() throws Throwable {
		try{
			super.finalize();
		}
		finally{
			// Kept in finally so the native string is freed even if the parent finalizer throws.
			destruction( inst_ );
			inst_ = 0;
		}
	}
	private native void SetWordTypeID( long address, int wordTypeID, int wordID );
	private native void SetMenuListID( long address, int menuID );
	private native void SetMessageID( long address, int msgID );
	private native void SetMessageIDwithoutRuby( long address, int msgID );
	
	
	//------------------------------------------------------------------------------
	public void SetWordTypeID( int wordTypeID, int wordID ){
		SetWordTypeID(inst_, wordTypeID, wordID);
	}
	
	//------------------------------------------------------------------------------
	public void SetMenuListID( int menuID ){
		SetMenuListID(inst_, menuID);
	}
	
	//------------------------------------------------------------------------------
	public void SetMessageID( int msgID ){
		SetMessageID(inst_, msgID);
	}

	//------------------------------------------------------------------------------
	public void SetMessageIDwithoutRuby( int msgID ){
		// Takes the same message ID as SetMessageID but calls a separate native entry.
		SetMessageIDwithoutRuby(inst_, msgID);
	}


	//------------------------------------------------------------------------------

}
//------------------------------------------------------------------------------
