/*
 * Declares bridges to monster park state held in native code, along with the AREA_MAX constant.
 * MonsterParkMonsterSelect calls isMonsterParkSelectMosterHome and isMonsterParkHouseMonster to
 * decide which monsters it lists.
 */
package com.valvirio.android_googleplay.dq7j.uithread.menu.MonsterPark;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class MonsterParkUtility extends MemBase_Object
{
	public static final int AREA_MAX = 10;

	public static native int getMonsterParkMax();		             //!< 最大値を取得
	public static native int getMonsterParkHouseCount();	         //!< 牧場占有数を取得
	public static native boolean isHouseMonster();					 //!< 牧場に入っている
	public static native boolean isMonsterParkHome( int dragonIdx ); //!< ご自宅にいる
	public static native int  getMonsterId( int dragonIdx );         //!< モンスターID
	public static native boolean isMonsterParkHouseMonster( int monsterIdx ); //!< この子が牧場にいるか

	public static native boolean isMonsterParkSelectMosterHome( int monsterIdx ); //!< お家にいるかを判定

}
