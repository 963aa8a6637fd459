/*
 * Exposes static native methods, implemented outside Java, that look up episode, chapter, region
 * and stone-hint information by ID for the report menus. The class holds no Java-side state, so
 * callers pass IDs in and get counts, IDs or flags back.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.town.report;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class ReportMenuUtility extends MemBase_Object {

	public static native int findCurrentEpisode();
	
	public static native int findNextStoneHint(int currentEpisodeID);
	
	public static native int countEpisodeDivision(int chapterID, int episodeID, boolean nowData);
	
	public static native boolean checkEndOfEpisode(int episodeID);
	
	public static native int countEpisode(byte chapterID, boolean nowData);
	
	public static native int getFirstEpisodeID(int chapterID, int episodeID);
	
	public static native int getRegionID(int episodeID);
	
	public static native boolean checkStoneHintCondition(int episodeID);
	
	public static native int getChapterMenuCount();

}
