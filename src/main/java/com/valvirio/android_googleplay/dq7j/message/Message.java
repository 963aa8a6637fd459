/*
 * Exposes static entry points into native message code: each SetMacro overload forwards its
 * arguments to its own native method chosen by argument list, and the Extract overloads pass a
 * StringObject's native handle rather than the Java object, so the native side works on the object
 * that handle names.
 */
package com.valvirio.android_googleplay.dq7j.message;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class Message extends MemBase_Object
{
	/**
	 * The five overloads differ only in which native method receives the call; none adds checks.
	 */
	public static void SetMacro(String macroname, int type, int num, int id, boolean fake) {
		SetMacro0(macroname, type, num, id, fake);
	}
	public static void SetMacro(String macroname, int type, int num, int id) {
		SetMacro1(macroname, type, num, id);
	}
	public static void SetMacro(String macroname, int type, int num) {
		SetMacro2(macroname, type, num);
	}
	public static void SetMacro(String macroname, int num) {
		SetMacro3(macroname, num);
	}
	public static void SetMacro(String macroname, String str) {
		SetMacro4(macroname, str);
	}
	/**
	 * str must be non-null, since its address is read before the native call.
	 */
	public static boolean Extract(StringObject str, int type, int num) {
		return ExtractNative0(str.getAddress(), type, num);
	}
	public static boolean Extract(StringObject str, int mid) {
		return ExtractNative1(str.getAddress(), mid);
	}
	
	
	public static native void SetMacroNumeral(String macroname, int type, int num);
	public static native boolean FindMessage(int mid);
	private static native void SetMacro0(String macroname, int type, int num, int id, boolean fake);
	private static native void SetMacro1(String macroname, int type, int num, int id);
	private static native void SetMacro2(String macroname, int type, int num);
	private static native void SetMacro3(String macroname, int num);
	private static native void SetMacro4(String macroname, String str);
	private static native boolean ExtractNative0(long str, int type, int num);
	private static native boolean ExtractNative1(long str, int mid);
}
