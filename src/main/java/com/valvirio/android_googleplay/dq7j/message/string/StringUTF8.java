/*
 * Wraps a native string object behind a long handle that the constructor creates and finalize
 * destroys. Content is loaded through one of three setup calls, either from a Java String or from
 * a byte array with an explicit length. It is then read or changed through getSeekPos,
 * getCharacter, setCharacter, seekNext and seekPrev, or copied out whole by getByteArray. Each
 * public method forwards inst_ unchanged, so the Java object holds no string data of its own.
 */
package com.valvirio.android_googleplay.dq7j.message.string;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

//文字列クラス

public class StringUTF8  extends MemBase_Object 
{

	/**
	 * Handle owned by this object; valid from construction() until finalize sets it to 0.
	 */
	private long inst_;
	private native long construction();
	private native void destruction(long address);
	
	
	//------------------------------------------------------------------------------
	public StringUTF8(){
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
			// Kept in finally so the native string is freed even if the parent finalizer throws.
			destruction( inst_ );
			inst_ = 0;
		}
	}
    
    private native void setupString( long address, String set_string );
    private native void setupStringBuffer( long address, byte set_buffer[], long byteLength );
    private native void setupEmptyBuffer( long address, byte set_buffer[], long byteLength );
    
    private native int getSeekPos( long address );
    private native long getLength( long address );
    private native byte[] getByteArray( long address );
    private native int getCharacter( long address );
    private native boolean setCharacter( long address, int setCode );
    
    private native boolean seekNext( long address );
    private native boolean seekPrev( long address );
    
	
	
	//------------------------------------------------------------------------------
	//文字列セットアップ
	public void setupString( String set_string ){
		setupString(inst_, set_string);
	}

	//------------------------------------------------------------------------------
	//バッファセットアップ
	public void setupStringBuffer( byte set_buffer[], long byteLength ){
		// byteLength travels separately from the array, so the Java side does not tie it to
		// set_buffer.length; the native code receives both.
		setupStringBuffer(inst_, set_buffer, byteLength);
	}

	//------------------------------------------------------------------------------
	//空バッファセットアップ
	public void setupEmptyBuffer( byte set_buffer[], long byteLength ){
		setupEmptyBuffer(inst_, set_buffer, byteLength);
	}

	//------------------------------------------------------------------------------
	//現在のアドレス位置取得
	public int getSeekPos(){
		// The position comes back as an int and the length as a long; the native side defines both
		// units.
		return getSeekPos(inst_);
	}

	//------------------------------------------------------------------------------
	//文字列長さを取得
	public long getLength(){
		return getLength(inst_);
	}


	//------------------------------------------------------------------------------
	//文字列→バイト配列
	public byte[] getByteArray( ){
		return getByteArray(inst_);
	}


	//------------------------------------------------------------------------------
	//文字取得
	public int getCharacter(){
		return getCharacter(inst_);
	}
	//------------------------------------------------------------------------------
	//文字セット
	public boolean setCharacter( int setCode ){
		// setCharacter, seekNext and seekPrev return the native boolean unchanged, and the wrapper
		// adds no bounds check of its own.
		return setCharacter(inst_,setCode);
	}
	//------------------------------------------------------------------------------
	//次の文字へ
	public boolean seekNext( ){
		return seekNext(inst_);
	}
	//------------------------------------------------------------------------------
	//前の文字へ
	public boolean seekPrev( ){
		return seekPrev(inst_);
	}

}
