/*
 * Wraps a row number for a native table; getRecord makes a new object on each call, and the
 * instance natives return a leader, voice bytes and a voice count, a message, and a flag number
 * with its state.
 */
package com.valvirio.android_googleplay.dq7j.level.item;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7MirrorMessage extends MemBase_Object{
	
	private int record_;

	private DQ7MirrorMessage( int no ) {
		record_ = no;
	}
	public static DQ7MirrorMessage getRecord(int no) {
		return new DQ7MirrorMessage(no);
	}

	public static native long getArraySize();
	
	public native short getLeader();
	public native byte getVoice1();
	public native byte getVoice2();
	public native byte getVoiceCount();
	public native long  getMessage();
	public native int getFlagNum();
	public native byte getFlagState();
}
