/*
 * Declares three native methods, implemented outside Java, that each take a ByteBuffer; getSize
 * and getOffset also take an index.
 */
package com.valvirio.android_googleplay.dq7j.utility;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

import java.nio.ByteBuffer;

public class Pack extends MemBase_Object {

	static public native int getNum(ByteBuffer a);

	static public native int getSize(ByteBuffer a, int n);

	static public native ByteBuffer getOffset(ByteBuffer a, int n);
}
