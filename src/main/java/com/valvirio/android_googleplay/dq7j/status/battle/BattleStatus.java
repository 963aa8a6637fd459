package com.valvirio.android_googleplay.dq7j.status.battle;

import com.valvirio.android_googleplay.dq7j.status.StatusBase;

public class BattleStatus extends StatusBase
{
	public BattleStatus()
	{
		// initialize() is empty here, so construction sets no native state.
		initialize();
	}

	/**
	 * 初期化.
	 */
	@Override
	public void initialize()
	{
	}

	/**
	 * コマンドタスクフラグをセットする.
	 *
	 * @param enable フラグ
	 */
	public native void setCommandTaskFlag(boolean enable);

	/**
	 * Native and immediate; unlike the setters in BattleResult, nothing goes through
	 * registerStatusSet.
	 */
	public native void setEncountNo(int index);

	/**
	 * DEBUG用 タイル番号をセットする.
	 *
	 * @param tileNo セットする番号
	 */
	public native void setDebugTileNo(int tileNo);

	/**
	 * DEBUG用 モンスターindexをセットする.
	 *
	 * @param index セットするindex
	 * @param monsterIndex モンスターindex
	 */
	public native void setDebugMonsterIndex(int index, int monsterIndex);

	/**
	 * DEBUG用 モンスター数をセットする.
	 *
	 * @param index セットするindex
	 * @param count モンスター数
	 */
	public native void setDebugMonsterCount(int index, int count);

	/**
	 * DEBUG用 エンカウントフラグをセットする.
	 *
	 * @param flag フラグ
	 */
	public native void setDebugEncount(boolean flag);
}
