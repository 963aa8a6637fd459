/*
 * Thin Java front for native surechigai routines: most members are native declarations, and the
 * two Java methods only adapt arguments or results. getCreatedStone wraps the native address of
 * the created stone in a MySurechigaiStone. getParkMonsterId adds the current leader and first sub
 * monster ids from the global menu context before calling the native lookup.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.Surechigai;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;
import com.valvirio.android_googleplay.dq7j.status.game.MySurechigaiStone;
import com.valvirio.android_googleplay.dq7j.uithread.menu.menu;

public class SurechigaiMenuUtility extends MemBase_Object {

	// 牧場モンスター数取得
	static public native int getParkMonsterCount(); // STATIC
	
	// 石の名前をワードから設定
	static public native void setSurechigaiStoneNameFromWord(int wordType); // STATIC
	static public native void setMyStoneNameFromWord(int wordType); // STATIC
	
	// 自分の光石の生成
	static public native void createMyStone(int prefix, int middle, int suffix); // STATIC
	
	// 自分の光石アクセス
	public static MySurechigaiStone getCreatedStone() {
		// The native call returns an address, which is passed unchanged to the wrapper; each call
		// makes a new wrapper.
		long data_address = getCreatedStoneNative(); // STATIC
		MySurechigaiStone data = new MySurechigaiStone(data_address);
		return data;
	}
	public static native long getCreatedStoneNative(); // STATIC
	
	// ランダム番号取得
	public static native int getFrontingWordAtRandom(int STONE_WORDS_MACRO_WORD_TYPE); // STATIC
	public static native int getMiddleWordAtRandom(int STONE_WORDS_MACRO_WORD_TYPE); // STATIC

	// ダンジョン取得
	public static native int getSurechigaiDungoenAreId(int index, int table_size); // STATIC

	public static native boolean canSend(int MonsterPark, int MgrId); // STATIC

	public static native boolean addMyStoneAtRandom(); // STATIC
	public static native boolean addSurechigaiStoneAtRandom(); // STATIC
	public static native int getParkMonsterAtRandom(); // STATIC
	public static native int getBonusEncountAtRandom(); // STATIC

	/**
	 * The result depends on the party chosen at call time, since the leader and sub1 ids are read
	 * fresh on every call.
	 */
	public static int getParkMonsterId(int index) {
		return getParkMonsterIdNative(index, menu.surechigai.g_SurechigaiMenuContext.getLeaderMonsterId(), menu.surechigai.g_SurechigaiMenuContext.getSub1MonsterId()); // STATIC
	}
	
	public static native int getParkMonsterIdNative(int index, int leaderId, int sub1Id); // STATIC
}
