/*
 * Wraps a native message reader behind a long handle that the constructor creates and finalize
 * destroys, with each public method forwarding inst_ to a private native of the same name. The
 * Java layer keeps no state besides the handle and checks neither call order nor line indexes, so
 * those rules rest with the native side.
 */
package com.valvirio.android_googleplay.dq7j.message.macro;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

//------------------------------------------------------------------------------
/**
 * @brief       メッセージリーダクラス
 */

public class MessageReader extends MemBase_Object {
	
	private long inst_;
	private native long construction();
	private native void destruction(long address);
	
	//------------------------------------------------------------------------------
	public MessageReader(){
		inst_ = construction();
	}//構造

	//------------------------------------------------------------------------------
	public long getAddress(){
		return inst_;
	}

	//------------------------------------------------------------------------------
	@Override
	public void finalize() throws Throwable {
		try{
			super.finalize();
		}
		finally{
			// Placed in finally so destruction() runs even when the parent finalizer throws; inst_
			// is then zeroed.
			destruction( inst_ );
			inst_ = 0;
		}
	}
	//------------------------------------------------------------------------------

	private native void Initialize(long address);
	private native void Finalize(long address);
	private native void Clear(long address);
	private native void Read(long address, int msgID );
	private native int GetLineCount(long address);
	private native String GetLineBuffer( long address, int line_index );
	
	
	//------------------------------------------------------------------------------
	public void Initialize(){
		Initialize(inst_);
	}
	
	/**
	 * Distinct from finalize(): this explicit call only forwards to the native Finalize and leaves
	 * inst_ as it is, whereas finalize() destroys the native object.
	 */
	public void Finalize(){
		Finalize(inst_);
	}

	public void Clear(){
		Clear(inst_);
	}
	
	public void Read( int msgID ) {
		Read(inst_, msgID);
	}
	
	public int GetLineCount() {
		return GetLineCount(inst_);
	}
	
	/**
	 * The line index is passed through unchanged, with no comparison against GetLineCount on the
	 * Java side.
	 */
	public String GetLineBuffer( int _line_index ) {
		return GetLineBuffer(inst_, _line_index);
	}
	//------------------------------------------------------------------------------

}
//------------------------------------------------------------------------------
