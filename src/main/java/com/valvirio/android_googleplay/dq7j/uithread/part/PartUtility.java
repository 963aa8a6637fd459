/*
 * Gives named static helpers for asking which part is running and for switching parts, all backed
 * by UIGLInterface. Each is*Part check compares UIGLInterface.getCurrentPart() with a fixed id.
 * Each start* helper passes a fixed id, a fade frame and a fade pattern to
 * UIGLInterface.partChange. The no-argument overloads forward fadeFrame 15 and fadePattern 0. The
 * casino switch goes through casinoChange instead, with only a pattern.
 */
package com.valvirio.android_googleplay.dq7j.uithread.part;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.UIGLInterface;

public class PartUtility extends MemBase_Object
{
	/** 現在のパートを取得 */
	public static int getCurrentPart()
	{
		// Every check reads the part id from UIGLInterface on each call; nothing is cached here.
		return UIGLInterface.getCurrentPart();
	}
	
	/** 指定のパートかチェック */
	private static boolean checkPart( int part )
	{
		return getCurrentPart() == part;
	}
	
	/** 街パートかチェック */
	public static boolean isTownPart()
	{
		// Town uses id 1 both here and in startTown, and battle uses 2 in both places. The load
		// (7), title (3) and logo (4) ids have no matching check.
		return checkPart( 1 );
	}
	
	/** バトルパートかチェック */
	public static boolean isBattlePart()
	{
		return checkPart( 2 );
	}
	
	/** バトルビューワーパートかチェック */
	public static boolean isBattleViewerPart()
	{
		return checkPart( 6 );
	}
	
	/** キャラ図鑑パートかチェック */
	public static boolean isCharacterViewerPart()
	{
		return checkPart( 5 );
	}
	
	/** カジノパートかチェック */
	public static boolean isCasinoPart()
	{
		// The casino check compares against id 8, but startCasino does not pass an id; it uses
		// UIGLInterface.casinoChange.
		return checkPart( 8 );
	}
	
	/** 街パートへのフェード */
	public static void startTown()
	{
		startTown( 15, 0 );
	}

	/** 街パートへのフェード */
	public static void startTown( int fadeFrame, int fadePattern )
	{
		// パートへ変更
		UIGLInterface.partChange( 1, fadeFrame, fadePattern );
	}

	/** バトルパートへのフェード */
	public static void startBattle()
	{
		startBattle( 15, 0 );
	}

	/** バトルパートへのフェード */
	public static void startBattle( int fadeFrame, int fadePattern )
	{
		// パートへ変更
		UIGLInterface.partChange( 2, fadeFrame, fadePattern );
	}
	
	/** ロードパートへのフェード */
	public static void startLoadPart()
	{
		startLoadPart( 15, 0 );
	}

	/** ロードパートへのフェード */
	public static void startLoadPart( int fadeFrame, int fadePattern )
	{
		// パートへ変更
		UIGLInterface.partChange( 7, fadeFrame, fadePattern );
	}

	/** タイトルパートへのフェード */
	public static void startTitle()
	{
		startTitle( 15, 0 );
	}
	
	/** タイトルパートへのフェード */
	public static void startTitle( int fadeFrame, int fadePattern )
	{
		// パートへ変更
		UIGLInterface.partChange( 3, fadeFrame, fadePattern );
	}

	/** ロゴパートへのフェード */
	public static void startLogo()
	{
		startLogo( 15, 0 );
	}
	
	/** ロゴパートへのフェード */
	public static void startLogo( int fadeFrame, int fadePattern )
	{
		// パートへ変更
		UIGLInterface.partChange( 4, fadeFrame, fadePattern );
	}
	
	/** カジノへのフェード */
	public static void startCasino( int fadePattern )
	{
		// カジノへ遷移
		UIGLInterface.casinoChange( fadePattern );
	}
}
