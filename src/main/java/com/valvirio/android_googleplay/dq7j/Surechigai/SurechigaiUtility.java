/*
 * Static helpers that read text fields and the send flag of a SurechigaiData by passing its temp
 * address to matching native methods, and that obtain a SurechigaiData from a MySurechigaiStone,
 * OtherSurechigaiStone or IminnData by asking native code for its address. Every method is static,
 * so no instance is needed; constructing one would still register it with MemBase through its base
 * class.
 */
package com.valvirio.android_googleplay.dq7j.Surechigai;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.game.IminnData;
import com.valvirio.android_googleplay.dq7j.status.game.MySurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.OtherSurechigaiStone;
import com.valvirio.android_googleplay.dq7j.status.game.SurechigaiData;

public class SurechigaiUtility extends MemBase_Object
{
	/**
	 * Each extract wrapper reads getTempAddr once and returns the native result unchanged; a null
	 * argument throws NullPointerException before any native call.
	 */
	public static String extractStoneName(SurechigaiData surechigaiData)
	{
		return extractStoneNameNative(surechigaiData.getTempAddr());
	}
	/**
	 * The native methods are public, so callers holding a raw temp address can skip the wrappers.
	 */
	public static native String extractStoneNameNative(long tempAddr);


	public static String extractLeaderName(SurechigaiData surechigaiData)
	{
		return extractLeaderNameNative(surechigaiData.getTempAddr());
	}
	public static native String extractLeaderNameNative(long tempAddr);

	public static String extractSub1Name(SurechigaiData surechigaiData)
	{
		return extractSub1NameNative(surechigaiData.getTempAddr());
	}
	public static native String extractSub1NameNative(long tempAddr);

	public static String extractSub2Name(SurechigaiData surechigaiData)
	{
		return extractSub2NameNative(surechigaiData.getTempAddr());
	}
	public static native String extractSub2NameNative(long tempAddr);

	/**
	 * Type fields come back as strings, like the name fields, not as numbers.
	 */
	public static String extractLeaderType(SurechigaiData surechigaiData)
	{
		return extractLeaderTypeNative(surechigaiData.getTempAddr());
	}
	public static native String extractLeaderTypeNative(long tempAddr);

	public static String extractBossType(SurechigaiData surechigaiData)
	{
		return extractBossTypeNative(surechigaiData.getTempAddr());
	}
	public static native String extractBossTypeNative(long tempAddr);
	
	public static String extractFinderName(SurechigaiData surechigaiData)
	{
		return extractFinderNameNative(surechigaiData.getTempAddr());
	}
	public static native String extractFinderNameNative(long tempAddr);
	
	/**
	 * The Finder and Sender groups each expose home, title and personality words through the same
	 * wrapper pattern.
	 */
	public static String extractFinderHomeWord(SurechigaiData surechigaiData)
	{
		return extractFinderHomeWordNative(surechigaiData.getTempAddr());
	}
	public static native String extractFinderHomeWordNative(long tempAddr);
	
	public static String extractFinderTitleWord(SurechigaiData surechigaiData)
	{
		return extractFinderTitleWordNative(surechigaiData.getTempAddr());
	}
	public static native String extractFinderTitleWordNative(long tempAddr);
	
	public static String extractFinderPersonalityWord(SurechigaiData surechigaiData)
	{
		return extractFinderPersonalityWordNative(surechigaiData.getTempAddr());
	}
	public static native String extractFinderPersonalityWordNative(long tempAddr);
	
	public static String extractSenderName(SurechigaiData surechigaiData)
	{
		return extractSenderNameNative(surechigaiData.getTempAddr());
	}
	public static native String extractSenderNameNative(long tempAddr);
	
	public static String extractSenderHomeWord(SurechigaiData surechigaiData)
	{
		return extractSenderHomeWordNative(surechigaiData.getTempAddr());
	}
	public static native String extractSenderHomeWordNative(long tempAddr);
	
	public static String extractSenderTitleWord(SurechigaiData surechigaiData)
	{
		return extractSenderTitleWordNative(surechigaiData.getTempAddr());
	}
	public static native String extractSenderTitleWordNative(long tempAddr);
	
	public static String extractSenderPersonalityWord(SurechigaiData surechigaiData)
	{
		return extractSenderPersonalityWordNative(surechigaiData.getTempAddr());
	}
	public static native String extractSenderPersonalityWordNative(long tempAddr);
	
	/**
	 * Shape, condition and free words close the list of text fields and go through the same temp
	 * address.
	 */
	public static String extractShapeWord(SurechigaiData surechigaiData)
	{
		return extractShapeWordNative(surechigaiData.getTempAddr());
	}
	public static native String extractShapeWordNative(long tempAddr);
	
	public static String extractConditionWord(SurechigaiData surechigaiData)
	{
		return extractConditionWordNative(surechigaiData.getTempAddr());
	}
	public static native String extractConditionWordNative(long tempAddr);
	
	public static String extractFreeWord(SurechigaiData surechigaiData)
	{
		return extractFreeWordNative(surechigaiData.getTempAddr());
	}
	public static native String extractFreeWordNative(long tempAddr);

	/**
	 * Returns the native boolean as is; the Java side adds no checks of its own.
	 */
	public static boolean canSend(SurechigaiData surechigaiData)
	{
		return canSendNative(surechigaiData.getTempAddr());
	}
	public static native boolean canSendNative(long tempAddr);

	
	/**
	 * The three getSurechigaiData overloads differ only in the source type: each passes the
	 * source's getAddr to its own native lookup and wraps the returned address in a new
	 * SurechigaiData, so every call gives a fresh wrapper.
	 */
	public static SurechigaiData getSurechigaiData(MySurechigaiStone mySurechigaiStone)
	{
		long addr = getSurechigaiDataFromMyNative(mySurechigaiStone.getAddr());
		return new SurechigaiData(addr);
	}
	public static native long getSurechigaiDataFromMyNative(long addr);


	public static SurechigaiData getSurechigaiData(OtherSurechigaiStone otherSurechigaiStone)
	{
		long addr = getSurechigaiDataFromOtherNative(otherSurechigaiStone.getAddr());
		return new SurechigaiData(addr);
	}
	public static native long getSurechigaiDataFromOtherNative(long addr);


	/**
	 * A null iminnData throws NullPointerException before the native lookup runs.
	 */
	public static SurechigaiData getSurechigaiData(IminnData iminnData)
	{
		long addr = getSurechigaiDataFromIminnNative(iminnData.getAddr());
		return new SurechigaiData(addr);

	}
	public static native long getSurechigaiDataFromIminnNative(long addr);
}
