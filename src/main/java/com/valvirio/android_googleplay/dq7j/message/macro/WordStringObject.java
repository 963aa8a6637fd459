/*
 * Attaches a natively built word string to the StringObject base, with the handle created in the
 * constructor, stored in the inherited inst_ and destroyed in finalize. Its six setters form three
 * variants, plain, withMACRO and withMACROwithoutRuby, each offered for a word type/ID pair and
 * for a menu ID. Each setter forwards inst_ and its IDs unchanged to its own native.
 */
package com.valvirio.android_googleplay.dq7j.message.macro;

import com.valvirio.android_googleplay.dq7j.message.StringObject;

//------------------------------------------------------------------------------
/**
 * @brief       検索用ワード文字列クラス
 */

public class WordStringObject extends StringObject {

	private native long construction();
	private native void destruction(long address);
	
	
	public WordStringObject() {
		super();
		
		// Set after super() returns, replacing whatever the StringObject constructor left in
		// inst_.
		inst_ = construction();
	}
	
	@Override
	public void finalize() throws Throwable {
		try{
			super.finalize();
		}
		finally{
			// In finally so the native string is freed even if the parent finalizer throws; the
			// zero written to inst_ marks the handle as released.
			destruction( inst_ );
			inst_ = 0;
		}
	}
	/**
	 * All six natives take the handle first. Beside the plain setters they have MACRO and
	 * withoutRuby counterparts, which MessageStringObject does not offer.
	 */
	private native void SetWordTypeID(long address, int wordTypeID, int wordID );
	private native void SetMenuListID(long address, int menuID );
	private native void SetWordTypeIDwithMACRO(long address, int wordTypeID, int wordID );
	private native void SetMenuListIDwithMACRO(long address, int menuID );
	private native void SetWordTypeIDwithMACROwithoutRuby(long address, int wordTypeID, int wordID );
	private native void SetMenuListIDwithMACROwithoutRuby(long address, int menuID );
	
	
	//------------------------------------------------------------------------------
	public void SetWordTypeID( int wordTypeID, int wordID ){
		SetWordTypeID(inst_, wordTypeID, wordID);
	}
	
	//------------------------------------------------------------------------------
	public void SetMenuListID( int menuID ){
		SetMenuListID(inst_, menuID);
	}
	
	//------------------------------------------------------------------------------
	public void SetWordTypeIDwithMACRO( int wordTypeID, int wordID ){
		SetWordTypeIDwithMACRO(inst_, wordTypeID, wordID);
	}
	
	//------------------------------------------------------------------------------
	public void SetMenuListIDwithMACRO( int menuID ){
		SetMenuListIDwithMACRO(inst_, menuID);
	}
	
	//------------------------------------------------------------------------------
	public void SetWordTypeIDwithMACROwithoutRuby( int wordTypeID, int wordID ){
		SetWordTypeIDwithMACROwithoutRuby(inst_, wordTypeID, wordID);
	}
	
	//------------------------------------------------------------------------------
	public void SetMenuListIDwithMACROwithoutRuby( int menuID ){
		SetMenuListIDwithMACROwithoutRuby(inst_, menuID);
	}


	//------------------------------------------------------------------------------

}
//------------------------------------------------------------------------------
