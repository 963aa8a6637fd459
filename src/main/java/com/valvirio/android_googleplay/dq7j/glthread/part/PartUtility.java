/*
 * Static bridge to native part switching and part queries. Each no-argument start method forwards
 * to its native overload with nextParam 15 and mode 0, so callers needing other values call the
 * native form directly.
 */
package com.valvirio.android_googleplay.dq7j.glthread.part;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class PartUtility extends MemBase_Object
{

	public PartUtility()
	{

	}

	public static native void startTown(int nextParam, int mode);
	public static void startTown()
	{
		int nextParam = 15;
		int mode = 0;
		startTown( nextParam, mode );
	}

	public static native void startBattle(int nextParam, int mode);
	public static void startBattle()
	{
		int nextParam = 15;
		int mode = 0;
		startBattle( nextParam, mode );
	}

	public static native void startLoadPart(int nextParam, int mode);
	public static void startLoadPart()
	{
		int nextParam = 15;
		int mode = 0;
		startLoadPart( nextParam, mode );
	}

	public static native void startTitle(int nextParam, int mode);
	public static void startTitle()
	{
		int nextParam = 15;
		int mode = 0;
		startTitle( nextParam, mode );
	}

	public static native void startLogo(int nextParam, int mode);
	public static void startLogo()
	{
		int nextParam = 15;
		int mode = 0;
		startLogo( nextParam, mode );
	}

	/**
	 * Has no no-argument overload, so callers always pass nextParam.
	 */
	public static native void startCasino(int nextParam);

	public static native boolean isBattlePart();

	public static native boolean isBattleViewerPart();

	public static native boolean isCasinoPart();

	public static native boolean isTownPart();

	public static native boolean isCharacterViewerPart();

	/**
	 * ViewInfo compares this value with 1 to choose its field of view.
	 */
	public static native int getCurrentPart();

}
