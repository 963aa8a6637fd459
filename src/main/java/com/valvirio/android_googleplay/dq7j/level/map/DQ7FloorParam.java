/*
 * Wraps one record of per-floor settings: linked battle and event floor indexes and a BGM number
 * as ints, plus byte flags for save points, encounters, the shop list, camera control, the town
 * map and others, all from native getters.
 */
package com.valvirio.android_googleplay.dq7j.level.map;

import com.valvirio.android_googleplay.dq7j.MemBase.MemBase_Object;

public class DQ7FloorParam extends MemBase_Object
{
	private int record_ = 0;

	//コンストラクタ
	private DQ7FloorParam( int record_no )
	{
		this.record_ = record_no;
	}

	//refobjectの獲得
	public static DQ7FloorParam getRecord( int record_no )
	{
		return new DQ7FloorParam( record_no );
	}

	//	戦場マップIDフロアインデックス
	public native int getBattlefloor();
	//	イベント中のフロアインデックス
	public native int getEventfloor();
	//	復活フラグ
	public native byte getRura();
	//	BGM
	public native int getBgm();
	//	会話
	public native byte getRiremito();
	//	エフェクト
	public native byte getMapEffect();
	//	エンカウントフラグ
	public native byte getEncount();
	//	セーブポイントの有無設定
	public native byte getSave();
	//	お店リストフラグ(ショップキャッシュ制御)
	public native byte getShopList();
	//	自動カメラ操作
	public native byte getCameraControl();
	//	タウンマップ表示フラグ
	public native byte getTownMap();

	public static native long getArraySize();
}
